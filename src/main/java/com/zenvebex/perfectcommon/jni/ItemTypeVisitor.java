/*
 * ItemTypeVisitor extends ItemVisitor, adding type and type_name readers to the four visit
 * overloads. Each overload calls its own native entry, chosen at compile time from the argument's
 * declared type. type turns the native code into Item.type_t through swigToEnum. Because
 * Item.accept takes an ItemVisitor, an instance can be passed there.
 */
package com.zenvebex.perfectcommon.jni;

public class ItemTypeVisitor extends ItemVisitor {
  private transient long swigCPtr;

  protected ItemTypeVisitor(long cPtr, boolean cMemoryOwn) {
    // Unlike Item, ownership is shared with the base: cMemoryOwn goes into ItemVisitor's protected
    // swigCMemOwn, which this class's delete also reads and clears.
    super(coreJNI.ItemTypeVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ItemTypeVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The shared flag is cleared here before delete_ItemTypeVisitor, so the base delete that follows
   * sees it false and only zeroes its own address, and the native object is freed exactly once.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ItemTypeVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj){
    boolean equal = false;
    if(obj instanceof ItemTypeVisitor)
      equal = ((ItemTypeVisitor)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode(){
    return (int)this.swigCPtr;
  }

  public void visit(Action item) {
    coreJNI.ItemTypeVisitor_visit__SWIG_0(swigCPtr, this, Action.getCPtr(item), item);
  }

  public void visit(Container item) {
    coreJNI.ItemTypeVisitor_visit__SWIG_1(swigCPtr, this, Container.getCPtr(item), item);
  }

  public void visit(Ingredient item) {
    coreJNI.ItemTypeVisitor_visit__SWIG_2(swigCPtr, this, Ingredient.getCPtr(item), item);
  }

  public void visit(Tool item) {
    coreJNI.ItemTypeVisitor_visit__SWIG_3(swigCPtr, this, Tool.getCPtr(item), item);
  }

  public Item.type_t type() {
    return Item.type_t.swigToEnum(coreJNI.ItemTypeVisitor_type(swigCPtr, this));
  }

  public String type_name() {
    return coreJNI.ItemTypeVisitor_type_name(swigCPtr, this);
  }

  public  ItemTypeVisitor() {
    this(coreJNI.new_ItemTypeVisitor(), true);
  }

}
