package com.zenvebex.perfectcommon.jni;
import java.util.UUID;

/**
 * Each method here binds to a native symbol whose name is built from this package, the class name
 * and the method name. Renaming or moving the class, or renaming a method, breaks the link at the
 * first call with UnsatisfiedLinkError. The native library must be loaded before any method here
 * is called.
 */
public class coreJNI {
  /**
   * AppBehavior entries take no object handle, so they read process-wide native values rather than
   * per-instance state.
   */
  public final static native boolean AppBehavior_show_place_container_in_main();
  public final static native boolean AppBehavior_support_collapsable_containers();
  public final static native float AppBehavior_user_pan_dimension_min_cm();
  public final static native float AppBehavior_user_pan_dimension_max_cm();
  public final static native float AppBehavior_user_pan_increment_cm();
  public final static native boolean AppBehavior_show_pan_size_in_build();
  public final static native boolean AppBehavior_skip_prep_if_container_present();
  public final static native float AppBehavior_step_deselect_alpha();
  public final static native boolean AppBehavior_treat_overpour_as_incomplete();
  /**
   * A long return, here and elsewhere, is a native address, not a Java reference. It must be
   * wrapped by its proxy type before use and is never checked on this side.
   */
  public final static native long AppBehavior_smAllProducts_get();
  public final static native boolean AppBehavior_simple_counted_ingredients();
  public final static native long AppBehavior_user_action_locations();
  public final static native long AppBehavior_supported_scale_subtypes();
  public final static native boolean AppBehavior_support_external_nutrition_tracking();
  /**
   * Instance calls pass the raw native address in jarg1 together with the Java proxy in jarg1_.
   * The proxy argument keeps that object reachable for the whole call, so the collector cannot
   * free the native memory while native code is still using the address.
   */
  public final static native boolean AppContext_versionUpgraded(long jarg1, AppContext jarg1_);
  public final static native void AppContext_clearVersionUpgraded(long jarg1, AppContext jarg1_);
  public final static native void AppContext_setAppSkin(long jarg1, AppContext jarg1_, String jarg2);
  public final static native String AppContext_appSkin(long jarg1, AppContext jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell C++ overloads apart, because JNI names cannot be
   * overloaded by signature alone. Here one form reads the region and the other sets it with an
   * int.
   */
  public final static native int AppContext_region__SWIG_0(long jarg1, AppContext jarg1_);
  public final static native void AppContext_region__SWIG_1(long jarg1, AppContext jarg1_, int jarg2);
  public final static native String AppContext_default_photo_name(long jarg1, AppContext jarg1_);
  public final static native String AppContext_default_photo_path(long jarg1, AppContext jarg1_);
  public final static native String AppContext_getUserAgent(long jarg1, AppContext jarg1_);
  public final static native String AppContext_author(long jarg1, AppContext jarg1_);
  /**
   * Each object argument is passed as both its address and its proxy, for the same reachability
   * reason as jarg1. This applies to Recipe here and Item in the next overload.
   */
  public final static native boolean AppContext_user_editable__SWIG_0(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native boolean AppContext_user_editable__SWIG_1(long jarg1, AppContext jarg1_, long jarg2, Item jarg2_);
  public final static native void AppContext_report_recipe_saved(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_exportDB(long jarg1, AppContext jarg1_);
  public final static native void AppContext_setSyncInfo(long jarg1, AppContext jarg1_, String jarg2, String jarg3, boolean jarg4, boolean jarg5);
  /**
   * The __SWIG_1 form drops the trailing argument. The native side then uses its own value for it.
   * The same pattern holds for shop_for, presentPopupMessage, displayScreen, rescanForDevices,
   * connectToDevice, writeData and getDiscoveredDevices.
   */
  public final static native void AppContext_sync_remote__SWIG_0(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native void AppContext_sync_remote__SWIG_1(long jarg1, AppContext jarg1_);
  public final static native void AppContext_load_user(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native boolean AppContext_use_convection_amounts(long jarg1, AppContext jarg1_);
  public final static native String AppContext_blendContainerImage(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native long AppContext_lastBlenderProfile(long jarg1, AppContext jarg1_);
  public final static native void AppContext_setBlenderProfile(long jarg1, AppContext jarg1_, String jarg2);
  public final static native String AppContext_language(long jarg1, AppContext jarg1_);
  public final static native String AppContext_cachedImagePath(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_setAdvertisingIdentifier(long jarg1, AppContext jarg1_, String jarg2);
  public final static native boolean AppContext_legalToDrink(long jarg1, AppContext jarg1_, int jarg2, int jarg3, int jarg4, String jarg5);
  public final static native boolean AppContext_ageVerified(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_gettingFSK(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_onboardingDidDisplay__SWIG_0(long jarg1, AppContext jarg1_);
  public final static native void AppContext_onboardingDidDisplay__SWIG_1(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native boolean AppContext_deviceHasMic(long jarg1, AppContext jarg1_);
  public final static native void AppContext_setDeviceHasMic(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native void AppContext_setRecordSupported(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native void AppContext_setBrowseRecipe(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_setEditIngredient(long jarg1, AppContext jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void AppContext_setEditMealPlan(long jarg1, AppContext jarg1_, long jarg2, EditMealPlan jarg2_);
  public final static native void AppContext_setBuildRecipe(long jarg1, AppContext jarg1_, long jarg2, ActiveRecipe jarg2_);
  public final static native void AppContext_setContainerType(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_shop_for__SWIG_0(long jarg1, AppContext jarg1_, long jarg2, RecipeShoppingList jarg2_);
  public final static native void AppContext_shop_for__SWIG_1(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_, float jarg3);
  public final static native void AppContext_shop_for__SWIG_2(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_shop_for__SWIG_3(long jarg1, AppContext jarg1_, long jarg2, ActiveRecipe jarg2_);
  public final static native long AppContext_getBLE(long jarg1, AppContext jarg1_);
  /**
   * Only the address of the BLEManager crosses into native code. Which side then owns it is
   * decided natively, not here.
   */
  public final static native void AppContext_setBLE(long jarg1, AppContext jarg1_, long jarg2, BLEManager jarg2_);
  public final static native long AppContext_getBlender(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getBlenderContainers(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getScale(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getDietSettings(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getMixer(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getBrowser(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getTemplates(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getBuildRecipe(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getEditIngredient(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getEditMealPlan(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getBrowseRecipe(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getDB(long jarg1, AppContext jarg1_);
  public final static native void AppContext_rescanForDevices__SWIG_0(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native void AppContext_rescanForDevices__SWIG_1(long jarg1, AppContext jarg1_);
  public final static native long AppContext_filterTag__SWIG_0(long jarg1, AppContext jarg1_);
  public final static native void AppContext_filterTag__SWIG_1(long jarg1, AppContext jarg1_, long jarg2, Tag jarg2_);
  public final static native long AppContext_activeTimers(long jarg1, AppContext jarg1_);
  public final static native long AppContext_remote_syncer(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getRecipeFromTemplate(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_edit(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_edit_copy(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_build(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native long AppContext_getPreferences(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getHardwareProfiles(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_buildable(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_promptYesNoResponse(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native void AppContext_presentPopupMessage__SWIG_0(long jarg1, AppContext jarg1_, String jarg2, float jarg3);
  public final static native void AppContext_presentPopupMessage__SWIG_1(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_displayScreen__SWIG_0(long jarg1, AppContext jarg1_, int jarg2, String jarg3, int jarg4);
  public final static native void AppContext_displayScreen__SWIG_1(long jarg1, AppContext jarg1_, int jarg2, String jarg3);
  public final static native void AppContext_displayScreen__SWIG_2(long jarg1, AppContext jarg1_, int jarg2);
  public final static native void AppContext_setHasApp(long jarg1, AppContext jarg1_, String jarg2);
  public final static native boolean AppContext_hasApp(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_share(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_, String jarg3);
  public final static native long AppContext_newUICabinet(long jarg1, AppContext jarg1_);
  public final static native void AppContext_updateBLEDeviceFirmware(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_cancelUpdateBLEDeviceFirmware(long jarg1, AppContext jarg1_);
  public final static native void AppContext_prepareForTermination(long jarg1, AppContext jarg1_);
  public final static native void AppContext_prepareToGoToBackground(long jarg1, AppContext jarg1_);
  public final static native void AppContext_resumeFromBackground(long jarg1, AppContext jarg1_);
  public final static native void AppContext_processPackets(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_haveNotifiedUserOfAPIStatus__SWIG_0(long jarg1, AppContext jarg1_);
  public final static native void AppContext_haveNotifiedUserOfAPIStatus__SWIG_1(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native String AppContext_apiStatusMessage(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_supportsWired(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_wiredEnabled(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_enableWired(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native boolean AppContext_supportsBluetooth(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_bluetoothEnabled(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_bluetoothPoweredOn(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_enableBluetooth(long jarg1, AppContext jarg1_, boolean jarg2);
  /**
   * Static and handle-free. It returns the address of the shared native context, which the other
   * AppContext calls take as jarg1.
   */
  public final static native long AppContext_instance();
  public final static native boolean AppContext_processDeepLink(long jarg1, AppContext jarg1_, String jarg2);
  public final static native boolean AppContext_seen_valid_scale(long jarg1, AppContext jarg1_);
  /**
   * The StringDeque is passed by address. It has to stay alive on the Java side at least until
   * this call returns.
   */
  public final static native void AppContext_init(long jarg1, AppContext jarg1_, long jarg2, StringDeque jarg2_, boolean jarg3, String jarg4, String jarg5);
  /**
   * Sizes come back as long because the native count is unsigned. Element indices below are int,
   * so positions above Integer.MAX_VALUE cannot be addressed.
   */
  public final static native long ArrowVec_size(long jarg1, ArrowVec jarg1_);
  public final static native long ArrowVec_max_size(long jarg1, ArrowVec jarg1_);
  /**
   * The __SWIG_0 form fills new slots with copies of the given Arrow. The __SWIG_1 form passes
   * only the new length.
   */
  public final static native void ArrowVec_resize__SWIG_0(long jarg1, ArrowVec jarg1_, long jarg2, long jarg3, Arrow jarg3_);
  public final static native void ArrowVec_resize__SWIG_1(long jarg1, ArrowVec jarg1_, long jarg2);
  public final static native long ArrowVec_back(long jarg1, ArrowVec jarg1_);
  public final static native long ArrowVec_front(long jarg1, ArrowVec jarg1_);
  public final static native boolean ArrowVec_empty(long jarg1, ArrowVec jarg1_);
  public final static native void ArrowVec_swap(long jarg1, ArrowVec jarg1_, long jarg2, ArrowVec jarg2_);
  /**
   * This returns the address of an element inside the vector. A later resize, clear or delete on
   * the same vector can leave that address pointing at freed memory.
   */
  public final static native long ArrowVec_getitem(long jarg1, ArrowVec jarg1_, int jarg2);
  public final static native void ArrowVec_setitem(long jarg1, ArrowVec jarg1_, int jarg2, long jarg3, Arrow jarg3_);
  public final static native void ArrowVec_delitem(long jarg1, ArrowVec jarg1_, int jarg2);
  /**
   * Slices take a start and an end index as two ints. getslice returns a new native vector by
   * address, and setslice replaces the range with the contents of another ArrowVec.
   */
  public final static native long ArrowVec_getslice(long jarg1, ArrowVec jarg1_, int jarg2, int jarg3);
  public final static native void ArrowVec_delslice(long jarg1, ArrowVec jarg1_, int jarg2, int jarg3);
  public final static native void ArrowVec_setslice(long jarg1, ArrowVec jarg1_, int jarg2, int jarg3, long jarg4, ArrowVec jarg4_);
  public final static native void ArrowVec_clear(long jarg1, ArrowVec jarg1_);
  public final static native void ArrowVec_push_back(long jarg1, ArrowVec jarg1_, long jarg2, Arrow jarg2_);
  public final static native void ArrowVec_assign(long jarg1, ArrowVec jarg1_, long jarg2, long jarg3, Arrow jarg3_);
  public final static native void ArrowVec_push_front(long jarg1, ArrowVec jarg1_, long jarg2, Arrow jarg2_);
  public final static native void ArrowVec_pop_back(long jarg1, ArrowVec jarg1_);
  public final static native void ArrowVec_pop_front(long jarg1, ArrowVec jarg1_);
  public final static native int Arrow_getColor(long jarg1, Arrow jarg1_);
  public final static native long Arrow_getEndItem(long jarg1, Arrow jarg1_);
  public final static native long Arrow_getStartItem(long jarg1, Arrow jarg1_);
  /**
   * Delegate entries are called with a java.util.UUID that native code converts for itself. Null
   * handling is left to the native side.
   */
  public final static native void BLEServiceManagerDelegate_connectedToDevice(long jarg1, BLEServiceManagerDelegate jarg1_, UUID jarg2, String jarg3);
  /**
   * Each method with a SwigExplicitBLEManager twin exists for overriding. The plain form
   * dispatches virtually and may land in a Java subclass override. The explicit form always runs
   * the native base implementation, so an override that wants the base behaviour must call the
   * explicit form or it will recurse back into itself.
   */
  public final static native boolean BLEManager_addManagerDelegate(long jarg1, BLEManager jarg1_, UUID jarg2, long jarg3, BLEServiceManagerDelegate jarg3_);
  public final static native boolean BLEManager_addManagerDelegateSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, UUID jarg2, long jarg3, BLEServiceManagerDelegate jarg3_);
  public final static native void BLEManager_removeManagerDelegate(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native void BLEManager_removeManagerDelegateSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native int BLEManager_state(long jarg1, BLEManager jarg1_);
  public final static native int BLEManager_stateSwigExplicitBLEManager(long jarg1, BLEManager jarg1_);
  public final static native boolean BLEManager_isEnabled(long jarg1, BLEManager jarg1_);
  public final static native boolean BLEManager_isEnabledSwigExplicitBLEManager(long jarg1, BLEManager jarg1_);
  public final static native void BLEManager_setEnabled(long jarg1, BLEManager jarg1_, boolean jarg2);
  public final static native void BLEManager_setEnabledSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, boolean jarg2);
  public final static native long BLEManager_getDiscoveredDevices__SWIG_0(long jarg1, BLEManager jarg1_, UUID jarg2, boolean jarg3);
  public final static native long BLEManager_getDiscoveredDevices__SWIG_1(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native long BLEManager_getDiscoveredDevices__SWIG_2(long jarg1, BLEManager jarg1_);
  public final static native void BLEManager_discoveredDevicesReset(long jarg1, BLEManager jarg1_);
  public final static native void BLEManager_discoveredDevicesResetSwigExplicitBLEManager(long jarg1, BLEManager jarg1_);
  public final static native boolean BLEManager_clearDiscoveredDevice(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native boolean BLEManager_clearDiscoveredDeviceSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native void BLEManager_resetDiscoveredDevices(long jarg1, BLEManager jarg1_);
  public final static native void BLEManager_updateRSSI(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native void BLEManager_updateRSSISwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native void BLEManager_startScanning(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native void BLEManager_startScanningSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native void BLEManager_stopScanning(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native void BLEManager_stopScanningSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native boolean BLEManager_connectToDevice__SWIG_0(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_, UUID jarg4);
  public final static native boolean BLEManager_connectToDevice__SWIG_1(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_);
  public final static native boolean BLEManager_connectToDeviceSwigExplicitBLEManager__SWIG_0(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_, UUID jarg4);
  public final static native boolean BLEManager_connectToDeviceSwigExplicitBLEManager__SWIG_1(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_);
  public final static native long BLEManager_getDevice(long jarg1, BLEManager jarg1_, String jarg2);
  /**
   * The scan timeout is a plain int with no range check on this side. Its unit is whatever the
   * native manager uses.
   */
  public final static native int BLEManager_getScanTimeout(long jarg1, BLEManager jarg1_);
  public final static native void BLEManager_setScanTimeout(long jarg1, BLEManager jarg1_, int jarg2);
  public final static native boolean BLEManager_isScanning(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native boolean BLEManager_isScanningSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native boolean BLEManager_isDeviceConnected(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native boolean BLEManager_isDeviceConnectedSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native boolean BLEManager_deviceHasCharacteristic(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4);
  public final static native boolean BLEManager_deviceHasCharacteristicSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4);
  public final static native void BLEManager_disconnectFromDevice(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_);
  public final static native void BLEManager_disconnectFromDeviceSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_);
  public final static native void BLEManager_readData(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4);
  public final static native void BLEManager_readDataSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4);
  /**
   * The payload is passed as a Java byte array. The boolean in __SWIG_0 is dropped in __SWIG_1,
   * which is the same default-argument pattern as the other overloads.
   */
  public final static native void BLEManager_writeData__SWIG_0(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, byte[] jarg5, boolean jarg6);
  public final static native void BLEManager_writeData__SWIG_1(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, byte[] jarg5);
  public final static native void BLEManager_writeDataSwigExplicitBLEManager__SWIG_0(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, byte[] jarg5, boolean jarg6);
  public final static native void BLEManager_writeDataSwigExplicitBLEManager__SWIG_1(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, byte[] jarg5);
  public final static native boolean BLEManager_setNotifyForCharacteristic(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, boolean jarg5);
  public final static native boolean BLEManager_setNotifyForCharacteristicSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, boolean jarg5);
  /**
   * This returns a native address like the other long-returning getters. The caller must wrap it
   * before reading it.
   */
  public final static native long BLEManager_expireDiscoveredDevices(long jarg1, BLEManager jarg1_);
  /**
   * _get and _set pairs read and write a public native field directly. Strings are converted on
   * every call, so the Java String is not shared with the native field.
   */
  public final static native String BLEDevice_id_get(long jarg1, BLEDevice jarg1_);
  public final static native void BLEDevice_id_set(long jarg1, BLEDevice jarg1_, String jarg2);
  public final static native String BLEDevice_name_get(long jarg1, BLEDevice jarg1_);
  public final static native void BLEDevice_name_set(long jarg1, BLEDevice jarg1_, String jarg2);
  public final static native void BLEDevice_addService(long jarg1, BLEDevice jarg1_, UUID jarg2);
  public final static native void BLEDevice_clearServices(long jarg1, BLEDevice jarg1_);
  public final static native boolean BLEDevice_hasService(long jarg1, BLEDevice jarg1_, UUID jarg2);
  public final static native float BLEDevice_rssi_get(long jarg1, BLEDevice jarg1_);
  public final static native void BLEDevice_rssi_set(long jarg1, BLEDevice jarg1_, float jarg2);
  public final static native void BLEDevice_setLastAdvTime(long jarg1, BLEDevice jarg1_);
  /**
   * olderThan compares the last advertisement time against an int threshold. It is only meaningful
   * after setLastAdvTime has been called for the device.
   */
  public final static native boolean BLEDevice_olderThan(long jarg1, BLEDevice jarg1_, int jarg2);
  public final static native void BLEDeviceDelegate_readCharacteristic(long jarg1, BLEDeviceDelegate jarg1_, UUID jarg2, byte[] jarg3, boolean jarg4);
  public final static native void BLEDeviceDelegate_rssiUpdated(long jarg1, BLEDeviceDelegate jarg1_, float jarg2);
  public final static native void BLEDeviceDelegate_didWriteValueForCharacteristic(long jarg1, BLEDeviceDelegate jarg1_, UUID jarg2, boolean jarg3);
  /**
   * This vector uses Java collection names (isEmpty, add, get, set), unlike ArrowVec's C++ names.
   * Capacity and reserve affect allocation only, not size.
   */
  public final static native long BLEDeviceVector_size(long jarg1, BLEDeviceVector jarg1_);
  public final static native long BLEDeviceVector_capacity(long jarg1, BLEDeviceVector jarg1_);
  public final static native void BLEDeviceVector_reserve(long jarg1, BLEDeviceVector jarg1_, long jarg2);
  public final static native boolean BLEDeviceVector_isEmpty(long jarg1, BLEDeviceVector jarg1_);
  public final static native void BLEDeviceVector_clear(long jarg1, BLEDeviceVector jarg1_);
  public final static native void BLEDeviceVector_add(long jarg1, BLEDeviceVector jarg1_, long jarg2, BLEDevice jarg2_);
  public final static native long BLEDeviceVector_get(long jarg1, BLEDeviceVector jarg1_, int jarg2);
  public final static native void BLEDeviceVector_set(long jarg1, BLEDeviceVector jarg1_, int jarg2, long jarg3, BLEDevice jarg3_);
  /**
   * These static getters return UUID constants held natively. A new UUID object is built on each
   * call, so compare them with equals, not ==.
   */
  public final static native UUID BLEManager_BatteryServBaseUUID_get();
  public final static native UUID BLEManager_BatteryServLevelCharUUID_get();
  public final static native UUID BLEManager_DeviceInfoServBaseUUID_get();
  public final static native UUID BLEManager_DeviceInfoServModelCharUUID_get();
  public final static native UUID BLEManager_DeviceInfoServMfrCharUUID_get();
  public final static native UUID BLEManager_DeviceInfoServHWRevCharUUID_get();
  public final static native UUID BLEManager_DeviceInfoServFWRevCharUUID_get();
  public final static native UUID BLEManager_BLEBaseUUID_get();
  public final static native void BLEManager_addDevice(long jarg1, BLEManager jarg1_, long jarg2, BLEDevice jarg2_);
  public final static native boolean BLEManager_removeDevice(long jarg1, BLEManager jarg1_, long jarg2, BLEDevice jarg2_);
  public final static native void BLEManager_onBLEStateSignal(long jarg1, BLEManager jarg1_, int jarg2);
  /**
   * Static and handle-free. It maps a UUID to a name without needing a manager instance.
   */
  public final static native String BLEManager_UUIDName(UUID jarg1);
  /**
   * This links the Java object to its native counterpart so virtual calls made from native code
   * reach Java overrides. The two booleans are passed through to native code unchanged. It must
   * run before native code calls back into this object.
   */
  public final static native void BLEManager_director_connect(BLEManager jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * This sets whether native or Java code is responsible for deleting the native object behind
   * jarg2. Getting it wrong either leaks the object or deletes it twice.
   */
  public final static native void BLEManager_change_ownership(BLEManager jarg1, long jarg2, boolean jarg3);
}
