/*
 * Holds a native ingredient query result and reads its row count and ids through coreJNI, with the
 * usual owned handle released once by delete or finalize.
 */
package com.zenvebex.perfectcommon.jni;

public class IngredientQueryResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IngredientQueryResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IngredientQueryResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing ownership before the native delete makes repeated calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_IngredientQueryResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IngredientQueryResult)
      equal = ((IngredientQueryResult)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public long count() {
    return coreJNI.IngredientQueryResult_count(swigCPtr, this);
  }
  
  public int id(long index) {
    return coreJNI.IngredientQueryResult_id(swigCPtr, this, index);
  }
  
  public IntDeque ids() {
    // The IntDeque is wrapped as not owning, so deleting it only zeroes its address and never
    // frees the native deque.
    return new IntDeque(coreJNI.IngredientQueryResult_ids(swigCPtr, this), false);
  }
  
  public IngredientQueryResult() {
    this(coreJNI.new_IngredientQueryResult(), true);
  }
  
}
