/*
 * Exposes a double-ended queue of ActiveIngredient objects held behind coreJNI, forwarding size,
 * push, pop, index and slice operations with the stored pointer. Elements go in as pointers taken
 * from the Java wrappers and come out as fresh ActiveIngredient wrappers. Two reads of one slot
 * therefore give distinct Java objects, which still compare equal by pointer. Each deque built
 * through a public constructor or getslice owns its object and frees it in delete, which finalize
 * also calls.
 */
package com.zenvebex.perfectcommon.jni;

public class ActiveIngredientDeque {
  private transient long swigCPtr;
  /**
   * False when this wrapper only borrows the deque; delete then drops the pointer without freeing
   * anything.
   */
  protected transient boolean swigCMemOwn;

  protected ActiveIngredientDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ActiveIngredientDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before freeing, so a repeated delete frees nothing and only the first call
        // reaches delete_ActiveIngredientDeque.
        swigCMemOwn = false;
        coreJNI.delete_ActiveIngredientDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    // Equality is identity of the deque pointer, not a comparison of elements.
    return (obj instanceof ActiveIngredientDeque)?(((ActiveIngredientDeque)obj).swigCPtr == swigCPtr):false;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean empty() {
    return coreJNI.ActiveIngredientDeque_empty(swigCPtr, this);
  }

  public ActiveIngredientDeque() {
    this(coreJNI.new_ActiveIngredientDeque__SWIG_0(), true);
  }

  public ActiveIngredientDeque(long size, ActiveIngredient value) {
    this(coreJNI.new_ActiveIngredientDeque__SWIG_1(size, ActiveIngredient.getCPtr(value), value), true);
  }

  public ActiveIngredientDeque(long size) {
    this(coreJNI.new_ActiveIngredientDeque__SWIG_2(size), true);
  }

  public ActiveIngredientDeque(ActiveIngredientDeque arg0) {
    this(coreJNI.new_ActiveIngredientDeque__SWIG_3(ActiveIngredientDeque.getCPtr(arg0), arg0), true);
  }

  public void assign(long n, ActiveIngredient value) {
    coreJNI.ActiveIngredientDeque_assign(swigCPtr, this, n, ActiveIngredient.getCPtr(value), value);
  }

  public void swap(ActiveIngredientDeque x) {
    coreJNI.ActiveIngredientDeque_swap(swigCPtr, this, ActiveIngredientDeque.getCPtr(x), x);
  }

  public long size() {
    return coreJNI.ActiveIngredientDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.ActiveIngredientDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, ActiveIngredient c) {
    coreJNI.ActiveIngredientDeque_resize__SWIG_0(swigCPtr, this, n, ActiveIngredient.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.ActiveIngredientDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  /**
   * Each call returns a new wrapper marked as owning the returned pointer, or null when that
   * pointer is 0.
   */
  public ActiveIngredient front() {
    long cPtr = coreJNI.ActiveIngredientDeque_front(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveIngredient(cPtr, true);
  }

  public ActiveIngredient back() {
    long cPtr = coreJNI.ActiveIngredientDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveIngredient(cPtr, true);
  }

  public void push_front(ActiveIngredient x) {
    coreJNI.ActiveIngredientDeque_push_front(swigCPtr, this, ActiveIngredient.getCPtr(x), x);
  }

  public void push_back(ActiveIngredient x) {
    coreJNI.ActiveIngredientDeque_push_back(swigCPtr, this, ActiveIngredient.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.ActiveIngredientDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.ActiveIngredientDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.ActiveIngredientDeque_clear(swigCPtr, this);
  }

  /**
   * The index is an int while size returns a long, so positions beyond Integer.MAX_VALUE cannot be
   * addressed through this method.
   */
  public ActiveIngredient getitem(int i) {
    long cPtr = coreJNI.ActiveIngredientDeque_getitem(swigCPtr, this, i);
    return (cPtr == 0) ? null : new ActiveIngredient(cPtr, true);
  }

  public void setitem(int i, ActiveIngredient x) {
    coreJNI.ActiveIngredientDeque_setitem(swigCPtr, this, i, ActiveIngredient.getCPtr(x), x);
  }

  public void delitem(int i) {
    coreJNI.ActiveIngredientDeque_delitem(swigCPtr, this, i);
  }

  /**
   * The slice comes back as a separate deque that the returned wrapper owns and frees on delete.
   */
  public ActiveIngredientDeque getslice(int i, int j) {
    return new ActiveIngredientDeque(coreJNI.ActiveIngredientDeque_getslice(swigCPtr, this, i, j), true);
  }

  /**
   * A null v is sent as pointer 0, as getCPtr maps null to zero.
   */
  public void setslice(int i, int j, ActiveIngredientDeque v) {
    coreJNI.ActiveIngredientDeque_setslice(swigCPtr, this, i, j, ActiveIngredientDeque.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.ActiveIngredientDeque_delslice(swigCPtr, this, i, j);
  }

}
