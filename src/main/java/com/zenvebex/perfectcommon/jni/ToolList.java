/*
 * Wraps a native list of tools by pointer and exposes only construction, size, an emptiness check
 * and clear, with release guarded by an ownership flag.
 */
package com.zenvebex.perfectcommon.jni;

public class ToolList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ToolList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ToolList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Runs once per pointer: the pointer is zeroed after the first call, so later calls and the
    // finalizer skip the native free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ToolList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof ToolList)
    equal = (((ToolList)obj).swigCPtr == this.swigCPtr);
  return equal;
}

public int hashCode() {
  return (int)swigCPtr;
}
  public ToolList() {
    this(coreJNI.new_ToolList__SWIG_0(), true);
  }

  public ToolList(long n) {
    this(coreJNI.new_ToolList__SWIG_1(n), true);
  }

  public long size() {
    return coreJNI.ToolList_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return coreJNI.ToolList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.ToolList_clear(swigCPtr, this);
  }

}
