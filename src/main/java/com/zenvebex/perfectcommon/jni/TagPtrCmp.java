/*
 * Holds a native comparator object by pointer and exposes only its construction, release guarded
 * by ownership, and equality by pointer.
 */
package com.zenvebex.perfectcommon.jni;

public class TagPtrCmp {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TagPtrCmp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TagPtrCmp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TagPtrCmp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof TagPtrCmp)
    equal = (((TagPtrCmp)obj).swigCPtr == this.swigCPtr);
  return equal;
}

public int hashCode() {
  return (int)swigCPtr;
}
  /**
   * The wrapper always owns the object it creates, so delete or finalization frees it.
   */
  public TagPtrCmp() {
    this(coreJNI.new_TagPtrCmp(), true);
  }

}
