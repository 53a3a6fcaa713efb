/*
 * Wraps a native service-manager delegate, holding its address and an ownership flag, and forwards
 * each callback-style method to coreJNI with that address and this object. Lifetime follows the
 * same rule as BLEManager: delete frees the native object only while swigCMemOwn is set, and it
 * clears the flag first so that a repeated call frees nothing.
 */
package com.zenvebex.perfectcommon.jni;

import java.util.UUID;

public class BLEServiceManagerDelegate {
  private transient long swigCPtr;
  /**
   * Protected so that a subclass's delete can clear it before calling super.delete.
   */
  protected transient boolean swigCMemOwn;

  protected BLEServiceManagerDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BLEServiceManagerDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_BLEServiceManagerDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BLEServiceManagerDelegate)
      equal = (((BLEServiceManagerDelegate)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * The vector is wrapped with cMemoryOwn false, so, unlike the vectors BLEManager returns, this
   * wrapper is not marked as owning the native vector.
   */
  public UUIDVector getCharacteristics(UUID serviceUUID) {
    return new UUIDVector(coreJNI.BLEServiceManagerDelegate_getCharacteristics(swigCPtr, this, serviceUUID), false);
  }

  public void updatedDiscoveredDevices(UUID application_id) {
    coreJNI.BLEServiceManagerDelegate_updatedDiscoveredDevices(swigCPtr, this, application_id);
  }

  public void connectedToDevice(UUID application_id, String id) {
    coreJNI.BLEServiceManagerDelegate_connectedToDevice(swigCPtr, this, application_id, id);
  }

  public void disconnectedFromDevice(UUID application_id, String id, boolean peripheralDisconnected) {
    coreJNI.BLEServiceManagerDelegate_disconnectedFromDevice(swigCPtr, this, application_id, id, peripheralDisconnected);
  }

  public void failedToConnectToDevice(UUID application_id, String id, int error) {
    coreJNI.BLEServiceManagerDelegate_failedToConnectToDevice(swigCPtr, this, application_id, id, error);
  }

  /**
   * The state crosses to the native side as its int swigValue.
   */
  public void stateChanged(BLEManager.BLEState newState) {
    coreJNI.BLEServiceManagerDelegate_stateChanged(swigCPtr, this, newState.swigValue());
  }

}
