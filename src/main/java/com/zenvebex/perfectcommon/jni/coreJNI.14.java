package com.zenvebex.perfectcommon.jni;

import java.util.Date;

/**
 * Every method here is a native entry point with no Java body. Each one binds by name to a JNI
 * symbol of the form Java_com_zenvebex_perfectcommon_jni_coreJNI_<method>, where each
 * underscore in the method name is written as "_1". So new_ID binds to ..._coreJNI_new_1ID.
 * Renaming a method, this class or its package breaks that binding, and the first call then throws
 * UnsatisfiedLinkError. The native library must also be loaded before any of these methods is
 * called.
 */
public class coreJNI {

  /**
   * A long parameter followed by an object of the same name plus "_" is a pair. The long carries
   * the native address. The object is passed alongside so its Java wrapper stays reachable until
   * the native call returns. Both halves must refer to the same object.
   */
  public final static native long new_ArrowVec__SWIG_3(long jarg1, ArrowVec jarg1_);

  public final static native long new_BLEDevice();

  /**
   * Vector constructors come in two forms: _SWIG_0 builds an empty vector, and _SWIG_1 takes a
   * single long as its only argument.
   */
  public final static native long new_BLEDeviceVector__SWIG_0();

  public final static native long new_BLEDeviceVector__SWIG_1(long jarg1);

  public final static native long new_BLEManager();

  public final static native long new_Browser();

  public final static native long new_BrowserInfoWebInterface();

  public final static native long new_BrowserItemVector__SWIG_0();

  public final static native long new_BrowserItemVector__SWIG_1(long jarg1);

  /**
   * A non-zero long returned by a new_ method is the address of a newly allocated native object.
   * The Java side cannot see inside it and must hold on to the value to reach that object again.
   */
  public final static native long new_BuildNotifications(long jarg1, AppContext jarg1_);

  public final static native long new_Cabinet(long jarg1, PerfectDB jarg1_);

  public final static native long new_Changes();

  public final static native long new_ChickenModeWebInterface();

  public final static native long new_Collection__SWIG_0();

  public final static native long new_Collection__SWIG_1(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, Date jarg7, String jarg8);

  /**
   * Deque constructors follow a fixed order. _SWIG_0 builds an empty deque. _SWIG_1 takes a count
   * and one element to fill it with. _SWIG_2 takes only a count. _SWIG_3 takes an existing deque's
   * address and wrapper, so it builds a separate deque from that one.
   */
  public final static native long new_ContainerDeque__SWIG_0();

  public final static native long new_ContainerDeque__SWIG_1(long jarg1, long jarg2, Container jarg2_);

  public final static native long new_ContainerDeque__SWIG_2(long jarg1);

  public final static native long new_ContainerDeque__SWIG_3(long jarg1, ContainerDeque jarg1_);

  public final static native long new_ContainerMap__SWIG_0();

  public final static native long new_ContainerQueryResult();

  public final static native long new_ContainerStatusDeque__SWIG_0();

  public final static native long new_ContainerStatusDeque__SWIG_1(long jarg1, long jarg2, EditRecipe.ContainerStatus jarg2_);

  public final static native long new_ContainerStatusDeque__SWIG_2(long jarg1);

  public final static native long new_ContainerStatusDeque__SWIG_3(long jarg1, ContainerStatusDeque jarg1_);

