/*
 * Wraps a native double-ended queue of strings at swigCPtr, forwarding size queries, push and pop
 * at either end, indexed access and slice calls through coreJNI. Strings pass as Java String
 * values both ways, so no element wrapper needs deleting. Wrappers from the public constructors or
 * getslice own their native deque and free it on delete or finalize, while the protected
 * constructor adopts an address with the ownership given.
 */
package com.zenvebex.perfectcommon.jni;

public class StringDeque {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Frees the deque only when owned, then zeroes the address so a second call or finalize does
      // nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_StringDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    // Equality and hashCode both rest on the native address, never on the strings held.
    if (obj instanceof StringDeque)
      equal = ((StringDeque)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean empty() {
    return coreJNI.StringDeque_empty(swigCPtr, this);
  }

  /**
   * Each public constructor passes its arguments to the matching native constructor and owns the
   * result.
   */
  public StringDeque() {
    this(coreJNI.new_StringDeque__SWIG_0(), true);
  }

  public StringDeque(long size, String value) {
    this(coreJNI.new_StringDeque__SWIG_1(size, value), true);
  }

  public StringDeque(long size) {
    this(coreJNI.new_StringDeque__SWIG_2(size), true);
  }

  public StringDeque(StringDeque arg0) {
    // arg0 is read by address, so a null arg0 sends 0.
    this(coreJNI.new_StringDeque__SWIG_3(StringDeque.getCPtr(arg0), arg0), true);
  }

  public void assign(long n, String value) {
    coreJNI.StringDeque_assign(swigCPtr, this, n, value);
  }

  public void swap(StringDeque x) {
    // A null x is sent as address 0.
    coreJNI.StringDeque_swap(swigCPtr, this, StringDeque.getCPtr(x), x);
  }

  public long size() {
    return coreJNI.StringDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.StringDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, String c) {
    coreJNI.StringDeque_resize__SWIG_0(swigCPtr, this, n, c);
  }

  public void resize(long n) {
    coreJNI.StringDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  public String front() {
    return coreJNI.StringDeque_front(swigCPtr, this);
  }

  public String back() {
    return coreJNI.StringDeque_back(swigCPtr, this);
  }

  public void push_front(String x) {
    coreJNI.StringDeque_push_front(swigCPtr, this, x);
  }

  public void push_back(String x) {
    coreJNI.StringDeque_push_back(swigCPtr, this, x);
  }

  public void pop_front() {
    coreJNI.StringDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.StringDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.StringDeque_clear(swigCPtr, this);
  }

  /**
   * Indices are int while size and max_size return long.
   */
  public String getitem(int i) {
    return coreJNI.StringDeque_getitem(swigCPtr, this, i);
  }

  public void setitem(int i, String x) {
    coreJNI.StringDeque_setitem(swigCPtr, this, i, x);
  }

  public void delitem(int i) {
    coreJNI.StringDeque_delitem(swigCPtr, this, i);
  }

  public StringDeque getslice(int i, int j) {
    // The new deque owns its native storage and is separate from this one, so it must be deleted
    // on its own.
    return new StringDeque(coreJNI.StringDeque_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, StringDeque v) {
    // A null v is sent as address 0.
    coreJNI.StringDeque_setslice(swigCPtr, this, i, j, StringDeque.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.StringDeque_delslice(swigCPtr, this, i, j);
  }

}
