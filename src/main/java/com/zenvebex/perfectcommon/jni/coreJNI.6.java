package com.zenvebex.perfectcommon.jni;

import java.util.Date;

/**
 * Thin native bridge: each method's body lives in the loaded native library. This class has no
 * static initializer, so the library must already be loaded before the first call, or the JVM
 * throws UnsatisfiedLinkError. A long argument paired with a proxy argument (jarg1 with jarg1_) is
 * the native address held by that proxy. The proxy itself is passed too, so it stays reachable and
 * cannot be finalized while the native code still uses the address.
 */
public class coreJNI {
  /**
   * Both addresses must belong to live native objects. The Java proxies are passed only to keep
   * those objects alive for the duration of the call.
   */
  public final static native void EditRecipe_volume__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, Amount jarg2_);
  /**
   * Paired _get/_set methods read and write a native field directly on the object at jarg1.
   * Nothing is cached on the Java side, so every call reaches into native memory.
   */
  public final static native long ExpandCollapseResult_end_get(long jarg1, ExpandCollapseResult jarg1_);
  public final static native void ExpandCollapseResult_end_set(long jarg1, ExpandCollapseResult jarg1_, long jarg2);
  public final static native boolean ExpandCollapseResult_open_get(long jarg1, ExpandCollapseResult jarg1_);
  public final static native void ExpandCollapseResult_open_set(long jarg1, ExpandCollapseResult jarg1_, boolean jarg2);
  public final static native long ExpandCollapseResult_start_get(long jarg1, ExpandCollapseResult jarg1_);
  public final static native void ExpandCollapseResult_start_set(long jarg1, ExpandCollapseResult jarg1_, long jarg2);
  /**
   * The vector accessors take an int index, but size and capacity come back as long. A caller
   * looping over size() has to narrow the count before using it as an index.
   */
  public final static native void FilterItemVector_add(long jarg1, FilterItemVector jarg1_, long jarg2, FilterItem jarg2_);
  public final static native long FilterItemVector_capacity(long jarg1, FilterItemVector jarg1_);
  public final static native void FilterItemVector_clear(long jarg1, FilterItemVector jarg1_);
  /**
   * Returns the address of the element inside the vector, not a Java object. The address is only
   * usable while the vector still holds that element at that position.
   */
  public final static native long FilterItemVector_get(long jarg1, FilterItemVector jarg1_, int jarg2);
  public final static native boolean FilterItemVector_isEmpty(long jarg1, FilterItemVector jarg1_);
  public final static native void FilterItemVector_reserve(long jarg1, FilterItemVector jarg1_, long jarg2);
  /**
   * Stores the item whose address is jarg3 at index jarg2. The caller keeps its own proxy for
   * jarg3.
   */
  public final static native void FilterItemVector_set(long jarg1, FilterItemVector jarg1_, int jarg2, long jarg3, FilterItem jarg3_);
  /**
   * Element count as a long. Pair it with isEmpty rather than comparing against zero when only
   * emptiness matters.
   */
  public final static native long FilterItemVector_size(long jarg1, FilterItemVector jarg1_);
  public final static native String FilterItem_abbreviation(long jarg1, FilterItem jarg1_);
  public final static native int FilterItem_id(long jarg1, FilterItem jarg1_);
  public final static native boolean FilterItem_is(long jarg1, FilterItem jarg1_, int jarg2, int jarg3);
  public final static native String FilterItem_name(long jarg1, FilterItem jarg1_);
  public final static native void FilterItem_select(long jarg1, FilterItem jarg1_, boolean jarg2);
  public final static native boolean FilterItem_selected(long jarg1, FilterItem jarg1_);
  public final static native String FilterItem_sortString(long jarg1, FilterItem jarg1_);
  public final static native int FilterItem_type(long jarg1, FilterItem jarg1_);
  public final static native long FlatRecipe_all_flattened(long jarg1, FlatRecipe jarg1_);
  public final static native long FlatRecipe_container_nodes(long jarg1, FlatRecipe jarg1_);
  public final static native long FlatRecipe_length(long jarg1, FlatRecipe jarg1_, int jarg2);
  public final static native long FlatRecipe_node(long jarg1, FlatRecipe jarg1_, int jarg2, int jarg3);
  public final static native long FlatRecipe_nodes(long jarg1, FlatRecipe jarg1_, int jarg2);
  /**
   * Takes no object pointer, so it reads native state that is shared across the whole process, not
   * per instance.
   */
  public final static native boolean FskFreqHigh();
  public final static native void FunctorBoolean_call(long jarg1, FunctorBoolean jarg1_, boolean jarg2);
  /**
   * Each GA_*_get call returns a fresh Java String built from a native string constant. Repeated
   * calls give equal values but are not guaranteed to be the same String instance.
   */
  public final static native String GA_ADD_TO_SHOPPING_LIST_get();
  public final static native String GA_BROWSE_INFO_get();
  public final static native String GA_BROWSE_get();
  public final static native String GA_BUILD_get();
  public final static native String GA_CABINET_get();
  public final static native String GA_EDIT_get();
  public final static native String GA_HOME_SCREEN_get();
  public final static native String GA_RECIPE_PACKS_get();
  public final static native String GA_REFERENCE_get();
  public final static native String GA_SCALE_INTERFACE_get();
  public final static native String GA_SHOPPING_LIST_get();
  /**
   * Converts an address of the derived native type into an address of its base type, so a
   * base-class proxy can wrap it. The result can differ numerically from jarg1, so never reuse one
   * address in place of the other.
   */
  public final static native long GettingStartedWebInterface_SWIGUpcast(long jarg1);
  public final static native boolean GettingStartedWebInterface_shouldShow();
  public final static native boolean GettingStartedWebInterface_shownThisRun();
  /**
   * Static factory: the result is the address of a native object built from the YAML text, with no
   * proxy attached yet. Whoever wraps it decides who frees it.
   */
  public final static native long HardwareProfile_from_yaml(String jarg1);
  public final static native String HardwareProfile_getCapabilityAdditionalData(long jarg1, HardwareProfile jarg1_, String jarg2);
  public final static native boolean HardwareProfile_hasCapability(long jarg1, HardwareProfile jarg1_, String jarg2);
  public final static native String HardwareProfile_html_file_get(long jarg1, HardwareProfile jarg1_);
  public final static native void HardwareProfile_html_file_set(long jarg1, HardwareProfile jarg1_, String jarg2);
  public final static native String HardwareProfile_id_get(long jarg1, HardwareProfile jarg1_);
  public final static native void HardwareProfile_id_set(long jarg1, HardwareProfile jarg1_, String jarg2);
  public final static native String HardwareProfile_name_get(long jarg1, HardwareProfile jarg1_);
  public final static native void HardwareProfile_name_set(long jarg1, HardwareProfile jarg1_, String jarg2);
  public final static native String HardwareProfile_type_get(long jarg1, HardwareProfile jarg1_);
  public final static native void HardwareProfile_type_set(long jarg1, HardwareProfile jarg1_, String jarg2);
  /**
   * The deque wrappers follow one pattern. Element arguments are always an address plus a proxy,
   * and integer positions are passed as int.
   */
  public final static native void HardwareProfiles_assign(long jarg1, HardwareProfiles jarg1_, long jarg2, long jarg3, HardwareProfile jarg3_);
  public final static native long HardwareProfiles_back(long jarg1, HardwareProfiles jarg1_);
  public final static native void HardwareProfiles_clear(long jarg1, HardwareProfiles jarg1_);
  /**
   * delitem removes one position; delslice removes a range given by two int bounds. Both change
   * the positions of every later element, so addresses obtained earlier from getitem may no longer
   * refer to the same entries.
   */
  public final static native void HardwareProfiles_delitem(long jarg1, HardwareProfiles jarg1_, int jarg2);
  public final static native void HardwareProfiles_delslice(long jarg1, HardwareProfiles jarg1_, int jarg2, int jarg3);
  public final static native boolean HardwareProfiles_empty(long jarg1, HardwareProfiles jarg1_);
  public final static native long HardwareProfiles_front(long jarg1, HardwareProfiles jarg1_);
  /**
   * Returns the address of the stored element, not a copy that Java owns.
   */
  public final static native long HardwareProfiles_getitem(long jarg1, HardwareProfiles jarg1_, int jarg2);
  public final static native long HardwareProfiles_getslice(long jarg1, HardwareProfiles jarg1_, int jarg2, int jarg3);
  public final static native long HardwareProfiles_max_size(long jarg1, HardwareProfiles jarg1_);
  public final static native void HardwareProfiles_pop_back(long jarg1, HardwareProfiles jarg1_);
  public final static native void HardwareProfiles_pop_front(long jarg1, HardwareProfiles jarg1_);
  public final static native void HardwareProfiles_push_back(long jarg1, HardwareProfiles jarg1_, long jarg2, HardwareProfile jarg2_);
  public final static native void HardwareProfiles_push_front(long jarg1, HardwareProfiles jarg1_, long jarg2, HardwareProfile jarg2_);
  /**
   * The _SWIG_0 overload of resize takes a fill element as well as the new size. New slots become
   * copies of jarg3.
   */
  public final static native void HardwareProfiles_resize__SWIG_0(long jarg1, HardwareProfiles jarg1_, long jarg2, long jarg3, HardwareProfile jarg3_);
  /**
   * The _SWIG_1 overload of resize takes only the new size and relies on the element type's
   * default construction.
   */
  public final static native void HardwareProfiles_resize__SWIG_1(long jarg1, HardwareProfiles jarg1_, long jarg2);
  public final static native void HardwareProfiles_setitem(long jarg1, HardwareProfiles jarg1_, int jarg2, long jarg3, HardwareProfile jarg3_);
  public final static native void HardwareProfiles_setslice(long jarg1, HardwareProfiles jarg1_, int jarg2, int jarg3, long jarg4, HardwareProfiles jarg4_);
  public final static native long HardwareProfiles_size(long jarg1, HardwareProfiles jarg1_);
  /**
   * Exchanges contents with the second deque. Both addresses must be live, and each proxy
   * afterwards refers to the other's former contents.
   */
  public final static native void HardwareProfiles_swap(long jarg1, HardwareProfiles jarg1_, long jarg2, HardwareProfiles jarg2_);
  /**
   * For ID and Ingredient, the _SWIG_0 overload is always the getter and _SWIG_1 always the setter
   * of the same property.
   */
  public final static native int ID_id__SWIG_0(long jarg1, ID jarg1_);
  public final static native void ID_id__SWIG_1(long jarg1, ID jarg1_, int jarg2);
  /**
   * Timestamps cross the boundary as java.util.Date objects, with the conversion done on the
   * native side.
   */
  public final static native Date ID_remote_created_at__SWIG_0(long jarg1, ID jarg1_);
  public final static native void ID_remote_created_at__SWIG_1(long jarg1, ID jarg1_, Date jarg2);
  public final static native String ID_remote_id__SWIG_0(long jarg1, ID jarg1_);
  public final static native void ID_remote_id__SWIG_1(long jarg1, ID jarg1_, String jarg2);
  public final static native boolean ID_remote_synced__SWIG_0(long jarg1, ID jarg1_);
  public final static native void ID_remote_synced__SWIG_1(long jarg1, ID jarg1_, boolean jarg2);
  public final static native Date ID_remote_updated_at__SWIG_0(long jarg1, ID jarg1_);
  public final static native void ID_remote_updated_at__SWIG_1(long jarg1, ID jarg1_, Date jarg2);
  public final static native void IngredNodeVector_add(long jarg1, IngredNodeVector jarg1_, long jarg2, IngredNode jarg2_);
  public final static native long IngredNodeVector_capacity(long jarg1, IngredNodeVector jarg1_);
  public final static native void IngredNodeVector_clear(long jarg1, IngredNodeVector jarg1_);
  public final static native long IngredNodeVector_get(long jarg1, IngredNodeVector jarg1_, int jarg2);
  public final static native boolean IngredNodeVector_isEmpty(long jarg1, IngredNodeVector jarg1_);
  public final static native void IngredNodeVector_reserve(long jarg1, IngredNodeVector jarg1_, long jarg2);
  public final static native void IngredNodeVector_set(long jarg1, IngredNodeVector jarg1_, int jarg2, long jarg3, IngredNode jarg3_);
  public final static native long IngredNodeVector_size(long jarg1, IngredNodeVector jarg1_);
  public final static native boolean IngredNode_can_toggle_get(long jarg1, IngredNode jarg1_);
  public final static native void IngredNode_can_toggle_set(long jarg1, IngredNode jarg1_, boolean jarg2);
  public final static native long IngredNode_ingred_get(long jarg1, IngredNode jarg1_);
  public final static native void IngredNode_ingred_set(long jarg1, IngredNode jarg1_, long jarg2, Ingredient jarg2_);
  public final static native boolean IngredNode_open_get(long jarg1, IngredNode jarg1_);
  public final static native void IngredNode_open_set(long jarg1, IngredNode jarg1_, boolean jarg2);
  /**
   * assign replaces the whole deque with jarg2 copies of the element at jarg3.
   */
  public final static native void IngredientDeque_assign(long jarg1, IngredientDeque jarg1_, long jarg2, long jarg3, Ingredient jarg3_);
  public final static native long IngredientDeque_back(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_clear(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_delitem(long jarg1, IngredientDeque jarg1_, int jarg2);
  public final static native void IngredientDeque_delslice(long jarg1, IngredientDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean IngredientDeque_empty(long jarg1, IngredientDeque jarg1_);
  public final static native long IngredientDeque_front(long jarg1, IngredientDeque jarg1_);
  public final static native long IngredientDeque_getitem(long jarg1, IngredientDeque jarg1_, int jarg2);
  public final static native long IngredientDeque_getslice(long jarg1, IngredientDeque jarg1_, int jarg2, int jarg3);
  public final static native long IngredientDeque_max_size(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_pop_back(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_pop_front(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_push_back(long jarg1, IngredientDeque jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void IngredientDeque_push_front(long jarg1, IngredientDeque jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void IngredientDeque_resize__SWIG_0(long jarg1, IngredientDeque jarg1_, long jarg2, long jarg3, Ingredient jarg3_);
  public final static native void IngredientDeque_resize__SWIG_1(long jarg1, IngredientDeque jarg1_, long jarg2);
  public final static native void IngredientDeque_setitem(long jarg1, IngredientDeque jarg1_, int jarg2, long jarg3, Ingredient jarg3_);
  public final static native void IngredientDeque_setslice(long jarg1, IngredientDeque jarg1_, int jarg2, int jarg3, long jarg4, IngredientDeque jarg4_);
  public final static native long IngredientDeque_size(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_swap(long jarg1, IngredientDeque jarg1_, long jarg2, IngredientDeque jarg2_);
  public final static native long IngredientQueryResult_count(long jarg1, IngredientQueryResult jarg1_);
  /**
   * Looks up one result by a long position. count gives the valid range, and ids returns the
   * address of the whole id collection.
   */
  public final static native int IngredientQueryResult_id(long jarg1, IngredientQueryResult jarg1_, long jarg2);
  public final static native long IngredientQueryResult_ids(long jarg1, IngredientQueryResult jarg1_);
  /**
   * Upcast variant for objects held through a native smart pointer. jarg1 is the smart pointer's
   * address, not the raw object's.
   */
  public final static native long Ingredient_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The full form takes the trailing boolean explicitly.
   */
  public final static native String Ingredient_approximate_count_named__SWIG_0(long jarg1, Ingredient jarg1_, float jarg2, boolean jarg3);
  /**
   * Omits the boolean, so the native default value for that parameter applies.
   */
  public final static native String Ingredient_approximate_count_named__SWIG_1(long jarg1, Ingredient jarg1_, float jarg2);
  public final static native int Ingredient_cabinet_index__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_cabinet_index__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native boolean Ingredient_cabinet_priority__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_cabinet_priority__SWIG_1(long jarg1, Ingredient jarg1_, boolean jarg2);
  public final static native int Ingredient_child_count__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_child_count__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native long Ingredient_default_unit__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_default_unit__SWIG_1(long jarg1, Ingredient jarg1_, long jarg2, Unit jarg2_);
  public final static native boolean Ingredient_display_in_cabinet__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_display_in_cabinet__SWIG_1(long jarg1, Ingredient jarg1_, boolean jarg2);
  public final static native int Ingredient_display_in_cabinet_child_count__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_display_in_cabinet_child_count__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  /**
   * gravity takes no setter and is read-only from here. The raw_gravity pair below is the stored
   * value that can be written.
   */
  public final static native double Ingredient_gravity(long jarg1, Ingredient jarg1_);
  public final static native boolean Ingredient_in_cabinet__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_in_cabinet__SWIG_1(long jarg1, Ingredient jarg1_, boolean jarg2);
  public final static native long Ingredient_ingredient_units(long jarg1, Ingredient jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native float Ingredient_item_grams__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_item_grams__SWIG_1(long jarg1, Ingredient jarg1_, float jarg2);
  public final static native String Ingredient_item_unit_name__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_item_unit_name__SWIG_1(long jarg1, Ingredient jarg1_, String jarg2);
  public final static native String Ingredient_item_unit_plural_name__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_item_unit_plural_name__SWIG_1(long jarg1, Ingredient jarg1_, String jarg2);
  public final static native long Ingredient_nutrition__SWIG_0(long jarg1, Ingredient jarg1_);
  /**
   * The setter takes the database handle as well as the nutrition data. Both native objects must
   * be live during the call.
   */
  public final static native void Ingredient_nutrition__SWIG_1(long jarg1, Ingredient jarg1_, long jarg2, NutritionInfo jarg2_, long jarg3, PerfectDB jarg3_);
  public final static native boolean Ingredient_nutrition_changed__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_nutrition_changed__SWIG_1(long jarg1, Ingredient jarg1_, boolean jarg2);
  /**
   * Returns the address of a native collection built for this ingredient against the given
   * database. jarg3 selects what is included.
   */
  public final static native long Ingredient_nutrition_items(long jarg1, Ingredient jarg1_, long jarg2, PerfectDB jarg2_, int jarg3);
  public final static native int Ingredient_nutrition_usda__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_nutrition_usda__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native int Ingredient_parent__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_parent__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native double Ingredient_raw_gravity__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_raw_gravity__SWIG_1(long jarg1, Ingredient jarg1_, double jarg2);
  public final static native int Ingredient_sibling__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_sibling__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native int Ingredient_sort_index__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_sort_index__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native boolean Ingredient_substitutes__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_substitutes__SWIG_1(long jarg1, Ingredient jarg1_, boolean jarg2);
  public final static native String Ingredient_to_yaml(long jarg1, Ingredient jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native int Ingredient_tree_depth__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_tree_depth__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native int Ingredient_type__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_type__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  /**
   * IntDeque stores plain ints, so elements cross by value. There is no address/proxy pair, and
   * results of getitem, front and back are copies.
   */
  public final static native void IntDeque_assign(long jarg1, IntDeque jarg1_, long jarg2, int jarg3);
  public final static native int IntDeque_back(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_clear(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_delitem(long jarg1, IntDeque jarg1_, int jarg2);
  public final static native void IntDeque_delslice(long jarg1, IntDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean IntDeque_empty(long jarg1, IntDeque jarg1_);
  public final static native int IntDeque_front(long jarg1, IntDeque jarg1_);
  /**
   * Unlike the object deques, this returns the int value itself rather than an element address.
   */
  public final static native int IntDeque_getitem(long jarg1, IntDeque jarg1_, int jarg2);
  public final static native long IntDeque_getslice(long jarg1, IntDeque jarg1_, int jarg2, int jarg3);
  public final static native long IntDeque_max_size(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_pop_back(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_pop_front(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_push_back(long jarg1, IntDeque jarg1_, int jarg2);
  public final static native void IntDeque_push_front(long jarg1, IntDeque jarg1_, int jarg2);
  public final static native void IntDeque_resize__SWIG_0(long jarg1, IntDeque jarg1_, long jarg2, int jarg3);
  public final static native void IntDeque_resize__SWIG_1(long jarg1, IntDeque jarg1_, long jarg2);
  public final static native void IntDeque_setitem(long jarg1, IntDeque jarg1_, int jarg2, int jarg3);
  public final static native void IntDeque_setslice(long jarg1, IntDeque jarg1_, int jarg2, int jarg3, long jarg4, IntDeque jarg4_);
  public final static native long IntDeque_size(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_swap(long jarg1, IntDeque jarg1_, long jarg2, IntDeque jarg2_);
  /**
   * IntVector_add appends by value. Later changes to the Java int have no effect on the stored
   * element.
   */
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  public final static native void IntVector_set(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native long IntVector_size(long jarg1, IntVector jarg1_);
  public final static native void ItemDeque_assign(long jarg1, ItemDeque jarg1_, long jarg2, long jarg3, Item jarg3_);
  public final static native long ItemDeque_back(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_clear(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_delitem(long jarg1, ItemDeque jarg1_, int jarg2);
  public final static native void ItemDeque_delslice(long jarg1, ItemDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean ItemDeque_empty(long jarg1, ItemDeque jarg1_);
  public final static native long ItemDeque_front(long jarg1, ItemDeque jarg1_);
  public final static native long ItemDeque_getitem(long jarg1, ItemDeque jarg1_, int jarg2);
  public final static native long ItemDeque_getslice(long jarg1, ItemDeque jarg1_, int jarg2, int jarg3);
  public final static native long ItemDeque_max_size(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_pop_back(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_pop_front(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_push_back(long jarg1, ItemDeque jarg1_, long jarg2, Item jarg2_);
  public final static native void ItemDeque_push_front(long jarg1, ItemDeque jarg1_, long jarg2, Item jarg2_);
  public final static native void ItemDeque_resize__SWIG_0(long jarg1, ItemDeque jarg1_, long jarg2, long jarg3, Item jarg3_);
  public final static native void ItemDeque_resize__SWIG_1(long jarg1, ItemDeque jarg1_, long jarg2);
  public final static native void ItemDeque_setitem(long jarg1, ItemDeque jarg1_, int jarg2, long jarg3, Item jarg3_);
  public final static native void ItemDeque_setslice(long jarg1, ItemDeque jarg1_, int jarg2, int jarg3, long jarg4, ItemDeque jarg4_);
  public final static native long ItemDeque_size(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_swap(long jarg1, ItemDeque jarg1_, long jarg2, ItemDeque jarg2_);
  /**
   * ItemTag reverses the usual overload order for most properties: _SWIG_0 is the setter and
   * _SWIG_1 the getter. author is the exception and follows the ID/Ingredient order. Check the
   * signature before choosing an overload.
   */
  public final static native String ItemTag_author__SWIG_0(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_author__SWIG_1(long jarg1, ItemTag jarg1_, String jarg2);
  public final static native void ItemTag_deleted__SWIG_0(long jarg1, ItemTag jarg1_, boolean jarg2);
  public final static native boolean ItemTag_deleted__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_item_id__SWIG_0(long jarg1, ItemTag jarg1_, int jarg2);
  public final static native int ItemTag_item_id__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_item_remote_id__SWIG_0(long jarg1, ItemTag jarg1_, String jarg2);
  public final static native String ItemTag_item_remote_id__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_item_type__SWIG_0(long jarg1, ItemTag jarg1_, String jarg2);
  public final static native String ItemTag_item_type__SWIG_1(long jarg1, ItemTag jarg1_);
  /**
   * local_id has only a getter; no setter is exposed for it from Java.
   */
  public final static native int ItemTag_local_id(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_remote_synced__SWIG_0(long jarg1, ItemTag jarg1_, boolean jarg2);
  public final static native boolean ItemTag_remote_synced__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_remote_updated_at__SWIG_0(long jarg1, ItemTag jarg1_, Date jarg2);
  public final static native Date ItemTag_remote_updated_at__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_tag_id__SWIG_0(long jarg1, ItemTag jarg1_, int jarg2);
  public final static native int ItemTag_tag_id__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_tag_remote_id__SWIG_0(long jarg1, ItemTag jarg1_, String jarg2);
  public final static native String ItemTag_tag_remote_id__SWIG_1(long jarg1, ItemTag jarg1_);
}
