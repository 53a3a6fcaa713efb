/*
 * Wraps an aggregate countdown timer held behind a long handle, forwarding each call to coreJNI
 * along with this wrapper. The public constructor creates a new underlying object and owns it,
 * while the protected one wraps an existing handle with the ownership it is given. Timers join and
 * leave the aggregate through addTimer and removeTimer, which pass each timer's own handle. The
 * aggregate is then driven through start, pause, reset and poll, and timers() returns a deque
 * wrapper that owns the handle it receives.
 */
package com.zenvebex.perfectcommon.jni;

public class PerfectAggregateCountdownTimer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PerfectAggregateCountdownTimer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PerfectAggregateCountdownTimer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free call, so a repeated call or a later finalize never frees
   * the same handle twice. The handle is set to zero even when this wrapper does not own it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_PerfectAggregateCountdownTimer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PerfectAggregateCountdownTimer) {
      equal = ((PerfectAggregateCountdownTimer)obj).swigCPtr == this.swigCPtr;
	}
    return equal;
  }

  /**
   * Keeps the low 32 bits of the handle, which fits equals, since equals compares handles.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }

  public void addTimer(PerfectCountdownTimer timer) {
    coreJNI.PerfectAggregateCountdownTimer_addTimer(swigCPtr, this, PerfectCountdownTimer.getCPtr(timer), timer);
  }

  public void removeTimer(PerfectCountdownTimer timer) {
    coreJNI.PerfectAggregateCountdownTimer_removeTimer(swigCPtr, this, PerfectCountdownTimer.getCPtr(timer), timer);
  }

  public void clearTimers() {
    coreJNI.PerfectAggregateCountdownTimer_clearTimers(swigCPtr, this);
  }

  public void start() {
    coreJNI.PerfectAggregateCountdownTimer_start(swigCPtr, this);
  }

  public void pause() {
    coreJNI.PerfectAggregateCountdownTimer_pause(swigCPtr, this);
  }

  public void reset() {
    coreJNI.PerfectAggregateCountdownTimer_reset(swigCPtr, this);
  }

  public void poll() {
    coreJNI.PerfectAggregateCountdownTimer_poll(swigCPtr, this);
  }

  public float countdownTimeSecondsMax() {
    return coreJNI.PerfectAggregateCountdownTimer_countdownTimeSecondsMax(swigCPtr, this);
  }

  public float valueSecondsMax() {
    return coreJNI.PerfectAggregateCountdownTimer_valueSecondsMax(swigCPtr, this);
  }

  public boolean anyRunning() {
    return coreJNI.PerfectAggregateCountdownTimer_anyRunning(swigCPtr, this);
  }

  public PerfectTimerDeque timers() {
    return new PerfectTimerDeque(coreJNI.PerfectAggregateCountdownTimer_timers(swigCPtr, this), true);
  }

  public PerfectAggregateCountdownTimer() {
    this(coreJNI.new_PerfectAggregateCountdownTimer(), true);
  }

}
