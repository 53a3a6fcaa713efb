/*
 * Wraps a pointer to an active ingredient held behind coreJNI and forwards each call, with that
 * pointer, to a matching coreJNI entry point. Returned pointers become owning wrappers, and
 * returned ints become the nested enums. The class sits under ActiveItem and VisualItem, and each
 * level keeps its own pointer and ownership flag. The constructor hands an upcast pointer to the
 * parent level. delete clears this level first and then the parent, and finalize calls it when the
 * wrapper is collected.
 */
package com.zenvebex.perfectcommon.jni;

public class ActiveIngredient extends ActiveItem {
  /**
   * Pointer to this level's object; it is zero once delete has run, and getCPtr reports zero for a
   * null wrapper.
   */
  private transient long swigCPtr;
  /**
   * Whether delete at this level must free the object; the parent level is always told it owns its
   * upcast pointer.
   */
  private transient boolean swigCMemOwnDerived;

  protected ActiveIngredient(long cPtr, boolean cMemoryOwn) {
    // The parent receives the value returned by ActiveIngredient_SWIGSmartPtrUpcast rather than
    // cPtr, so calls made at the parent level use that converted pointer.
    super(coreJNI.ActiveIngredient_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ActiveIngredient obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // The flag is cleared before the free call, so a second delete, such as the finalizer
        // after an explicit call, skips the free; super.delete runs whether or not anything was
        // freed here.
        swigCMemOwnDerived = false;
        coreJNI.delete_ActiveIngredient(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    // Identity here is the raw pointer, unlike ActiveItem's equality, which asks coreJNI; hashCode
    // keeps only the low 32 bits of the same pointer, so equal wrappers hash alike.
    return (obj instanceof ActiveIngredient)?(((ActiveIngredient)obj).swigCPtr == swigCPtr):false;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  public enum scaling_t {
    ORIGINAL_NO_SCALING,
    INGREDIENT_SCALED,
    RECIPE_AND_INGREDIENT_SCALED,
    RECIPE_ONLY;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Maps a stored int back to a constant. It first tries the array slot at that index, which
     * hits when values match declaration positions, then scans every constant, and throws
     * IllegalArgumentException if none match. Example: the four constants hold 0 to 3, so
     * swigToEnum(2) returns RECIPE_AND_INGREDIENT_SCALED from the first check, while swigToEnum(4)
     * fails both checks and throws.
     */
    public static scaling_t swigToEnum(int swigValue) {
      scaling_t[] swigValues = scaling_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (scaling_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + scaling_t.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private scaling_t() {
      // Each no-argument constant takes the running counter and advances it, giving 0, 1, 2 and 3
      // in declaration order.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private scaling_t(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value moves the counter on, so later no-argument constants continue from that
      // value plus one.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private scaling_t(scaling_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum DeadbandStatus {
    dsUnder,
    dsWithin,
    dsOver;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as scaling_t.swigToEnum: dsUnder, dsWithin and dsOver hold 0, 1 and 2, so 1 maps
     * to dsWithin and 3 throws.
     */
    public static DeadbandStatus swigToEnum(int swigValue) {
      DeadbandStatus[] swigValues = DeadbandStatus.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (DeadbandStatus swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + DeadbandStatus.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private DeadbandStatus() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private DeadbandStatus(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private DeadbandStatus(DeadbandStatus swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Builds a new object that this wrapper owns from the recipe and node; a null argument is sent
   * as pointer 0.
   */
  public ActiveIngredient(ActiveRecipe r, RecipeNode ingredient) {
    this(coreJNI.new_ActiveIngredient(ActiveRecipe.getCPtr(r), r, RecipeNode.getCPtr(ingredient), ingredient), true);
  }

  /**
   * Returns null when the pointer comes back 0; otherwise the new Ingredient wrapper owns the
   * pointer and frees it on delete.
   */
  public Ingredient getIngredient() {
    long cPtr = coreJNI.ActiveIngredient_getIngredient(swigCPtr, this);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  /**
   * A null scaling throws NullPointerException at swigValue before coreJNI is reached; the
   * no-argument overload passes no scaling at all.
   */
  public Amount amount(scaling_t scaling) {
    return new Amount(coreJNI.ActiveIngredient_amount__SWIG_0(swigCPtr, this, scaling.swigValue()), true);
  }

  public Amount amount() {
    return new Amount(coreJNI.ActiveIngredient_amount__SWIG_1(swigCPtr, this), true);
  }

  public float amountGrams(scaling_t scaling) {
    return coreJNI.ActiveIngredient_amountGrams__SWIG_0(swigCPtr, this, scaling.swigValue());
  }

  public float amountGrams() {
    return coreJNI.ActiveIngredient_amountGrams__SWIG_1(swigCPtr, this);
  }

  public NutritionInfo calcCurrentNutrition() {
    return new NutritionInfo(coreJNI.ActiveIngredient_calcCurrentNutrition(swigCPtr, this), true);
  }

  public boolean inProgress() {
    return coreJNI.ActiveIngredient_inProgress(swigCPtr, this);
  }

  public void updateMeasurableAndNotify() {
    coreJNI.ActiveIngredient_updateMeasurableAndNotify(swigCPtr, this);
  }

  public float getPouredAmountGrams() {
    return coreJNI.ActiveIngredient_getPouredAmountGrams(swigCPtr, this);
  }

  public void setTargetPouredGrams(float grams) {
    coreJNI.ActiveIngredient_setTargetPouredGrams(swigCPtr, this, grams);
  }

  public Amount getPouredAmount(float recipe_servings) {
    return new Amount(coreJNI.ActiveIngredient_getPouredAmount(swigCPtr, this, recipe_servings), true);
  }

  public float getServingsRatio() {
    return coreJNI.ActiveIngredient_getServingsRatio(swigCPtr, this);
  }

  /**
   * Throws IllegalArgumentException if coreJNI returns an int other than 0, 1 or 2.
   */
  public ActiveIngredient.DeadbandStatus getDeadbandStatus() {
    return ActiveIngredient.DeadbandStatus.swigToEnum(coreJNI.ActiveIngredient_getDeadbandStatus(swigCPtr, this));
  }

  public void shrinkToCurrent() {
    coreJNI.ActiveIngredient_shrinkToCurrent(swigCPtr, this);
  }

  public void restoreOriginalAmounts() {
    coreJNI.ActiveIngredient_restoreOriginalAmounts(swigCPtr, this);
  }

  public float getScalingMultipler() {
    return coreJNI.ActiveIngredient_getScalingMultipler(swigCPtr, this);
  }

  public void setScalingMultiplier(float v) {
    coreJNI.ActiveIngredient_setScalingMultiplier(swigCPtr, this, v);
  }

  public float percentOffOriginalRatio() {
    return coreJNI.ActiveIngredient_percentOffOriginalRatio(swigCPtr, this);
  }

  public boolean isSmallMeasurement() {
    return coreJNI.ActiveIngredient_isSmallMeasurement(swigCPtr, this);
  }

}
