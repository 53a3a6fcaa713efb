/*
 * Exposes a native ingredient record to Java through paired getter and setter overloads, each
 * forwarding the native address to coreJNI. Construction hands the base Item its own upcast
 * pointer, so the object carries two owned handles: the derived one here and the base one in Item.
 * delete releases the derived handle first and then calls Item's delete, and finalize runs the
 * same path. The nested type_t enum maps the native integer kinds to Java constants in both
 * directions.
 */
package com.zenvebex.perfectcommon.jni;

public class Ingredient extends Item {
  /**
   * Address of the Ingredient itself, kept apart from the upcast address that Item holds.
   */
  private transient long swigCPtr;
  /**
   * Ownership of the derived handle is tracked separately because the base class always receives
   * true for its own handle.
   */
  private transient boolean swigCMemOwnDerived;
  
  protected Ingredient(long cPtr, boolean cMemoryOwn) {
    // The upcast has to happen inside the super call, which must come first, and Item always owns
    // the upcast handle whatever cMemoryOwn says.
    super(coreJNI.Ingredient_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Ingredient obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases the derived handle before the base one; the ownership flag is cleared first so that a
   * second call, for example from finalize, skips the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_Ingredient(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Equality compares only this class's native address, so two wrappers around the same native
   * ingredient are equal; hashCode keeps just the low 32 bits of that address.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Ingredient)
      equal = ((Ingredient)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public enum type_t {
    UNKNOWN(0),
    LIQUID(1),
    SOLID(2),
    CATEGORY(3);
    
    public final int swigValue() {
      return swigValue;
    }
    
    /**
     * Tries the constant at position swigValue first and falls back to a linear scan; for example
     * 2 indexes SOLID directly because its value is 2. A value with no matching constant, such as
     * 7 or -1, raises IllegalArgumentException.
     */
    public static type_t swigToEnum(int swigValue) {
      type_t[] swigValues = type_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (type_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + type_t.class + " with value " + swigValue);
    }
    
    private type_t() {
      this.swigValue = SwigNext.next++;
    }
    
    /**
     * Sets the counter to one past this value so that a later constant built with the no-argument
     * constructor would take the next integer.
     */
    private type_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
    
    private type_t(type_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
    
    private final int swigValue;
    
    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }
  
  public Ingredient(int id, String name, String plural_name, String description, String photo_data, String photo_type, String author, boolean proper_noun) {
    this(coreJNI.new_Ingredient__SWIG_0(id, name, plural_name, description, photo_data, photo_type, author, proper_noun), true);
  }
  
  public Ingredient(String name) {
    this(coreJNI.new_Ingredient__SWIG_1(name), true);
  }
  
  public double raw_gravity() {
    return coreJNI.Ingredient_raw_gravity__SWIG_0(swigCPtr, this);
  }
  
  public void raw_gravity(double g) {
    coreJNI.Ingredient_raw_gravity__SWIG_1(swigCPtr, this, g);
  }
  
  public double gravity() {
    return coreJNI.Ingredient_gravity(swigCPtr, this);
  }
  
  public Ingredient.type_t type() {
    // The native integer goes through swigToEnum, so any value outside 0 to 3 surfaces as
    // IllegalArgumentException.
    return Ingredient.type_t.swigToEnum(coreJNI.Ingredient_type__SWIG_0(swigCPtr, this));
  }
  
  public void type(Ingredient.type_t t) {
    // A null t throws NullPointerException before any native call is made.
    coreJNI.Ingredient_type__SWIG_1(swigCPtr, this, t.swigValue());
  }
  
  public int parent() {
    return coreJNI.Ingredient_parent__SWIG_0(swigCPtr, this);
  }
  
  public void parent(int val) {
    coreJNI.Ingredient_parent__SWIG_1(swigCPtr, this, val);
  }
  
  public int sibling() {
    return coreJNI.Ingredient_sibling__SWIG_0(swigCPtr, this);
  }
  
  public void sibling(int val) {
    coreJNI.Ingredient_sibling__SWIG_1(swigCPtr, this, val);
  }
  
  public boolean display_in_cabinet() {
    return coreJNI.Ingredient_display_in_cabinet__SWIG_0(swigCPtr, this);
  }
  
  public void display_in_cabinet(boolean v) {
    coreJNI.Ingredient_display_in_cabinet__SWIG_1(swigCPtr, this, v);
  }
  
  public boolean in_cabinet() {
    return coreJNI.Ingredient_in_cabinet__SWIG_0(swigCPtr, this);
  }
  
  public void in_cabinet(boolean v) {
    coreJNI.Ingredient_in_cabinet__SWIG_1(swigCPtr, this, v);
  }
  
  public boolean cabinet_priority() {
    return coreJNI.Ingredient_cabinet_priority__SWIG_0(swigCPtr, this);
  }
  
  public void cabinet_priority(boolean v) {
    coreJNI.Ingredient_cabinet_priority__SWIG_1(swigCPtr, this, v);
  }
  
  public int sort_index() {
    return coreJNI.Ingredient_sort_index__SWIG_0(swigCPtr, this);
  }
  
  public void sort_index(int v) {
    coreJNI.Ingredient_sort_index__SWIG_1(swigCPtr, this, v);
  }
  
  public int cabinet_index() {
    return coreJNI.Ingredient_cabinet_index__SWIG_0(swigCPtr, this);
  }
  
  public void cabinet_index(int v) {
    coreJNI.Ingredient_cabinet_index__SWIG_1(swigCPtr, this, v);
  }
  
  public Unit default_unit() {
    long cPtr = coreJNI.Ingredient_default_unit__SWIG_0(swigCPtr, this);
    // A zero address maps to null; otherwise the Unit wrapper owns its native object and frees it
    // when deleted.
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }
  
  public void default_unit(Unit v) {
    coreJNI.Ingredient_default_unit__SWIG_1(swigCPtr, this, Unit.getCPtr(v), v);
  }
  
  public int child_count() {
    return coreJNI.Ingredient_child_count__SWIG_0(swigCPtr, this);
  }
  
  public void child_count(int v) {
    coreJNI.Ingredient_child_count__SWIG_1(swigCPtr, this, v);
  }
  
  public int display_in_cabinet_child_count() {
    return coreJNI.Ingredient_display_in_cabinet_child_count__SWIG_0(swigCPtr, this);
  }
  
  public void display_in_cabinet_child_count(int v) {
    coreJNI.Ingredient_display_in_cabinet_child_count__SWIG_1(swigCPtr, this, v);
  }
  
  public int tree_depth() {
    return coreJNI.Ingredient_tree_depth__SWIG_0(swigCPtr, this);
  }
  
  public void tree_depth(int v) {
    coreJNI.Ingredient_tree_depth__SWIG_1(swigCPtr, this, v);
  }
  
  public boolean substitutes() {
    return coreJNI.Ingredient_substitutes__SWIG_0(swigCPtr, this);
  }
  
  public void substitutes(boolean v) {
    coreJNI.Ingredient_substitutes__SWIG_1(swigCPtr, this, v);
  }
  
  public float item_grams() {
    return coreJNI.Ingredient_item_grams__SWIG_0(swigCPtr, this);
  }
  
  public void item_grams(float v) {
    coreJNI.Ingredient_item_grams__SWIG_1(swigCPtr, this, v);
  }
  
  public String item_unit_name() {
    return coreJNI.Ingredient_item_unit_name__SWIG_0(swigCPtr, this);
  }
  
  public void item_unit_name(String v) {
    coreJNI.Ingredient_item_unit_name__SWIG_1(swigCPtr, this, v);
  }
  
  public String item_unit_plural_name() {
    return coreJNI.Ingredient_item_unit_plural_name__SWIG_0(swigCPtr, this);
  }
  
  public void item_unit_plural_name(String v) {
    coreJNI.Ingredient_item_unit_plural_name__SWIG_1(swigCPtr, this, v);
  }
  
  public String approximate_count_named(float grams_or_count, boolean is_grams) {
    return coreJNI.Ingredient_approximate_count_named__SWIG_0(swigCPtr, this, grams_or_count, is_grams);
  }
  
  /**
   * Leaves out is_grams, so the native side decides how grams_or_count is read.
   */
  public String approximate_count_named(float grams_or_count) {
    return coreJNI.Ingredient_approximate_count_named__SWIG_1(swigCPtr, this, grams_or_count);
  }
  
  public int nutrition_usda() {
    return coreJNI.Ingredient_nutrition_usda__SWIG_0(swigCPtr, this);
  }
  
  public void nutrition_usda(int val) {
    coreJNI.Ingredient_nutrition_usda__SWIG_1(swigCPtr, this, val);
  }
  
  public NutritionInfo nutrition() {
    // Unlike default_unit, the result is wrapped without a zero check, so a NutritionInfo is
    // always returned and owns what it points to.
    return new NutritionInfo(coreJNI.Ingredient_nutrition__SWIG_0(swigCPtr, this), true);
  }
  
  public void nutrition(NutritionInfo val, PerfectDB db) {
    // Both the nutrition value and the database go over as native addresses, and a null argument
    // becomes 0.
    coreJNI.Ingredient_nutrition__SWIG_1(swigCPtr, this, NutritionInfo.getCPtr(val), val, PerfectDB.getCPtr(db), db);
  }
  
  public boolean nutrition_changed() {
    return coreJNI.Ingredient_nutrition_changed__SWIG_0(swigCPtr, this);
  }
  
  public void nutrition_changed(boolean val) {
    coreJNI.Ingredient_nutrition_changed__SWIG_1(swigCPtr, this, val);
  }
  
  public String to_yaml(PerfectDB db) {
    return coreJNI.Ingredient_to_yaml(swigCPtr, this, PerfectDB.getCPtr(db), db);
  }
  
  public NutritionItemsDequeue nutrition_items(PerfectDB db, region_t region) {
    // region is converted with swigValue, so a null region throws NullPointerException; the
    // returned deque owns its native storage.
    return new NutritionItemsDequeue(coreJNI.Ingredient_nutrition_items(swigCPtr, this, PerfectDB.getCPtr(db), db, region.swigValue()), true);
  }
  
  public UnitDeque ingredient_units(PerfectDB db) {
    // The returned UnitDeque owns its native storage and frees it on delete or finalize.
    return new UnitDeque(coreJNI.Ingredient_ingredient_units(swigCPtr, this, PerfectDB.getCPtr(db), db), true);
  }
  
}
