/*
 * Wraps a native double-ended sequence of tools by pointer and forwards each operation to coreJNI
 * along with this object. Tool elements come back as new owning wrappers, or null when the native
 * pointer is zero, and getslice returns a new owning deque. Memory is released once, in delete,
 * and only if owned.
 */
package com.zenvebex.perfectcommon.jni;

public class ToolDeque {
  private transient long swigCPtr;
  /**
   * Cleared just before the native free, so neither a second delete nor the finalizer frees twice.
   */
  protected transient boolean swigCMemOwn;

  protected ToolDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ToolDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ToolDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
  // Equality is the identity of the native pointer, not a comparison of contents.
  boolean equal = false;
  if (obj instanceof ToolDeque)
    equal = (((ToolDeque)obj).swigCPtr == this.swigCPtr);
  return equal;
}

public int hashCode() {
  return (int)swigCPtr;
}
  public boolean empty() {
    return coreJNI.ToolDeque_empty(swigCPtr, this);
  }

  public ToolDeque() {
    this(coreJNI.new_ToolDeque__SWIG_0(), true);
  }

  public ToolDeque(long n, Tool value) {
    // A null value reaches native code as a zero pointer, because getCPtr maps null to zero.
    this(coreJNI.new_ToolDeque__SWIG_1(n, Tool.getCPtr(value), value), true);
  }

  public ToolDeque(long n) {
    this(coreJNI.new_ToolDeque__SWIG_2(n), true);
  }

  public ToolDeque(ToolDeque arg0) {
    this(coreJNI.new_ToolDeque__SWIG_3(ToolDeque.getCPtr(arg0), arg0), true);
  }

  public void assign(long n, Tool val) {
    coreJNI.ToolDeque_assign(swigCPtr, this, n, Tool.getCPtr(val), val);
  }

  public void swap(ToolDeque v) {
    coreJNI.ToolDeque_swap(swigCPtr, this, ToolDeque.getCPtr(v), v);
  }

  public long size() {
    return coreJNI.ToolDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.ToolDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, Tool c) {
    coreJNI.ToolDeque_resize__SWIG_0(swigCPtr, this, n, Tool.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.ToolDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  public Tool front() {
    long cPtr = coreJNI.ToolDeque_front(swigCPtr, this);
    // A zero pointer becomes null; otherwise each call builds a fresh Tool that owns what it
    // wraps.
    return (cPtr == 0) ? null : new Tool(cPtr, true);
  }

  public Tool back() {
    long cPtr = coreJNI.ToolDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new Tool(cPtr, true);
  }

  public void push_front(Tool x) {
    coreJNI.ToolDeque_push_front(swigCPtr, this, Tool.getCPtr(x), x);
  }

  public void push_back(Tool x) {
    coreJNI.ToolDeque_push_back(swigCPtr, this, Tool.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.ToolDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.ToolDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.ToolDeque_clear(swigCPtr, this);
  }

  /**
   * i is an int even though size() is a long.
   */
  public Tool getitem(int i) {
    long cPtr = coreJNI.ToolDeque_getitem(swigCPtr, this, i);
    return (cPtr == 0) ? null : new Tool(cPtr, true);
  }

  public void setitem(int i, Tool val) {
    coreJNI.ToolDeque_setitem(swigCPtr, this, i, Tool.getCPtr(val), val);
  }

  public void delitem(int i) {
    coreJNI.ToolDeque_delitem(swigCPtr, this, i);
  }

  public ToolDeque getslice(int i, int j) {
    // The slice is a separate owning deque and needs its own delete.
    return new ToolDeque(coreJNI.ToolDeque_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, ToolDeque v) {
    coreJNI.ToolDeque_setslice(swigCPtr, this, i, j, ToolDeque.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.ToolDeque_delslice(swigCPtr, this, i, j);
  }

}