  /**
   * The four Container forms drop trailing arguments one step at a time: _SWIG_0 takes all eleven
   * values, _SWIG_1 omits the final double, and _SWIG_2 also omits the Unit pair. Any values left
   * out are supplied on the native side.
   */
  public final static native long new_Container__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8, long jarg9, Unit jarg9_, double jarg10);

  public final static native long new_Container__SWIG_1(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8, long jarg9, Unit jarg9_);

  public final static native long new_Container__SWIG_2(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8);

  public final static native long new_Container__SWIG_3(String jarg1);

  public final static native long new_ContainerMap__SWIG_1(long jarg1, ContainerMap jarg1_);

  public final static native long new_CustomError();

  public final static native long new_DevicesAvailableVector__SWIG_0();

  public final static native long new_DevicesAvailableVector__SWIG_1(long jarg1);

  public final static native long new_DietSetting__SWIG_0();

  public final static native long new_DietSetting__SWIG_1(long jarg1, Tag jarg1_, boolean jarg2);

  public final static native long new_DietSetting__SWIG_2(long jarg1, DietSetting jarg1_);

  public final static native long new_DietSettings__SWIG_0();

  public final static native long new_DietSettings__SWIG_1(long jarg1);

  public final static native long new_DietarySettings(long jarg1, PerfectDB jarg1_);

  public final static native long new_EditItem__SWIG_0(long jarg1, RecipeNode jarg1_);

  public final static native long new_EditItem__SWIG_1();

  public final static native long new_EditMealPlanItem();

  public final static native long new_EditMealPlan__SWIG_0(long jarg1, PerfectDB jarg1_);

  public final static native long new_EditMealPlan__SWIG_1(long jarg1, MealPlan jarg1_, boolean jarg2, long jarg3, PerfectDB jarg3_);

  public final static native long new_EditRecipe__SWIG_0(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);

  public final static native long new_EditRecipe_ContainerStatus();

  public final static native long new_EditRecipe__SWIG_1(long jarg1, PerfectDB jarg1_, boolean jarg2);

  public final static native long new_EditRecipe__SWIG_2(long jarg1, PerfectDB jarg1_);

  public final static native long new_ExpandCollapseResult();

  /**
   * Each FilterItem form drops the last String of the one before it, so _SWIG_2 stops after the
   * second int.
   */
  public final static native long new_FilterItem__SWIG_0(int jarg1, String jarg2, boolean jarg3, int jarg4, String jarg5, String jarg6);

  public final static native long new_FilterItem__SWIG_1(int jarg1, String jarg2, boolean jarg3, int jarg4, String jarg5);

  public final static native long new_FilterItem__SWIG_2(int jarg1, String jarg2, boolean jarg3, int jarg4);

  public final static native long new_FilterItemVector__SWIG_0();

  public final static native long new_FilterItemVector__SWIG_1(long jarg1);

  /**
   * The FlatRecipe forms always take the Recipe pair first. After that they take three, two, one
   * or no booleans, and the native side fills in whichever are missing.
   */
  public final static native long new_FlatRecipe__SWIG_0(long jarg1, Recipe jarg1_, boolean jarg2, boolean jarg3, boolean jarg4);

  public final static native long new_FlatRecipe__SWIG_1(long jarg1, Recipe jarg1_, boolean jarg2, boolean jarg3);

  public final static native long new_FlatRecipe__SWIG_2(long jarg1, Recipe jarg1_, boolean jarg2);

  public final static native long new_FlatRecipe__SWIG_3(long jarg1, Recipe jarg1_);

  public final static native long new_FunctorBoolean(long jarg1, FunctorBoolean jarg1_);

  public final static native long new_GettingStartedWebInterface();

  public final static native long new_HardwareProfiles__SWIG_0();

  public final static native long new_HardwareProfiles__SWIG_1(long jarg1, long jarg2, HardwareProfile jarg2_);

  public final static native long new_HardwareProfile();

  public final static native long new_HardwareProfiles__SWIG_2(long jarg1);

  public final static native long new_HardwareProfiles__SWIG_3(long jarg1, HardwareProfiles jarg1_);

  public final static native long new_ID(int jarg1);

  public final static native long new_IngredNode();

  public final static native long new_IngredNodeVector__SWIG_0();

  public final static native long new_IngredNodeVector__SWIG_1(long jarg1);

  public final static native long new_IngredientQueryResult();

  public final static native long new_IngredientDeque__SWIG_0();

  public final static native long new_IngredientDeque__SWIG_1(long jarg1, long jarg2, Ingredient jarg2_);

  public final static native long new_IngredientDeque__SWIG_2(long jarg1);

  public final static native long new_Ingredient__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8);

  public final static native long new_IngredientDeque__SWIG_3(long jarg1, IngredientDeque jarg1_);

  public final static native long new_Ingredient__SWIG_1(String jarg1);

  public final static native long new_IntDeque__SWIG_0();

  public final static native long new_IntDeque__SWIG_1(long jarg1, int jarg2);

  public final static native long new_IntDeque__SWIG_2(long jarg1);

  public final static native long new_IntDeque__SWIG_3(long jarg1, IntDeque jarg1_);

  public final static native long new_IntVector__SWIG_0();

  public final static native long new_IntVector__SWIG_1(long jarg1);

  public final static native long new_ItemTypeVisitor();

  public final static native long new_ListLocation__SWIG_0();

  public final static native long new_ListLocation__SWIG_1(int jarg1, long jarg2);

  public final static native long new_ItemDeque__SWIG_0();

  public final static native long new_ItemTag__SWIG_0(int jarg1);

  public final static native long new_ItemTag__SWIG_1();

  public final static native long new_ItemDeque__SWIG_1(long jarg1, long jarg2, Item jarg2_);

  public final static native long new_ItemDeque__SWIG_2(long jarg1);

  public final static native long new_ItemDeque__SWIG_3(long jarg1, ItemDeque jarg1_);

  public final static native long new_ItemPtrCompare();

  public final static native long new_ListLocation__SWIG_2(long jarg1, ListLocation jarg1_);

  public final static native long new_MealPlanDay();

  public final static native long new_MealPlanDayDeque__SWIG_0();

  public final static native long new_MealPlan(long jarg1, PerfectDB jarg1_);

  public final static native long new_MealPlanDayDeque__SWIG_1(long jarg1, long jarg2, MealPlanDay jarg2_);

  public final static native long new_MealPlanDayDeque__SWIG_2(long jarg1);

  public final static native long new_MealPlanDayDeque__SWIG_3(long jarg1, MealPlanDayDeque jarg1_);

  public final static native long new_MealPlanMeal();

  public final static native long new_MealPlanMealDeque__SWIG_0();

  public final static native long new_MealPlanMealDeque__SWIG_1(long jarg1, long jarg2, MealPlanMeal jarg2_);

  public final static native long new_MealPlanMealDeque__SWIG_2(long jarg1);

  public final static native long new_MealPlanMealDeque__SWIG_3(long jarg1, MealPlanMealDeque jarg1_);

  /**
   * The NameDescPhoto forms shorten one argument at a time. _SWIG_0 takes the int, six Strings and
   * a boolean, while _SWIG_8 takes nothing. The suffix number is exactly the count of trailing
   * arguments omitted.
   */
  public final static native long new_NameDescPhoto__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8);

  public final static native long new_NameDescPhoto__SWIG_1(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7);

  public final static native long new_NameDescPhoto__SWIG_2(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6);

  public final static native long new_NameDescPhoto__SWIG_3(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5);

  public final static native long new_NameDescPhoto__SWIG_4(int jarg1, String jarg2, String jarg3, String jarg4);

  public final static native long new_NameDescPhoto__SWIG_5(int jarg1, String jarg2, String jarg3);

  public final static native long new_NameDescPhoto__SWIG_6(int jarg1, String jarg2);

  public final static native long new_NameDescPhoto__SWIG_7(int jarg1);

  public final static native long new_NameDescPhoto__SWIG_8();

  public final static native long new_NutritionInfo();

  public final static native long new_NutritionItem();

  public final static native long new_NutritionItemsDequeue__SWIG_0();

  public final static native long new_PerfectAggregateCountdownTimer();

  public final static native long new_PerfectCountdownTimer__SWIG_0();

  public final static native long new_PerfectDB_user_installed_resource_t();

  public final static native long new_PerfectCountdownTimer__SWIG_1(float jarg1, float jarg2);

  public final static native long new_PerfectTimerDeque__SWIG_0();

  public final static native long new_PerfectDB_user_events_t();

  public final static native long new_PerfectTimerDeque__SWIG_1(long jarg1, long jarg2, PerfectCountdownTimer jarg2_);

  public final static native long new_PerfectTimerDeque__SWIG_2(long jarg1);

  public final static native long new_PerfectDB(String jarg1, String jarg2);

  public final static native long new_PerfectTimerDeque__SWIG_3(long jarg1, PerfectTimerDeque jarg1_);

  public final static native long new_PourEvent(float jarg1);

  public final static native long new_Preferences();

  public final static native long new_RecipeCard(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);

  public final static native long new_RecipeNodeDeque__SWIG_0();

  public final static native long new_RecipeNodeDeque__SWIG_1(long jarg1, long jarg2, RecipeNode jarg2_);

  public final static native long new_RecipeNodeDeque__SWIG_2(long jarg1);

  public final static native long new_RecipeNodeDeque__SWIG_3(long jarg1, RecipeNodeDeque jarg1_);

  public final static native long new_RecipeNode__SWIG_0();

  public final static native long new_RecipeNode__SWIG_1(long jarg1, Item jarg1_);

  public final static native long new_RecipeNode__SWIG_2(long jarg1, RecipeNode jarg1_);

  public final static native long new_RecipeQueryResult();

  public final static native long new_ReferenceTopic();

  public final static native long new_ReferenceTopics__SWIG_0();

  public final static native long new_ReferenceTopics__SWIG_1(long jarg1, long jarg2, ReferenceTopic jarg2_);

  public final static native long new_ReferenceTopics__SWIG_2(long jarg1);

  public final static native long new_ReferenceTopics__SWIG_3(long jarg1, ReferenceTopics jarg1_);

  public final static native long new_ScaleAvailable();

  public final static native long new_Scale_ScaleModelInfo();

  public final static native long new_Scale_ScaleProductInfo();

  public final static native long new_Scale_StabilityInfo();

  public final static native long new_ScalesAvailableVector__SWIG_0();

  public final static native long new_ScalesAvailableVector__SWIG_1(long jarg1);

  public final static native long new_NutritionItemsDequeue__SWIG_1(long jarg1, long jarg2, NutritionItem jarg2_);

  public final static native long new_NutritionItemsDequeue__SWIG_2(long jarg1);

  public final static native long new_NutritionItemsDequeue__SWIG_3(long jarg1, NutritionItemsDequeue jarg1_);

  public final static native long new_NutritionSummaryWebInterface();

  public final static native long new_RecipeShoppingList__SWIG_0();

  public final static native long new_RecipeShoppingList__SWIG_1(long jarg1, long jarg2, RecipeShoppingListEntry jarg2_);

  public final static native long new_RecipeShoppingList__SWIG_2(long jarg1);

  public final static native long new_RecipeShoppingList__SWIG_3(long jarg1, RecipeShoppingList jarg1_);

  public final static native long new_RecipeShoppingListEntry();

  public final static native long new_RecipeSounds();

  public final static native long new_RemoteSyncWebInterface();

  public final static native long new_RemoteSyncer(long jarg1, PerfectDB jarg1_, long jarg2, Preferences jarg2_, String jarg3);

  /**
   * A name such as RemoteSyncer_build_info_t refers to a nested native type. Its symbol escapes
   * every underscore, giving ..._new_1RemoteSyncer_1build_1info_1t.
   */
  public final static native long new_RemoteSyncer_build_info_t(int jarg1);

  public final static native long new_RemoteSyncer_recipe_user_settings_t(int jarg1);

  /**
   * _SWIG_0 through _SWIG_5 shrink from six arguments down to the int alone.
   */
  public final static native long new_Recipe__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6);

  public final static native long new_Recipe__SWIG_1(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5);

  public final static native long new_Recipe__SWIG_2(int jarg1, String jarg2, String jarg3, String jarg4);

  public final static native long new_Recipe__SWIG_3(int jarg1, String jarg2, String jarg3);

  public final static native long new_Recipe__SWIG_4(int jarg1, String jarg2);

  public final static native long new_Recipe__SWIG_5(int jarg1);

  public final static native long new_ShoppingListWebInterface();

  public final static native long new_StringDeque__SWIG_0();

  public final static native long new_StringDeque__SWIG_1(long jarg1, String jarg2);

  public final static native long new_StringDeque__SWIG_2(long jarg1);

  public final static native long new_StringDeque__SWIG_3(long jarg1, StringDeque jarg1_);

  public final static native long new_StringPairList__SWIG_0();

  public final static native long new_StringPairList__SWIG_1(long jarg1);

  public final static native long new_StringPair__SWIG_0();

  public final static native long new_StringPair__SWIG_1(String jarg1, String jarg2);

  public final static native long new_StringPair__SWIG_2(long jarg1, StringPair jarg1_);

  public final static native long new_StringVector__SWIG_0();

  public final static native long new_StringVector__SWIG_1(long jarg1);

  public final static native long new_TagPtrCmp();

  public final static native long new_TagQueryResult();

  public final static native long new_Tag__SWIG_0(String jarg1, String jarg2, int jarg3);

  public final static native long new_Tag__SWIG_1(String jarg1, String jarg2);

  public final static native long new_Tag__SWIG_2(String jarg1);

  public final static native long new_TagDeque__SWIG_0();

  public final static native long new_TagDeque__SWIG_1(long jarg1, long jarg2, Tag jarg2_);

  public final static native long new_TagDeque__SWIG_2(long jarg1);

  public final static native long new_TagDeque__SWIG_3(long jarg1, TagDeque jarg1_);

  public final static native long new_ToolList__SWIG_0();

  public final static native long new_ToolList__SWIG_1(long jarg1);

  public final static native long new_ToolQueryResult();

  public final static native long new_ToolDeque__SWIG_0();

  public final static native long new_ToolDeque__SWIG_1(long jarg1, long jarg2, Tool jarg2_);

  public final static native long new_ToolDeque__SWIG_2(long jarg1);

  public final static native long new_ToolDeque__SWIG_3(long jarg1, ToolDeque jarg1_);

  public final static native long new_Tool__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8);

  public final static native long new_Tool__SWIG_1(String jarg1);

  public final static native long new_UnitMap__SWIG_0();

  public final static native long new_UnitMap__SWIG_1(long jarg1, UnitMap jarg1_);

  public final static native long new_UnitDeque__SWIG_0();

  public final static native long new_UnitDeque__SWIG_1(long jarg1, long jarg2, Unit jarg2_);

  public final static native long new_UnitDeque__SWIG_2(long jarg1);

  public final static native long new_UnitDeque__SWIG_3(long jarg1, UnitDeque jarg1_);

  public final static native long new_UnitQueryResult();

  public final static native long new_UnitTypeMap__SWIG_0();

  public final static native long new_UnitTypeMap__SWIG_1(long jarg1, UnitTypeMap jarg1_);

  public final static native long new_Unit__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, boolean jarg6);

  public final static native long new_Unit__SWIG_1(String jarg1);

  public final static native long new_UUIDVector__SWIG_0();

  public final static native long new_UUIDVector__SWIG_1(long jarg1);

  public final static native long new_ULongDeque__SWIG_0();

  public final static native long new_ULongDeque__SWIG_1(long jarg1, long jarg2);

  public final static native long new_ULongDeque__SWIG_2(long jarg1);

  public final static native long new_ULongDeque__SWIG_3(long jarg1, ULongDeque jarg1_);

  public final static native long new_UserAmount__SWIG_0(long jarg1, Unit jarg1_, double jarg2, int jarg3);

  public final static native long new_UserAmount__SWIG_1(long jarg1, Unit jarg1_, double jarg2);

  public final static native long new_WebViewInterface__SWIG_0();

  public final static native long new_WebViewInterface__SWIG_1(String jarg1);

  public final static native long new_available_device_t();

  public final static native long new_audio_data_t();

  public final static native long new_BlenderManager(long jarg1, BLEManager jarg1_);

  public final static native long new_MixerManager(long jarg1, BLEManager jarg1_);

  public final static native long new_standaloneScale();

  public final static native void record(boolean jarg1);

  public final static native String trim_whitespace(String jarg1);

  public final static native String user_dir();

  /**
   * The three number_string_nt forms go from value, int and boolean down to the value alone.
   * Shorter calls rely on native defaults for the missing arguments.
   */
  public final static native String number_string_nt__SWIG_0(double jarg1, int jarg2, boolean jarg3);

  public final static native String number_string_nt__SWIG_1(double jarg1, int jarg2);

  public final static native String number_string_nt__SWIG_2(double jarg1);

  public final static native String number_string__SWIG_0(double jarg1, int jarg2, boolean jarg3);

  public final static native String number_string__SWIG_1(double jarg1, int jarg2);

  public final static native String number_string__SWIG_2(double jarg1);

  /**
   * The precision overloads shrink the same way, from three arguments to just the double.
   */
  public final static native int precision__SWIG_0(double jarg1, int jarg2, int jarg3);

  public final static native int precision__SWIG_1(double jarg1, int jarg2);

  public final static native int precision__SWIG_2(double jarg1);

  public final static native String uppercase(String jarg1);

  /**
   * Each native overload of type_name has its own suffix, so the caller picks one by the wrapper
   * type of its argument.
   */
  public final static native String type_name__SWIG_0(long jarg1, Item jarg1_);

  public final static native String type_name__SWIG_1(long jarg1, Recipe jarg1_);

  public final static native String type_name__SWIG_2(long jarg1, Tag jarg1_);

  public final static native String rendered_action_node(long jarg1, RecipeNode jarg1_, long jarg2, Recipe jarg2_);

  public final static native long target_container_node(long jarg1, RecipeNode jarg1_);

  public final static native String reference_html(long jarg1, Item jarg1_, long jarg2, PerfectDB jarg2_);

  /**
   * parse_recipe always needs the text, the PerfectDB pair and the StringDeque pair. _SWIG_1 drops
   * the trailing boolean, and _SWIG_2 also drops the bare long.
   */
  public final static native long parse_recipe__SWIG_0(String jarg1, long jarg2, PerfectDB jarg2_, long jarg3, StringDeque jarg3_, long jarg4, boolean jarg5);

  public final static native long parse_recipe__SWIG_1(String jarg1, long jarg2, PerfectDB jarg2_, long jarg3, StringDeque jarg3_, long jarg4);

  public final static native long parse_recipe__SWIG_2(String jarg1, long jarg2, PerfectDB jarg2_, long jarg3, StringDeque jarg3_);

  public final static native void play(long jarg1, audio_data_t jarg1_);

  public final static native float normalized_to_scale(float jarg1, long jarg2, Unit jarg2_, float jarg3, int jarg4, long jarg5, Unit jarg5_);

  public final static native float roundTo(float jarg1, float jarg2);

  public final static native String read_file(String jarg1);

  public final static native float normalized(float jarg1, long jarg2, Unit jarg2_, long jarg3, Unit jarg3_);

  public final static native String resource_dir();

  /**
   * Methods ending in _get read a native global value on every call. Nothing here caches it, so
   * two calls can return different values if native code changed it in between.
   */
  public final static native long timer_get();

  public final static native long timer_start_get();

  public final static native long trojan_timer_get();

  public final static native long trojan_timer_start_get();

  public final static native long trojan_container_on_get();

  public final static native long trojan_container_off_get();

  public final static native long second();

  public final static native long teaspoon();

  public final static native long tablespoon();

  /**
   * recipe_upload always takes the Recipe pair. The three forms then pass three, two or one
   * Strings.
   */
  public final static native boolean recipe_upload__SWIG_0(long jarg1, Recipe jarg1_, String jarg2, String jarg3, String jarg4);

  public final static native boolean recipe_upload__SWIG_1(long jarg1, Recipe jarg1_, String jarg2, String jarg3);

  public final static native boolean recipe_upload__SWIG_2(long jarg1, Recipe jarg1_, String jarg2);

  public final static native void set_library_dir(String jarg1);

  /**
   * Methods whose names start with a type name, such as standaloneScale_, act on an existing
   * native object. That object's address and wrapper come first, and the remaining arguments
   * follow.
   */
  public final static native String standaloneScale_getBrowseCaption__SWIG_0(long jarg1, standaloneScale jarg1_, float jarg2, boolean jarg3, String jarg4, String jarg5, double jarg6);

  /**
   * This form is identical to _SWIG_0 except that it omits the final double.
   */
  public final static native String standaloneScale_getBrowseCaption__SWIG_1(long jarg1, standaloneScale jarg1_, float jarg2, boolean jarg3, String jarg4, String jarg5);

  public final static native long program();

  public final static native void standaloneScale_tare(long jarg1, standaloneScale jarg1_);

  public final static native String to_sentence(long jarg1, StringDeque jarg1_);

  public final static native String topic_html(String jarg1, long jarg2, Scale jarg2_, String jarg3);

  public final static native void set_resource_dir(String jarg1);

  public final static native String shopping_list_html(long jarg1, PerfectDB jarg1_);

  public final static native String step_button_html(long jarg1, ActiveItem jarg1_, long jarg2, PerfectDB jarg2_, String jarg3);

  public final static native void systemInit();

  /**
   * platform is split by suffix: _SWIG_0 takes no argument and returns a String, while _SWIG_1
   * takes a String and returns nothing.
   */
  public final static native String platform__SWIG_0();

  public final static native String recipeCardHTML(long jarg1, RecipeCard jarg1_, String jarg2);

  /**
   * recipe_note_image_directory takes a long, with an optional String in _SWIG_0. The plural
   * recipe_notes_ form takes either one String or nothing.
   */
  public final static native String recipe_note_image_directory__SWIG_0(long jarg1, String jarg2);

  public final static native String recipe_note_image_directory__SWIG_1(long jarg1);

  public final static native String recipe_notes_image_directory__SWIG_0(String jarg1);

  public final static native String recipe_notes_image_directory__SWIG_1();

  public final static native String temp_dir();

  public final static native long part();

  public final static native boolean speakerEnabled();

  public final static native void setInvertOutput(boolean jarg1);

  public final static native void setAmplifierPresent(boolean jarg1);

  public final static native void setDeadbandPct(float jarg1);

  public final static native void setDeadbandMin(float jarg1, float jarg2);

  public final static native long rotate();

  public final static native void platform__SWIG_1(String jarg1);

  /**
   * This reads a native float global, so it is subject to the same per-call read noted for the
   * other _get methods.
   */
  public final static native float small_amount_grams_get();

  public final static native void play_audio(long jarg1, audio_data_t jarg1_);

  public final static native long percent();

  public final static native long ounce();

  public final static native String nutrition_summary_html(long jarg1, NutritionInfo jarg1_, boolean jarg2, String jarg3, long jarg4, PerfectDB jarg4_);

  public final static native boolean platform_enabled();

  public final static native void platform_play(long jarg1, audio_data_t jarg1_);

  public final static native String prep_finish_block_html(long jarg1, Recipe jarg1_, boolean jarg2, String jarg3, String jarg4);

  public final static native String popupWebviewCommon(String jarg1);

  public final static native String piAuthorString_get();

  /**
   * Because this method is private, only code inside this class can invoke it.
   */
  private final static native void swig_module_init();
}
