/*
 * Builds a flattened view of a Recipe on the native side and exposes its nodes as RecipeNode and
 * RecipeNodeDeque wrappers. Construction takes the source recipe's pointer plus up to three flags;
 * the shorter constructors drop trailing flags and leave those values to the matching native
 * overloads. Queries choose a list with a Recipe.list_t constant, sent as its integer value.
 */
package com.zenvebex.perfectcommon.jni;

public class FlatRecipe {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected FlatRecipe(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FlatRecipe obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_FlatRecipe(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof FlatRecipe)
      equal = ((FlatRecipe)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * A null recipe is sent as pointer 0 through Recipe.getCPtr.
   */
  public FlatRecipe(Recipe recipe, boolean flatten_adds, boolean flatten_garnish, boolean add_place_to_main) {
    this(coreJNI.new_FlatRecipe__SWIG_0(Recipe.getCPtr(recipe), recipe, flatten_adds, flatten_garnish, add_place_to_main), true);
  }

  public FlatRecipe(Recipe recipe, boolean flatten_adds, boolean flatten_garnish) {
    this(coreJNI.new_FlatRecipe__SWIG_1(Recipe.getCPtr(recipe), recipe, flatten_adds, flatten_garnish), true);
  }

  public FlatRecipe(Recipe recipe, boolean flatten_adds) {
    this(coreJNI.new_FlatRecipe__SWIG_2(Recipe.getCPtr(recipe), recipe, flatten_adds), true);
  }

  public FlatRecipe(Recipe recipe) {
    this(coreJNI.new_FlatRecipe__SWIG_3(Recipe.getCPtr(recipe), recipe), true);
  }

  /**
   * Returns the node count of the chosen list as a long.
   */
  public long length(Recipe.list_t list) {
    return coreJNI.FlatRecipe_length(swigCPtr, this, list.swigValue());
  }

  /**
   * Returns null when the native lookup gives pointer 0 for that list and index; otherwise returns
   * an owning RecipeNode.
   */
  public RecipeNode node(Recipe.list_t list, int index) {
    long cPtr = coreJNI.FlatRecipe_node(swigCPtr, this, list.swigValue(), index);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  /**
   * Unlike node(), the deque results are wrapped without a zero check and marked as owned, so each
   * call yields a new wrapper that its own delete() frees.
   */
  public RecipeNodeDeque nodes(Recipe.list_t list) {
    return new RecipeNodeDeque(coreJNI.FlatRecipe_nodes(swigCPtr, this, list.swigValue()), true);
  }

  public RecipeNodeDeque all_flattened() {
    return new RecipeNodeDeque(coreJNI.FlatRecipe_all_flattened(swigCPtr, this), true);
  }

  public RecipeNodeDeque container_nodes() {
    return new RecipeNodeDeque(coreJNI.FlatRecipe_container_nodes(swigCPtr, this), true);
  }

}
