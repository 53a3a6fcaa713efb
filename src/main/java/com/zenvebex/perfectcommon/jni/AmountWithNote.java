/*
 * Extends the amount wrapper with a note string. It keeps the native derived object's address,
 * while the base class gets the address returned by AmountWithNote_SWIGUpcast for the same object.
 * Public constructors create and own a native object. delete frees it through the derived entry
 * point and then runs the base delete, which finds ownership already cleared.
 */
package com.zenvebex.perfectcommon.jni;

public class AmountWithNote extends Amount {
  /**
   * Separate from Amount's private field of the same name: inherited methods use the upcast
   * address, and methods declared here use this one.
   */
  private transient long swigCPtr;

  protected AmountWithNote(long cPtr, boolean cMemoryOwn) {
    super(coreJNI.AmountWithNote_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AmountWithNote obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees through delete_AmountWithNote after clearing the shared swigCMemOwn, so super.delete
   * only zeroes the base address instead of freeing the object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_AmountWithNote(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof AmountWithNote) {
      equal = ((AmountWithNote)obj).swigCPtr == this.swigCPtr;
    }
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public AmountWithNote(String n, Unit u, double amt, double amt_end) {
    this(coreJNI.new_AmountWithNote__SWIG_0(n, Unit.getCPtr(u), u, amt, amt_end), true);
  }

  public AmountWithNote(String n, Unit u, double amt) {
    this(coreJNI.new_AmountWithNote__SWIG_1(n, Unit.getCPtr(u), u, amt), true);
  }

  public AmountWithNote(String n, Unit u) {
    this(coreJNI.new_AmountWithNote__SWIG_2(n, Unit.getCPtr(u), u), true);
  }

  public AmountWithNote(String n) {
    this(coreJNI.new_AmountWithNote__SWIG_3(n), true);
  }

  public AmountWithNote() {
    this(coreJNI.new_AmountWithNote__SWIG_4(), true);
  }

  /**
   * Builds from an existing Amount passed by address; a null amt is sent as 0.
   */
  public AmountWithNote(String n, Amount amt) {
    this(coreJNI.new_AmountWithNote__SWIG_5(n, Amount.getCPtr(amt), amt), true);
  }

  /**
   * Overload, not override, of Amount.can_combine(Amount), and add below likewise; an argument
   * whose static type is Amount reaches the base version.
   */
  public boolean can_combine(AmountWithNote other) {
    return coreJNI.AmountWithNote_can_combine(swigCPtr, this, AmountWithNote.getCPtr(other), other);
  }

  public boolean add(AmountWithNote other) {
    return coreJNI.AmountWithNote_add(swigCPtr, this, AmountWithNote.getCPtr(other), other);
  }

  /**
   * Overrides Amount.to_string(boolean, boolean) by signature but gives the flags other meanings,
   * include_note and abbreviate_unit, and runs even when called through an Amount reference.
   */
  public String to_string(boolean include_note, boolean abbreviate_unit) {
    return coreJNI.AmountWithNote_to_string__SWIG_0(swigCPtr, this, include_note, abbreviate_unit);
  }

  /**
   * Likewise overrides Amount.to_string(boolean), so through an Amount reference the single flag
   * means include_note, not abbreviate_unit.
   */
  public String to_string(boolean include_note) {
    return coreJNI.AmountWithNote_to_string__SWIG_1(swigCPtr, this, include_note);
  }

  public String to_string() {
    return coreJNI.AmountWithNote_to_string__SWIG_2(swigCPtr, this);
  }

  public void setNote(String value) {
    coreJNI.AmountWithNote_note_set(swigCPtr, this, value);
  }

  public String getNote() {
    return coreJNI.AmountWithNote_note_get(swigCPtr, this);
  }

}
