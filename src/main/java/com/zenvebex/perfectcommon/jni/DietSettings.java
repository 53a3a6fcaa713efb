/*
 * Wraps a native growable vector of DietSetting pairs, forwarding size, capacity, reserve, add and
 * indexed get and set to coreJNI. Vectors made through the public constructors are owned here and
 * freed in delete or finalize. Elements read with get come back as non-owning DietSetting
 * wrappers.
 */
package com.zenvebex.perfectcommon.jni;

public class DietSettings {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DietSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DietSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the free and the address is zeroed, so the vector is released at
   * most once.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_DietSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof DietSettings)
      equal = ((DietSettings)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public DietSettings() {
    this(coreJNI.new_DietSettings__SWIG_0(), true);
  }

  public DietSettings(long n) {
    this(coreJNI.new_DietSettings__SWIG_1(n), true);
  }

  public long size() {
    return coreJNI.DietSettings_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.DietSettings_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    coreJNI.DietSettings_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return coreJNI.DietSettings_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.DietSettings_clear(swigCPtr, this);
  }

  public void add(DietSetting x) {
    // The pair is passed with its address so it stays reachable until the native add returns.
    coreJNI.DietSettings_add(swigCPtr, this, DietSetting.getCPtr(x), x);
  }

  public DietSetting get(int i) {
    // The element wrapper is built with ownership false, so deleting it never frees that native
    // DietSetting.
    return new DietSetting(coreJNI.DietSettings_get(swigCPtr, this, i), false);
  }

  public void set(int i, DietSetting val) {
    coreJNI.DietSettings_set(swigCPtr, this, i, DietSetting.getCPtr(val), val);
  }

}
