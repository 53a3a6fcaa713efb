/*
 * Java handle to a native deque of Unit objects. A Unit goes in as the pointer from Unit.getCPtr
 * plus the wrapper itself, and comes out as a new Unit wrapper around the returned pointer. Like
 * the other handles, it frees its native deque on delete() or finalization only when it owns it.
 */
package com.zenvebex.perfectcommon.jni;

public class UnitDeque {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected UnitDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(UnitDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership is dropped before the native delete and the pointer is zeroed after it, so
        // repeated delete() calls, including the one from finalize(), free the deque at most once.
        coreJNI.delete_UnitDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof UnitDeque)
      equal = ((UnitDeque)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean empty() {
    return coreJNI.UnitDeque_empty(swigCPtr, this);
  }

  public UnitDeque() {
    this(coreJNI.new_UnitDeque__SWIG_0(), true);
  }

  public UnitDeque(long n, Unit value) {
    // Each Unit argument is sent as both its native pointer and its wrapper object; a null Unit
    // becomes pointer 0.
    this(coreJNI.new_UnitDeque__SWIG_1(n, Unit.getCPtr(value), value), true);
  }

  public UnitDeque(long n) {
    this(coreJNI.new_UnitDeque__SWIG_2(n), true);
  }

  public UnitDeque(UnitDeque arg0) {
    this(coreJNI.new_UnitDeque__SWIG_3(getCPtr(arg0), arg0), true);
  }

  public void assign(long n, Unit value) {
    coreJNI.UnitDeque_assign(swigCPtr, this, n, Unit.getCPtr(value), value);
  }

  public void swap(UnitDeque x) {
    coreJNI.UnitDeque_swap(swigCPtr, this, getCPtr(x), x);
  }

  public long size() {
    return coreJNI.UnitDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.UnitDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, Unit c) {
    coreJNI.UnitDeque_resize__SWIG_0(swigCPtr, this, n, Unit.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.UnitDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  public Unit front() {
    long cPtr = coreJNI.UnitDeque_front(swigCPtr, this);
    // Pointer 0 yields null. Any other result becomes a Unit that owns its pointer, so deleting or
    // finalizing that Unit calls the native delete for it.
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public Unit back() {
    long cPtr = coreJNI.UnitDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public void push_front(Unit x) {
    coreJNI.UnitDeque_push_front(swigCPtr, this, Unit.getCPtr(x), x);
  }

  public void push_back(Unit x) {
    coreJNI.UnitDeque_push_back(swigCPtr, this, Unit.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.UnitDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.UnitDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.UnitDeque_clear(swigCPtr, this);
  }

  public Unit getitem(int i) {
    long cPtr = coreJNI.UnitDeque_getitem(swigCPtr, this, i);
    // Same conversion as front() and back(): null for pointer 0, otherwise an owning Unit wrapper.
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public void setitem(int i, Unit x) {
    coreJNI.UnitDeque_setitem(swigCPtr, this, i, Unit.getCPtr(x), x);
  }

  public void delitem(int i) {
    coreJNI.UnitDeque_delitem(swigCPtr, this, i);
  }

  public UnitDeque getslice(int i, int j) {
    // The slice is wrapped as an owned deque and is freed by its own delete() or finalization.
    return new UnitDeque(coreJNI.UnitDeque_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, UnitDeque v) {
    coreJNI.UnitDeque_setslice(swigCPtr, this, i, j, getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.UnitDeque_delslice(swigCPtr, this, i, j);
  }

}
