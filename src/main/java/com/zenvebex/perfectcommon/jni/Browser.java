/*
 * Wraps a native browser object through the long handle in swigCPtr, and forwards each call to
 * coreJNI with that handle and the wrapper itself. The public constructor allocates a new native
 * object and marks it owned, so delete or finalize releases it. The protected constructor wraps an
 * existing handle with whatever ownership the caller states. Accessors that return objects turn a
 * returned handle into an owning wrapper, or into null when the handle is zero. PerfectDB, Tag,
 * Recipe and FilterItem arguments cross as handles obtained through each class's getCPtr.
 */
package com.zenvebex.perfectcommon.jni;

public class Browser {
  /**
   * Address of the native object; zero after delete has run.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native object; it is cleared before the free, so a
   * repeat call cannot free it twice.
   */
  private transient boolean swigCMemOwn;

  protected Browser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a null argument reaches coreJNI as a zero handle instead of throwing
   * here.
   */
  protected static long getCPtr(Browser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calls delete when the collector reclaims the wrapper, so an owned native object is released
   * even if nobody called delete.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or an explicit call racing finalize, cannot both pass the
   * checks and free one handle. A second call finds swigCPtr at zero and does nothing, and an
   * unowned wrapper only forgets its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_Browser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Browser)
      equal = (((Browser)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * Allocates a fresh native object through coreJNI.new_Browser and passes true, so this wrapper
   * owns it and later frees it.
   */
  public Browser() {
    this(coreJNI.new_Browser(), true);
  }

  /**
   * Hands over db's handle from PerfectDB.getCPtr; a null db goes through as handle 0.
   */
  public void set_db(PerfectDB db) {
    coreJNI.Browser_set_db(swigCPtr, this, PerfectDB.getCPtr(db), db);
  }

  public void detach_external_signals() {
    coreJNI.Browser_detach_external_signals(swigCPtr, this);
  }

  public void search_text(String new_text) {
    coreJNI.Browser_search_text__SWIG_0(swigCPtr, this, new_text);
  }

  public String search_text() {
    return coreJNI.Browser_search_text__SWIG_1(swigCPtr, this);
  }

  public boolean show_search_bar() {
    return coreJNI.Browser_show_search_bar(swigCPtr, this);
  }

  public boolean show_sort() {
    return coreJNI.Browser_show_sort(swigCPtr, this);
  }

  public void set_displaying(boolean value) {
    coreJNI.Browser_set_displaying(swigCPtr, this, value);
  }

  public boolean displaying() {
    return coreJNI.Browser_displaying(swigCPtr, this);
  }

  public void reload() {
    coreJNI.Browser_reload(swigCPtr, this);
  }

  /**
   * A zero handle from coreJNI becomes null. Any other handle is wrapped with ownership true, so
   * calling delete on the result frees that native item.
   */
  public BrowserItem item_at(long idx) {
    long cPtr = coreJNI.Browser_item_at(swigCPtr, this, idx);
    return (cPtr == 0) ? null : new BrowserItem(cPtr, true);
  }

  public long item_count() {
    return coreJNI.Browser_item_count(swigCPtr, this);
  }

  /**
   * Converts the int from coreJNI to a LayoutType; a value that matches no constant makes
   * swigToEnum throw IllegalArgumentException.
   */
  public BrowserItem.LayoutType layout_at(long idx) {
    return BrowserItem.LayoutType.swigToEnum(coreJNI.Browser_layout_at(swigCPtr, this, idx));
  }

  public boolean show_headers() {
    return coreJNI.Browser_show_headers(swigCPtr, this);
  }

  public long selected_index() {
    return coreJNI.Browser_selected_index(swigCPtr, this);
  }

  /**
   * Uses the same null-or-owning-wrapper conversion as item_at.
   */
  public BrowserItem selected_item() {
    long cPtr = coreJNI.Browser_selected_item(swigCPtr, this);
    return (cPtr == 0) ? null : new BrowserItem(cPtr, true);
  }

  public void share_selected() {
    coreJNI.Browser_share_selected(swigCPtr, this);
  }

  public void select(long idx) {
    coreJNI.Browser_select(swigCPtr, this, idx);
  }

  public void select_collection_item(String value) {
    coreJNI.Browser_select_collection_item(swigCPtr, this, value);
  }

  public void set_show_details(boolean new_show) {
    coreJNI.Browser_set_show_details(swigCPtr, this, new_show);
  }

  public boolean filter_by_tag(Tag t) {
    return coreJNI.Browser_filter_by_tag(swigCPtr, this, Tag.getCPtr(t), t);
  }

  public void launch_button_clicked(long idx) {
    coreJNI.Browser_launch_button_clicked(swigCPtr, this, idx);
  }

  public void select_on_reload(Recipe value) {
    coreJNI.Browser_select_on_reload(swigCPtr, this, Recipe.getCPtr(value), value);
  }

  public void edit(long idx) {
    coreJNI.Browser_edit(swigCPtr, this, idx);
  }

  public void edit_copy(long idx) {
    coreJNI.Browser_edit_copy(swigCPtr, this, idx);
  }

  public void shop_for(long idx) {
    coreJNI.Browser_shop_for(swigCPtr, this, idx);
  }

  public void toggle_tag(long idx, Tag tag) {
    coreJNI.Browser_toggle_tag(swigCPtr, this, idx, Tag.getCPtr(tag), tag);
  }

  public void update(long idx) {
    coreJNI.Browser_update(swigCPtr, this, idx);
  }

  public void destroy(long idx) {
    coreJNI.Browser_destroy(swigCPtr, this, idx);
  }

  public boolean show_back_button() {
    return coreJNI.Browser_show_back_button(swigCPtr, this);
  }

  public void back_button_clicked() {
    coreJNI.Browser_back_button_clicked(swigCPtr, this);
  }

  public void filter_button_clicked() {
    coreJNI.Browser_filter_button_clicked(swigCPtr, this);
  }

  public void sort_button_clicked() {
    coreJNI.Browser_sort_button_clicked(swigCPtr, this);
  }

  public String launch_button_title(long idx) {
    return coreJNI.Browser_launch_button_title(swigCPtr, this, idx);
  }

  public boolean show_launch_button(long idx) {
    return coreJNI.Browser_show_launch_button(swigCPtr, this, idx);
  }

  public boolean enable_launch_button(long idx) {
    return coreJNI.Browser_enable_launch_button(swigCPtr, this, idx);
  }

  public long launch_button_count() {
    return coreJNI.Browser_launch_button_count(swigCPtr, this);
  }

  public boolean show_menubar() {
    return coreJNI.Browser_show_menubar(swigCPtr, this);
  }

  public String description_html() {
    return coreJNI.Browser_description_html(swigCPtr, this);
  }

  public String description_title() {
    return coreJNI.Browser_description_title(swigCPtr, this);
  }

  /**
   * Unlike the single-item accessors there is no zero check here: the handle is always wrapped,
   * with ownership, in a new FilterItemVector.
   */
  public FilterItemVector filter_list() {
    return new FilterItemVector(coreJNI.Browser_filter_list(swigCPtr, this), true);
  }

  public void filter_select(FilterItem item) {
    coreJNI.Browser_filter_select(swigCPtr, this, FilterItem.getCPtr(item), item);
  }

  /**
   * filter, all_filter, collection_filter and current_sort each return null for a zero handle;
   * otherwise they return a FilterItem that owns its handle.
   */
  public FilterItem filter() {
    long cPtr = coreJNI.Browser_filter(swigCPtr, this);
    return (cPtr == 0) ? null : new FilterItem(cPtr, true);
  }

  public FilterItem all_filter() {
    long cPtr = coreJNI.Browser_all_filter(swigCPtr, this);
    return (cPtr == 0) ? null : new FilterItem(cPtr, true);
  }

  public FilterItem collection_filter() {
    long cPtr = coreJNI.Browser_collection_filter(swigCPtr, this);
    return (cPtr == 0) ? null : new FilterItem(cPtr, true);
  }

  public void init_default_browse(PerfectDB db) {
    coreJNI.Browser_init_default_browse(swigCPtr, this, PerfectDB.getCPtr(db), db);
  }

  public void nav_my_menu() {
    coreJNI.Browser_nav_my_menu(swigCPtr, this);
  }

  public boolean in_mini_browser() {
    return coreJNI.Browser_in_mini_browser(swigCPtr, this);
  }

  public String title() {
    return coreJNI.Browser_title(swigCPtr, this);
  }

  public boolean allow_filter_display() {
    return coreJNI.Browser_allow_filter_display(swigCPtr, this);
  }

  public void display_active_meal_plan() {
    coreJNI.Browser_display_active_meal_plan(swigCPtr, this);
  }

  /**
   * Like filter_list, wraps the returned handle unconditionally in an owning FilterItemVector.
   */
  public FilterItemVector sort_list() {
    return new FilterItemVector(coreJNI.Browser_sort_list(swigCPtr, this), true);
  }

  public boolean sort_select(FilterItem item) {
    return coreJNI.Browser_sort_select(swigCPtr, this, FilterItem.getCPtr(item), item);
  }

  public FilterItem current_sort() {
    long cPtr = coreJNI.Browser_current_sort(swigCPtr, this);
    return (cPtr == 0) ? null : new FilterItem(cPtr, true);
  }

}
