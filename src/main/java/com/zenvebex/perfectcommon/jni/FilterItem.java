/*
 * Wraps a native filter entry (a recipe tag or category with a name, id, selected flag, sort
 * string and optional abbreviation) behind a long pointer held in swigCPtr. Each accessor passes
 * that pointer to a static method on coreJNI. The type_t enum maps the native integer type code to
 * a Java constant and back. The native object is freed only when this wrapper owns it, through an
 * explicit delete() or when finalized, and the pointer is 0 afterwards.
 */
package com.zenvebex.perfectcommon.jni;

public class FilterItem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected FilterItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to pointer 0, so a missing item can be passed across the native boundary as a zero
   * pointer.
   */
  protected static long getCPtr(FilterItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native free and zeroes the pointer after, so a second
   * call, explicit or from the finalizer, does nothing; synchronized stops two threads from
   * freeing the same pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_FilterItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Identity is the native address: two wrappers are equal when they hold the same pointer, even
   * if only one of them owns it.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof FilterItem)
      equal = ((FilterItem)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  /**
   * Keeps the low 32 bits of the pointer, e.g. 0x100000010 gives 16; equal pointers still hash
   * alike, matching equals.
   */
  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public enum type_t {
    RECIPE_TAG,
    CATEGORY;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path indexes the constants array by value, which works while values follow
     * declaration order (RECIPE_TAG 0, CATEGORY 1); otherwise every constant is scanned, and an
     * unmatched value such as 5 throws IllegalArgumentException.
     */
    public static type_t swigToEnum(int swigValue) {
      type_t[] swigValues = type_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + type_t.class + " with value " + swigValue);
    }

    /**
     * Each constant with no explicit value takes the shared counter and bumps it, so RECIPE_TAG
     * gets 0 and CATEGORY gets 1.
     */
    private type_t() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * An explicit value resets the counter to value+1, so any constant declared after it continues
     * from there.
     */
    private type_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private type_t(type_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own mutable statics, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * The constructors differ only in how many trailing arguments reach the native side; each result
   * is owned and freed by delete().
   */
  public FilterItem(type_t type, String name, boolean selected, int id, String sortString, String abbreviation) {
    this(coreJNI.new_FilterItem__SWIG_0(type.swigValue(), name, selected, id, sortString, abbreviation), true);
  }

  public FilterItem(type_t type, String name, boolean selected, int id, String sortString) {
    this(coreJNI.new_FilterItem__SWIG_1(type.swigValue(), name, selected, id, sortString), true);
  }

  public FilterItem(type_t type, String name, boolean selected, int id) {
    this(coreJNI.new_FilterItem__SWIG_2(type.swigValue(), name, selected, id), true);
  }

  public String name() {
    return coreJNI.FilterItem_name(swigCPtr, this);
  }

  public String abbreviation() {
    return coreJNI.FilterItem_abbreviation(swigCPtr, this);
  }

  public type_t type() {
    return type_t.swigToEnum(coreJNI.FilterItem_type(swigCPtr, this));
  }

  public int id() {
    return coreJNI.FilterItem_id(swigCPtr, this);
  }

  public boolean selected() {
    return coreJNI.FilterItem_selected(swigCPtr, this);
  }

  public void select(boolean s) {
    coreJNI.FilterItem_select(swigCPtr, this, s);
  }

  public boolean is(type_t type, int id) {
    return coreJNI.FilterItem_is(swigCPtr, this, type.swigValue(), id);
  }

  public String sortString() {
    return coreJNI.FilterItem_sortString(swigCPtr, this);
  }

}
