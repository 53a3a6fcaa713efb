/*
 * Wraps a native BLE manager object held by its address in swigCPtr, and forwards its BLE
 * operations to static native entry points on coreJNI, passing that address and this object. The
 * public constructor creates and owns a new native object, then registers this instance with the
 * native side through BLEManager_director_connect; the protected constructor only wraps an
 * existing address. Many calls choose between two entry points by testing whether the runtime
 * class is exactly BLEManager, so subclass instances reach the ...SwigExplicitBLEManager variants.
 * Lifetime follows swigCMemOwn: delete, called directly or from finalize, frees the native object
 * only while that flag is set. The nested BLEState enum converts native int states to Java
 * constants and back.
 */
package com.zenvebex.perfectcommon.jni;

import java.util.UUID;

public class BLEManager {
  /**
   * Native address of the wrapped object; it is zero after delete, and every forwarding call
   * passes it on as it is.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object; delete reads it and the
   * ownership methods change it.
   */
  private transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address without creating anything; cMemoryOwn decides whether delete
   * will later free it.
   */
  protected BLEManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object to native calls; a null wrapper becomes address 0.
   */
  protected static long getCPtr(BLEManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases the native object at garbage collection if delete was never called; after an explicit
   * delete this does nothing because swigCPtr is already 0.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the owned flag is cleared before the native free and the address
   * is zeroed afterwards, so a second call (for example from finalize) skips both steps. A wrapper
   * that does not own its object only forgets the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_BLEManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first makes the following delete zero the address without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Keeps the Java flag and the native side in step; after this call, delete leaves the native
   * object alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    coreJNI.BLEManager_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverse of swigReleaseOwnership: after this call, delete will free the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    coreJNI.BLEManager_change_ownership(this, swigCPtr, true);
  }

  /**
   * Identity is the native address, so two distinct Java wrappers around the same object are
   * equal; an argument that is not a BLEManager, including null, is never equal.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BLEManager)
      equal = (((BLEManager)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  /**
   * Truncates the 64-bit address to its low 32 bits, e.g. 0x100000010 hashes to 0x10, which keeps
   * it consistent with equals.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * The UUID getters are static and read fixed values from the native side, so no instance is
   * needed to call them.
   */
  public static UUID getBLEBaseUUID() {
    return coreJNI.BLEManager_BLEBaseUUID_get();
  }

  public static UUID getDeviceInfoServBaseUUID() {
    return coreJNI.BLEManager_DeviceInfoServBaseUUID_get();
  }

  public static UUID getDeviceInfoServModelCharUUID() {
    return coreJNI.BLEManager_DeviceInfoServModelCharUUID_get();
  }

  public static UUID getDeviceInfoServFWRevCharUUID() {
    return coreJNI.BLEManager_DeviceInfoServFWRevCharUUID_get();
  }

  public static UUID getDeviceInfoServHWRevCharUUID() {
    return coreJNI.BLEManager_DeviceInfoServHWRevCharUUID_get();
  }

  public static UUID getDeviceInfoServMfrCharUUID() {
    return coreJNI.BLEManager_DeviceInfoServMfrCharUUID_get();
  }

  public static UUID getBatteryServBaseUUID() {
    return coreJNI.BLEManager_BatteryServBaseUUID_get();
  }

  public static UUID getBatteryServLevelCharUUID() {
    return coreJNI.BLEManager_BatteryServLevelCharUUID_get();
  }

  public static String UUIDName(UUID uuid) {
    return coreJNI.BLEManager_UUIDName(uuid);
  }

