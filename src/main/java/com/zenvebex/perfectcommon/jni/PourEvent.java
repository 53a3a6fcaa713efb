/*
 * Wraps a pour record behind a long handle and reads or writes its three float fields, amount,
 * begin amount and stable amount, one at a time through coreJNI.
 */
package com.zenvebex.perfectcommon.jni;

public class PourEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PourEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PourEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the free call, so repeated calls or finalization free the object
   * at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_PourEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PourEvent) {
      equal = ((PourEvent)obj).swigCPtr == this.swigCPtr;
	}
    return equal;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * The only public constructor takes the begin amount and owns the new object; it sets no fields
   * on the Java side.
   */
  public PourEvent(float beginAmount) {
    this(coreJNI.new_PourEvent(beginAmount), true);
  }

  /**
   * Each setter writes straight to the underlying field. The wrapper holds nothing but the handle,
   * so getters read the value through coreJNI on every call.
   */
  public void setMAmount(float value) {
    coreJNI.PourEvent_mAmount_set(swigCPtr, this, value);
  }

  public float getMAmount() {
    return coreJNI.PourEvent_mAmount_get(swigCPtr, this);
  }

  public void setMBeginAmount(float value) {
    coreJNI.PourEvent_mBeginAmount_set(swigCPtr, this, value);
  }

  public float getMBeginAmount() {
    return coreJNI.PourEvent_mBeginAmount_get(swigCPtr, this);
  }

  public void setMAmountStable(float value) {
    coreJNI.PourEvent_mAmountStable_set(swigCPtr, this, value);
  }

  public float getMAmountStable() {
    return coreJNI.PourEvent_mAmountStable_get(swigCPtr, this);
  }

}
