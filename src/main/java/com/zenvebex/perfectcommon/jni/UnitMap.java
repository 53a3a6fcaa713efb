/*
 * Java handle to a native map from Amount.category_t to Unit. Keys cross as their integer
 * swigValue(), and values cross as Unit pointers. get() wraps a returned pointer in a new owning
 * Unit, or returns null for pointer 0.
 */
package com.zenvebex.perfectcommon.jni;

public class UnitMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected UnitMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(UnitMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_UnitMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof UnitMap)
      equal = ((UnitMap)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  public UnitMap() {
    this(coreJNI.new_UnitMap__SWIG_0(), true);
  }

  public UnitMap(UnitMap arg0) {
    this(coreJNI.new_UnitMap__SWIG_1(getCPtr(arg0), arg0), true);
  }

  public long size() {
    return coreJNI.UnitMap_size(swigCPtr, this);
  }

  public boolean empty() {
    return coreJNI.UnitMap_empty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.UnitMap_clear(swigCPtr, this);
  }

  public Unit get(Amount.category_t key) {
    // A null key throws NullPointerException from key.swigValue() before the native call, and the
    // same holds for set, del and has_key.
    long cPtr = coreJNI.UnitMap_get(swigCPtr, this, key.swigValue());
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public void set(Amount.category_t key, Unit x) {
    // x is passed both as its pointer and as its wrapper; a null x is sent as pointer 0.
    coreJNI.UnitMap_set(swigCPtr, this, key.swigValue(), Unit.getCPtr(x), x);
  }

  public void del(Amount.category_t key) {
    coreJNI.UnitMap_del(swigCPtr, this, key.swigValue());
  }

  public boolean has_key(Amount.category_t key) {
    return coreJNI.UnitMap_has_key(swigCPtr, this, key.swigValue());
  }

}
