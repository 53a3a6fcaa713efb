/*
 * Wraps a native struct with a display name, unit display name, unit value, unit type id and
 * show-select flag, each read and written through a get/set pair that forwards to coreJNI.
 * Instances from the public constructor own and free their native memory. Wrappers built with
 * ownership false, such as the elements NutritionItemsDequeue returns, do not.
 */
package com.zenvebex.perfectcommon.jni;

public class NutritionItem {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NutritionItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NutritionItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free and the address is zeroed after, so
   * repeat calls free nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_NutritionItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal when they hold the same native address. The hash keeps the low 32 bits
   * of that address.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof NutritionItem)
      equal = (((NutritionItem)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setField_display_name(String value) {
    coreJNI.NutritionItem_field_display_name_set(swigCPtr, this, value);
  }

  public String getField_display_name() {
    return coreJNI.NutritionItem_field_display_name_get(swigCPtr, this);
  }

  public void setField_unit_display_name(String value) {
    coreJNI.NutritionItem_field_unit_display_name_set(swigCPtr, this, value);
  }

  public String getField_unit_display_name() {
    return coreJNI.NutritionItem_field_unit_display_name_get(swigCPtr, this);
  }

  public void setUnit_value(double value) {
    coreJNI.NutritionItem_unit_value_set(swigCPtr, this, value);
  }

  public double getUnit_value() {
    return coreJNI.NutritionItem_unit_value_get(swigCPtr, this);
  }

  public void setUnit_type_id(int value) {
    coreJNI.NutritionItem_unit_type_id_set(swigCPtr, this, value);
  }

  public int getUnit_type_id() {
    return coreJNI.NutritionItem_unit_type_id_get(swigCPtr, this);
  }

  public void setShowSelect(boolean value) {
    coreJNI.NutritionItem_showSelect_set(swigCPtr, this, value);
  }

  public boolean getShowSelect() {
    return coreJNI.NutritionItem_showSelect_get(swigCPtr, this);
  }

  /**
   * Allocates a new native item owned by this wrapper.
   */
  public NutritionItem() {
    this(coreJNI.new_NutritionItem(), true);
  }

}
