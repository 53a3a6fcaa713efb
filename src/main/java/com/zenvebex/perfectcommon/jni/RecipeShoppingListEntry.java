/*
 * Wraps one native shopping-list record holding an int recipe id and a float servings count, and
 * reads and writes each field through coreJNI by pointer. The public constructor allocates a
 * record and owns it. Entries obtained from a RecipeShoppingList's front, back or getitem are
 * borrowed, and delete() does not free them.
 */
package com.zenvebex.perfectcommon.jni;

public class RecipeShoppingListEntry {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RecipeShoppingListEntry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RecipeShoppingListEntry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only if it is owned, then zeroes the pointer so later calls skip it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_RecipeShoppingListEntry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof RecipeShoppingListEntry) {
      if (((RecipeShoppingListEntry)obj).swigCPtr == this.swigCPtr) {
			  equal = true;
      }
      else {
			  equal = false;
      }
    }
    return equal;
  }
  
  /**
   * Low 32 bits of the native address, so wrappers that share an address hash and compare equal.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setRecipe_id(int value) {
    coreJNI.RecipeShoppingListEntry_recipe_id_set(swigCPtr, this, value);
  }

  public int getRecipe_id() {
    return coreJNI.RecipeShoppingListEntry_recipe_id_get(swigCPtr, this);
  }

  public void setServings(float value) {
    coreJNI.RecipeShoppingListEntry_servings_set(swigCPtr, this, value);
  }

  public float getServings() {
    return coreJNI.RecipeShoppingListEntry_servings_get(swigCPtr, this);
  }

  public RecipeShoppingListEntry() {
    this(coreJNI.new_RecipeShoppingListEntry(), true);
  }

}
