/*
 * Exposes a native device record through getters, setters and service calls that all go to coreJNI
 * with the held pointer. The record holds an id, a name, an RSSI float, service UUIDs and a
 * last-advertisement time that setLastAdvTime records and olderThan tests against a millisecond
 * span. The public constructor always takes ownership, so delete or finalize frees the native
 * record.
 */
package com.zenvebex.perfectcommon.jni;

public class BLEDevice {
  private transient long swigCPtr;
  /**
   * Private here, unlike in the other wrappers, so subclasses cannot change the ownership flag.
   */
  private transient boolean swigCMemOwn;

  protected BLEDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BLEDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  /**
   * Zeroes the pointer after the first call, so later calls and finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_BLEDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BLEDevice)
      equal = ((BLEDevice)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setId(String value) {
    coreJNI.BLEDevice_id_set(swigCPtr, this, value);
  }

  public String getId() {
    return coreJNI.BLEDevice_id_get(swigCPtr, this);
  }

  public void setName(String value) {
    coreJNI.BLEDevice_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return coreJNI.BLEDevice_name_get(swigCPtr, this);
  }

  public void setRssi(float value) {
    coreJNI.BLEDevice_rssi_set(swigCPtr, this, value);
  }

  public float getRssi() {
    return coreJNI.BLEDevice_rssi_get(swigCPtr, this);
  }

  public boolean hasService(java.util.UUID service) {
    return coreJNI.BLEDevice_hasService(swigCPtr, this, service);
  }

  public void addService(java.util.UUID service) {
    coreJNI.BLEDevice_addService(swigCPtr, this, service);
  }

  public void clearServices() {
    coreJNI.BLEDevice_clearServices(swigCPtr, this);
  }

  public void setLastAdvTime() {
    coreJNI.BLEDevice_setLastAdvTime(swigCPtr, this);
  }

  /**
   * Takes its limit in milliseconds; the comparison itself happens in native code.
   */
  public boolean olderThan(int ms) {
    return coreJNI.BLEDevice_olderThan(swigCPtr, this, ms);
  }

  public BLEDevice() {
    this(coreJNI.new_BLEDevice(), true);
  }

}
