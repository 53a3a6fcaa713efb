/*
 * Wraps a native growable list of strings at swigCPtr, forwarding size, capacity, reserve, clear,
 * add and indexed get and set through coreJNI. Strings pass as Java String values, so unlike
 * StringPairList no element wrapper is made. Public constructors create an owned list; the
 * protected one adopts an address with the ownership given.
 */
package com.zenvebex.perfectcommon.jni;

public class StringVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Frees the list only when owned, then zeroes the address so later calls and finalize do
      // nothing more.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    // Equality compares native addresses, not contents, so two lists with the same strings are
    // unequal.
    if (obj instanceof StringVector)
      equal = ((StringVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public StringVector() {
    this(coreJNI.new_StringVector__SWIG_0(), true);
  }

  public StringVector(long n) {
    this(coreJNI.new_StringVector__SWIG_1(n), true);
  }

  public long size() {
    return coreJNI.StringVector_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.StringVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    coreJNI.StringVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return coreJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.StringVector_clear(swigCPtr, this);
  }

  public void add(String x) {
    coreJNI.StringVector_add(swigCPtr, this, x);
  }

  public String get(int i) {
    // Returns a Java String, so the caller has nothing to delete; i is an int though size is a
    // long.
    return coreJNI.StringVector_get(swigCPtr, this, i);
  }

  public void set(int i, String val) {
    coreJNI.StringVector_set(swigCPtr, this, i, val);
  }

}
