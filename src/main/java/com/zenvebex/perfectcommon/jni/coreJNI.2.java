package com.zenvebex.perfectcommon.jni;

import java.util.Date;

/**
 * Native entry points for the C++ core, bound through JNI by their exact names. Renaming a method,
 * or moving or renaming the class or package, breaks its native link, and the failure appears only
 * as UnsatisfiedLinkError on first call. The lowercase class name is part of that link and must
 * stay as it is.
 */
public class coreJNI {
  /**
   * Instance calls pass the object's native address as the long and its Java proxy right after it.
   * The proxy argument keeps the Java wrapper reachable for the whole call, so it cannot be
   * collected and free the native object midway. Callers must supply both, taken from the same
   * object.
   */
  public final static native void ActiveMealPlan_set_meal_plan_id(long jarg1, ActiveMealPlan jarg1_, int jarg2);
  /**
   * The Date crosses the boundary as a Java object, not as a long address, so the native side must
   * convert it itself; the getter below likewise returns a Date.
   */
  public final static native void ActiveMealPlan_set_start_date(long jarg1, ActiveMealPlan jarg1_, Date jarg2);
  public final static native Date ActiveMealPlan_start_date(long jarg1, ActiveMealPlan jarg1_);
  /**
   * Returns a native address rather than a value. The caller must wrap it in the matching proxy
   * class before use; who owns that memory is not visible from these signatures.
   */
  public final static native long ActiveMealPlan_status(long jarg1, ActiveMealPlan jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void ActiveRecipe_addTimer(long jarg1, ActiveRecipe jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native void ActiveRecipe_build(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_calcCurrentNutrition(long jarg1, ActiveRecipe jarg1_);
  public final static native double ActiveRecipe_calcTotalIngredientWeight(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_checkScaleConnectNotification(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_defaultProportions(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_displayNextButton(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  public final static native float ActiveRecipe_finalContainerLengthDefault(long jarg1, ActiveRecipe jarg1_);
  /**
   * __SWIG_0 and __SWIG_1 are two C++ overloads of one name. Here _0 reads the value and _1 writes
   * it. The same pairing holds for the shape and width methods below.
   */
  public final static native float ActiveRecipe_finalContainerLength__SWIG_0(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_finalContainerLength__SWIG_1(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native long ActiveRecipe_finalContainerNode(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_finalContainerSetToDefault(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_finalContainerShapeDefault(long jarg1, ActiveRecipe jarg1_);
  /**
   * The shape is passed and returned as a long address, unlike length and width, which travel as
   * plain floats.
   */
  public final static native long ActiveRecipe_finalContainerShape__SWIG_0(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_finalContainerShape__SWIG_1(long jarg1, ActiveRecipe jarg1_, long jarg2);
  public final static native float ActiveRecipe_finalContainerWidthDefault(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_finalContainerWidth__SWIG_0(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_finalContainerWidth__SWIG_1(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native void ActiveRecipe_flipBlendBlocks(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_forceExpand(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getActiveItem(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getContainerDisplay(long jarg1, ActiveRecipe jarg1_, int jarg2, int jarg3);
  public final static native long ActiveRecipe_getContext(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getDB(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getItems(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getLoopArrows(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getParentActiveItem(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  public final static native int ActiveRecipe_getPortionMode(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getPortionScaleFactor(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getRecipe(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getRecipeAmountScale(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getRecipeServings(long jarg1, ActiveRecipe jarg1_);
  /**
   * Static, with no ActiveRecipe argument, so the sounds object is shared by every recipe. Setting
   * it here affects all of them.
   */
  public final static native long ActiveRecipe_getRecipeSounds();
  public final static native long ActiveRecipe_getScale(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getScaledUserServings(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getServings(long jarg1, ActiveRecipe jarg1_);
  public final static native String ActiveRecipe_getState(long jarg1, ActiveRecipe jarg1_);
  public final static native int ActiveRecipe_getTrackedPercent(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getUserServings(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_hasOverpour(long jarg1, ActiveRecipe jarg1_);
  public final static native int ActiveRecipe_iconToDisplay(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  public final static native boolean ActiveRecipe_inProgress(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_ingredients(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_isComplete(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_isFlipped(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_isLocked(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_listenToScale(long jarg1, ActiveRecipe jarg1_, boolean jarg2);
  public final static native float ActiveRecipe_maxCaloriesForRecipe(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_maxContainerArea(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_maxServings(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_minServings(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_nextItem(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  public final static native long ActiveRecipe_notifications(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_nutritionData(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_portionCalories(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_portionGrams(long jarg1, ActiveRecipe jarg1_);
  public final static native String ActiveRecipe_portionName(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_portionVolume(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_refreshColors(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_removeTimer(long jarg1, ActiveRecipe jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native void ActiveRecipe_reset(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_resetServingsPortions(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_resize(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_restoreOriginalAmounts(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_restoreState(long jarg1, ActiveRecipe jarg1_, String jarg2);
  public final static native float ActiveRecipe_servingsIncrement(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_setActiveItem(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  public final static native boolean ActiveRecipe_setActiveItemWithDirection(long jarg1, ActiveRecipe jarg1_, boolean jarg2);
  public final static native void ActiveRecipe_setActiveMealPlanMeal(long jarg1, ActiveRecipe jarg1_, int jarg2, String jarg3);
  public final static native void ActiveRecipe_setAutoAdvance(long jarg1, ActiveRecipe jarg1_, boolean jarg2);
  public final static native void ActiveRecipe_setContainerDisplay(long jarg1, ActiveRecipe jarg1_, int jarg2, int jarg3, long jarg4, ActiveItem jarg4_);
  public final static native void ActiveRecipe_setLocked(long jarg1, ActiveRecipe jarg1_, boolean jarg2);
  public final static native boolean ActiveRecipe_setPortionCalories(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native boolean ActiveRecipe_setPortionGrams(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native void ActiveRecipe_setPortionScaleFactor(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native boolean ActiveRecipe_setPortionVolume(long jarg1, ActiveRecipe jarg1_, long jarg2, Amount jarg2_);
  /**
   * The setter's proxy argument is the RecipeSounds itself, since no ActiveRecipe instance is
   * involved.
   */
  public final static native void ActiveRecipe_setRecipeSounds(long jarg1, RecipeSounds jarg1_);
  public final static native void ActiveRecipe_setUserServings(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native void ActiveRecipe_stopAllTimers(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_timers(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_trackAmount(long jarg1, ActiveRecipe jarg1_, int jarg2);
  public final static native boolean ActiveRecipe_userEditableContainer(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_userEditableContainerShape(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_userEditableContainerSize(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_willAutoAdvance(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_willDisplayNextButton(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  /**
   * Converts a smart-pointer address to one for its base type. Passing a raw or differently typed
   * address here would give a wrong pointer, not an error.
   */
  public final static native long ActiveRegion_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Deque wrapper calls. Element positions go in as int, while size and max_size come back as
   * long, so counts above Integer.MAX_VALUE cannot be addressed by index.
   */
  public final static native void ActiveStepDeque_assign(long jarg1, ActiveStepDeque jarg1_, long jarg2, long jarg3, ActiveStep jarg3_);
  public final static native long ActiveStepDeque_back(long jarg1, ActiveStepDeque jarg1_);
  public final static native void ActiveStepDeque_clear(long jarg1, ActiveStepDeque jarg1_);
  /**
   * delslice, getslice and setslice take two int positions bounding a range; how out-of-range
   * positions are handled is decided natively.
   */
  public final static native void ActiveStepDeque_delitem(long jarg1, ActiveStepDeque jarg1_, int jarg2);
  public final static native void ActiveStepDeque_delslice(long jarg1, ActiveStepDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean ActiveStepDeque_empty(long jarg1, ActiveStepDeque jarg1_);
  public final static native long ActiveStepDeque_front(long jarg1, ActiveStepDeque jarg1_);
  public final static native long ActiveStepDeque_getitem(long jarg1, ActiveStepDeque jarg1_, int jarg2);
  public final static native long ActiveStepDeque_getslice(long jarg1, ActiveStepDeque jarg1_, int jarg2, int jarg3);
  public final static native long ActiveStepDeque_max_size(long jarg1, ActiveStepDeque jarg1_);
  public final static native void ActiveStepDeque_pop_back(long jarg1, ActiveStepDeque jarg1_);
  public final static native void ActiveStepDeque_pop_front(long jarg1, ActiveStepDeque jarg1_);
  public final static native void ActiveStepDeque_push_back(long jarg1, ActiveStepDeque jarg1_, long jarg2, ActiveStep jarg2_);
  public final static native void ActiveStepDeque_push_front(long jarg1, ActiveStepDeque jarg1_, long jarg2, ActiveStep jarg2_);
  /**
   * resize with an element fills new slots with copies of it; the shorter overload below takes
   * only the new length.
   */
  public final static native void ActiveStepDeque_resize__SWIG_0(long jarg1, ActiveStepDeque jarg1_, long jarg2, long jarg3, ActiveStep jarg3_);
  public final static native void ActiveStepDeque_resize__SWIG_1(long jarg1, ActiveStepDeque jarg1_, long jarg2);
  public final static native void ActiveStepDeque_setitem(long jarg1, ActiveStepDeque jarg1_, int jarg2, long jarg3, ActiveStep jarg3_);
  public final static native void ActiveStepDeque_setslice(long jarg1, ActiveStepDeque jarg1_, int jarg2, int jarg3, long jarg4, ActiveStepDeque jarg4_);
  public final static native long ActiveStepDeque_size(long jarg1, ActiveStepDeque jarg1_);
  public final static native void ActiveStepDeque_swap(long jarg1, ActiveStepDeque jarg1_, long jarg2, ActiveStepDeque jarg2_);
  /**
   * RunResponse fields are exposed as paired _get and _set calls on the nested
   * ActiveStep.RunResponse proxy, one pair per field.
   */
  public final static native String ActiveStep_RunResponse_actionText_get(long jarg1, ActiveStep.RunResponse jarg1_);
  public final static native void ActiveStep_RunResponse_actionText_set(long jarg1, ActiveStep.RunResponse jarg1_, String jarg2);
  public final static native String ActiveStep_RunResponse_cancelText_get(long jarg1, ActiveStep.RunResponse jarg1_);
  public final static native void ActiveStep_RunResponse_cancelText_set(long jarg1, ActiveStep.RunResponse jarg1_, String jarg2);
  public final static native String ActiveStep_RunResponse_message_get(long jarg1, ActiveStep.RunResponse jarg1_);
  public final static native void ActiveStep_RunResponse_message_set(long jarg1, ActiveStep.RunResponse jarg1_, String jarg2);
  /**
   * result crosses as an int, so it carries whatever numeric code the native side uses.
   */
  public final static native int ActiveStep_RunResponse_result_get(long jarg1, ActiveStep.RunResponse jarg1_);
  public final static native void ActiveStep_RunResponse_result_set(long jarg1, ActiveStep.RunResponse jarg1_, int jarg2);
  /**
   * Same smart-pointer upcast as for ActiveRegion, here from an ActiveStep address.
   */
  public final static native long ActiveStep_SWIGSmartPtrUpcast(long jarg1);
  public final static native void ActiveStep_build(long jarg1, ActiveStep jarg1_, long jarg2, RecipeNode jarg2_, long jarg3, ActiveItemDeque jarg3_, long jarg4, ActiveIngredientDeque jarg4_);
  public final static native boolean ActiveStep_countdownRunning(long jarg1, ActiveStep jarg1_);
  public final static native float ActiveStep_currentCountdownSeconds(long jarg1, ActiveStep jarg1_);
  public final static native float ActiveStep_currentCountdownSecondsNoPoll(long jarg1, ActiveStep jarg1_);
  public final static native long ActiveStep_getAction(long jarg1, ActiveStep jarg1_);
  public final static native int ActiveStep_getAdvanceTrigger(long jarg1, ActiveStep jarg1_);
  public final static native int ActiveStep_getAutoTareState(long jarg1, ActiveStep jarg1_);
  public final static native String ActiveStep_getRunButtonInfo(long jarg1, ActiveStep jarg1_);
  public final static native String ActiveStep_getRunButtonText(long jarg1, ActiveStep jarg1_);
  public final static native boolean ActiveStep_hasUserAmount(long jarg1, ActiveStep jarg1_);
  public final static native boolean ActiveStep_isBlenderStep(long jarg1, ActiveStep jarg1_);
  public final static native boolean ActiveStep_isRunnable(long jarg1, ActiveStep jarg1_);
  public final static native boolean ActiveStep_isTimedItem(long jarg1, ActiveStep jarg1_);
  /**
   * markComplete has a form taking a flag and one without; the shorter form leaves the flag to the
   * native default.
   */
  public final static native void ActiveStep_markComplete__SWIG_0(long jarg1, ActiveStep jarg1_, boolean jarg2);
  public final static native void ActiveStep_markComplete__SWIG_1(long jarg1, ActiveStep jarg1_);
  public final static native void ActiveStep_pauseTimer(long jarg1, ActiveStep jarg1_);
  public final static native void ActiveStep_refreshTimer(long jarg1, ActiveStep jarg1_);
  public final static native void ActiveStep_removeUserAmounts(long jarg1, ActiveStep jarg1_);
  public final static native void ActiveStep_resetTimer(long jarg1, ActiveStep jarg1_);
  public final static native float ActiveStep_rotate(long jarg1, ActiveStep jarg1_);
  /**
   * run has a form taking an int and one without. Both return a native address, presumably of the
   * run response, which must be wrapped before its fields are read.
   */
  public final static native long ActiveStep_run__SWIG_0(long jarg1, ActiveStep jarg1_, int jarg2);
  public final static native long ActiveStep_run__SWIG_1(long jarg1, ActiveStep jarg1_);
  public final static native void ActiveStep_setUserTimerTemp(long jarg1, ActiveStep jarg1_, float jarg2, float jarg3, boolean jarg4);
  public final static native void ActiveStep_startTimer(long jarg1, ActiveStep jarg1_);
  public final static native float ActiveStep_totalCountdownSeconds(long jarg1, ActiveStep jarg1_);
  /**
   * Plain upcast from a derived-class address to its base-class address. It is needed before
   * handing the object to calls typed on the base class.
   */
  public final static native long AddToShoppingListWebInterface_SWIGUpcast(long jarg1);
  public final static native void AddToShoppingListWebInterface_js_is_ready(long jarg1, AddToShoppingListWebInterface jarg1_);
  public final static native long AmountWithNote_SWIGUpcast(long jarg1);
  /**
   * Both add and can_combine return a boolean rather than throwing, so callers must check the
   * result.
   */
  public final static native boolean AmountWithNote_add(long jarg1, AmountWithNote jarg1_, long jarg2, AmountWithNote jarg2_);
  public final static native boolean AmountWithNote_can_combine(long jarg1, AmountWithNote jarg1_, long jarg2, AmountWithNote jarg2_);
  public final static native String AmountWithNote_note_get(long jarg1, AmountWithNote jarg1_);
  public final static native void AmountWithNote_note_set(long jarg1, AmountWithNote jarg1_, String jarg2);
  /**
   * to_string overloads _0, _1 and _2 take two, one and no flags. The shorter ones fall back on
   * native defaults for the omitted flags.
   */
  public final static native String AmountWithNote_to_string__SWIG_0(long jarg1, AmountWithNote jarg1_, boolean jarg2, boolean jarg3);
  public final static native String AmountWithNote_to_string__SWIG_1(long jarg1, AmountWithNote jarg1_, boolean jarg2);
  public final static native String AmountWithNote_to_string__SWIG_2(long jarg1, AmountWithNote jarg1_);
  public final static native boolean Amount_add(long jarg1, Amount jarg1_, long jarg2, Amount jarg2_);
  public final static native double Amount_amount_end_get(long jarg1, Amount jarg1_);
  public final static native void Amount_amount_end_set(long jarg1, Amount jarg1_, double jarg2);
  public final static native double Amount_amount_get(long jarg1, Amount jarg1_);
  public final static native void Amount_amount_set(long jarg1, Amount jarg1_, double jarg2);
  public final static native String Amount_amount_string_get(long jarg1, Amount jarg1_);
  public final static native void Amount_amount_string_set(long jarg1, Amount jarg1_, String jarg2);
  public final static native String Amount_approximate_count_named(long jarg1, Amount jarg1_, long jarg2, Ingredient jarg2_);
  public final static native boolean Amount_can_combine(long jarg1, Amount jarg1_, long jarg2, Amount jarg2_);
  public final static native int Amount_category__SWIG_0(long jarg1, Amount jarg1_);
  public final static native void Amount_category__SWIG_1(long jarg1, Amount jarg1_, int jarg2);
  /**
   * Static overload mapping a category number to its name, next to an instance overload that names
   * the category of a given Amount.
   */
  public final static native String Amount_category_name__SWIG_0(int jarg1);
  public final static native String Amount_category_name__SWIG_1(long jarg1, Amount jarg1_);
  public final static native String Amount_editor_title_label(int jarg1, long jarg2, Unit jarg2_);
  public final static native float Amount_inSeconds__SWIG_0(long jarg1, Amount jarg1_, boolean jarg2);
  public final static native float Amount_inSeconds__SWIG_1(long jarg1, Amount jarg1_);
  public final static native boolean Amount_localize(long jarg1, Amount jarg1_, int jarg2);
  /**
   * Static getter and setter for one process-wide threshold. Changing it affects every Amount, not
   * a single instance.
   */
  public final static native float Amount_min_grams_scale_measureable__SWIG_0();
  public final static native void Amount_min_grams_scale_measureable__SWIG_1(float jarg1);
  /**
   * multiply_by returns a native address of a result, while scale_by below changes the Amount in
   * place and reports success as a boolean.
   */
  public final static native long Amount_multiply_by(long jarg1, Amount jarg1_, double jarg2);
  public final static native void Amount_normalize_to_scale(long jarg1, Amount jarg1_, int jarg2, long jarg3, Ingredient jarg3_);
  public final static native void Amount_round(long jarg1, Amount jarg1_);
  public final static native boolean Amount_scale_by(long jarg1, Amount jarg1_, double jarg2);
  public final static native boolean Amount_scale_measurable(long jarg1, Amount jarg1_, long jarg2, Ingredient jarg2_);
  public final static native boolean Amount_scaleable(long jarg1, Amount jarg1_);
  /**
   * Static formatting helpers taking one or two int arguments. They return native addresses, not
   * strings.
   */
  public final static native long Amount_secondsFormat__SWIG_0(int jarg1);
  public final static native long Amount_secondsFormat__SWIG_1(int jarg1, int jarg2);
  public final static native boolean Amount_should_pluralize_name(long jarg1, Amount jarg1_);
  public final static native String Amount_to_string__SWIG_0(long jarg1, Amount jarg1_, boolean jarg2, boolean jarg3);
  public final static native String Amount_to_string__SWIG_1(long jarg1, Amount jarg1_, boolean jarg2);
  public final static native String Amount_to_string__SWIG_2(long jarg1, Amount jarg1_);
  public final static native boolean Amount_to_volume(long jarg1, Amount jarg1_, int jarg2, long jarg3, Ingredient jarg3_);
  public final static native long Amount_unit_get(long jarg1, Amount jarg1_);
  public final static native void Amount_unit_set(long jarg1, Amount jarg1_, long jarg2, Unit jarg2_);
  /**
   * AppBehavior members are all static, so these settings are global to the process, not per
   * recipe or per view.
   */
  public final static native String AppBehavior_AT_BAKE_get();
  public final static native String AppBehavior_AT_BLEND_get();
  public final static native String AppBehavior_AT_DRINK_get();
  /**
   * Unlike the AT_ constants above, PRODUCT has no _get suffix, so it is a function call, not a
   * constant field read.
   */
  public final static native String AppBehavior_PRODUCT();
  public final static native boolean AppBehavior_add_place_container_to_prep();
  public final static native boolean AppBehavior_allow_auto_timer();
  public final static native boolean AppBehavior_allow_partial_contents_of();
  public final static native boolean AppBehavior_allow_resize_below_pour();
  public final static native boolean AppBehavior_allow_scale_by_volume();
  public final static native int AppBehavior_alternate_text_color();
  public final static native boolean AppBehavior_auto_scale_servings();
  public final static native int AppBehavior_border_color();
  public final static native boolean AppBehavior_build_show_fraction_strings();
  public final static native boolean AppBehavior_cabinet_match_ingredient_parent();
  public final static native String AppBehavior_default_container_name();
  public final static native String AppBehavior_default_edit_ingredient();
  public final static native String AppBehavior_default_transfer_container_name();
  public final static native boolean AppBehavior_default_us_gram_weight();
  public final static native boolean AppBehavior_diet_available();
  public final static native boolean AppBehavior_edit_add_prep_place();
  public final static native boolean AppBehavior_edit_allow_first_item_container_transfer();
  public final static native boolean AppBehavior_edit_allow_resizeable_containers();
  public final static native String AppBehavior_edit_amount_default_unit_name();
  public final static native boolean AppBehavior_edit_flatten_garnish();
  public final static native boolean AppBehavior_edit_garnish_in_finish();
  public final static native boolean AppBehavior_estimate_volume_in_build();
  public final static native boolean AppBehavior_finished_block_has_container();
  public final static native boolean AppBehavior_force_expand_single_blocks();
  public final static native boolean AppBehavior_force_unit_for_liquid();
  public final static native boolean AppBehavior_group_by_containers();
  public final static native boolean AppBehavior_has_finish_area();
  public final static native float AppBehavior_min_grams_for_about_count();
  public final static native boolean AppBehavior_min_servings_use_tsp_or_weight();
  public final static native boolean AppBehavior_my_menu_available();
  public final static native boolean AppBehavior_pluralize_grams();
  public final static native boolean AppBehavior_prep_has_container();
  public final static native boolean AppBehavior_require_age_verification();
  public final static native float AppBehavior_select_alpha();
  public final static native int AppBehavior_select_color();
  public final static native float AppBehavior_selected_step_height_pct();
  public final static native float AppBehavior_serving_amt_increment();
  /**
   * Returns a boolean, so an unaccepted app type shows up only as false. The other AppBehavior
   * values should be read after this call has succeeded.
   */
  public final static native boolean AppBehavior_setAppType(String jarg1);
  /**
   * The only other AppBehavior setter shown. It changes the border color seen by every later
   * caller of border_color.
   */
  public final static native void AppBehavior_set_border_color(int jarg1);
  public final static native boolean AppBehavior_show_dietary_categories();
  public final static native boolean AppBehavior_show_ingredient_nutrition_data();
  public final static native boolean AppBehavior_show_ingredients_tab();
  public final static native boolean AppBehavior_show_nutrition_in_blocks();
}
