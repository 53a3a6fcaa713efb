/*
 * Wraps a native growable list of ScaleAvailable entries at swigCPtr, forwarding size, capacity,
 * reserve, clear, add and indexed get and set through coreJNI. The public constructors create a
 * new native list that the wrapper owns; the protected one adopts an existing address with the
 * ownership given, as ScaleManager.availableScales does without ownership.
 */
package com.zenvebex.perfectcommon.jni;

public class ScalesAvailableVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ScalesAvailableVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScalesAvailableVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Frees the native list only when owned, then zeroes the address so later calls and finalize
      // do nothing more.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ScalesAvailableVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ScalesAvailableVector)
      equal = ((ScalesAvailableVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public ScalesAvailableVector() {
    this(coreJNI.new_ScalesAvailableVector__SWIG_0(), true);
  }

  public ScalesAvailableVector(long n) {
    this(coreJNI.new_ScalesAvailableVector__SWIG_1(n), true);
  }

  public long size() {
    return coreJNI.ScalesAvailableVector_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.ScalesAvailableVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    coreJNI.ScalesAvailableVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return coreJNI.ScalesAvailableVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.ScalesAvailableVector_clear(swigCPtr, this);
  }

  public void add(ScaleAvailable x) {
    // A null entry is sent as address 0.
    coreJNI.ScalesAvailableVector_add(swigCPtr, this, ScaleAvailable.getCPtr(x), x);
  }

  public ScaleAvailable get(int i) {
    // The element wrapper is non-owning, so deleting it frees nothing; the index is an int
    // although size returns a long.
    return new ScaleAvailable(coreJNI.ScalesAvailableVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, ScaleAvailable val) {
    coreJNI.ScalesAvailableVector_set(swigCPtr, this, i, ScaleAvailable.getCPtr(val), val);
  }

}
