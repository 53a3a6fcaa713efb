/*
 * Wraps a native growable vector of available_device_t entries, with size, capacity, reserve, add
 * and indexed get and set all forwarded to coreJNI. Vectors made through the public constructors
 * are owned and freed in delete or finalize. get returns a non-owning wrapper, so freeing the
 * returned device is left to the native side.
 */
package com.zenvebex.perfectcommon.jni;

public class DevicesAvailableVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DevicesAvailableVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DevicesAvailableVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the free and the address is zeroed, so a second call, such as from
   * finalize, frees nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_DevicesAvailableVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof DevicesAvailableVector)
      equal = ((DevicesAvailableVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public DevicesAvailableVector() {
    this(coreJNI.new_DevicesAvailableVector__SWIG_0(), true);
  }

  public DevicesAvailableVector(long n) {
    // n is passed to the native constructor as the initial element count.
    this(coreJNI.new_DevicesAvailableVector__SWIG_1(n), true);
  }

  public long size() {
    return coreJNI.DevicesAvailableVector_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.DevicesAvailableVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    coreJNI.DevicesAvailableVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return coreJNI.DevicesAvailableVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.DevicesAvailableVector_clear(swigCPtr, this);
  }

  public void add(available_device_t x) {
    // The device object is passed with its address so it stays reachable until the native call
    // finishes.
    coreJNI.DevicesAvailableVector_add(swigCPtr, this, available_device_t.getCPtr(x), x);
  }

  public available_device_t get(int i) {
    // The wrapper is built with ownership false, so deleting it never frees the element.
    return new available_device_t(coreJNI.DevicesAvailableVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, available_device_t val) {
    coreJNI.DevicesAvailableVector_set(swigCPtr, this, i, available_device_t.getCPtr(val), val);
  }

}
