/*
 * Provides the same double-ended queue wrapper as ActiveIngredientDeque, over ActiveItem elements,
 * with every operation forwarded to coreJNI along with the stored pointer. Instances made by the
 * public constructors or getslice own their deque. Those returned by ActiveItem.getItems and
 * getMutableItems are non-owning, so delete on them clears the pointer without freeing. Reads
 * return new ActiveItem wrappers, whose equality is then decided by coreJNI.
 */
package com.zenvebex.perfectcommon.jni;

public class ActiveItemDeque {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the deque; it is set from the constructor argument and cleared on
   * the first free.
   */
  protected transient boolean swigCMemOwn;

  protected ActiveItemDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ActiveItemDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After the first call the pointer is 0, so later calls, including the finalizer, do nothing;
   * methods called after delete pass pointer 0 on to coreJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ActiveItemDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    // Equality is identity of the deque pointer, not a comparison of elements.
    return (obj instanceof ActiveItemDeque)?(((ActiveItemDeque)obj).swigCPtr == swigCPtr):false;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean empty() {
    return coreJNI.ActiveItemDeque_empty(swigCPtr, this);
  }

  public ActiveItemDeque() {
    this(coreJNI.new_ActiveItemDeque__SWIG_0(), true);
  }

  public ActiveItemDeque(long size, ActiveItem value) {
    this(coreJNI.new_ActiveItemDeque__SWIG_1(size, ActiveItem.getCPtr(value), value), true);
  }

  public ActiveItemDeque(long size) {
    this(coreJNI.new_ActiveItemDeque__SWIG_2(size), true);
  }

  public ActiveItemDeque(ActiveItemDeque arg0) {
    this(coreJNI.new_ActiveItemDeque__SWIG_3(ActiveItemDeque.getCPtr(arg0), arg0), true);
  }

  public void assign(long n, ActiveItem value) {
    coreJNI.ActiveItemDeque_assign(swigCPtr, this, n, ActiveItem.getCPtr(value), value);
  }

  public void swap(ActiveItemDeque x) {
    coreJNI.ActiveItemDeque_swap(swigCPtr, this, ActiveItemDeque.getCPtr(x), x);
  }

  public long size() {
    return coreJNI.ActiveItemDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.ActiveItemDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, ActiveItem c) {
    coreJNI.ActiveItemDeque_resize__SWIG_0(swigCPtr, this, n, ActiveItem.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.ActiveItemDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  public ActiveItem front() {
    // Returns a new owning wrapper on each call, or null when the pointer is 0.
    long cPtr = coreJNI.ActiveItemDeque_front(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
  }

  public ActiveItem back() {
    long cPtr = coreJNI.ActiveItemDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
  }

  public void push_front(ActiveItem x) {
    coreJNI.ActiveItemDeque_push_front(swigCPtr, this, ActiveItem.getCPtr(x), x);
  }

  public void push_back(ActiveItem x) {
    coreJNI.ActiveItemDeque_push_back(swigCPtr, this, ActiveItem.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.ActiveItemDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.ActiveItemDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.ActiveItemDeque_clear(swigCPtr, this);
  }

  public ActiveItem getitem(int i) {
    // The index is an int while size returns a long, so slots beyond Integer.MAX_VALUE cannot be
    // read here.
    long cPtr = coreJNI.ActiveItemDeque_getitem(swigCPtr, this, i);
    return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
  }

  public void setitem(int i, ActiveItem x) {
    coreJNI.ActiveItemDeque_setitem(swigCPtr, this, i, ActiveItem.getCPtr(x), x);
  }

  public void delitem(int i) {
    coreJNI.ActiveItemDeque_delitem(swigCPtr, this, i);
  }

  public ActiveItemDeque getslice(int i, int j) {
    // The slice is returned as a new deque that the returned wrapper owns.
    return new ActiveItemDeque(coreJNI.ActiveItemDeque_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, ActiveItemDeque v) {
    // A null v is sent as pointer 0.
    coreJNI.ActiveItemDeque_setslice(swigCPtr, this, i, j, ActiveItemDeque.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.ActiveItemDeque_delslice(swigCPtr, this, i, j);
  }

}
