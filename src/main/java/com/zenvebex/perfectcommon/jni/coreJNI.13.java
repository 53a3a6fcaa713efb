package com.zenvebex.perfectcommon.jni;

/**
 * Static native entry points for the C++ core. Any call before the native library is loaded throws
 * UnsatisfiedLinkError, because no Java body exists. Every long named as a native object is a raw
 * address, so the JVM does no type or bounds checking on it.
 */
public class coreJNI {

  /**
   * Each pointer argument comes paired with its Java wrapper, as in jarg1 and jarg1_. A JNI
   * argument stays reachable until the native call returns, so passing the wrapper stops it from
   * being collected and freeing the pointer while the call is still running. Pass both values from
   * the same wrapper, or the native side reads an object that does not match the reference being
   * held.
   */
  public static final native float amount(long jarg1, Unit jarg1_, long jarg2, Unit jarg2_, float jarg3);
  public static final native boolean assert_wrap(boolean jarg1);
  public static final native String audio_data_t_filename_get(long jarg1, audio_data_t jarg1_);
  public static final native void audio_data_t_filename_set(long jarg1, audio_data_t jarg1_, String jarg2);
  public static final native void audio_enableData(boolean jarg1);
  public static final native float audio_getVolume();
  public static final native void audio_init(boolean jarg1);
  public static final native boolean audio_platformEnable(boolean jarg1);
  public static final native boolean audio_platformPlayback(boolean jarg1);
  public static final native boolean audio_platformRecord(boolean jarg1);
  public static final native void audio_platformSetRecordingPreset(int jarg1);
  public static final native void audio_setFilePrefix(String jarg1);
  public static final native float audio_setVolume(float jarg1);
  public static final native int available_device_t_connect_state_get(long jarg1, available_device_t jarg1_);
  public static final native void available_device_t_connect_state_set(long jarg1, available_device_t jarg1_, int jarg2);
  public static final native String available_device_t_id_get(long jarg1, available_device_t jarg1_);
  public static final native void available_device_t_id_set(long jarg1, available_device_t jarg1_, String jarg2);
  public static final native String available_device_t_name_get(long jarg1, available_device_t jarg1_);
  public static final native void available_device_t_name_set(long jarg1, available_device_t jarg1_, String jarg2);
  /**
   * These unit accessors return an address as a long, not a value. The caller decides how to wrap
   * it, and nothing in this class records who owns it.
   */
  public static final native long blender_speed();
  public static final native String browse_recipe_html(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_, float jarg3);
  public static final native String buildInfoHTML(long jarg1, ActiveRecipe jarg1_, long jarg2, PerfectDB jarg2_);
  public static final native String capitalize(String jarg1);
  /**
   * Of each group of unit accessors, only the returned long crosses into Java. Comparing two units
   * means comparing these addresses or the wrappers built around them.
   */
  public static final native long celsius();
  public static final native long centimeter();
  public static final native String character_fractions(String jarg1);
  public static final native String chomp(String jarg1);
  public static final native boolean cnode_equal(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNode jarg2_);
  /**
   * Each connect call takes a receiver object and a String, and returns a long. Keep that long,
   * because disconnectSlot(long) is the only way this class offers to remove a connection. If it
   * is dropped, the connection can never be removed from Java.
   */
  public static final native long connectActiveItemChanged(Object jarg1, String jarg2, long jarg3, ActiveItem jarg3_);
  public static final native long connectActiveRecipeChanged(Object jarg1, String jarg2, long jarg3, ActiveRecipe jarg3_);
  public static final native long connectAppSkinChanged(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectAvailableMixersChanged(Object jarg1, String jarg2, long jarg3, MixerManager jarg3_);
  public static final native long connectAvailableScalesChanged(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectBatteryStatus(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectBrowserDisplayBrowser(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserDisplayFilters(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserDisplaySorts(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserDownloadProgress(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserItemRefresh(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserItemSelected(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserRefreshAll(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBuildRecipeChanged(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectBuildTriggered(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectCabinetItemUpdatedSignal(Object jarg1, String jarg2, long jarg3, Cabinet jarg3_);
  public static final native long connectDBChangedSignal(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectDisplayExcludeSearchList(Object jarg1, String jarg2, long jarg3, DietarySettings jarg3_);
  public static final native long connectDisplayExcludeSearchString(Object jarg1, String jarg2, long jarg3, DietarySettings jarg3_);
  public static final native long connectDisplayTimer(Object jarg1, String jarg2, long jarg3, ActiveStep jarg3_);
  public static final native long connectEditMealPlanDismissDialog(Object jarg1, String jarg2, long jarg3, EditMealPlan jarg3_);
  public static final native long connectEditMealPlanFocusItem(Object jarg1, String jarg2, long jarg3, EditMealPlan jarg3_);
  public static final native long connectEditMealPlanRefresh(Object jarg1, String jarg2, long jarg3, EditMealPlan jarg3_);
  public static final native long connectEditTriggered(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectExternalLogin(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  /**
   * Only this connect call takes a trailing boolean after the source object, so a shared helper
   * cannot build it from the two-object-plus-pointer shape the other connect calls use.
   */
  public static final native long connectHardwareButton(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_, boolean jarg4);
  public static final native long connectInitUpdateSignal(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectMixerStatusChanged(Object jarg1, String jarg2, long jarg3, MixerManager jarg3_);
  public static final native long connectNativeFacebookLogin(Object jarg1, String jarg2, long jarg3, RemoteSyncWebInterface jarg3_);
  public static final native long connectNativeGoogleLogin(Object jarg1, String jarg2, long jarg3, RemoteSyncWebInterface jarg3_);
  public static final native long connectNewsFeedChanged(Object jarg1, String jarg2, long jarg3, RemoteSyncer jarg3_);
  public static final native long connectNewsStatusChanged(Object jarg1, String jarg2, long jarg3, RemoteSyncer jarg3_);
  public static final native long connectNotificationsChanged(Object jarg1, String jarg2, long jarg3, BuildNotifications jarg3_);
  public static final native long connectPopupMessageSignal(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectPreferencesSaved(Object jarg1, String jarg2, long jarg3, Preferences jarg3_);
  public static final native long connectPromptYesNoSignal(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  /**
   * Only this connect call takes no source object or pointer. It attaches to something the native
   * side picks for itself, so there is no wrapper here to keep reachable.
   */
  public static final native long connectRecipeUploadComplete(Object jarg1, String jarg2);
  public static final native long connectRefreshDiets(Object jarg1, String jarg2, long jarg3, DietarySettings jarg3_);
  public static final native long connectRefreshExcludes(Object jarg1, String jarg2, long jarg3, DietarySettings jarg3_);
  public static final native long connectRequestLocationPermission(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectRequestMicPermission(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectScaleManagerStateChanged(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectScaleManagerStatusChanged(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectScaleNameChanged(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectScaleStatusChanged(Object jarg1, String jarg2, long jarg3, Scale jarg3_);
  public static final native long connectScaleWeightChanged(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectScreenRequested(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectServerAPIStatus(Object jarg1, String jarg2, long jarg3, RemoteSyncer jarg3_);
  public static final native long connectShareTriggered(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectShopTriggered(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectSyncConfigChanged(Object jarg1, String jarg2, long jarg3, RemoteSyncer jarg3_);
  public static final native long connectUpgradeCleared(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectWebViewBackButton(Object jarg1, String jarg2, long jarg3, WebViewInterface jarg3_);
  public static final native long connectWebViewEvalJS(Object jarg1, String jarg2, long jarg3, WebViewInterface jarg3_);
  public static final native long connectWebViewNativeCall(Object jarg1, String jarg2, long jarg3, WebViewInterface jarg3_);
  public static final native long connectWebViewReload(Object jarg1, String jarg2, long jarg3, WebViewInterface jarg3_);
  /**
   * The _get accessors read native globals across JNI on every call. Their results are longs, and
   * per the convention above, a long named as an object is an address, not a number.
   */
  public static final native long container_off_get();
  public static final native long container_on_get();
  /**
   * Unlike amount, which returns a float, convert returns an address. The result has to be wrapped
   * before use, and its lifetime is not tied to the Unit passed in.
   */
  public static final native long convert(int jarg1, long jarg2, Unit jarg2_, float jarg3);
  public static final native long count();
  public static final native long cup();
  public static final native long custom_ingredient_colors_get();
  public static final native long custom_ingredient_image_height_get();
  public static final native long custom_ingredient_image_width_get();
  public static final native long custom_recipe_image_height_get();
  public static final native long custom_recipe_image_width_get();
  public static final native boolean dataEnabled();
  /**
   * Each delete takes only the raw address, with no wrapper argument. Nothing here records whether
   * an address was already passed in, so each address may reach its delete at most once. No
   * wrapper may use it afterwards.
   */
  public static final native void delete_Action(long jarg1);
  public static final native void delete_ActionDeque(long jarg1);
  public static final native void delete_ActionQueryResult(long jarg1);
  public static final native void delete_ActiveContainer(long jarg1);
  public static final native void delete_ActiveIngredient(long jarg1);
  public static final native void delete_ActiveIngredientDeque(long jarg1);
  public static final native void delete_ActiveItem(long jarg1);
  public static final native void delete_ActiveItemDeque(long jarg1);
  public static final native void delete_ActiveMealPlan(long jarg1);
  public static final native void delete_ActiveMealPlan_CurrStatus(long jarg1);
  public static final native void delete_ActiveRecipe(long jarg1);
  public static final native void delete_ActiveRegion(long jarg1);
  public static final native void delete_ActiveStep(long jarg1);
  public static final native void delete_ActiveStepDeque(long jarg1);
  public static final native void delete_ActiveStep_RunResponse(long jarg1);
  public static final native void delete_AddToShoppingListWebInterface(long jarg1);
  public static final native void delete_Amount(long jarg1);
  public static final native void delete_AmountWithNote(long jarg1);
  public static final native void delete_AppBehavior(long jarg1);
  public static final native void delete_AppContext(long jarg1);
  public static final native void delete_Arrow(long jarg1);
  public static final native void delete_ArrowVec(long jarg1);
  public static final native void delete_BLEDevice(long jarg1);
  public static final native void delete_BLEDeviceDelegate(long jarg1);
  public static final native void delete_BLEDeviceVector(long jarg1);
  public static final native void delete_BLEManager(long jarg1);
  public static final native void delete_BLEServiceManagerDelegate(long jarg1);
  public static final native void delete_BlenderManager(long jarg1);
  public static final native void delete_Browser(long jarg1);
  public static final native void delete_BrowserInfoWebInterface(long jarg1);
  public static final native void delete_BrowserItem(long jarg1);
  public static final native void delete_BrowserItemVector(long jarg1);
  public static final native void delete_BuildNotificationItem(long jarg1);
  public static final native void delete_BuildNotifications(long jarg1);
  public static final native void delete_Cabinet(long jarg1);
  public static final native void delete_Changes(long jarg1);
  public static final native void delete_ChickenModeWebInterface(long jarg1);
  public static final native void delete_Collection(long jarg1);
  public static final native void delete_Container(long jarg1);
  public static final native void delete_ContainerDeque(long jarg1);
  public static final native void delete_ContainerMap(long jarg1);
  public static final native void delete_ContainerQueryResult(long jarg1);
  public static final native void delete_ContainerStatusDeque(long jarg1);
  public static final native void delete_CustomError(long jarg1);
  public static final native void delete_DevicesAvailableVector(long jarg1);
  public static final native void delete_DietSetting(long jarg1);
  public static final native void delete_DietSettings(long jarg1);
  public static final native void delete_DietarySettings(long jarg1);
  public static final native void delete_EditItem(long jarg1);
  public static final native void delete_EditMealPlan(long jarg1);
  public static final native void delete_EditMealPlanItem(long jarg1);
  public static final native void delete_EditRecipe(long jarg1);
  public static final native void delete_EditRecipe_ContainerStatus(long jarg1);
  public static final native void delete_ExpandCollapseResult(long jarg1);
  public static final native void delete_FilterItem(long jarg1);
  public static final native void delete_FilterItemVector(long jarg1);
  public static final native void delete_FlatRecipe(long jarg1);
  public static final native void delete_FunctorBoolean(long jarg1);
  public static final native void delete_GettingStartedWebInterface(long jarg1);
  public static final native void delete_HardwareProfile(long jarg1);
  public static final native void delete_HardwareProfiles(long jarg1);
  public static final native void delete_ID(long jarg1);
  public static final native void delete_IngredNode(long jarg1);
  public static final native void delete_IngredNodeVector(long jarg1);
  public static final native void delete_Ingredient(long jarg1);
  public static final native void delete_IngredientDeque(long jarg1);
  public static final native void delete_IngredientQueryResult(long jarg1);
  public static final native void delete_IntDeque(long jarg1);
  public static final native void delete_IntVector(long jarg1);
  public static final native void delete_Item(long jarg1);
  public static final native void delete_ItemDeque(long jarg1);
  public static final native void delete_ItemPtrCompare(long jarg1);
  public static final native void delete_ItemTag(long jarg1);
  public static final native void delete_ItemTypeVisitor(long jarg1);
  public static final native void delete_ItemVisitor(long jarg1);
  public static final native void delete_ListLocation(long jarg1);
  public static final native void delete_MealPlan(long jarg1);
  public static final native void delete_MealPlanDay(long jarg1);
  public static final native void delete_MealPlanDayDeque(long jarg1);
  public static final native void delete_MealPlanMeal(long jarg1);
  public static final native void delete_MealPlanMealDeque(long jarg1);
  public static final native void delete_MixerManager(long jarg1);
  public static final native void delete_NameDescPhoto(long jarg1);
  public static final native void delete_NutritionInfo(long jarg1);
  public static final native void delete_NutritionItem(long jarg1);
  public static final native void delete_NutritionItemsDequeue(long jarg1);
  public static final native void delete_NutritionSummaryWebInterface(long jarg1);
  public static final native void delete_PerfectAggregateCountdownTimer(long jarg1);
  public static final native void delete_PerfectCountdownTimer(long jarg1);
  public static final native void delete_PerfectDB(long jarg1);
  public static final native void delete_PerfectDB_Transaction(long jarg1);
  public static final native void delete_PerfectDB_user_events_t(long jarg1);
  public static final native void delete_PerfectDB_user_installed_resource_t(long jarg1);
  public static final native void delete_PerfectTimerDeque(long jarg1);
  public static final native void delete_PourEvent(long jarg1);
  public static final native void delete_Preferences(long jarg1);
  public static final native void delete_Recipe(long jarg1);
  public static final native void delete_RecipeCard(long jarg1);
  public static final native void delete_RecipeNode(long jarg1);
  public static final native void delete_RecipeNodeDeque(long jarg1);
  public static final native void delete_RecipeQueryResult(long jarg1);
  public static final native void delete_RecipeShoppingList(long jarg1);
  public static final native void delete_RecipeShoppingListEntry(long jarg1);
  public static final native void delete_RecipeSounds(long jarg1);
  public static final native void delete_ReferenceTopic(long jarg1);
  public static final native void delete_ReferenceTopics(long jarg1);
  public static final native void delete_RemoteSyncWebInterface(long jarg1);
  public static final native void delete_RemoteSyncer(long jarg1);
  public static final native void delete_RemoteSyncer_build_info_t(long jarg1);
  public static final native void delete_RemoteSyncer_recipe_user_settings_t(long jarg1);
  public static final native void delete_Scale(long jarg1);
  public static final native void delete_ScaleAvailable(long jarg1);
  public static final native void delete_ScaleManager(long jarg1);
  public static final native void delete_Scale_ScaleInfo(long jarg1);
  public static final native void delete_Scale_ScaleModelInfo(long jarg1);
  public static final native void delete_Scale_ScaleProductInfo(long jarg1);
  public static final native void delete_Scale_StabilityInfo(long jarg1);
  public static final native void delete_ScalesAvailableVector(long jarg1);
  public static final native void delete_ShoppingListWebInterface(long jarg1);
  public static final native void delete_StringDeque(long jarg1);
  public static final native void delete_StringPair(long jarg1);
  public static final native void delete_StringPairList(long jarg1);
  public static final native void delete_StringVector(long jarg1);
  public static final native void delete_Tag(long jarg1);
  public static final native void delete_TagDeque(long jarg1);
  public static final native void delete_TagPtrCmp(long jarg1);
  public static final native void delete_TagQueryResult(long jarg1);
  public static final native void delete_Tool(long jarg1);
  public static final native void delete_ToolDeque(long jarg1);
  public static final native void delete_ToolList(long jarg1);
  public static final native void delete_ToolQueryResult(long jarg1);
  public static final native void delete_ULongDeque(long jarg1);
  public static final native void delete_UUIDVector(long jarg1);
  public static final native void delete_Unit(long jarg1);
  public static final native void delete_UnitDeque(long jarg1);
  public static final native void delete_UnitMap(long jarg1);
  public static final native void delete_UnitQueryResult(long jarg1);
  public static final native void delete_UnitTypeMap(long jarg1);
  public static final native void delete_UserAmount(long jarg1);
  public static final native void delete_VisualItem(long jarg1);
  public static final native void delete_WebViewInterface(long jarg1);
  public static final native void delete_audio_data_t(long jarg1);
  public static final native void delete_available_device_t(long jarg1);
  public static final native void delete_standaloneScale(long jarg1);
  /**
   * A __SWIG_n suffix marks one variant of a single overloaded native function. Here _1 is the _0
   * form without its trailing String argument. Pick the variant by argument list. The numbers do
   * not order anything else.
   */
  public static final native String description_image_directory__SWIG_0(long jarg1, String jarg2);
  public static final native String description_image_directory__SWIG_1(long jarg1);
  public static final native String descriptions_image_directory__SWIG_0(String jarg1);
  public static final native String descriptions_image_directory__SWIG_1();
  public static final native long ding_1_get();
  /**
   * This takes the long from a connect call and returns a long, so the two sides must agree that
   * both values are the same kind of handle.
   */
  public static final native long disconnectSlot(long jarg1);
  public static final native String document_dir();
  public static final native String dress_noun(String jarg1, String jarg2, String jarg3, boolean jarg4);
  /**
   * This variant drops the trailing Item pointer and its wrapper. The int and the PerfectDB
   * pointer stay in the same positions in both variants.
   */
  public static final native String edit_help_html__SWIG_0(long jarg1, PerfectDB jarg1_, int jarg2, long jarg3, Item jarg3_);
  public static final native String edit_help_html__SWIG_1(long jarg1, PerfectDB jarg1_, int jarg2);
  public static final native void enableScaleAudio(boolean jarg1);
  /**
   * This is the same overloaded enable function. The _1 variant passes no boolean, so it cannot
   * choose between enabling and disabling.
   */
  public static final native void enable__SWIG_0(boolean jarg1);
  public static final native void enable__SWIG_1();
  public static final native boolean enabled();
  public static final native String expand_vars(String jarg1);
  public static final native long fahrenheit();
  /**
   * Both arguments are plain longs with no wrapper beside them. Unlike the pointer pairs, nothing
   * here ties them to a Java object.
   */
  public static final native boolean flag_is_set(long jarg1, long jarg2);
  public static final native boolean flags_set(long jarg1, long jarg2);
  public static final native long fluid_ounce();
  public static final native long gram();
  public static final native float grayLevel(int jarg1);
  public static final native String htmlFile(String jarg1, String jarg2);
  public static final native long inch();
  public static final native String inflect_noun(String jarg1, String jarg2, String jarg3);
  public static final native long ingredient_get();
  public static final native void initAndroidFS(Object jarg1, String jarg2, String jarg3, String jarg4, String jarg5);
  public static final native void initAndroidMisc(String jarg1, String jarg2, String jarg3, boolean jarg4);
  public static final native boolean invertOutput();
  public static final native boolean is_perfco_author(String jarg1);
  public static final native String items_image_directory__SWIG_0(String jarg1, String jarg2);
  public static final native String items_image_directory__SWIG_1(String jarg1);
  /**
   * These unit constants come back as floats on every call. A 32-bit float keeps about seven
   * significant decimal digits, so repeated conversions can drift in the last digits.
   */
  public static final native float kFlozPerCup_get();
  public static final native float kFlozToML_get();
  public static final native float kInchesToCM_get();
  public static final native float kInchesToMM_get();
  /**
   * The only int constant in this group. Timers built from it are limited by Java int range, which
   * tops out at 2147483647.
   */
  public static final native int kMaxSeconds_get();
  public static final native String library_dir();
  public static final native String lowercase(String jarg1);
  /**
   * The value comes back as a float in grams, so any comparison against it from Java uses float
   * precision.
   */
  public static final native float max_scale_grams_get();
  public static final native String meal_plan_html(long jarg1, MealPlan jarg1_, long jarg2, PerfectDB jarg2_);
  public static final native long milliliter();
  public static final native long millimeter();
  public static final native void move_file(String jarg1, String jarg2);
  /**
   * _0 creates an empty deque. The argument patterns of the other constructors are described on
   * their own lines.
   */
  public static final native long new_ActionDeque__SWIG_0();
  /**
   * This takes a count and an Action address with its wrapper. The wrapper keeps that Action
   * reachable while the new deque is filled.
   */
  public static final native long new_ActionDeque__SWIG_1(long jarg1, long jarg2, Action jarg2_);
  /**
   * This variant takes a single long that is not paired with any wrapper, so that long is a plain
   * number and not an address.
   */
  public static final native long new_ActionDeque__SWIG_2(long jarg1);
  /**
   * This builds a new deque from an existing ActionDeque. The source is passed as an address with
   * its wrapper, so the source must not be deleted before this returns.
   */
  public static final native long new_ActionDeque__SWIG_3(long jarg1, ActionDeque jarg1_);
  public static final native long new_ActionQueryResult();
  /**
   * Two Action constructors: _0 takes one String, and _1 takes an int followed by six Strings, all
   * in a fixed order. Passing them out of order still compiles, because every one of the six is a
   * String.
   */
  public static final native long new_Action__SWIG_0(String jarg1);
  public static final native long new_Action__SWIG_1(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7);
  public static final native long new_ActiveContainer(long jarg1, ActiveRecipe jarg1_, long jarg2, RecipeNode jarg2_);
  public static final native long new_ActiveIngredient(long jarg1, ActiveRecipe jarg1_, long jarg2, RecipeNode jarg2_);
  /**
   * The ActiveIngredient, ActiveItem, ActiveStep and Arrow deques use the same four constructor
   * shapes as ActionDeque. _0 is empty, _1 takes a count and a value, _2 takes a single long, and
   * _3 takes another deque.
   */
  public static final native long new_ActiveIngredientDeque__SWIG_0();
  public static final native long new_ActiveIngredientDeque__SWIG_1(long jarg1, long jarg2, ActiveIngredient jarg2_);
  public static final native long new_ActiveIngredientDeque__SWIG_2(long jarg1);
  public static final native long new_ActiveIngredientDeque__SWIG_3(long jarg1, ActiveIngredientDeque jarg1_);
  public static final native long new_ActiveItemDeque__SWIG_0();
  public static final native long new_ActiveItemDeque__SWIG_1(long jarg1, long jarg2, ActiveItem jarg2_);
  public static final native long new_ActiveItemDeque__SWIG_2(long jarg1);
  public static final native long new_ActiveItemDeque__SWIG_3(long jarg1, ActiveItemDeque jarg1_);
  public static final native long new_ActiveMealPlan();
  public static final native long new_ActiveMealPlan_CurrStatus();
  public static final native long new_ActiveRecipe(long jarg1, Recipe jarg1_, long jarg2, AppContext jarg2_);
  public static final native long new_ActiveRegion(long jarg1, ActiveRecipe jarg1_, long jarg2, RecipeNode jarg2_);
  public static final native long new_ActiveStep(long jarg1, ActiveRecipe jarg1_, long jarg2, RecipeNode jarg2_);
  public static final native long new_ActiveStepDeque__SWIG_0();
  public static final native long new_ActiveStepDeque__SWIG_1(long jarg1, long jarg2, ActiveStep jarg2_);
  public static final native long new_ActiveStepDeque__SWIG_2(long jarg1);
  public static final native long new_ActiveStepDeque__SWIG_3(long jarg1, ActiveStepDeque jarg1_);
  public static final native long new_ActiveStep_RunResponse();
  public static final native long new_AddToShoppingListWebInterface(long jarg1, RecipeShoppingList jarg1_);
  /**
   * The AmountWithNote variants drop trailing arguments one at a time. _0 takes two doubles, _1
   * takes one, _2 takes none after the Unit, _3 takes only the String, and _4 takes nothing. _5
   * instead takes a whole Amount pointer.
   */
  public static final native long new_AmountWithNote__SWIG_0(String jarg1, long jarg2, Unit jarg2_, double jarg3, double jarg4);
  public static final native long new_AmountWithNote__SWIG_1(String jarg1, long jarg2, Unit jarg2_, double jarg3);
  public static final native long new_AmountWithNote__SWIG_2(String jarg1, long jarg2, Unit jarg2_);
  public static final native long new_AmountWithNote__SWIG_3(String jarg1);
  public static final native long new_AmountWithNote__SWIG_4();
  /**
   * The Amount is passed as an address with its wrapper. That Amount must still be alive when this
   * call runs.
   */
  public static final native long new_AmountWithNote__SWIG_5(String jarg1, long jarg2, Amount jarg2_);
  /**
   * The Amount variants also drop trailing arguments in order. _0 takes two doubles and an int, _1
   * takes two doubles, _2 takes one double, _3 takes only the Unit, and _4 takes nothing. Because
   * the doubles are positional, swapping them still compiles.
   */
  public static final native long new_Amount__SWIG_0(long jarg1, Unit jarg1_, double jarg2, double jarg3, int jarg4);
  public static final native long new_Amount__SWIG_1(long jarg1, Unit jarg1_, double jarg2, double jarg3);
  public static final native long new_Amount__SWIG_2(long jarg1, Unit jarg1_, double jarg2);
  public static final native long new_Amount__SWIG_3(long jarg1, Unit jarg1_);
  public static final native long new_Amount__SWIG_4();
  public static final native long new_AppBehavior();
  /**
   * The two ActiveItem pointers are positional and share the same type, so passing them in swapped
   * order still compiles. The int comes last.
   */
  public static final native long new_Arrow(long jarg1, ActiveItem jarg1_, long jarg2, ActiveItem jarg2_, int jarg3);
  public static final native long new_ArrowVec__SWIG_0();
  public static final native long new_ArrowVec__SWIG_1(long jarg1, long jarg2, Arrow jarg2_);
  public static final native long new_ArrowVec__SWIG_2(long jarg1);

}
