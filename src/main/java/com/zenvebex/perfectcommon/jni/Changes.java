/*
 * Java view of a native record of five boolean change flags. Each getter and setter reads or
 * writes one native field directly through coreJNI. The wrapper caches nothing, so a value that is
 * set is seen by any other wrapper holding the same address.
 */
package com.zenvebex.perfectcommon.jni;

public class Changes {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Changes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Changes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing, because the flag is cleared before the native free and the address is
   * zeroed after.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_Changes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Changes)
      equal = ((Changes)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    // Keeps only the low 32 bits of the address, and equal wrappers still hash alike.
    return (int)this.swigCPtr;
  }

  public void setComplete(boolean value) {
    coreJNI.Changes_complete_set(swigCPtr, this, value);
  }

  public boolean getComplete() {
    return coreJNI.Changes_complete_get(swigCPtr, this);
  }

  public void setSelected(boolean value) {
    coreJNI.Changes_selected_set(swigCPtr, this, value);
  }

  public boolean getSelected() {
    return coreJNI.Changes_selected_get(swigCPtr, this);
  }

  public void setMeasurable_changed(boolean value) {
    coreJNI.Changes_measurable_changed_set(swigCPtr, this, value);
  }

  public boolean getMeasurable_changed() {
    return coreJNI.Changes_measurable_changed_get(swigCPtr, this);
  }

  public void setColor_changed(boolean value) {
    coreJNI.Changes_color_changed_set(swigCPtr, this, value);
  }

  public boolean getColor_changed() {
    return coreJNI.Changes_color_changed_get(swigCPtr, this);
  }

  public void setText_changed(boolean value) {
    coreJNI.Changes_text_changed_set(swigCPtr, this, value);
  }

  public boolean getText_changed() {
    return coreJNI.Changes_text_changed_get(swigCPtr, this);
  }

  /**
   * The no-argument constructor allocates a fresh native record and takes ownership, so delete()
   * or finalize() will free it.
   */
  public Changes() {
    this(coreJNI.new_Changes(), true);
  }

}
