/*
 * Lists ten help locations as int codes shared with the native side. The no-argument constructor
 * numbers them 0 (EDIT_MAIN) to 9 (SHOPPING_LIST_INFO) in declaration order.
 */
package com.zenvebex.perfectcommon.jni;

public enum edit_help_location_t {
  EDIT_MAIN,
  EDIT_ACTIONS,
  EDIT_INGREDIENTS,
  EDIT_INGREDIENT_SELECT,
  EDIT_CONTAINERS,
  EDIT_CATEGORIES,
  EDIT_CROP_IMAGE,
  EDIT_CONTENTS_OF,
  NEW_INGREDIENT_HELP,
  SHOPPING_LIST_INFO;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For codes 0 to 9 the index lookup hits at once; 4 gives EDIT_CONTAINERS. Any other code fails
   * the scan as well and throws IllegalArgumentException.
   */
  public static edit_help_location_t swigToEnum(int swigValue) {
    edit_help_location_t[] swigValues = edit_help_location_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (edit_help_location_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + edit_help_location_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private edit_help_location_t() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private edit_help_location_t(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private edit_help_location_t(edit_help_location_t swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Fixed at construction; swigValue() hands it to native calls.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
