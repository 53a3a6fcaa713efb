/*
 * Holds the results of a native recipe query and gives their count, the id at a position, and the
 * whole id list.
 */
package com.zenvebex.perfectcommon.jni;

public class RecipeQueryResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RecipeQueryResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RecipeQueryResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, and only once; afterwards the handle is zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_RecipeQueryResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof RecipeQueryResult)
        equal = (((RecipeQueryResult)obj).swigCPtr == this.swigCPtr);
      return equal;
    }

    public int hashCode() {
      return (int)this.swigCPtr;
    }

  public long count() {
    return coreJNI.RecipeQueryResult_count(swigCPtr, this);
  }

  public int id(long i) {
    return coreJNI.RecipeQueryResult_id(swigCPtr, this, i);
  }

  /**
   * Ownership is false: the list stays with this result, so the IntDeque's delete never frees it.
   */
  public IntDeque ids() {
    return new IntDeque(coreJNI.RecipeQueryResult_ids(swigCPtr, this), false);
  }

  public RecipeQueryResult() {
    this(coreJNI.new_RecipeQueryResult(), true);
  }

}
