/*
 * Item wraps a native item through two addresses: its own in swigCPtr, and the upcast base address
 * from coreJNI.Item_SWIGSmartPtrUpcast that NameDescPhoto holds. Properties such as gender,
 * inflections, in_reference and color come in pairs: the overload without an argument reads and
 * the one with an argument writes, each forwarding to coreJNI. Native type codes become type_t
 * constants through swigToEnum. delete releases the item's own handle first and then the base
 * handle.
 */
package com.zenvebex.perfectcommon.jni;

public class Item extends NameDescPhoto {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected Item(long cPtr, boolean cMemoryOwn) {
    // The base wrapper always receives the upcast address with ownership true, while cMemoryOwn
    // only decides whether delete_Item is called for this item's own address.
    super(coreJNI.Item_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Item obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived handle first, then super.delete releases the base handle; both steps check
   * for a zero address, so repeated calls do nothing more.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_Item(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj){
    boolean equal = false;
    if(obj instanceof Item)
      equal = ((Item)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode(){
    return (int)this.swigCPtr;
  }

  /**
   * Both comparisons pass each item's address, or 0 for a null item, together with the object
   * itself.
   */
  public static boolean less_than(Item x, Item y) {
    return coreJNI.Item_less_than(Item.getCPtr(x), x, Item.getCPtr(y), y);
  }

  public static boolean equal(Item x, Item y) {
    return coreJNI.Item_equal(Item.getCPtr(x), x, Item.getCPtr(y), y);
  }

  public static String to_string(Item.type_t t) {
    return coreJNI.Item_to_string__SWIG_0(t.swigValue());
  }

  public String gender() {
    return coreJNI.Item_gender__SWIG_0(swigCPtr, this);
  }

  public void gender(String s) {
    coreJNI.Item_gender__SWIG_1(swigCPtr, this, s);
  }

  public String inflections() {
    return coreJNI.Item_inflections__SWIG_0(swigCPtr, this);
  }

  public void inflections(String s) {
    coreJNI.Item_inflections__SWIG_1(swigCPtr, this, s);
  }

  public String to_string(String type_name) {
    return coreJNI.Item_to_string__SWIG_1(swigCPtr, this, type_name);
  }

  public String to_string() {
    return coreJNI.Item_to_string__SWIG_2(swigCPtr, this);
  }

  public void accept(ItemVisitor visitor) {
    coreJNI.Item_accept(swigCPtr, this, ItemVisitor.getCPtr(visitor), visitor);
  }

  public boolean is_valid_unit(Amount.category_t category, Unit unit) {
    return coreJNI.Item_is_valid_unit(swigCPtr, this, category.swigValue(), Unit.getCPtr(unit), unit);
  }

  public boolean in_reference() {
    return coreJNI.Item_in_reference__SWIG_0(swigCPtr, this);
  }

  public void in_reference(boolean v) {
    coreJNI.Item_in_reference__SWIG_1(swigCPtr, this, v);
  }

  public int color() {
    return coreJNI.Item_color__SWIG_0(swigCPtr, this);
  }

  public void color(int val) {
    coreJNI.Item_color__SWIG_1(swigCPtr, this, val);
  }

  /**
   * Each constant takes its swigValue from the no-argument constructor, which reads SwigNext.next
   * and increments it, so in declaration order NONE is 0 and TOOL is 4.
   */
  public static enum type_t {
    NONE,
    INGREDIENT,
    CONTAINER,
    ACTION,
    TOOL;

    public final int swigValue() {
      return swigValue;
    }

    public static Item.type_t swigToEnum(int swigValue) {
      Item.type_t[] swigValues = Item.type_t.class.getEnumConstants();
      // Tries the value as an array index first: for 2, swigValues[2] is CONTAINER, whose
      // swigValue is 2, so it is returned at once. Otherwise all constants are scanned, and a
      // value with no match, such as -1 or 7, throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Item.type_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Item.type_t.class + " with value " + swigValue);
    }

    private type_t() {
      this.swigValue = SwigNext.next++;
    }

    private type_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private type_t(Item.type_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields; this class is initialised when the first constant is built.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public Item.type_t item_type() {
    return Item.type_t.swigToEnum(coreJNI.Item_item_type(swigCPtr, this));
  }

}
