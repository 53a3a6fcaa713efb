/*
 * Wraps a native map from Amount.category_t keys to Unit.type_t values, held by the address in
 * swigCPtr. Every operation forwards that address to coreJNI. Enums go in as their int codes and
 * come back as constants. Instances made by the public constructors own their native map and free
 * it through delete(), either directly or from finalize().
 */
package com.zenvebex.perfectcommon.jni;

@SuppressWarnings("serial")
public class UnitTypeMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UnitTypeMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UnitTypeMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_UnitTypeMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof UnitTypeMap)
      equal = ((UnitTypeMap)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public UnitTypeMap() {
    this(coreJNI.new_UnitTypeMap__SWIG_0(), true);
  }

  public UnitTypeMap(UnitTypeMap other) {
    // A null other passes address 0 to the native copy call.
    this(coreJNI.new_UnitTypeMap__SWIG_1(UnitTypeMap.getCPtr(other), other), true);
  }

  public long size() {
    return coreJNI.UnitTypeMap_size(swigCPtr, this);
  }

  public boolean empty() {
    return coreJNI.UnitTypeMap_empty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.UnitTypeMap_clear(swigCPtr, this);
  }

  public Unit.type_t get(Amount.category_t key) {
    // swigToEnum throws IllegalArgumentException if the native side returns a code that has no
    // Unit.type_t constant; a null key throws NullPointerException first.
    return Unit.type_t.swigToEnum(coreJNI.UnitTypeMap_get(swigCPtr, this, key.swigValue()));
  }

  public void set(Amount.category_t key, Unit.type_t x) {
    coreJNI.UnitTypeMap_set(swigCPtr, this, key.swigValue(), x.swigValue());
  }

  public void del(Amount.category_t key) {
    coreJNI.UnitTypeMap_del(swigCPtr, this, key.swigValue());
  }

  public boolean has_key(Amount.category_t key) {
    return coreJNI.UnitTypeMap_has_key(swigCPtr, this, key.swigValue());
  }

}
