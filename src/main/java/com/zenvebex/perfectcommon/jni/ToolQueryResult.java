/*
 * Wraps a native tool query result in a Java handle. count() and id(i) read from it through
 * coreJNI, and ids() returns its IDs as an IntDeque. delete() or finalization frees the native
 * object only when this wrapper owns it.
 */
package com.zenvebex.perfectcommon.jni;

public class ToolQueryResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ToolQueryResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ToolQueryResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ToolQueryResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ToolQueryResult)
      equal = ((ToolQueryResult)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  public long count() {
    return coreJNI.ToolQueryResult_count(swigCPtr, this);
  }

  public int id(long i) {
    return coreJNI.ToolQueryResult_id(swigCPtr, this, i);
  }

  public IntDeque ids() {
    // The IntDeque is built with ownership false, so deleting or finalizing it never calls a
    // native delete.
    return new IntDeque(coreJNI.ToolQueryResult_ids(swigCPtr, this), false);
  }

  public ToolQueryResult() {
    this(coreJNI.new_ToolQueryResult(), true);
  }

}
