package com.zenvebex.perfectcommon.jni;

/**
 * JNI native method declarations for item visitors, items, meal plans, mixers,
 * nutrition data and related deques.
 */
public class coreJNI {
  /**
   * Each method here binds by name to a function in the native library. JNI builds that symbol
   * from the package, the class and the method name, and encodes every underscore in a name as
   * "_1". If a declaration is renamed, moved or given a new signature without the native side
   * being rebuilt, the library still loads but the first call throws UnsatisfiedLinkError.
   */
  public final static native void ItemTypeVisitor_visit__SWIG_0(long jarg1, ItemTypeVisitor jarg1_, long jarg2, Action jarg2_) ;
  public final static native void ItemTypeVisitor_visit__SWIG_1(long jarg1, ItemTypeVisitor jarg1_, long jarg2, Container jarg2_) ;
  public final static native void ItemTypeVisitor_visit__SWIG_2(long jarg1, ItemTypeVisitor jarg1_, long jarg2, Ingredient jarg2_) ;
  public final static native void ItemTypeVisitor_visit__SWIG_3(long jarg1, ItemTypeVisitor jarg1_, long jarg2, Tool jarg2_) ;
  /**
   * Enumerated values such as this type, item_type, color and mixerState cross the boundary as
   * plain int. Any Java constants compared against them must keep the native numbering.
   */
  public final static native int ItemTypeVisitor_type(long jarg1, ItemTypeVisitor jarg1_) ;
  public final static native String ItemTypeVisitor_type_name(long jarg1, ItemTypeVisitor jarg1_) ;
  /**
   * This returns the address of the base class part of the object. Under multiple inheritance that
   * address can differ from the input, so use the value returned instead of reusing the original
   * long.
   */
  public final static native long ItemTypeVisitor_SWIGUpcast(long jarg1) ;
  public final static native void ItemVisitor_visit__SWIG_0(long jarg1, ItemVisitor jarg1_, long jarg2, Action jarg2_) ;
  public final static native void ItemVisitor_visit__SWIG_1(long jarg1, ItemVisitor jarg1_, long jarg2, Container jarg2_) ;
  public final static native void ItemVisitor_visit__SWIG_2(long jarg1, ItemVisitor jarg1_, long jarg2, Ingredient jarg2_) ;
  public final static native void ItemVisitor_visit__SWIG_3(long jarg1, ItemVisitor jarg1_, long jarg2, Tool jarg2_) ;
  public final static native void Item_accept(long jarg1, Item jarg1_, long jarg2, ItemVisitor jarg2_) ;
  public final static native boolean Item_less_than(long jarg1, Item jarg1_, long jarg2, Item jarg2_) ;
  public final static native boolean Item_equal(long jarg1, Item jarg1_, long jarg2, Item jarg2_) ;
  /**
   * A __SWIG_0 form with no extra argument reads the value, and the __SWIG_1 form with one more
   * argument writes it. The same pattern is used for every accessor pair below.
   */
  public final static native int Item_color__SWIG_0(long jarg1, Item jarg1_) ;
  public final static native void Item_color__SWIG_1(long jarg1, Item jarg1_, int jarg2) ;
  public final static native String Item_inflections__SWIG_0(long jarg1, Item jarg1_) ;
  public final static native void Item_inflections__SWIG_1(long jarg1, Item jarg1_, String jarg2) ;
  public final static native String Item_gender__SWIG_0(long jarg1, Item jarg1_) ;
  public final static native void Item_gender__SWIG_1(long jarg1, Item jarg1_, String jarg2) ;
  public final static native boolean Item_in_reference__SWIG_0(long jarg1, Item jarg1_) ;
  public final static native void Item_in_reference__SWIG_1(long jarg1, Item jarg1_, boolean jarg2) ;
  /**
   * This takes only an int and no object address, so it needs no Item instance and acts as a
   * static conversion.
   */
  public final static native String Item_to_string__SWIG_0(int jarg1) ;
  public final static native String Item_to_string__SWIG_1(long jarg1, Item jarg1_, String jarg2) ;
  public final static native String Item_to_string__SWIG_2(long jarg1, Item jarg1_) ;
  public final static native boolean Item_is_valid_unit(long jarg1, Item jarg1_, int jarg2, long jarg3, Unit jarg3_) ;
  public final static native int Item_item_type(long jarg1, Item jarg1_) ;
  /**
   * SWIGSmartPtrUpcast works on the address of a smart pointer holder, not on the object itself.
   * SWIGUpcast works on plain object addresses. Both kinds appear in this class, so passing one
   * kind of address to the other kind of call reads the wrong memory. For a type with a SmartPtr
   * upcast, the address given to its other methods is also a holder address.
   */
  public final static native long Item_SWIGSmartPtrUpcast(long jarg1) ;
  /**
   * Field accessors use the _get/_set suffixes, while the method-style accessors use
   * __SWIG_0/__SWIG_1. Both kinds read or write the native object directly through its address.
   */
  public final static native void ListLocation_first_set(long jarg1, ListLocation jarg1_, int jarg2) ;
  public final static native int ListLocation_first_get(long jarg1, ListLocation jarg1_) ;
  public final static native void ListLocation_second_set(long jarg1, ListLocation jarg1_, long jarg2) ;
  public final static native long ListLocation_second_get(long jarg1, ListLocation jarg1_) ;
  /**
   * Slice and element indices are int, but size and max_size return long. A size must therefore be
   * narrowed before it is used as an index or a loop bound.
   */
  public final static native long MealPlanDayDeque_getslice(long jarg1, MealPlanDayDeque jarg1_, int jarg2, int jarg3) ;
  public final static native void MealPlanDayDeque_setslice(long jarg1, MealPlanDayDeque jarg1_, int jarg2, int jarg3, long jarg4, MealPlanDayDeque jarg4_) ;
  public final static native void MealPlanDayDeque_delslice(long jarg1, MealPlanDayDeque jarg1_, int jarg2, int jarg3) ;
  public final static native void MealPlanDayDeque_delitem(long jarg1, MealPlanDayDeque jarg1_, int jarg2) ;
  /**
   * Element getters, front and back return a native address, not a Java object, so the caller has
   * to wrap it before use.
   */
  public final static native long MealPlanDayDeque_getitem(long jarg1, MealPlanDayDeque jarg1_, int jarg2) ;
  public final static native void MealPlanDayDeque_setitem(long jarg1, MealPlanDayDeque jarg1_, int jarg2, long jarg3, MealPlanDay jarg3_) ;
  /**
   * This returns long. Casting it to int wraps to a negative number for any count above
   * Integer.MAX_VALUE.
   */
  public final static native long MealPlanDayDeque_size(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native long MealPlanDayDeque_max_size(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native boolean MealPlanDayDeque_empty(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native void MealPlanDayDeque_clear(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native void MealPlanDayDeque_swap(long jarg1, MealPlanDayDeque jarg1_, long jarg2, MealPlanDayDeque jarg2_) ;
  public final static native long MealPlanDayDeque_front(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native long MealPlanDayDeque_back(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native void MealPlanDayDeque_push_front(long jarg1, MealPlanDayDeque jarg1_, long jarg2, MealPlanDay jarg2_) ;
  public final static native void MealPlanDayDeque_push_back(long jarg1, MealPlanDayDeque jarg1_, long jarg2, MealPlanDay jarg2_) ;
  public final static native void MealPlanDayDeque_pop_front(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native void MealPlanDayDeque_pop_back(long jarg1, MealPlanDayDeque jarg1_) ;
  /**
   * The __SWIG_0 form takes an element to copy into any new slots, and the __SWIG_1 form takes
   * only the new length. In both forms the length is a long.
   */
  public final static native void MealPlanDayDeque_resize__SWIG_0(long jarg1, MealPlanDayDeque jarg1_, long jarg2, long jarg3, MealPlanDay jarg3_) ;
  public final static native void MealPlanDayDeque_resize__SWIG_1(long jarg1, MealPlanDayDeque jarg1_, long jarg2) ;
  /**
   * The arguments are the count as a long, then the element to repeat, given as an address and
   * object pair.
   */
  public final static native void MealPlanDayDeque_assign(long jarg1, MealPlanDayDeque jarg1_, long jarg2, long jarg3, MealPlanDay jarg3_) ;
  public final static native long MealPlanDay_meals(long jarg1, MealPlanDay jarg1_) ;
  public final static native String MealPlanDay_name__SWIG_0(long jarg1, MealPlanDay jarg1_) ;
  public final static native void MealPlanDay_name__SWIG_1(long jarg1, MealPlanDay jarg1_, String jarg2) ;
  public final static native String MealPlanDay_description__SWIG_0(long jarg1, MealPlanDay jarg1_) ;
  public final static native void MealPlanDay_description__SWIG_1(long jarg1, MealPlanDay jarg1_, String jarg2) ;
  /**
   * Loading a single day or meal takes a PerfectDB, but the whole-plan from_yaml does not. The
   * database is passed as the same address and object pair as any other argument.
   */
  public final static native void MealPlanDay_from_yaml(long jarg1, MealPlanDay jarg1_, String jarg2, long jarg3, PerfectDB jarg3_) ;
  /**
   * This returns an address, not a value, and it needs a PerfectDB on top of the day itself.
   */
  public final static native long MealPlanDay_nutrition(long jarg1, MealPlanDay jarg1_, long jarg2, PerfectDB jarg2_) ;
  public final static native String MealPlanDay_to_yaml(long jarg1, MealPlanDay jarg1_) ;
  public final static native long MealPlanMealDeque_getslice(long jarg1, MealPlanMealDeque jarg1_, int jarg2, int jarg3) ;
  public final static native void MealPlanMealDeque_setslice(long jarg1, MealPlanMealDeque jarg1_, int jarg2, int jarg3, long jarg4, MealPlanMealDeque jarg4_) ;
  public final static native void MealPlanMealDeque_delslice(long jarg1, MealPlanMealDeque jarg1_, int jarg2, int jarg3) ;
  public final static native void MealPlanMealDeque_delitem(long jarg1, MealPlanMealDeque jarg1_, int jarg2) ;
  public final static native long MealPlanMealDeque_getitem(long jarg1, MealPlanMealDeque jarg1_, int jarg2) ;
  public final static native void MealPlanMealDeque_setitem(long jarg1, MealPlanMealDeque jarg1_, int jarg2, long jarg3, MealPlanMeal jarg3_) ;
  public final static native long MealPlanMealDeque_size(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native long MealPlanMealDeque_max_size(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native boolean MealPlanMealDeque_empty(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native void MealPlanMealDeque_clear(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native void MealPlanMealDeque_swap(long jarg1, MealPlanMealDeque jarg1_, long jarg2, MealPlanMealDeque jarg2_) ;
  public final static native long MealPlanMealDeque_front(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native long MealPlanMealDeque_back(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native void MealPlanMealDeque_push_front(long jarg1, MealPlanMealDeque jarg1_, long jarg2, MealPlanMeal jarg2_) ;
  public final static native void MealPlanMealDeque_push_back(long jarg1, MealPlanMealDeque jarg1_, long jarg2, MealPlanMeal jarg2_) ;
  public final static native void MealPlanMealDeque_pop_front(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native void MealPlanMealDeque_pop_back(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native void MealPlanMealDeque_resize__SWIG_0(long jarg1, MealPlanMealDeque jarg1_, long jarg2, long jarg3, MealPlanMeal jarg3_) ;
  public final static native void MealPlanMealDeque_resize__SWIG_1(long jarg1, MealPlanMealDeque jarg1_, long jarg2) ;
  public final static native void MealPlanMealDeque_assign(long jarg1, MealPlanMealDeque jarg1_, long jarg2, long jarg3, MealPlanMeal jarg3_) ;
  public final static native void MealPlanMeal_from_yaml(long jarg1, MealPlanMeal jarg1_, String jarg2, long jarg3, PerfectDB jarg3_) ;
  public final static native String MealPlanMeal_to_yaml(long jarg1, MealPlanMeal jarg1_) ;
  public final static native String MealPlanMeal_photo__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_photo__SWIG_1(long jarg1, MealPlanMeal jarg1_, String jarg2) ;
  public final static native String MealPlanMeal_name__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_name__SWIG_1(long jarg1, MealPlanMeal jarg1_, String jarg2) ;
  public final static native String MealPlanMeal_description__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_description__SWIG_1(long jarg1, MealPlanMeal jarg1_, String jarg2) ;
  public final static native int MealPlanMeal_recipe_local_id__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_recipe_local_id__SWIG_1(long jarg1, MealPlanMeal jarg1_, int jarg2) ;
  public final static native String MealPlanMeal_recipe_id__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_recipe_id__SWIG_1(long jarg1, MealPlanMeal jarg1_, String jarg2) ;
  public final static native String MealPlanMeal_uuid__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_uuid__SWIG_1(long jarg1, MealPlanMeal jarg1_, String jarg2) ;
  /**
   * The scale is a float here, while every NutritionInfo amount is a double. Multiplying the two
   * in Java widens the float first.
   */
  public final static native float MealPlanMeal_serving_scale__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_serving_scale__SWIG_1(long jarg1, MealPlanMeal jarg1_, float jarg2) ;
  /**
   * The getter returns a Recipe address. The setter takes a Recipe as an address and object pair.
   */
  public final static native long MealPlanMeal_recipe__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_recipe__SWIG_1(long jarg1, MealPlanMeal jarg1_, long jarg2, Recipe jarg2_) ;
  public final static native long MealPlanMeal_get_plan_size(long jarg1, MealPlanMeal jarg1_) ;
  public final static native long MealPlan_SWIGSmartPtrUpcast(long jarg1) ;
  public final static native long MealPlan_days(long jarg1, MealPlan jarg1_) ;
  public final static native void MealPlan_from_yaml(long jarg1, MealPlan jarg1_, String jarg2) ;
  public final static native void MealPlan_save(long jarg1, MealPlan jarg1_) ;
  public final static native boolean MealPlan_has_content(long jarg1, MealPlan jarg1_) ;
  public final static native void MixerManager_update(long jarg1, MixerManager jarg1_) ;
  public final static native void MixerManager_init(long jarg1, MixerManager jarg1_) ;
  public final static native long MixerManager_connectedMixer(long jarg1, MixerManager jarg1_) ;
  public final static native void MixerManager_useMixer(long jarg1, MixerManager jarg1_, String jarg2) ;
  /**
   * lastMixer has a two-string form and a one-string form. Both return void, so neither of them
   * reads a value back.
   */
  public final static native void MixerManager_lastMixer__SWIG_0(long jarg1, MixerManager jarg1_, String jarg2, String jarg3) ;
  public final static native void MixerManager_lastMixer__SWIG_1(long jarg1, MixerManager jarg1_, String jarg2) ;
  public final static native void MixerManager_forgetLastMixer(long jarg1, MixerManager jarg1_) ;
  public final static native long MixerManager_availableMixers(long jarg1, MixerManager jarg1_) ;
  public final static native void MixerManager_scanForMixers(long jarg1, MixerManager jarg1_, boolean jarg2) ;
  public final static native void MixerManager_setMixerSpeed(long jarg1, MixerManager jarg1_, int jarg2) ;
  public final static native void MixerManager_stopMixer(long jarg1, MixerManager jarg1_) ;
  public final static native int MixerManager_mixerState(long jarg1, MixerManager jarg1_) ;
  public final static native long MixerManager_SWIGUpcast(long jarg1) ;
  public final static native long NameDescPhoto_SWIGSmartPtrUpcast(long jarg1) ;
  public final static native String NameDescPhoto_name__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_name__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native String NameDescPhoto_plural_name__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_plural_name__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native String NameDescPhoto_display_name__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_display_name__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native String NameDescPhoto_description__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_description__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native String NameDescPhoto_author__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_author__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native String NameDescPhoto_share_url__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_share_url__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native boolean NameDescPhoto_proper_noun__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_proper_noun__SWIG_1(long jarg1, NameDescPhoto jarg1_, boolean jarg2) ;
  public final static native boolean NameDescPhoto_deleted__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_deleted__SWIG_1(long jarg1, NameDescPhoto jarg1_, boolean jarg2) ;
  public final static native String NameDescPhoto_photo_data__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  /**
   * The setter takes two strings but the getter returns only one. photo_type is read through its
   * own call.
   */
  public final static native void NameDescPhoto_photo_data__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2, String jarg3) ;
  public final static native String NameDescPhoto_toString(long jarg1, NameDescPhoto jarg1_) ;
  public final static native String NameDescPhoto_to_yaml(long jarg1, NameDescPhoto jarg1_) ;
  public final static native String NameDescPhoto_photo_type(long jarg1, NameDescPhoto jarg1_) ;
  /**
   * NutritionItemsDequeue is spelled this way in every symbol. Correcting the spelling in one
   * place breaks the link to the native function.
   */
  public final static native long NutritionItemsDequeue_getslice(long jarg1, NutritionItemsDequeue jarg1_, int jarg2, int jarg3) ;
  public final static native void NutritionItemsDequeue_delslice(long jarg1, NutritionItemsDequeue jarg1_, int jarg2, int jarg3) ;
  public final static native void NutritionItemsDequeue_delitem(long jarg1, NutritionItemsDequeue jarg1_, int jarg2) ;
  public final static native long NutritionItemsDequeue_getitem(long jarg1, NutritionItemsDequeue jarg1_, int jarg2) ;
  public final static native long NutritionItemsDequeue_max_size(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native boolean NutritionItemsDequeue_empty(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native void NutritionItemsDequeue_clear(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native long NutritionItemsDequeue_front(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native long NutritionItemsDequeue_back(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native void NutritionItemsDequeue_pop_back(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native void NutritionItemsDequeue_assign(long jarg1, NutritionItemsDequeue jarg1_, long jarg2, long jarg3, NutritionItem jarg3_) ;
  public final static native void NutritionInfo_from_yaml(long jarg1, NutritionInfo jarg1_, String jarg2) ;
  /**
   * The suffix of each NutritionInfo name gives the unit of its value: _g, _mg, _ug, _kcal or
   * _percent. The percent and mass forms of one nutrient are separate getters and setters.
   */
  public final static native double NutritionInfo_serving_volume__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_serving_volume__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native int NutritionInfo_serving_volume_unit_id__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_serving_volume_unit_id__SWIG_1(long jarg1, NutritionInfo jarg1_, int jarg2) ;
  public final static native double NutritionInfo_serving_weight_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_serving_weight_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_calories_kcal__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_calories_kcal__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_fat_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_fat_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_sat_fat_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_sat_fat_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_cholesterol_mg__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_cholesterol_mg__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_sodium_mg__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_sodium_mg__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_carbohydrates_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_carbohydrates_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_fiber_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_fiber_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_sugar_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_sugar_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_protein_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_protein_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_vitamin_a_percent__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_vitamin_a_percent__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_vitamin_a_ug__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_vitamin_a_ug__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_vitamin_c_percent__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_vitamin_c_percent__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_vitamin_c_mg__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_vitamin_c_mg__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_calcium_percent__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_calcium_percent__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_calcium_mg__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_calcium_mg__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_iron_percent__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_iron_percent__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_iron_mg__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_iron_mg__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native void NutritionInfo_round(long jarg1, NutritionInfo jarg1_) ;
  public final static native String NutritionInfo_to_yaml(long jarg1, NutritionInfo jarg1_) ;
  public final static native boolean NutritionInfo_isZero(long jarg1, NutritionInfo jarg1_) ;
  public final static native boolean NutritionInfo_is_valid(long jarg1, NutritionInfo jarg1_) ;
  /**
   * The first address and object pair is the receiver. The second NutritionInfo is passed the same
   * way and is a separate native object.
   */
  public final static native void NutritionInfo_add_nutrition(long jarg1, NutritionInfo jarg1_, long jarg2, NutritionInfo jarg2_) ;
  /**
   * Both scaling calls take a single double factor and return void, so they change the object in
   * place rather than returning a copy.
   */
  public final static native void NutritionInfo_scale_serving_weight(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native void NutritionInfo_scale_fraction(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  /**
   * This takes no arguments at all, so the default weight comes from the native side and is the
   * same for every NutritionInfo.
   */
  public final static native double NutritionInfo_default_serving_weight_g() ;
  public final static native String NutritionItem_field_display_name_get(long jarg1, NutritionItem jarg1_) ;
  public final static native void NutritionItem_field_display_name_set(long jarg1, NutritionItem jarg1_, String jarg2) ;
  public final static native double NutritionItem_unit_value_get(long jarg1, NutritionItem jarg1_) ;
  public final static native void NutritionItem_unit_value_set(long jarg1, NutritionItem jarg1_, double jarg2) ;
  public final static native int NutritionItem_unit_type_id_get(long jarg1, NutritionItem jarg1_) ;
  public final static native void NutritionItem_unit_type_id_set(long jarg1, NutritionItem jarg1_, int jarg2) ;
  public final static native String NutritionItem_field_unit_display_name_get(long jarg1, NutritionItem jarg1_) ;
  public final static native void NutritionItem_field_unit_display_name_set(long jarg1, NutritionItem jarg1_, String jarg2) ;
  /**
   * showSelect is a plain boolean field, read and written through _get/_set like the other
   * NutritionItem fields.
   */
  public final static native boolean NutritionItem_showSelect_get(long jarg1, NutritionItem jarg1_) ;
  public final static native void NutritionItem_showSelect_set(long jarg1, NutritionItem jarg1_, boolean jarg2) ;
}
