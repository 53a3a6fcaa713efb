/*
 * Wraps a native preferences record that lives behind a JNI address, and exposes each native field
 * as a getter and setter pair that forwards to coreJNI along with that address. The public
 * constructor allocates the native record and owns it. delete, with finalize as a fallback, frees
 * the record at most once and then zeroes the address. load, save, to_yaml and from_yaml hand the
 * whole record to native routines, and the last two exchange it as a string that can be limited to
 * remote fields.
 */
package com.zenvebex.perfectcommon.jni;

public class Preferences {
  /**
   * Address of the native record. It is zero once delete has run, and every accessor passes it
   * straight to coreJNI.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record. delete clears it before freeing, so
   * the record is released only once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, the wrapper borrows a record owned elsewhere, and delete then only
   * forgets the address without freeing it.
   */
  protected Preferences(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives zero for a null wrapper, so native code receives a zero address rather than the Java
   * call failing.
   */
  protected static long getCPtr(Preferences obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector reclaims the wrapper, so an owned native record is
   * freed even if no one called delete.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: a second call, or a call from finalize after an explicit delete,
   * finds swigCPtr already zero and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A borrowed record is left alone here, but the address is still cleared below.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_Preferences(swigCPtr);
      }
      // Cleared in both cases, so this wrapper no longer refers to the native record after delete.
      swigCPtr = 0;
    }
  }

  /**
   * Identity is the native address, so two wrappers around the same record are equal. Two wrappers
   * that have both been deleted are also equal, because both hold zero.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Preferences)
      equal = (((Preferences)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  /**
   * The cast keeps only the low 32 bits of the address. Distinct records can therefore share a
   * hash, which equals still tells apart, while equal wrappers always hash alike.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * Each accessor pair from here on reads or writes one field of the native record directly. It
   * passes the address and the wrapper itself, so no value is cached on the Java side.
   */
  public void setMAutoAdvance(boolean value) {
    coreJNI.Preferences_mAutoAdvance_set(swigCPtr, this, value);
  }

  public boolean getMAutoAdvance() {
    return coreJNI.Preferences_mAutoAdvance_get(swigCPtr, this);
  }

  public void setMAutoStartTimer(boolean value) {
    coreJNI.Preferences_mAutoStartTimer_set(swigCPtr, this, value);
  }

  public boolean getMAutoStartTimer() {
    return coreJNI.Preferences_mAutoStartTimer_get(swigCPtr, this);
  }

  /**
   * The enum crosses the boundary as its integer code. value must be non-null, because swigValue
   * is called on it.
   */
  public void setMRegion(region_t value) {
    coreJNI.Preferences_mRegion_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the stored integer code back into a region_t constant through swigToEnum.
   */
  public region_t getMRegion() {
    return region_t.swigToEnum(coreJNI.Preferences_mRegion_get(swigCPtr, this));
  }

  public void setMUseConvectionOven(boolean value) {
    coreJNI.Preferences_mUseConvectionOven_set(swigCPtr, this, value);
  }

  public boolean getMUseConvectionOven() {
    return coreJNI.Preferences_mUseConvectionOven_get(swigCPtr, this);
  }

  /**
   * The value is passed through as a float, and this wrapper applies no range check.
   */
  public void setMAutoTareTimeSec(float value) {
    coreJNI.Preferences_mAutoTareTimeSec_set(swigCPtr, this, value);
  }

  public float getMAutoTareTimeSec() {
    return coreJNI.Preferences_mAutoTareTimeSec_get(swigCPtr, this);
  }

  /**
   * String fields are converted at the JNI boundary on each call. Each getter returns a new value
   * read from the native record, not a Java-held reference.
   */
  public void setMLastNewsTimestamp(String value) {
    coreJNI.Preferences_mLastNewsTimestamp_set(swigCPtr, this, value);
  }

  public String getMLastNewsTimestamp() {
    return coreJNI.Preferences_mLastNewsTimestamp_get(swigCPtr, this);
  }

  public void setMLastNewsFeedEtag(String value) {
    coreJNI.Preferences_mLastNewsFeedEtag_set(swigCPtr, this, value);
  }

  public String getMLastNewsFeedEtag() {
    return coreJNI.Preferences_mLastNewsFeedEtag_get(swigCPtr, this);
  }

  public void setMPreventSleep(boolean value) {
    coreJNI.Preferences_mPreventSleep_set(swigCPtr, this, value);
  }

  public boolean getMPreventSleep() {
    return coreJNI.Preferences_mPreventSleep_get(swigCPtr, this);
  }

  public void setMSeenValidScale(boolean value) {
    coreJNI.Preferences_mSeenValidScale_set(swigCPtr, this, value);
  }

  public boolean getMSeenValidScale() {
    return coreJNI.Preferences_mSeenValidScale_get(swigCPtr, this);
  }

  public void setMSeenBluetoothScale(boolean value) {
    coreJNI.Preferences_mSeenBluetoothScale_set(swigCPtr, this, value);
  }

  public boolean getMSeenBluetoothScale() {
    return coreJNI.Preferences_mSeenBluetoothScale_get(swigCPtr, this);
  }

  public void setMVolume(float value) {
    coreJNI.Preferences_mVolume_set(swigCPtr, this, value);
  }

  public float getMVolume() {
    return coreJNI.Preferences_mVolume_get(swigCPtr, this);
  }

  public void setMWiredEnabled(boolean value) {
    coreJNI.Preferences_mWiredEnabled_set(swigCPtr, this, value);
  }

  public boolean getMWiredEnabled() {
    return coreJNI.Preferences_mWiredEnabled_get(swigCPtr, this);
  }

  public void setMBirthday(String value) {
    coreJNI.Preferences_mBirthday_set(swigCPtr, this, value);
  }

  public String getMBirthday() {
    return coreJNI.Preferences_mBirthday_get(swigCPtr, this);
  }

  public void setMLastAccountBeg(String value) {
    coreJNI.Preferences_mLastAccountBeg_set(swigCPtr, this, value);
  }

  public String getMLastAccountBeg() {
    return coreJNI.Preferences_mLastAccountBeg_get(swigCPtr, this);
  }

  public void setMSeenTutorial(boolean value) {
    coreJNI.Preferences_mSeenTutorial_set(swigCPtr, this, value);
  }

  public boolean getMSeenTutorial() {
    return coreJNI.Preferences_mSeenTutorial_get(swigCPtr, this);
  }

  public void setMSuppressOnboarding(boolean value) {
    coreJNI.Preferences_mSuppressOnboarding_set(swigCPtr, this, value);
  }

  public boolean getMSuppressOnboarding() {
    return coreJNI.Preferences_mSuppressOnboarding_get(swigCPtr, this);
  }

  public void setMNotificationsRequested(boolean value) {
    coreJNI.Preferences_mNotificationsRequested_set(swigCPtr, this, value);
  }

  public boolean getMNotificationsRequested() {
    return coreJNI.Preferences_mNotificationsRequested_get(swigCPtr, this);
  }

  public void setMDemoDevices(boolean value) {
    coreJNI.Preferences_mDemoDevices_set(swigCPtr, this, value);
  }

  public boolean getMDemoDevices() {
    return coreJNI.Preferences_mDemoDevices_get(swigCPtr, this);
  }

  public void setMHackShareName(String value) {
    coreJNI.Preferences_mHackShareName_set(swigCPtr, this, value);
  }

  public String getMHackShareName() {
    return coreJNI.Preferences_mHackShareName_get(swigCPtr, this);
  }

  public void setMUserID(String value) {
    coreJNI.Preferences_mUserID_set(swigCPtr, this, value);
  }

  public String getMUserID() {
    return coreJNI.Preferences_mUserID_get(swigCPtr, this);
  }

  public void setMRemoteAuthHeader(String value) {
    coreJNI.Preferences_mRemoteAuthHeader_set(swigCPtr, this, value);
  }

  public String getMRemoteAuthHeader() {
    return coreJNI.Preferences_mRemoteAuthHeader_get(swigCPtr, this);
  }

  public void setMServer(String value) {
    coreJNI.Preferences_mServer_set(swigCPtr, this, value);
  }

  public String getMServer() {
    return coreJNI.Preferences_mServer_get(swigCPtr, this);
  }

  public void setMConflictResolveStrategy(String value) {
    coreJNI.Preferences_mConflictResolveStrategy_set(swigCPtr, this, value);
  }

  public String getMConflictResolveStrategy() {
    return coreJNI.Preferences_mConflictResolveStrategy_get(swigCPtr, this);
  }

  public void setMBluetoothEnabled(boolean value) {
    coreJNI.Preferences_mBluetoothEnabled_set(swigCPtr, this, value);
  }

  public boolean getMBluetoothEnabled() {
    return coreJNI.Preferences_mBluetoothEnabled_get(swigCPtr, this);
  }

  public void setMLastBLEScale(String value) {
    coreJNI.Preferences_mLastBLEScale_set(swigCPtr, this, value);
  }

  public String getMLastBLEScale() {
    return coreJNI.Preferences_mLastBLEScale_get(swigCPtr, this);
  }

  public void setMLastBLEScaleName(String value) {
    coreJNI.Preferences_mLastBLEScaleName_set(swigCPtr, this, value);
  }

  public String getMLastBLEScaleName() {
    return coreJNI.Preferences_mLastBLEScaleName_get(swigCPtr, this);
  }

  public void setMLastMixer(String value) {
    coreJNI.Preferences_mLastMixer_set(swigCPtr, this, value);
  }

  public String getMLastMixer() {
    return coreJNI.Preferences_mLastMixer_get(swigCPtr, this);
  }

  public void setMLastMixerName(String value) {
    coreJNI.Preferences_mLastMixerName_set(swigCPtr, this, value);
  }

  public String getMLastMixerName() {
    return coreJNI.Preferences_mLastMixerName_get(swigCPtr, this);
  }

  public void setMLastBlender(String value) {
    coreJNI.Preferences_mLastBlender_set(swigCPtr, this, value);
  }

  public String getMLastBlender() {
    return coreJNI.Preferences_mLastBlender_get(swigCPtr, this);
  }

  public void setMLastBlenderName(String value) {
    coreJNI.Preferences_mLastBlenderName_set(swigCPtr, this, value);
  }

  public String getMLastBlenderName() {
    return coreJNI.Preferences_mLastBlenderName_get(swigCPtr, this);
  }

  /**
   * Unlike the other scale and blender fields, which are strings, the model is stored as an int.
   */
  public void setMLastScaleModel(int value) {
    coreJNI.Preferences_mLastScaleModel_set(swigCPtr, this, value);
  }

  public int getMLastScaleModel() {
    return coreJNI.Preferences_mLastScaleModel_get(swigCPtr, this);
  }

  public void setMLastBlenderModel(String value) {
    coreJNI.Preferences_mLastBlenderModel_set(swigCPtr, this, value);
  }

  public String getMLastBlenderModel() {
    return coreJNI.Preferences_mLastBlenderModel_get(swigCPtr, this);
  }

  public void setMLastContainerType(String value) {
    coreJNI.Preferences_mLastContainerType_set(swigCPtr, this, value);
  }

  public String getMLastContainerType() {
    return coreJNI.Preferences_mLastContainerType_get(swigCPtr, this);
  }

  public void setMNutritionTrackingToggled(boolean value) {
    coreJNI.Preferences_mNutritionTrackingToggled_set(swigCPtr, this, value);
  }

  public boolean getMNutritionTrackingToggled() {
    return coreJNI.Preferences_mNutritionTrackingToggled_get(swigCPtr, this);
  }

  public void setMPersonalBlenderToggled(boolean value) {
    coreJNI.Preferences_mPersonalBlenderToggled_set(swigCPtr, this, value);
  }

  public boolean getMPersonalBlenderToggled() {
    return coreJNI.Preferences_mPersonalBlenderToggled_get(swigCPtr, this);
  }

  public void setMShowRecipeExclusions(boolean value) {
    coreJNI.Preferences_mShowRecipeExclusions_set(swigCPtr, this, value);
  }

  public boolean getMShowRecipeExclusions() {
    return coreJNI.Preferences_mShowRecipeExclusions_get(swigCPtr, this);
  }

  public void setMAppSkin(String value) {
    coreJNI.Preferences_mAppSkin_set(swigCPtr, this, value);
  }

  public String getMAppSkin() {
    return coreJNI.Preferences_mAppSkin_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and marks it owned, so delete or finalize will free it.
   */
  public Preferences() {
    this(coreJNI.new_Preferences(), true);
  }

  /**
   * Fills the native record in place through the native load routine. Fields already set through
   * the setters can be replaced by it.
   */
  public void load() {
    coreJNI.Preferences_load(swigCPtr, this);
  }

  /**
   * The two save overloads call separate native entry points. This one passes and_signal through,
   * and the no-argument form lets the native side pick its own behavior.
   */
  public void save(boolean and_signal) {
    coreJNI.Preferences_save__SWIG_0(swigCPtr, this, and_signal);
  }

  public void save() {
    coreJNI.Preferences_save__SWIG_1(swigCPtr, this);
  }

  /**
   * Hands the string to native code, which updates this record. remoteFieldsOnly is passed through
   * so the native side can limit the fields it touches.
   */
  public void from_yaml(String prefs, boolean remoteFieldsOnly) {
    coreJNI.Preferences_from_yaml(swigCPtr, this, prefs, remoteFieldsOnly);
  }

  /**
   * Serialises the native record to a string. remoteFieldsOnly is passed through to limit the
   * output to remote fields.
   */
  public String to_yaml(boolean remoteFieldsOnly) {
    return coreJNI.Preferences_to_yaml(swigCPtr, this, remoteFieldsOnly);
  }

  /**
   * Static, so it reads the native value without needing any instance or address.
   */
  public static String getSFileName() {
    return coreJNI.Preferences_sFileName_get();
  }

}
