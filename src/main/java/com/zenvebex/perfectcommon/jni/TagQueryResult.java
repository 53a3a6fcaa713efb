/*
 * Wraps a native tag query result and exposes its count, the id at a position, and all ids as an
 * IntDeque.
 */
package com.zenvebex.perfectcommon.jni;

public class TagQueryResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TagQueryResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TagQueryResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_TagQueryResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof TagQueryResult)
    equal = (((TagQueryResult)obj).swigCPtr == this.swigCPtr);
  return equal;
}

public int hashCode() {
  return (int)swigCPtr;
}
  public long count() {
    // count is a long, the same type as the position that id takes.
    return coreJNI.TagQueryResult_count(swigCPtr, this);
  }

  public int id(long n) {
    return coreJNI.TagQueryResult_id(swigCPtr, this, n);
  }

  public IntDeque ids() {
    // Unlike the other returned wrappers, this IntDeque gets false as its ownership flag, so it is
    // not marked to free that storage.
    return new IntDeque(coreJNI.TagQueryResult_ids(swigCPtr, this), false);
  }

  public TagQueryResult() {
    this(coreJNI.new_TagQueryResult(), true);
  }

}
