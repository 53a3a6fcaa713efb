/*
 * Wraps a native scale object that can be zeroed with tare() and can format a reading into a
 * caption string. The two getBrowseCaption overloads differ only in the resolution argument. Both
 * pass coreJNI the reading, a grams-or-ounces flag and one format string for each unit.
 */
package com.zenvebex.perfectcommon.jni;

@SuppressWarnings("serial")
public class standaloneScale {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected standaloneScale(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(standaloneScale obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_standaloneScale(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof standaloneScale)
      equal = ((standaloneScale)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  /**
   * The cast keeps only the low 32 bits of the address, so different objects may share a hash, but
   * equal ones always do.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  public void tare() {
    coreJNI.standaloneScale_tare(swigCPtr, this);
  }

  public String getBrowseCaption(float value, boolean showGrams, String floatFormatGrams, String floatFormatOunces, double resolution) {
    return coreJNI.standaloneScale_getBrowseCaption__SWIG_0(swigCPtr, this, value, showGrams, floatFormatGrams, floatFormatOunces, resolution);
  }

  /**
   * Passes no resolution, so the native call builds the caption without one.
   */
  public String getBrowseCaption(float value, boolean showGrams, String floatFormatGrams, String floatFormatOunces) {
    return coreJNI.standaloneScale_getBrowseCaption__SWIG_1(swigCPtr, this, value, showGrams, floatFormatGrams, floatFormatOunces);
  }

  public standaloneScale() {
    this(coreJNI.new_standaloneScale(), true);
  }

}
