/*
 * Defines bit flags shared with the native side: seven distinct powers of two from 0x1 to 0x40.
 * UPDATE_BT and UPDATE_TIMER reuse the codes of UPDATE_L and UPDATE_R.
 */
package com.zenvebex.perfectcommon.jni;

public enum standardUpdateBits {
  UPDATE_ON(0x1),
  UPDATE_OFF(0x2),
  UPDATE_L(0x4),
  UPDATE_R(0x8),
  UPDATE_LOW_BATT(0x10),
  UPDATE_TEST_MODE(0x20),
  UPDATE_EXTERNAL_POWER(0x40),
  UPDATE_BT(UPDATE_L),
  UPDATE_TIMER(UPDATE_R);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Codes are not positional here. For 0x1 the index check finds UPDATE_OFF (0x2) at index 1, so
   * the scan runs and returns UPDATE_ON. A shared code such as 0x4 returns the first declared
   * match, UPDATE_L, not UPDATE_BT. Combined bits such as 0x3 throw.
   */
  public static standardUpdateBits swigToEnum(int swigValue) {
    standardUpdateBits[] swigValues = standardUpdateBits.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (standardUpdateBits swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + standardUpdateBits.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private standardUpdateBits() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private standardUpdateBits(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private standardUpdateBits(standardUpdateBits swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
