/*
 * Wraps a native record of three audio_data_t sounds, ingredient, timer start and timer, and
 * exposes each one as a get/set pair over the native pointer. Setters hand native code the pointer
 * of the given audio_data_t, and getters wrap whatever pointer comes back. The public constructor
 * allocates the record and owns it.
 */
package com.zenvebex.perfectcommon.jni;

public class RecipeSounds {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RecipeSounds(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RecipeSounds obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_RecipeSounds(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof RecipeSounds) {
      if (((RecipeSounds)obj).swigCPtr == this.swigCPtr) {
			  equal = true;
      }
      else {
			  equal = false;
      }
    }
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * The Java object goes with its pointer so it stays reachable for the length of the native call.
   */
  public void setIngredient(audio_data_t value) {
    coreJNI.RecipeSounds_ingredient_set(swigCPtr, this, audio_data_t.getCPtr(value), value);
  }

  /**
   * A zero pointer from native code becomes null. Any other pointer becomes a wrapper that does
   * not own it, so it is never freed from the Java side.
   */
  public audio_data_t getIngredient() {
    long cPtr = coreJNI.RecipeSounds_ingredient_get(swigCPtr, this);
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public void setTimer_start(audio_data_t value) {
    coreJNI.RecipeSounds_timer_start_set(swigCPtr, this, audio_data_t.getCPtr(value), value);
  }

  public audio_data_t getTimer_start() {
    long cPtr = coreJNI.RecipeSounds_timer_start_get(swigCPtr, this);
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public void setTimer(audio_data_t value) {
    coreJNI.RecipeSounds_timer_set(swigCPtr, this, audio_data_t.getCPtr(value), value);
  }

  public audio_data_t getTimer() {
    long cPtr = coreJNI.RecipeSounds_timer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new audio_data_t(cPtr, false);
  }

  public RecipeSounds() {
    this(coreJNI.new_RecipeSounds(), true);
  }

}
