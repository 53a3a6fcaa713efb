/*
 * Wraps a native recipe node behind a handle of type long, and sends every accessor, mutator and
 * tree operation to a static method on coreJNI along with the handle and the wrapper itself. A
 * node carries an item (action, container or ingredient), child nodes, notes, amounts and user
 * amounts. Two nested enums convert between Java constants and the integers the native calls use.
 * Nodes, deques and amounts that come back are new wrappers, and the ownership flag passed to each
 * one decides whether its delete frees the native object. After delete the handle is zero, so any
 * later call passes zero to the native side.
 */
package com.zenvebex.perfectcommon.jni;

public class RecipeNode extends ID {
  /**
   * Native address of this node. Zero means it was released, and getCPtr passes this value when
   * the node is an argument.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the derived handle. The base class keeps its own flag because
   * it holds a separate upcast handle.
   */
  private transient boolean swigCMemOwnDerived;

  protected RecipeNode(long cPtr, boolean cMemoryOwn) {
    // The base class gets its own handle, converted by RecipeNode_SWIGSmartPtrUpcast, and always
    // owns it. This class records the caller's ownership only for the derived handle.
    super(coreJNI.RecipeNode_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RecipeNode obj) {
    // A null node reaches the native side as handle zero.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs at garbage collection as a fallback for when delete was never called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived handle only when owned, and clears the flag first so a second call or the
   * finalizer cannot free it twice. It then zeroes the handle and always releases the base handle
   * through super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_RecipeNode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

    /**
     * Identity is the native address, so two separate wrappers around the same node compare equal.
     */
    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof RecipeNode)
        equal = (((RecipeNode)obj).swigCPtr == this.swigCPtr);
      return equal;
    }

    /**
     * The cast keeps only the low 32 bits of the address, so equal handles always give equal
     * hashes, as equals requires.
     */
    public int hashCode() {
      return (int)this.swigCPtr;
    }

  public RecipeNode() {
    this(coreJNI.new_RecipeNode__SWIG_0(), true);
  }

  public RecipeNode(Item initial_item) {
    this(coreJNI.new_RecipeNode__SWIG_1(Item.getCPtr(initial_item), initial_item), true);
  }

  public RecipeNode(RecipeNode rhs) {
    this(coreJNI.new_RecipeNode__SWIG_2(RecipeNode.getCPtr(rhs), rhs), true);
  }

