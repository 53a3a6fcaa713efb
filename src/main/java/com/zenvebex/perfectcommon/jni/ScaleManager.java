/*
 * Wraps a native scale manager held by address in swigCPtr and forwards each operation through
 * coreJNI with that address and this wrapper. Callers turn wired and Bluetooth use on or off,
 * scan, read the available lists, then connect by index or pick a scale, and read back the current
 * scale, model and state. Scale and BLE device results come back as new wrappers, and a native
 * address of 0 becomes null. Native memory is freed by delete or finalize, and only when the
 * wrapper owns it.
 */
package com.zenvebex.perfectcommon.jni;

public class ScaleManager extends BLEServiceManagerDelegate {
  /**
   * Address of the derived native object, kept apart from the upcast address held by the base
   * class; reset to 0 once deleted.
   */
  private transient long swigCPtr;

  protected ScaleManager(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted by ScaleManager_SWIGUpcast and shares the
    // ownership flag.
    super(coreJNI.ScaleManager_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScaleManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The inherited flag is cleared before the native delete, so this object is freed at most
      // once here. The address is zeroed even when not owned, and the base class then releases its
      // part; a second call does nothing in this class.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ScaleManager(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Equality is sameness of native address, so two wrappers of one manager are equal; after delete
   * both hold 0 and compare equal too.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ScaleManager)
      equal = ((ScaleManager)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    // Keeps only the low 32 bits, e.g. address 0x100000010 hashes to 16; equal addresses still
    // give equal hashes.
    return (int)swigCPtr;
  }

  /**
   * All four constants use the no-argument constructor, so their values run 0 to 3 in declaration
   * order.
   */
  public enum ScaleState {
    SCALE_DISCONNECTED,
    FSK_SCALE_CONNECTED,
    BLE_SCALE_CONNECTING,
    BLE_SCALE_CONNECTED;

    public final int swigValue() {
      return swigValue;
    }

    public static ScaleState swigToEnum(int swigValue) {
      ScaleState[] swigValues = ScaleState.class.getEnumConstants();
      // Fast path: value 2 sits at position 2 and returns BLE_SCALE_CONNECTING without a scan; a
      // value no constant holds, such as 7, falls through the scan and throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ScaleState swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ScaleState.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ScaleState() {
      // Takes the counter and advances it; constants are built in declaration order.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ScaleState(int swigValue) {
      this.swigValue = swigValue;
      // Constants after this one with no explicit value continue from swigValue+1.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ScaleState(ScaleState swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public boolean wiredEnabled() {
    return coreJNI.ScaleManager_wiredEnabled(swigCPtr, this);
  }

  public void enableWired(boolean v) {
    coreJNI.ScaleManager_enableWired(swigCPtr, this, v);
  }

  public boolean bluetoothEnabled() {
    return coreJNI.ScaleManager_bluetoothEnabled(swigCPtr, this);
  }

  public void enableBluetooth(boolean v) {
    coreJNI.ScaleManager_enableBluetooth(swigCPtr, this, v);
  }

  public void scanForScales(boolean scan) {
    coreJNI.ScaleManager_scanForScales(swigCPtr, this, scan);
  }

  public ScalesAvailableVector availableScales() {
    // This vector does not own its native storage, so deleting it frees nothing; the
    // availableBLEScales result does own and free its vector.
    return new ScalesAvailableVector(coreJNI.ScaleManager_availableScales(swigCPtr, this), false);
  }

  public BLEDeviceVector availableBLEScales() {
    return new BLEDeviceVector(coreJNI.ScaleManager_availableBLEScales(swigCPtr, this), true);
  }

  public boolean toggleScaleConnection(long index) {
    return coreJNI.ScaleManager_toggleScaleConnection(swigCPtr, this, index);
  }

  public boolean isCurrentScale(ScaleAvailable available_scale) {
    return coreJNI.ScaleManager_isCurrentScale(swigCPtr, this, ScaleAvailable.getCPtr(available_scale), available_scale);
  }

  public void useBluetoothScale(String id, String name) {
    coreJNI.ScaleManager_useBluetoothScale__SWIG_0(swigCPtr, this, id, name);
  }

  public void useBluetoothScale(String id) {
    coreJNI.ScaleManager_useBluetoothScale__SWIG_1(swigCPtr, this, id);
  }

  public void update() {
    coreJNI.ScaleManager_update(swigCPtr, this);
  }

  public Scale currentScale() {
    long cPtr = coreJNI.ScaleManager_currentScale(swigCPtr, this);
    // The wrapper is non-owning, so delete or finalize on it never frees the native scale.
    return (cPtr == 0) ? null : new Scale(cPtr, false);
  }

  public void setCurrentScale(Scale scale) {
    // A null scale is sent as address 0.
    coreJNI.ScaleManager_setCurrentScale(swigCPtr, this, Scale.getCPtr(scale), scale);
  }

  public Scale fskScale() {
    long cPtr = coreJNI.ScaleManager_fskScale(swigCPtr, this);
    return (cPtr == 0) ? null : new Scale(cPtr, false);
  }

  public Scale bluetoothScale() {
    long cPtr = coreJNI.ScaleManager_bluetoothScale(swigCPtr, this);
    return (cPtr == 0) ? null : new Scale(cPtr, false);
  }

  public void setLastModel(Scale.scale_model_t model) {
    // A null model throws NullPointerException before any native call.
    coreJNI.ScaleManager_setLastModel(swigCPtr, this, model.swigValue());
  }

  public Scale.scale_model_t currentModel() {
    // Throws IllegalArgumentException if native code returns a value no constant holds.
    return Scale.scale_model_t.swigToEnum(coreJNI.ScaleManager_currentModel(swigCPtr, this));
  }

  public BLEDevice connectedBLEScale() {
    long cPtr = coreJNI.ScaleManager_connectedBLEScale(swigCPtr, this);
    // Unlike the Scale getters, this wrapper owns its native device and frees it on delete or
    // finalize.
    return (cPtr == 0) ? null : new BLEDevice(cPtr, true);
  }

  public ScaleManager.ScaleState scaleState() {
    return ScaleManager.ScaleState.swigToEnum(coreJNI.ScaleManager_scaleState(swigCPtr, this));
  }

  public void setAllowAllScales(boolean allow) {
    coreJNI.ScaleManager_setAllowAllScales(swigCPtr, this, allow);
  }

  public void appEnterBackground() {
    coreJNI.ScaleManager_appEnterBackground(swigCPtr, this);
  }

  public void appEnterForeground() {
    coreJNI.ScaleManager_appEnterForeground(swigCPtr, this);
  }

}
