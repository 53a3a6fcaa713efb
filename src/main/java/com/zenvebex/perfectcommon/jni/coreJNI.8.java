package com.zenvebex.perfectcommon.jni;

import java.util.Date;

/**
 * Binding table for the native library. JNI links each method here by name to a native symbol
 * built from the package, this class name and the method name, with each underscore in a name
 * written as "_1" in the symbol. Renaming a method, this class or its package breaks that link.
 * The error shows up as UnsatisfiedLinkError on the first call, not at compile time.
 */
public class coreJNI {

  /**
   * Calling convention used throughout: a long argument paired with a proxy argument is the native
   * address of the object plus its Java proxy. Passing the proxy keeps it reachable until the call
   * returns, so the collector cannot reclaim it while native code uses its address. The two
   * arguments must refer to the same object. A long return value is also a native address, except
   * where it is a count such as this size.
   */
  public final static native long NutritionItemsDequeue_size(long jarg1, NutritionItemsDequeue jarg1_);
  /**
   * Both deques are given as address and proxy pairs, and both pairs have to be valid for the
   * exchange.
   */
  public final static native void NutritionItemsDequeue_swap(long jarg1, NutritionItemsDequeue jarg1_, long jarg2, NutritionItemsDequeue jarg2_);

  public static final native void NutritionItemsDequeue_pop_front(long jarg1, NutritionItemsDequeue jarg1_);
  public static final native void NutritionItemsDequeue_push_front(long jarg1, NutritionItemsDequeue jarg1_, long jarg2, NutritionItem jarg2_);
  public static final native void NutritionItemsDequeue_push_back(long jarg1, NutritionItemsDequeue jarg1_, long jarg2, NutritionItem jarg2_);
  /**
   * Overloaded natives get separate numbered names, because each one needs its own symbol. This
   * form passes a fill item along with the new size; the next form passes only the size.
   */
  public static final native void NutritionItemsDequeue_resize__SWIG_0(long jarg1, NutritionItemsDequeue jarg1_, long jarg2, long jarg3, NutritionItem jarg3_);
  public static final native void NutritionItemsDequeue_resize__SWIG_1(long jarg1, NutritionItemsDequeue jarg1_, long jarg2);
  /**
   * The index is an int while size() returns a long. Positions past Integer.MAX_VALUE cannot be
   * reached through this call, and any range check on the index happens on the native side.
   */
  public static final native void NutritionItemsDequeue_setitem(long jarg1, NutritionItemsDequeue jarg1_, int jarg2, long jarg3, NutritionItem jarg3_);
  /**
   * The two int bounds select the range to replace, and the replacement items come from a second
   * deque passed as its own pair.
   */
  public static final native void NutritionItemsDequeue_setslice(long jarg1, NutritionItemsDequeue jarg1_, int jarg2, int jarg3, long jarg4, NutritionItemsDequeue jarg4_);

  /**
   * Turns the address of this object into the address of its base type. Wherever the base type is
   * expected, use the returned value rather than the original address, since the two are not
   * guaranteed to be equal.
   */
  public final static native long NutritionSummaryWebInterface_SWIGUpcast(long jarg1);
  public static final native void NutritionSummaryWebInterface_set_nutrition_info(long jarg1, NutritionSummaryWebInterface jarg1_, long jarg2, NutritionInfo jarg2_, boolean jarg3, String jarg4);

  /**
   * Static accessor, so it takes no object address.
   */
  public final static native String PackAuthorString_get();

