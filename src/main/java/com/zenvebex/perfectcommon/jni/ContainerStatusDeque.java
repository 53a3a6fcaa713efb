/*
 * Wraps a native double-ended queue of EditRecipe.ContainerStatus values, and every method
 * forwards this wrapper's native address to coreJNI. Unlike the Container deque, element reads
 * build non-owning wrappers and do no null check, so a returned status never frees memory on its
 * own. Deques made through the public constructors own their storage and free it in delete, which
 * finalize also calls.
 */
package com.zenvebex.perfectcommon.jni;

public class ContainerStatusDeque {
  /**
   * True only for deques this wrapper must free; wrappers built with false never call the native
   * delete.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ContainerStatusDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields address 0, which native code receives for null arguments.
   */
  protected static long getCPtr(ContainerStatusDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the free and zeroing the address afterwards makes repeated calls,
   * including the one from finalize, free at most once.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ContainerStatusDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Equality is sameness of native address; hashCode takes the low 32 bits of that address.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ContainerStatusDeque)
      equal = ((ContainerStatusDeque)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean empty() {
    return coreJNI.ContainerStatusDeque_empty(swigCPtr, this);
  }

  public ContainerStatusDeque() {
    this(coreJNI.new_ContainerStatusDeque__SWIG_0(), true);
  }

  public ContainerStatusDeque(long size, EditRecipe.ContainerStatus value) {
    // The status object is passed along with its address so it stays reachable during the native
    // call.
    this(coreJNI.new_ContainerStatusDeque__SWIG_1(size, EditRecipe.ContainerStatus.getCPtr(value), value), true);
  }

  public ContainerStatusDeque(long size) {
    this(coreJNI.new_ContainerStatusDeque__SWIG_2(size), true);
  }

  public ContainerStatusDeque(ContainerStatusDeque arg0) {
    this(coreJNI.new_ContainerStatusDeque__SWIG_3(getCPtr(arg0), arg0), true);
  }

  public void assign(long n, EditRecipe.ContainerStatus value) {
    coreJNI.ContainerStatusDeque_assign(swigCPtr, this, n, EditRecipe.ContainerStatus.getCPtr(value), value);
  }

  public void swap(ContainerStatusDeque x) {
    coreJNI.ContainerStatusDeque_swap(swigCPtr, this, ContainerStatusDeque.getCPtr(x), x);
  }

  public long size() {
    return coreJNI.ContainerStatusDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.ContainerStatusDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, EditRecipe.ContainerStatus c) {
    coreJNI.ContainerStatusDeque_resize__SWIG_0(swigCPtr, this, n, EditRecipe.ContainerStatus.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.ContainerStatusDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  public EditRecipe.ContainerStatus front() {
    // The wrapper is built with ownership false, so it never frees the element; it wraps whatever
    // address native code returns, even 0.
    return new EditRecipe.ContainerStatus(coreJNI.ContainerStatusDeque_front(swigCPtr, this), false);
  }

  public EditRecipe.ContainerStatus back() {
    return new EditRecipe.ContainerStatus(coreJNI.ContainerStatusDeque_back(swigCPtr, this), false);
  }

  public void push_front(EditRecipe.ContainerStatus x) {
    coreJNI.ContainerStatusDeque_push_front(swigCPtr, this, EditRecipe.ContainerStatus.getCPtr(x), x);
  }

  public void push_back(EditRecipe.ContainerStatus x) {
    coreJNI.ContainerStatusDeque_push_back(swigCPtr, this, EditRecipe.ContainerStatus.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.ContainerStatusDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.ContainerStatusDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.ContainerStatusDeque_clear(swigCPtr, this);
  }

  public EditRecipe.ContainerStatus getitem(int i) {
    // Same non-owning wrapping as front, applied to the element at index i.
    return new EditRecipe.ContainerStatus(coreJNI.ContainerStatusDeque_getitem(swigCPtr, this, i), false);
  }

  public void setitem(int i, EditRecipe.ContainerStatus x) {
    coreJNI.ContainerStatusDeque_setitem(swigCPtr, this, i, EditRecipe.ContainerStatus.getCPtr(x), x);
  }

  public void delitem(int i) {
    coreJNI.ContainerStatusDeque_delitem(swigCPtr, this, i);
  }

  public ContainerStatusDeque getslice(int i, int j) {
    // The returned slice is a new deque owned by its wrapper, unlike the element reads above.
    return new ContainerStatusDeque(coreJNI.ContainerStatusDeque_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, ContainerStatusDeque v) {
    // v is passed with its address; a null v reaches native code as 0.
    coreJNI.ContainerStatusDeque_setslice(swigCPtr, this, i, j, ContainerStatusDeque.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.ContainerStatusDeque_delslice(swigCPtr, this, i, j);
  }

}
