/*
 * Wraps a native double-ended queue of NutritionItem values. Size queries, push and pop at either
 * end, resizing, assignment, swap and index or slice access all forward to coreJNI. Element
 * accessors return NutritionItem wrappers created without ownership, while getslice returns a new
 * owning queue. Every call passes the native address along with the Java wrapper of each argument,
 * and getCPtr maps a null argument to address 0.
 */
package com.zenvebex.perfectcommon.jni;

public class NutritionItemsDequeue {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NutritionItemsDequeue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NutritionItemsDequeue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_NutritionItemsDequeue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof NutritionItemsDequeue)
      equal = (((NutritionItemsDequeue)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean empty() {
    return coreJNI.NutritionItemsDequeue_empty(swigCPtr, this);
  }

  public NutritionItemsDequeue() {
    this(coreJNI.new_NutritionItemsDequeue__SWIG_0(), true);
  }

  public NutritionItemsDequeue(long size, NutritionItem value) {
    this(coreJNI.new_NutritionItemsDequeue__SWIG_1(size, NutritionItem.getCPtr(value), value), true);
  }

  public NutritionItemsDequeue(long size) {
    this(coreJNI.new_NutritionItemsDequeue__SWIG_2(size), true);
  }

  /**
   * Creates a new owned native queue from arg0's native address.
   */
  public NutritionItemsDequeue(NutritionItemsDequeue arg0) {
    this(coreJNI.new_NutritionItemsDequeue__SWIG_3(NutritionItemsDequeue.getCPtr(arg0), arg0), true);
  }

  public void assign(long n, NutritionItem value) {
    coreJNI.NutritionItemsDequeue_assign(swigCPtr, this, n, NutritionItem.getCPtr(value), value);
  }

  public void swap(NutritionItemsDequeue x) {
    coreJNI.NutritionItemsDequeue_swap(swigCPtr, this, NutritionItemsDequeue.getCPtr(x), x);
  }

  /**
   * Counts come back as Java long, while getitem, setitem and the slice methods take int indexes,
   * so callers must narrow the value.
   */
  public long size() {
    return coreJNI.NutritionItemsDequeue_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.NutritionItemsDequeue_max_size(swigCPtr, this);
  }

  public void resize(long n, NutritionItem c) {
    coreJNI.NutritionItemsDequeue_resize__SWIG_0(swigCPtr, this, n, NutritionItem.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.NutritionItemsDequeue_resize__SWIG_1(swigCPtr, this, n);
  }

  public NutritionItem front() {
    // Built with ownership false, so deleting this wrapper never frees the element. Its address
    // belongs to the queue's storage.
    return new NutritionItem(coreJNI.NutritionItemsDequeue_front(swigCPtr, this), false);
  }

  public NutritionItem back() {
    return new NutritionItem(coreJNI.NutritionItemsDequeue_back(swigCPtr, this), false);
  }

  public void push_front(NutritionItem x) {
    // Pushes pass the item's native address. The Java argument keeps its own ownership flag
    // unchanged.
    coreJNI.NutritionItemsDequeue_push_front(swigCPtr, this, NutritionItem.getCPtr(x), x);
  }

  public void push_back(NutritionItem x) {
    coreJNI.NutritionItemsDequeue_push_back(swigCPtr, this, NutritionItem.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.NutritionItemsDequeue_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.NutritionItemsDequeue_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.NutritionItemsDequeue_clear(swigCPtr, this);
  }

  public NutritionItem getitem(int i) {
    // Like front() and back(), this returns a non-owning wrapper around the indexed element.
    return new NutritionItem(coreJNI.NutritionItemsDequeue_getitem(swigCPtr, this, i), false);
  }

  public void setitem(int i, NutritionItem x) {
    coreJNI.NutritionItemsDequeue_setitem(swigCPtr, this, i, NutritionItem.getCPtr(x), x);
  }

  public void delitem(int i) {
    coreJNI.NutritionItemsDequeue_delitem(swigCPtr, this, i);
  }

  public NutritionItemsDequeue getslice(int i, int j) {
    // Unlike the element getters, the slice comes back as an owning queue, which is freed when its
    // wrapper is deleted.
    return new NutritionItemsDequeue(coreJNI.NutritionItemsDequeue_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, NutritionItemsDequeue v) {
    coreJNI.NutritionItemsDequeue_setslice(swigCPtr, this, i, j, NutritionItemsDequeue.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.NutritionItemsDequeue_delslice(swigCPtr, this, i, j);
  }

}
