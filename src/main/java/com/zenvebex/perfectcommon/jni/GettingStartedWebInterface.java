/*
 * Specializes WebViewInterface for a getting-started page and keeps its own native pointer
 * alongside the upcast pointer held by the base class. The static shouldShow and shownThisRun
 * query native state without an instance. Builder lets code that builds WebViewInterface objects
 * create this type instead.
 */
package com.zenvebex.perfectcommon.jni;

public class GettingStartedWebInterface extends WebViewInterface {
  private transient long swigCPtr;

  protected GettingStartedWebInterface(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while this class keeps the original one for its
    // own native calls.
    super(coreJNI.GettingStartedWebInterface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GettingStartedWebInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees through this class's deleter and clears the inherited ownership flag first, then always
   * runs the base delete(), even when this pointer was already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_GettingStartedWebInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static boolean shouldShow() {
    return coreJNI.GettingStartedWebInterface_shouldShow();
  }

  public static boolean shownThisRun() {
    return coreJNI.GettingStartedWebInterface_shownThisRun();
  }

  public GettingStartedWebInterface() {
    this(coreJNI.new_GettingStartedWebInterface(), true);
  }

  public static class Builder extends WebViewInterface.Builder {
    /**
     * Overrides the base builder with a covariant return, giving a fresh owning instance on each
     * call.
     */
    @Override public GettingStartedWebInterface build() {
      return new GettingStartedWebInterface();
    }
  }

}
