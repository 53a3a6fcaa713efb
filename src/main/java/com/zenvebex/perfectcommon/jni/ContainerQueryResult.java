/*
 * Wraps a native query result that gives a count, an id at a given index, and the whole id
 * collection. A result made through the public constructor owns its native object and frees it in
 * delete or finalize.
 */
package com.zenvebex.perfectcommon.jni;

public class ContainerQueryResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ContainerQueryResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ContainerQueryResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ContainerQueryResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ContainerQueryResult)
      equal = ((ContainerQueryResult)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public long count() {
    return coreJNI.ContainerQueryResult_count(swigCPtr, this);
  }

  /**
   * The index is a long and is passed to native code unchanged.
   */
  public int id(long index) {
    return coreJNI.ContainerQueryResult_id(swigCPtr, this, index);
  }

  public IntDeque ids() {
    // The IntDeque is built as non-owning, so deleting or finalizing it never frees the ids.
    return new IntDeque(coreJNI.ContainerQueryResult_ids(swigCPtr, this), false);
  }

  public ContainerQueryResult() {
    this(coreJNI.new_ContainerQueryResult(), true);
  }

}
