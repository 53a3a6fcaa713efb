/*
 * Java handle for a native ingredient cabinet built from a database handle. It holds the native
 * address and an ownership flag. Every instance method forwards that address to coreJNI together
 * with this wrapper, which keeps the wrapper reachable, and so not finalized, while the native
 * call runs. Ingredient, node and result objects that come back are wrapped as owning objects,
 * with address 0 turned into null. Overloads with fewer arguments go to separate native entry
 * points rather than Java defaults. delete() frees owned memory once, whether called directly or
 * from finalize().
 */
package com.zenvebex.perfectcommon.jni;

public class Cabinet {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Cabinet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Cabinet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the free and the address is zeroed after, so repeat calls do
   * nothing and finalize() after an explicit delete() frees nothing twice. A non-owning wrapper
   * only forgets its address. Any later method call would pass address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_Cabinet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Two wrappers are equal when they hold the same native address, whatever their ownership
    // flags. After delete(), every such wrapper holds 0.
    boolean equal = false;
    if (obj instanceof Cabinet)
      equal = ((Cabinet)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    // The cast keeps the low 32 bits, so for example address 0x100000010 hashes to 16. Equal
    // wrappers share an address, so they hash alike.
    return (int)this.swigCPtr;
  }

  public Cabinet(PerfectDB db) {
    this(coreJNI.new_Cabinet(PerfectDB.getCPtr(db), db), true);
  }

  public void set_displaying(boolean enable) {
    coreJNI.Cabinet_set_displaying(swigCPtr, this, enable);
  }

  public void reset() {
    coreJNI.Cabinet_reset(swigCPtr, this);
  }

  public Ingredient setup_new_ingredient(Ingredient sibling) {
    long cPtr = coreJNI.Cabinet_setup_new_ingredient(swigCPtr, this, Ingredient.getCPtr(sibling), sibling);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public Ingredient setup_edit_ingredient(Ingredient item) {
    long cPtr = coreJNI.Cabinet_setup_edit_ingredient(swigCPtr, this, Ingredient.getCPtr(item), item);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public void set_parent(Ingredient item, Ingredient parent) {
    coreJNI.Cabinet_set_parent(swigCPtr, this, Ingredient.getCPtr(item), item, Ingredient.getCPtr(parent), parent);
  }

  public CustomError valid_custom_ingredient(Ingredient item) {
    // Unlike the pointer-returning methods, this never yields null: the native result is always
    // wrapped in a new owning CustomError.
    return new CustomError(coreJNI.Cabinet_valid_custom_ingredient(swigCPtr, this, Ingredient.getCPtr(item), item), true);
  }

  public void save(Ingredient item) {
    coreJNI.Cabinet_save(swigCPtr, this, Ingredient.getCPtr(item), item);
  }

  public String can_destroy(Ingredient item) {
    return coreJNI.Cabinet_can_destroy(swigCPtr, this, Ingredient.getCPtr(item), item);
  }

  public void destroy(Ingredient item) {
    coreJNI.Cabinet_destroy(swigCPtr, this, Ingredient.getCPtr(item), item);
  }

  public long size() {
    return coreJNI.Cabinet_size(swigCPtr, this);
  }

  /**
   * Indexes are longs here, matching size(), and the wrapper does no range check before passing
   * them on.
   */
  public IngredNode getNode(long index) {
    long cPtr = coreJNI.Cabinet_getNode(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IngredNode(cPtr, true);
  }

  /**
   * Nothing is returned. The caller's deque is passed by its native address, so a null deque goes
   * through as 0.
   */
  public void getParentRows(long row, ULongDeque vec) {
    coreJNI.Cabinet_getParentRows(swigCPtr, this, row, ULongDeque.getCPtr(vec), vec);
  }

  public void filterIngredients(String name) {
    coreJNI.Cabinet_filterIngredients(swigCPtr, this, name);
  }

  public boolean toggleInStock(long index) {
    return coreJNI.Cabinet_toggleInStock(swigCPtr, this, index);
  }

  public boolean setInStock(Ingredient ing, boolean inst) {
    return coreJNI.Cabinet_setInStock(swigCPtr, this, Ingredient.getCPtr(ing), ing, inst);
  }

  public boolean hasExcludeTag(Ingredient ing) {
    return coreJNI.Cabinet_hasExcludeTag(swigCPtr, this, Ingredient.getCPtr(ing), ing);
  }

  public boolean setExclude(Ingredient obj, boolean value, boolean with_children) {
    return coreJNI.Cabinet_setExclude__SWIG_0(swigCPtr, this, Ingredient.getCPtr(obj), obj, value, with_children);
  }

  public boolean setExclude(Ingredient ing, boolean checked) {
    return coreJNI.Cabinet_setExclude__SWIG_1(swigCPtr, this, Ingredient.getCPtr(ing), ing, checked);
  }

  public boolean toggleExclude(long index, boolean recurse) {
    return coreJNI.Cabinet_toggleExclude__SWIG_0(swigCPtr, this, index, recurse);
  }

  public boolean toggleExclude(long index) {
    return coreJNI.Cabinet_toggleExclude__SWIG_1(swigCPtr, this, index);
  }

  public boolean setDiet(Tag t, boolean in) {
    return coreJNI.Cabinet_setDiet(swigCPtr, this, Tag.getCPtr(t), t, in);
  }

  public void clearCabinet(boolean notifyBusy) {
    coreJNI.Cabinet_clearCabinet__SWIG_0(swigCPtr, this, notifyBusy);
  }

  public void clearCabinet() {
    coreJNI.Cabinet_clearCabinet__SWIG_1(swigCPtr, this);
  }

  public ExpandCollapseResult toggleExpandCollapse(long index) {
    return new ExpandCollapseResult(coreJNI.Cabinet_toggleExpandCollapse(swigCPtr, this, index), true);
  }

  public int expandToNode(int id) {
    return coreJNI.Cabinet_expandToNode(swigCPtr, this, id);
  }

  public String to_yaml() {
    return coreJNI.Cabinet_to_yaml(swigCPtr, this);
  }

  public boolean ingredientSelectionMode() {
    return coreJNI.Cabinet_ingredientSelectionMode__SWIG_0(swigCPtr, this);
  }

  public void ingredientSelectionMode(boolean enable) {
    coreJNI.Cabinet_ingredientSelectionMode__SWIG_1(swigCPtr, this, enable);
  }

}
