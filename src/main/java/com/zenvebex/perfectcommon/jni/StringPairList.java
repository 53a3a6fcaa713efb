/*
 * Wraps a native growable list of StringPair entries at swigCPtr, forwarding size, capacity,
 * reserve, clear, add and indexed get and set through coreJNI. The public constructors create an
 * owned native list; the protected one adopts an address with the ownership given.
 */
package com.zenvebex.perfectcommon.jni;

public class StringPairList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringPairList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringPairList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Frees the list only when owned, then zeroes the address so repeated calls and finalize do
      // nothing more.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_StringPairList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof StringPairList)
      equal = ((StringPairList)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public StringPairList() {
    this(coreJNI.new_StringPairList__SWIG_0(), true);
  }

  public StringPairList(long n) {
    this(coreJNI.new_StringPairList__SWIG_1(n), true);
  }

  public long size() {
    return coreJNI.StringPairList_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.StringPairList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    coreJNI.StringPairList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return coreJNI.StringPairList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.StringPairList_clear(swigCPtr, this);
  }

  public void add(StringPair x) {
    // A null pair is sent as address 0.
    coreJNI.StringPairList_add(swigCPtr, this, StringPair.getCPtr(x), x);
  }

  public StringPair get(int i) {
    // The returned pair is non-owning, so deleting it leaves the list entry alone; i is an int
    // though size is a long.
    return new StringPair(coreJNI.StringPairList_get(swigCPtr, this, i), false);
  }

  public void set(int i, StringPair val) {
    // A null val is sent as address 0.
    coreJNI.StringPairList_set(swigCPtr, this, i, StringPair.getCPtr(val), val);
  }

}
