/*
 * Wraps a native vector of IngredNode values behind a Java handle that holds the native address
 * and a flag saying whether this wrapper must free that storage. Every operation forwards the
 * address and the wrapper itself to coreJNI. delete, called directly or from finalize, releases
 * owned storage once and then zeroes the address.
 */
package com.zenvebex.perfectcommon.jni;

public class IngredNodeVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IngredNodeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IngredNodeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing the ownership flag before the native delete, and zeroing the address afterwards,
   * makes repeat calls do nothing, such as finalize running after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_IngredNodeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IngredNodeVector)
      equal = ((IngredNodeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public IngredNodeVector() {
    this(coreJNI.new_IngredNodeVector__SWIG_0(), true);
  }
  
  public IngredNodeVector(long n) {
    this(coreJNI.new_IngredNodeVector__SWIG_1(n), true);
  }
  
  public long size() {
    return coreJNI.IngredNodeVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return coreJNI.IngredNodeVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    coreJNI.IngredNodeVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return coreJNI.IngredNodeVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    coreJNI.IngredNodeVector_clear(swigCPtr, this);
  }
  
  public void add(IngredNode x) {
    coreJNI.IngredNodeVector_add(swigCPtr, this, IngredNode.getCPtr(x), x);
  }
  
  /**
   * A zero address comes back as null; any other result is wrapped as owning, so the returned
   * IngredNode releases that native object when it is deleted or finalized.
   */
  public IngredNode get(int i) {
    long cPtr = coreJNI.IngredNodeVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new IngredNode(cPtr, true);
  }
  
  public void set(int i, IngredNode val) {
    coreJNI.IngredNodeVector_set(swigCPtr, this, i, IngredNode.getCPtr(val), val);
  }
  
}
