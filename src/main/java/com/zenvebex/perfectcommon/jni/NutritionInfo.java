/*
 * Wraps a native nutrition record: serving weight and volume with a unit id, calories,
 * macronutrients, cholesterol, sodium, and calcium, iron and vitamin A and C amounts with matching
 * percent fields. Each value has a getter and a same-named setter that forward to coreJNI with the
 * native address. The record can also be written to and loaded from a YAML string, summed with
 * another record, scaled by a weight or a fraction, rounded, and checked for validity or all-zero
 * values. All of these act natively on the object this wrapper points to. Instances from the
 * public constructor own their native memory and free it on delete() or finalisation.
 */
package com.zenvebex.perfectcommon.jni;

public class NutritionInfo {
  /**
   * Native address. It becomes 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object. It is protected, so subclasses can read or
   * clear it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address without allocating anything. cMemoryOwn decides whether
   * delete() frees it.
   */
  protected NutritionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NutritionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free and the pointer is zeroed after, so repeated or
   * concurrent calls release the native object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_NutritionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Equality and hashing follow the native address, so two wrappers of one native record are equal
   * and hash alike.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof NutritionInfo)
      equal = (((NutritionInfo)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address, e.g. 0x100000005 hashes to 5.
    return (int)swigCPtr;
  }

  public double serving_weight_g() {
    return coreJNI.NutritionInfo_serving_weight_g__SWIG_0(swigCPtr, this);
  }

  public double serving_volume() {
    return coreJNI.NutritionInfo_serving_volume__SWIG_0(swigCPtr, this);
  }

  public int serving_volume_unit_id() {
    return coreJNI.NutritionInfo_serving_volume_unit_id__SWIG_0(swigCPtr, this);
  }

  public double calories_kcal() {
    return coreJNI.NutritionInfo_calories_kcal__SWIG_0(swigCPtr, this);
  }

  public double protein_g() {
    return coreJNI.NutritionInfo_protein_g__SWIG_0(swigCPtr, this);
  }

  public double fat_g() {
    return coreJNI.NutritionInfo_fat_g__SWIG_0(swigCPtr, this);
  }

  public double sat_fat_g() {
    return coreJNI.NutritionInfo_sat_fat_g__SWIG_0(swigCPtr, this);
  }

  public double cholesterol_mg() {
    return coreJNI.NutritionInfo_cholesterol_mg__SWIG_0(swigCPtr, this);
  }

  public double sodium_mg() {
    return coreJNI.NutritionInfo_sodium_mg__SWIG_0(swigCPtr, this);
  }

  public double carbohydrates_g() {
    return coreJNI.NutritionInfo_carbohydrates_g__SWIG_0(swigCPtr, this);
  }

  public double fiber_g() {
    return coreJNI.NutritionInfo_fiber_g__SWIG_0(swigCPtr, this);
  }

  public double sugar_g() {
    return coreJNI.NutritionInfo_sugar_g__SWIG_0(swigCPtr, this);
  }

  public double calcium_mg() {
    return coreJNI.NutritionInfo_calcium_mg__SWIG_0(swigCPtr, this);
  }

  public double calcium_percent() {
    return coreJNI.NutritionInfo_calcium_percent__SWIG_0(swigCPtr, this);
  }

  public double iron_mg() {
    return coreJNI.NutritionInfo_iron_mg__SWIG_0(swigCPtr, this);
  }

  public double iron_percent() {
    return coreJNI.NutritionInfo_iron_percent__SWIG_0(swigCPtr, this);
  }

  public double vitamin_a_ug() {
    return coreJNI.NutritionInfo_vitamin_a_ug__SWIG_0(swigCPtr, this);
  }

  public double vitamin_a_percent() {
    return coreJNI.NutritionInfo_vitamin_a_percent__SWIG_0(swigCPtr, this);
  }

  public double vitamin_c_mg() {
    return coreJNI.NutritionInfo_vitamin_c_mg__SWIG_0(swigCPtr, this);
  }

  public double vitamin_c_percent() {
    return coreJNI.NutritionInfo_vitamin_c_percent__SWIG_0(swigCPtr, this);
  }

  /**
   * Static, so no instance or native address is needed.
   */
  public static double default_serving_weight_g() {
    return coreJNI.NutritionInfo_default_serving_weight_g();
  }

  /**
   * These setters mirror the getters above, each writing one native field of this record.
   */
  public void serving_weight_g(double val) {
    coreJNI.NutritionInfo_serving_weight_g__SWIG_1(swigCPtr, this, val);
  }

  public void serving_volume_unit_id(int val) {
    coreJNI.NutritionInfo_serving_volume_unit_id__SWIG_1(swigCPtr, this, val);
  }

  public void serving_volume(double val) {
    coreJNI.NutritionInfo_serving_volume__SWIG_1(swigCPtr, this, val);
  }

  public void calories_kcal(double val) {
    coreJNI.NutritionInfo_calories_kcal__SWIG_1(swigCPtr, this, val);
  }

  public void protein_g(double val) {
    coreJNI.NutritionInfo_protein_g__SWIG_1(swigCPtr, this, val);
  }

  public void fat_g(double val) {
    coreJNI.NutritionInfo_fat_g__SWIG_1(swigCPtr, this, val);
  }

  public void sat_fat_g(double val) {
    coreJNI.NutritionInfo_sat_fat_g__SWIG_1(swigCPtr, this, val);
  }

  public void cholesterol_mg(double val) {
    coreJNI.NutritionInfo_cholesterol_mg__SWIG_1(swigCPtr, this, val);
  }

  public void sodium_mg(double val) {
    coreJNI.NutritionInfo_sodium_mg__SWIG_1(swigCPtr, this, val);
  }

  public void carbohydrates_g(double val) {
    coreJNI.NutritionInfo_carbohydrates_g__SWIG_1(swigCPtr, this, val);
  }

  public void fiber_g(double val) {
    coreJNI.NutritionInfo_fiber_g__SWIG_1(swigCPtr, this, val);
  }

  public void sugar_g(double val) {
    coreJNI.NutritionInfo_sugar_g__SWIG_1(swigCPtr, this, val);
  }

  public void calcium_mg(double val) {
    coreJNI.NutritionInfo_calcium_mg__SWIG_1(swigCPtr, this, val);
  }

  public void calcium_percent(double val) {
    coreJNI.NutritionInfo_calcium_percent__SWIG_1(swigCPtr, this, val);
  }

  public void iron_mg(double val) {
    coreJNI.NutritionInfo_iron_mg__SWIG_1(swigCPtr, this, val);
  }

  public void iron_percent(double val) {
    coreJNI.NutritionInfo_iron_percent__SWIG_1(swigCPtr, this, val);
  }

  public void vitamin_a_ug(double val) {
    coreJNI.NutritionInfo_vitamin_a_ug__SWIG_1(swigCPtr, this, val);
  }

  public void vitamin_a_percent(double val) {
    coreJNI.NutritionInfo_vitamin_a_percent__SWIG_1(swigCPtr, this, val);
  }

  public void vitamin_c_mg(double val) {
    coreJNI.NutritionInfo_vitamin_c_mg__SWIG_1(swigCPtr, this, val);
  }

  public void vitamin_c_percent(double val) {
    coreJNI.NutritionInfo_vitamin_c_percent__SWIG_1(swigCPtr, this, val);
  }

  public String to_yaml() {
    return coreJNI.NutritionInfo_to_yaml(swigCPtr, this);
  }

  /**
   * Loads the YAML text into this existing native object rather than creating a new one. Together
   * with to_yaml, this is how NutritionSummaryWebInterface.Builder carries a record through a
   * string.
   */
  public void from_yaml(String node) {
    coreJNI.NutritionInfo_from_yaml(swigCPtr, this, node);
  }

  public boolean is_valid() {
    return coreJNI.NutritionInfo_is_valid(swigCPtr, this);
  }

  public void add_nutrition(NutritionInfo n) {
    // getCPtr turns a null argument into address 0. The argument's wrapper is passed too, so it
    // stays reachable during the call.
    coreJNI.NutritionInfo_add_nutrition(swigCPtr, this, NutritionInfo.getCPtr(n), n);
  }

  /**
   * Both scale methods act on this record and return nothing, so the caller keeps using the same
   * wrapper.
   */
  public void scale_serving_weight(double weight) {
    coreJNI.NutritionInfo_scale_serving_weight(swigCPtr, this, weight);
  }

  public void scale_fraction(double fraction) {
    coreJNI.NutritionInfo_scale_fraction(swigCPtr, this, fraction);
  }

  public void round() {
    coreJNI.NutritionInfo_round(swigCPtr, this);
  }

  /**
   * isZero and is_valid are separate native checks, and both only return a boolean.
   */
  public boolean isZero() {
    return coreJNI.NutritionInfo_isZero(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record that this wrapper owns.
   */
  public NutritionInfo() {
    this(coreJNI.new_NutritionInfo(), true);
  }

}
