/*
 * Maps three region settings to native int codes: US is 0, METRIC is 1 and US_GRAM_WEIGHT is 2.
 * The no-argument constructor assigns them in declaration order from the SwigNext counter.
 */
package com.zenvebex.perfectcommon.jni;

public enum region_t {
  US,
  METRIC,
  US_GRAM_WEIGHT;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Any code outside 0 to 2 misses both the index check and the scan, then throws
   * IllegalArgumentException.
   */
  public static region_t swigToEnum(int swigValue) {
    region_t[] swigValues = region_t.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (region_t swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + region_t.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private region_t() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private region_t(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private region_t(region_t swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
