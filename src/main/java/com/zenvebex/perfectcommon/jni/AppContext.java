/*
 * Wraps a native application-context object behind a Java handle. Each method forwards the stored
 * native address plus this object to a coreJNI native call, and turns any returned address into a
 * wrapper, or null when the address is 0. Ownership of native memory is tracked per wrapper, so
 * delete, called directly or through finalize, frees only objects this wrapper owns and then
 * zeroes the address. The shared instance comes from instance(), which never owns its object,
 * while some getters hand back owning wrappers and others borrowed ones. Two nested enums map
 * screen and firmware-update states to the integers passed across the native boundary.
 */
package com.zenvebex.perfectcommon.jni;

public class AppContext {
  /**
   * Native address of the wrapped object; 0 means none or already released, and every forwarding
   * method passes it unchanged, so calls made after delete send 0 to native code.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; it is cleared before the native delete, so
   * a second delete, or finalize after an explicit delete, cannot free it twice.
   */
  protected transient boolean swigCMemOwn;

  protected AppContext(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so a missing argument reaches native code as a zero address instead of
   * throwing.
   */
  protected static long getCPtr(AppContext obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the collector reclaims the wrapper, so an owning wrapper that was never
   * deleted still frees its native object; when this happens is up to the collector.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and finalize cannot both pass the zero check; the address is
   * zeroed even for non-owning wrappers, which detaches them without freeing anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_AppContext(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Equality is by native address, so separate wrappers returned by repeated instance() calls
   * compare equal; two deleted wrappers also compare equal, since both hold 0.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof AppContext)
      equal = ((AppContext)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address; equal addresses still give equal hashes, which
    // matches equals.
    return (int)swigCPtr;
  }

  /**
   * Each call builds a fresh non-owning wrapper, so deleting it never frees the shared native
   * context; returns null if native code reports address 0.
   */
  public static AppContext instance() {
    long cPtr = coreJNI.AppContext_instance();
    return (cPtr == 0) ? null : new AppContext(cPtr, false);
  }

  public void init(StringDeque r, boolean default_metric, String appType, String userAgent) {
    // Passing r alongside its address keeps the Java wrapper reachable for the whole call, so its
    // finalize cannot free the deque while native code reads it; the same pattern recurs in every
    // method that takes a wrapper.
    coreJNI.AppContext_init(swigCPtr, this, StringDeque.getCPtr(r), r, default_metric, appType, userAgent);
  }

  public void load_user(boolean full_load) {
    coreJNI.AppContext_load_user(swigCPtr, this, full_load);
  }

  public boolean versionUpgraded() {
    return coreJNI.AppContext_versionUpgraded(swigCPtr, this);
  }

  public void clearVersionUpgraded() {
    coreJNI.AppContext_clearVersionUpgraded(swigCPtr, this);
  }

  /**
   * Borrowed wrapper (owner false), so deleting it leaves the database alive; the scale, mixer and
   * blender getters below work the same way.
   */
  public PerfectDB getDB() {
    long cPtr = coreJNI.AppContext_getDB(swigCPtr, this);
    return (cPtr == 0) ? null : new PerfectDB(cPtr, false);
  }

  public ScaleManager getScale() {
    long cPtr = coreJNI.AppContext_getScale(swigCPtr, this);
    return (cPtr == 0) ? null : new ScaleManager(cPtr, false);
  }

  public MixerManager getMixer() {
    long cPtr = coreJNI.AppContext_getMixer(swigCPtr, this);
    return (cPtr == 0) ? null : new MixerManager(cPtr, false);
  }

  public BlenderManager getBlender() {
    long cPtr = coreJNI.AppContext_getBlender(swigCPtr, this);
    return (cPtr == 0) ? null : new BlenderManager(cPtr, false);
  }

  public void setDeviceHasMic(boolean has_mic) {
    coreJNI.AppContext_setDeviceHasMic(swigCPtr, this, has_mic);
  }

  public void setRecordSupported(boolean v) {
    coreJNI.AppContext_setRecordSupported(swigCPtr, this, v);
  }

  public void setBLE(BLEManager r) {
    coreJNI.AppContext_setBLE(swigCPtr, this, BLEManager.getCPtr(r), r);
  }

  public BLEManager getBLE() {
    long cPtr = coreJNI.AppContext_getBLE(swigCPtr, this);
    // Unlike the other manager getters, this wrapper owns its native object, so delete or finalize
    // on the result frees it.
    return (cPtr == 0) ? null : new BLEManager(cPtr, true);
  }

  public void rescanForDevices(boolean connectToDiscovered) {
    coreJNI.AppContext_rescanForDevices__SWIG_0(swigCPtr, this, connectToDiscovered);
  }

  /**
   * Uses a separate native entry; no flag is passed from Java in this form.
   */
  public void rescanForDevices() {
    coreJNI.AppContext_rescanForDevices__SWIG_1(swigCPtr, this);
  }

  public Preferences getPreferences() {
    // No zero check here: the wrapper is built even from address 0, and it is borrowed, so
    // deleting it frees nothing.
    return new Preferences(coreJNI.AppContext_getPreferences(swigCPtr, this), false);
  }

  public Cabinet newUICabinet() {
    long cPtr = coreJNI.AppContext_newUICabinet(swigCPtr, this);
    // Owning wrapper: the caller's delete, or finalize, releases the new cabinet.
    return (cPtr == 0) ? null : new Cabinet(cPtr, true);
  }

  public String default_photo_path() {
    return coreJNI.AppContext_default_photo_path(swigCPtr, this);
  }

  public String default_photo_name() {
    return coreJNI.AppContext_default_photo_name(swigCPtr, this);
  }

  public String language() {
    return coreJNI.AppContext_language(swigCPtr, this);
  }

  public void updateBLEDeviceFirmware(String filepath) {
    coreJNI.AppContext_updateBLEDeviceFirmware(swigCPtr, this, filepath);
  }

  public void cancelUpdateBLEDeviceFirmware() {
    coreJNI.AppContext_cancelUpdateBLEDeviceFirmware(swigCPtr, this);
  }

  public void prepareToGoToBackground() {
    coreJNI.AppContext_prepareToGoToBackground(swigCPtr, this);
  }

  public void resumeFromBackground() {
    coreJNI.AppContext_resumeFromBackground(swigCPtr, this);
  }

  public void prepareForTermination() {
    coreJNI.AppContext_prepareForTermination(swigCPtr, this);
  }

  public void exportDB() {
    coreJNI.AppContext_exportDB(swigCPtr, this);
  }

  public boolean supportsBluetooth() {
    return coreJNI.AppContext_supportsBluetooth(swigCPtr, this);
  }

  public boolean bluetoothPoweredOn() {
    return coreJNI.AppContext_bluetoothPoweredOn(swigCPtr, this);
  }

  public boolean supportsWired() {
    return coreJNI.AppContext_supportsWired(swigCPtr, this);
  }

  public boolean deviceHasMic() {
    return coreJNI.AppContext_deviceHasMic(swigCPtr, this);
  }

  public boolean enableBluetooth(boolean flag) {
    return coreJNI.AppContext_enableBluetooth(swigCPtr, this, flag);
  }

  public boolean enableWired(boolean flag) {
    return coreJNI.AppContext_enableWired(swigCPtr, this, flag);
  }

  public boolean bluetoothEnabled() {
    return coreJNI.AppContext_bluetoothEnabled(swigCPtr, this);
  }

  public boolean wiredEnabled() {
    return coreJNI.AppContext_wiredEnabled(swigCPtr, this);
  }

  public void setHasApp(String app_name) {
    coreJNI.AppContext_setHasApp(swigCPtr, this, app_name);
  }

  public boolean hasApp(String app_file_name) {
    return coreJNI.AppContext_hasApp(swigCPtr, this, app_file_name);
  }

  public String cachedImagePath(String filename) {
    return coreJNI.AppContext_cachedImagePath(swigCPtr, this, filename);
  }

  public PerfectTimerDeque activeTimers() {
    // Always returns a new owning wrapper without a zero check, so each call yields an object
    // whose delete releases its native object.
    return new PerfectTimerDeque(coreJNI.AppContext_activeTimers(swigCPtr, this), true);
  }

  public void processPackets() {
    coreJNI.AppContext_processPackets(swigCPtr, this);
  }

  public boolean use_convection_amounts() {
    return coreJNI.AppContext_use_convection_amounts(swigCPtr, this);
  }

  public boolean buildable(Recipe r) {
    return coreJNI.AppContext_buildable(swigCPtr, this, Recipe.getCPtr(r), r);
  }

  public boolean user_editable(Recipe r) {
    return coreJNI.AppContext_user_editable__SWIG_0(swigCPtr, this, Recipe.getCPtr(r), r);
  }

  public boolean user_editable(Item i) {
    return coreJNI.AppContext_user_editable__SWIG_1(swigCPtr, this, Item.getCPtr(i), i);
  }

  public boolean seen_valid_scale() {
    return coreJNI.AppContext_seen_valid_scale(swigCPtr, this);
  }

  public Recipe getBrowseRecipe() {
    long cPtr = coreJNI.AppContext_getBrowseRecipe(swigCPtr, this);
    // Owning wrapper, as are those from the build recipe, meal plan, ingredient, filter tag and
    // template recipe getters below; each call returns a separate owner.
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public void setBrowseRecipe(Recipe r) {
    coreJNI.AppContext_setBrowseRecipe(swigCPtr, this, Recipe.getCPtr(r), r);
  }

  public void build(Recipe r) {
    coreJNI.AppContext_build(swigCPtr, this, Recipe.getCPtr(r), r);
  }

  public void edit(Recipe r) {
    coreJNI.AppContext_edit(swigCPtr, this, Recipe.getCPtr(r), r);
  }

  public void edit_copy(Recipe r) {
    coreJNI.AppContext_edit_copy(swigCPtr, this, Recipe.getCPtr(r), r);
  }

  public void shop_for(RecipeShoppingList l) {
    coreJNI.AppContext_shop_for__SWIG_0(swigCPtr, this, RecipeShoppingList.getCPtr(l), l);
  }

  public void shop_for(Recipe r, float servings) {
    coreJNI.AppContext_shop_for__SWIG_1(swigCPtr, this, Recipe.getCPtr(r), r, servings);
  }

  public void shop_for(Recipe r) {
    coreJNI.AppContext_shop_for__SWIG_2(swigCPtr, this, Recipe.getCPtr(r), r);
  }

  public void shop_for(ActiveRecipe ar) {
    coreJNI.AppContext_shop_for__SWIG_3(swigCPtr, this, ActiveRecipe.getCPtr(ar), ar);
  }

  public void report_recipe_saved(Recipe r) {
    coreJNI.AppContext_report_recipe_saved(swigCPtr, this, Recipe.getCPtr(r), r);
  }

  public Browser getBrowser() {
    long cPtr = coreJNI.AppContext_getBrowser(swigCPtr, this);
    return (cPtr == 0) ? null : new Browser(cPtr, true);
  }

  public DietarySettings getDietSettings() {
    long cPtr = coreJNI.AppContext_getDietSettings(swigCPtr, this);
    return (cPtr == 0) ? null : new DietarySettings(cPtr, false);
  }

  public ActiveRecipe getBuildRecipe() {
    long cPtr = coreJNI.AppContext_getBuildRecipe(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveRecipe(cPtr, true);
  }

  public void setBuildRecipe(ActiveRecipe r) {
    coreJNI.AppContext_setBuildRecipe(swigCPtr, this, ActiveRecipe.getCPtr(r), r);
  }

  public EditMealPlan getEditMealPlan() {
    long cPtr = coreJNI.AppContext_getEditMealPlan(swigCPtr, this);
    return (cPtr == 0) ? null : new EditMealPlan(cPtr, true);
  }

  public void setEditMealPlan(EditMealPlan e) {
    coreJNI.AppContext_setEditMealPlan(swigCPtr, this, EditMealPlan.getCPtr(e), e);
  }

  public Ingredient getEditIngredient() {
    long cPtr = coreJNI.AppContext_getEditIngredient(swigCPtr, this);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }

  public void setEditIngredient(Ingredient v) {
    coreJNI.AppContext_setEditIngredient(swigCPtr, this, Ingredient.getCPtr(v), v);
  }

  public void share(Recipe recipe, String parentID) {
    coreJNI.AppContext_share(swigCPtr, this, Recipe.getCPtr(recipe), recipe, parentID);
  }

  public Tag filterTag() {
    long cPtr = coreJNI.AppContext_filterTag__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  public void filterTag(Tag val) {
    coreJNI.AppContext_filterTag__SWIG_1(swigCPtr, this, Tag.getCPtr(val), val);
  }

  public region_t region() {
    // Converts the native integer through swigToEnum, which throws IllegalArgumentException if no
    // region_t constant carries that value.
    return region_t.swigToEnum(coreJNI.AppContext_region__SWIG_0(swigCPtr, this));
  }

  public void region(region_t r) {
    // r must be non-null, because its swigValue is read before the native call; the same applies
    // to screen_type in displayScreen.
    coreJNI.AppContext_region__SWIG_1(swigCPtr, this, r.swigValue());
  }

  public String author() {
    return coreJNI.AppContext_author(swigCPtr, this);
  }

  public ReferenceTopics getTemplates() {
    // Owning wrapper built without a zero check, like getBlenderContainers; getHardwareProfiles
    // and lastBlenderProfile below build borrowed ones the same way.
    return new ReferenceTopics(coreJNI.AppContext_getTemplates(swigCPtr, this), true);
  }

  public Recipe getRecipeFromTemplate(String templateName) {
    long cPtr = coreJNI.AppContext_getRecipeFromTemplate(swigCPtr, this, templateName);
    return (cPtr == 0) ? null : new Recipe(cPtr, true);
  }

  public ReferenceTopics getBlenderContainers() {
    return new ReferenceTopics(coreJNI.AppContext_getBlenderContainers(swigCPtr, this), true);
  }

  public HardwareProfiles getHardwareProfiles() {
    return new HardwareProfiles(coreJNI.AppContext_getHardwareProfiles(swigCPtr, this), false);
  }

  public HardwareProfile lastBlenderProfile() {
    return new HardwareProfile(coreJNI.AppContext_lastBlenderProfile(swigCPtr, this), false);
  }

  public void setBlenderProfile(String id) {
    coreJNI.AppContext_setBlenderProfile(swigCPtr, this, id);
  }

  public void setContainerType(String id) {
    coreJNI.AppContext_setContainerType(swigCPtr, this, id);
  }

  public String blendContainerImage(boolean fetch_image) {
    return coreJNI.AppContext_blendContainerImage(swigCPtr, this, fetch_image);
  }

  public boolean gettingFSK() {
    return coreJNI.AppContext_gettingFSK(swigCPtr, this);
  }

  public boolean legalToDrink(int year, int month, int day, String countryCode) {
    return coreJNI.AppContext_legalToDrink(swigCPtr, this, year, month, day, countryCode);
  }

  public boolean ageVerified() {
    return coreJNI.AppContext_ageVerified(swigCPtr, this);
  }

  public RemoteSyncer remote_syncer() {
    long cPtr = coreJNI.AppContext_remote_syncer(swigCPtr, this);
    // Borrowed wrapper; null when native code returns address 0.
    return (cPtr == 0) ? null : new RemoteSyncer(cPtr, false);
  }

  public void sync_remote(boolean full_sync) {
    coreJNI.AppContext_sync_remote__SWIG_0(swigCPtr, this, full_sync);
  }

  public void sync_remote() {
    coreJNI.AppContext_sync_remote__SWIG_1(swigCPtr, this);
  }

  public void setSyncInfo(String chiliAuthToken, String chiliUserName, boolean doDBConversion, boolean loadChiliCabinet) {
    coreJNI.AppContext_setSyncInfo(swigCPtr, this, chiliAuthToken, chiliUserName, doDBConversion, loadChiliCabinet);
  }

  public boolean processDeepLink(String path) {
    return coreJNI.AppContext_processDeepLink(swigCPtr, this, path);
  }

  public boolean haveNotifiedUserOfAPIStatus() {
    return coreJNI.AppContext_haveNotifiedUserOfAPIStatus__SWIG_0(swigCPtr, this);
  }

  public void haveNotifiedUserOfAPIStatus(boolean flag) {
    coreJNI.AppContext_haveNotifiedUserOfAPIStatus__SWIG_1(swigCPtr, this, flag);
  }

  public boolean onboardingDidDisplay() {
    return coreJNI.AppContext_onboardingDidDisplay__SWIG_0(swigCPtr, this);
  }

  public void onboardingDidDisplay(boolean flag) {
    coreJNI.AppContext_onboardingDidDisplay__SWIG_1(swigCPtr, this, flag);
  }

  public String apiStatusMessage() {
    return coreJNI.AppContext_apiStatusMessage(swigCPtr, this);
  }

  public String getUserAgent() {
    return coreJNI.AppContext_getUserAgent(swigCPtr, this);
  }

  public void setAppSkin(String appSkinString) {
    coreJNI.AppContext_setAppSkin(swigCPtr, this, appSkinString);
  }

  public String appSkin() {
    return coreJNI.AppContext_appSkin(swigCPtr, this);
  }

  public void promptYesNoResponse(boolean yesNo) {
    coreJNI.AppContext_promptYesNoResponse(swigCPtr, this, yesNo);
  }

  public void presentPopupMessage(String message, float time) {
    coreJNI.AppContext_presentPopupMessage__SWIG_0(swigCPtr, this, message, time);
  }

  public void presentPopupMessage(String message) {
    coreJNI.AppContext_presentPopupMessage__SWIG_1(swigCPtr, this, message);
  }

  public void displayScreen(ScreenType screen_type, String item_id_str, int item_id) {
    coreJNI.AppContext_displayScreen__SWIG_0(swigCPtr, this, screen_type.swigValue(), item_id_str, item_id);
  }

  public void displayScreen(ScreenType screen_type, String item_id_str) {
    coreJNI.AppContext_displayScreen__SWIG_1(swigCPtr, this, screen_type.swigValue(), item_id_str);
  }

  public void displayScreen(ScreenType screen_type) {
    coreJNI.AppContext_displayScreen__SWIG_2(swigCPtr, this, screen_type.swigValue());
  }

  public void setAdvertisingIdentifier(String identifier) {
    coreJNI.AppContext_setAdvertisingIdentifier(swigCPtr, this, identifier);
  }

  /**
   * Constants take consecutive codes from 0 in declaration order through the no-argument
   * constructor, so FILE_NO_EXIST is 0 and UPDATE_CANCELED is 7; reordering them changes the codes
   * exchanged with native code.
   */
  public static enum firmware_update_state_t {
    FILE_NO_EXIST,
    FILE_CANNOT_OPEN,
    UPDATE_PROGRESS,
    UPDATE_FAIL,
    UPDATE_REBOOT,
    UPDATE_PREFERENCES,
    UPDATE_COMPLETE,
    UPDATE_CANCELED;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at index swigValue first, which matches whenever codes equal positions,
     * then scans all constants. For example, 2 returns UPDATE_PROGRESS from the index check, while
     * 8 or -1 fails both and throws.
     */
    public static firmware_update_state_t swigToEnum(int swigValue) {
      firmware_update_state_t[] swigValues = firmware_update_state_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (firmware_update_state_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + firmware_update_state_t.class + " with value " + swigValue);
    }

    private firmware_update_state_t() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Sets an explicit code and moves the counter to code+1, so constants declared after it
     * continue numbering from there.
     */
    private firmware_update_state_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's code, so two constants can share one value; swigToEnum then
     * returns whichever its index check or scan reaches first.
     */
    private firmware_update_state_t(firmware_update_state_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields; it starts at 0 when first used during constant construction.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Thirteen constants numbered in declaration order, from stBrowse at 0 to stBlenderSelect at 12;
   * displayScreen sends these codes to native code, and swigToEnum below works as in
   * firmware_update_state_t.
   */
  public static enum ScreenType {
    stBrowse,
    stBuild,
    stEdit,
    stNew,
    stCabinet,
    stHelp,
    stShoppingList,
    stMyAccount,
    stSettings,
    stChickenMode,
    stStartMealPlan,
    stEditMealPlan,
    stBlenderSelect;

    public final int swigValue() {
      return swigValue;
    }

    public static ScreenType swigToEnum(int swigValue) {
      ScreenType[] swigValues = ScreenType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ScreenType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ScreenType.class + " with value " + swigValue);
    }

    private ScreenType() {
      this.swigValue = SwigNext.next++;
    }

    private ScreenType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private ScreenType(ScreenType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
