/*
 * Wraps a native error record holding a message string and an integer error id, which are read and
 * written through coreJNI accessors. The public constructor creates a record that this wrapper
 * owns and frees in delete or finalize.
 */
package com.zenvebex.perfectcommon.jni;

public class CustomError {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CustomError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CustomError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the free and the address is zeroed, so the record is released at
   * most once.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_CustomError(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CustomError)
      equal = ((CustomError)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setMessage(String value) {
    // The string is handed to native code, which stores it in the message field.
    coreJNI.CustomError_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return coreJNI.CustomError_message_get(swigCPtr, this);
  }

  public void setErrorId(int value) {
    coreJNI.CustomError_errorId_set(swigCPtr, this, value);
  }

  public int getErrorId() {
    return coreJNI.CustomError_errorId_get(swigCPtr, this);
  }

  public CustomError() {
    this(coreJNI.new_CustomError(), true);
  }

}
