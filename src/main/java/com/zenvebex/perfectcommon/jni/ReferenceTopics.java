/*
 * Wraps a native list of ReferenceTopic records behind a pointer handle, and forwards every
 * operation through coreJNI. A wrapper from a public constructor, getslice or
 * ReferenceTopic.from_yaml owns its storage and frees it in delete() or on finalization. front,
 * back and getitem hand out topic wrappers that point into the list and do not own them. Mutators
 * pass the pointers of the given topics to native code.
 */
package com.zenvebex.perfectcommon.jni;

public class ReferenceTopics {
  /**
   * Native address of the list; zero after delete().
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native list.
   */
  protected transient boolean swigCMemOwn;

  protected ReferenceTopics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReferenceTopics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Drops ownership before the native free and then zeroes the pointer, so repeat calls and the
   * finalizer do nothing. Synchronized so an explicit call and the finalizer cannot run it
   * concurrently.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ReferenceTopics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Compares native addresses, not contents, so two separate lists with equal topics are not
   * equal.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReferenceTopics) {
      if (((ReferenceTopics)obj).swigCPtr == this.swigCPtr) {
			  equal = true;
      }
      else {
			  equal = false;
      }
    }
    return equal;
  }
  
  /**
   * Truncates the 64-bit address to an int, e.g. 0x100000005 gives 5.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean empty() {
    return coreJNI.ReferenceTopics_empty(swigCPtr, this);
  }

  public ReferenceTopics() {
    this(coreJNI.new_ReferenceTopics__SWIG_0(), true);
  }

  /**
   * Passing the topic object along with its pointer keeps it from being finalized while native
   * code uses it.
   */
  public ReferenceTopics(long size, ReferenceTopic value) {
    this(coreJNI.new_ReferenceTopics__SWIG_1(size, ReferenceTopic.getCPtr(value), value), true);
  }

  public ReferenceTopics(long size) {
    this(coreJNI.new_ReferenceTopics__SWIG_2(size), true);
  }

  public ReferenceTopics(ReferenceTopics other) {
    this(coreJNI.new_ReferenceTopics__SWIG_3(ReferenceTopics.getCPtr(other), other), true);
  }

  public void assign(long n, ReferenceTopic value) {
    coreJNI.ReferenceTopics_assign(swigCPtr, this, n, ReferenceTopic.getCPtr(value), value);
  }

  public void swap(ReferenceTopics x) {
    coreJNI.ReferenceTopics_swap(swigCPtr, this, ReferenceTopics.getCPtr(x), x);
  }

  public long size() {
    return coreJNI.ReferenceTopics_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.ReferenceTopics_max_size(swigCPtr, this);
  }

  public void resize(long n, ReferenceTopic c) {
    coreJNI.ReferenceTopics_resize__SWIG_0(swigCPtr, this, n, ReferenceTopic.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.ReferenceTopics_resize__SWIG_1(swigCPtr, this, n);
  }

  /**
   * A borrowed wrapper that never frees the element, so it relies on this list keeping it alive.
   */
  public ReferenceTopic front() {
    return new ReferenceTopic(coreJNI.ReferenceTopics_front(swigCPtr, this), false);
  }

  public ReferenceTopic back() {
    return new ReferenceTopic(coreJNI.ReferenceTopics_back(swigCPtr, this), false);
  }

  public void push_front(ReferenceTopic x) {
    coreJNI.ReferenceTopics_push_front(swigCPtr, this, ReferenceTopic.getCPtr(x), x);
  }

  public void push_back(ReferenceTopic x) {
    coreJNI.ReferenceTopics_push_back(swigCPtr, this, ReferenceTopic.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.ReferenceTopics_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.ReferenceTopics_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.ReferenceTopics_clear(swigCPtr, this);
  }

  public ReferenceTopic getitem(int i) {
    return new ReferenceTopic(coreJNI.ReferenceTopics_getitem(swigCPtr, this, i), false);
  }

  public void setitem(int i, ReferenceTopic x) {
    coreJNI.ReferenceTopics_setitem(swigCPtr, this, i, ReferenceTopic.getCPtr(x), x);
  }

  public void delitem(int i) {
    coreJNI.ReferenceTopics_delitem(swigCPtr, this, i);
  }

  /**
   * The slice is a separate native list owned by the returned wrapper, unlike the borrowed topics
   * from getitem.
   */
  public ReferenceTopics getslice(int i, int j) {
    return new ReferenceTopics(coreJNI.ReferenceTopics_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, ReferenceTopics v) {
    coreJNI.ReferenceTopics_setslice(swigCPtr, this, i, j, ReferenceTopics.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.ReferenceTopics_delslice(swigCPtr, this, i, j);
  }

}
