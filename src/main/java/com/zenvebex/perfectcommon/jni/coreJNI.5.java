package com.zenvebex.perfectcommon.jni;

/**
 * Static entry points into the native library, which must be loaded before any of these is called
 * or the JVM throws UnsatisfiedLinkError. Instance-style calls take the native address as a long
 * and then the Java proxy that holds it. The proxy argument keeps that object reachable for the
 * length of the call, so it cannot be collected and its native object freed while native code
 * still uses the address. A long return is a raw native address that the caller has to wrap.
 */
public class coreJNI {
  /**
   * Exchanges the contents of two deques in place. Both addresses must refer to live objects.
   */
  public final static native void ContainerStatusDeque_swap(long jarg1, ContainerStatusDeque jarg1_, long jarg2, ContainerStatusDeque jarg2_);
  /**
   * Upcast takes and returns a bare address, with no proxy argument to keep the source alive
   * during the call.
   */
  public final static native long Container_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Overload suffixes pair accessors. The form with a trailing value sets, and the form without it
   * returns the current value. Both are keyed by the same int argument, which is passed through
   * unchecked on the Java side.
   */
  public final static native void Container_default_length__SWIG_0(long jarg1, Container jarg1_, int jarg2, double jarg3);
  public final static native double Container_default_length__SWIG_1(long jarg1, Container jarg1_, int jarg2);
  public final static native void Container_default_width__SWIG_0(long jarg1, Container jarg1_, int jarg2, double jarg3);
  public final static native double Container_default_width__SWIG_1(long jarg1, Container jarg1_, int jarg2);
  public final static native long Container_flags__SWIG_0(long jarg1, Container jarg1_);
  public final static native void Container_flags__SWIG_1(long jarg1, Container jarg1_, long jarg2);
  /**
   * Static conversion from a flags word to a native string collection. string_to_flag goes the
   * other way for a single name.
   */
  public final static native long Container_flags_to_strings(long jarg1);
  public final static native String Container_inverted_photo_data__SWIG_0(long jarg1, Container jarg1_);
  /**
   * The setter takes two strings, while the matching getter returns only one. The photo type also
   * has its own accessor pair.
   */
  public final static native void Container_inverted_photo_data__SWIG_1(long jarg1, Container jarg1_, String jarg2, String jarg3);
  public final static native String Container_inverted_photo_type__SWIG_0(long jarg1, Container jarg1_);
  public final static native void Container_inverted_photo_type__SWIG_1(long jarg1, Container jarg1_, String jarg2);
  /**
   * The receiver here is typed as RecipeNode, not Container, so the caller passes a RecipeNode
   * proxy and its address.
   */
  public final static native String Container_label(long jarg1, RecipeNode jarg1_);
  /**
   * Like label, this takes a RecipeNode receiver rather than a Container.
   */
  public final static native long Container_node_shape(long jarg1, RecipeNode jarg1_);
  public final static native String Container_round_photo_data__SWIG_0(long jarg1, Container jarg1_);
  /**
   * Same two-string setter and one-string getter split as the inverted photo data.
   */
  public final static native void Container_round_photo_data__SWIG_1(long jarg1, Container jarg1_, String jarg2, String jarg3);
  public final static native String Container_round_photo_type__SWIG_0(long jarg1, Container jarg1_);
  public final static native void Container_round_photo_type__SWIG_1(long jarg1, Container jarg1_, String jarg2);
  /**
   * Static read of the mask, with no container instance needed.
   */
  public final static native long Container_shape_flags_mask_get();
  public final static native long Container_string_to_flag(String jarg1);
  public final static native String Container_to_yaml(long jarg1, Container jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native double Container_volume__SWIG_0(long jarg1, Container jarg1_);
  public final static native void Container_volume__SWIG_1(long jarg1, Container jarg1_, double jarg2);
  public final static native long Container_volume_unit__SWIG_0(long jarg1, Container jarg1_);
  public final static native void Container_volume_unit__SWIG_1(long jarg1, Container jarg1_, long jarg2, Unit jarg2_);
  public final static native int CustomError_errorId_get(long jarg1, CustomError jarg1_);
  public final static native void CustomError_errorId_set(long jarg1, CustomError jarg1_, int jarg2);
  public final static native String CustomError_message_get(long jarg1, CustomError jarg1_);
  public final static native void CustomError_message_set(long jarg1, CustomError jarg1_, String jarg2);
  /**
   * Static, with no receiver, and returns a float rather than the double used by the container
   * dimensions.
   */
  public final static native float DetectedSymbolLength();
  /**
   * Vector element access takes a Java int index, while size, capacity and reserve use long.
   * Indexes above Integer.MAX_VALUE cannot be reached through get and set even when size reports
   * more.
   */
  public final static native void DevicesAvailableVector_add(long jarg1, DevicesAvailableVector jarg1_, long jarg2, available_device_t jarg2_);
  public final static native long DevicesAvailableVector_capacity(long jarg1, DevicesAvailableVector jarg1_);
  public final static native void DevicesAvailableVector_clear(long jarg1, DevicesAvailableVector jarg1_);
  public final static native long DevicesAvailableVector_get(long jarg1, DevicesAvailableVector jarg1_, int jarg2);
  public final static native boolean DevicesAvailableVector_isEmpty(long jarg1, DevicesAvailableVector jarg1_);
  public final static native void DevicesAvailableVector_reserve(long jarg1, DevicesAvailableVector jarg1_, long jarg2);
  public final static native void DevicesAvailableVector_set(long jarg1, DevicesAvailableVector jarg1_, int jarg2, long jarg3, available_device_t jarg3_);
  public final static native long DevicesAvailableVector_size(long jarg1, DevicesAvailableVector jarg1_);
  /**
   * DietSetting is a pair whose first member is a Tag and whose second is a boolean.
   */
  public final static native long DietSetting_first_get(long jarg1, DietSetting jarg1_);
  public final static native void DietSetting_first_set(long jarg1, DietSetting jarg1_, long jarg2, Tag jarg2_);
  public final static native boolean DietSetting_second_get(long jarg1, DietSetting jarg1_);
  public final static native void DietSetting_second_set(long jarg1, DietSetting jarg1_, boolean jarg2);
  public final static native void DietSettings_add(long jarg1, DietSettings jarg1_, long jarg2, DietSetting jarg2_);
  public final static native long DietSettings_capacity(long jarg1, DietSettings jarg1_);
  public final static native void DietSettings_clear(long jarg1, DietSettings jarg1_);
  public final static native long DietSettings_get(long jarg1, DietSettings jarg1_, int jarg2);
  public final static native boolean DietSettings_isEmpty(long jarg1, DietSettings jarg1_);
  public final static native void DietSettings_reserve(long jarg1, DietSettings jarg1_, long jarg2);
  public final static native void DietSettings_set(long jarg1, DietSettings jarg1_, int jarg2, long jarg3, DietSetting jarg3_);
  public final static native long DietSettings_size(long jarg1, DietSettings jarg1_);
  public final static native long DietarySettings_diet_columns__SWIG_0(long jarg1, DietarySettings jarg1_);
  /**
   * Unlike the getter and setter pairs elsewhere, this overload takes a long and still returns a
   * long, so it is not a setter.
   */
  public final static native long DietarySettings_diet_columns__SWIG_1(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native long DietarySettings_diet_count(long jarg1, DietarySettings jarg1_);
  /**
   * One-index and two-index forms. The title and toggle methods come in the same two shapes.
   */
  public final static native boolean DietarySettings_diet_enabled__SWIG_0(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native boolean DietarySettings_diet_enabled__SWIG_1(long jarg1, DietarySettings jarg1_, long jarg2, long jarg3);
  public final static native long DietarySettings_diet_rows(long jarg1, DietarySettings jarg1_);
  public final static native long DietarySettings_diet_tags(long jarg1, DietarySettings jarg1_);
  public final static native String DietarySettings_diet_title__SWIG_0(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native String DietarySettings_diet_title__SWIG_1(long jarg1, DietarySettings jarg1_, long jarg2, long jarg3);
  public final static native void DietarySettings_diet_toggle__SWIG_0(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native void DietarySettings_diet_toggle__SWIG_1(long jarg1, DietarySettings jarg1_, long jarg2, long jarg3);
  public final static native void DietarySettings_display(long jarg1, DietarySettings jarg1_, boolean jarg2);
  public final static native long DietarySettings_exclude_count(long jarg1, DietarySettings jarg1_);
  public final static native void DietarySettings_exclude_remove(long jarg1, DietarySettings jarg1_, long jarg2);
  /**
   * The exclude search runs as a sequence. Start it with a query, read results by count, index and
   * title, then end it with submit, cancel or dismiss.
   */
  public final static native void DietarySettings_exclude_search(long jarg1, DietarySettings jarg1_, String jarg2);
  public final static native void DietarySettings_exclude_search_cancel(long jarg1, DietarySettings jarg1_);
  public final static native void DietarySettings_exclude_search_dismiss(long jarg1, DietarySettings jarg1_);
  public final static native long DietarySettings_exclude_search_results_count(long jarg1, DietarySettings jarg1_);
  public final static native long DietarySettings_exclude_search_results_index(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native void DietarySettings_exclude_search_results_submit(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native String DietarySettings_exclude_search_results_title(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native String DietarySettings_exclude_title(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native void DietarySettings_set_db(long jarg1, DietarySettings jarg1_, long jarg2, PerfectDB jarg2_);
  /**
   * Same address-only upcast as the container one. The caller must keep the source proxy reachable
   * across the call.
   */
  public final static native long EditItem_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean EditItem_add_child(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_, long jarg3);
  public final static native boolean EditItem_append_child(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_);
  public final static native boolean EditItem_can_add(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_, long jarg3);
  public final static native boolean EditItem_can_have_children(long jarg1, EditItem jarg1_);
  public final static native long EditItem_child(long jarg1, EditItem jarg1_, long jarg2);
  public final static native int EditItem_child_index(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_);
  public final static native long EditItem_children(long jarg1, EditItem jarg1_);
  /**
   * The second form omits only the trailing boolean of the first.
   */
  public final static native boolean EditItem_commit__SWIG_0(long jarg1, EditItem jarg1_, long jarg2, PerfectDB jarg2_, int jarg3, long jarg4, EditRecipe jarg4_, boolean jarg5);
  public final static native boolean EditItem_commit__SWIG_1(long jarg1, EditItem jarg1_, long jarg2, PerfectDB jarg2_, int jarg3, long jarg4, EditRecipe jarg4_);
  public final static native long EditItem_container__SWIG_0(long jarg1, EditItem jarg1_);
  public final static native void EditItem_container__SWIG_1(long jarg1, EditItem jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native boolean EditItem_dirty__SWIG_0(long jarg1, EditItem jarg1_);
  public final static native void EditItem_dirty__SWIG_1(long jarg1, EditItem jarg1_, boolean jarg2);
  /**
   * Equality and hashing are both computed natively. Java hash-based collections rely on the two
   * agreeing, so equal items must return equal hash codes.
   */
  public final static native boolean EditItem_equals(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_);
  public final static native boolean EditItem_has_child(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_);
  public final static native int EditItem_hashCode(long jarg1, EditItem jarg1_);
  public final static native boolean EditItem_needs_children(long jarg1, EditItem jarg1_);
  public final static native long EditItem_node__SWIG_0(long jarg1, EditItem jarg1_);
  public final static native void EditItem_node__SWIG_1(long jarg1, EditItem jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native long EditItem_pack_batch_blocks(long jarg1, EditItem jarg1_);
  public final static native void EditItem_prepare_for_edit(long jarg1, EditItem jarg1_);
  /**
   * Three overloads: set with an index, set without one, and get. previous_container_index reads
   * the int separately.
   */
  public final static native void EditItem_previous_container__SWIG_0(long jarg1, EditItem jarg1_, long jarg2, Container jarg2_, int jarg3);
  public final static native void EditItem_previous_container__SWIG_1(long jarg1, EditItem jarg1_, long jarg2, Container jarg2_);
  public final static native long EditItem_previous_container__SWIG_2(long jarg1, EditItem jarg1_);
  public final static native int EditItem_previous_container_index(long jarg1, EditItem jarg1_);
  /**
   * Removing by item returns a success flag, while removing by index returns the address of the
   * removed child.
   */
  public final static native boolean EditItem_remove_child__SWIG_0(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_);
  public final static native long EditItem_remove_child__SWIG_1(long jarg1, EditItem jarg1_, long jarg2);
  public final static native void EditItem_remove_children(long jarg1, EditItem jarg1_);
  public final static native void EditItem_set_container_values__SWIG_0(long jarg1, EditItem jarg1_, int jarg2, boolean jarg3);
  public final static native void EditItem_set_container_values__SWIG_1(long jarg1, EditItem jarg1_, int jarg2);
  public final static native void EditItem_set_default_amount(long jarg1, EditItem jarg1_, long jarg2, PerfectDB jarg2_, int jarg3, int jarg4);
  public final static native String EditItem_to_string(long jarg1, EditItem jarg1_);
  /**
   * Unlike most pairs here, the setter is _0 and the getter is _1.
   */
  public final static native void EditItem_top_level__SWIG_0(long jarg1, EditItem jarg1_, boolean jarg2);
  public final static native boolean EditItem_top_level__SWIG_1(long jarg1, EditItem jarg1_);
  public final static native long EditItem_unpack_batch_blocks(long jarg1, EditItem jarg1_);
  public final static native void EditItem_update_amounts(long jarg1, EditItem jarg1_);
  public final static native boolean EditMealPlanItem_darkBackground(long jarg1, EditMealPlanItem jarg1_);
  public final static native int EditMealPlanItem_getType(long jarg1, EditMealPlanItem jarg1_);
  public final static native void EditMealPlan_addDay(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native long EditMealPlan_addRecipe(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  /**
   * The begin and end calls take different arguments. Begin takes the meal item, and end takes
   * only the database.
   */
  public final static native void EditMealPlan_beginSetPortionScale(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native void EditMealPlan_endSetPortionScale(long jarg1, EditMealPlan jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native long EditMealPlan_getDay(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native String EditMealPlan_getDescription(long jarg1, EditMealPlan jarg1_);
  public final static native long EditMealPlan_getMeal(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native String EditMealPlan_getName(long jarg1, EditMealPlan jarg1_);
  public final static native String EditMealPlan_getPhoto(long jarg1, EditMealPlan jarg1_);
  public final static native String EditMealPlan_getPhotoType(long jarg1, EditMealPlan jarg1_);
  public final static native long EditMealPlan_item_at(long jarg1, EditMealPlan jarg1_, long jarg2);
  public final static native long EditMealPlan_item_count(long jarg1, EditMealPlan jarg1_);
  public final static native boolean EditMealPlan_modified(long jarg1, EditMealPlan jarg1_);
  public final static native void EditMealPlan_moveDayDown(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native void EditMealPlan_moveDayUp(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native void EditMealPlan_removeDay(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native void EditMealPlan_removeMeal(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native String EditMealPlan_save(long jarg1, EditMealPlan jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native long EditMealPlan_selectRecipe(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native void EditMealPlan_setDescription(long jarg1, EditMealPlan jarg1_, String jarg2);
  public final static native void EditMealPlan_setMealDescription(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_, String jarg3);
  public final static native void EditMealPlan_setMealName(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_, String jarg3);
  /**
   * Takes both the scale as a float and the database, so it can work outside a begin and end pair.
   */
  public final static native void EditMealPlan_setMealPortionScale(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_, float jarg3, long jarg4, PerfectDB jarg4_);
  public final static native void EditMealPlan_setMealRecipe(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_, long jarg3, Recipe jarg3_);
  public final static native void EditMealPlan_setName__SWIG_0(long jarg1, EditMealPlan jarg1_, String jarg2);
  public final static native void EditMealPlan_setName__SWIG_1(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_, String jarg3);
  public final static native void EditMealPlan_setPhoto(long jarg1, EditMealPlan jarg1_, String jarg2, String jarg3);
  public final static native void EditMealPlan_toggleCollapse(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  /**
   * Field accessors on the nested ContainerStatus type, whose proxy class is
   * EditRecipe.ContainerStatus.
   */
  public final static native long EditRecipe_ContainerStatus_mEditItem_get(long jarg1, EditRecipe.ContainerStatus jarg1_);
  public final static native void EditRecipe_ContainerStatus_mEditItem_set(long jarg1, EditRecipe.ContainerStatus jarg1_, long jarg2, EditItem jarg2_);
  public final static native boolean EditRecipe_ContainerStatus_mUsed_get(long jarg1, EditRecipe.ContainerStatus jarg1_);
  public final static native void EditRecipe_ContainerStatus_mUsed_set(long jarg1, EditRecipe.ContainerStatus jarg1_, boolean jarg2);
  /**
   * Although it carries the EditRecipe prefix, this takes no EditRecipe. It works on an EditItem,
   * an int and a Unit.
   */
  public final static native boolean EditRecipe_action_attribute_enable(long jarg1, EditItem jarg1_, int jarg2, long jarg3, Unit jarg3_);
  /**
   * Takes only the database, with no recipe instance. ingredient_units follows the same shape.
   */
  public final static native long EditRecipe_action_units(long jarg1, PerfectDB jarg1_);
  /**
   * The two add forms differ only by the trailing boolean. Both pass the database after a bare
   * long argument that has no proxy.
   */
  public final static native boolean EditRecipe_add__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_, int jarg3, long jarg4, long jarg5, PerfectDB jarg5_, boolean jarg6);
  public final static native boolean EditRecipe_add__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_, int jarg3, long jarg4, long jarg5, PerfectDB jarg5_);
  public final static native boolean EditRecipe_append(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_, int jarg3, long jarg4, PerfectDB jarg4_);
  /**
   * The int and long pair here matches the one used by item, remove, can_edit and can_delete.
   * location returns the int half for a given item.
   */
  public final static native boolean EditRecipe_can_add(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_, int jarg3, long jarg4);
  public final static native boolean EditRecipe_can_delete__SWIG_0(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  public final static native boolean EditRecipe_can_delete__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native boolean EditRecipe_can_edit__SWIG_0(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  public final static native boolean EditRecipe_can_edit__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native long EditRecipe_container_item_previous__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native long EditRecipe_container_item_previous__SWIG_1(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  /**
   * Takes only a Container, with no EditRecipe receiver, so it can be called without a loaded
   * recipe.
   */
  public final static native boolean EditRecipe_container_shape_editable(long jarg1, Container jarg1_);
  public final static native boolean EditRecipe_container_size_editable(long jarg1, Container jarg1_);
  public final static native long EditRecipe_container_status(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_containers__SWIG_0(long jarg1, EditRecipe jarg1_, boolean jarg2);
  public final static native long EditRecipe_containers__SWIG_1(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_default_container(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3, EditItem jarg3_);
  public final static native long EditRecipe_default_transfer_target_container(long jarg1, EditRecipe jarg1_);
  public final static native String EditRecipe_description__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_description__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2);
  public final static native long EditRecipe_find_or_add_container__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, Container jarg2_, int jarg3);
  public final static native long EditRecipe_find_or_add_container__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, Container jarg2_);
  public final static native String EditRecipe_first_error(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_first_error_item(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_ingredient_units(long jarg1, PerfectDB jarg1_);
  public final static native long EditRecipe_item__SWIG_0(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  /**
   * Same lookup as the form above, but the long argument comes with an IntVector proxy, so it is
   * typed rather than bare.
   */
  public final static native long EditRecipe_item__SWIG_1(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3, IntVector jarg3_);
  public final static native long EditRecipe_item_previous__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native long EditRecipe_item_previous__SWIG_1(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  public final static native long EditRecipe_length(long jarg1, EditRecipe jarg1_, int jarg2);
  /**
   * Both list_actions forms have the same Java parameter list (int, long, PerfectDB). They are
   * told apart only by the symbol suffix, so picking one by argument types is not possible.
   */
  public final static native long EditRecipe_list_actions__SWIG_0(int jarg1, long jarg2, PerfectDB jarg2_);
  public final static native long EditRecipe_list_actions__SWIG_1(int jarg1, long jarg2, PerfectDB jarg2_);
  public final static native boolean EditRecipe_load(long jarg1, EditRecipe jarg1_, long jarg2, Recipe jarg2_, long jarg3, PerfectDB jarg3_);
  public final static native void EditRecipe_localize(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3, PerfectDB jarg3_);
  public final static native int EditRecipe_location(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native String EditRecipe_name__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_name__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2);
  /**
   * Takes only the database and an int, with no recipe instance.
   */
  public final static native long EditRecipe_new_ingredient_amount(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native String EditRecipe_original_name(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_parent(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native String EditRecipe_photo__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_photo__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2, String jarg3);
  public final static native String EditRecipe_photo_type(long jarg1, EditRecipe jarg1_);
  public final static native String EditRecipe_portion_name__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_portion_name__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2);
  public final static native String EditRecipe_portion_name_current__SWIG_0(long jarg1, EditRecipe jarg1_);
  /**
   * The setter takes a StringPairList in addition to the name, while the getter returns only the
   * string.
   */
  public final static native void EditRecipe_portion_name_current__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2, long jarg3, StringPairList jarg3_);
  public final static native String EditRecipe_portion_name_plural__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_portion_name_plural__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2);
  public final static native void EditRecipe_refreshColors(long jarg1, EditRecipe jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void EditRecipe_remove__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  /**
   * Removing by position returns an address, while removing by item returns nothing.
   */
  public final static native long EditRecipe_remove__SWIG_1(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  public final static native void EditRecipe_remove_portion_containers(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_scaling_container_node(long jarg1, EditRecipe jarg1_);
  public final static native int EditRecipe_servings__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_servings__SWIG_1(long jarg1, EditRecipe jarg1_, int jarg2);
  /**
   * Takes a RecipeNode as its first argument instead of an EditRecipe. The two forms differ only
   * by the trailing boolean.
   */
  public final static native void EditRecipe_set_container_values__SWIG_0(long jarg1, RecipeNode jarg1_, int jarg2, boolean jarg3);
  public final static native void EditRecipe_set_container_values__SWIG_1(long jarg1, RecipeNode jarg1_, int jarg2);
  public final static native long EditRecipe_tags__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_tags__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, TagDeque jarg2_);
  public final static native void EditRecipe_update_containers(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_user_scaling_container_node__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_user_scaling_container_node__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native long EditRecipe_valid_actions(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3, EditItem jarg3_, long jarg4, PerfectDB jarg4_);
  /**
   * The first form adds one more bare long after the database. The second omits it.
   */
  public final static native long EditRecipe_validate_and_render__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, Recipe jarg2_, long jarg3, PerfectDB jarg3_, long jarg4);
  public final static native long EditRecipe_validate_and_render__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, Recipe jarg2_, long jarg3, PerfectDB jarg3_);
  public final static native long EditRecipe_volume__SWIG_0(long jarg1, EditRecipe jarg1_, int jarg2);
}
