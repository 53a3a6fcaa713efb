/*
 * Wraps a native recipe card built from a Recipe and a PerfectDB and rendered to text by
 * to_string; delete, also reached from finalize, frees it once.
 */
package com.zenvebex.perfectcommon.jni;

public class RecipeCard {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RecipeCard(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RecipeCard obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native card only when owned and at most once; the handle is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_RecipeCard(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof RecipeCard)
      equal = (((RecipeCard)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public RecipeCard(Recipe recipe, PerfectDB db) {
    // A null recipe or db reaches native as address 0; the new card owns its native object.
    this(coreJNI.new_RecipeCard(Recipe.getCPtr(recipe), recipe, PerfectDB.getCPtr(db), db), true);
  }

  public String to_string() {
    return coreJNI.RecipeCard_to_string(swigCPtr, this);
  }

}
