/*
 * Java wrapper around a native double-ended queue of active steps. Each method passes the stored
 * pointer and this object to a native call through coreJNI. Elements go in by their native pointer
 * and come out as new ActiveStep wrappers, while slices and copies come back as new owned deques.
 * Ownership follows the flag given at construction, and delete releases the native deque at most
 * once.
 */
package com.zenvebex.perfectcommon.jni;

public class ActiveStepDeque {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * Adopts a native pointer; cMemoryOwn decides whether delete frees it.
   */
  protected ActiveStepDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ActiveStepDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag before the native delete stops a repeat call, including finalize after
        // an explicit delete, from freeing the deque twice.
        swigCMemOwn = false;
        coreJNI.delete_ActiveStepDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof ActiveStepDeque)
			equal = (((ActiveStepDeque) obj).swigCPtr == this.swigCPtr);
		return equal;
	}
  
	@Override
	public int hashCode() {
		return (int)swigCPtr;
	}

  public boolean empty() {
    return coreJNI.ActiveStepDeque_empty(swigCPtr, this);
  }
  
  public ActiveStepDeque() {
    // Each public constructor creates a native deque and owns it. The variants are: empty, n
    // copies of value, n default entries, or a copy of arg0.
    this(coreJNI.new_ActiveStepDeque__SWIG_0(), true);
  }
  
  public ActiveStepDeque(long n, ActiveStep value) {
    this(coreJNI.new_ActiveStepDeque__SWIG_1(n, ActiveStep.getCPtr(value), value), true);
  }
  
  public ActiveStepDeque(long n) {
    this(coreJNI.new_ActiveStepDeque__SWIG_2(n), true);
  }
  
  public ActiveStepDeque(ActiveStepDeque arg0) {
    this(coreJNI.new_ActiveStepDeque__SWIG_3(getCPtr(arg0), arg0), true);
  }
  
  public void assign(long n, ActiveStep value) {
    coreJNI.ActiveStepDeque_assign(swigCPtr, this, n, ActiveStep.getCPtr(value), value);
  }
  
  public void swap(ActiveStepDeque x) {
    coreJNI.ActiveStepDeque_swap(swigCPtr, this, ActiveStepDeque.getCPtr(x), x);
  }
  
  public long size() {
    // Sizes and counts are long, while the indexes taken by the item and slice methods are int.
    return coreJNI.ActiveStepDeque_size(swigCPtr, this);
  }
  
  public long max_size() {
    return coreJNI.ActiveStepDeque_max_size(swigCPtr, this);
  }
  
  public void resize(long n, ActiveStep value) {
    coreJNI.ActiveStepDeque_resize__SWIG_0(swigCPtr, this, n, ActiveStep.getCPtr(value), value);
  }
  
  public void resize(long n) {
    coreJNI.ActiveStepDeque_resize__SWIG_1(swigCPtr, this, n);
  }
  
  public ActiveStep front() {
    // A zero pointer returns null. Any other pointer becomes a new ActiveStep created with
    // ownership true, so each call yields a separate wrapper that releases what it was given when
    // deleted.
    long cPtr = coreJNI.ActiveStepDeque_front(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveStep(cPtr, true);
  }
  
  public ActiveStep back() {
    long cPtr = coreJNI.ActiveStepDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveStep(cPtr, true);
  }
  
  public void push_front(ActiveStep x) {
    coreJNI.ActiveStepDeque_push_front(swigCPtr, this, ActiveStep.getCPtr(x), x);
  }
  
  public void push_back(ActiveStep x) {
    coreJNI.ActiveStepDeque_push_back(swigCPtr, this, ActiveStep.getCPtr(x), x);
  }
  
  public void pop_front() {
    coreJNI.ActiveStepDeque_pop_front(swigCPtr, this);
  }
  
  public void pop_back() {
    coreJNI.ActiveStepDeque_pop_back(swigCPtr, this);
  }
  
  public void clear() {
    coreJNI.ActiveStepDeque_clear(swigCPtr, this);
  }
  
  public ActiveStep getitem(int index) {
    long cPtr = coreJNI.ActiveStepDeque_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ActiveStep(cPtr, true);
  }
  
  public void setitem(int index, ActiveStep val) {
    coreJNI.ActiveStepDeque_setitem(swigCPtr, this, index, ActiveStep.getCPtr(val), val);
  }
  
  public void delitem(int index) {
    coreJNI.ActiveStepDeque_delitem(swigCPtr, this, index);
  }
  
  public ActiveStepDeque getslice(int i, int j) {
    // The range from i to j comes back as a new deque that the caller owns.
    return new ActiveStepDeque(coreJNI.ActiveStepDeque_getslice(swigCPtr, this, i, j), true);
  }
  
  public void setslice(int i, int j, ActiveStepDeque v) {
    coreJNI.ActiveStepDeque_setslice(swigCPtr, this, i, j, ActiveStepDeque.getCPtr(v), v);
  }
  
  public void delslice(int i, int j) {
    coreJNI.ActiveStepDeque_delslice(swigCPtr, this, i, j);
  }
  
}
