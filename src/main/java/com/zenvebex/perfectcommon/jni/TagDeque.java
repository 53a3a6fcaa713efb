/*
 * Wraps a native double-ended sequence of tags through a long pointer, and each operation is a
 * coreJNI call that passes the pointer together with this object. Elements come back as new owning
 * Tag wrappers, or null for a zero pointer, and slices come back as new owning deques. delete
 * frees the native storage only when this wrapper owns it.
 */
package com.zenvebex.perfectcommon.jni;

public class TagDeque {
  private transient long swigCPtr;
  /**
   * delete frees the native deque only while this is true, and clears it first so repeated calls
   * do nothing.
   */
  protected transient boolean swigCMemOwn;

  protected TagDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TagDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TagDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two deques are equal only when they wrap the same native pointer.
   */
  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof TagDeque)
    equal = (((TagDeque)obj).swigCPtr == this.swigCPtr);
  return equal;
}

public int hashCode() {
  return (int)swigCPtr;
}
  public boolean empty() {
    return coreJNI.TagDeque_empty(swigCPtr, this);
  }

  public TagDeque() {
    this(coreJNI.new_TagDeque__SWIG_0(), true);
  }

  public TagDeque(long n, Tag value) {
    // A null value is passed as a zero pointer.
    this(coreJNI.new_TagDeque__SWIG_1(n, Tag.getCPtr(value), value), true);
  }

  public TagDeque(long n) {
    this(coreJNI.new_TagDeque__SWIG_2(n), true);
  }

  public TagDeque(TagDeque arg0) {
    this(coreJNI.new_TagDeque__SWIG_3(TagDeque.getCPtr(arg0), arg0), true);
  }

  public void assign(long n, Tag val) {
    coreJNI.TagDeque_assign(swigCPtr, this, n, Tag.getCPtr(val), val);
  }

  public void swap(TagDeque v) {
    coreJNI.TagDeque_swap(swigCPtr, this, TagDeque.getCPtr(v), v);
  }

  public long size() {
    return coreJNI.TagDeque_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.TagDeque_max_size(swigCPtr, this);
  }

  public void resize(long n, Tag c) {
    coreJNI.TagDeque_resize__SWIG_0(swigCPtr, this, n, Tag.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.TagDeque_resize__SWIG_1(swigCPtr, this, n);
  }

  public Tag front() {
    long cPtr = coreJNI.TagDeque_front(swigCPtr, this);
    // Each call makes a new Tag object, so whether two results are equal depends only on the
    // pointers native code returns.
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  public Tag back() {
    long cPtr = coreJNI.TagDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  public void push_front(Tag x) {
    coreJNI.TagDeque_push_front(swigCPtr, this, Tag.getCPtr(x), x);
  }

  public void push_back(Tag x) {
    coreJNI.TagDeque_push_back(swigCPtr, this, Tag.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.TagDeque_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.TagDeque_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.TagDeque_clear(swigCPtr, this);
  }

  /**
   * Indices are int while size() returns long, so a size must be narrowed before it is used as an
   * index.
   */
  public Tag getitem(int i) {
    long cPtr = coreJNI.TagDeque_getitem(swigCPtr, this, i);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  public void setitem(int i, Tag val) {
    coreJNI.TagDeque_setitem(swigCPtr, this, i, Tag.getCPtr(val), val);
  }

  public void delitem(int i) {
    coreJNI.TagDeque_delitem(swigCPtr, this, i);
  }

  public TagDeque getslice(int i, int j) {
    // The slice is wrapped as owning, so its own delete or finalizer releases it.
    return new TagDeque(coreJNI.TagDeque_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, TagDeque v) {
    coreJNI.TagDeque_setslice(swigCPtr, this, i, j, TagDeque.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.TagDeque_delslice(swigCPtr, this, i, j);
  }

}
