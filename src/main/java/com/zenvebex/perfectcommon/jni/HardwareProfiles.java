/*
 * Wraps a native double-ended list of HardwareProfile values with deque-style, index and slice
 * operations, each forwarded to coreJNI with this list's pointer. Element accessors return
 * non-owning wrappers, while getslice and the constructors return owning lists. Elements passed in
 * are sent as a pointer plus the Java object, and null becomes pointer 0.
 */
package com.zenvebex.perfectcommon.jni;

public class HardwareProfiles {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected HardwareProfiles(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HardwareProfiles obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_HardwareProfiles(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof HardwareProfiles)
      equal = ((HardwareProfiles)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public boolean empty() {
    return coreJNI.HardwareProfiles_empty(swigCPtr, this);
  }

  public HardwareProfiles() {
    this(coreJNI.new_HardwareProfiles__SWIG_0(), true);
  }

  /**
   * Sends a count and one template profile; a null template is sent as pointer 0.
   */
  public HardwareProfiles(long size, HardwareProfile value) {
    this(coreJNI.new_HardwareProfiles__SWIG_1(size, HardwareProfile.getCPtr(value), value), true);
  }

  public HardwareProfiles(long size) {
    this(coreJNI.new_HardwareProfiles__SWIG_2(size), true);
  }

  /**
   * Builds a new owned list from another list's pointer; a null source is sent as 0.
   */
  public HardwareProfiles(HardwareProfiles arg0) {
    this(coreJNI.new_HardwareProfiles__SWIG_3(HardwareProfiles.getCPtr(arg0), arg0), true);
  }

  public void assign(long n, HardwareProfile value) {
    coreJNI.HardwareProfiles_assign(swigCPtr, this, n, HardwareProfile.getCPtr(value), value);
  }

  /**
   * Swaps contents with x on the native side; both Java wrappers keep their own pointers and
   * ownership flags.
   */
  public void swap(HardwareProfiles x) {
    coreJNI.HardwareProfiles_swap(swigCPtr, this, HardwareProfiles.getCPtr(x), x);
  }

  public long size() {
    return coreJNI.HardwareProfiles_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.HardwareProfiles_max_size(swigCPtr, this);
  }

  /**
   * One overload supplies a fill value for new slots and the other sends only the new size n.
   */
  public void resize(long n, HardwareProfile c) {
    coreJNI.HardwareProfiles_resize__SWIG_0(swigCPtr, this, n, HardwareProfile.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.HardwareProfiles_resize__SWIG_1(swigCPtr, this, n);
  }

  /**
   * Returns a non-owning wrapper (flag false), so its delete() only zeroes its own pointer and
   * never frees the element; keep this list alive while using it.
   */
  public HardwareProfile front() {
    return new HardwareProfile(coreJNI.HardwareProfiles_front(swigCPtr, this), false);
  }

  public HardwareProfile back() {
    return new HardwareProfile(coreJNI.HardwareProfiles_back(swigCPtr, this), false);
  }

  public void push_front(HardwareProfile x) {
    coreJNI.HardwareProfiles_push_front(swigCPtr, this, HardwareProfile.getCPtr(x), x);
  }

  public void push_back(HardwareProfile x) {
    coreJNI.HardwareProfiles_push_back(swigCPtr, this, HardwareProfile.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.HardwareProfiles_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.HardwareProfiles_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.HardwareProfiles_clear(swigCPtr, this);
  }

  /**
   * The same non-owning result as front(), chosen by index i.
   */
  public HardwareProfile getitem(int i) {
    return new HardwareProfile(coreJNI.HardwareProfiles_getitem(swigCPtr, this, i), false);
  }

  public void setitem(int i, HardwareProfile x) {
    coreJNI.HardwareProfiles_setitem(swigCPtr, this, i, HardwareProfile.getCPtr(x), x);
  }

  public void delitem(int i) {
    coreJNI.HardwareProfiles_delitem(swigCPtr, this, i);
  }

  /**
   * Unlike element access, the slice from i to j comes back as a new owning list that its own
   * delete() frees.
   */
  public HardwareProfiles getslice(int i, int j) {
    return new HardwareProfiles(coreJNI.HardwareProfiles_getslice(swigCPtr, this, i, j), true);
  }

  /**
   * Writes list v into the range i to j; v is sent as pointer plus object, and null as 0.
   */
  public void setslice(int i, int j, HardwareProfiles v) {
    coreJNI.HardwareProfiles_setslice(swigCPtr, this, i, j, HardwareProfiles.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.HardwareProfiles_delslice(swigCPtr, this, i, j);
  }

}
