/*
 * ItemVisitor wraps a native visitor with one visit overload per item kind: Action, Container,
 * Ingredient and Tool. Each overload passes the item's address, or 0 for null, and the object to
 * its own coreJNI entry. swigCMemOwn is protected so that subclasses such as ItemTypeVisitor share
 * the owned flag with this base.
 */
package com.zenvebex.perfectcommon.jni;

public class ItemVisitor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
 
  protected ItemVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ItemVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native visitor only while this wrapper owns it, then zeroes the address so later
   * calls and finalize do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ItemVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj){
    boolean equal = false;
    if(obj instanceof ItemVisitor)
      equal = ((ItemVisitor)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode(){
    return (int)this.swigCPtr;
  }

  public void visit(Action item) {
    coreJNI.ItemVisitor_visit__SWIG_0(swigCPtr, this, Action.getCPtr(item), item);
  }

  public void visit(Container item) {
    coreJNI.ItemVisitor_visit__SWIG_1(swigCPtr, this, Container.getCPtr(item), item);
  }

  public void visit(Ingredient item) {
    coreJNI.ItemVisitor_visit__SWIG_2(swigCPtr, this, Ingredient.getCPtr(item), item);
  }

  public void visit(Tool item) {
    coreJNI.ItemVisitor_visit__SWIG_3(swigCPtr, this, Tool.getCPtr(item), item);
  }

}
