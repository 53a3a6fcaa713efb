/*
 * Wraps a native scale object whose address is held in swigCPtr, and forwards every instance call
 * to a coreJNI native method along with that address and the wrapper itself. Results come back as
 * primitives, Strings, new wrapper objects or ints that are turned into enum constants. The nested
 * classes ScaleInfo, ScaleModelInfo, ScaleProductInfo and StabilityInfo wrap separate native
 * records, using the same address, ownership, delete and equality scheme as Scale. The enums
 * convert between Java constants and native ints in both directions through swigValue() and
 * swigToEnum().
 */
package com.zenvebex.perfectcommon.jni;

public class Scale {
  /**
   * Address of the native scale; 0 means the wrapper has no native object, either from the start
   * or after delete().
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native object; when false, the native memory belongs to someone
   * else and is only detached.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Scale has no public constructor, so a wrapper can only be made around an address that already
   * exists.
   */
  protected Scale(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper, so native code receives a zero address instead of the call
   * throwing a NullPointerException.
   */
  protected static long getCPtr(Scale obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The garbage collector's finalizer reuses delete(), which is only safe because delete() does
   * nothing on a second call.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both see a nonzero pointer and
   * free the same native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete runs, so even a re-entrant call cannot free
        // the object again.
        swigCMemOwn = false;
        coreJNI.delete_Scale(swigCPtr);
      }
      // The pointer is zeroed even when the wrapper did not own the memory, detaching it from
      // native memory it does not control.
      swigCPtr = 0;
    }
  }

  /**
   * Equality is identity of the native address, so two distinct Java wrappers around the same
   * native object compare equal.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Scale)
      equal = ((Scale)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  /**
   * The cast keeps only the low 32 bits of the address; that still agrees with equals(), because
   * equal addresses give equal hashes.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * Read-only view of a native scale description; instances come back from findScaleName,
   * findScaleThreeCC and info(), each owning its native copy.
   */
  public static class ScaleInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ScaleInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ScaleInfo obj) {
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
          coreJNI.delete_Scale_ScaleInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof ScaleInfo)
        equal = ((ScaleInfo)obj).swigCPtr == this.swigCPtr;
      return equal;
    }

    public int hashCode() {
      return (int)swigCPtr;
    }

    public boolean valid() {
      // Each accessor performs a fresh native read instead of caching; valid() is the check to
      // make before trusting the other fields.
      return coreJNI.Scale_ScaleInfo_valid(swigCPtr, this);
    }

    public String defaultName() {
      return coreJNI.Scale_ScaleInfo_defaultName(swigCPtr, this);
    }

    public String threeCC() {
      return coreJNI.Scale_ScaleInfo_threeCC(swigCPtr, this);
    }

    public float maxWeight() {
      return coreJNI.Scale_ScaleInfo_maxWeight(swigCPtr, this);
    }

    public float resolution() {
      return coreJNI.Scale_ScaleInfo_resolution(swigCPtr, this);
    }

  }

  /**
   * Mutable native record; the public constructor allocates it and owns it, and each setter writes
   * a native field directly.
   */
  public static class ScaleModelInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ScaleModelInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ScaleModelInfo obj) {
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
          coreJNI.delete_Scale_ScaleModelInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof ScaleModelInfo)
        equal = ((ScaleModelInfo)obj).swigCPtr == this.swigCPtr;
      return equal;
    }

    public int hashCode() {
      return (int)swigCPtr;
    }

    /**
     * The enum is stored as its int from swigValue(), so passing null throws a
     * NullPointerException before any native call.
     */
    public void setModel(Scale.scale_model_t value) {
      coreJNI.Scale_ScaleModelInfo_model_set(swigCPtr, this, value.swigValue());
    }

    /**
     * A stored int that matches no constant decodes to NONE rather than failing.
     */
    public Scale.scale_model_t getModel() {
      return Scale.scale_model_t.swigToEnum(coreJNI.Scale_ScaleModelInfo_model_get(swigCPtr, this));
    }

    public void setTwoCC(String value) {
      coreJNI.Scale_ScaleModelInfo_twoCC_set(swigCPtr, this, value);
    }

    public String getTwoCC() {
      return coreJNI.Scale_ScaleModelInfo_twoCC_get(swigCPtr, this);
    }

    public void setName(String value) {
      coreJNI.Scale_ScaleModelInfo_name_set(swigCPtr, this, value);
    }

    public String getName() {
      return coreJNI.Scale_ScaleModelInfo_name_get(swigCPtr, this);
    }

    public void setMaxWeight(float value) {
      coreJNI.Scale_ScaleModelInfo_maxWeight_set(swigCPtr, this, value);
    }

    public float getMaxWeight() {
      return coreJNI.Scale_ScaleModelInfo_maxWeight_get(swigCPtr, this);
    }

    public void setResolution(float value) {
      coreJNI.Scale_ScaleModelInfo_resolution_set(swigCPtr, this, value);
    }

    public float getResolution() {
      return coreJNI.Scale_ScaleModelInfo_resolution_get(swigCPtr, this);
    }

    /**
     * Allocates a new native record and takes ownership, so delete() or the finalizer frees it.
     */
    public ScaleModelInfo() {
      this(coreJNI.new_Scale_ScaleModelInfo(), true);
    }

  }

  /**
   * Same pattern as ScaleModelInfo, pairing a product subtype with a code string and a name.
   */
  public static class ScaleProductInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ScaleProductInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ScaleProductInfo obj) {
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
          coreJNI.delete_Scale_ScaleProductInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof ScaleProductInfo)
        equal = ((ScaleProductInfo)obj).swigCPtr == this.swigCPtr;
      return equal;
    }

    public int hashCode() {
      return (int)swigCPtr;
    }

    public void setProduct(Scale.product_subtype_t value) {
      coreJNI.Scale_ScaleProductInfo_product_set(swigCPtr, this, value.swigValue());
    }

    /**
     * An unrecognised stored int decodes to UNKNOWN, the first constant.
     */
    public Scale.product_subtype_t getProduct() {
      return Scale.product_subtype_t.swigToEnum(coreJNI.Scale_ScaleProductInfo_product_get(swigCPtr, this));
    }

    public void setCode(String value) {
      coreJNI.Scale_ScaleProductInfo_code_set(swigCPtr, this, value);
    }

    public String getCode() {
      return coreJNI.Scale_ScaleProductInfo_code_get(swigCPtr, this);
    }

    public void setName(String value) {
      coreJNI.Scale_ScaleProductInfo_name_set(swigCPtr, this, value);
    }

    public String getName() {
      return coreJNI.Scale_ScaleProductInfo_name_get(swigCPtr, this);
    }

    public ScaleProductInfo() {
      this(coreJNI.new_Scale_ScaleProductInfo(), true);
    }

  }

  /**
   * Owned native record with a stable flag, an enough-data flag and a float window; every get and
   * set goes straight to native memory.
   */
  public static class StabilityInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected StabilityInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(StabilityInfo obj) {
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
          coreJNI.delete_Scale_StabilityInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof StabilityInfo)
        equal = ((StabilityInfo)obj).swigCPtr == this.swigCPtr;
      return equal;
    }

    public int hashCode() {
      return (int)swigCPtr;
    }

    public void setIsStable(boolean value) {
      coreJNI.Scale_StabilityInfo_isStable_set(swigCPtr, this, value);
    }

    public boolean getIsStable() {
      return coreJNI.Scale_StabilityInfo_isStable_get(swigCPtr, this);
    }

    public void setEnoughData(boolean value) {
      coreJNI.Scale_StabilityInfo_enoughData_set(swigCPtr, this, value);
    }

    public boolean getEnoughData() {
      return coreJNI.Scale_StabilityInfo_enoughData_get(swigCPtr, this);
    }

    public void setWindow(float value) {
      coreJNI.Scale_StabilityInfo_window_set(swigCPtr, this, value);
    }

    public float getWindow() {
      return coreJNI.Scale_StabilityInfo_window_get(swigCPtr, this);
    }

    public StabilityInfo() {
      this(coreJNI.new_Scale_StabilityInfo(), true);
    }

  }

  /**
   * Static lookups take only the constant's int, so no Scale instance is needed.
   */
  public static String getSubtypeName(product_subtype_t product) {
    return coreJNI.Scale_getSubtypeName(product.swigValue());
  }

  public static String getModelName(scale_model_t model) {
    return coreJNI.Scale_getModelName(model.swigValue());
  }

  public static String getProductModelName(product_subtype_t type, scale_model_t model) {
    return coreJNI.Scale_getProductModelName(type.swigValue(), model.swigValue());
  }

  /**
   * Returns the native limit for the given model; setCustomName itself does not check length on
   * the Java side.
   */
  public static int maxCustomNameLen(scale_model_t m) {
    return coreJNI.Scale_maxCustomNameLen(m.swigValue());
  }

  /**
   * The numbering is not contiguous: UNIVERSAL is 254 and DRINK_ALT is 255, so the position of a
   * constant differs from its value for those two.
   */
  public enum product_subtype_t {
    UNKNOWN(0),
    DRINK(1),
    BAKE(2),
    VITAMIX(3),
    SLT(4),
    BLEND(5),
    WALMART(6),
    UNIVERSAL(254),
    DRINK_ALT(255);
  
    public final int swigValue() {
      return swigValue;
    }
  
    /**
     * The fast path indexes by value and confirms the match; for example, 254 is not below the
     * length of 9, so the loop scans and finds UNIVERSAL.
     */
    public static product_subtype_t swigToEnum(int swigValue) {
      product_subtype_t[] swigValues = product_subtype_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (product_subtype_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // An unmatched value falls back to UNKNOWN instead of throwing; for example, 7 indexes
      // UNIVERSAL, whose value 254 does not match, and the scan then finds nothing.
      return swigValues[0];
    }
  
    private product_subtype_t(int swigValue) {
      this.swigValue = swigValue;
      // SwigNext.next records the value an implicitly numbered constant would take; every constant
      // here is explicit, so it has no effect on the values.
      SwigNext.next = swigValue+1;
    }
  
    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * The values run contiguously from 0 to 8 in declaration order, so swigToEnum always succeeds on
   * the direct index path for valid ints; an unmatched int decodes to NONE.
   */
  public enum scale_model_t {
    NONE(0),
    FSK_HOLTEK(1),
    FSK_HYCON(2),
    FSK_TROJAN(3),
    BLE_2_0(4),
    BLE_PRO(5),
    BLE_COFFEE(6),
    BLE_COASTER(7),
    BLE_BLENDER(8);
  
    public final int swigValue() {
      return swigValue;
    }
  
    public static scale_model_t swigToEnum(int swigValue) {
      scale_model_t[] swigValues = scale_model_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (scale_model_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      return swigValues[0];
    }
  
    private scale_model_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
  
    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Only the first constant is numbered; the rest take SwigNext.next in order, giving DETECTED 1,
   * UNSUPPORTED 2, CONNECTED 3 and UNDERWEIGHT 4.
   */
  public enum scale_status_t {
    SCALE_DISCONNECTED(0),
    SCALE_DETECTED,
    SCALE_UNSUPPORTED,
    SCALE_CONNECTED,
    SCALE_UNDERWEIGHT;
  
    public final int swigValue() {
      return swigValue;
    }
  
    public static scale_status_t swigToEnum(int swigValue) {
      scale_status_t[] swigValues = scale_status_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (scale_status_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Unlike the model and subtype enums, an unknown int throws IllegalArgumentException here,
      // so status() can throw.
      throw new IllegalArgumentException("No enum " + scale_status_t.class + " with value " + swigValue);
    }
  
    /**
     * Takes the counter value, then advances it; this relies on the constants being built in
     * declaration order.
     */
    private scale_status_t() {
      this.swigValue = SwigNext.next++;
    }
  
    private scale_status_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
  
    /**
     * Gives a constant the same int as another constant and continues the numbering after it.
     */
    private scale_status_t(scale_status_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
  
    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Numbered implicitly from 0, so CALIBRATE_OK is 0 and CALIBRATE_WRONG_MODE is 4; any other int
   * throws.
   */
  public enum calibration_result_t {
    CALIBRATE_OK,
    CALIBRATE_NOT_STABLE,
    CALIBRATE_CONTAINER_WEIGHT,
    CALIBRATE_NOT_CONNECTED,
    CALIBRATE_WRONG_MODE;
  
    public final int swigValue() {
      return swigValue;
    }
  
    public static calibration_result_t swigToEnum(int swigValue) {
      calibration_result_t[] swigValues = calibration_result_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (calibration_result_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + calibration_result_t.class + " with value " + swigValue);
    }
  
    private calibration_result_t() {
      this.swigValue = SwigNext.next++;
    }
  
    private calibration_result_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
  
    private calibration_result_t(calibration_result_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
  
    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Implicit values are NOT_CALIBRATED 0, NOTHING_DOWN 1 and HAS_CONTAINER 2.
   */
  public enum calibration_state_t {
    NOT_CALIBRATED,
    NOTHING_DOWN,
    HAS_CONTAINER;
  
    public final int swigValue() {
      return swigValue;
    }
  
    public static calibration_state_t swigToEnum(int swigValue) {
      calibration_state_t[] swigValues = calibration_state_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (calibration_state_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + calibration_state_t.class + " with value " + swigValue);
    }
  
    private calibration_state_t() {
      this.swigValue = SwigNext.next++;
    }
  
    private calibration_state_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
  
    private calibration_state_t(calibration_state_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
  
    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Every instance method passes swigCPtr, so any call made after delete() hands the native side a
   * zero address.
   */
  public void update() {
    coreJNI.Scale_update(swigCPtr, this);
  }

  public float rawAmtGrams() {
    return coreJNI.Scale_rawAmtGrams(swigCPtr, this);
  }

  public float filteredAmtGrams() {
    return coreJNI.Scale_filteredAmtGrams(swigCPtr, this);
  }

  public float currentGrams() {
    return coreJNI.Scale_currentGrams(swigCPtr, this);
  }

  /**
   * Two overloads map to distinct native entry points: one sets the tare explicitly, the other
   * takes no value.
   */
  public void setTare(float tare) {
    coreJNI.Scale_setTare__SWIG_0(swigCPtr, this, tare);
  }

  public void setTare() {
    coreJNI.Scale_setTare__SWIG_1(swigCPtr, this);
  }

  public boolean detected() {
    return coreJNI.Scale_detected(swigCPtr, this);
  }

  public boolean is_connected() {
    return coreJNI.Scale_is_connected(swigCPtr, this);
  }

  public boolean supported() {
    return coreJNI.Scale_supported(swigCPtr, this);
  }

  public boolean batteryLow() {
    return coreJNI.Scale_batteryLow(swigCPtr, this);
  }

  /**
   * Sends the target state as an int and decodes the reply; a result outside 0 to 4 raises
   * IllegalArgumentException.
   */
  public calibration_result_t calibrate(calibration_state_t new_state) {
    return calibration_result_t.swigToEnum(coreJNI.Scale_calibrate(swigCPtr, this, new_state.swigValue()));
  }

  public calibration_state_t calibration_state() {
    return calibration_state_t.swigToEnum(coreJNI.Scale_calibration_state(swigCPtr, this));
  }

  public void enableLogging(boolean enabled) {
    coreJNI.Scale_enableLogging(swigCPtr, this, enabled);
  }

  /**
   * Overloads of one name: without an argument it reads container mode, with a boolean it sets it.
   */
  public boolean containerMode() {
    return coreJNI.Scale_containerMode__SWIG_0(swigCPtr, this);
  }

  public void containerMode(boolean enabled) {
    coreJNI.Scale_containerMode__SWIG_1(swigCPtr, this, enabled);
  }

  public boolean hasContainer() {
    return coreJNI.Scale_hasContainer(swigCPtr, this);
  }

  public boolean underweight() {
    return coreJNI.Scale_underweight(swigCPtr, this);
  }

  public boolean uses_tray() {
    return coreJNI.Scale_uses_tray(swigCPtr, this);
  }

  public float container_weight_threshold() {
    return coreJNI.Scale_container_weight_threshold(swigCPtr, this);
  }

  public float min_weight_seen() {
    return coreJNI.Scale_min_weight_seen(swigCPtr, this);
  }

  public float empty_weight() {
    return coreJNI.Scale_empty_weight(swigCPtr, this);
  }

  public boolean hardwareInfoValid() {
    return coreJNI.Scale_hardwareInfoValid(swigCPtr, this);
  }

  public void checkHardwareInfoValid() {
    coreJNI.Scale_checkHardwareInfoValid(swigCPtr, this);
  }

  public float minDetectableGrams() {
    return coreJNI.Scale_minDetectableGrams(swigCPtr, this);
  }

  public boolean underweight_notified() {
    return coreJNI.Scale_underweight_notified(swigCPtr, this);
  }

  /**
   * Decoding is strict, so a status int outside 0 to 4 throws instead of defaulting.
   */
  public scale_status_t status() {
    return scale_status_t.swigToEnum(coreJNI.Scale_status(swigCPtr, this));
  }

  /**
   * Lenient decoding: an unrecognised model int becomes NONE.
   */
  public scale_model_t model() {
    return scale_model_t.swigToEnum(coreJNI.Scale_model(swigCPtr, this));
  }

  public product_subtype_t product() {
    return product_subtype_t.swigToEnum(coreJNI.Scale_product(swigCPtr, this));
  }

  public String firmware() {
    return coreJNI.Scale_firmware(swigCPtr, this);
  }

  /**
   * Returned as a raw int without any enum mapping.
   */
  public int hw_button_state() {
    return coreJNI.Scale_hw_button_state(swigCPtr, this);
  }

  /**
   * The bit is sent as the int from standardUpdateBits.swigValue(), so a null bit throws before
   * the native call.
   */
  public void setButtonBacklight(standardUpdateBits bit, boolean state) {
    coreJNI.Scale_setButtonBacklight(swigCPtr, this, bit.swigValue(), state);
  }

  public void setBarGraphRange(float min_g, float max_g) {
    coreJNI.Scale_setBarGraphRange(swigCPtr, this, min_g, max_g);
  }

  public void disableBarGraph() {
    coreJNI.Scale_disableBarGraph(swigCPtr, this);
  }

  public void appEnterBackground() {
    coreJNI.Scale_appEnterBackground(swigCPtr, this);
  }

  public void appEnterForeground() {
    coreJNI.Scale_appEnterForeground(swigCPtr, this);
  }

  public boolean canRename() {
    return coreJNI.Scale_canRename(swigCPtr, this);
  }

  /**
   * Two overloads; the one-argument form goes to a separate native entry point rather than
   * delegating here with a default.
   */
  public void setCustomName(String newName, boolean updateName) {
    coreJNI.Scale_setCustomName__SWIG_0(swigCPtr, this, newName, updateName);
  }

  public void setCustomName(String newName) {
    coreJNI.Scale_setCustomName__SWIG_1(swigCPtr, this, newName);
  }

  public String getCustomName() {
    return coreJNI.Scale_getCustomName(swigCPtr, this);
  }

  public String name() {
    return coreJNI.Scale_name(swigCPtr, this);
  }

  public String nameWithout3CC() {
    return coreJNI.Scale_nameWithout3CC(swigCPtr, this);
  }

  /**
   * The returned wrapper owns its native result and frees it on delete() or finalization.
   */
  public static ScaleInfo findScaleName(String name) {
    return new ScaleInfo(coreJNI.Scale_findScaleName(name), true);
  }

  public static ScaleInfo findScaleThreeCC(String threeCC) {
    return new ScaleInfo(coreJNI.Scale_findScaleThreeCC(threeCC), true);
  }

  /**
   * Each call makes a new owning wrapper, so repeated calls give distinct Java objects that are
   * each freed on their own.
   */
  public ScaleInfo info() {
    return new ScaleInfo(coreJNI.Scale_info(swigCPtr, this), true);
  }

  public void setFilterTxData(boolean enabled) {
    coreJNI.Scale_setFilterTxData(swigCPtr, this, enabled);
  }

}
