/*
 * Wraps one native browser item through a long handle and forwards each getter and action to
 * coreJNI with that handle. Lifetime and equality use the same handle-and-ownership scheme as
 * Browser. It has no public constructor, so instances come from handles returned by
 * Browser.item_at, Browser.selected_item or BrowserItemVector.get. Two nested enums mirror native
 * integer codes: decorator_location_t is sent as an int by decorator_path, and LayoutType is
 * decoded from an int by Browser.layout_at.
 */
package com.zenvebex.perfectcommon.jni;

public class BrowserItem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BrowserItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BrowserItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, and only once; later calls see a zero handle and return.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_BrowserItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BrowserItem)
      equal = (((BrowserItem)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public String id() {
    return coreJNI.BrowserItem_id(swigCPtr, this);
  }

  public String title() {
    return coreJNI.BrowserItem_title(swigCPtr, this);
  }

  public boolean show_title() {
    return coreJNI.BrowserItem_show_title(swigCPtr, this);
  }

  public String header_text() {
    return coreJNI.BrowserItem_header_text(swigCPtr, this);
  }

  /**
   * idx is an int here, while the launch button methods take long indexes.
   */
  public String get_field_text(int idx) {
    return coreJNI.BrowserItem_get_field_text(swigCPtr, this, idx);
  }

  public String description_html() {
    return coreJNI.BrowserItem_description_html(swigCPtr, this);
  }

  public String image() {
    return coreJNI.BrowserItem_image(swigCPtr, this);
  }

  public String image_type() {
    return coreJNI.BrowserItem_image_type(swigCPtr, this);
  }

  /**
   * Sends the constant's swigValue. A null location throws NullPointerException before anything
   * reaches coreJNI.
   */
  public String decorator_path(BrowserItem.decorator_location_t location) {
    return coreJNI.BrowserItem_decorator_path(swigCPtr, this, location.swigValue());
  }

  public int notify_count() {
    return coreJNI.BrowserItem_notify_count(swigCPtr, this);
  }

  public boolean should_expand_children() {
    return coreJNI.BrowserItem_should_expand_children(swigCPtr, this);
  }

  public boolean can_share() {
    return coreJNI.BrowserItem_can_share(swigCPtr, this);
  }

  public void share() {
    coreJNI.BrowserItem_share(swigCPtr, this);
  }

  public void factory_select() {
    coreJNI.BrowserItem_factory_select(swigCPtr, this);
  }

  public void user_select(boolean should_nav_to_detail) {
    coreJNI.BrowserItem_user_select(swigCPtr, this, should_nav_to_detail);
  }

  public String launch_button_title(long idx) {
    return coreJNI.BrowserItem_launch_button_title(swigCPtr, this, idx);
  }

  public boolean show_launch_button(long idx) {
    return coreJNI.BrowserItem_show_launch_button(swigCPtr, this, idx);
  }

  public boolean enable_launch_button(long idx) {
    return coreJNI.BrowserItem_enable_launch_button(swigCPtr, this, idx);
  }

  public long launch_button_count() {
    return coreJNI.BrowserItem_launch_button_count(swigCPtr, this);
  }

  public void launch_button_clicked(long idx) {
    coreJNI.BrowserItem_launch_button_clicked(swigCPtr, this, idx);
  }

  public boolean show_menubar() {
    return coreJNI.BrowserItem_show_menubar(swigCPtr, this);
  }

  public boolean hide_disabled_items() {
    return coreJNI.BrowserItem_hide_disabled_items(swigCPtr, this);
  }

  public boolean can_edit() {
    return coreJNI.BrowserItem_can_edit(swigCPtr, this);
  }

  public boolean can_edit_copy() {
    return coreJNI.BrowserItem_can_edit_copy(swigCPtr, this);
  }

  public void edit() {
    coreJNI.BrowserItem_edit(swigCPtr, this);
  }

  public void edit_copy() {
    coreJNI.BrowserItem_edit_copy(swigCPtr, this);
  }

  public boolean can_shop_for() {
    return coreJNI.BrowserItem_can_shop_for(swigCPtr, this);
  }

  public void shop_for() {
    coreJNI.BrowserItem_shop_for(swigCPtr, this);
  }

  public boolean can_destroy() {
    return coreJNI.BrowserItem_can_destroy(swigCPtr, this);
  }

  public void destroy() {
    coreJNI.BrowserItem_destroy(swigCPtr, this);
  }

  public boolean has_tag(Tag tag) {
    return coreJNI.BrowserItem_has_tag(swigCPtr, this, Tag.getCPtr(tag), tag);
  }

  public void add_tag(Tag tag) {
    coreJNI.BrowserItem_add_tag(swigCPtr, this, Tag.getCPtr(tag), tag);
  }

  public void remove_tag(Tag tag) {
    coreJNI.BrowserItem_remove_tag(swigCPtr, this, Tag.getCPtr(tag), tag);
  }

  public boolean toggle_tag(Tag tag) {
    return coreJNI.BrowserItem_toggle_tag(swigCPtr, this, Tag.getCPtr(tag), tag);
  }


  /**
   * The SwigNext counter gives the constants consecutive codes from 0 in declaration order: BORDER
   * 0, TOP 1, TOP_LEFT 2, TOP_RIGHT 3, BOTTOM 4, BOTTOM_LEFT 5, BOTTOM_RIGHT 6.
   */
  public enum decorator_location_t {
    DECORATOR_BORDER,
    DECORATOR_TOP,
    DECORATOR_TOP_LEFT,
    DECORATOR_TOP_RIGHT,
    DECORATOR_BOTTOM,
    DECORATOR_BOTTOM_LEFT,
    DECORATOR_BOTTOM_RIGHT;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * First tries the constant at index swigValue, which succeeds whenever codes follow
     * declaration order; otherwise it scans every constant and throws IllegalArgumentException if
     * none matches. For example, 3 returns DECORATOR_TOP_RIGHT directly, while -1 or 7 fail the
     * bounds test, find nothing in the scan, and throw.
     */
    public static decorator_location_t swigToEnum(int swigValue) {
      decorator_location_t[] swigValues = decorator_location_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (decorator_location_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + decorator_location_t.class + " with value " + swigValue);
    }

    /**
     * Takes the current counter value and advances it, so a constant without an explicit code
     * follows the previous one.
     */
    private decorator_location_t() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Sets an explicit code and moves the counter just past it, so later constants without codes
     * continue from there.
     */
    private decorator_location_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's code and moves the counter past it.
     */
    private decorator_location_t(decorator_location_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * A nested holder is needed because an enum constructor cannot use a non-constant static field
     * of its own enum; this class's static is ready while the constants are built.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }


  /**
   * Same numbering scheme: LAYOUT_CELL 0, LAYOUT_FULL_ROW 1, LAYOUT_MEAL_PLAN_DAY 2. Decoding 2
   * returns LAYOUT_MEAL_PLAN_DAY from the fast path, and decoding 3 throws.
   */
  public enum LayoutType {
    LAYOUT_CELL,
    LAYOUT_FULL_ROW,
    LAYOUT_MEAL_PLAN_DAY;

    public final int swigValue() {
      return swigValue;
    }

    public static LayoutType swigToEnum(int swigValue) {
      LayoutType[] swigValues = LayoutType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (LayoutType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + LayoutType.class + " with value " + swigValue);
    }

    private LayoutType() {
      this.swigValue = SwigNext.next++;
    }

    private LayoutType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private LayoutType(LayoutType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
