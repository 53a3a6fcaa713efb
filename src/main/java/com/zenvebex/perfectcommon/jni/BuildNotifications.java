/*
 * Wraps one native build-notification list. The object keeps the native address and a flag saying
 * whether it owns that memory. The public constructor creates and owns the native list from a
 * context, and every other method forwards the address, plus this wrapper, to coreJNI. delete()
 * frees owned memory once and is also reached from finalize().
 */
package com.zenvebex.perfectcommon.jni;

public class BuildNotifications {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BuildNotifications(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildNotifications obj) {
    // Null maps to address 0, so callers such as add() can pass a missing item without a null
    // check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_BuildNotifications(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BuildNotifications)
      equal = ((BuildNotifications)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public BuildNotifications(AppContext ac) {
    this(coreJNI.new_BuildNotifications(AppContext.getCPtr(ac), ac), true);
  }

  public void add(BuildNotificationItem bn) {
    coreJNI.BuildNotifications_add(swigCPtr, this, BuildNotificationItem.getCPtr(bn), bn);
  }

  public void remove(BuildNotificationItem bn) {
    coreJNI.BuildNotifications_remove(swigCPtr, this, BuildNotificationItem.getCPtr(bn), bn);
  }

  public BuildNotificationItem currentNotification() {
    long cPtr = coreJNI.BuildNotifications_currentNotification(swigCPtr, this);
    // Each call builds a new wrapper that owns what it points to, and an address of 0 becomes
    // null.
    return (cPtr == 0) ? null : new BuildNotificationItem(cPtr, true);
  }

  public int notificationCount() {
    return coreJNI.BuildNotifications_notificationCount(swigCPtr, this);
  }

  public int currentNotificationIndex() {
    return coreJNI.BuildNotifications_currentNotificationIndex(swigCPtr, this);
  }

}
