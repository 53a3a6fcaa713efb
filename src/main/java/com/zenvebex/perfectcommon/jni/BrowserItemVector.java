/*
 * Wraps a native vector of browser items through a long handle, with the same ownership-tracked
 * delete and address-based equality as the other wrappers. size, capacity, reserve, isEmpty and
 * clear forward straight to coreJNI. Both public constructors allocate a vector that this wrapper
 * owns; the second passes count on to coreJNI.
 */
package com.zenvebex.perfectcommon.jni;

public class BrowserItemVector {
  private transient long swigCPtr;
  /**
   * Protected here, unlike the private flag in the other wrappers, so subclasses can read or clear
   * it.
   */
  protected transient boolean swigCMemOwn;

  protected BrowserItemVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BrowserItemVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_BrowserItemVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BrowserItemVector)
      equal = (((BrowserItemVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public BrowserItemVector() {
    this(coreJNI.new_BrowserItemVector__SWIG_0(), true);
  }

  public BrowserItemVector(long count) {
    this(coreJNI.new_BrowserItemVector__SWIG_1(count), true);
  }

  public long size() {
    return coreJNI.BrowserItemVector_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.BrowserItemVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    coreJNI.BrowserItemVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return coreJNI.BrowserItemVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.BrowserItemVector_clear(swigCPtr, this);
  }

  public void add(BrowserItem x) {
    coreJNI.BrowserItemVector_add(swigCPtr, this, BrowserItem.getCPtr(x), x);
  }

  /**
   * Returns null for a zero handle, otherwise a BrowserItem that owns its handle. The index is an
   * int even though size returns a long.
   */
  public BrowserItem get(int i) {
    long cPtr = coreJNI.BrowserItemVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new BrowserItem(cPtr, true);
  }

  /**
   * add and set pass the item's handle; a null item goes through as 0.
   */
  public void set(int i, BrowserItem val) {
    coreJNI.BrowserItemVector_set(swigCPtr, this, i, BrowserItem.getCPtr(val), val);
  }

}
