/*
 * Wraps a single countdown timer behind a long handle, forwarding settings, control calls and
 * queries to coreJNI along with this wrapper. A timer is built either with defaults or with a time
 * and an interval in seconds, and setTimer can replace both later. The alert title and body are
 * stored and read back as strings. The nested Intervals enum maps the int values that cross the
 * boundary to Java constants.
 */
package com.zenvebex.perfectcommon.jni;

public class PerfectCountdownTimer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PerfectCountdownTimer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PerfectCountdownTimer obj) {
    // A null timer maps to handle 0, and the aggregate and deque wrappers pass that on unchanged.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when this wrapper owns the handle. Wrappers handed out by the deque's element
   * accessors are built non-owning, so on them this call only zeroes the handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_PerfectCountdownTimer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PerfectCountdownTimer) {
      equal = ((PerfectCountdownTimer)obj).swigCPtr == this.swigCPtr;
	}
    return equal;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public PerfectCountdownTimer() {
    this(coreJNI.new_PerfectCountdownTimer__SWIG_0(), true);
  }

  public PerfectCountdownTimer(float timeSeconds, float intervalSeconds) {
    this(coreJNI.new_PerfectCountdownTimer__SWIG_1(timeSeconds, intervalSeconds), true);
  }

  public void alertMessage(String title, String body) {
    coreJNI.PerfectCountdownTimer_alertMessage(swigCPtr, this, title, body);
  }

  public String alertBody() {
    return coreJNI.PerfectCountdownTimer_alertBody(swigCPtr, this);
  }

  public String alertTitle() {
    return coreJNI.PerfectCountdownTimer_alertTitle(swigCPtr, this);
  }

  public void setTimer(float timeSeconds, float intervalSeconds) {
    coreJNI.PerfectCountdownTimer_setTimer(swigCPtr, this, timeSeconds, intervalSeconds);
  }

  public void start() {
    coreJNI.PerfectCountdownTimer_start(swigCPtr, this);
  }

  public void pause() {
    coreJNI.PerfectCountdownTimer_pause(swigCPtr, this);
  }

  public void reset() {
    coreJNI.PerfectCountdownTimer_reset(swigCPtr, this);
  }

  public boolean isRunning() {
    return coreJNI.PerfectCountdownTimer_isRunning(swigCPtr, this);
  }

  public float valueSeconds() {
    return coreJNI.PerfectCountdownTimer_valueSeconds(swigCPtr, this);
  }

  public float currentValueSeconds() {
    return coreJNI.PerfectCountdownTimer_currentValueSeconds(swigCPtr, this);
  }

  public float countdownTimeSeconds() {
    return coreJNI.PerfectCountdownTimer_countdownTimeSeconds(swigCPtr, this);
  }

  public void poll() {
    coreJNI.PerfectCountdownTimer_poll(swigCPtr, this);
  }

  public boolean checkReset() {
    return coreJNI.PerfectCountdownTimer_checkReset(swigCPtr, this);
  }

  public boolean expired() {
    return coreJNI.PerfectCountdownTimer_expired(swigCPtr, this);
  }

  public enum Intervals {
    NO_INTERVAL(-1);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the value as an array index first, then falls back to a scan. For -1 the range check
     * fails and the scan finds NO_INTERVAL. For 0 the range check passes, but index 0 holds -1, so
     * the scan finds nothing and the exception is thrown.
     */
    public static Intervals swigToEnum(int swigValue) {
      Intervals[] swigValues = Intervals.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Intervals.class + " with value " + swigValue);
    }

    private Intervals() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Records the explicit value and sets the counter to one past it, so any constant declared
     * after NO_INTERVAL without a value would get 0.
     */
    private Intervals(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private Intervals(Intervals swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a holder class because enum constructors may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
