/*
 * Wraps a native amount object, held as a long address, so Java code can build, read, convert,
 * scale and format quantities. Each accessor and operation forwards that address, plus the Java
 * object, to a static coreJNI method. Public constructors and multiply_by produce wrappers that
 * own their native object. delete and finalize release an owned object once and then zero the
 * address. Static methods need no instance, and the nested category_t enum converts between Java
 * constants and the integer codes passed to and from the native side.
 */
package com.zenvebex.perfectcommon.jni;

public class Amount {
  /**
   * Protected so AmountWithNote can clear it in its own delete, which stops this class's delete
   * from freeing the same native object again.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native object, or 0 once deleted; getCPtr also reports 0 for a null wrapper.
   */
  private transient long swigCPtr;

  protected Amount(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets wrappers in this package pass another object to native calls; a null object maps to 0
   * rather than throwing.
   */
  protected static long getCPtr(Amount obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calls delete when the collector reclaims the wrapper, so an owned native object is released
   * even without an explicit call; after an explicit delete the address is already 0 and this does
   * nothing.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete and the address is zeroed afterwards,
   * so a second call or a later finalize finds 0 and returns. A non-owning wrapper only drops its
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_Amount(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Identity is the native address, not the stored values: two wrappers over one address are
   * equal, two wrappers with the same amounts at different addresses are not, and two deleted
   * wrappers both hold 0 and compare equal.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Amount) {
      equal = ((Amount)obj).swigCPtr == this.swigCPtr;
    }
    return equal;
  }

  public int hashCode() {
    // Keeps the low 32 bits of the address, consistent with equals since equal wrappers share one
    // address.
    return (int)swigCPtr;
  }

  public static float min_grams_scale_measureable() {
    return coreJNI.Amount_min_grams_scale_measureable__SWIG_0();
  }

  public static void min_grams_scale_measureable(float grams) {
    coreJNI.Amount_min_grams_scale_measureable__SWIG_1(grams);
  }

  /**
   * A null a reaches the native call as address 0 through getCPtr, as in the one-argument form.
   */
  public static float inSeconds(Amount a, boolean start) {
    return coreJNI.Amount_inSeconds__SWIG_0(Amount.getCPtr(a), a, start);
  }

  public static float inSeconds(Amount a) {
    return coreJNI.Amount_inSeconds__SWIG_1(Amount.getCPtr(a), a);
  }

  /**
   * Both overloads wrap the result with the ownership flag true.
   */
  public static StringPair secondsFormat(int seconds) {
    return new StringPair(coreJNI.Amount_secondsFormat__SWIG_0(seconds), true);
  }

  public static StringPair secondsFormat(int start, int finish) {
    return new StringPair(coreJNI.Amount_secondsFormat__SWIG_1(start, finish), true);
  }

  /**
   * The category.swigValue() call is evaluated in Java before the native constructor runs, so a
   * null category throws NullPointerException and no native object is created.
   */
  public Amount(Unit u, double amt, double amt_end, category_t category) {
    this(coreJNI.new_Amount__SWIG_0(Unit.getCPtr(u), u, amt, amt_end, category.swigValue()), true);
  }

  public Amount(Unit u, double amt, double amt_end) {
    this(coreJNI.new_Amount__SWIG_1(Unit.getCPtr(u), u, amt, amt_end), true);
  }

  public Amount(Unit u, double amt) {
    this(coreJNI.new_Amount__SWIG_2(Unit.getCPtr(u), u, amt), true);
  }

  public Amount(Unit u) {
    this(coreJNI.new_Amount__SWIG_3(Unit.getCPtr(u), u), true);
  }

  public Amount() {
    this(coreJNI.new_Amount__SWIG_4(), true);
  }

  public void setUnit(Unit value) {
    coreJNI.Amount_unit_set(swigCPtr, this, Unit.getCPtr(value), value);
  }

  /**
   * Returns null when the native side reports 0; otherwise it builds a new owning wrapper on every
   * call, so two calls give two distinct Java objects.
   */
  public Unit getUnit() {
    long cPtr = coreJNI.Amount_unit_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public void setAmount(double value) {
    coreJNI.Amount_amount_set(swigCPtr, this, value);
  }

  public double getAmount() {
    return coreJNI.Amount_amount_get(swigCPtr, this);
  }

  public void setAmount_end(double value) {
    coreJNI.Amount_amount_end_set(swigCPtr, this, value);
  }

  public double getAmount_end() {
    return coreJNI.Amount_amount_end_get(swigCPtr, this);
  }

  public void setAmount_string(String value) {
    coreJNI.Amount_amount_string_set(swigCPtr, this, value);
  }

  public String getAmount_string() {
    return coreJNI.Amount_amount_string_get(swigCPtr, this);
  }

  /**
   * The shorter overloads call their own native entry points instead of filling in the missing
   * flags in Java, so their defaults are set on the native side.
   */
  public String to_string(boolean abbreviate_unit, boolean use_fractions) {
    return coreJNI.Amount_to_string__SWIG_0(swigCPtr, this, abbreviate_unit, use_fractions);
  }

  public String to_string(boolean abbreviate_unit) {
    return coreJNI.Amount_to_string__SWIG_1(swigCPtr, this, abbreviate_unit);
  }

  public String to_string() {
    return coreJNI.Amount_to_string__SWIG_2(swigCPtr, this);
  }

  /**
   * AmountWithNote declares can_combine and add with an AmountWithNote parameter; those overload
   * rather than override these, so the static types of the receiver and argument decide which one
   * runs.
   */
  public boolean can_combine(Amount other) {
    return coreJNI.Amount_can_combine(swigCPtr, this, Amount.getCPtr(other), other);
  }

  public boolean add(Amount other) {
    return coreJNI.Amount_add(swigCPtr, this, Amount.getCPtr(other), other);
  }

  public boolean should_pluralize_name() {
    return coreJNI.Amount_should_pluralize_name(swigCPtr, this);
  }

  public boolean scaleable() {
    return coreJNI.Amount_scaleable(swigCPtr, this);
  }

  /**
   * localize, normalize_to_scale and to_volume call region.swigValue() in Java, so a null region
   * throws NullPointerException before any native call.
   */
  public boolean localize(region_t region) {
    return coreJNI.Amount_localize(swigCPtr, this, region.swigValue());
  }

  public void normalize_to_scale(region_t region, Ingredient ingredient) {
    coreJNI.Amount_normalize_to_scale(swigCPtr, this, region.swigValue(), Ingredient.getCPtr(ingredient), ingredient);
  }

  public boolean to_volume(region_t region, Ingredient ingredient) {
    return coreJNI.Amount_to_volume(swigCPtr, this, region.swigValue(), Ingredient.getCPtr(ingredient), ingredient);
  }

  public boolean scale_measurable(Ingredient ingredient) {
    return coreJNI.Amount_scale_measurable(swigCPtr, this, Ingredient.getCPtr(ingredient), ingredient);
  }

  public boolean scale_by(double value) {
    return coreJNI.Amount_scale_by(swigCPtr, this, value);
  }

  /**
   * scale_by reports a boolean, whereas this returns a separate wrapper that owns its address and
   * needs its own delete or is left to the finalizer.
   */
  public Amount multiply_by(double value) {
    return new Amount(coreJNI.Amount_multiply_by(swigCPtr, this, value), true);
  }

  public void round() {
    coreJNI.Amount_round(swigCPtr, this);
  }

  /**
   * Converts the native integer through swigToEnum, which throws IllegalArgumentException for any
   * code outside 0 to 8.
   */
  public category_t category() {
    return category_t.swigToEnum(coreJNI.Amount_category__SWIG_0(swigCPtr, this));
  }

  public static String category_name(category_t category) {
    return coreJNI.Amount_category_name__SWIG_0(category.swigValue());
  }

  public String category_name() {
    return coreJNI.Amount_category_name__SWIG_1(swigCPtr, this);
  }

  /**
   * Setter overload of category(); a null v throws NullPointerException in Java.
   */
  public void category(category_t v) {
    coreJNI.Amount_category__SWIG_1(swigCPtr, this, v.swigValue());
  }

  public static String editor_title_label(category_t category, Unit unit) {
    return coreJNI.Amount_editor_title_label(category.swigValue(), Unit.getCPtr(unit), unit);
  }

  public String approximate_count_named(Ingredient ingredient) {
    return coreJNI.Amount_approximate_count_named(swigCPtr, this, Ingredient.getCPtr(ingredient), ingredient);
  }

  /**
   * Each constant's explicit code equals its ordinal, from DEFAULT at 0 to INVALID at 8, so
   * swigToEnum can index the constants array directly.
   */
  public enum category_t {
    DEFAULT(0),
    SPACING(1),
    CONVECTION_OVEN(2),
    SPECIAL(3),
    TOOL(4),
    TOOL_SETTING(5),
    DIMENSIONS(6),
    POWER(7),
    INVALID(8);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at index swigValue first and falls back to a linear scan only when that
     * constant's code differs. For example, 3 returns SPECIAL straight from index 3, while 9 fails
     * the bounds test, matches nothing in the scan and throws.
     */
    public static category_t swigToEnum(int swigValue) {
      category_t[] swigValues = category_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + category_t.class + " with value " + swigValue);
    }

    /**
     * Gives a constant written without a code the next value after the previous constant; after
     * INVALID(8) that would be 9.
     */
    category_t() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Records the code and moves the counter to one past it, so any implicit constant continues
     * from the last explicit one.
     */
    category_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Takes another constant's code, so two constants share one value, and continues the counter
     * from there.
     */
    category_t(category_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Tracks the next implicit value while the constants are being constructed.
    private static class SwigNext {
      /**
       * Lives in a nested class because enum constructors may not read or write the enum's own
       * non-constant static fields.
       */
      private static int next = 0;
    }
  }

}
