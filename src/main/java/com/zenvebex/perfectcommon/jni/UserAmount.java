/*
 * Wraps a native amount that pairs a Unit with a numeric value, an integer id and a string form of
 * the value. Each getter and setter pair forwards to coreJNI with the stored native address.
 * Instances built by the public constructors own their native object, and delete() frees it once.
 */
package com.zenvebex.perfectcommon.jni;

@SuppressWarnings("serial")
public class UserAmount  {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected UserAmount(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UserAmount obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_UserAmount(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof UserAmount)
      equal = ((UserAmount)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public UserAmount(Unit unit, double value, int id) {
    this(coreJNI.new_UserAmount__SWIG_0(Unit.getCPtr(unit), unit, value, id), true);
  }

  /**
   * Omits the id and leaves its value to the native constructor.
   */
  public UserAmount(Unit unit, double value) {
    this(coreJNI.new_UserAmount__SWIG_1(Unit.getCPtr(unit), unit, value), true);
  }

  public int id() {
    return coreJNI.UserAmount_id__SWIG_0(swigCPtr, this);
  }

  public void id(int id) {
    coreJNI.UserAmount_id__SWIG_1(swigCPtr, this, id);
  }

  public double value() {
    return coreJNI.UserAmount_value__SWIG_0(swigCPtr, this);
  }

  public void value(double value) {
    coreJNI.UserAmount_value__SWIG_1(swigCPtr, this, value);
  }

  public String value_string() {
    return coreJNI.UserAmount_value_string__SWIG_0(swigCPtr, this);
  }

  public void value_string(String value) {
    coreJNI.UserAmount_value_string__SWIG_1(swigCPtr, this, value);
  }

  public Unit unit() {
    // A zero address maps to null. Otherwise the new Unit wrapper is marked as owner, so its own
    // delete() or finalize() frees the returned native object separately from this amount.
    long cPtr = coreJNI.UserAmount_unit__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public void unit(Unit unit) {
    coreJNI.UserAmount_unit__SWIG_1(swigCPtr, this, Unit.getCPtr(unit), unit);
  }

}
