/*
 * Wraps a native unit query result in a Java handle. count() and id(i) read from it through
 * coreJNI, and ids() returns its IDs as an IntDeque. delete() or finalization frees the native
 * object only when this wrapper owns it.
 */
package com.zenvebex.perfectcommon.jni;

public class UnitQueryResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected UnitQueryResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(UnitQueryResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_UnitQueryResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof UnitQueryResult)
      equal = ((UnitQueryResult)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  public long count() {
    return coreJNI.UnitQueryResult_count(swigCPtr, this);
  }

  public int id(long i) {
    return coreJNI.UnitQueryResult_id(swigCPtr, this, i);
  }

  public IntDeque ids() {
    // The IntDeque is wrapped without ownership, so its delete() and finalize() never call a
    // native delete.
    return new IntDeque(coreJNI.UnitQueryResult_ids(swigCPtr, this), false);
  }

  public UnitQueryResult() {
    this(coreJNI.new_UnitQueryResult(), true);
  }

}
