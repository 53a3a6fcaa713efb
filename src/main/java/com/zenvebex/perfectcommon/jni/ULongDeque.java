/*
 * Java handle to a native deque of long values. Every method passes swigCPtr and this to coreJNI,
 * so the elements live only on the native side. The public constructors create owned deques, while
 * the protected one lets other wrappers adopt a pointer with or without taking ownership.
 */
package com.zenvebex.perfectcommon.jni;

public class ULongDeque {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ULongDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ULongDeque obj) {
    // A null wrapper maps to pointer 0, and that is the value passed to native code when the copy
    // constructor, swap or setslice gets a null argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Ownership is cleared before the native delete and the pointer is zeroed after it, so a
        // second delete(), or finalize() after an explicit delete(), does nothing.
        swigCMemOwn = false;
        coreJNI.delete_ULongDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ULongDeque)
      equal = ((ULongDeque)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    // Truncates the 64-bit native address to its low 32 bits, so wrappers that are equal under
    // equals() share one address and therefore one hash.
    return (int)swigCPtr;
  }

  public boolean empty() {
    return coreJNI.ULongDeque_empty(swigCPtr, this);
  }

  public ULongDeque() {
    this(coreJNI.new_ULongDeque__SWIG_0(), true);
  }

  public ULongDeque(long n, long value) {
    this(coreJNI.new_ULongDeque__SWIG_1(n, value), true);
  }

  public ULongDeque(long n) {
    this(coreJNI.new_ULongDeque__SWIG_2(n), true);
  }

  public ULongDeque(ULongDeque arg0) {
    this(coreJNI.new_ULongDeque__SWIG_3(getCPtr(arg0), arg0), true);
  }

  public void assign(long n, long value) {
    coreJNI.ULongDeque_assign(swigCPtr, this, n, value);
  }

  public void swap(ULongDeque x) {
    coreJNI.ULongDeque_swap(swigCPtr, this, getCPtr(x), x);
  }

  public long size() {
    return coreJNI.ULongDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.ULongDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, long c) {
    coreJNI.ULongDeque_resize__SWIG_0(swigCPtr, this, n, c);
  }

  public void resize(long n) {
    coreJNI.ULongDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  public long front() {
    return coreJNI.ULongDeque_front(swigCPtr, this);
  }

  public long back() {
    return coreJNI.ULongDeque_back(swigCPtr, this);
  }

  public void push_front(long x) {
    coreJNI.ULongDeque_push_front(swigCPtr, this, x);
  }

  public void push_back(long x) {
    coreJNI.ULongDeque_push_back(swigCPtr, this, x);
  }

  public void pop_front() {
    coreJNI.ULongDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.ULongDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.ULongDeque_clear(swigCPtr, this);
  }

  public long getitem(int i) {
    return coreJNI.ULongDeque_getitem(swigCPtr, this, i);
  }

  public void setitem(int i, long x) {
    coreJNI.ULongDeque_setitem(swigCPtr, this, i, x);
  }

  public void delitem(int i) {
    coreJNI.ULongDeque_delitem(swigCPtr, this, i);
  }

  public ULongDeque getslice(int i, int j) {
    // getslice wraps the returned pointer with ownership true, so the slice is freed when its own
    // wrapper is deleted or finalized, separately from this deque.
    return new ULongDeque(coreJNI.ULongDeque_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, ULongDeque v) {
    coreJNI.ULongDeque_setslice(swigCPtr, this, i, j, getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.ULongDeque_delslice(swigCPtr, this, i, j);
  }

}
