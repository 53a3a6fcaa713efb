/*
 * Maps eleven shape kinds to the integers native code uses: swigValue gives the number for a
 * constant and swigToEnum finds the constant for a number.
 */
package com.zenvebex.perfectcommon.jni;

public enum ShapeType {
  /**
   * Each constant takes the no-argument constructor, so values run from 0 for stRoundedRect to 10
   * for stNoShape.
   */
  stRoundedRect,
  stTrapezoid,
  stLargeRect,
  stRightArrow,
  stLeftArrow,
  stBowTie,
  stSmallRect,
  stLoopArrows,
  stLargeRoundedRect,
  stEllipse,
  stNoShape;

  public final int swigValue() {
    return swigValue;
  }

  public static ShapeType swigToEnum(int swigValue) {
    ShapeType[] swigValues = ShapeType.class.getEnumConstants();
    // Value 9 matches its own position and returns stEllipse at once; 11 or -1 finds no match in
    // the scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ShapeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ShapeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ShapeType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ShapeType(int swigValue) {
    this.swigValue = swigValue;
    // Later constants with no explicit value continue from swigValue+1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ShapeType(ShapeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
