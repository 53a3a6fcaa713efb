/*
 * Wraps a native double-ended list of recipe nodes and passes its size, resize, front/back,
 * push/pop, indexed get/set/delete and slice operations through to coreJNI. Ownership follows the
 * constructor flag. The public constructors always own what they create, while RecipeNode.children
 * passes false so the list stays with its node. Element reads return new owned RecipeNode
 * wrappers.
 */
package com.zenvebex.perfectcommon.jni;

public class RecipeNodeDeque {
  private transient long swigCPtr;
  /**
   * When false, delete only zeroes the handle and leaves the native list alone.
   */
  protected transient boolean swigCMemOwn;

  protected RecipeNodeDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RecipeNodeDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Guarded by the handle, so repeated calls and a later finalizer do nothing. Clearing the flag
   * before the native free prevents a double free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_RecipeNodeDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

    /**
     * Equality is by native address, matching hashCode, which keeps the address's low 32 bits.
     */
    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof RecipeNodeDeque)
        equal = (((RecipeNodeDeque)obj).swigCPtr == this.swigCPtr);
      return equal;
    }

    public int hashCode() {
      return (int)this.swigCPtr;
    }

  public RecipeNodeDeque() {
    this(coreJNI.new_RecipeNodeDeque__SWIG_0(), true);
  }

  /**
   * Builds n copies of value; the one-argument constructor takes only the count n.
   */
  public RecipeNodeDeque(long n, RecipeNode value) {
    this(coreJNI.new_RecipeNodeDeque__SWIG_1(n, RecipeNode.getCPtr(value), value), true);
  }

  public RecipeNodeDeque(long n) {
    this(coreJNI.new_RecipeNodeDeque__SWIG_2(n), true);
  }

  public RecipeNodeDeque(RecipeNodeDeque arg0) {
    this(coreJNI.new_RecipeNodeDeque__SWIG_3(RecipeNodeDeque.getCPtr(arg0), arg0), true);
  }

  public boolean empty() {
    return coreJNI.RecipeNodeDeque_empty(swigCPtr, this);
  }

  public void assign(long n, RecipeNode val) {
    coreJNI.RecipeNodeDeque_assign(swigCPtr, this, n, RecipeNode.getCPtr(val), val);
  }

  public void swap(RecipeNodeDeque arg0) {
    coreJNI.RecipeNodeDeque_swap(swigCPtr, this, RecipeNodeDeque.getCPtr(arg0), arg0);
  }

  public long size() {
    return coreJNI.RecipeNodeDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.RecipeNodeDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, RecipeNode c) {
    coreJNI.RecipeNodeDeque_resize__SWIG_0(swigCPtr, this, n, RecipeNode.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.RecipeNodeDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  public RecipeNode front() {
    long cPtr = coreJNI.RecipeNodeDeque_front(swigCPtr, this);
    // Handle zero becomes null; otherwise the new wrapper owns the returned node handle and frees
    // it on delete.
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public RecipeNode back() {
    long cPtr = coreJNI.RecipeNodeDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public void push_front(RecipeNode x) {
    coreJNI.RecipeNodeDeque_push_front(swigCPtr, this, RecipeNode.getCPtr(x), x);
  }

  public void push_back(RecipeNode x) {
    coreJNI.RecipeNodeDeque_push_back(swigCPtr, this, RecipeNode.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.RecipeNodeDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.RecipeNodeDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.RecipeNodeDeque_clear(swigCPtr, this);
  }

  /**
   * The index is an int while size returns a long; a handle of zero gives null.
   */
  public RecipeNode getitem(int index) {
    long cPtr = coreJNI.RecipeNodeDeque_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public void setitem(int index, RecipeNode val) {
    coreJNI.RecipeNodeDeque_setitem(swigCPtr, this, index, RecipeNode.getCPtr(val), val);
  }

  public void delitem(int index) {
    coreJNI.RecipeNodeDeque_delitem(swigCPtr, this, index);
  }

  /**
   * The caller owns the returned deque, which is freed by its own delete.
   */
  public RecipeNodeDeque getslice(int i, int j) {
    return new RecipeNodeDeque(coreJNI.RecipeNodeDeque_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, RecipeNodeDeque v) {
    coreJNI.RecipeNodeDeque_setslice(swigCPtr, this, i, j, RecipeNodeDeque.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.RecipeNodeDeque_delslice(swigCPtr, this, i, j);
  }

}