  /**
   * Aggregate timer operations act on the timers registered through addTimer. Each call takes the
   * aggregate's own address and proxy pair.
   */
  public final static native void PerfectAggregateCountdownTimer_start(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native void PerfectAggregateCountdownTimer_pause(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native void PerfectAggregateCountdownTimer_reset(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native void PerfectAggregateCountdownTimer_clearTimers(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  /**
   * The timer to add or remove is passed as a separate address and proxy pair, next to the
   * aggregate's pair.
   */
  public final static native void PerfectAggregateCountdownTimer_addTimer(long jarg1, PerfectAggregateCountdownTimer jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native void PerfectAggregateCountdownTimer_removeTimer(long jarg1, PerfectAggregateCountdownTimer jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native boolean PerfectAggregateCountdownTimer_anyRunning(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native void PerfectAggregateCountdownTimer_poll(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native float PerfectAggregateCountdownTimer_valueSecondsMax(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native float PerfectAggregateCountdownTimer_countdownTimeSecondsMax(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  /**
   * Returns the address of the aggregate's timer collection, not a Java list.
   */
  public final static native long PerfectAggregateCountdownTimer_timers(long jarg1, PerfectAggregateCountdownTimer jarg1_);

  public final static native void PerfectCountdownTimer_setTimer(long jarg1, PerfectCountdownTimer jarg1_, float jarg2, float jarg3);
  public final static native void PerfectCountdownTimer_alertMessage(long jarg1, PerfectCountdownTimer jarg1_, String jarg2, String jarg3);
  public final static native String PerfectCountdownTimer_alertTitle(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native String PerfectCountdownTimer_alertBody(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native void PerfectCountdownTimer_poll(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native boolean PerfectCountdownTimer_checkReset(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native void PerfectCountdownTimer_start(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native void PerfectCountdownTimer_pause(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native void PerfectCountdownTimer_reset(long jarg1, PerfectCountdownTimer jarg1_);
  /**
   * Second values cross the boundary as float, so precision falls as values grow. For example,
   * near 3600 seconds the smallest representable step is 2^-12 s, about 0.00024 s.
   */
  public final static native float PerfectCountdownTimer_valueSeconds(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native float PerfectCountdownTimer_currentValueSeconds(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native float PerfectCountdownTimer_countdownTimeSeconds(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native boolean PerfectCountdownTimer_isRunning(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native boolean PerfectCountdownTimer_expired(long jarg1, PerfectCountdownTimer jarg1_);


  /**
   * Transaction is nested in PerfectDB, so it has its own native address and proxy pair.
   */
  public final static native void PerfectDB_Transaction_rollback(long jarg1, PerfectDB.Transaction jarg1_);

  public final static native void PerfectDB_absolutize_ingredient_sort_and_depth(long jarg1, PerfectDB jarg1_);
  /**
   * Looks up a record by int id and returns its native address.
   */
  public final static native long PerfectDB_action(long jarg1, PerfectDB jarg1_, int jarg2);
  /**
   * Each _where pair differs only in arity: the first form takes two strings, the second takes
   * one.
   */
  public final static native long PerfectDB_action_where__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_action_where__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_add_link(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Recipe jarg3_);
  /**
   * The Date arguments are handed to native code as java.util.Date objects, with no conversion
   * done on the Java side.
   */
  public final static native void PerfectDB_add_new_active_mealplan(long jarg1, PerfectDB jarg1_, String jarg2, Date jarg3, boolean jarg4, String jarg5, Date jarg6, Date jarg7, boolean jarg8);
  /**
   * The numbered add_tag forms split into two groups. Two take names and int codes; the other two
   * take Recipe and Tag pairs, with or without a trailing int.
   */
  public final static native void PerfectDB_add_tag__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6, int jarg7);
  public final static native void PerfectDB_add_tag__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6);
  public final static native void PerfectDB_add_tag__SWIG_2(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Tag jarg3_, int jarg4);
  public final static native void PerfectDB_add_tag__SWIG_3(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Tag jarg3_);
  public final static native void PerfectDB_add_translation(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, String jarg4, int jarg5, String jarg6);
  public final static native void PerfectDB_add_user_event(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, String jarg4, int jarg5, String jarg6);
  public final static native boolean PerfectDB_add_user_resource(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native void PerfectDB_add_variation__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Recipe jarg3_, String jarg4);
  public final static native void PerfectDB_add_variation__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, Recipe jarg3_, String jarg4);
  /**
   * Each all* query comes in two forms, one with a string argument and one without. Both return
   * the native address of a result.
   */
  public final static native long PerfectDB_allActions__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allActions__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allContainersDeque(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allContainers__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allContainers__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allIngredients__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allIngredients__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allRecipes__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allRecipes__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allTools__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allTools__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allUnits__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allUnits__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_apply_diet(long jarg1, PerfectDB jarg1_);
  /**
   * Returns an int id for the given author string, rather than an address.
   */
  public final static native int PerfectDB_author_id(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_build_add__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, int jarg3, String jarg4, String jarg5);
  public final static native void PerfectDB_build_add__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, Date jarg4, Date jarg5, String jarg6, String jarg7, String jarg8);
  public final static native int PerfectDB_build_count(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_build_update_remote_info(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3, Date jarg4);
  public final static native boolean PerfectDB_cabinet_empty(long jarg1, PerfectDB jarg1_);
  public final static native double PerfectDB_cabinet_match_percent(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native long PerfectDB_children__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native long PerfectDB_children__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3);
  public final static native long PerfectDB_children__SWIG_2(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_);
  public final static native boolean PerfectDB_children_in_user_ingredients(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void PerfectDB_clearCache(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_clear_tags_for_author__SWIG_0(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3, int jarg4, String jarg5);
  public final static native void PerfectDB_clear_tags_for_author__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, int jarg4, String jarg5);
  public final static native void PerfectDB_clear_user_events(long jarg1, PerfectDB jarg1_, long jarg2, PerfectDB.user_events_t jarg2_);
  public final static native void PerfectDB_clear_user_remote_sync_info(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_clear_user_resource(long jarg1, PerfectDB jarg1_, long jarg2, PerfectDB.user_installed_resource_t jarg2_);
  public final static native void PerfectDB_close(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_container(long jarg1, PerfectDB jarg1_, int jarg2);
  /**
   * Photo lookups return a Java String directly. Those strings are not native addresses.
   */
  public final static native String PerfectDB_container_photo__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Container jarg2_, long jarg3);
  public final static native String PerfectDB_container_photo__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native long PerfectDB_container_where__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_container_where__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_convert_orphan_pack_assets(long jarg1, PerfectDB jarg1_, long jarg2, PerfectDB jarg2_);
  /**
   * The second database travels as its own address and proxy pair, so both databases must stay
   * reachable for the whole copy.
   */
  public final static native boolean PerfectDB_copy_user_data(long jarg1, PerfectDB jarg1_, long jarg2, PerfectDB jarg2_, String jarg3, int jarg4);
  public final static native int PerfectDB_count_built_recipes(long jarg1, PerfectDB jarg1_);
  public final static native int PerfectDB_count_collections_of_type_with_tag(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native int PerfectDB_count_items_with_tag(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native int PerfectDB_create_description(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_create_ingredient_substitutions(long jarg1, PerfectDB jarg1_);
  public final static native int PerfectDB_create_new_active_mealplan(long jarg1, PerfectDB jarg1_, int jarg2, Date jarg3);
  public final static native long PerfectDB_current_active_mealplan(long jarg1, PerfectDB jarg1_);
  /**
   * The destroy forms are told apart by the type of object passed (Recipe, Ingredient, Tag or
   * Collection) and by whether a trailing boolean follows. The numeric suffix does not encode the
   * type.
   */
  public final static native void PerfectDB_destroy__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, boolean jarg3);
  public final static native void PerfectDB_destroy__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_destroy__SWIG_2(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3);
  public final static native void PerfectDB_destroy__SWIG_3(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void PerfectDB_destroy__SWIG_4(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native void PerfectDB_destroy__SWIG_5(long jarg1, PerfectDB jarg1_, long jarg2, Collection jarg2_, boolean jarg3);
  public final static native void PerfectDB_destroy__SWIG_6(long jarg1, PerfectDB jarg1_, long jarg2, Collection jarg2_);
  public final static native void PerfectDB_destroy_cached_resources(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_destroy_items_with_deleted_tag__SWIG_0(long jarg1, PerfectDB jarg1_, boolean jarg2);
  public final static native void PerfectDB_destroy_items_with_deleted_tag__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_end_active_mealplan(long jarg1, PerfectDB jarg1_, int jarg2);
  /**
   * Static: it works on the string alone and needs no database address.
   */
  public final static native String PerfectDB_escape(String jarg1);
  public final static native void PerfectDB_export_for_user(long jarg1, PerfectDB jarg1_);
  public final static native String PerfectDB_file(long jarg1, PerfectDB jarg1_);
  /**
   * Each findByName family drops one trailing boolean per step, from three booleans in __SWIG_0
   * down to none in __SWIG_3.
   */
  public final static native long PerfectDB_findByNameContainer__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native long PerfectDB_findByNameContainer__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native long PerfectDB_findByNameContainer__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_findByNameContainer__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_findByNameIngredient__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native long PerfectDB_findByNameIngredient__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native long PerfectDB_findByNameIngredient__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_findByNameIngredient__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_findByNameRecipe__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native long PerfectDB_findByNameRecipe__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native long PerfectDB_findByNameRecipe__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_findByNameRecipe__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_findByRemoteIdRecipe(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_findOrCreateByNameTag__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_findOrCreateByNameTag__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_findUnitByName__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native long PerfectDB_findUnitByName__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native long PerfectDB_findUnitByName__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_findUnitByName__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  /**
   * These take the address and proxy pair of a query result plus a long position, and return the
   * address of the item at that position.
   */
  public final static native long PerfectDB_getAction(long jarg1, PerfectDB jarg1_, long jarg2, ActionQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_getContainer(long jarg1, PerfectDB jarg1_, long jarg2, ContainerQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_getIngredient(long jarg1, PerfectDB jarg1_, long jarg2, IngredientQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_getRecipe(long jarg1, PerfectDB jarg1_, long jarg2, RecipeQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_getTool(long jarg1, PerfectDB jarg1_, long jarg2, ToolQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_getUnit(long jarg1, PerfectDB jarg1_, long jarg2, UnitQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_get_next_user_resource_to_install(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_get_user_events(long jarg1, PerfectDB jarg1_);
  public final static native boolean PerfectDB_has_tag__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6);
  public final static native boolean PerfectDB_has_tag__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Tag jarg3_);
  public final static native boolean PerfectDB_in_user_ingredients(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3, boolean jarg4);
  public final static native long PerfectDB_ingredient(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native int PerfectDB_ingredient_parent_id(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native long PerfectDB_ingredient_where__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_ingredient_where__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_ingredient_with_name(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_ingredients_sorted(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  /**
   * The language overloads are a setter that takes a string and a getter that returns one.
   */
  public final static native void PerfectDB_language__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native String PerfectDB_language__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native int PerfectDB_local_id_from_remote_id_in_table(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  /**
   * Unlike most calls here, migrate returns a boolean result to the caller.
   */
  public final static native boolean PerfectDB_migrate(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_move_finish_nodes_to_main__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_move_finish_nodes_to_main__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native boolean PerfectDB_nameExistsRecipe__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native boolean PerfectDB_nameExistsRecipe__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native boolean PerfectDB_nameExistsRecipe__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native boolean PerfectDB_nameExistsRecipe__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_nutrition_for_completed_mealplan_meal(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3);
  public final static native String PerfectDB_photo__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native String PerfectDB_photo__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Item jarg2_);
  public final static native void PerfectDB_photo_add(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native boolean PerfectDB_photo_exists_with_path(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_photo_paths(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native void PerfectDB_photo_remove_all(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native void PerfectDB_populate_photo__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_populate_photo__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Item jarg2_);
  public final static native void PerfectDB_populate_recipe_steps__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, boolean jarg3);
  public final static native void PerfectDB_populate_recipe_steps__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native long PerfectDB_portion_names(long jarg1, PerfectDB jarg1_);
  /**
   * Static, like escape: a string-only helper that needs no database instance.
   */
  public final static native String PerfectDB_quote(String jarg1);
  public final static native long PerfectDB_recipe(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native boolean PerfectDB_recipe_available(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_recipe_ingredients(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, StringVector jarg3_);
  public final static native boolean PerfectDB_recipe_pack_has_subscription_info(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_recipe_pack_subscribe(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native boolean PerfectDB_recipe_pack_subscribed(long jarg1, PerfectDB jarg1_, String jarg2);
  /**
   * The two subscription forms differ only by the trailing string argument.
   */
  public final static native void PerfectDB_recipe_pack_subscription__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, String jarg4);
  public final static native void PerfectDB_recipe_pack_subscription__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);

}
