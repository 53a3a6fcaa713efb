/*
 * Forwards characteristic-read, characteristic-write and RSSI events to a native delegate object
 * through coreJNI, passing the held pointer with each call. Read results carry the raw bytes plus
 * a success flag, while write results carry only the flag. Only the protected constructor sets the
 * pointer, so instances come from subclasses or from code in this package.
 */
package com.zenvebex.perfectcommon.jni;

public class BLEDeviceDelegate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BLEDeviceDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BLEDeviceDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  /**
   * Frees the native delegate only when it is owned, then zeroes the pointer so that repeated
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_BLEDeviceDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BLEDeviceDelegate)
      equal = ((BLEDeviceDelegate)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void readCharacteristic(java.util.UUID characteristic, byte[] data, boolean success) {
    coreJNI.BLEDeviceDelegate_readCharacteristic(swigCPtr, this, characteristic, data, success);
  }

  public void didWriteValueForCharacteristic(java.util.UUID characteristic, boolean success) {
    coreJNI.BLEDeviceDelegate_didWriteValueForCharacteristic(swigCPtr, this, characteristic, success);
  }

  public void rssiUpdated(float rssi) {
    coreJNI.BLEDeviceDelegate_rssiUpdated(swigCPtr, this, rssi);
  }

}
