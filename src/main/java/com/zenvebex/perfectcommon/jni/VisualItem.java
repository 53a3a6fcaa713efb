/*
 * Wraps a native drawable item and offers read-only queries for its text, note, shape, dashed
 * flag, and per-part color and alpha. The nested color_type_t enum picks the part being asked
 * about: background fill, level fill, stroke or text. It reaches coreJNI as its int code together
 * with the selected flag.
 */
package com.zenvebex.perfectcommon.jni;

@SuppressWarnings("serial")
public class VisualItem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected VisualItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VisualItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_VisualItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof VisualItem)
      equal = ((VisualItem)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public enum color_type_t {
    BACKGROUND_FILL,
    LEVEL_FILL,
    STROKE,
    TEXT;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at index swigValue first, which works here because the four codes run 0
     * to 3 in declaration order; 2 returns STROKE directly. The linear scan handles enums whose
     * codes are not positional. A code with no match, such as -1 or 4, throws
     * IllegalArgumentException.
     */
    public static color_type_t swigToEnum(int swigValue) {
      color_type_t[] swigValues = color_type_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (color_type_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + color_type_t.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private color_type_t() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private color_type_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private color_type_t(color_type_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not use a static field of
     * its own enum. Each no-argument constant takes the current value and then increments it.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public String getText() {
    return coreJNI.VisualItem_getText(swigCPtr, this);
  }

  public String getNote() {
    return coreJNI.VisualItem_getNote(swigCPtr, this);
  }

  public ShapeType getShape() {
    return ShapeType.swigToEnum(coreJNI.VisualItem_getShape(swigCPtr, this));
  }

  public boolean getDashed() {
    return coreJNI.VisualItem_getDashed(swigCPtr, this);
  }

  public int getColor(color_type_t type, boolean selected) {
    return coreJNI.VisualItem_getColor(swigCPtr, this, type.swigValue(), selected);
  }

  public float getAlpha(color_type_t type, boolean selected) {
    return coreJNI.VisualItem_getAlpha(swigCPtr, this, type.swigValue(), selected);
  }

}
