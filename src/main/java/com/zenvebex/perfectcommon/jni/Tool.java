/*
 * Wraps a native tool, an Item subtype, and keeps its own pointer and ownership flag next to the
 * upcast pointer it gives Item. delete frees the derived object if owned, then calls Item's
 * delete.
 */
package com.zenvebex.perfectcommon.jni;

public class Tool extends Item {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected Tool(long cPtr, boolean cMemoryOwn) {
    // Item always gets true as its ownership value, whatever cMemoryOwn is.
    super(coreJNI.Tool_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Tool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_Tool(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof Tool)
    equal = (((Tool)obj).swigCPtr == this.swigCPtr);
  return equal;
}

public int hashCode() {
  return (int)swigCPtr;
}
  public Tool(int id, String name, String plural_name, String description, String photo_data, String photo_type, String author, boolean proper_noun) {
    this(coreJNI.new_Tool__SWIG_0(id, name, plural_name, description, photo_data, photo_type, author, proper_noun), true);
  }

  public Tool(String name) {
    this(coreJNI.new_Tool__SWIG_1(name), true);
  }

}
