/*
 * Wraps a native blender manager that extends the service-manager delegate, so a BlenderManager
 * can be passed wherever a BLEServiceManagerDelegate is expected. It keeps its own address, while
 * the base class keeps the address returned by BlenderManager_SWIGUpcast. The public constructor
 * builds and owns a native object around an existing BLEManager's address. The remaining methods
 * forward scanning, connection and program control to coreJNI, and BlenderState turns the native
 * state int into constants.
 */
package com.zenvebex.perfectcommon.jni;

public class BlenderManager extends BLEServiceManagerDelegate {
  /**
   * Separate from the base class's private field of the same name; this one holds the
   * derived-class address.
   */
  private transient long swigCPtr;

  protected BlenderManager(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address so its inherited calls target the base part of
    // the object, while the derived address is stored here.
    super(coreJNI.BlenderManager_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BlenderManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the object through the derived-class entry point and clears the shared swigCMemOwn, so
   * super.delete only zeroes the base address and does not free the object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_BlenderManager(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BlenderManager)
      equal = (((BlenderManager)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * The manager is passed both as an address and as a Java object; a null manager gives address 0.
   */
  public BlenderManager(BLEManager manager) {
    this(coreJNI.new_BlenderManager(BLEManager.getCPtr(manager), manager), true);
  }

  public void init() {
    coreJNI.BlenderManager_init(swigCPtr, this);
  }

  public void lastBlender(String id, String name) {
    coreJNI.BlenderManager_lastBlender__SWIG_0(swigCPtr, this, id, name);
  }

  public void lastBlender(String id) {
    coreJNI.BlenderManager_lastBlender__SWIG_1(swigCPtr, this, id);
  }

  /**
   * A native result of 0 means no blender is connected and yields null.
   */
  public BLEDevice connectedBlender() {
    long cPtr = coreJNI.BlenderManager_connectedBlender(swigCPtr, this);
    return (cPtr == 0) ? null : new BLEDevice(cPtr, true);
  }

  public BLEDeviceVector availableBlenders() {
    return new BLEDeviceVector(coreJNI.BlenderManager_availableBlenders(swigCPtr, this), true);
  }

  public void scanForBlenders(boolean active) {
    coreJNI.BlenderManager_scanForBlenders(swigCPtr, this, active);
  }

  public void useBlender(String name) {
    coreJNI.BlenderManager_useBlender(swigCPtr, this, name);
  }

  public void forgetLastBlender() {
    coreJNI.BlenderManager_forgetLastBlender(swigCPtr, this);
  }

  public void update() {
    coreJNI.BlenderManager_update(swigCPtr, this);
  }

  public BlenderManager.BlenderState blenderState() {
    return BlenderState.swigToEnum(coreJNI.BlenderManager_blenderState(swigCPtr, this));
  }

  public void setBlenderProgram(int program) {
    coreJNI.BlenderManager_setBlenderProgram(swigCPtr, this, program);
  }

  public void stopBlender() {
    coreJNI.BlenderManager_stopBlender(swigCPtr, this);
  }

  public DevicesAvailableVector availableUIBlenders() {
    return new DevicesAvailableVector(coreJNI.BlenderManager_availableUIBlenders(swigCPtr, this), true);
  }

  /**
   * The index is a Java long and is passed unchanged to the native side.
   */
  public boolean toggleBlenderConnection(long index) {
    return coreJNI.BlenderManager_toggleBlenderConnection(swigCPtr, this, index);
  }

  /**
   * No constant has an explicit value, so they are numbered 0 to 3 in declaration order, e.g.
   * BLENDER_CONNECTING is 2.
   */
  public enum BlenderState {
    BLENDER_DISCONNECTED,
    BLENDER_SCANNING,
    BLENDER_CONNECTING,
    BLENDER_CONNECTED;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as BLEState.swigToEnum: an index fast path, then a scan, then
     * IllegalArgumentException.
     */
    public static BlenderManager.BlenderState swigToEnum(int swigValue) {
      BlenderManager.BlenderState[] swigValues = BlenderManager.BlenderState.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BlenderManager.BlenderState.class + " with value " + swigValue);
    }

    BlenderState() {
      this.swigValue = SwigNext.next++;
    }

    BlenderState(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    BlenderState(BlenderManager.BlenderState swigEnum) {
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
