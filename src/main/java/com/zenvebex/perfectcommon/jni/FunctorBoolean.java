/*
 * Wraps a native callable that takes one boolean. The public constructor only copies another
 * FunctorBoolean, and call() then invokes the copy; the wrapper owns that copy and frees it in
 * delete().
 */
package com.zenvebex.perfectcommon.jni;

public class FunctorBoolean {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FunctorBoolean(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FunctorBoolean obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Same idempotent release as the other wrappers: ownership is cleared before the free and the
   * pointer is zeroed after.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_FunctorBoolean(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof FunctorBoolean)
      equal = ((FunctorBoolean)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * A null source is sent as pointer 0.
   */
  public FunctorBoolean(FunctorBoolean arg0) {
    this(coreJNI.new_FunctorBoolean(FunctorBoolean.getCPtr(arg0), arg0), true);
  }

  /**
   * Forwards the argument to the native callable; after delete() the pointer passed is 0.
   */
  public void call(boolean arg0) {
    coreJNI.FunctorBoolean_call(swigCPtr, this, arg0);
  }

}
