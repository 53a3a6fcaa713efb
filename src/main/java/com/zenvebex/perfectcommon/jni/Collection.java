/*
 * Wraps a native collection that extends the name, description and photo wrapper through a
 * smart-pointer upcast. Static getters expose the collection type strings, and the constructors
 * create owned native objects. Instance methods read or set status, type, data, description and
 * photo through coreJNI. status_t maps native integers to Java constants and back, and swigToEnum
 * fails loudly on an unknown value. delete() frees the derived handle first, then hands over to
 * the parent's delete().
 */
package com.zenvebex.perfectcommon.jni;

import java.util.Date;

public class Collection extends NameDescPhoto {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected Collection(long cPtr, boolean cMemoryOwn) {
    // The parent is always told it owns the upcast handle it receives, whatever cMemoryOwn says.
    // The caller's flag governs only this class's own handle, which is tracked separately in
    // swigCMemOwnDerived.
    super(coreJNI.Collection_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Collection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_Collection(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Collection)
      equal = ((Collection)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * Each type getter asks coreJNI every time, and nothing is cached on the Java side.
   */
  public static String getTYPE_DEFAULT() {
    return coreJNI.Collection_TYPE_DEFAULT_get();
  }

  public static String getTYPE_APP_BASE() {
    return coreJNI.Collection_TYPE_APP_BASE_get();
  }

  public static String getTYPE_USER_UNSUB_CLONE() {
    return coreJNI.Collection_TYPE_USER_UNSUB_CLONE_get();
  }

  public static String getTYPE_USER_INSTALLED() {
    return coreJNI.Collection_TYPE_USER_INSTALLED_get();
  }

  public static String getTYPE_MEAL_PLAN() {
    return coreJNI.Collection_TYPE_MEAL_PLAN_get();
  }

  public Collection() {
    this(coreJNI.new_Collection__SWIG_0(), true);
  }

  public Collection(int id, String name, String desc, String photo_data, String photo_type, String remote_id, Date mtime, String collection_type) {
    this(coreJNI.new_Collection__SWIG_1(id, name, desc, photo_data, photo_type, remote_id, mtime, collection_type), true);
  }

  /**
   * Throws IllegalArgumentException if the native status is outside 0 to 2.
   */
  public status_t status() {
    return status_t.swigToEnum(coreJNI.Collection_status__SWIG_0(swigCPtr, this));
  }

  public void status(status_t in_status) {
    coreJNI.Collection_status__SWIG_1(swigCPtr, this, in_status.swigValue());
  }

  public String collection_type() {
    return coreJNI.Collection_collection_type__SWIG_0(swigCPtr, this);
  }

  public void collection_type(String ct) {
    coreJNI.Collection_collection_type__SWIG_1(swigCPtr, this, ct);
  }

  public String data() {
    return coreJNI.Collection_data__SWIG_0(swigCPtr, this);
  }

  public void data(String d) {
    coreJNI.Collection_data__SWIG_1(swigCPtr, this, d);
  }

  public String to_yaml() {
    return coreJNI.Collection_to_yaml(swigCPtr, this);
  }

  public String description() {
    return coreJNI.Collection_description__SWIG_0(swigCPtr, this);
  }

  public void description(String v) {
    coreJNI.Collection_description__SWIG_1(swigCPtr, this, v);
  }

  public String photo_data() {
    return coreJNI.Collection_photo_data__SWIG_0(swigCPtr, this);
  }

  public void photo_data(String v, String s) {
    coreJNI.Collection_photo_data__SWIG_1(swigCPtr, this, v, s);
  }

  public void load_children() {
    coreJNI.Collection_load_children(swigCPtr, this);
  }

  public enum status_t {
    UNSUBSCRIBED,
    SUBSCRIBING,
    SUBSCRIBED;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Fast path: the value is first tried as an array index and accepted only if that constant
     * carries the same value; otherwise a linear scan runs. Here the constants are numbered 0, 1,
     * 2 in order, so swigToEnum(1) returns SUBSCRIBING straight from the index.
     */
    public static status_t swigToEnum(int swigValue) {
      status_t[] swigValues = status_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + status_t.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private status_t() {
      // Constants without an explicit value take the next number from SwigNext, which starts at 0
      // and rises as the constants are built in declaration order.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private status_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private status_t(status_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
