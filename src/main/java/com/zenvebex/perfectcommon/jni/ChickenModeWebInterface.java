/*
 * Java wrapper for a native web-view interface subtype. It keeps its own native address while
 * passing the upcast address to the WebViewInterface parent, and Builder creates a new owned
 * instance.
 */
package com.zenvebex.perfectcommon.jni;

public class ChickenModeWebInterface extends WebViewInterface {
  private transient long swigCPtr;

  protected ChickenModeWebInterface(long cPtr, boolean cMemoryOwn) {
    super(coreJNI.ChickenModeWebInterface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ChickenModeWebInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag tested here is inherited from the parent, and the parent's delete() always
   * runs afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ChickenModeWebInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ChickenModeWebInterface() {
    this(coreJNI.new_ChickenModeWebInterface(), true);
  }

  public static class Builder extends WebViewInterface.Builder
  {
  	public ChickenModeWebInterface build()
  	{
  		return new ChickenModeWebInterface();
  	}
  }
}
