/*
 * Wraps a native remote-sync object behind a Java handle: each instance holds a native address in
 * swigCPtr and forwards every query and setting to a static method in coreJNI, passing the address
 * together with the wrapper itself. Native integers coming back are turned into the nested enums
 * through swigToEnum, and enums going out are sent as their swigValue. The nested build_info_t and
 * recipe_user_settings_t classes follow the same handle pattern, each with its own native delete
 * call. Once delete() zeroes the address, later calls pass 0 to native code.
 */
package com.zenvebex.perfectcommon.jni;

import java.util.Date;

public class RemoteSyncer {
  /**
   * True when this wrapper must free the native object; delete() clears it before freeing so the
   * native delete runs at most once per wrapper.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped object; 0 means there is no object, either because none was
   * given or because delete() already released it.
   */
  private transient long swigCPtr;

  protected RemoteSyncer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers hand this object to native calls; a null wrapper maps to address 0.
   */
  protected static long getCPtr(RemoteSyncer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calls delete() when the garbage collector reclaims the wrapper, so an owned native object that
   * was never deleted explicitly is still freed.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a finalizer call and an explicit call cannot both free the object. A
   * non-owning wrapper only forgets the address and leaves the native object alone. A second call
   * finds swigCPtr at 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_RemoteSyncer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two distinct Java wrappers are equal when they hold the same native address; two deleted
   * wrappers both hold 0 and so compare equal.
   */
  public boolean equals(Object obj)
  {
      boolean equal = false;
      if (obj instanceof RemoteSyncer)
          equal = (((RemoteSyncer)obj).swigCPtr == this.swigCPtr);
      return equal;
  }

  public int hashCode()
  {
      // The cast keeps only the low 32 bits of the address, which still agrees with equals because
      // equal addresses give equal hashes.
      return (int)this.swigCPtr;
  }

  public static int current_api_version() {
    return coreJNI.RemoteSyncer_current_api_version();
  }

  /**
   * Builds a new native syncer from the native addresses of db and pref (each also passed as an
   * object) and marks it owned, so delete() or finalization will free it.
   */
  public RemoteSyncer(PerfectDB db, Preferences pref, String default_host) {
    this(coreJNI.new_RemoteSyncer(PerfectDB.getCPtr(db), db, Preferences.getCPtr(pref), pref, default_host), true);
  }

  public boolean logged_in_and_registered() {
    return coreJNI.RemoteSyncer_logged_in_and_registered(swigCPtr, this);
  }

  public String email() {
    return coreJNI.RemoteSyncer_email(swigCPtr, this);
  }

  public String userID() {
    return coreJNI.RemoteSyncer_userID(swigCPtr, this);
  }

  public api_status_t api_status() {
    // The native int goes through swigToEnum, which throws IllegalArgumentException if no
    // api_status_t constant carries that value.
    return api_status_t.swigToEnum(coreJNI.RemoteSyncer_api_status(swigCPtr, this));
  }

  public app_unlock_status_t app_unlocked() {
    return app_unlock_status_t.swigToEnum(coreJNI.RemoteSyncer_app_unlocked(swigCPtr, this));
  }

  public conflict_resolve_strategy_t conflict_resolve_strategy() {
    return conflict_resolve_strategy_t.swigToEnum(coreJNI.RemoteSyncer_conflict_resolve_strategy__SWIG_0(swigCPtr, this));
  }

  public void conflict_resolve_strategy(conflict_resolve_strategy_t s) {
    // Setter overload reached through a separate native entry point from the getter; s is sent as
    // its integer swigValue, so a null s throws NullPointerException before any native call.
    coreJNI.RemoteSyncer_conflict_resolve_strategy__SWIG_1(swigCPtr, this, s.swigValue());
  }

  /**
   * Static, so it needs no syncer instance; only the uri string crosses to native code.
   */
  public static String photo_local_path(String uri) {
    return coreJNI.RemoteSyncer_photo_local_path(uri);
  }

  public static String photo_cache_path(String uri) {
    return coreJNI.RemoteSyncer_photo_cache_path(uri);
  }

  public void force_api_status(api_status_t status) {
    coreJNI.RemoteSyncer_force_api_status(swigCPtr, this, status.swigValue());
  }

  public api_status_t forced_api_status() {
    return api_status_t.swigToEnum(coreJNI.RemoteSyncer_forced_api_status(swigCPtr, this));
  }

  /**
   * Setter overload; the getter below uses a different native entry point with the same Java name.
   */
  public void remote_host(String host) {
    coreJNI.RemoteSyncer_remote_host__SWIG_0(swigCPtr, this, host);
  }

  public String remote_host() {
    return coreJNI.RemoteSyncer_remote_host__SWIG_1(swigCPtr, this);
  }

  public void set_auth(String auth_header, String email) {
    coreJNI.RemoteSyncer_set_auth(swigCPtr, this, auth_header, email);
  }

  public void clear_auth() {
    coreJNI.RemoteSyncer_clear_auth(swigCPtr, this);
  }

  public void client_auth(String endpoint, String email, String user_id, String token) {
    coreJNI.RemoteSyncer_client_auth(swigCPtr, this, endpoint, email, user_id, token);
  }

  public String get_session_token(boolean withBearerPrefix) {
    return coreJNI.RemoteSyncer_get_session_token(swigCPtr, this, withBearerPrefix);
  }

  public boolean sync_enabled() {
    return coreJNI.RemoteSyncer_sync_enabled(swigCPtr, this);
  }

  public void sync(boolean enable) {
    coreJNI.RemoteSyncer_sync(swigCPtr, this, enable);
  }

  /**
   * The native call hands back a java.util.Date object directly, so no conversion happens on the
   * Java side.
   */
  public Date get_last_sync() {
    return coreJNI.RemoteSyncer_get_last_sync(swigCPtr, this);
  }

  public Date get_last_successful_connect() {
    return coreJNI.RemoteSyncer_get_last_successful_connect(swigCPtr, this);
  }

  public state_t state() {
    return state_t.swigToEnum(coreJNI.RemoteSyncer_state(swigCPtr, this));
  }

  public boolean in_progress() {
    return coreJNI.RemoteSyncer_in_progress(swigCPtr, this);
  }

  public float get_download_progress() {
    return coreJNI.RemoteSyncer_get_download_progress(swigCPtr, this);
  }

  public float get_upload_progress() {
    return coreJNI.RemoteSyncer_get_upload_progress(swigCPtr, this);
  }

  public boolean news_feed_updated() {
    return coreJNI.RemoteSyncer_news_feed_updated(swigCPtr, this);
  }

  public void newsFeedRead() {
    coreJNI.RemoteSyncer_newsFeedRead(swigCPtr, this);
  }

  public void newsFeedUnread() {
    coreJNI.RemoteSyncer_newsFeedUnread(swigCPtr, this);
  }

  /**
   * Setter overload of news_cached; the no-argument form below reads through its own native entry
   * point.
   */
  public void news_cached(boolean isCached) {
    coreJNI.RemoteSyncer_news_cached__SWIG_0(swigCPtr, this, isCached);
  }

  public boolean news_cached() {
    return coreJNI.RemoteSyncer_news_cached__SWIG_1(swigCPtr, this);
  }

  public enum api_status_t {
    API_UNKNOWN,
    API_CURRENT,
    API_DEPRECATED,
    API_OBSOLETE;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path works because values run 0, 1, 2, 3 in declaration order, so a value is also
     * its array index: 1 is found at swigValues[1] as API_CURRENT without looping. The scan only
     * matters if a constant's value differs from its position. An unknown value such as 7 fails
     * the range check, finds no match in the scan and throws.
     */
    public static api_status_t swigToEnum(int swigValue) {
      api_status_t[] swigValues = api_status_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + api_status_t.class + " with value " + swigValue);
    }

    /**
     * Numbers constants in declaration order from the shared counter: API_UNKNOWN gets 0,
     * API_CURRENT 1, API_DEPRECATED 2, API_OBSOLETE 3.
     */
    api_status_t() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Takes an explicit value and resets the counter, so later default-numbered constants continue
     * from value+1.
     */
    api_status_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value, so two constants would share a number; numbering then
     * resumes one past it.
     */
    api_status_t(api_status_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Holds the running counter, since enum constructors cannot touch the enum's own static fields
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum app_unlock_status_t {
    AUS_UNKNOWN,
    AUS_LOCKED,
    AUS_UNLOCKED;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as api_status_t: AUS_LOCKED has value 1 and is found at index 1; any value
     * outside 0 to 2 throws.
     */
    public static app_unlock_status_t swigToEnum(int swigValue) {
      app_unlock_status_t[] swigValues = app_unlock_status_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + app_unlock_status_t.class + " with value " + swigValue);
    }

    app_unlock_status_t() {
      this.swigValue = SwigNext.next++;
    }

    app_unlock_status_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    app_unlock_status_t(app_unlock_status_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Each enum has its own counter, so app_unlock_status_t starts again at 0 rather than
     * continuing from api_status_t.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum conflict_resolve_strategy_t {
    RESOLVE_AUTO,
    RESOLVE_RENAME_LOCAL,
    RESOLVE_PROMPT;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * RESOLVE_PROMPT has value 2, so the index check returns swigValues[2] directly.
     */
    public static conflict_resolve_strategy_t swigToEnum(int swigValue) {
      conflict_resolve_strategy_t[] swigValues = conflict_resolve_strategy_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + conflict_resolve_strategy_t.class + " with value " + swigValue);
    }

    conflict_resolve_strategy_t() {
      this.swigValue = SwigNext.next++;
    }

    conflict_resolve_strategy_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    conflict_resolve_strategy_t(conflict_resolve_strategy_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Twenty constants numbered 0 to 19 in declaration order; a native state of 18, for example,
   * maps to ERROR.
   */
  public enum state_t {
    IDLE,
    START_SYNC,
    CHECK_ANONYMOUS,
    GETTING_ACCOUNT_INFO,
    UPDATE_COLLECTION_LIST,
    UPDATE_COLLECTION_SUBSCRIPTIONS,
    UPLOADING_UPDATES,
    RESOLVE_CONFLICTS,
    RESOLUTIONS_SUBMITTED,
    SHARE,
    READING_UPDATES,
    GET_INGREDIENTS_LIST,
    APPLYING_UPDATES,
    DOWNLOAD,
    ADD_USER_INSTALLED_RESOURCES,
    UPLOAD_USER_EVENTS,
    CHECK_FEED,
    COMPLETE,
    ERROR,
    NOT_ACTIVATED;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Every value from 0 to 19 is answered by the index check; -1 or 20 fail it, match nothing in
     * the scan and throw.
     */
    public static state_t swigToEnum(int swigValue) {
      state_t[] swigValues = state_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + state_t.class + " with value " + swigValue);
    }

    state_t() {
      this.swigValue = SwigNext.next++;
    }

    state_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    state_t(state_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Handle to a native build_info_t holding one local_id field, with the same ownership, equality
   * and delete rules as the outer class.
   */
  public static class build_info_t {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected build_info_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(build_info_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Frees through delete_RemoteSyncer_build_info_t rather than the outer delete_RemoteSyncer,
     * since each native type has its own release call here.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          coreJNI.delete_RemoteSyncer_build_info_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean equals(Object obj)
    {
        boolean equal = false;
        if (obj instanceof build_info_t)
            equal = (((build_info_t)obj).swigCPtr == this.swigCPtr);
        return equal;
    }

    public int hashCode()
    {
        return (int)this.swigCPtr;
    }

    /**
     * Writes the field in native memory; nothing is cached in Java, so getLocal_id reads the
     * native value on every call.
     */
    public void setLocal_id(int value) {
      coreJNI.RemoteSyncer_build_info_t_local_id_set(swigCPtr, this, value);
    }

    public int getLocal_id() {
      return coreJNI.RemoteSyncer_build_info_t_local_id_get(swigCPtr, this);
    }

    /**
     * Allocates a new native struct from id and owns it, so this wrapper frees it on delete().
     */
    public build_info_t(int id) {
      this(coreJNI.new_RemoteSyncer_build_info_t(id), true);
    }

  }

  /**
   * Handle to a native recipe_user_settings_t with one recipe_id field, following the same
   * pointer, ownership and equality rules as build_info_t.
   */
  public static class recipe_user_settings_t {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected recipe_user_settings_t(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(recipe_user_settings_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          // Releases through the struct's own native delete call; a non-owning wrapper skips this
          // and only clears its address.
          coreJNI.delete_RemoteSyncer_recipe_user_settings_t(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean equals(Object obj)
    {
        boolean equal = false;
        if (obj instanceof recipe_user_settings_t)
            equal = (((recipe_user_settings_t)obj).swigCPtr == this.swigCPtr);
        return equal;
    }

    public int hashCode()
    {
        return (int)this.swigCPtr;
    }

    /**
     * Writes recipe_id directly in native memory; getRecipe_id reads it back through a separate
     * native call each time.
     */
    public void setRecipe_id(int value) {
      coreJNI.RemoteSyncer_recipe_user_settings_t_recipe_id_set(swigCPtr, this, value);
    }

    public int getRecipe_id() {
      return coreJNI.RemoteSyncer_recipe_user_settings_t_recipe_id_get(swigCPtr, this);
    }

    /**
     * Allocates a new native struct from id and marks it owned, so delete() or finalization frees
     * it.
     */
    public recipe_user_settings_t(int id) {
      this(coreJNI.new_RemoteSyncer_recipe_user_settings_t(id), true);
    }

  }

}
