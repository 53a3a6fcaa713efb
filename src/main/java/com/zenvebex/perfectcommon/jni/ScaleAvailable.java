/*
 * Wraps a native record that extends available_device_t, adding a scale model and a product
 * subtype that are stored as ints and decoded into Scale enums. It keeps its own derived address,
 * while the base class receives the upcast address.
 */
package com.zenvebex.perfectcommon.jni;

public class ScaleAvailable extends available_device_t {
  /**
   * The derived address, which may differ from the upcast one held by the base class.
   */
  private transient long swigCPtr;

  protected ScaleAvailable(long cPtr, boolean cMemoryOwn) {
    // Passes the upcast address and the ownership flag to the base, then keeps the derived address
    // for its own calls.
    super(coreJNI.ScaleAvailable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScaleAvailable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees through the derived address when this wrapper owns the object, clearing the inherited
   * ownership flag first, then calls the base class's delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ScaleAvailable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ScaleAvailable)
      equal = ((ScaleAvailable)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setModel(Scale.scale_model_t value) {
    coreJNI.ScaleAvailable_model_set(swigCPtr, this, value.swigValue());
  }

  public Scale.scale_model_t getModel() {
    return Scale.scale_model_t.swigToEnum(coreJNI.ScaleAvailable_model_get(swigCPtr, this));
  }

  public void setProduct(Scale.product_subtype_t value) {
    coreJNI.ScaleAvailable_product_set(swigCPtr, this, value.swigValue());
  }

  public Scale.product_subtype_t getProduct() {
    return Scale.product_subtype_t.swigToEnum(coreJNI.ScaleAvailable_product_get(swigCPtr, this));
  }

  public ScaleAvailable() {
    this(coreJNI.new_ScaleAvailable(), true);
  }

}
