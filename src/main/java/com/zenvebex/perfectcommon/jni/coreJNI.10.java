package com.zenvebex.perfectcommon.jni;

/**
 * Each method binds to a C++ function in the loaded native library, so calling any of them before
 * that library is loaded throws UnsatisfiedLinkError. In every instance method, the long first
 * argument is the native object's address and the matching Java object follows it. Passing the
 * Java object keeps it reachable for the length of the call, so its finalizer cannot free the
 * native object mid-call.
 */
public class coreJNI {
  /**
   * Each _get/_set pair reads or writes one native field. A String returned by a _get is a new
   * Java string, so editing it changes nothing until the matching _set is called.
   */
  public final static native String Preferences_mUserID_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mUserID_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mServer_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mServer_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mRemoteAuthHeader_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mRemoteAuthHeader_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native int Preferences_mRegion_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mRegion_set(long jarg1, Preferences jarg1_, int jarg2);
  public final static native String Preferences_mBirthday_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mBirthday_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastAccountBeg_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastAccountBeg_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mHackShareName_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mHackShareName_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native boolean Preferences_mSeenValidScale_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mSeenValidScale_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mSeenBluetoothScale_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mSeenBluetoothScale_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mSeenTutorial_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mSeenTutorial_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mSuppressOnboarding_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mSuppressOnboarding_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mPersonalBlenderToggled_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mPersonalBlenderToggled_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mNutritionTrackingToggled_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mNutritionTrackingToggled_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mUseConvectionOven_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mUseConvectionOven_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mBluetoothEnabled_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mBluetoothEnabled_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mWiredEnabled_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mWiredEnabled_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mDemoDevices_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mDemoDevices_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native float Preferences_mVolume_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mVolume_set(long jarg1, Preferences jarg1_, float jarg2);
  public final static native int Preferences_mLastScaleModel_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastScaleModel_set(long jarg1, Preferences jarg1_, int jarg2);
  public final static native String Preferences_mLastBlender_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastBlender_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastBlenderName_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastBlenderName_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastBlenderModel_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastBlenderModel_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastBLEScale_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastBLEScale_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastBLEScaleName_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastBLEScaleName_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native boolean Preferences_mPreventSleep_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mPreventSleep_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native String Preferences_mConflictResolveStrategy_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mConflictResolveStrategy_set(long jarg1, Preferences jarg1_, String jarg2);
  /**
   * The two save entries are overloads of one native method. The __SWIG_1 form omits the boolean,
   * so the native side's own default for it applies.
   */
  public final static native void Preferences_save__SWIG_0(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native void Preferences_save__SWIG_1(long jarg1, Preferences jarg1_);
  public final static native String Preferences_to_yaml(long jarg1, Preferences jarg1_, boolean jarg2);
  /**
   * This has no object argument because it reads a value shared by all Preferences instances, not
   * a per-instance field.
   */
  public final static native String Preferences_sFileName_get();
  public final static native boolean Preferences_mNotificationsRequested_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mNotificationsRequested_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native String Preferences_mLastContainerType_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastContainerType_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastMixer_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastMixer_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastMixerName_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastMixerName_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native boolean Preferences_mShowRecipeExclusions_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mShowRecipeExclusions_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native String Preferences_mLastNewsFeedEtag_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastNewsFeedEtag_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastNewsTimestamp_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastNewsTimestamp_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String RecipeCard_to_string(long jarg1, RecipeCard jarg1_);
  public final static native void RecipeShoppingListEntry_recipe_id_set(long jarg1, RecipeShoppingListEntry jarg1_, int jarg2);
  public final static native int RecipeShoppingListEntry_recipe_id_get(long jarg1, RecipeShoppingListEntry jarg1_);
  public final static native void RecipeShoppingListEntry_servings_set(long jarg1, RecipeShoppingListEntry jarg1_, float jarg2);
  public final static native float RecipeShoppingListEntry_servings_get(long jarg1, RecipeShoppingListEntry jarg1_);
  /**
   * Sizes and indexes use long because they cross from native unsigned sizes. The value is read as
   * signed in Java.
   */
  public final static native long RecipeShoppingList_size(long jarg1, RecipeShoppingList jarg1_);
  public final static native long RecipeShoppingList_max_size(long jarg1, RecipeShoppingList jarg1_);
  /**
   * The __SWIG_0 form fills new slots with copies of the given entry. The __SWIG_1 form fills them
   * with default-constructed entries. Both shrink the list when the new size is smaller.
   */
  public final static native void RecipeShoppingList_resize__SWIG_0(long jarg1, RecipeShoppingList jarg1_, long jarg2, long jarg3, RecipeShoppingListEntry jarg3_);
  public final static native void RecipeShoppingList_resize__SWIG_1(long jarg1, RecipeShoppingList jarg1_, long jarg2);
  public final static native boolean RecipeShoppingList_empty(long jarg1, RecipeShoppingList jarg1_);
  public final static native void RecipeShoppingList_clear(long jarg1, RecipeShoppingList jarg1_);
  /**
   * This replaces the whole contents with jarg2 copies of one entry, so the old entries are lost.
   */
  public final static native void RecipeShoppingList_assign(long jarg1, RecipeShoppingList jarg1_, long jarg2, long jarg3, RecipeShoppingListEntry jarg3_);
  public final static native long RecipeShoppingList_front(long jarg1, RecipeShoppingList jarg1_);
  public final static native long RecipeShoppingList_back(long jarg1, RecipeShoppingList jarg1_);
  public final static native void RecipeShoppingList_push_back(long jarg1, RecipeShoppingList jarg1_, long jarg2, RecipeShoppingListEntry jarg2_);
  public final static native void RecipeShoppingList_pop_back(long jarg1, RecipeShoppingList jarg1_);
  public final static native void RecipeShoppingList_push_front(long jarg1, RecipeShoppingList jarg1_, long jarg2, RecipeShoppingListEntry jarg2_);
  public final static native void RecipeShoppingList_pop_front(long jarg1, RecipeShoppingList jarg1_);
  public final static native void RecipeShoppingList_swap(long jarg1, RecipeShoppingList jarg1_, long jarg2, RecipeShoppingList jarg2_);
  /**
   * The index here is an int, while size is a long. A list longer than Integer.MAX_VALUE cannot be
   * reached fully by index.
   */
  public final static native long RecipeShoppingList_getitem(long jarg1, RecipeShoppingList jarg1_, int jarg2);
  public final static native void RecipeShoppingList_setitem(long jarg1, RecipeShoppingList jarg1_, int jarg2, long jarg3, RecipeShoppingListEntry jarg3_);
  /**
   * The returned long is the address of a separate native container built from the range jarg2 up
   * to jarg3. It holds copies, not a view onto this list.
   */
  public final static native long RecipeShoppingList_getslice(long jarg1, RecipeShoppingList jarg1_, int jarg2, int jarg3);
  public final static native void RecipeShoppingList_setslice(long jarg1, RecipeShoppingList jarg1_, int jarg2, int jarg3, long jarg4, RecipeShoppingList jarg4_);
  public final static native void RecipeShoppingList_delslice(long jarg1, RecipeShoppingList jarg1_, int jarg2, int jarg3);
  public final static native void RecipeShoppingList_delitem(long jarg1, RecipeShoppingList jarg1_, int jarg2);
  /**
   * These getters return the address of the audio_data_t held inside the RecipeSounds object, not
   * a copy. A proxy wrapped around that address must not outlive the RecipeSounds it came from.
   */
  public final static native long RecipeSounds_ingredient_get(long jarg1, RecipeSounds jarg1_);
  public final static native void RecipeSounds_ingredient_set(long jarg1, RecipeSounds jarg1_, long jarg2, audio_data_t jarg2_);
  public final static native long RecipeSounds_timer_get(long jarg1, RecipeSounds jarg1_);
  public final static native void RecipeSounds_timer_set(long jarg1, RecipeSounds jarg1_, long jarg2, audio_data_t jarg2_);
  public final static native long RecipeSounds_timer_start_get(long jarg1, RecipeSounds jarg1_);
  public final static native void RecipeSounds_timer_start_set(long jarg1, RecipeSounds jarg1_, long jarg2, audio_data_t jarg2_);
  /**
   * Recipe and RecipeNode are held by smart pointer on the native side. This converts a
   * smart-pointer address of the derived type into one for its base type. A raw cast of the long
   * would skip that conversion.
   */
  public final static native long Recipe_SWIGSmartPtrUpcast(long jarg1);
  public final static native void Recipe_localize(long jarg1, Recipe jarg1_, int jarg2, long jarg3, PerfectDB jarg3_);
  /**
   * The int selects which node collection to read, and the long is the position within it. The
   * result is a native smart-pointer address, so it must be wrapped as a RecipeNode proxy before
   * use.
   */
  public final static native long Recipe_node(long jarg1, Recipe jarg1_, int jarg2, long jarg3);
  public final static native void Recipe_append_node(long jarg1, Recipe jarg1_, int jarg2, long jarg3, RecipeNode jarg3_);
  /**
   * The extra long is the insertion position within the collection chosen by the int.
   */
  public final static native void Recipe_insert_node(long jarg1, Recipe jarg1_, int jarg2, long jarg3, long jarg4, RecipeNode jarg4_);
  public final static native long Recipe_parent(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native long Recipe_all_nodes(long jarg1, Recipe jarg1_);
  public final static native long Recipe_nodes(long jarg1, Recipe jarg1_, int jarg2);
  public final static native long Recipe_action_nodes__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native long Recipe_action_nodes__SWIG_1(long jarg1, Recipe jarg1_, int jarg2);
  public final static native long Recipe_container_nodes(long jarg1, Recipe jarg1_);
  public final static native long Recipe_ingredient_nodes(long jarg1, Recipe jarg1_);
  public final static native void Recipe_consolidate_nodes(long jarg1, Recipe jarg1_);
  public final static native void Recipe_clear_nodes(long jarg1, Recipe jarg1_);
  public final static native long Recipe_length(long jarg1, Recipe jarg1_, int jarg2);
  public final static native long Recipe_nutrition_summary(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);
  /**
   * This takes a NutritionInfo to write into. The nutrition_summary entry above instead returns a
   * new object computed against the database.
   */
  public final static native void Recipe_nutrtion_summary(long jarg1, Recipe jarg1_, long jarg2, NutritionInfo jarg2_);
  /**
   * Each paired partner_id, portion_name and similar entry is an overload. The form taking a value
   * sets the field, and the form taking none reads it.
   */
  public final static native float Recipe_max_servings(long jarg1, Recipe jarg1_, float jarg2);
  public final static native float Recipe_minimum_servings(long jarg1, Recipe jarg1_, boolean jarg2);
  public final static native void Recipe_partner_id__SWIG_0(long jarg1, Recipe jarg1_, String jarg2);
  public final static native String Recipe_partner_id__SWIG_1(long jarg1, Recipe jarg1_);
  public final static native void Recipe_partner_name__SWIG_0(long jarg1, Recipe jarg1_, String jarg2);
  public final static native String Recipe_partner_name__SWIG_1(long jarg1, Recipe jarg1_);
  public final static native String Recipe_portion_name__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_portion_name__SWIG_1(long jarg1, Recipe jarg1_, String jarg2);
  public final static native String Recipe_portion_name_plural__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_portion_name_plural__SWIG_1(long jarg1, Recipe jarg1_, String jarg2);
  public final static native float Recipe_cabinet_match_percent__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_cabinet_match_percent__SWIG_1(long jarg1, Recipe jarg1_, float jarg2);
  public final static native String Recipe_ingredient_list__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_ingredient_list__SWIG_1(long jarg1, Recipe jarg1_, String jarg2);
  public final static native void Recipe_load_legacy_tree(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native String Recipe_category(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void Recipe_load_user_settings(long jarg1, Recipe jarg1_, String jarg2, long jarg3, PerfectDB jarg3_);
  public final static native boolean Recipe_can_share(long jarg1, Recipe jarg1_);
  /**
   * These three build methods take no Recipe address, so they act on the database alone and need a
   * PerfectDB address.
   */
  public final static native void Recipe_build_add(String jarg1, long jarg2, PerfectDB jarg2_);
  public final static native long Recipe_builds_unsynced(long jarg1, PerfectDB jarg1_);
  public final static native String Recipe_build_yaml(int jarg1, long jarg2, PerfectDB jarg2_);
  public final static native String RecipeNode_to_yaml(long jarg1, RecipeNode jarg1_);
  /**
   * This returns a boolean about whether the node uses the given user amount; the Amount is passed
   * in, not filled in.
   */
  public final static native boolean RecipeNode_use_user_amount(long jarg1, RecipeNode jarg1_, long jarg2, Amount jarg2_);
  public final static native void RecipeNode_set_user_amount(long jarg1, RecipeNode jarg1_, long jarg2, Amount jarg2_);
  public final static native void RecipeNode_remove_user_amount_with_unit(long jarg1, RecipeNode jarg1_, long jarg2, Unit jarg2_);
  public final static native void RecipeNode_remove_user_amount_with_unit_type(long jarg1, RecipeNode jarg1_, long jarg2, Unit jarg2_);
  public final static native long RecipeNode_item__SWIG_0(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_item__SWIG_1(long jarg1, RecipeNode jarg1_, long jarg2, Item jarg2_);
  public final static native long RecipeNode_action(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_ingredient(long jarg1, RecipeNode jarg1_);
  /**
   * amount__SWIG_0 looks an amount up by an int selector. amount__SWIG_1 takes no selector, and
   * amount__SWIG_2 stores the given Amount. destroy_amount and has_amount take the same kind of
   * int selector as amount__SWIG_0.
   */
  public final static native long RecipeNode_amount__SWIG_0(long jarg1, RecipeNode jarg1_, int jarg2);
  public final static native void RecipeNode_destroy_amount(long jarg1, RecipeNode jarg1_, int jarg2);
  public final static native long RecipeNode_amount__SWIG_1(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_amount__SWIG_2(long jarg1, RecipeNode jarg1_, long jarg2, Amount jarg2_);
  public final static native long RecipeNode_amount_count(long jarg1, RecipeNode jarg1_);
  public final static native boolean RecipeNode_has_amount(long jarg1, RecipeNode jarg1_, int jarg2);
  /**
   * The two amount_at overloads differ in whether a position is passed. The position form takes a
   * long, matching amount_count.
   */
  public final static native long RecipeNode_amount_at__SWIG_0(long jarg1, RecipeNode jarg1_, long jarg2);
  public final static native long RecipeNode_amount_at__SWIG_1(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_amounts_clear(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_user_amounts(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_user_amount(long jarg1, RecipeNode jarg1_, long jarg2);
  public final static native void RecipeNode_user_amount_add(long jarg1, RecipeNode jarg1_, long jarg2, UserAmount jarg2_);
  public final static native void RecipeNode_user_amounts_clear(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_container(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_container_node__SWIG_0(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_container_node__SWIG_1(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNode_add_child(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNode_add_child_to_front(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNode_erase_child(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNode_clear_children(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_children(long jarg1, RecipeNode jarg1_);
  /**
   * This returns a long address, unlike the other child-editing methods, which return nothing. The
   * int picks which child to replace.
   */
  public final static native long RecipeNode_replace_child(long jarg1, RecipeNode jarg1_, int jarg2, long jarg3, RecipeNode jarg3_);
  /**
   * The result is the address of a new node, separate from this one.
   */
  public final static native long RecipeNode_clone(long jarg1, RecipeNode jarg1_);
  /**
   * Container flags travel as a long holding the native flag bits; this layer gives the bits no
   * meaning.
   */
  public final static native long RecipeNode_container_flags__SWIG_0(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_container_flags__SWIG_1(long jarg1, RecipeNode jarg1_, long jarg2);
  public final static native void RecipeNode_index__SWIG_0(long jarg1, RecipeNode jarg1_, int jarg2);
  public final static native int RecipeNode_index__SWIG_1(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_to_taste__SWIG_0(long jarg1, RecipeNode jarg1_, boolean jarg2);
  public final static native boolean RecipeNode_to_taste__SWIG_1(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_scales__SWIG_0(long jarg1, RecipeNode jarg1_, boolean jarg2);
  public final static native boolean RecipeNode_scales__SWIG_1(long jarg1, RecipeNode jarg1_);
  public final static native String RecipeNode_note__SWIG_0(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_note__SWIG_1(long jarg1, RecipeNode jarg1_, String jarg2);
  public final static native String RecipeNode_extended_note__SWIG_0(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_extended_note__SWIG_1(long jarg1, RecipeNode jarg1_, String jarg2);
  public final static native boolean RecipeNode_is_simple_counted_ingredient(long jarg1, RecipeNode jarg1_);
  public final static native String RecipeNode_full_note(long jarg1, RecipeNode jarg1_);
  /**
   * The four name_amount_string overloads drop trailing parameters one at a time. __SWIG_3 takes
   * only the node, so every option falls back to the native defaults.
   */
  public final static native String RecipeNode_name_amount_string__SWIG_0(long jarg1, RecipeNode jarg1_, boolean jarg2, boolean jarg3, String jarg4);
  public final static native String RecipeNode_name_amount_string__SWIG_1(long jarg1, RecipeNode jarg1_, boolean jarg2, boolean jarg3);
  public final static native String RecipeNode_name_amount_string__SWIG_2(long jarg1, RecipeNode jarg1_, boolean jarg2);
  public final static native String RecipeNode_name_amount_string__SWIG_3(long jarg1, RecipeNode jarg1_);
  public final static native String RecipeNode_to_string(long jarg1, RecipeNode jarg1_);
  public final static native String RecipeNode_item_type_name(long jarg1, RecipeNode jarg1_);
  public final static native int RecipeNode_item_type(long jarg1, RecipeNode jarg1_);
  public final static native int RecipeNode_navigation_behavior(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_action_nodes(long jarg1, RecipeNode jarg1_);
  /**
   * The append methods add to a RecipeNodeDeque supplied by the caller instead of returning a new
   * one. Reusing one deque across calls accumulates nodes, so clear it first when a fresh list is
   * wanted.
   */
  public final static native void RecipeNode_append_container_nodes(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNodeDeque jarg2_);
  /**
   * The __SWIG_0 form adds an int selector. The __SWIG_1 form leaves it at the native default.
   */
  public final static native void RecipeNode_append_ingredient_nodes__SWIG_0(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNodeDeque jarg2_, int jarg3);
  public final static native void RecipeNode_append_ingredient_nodes__SWIG_1(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNodeDeque jarg2_);
  public final static native long RecipeNode_SWIGSmartPtrUpcast(long jarg1);
  /**
   * ids returns a native container address. To avoid wrapping that container, read single entries
   * with count and id, whose long position runs from zero to below count.
   */
  public final static native long RecipeQueryResult_ids(long jarg1, RecipeQueryResult jarg1_);
  public final static native long RecipeQueryResult_count(long jarg1, RecipeQueryResult jarg1_);
  public final static native int RecipeQueryResult_id(long jarg1, RecipeQueryResult jarg1_, long jarg2);
  /**
   * The RecipeNodeDeque methods mirror the RecipeShoppingList ones, except that their elements are
   * RecipeNode smart-pointer addresses. getitem and front therefore return references into the
   * deque that are shared with it.
   */
  public final static native long RecipeNodeDeque_max_size(long jarg1, RecipeNodeDeque jarg1_);
  /**
   * The filled-in copies share the single RecipeNode passed in, because the deque holds pointers
   * to nodes and not node values.
   */
  public final static native void RecipeNodeDeque_resize__SWIG_0(long jarg1, RecipeNodeDeque jarg1_, long jarg2, long jarg3, RecipeNode jarg3_);
  public final static native void RecipeNodeDeque_resize__SWIG_1(long jarg1, RecipeNodeDeque jarg1_, long jarg2);
  public final static native void RecipeNodeDeque_assign(long jarg1, RecipeNodeDeque jarg1_, long jarg2, long jarg3, RecipeNode jarg3_);
  public final static native long RecipeNodeDeque_front(long jarg1, RecipeNodeDeque jarg1_);
  public final static native long RecipeNodeDeque_back(long jarg1, RecipeNodeDeque jarg1_);
  public final static native void RecipeNodeDeque_push_back(long jarg1, RecipeNodeDeque jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNodeDeque_pop_back(long jarg1, RecipeNodeDeque jarg1_);
  public final static native void RecipeNodeDeque_push_front(long jarg1, RecipeNodeDeque jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNodeDeque_pop_front(long jarg1, RecipeNodeDeque jarg1_);
  public final static native void RecipeNodeDeque_swap(long jarg1, RecipeNodeDeque jarg1_, long jarg2, RecipeNodeDeque jarg2_);
  /**
   * As with the shopping list, indexes are int while size returns a long.
   */
  public final static native long RecipeNodeDeque_getitem(long jarg1, RecipeNodeDeque jarg1_, int jarg2);
  public final static native void RecipeNodeDeque_setitem(long jarg1, RecipeNodeDeque jarg1_, int jarg2, long jarg3, RecipeNode jarg3_);
  public final static native long RecipeNodeDeque_getslice(long jarg1, RecipeNodeDeque jarg1_, int jarg2, int jarg3);
  public final static native void RecipeNodeDeque_setslice(long jarg1, RecipeNodeDeque jarg1_, int jarg2, int jarg3, long jarg4, RecipeNodeDeque jarg4_);
  public final static native void RecipeNodeDeque_delslice(long jarg1, RecipeNodeDeque jarg1_, int jarg2, int jarg3);
  public final static native void RecipeNodeDeque_delitem(long jarg1, RecipeNodeDeque jarg1_, int jarg2);
  public final static native boolean RecipeNodeDeque_empty(long jarg1, RecipeNodeDeque jarg1_);
  public final static native void RecipeNodeDeque_clear(long jarg1, RecipeNodeDeque jarg1_);
  public final static native long RecipeNodeDeque_size(long jarg1, RecipeNodeDeque jarg1_);

}
