/*
 * Wraps a native web-view interface for a nutrition summary. Its nested Builder captures a
 * NutritionInfo as YAML, and build() rebuilds a fresh record from that text and hands it to a new
 * interface.
 */
package com.zenvebex.perfectcommon.jni;

public class NutritionSummaryWebInterface extends WebViewInterface {
  /**
   * Only the address is kept here. The ownership flag is inherited from WebViewInterface, which
   * receives the upcast pointer.
   */
  private transient long swigCPtr;

  protected NutritionSummaryWebInterface(long cPtr, boolean cMemoryOwn) {
    super(coreJNI.NutritionSummaryWebInterface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NutritionSummaryWebInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this level's native object if owned, then lets the parent run its own cleanup.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_NutritionSummaryWebInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public NutritionSummaryWebInterface() {
    this(coreJNI.new_NutritionSummaryWebInterface(), true);
  }

  public void set_nutrition_info(NutritionInfo nutrInfo, boolean partialSave, String tracker) {
    coreJNI.NutritionSummaryWebInterface_set_nutrition_info(swigCPtr, this, NutritionInfo.getCPtr(nutrInfo), nutrInfo, partialSave, tracker);
  }

  /* Instantiates and returns the WebView interface with the necessary code to refresh the view with the given NutritionInfo. */
  public static class Builder extends com.zenvebex.perfectcommon.jni.WebViewInterface.Builder
  {

    /**
     * Snapshot taken in the constructor, so later changes to the source NutritionInfo never reach
     * build().
     */
    private final String nutrInfo;
    private final String tracker;

    /**
     * A null nutriInfo throws NullPointerException here when to_yaml is called.
     */
    public Builder(NutritionInfo nutriInfo, String tracker) {
      this.nutrInfo = nutriInfo.to_yaml();
      this.tracker = tracker;
    }

    @Override
    public NutritionSummaryWebInterface build()
    {
      NutritionSummaryWebInterface i = new NutritionSummaryWebInterface();
      NutritionInfo nutriInfo = new NutritionInfo();
      nutriInfo.from_yaml(nutrInfo);
      // The builder always passes partialSave as false, and each build() call yields a new
      // interface and record.
      i.set_nutrition_info(nutriInfo, false, tracker);

      return i;
    }
  }

}
