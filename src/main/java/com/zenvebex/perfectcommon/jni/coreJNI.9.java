package com.zenvebex.perfectcommon.jni;

import java.util.Date;

// Native method declarations for the PerfectDB, PerfectTimerDeque, PourEvent and Preferences bridges.
public class coreJNI {
  /**
   * Each method here binds by name to a native function whose symbol is built from the package,
   * the class name and the method name. Underscores in a Java name appear as "_1" in that symbol.
   * Renaming the class, moving the package or editing any method name therefore breaks linkage.
   * The break only shows at the first call, as UnsatisfiedLinkError, not at compile time. The
   * first two parameters are always the native address of the receiver and its Java proxy. The
   * proxy is passed so it stays reachable for the whole call, and its cleanup cannot release the
   * native object while native code is still using the address.
   */
  public final static native void PerfectDB_recipe_pack_unsubscribe(long jarg1, PerfectDB jarg1_, String jarg2);
  /**
   * A "__SWIG_n" suffix separates overloads that share a native name. A lower n takes more
   * trailing arguments. Here __SWIG_1 is __SWIG_0 without the final boolean. The suffix is part of
   * the native symbol, so renumbering, reordering or removing an overload breaks the overloads
   * after it.
   */
  public final static native long PerfectDB_recipe_tags__SWIG_0(long jarg1, PerfectDB jarg1_, boolean jarg2);
  public final static native long PerfectDB_recipe_tags__SWIG_1(long jarg1, PerfectDB jarg1_);
  /**
   * Both Date arguments arrive in native code as object references that the native side converts.
   * __SWIG_1 omits the last one, which the native side then fills from its own default.
   */
  public final static native void PerfectDB_recipe_user_settings_create_or_update__SWIG_0(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3, Date jarg4, Date jarg5);
  public final static native void PerfectDB_recipe_user_settings_create_or_update__SWIG_1(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3, Date jarg4);
  public final static native boolean PerfectDB_recipe_user_settings_exists_with_remote_id(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native boolean PerfectDB_recipe_user_settings_is_synced(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native void PerfectDB_recipe_user_settings_mark_dirty(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native String PerfectDB_recipe_user_settings_remote_id(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native Date PerfectDB_recipe_user_settings_updated_at_with_id__SWIG_0(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native Date PerfectDB_recipe_user_settings_updated_at_with_id__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  /**
   * Every object argument crosses as a pair: a long holding its native address, then the proxy
   * that owns that address. Keep the two in agreement, because native code reads only the long. A
   * long return from a lookup like this one is a native address for a wrapper to adopt, not a row
   * id or a count.
   */
  public final static native long PerfectDB_recipes__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_, String jarg3, boolean jarg4);
  public final static native long PerfectDB_recipes__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_, String jarg3);
  public final static native long PerfectDB_recipes__SWIG_2(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native long PerfectDB_recipes_name_or_ingredient_like__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, Tag jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_recipes_name_or_ingredient_like__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, Tag jarg3_, String jarg4);
  public final static native long PerfectDB_recipes_name_or_ingredient_like__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, Tag jarg3_);
  public final static native long PerfectDB_recipes_name_or_ingredient_like__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_recipes_with_unsynced_user_settings(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_reload_amounts(long jarg1, PerfectDB jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native boolean PerfectDB_remote_id_exists_in_table(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native String PerfectDB_remote_id_from_local_id_in_table(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3);
  public final static native void PerfectDB_remove_tag__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6);
  public final static native void PerfectDB_remove_tag__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Tag jarg3_);
  public final static native void PerfectDB_remove_tag_from_all_recipes(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native void PerfectDB_remove_variations(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native boolean PerfectDB_resource_deleted_in_table(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native boolean PerfectDB_resource_synced_in_table(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native Date PerfectDB_resource_updated_at_in_table(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native void PerfectDB_save__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, boolean jarg3, boolean jarg4);
  public final static native void PerfectDB_save__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Action jarg2_, boolean jarg3);
  public final static native void PerfectDB_save__SWIG_2(long jarg1, PerfectDB jarg1_, long jarg2, Collection jarg2_);
  public final static native void PerfectDB_save__SWIG_3(long jarg1, PerfectDB jarg1_, long jarg2, Container jarg2_, boolean jarg3);
  public final static native void PerfectDB_save__SWIG_4(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3);
  public final static native void PerfectDB_save__SWIG_5(long jarg1, PerfectDB jarg1_, long jarg2, Tool jarg2_, boolean jarg3);
  public final static native void PerfectDB_save__SWIG_6(long jarg1, PerfectDB jarg1_, long jarg2, Unit jarg2_, boolean jarg3);
  public final static native void PerfectDB_save__SWIG_7(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native void PerfectDB_save_tags(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_save_user_amounts(long jarg1, PerfectDB jarg1_, long jarg2, RecipeNode jarg2_, int jarg3, boolean jarg4);
  public final static native void PerfectDB_save_user_state(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_);
  public final static native int PerfectDB_schema_version(long jarg1, PerfectDB jarg1_);
  /**
   * The two StringVector pairs travel as native addresses, with the column list first and the
   * argument list second. The trailing String parameters are dropped one by one in __SWIG_1 and
   * __SWIG_2. The result comes back as a single String, not as a handle.
   */
  public final static native String PerfectDB_select__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, long jarg4, StringVector jarg4_, String jarg5, String jarg6);
  public final static native String PerfectDB_select__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, long jarg4, StringVector jarg4_, String jarg5);
  public final static native String PerfectDB_select__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, long jarg4, StringVector jarg4_);
  public final static native long PerfectDB_supported_languages(long jarg1, PerfectDB jarg1_);
  public final static native boolean PerfectDB_syncs_is_synced(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_syncs_mark_dirty(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_syncs_mark_synced(long jarg1, PerfectDB jarg1_, String jarg2, Date jarg3);
  public final static native String PerfectDB_syncs_remote_id__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_syncs_remote_id__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, Date jarg4);
  public final static native Date PerfectDB_syncs_updated_at(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_tag__SWIG_0(long jarg1, PerfectDB jarg1_, int jarg2);
  /**
   * This overload looks a tag up from a deque of strings passed by native address, while __SWIG_0
   * looks one up by integer id.
   */
  public final static native long PerfectDB_tag__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, StringDeque jarg2_);
  /**
   * __SWIG_1 omits the parent id, and the native side supplies it.
   */
  public final static native int PerfectDB_tag_id_by_name_and_parent_id__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3);
  public final static native int PerfectDB_tag_id_by_name_and_parent_id__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_tags__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, boolean jarg3);
  public final static native long PerfectDB_tags__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native boolean PerfectDB_toggle_tag(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Tag jarg3_);
  public final static native long PerfectDB_tool(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native long PerfectDB_unit(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native long PerfectDB_unit_where__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_unit_where__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_update_active_mealplan(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3, Date jarg4, boolean jarg5, String jarg6, Date jarg7, Date jarg8, boolean jarg9);
  public final static native void PerfectDB_update_active_mealplan_sync__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, ActiveMealPlan jarg2_);
  public final static native void PerfectDB_update_active_mealplan_sync__SWIG_1(long jarg1, PerfectDB jarg1_, int jarg2, boolean jarg3, String jarg4, Date jarg5, Date jarg6, boolean jarg7);
  public final static native void PerfectDB_update_cabinet_status__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, boolean jarg3);
  public final static native void PerfectDB_update_cabinet_status__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_update_recipe_cabinet_matches__SWIG_0(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_update_recipe_cabinet_matches__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, IngredientDeque jarg2_);
  public final static native void PerfectDB_update_recipe_filters(long jarg1, PerfectDB jarg1_);
  public final static native int PerfectDB_user_amounts(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native String PerfectDB_user_author_name(long jarg1, PerfectDB jarg1_);
  /**
   * Fields of the nested user_events_t and user_installed_resource_t types are reached through
   * _get/_set pairs. jarg1 is the address of the struct instance, not of the database. Each call
   * reads or writes the native field directly, so there is no Java-side copy to keep in sync.
   */
  public final static native String PerfectDB_user_events_t_mEventsJSON_get(long jarg1, PerfectDB.user_events_t jarg1_);
  public final static native void PerfectDB_user_events_t_mEventsJSON_set(long jarg1, PerfectDB.user_events_t jarg1_, String jarg2);
  public final static native int PerfectDB_user_events_t_mFirstEvent_get(long jarg1, PerfectDB.user_events_t jarg1_);
  public final static native void PerfectDB_user_events_t_mFirstEvent_set(long jarg1, PerfectDB.user_events_t jarg1_, int jarg2);
  public final static native int PerfectDB_user_events_t_mLastEvent_get(long jarg1, PerfectDB.user_events_t jarg1_);
  public final static native void PerfectDB_user_events_t_mLastEvent_set(long jarg1, PerfectDB.user_events_t jarg1_, int jarg2);
  public final static native int PerfectDB_user_ingredient_count(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_user_ingredients(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_user_ingredients_clear(long jarg1, PerfectDB jarg1_);
  public final static native boolean PerfectDB_user_installed_resource_t_deleted_get(long jarg1, PerfectDB.user_installed_resource_t jarg1_);
  public final static native void PerfectDB_user_installed_resource_t_deleted_set(long jarg1, PerfectDB.user_installed_resource_t jarg1_, boolean jarg2);
  public final static native String PerfectDB_user_installed_resource_t_resourceId_get(long jarg1, PerfectDB.user_installed_resource_t jarg1_);
  public final static native void PerfectDB_user_installed_resource_t_resourceId_set(long jarg1, PerfectDB.user_installed_resource_t jarg1_, String jarg2);
  public final static native String PerfectDB_user_installed_resource_t_resourceType_get(long jarg1, PerfectDB.user_installed_resource_t jarg1_);
  public final static native void PerfectDB_user_installed_resource_t_resourceType_set(long jarg1, PerfectDB.user_installed_resource_t jarg1_, String jarg2);
  public final static native int PerfectDB_user_installed_resource_t_rowId_get(long jarg1, PerfectDB.user_installed_resource_t jarg1_);
  public final static native void PerfectDB_user_installed_resource_t_rowId_set(long jarg1, PerfectDB.user_installed_resource_t jarg1_, int jarg2);
  public final static native long PerfectDB_variation_children(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native String PerfectDB_variation_name_recipe(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_variation_parent(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native String PerfectDB_variation_parent_remote_id(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native long PerfectDB_variation_with_children(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  /**
   * The where* families share one shape across Action, Container, Ingredient, Recipe, Tool and
   * Unit. __SWIG_0 to __SWIG_3 take a StringVector after the first String. __SWIG_4 to __SWIG_6
   * take a plain String instead, then shed the trailing boolean and String in turn. Keep the six
   * families in step when changing one.
   */
  public final static native long PerfectDB_whereAction__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereAction__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereAction__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereAction__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereAction__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereAction__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereAction__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_whereContainer__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereContainer__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereContainer__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereContainer__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereContainer__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereContainer__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereContainer__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_whereIngredient__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereIngredient__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereIngredient__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereIngredient__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereIngredient__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereIngredient__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereIngredient__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_whereRecipe__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereRecipe__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereRecipe__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereRecipe__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereRecipe__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereRecipe__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereRecipe__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_whereTool__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereTool__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereTool__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereTool__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereTool__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereTool__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereTool__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_whereUnit__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereUnit__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereUnit__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereUnit__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereUnit__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereUnit__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereUnit__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  /**
   * These methods expose a native double-ended queue of countdown timers with the usual deque
   * operations. In assign and resize__SWIG_0, the long before the timer pair is an element count,
   * and each new slot gets a copy of that timer. Element indexes cross as Java int, while counts
   * and sizes cross as long.
   */
  public final static native void PerfectTimerDeque_assign(long jarg1, PerfectTimerDeque jarg1_, long jarg2, long jarg3, PerfectCountdownTimer jarg3_);
  public final static native long PerfectTimerDeque_back(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_clear(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_delitem(long jarg1, PerfectTimerDeque jarg1_, int jarg2);
  /**
   * The two ints are a start index and an end index, and the range covers the elements between
   * them. getslice and setslice take the same pair. setslice replaces that range with the contents
   * of another deque passed as an address/proxy pair.
   */
  public final static native void PerfectTimerDeque_delslice(long jarg1, PerfectTimerDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean PerfectTimerDeque_empty(long jarg1, PerfectTimerDeque jarg1_);
  public final static native long PerfectTimerDeque_front(long jarg1, PerfectTimerDeque jarg1_);
  public final static native long PerfectTimerDeque_getitem(long jarg1, PerfectTimerDeque jarg1_, int jarg2);
  public final static native long PerfectTimerDeque_getslice(long jarg1, PerfectTimerDeque jarg1_, int jarg2, int jarg3);
  /**
   * size and max_size return the native unsigned size as a Java long. A value above Long.MAX_VALUE
   * would appear negative, so compare with care rather than assuming the result is non-negative.
   */
  public final static native long PerfectTimerDeque_max_size(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_pop_back(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_pop_front(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_push_back(long jarg1, PerfectTimerDeque jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native void PerfectTimerDeque_push_front(long jarg1, PerfectTimerDeque jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native void PerfectTimerDeque_resize__SWIG_0(long jarg1, PerfectTimerDeque jarg1_, long jarg2, long jarg3, PerfectCountdownTimer jarg3_);
  /**
   * Without a fill timer, new slots take the timer type's default value. Shrinking drops elements
   * from the back.
   */
  public final static native void PerfectTimerDeque_resize__SWIG_1(long jarg1, PerfectTimerDeque jarg1_, long jarg2);
  public final static native void PerfectTimerDeque_setitem(long jarg1, PerfectTimerDeque jarg1_, int jarg2, long jarg3, PerfectCountdownTimer jarg3_);
  public final static native void PerfectTimerDeque_setslice(long jarg1, PerfectTimerDeque jarg1_, int jarg2, int jarg3, long jarg4, PerfectTimerDeque jarg4_);
  public final static native long PerfectTimerDeque_size(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_swap(long jarg1, PerfectTimerDeque jarg1_, long jarg2, PerfectTimerDeque jarg2_);
  /**
   * PourEvent fields are single-precision floats on both sides. Whole-number amounts above 2^24,
   * such as 16777217, cannot be held exactly and get rounded on the way through.
   */
  public final static native float PourEvent_mAmountStable_get(long jarg1, PourEvent jarg1_);
  public final static native void PourEvent_mAmountStable_set(long jarg1, PourEvent jarg1_, float jarg2);
  public final static native float PourEvent_mAmount_get(long jarg1, PourEvent jarg1_);
  public final static native void PourEvent_mAmount_set(long jarg1, PourEvent jarg1_, float jarg2);
  public final static native float PourEvent_mBeginAmount_get(long jarg1, PourEvent jarg1_);
  public final static native void PourEvent_mBeginAmount_set(long jarg1, PourEvent jarg1_, float jarg2);
  /**
   * The boolean selects how the YAML text is applied, and is handed over unchanged. load takes no
   * source and reads from wherever the native side keeps preferences.
   */
  public final static native void Preferences_from_yaml(long jarg1, Preferences jarg1_, String jarg2, boolean jarg3);
  public final static native void Preferences_load(long jarg1, Preferences jarg1_);
  public final static native String Preferences_mAppSkin_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mAppSkin_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native boolean Preferences_mAutoAdvance_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mAutoAdvance_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mAutoStartTimer_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mAutoStartTimer_set(long jarg1, Preferences jarg1_, boolean jarg2);
  /**
   * The value is a float in seconds, so fractions such as 0.5 pass through unchanged.
   */
  public final static native float Preferences_mAutoTareTimeSec_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mAutoTareTimeSec_set(long jarg1, Preferences jarg1_, float jarg2);
}
