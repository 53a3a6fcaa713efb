/*
 * Wraps an active item of a recipe held behind coreJNI and forwards each query or action to it
 * with the stored pointer. Typed views such as ActiveIngredient, ActiveStep and ActiveContainer
 * are reached through the as methods. Like its subclass, it keeps its own pointer and ownership
 * flag and passes an upcast pointer to VisualItem, and delete clears this level before calling the
 * parent. Equality and hash codes come from coreJNI rather than from the pointer. Child lists come
 * back as non-owning ActiveItemDeque wrappers.
 */
package com.zenvebex.perfectcommon.jni;

public class ActiveItem extends VisualItem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ActiveItem(long cPtr, boolean cMemoryOwn) {
    // The parent gets the value from ActiveItem_SWIGSmartPtrUpcast and always owns it, while this
    // level's ownership follows cMemoryOwn.
    super(coreJNI.ActiveItem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ActiveItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // Freed only when owned; the flag and pointer are cleared before VisualItem.delete, so a
        // later call does nothing at this level.
        swigCMemOwnDerived = false;
        coreJNI.delete_ActiveItem(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    // An ActiveItem argument goes to the overload that asks coreJNI; any other object falls back
    // to VisualItem's equality.
    if (obj instanceof ActiveItem)
        return equals((ActiveItem)obj);
    else
      return super.equals(obj);
  }

  public ActiveRecipe getActiveRecipe() {
    long cPtr = coreJNI.ActiveItem_getActiveRecipe(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveRecipe(cPtr, true);
  }

  public RecipeNode getNode() {
    long cPtr = coreJNI.ActiveItem_getNode(swigCPtr, this);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public boolean isSelected() {
    return coreJNI.ActiveItem_isSelected(swigCPtr, this);
  }

  public void select() {
    coreJNI.ActiveItem_select(swigCPtr, this);
  }

  public String displayName() {
    return coreJNI.ActiveItem_displayName(swigCPtr, this);
  }

  public boolean hasSelectedItems() {
    return coreJNI.ActiveItem_hasSelectedItems(swigCPtr, this);
  }

  public boolean isComplete() {
    return coreJNI.ActiveItem_isComplete(swigCPtr, this);
  }

  public float getLevel() {
    return coreJNI.ActiveItem_getLevel(swigCPtr, this);
  }

  public boolean measurable() {
    return coreJNI.ActiveItem_measurable(swigCPtr, this);
  }

  public void reset() {
    coreJNI.ActiveItem_reset(swigCPtr, this);
  }

  public boolean wantsContainer() {
    return coreJNI.ActiveItem_wantsContainer(swigCPtr, this);
  }

  public String getInlineNotification() {
    return coreJNI.ActiveItem_getInlineNotification(swigCPtr, this);
  }

  /**
   * Returns an owning StringDeque, so that wrapper frees the list on its own delete.
   */
  public StringDeque getInstructions() {
    return new StringDeque(coreJNI.ActiveItem_getInstructions(swigCPtr, this), true);
  }

  public void markComplete(boolean v) {
    coreJNI.ActiveItem_markComplete__SWIG_0(swigCPtr, this, v);
  }

  public void markComplete() {
    coreJNI.ActiveItem_markComplete__SWIG_1(swigCPtr, this);
  }

  public boolean isManualAdvance() {
    return coreJNI.ActiveItem_isManualAdvance(swigCPtr, this);
  }

  /**
   * Ownership is false here and in getMutableItems, so deleting the returned wrapper never frees
   * the deque itself.
   */
  public ActiveItemDeque getItems() {
    return new ActiveItemDeque(coreJNI.ActiveItem_getItems(swigCPtr, this), false);
  }

  public ActiveItemDeque getMutableItems() {
    return new ActiveItemDeque(coreJNI.ActiveItem_getMutableItems(swigCPtr, this), false);
  }

  public Container getContainer() {
    long cPtr = coreJNI.ActiveItem_getContainer(swigCPtr, this);
    return (cPtr == 0) ? null : new Container(cPtr, true);
  }

  public int getContainerIndex() {
    return coreJNI.ActiveItem_getContainerIndex(swigCPtr, this);
  }

  /**
   * A null container is passed as pointer 0.
   */
  public void setContainer(Container c, int index) {
    coreJNI.ActiveItem_setContainer(swigCPtr, this, Container.getCPtr(c), c, index);
  }

  public boolean shouldExpand() {
    return coreJNI.ActiveItem_shouldExpand(swigCPtr, this);
  }

  public boolean displayContainer(boolean checkVisible) {
    return coreJNI.ActiveItem_displayContainer__SWIG_0(swigCPtr, this, checkVisible);
  }

  public boolean displayContainer() {
    return coreJNI.ActiveItem_displayContainer__SWIG_1(swigCPtr, this);
  }

  /**
   * This and each following as method return null when coreJNI yields 0; a non-null result is a
   * new owning wrapper, distinct from this one.
   */
  public ActiveItem asItem() {
    long cPtr = coreJNI.ActiveItem_asItem(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
  }

  public ActiveItem asConstItem() {
    long cPtr = coreJNI.ActiveItem_asConstItem(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
  }

  public ActiveStep asStep() {
    long cPtr = coreJNI.ActiveItem_asStep(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveStep(cPtr, true);
  }

  public ActiveIngredient asIngredient() {
    long cPtr = coreJNI.ActiveItem_asIngredient(swigCPtr, this);
    // The ActiveIngredient constructor upcasts the pointer again for its ActiveItem level.
    return (cPtr == 0) ? null : new ActiveIngredient(cPtr, true);
  }

  public ActiveContainer asContainer() {
    long cPtr = coreJNI.ActiveItem_asContainer(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveContainer(cPtr, true);
  }

  public ActiveRegion asRegion() {
    long cPtr = coreJNI.ActiveItem_asRegion(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveRegion(cPtr, true);
  }

  public boolean equals(ActiveItem other) {
    // The result comes from coreJNI, and a null other is sent as pointer 0; hashCode below is also
    // computed by coreJNI.
    return coreJNI.ActiveItem_equals(swigCPtr, this, ActiveItem.getCPtr(other), other);
  }

  public int hashCode() {
    return coreJNI.ActiveItem_hashCode(swigCPtr, this);
  }

  public float stabilityWindow() {
    return coreJNI.ActiveItem_stabilityWindow(swigCPtr, this);
  }

  public boolean isStable(Scale scale) {
    // A null scale is sent as pointer 0.
    return coreJNI.ActiveItem_isStable(swigCPtr, this, Scale.getCPtr(scale), scale);
  }

  public int autoAdvanceTimeoutMS() {
    return coreJNI.ActiveItem_autoAdvanceTimeoutMS(swigCPtr, this);
  }

  public void preferencesChanged() {
    coreJNI.ActiveItem_preferencesChanged(swigCPtr, this);
  }

  public String to_yaml() {
    // Serializes through coreJNI to a YAML string; from_yaml hands a string back to the same
    // object.
    return coreJNI.ActiveItem_to_yaml(swigCPtr, this);
  }

  public void from_yaml(String node) {
    coreJNI.ActiveItem_from_yaml(swigCPtr, this, node);
  }

}
