/*
 * Wraps a native pair made of a Tag and a boolean, read and written through coreJNI field
 * accessors. The public constructors build a pair that this wrapper owns and frees in delete or
 * finalize. getFirst returns an owning Tag wrapper, or null when native code yields address 0.
 */
package com.zenvebex.perfectcommon.jni;

public class DietSetting {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DietSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DietSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership before the free and zeroing the address keeps repeated calls from freeing
   * twice.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_DietSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof DietSetting)
      equal = ((DietSetting)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public DietSetting() {
    this(coreJNI.new_DietSetting__SWIG_0(), true);
  }

  public DietSetting(Tag first, boolean second) {
    // The Tag is passed with its address so it stays reachable during construction; a null Tag
    // reaches native code as 0.
    this(coreJNI.new_DietSetting__SWIG_1(Tag.getCPtr(first), first, second), true);
  }

  public DietSetting(DietSetting p) {
    this(coreJNI.new_DietSetting__SWIG_2(getCPtr(p), p), true);
  }

  public void setFirst(Tag value) {
    coreJNI.DietSetting_first_set(swigCPtr, this, Tag.getCPtr(value), value);
  }

  public Tag getFirst() {
    // The Tag wrapper owns the returned address, so deleting or finalizing it frees that native
    // Tag.
    long cPtr = coreJNI.DietSetting_first_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  public void setSecond(boolean value) {
    coreJNI.DietSetting_second_set(swigCPtr, this, value);
  }

  public boolean getSecond() {
    return coreJNI.DietSetting_second_get(swigCPtr, this);
  }

}
