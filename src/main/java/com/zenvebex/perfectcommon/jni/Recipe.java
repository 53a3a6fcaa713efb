/*
 * Java handle onto a native recipe object. Each instance stores a native address in swigCPtr, and
 * every method forwards that address, together with this, to a coreJNI native call, so all recipe
 * state lives on the native side. The public constructors create a native recipe that the wrapper
 * owns. Node, amount and deque results come back wrapped around new native addresses, and a zero
 * address for a single node becomes null. Static members work only through a PerfectDB handle.
 * delete, called directly or from finalize, frees the native recipe at most once and then lets
 * NameDescPhoto release its own handle.
 */
package com.zenvebex.perfectcommon.jni;

import java.util.Date;

public class Recipe extends NameDescPhoto {
  /**
   * Native address of the recipe; it is zero once deleted, and every forwarding method passes it
   * to coreJNI as it is.
   */
  private transient long swigCPtr;
  /**
   * Tracks ownership of the Recipe-level native object separately from the ownership given to the
   * superclass, which is always true here.
   */
  private transient boolean swigCMemOwnDerived;

  protected Recipe(long cPtr, boolean cMemoryOwn) {
    // The superclass receives an upcast address from coreJNI rather than cPtr itself, and always
    // with ownership true, even when cMemoryOwn is false.
    super(coreJNI.Recipe_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Recipe obj) {
    // A null recipe maps to address 0, which lets callers pass null straight into coreJNI calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Frees native memory at collection time when delete was never called; an earlier delete makes
    // this a no-op for this level.
    delete();
  }

  /**
   * The flag is cleared before the native free, so a second call, or finalize after an explicit
   * delete, never frees twice; the handle is zeroed whether or not it was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_Recipe(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level had nothing to free, so the superclass handle is released as well.
    super.delete();
  }

  public boolean equals(Object obj) {
    // Two wrappers are equal when they hold the same native address, so separate Java objects for
    // one native recipe compare equal.
    boolean equal = false;
    if (obj instanceof Recipe)
      equal = (((Recipe)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address; equal addresses still give equal hashes, which
    // keeps this consistent with equals.
    return (int)swigCPtr;
  }

  public Date updated_at() {
    return coreJNI.Recipe_updated_at(swigCPtr, this);
  }

  public Recipe(int id, String name, String description, String photo_data, String photo_type, String author) {
    // Each public constructor overload creates a new native recipe through its own coreJNI entry
    // point and takes ownership of it.
    this(coreJNI.new_Recipe__SWIG_0(id, name, description, photo_data, photo_type, author), true);
  }

  public Recipe(int id, String name, String description, String photo_data, String photo_type) {
    this(coreJNI.new_Recipe__SWIG_1(id, name, description, photo_data, photo_type), true);
  }

  public Recipe(int id, String name, String description, String photo_data) {
    this(coreJNI.new_Recipe__SWIG_2(id, name, description, photo_data), true);
  }

  public Recipe(int id, String name, String description) {
    this(coreJNI.new_Recipe__SWIG_3(id, name, description), true);
  }

  public Recipe(int id, String name) {
    this(coreJNI.new_Recipe__SWIG_4(id, name), true);
  }

  public Recipe(int id) {
    this(coreJNI.new_Recipe__SWIG_5(id), true);
  }

  public void partner_name(String val) {
    coreJNI.Recipe_partner_name__SWIG_0(swigCPtr, this, val);
  }

  public String partner_name() {
    return coreJNI.Recipe_partner_name__SWIG_1(swigCPtr, this);
  }

  public void partner_id(String val) {
    coreJNI.Recipe_partner_id__SWIG_0(swigCPtr, this, val);
  }

  public String partner_id() {
    return coreJNI.Recipe_partner_id__SWIG_1(swigCPtr, this);
  }

  public void load_legacy_tree(RecipeNode tree_root) {
    coreJNI.Recipe_load_legacy_tree(swigCPtr, this, RecipeNode.getCPtr(tree_root), tree_root);
  }

  public String to_yaml(boolean only_user_tags) {
    return coreJNI.Recipe_to_yaml__SWIG_0(swigCPtr, this, only_user_tags);
  }

  public String to_yaml() {
    return coreJNI.Recipe_to_yaml__SWIG_1(swigCPtr, this);
  }

  public String user_settings_yaml() {
    return coreJNI.Recipe_user_settings_yaml(swigCPtr, this);
  }

  public void load_user_settings(String settings, PerfectDB db) {
    coreJNI.Recipe_load_user_settings(swigCPtr, this, settings, PerfectDB.getCPtr(db), db);
  }

  public void save_user_settings(PerfectDB db) {
    coreJNI.Recipe_save_user_settings(swigCPtr, this, PerfectDB.getCPtr(db), db);
  }

  public static Recipe recipe_with_user_settings(String settings, PerfectDB db) {
    // A zero address from native becomes null; otherwise the caller gets a recipe that owns its
    // native object.
    long cPtr = coreJNI.Recipe_recipe_with_user_settings(settings, PerfectDB.getCPtr(db), db);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public static IntDeque builds_unsynced(PerfectDB db) {
    // The returned IntDeque owns its native deque.
    return new IntDeque(coreJNI.Recipe_builds_unsynced(PerfectDB.getCPtr(db), db), true);
  }

  public static String build_yaml(int build_id, PerfectDB db) {
    return coreJNI.Recipe_build_yaml(build_id, PerfectDB.getCPtr(db), db);
  }

  public static void build_add(String build, PerfectDB db) {
    coreJNI.Recipe_build_add(build, PerfectDB.getCPtr(db), db);
  }

  public boolean can_share() {
    return coreJNI.Recipe_can_share(swigCPtr, this);
  }

  public String toString() {
    return coreJNI.Recipe_toString(swigCPtr, this);
  }

  public void consolidate_nodes() {
    coreJNI.Recipe_consolidate_nodes(swigCPtr, this);
  }

  public RecipeNode prev_node_with_amount(RecipeNode node, Amount.category_t category, Unit.type_t unit_type, String unit_name) {
    // Enum arguments are sent as their swigValue ints, so a null category or unit_type throws
    // NullPointerException before the native call; a zero result becomes null.
    long cPtr = coreJNI.Recipe_prev_node_with_amount__SWIG_0(swigCPtr, this, RecipeNode.getCPtr(node), node, category.swigValue(), unit_type.swigValue(), unit_name);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public RecipeNode prev_node_with_amount(RecipeNode node, Amount.category_t category, Unit.type_t unit_type) {
    long cPtr = coreJNI.Recipe_prev_node_with_amount__SWIG_1(swigCPtr, this, RecipeNode.getCPtr(node), node, category.swigValue(), unit_type.swigValue());
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public void localize(region_t region, PerfectDB db) {
    coreJNI.Recipe_localize(swigCPtr, this, region.swigValue(), PerfectDB.getCPtr(db), db);
  }

  public long length(list_t list) {
    return coreJNI.Recipe_length(swigCPtr, this, list.swigValue());
  }

  public RecipeNode node(list_t list, long index) {
    // index is passed straight to native; a zero address becomes null, otherwise the new
    // RecipeNode owns its handle.
    long cPtr = coreJNI.Recipe_node(swigCPtr, this, list.swigValue(), index);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public RecipeNodeDeque nodes(list_t list) {
    return new RecipeNodeDeque(coreJNI.Recipe_nodes(swigCPtr, this, list.swigValue()), true);
  }

  public void insert_node(list_t list, long index, RecipeNode node) {
    coreJNI.Recipe_insert_node(swigCPtr, this, list.swigValue(), index, RecipeNode.getCPtr(node), node);
  }

  public void append_node(list_t list, RecipeNode node) {
    coreJNI.Recipe_append_node(swigCPtr, this, list.swigValue(), RecipeNode.getCPtr(node), node);
  }

  public void clear_nodes() {
    coreJNI.Recipe_clear_nodes(swigCPtr, this);
  }

  public RecipeNode parent(RecipeNode node) {
    // A zero address, for example when native finds no parent, becomes null.
    long cPtr = coreJNI.Recipe_parent(swigCPtr, this, RecipeNode.getCPtr(node), node);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public RecipeNode previous_container(RecipeNode node) {
    long cPtr = coreJNI.Recipe_previous_container(swigCPtr, this, RecipeNode.getCPtr(node), node);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public void servings(int s) {
    coreJNI.Recipe_servings__SWIG_0(swigCPtr, this, s);
  }

  public int servings() {
    return coreJNI.Recipe_servings__SWIG_1(swigCPtr, this);
  }

  public void update_nutrition() {
    coreJNI.Recipe_update_nutrition(swigCPtr, this);
  }

  public NutritionInfo nutrition_summary(PerfectDB db) {
    return new NutritionInfo(coreJNI.Recipe_nutrition_summary(swigCPtr, this, PerfectDB.getCPtr(db), db), true);
  }

  public void nutrtion_summary(NutritionInfo ni) {
    coreJNI.Recipe_nutrtion_summary(swigCPtr, this, NutritionInfo.getCPtr(ni), ni);
  }

  public double serving_weight_grams(PerfectDB db) {
    return coreJNI.Recipe_serving_weight_grams__SWIG_0(swigCPtr, this, PerfectDB.getCPtr(db), db);
  }

  public void serving_weight_grams(double g) {
    coreJNI.Recipe_serving_weight_grams__SWIG_1(swigCPtr, this, g);
  }

  public void volume(Amount a) {
    coreJNI.Recipe_volume__SWIG_0(swigCPtr, this, Amount.getCPtr(a), a);
  }

  public Amount volume() {
    return new Amount(coreJNI.Recipe_volume__SWIG_1(swigCPtr, this), true);
  }

  public Amount servingVolume() {
    return new Amount(coreJNI.Recipe_servingVolume(swigCPtr, this), true);
  }

  public String portion_name() {
    return coreJNI.Recipe_portion_name__SWIG_0(swigCPtr, this);
  }

  public void portion_name(String v) {
    coreJNI.Recipe_portion_name__SWIG_1(swigCPtr, this, v);
  }

  public String portion_name_plural() {
    return coreJNI.Recipe_portion_name_plural__SWIG_0(swigCPtr, this);
  }

  public void portion_name_plural(String v) {
    coreJNI.Recipe_portion_name_plural__SWIG_1(swigCPtr, this, v);
  }

  public String category(PerfectDB db) {
    return coreJNI.Recipe_category(swigCPtr, this, PerfectDB.getCPtr(db), db);
  }

  public long variation_children() {
    return coreJNI.Recipe_variation_children__SWIG_0(swigCPtr, this);
  }

  public void variation_children(long count) {
    coreJNI.Recipe_variation_children__SWIG_1(swigCPtr, this, count);
  }

  public long variation_parents() {
    return coreJNI.Recipe_variation_parents__SWIG_0(swigCPtr, this);
  }

  public void variation_parents(long count) {
    coreJNI.Recipe_variation_parents__SWIG_1(swigCPtr, this, count);
  }

  public RecipeNodeDeque action_nodes() {
    return new RecipeNodeDeque(coreJNI.Recipe_action_nodes__SWIG_0(swigCPtr, this), true);
  }

  public RecipeNodeDeque action_nodes(list_t list) {
    return new RecipeNodeDeque(coreJNI.Recipe_action_nodes__SWIG_1(swigCPtr, this, list.swigValue()), true);
  }

  public RecipeNodeDeque container_nodes() {
    return new RecipeNodeDeque(coreJNI.Recipe_container_nodes(swigCPtr, this), true);
  }

  public RecipeNodeDeque ingredient_nodes() {
    return new RecipeNodeDeque(coreJNI.Recipe_ingredient_nodes(swigCPtr, this), true);
  }

  public RecipeNodeDeque all_nodes() {
    return new RecipeNodeDeque(coreJNI.Recipe_all_nodes(swigCPtr, this), true);
  }

  public RecipeNode scaling_container_node() {
    long cPtr = coreJNI.Recipe_scaling_container_node(swigCPtr, this);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public RecipeNode user_scaling_container_node() {
    long cPtr = coreJNI.Recipe_user_scaling_container_node__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public void user_scaling_container_node(RecipeNode n) {
    coreJNI.Recipe_user_scaling_container_node__SWIG_1(swigCPtr, this, RecipeNode.getCPtr(n), n);
  }

  public String ingredient_list() {
    return coreJNI.Recipe_ingredient_list__SWIG_0(swigCPtr, this);
  }

  public void ingredient_list(String v) {
    coreJNI.Recipe_ingredient_list__SWIG_1(swigCPtr, this, v);
  }

  public TagDeque tags() {
    // Passes false as the ownership flag, where the other deque getters in this class pass true.
    return new TagDeque(coreJNI.Recipe_tags__SWIG_0(swigCPtr, this), false);
  }

  public void tags(TagDeque v) {
    coreJNI.Recipe_tags__SWIG_1(swigCPtr, this, TagDeque.getCPtr(v), v);
  }

  public float minimum_servings(boolean use_min_tsp_weight) {
    return coreJNI.Recipe_minimum_servings(swigCPtr, this, use_min_tsp_weight);
  }

  public float max_servings(float scale_grams_max) {
    return coreJNI.Recipe_max_servings(swigCPtr, this, scale_grams_max);
  }

  public float cabinet_match_percent() {
    return coreJNI.Recipe_cabinet_match_percent__SWIG_0(swigCPtr, this);
  }

  public void cabinet_match_percent(float v) {
    coreJNI.Recipe_cabinet_match_percent__SWIG_1(swigCPtr, this, v);
  }

  public boolean valid() {
    return coreJNI.Recipe_valid__SWIG_0(swigCPtr, this);
  }

  public void valid(boolean v) {
    coreJNI.Recipe_valid__SWIG_1(swigCPtr, this, v);
  }

  /**
   * Names the recipe's node lists by the int codes exchanged with native calls; RESERVE is -1, so
   * each code is one less than its constant's position.
   */
  public enum list_t {
    RESERVE(-1),
    PREP(0),
    MAIN(1),
    FINISH(2),
    INVALID(3);

    public final int swigValue() {
      return swigValue;
    }

    public static list_t swigToEnum(int swigValue) {
      list_t[] swigValues = list_t.class.getEnumConstants();
      // The fast path indexes by code and checks for a match, but no code here equals its
      // position: swigToEnum(1) looks at index 1, finds PREP with code 0, and falls to the scan,
      // which returns MAIN; -1 fails the bounds check and is found by the scan.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (list_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached for any code outside -1 to 3, for example 4, which reaches INVALID at index 4,
      // fails the match, and finds nothing in the scan.
      throw new IllegalArgumentException("No enum " + list_t.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private list_t() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private list_t(int swigValue) {
      this.swigValue = swigValue;
      // Stores value+1 so a following constant without an explicit code would continue the
      // sequence; after INVALID, next holds 4.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private list_t(list_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holds the counter in a nested class, since enum constructors may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
