/*
 * Exposes a double-ended sequence of countdown timers behind a long handle, forwarding size
 * queries, resizing, access at both ends, pushes, pops, and index and slice operations to coreJNI.
 * Timers passed in go as their handle plus their wrapper. Timers that come out are wrapped without
 * ownership, while copies and slices come back as new deques that own their handle. Sizes are Java
 * longs and indexes are ints.
 */
package com.zenvebex.perfectcommon.jni;

public class PerfectTimerDeque {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PerfectTimerDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PerfectTimerDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the deque. Ownership is cleared first, so a second call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_PerfectTimerDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PerfectTimerDeque) {
      equal = ((PerfectTimerDeque)obj).swigCPtr == this.swigCPtr;
	}
    return equal;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public boolean empty() {
    return coreJNI.PerfectTimerDeque_empty(swigCPtr, this);
  }

  public PerfectTimerDeque() {
    this(coreJNI.new_PerfectTimerDeque__SWIG_0(), true);
  }

  public PerfectTimerDeque(long size, PerfectCountdownTimer value) {
    this(coreJNI.new_PerfectTimerDeque__SWIG_1(size, PerfectCountdownTimer.getCPtr(value), value), true);
  }

  public PerfectTimerDeque(long size) {
    this(coreJNI.new_PerfectTimerDeque__SWIG_2(size), true);
  }

  /**
   * arg0 is passed by its handle, and a null arg0 passes handle 0.
   */
  public PerfectTimerDeque(PerfectTimerDeque arg0) {
    this(coreJNI.new_PerfectTimerDeque__SWIG_3(PerfectTimerDeque.getCPtr(arg0), arg0), true);
  }

  public void assign(long n, PerfectCountdownTimer value) {
    coreJNI.PerfectTimerDeque_assign(swigCPtr, this, n, PerfectCountdownTimer.getCPtr(value), value);
  }

  public void swap(PerfectTimerDeque x) {
    coreJNI.PerfectTimerDeque_swap(swigCPtr, this, PerfectTimerDeque.getCPtr(x), x);
  }

  public long size() {
    return coreJNI.PerfectTimerDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.PerfectTimerDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, PerfectCountdownTimer c) {
    coreJNI.PerfectTimerDeque_resize__SWIG_0(swigCPtr, this, n, PerfectCountdownTimer.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.PerfectTimerDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  /**
   * A zero handle from coreJNI becomes null. Otherwise the wrapper is built with ownership set to
   * false, so deleting or finalizing it never frees the element through this wrapper.
   */
  public PerfectCountdownTimer front() {
    long cPtr = coreJNI.PerfectTimerDeque_front(swigCPtr, this);
    return (cPtr == 0) ? null : new PerfectCountdownTimer(cPtr, false);
  }

  public PerfectCountdownTimer back() {
    long cPtr = coreJNI.PerfectTimerDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new PerfectCountdownTimer(cPtr, false);
  }

  public void push_front(PerfectCountdownTimer x) {
    coreJNI.PerfectTimerDeque_push_front(swigCPtr, this, PerfectCountdownTimer.getCPtr(x), x);
  }

  public void push_back(PerfectCountdownTimer x) {
    coreJNI.PerfectTimerDeque_push_back(swigCPtr, this, PerfectCountdownTimer.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.PerfectTimerDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.PerfectTimerDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.PerfectTimerDeque_clear(swigCPtr, this);
  }

  /**
   * Applies the same non-owning wrapping as front and back to the element at index i.
   */
  public PerfectCountdownTimer getitem(int i) {
    long cPtr = coreJNI.PerfectTimerDeque_getitem(swigCPtr, this, i);
    return (cPtr == 0) ? null : new PerfectCountdownTimer(cPtr, false);
  }

  public void setitem(int i, PerfectCountdownTimer x) {
    coreJNI.PerfectTimerDeque_setitem(swigCPtr, this, i, PerfectCountdownTimer.getCPtr(x), x);
  }

  public void delitem(int i) {
    coreJNI.PerfectTimerDeque_delitem(swigCPtr, this, i);
  }

  /**
   * Unlike getitem, the result owns its handle, so deleting or finalizing it frees the returned
   * deque.
   */
  public PerfectTimerDeque getslice(int i, int j) {
    return new PerfectTimerDeque(coreJNI.PerfectTimerDeque_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, PerfectTimerDeque v) {
    coreJNI.PerfectTimerDeque_setslice(swigCPtr, this, i, j, PerfectTimerDeque.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.PerfectTimerDeque_delslice(swigCPtr, this, i, j);
  }

}
