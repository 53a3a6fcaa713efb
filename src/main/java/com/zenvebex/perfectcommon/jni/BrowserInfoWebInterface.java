/*
 * Wraps a native web-view interface as a subclass of WebViewInterface. It keeps its own handle,
 * while the superclass receives the handle converted by
 * coreJNI.BrowserInfoWebInterface_SWIGUpcast; set_browser links in a Browser's handle.
 */
package com.zenvebex.perfectcommon.jni;

public class BrowserInfoWebInterface extends WebViewInterface {
  private transient long swigCPtr;

  protected BrowserInfoWebInterface(long cPtr, boolean cMemoryOwn) {
    super(coreJNI.BrowserInfoWebInterface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BrowserInfoWebInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees through delete_BrowserInfoWebInterface first and clears the inherited swigCMemOwn, then
   * lets WebViewInterface.delete run its own checks.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_BrowserInfoWebInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public BrowserInfoWebInterface() {
    this(coreJNI.new_BrowserInfoWebInterface(), true);
  }

  /**
   * A null browser goes through as handle 0.
   */
  public void set_browser(Browser browser) {
    coreJNI.BrowserInfoWebInterface_set_browser(swigCPtr, this, Browser.getCPtr(browser), browser);
  }

/**
 * Builder that creates a new BrowserInfoWebInterface.
 */
  public static class Builder extends WebViewInterface.Builder {
    /**
     * Build and allocate the resources for calling this interface using new
     * @return the newly built resources
     */
    @Override
    public BrowserInfoWebInterface build() {
      return new BrowserInfoWebInterface();
    }
  }
}
