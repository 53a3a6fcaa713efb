/*
 * Wraps a native item comparator object that exposes no operations on the Java side. The public
 * constructor creates and owns it, delete or finalize frees it once through delete_ItemPtrCompare
 * and then zeroes the address, and equality and hashing use that address.
 */
package com.zenvebex.perfectcommon.jni;

public class ItemPtrCompare {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
 
  protected ItemPtrCompare(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ItemPtrCompare obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ItemPtrCompare(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj){
    boolean equal = false;
    if(obj instanceof ItemPtrCompare)
      equal = ((ItemPtrCompare)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode(){
    return (int)this.swigCPtr;
  }

  public  ItemPtrCompare() {
    this(coreJNI.new_ItemPtrCompare(), true);
  }
  
}
