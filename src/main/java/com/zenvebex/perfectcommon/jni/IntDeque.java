/*
 * Wraps a native double-ended queue of int values, forwarding end operations, indexed access,
 * resizing and slicing to coreJNI by native address. Values cross by value, so reads return plain
 * ints rather than wrappers. An owning instance frees its storage once, in delete or finalize,
 * after which the address is zero.
 */
package com.zenvebex.perfectcommon.jni;

public class IntDeque {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IntDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IntDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * synchronized so that an explicit delete and the finalizer cannot both pass the ownership check
   * and free the storage twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_IntDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IntDeque)
      equal = ((IntDeque)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  /**
   * Truncates the address to its low 32 bits, so distinct deques can share a hash while equals
   * still compares the full address.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public boolean empty() {
    return coreJNI.IntDeque_empty(swigCPtr, this);
  }
  
  public IntDeque() {
    this(coreJNI.new_IntDeque__SWIG_0(), true);
  }
  
  public IntDeque(long size, int value) {
    this(coreJNI.new_IntDeque__SWIG_1(size, value), true);
  }
  
  public IntDeque(long size) {
    this(coreJNI.new_IntDeque__SWIG_2(size), true);
  }
  
  /**
   * Copy construction; a null arg0 passes address 0 to the native side.
   */
  public IntDeque(IntDeque arg0) {
    this(coreJNI.new_IntDeque__SWIG_3(IntDeque.getCPtr(arg0), arg0), true);
  }
  
  public void assign(long n, int value) {
    // assign takes a long count while getitem and setitem take int indexes, so positions past
    // Integer.MAX_VALUE cannot be reached through this wrapper.
    coreJNI.IntDeque_assign(swigCPtr, this, n, value);
  }
  
  public void swap(IntDeque x) {
    coreJNI.IntDeque_swap(swigCPtr, this, IntDeque.getCPtr(x), x);
  }
  
  public long size() {
    return coreJNI.IntDeque_size(swigCPtr, this);
  }
  
  public long max_size() {
    return coreJNI.IntDeque_max_size(swigCPtr, this);
  }
  
  public void resize(long n, int c) {
    coreJNI.IntDeque_resize__SWIG_0(swigCPtr, this, n, c);
  }
  
  public void resize(long n) {
    coreJNI.IntDeque_resize__SWIG_1(swigCPtr, this, n);
  }
  
  public int front() {
    return coreJNI.IntDeque_front(swigCPtr, this);
  }
  
  public int back() {
    return coreJNI.IntDeque_back(swigCPtr, this);
  }
  
  public void push_front(int x) {
    coreJNI.IntDeque_push_front(swigCPtr, this, x);
  }
  
  public void push_back(int x) {
    coreJNI.IntDeque_push_back(swigCPtr, this, x);
  }
  
  public void pop_front() {
    coreJNI.IntDeque_pop_front(swigCPtr, this);
  }
  
  public void pop_back() {
    coreJNI.IntDeque_pop_back(swigCPtr, this);
  }
  
  public void clear() {
    coreJNI.IntDeque_clear(swigCPtr, this);
  }
  
  public int getitem(int i) {
    return coreJNI.IntDeque_getitem(swigCPtr, this, i);
  }
  
  public void setitem(int i, int x) {
    coreJNI.IntDeque_setitem(swigCPtr, this, i, x);
  }
  
  public void delitem(int i) {
    coreJNI.IntDeque_delitem(swigCPtr, this, i);
  }
  
  public IntDeque getslice(int i, int j) {
    // The slice is wrapped as owning, so it has to be deleted or finalized on its own, separately
    // from this deque.
    return new IntDeque(coreJNI.IntDeque_getslice(swigCPtr, this, i, j), true);
  }
  
  public void setslice(int i, int j, IntDeque v) {
    coreJNI.IntDeque_setslice(swigCPtr, this, i, j, IntDeque.getCPtr(v), v);
  }
  
  public void delslice(int i, int j) {
    coreJNI.IntDeque_delslice(swigCPtr, this, i, j);
  }
  
}
