package com.zenvebex.perfectcommon.jni;

import java.util.Date;

/**
 * Every method is a static native entry point, so any call before the native library is loaded
 * throws UnsatisfiedLinkError. JNI binds each one to a C symbol built from the package, class and
 * method name, so renaming the class, the package or a method breaks linking at call time, not at
 * compile time.
 */
public class coreJNI {
  /**
   * Each underscore in a method name becomes "_1" in the JNI symbol, so Recipe_servings__SWIG_0
   * binds to a symbol ending in coreJNI_Recipe_1servings_1_1SWIG_10. The __SWIG_0 and __SWIG_1
   * suffixes give overloads of one native name distinct symbols. These two differ only in the
   * trailing String, so each signature must keep matching its own native function.
   */
  public final static native long Recipe_prev_node_with_amount__SWIG_0(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_, int jarg3, int jarg4, String jarg5);
  public final static native long Recipe_prev_node_with_amount__SWIG_1(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_, int jarg3, int jarg4);
  public final static native long Recipe_previous_container(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_);
  /**
   * There is no leading instance address because this call is not made on an existing Recipe. The
   * long it returns is a native address for the caller to wrap, not a Java object.
   */
  public final static native long Recipe_recipe_with_user_settings(String jarg1, long jarg2, PerfectDB jarg2_);
  public final static native void Recipe_save_user_settings(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native long Recipe_scaling_container_node(long jarg1, Recipe jarg1_);
  public final static native long Recipe_servingVolume(long jarg1, Recipe jarg1_);
  /**
   * This pair shares one native name. The read form needs a PerfectDB and returns grams, while the
   * write form stores a double and returns nothing.
   */
  public final static native double Recipe_serving_weight_grams__SWIG_0(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void Recipe_serving_weight_grams__SWIG_1(long jarg1, Recipe jarg1_, double jarg2);
  /**
   * Here the suffixes run the other way from the previous pair: _0 writes the servings and _1
   * reads them. Check the signature rather than assuming which suffix is the getter.
   */
  public final static native void Recipe_servings__SWIG_0(long jarg1, Recipe jarg1_, int jarg2);
  public final static native int Recipe_servings__SWIG_1(long jarg1, Recipe jarg1_);
  public final static native long Recipe_tags__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_tags__SWIG_1(long jarg1, Recipe jarg1_, long jarg2, TagDeque jarg2_);
  public final static native String Recipe_toString(long jarg1, Recipe jarg1_);
  public final static native String Recipe_to_yaml__SWIG_0(long jarg1, Recipe jarg1_, boolean jarg2);
  public final static native String Recipe_to_yaml__SWIG_1(long jarg1, Recipe jarg1_);
  public final static native void Recipe_update_nutrition(long jarg1, Recipe jarg1_);
  /**
   * The native side hands back a java.util.Date directly, which is the only reason this file
   * imports java.util.
   */
  public final static native Date Recipe_updated_at(long jarg1, Recipe jarg1_);
  public final static native long Recipe_user_scaling_container_node__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_user_scaling_container_node__SWIG_1(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native String Recipe_user_settings_yaml(long jarg1, Recipe jarg1_);
  public final static native boolean Recipe_valid__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_valid__SWIG_1(long jarg1, Recipe jarg1_, boolean jarg2);
  public final static native long Recipe_variation_children__SWIG_0(long jarg1, Recipe jarg1_);
  /**
   * The value is passed as a bare long with no Java wrapper beside it. Nothing in this call keeps
   * that value's Java owner reachable, so the caller must hold it until the call returns.
   */
  public final static native void Recipe_variation_children__SWIG_1(long jarg1, Recipe jarg1_, long jarg2);
  public final static native long Recipe_variation_parents__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_variation_parents__SWIG_1(long jarg1, Recipe jarg1_, long jarg2);
  public final static native void Recipe_volume__SWIG_0(long jarg1, Recipe jarg1_, long jarg2, Amount jarg2_);
  public final static native long Recipe_volume__SWIG_1(long jarg1, Recipe jarg1_);
  /**
   * The _get/_set pairs read and write one field of the native struct. The set forms take a Java
   * String that crosses into native memory on each call.
   */
  public final static native String ReferenceTopic_description_get(long jarg1, ReferenceTopic jarg1_);
  public final static native void ReferenceTopic_description_set(long jarg1, ReferenceTopic jarg1_, String jarg2);
  public final static native String ReferenceTopic_event_get(long jarg1, ReferenceTopic jarg1_);
  public final static native void ReferenceTopic_event_set(long jarg1, ReferenceTopic jarg1_, String jarg2);
  /**
   * This parses YAML and returns the address of a new native ReferenceTopic, so it is called
   * without an instance.
   */
  public final static native long ReferenceTopic_from_yaml(String jarg1);
  public final static native String ReferenceTopic_image_get(long jarg1, ReferenceTopic jarg1_);
  public final static native void ReferenceTopic_image_set(long jarg1, ReferenceTopic jarg1_, String jarg2);
  public final static native String ReferenceTopic_title_get(long jarg1, ReferenceTopic jarg1_);
  public final static native void ReferenceTopic_title_set(long jarg1, ReferenceTopic jarg1_, String jarg2);
  /**
   * The count is a long while indexed access below uses int. A deque larger than Integer.MAX_VALUE
   * can be filled and sized but not reached element by element from here.
   */
  public final static native void ReferenceTopics_assign(long jarg1, ReferenceTopics jarg1_, long jarg2, long jarg3, ReferenceTopic jarg3_);
  public final static native long ReferenceTopics_back(long jarg1, ReferenceTopics jarg1_);
  public final static native void ReferenceTopics_clear(long jarg1, ReferenceTopics jarg1_);
  /**
   * Indexes are Java ints. Out-of-range handling belongs to the native side.
   */
  public final static native void ReferenceTopics_delitem(long jarg1, ReferenceTopics jarg1_, int jarg2);
  public final static native void ReferenceTopics_delslice(long jarg1, ReferenceTopics jarg1_, int jarg2, int jarg3);
  public final static native boolean ReferenceTopics_empty(long jarg1, ReferenceTopics jarg1_);
  public final static native long ReferenceTopics_front(long jarg1, ReferenceTopics jarg1_);
  public final static native long ReferenceTopics_getitem(long jarg1, ReferenceTopics jarg1_, int jarg2);
  /**
   * A slice takes two int bounds and returns the address of a separate ReferenceTopics container.
   */
  public final static native long ReferenceTopics_getslice(long jarg1, ReferenceTopics jarg1_, int jarg2, int jarg3);
  public final static native long ReferenceTopics_max_size(long jarg1, ReferenceTopics jarg1_);
  public final static native void ReferenceTopics_pop_back(long jarg1, ReferenceTopics jarg1_);
  public final static native void ReferenceTopics_pop_front(long jarg1, ReferenceTopics jarg1_);
  public final static native void ReferenceTopics_push_back(long jarg1, ReferenceTopics jarg1_, long jarg2, ReferenceTopic jarg2_);
  public final static native void ReferenceTopics_push_front(long jarg1, ReferenceTopics jarg1_, long jarg2, ReferenceTopic jarg2_);
  /**
   * The _0 form fills new slots with the given ReferenceTopic. The _1 form takes only the new
   * size.
   */
  public final static native void ReferenceTopics_resize__SWIG_0(long jarg1, ReferenceTopics jarg1_, long jarg2, long jarg3, ReferenceTopic jarg3_);
  public final static native void ReferenceTopics_resize__SWIG_1(long jarg1, ReferenceTopics jarg1_, long jarg2);
  public final static native void ReferenceTopics_setitem(long jarg1, ReferenceTopics jarg1_, int jarg2, long jarg3, ReferenceTopic jarg3_);
  public final static native void ReferenceTopics_setslice(long jarg1, ReferenceTopics jarg1_, int jarg2, int jarg3, long jarg4, ReferenceTopics jarg4_);
  public final static native long ReferenceTopics_size(long jarg1, ReferenceTopics jarg1_);
  /**
   * Both containers are passed with their wrappers, so both stay reachable for the length of the
   * native call.
   */
  public final static native void ReferenceTopics_swap(long jarg1, ReferenceTopics jarg1_, long jarg2, ReferenceTopics jarg2_);
  /**
   * This reads a native global, so there is no instance argument.
   */
  public final static native String RemoteAuthorString_get();
  /**
   * Use this to convert a derived-class address to its base-class address. Reusing the raw long as
   * a base pointer is not equivalent when the two addresses differ.
   */
  public final static native long RemoteSyncWebInterface_SWIGUpcast(long jarg1);
  public final static native void RemoteSyncWebInterface_display__SWIG_0(long jarg1, RemoteSyncWebInterface jarg1_, int jarg2, boolean jarg3);
  public final static native void RemoteSyncWebInterface_display__SWIG_1(long jarg1, RemoteSyncWebInterface jarg1_, int jarg2);
  public final static native void RemoteSyncWebInterface_display_facebook_auth_error(long jarg1, RemoteSyncWebInterface jarg1_, int jarg2);
  public final static native void RemoteSyncWebInterface_redirect_url__SWIG_0(long jarg1, RemoteSyncWebInterface jarg1_, String jarg2, boolean jarg3);
  public final static native void RemoteSyncWebInterface_redirect_url__SWIG_1(long jarg1, RemoteSyncWebInterface jarg1_, String jarg2);
  public final static native boolean RemoteSyncWebInterface_suppress_reload(long jarg1, RemoteSyncWebInterface jarg1_);
  public final static native int RemoteSyncer_api_status(long jarg1, RemoteSyncer jarg1_);
  public final static native int RemoteSyncer_app_unlocked(long jarg1, RemoteSyncer jarg1_);
  /**
   * build_info_t is a nested type, so its wrapper is RemoteSyncer.build_info_t. Its field
   * accessors follow the same _get/_set pattern as top-level structs.
   */
  public final static native int RemoteSyncer_build_info_t_local_id_get(long jarg1, RemoteSyncer.build_info_t jarg1_);
  public final static native void RemoteSyncer_build_info_t_local_id_set(long jarg1, RemoteSyncer.build_info_t jarg1_, int jarg2);
  public final static native void RemoteSyncer_clear_auth(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_client_auth(long jarg1, RemoteSyncer jarg1_, String jarg2, String jarg3, String jarg4, String jarg5);
  public final static native int RemoteSyncer_conflict_resolve_strategy__SWIG_0(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_conflict_resolve_strategy__SWIG_1(long jarg1, RemoteSyncer jarg1_, int jarg2);
  /**
   * This is a static native query, so it needs no RemoteSyncer instance.
   */
  public final static native int RemoteSyncer_current_api_version();
  public final static native String RemoteSyncer_email(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_force_api_status(long jarg1, RemoteSyncer jarg1_, int jarg2);
  public final static native int RemoteSyncer_forced_api_status(long jarg1, RemoteSyncer jarg1_);
  public final static native float RemoteSyncer_get_download_progress(long jarg1, RemoteSyncer jarg1_);
  public final static native Date RemoteSyncer_get_last_successful_connect(long jarg1, RemoteSyncer jarg1_);
  public final static native Date RemoteSyncer_get_last_sync(long jarg1, RemoteSyncer jarg1_);
  public final static native String RemoteSyncer_get_session_token(long jarg1, RemoteSyncer jarg1_, boolean jarg2);
  public final static native float RemoteSyncer_get_upload_progress(long jarg1, RemoteSyncer jarg1_);
  public final static native boolean RemoteSyncer_in_progress(long jarg1, RemoteSyncer jarg1_);
  public final static native boolean RemoteSyncer_logged_in_and_registered(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_newsFeedRead(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_newsFeedUnread(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_news_cached__SWIG_0(long jarg1, RemoteSyncer jarg1_, boolean jarg2);
  public final static native boolean RemoteSyncer_news_cached__SWIG_1(long jarg1, RemoteSyncer jarg1_);
  public final static native boolean RemoteSyncer_news_feed_updated(long jarg1, RemoteSyncer jarg1_);
  /**
   * These two path helpers are static and map one String to another without needing a syncer
   * instance.
   */
  public final static native String RemoteSyncer_photo_cache_path(String jarg1);
  public final static native String RemoteSyncer_photo_local_path(String jarg1);
  public final static native int RemoteSyncer_recipe_user_settings_t_recipe_id_get(long jarg1, RemoteSyncer.recipe_user_settings_t jarg1_);
  public final static native void RemoteSyncer_recipe_user_settings_t_recipe_id_set(long jarg1, RemoteSyncer.recipe_user_settings_t jarg1_, int jarg2);
  public final static native void RemoteSyncer_remote_host__SWIG_0(long jarg1, RemoteSyncer jarg1_, String jarg2);
  public final static native String RemoteSyncer_remote_host__SWIG_1(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_set_auth(long jarg1, RemoteSyncer jarg1_, String jarg2, String jarg3);
  public final static native int RemoteSyncer_state(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_sync(long jarg1, RemoteSyncer jarg1_, boolean jarg2);
  public final static native boolean RemoteSyncer_sync_enabled(long jarg1, RemoteSyncer jarg1_);
  public final static native String RemoteSyncer_userID(long jarg1, RemoteSyncer jarg1_);
  /**
   * This follows the same upcast rule as RemoteSyncWebInterface: convert through this call before
   * treating the address as the base type.
   */
  public final static native long ScaleAvailable_SWIGUpcast(long jarg1);
  public final static native int ScaleAvailable_model_get(long jarg1, ScaleAvailable jarg1_);
  public final static native void ScaleAvailable_model_set(long jarg1, ScaleAvailable jarg1_, int jarg2);
  public final static native int ScaleAvailable_product_get(long jarg1, ScaleAvailable jarg1_);
  public final static native void ScaleAvailable_product_set(long jarg1, ScaleAvailable jarg1_, int jarg2);
  public final static native long ScaleManager_SWIGUpcast(long jarg1);
  public final static native void ScaleManager_appEnterBackground(long jarg1, ScaleManager jarg1_);
  public final static native void ScaleManager_appEnterForeground(long jarg1, ScaleManager jarg1_);
  public final static native long ScaleManager_availableBLEScales(long jarg1, ScaleManager jarg1_);
  public final static native long ScaleManager_availableScales(long jarg1, ScaleManager jarg1_);
  public final static native boolean ScaleManager_bluetoothEnabled(long jarg1, ScaleManager jarg1_);
  public final static native long ScaleManager_bluetoothScale(long jarg1, ScaleManager jarg1_);
  public final static native long ScaleManager_connectedBLEScale(long jarg1, ScaleManager jarg1_);
  public final static native int ScaleManager_currentModel(long jarg1, ScaleManager jarg1_);
  public final static native long ScaleManager_currentScale(long jarg1, ScaleManager jarg1_);
  public final static native void ScaleManager_enableBluetooth(long jarg1, ScaleManager jarg1_, boolean jarg2);
  public final static native void ScaleManager_enableWired(long jarg1, ScaleManager jarg1_, boolean jarg2);
  public final static native long ScaleManager_fskScale(long jarg1, ScaleManager jarg1_);
  public final static native boolean ScaleManager_isCurrentScale(long jarg1, ScaleManager jarg1_, long jarg2, ScaleAvailable jarg2_);
  public final static native int ScaleManager_scaleState(long jarg1, ScaleManager jarg1_);
  public final static native void ScaleManager_scanForScales(long jarg1, ScaleManager jarg1_, boolean jarg2);
  public final static native void ScaleManager_setAllowAllScales(long jarg1, ScaleManager jarg1_, boolean jarg2);
  public final static native void ScaleManager_setCurrentScale(long jarg1, ScaleManager jarg1_, long jarg2, Scale jarg2_);
  public final static native void ScaleManager_setLastModel(long jarg1, ScaleManager jarg1_, int jarg2);
  /**
   * The scale argument is a raw long with no wrapper object. The caller must keep the owning Java
   * object alive across the call.
   */
  public final static native boolean ScaleManager_toggleScaleConnection(long jarg1, ScaleManager jarg1_, long jarg2);
  public final static native void ScaleManager_update(long jarg1, ScaleManager jarg1_);
  public final static native void ScaleManager_useBluetoothScale__SWIG_0(long jarg1, ScaleManager jarg1_, String jarg2, String jarg3);
  public final static native void ScaleManager_useBluetoothScale__SWIG_1(long jarg1, ScaleManager jarg1_, String jarg2);
  public final static native boolean ScaleManager_wiredEnabled(long jarg1, ScaleManager jarg1_);
  /**
   * ScaleInfo, ScaleModelInfo, ScaleProductInfo and StabilityInfo are nested in Scale, so their
   * wrappers are Scale.ScaleInfo and so on. ScaleInfo exposes read-only calls, while the other
   * three expose _get/_set field pairs.
   */
  public final static native String Scale_ScaleInfo_defaultName(long jarg1, Scale.ScaleInfo jarg1_);
  public final static native float Scale_ScaleInfo_maxWeight(long jarg1, Scale.ScaleInfo jarg1_);
  public final static native float Scale_ScaleInfo_resolution(long jarg1, Scale.ScaleInfo jarg1_);
  public final static native String Scale_ScaleInfo_threeCC(long jarg1, Scale.ScaleInfo jarg1_);
  public final static native boolean Scale_ScaleInfo_valid(long jarg1, Scale.ScaleInfo jarg1_);
  public final static native float Scale_ScaleModelInfo_maxWeight_get(long jarg1, Scale.ScaleModelInfo jarg1_);
  public final static native void Scale_ScaleModelInfo_maxWeight_set(long jarg1, Scale.ScaleModelInfo jarg1_, float jarg2);
  public final static native int Scale_ScaleModelInfo_model_get(long jarg1, Scale.ScaleModelInfo jarg1_);
  public final static native void Scale_ScaleModelInfo_model_set(long jarg1, Scale.ScaleModelInfo jarg1_, int jarg2);
  public final static native String Scale_ScaleModelInfo_name_get(long jarg1, Scale.ScaleModelInfo jarg1_);
  public final static native void Scale_ScaleModelInfo_name_set(long jarg1, Scale.ScaleModelInfo jarg1_, String jarg2);
  public final static native float Scale_ScaleModelInfo_resolution_get(long jarg1, Scale.ScaleModelInfo jarg1_);
  public final static native void Scale_ScaleModelInfo_resolution_set(long jarg1, Scale.ScaleModelInfo jarg1_, float jarg2);
  public final static native String Scale_ScaleModelInfo_twoCC_get(long jarg1, Scale.ScaleModelInfo jarg1_);
  public final static native void Scale_ScaleModelInfo_twoCC_set(long jarg1, Scale.ScaleModelInfo jarg1_, String jarg2);
  public final static native String Scale_ScaleProductInfo_code_get(long jarg1, Scale.ScaleProductInfo jarg1_);
  public final static native void Scale_ScaleProductInfo_code_set(long jarg1, Scale.ScaleProductInfo jarg1_, String jarg2);
  public final static native String Scale_ScaleProductInfo_name_get(long jarg1, Scale.ScaleProductInfo jarg1_);
  public final static native void Scale_ScaleProductInfo_name_set(long jarg1, Scale.ScaleProductInfo jarg1_, String jarg2);
  public final static native int Scale_ScaleProductInfo_product_get(long jarg1, Scale.ScaleProductInfo jarg1_);
  public final static native void Scale_ScaleProductInfo_product_set(long jarg1, Scale.ScaleProductInfo jarg1_, int jarg2);
  public final static native boolean Scale_StabilityInfo_enoughData_get(long jarg1, Scale.StabilityInfo jarg1_);
  public final static native void Scale_StabilityInfo_enoughData_set(long jarg1, Scale.StabilityInfo jarg1_, boolean jarg2);
  public final static native boolean Scale_StabilityInfo_isStable_get(long jarg1, Scale.StabilityInfo jarg1_);
  public final static native void Scale_StabilityInfo_isStable_set(long jarg1, Scale.StabilityInfo jarg1_, boolean jarg2);
  public final static native float Scale_StabilityInfo_window_get(long jarg1, Scale.StabilityInfo jarg1_);
  public final static native void Scale_StabilityInfo_window_set(long jarg1, Scale.StabilityInfo jarg1_, float jarg2);
  public final static native void Scale_appEnterBackground(long jarg1, Scale jarg1_);
  public final static native void Scale_appEnterForeground(long jarg1, Scale jarg1_);
  public final static native boolean Scale_batteryLow(long jarg1, Scale jarg1_);
  public final static native int Scale_calibrate(long jarg1, Scale jarg1_, int jarg2);
  public final static native int Scale_calibration_state(long jarg1, Scale jarg1_);
  public final static native boolean Scale_canRename(long jarg1, Scale jarg1_);
  public final static native void Scale_checkHardwareInfoValid(long jarg1, Scale jarg1_);
  public final static native boolean Scale_containerMode__SWIG_0(long jarg1, Scale jarg1_);
  public final static native void Scale_containerMode__SWIG_1(long jarg1, Scale jarg1_, boolean jarg2);
  public final static native float Scale_container_weight_threshold(long jarg1, Scale jarg1_);
  public final static native float Scale_currentGrams(long jarg1, Scale jarg1_);
  public final static native boolean Scale_detected(long jarg1, Scale jarg1_);
  public final static native void Scale_disableBarGraph(long jarg1, Scale jarg1_);
  public final static native float Scale_empty_weight(long jarg1, Scale jarg1_);
  public final static native void Scale_enableLogging(long jarg1, Scale jarg1_, boolean jarg2);
  public final static native float Scale_filteredAmtGrams(long jarg1, Scale jarg1_);
  /**
   * These lookups are static and return a native address for the caller to wrap, keyed only by the
   * given string.
   */
  public final static native long Scale_findScaleName(String jarg1);
  public final static native long Scale_findScaleThreeCC(String jarg1);
  public final static native String Scale_firmware(long jarg1, Scale jarg1_);
  public final static native String Scale_getCustomName(long jarg1, Scale jarg1_);
  /**
   * These name lookups take model, product or subtype ints directly and need no Scale instance.
   */
  public final static native String Scale_getModelName(int jarg1);
  public final static native String Scale_getProductModelName(int jarg1, int jarg2);
  public final static native String Scale_getSubtypeName(int jarg1);
  public final static native boolean Scale_hardwareInfoValid(long jarg1, Scale jarg1_);
  public final static native boolean Scale_hasContainer(long jarg1, Scale jarg1_);
  public final static native int Scale_hw_button_state(long jarg1, Scale jarg1_);
  public final static native long Scale_info(long jarg1, Scale jarg1_);
  public final static native boolean Scale_is_connected(long jarg1, Scale jarg1_);
  /**
   * This limit is looked up per int argument, not per instance, so it can be checked before any
   * Scale exists.
   */
  public final static native int Scale_maxCustomNameLen(int jarg1);
  public final static native float Scale_minDetectableGrams(long jarg1, Scale jarg1_);
  public final static native float Scale_min_weight_seen(long jarg1, Scale jarg1_);
  public final static native int Scale_model(long jarg1, Scale jarg1_);
  public final static native String Scale_name(long jarg1, Scale jarg1_);
  public final static native String Scale_nameWithout3CC(long jarg1, Scale jarg1_);
  public final static native int Scale_product(long jarg1, Scale jarg1_);
  public final static native float Scale_rawAmtGrams(long jarg1, Scale jarg1_);
  public final static native void Scale_setBarGraphRange(long jarg1, Scale jarg1_, float jarg2, float jarg3);
  public final static native void Scale_setButtonBacklight(long jarg1, Scale jarg1_, int jarg2, boolean jarg3);
  public final static native void Scale_setCustomName__SWIG_0(long jarg1, Scale jarg1_, String jarg2, boolean jarg3);
  public final static native void Scale_setCustomName__SWIG_1(long jarg1, Scale jarg1_, String jarg2);
  public final static native void Scale_setFilterTxData(long jarg1, Scale jarg1_, boolean jarg2);
  /**
   * The _0 form sets an explicit tare in the float's units. The _1 form takes no value.
   */
  public final static native void Scale_setTare__SWIG_0(long jarg1, Scale jarg1_, float jarg2);
  public final static native void Scale_setTare__SWIG_1(long jarg1, Scale jarg1_);
  public final static native int Scale_status(long jarg1, Scale jarg1_);
  public final static native boolean Scale_supported(long jarg1, Scale jarg1_);
  public final static native boolean Scale_underweight(long jarg1, Scale jarg1_);
  public final static native boolean Scale_underweight_notified(long jarg1, Scale jarg1_);
  public final static native void Scale_update(long jarg1, Scale jarg1_);
  public final static native boolean Scale_uses_tray(long jarg1, Scale jarg1_);
  /**
   * Positions in this vector are ints, while capacity, reserve and size use long, matching the
   * split in the deques above.
   */
  public final static native void ScalesAvailableVector_add(long jarg1, ScalesAvailableVector jarg1_, long jarg2, ScaleAvailable jarg2_);
  public final static native long ScalesAvailableVector_capacity(long jarg1, ScalesAvailableVector jarg1_);
  public final static native void ScalesAvailableVector_clear(long jarg1, ScalesAvailableVector jarg1_);
  public final static native long ScalesAvailableVector_get(long jarg1, ScalesAvailableVector jarg1_, int jarg2);
  public final static native boolean ScalesAvailableVector_isEmpty(long jarg1, ScalesAvailableVector jarg1_);
  public final static native void ScalesAvailableVector_reserve(long jarg1, ScalesAvailableVector jarg1_, long jarg2);
  public final static native void ScalesAvailableVector_set(long jarg1, ScalesAvailableVector jarg1_, int jarg2, long jarg3, ScaleAvailable jarg3_);
  public final static native long ScalesAvailableVector_size(long jarg1, ScalesAvailableVector jarg1_);
  /**
   * These four are free functions with no instance argument, so their settings are not tied to any
   * one Scale object.
   */
  public final static native void SetFskAuto(boolean jarg1);
  public final static native void SetFskHigh();
  public final static native void SetFskLow();
  public final static native void SetSampleRate(int jarg1);
  public final static native long ShoppingListWebInterface_SWIGUpcast(long jarg1);
  /**
   * The fill count is a long and the value is a Java String, so every copy is made from that one
   * String.
   */
  public final static native void StringDeque_assign(long jarg1, StringDeque jarg1_, long jarg2, String jarg3);
  public final static native String StringDeque_back(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_clear(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_delitem(long jarg1, StringDeque jarg1_, int jarg2);
  public final static native void StringDeque_delslice(long jarg1, StringDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean StringDeque_empty(long jarg1, StringDeque jarg1_);
  public final static native String StringDeque_front(long jarg1, StringDeque jarg1_);
  public final static native String StringDeque_getitem(long jarg1, StringDeque jarg1_, int jarg2);
  public final static native long StringDeque_getslice(long jarg1, StringDeque jarg1_, int jarg2, int jarg3);
  public final static native long StringDeque_max_size(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_pop_back(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_pop_front(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_push_back(long jarg1, StringDeque jarg1_, String jarg2);
}