  /**
   * this(...) stores the new address and sets ownership to true before director_connect runs, so
   * the registration call receives a valid swigCPtr.
   */
  public BLEManager() {
    this(coreJNI.new_BLEManager(), true);
    coreJNI.BLEManager_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Exact-class test: a plain BLEManager calls BLEManager_setEnabled, while any subclass instance
   * goes through the SwigExplicitBLEManager entry point. The same split repeats in the other
   * two-way methods below.
   */
  public void setEnabled(boolean enabled) {
    if (getClass() == BLEManager.class) coreJNI.BLEManager_setEnabled(swigCPtr, this, enabled);
    else coreJNI.BLEManager_setEnabledSwigExplicitBLEManager(swigCPtr, this, enabled);
  }

  public boolean isEnabled() {
    return (getClass() == BLEManager.class) ? coreJNI.BLEManager_isEnabled(swigCPtr, this) : coreJNI.BLEManager_isEnabledSwigExplicitBLEManager(swigCPtr, this);
  }

  /**
   * The delegate is passed both as its native address (0 for null, via getCPtr) and as the Java
   * object; the native boolean is returned unchanged.
   */
  public boolean addManagerDelegate(UUID service, BLEServiceManagerDelegate delegate) {
    return (getClass() == BLEManager.class) ? coreJNI.BLEManager_addManagerDelegate(swigCPtr, this, service, BLEServiceManagerDelegate.getCPtr(delegate), delegate) : coreJNI.BLEManager_addManagerDelegateSwigExplicitBLEManager(swigCPtr, this, service, BLEServiceManagerDelegate.getCPtr(delegate), delegate);
  }

  public void removeManagerDelegate(UUID service) {
    if (getClass() == BLEManager.class) coreJNI.BLEManager_removeManagerDelegate(swigCPtr, this, service);
    else coreJNI.BLEManager_removeManagerDelegateSwigExplicitBLEManager(swigCPtr, this, service);
  }

  public boolean isDeviceConnected(String id) {
    return (getClass() == BLEManager.class) ? coreJNI.BLEManager_isDeviceConnected(swigCPtr, this, id) : coreJNI.BLEManager_isDeviceConnectedSwigExplicitBLEManager(swigCPtr, this, id);
  }

  public boolean deviceHasCharacteristic(String id, UUID serviceUUID, UUID characteristicUUID) {
    return (getClass() == BLEManager.class) ? coreJNI.BLEManager_deviceHasCharacteristic(swigCPtr, this, id, serviceUUID, characteristicUUID) : coreJNI.BLEManager_deviceHasCharacteristicSwigExplicitBLEManager(swigCPtr, this, id, serviceUUID, characteristicUUID);
  }

  public void startScanning(UUID applicationID) {
    if (getClass() == BLEManager.class) coreJNI.BLEManager_startScanning(swigCPtr, this, applicationID);
    else coreJNI.BLEManager_startScanningSwigExplicitBLEManager(swigCPtr, this, applicationID);
  }

  public void stopScanning(UUID applicationID) {
    if (getClass() == BLEManager.class) coreJNI.BLEManager_stopScanning(swigCPtr, this, applicationID);
    else coreJNI.BLEManager_stopScanningSwigExplicitBLEManager(swigCPtr, this, applicationID);
  }

  public boolean isScanning(UUID applicationID) {
    return (getClass() == BLEManager.class) ? coreJNI.BLEManager_isScanning(swigCPtr, this, applicationID) : coreJNI.BLEManager_isScanningSwigExplicitBLEManager(swigCPtr, this, applicationID);
  }

  /**
   * This three-argument overload maps to the __SWIG_0 entry points; the two-argument one below
   * maps to __SWIG_1 and sends no service UUID.
   */
  public boolean connectToDevice(String id, BLEDeviceDelegate delegate, UUID serviceUUID) {
    return (getClass() == BLEManager.class) ? coreJNI.BLEManager_connectToDevice__SWIG_0(swigCPtr, this, id, BLEDeviceDelegate.getCPtr(delegate), delegate, serviceUUID) : coreJNI.BLEManager_connectToDeviceSwigExplicitBLEManager__SWIG_0(swigCPtr, this, id, BLEDeviceDelegate.getCPtr(delegate), delegate, serviceUUID);
  }

  public boolean connectToDevice(String id, BLEDeviceDelegate delegate) {
    return (getClass() == BLEManager.class) ? coreJNI.BLEManager_connectToDevice__SWIG_1(swigCPtr, this, id, BLEDeviceDelegate.getCPtr(delegate), delegate) : coreJNI.BLEManager_connectToDeviceSwigExplicitBLEManager__SWIG_1(swigCPtr, this, id, BLEDeviceDelegate.getCPtr(delegate), delegate);
  }

  public void disconnectFromDevice(String id, BLEDeviceDelegate delegate) {
    if (getClass() == BLEManager.class) coreJNI.BLEManager_disconnectFromDevice(swigCPtr, this, id, BLEDeviceDelegate.getCPtr(delegate), delegate);
    else coreJNI.BLEManager_disconnectFromDeviceSwigExplicitBLEManager(swigCPtr, this, id, BLEDeviceDelegate.getCPtr(delegate), delegate);
  }

  public boolean setNotifyForCharacteristic(String device, UUID serviceUUID, UUID charUUID, boolean notify) {
    return (getClass() == BLEManager.class) ? coreJNI.BLEManager_setNotifyForCharacteristic(swigCPtr, this, device, serviceUUID, charUUID, notify) : coreJNI.BLEManager_setNotifyForCharacteristicSwigExplicitBLEManager(swigCPtr, this, device, serviceUUID, charUUID, notify);
  }

  /**
   * withResponse is passed straight through; the four-argument overload below uses a separate
   * native entry point that takes no such flag.
   */
  public void writeData(String device, UUID serviceUUID, UUID charUUID, byte[] data, boolean withResponse) {
    if (getClass() == BLEManager.class) coreJNI.BLEManager_writeData__SWIG_0(swigCPtr, this, device, serviceUUID, charUUID, data, withResponse);
    else coreJNI.BLEManager_writeDataSwigExplicitBLEManager__SWIG_0(swigCPtr, this, device, serviceUUID, charUUID, data, withResponse);
  }

  public void writeData(String device, UUID serviceUUID, UUID charUUID, byte[] data) {
    if (getClass() == BLEManager.class) coreJNI.BLEManager_writeData__SWIG_1(swigCPtr, this, device, serviceUUID, charUUID, data);
    else coreJNI.BLEManager_writeDataSwigExplicitBLEManager__SWIG_1(swigCPtr, this, device, serviceUUID, charUUID, data);
  }

  public void readData(String device, UUID serviceUUID, UUID charUUID) {
    if (getClass() == BLEManager.class) coreJNI.BLEManager_readData(swigCPtr, this, device, serviceUUID, charUUID);
    else coreJNI.BLEManager_readDataSwigExplicitBLEManager(swigCPtr, this, device, serviceUUID, charUUID);
  }

  public void updateRSSI(String device) {
    if (getClass() == BLEManager.class) coreJNI.BLEManager_updateRSSI(swigCPtr, this, device);
    else coreJNI.BLEManager_updateRSSISwigExplicitBLEManager(swigCPtr, this, device);
  }

  /**
   * The native int is converted by BLEState.swigToEnum, which throws IllegalArgumentException for
   * any value that no constant carries.
   */
  public BLEManager.BLEState state() {
    return BLEManager.BLEState.swigToEnum((getClass() == BLEManager.class) ? coreJNI.BLEManager_state(swigCPtr, this) : coreJNI.BLEManager_stateSwigExplicitBLEManager(swigCPtr, this));
  }

  /**
   * From here through onBLEStateSignal, each method calls a single native entry point whatever the
   * runtime class is.
   */
  public int getScanTimeout() {
    return coreJNI.BLEManager_getScanTimeout(swigCPtr, this);
  }

  /**
   * The returned vector is wrapped with cMemoryOwn true, so the caller's wrapper is marked as
   * owning the native vector.
   */
  public UUIDVector expireDiscoveredDevices() {
    return new UUIDVector(coreJNI.BLEManager_expireDiscoveredDevices(swigCPtr, this), true);
  }

  public void setScanTimeout(int timeout_ms) {
    coreJNI.BLEManager_setScanTimeout(swigCPtr, this, timeout_ms);
  }

  public void resetDiscoveredDevices() {
    coreJNI.BLEManager_resetDiscoveredDevices(swigCPtr, this);
  }

  public void addDevice(BLEDevice device) {
    coreJNI.BLEManager_addDevice(swigCPtr, this, BLEDevice.getCPtr(device), device);
  }

  public boolean removeDevice(BLEDevice device) {
    return coreJNI.BLEManager_removeDevice(swigCPtr, this, BLEDevice.getCPtr(device), device);
  }

  /**
   * A native result of 0 means no device for that id and yields null; otherwise the new BLEDevice
   * wrapper is marked as owning the returned object.
   */
  public BLEDevice getDevice(String id) {
    long cPtr = coreJNI.BLEManager_getDevice(swigCPtr, this, id);
    return (cPtr == 0) ? null : new BLEDevice(cPtr, true);
  }

  /**
   * The three overloads map to __SWIG_0, __SWIG_1 and __SWIG_2, dropping the all flag and then the
   * application id.
   */
  public BLEDeviceVector getDiscoveredDevices(UUID appid, boolean all) {
    return new BLEDeviceVector(coreJNI.BLEManager_getDiscoveredDevices__SWIG_0(swigCPtr, this, appid, all), true);
  }

  public BLEDeviceVector getDiscoveredDevices(UUID appid) {
    return new BLEDeviceVector(coreJNI.BLEManager_getDiscoveredDevices__SWIG_1(swigCPtr, this, appid), true);
  }

  public BLEDeviceVector getDiscoveredDevices() {
    return new BLEDeviceVector(coreJNI.BLEManager_getDiscoveredDevices__SWIG_2(swigCPtr, this), true);
  }

  /**
   * Sends the constant's swigValue to the native side, e.g. BLEStatePoweredOff as 4.
   */
  public void onBLEStateSignal(BLEManager.BLEState newState) {
    coreJNI.BLEManager_onBLEStateSignal(swigCPtr, this, newState.swigValue());
  }

  public boolean clearDiscoveredDevice(String uid) {
    return (getClass() == BLEManager.class) ? coreJNI.BLEManager_clearDiscoveredDevice(swigCPtr, this, uid) : coreJNI.BLEManager_clearDiscoveredDeviceSwigExplicitBLEManager(swigCPtr, this, uid);
  }

  public void discoveredDevicesReset() {
    if (getClass() == BLEManager.class) coreJNI.BLEManager_discoveredDevicesReset(swigCPtr, this);
    else coreJNI.BLEManager_discoveredDevicesResetSwigExplicitBLEManager(swigCPtr, this);
  }

  /**
   * Only the first constant has an explicit value; the rest count upward through SwigNext, giving
   * BLEStateUnknown 0 through BLEStatePoweredOn 5.
   */
  public enum BLEState {
    BLEStateUnknown(0),
    BLEStateResetting,
    BLEStateUnsupported,
    BLEStateUnauthorized,
    BLEStatePoweredOff,
    BLEStatePoweredOn;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path assumes declaration order matches the values, e.g. 3 indexes
     * BLEStateUnauthorized directly. Otherwise it scans every constant, and an unmatched value
     * such as 9 or -1 throws.
     */
    public static BLEManager.BLEState swigToEnum(int swigValue) {
      BLEManager.BLEState[] swigValues = BLEManager.BLEState.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BLEManager.BLEState.class + " with value " + swigValue);
    }

    BLEState() {
      // Takes the current counter value and advances it, so each constant gets one more than the
      // constant declared before it.
      this.swigValue = SwigNext.next++;
    }

    BLEState(int swigValue) {
      this.swigValue = swigValue;
      // Resets the counter so that later default-constructed constants continue on from this
      // explicit value.
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value, and the counter moves on from that value.
     */
    BLEState(BLEManager.BLEState swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
