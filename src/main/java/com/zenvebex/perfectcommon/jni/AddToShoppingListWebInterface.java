/*
 * Wraps a native web-view interface built from a recipe shopping list. A Builder snapshots that
 * list into Java arrays and can later create a fresh list and interface from them.
 */
package com.zenvebex.perfectcommon.jni;

public class AddToShoppingListWebInterface extends WebViewInterface {
  /**
   * Only this level's pointer is stored here. The ownership flag swigCMemOwn is inherited from
   * WebViewInterface and shared with it.
   */
  private transient long swigCPtr;
  
  public AddToShoppingListWebInterface(RecipeShoppingList toAdd) {
    this(coreJNI.new_AddToShoppingListWebInterface(RecipeShoppingList.getCPtr(toAdd), toAdd), true);
  }
  
  public void js_is_ready() {
    coreJNI.AddToShoppingListWebInterface_js_is_ready(swigCPtr, this);
  }
  
  protected AddToShoppingListWebInterface(long cPtr, boolean cMemoryOwn) {
    // Passes cMemoryOwn to the base, which holds it in the inherited flag that delete checks.
    super(coreJNI.AddToShoppingListWebInterface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AddToShoppingListWebInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // This is the inherited flag, so clearing it here leaves it false when super.delete() runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_AddToShoppingListWebInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }



/**
 * Copies each entry's recipe id and servings into arrays at construction, so build() works from
 * those values alone. For a list with two entries, both arrays have length 2 and build() pushes
 * two new entries.
 */
public static class Builder extends WebViewInterface.Builder {
  	private final int[] recipeIds;
  	private final float[] servingSizes;
  	public Builder(RecipeShoppingList data) {
  		// The long size is narrowed to int for the array lengths.
  		recipeIds = new int[(int)data.size()];
  		servingSizes = new float[(int)data.size()];
  		for (int i = 0; i < data.size(); i++) {
  			RecipeShoppingListEntry recipeItem = data.getitem(i);
  			recipeIds[i] = recipeItem.getRecipe_id();
  			servingSizes[i] = recipeItem.getServings();
  		}
  	}
  	
  	@Override
  	public WebViewInterface build() {
  		RecipeShoppingList data = new RecipeShoppingList(Math.min(recipeIds.length, servingSizes.length));
  		// Stops at the shorter array; the constructor makes both arrays the same length.
  		for (int i = 0; i < recipeIds.length && i < servingSizes.length; i++) {
  			RecipeShoppingListEntry newEntry = new RecipeShoppingListEntry();
  			newEntry.setRecipe_id(recipeIds[i]);
  			newEntry.setServings(servingSizes[i]);
  			data.push_back(newEntry);
  		}
  		return new AddToShoppingListWebInterface(data);
  	}
  }

}
