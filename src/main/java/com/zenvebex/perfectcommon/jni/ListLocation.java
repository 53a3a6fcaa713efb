/*
 * ListLocation wraps a native pair of an EditRecipe.edit_location_t and a long, read and written
 * through getFirst/setFirst and getSecond/setSecond. The enum crosses the boundary as its
 * swigValue int and comes back through EditRecipe.edit_location_t.swigToEnum. Constructors build a
 * default pair, a pair from both values, or a copy of another pair, and every wrapper they create
 * owns its native pair.
 */
package com.zenvebex.perfectcommon.jni;

public class ListLocation {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
 
  protected ListLocation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ListLocation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ListLocation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj){
    boolean equal = false;
    if(obj instanceof ListLocation)
      equal = ((ListLocation)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode(){
    return (int)this.swigCPtr;
  }

  public  ListLocation() {
    this(coreJNI.new_ListLocation__SWIG_0(), true);
  }
  
  public  ListLocation(EditRecipe.edit_location_t first, long second) {
    this(coreJNI.new_ListLocation__SWIG_1(first.swigValue(), second), true);
  }
  
  /**
   * A null p is passed as address 0.
   */
  public  ListLocation(ListLocation p) {
    this(coreJNI.new_ListLocation__SWIG_2(ListLocation.getCPtr(p), p), true);
  }
  
  public void setFirst(EditRecipe.edit_location_t value) {
    coreJNI.ListLocation_first_set(swigCPtr, this, value.swigValue());
  }
  
  /**
   * The native int is mapped back to a constant, so a value written as value.swigValue() in
   * setFirst is read back as the same constant.
   */
  public EditRecipe.edit_location_t getFirst() {
    return EditRecipe.edit_location_t.swigToEnum(coreJNI.ListLocation_first_get(swigCPtr, this));
  }
  
  public void setSecond(long value) {
    coreJNI.ListLocation_second_set(swigCPtr, this, value);
  }
  
  public long getSecond() {
    return coreJNI.ListLocation_second_get(swigCPtr, this);
  }
}