  /**
   * Returns null when the native copy gives handle zero; otherwise the caller owns the new copy.
   */
  public RecipeNode clone() {
    long cPtr = coreJNI.RecipeNode_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public Item.type_t item_type() {
    // Passing the wrapper with its handle keeps it reachable for the whole native call, so the
    // finalizer cannot release the node partway through.
    return Item.type_t.swigToEnum(coreJNI.RecipeNode_item_type(swigCPtr, this));
  }

  public String item_type_name() {
    return coreJNI.RecipeNode_item_type_name(swigCPtr, this);
  }

  public Action action() {
    // The item accessors return null when the handle is zero. A non-null result is an owned
    // wrapper, freed by its own delete.
    long cPtr = coreJNI.RecipeNode_action(swigCPtr, this);
    return (cPtr == 0) ? null : new Action(cPtr, true);
  }

  public Container container() {
    long cPtr = coreJNI.RecipeNode_container(swigCPtr, this);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public Ingredient ingredient() {
    long cPtr = coreJNI.RecipeNode_ingredient(swigCPtr, this);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public RecipeNodeDeque action_nodes() {
    // The caller owns the returned deque, unlike the one from children, and frees it with that
    // deque's delete.
    return new RecipeNodeDeque(coreJNI.RecipeNode_action_nodes(swigCPtr, this), true);
  }

  public void append_container_nodes(RecipeNodeDeque cn) {
    coreJNI.RecipeNode_append_container_nodes(swigCPtr, this, RecipeNodeDeque.getCPtr(cn), cn);
  }

  /**
   * Chooses which ingredient children append_ingredient_nodes adds. The constants carry the
   * integers 0, 1 and 2 in declaration order.
   */
  public enum ingredient_append_t {
    APPEND_ALL,
    APPEND_INGREDIENT,
    APPEND_GARNISH;

    private final int swigValue;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * First tries the constant at position swigValue, which matches whenever values equal
     * ordinals, as they do here: 1 gives APPEND_INGREDIENT at once. Otherwise it scans every
     * constant, and a value none of them carries, such as 7 or -1, throws
     * IllegalArgumentException.
     */
    public static ingredient_append_t swigToEnum(int swigValue) {
      ingredient_append_t[] swigValues = ingredient_append_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ingredient_append_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ingredient_append_t.class + " with value " + swigValue);
    }

    /**
     * A constant with no explicit value takes the counter and advances it, which gives 0, 1, 2 in
     * declaration order.
     */
    private ingredient_append_t() {
      this.swigValue = SwigNext.next++;
    }

    private ingredient_append_t(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value resets the counter, so the next implicit constant gets that value plus
      // one.
      SwigNext.next = swigValue+1;
    }

    private ingredient_append_t(ingredient_append_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    /**
     * The counter sits in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields. The holder class is initialized the first time it is used.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public void append_ingredient_nodes(RecipeNodeDeque nd, ingredient_append_t append_type) {
    coreJNI.RecipeNode_append_ingredient_nodes__SWIG_0(swigCPtr, this, RecipeNodeDeque.getCPtr(nd), nd, append_type.swigValue());
  }

  /**
   * Overload that omits the append type and calls a separate native entry point.
   */
  public void append_ingredient_nodes(RecipeNodeDeque nd) {
    coreJNI.RecipeNode_append_ingredient_nodes__SWIG_1(swigCPtr, this, RecipeNodeDeque.getCPtr(nd), nd);
  }

  public RecipeNode container_node() {
    long cPtr = coreJNI.RecipeNode_container_node__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  /**
   * Setter form of container_node; passing null sends handle zero.
   */
  public void container_node(RecipeNode n) {
    coreJNI.RecipeNode_container_node__SWIG_1(swigCPtr, this, RecipeNode.getCPtr(n), n);
  }

  public long container_flags() {
    return coreJNI.RecipeNode_container_flags__SWIG_0(swigCPtr, this);
  }

  public void container_flags(long other_flags) {
    coreJNI.RecipeNode_container_flags__SWIG_1(swigCPtr, this, other_flags);
  }

  public void add_child(RecipeNode child) {
    coreJNI.RecipeNode_add_child(swigCPtr, this, RecipeNode.getCPtr(child), child);
  }

  public void add_child_to_front(RecipeNode child) {
    coreJNI.RecipeNode_add_child_to_front(swigCPtr, this, RecipeNode.getCPtr(child), child);
  }

  public RecipeNode replace_child(int idx, RecipeNode new_child) {
    // Replaces the child at position idx. A non-zero returned handle becomes an owned wrapper, and
    // zero becomes null.
    long cPtr = coreJNI.RecipeNode_replace_child(swigCPtr, this, idx, RecipeNode.getCPtr(new_child), new_child);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public RecipeNodeDeque children() {
    // Ownership is false: the node owns this deque, so the wrapper's delete only zeroes its handle
    // and never frees the native list.
    return new RecipeNodeDeque(coreJNI.RecipeNode_children(swigCPtr, this), false);
  }

  public void erase_child(RecipeNode child) {
    coreJNI.RecipeNode_erase_child(swigCPtr, this, RecipeNode.getCPtr(child), child);
  }

  public void clear_children() {
    coreJNI.RecipeNode_clear_children(swigCPtr, this);
  }

  public String to_string() {
    return coreJNI.RecipeNode_to_string(swigCPtr, this);
  }

  public String name_amount_string(boolean preferred, boolean force_bare_amount, String amount_format) {
    return coreJNI.RecipeNode_name_amount_string__SWIG_0(swigCPtr, this, preferred, force_bare_amount, amount_format);
  }

  /**
   * Each shorter overload drops trailing arguments and calls its own native entry point.
   */
  public String name_amount_string(boolean preferred, boolean force_bare_amount) {
    return coreJNI.RecipeNode_name_amount_string__SWIG_1(swigCPtr, this, preferred, force_bare_amount);
  }

  public String name_amount_string(boolean preferred) {
    return coreJNI.RecipeNode_name_amount_string__SWIG_2(swigCPtr, this, preferred);
  }

  public String name_amount_string() {
    return coreJNI.RecipeNode_name_amount_string__SWIG_3(swigCPtr, this);
  }

  public void index(int i) {
    coreJNI.RecipeNode_index__SWIG_0(swigCPtr, this, i);
  }

  public int index() {
    return coreJNI.RecipeNode_index__SWIG_1(swigCPtr, this);
  }

  public String note() {
    return coreJNI.RecipeNode_note__SWIG_0(swigCPtr, this);
  }

  public void note(String note) {
    coreJNI.RecipeNode_note__SWIG_1(swigCPtr, this, note);
  }

  public String extended_note() {
    return coreJNI.RecipeNode_extended_note__SWIG_0(swigCPtr, this);
  }

  public void extended_note(String note) {
    coreJNI.RecipeNode_extended_note__SWIG_1(swigCPtr, this, note);
  }

  public String full_note() {
    return coreJNI.RecipeNode_full_note(swigCPtr, this);
  }

  public Item item() {
    long cPtr = coreJNI.RecipeNode_item__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new Item(cPtr, true);
  }

  public void item(Item found_item) {
    coreJNI.RecipeNode_item__SWIG_1(swigCPtr, this, Item.getCPtr(found_item), found_item);
  }

  public boolean has_amount(Amount.category_t category) {
    // Enum arguments are passed as their swigValue integers.
    return coreJNI.RecipeNode_has_amount(swigCPtr, this, category.swigValue());
  }

  public void destroy_amount(Amount.category_t category) {
    coreJNI.RecipeNode_destroy_amount(swigCPtr, this, category.swigValue());
  }

  public Amount amount_at(long i) {
    // There is no zero check here, unlike the item accessors, so the result is always a non-null
    // owned Amount wrapper.
    return new Amount(coreJNI.RecipeNode_amount_at__SWIG_0(swigCPtr, this, i), true);
  }

  public Amount amount_at() {
    return new Amount(coreJNI.RecipeNode_amount_at__SWIG_1(swigCPtr, this), true);
  }

  public Amount amount(Amount.category_t category) {
    return new Amount(coreJNI.RecipeNode_amount__SWIG_0(swigCPtr, this, category.swigValue()), true);
  }

  public Amount amount() {
    return new Amount(coreJNI.RecipeNode_amount__SWIG_1(swigCPtr, this), true);
  }

  public void amount(Amount a) {
    coreJNI.RecipeNode_amount__SWIG_2(swigCPtr, this, Amount.getCPtr(a), a);
  }

  public void amounts_clear() {
    coreJNI.RecipeNode_amounts_clear(swigCPtr, this);
  }

  public long amount_count() {
    return coreJNI.RecipeNode_amount_count(swigCPtr, this);
  }

  public boolean use_user_amount(Amount a) {
    return coreJNI.RecipeNode_use_user_amount(swigCPtr, this, Amount.getCPtr(a), a);
  }

  public void set_user_amount(Amount a) {
    coreJNI.RecipeNode_set_user_amount(swigCPtr, this, Amount.getCPtr(a), a);
  }

  public void remove_user_amount_with_unit(Unit unit) {
    coreJNI.RecipeNode_remove_user_amount_with_unit(swigCPtr, this, Unit.getCPtr(unit), unit);
  }

  public void remove_user_amount_with_unit_type(Unit unit_kind) {
    coreJNI.RecipeNode_remove_user_amount_with_unit_type(swigCPtr, this, Unit.getCPtr(unit_kind), unit_kind);
  }

  public long user_amounts() {
    return coreJNI.RecipeNode_user_amounts(swigCPtr, this);
  }

  public void user_amounts_clear() {
    coreJNI.RecipeNode_user_amounts_clear(swigCPtr, this);
  }

  public UserAmount user_amount(long i) {
    long cPtr = coreJNI.RecipeNode_user_amount(swigCPtr, this, i);
    // Returns null for handle zero, otherwise an owned UserAmount.
    return (cPtr == 0) ? null : new UserAmount(cPtr, true);
  }

  public void user_amount_add(UserAmount amt) {
    coreJNI.RecipeNode_user_amount_add(swigCPtr, this, UserAmount.getCPtr(amt), amt);
  }

  public void scales(boolean arg0) {
    coreJNI.RecipeNode_scales__SWIG_0(swigCPtr, this, arg0);
  }

  public boolean scales() {
    return coreJNI.RecipeNode_scales__SWIG_1(swigCPtr, this);
  }

  public void to_taste(boolean arg0) {
    coreJNI.RecipeNode_to_taste__SWIG_0(swigCPtr, this, arg0);
  }

  public boolean to_taste() {
    return coreJNI.RecipeNode_to_taste__SWIG_1(swigCPtr, this);
  }

  public boolean is_simple_counted_ingredient() {
    return coreJNI.RecipeNode_is_simple_counted_ingredient(swigCPtr, this);
  }

  public String to_yaml() {
    return coreJNI.RecipeNode_to_yaml(swigCPtr, this);
  }

  /**
   * Traversal choice reported by the native node. Its constants carry 0, 1 and 2 and convert the
   * same way as ingredient_append_t.
   */
  public enum navigation_behavior_t {
    NB_AFTER_CHILDREN,
    NB_SKIP_CHILDREN,
    NB_BEFORE_CHILDREN;

    private final int swigValue;

    public final int swigValue() {
      return swigValue;
    }

    public static navigation_behavior_t swigToEnum(int swigValue) {
      navigation_behavior_t[] swigValues = navigation_behavior_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (navigation_behavior_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + navigation_behavior_t.class + " with value " + swigValue);
    }

    private navigation_behavior_t() {
      this.swigValue = SwigNext.next++;
    }

    private navigation_behavior_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private navigation_behavior_t(navigation_behavior_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private static class SwigNext {
      private static int next = 0;
    }
  }

  public navigation_behavior_t navigation_behavior() {
    // swigToEnum throws IllegalArgumentException if the native side returns an integer that no
    // constant carries.
    return navigation_behavior_t.swigToEnum(coreJNI.RecipeNode_navigation_behavior(swigCPtr, this));
  }
}
