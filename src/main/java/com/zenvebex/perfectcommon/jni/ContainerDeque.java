/*
 * Wraps a native double-ended queue of Container values. The Java object keeps only the native
 * address and an ownership flag, and every method forwards that address to a coreJNI call. Element
 * reads return an owning Container wrapper, or null when native code yields address 0. Deques made
 * through the public constructors own their native storage and free it in delete, which finalize
 * also calls.
 */
package com.zenvebex.perfectcommon.jni;

public class ContainerDeque {
  /**
   * When true, delete frees the native deque; a wrapper built with false leaves that memory alone.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the deque; 0 after delete has run.
   */
  private transient long swigCPtr;

  protected ContainerDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ContainerDeque obj) {
    // A null wrapper maps to address 0, so null arguments reach native code as 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free and the address is zeroed afterwards, so
   * a later call, from user code or from finalize, frees nothing a second time.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ContainerDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal only when they hold the same native address; hashCode truncates that
   * address to int, which keeps it consistent with equals.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ContainerDeque)
      equal = ((ContainerDeque)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean empty() {
    return coreJNI.ContainerDeque_empty(swigCPtr, this);
  }

  public ContainerDeque() {
    this(coreJNI.new_ContainerDeque__SWIG_0(), true);
  }

  public ContainerDeque(long size, Container value) {
    // Each Java argument is passed along with its address, so it stays reachable until the native
    // call returns.
    this(coreJNI.new_ContainerDeque__SWIG_1(size, Container.getCPtr(value), value), true);
  }

  public ContainerDeque(long size) {
    this(coreJNI.new_ContainerDeque__SWIG_2(size), true);
  }

  public ContainerDeque(ContainerDeque arg0) {
    this(coreJNI.new_ContainerDeque__SWIG_3(getCPtr(arg0), arg0), true);
  }

  public void assign(long n, Container value) {
    coreJNI.ContainerDeque_assign(swigCPtr, this, n, Container.getCPtr(value), value);
  }

  public void swap(ContainerDeque x) {
    coreJNI.ContainerDeque_swap(swigCPtr, this, ContainerDeque.getCPtr(x), x);
  }

  public long size() {
    return coreJNI.ContainerDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.ContainerDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, Container c) {
    coreJNI.ContainerDeque_resize__SWIG_0(swigCPtr, this, n, Container.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.ContainerDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  public Container front() {
    long cPtr = coreJNI.ContainerDeque_front(swigCPtr, this);
    // The wrapper is built as owner of the returned address, so deleting or finalizing it frees
    // that Container.
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public Container back() {
    long cPtr = coreJNI.ContainerDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public void push_front(Container x) {
    coreJNI.ContainerDeque_push_front(swigCPtr, this, Container.getCPtr(x), x);
  }

  public void push_back(Container x) {
    coreJNI.ContainerDeque_push_back(swigCPtr, this, Container.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.ContainerDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.ContainerDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.ContainerDeque_clear(swigCPtr, this);
  }

  public Container getitem(int i) {
    long cPtr = coreJNI.ContainerDeque_getitem(swigCPtr, this, i);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public void setitem(int i, Container x) {
    coreJNI.ContainerDeque_setitem(swigCPtr, this, i, Container.getCPtr(x), x);
  }

  public void delitem(int i) {
    coreJNI.ContainerDeque_delitem(swigCPtr, this, i);
  }

  public ContainerDeque getslice(int i, int j) {
    // The slice comes back as a separate deque that the returned wrapper owns.
    return new ContainerDeque(coreJNI.ContainerDeque_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, ContainerDeque v) {
    coreJNI.ContainerDeque_setslice(swigCPtr, this, i, j, ContainerDeque.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.ContainerDeque_delslice(swigCPtr, this, i, j);
  }

}
