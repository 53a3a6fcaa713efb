/*
 * Wraps a native shopping list web interface as a WebViewInterface, keeping its own address beside
 * the upcast one the base class holds; the nested Builder makes a new owned instance.
 */
package com.zenvebex.perfectcommon.jni;

public class ShoppingListWebInterface extends WebViewInterface {
  private transient long swigCPtr;

  protected ShoppingListWebInterface(long cPtr, boolean cMemoryOwn) {
    super(coreJNI.ShoppingListWebInterface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ShoppingListWebInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Frees this subclass's native object only when owned and clears the shared flag first, then
      // lets WebViewInterface release its part.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ShoppingListWebInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ShoppingListWebInterface() {
    this(coreJNI.new_ShoppingListWebInterface(), true);
  }

  static public class Builder extends WebViewInterface.Builder {
    /**
     * Each call makes a new native object owned by the returned wrapper.
     */
    public ShoppingListWebInterface build() {
      return new ShoppingListWebInterface();
    }

  }

}
