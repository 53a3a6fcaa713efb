/*
 * Wraps a native growable list of filter items behind a pointer and forwards each list operation
 * to coreJNI with that pointer. Release follows the same rule as the item wrapper: delete() frees
 * only an owned list and then zeroes the pointer.
 */
package com.zenvebex.perfectcommon.jni;

public class FilterItemVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected FilterItemVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FilterItemVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_FilterItemVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof FilterItemVector)
      equal = ((FilterItemVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public FilterItemVector() {
    this(coreJNI.new_FilterItemVector__SWIG_0(), true);
  }

  public FilterItemVector(long n) {
    this(coreJNI.new_FilterItemVector__SWIG_1(n), true);
  }

  public long size() {
    return coreJNI.FilterItemVector_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.FilterItemVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    coreJNI.FilterItemVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return coreJNI.FilterItemVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.FilterItemVector_clear(swigCPtr, this);
  }

  /**
   * Sends the item's pointer, or 0 for a null item, together with the Java object itself.
   */
  public void add(FilterItem x) {
    coreJNI.FilterItemVector_add(swigCPtr, this, FilterItem.getCPtr(x), x);
  }

  /**
   * A zero pointer from the native side becomes null. Otherwise the item comes back as an owning
   * wrapper, so its delete() or finalization releases the native object it points to.
   */
  public FilterItem get(int i) {
    long cPtr = coreJNI.FilterItemVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new FilterItem(cPtr, true);
  }

  /**
   * Replaces the element at index i; as in add, a null value is sent as pointer 0.
   */
  public void set(int i, FilterItem val) {
    coreJNI.FilterItemVector_set(swigCPtr, this, i, FilterItem.getCPtr(val), val);
  }

}
