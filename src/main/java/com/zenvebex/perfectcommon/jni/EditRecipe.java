/*
 * Wraps a native recipe-editing object behind a Java handle that holds its address and an
 * ownership flag. The instance methods pass that address and their arguments to a coreJNI call;
 * the static helpers pass only their arguments. Each address that comes back is wrapped in a new
 * Java object that owns it, or turned into null when it is 0. Edits are addressed by an
 * edit_location_t list plus an index or an index path. The nested enums convert between Java
 * constants and the ints sent across the boundary, and delete() or finalization releases the
 * native object.
 */
package com.zenvebex.perfectcommon.jni;

public class EditRecipe {
  /**
   * Address of the native object. 0 means there is no object, either because none was given or
   * because delete() has already run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native object. When false, this wrapper only borrows the
   * address, and delete() just forgets it.
   */
  private transient boolean swigCMemOwn;

  /**
   * Stores the address and the ownership flag without checking either. A cPtr of 0 produces a
   * wrapper that holds nothing.
   */
  protected EditRecipe(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so the address-taking helpers below pass 0 rather than throwing
   * when given null.
   */
  protected static long getCPtr(EditRecipe obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() at garbage collection, so an owning wrapper that was never deleted by hand still
   * frees its native object.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a manual delete() and finalize() cannot both see a non-zero address and
   * free the native object twice.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // The flag is cleared before the free call, so any later delete() skips the free even if
        // it sees ownership.
        swigCMemOwn = false;
        coreJNI.delete_EditRecipe(swigCPtr);
      }
      // The address is zeroed for owned and borrowed wrappers alike, so the wrapper holds nothing
      // afterwards.
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal when they hold the same address, even if only one of them owns it. Two
   * deleted wrappers both hold 0 and so compare equal.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof EditRecipe)
      equal = ((EditRecipe)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  /**
   * Keeps only the low 32 bits of the address, so 0x100000010 hashes to 16. Equal addresses still
   * give equal hashes, which keeps this consistent with equals.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * The returned ActionDeque is built with ownership true, so the caller's wrapper frees it on
   * delete() or collection.
   */
  public static ActionDeque list_actions(edit_location_t list, PerfectDB portions) {
    return new ActionDeque(coreJNI.EditRecipe_list_actions__SWIG_0(list.swigValue(), PerfectDB.getCPtr(portions), portions), true);
  }

  public static ActionDeque list_actions(Action.location_flags_t loc, PerfectDB portions) {
    return new ActionDeque(coreJNI.EditRecipe_list_actions__SWIG_1(loc.swigValue(), PerfectDB.getCPtr(portions), portions), true);
  }

  public static UnitDeque ingredient_units(PerfectDB portions) {
    return new UnitDeque(coreJNI.EditRecipe_ingredient_units(PerfectDB.getCPtr(portions), portions), true);
  }

  public static UnitDeque action_units(PerfectDB portions) {
    return new UnitDeque(coreJNI.EditRecipe_action_units(PerfectDB.getCPtr(portions), portions), true);
  }

  public static Amount new_ingredient_amount(PerfectDB portions, region_t region) {
    return new Amount(coreJNI.EditRecipe_new_ingredient_amount(PerfectDB.getCPtr(portions), portions, region.swigValue()), true);
  }

  /**
   * Builds the native object from an existing Recipe and a PerfectDB. The resulting wrapper owns
   * the new object.
   */
  public EditRecipe(Recipe r, PerfectDB portions) {
    this(coreJNI.new_EditRecipe__SWIG_0(Recipe.getCPtr(r), r, PerfectDB.getCPtr(portions), portions), true);
  }

  /**
   * Builds the native object from only a PerfectDB, passing first_action_is_place to coreJNI
   * unchanged.
   */
  public EditRecipe(PerfectDB portions, boolean first_action_is_place) {
    this(coreJNI.new_EditRecipe__SWIG_1(PerfectDB.getCPtr(portions), portions, first_action_is_place), true);
  }

  public EditRecipe(PerfectDB portions) {
    this(coreJNI.new_EditRecipe__SWIG_2(PerfectDB.getCPtr(portions), portions), true);
  }

  public boolean load(Recipe r, PerfectDB portions) {
    return coreJNI.EditRecipe_load(swigCPtr, this, Recipe.getCPtr(r), r, PerfectDB.getCPtr(portions), portions);
  }

  public void localize(region_t region, PerfectDB portions) {
    coreJNI.EditRecipe_localize(swigCPtr, this, region.swigValue(), PerfectDB.getCPtr(portions), portions);
  }

  /**
   * Returns null when coreJNI yields address 0; otherwise returns a new Recipe that the caller
   * owns. The flags argument is passed through as a long.
   */
  public Recipe validate_and_render(Recipe renamed, PerfectDB portions, long flags) {
    long cPtr = coreJNI.EditRecipe_validate_and_render__SWIG_0(swigCPtr, this, Recipe.getCPtr(renamed), renamed, PerfectDB.getCPtr(portions), portions, flags);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  /**
   * Has the same shape as the three-argument form but calls a separate coreJNI entry point that
   * takes no flags.
   */
  public Recipe validate_and_render(Recipe renamed, PerfectDB portions) {
    long cPtr = coreJNI.EditRecipe_validate_and_render__SWIG_1(swigCPtr, this, Recipe.getCPtr(renamed), renamed, PerfectDB.getCPtr(portions), portions);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public String first_error() {
    return coreJNI.EditRecipe_first_error(swigCPtr, this);
  }

  /**
   * Each call builds a fresh owning EditItem around the returned address, or returns null for 0,
   * so repeated calls do not share one wrapper.
   */
  public EditItem first_error_item() {
    long cPtr = coreJNI.EditRecipe_first_error_item(swigCPtr, this);
    return (cPtr == 0) ? null : new EditItem(cPtr, true);
  }

  /**
   * Converts the list enum to its int with swigValue() and passes the item's address, which is 0
   * when t is null.
   */
  public ActionDeque valid_actions(edit_location_t list, EditItem t, PerfectDB db) {
    return new ActionDeque(coreJNI.EditRecipe_valid_actions(swigCPtr, this, list.swigValue(), EditItem.getCPtr(t), t, PerfectDB.getCPtr(db), db), true);
  }

  /**
   * Inserts t into the given list at index location. The boolean result comes straight from
   * coreJNI.
   */
  public boolean add(EditItem t, edit_location_t list, long location, PerfectDB portions, boolean update_containers) {
    return coreJNI.EditRecipe_add__SWIG_0(swigCPtr, this, EditItem.getCPtr(t), t, list.swigValue(), location, PerfectDB.getCPtr(portions), portions, update_containers);
  }

  public boolean add(EditItem t, edit_location_t list, long location, PerfectDB portions) {
    return coreJNI.EditRecipe_add__SWIG_1(swigCPtr, this, EditItem.getCPtr(t), t, list.swigValue(), location, PerfectDB.getCPtr(portions), portions);
  }

  public boolean append(EditItem t, edit_location_t list, PerfectDB portions) {
    return coreJNI.EditRecipe_append(swigCPtr, this, EditItem.getCPtr(t), t, list.swigValue(), PerfectDB.getCPtr(portions), portions);
  }

  /**
   * Takes an EditItem named list as its first argument and also an edit_location_t with an index,
   * and passes all three to coreJNI unchanged.
   */
  public boolean can_add(EditItem list, edit_location_t loc, long index) {
    return coreJNI.EditRecipe_can_add(swigCPtr, this, EditItem.getCPtr(list), list, loc.swigValue(), index);
  }

  public boolean can_delete(edit_location_t loc, long index) {
    return coreJNI.EditRecipe_can_delete__SWIG_0(swigCPtr, this, loc.swigValue(), index);
  }

  public boolean can_delete(EditItem t) {
    return coreJNI.EditRecipe_can_delete__SWIG_1(swigCPtr, this, EditItem.getCPtr(t), t);
  }

  public boolean can_edit(edit_location_t loc, long index) {
    return coreJNI.EditRecipe_can_edit__SWIG_0(swigCPtr, this, loc.swigValue(), index);
  }

  public boolean can_edit(EditItem t) {
    return coreJNI.EditRecipe_can_edit__SWIG_1(swigCPtr, this, EditItem.getCPtr(t), t);
  }

  public void remove(EditItem t) {
    coreJNI.EditRecipe_remove__SWIG_0(swigCPtr, this, EditItem.getCPtr(t), t);
  }

  /**
   * Returns null when coreJNI yields 0; otherwise the returned EditItem is owned by the caller.
   * The void overload above returns nothing.
   */
  public EditItem remove(edit_location_t list, long location) {
    long cPtr = coreJNI.EditRecipe_remove__SWIG_1(swigCPtr, this, list.swigValue(), location);
    return (cPtr == 0) ? null : new EditItem(cPtr, true);
  }

  public EditItem item(edit_location_t loc, long index) {
    long cPtr = coreJNI.EditRecipe_item__SWIG_0(swigCPtr, this, loc.swigValue(), index);
    return (cPtr == 0) ? null : new EditItem(cPtr, true);
  }

  /**
   * Looks up an item by an IntVector of indices rather than a single index. The vector is passed
   * by address.
   */
  public EditItem item(edit_location_t loc, IntVector path) {
    long cPtr = coreJNI.EditRecipe_item__SWIG_1(swigCPtr, this, loc.swigValue(), IntVector.getCPtr(path), path);
    return (cPtr == 0) ? null : new EditItem(cPtr, true);
  }

  public long length(edit_location_t list) {
    return coreJNI.EditRecipe_length(swigCPtr, this, list.swigValue());
  }

  /**
   * Converts the returned int back with swigToEnum, which throws IllegalArgumentException for any
   * value outside 0 to 3.
   */
  public edit_location_t location(EditItem t) {
    return edit_location_t.swigToEnum(coreJNI.EditRecipe_location(swigCPtr, this, EditItem.getCPtr(t), t));
  }

  public String name() {
    return coreJNI.EditRecipe_name__SWIG_0(swigCPtr, this);
  }

  public void name(String name) {
    coreJNI.EditRecipe_name__SWIG_1(swigCPtr, this, name);
  }

  public String original_name() {
    return coreJNI.EditRecipe_original_name(swigCPtr, this);
  }

  public String description() {
    return coreJNI.EditRecipe_description__SWIG_0(swigCPtr, this);
  }

  public void description(String d) {
    coreJNI.EditRecipe_description__SWIG_1(swigCPtr, this, d);
  }

  public String photo() {
    return coreJNI.EditRecipe_photo__SWIG_0(swigCPtr, this);
  }

  public String photo_type()                      {
    return coreJNI.EditRecipe_photo_type(swigCPtr, this);
  }

  /**
   * Sets the photo data and its type in one call; photo_type() reads the type back.
   */
  public void photo(String p, String ptype)       {
    coreJNI.EditRecipe_photo__SWIG_1(swigCPtr, this, p, ptype);
  }

  public int servings() {
    return coreJNI.EditRecipe_servings__SWIG_0(swigCPtr, this);
  }

  public void servings(int count) {
    coreJNI.EditRecipe_servings__SWIG_1(swigCPtr, this, count);
  }

  public String portion_name() {
    return coreJNI.EditRecipe_portion_name__SWIG_0(swigCPtr, this);
  }

  public void portion_name(String _name) {
    coreJNI.EditRecipe_portion_name__SWIG_1(swigCPtr, this, _name);
  }

  public String portion_name_plural() {
    return coreJNI.EditRecipe_portion_name_plural__SWIG_0(swigCPtr, this);
  }

  public void portion_name_plural(String _name) {
    coreJNI.EditRecipe_portion_name_plural__SWIG_1(swigCPtr, this, _name);
  }

  public String portion_name_current() {
    return coreJNI.EditRecipe_portion_name_current__SWIG_0(swigCPtr, this);
  }

  /**
   * Passes the plural names as a StringPairList address alongside the new current name.
   */
  public void portion_name_current(String _name, StringPairList plural_names) {
    coreJNI.EditRecipe_portion_name_current__SWIG_1(swigCPtr, this, _name, StringPairList.getCPtr(plural_names), plural_names);
  }

  /**
   * The returned RecipeNodeDeque is owned by the caller. The no-argument overload uses its own
   * coreJNI entry point.
   */
  public RecipeNodeDeque containers(boolean ignore_first_if_holding_place_action) {
    return new RecipeNodeDeque(coreJNI.EditRecipe_containers__SWIG_0(swigCPtr, this, ignore_first_if_holding_place_action), true);
  }

  public RecipeNodeDeque containers() {
    return new RecipeNodeDeque(coreJNI.EditRecipe_containers__SWIG_1(swigCPtr, this), true);
  }

  /**
   * Returns null when coreJNI yields address 0.
   */
  public RecipeNode default_transfer_target_container() {
    long cPtr = coreJNI.EditRecipe_default_transfer_target_container(swigCPtr, this);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public RecipeNode default_container(edit_location_t t, EditItem n) {
    long cPtr = coreJNI.EditRecipe_default_container(swigCPtr, this, t.swigValue(), EditItem.getCPtr(n), n);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public EditItem item_previous(EditItem t) {
    long cPtr = coreJNI.EditRecipe_item_previous__SWIG_0(swigCPtr, this, EditItem.getCPtr(t), t);
    return (cPtr == 0) ? null : new EditItem(cPtr, true);
  }

  public EditItem item_previous(edit_location_t t, long n) {
    long cPtr = coreJNI.EditRecipe_item_previous__SWIG_1(swigCPtr, this, t.swigValue(), n);
    return (cPtr == 0) ? null : new EditItem(cPtr, true);
  }

  public EditItem parent(EditItem t) {
    long cPtr = coreJNI.EditRecipe_parent(swigCPtr, this, EditItem.getCPtr(t), t);
    return (cPtr == 0) ? null : new EditItem(cPtr, true);
  }

  public RecipeNode container_item_previous(EditItem t) {
    long cPtr = coreJNI.EditRecipe_container_item_previous__SWIG_0(swigCPtr, this, EditItem.getCPtr(t), t);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public RecipeNode container_item_previous(edit_location_t t, long n) {
    long cPtr = coreJNI.EditRecipe_container_item_previous__SWIG_1(swigCPtr, this, t.swigValue(), n);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  /**
   * The volume is passed as an int. The one-argument form calls a separate entry point without it.
   */
  public RecipeNode find_or_add_container(Container shape, int volume) {
    long cPtr = coreJNI.EditRecipe_find_or_add_container__SWIG_0(swigCPtr, this, Container.getCPtr(shape), shape, volume);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public RecipeNode find_or_add_container(Container shape) {
    long cPtr = coreJNI.EditRecipe_find_or_add_container__SWIG_1(swigCPtr, this, Container.getCPtr(shape), shape);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public void update_containers() {
    coreJNI.EditRecipe_update_containers(swigCPtr, this);
  }

  public void remove_portion_containers() {
    coreJNI.EditRecipe_remove_portion_containers(swigCPtr, this);
  }

  /**
   * Nested wrapper for a record that pairs an edit item with a used flag. It follows the same
   * address, ownership and delete() rules as the outer class.
   */
  public static class ContainerStatus {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ContainerStatus(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ContainerStatus obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if(swigCPtr != 0) {
        if(swigCMemOwn) {
          swigCMemOwn = false;
          coreJNI.delete_EditRecipe_ContainerStatus(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof ContainerStatus)
        equal = ((ContainerStatus)obj).swigCPtr == this.swigCPtr;
      return equal;
    }

    public int hashCode() {
      return (int)swigCPtr;
    }

    /**
     * Passes the item's address, or 0 when value is null.
     */
    public void setMEditItem(EditItem value) {
      coreJNI.EditRecipe_ContainerStatus_mEditItem_set(swigCPtr, this, EditItem.getCPtr(value), value);
    }

    /**
     * Each read wraps the stored address in a new owning EditItem, or returns null when the
     * address is 0.
     */
    public EditItem getMEditItem() {
      long cPtr = coreJNI.EditRecipe_ContainerStatus_mEditItem_get(swigCPtr, this);
      return (cPtr == 0) ? null : new EditItem(cPtr, true);
    }

    public void setMUsed(boolean value) {
      coreJNI.EditRecipe_ContainerStatus_mUsed_set(swigCPtr, this, value);
    }

    public boolean getMUsed() {
      return coreJNI.EditRecipe_ContainerStatus_mUsed_get(swigCPtr, this);
    }

    /**
     * Allocates a new native record through coreJNI and owns it.
     */
    public ContainerStatus() {
      this(coreJNI.new_EditRecipe_ContainerStatus(), true);
    }

  }

  /**
   * The returned deque is owned by the caller and is built anew on each call.
   */
  public ContainerStatusDeque container_status() {
    return new ContainerStatusDeque(coreJNI.EditRecipe_container_status(swigCPtr, this), true);
  }

  /**
   * Static; it works only on the node and region passed in, not on any EditRecipe instance.
   */
  public static void set_container_values(RecipeNode c, region_t region, boolean fixed_tolerance_only) {
    coreJNI.EditRecipe_set_container_values__SWIG_0(RecipeNode.getCPtr(c), c, region.swigValue(), fixed_tolerance_only);
  }

  public static void set_container_values(RecipeNode c, region_t region) {
    coreJNI.EditRecipe_set_container_values__SWIG_1(RecipeNode.getCPtr(c), c, region.swigValue());
  }

  public static boolean container_size_editable(Container n) {
    return coreJNI.EditRecipe_container_size_editable(Container.getCPtr(n), n);
  }

  public static boolean container_shape_editable(Container n) {
    return coreJNI.EditRecipe_container_shape_editable(Container.getCPtr(n), n);
  }

  public RecipeNode scaling_container_node() {
    long cPtr = coreJNI.EditRecipe_scaling_container_node(swigCPtr, this);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  /**
   * Getter half of a pair; the overload below sets the node by address.
   */
  public RecipeNode user_scaling_container_node() {
    long cPtr = coreJNI.EditRecipe_user_scaling_container_node__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public void user_scaling_container_node(RecipeNode n) {
    coreJNI.EditRecipe_user_scaling_container_node__SWIG_1(swigCPtr, this, RecipeNode.getCPtr(n), n);
  }

  public TagDeque tags() {
    return new TagDeque(coreJNI.EditRecipe_tags__SWIG_0(swigCPtr, this), true);
  }

  public void tags(TagDeque t) {
    coreJNI.EditRecipe_tags__SWIG_1(swigCPtr, this, TagDeque.getCPtr(t), t);
  }

  public static boolean action_attribute_enable(EditItem action, Amount.category_t category, Unit u) {
    return coreJNI.EditRecipe_action_attribute_enable(EditItem.getCPtr(action), action, category.swigValue(), Unit.getCPtr(u), u);
  }

  /**
   * The getter takes a region_t and always wraps the result as an owned Amount, without a null
   * check.
   */
  public Amount volume(region_t r) {
    return new Amount(coreJNI.EditRecipe_volume__SWIG_0(swigCPtr, this, r.swigValue()), true);
  }

  public void volume(Amount a) {
    coreJNI.EditRecipe_volume__SWIG_1(swigCPtr, this, Amount.getCPtr(a), a);
  }

  public void refreshColors(PerfectDB portions) {
    coreJNI.EditRecipe_refreshColors(swigCPtr, this, PerfectDB.getCPtr(portions), portions);
  }

  /**
   * Each value is a distinct power of two, so values combine with bitwise OR. For example,
   * ALLOW_NEW_INGREDIENTS | ALLOW_BLANK_NAME is 1 | 128 = 129.
   */
  public enum validation_options_t {
    ALLOW_NEW_INGREDIENTS(1),
    REQUIRE_PORTION_FROM_CONTAINER(2),
    ALLOW_DUPLICATE_NAME(4),
    IGNORE_BAD_CONTAINER_FLAGS(8),
    FIXUP_BAD_TRANSFER_ACTIONS(16),
    ADD_MISSING_CONTAINERS(32),
    ALLOW_UNUSED_CONTAINERS(64),
    ALLOW_BLANK_NAME(128),
    RENAME_CONFLICTS(256),
    ALLOW_NEW_CONTAINERS(512);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Maps an int back to a single constant. A combined value such as 129 matches no constant and
     * throws.
     */
    public static validation_options_t swigToEnum(int swigValue) {
      validation_options_t[] swigValues = validation_options_t.class.getEnumConstants();
      // Fast path that treats the value as an ordinal. It works only when ordinal and value agree.
      // For 4, index 4 is FIXUP_BAD_TRANSFER_ACTIONS with value 16, so the check fails.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Linear scan fallback. For 4 it finds ALLOW_DUPLICATE_NAME at index 2.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + validation_options_t.class + " with value " + swigValue);
    }

    /**
     * A constant declared without a value would take the counter's current value, which is one
     * more than the previous constant's value.
     */
    private validation_options_t() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Moves the counter past this value, so a following constant without a value would get
     * swigValue + 1.
     */
    private validation_options_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value and advances the counter the same way.
     */
    private validation_options_t(validation_options_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors may not touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * The values equal the ordinals, so swigToEnum always takes its fast path. For example, 2 maps
   * to FINISH.
   */
  public enum edit_location_t {
    PREP(0),
    MAIN(1),
    FINISH(2),
    INVALID(3);

    public final int swigValue() {
      return swigValue;
    }

    public static edit_location_t swigToEnum(int swigValue) {
      edit_location_t[] swigValues = edit_location_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + edit_location_t.class + " with value " + swigValue);
    }

    private edit_location_t() {
      this.swigValue = SwigNext.next++;
    }

    private edit_location_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private edit_location_t(edit_location_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors may not touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
