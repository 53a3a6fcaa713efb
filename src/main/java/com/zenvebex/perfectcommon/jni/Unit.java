/*
 * Java handle to a native unit of measure that is also an ID. The constructor hands an upcast
 * pointer to ID and keeps its own pointer, and every accessor passes swigCPtr to coreJNI. The
 * overloads that take no argument read a field, and the one-argument String, boolean or float
 * overloads set it. unit_type converts through type_t's integer values in both directions.
 * delete() releases the derived pointer first and then the base.
 */
package com.zenvebex.perfectcommon.jni;

public class Unit extends ID {
  /**
   * Holds the derived-type address alongside ID's own pointer; its ownership is tracked separately
   * in swigCMemOwnDerived.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  
  protected Unit(long cPtr, boolean cMemoryOwn) {
    // ID is always constructed with ownership true for the upcast pointer, while ownership of the
    // Unit pointer itself follows cMemoryOwn.
    super(coreJNI.Unit_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Unit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_Unit(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base handle is released after the derived one, and this happens on every call, even when
    // swigCPtr is already 0.
    super.delete();
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Unit)
      equal = ((Unit)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  public static String unit_type_name(type_t t) {
    // Passes the enum's integer, 0 for UNKNOWN through 10 for TOOL_SETTING; a null t throws
    // NullPointerException before any native call.
    return coreJNI.Unit_unit_type_name(t.swigValue());
  }

  public Unit(int id, String name, String plural_name, String abbreviation, String plural_abbrev, boolean measured) {
    this(coreJNI.new_Unit__SWIG_0(id, name, plural_name, abbreviation, plural_abbrev, measured), true);
  }

  public Unit(String name) {
    this(coreJNI.new_Unit__SWIG_1(name), true);
  }

  public String name(boolean plural) {
    return coreJNI.Unit_name__SWIG_0(swigCPtr, this, plural);
  }

  public String name() {
    return coreJNI.Unit_name__SWIG_1(swigCPtr, this);
  }

  public void name(String v) {
    coreJNI.Unit_name__SWIG_2(swigCPtr, this, v);
  }

  public String plural_name(boolean plural) {
    return coreJNI.Unit_plural_name__SWIG_0(swigCPtr, this, plural);
  }

  public String plural_name() {
    return coreJNI.Unit_plural_name__SWIG_1(swigCPtr, this);
  }

  public void plural_name(String v) {
    coreJNI.Unit_plural_name__SWIG_2(swigCPtr, this, v);
  }

  public String gender() {
    return coreJNI.Unit_gender__SWIG_0(swigCPtr, this);
  }

  public void gender(String v) {
    coreJNI.Unit_gender__SWIG_1(swigCPtr, this, v);
  }

  public String inflections() {
    return coreJNI.Unit_inflections__SWIG_0(swigCPtr, this);
  }

  public void inflections(String v) {
    coreJNI.Unit_inflections__SWIG_1(swigCPtr, this, v);
  }

  public void abbreviation(String v) {
    coreJNI.Unit_abbreviation__SWIG_0(swigCPtr, this, v);
  }

  public String abbreviation() {
    return coreJNI.Unit_abbreviation__SWIG_1(swigCPtr, this);
  }

  public String plural_abbrev() {
    return coreJNI.Unit_plural_abbrev__SWIG_0(swigCPtr, this);
  }

  public void plural_abbrev(String v) {
    coreJNI.Unit_plural_abbrev__SWIG_1(swigCPtr, this, v);
  }

  public String display_name(boolean abbreviations) {
    return coreJNI.Unit_display_name__SWIG_0(swigCPtr, this, abbreviations);
  }

  public String display_name() {
    return coreJNI.Unit_display_name__SWIG_1(swigCPtr, this);
  }

  public void display_name(String v) {
    coreJNI.Unit_display_name__SWIG_2(swigCPtr, this, v);
  }

  public String abbr() {
    return coreJNI.Unit_abbr__SWIG_0(swigCPtr, this);
  }

  public void abbr(String v) {
    coreJNI.Unit_abbr__SWIG_1(swigCPtr, this, v);
  }

  public boolean measured() {
    return coreJNI.Unit_measured__SWIG_0(swigCPtr, this);
  }

  public void measured(boolean v) {
    coreJNI.Unit_measured__SWIG_1(swigCPtr, this, v);
  }

  public float to_grams(float v, float density) {
    return coreJNI.Unit_to_grams(swigCPtr, this, v, density);
  }

  public float from_grams(float v, float density) {
    return coreJNI.Unit_from_grams(swigCPtr, this, v, density);
  }

  public float round_point() {
    return coreJNI.Unit_round_point__SWIG_0(swigCPtr, this);
  }

  public void round_point(float v) {
    coreJNI.Unit_round_point__SWIG_1(swigCPtr, this, v);
  }

  public int decimal_precision() {
    return coreJNI.Unit_decimal_precision(swigCPtr, this);
  }

  public boolean for_ingredients() {
    return coreJNI.Unit_for_ingredients(swigCPtr, this);
  }

  public float rounded(float v) {
    return coreJNI.Unit_rounded(swigCPtr, this, v);
  }

  public type_t unit_type() {
    // The native integer is mapped back through swigToEnum, which throws IllegalArgumentException
    // for any value outside 0 to 10.
    return type_t.swigToEnum(coreJNI.Unit_unit_type__SWIG_0(swigCPtr, this));
  }

  public void unit_type(type_t v) {
    coreJNI.Unit_unit_type__SWIG_1(swigCPtr, this, v.swigValue());
  }

  public boolean enumerated() {
    return coreJNI.Unit_enumerated(swigCPtr, this);
  }

  public void enumeration(String v) {
    coreJNI.Unit_enumeration__SWIG_0(swigCPtr, this, v);
  }

  public StringDeque enumeration() {
    // This StringDeque is created without ownership, unlike the one from enumeration_titles(),
    // which is owned and freed with its wrapper.
    return new StringDeque(coreJNI.Unit_enumeration__SWIG_1(swigCPtr, this), false);
  }

  public int enumeration_index(String value) {
    return coreJNI.Unit_enumeration_index(swigCPtr, this, value);
  }

  public String enumeration_title(long n) {
    return coreJNI.Unit_enumeration_title(swigCPtr, this, n);
  }

  public String enumeration_name(long n) {
    return coreJNI.Unit_enumeration_name(swigCPtr, this, n);
  }

  public StringDeque enumeration_titles() {
    return new StringDeque(coreJNI.Unit_enumeration_titles(swigCPtr, this), true);
  }

  public enum type_t {
    UNKNOWN(0),
    WEIGHT(1),
    VOLUME(2),
    COUNT_SOLID(3),
    COUNT_LIQUID(4),
    TEMPERATURE(5),
    TIME(6),
    LENGTH(7),
    SPECIAL(8),
    TOOL(9),
    TOOL_SETTING(10);

    public final int swigValue() {
      return swigValue;
    }

    public static type_t swigToEnum(int swigValue) {
      type_t[] swigValues = type_t.class.getEnumConstants();
      // Fast path: the constants are declared with values 0 to 10 in order, so a value doubles as
      // its array index. swigToEnum(5) reads slot 5, finds TEMPERATURE with value 5 and returns
      // it.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback scan for a value whose slot does not match. With 11 constants, swigToEnum(11)
      // skips the fast path, finds no match here and throws.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + type_t.class + " with value " + swigValue);
    }

    private type_t() {
      this.swigValue = SwigNext.next++;
    }

    private type_t(int swigValue) {
      this.swigValue = swigValue;
      // Keeps the counter one past the last explicit value, so a constant declared after it
      // without a value would take the next number.
      SwigNext.next = swigValue+1;
    }

    private type_t(type_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
