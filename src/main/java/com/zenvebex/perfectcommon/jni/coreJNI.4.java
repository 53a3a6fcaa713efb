package com.zenvebex.perfectcommon.jni;

import java.util.UUID;

//
// Native JNI entry points for delegates, blender managers, browsers, cabinets,
// collections and container deques.
//
public class coreJNI {
  /**
   * Each method binds to a native function whose name is built from the package, the class and the
   * method. For example, BrowserItem_id links to
   * Java_com_zenvebex_perfectcommon_jni_coreJNI_BrowserItem_1id, because every underscore
   * in a Java name is escaped as "_1". Renaming a method, changing a parameter type or moving the
   * class to another package breaks that link. The build still succeeds, and the break only shows
   * as UnsatisfiedLinkError on the first call. The native library must be loaded before any method
   * here runs. In instance calls, the long is the native object's address, and the proxy passed
   * after it keeps that Java object reachable for the whole call, so its cleanup cannot free the
   * native memory while native code still uses it.
   */
  public final static native void BLEServiceManagerDelegate_stateChanged(long jarg1, BLEServiceManagerDelegate jarg1_, int jarg2);
  public final static native void BLEServiceManagerDelegate_updatedDiscoveredDevices(long jarg1, BLEServiceManagerDelegate jarg1_, UUID jarg2);
  public final static native void BLEServiceManagerDelegate_disconnectedFromDevice(long jarg1, BLEServiceManagerDelegate jarg1_, UUID jarg2, String jarg3, boolean jarg4);
  public final static native void BLEServiceManagerDelegate_failedToConnectToDevice(long jarg1, BLEServiceManagerDelegate jarg1_, UUID jarg2, String jarg3, int jarg4);
  public final static native long BLEServiceManagerDelegate_getCharacteristics(long jarg1, BLEServiceManagerDelegate jarg1_, UUID jarg2);
  /**
   * An upcast converts a derived-class address into a base-class address on the native side. With
   * multiple inheritance the base part can sit at a different address, so the raw long must not be
   * reused directly as a base pointer.
   */
  public final static native long BlenderManager_SWIGUpcast(long jarg1);
  public final static native void BlenderManager_init(long jarg1, BlenderManager jarg1_);
  public final static native void BlenderManager_update(long jarg1, BlenderManager jarg1_);
  public final static native int BlenderManager_blenderState(long jarg1, BlenderManager jarg1_);
  public final static native void BlenderManager_scanForBlenders(long jarg1, BlenderManager jarg1_, boolean jarg2);
  public final static native void BlenderManager_useBlender(long jarg1, BlenderManager jarg1_, String jarg2);
  public final static native void BlenderManager_stopBlender(long jarg1, BlenderManager jarg1_);
  public final static native boolean BlenderManager_toggleBlenderConnection(long jarg1, BlenderManager jarg1_, long jarg2);
  public final static native void BlenderManager_setBlenderProgram(long jarg1, BlenderManager jarg1_, int jarg2);
  public final static native long BlenderManager_availableBlenders(long jarg1, BlenderManager jarg1_);
  public final static native long BlenderManager_availableUIBlenders(long jarg1, BlenderManager jarg1_);
  public final static native long BlenderManager_connectedBlender(long jarg1, BlenderManager jarg1_);
  /**
   * The numeric suffix only separates overloads of one native name. Here __SWIG_0 takes a second
   * String and __SWIG_1 takes one.
   */
  public final static native void BlenderManager_lastBlender__SWIG_0(long jarg1, BlenderManager jarg1_, String jarg2, String jarg3);
  public final static native void BlenderManager_lastBlender__SWIG_1(long jarg1, BlenderManager jarg1_, String jarg2);
  public final static native void BlenderManager_forgetLastBlender(long jarg1, BlenderManager jarg1_);
  public final static native long BrowserInfoWebInterface_SWIGUpcast(long jarg1);
  public final static native void BrowserInfoWebInterface_set_browser(long jarg1, BrowserInfoWebInterface jarg1_, long jarg2, Browser jarg2_);
  /**
   * Size and capacity come back as long, but get and set take an int index, so positions beyond
   * Integer.MAX_VALUE cannot be reached through this vector even if size reports them.
   */
  public final static native long BrowserItemVector_capacity(long jarg1, BrowserItemVector jarg1_);
  public final static native void BrowserItemVector_reserve(long jarg1, BrowserItemVector jarg1_, long jarg2);
  public final static native boolean BrowserItemVector_isEmpty(long jarg1, BrowserItemVector jarg1_);
  public final static native void BrowserItemVector_clear(long jarg1, BrowserItemVector jarg1_);
  /**
   * The item's proxy travels with its address so it stays reachable while the vector receives it.
   * The same applies to set.
   */
  public final static native void BrowserItemVector_add(long jarg1, BrowserItemVector jarg1_, long jarg2, BrowserItem jarg2_);
  public final static native long BrowserItemVector_get(long jarg1, BrowserItemVector jarg1_, int jarg2);
  public final static native void BrowserItemVector_set(long jarg1, BrowserItemVector jarg1_, int jarg2, long jarg3, BrowserItem jarg3_);
  public final static native long BrowserItemVector_size(long jarg1, BrowserItemVector jarg1_);
  public final static native String BrowserItem_get_field_text(long jarg1, BrowserItem jarg1_, int jarg2);
  public final static native String BrowserItem_id(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_title(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_show_title(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_show_menubar(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_header_text(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_image(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_image_type(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_decorator_path(long jarg1, BrowserItem jarg1_, int jarg2);
  public final static native boolean BrowserItem_should_expand_children(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_edit(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_edit_copy(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_destroy(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_can_destroy(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_can_edit(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_can_edit_copy(long jarg1, BrowserItem jarg1_);
  public final static native int BrowserItem_notify_count(long jarg1, BrowserItem jarg1_);
  public final static native long BrowserItem_launch_button_count(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_launch_button_title(long jarg1, BrowserItem jarg1_, long jarg2);
  public final static native boolean BrowserItem_enable_launch_button(long jarg1, BrowserItem jarg1_, long jarg2);
  public final static native boolean BrowserItem_show_launch_button(long jarg1, BrowserItem jarg1_, long jarg2);
  public final static native void BrowserItem_launch_button_clicked(long jarg1, BrowserItem jarg1_, long jarg2);
  public final static native String BrowserItem_description_html(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_add_tag(long jarg1, BrowserItem jarg1_, long jarg2, Tag jarg2_);
  public final static native boolean BrowserItem_has_tag(long jarg1, BrowserItem jarg1_, long jarg2, Tag jarg2_);
  public final static native boolean BrowserItem_toggle_tag(long jarg1, BrowserItem jarg1_, long jarg2, Tag jarg2_);
  public final static native void BrowserItem_remove_tag(long jarg1, BrowserItem jarg1_, long jarg2, Tag jarg2_);
  public final static native boolean BrowserItem_hide_disabled_items(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_factory_select(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_user_select(long jarg1, BrowserItem jarg1_, boolean jarg2);
  public final static native boolean BrowserItem_can_share(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_share(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_can_shop_for(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_shop_for(long jarg1, BrowserItem jarg1_);
  public final static native boolean Browser_displaying(long jarg1, Browser jarg1_);
  public final static native boolean Browser_show_search_bar(long jarg1, Browser jarg1_);
  public final static native boolean Browser_show_sort(long jarg1, Browser jarg1_);
  public final static native boolean Browser_show_headers(long jarg1, Browser jarg1_);
  public final static native boolean Browser_allow_filter_display(long jarg1, Browser jarg1_);
  public final static native String Browser_title(long jarg1, Browser jarg1_);
  public final static native boolean Browser_show_menubar(long jarg1, Browser jarg1_);
  public final static native boolean Browser_show_back_button(long jarg1, Browser jarg1_);
  public final static native void Browser_back_button_clicked(long jarg1, Browser jarg1_);
  public final static native long Browser_filter_list(long jarg1, Browser jarg1_);
  public final static native long Browser_filter(long jarg1, Browser jarg1_);
  public final static native long Browser_all_filter(long jarg1, Browser jarg1_);
  public final static native long Browser_collection_filter(long jarg1, Browser jarg1_);
  public final static native void Browser_filter_select(long jarg1, Browser jarg1_, long jarg2, FilterItem jarg2_);
  public final static native long Browser_sort_list(long jarg1, Browser jarg1_);
  public final static native boolean Browser_sort_select(long jarg1, Browser jarg1_, long jarg2, FilterItem jarg2_);
  public final static native long Browser_current_sort(long jarg1, Browser jarg1_);
  public final static native boolean Browser_filter_by_tag(long jarg1, Browser jarg1_, long jarg2, Tag jarg2_);
  public final static native void Browser_toggle_tag(long jarg1, Browser jarg1_, long jarg2, long jarg3, Tag jarg3_);
  public final static native void Browser_filter_button_clicked(long jarg1, Browser jarg1_);
  public final static native void Browser_select_collection_item(long jarg1, Browser jarg1_, String jarg2);
  public final static native boolean Browser_in_mini_browser(long jarg1, Browser jarg1_);
  public final static native void Browser_sort_button_clicked(long jarg1, Browser jarg1_);
  /**
   * Here the suffix does not mean getter or setter: __SWIG_1 reads the search text and __SWIG_0
   * writes it, the reverse of the Collection accessors. Choose an overload by its parameter list,
   * not by its number.
   */
  public final static native String Browser_search_text__SWIG_1(long jarg1, Browser jarg1_);
  public final static native void Browser_search_text__SWIG_0(long jarg1, Browser jarg1_, String jarg2);
  public final static native String Browser_description_title(long jarg1, Browser jarg1_);
  public final static native String Browser_description_html(long jarg1, Browser jarg1_);
  public final static native long Browser_item_count(long jarg1, Browser jarg1_);
  /**
   * Browser positions such as item_at, selected_index, launch-button indices and layout_at use
   * long, while BrowserItemVector uses int. Converting between the two needs an explicit cast in
   * Java.
   */
  public final static native long Browser_item_at(long jarg1, Browser jarg1_, long jarg2);
  public final static native long Browser_selected_index(long jarg1, Browser jarg1_);
  public final static native long Browser_selected_item(long jarg1, Browser jarg1_);
  public final static native void Browser_select(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_update(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_set_show_details(long jarg1, Browser jarg1_, boolean jarg2);
  public final static native void Browser_nav_my_menu(long jarg1, Browser jarg1_);
  public final static native void Browser_display_active_meal_plan(long jarg1, Browser jarg1_);
  public final static native void Browser_reload(long jarg1, Browser jarg1_);
  public final static native void Browser_set_db(long jarg1, Browser jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void Browser_init_default_browse(long jarg1, Browser jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void Browser_detach_external_signals(long jarg1, Browser jarg1_);
  public final static native void Browser_set_displaying(long jarg1, Browser jarg1_, boolean jarg2);
  public final static native boolean Browser_show_launch_button(long jarg1, Browser jarg1_, long jarg2);
  public final static native boolean Browser_enable_launch_button(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_launch_button_clicked(long jarg1, Browser jarg1_, long jarg2);
  public final static native String Browser_launch_button_title(long jarg1, Browser jarg1_, long jarg2);
  public final static native long Browser_launch_button_count(long jarg1, Browser jarg1_);
  public final static native void Browser_select_on_reload(long jarg1, Browser jarg1_, long jarg2, Recipe jarg2_);
  public final static native void Browser_share_selected(long jarg1, Browser jarg1_);
  public final static native void Browser_edit(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_edit_copy(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_destroy(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_shop_for(long jarg1, Browser jarg1_, long jarg2);
  public final static native int Browser_layout_at(long jarg1, Browser jarg1_, long jarg2);
  public final static native String BuildNotificationItem_text(long jarg1, BuildNotificationItem jarg1_);
  public final static native String BuildNotificationItem_buttonText(long jarg1, BuildNotificationItem jarg1_);
  public final static native void BuildNotificationItem_callBack(long jarg1, BuildNotificationItem jarg1_);
  public final static native int BuildNotificationItem_notificationType(long jarg1, BuildNotificationItem jarg1_);
  public final static native String BuildNotificationItem_infoURL(long jarg1, BuildNotificationItem jarg1_);
  /**
   * __SWIG_0 reads userdata as an int and __SWIG_1 writes it.
   */
  public final static native int BuildNotificationItem_userdata__SWIG_0(long jarg1, BuildNotificationItem jarg1_);
  public final static native void BuildNotificationItem_userdata__SWIG_1(long jarg1, BuildNotificationItem jarg1_, int jarg2);
  public final static native int BuildNotificationItem_sortOrder(long jarg1, BuildNotificationItem jarg1_);
  public final static native void BuildNotifications_add(long jarg1, BuildNotifications jarg1_, long jarg2, BuildNotificationItem jarg2_);
  public final static native void BuildNotifications_remove(long jarg1, BuildNotifications jarg1_, long jarg2, BuildNotificationItem jarg2_);
  public final static native int BuildNotifications_notificationCount(long jarg1, BuildNotifications jarg1_);
  public final static native long BuildNotifications_currentNotification(long jarg1, BuildNotifications jarg1_);
  public final static native int BuildNotifications_currentNotificationIndex(long jarg1, BuildNotifications jarg1_);
  public final static native void Cabinet_reset(long jarg1, Cabinet jarg1_);
  public final static native long Cabinet_size(long jarg1, Cabinet jarg1_);
  /**
   * This returns nothing, so the ULongDeque argument is its only way to hand rows back. That deque
   * must still be alive when the call is made.
   */
  public final static native void Cabinet_getParentRows(long jarg1, Cabinet jarg1_, long jarg2, long jarg3, ULongDeque jarg3_);
  public final static native long Cabinet_getNode(long jarg1, Cabinet jarg1_, long jarg2);
  /**
   * __SWIG_1 sets the selection mode and __SWIG_0 reads it.
   */
  public final static native void Cabinet_ingredientSelectionMode__SWIG_1(long jarg1, Cabinet jarg1_, boolean jarg2);
  public final static native boolean Cabinet_ingredientSelectionMode__SWIG_0(long jarg1, Cabinet jarg1_);
  public final static native void Cabinet_filterIngredients(long jarg1, Cabinet jarg1_, String jarg2);
  public final static native int Cabinet_expandToNode(long jarg1, Cabinet jarg1_, int jarg2);
  public final static native long Cabinet_toggleExpandCollapse(long jarg1, Cabinet jarg1_, long jarg2);
  public final static native boolean Cabinet_hasExcludeTag(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  /**
   * The toggleExclude, setExclude and clearCabinet pairs differ only by a trailing boolean, which
   * the __SWIG_0 form carries and the __SWIG_1 form leaves out.
   */
  public final static native boolean Cabinet_toggleExclude__SWIG_1(long jarg1, Cabinet jarg1_, long jarg2);
  public final static native boolean Cabinet_toggleExclude__SWIG_0(long jarg1, Cabinet jarg1_, long jarg2, boolean jarg3);
  public final static native boolean Cabinet_setExclude__SWIG_1(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3);
  public final static native boolean Cabinet_setExclude__SWIG_0(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3, boolean jarg4);
  public final static native boolean Cabinet_toggleInStock(long jarg1, Cabinet jarg1_, long jarg2);
  public final static native boolean Cabinet_setInStock(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3);
  public final static native boolean Cabinet_setDiet(long jarg1, Cabinet jarg1_, long jarg2, Tag jarg2_, boolean jarg3);
  public final static native void Cabinet_clearCabinet__SWIG_1(long jarg1, Cabinet jarg1_);
  public final static native void Cabinet_clearCabinet__SWIG_0(long jarg1, Cabinet jarg1_, boolean jarg2);
  public final static native String Cabinet_to_yaml(long jarg1, Cabinet jarg1_);
  public final static native long Cabinet_setup_new_ingredient(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  public final static native long Cabinet_setup_edit_ingredient(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  public final static native String Cabinet_can_destroy(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  public final static native long Cabinet_valid_custom_ingredient(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void Cabinet_save(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  /**
   * Both Ingredient proxies are passed, so the child and the parent stay reachable until the call
   * returns.
   */
  public final static native void Cabinet_set_parent(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_, long jarg3, Ingredient jarg3_);
  public final static native void Cabinet_destroy(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void Cabinet_set_displaying(long jarg1, Cabinet jarg1_, boolean jarg2);
  /**
   * Each _get/_set pair reads or writes one boolean member of a native Changes object.
   */
  public final static native boolean Changes_text_changed_get(long jarg1, Changes jarg1_);
  public final static native void Changes_text_changed_set(long jarg1, Changes jarg1_, boolean jarg2);
  public final static native boolean Changes_selected_get(long jarg1, Changes jarg1_);
  public final static native void Changes_selected_set(long jarg1, Changes jarg1_, boolean jarg2);
  public final static native boolean Changes_complete_get(long jarg1, Changes jarg1_);
  public final static native void Changes_complete_set(long jarg1, Changes jarg1_, boolean jarg2);
  public final static native boolean Changes_measurable_changed_get(long jarg1, Changes jarg1_);
  public final static native void Changes_measurable_changed_set(long jarg1, Changes jarg1_, boolean jarg2);
  public final static native boolean Changes_color_changed_get(long jarg1, Changes jarg1_);
  public final static native void Changes_color_changed_set(long jarg1, Changes jarg1_, boolean jarg2);
  public final static native long ChickenModeWebInterface_SWIGUpcast(long jarg1);
  /**
   * These constant getters take no object address. Compare their results with equals rather than
   * ==, since nothing here guarantees the same String instance is returned on two calls.
   */
  public final static native String Collection_TYPE_USER_INSTALLED_get();
  public final static native String Collection_TYPE_USER_UNSUB_CLONE_get();
  public final static native String Collection_TYPE_APP_BASE_get();
  public final static native String Collection_TYPE_DEFAULT_get();
  public final static native String Collection_TYPE_MEAL_PLAN_get();
  /**
   * For Collection, __SWIG_0 reads a property and __SWIG_1 writes it. This holds for
   * collection_type, description, status and data.
   */
  public final static native String Collection_collection_type__SWIG_0(long jarg1, Collection jarg1_);
  public final static native void Collection_collection_type__SWIG_1(long jarg1, Collection jarg1_, String jarg2);
  /**
   * This upcast works on the address of a native smart-pointer holder, not a bare object. Its
   * result only fits where a smart-pointer address is expected, not where the plain upcast result
   * would be used.
   */
  public final static native long Collection_SWIGSmartPtrUpcast(long jarg1);
  public final static native String Collection_description__SWIG_0(long jarg1, Collection jarg1_);
  public final static native void Collection_description__SWIG_1(long jarg1, Collection jarg1_, String jarg2);
  public final static native int Collection_status__SWIG_0(long jarg1, Collection jarg1_);
  public final static native void Collection_status__SWIG_1(long jarg1, Collection jarg1_, int jarg2);
  public final static native String Collection_data__SWIG_0(long jarg1, Collection jarg1_);
  public final static native void Collection_data__SWIG_1(long jarg1, Collection jarg1_, String jarg2);
  public final static native String Collection_photo_data__SWIG_0(long jarg1, Collection jarg1_);
  /**
   * The photo_data setter takes two strings while its getter returns one, so a value read back is
   * not enough to call the setter again.
   */
  public final static native void Collection_photo_data__SWIG_1(long jarg1, Collection jarg1_, String jarg2, String jarg3);
  public final static native void Collection_load_children(long jarg1, Collection jarg1_);
  public final static native String Collection_to_yaml(long jarg1, Collection jarg1_);
  /**
   * Element positions and slice bounds are int, while size and max_size return long. getitem,
   * front and back return an element address rather than a Java Container.
   */
  public final static native long ContainerDeque_getitem(long jarg1, ContainerDeque jarg1_, int jarg2);
  public final static native void ContainerDeque_setitem(long jarg1, ContainerDeque jarg1_, int jarg2, long jarg3, Container jarg3_);
  public final static native void ContainerDeque_delitem(long jarg1, ContainerDeque jarg1_, int jarg2);
  public final static native long ContainerDeque_getslice(long jarg1, ContainerDeque jarg1_, int jarg2, int jarg3);
  public final static native void ContainerDeque_setslice(long jarg1, ContainerDeque jarg1_, int jarg2, int jarg3, long jarg4, ContainerDeque jarg4_);
  public final static native void ContainerDeque_delslice(long jarg1, ContainerDeque jarg1_, int jarg2, int jarg3);
  public final static native long ContainerDeque_size(long jarg1, ContainerDeque jarg1_);
  public final static native long ContainerDeque_front(long jarg1, ContainerDeque jarg1_);
  public final static native long ContainerDeque_back(long jarg1, ContainerDeque jarg1_);
  /**
   * The count comes first as a long, followed by the element's address and proxy, which stay
   * reachable for the call.
   */
  public final static native void ContainerDeque_assign(long jarg1, ContainerDeque jarg1_, long jarg2, long jarg3, Container jarg3_);
  public final static native void ContainerDeque_resize__SWIG_0(long jarg1, ContainerDeque jarg1_, long jarg2, long jarg3, Container jarg3_);
  public final static native boolean ContainerDeque_empty(long jarg1, ContainerDeque jarg1_);
  public final static native void ContainerDeque_clear(long jarg1, ContainerDeque jarg1_);
  public final static native void ContainerDeque_push_front(long jarg1, ContainerDeque jarg1_, long jarg2, Container jarg2_);
  public final static native void ContainerDeque_pop_front(long jarg1, ContainerDeque jarg1_);
  public final static native void ContainerDeque_push_back(long jarg1, ContainerDeque jarg1_, long jarg2, Container jarg2_);
  public final static native void ContainerDeque_pop_back(long jarg1, ContainerDeque jarg1_);
  /**
   * Both deque proxies are passed, so neither side can be collected while their contents are
   * exchanged natively.
   */
  public final static native void ContainerDeque_swap(long jarg1, ContainerDeque jarg1_, long jarg2, ContainerDeque jarg2_);
  /**
   * This resize takes only the new size. The __SWIG_0 form also supplies the element used to fill
   * new slots.
   */
  public final static native void ContainerDeque_resize__SWIG_1(long jarg1, ContainerDeque jarg1_, long jarg2);
  public final static native long ContainerDeque_max_size(long jarg1, ContainerDeque jarg1_);
  /**
   * Keys are ListLocation objects and values are RecipeNode objects. Every keyed call passes the
   * key's proxy with its address, so the key stays reachable during the lookup.
   */
  public final static native long ContainerMap_get(long jarg1, ContainerMap jarg1_, long jarg2, ListLocation jarg2_);
  public final static native void ContainerMap_set(long jarg1, ContainerMap jarg1_, long jarg2, ListLocation jarg2_, long jarg3, RecipeNode jarg3_);
  public final static native void ContainerMap_del(long jarg1, ContainerMap jarg1_, long jarg2, ListLocation jarg2_);
  public final static native boolean ContainerMap_has_key(long jarg1, ContainerMap jarg1_, long jarg2, ListLocation jarg2_);
  public final static native long ContainerMap_size(long jarg1, ContainerMap jarg1_);
  public final static native void ContainerMap_clear(long jarg1, ContainerMap jarg1_);
  public final static native boolean ContainerMap_empty(long jarg1, ContainerMap jarg1_);
  /**
   * count returns long and id takes a long position, but each id comes back as int.
   */
  public final static native long ContainerQueryResult_count(long jarg1, ContainerQueryResult jarg1_);
  public final static native long ContainerQueryResult_ids(long jarg1, ContainerQueryResult jarg1_);
  public final static native int ContainerQueryResult_id(long jarg1, ContainerQueryResult jarg1_, long jarg2);
  public final static native long ContainerStatusDeque_getitem(long jarg1, ContainerStatusDeque jarg1_, int jarg2);
  /**
   * Elements are the nested EditRecipe.ContainerStatus type. Otherwise the calls mirror
   * ContainerDeque, with the same int positions and long sizes.
   */
  public final static native void ContainerStatusDeque_setitem(long jarg1, ContainerStatusDeque jarg1_, int jarg2, long jarg3, EditRecipe.ContainerStatus jarg3_);
  public final static native void ContainerStatusDeque_delitem(long jarg1, ContainerStatusDeque jarg1_, int jarg2);
  public final static native long ContainerStatusDeque_getslice(long jarg1, ContainerStatusDeque jarg1_, int jarg2, int jarg3);
  public final static native void ContainerStatusDeque_setslice(long jarg1, ContainerStatusDeque jarg1_, int jarg2, int jarg3, long jarg4, ContainerStatusDeque jarg4_);
  public final static native void ContainerStatusDeque_delslice(long jarg1, ContainerStatusDeque jarg1_, int jarg2, int jarg3);
  public final static native long ContainerStatusDeque_size(long jarg1, ContainerStatusDeque jarg1_);
  public final static native long ContainerStatusDeque_front(long jarg1, ContainerStatusDeque jarg1_);
  public final static native long ContainerStatusDeque_back(long jarg1, ContainerStatusDeque jarg1_);
  public final static native void ContainerStatusDeque_assign(long jarg1, ContainerStatusDeque jarg1_, long jarg2, long jarg3, EditRecipe.ContainerStatus jarg3_);
  public final static native void ContainerStatusDeque_resize__SWIG_0(long jarg1, ContainerStatusDeque jarg1_, long jarg2, long jarg3, EditRecipe.ContainerStatus jarg3_);
  public final static native boolean ContainerStatusDeque_empty(long jarg1, ContainerStatusDeque jarg1_);
  public final static native void ContainerStatusDeque_clear(long jarg1, ContainerStatusDeque jarg1_);
  public final static native void ContainerStatusDeque_push_front(long jarg1, ContainerStatusDeque jarg1_, long jarg2, EditRecipe.ContainerStatus jarg2_);
  public final static native void ContainerStatusDeque_pop_front(long jarg1, ContainerStatusDeque jarg1_);
  public final static native void ContainerStatusDeque_push_back(long jarg1, ContainerStatusDeque jarg1_, long jarg2, EditRecipe.ContainerStatus jarg2_);
  public final static native void ContainerStatusDeque_pop_back(long jarg1, ContainerStatusDeque jarg1_);
  public final static native void ContainerStatusDeque_resize__SWIG_1(long jarg1, ContainerStatusDeque jarg1_, long jarg2);
  public final static native long ContainerStatusDeque_max_size(long jarg1, ContainerStatusDeque jarg1_);
}
