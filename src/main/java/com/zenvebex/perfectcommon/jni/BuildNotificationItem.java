/*
 * Wraps a native notification entry through a long handle. Its display strings, sort order, type
 * and info URL are read-only, userdata is a settable int, and callBack forwards to coreJNI. There
 * is no public constructor, and delete and equality follow the same ownership and address scheme
 * as BrowserItem. notificationType decodes the native int through
 * BuildNotificationType.swigToEnum.
 */
package com.zenvebex.perfectcommon.jni;

public class BuildNotificationItem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BuildNotificationItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildNotificationItem obj) {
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
        coreJNI.delete_BuildNotificationItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BuildNotificationItem)
      equal = (((BuildNotificationItem)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public String text() {
    return coreJNI.BuildNotificationItem_text(swigCPtr, this);
  }

  public String buttonText() {
    return coreJNI.BuildNotificationItem_buttonText(swigCPtr, this);
  }

  public int sortOrder() {
    return coreJNI.BuildNotificationItem_sortOrder(swigCPtr, this);
  }

  /**
   * Throws IllegalArgumentException if coreJNI returns any code other than 0 or 1.
   */
  public BuildNotificationItem.BuildNotificationType notificationType() {
    return BuildNotificationItem.BuildNotificationType.swigToEnum(coreJNI.BuildNotificationItem_notificationType(swigCPtr, this));
  }

  public String infoURL() {
    return coreJNI.BuildNotificationItem_infoURL(swigCPtr, this);
  }

  public void callBack() {
    coreJNI.BuildNotificationItem_callBack(swigCPtr, this);
  }

  /**
   * The userdata getter and setter overloads go to two distinct coreJNI entry points.
   */
  public int userdata() {
    return coreJNI.BuildNotificationItem_userdata__SWIG_0(swigCPtr, this);
  }

  public void userdata(int newUserdata) {
    coreJNI.BuildNotificationItem_userdata__SWIG_1(swigCPtr, this, newUserdata);
  }


  /**
   * The SwigNext counter gives codes in declaration order: ntInfo 0, ntWarning 1.
   */
  public enum BuildNotificationType {
    ntInfo,
    ntWarning;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Looks up by index first, then scans; for example, 1 returns ntWarning from the fast path,
     * and 2 falls through to the exception.
     */
    public static BuildNotificationType swigToEnum(int swigValue) {
      BuildNotificationType[] swigValues = BuildNotificationType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (BuildNotificationType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + BuildNotificationType.class + " with value " + swigValue);
    }

    private BuildNotificationType() {
      this.swigValue = SwigNext.next++;
    }

    private BuildNotificationType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private BuildNotificationType(BuildNotificationType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * A separate holder, because enum constructors cannot use the enum's own non-constant statics.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
