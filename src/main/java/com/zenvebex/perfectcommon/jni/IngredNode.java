/*
 * Wraps a native node that holds an Ingredient together with open and can_toggle flags, read and
 * written through getter and setter pairs. The Ingredient goes in as its pointer plus the Java
 * object and comes back as a new owning wrapper, or as null when the native pointer is 0.
 */
package com.zenvebex.perfectcommon.jni;

public class IngredNode {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IngredNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IngredNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_IngredNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IngredNode)
      equal = ((IngredNode)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * A null ingredient is sent as pointer 0.
   */
  public void setIngred(Ingredient value) {
    coreJNI.IngredNode_ingred_set(swigCPtr, this, Ingredient.getCPtr(value), value);
  }

  /**
   * Each call makes a new wrapper that owns its pointer, so deleting that wrapper releases the
   * native Ingredient it points to.
   */
  public Ingredient getIngred() {
    long cPtr = coreJNI.IngredNode_ingred_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public void setOpen(boolean value) {
    coreJNI.IngredNode_open_set(swigCPtr, this, value);
  }

  public boolean getOpen() {
    return coreJNI.IngredNode_open_get(swigCPtr, this);
  }

  public void setCan_toggle(boolean value) {
    coreJNI.IngredNode_can_toggle_set(swigCPtr, this, value);
  }

  public boolean getCan_toggle() {
    return coreJNI.IngredNode_can_toggle_get(swigCPtr, this);
  }

  /**
   * Creates an owned native node whose ingredient and flags start at native defaults.
   */
  public IngredNode() {
    this(coreJNI.new_IngredNode(), true);
  }

}
