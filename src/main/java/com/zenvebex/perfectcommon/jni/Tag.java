/*
 * Wraps a native tag held by a long pointer and forwards every accessor, setter and static lookup
 * to coreJNI, turning zero Tag pointers into null. The constructor also hands an upcast pointer to
 * the base class, so the object keeps two pointers and two ownership values, and delete releases
 * the derived one before calling the base class's delete. Static lookups take a PerfectDB and
 * return owning Tag or TagDeque wrappers, and the nested system_t enum turns its constants into
 * the ints that native calls take.
 */
package com.zenvebex.perfectcommon.jni;

public class Tag extends ID {
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native tag; it is separate from the ownership value
   * passed to the base class.
   */
  private transient boolean swigCMemOwnDerived;

  protected Tag(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the pointer coreJNI upcasts and always gets true, while this
    // class's ownership follows cMemoryOwn.
    super(coreJNI.Tag_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Tag obj) {
    // A null tag maps to zero, so methods taking a Tag pass zero to native code for null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete, so a second call or the finalizer frees nothing
   * twice; the base class delete runs on every call, even when this pointer is already zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_Tag(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Equality is identity of the native pointer, not of tag contents; equal(Tag) is the native
   * comparison.
   */
  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof Tag)
    equal = (((Tag)obj).swigCPtr == this.swigCPtr);
  return equal;
}

public int hashCode() {
  // Keeps the low 32 bits of the pointer, so 0x100000002 hashes to 2; equal pointers still hash
  // alike, as equals requires.
  return (int)swigCPtr;
}
  static public void init(PerfectDB db) {
    coreJNI.Tag_init(PerfectDB.getCPtr(db), db);
  }

  public Tag(String name, String author, int id) {
    this(coreJNI.new_Tag__SWIG_0(name, author, id), true);
  }

  public Tag(String name, String author) {
    this(coreJNI.new_Tag__SWIG_1(name, author), true);
  }

  public Tag(String name) {
    this(coreJNI.new_Tag__SWIG_2(name), true);
  }

  public String name_map() {
    return coreJNI.Tag_name_map(swigCPtr, this);
  }

  public String to_yaml() {
    return coreJNI.Tag_to_yaml(swigCPtr, this);
  }

  public String name() {
    return coreJNI.Tag_name__SWIG_0(swigCPtr, this);
  }

  public void name(String n) {
    coreJNI.Tag_name__SWIG_1(swigCPtr, this, n);
  }

  public String author() {
    return coreJNI.Tag_author__SWIG_0(swigCPtr, this);
  }

  public void author(String a) {
    coreJNI.Tag_author__SWIG_1(swigCPtr, this, a);
  }

  public String display_name() {
    return coreJNI.Tag_display_name__SWIG_0(swigCPtr, this);
  }

  public void display_name(String n) {
    coreJNI.Tag_display_name__SWIG_1(swigCPtr, this, n);
  }

  public void parent(Tag p) {
    coreJNI.Tag_parent__SWIG_0(swigCPtr, this, Tag.getCPtr(p), p);
  }

  public Tag parent() {
    long cPtr = coreJNI.Tag_parent__SWIG_1(swigCPtr, this);
    // Each call makes a new owning Tag for the returned pointer, or returns null when that pointer
    // is zero.
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  public boolean equal(Tag other) {
    return coreJNI.Tag_equal(swigCPtr, this, Tag.getCPtr(other), other);
  }

  public boolean system() {
    return coreJNI.Tag_system__SWIG_0(swigCPtr, this);
  }

  public boolean user() {
    return coreJNI.Tag_user(swigCPtr, this);
  }

  /**
   * Every constant uses the no-argument constructor, so values run 0 to 8 in declaration order:
   * MENU is 0, INFO_CATEGORY is 4, DIET is 8.
   */
  public enum system_t {
    MENU, FAVORITE, CABINET, USER, INFO_CATEGORY, NEW, DELETED, EXCLUDE, DIET;

    public final int swigValue() {
      return swigValue;
    }

    public static system_t swigToEnum(int swigValue) {
      system_t[] swigValues = system_t.class.getEnumConstants();
      // When a value matches its position it indexes the array directly, so 4 gives INFO_CATEGORY.
      // Otherwise a linear scan runs, and a value such as 9 that matches nothing throws
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (system_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + system_t.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private system_t() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private system_t(int swigValue) {
      this.swigValue = swigValue;
      // Constants declared after this one with the no-argument constructor continue numbering from
      // one past this value.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private system_t(system_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum's constructors may not touch the enum's
     * own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public boolean system(system_t t) {
    // A null t throws NullPointerException here, before any native call.
    return coreJNI.Tag_system__SWIG_1(swigCPtr, this, t.swigValue());
  }

  static public String system_remote_id(system_t t) {
    return coreJNI.Tag_system_remote_id(t.swigValue());
  }

  public boolean category() {
    return coreJNI.Tag_category__SWIG_0(swigCPtr, this);
  }

  static public void create_system(PerfectDB db) {
    coreJNI.Tag_create_system(PerfectDB.getCPtr(db), db);
  }

  static public Tag system(PerfectDB db) {
    long cPtr = coreJNI.Tag_system__SWIG_2(PerfectDB.getCPtr(db), db);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  static public Tag system(PerfectDB db, system_t t) {
    long cPtr = coreJNI.Tag_system__SWIG_3(PerfectDB.getCPtr(db), db, t.swigValue());
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  static public Tag category(PerfectDB db) {
    long cPtr = coreJNI.Tag_category__SWIG_1(PerfectDB.getCPtr(db), db);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  static public Tag info_category(PerfectDB db) {
    long cPtr = coreJNI.Tag_info_category(PerfectDB.getCPtr(db), db);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  static public TagDeque children(PerfectDB db, Tag parent) {
    // Deque results are wrapped as owning and never checked for zero, so these helpers do not
    // return null.
    return new TagDeque(coreJNI.Tag_children(PerfectDB.getCPtr(db), db, Tag.getCPtr(parent), parent), true);
  }

  static public TagDeque diets(PerfectDB db, boolean active_only) {
    return new TagDeque(coreJNI.Tag_diets__SWIG_0(PerfectDB.getCPtr(db), db, active_only), true);
  }

  static public TagDeque diets(PerfectDB db) {
    return new TagDeque(coreJNI.Tag_diets__SWIG_1(PerfectDB.getCPtr(db), db), true);
  }

  static public Tag diet(PerfectDB db, String name) {
    long cPtr = coreJNI.Tag_diet(PerfectDB.getCPtr(db), db, name);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  static public TagDeque remove_restricted(TagDeque list) {
    return new TagDeque(coreJNI.Tag_remove_restricted(TagDeque.getCPtr(list), list), true);
  }

  static public Tag category_tag(String name, PerfectDB db) {
    long cPtr = coreJNI.Tag_category_tag(name, PerfectDB.getCPtr(db), db);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  static public Tag category_tag_find_or_create(String name, PerfectDB db, String author_name) {
    long cPtr = coreJNI.Tag_category_tag_find_or_create__SWIG_0(name, PerfectDB.getCPtr(db), db, author_name);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  static public Tag category_tag_find_or_create(String name, PerfectDB db) {
    long cPtr = coreJNI.Tag_category_tag_find_or_create__SWIG_1(name, PerfectDB.getCPtr(db), db);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  static public Tag info_category_tag(String name, PerfectDB db) {
    long cPtr = coreJNI.Tag_info_category_tag(name, PerfectDB.getCPtr(db), db);
    return (cPtr == 0) ? null : new Tag(cPtr, true);
  }

  static public String tagLabel(Tag tag) {
    return coreJNI.Tag_tagLabel(Tag.getCPtr(tag), tag);
  }

  static public TagDeque browser_recipe_tags(PerfectDB db) {
    return new TagDeque(coreJNI.Tag_browser_recipe_tags(PerfectDB.getCPtr(db), db), true);
  }

  static public boolean user_tag(Tag tag) {
    return coreJNI.Tag_user_tag(Tag.getCPtr(tag), tag);
  }

  public int sort_group() {
    return coreJNI.Tag_sort_group__SWIG_0(swigCPtr, this);
  }

  public void sort_group(int n) {
    coreJNI.Tag_sort_group__SWIG_1(swigCPtr, this, n);
  }

  public boolean deleted() {
    return coreJNI.Tag_deleted__SWIG_0(swigCPtr, this);
  }

  public void deleted(boolean n) {
    coreJNI.Tag_deleted__SWIG_1(swigCPtr, this, n);
  }

}
