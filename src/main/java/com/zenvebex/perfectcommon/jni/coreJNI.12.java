package com.zenvebex.perfectcommon.jni;
import java.util.UUID;

/**
 * Every member is a static native entry point, so this class holds no state. Calling any of them
 * before the native library is loaded throws UnsatisfiedLinkError. JNI binds each method by
 * package, class, method name and parameter types. Renaming a method, moving the package or
 * changing a signature without matching native code still compiles, but fails at the first call.
 */
public class coreJNI {
  /**
   * Instance operations take the object's native address as a long, followed by the Java proxy
   * that owns it. Pass the proxy whose address is given so that object stays reachable until the
   * call returns.
   */
  public final static native void UnitMap_del(long jarg1, UnitMap jarg1_, int jarg2);
  public final static native boolean UnitMap_empty(long jarg1, UnitMap jarg1_);
  public final static native void UnitMap_clear(long jarg1, UnitMap jarg1_);
  public final static native void UnitMap_set(long jarg1, UnitMap jarg1_, int jarg2, long jarg3, Unit jarg3_);
  /**
   * Object-valued results such as this come back as a native address in a long, not as a Unit. The
   * int-valued UnitTypeMap_get returns its value directly.
   */
  public final static native long UnitMap_get(long jarg1, UnitMap jarg1_, int jarg2);
  public final static native boolean UnitMap_has_key(long jarg1, UnitMap jarg1_, int jarg2);
  /**
   * Sizes come back as long. Narrowing one to int before comparing it with an index wraps values
   * above Integer.MAX_VALUE. For example, 2147483648 becomes -2147483648.
   */
  public final static native long UnitMap_size(long jarg1, UnitMap jarg1_);
  public final static native void UnitDeque_setitem(long jarg1, UnitDeque jarg1_, int jarg2, long jarg3, Unit jarg3_);
  public final static native void UnitDeque_setslice(long jarg1, UnitDeque jarg1_, int jarg2, int jarg3, long jarg4, UnitDeque jarg4_);
  public final static native void UnitDeque_delslice(long jarg1, UnitDeque jarg1_, int jarg2, int jarg3);
  public final static native void UnitDeque_delitem(long jarg1, UnitDeque jarg1_, int jarg2);
  public final static native long UnitDeque_getitem(long jarg1, UnitDeque jarg1_, int jarg2);
  public final static native long UnitDeque_getslice(long jarg1, UnitDeque jarg1_, int jarg2, int jarg3);
  public final static native void UnitDeque_clear(long jarg1, UnitDeque jarg1_);
  public final static native void UnitDeque_assign(long jarg1, UnitDeque jarg1_, long jarg2, long jarg3, Unit jarg3_);
  public final static native long UnitDeque_size(long jarg1, UnitDeque jarg1_);
  public final static native boolean UnitDeque_empty(long jarg1, UnitDeque jarg1_);
  public final static native void UnitDeque_pop_front(long jarg1, UnitDeque jarg1_);
  public final static native void UnitDeque_pop_back(long jarg1, UnitDeque jarg1_);
  /**
   * Overload 0 resizes with a fill element and overload 1 without one. Sizes and counts cross as
   * long, but element indexes are int. A deque with more than Integer.MAX_VALUE elements can
   * therefore be sized from here but not fully indexed.
   */
  public final static native void UnitDeque_resize__SWIG_0(long jarg1, UnitDeque jarg1_, long jarg2, long jarg3, Unit jarg3_);
  public final static native void UnitDeque_resize__SWIG_1(long jarg1, UnitDeque jarg1_, long jarg2);
  public final static native long UnitDeque_front(long jarg1, UnitDeque jarg1_);
  public final static native long UnitDeque_back(long jarg1, UnitDeque jarg1_);
  public final static native void UnitDeque_push_front(long jarg1, UnitDeque jarg1_, long jarg2, Unit jarg2_);
  public final static native void UnitDeque_push_back(long jarg1, UnitDeque jarg1_, long jarg2, Unit jarg2_);
  public final static native long UnitDeque_max_size(long jarg1, UnitDeque jarg1_);
  public final static native void UnitDeque_swap(long jarg1, UnitDeque jarg1_, long jarg2, UnitDeque jarg2_);
  public final static native void TagDeque_setitem(long jarg1, TagDeque jarg1_, int jarg2, long jarg3, Tag jarg3_);
  public final static native void TagDeque_setslice(long jarg1, TagDeque jarg1_, int jarg2, int jarg3, long jarg4, TagDeque jarg4_);
  public final static native void TagDeque_delslice(long jarg1, TagDeque jarg1_, int jarg2, int jarg3);
  public final static native void TagDeque_delitem(long jarg1, TagDeque jarg1_, int jarg2);
  public final static native long TagDeque_getitem(long jarg1, TagDeque jarg1_, int jarg2);
  public final static native long TagDeque_getslice(long jarg1, TagDeque jarg1_, int jarg2, int jarg3);
  public final static native void TagDeque_clear(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_assign(long jarg1, TagDeque jarg1_, long jarg2, long jarg3, Tag jarg3_);
  public final static native long TagDeque_size(long jarg1, TagDeque jarg1_);
  public final static native boolean TagDeque_empty(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_pop_front(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_pop_back(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_resize__SWIG_0(long jarg1, TagDeque jarg1_, long jarg2, long jarg3, Tag jarg3_);
  public final static native void TagDeque_resize__SWIG_1(long jarg1, TagDeque jarg1_, long jarg2);
  public final static native long TagDeque_front(long jarg1, TagDeque jarg1_);
  public final static native long TagDeque_back(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_push_front(long jarg1, TagDeque jarg1_, long jarg2, Tag jarg2_);
  public final static native void TagDeque_push_back(long jarg1, TagDeque jarg1_, long jarg2, Tag jarg2_);
  public final static native long TagDeque_max_size(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_swap(long jarg1, TagDeque jarg1_, long jarg2, TagDeque jarg2_);
  public final static native void UnitTypeMap_del(long jarg1, UnitTypeMap jarg1_, int jarg2);
  public final static native boolean UnitTypeMap_empty(long jarg1, UnitTypeMap jarg1_);
  public final static native void UnitTypeMap_clear(long jarg1, UnitTypeMap jarg1_);
  public final static native void UnitTypeMap_set(long jarg1, UnitTypeMap jarg1_, int jarg2, int jarg3);
  public final static native int UnitTypeMap_get(long jarg1, UnitTypeMap jarg1_, int jarg2);
  public final static native boolean UnitTypeMap_has_key(long jarg1, UnitTypeMap jarg1_, int jarg2);
  public final static native long UnitTypeMap_size(long jarg1, UnitTypeMap jarg1_);
  /**
   * Elements cross as Java long, which is signed. If the native element type is unsigned, a value
   * above Long.MAX_VALUE arrives negative. For example, the unsigned maximum 18446744073709551615
   * reads as -1.
   */
  public final static native void ULongDeque_setitem(long jarg1, ULongDeque jarg1_, int jarg2, long jarg3);
  public final static native void ULongDeque_setslice(long jarg1, ULongDeque jarg1_, int jarg2, int jarg3, long jarg4, ULongDeque jarg4_);
  public final static native void ULongDeque_delslice(long jarg1, ULongDeque jarg1_, int jarg2, int jarg3);
  public final static native void ULongDeque_delitem(long jarg1, ULongDeque jarg1_, int jarg2);
  public final static native long ULongDeque_getitem(long jarg1, ULongDeque jarg1_, int jarg2);
  public final static native long ULongDeque_getslice(long jarg1, ULongDeque jarg1_, int jarg2, int jarg3);
  public final static native void ULongDeque_clear(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_assign(long jarg1, ULongDeque jarg1_, long jarg2, long jarg3);
  public final static native long ULongDeque_size(long jarg1, ULongDeque jarg1_);
  public final static native boolean ULongDeque_empty(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_pop_front(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_pop_back(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_resize__SWIG_0(long jarg1, ULongDeque jarg1_, long jarg2, long jarg3);
  public final static native void ULongDeque_resize__SWIG_1(long jarg1, ULongDeque jarg1_, long jarg2);
  public final static native long ULongDeque_front(long jarg1, ULongDeque jarg1_);
  public final static native long ULongDeque_back(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_push_front(long jarg1, ULongDeque jarg1_, long jarg2);
  public final static native void ULongDeque_push_back(long jarg1, ULongDeque jarg1_, long jarg2);
  public final static native long ULongDeque_max_size(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_swap(long jarg1, ULongDeque jarg1_, long jarg2, ULongDeque jarg2_);
  /**
   * Numbered suffixes keep overloads with the same name apart. Here suffix 0 reads and suffix 1
   * writes. The numbering does not always follow that pattern, as Unit_abbreviation, Tag_parent
   * and Tag_category show, so check the signature before relying on a suffix.
   */
  public final static native int UserAmount_id__SWIG_0(long jarg1, UserAmount jarg1_);
  public final static native void UserAmount_id__SWIG_1(long jarg1, UserAmount jarg1_, int jarg2);
  public final static native double UserAmount_value__SWIG_0(long jarg1, UserAmount jarg1_);
  public final static native void UserAmount_value__SWIG_1(long jarg1, UserAmount jarg1_, double jarg2);
  public final static native long UserAmount_unit__SWIG_0(long jarg1, UserAmount jarg1_);
  public final static native void UserAmount_unit__SWIG_1(long jarg1, UserAmount jarg1_, long jarg2, Unit jarg2_);
  public final static native String UserAmount_value_string__SWIG_0(long jarg1, UserAmount jarg1_);
  public final static native void UserAmount_value_string__SWIG_1(long jarg1, UserAmount jarg1_, String jarg2);
  /**
   * Takes no arguments and needs no native object.
   */
  public final static native String UserAuthorString_get();
  public final static native long Tag_children(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native String Tag_author__SWIG_0(long jarg1, Tag jarg1_);
  public final static native void Tag_author__SWIG_1(long jarg1, Tag jarg1_, String jarg2);
  public final static native long Tag_category__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long Tag_category_tag(String jarg1, long jarg2, PerfectDB jarg2_);
  /**
   * The two find_or_create overloads differ only in the trailing String that overload 0 takes.
   */
  public final static native long Tag_category_tag_find_or_create__SWIG_0(String jarg1, long jarg2, PerfectDB jarg2_, String jarg3);
  public final static native long Tag_category_tag_find_or_create__SWIG_1(String jarg1, long jarg2, PerfectDB jarg2_);
  public final static native String Tag_display_name__SWIG_0(long jarg1, Tag jarg1_);
  public final static native void Tag_display_name__SWIG_1(long jarg1, Tag jarg1_, String jarg2);
  public final static native boolean Tag_equal(long jarg1, Tag jarg1_, long jarg2, Tag jarg2_);
  public final static native long Tag_info_category_tag(String jarg1, long jarg2, PerfectDB jarg2_);
  public final static native String Tag_name__SWIG_0(long jarg1, Tag jarg1_);
  public final static native void Tag_name__SWIG_1(long jarg1, Tag jarg1_, String jarg2);
  public final static native String Tag_name_map(long jarg1, Tag jarg1_);
  /**
   * Suffix 0 sets the parent and suffix 1 reads it, the reverse of most pairs here.
   */
  public final static native void Tag_parent__SWIG_0(long jarg1, Tag jarg1_, long jarg2, Tag jarg2_);
  public final static native long Tag_parent__SWIG_1(long jarg1, Tag jarg1_);
  public final static native int Tag_sort_group__SWIG_0(long jarg1, Tag jarg1_);
  public final static native void Tag_sort_group__SWIG_1(long jarg1, Tag jarg1_, int jarg2);
  public final static native boolean Tag_system__SWIG_0(long jarg1, Tag jarg1_);
  /**
   * This setter takes an int and returns a boolean, unlike the void setters elsewhere in this
   * class.
   */
  public final static native boolean Tag_system__SWIG_1(long jarg1, Tag jarg1_, int jarg2);
  public final static native String Tag_to_yaml(long jarg1, Tag jarg1_);
  public final static native boolean Tag_user(long jarg1, Tag jarg1_);
  public final static native boolean Tag_user_tag(long jarg1, Tag jarg1_);
  public final static native boolean Tag_deleted__SWIG_0(long jarg1, Tag jarg1_);
  public final static native void Tag_deleted__SWIG_1(long jarg1, Tag jarg1_, boolean jarg2);
  /**
   * Static lookup keyed by an int. No Tag instance or database handle is involved.
   */
  public final static native String Tag_system_remote_id(int jarg1);
  public final static native String Tag_tagLabel(long jarg1, Tag jarg1_);
  /**
   * Overloads 2 and 3 of Tag_system take a PerfectDB instead of a Tag and return an address, so
   * they do not read or write a single tag's flag.
   */
  public final static native long Tag_system__SWIG_2(long jarg1, PerfectDB jarg1_);
  public final static native long Tag_system__SWIG_3(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native void Tag_create_system(long jarg1, PerfectDB jarg1_);
  public final static native void Tag_init(long jarg1, PerfectDB jarg1_);
  public final static native long Tag_diets__SWIG_1(long jarg1, PerfectDB jarg1_);
  /**
   * This overload takes a Tag and returns a boolean. Tag_category__SWIG_1 takes a PerfectDB and
   * returns an address. They are separate operations, not a getter and setter pair.
   */
  public final static native boolean Tag_category__SWIG_0(long jarg1, Tag jarg1_);
  public final static native long Tag_diet(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long Tag_diets__SWIG_0(long jarg1, PerfectDB jarg1_, boolean jarg2);
  public final static native long Tag_remove_restricted(long jarg1, TagDeque jarg1_);
  public final static native long Tag_browser_recipe_tags(long jarg1, PerfectDB jarg1_);
  public final static native long Tag_info_category(long jarg1, PerfectDB jarg1_);
  /**
   * Turns a Tag smart-pointer address into the address for its base type. Wherever the base type
   * is expected, use the returned value, not the input.
   */
  public final static native long Tag_SWIGSmartPtrUpcast(long jarg1);
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringDeque_setitem(long jarg1, StringDeque jarg1_, int jarg2, String jarg3);
  public final static native void StringDeque_setslice(long jarg1, StringDeque jarg1_, int jarg2, int jarg3, long jarg4, StringDeque jarg4_);
  public final static native long StringDeque_size(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_resize__SWIG_0(long jarg1, StringDeque jarg1_, long jarg2, String jarg3);
  public final static native void StringDeque_resize__SWIG_1(long jarg1, StringDeque jarg1_, long jarg2);
  public final static native void StringDeque_push_front(long jarg1, StringDeque jarg1_, String jarg2);
  public final static native void StringDeque_swap(long jarg1, StringDeque jarg1_, long jarg2, StringDeque jarg2_);
  public final static native void StringPair_first_set(long jarg1, StringPair jarg1_, String jarg2);
  public final static native String StringPair_first_get(long jarg1, StringPair jarg1_);
  public final static native void StringPair_second_set(long jarg1, StringPair jarg1_, String jarg2);
  public final static native String StringPair_second_get(long jarg1, StringPair jarg1_);
  public final static native long StringPairList_size(long jarg1, StringPairList jarg1_);
  public final static native long StringPairList_capacity(long jarg1, StringPairList jarg1_);
  public final static native void StringPairList_reserve(long jarg1, StringPairList jarg1_, long jarg2);
  public final static native void StringPairList_clear(long jarg1, StringPairList jarg1_);
  public final static native void StringPairList_add(long jarg1, StringPairList jarg1_, long jarg2, StringPair jarg2_);
  public final static native long StringPairList_get(long jarg1, StringPairList jarg1_, int jarg2);
  public final static native void StringPairList_set(long jarg1, StringPairList jarg1_, int jarg2, long jarg3, StringPair jarg3_);
  public final static native boolean StringPairList_isEmpty(long jarg1, StringPairList jarg1_);
  public final static native long TagQueryResult_count(long jarg1, TagQueryResult jarg1_);
  /**
   * The position here is a long, while the deque and vector indexes in this class are int.
   */
  public final static native int TagQueryResult_id(long jarg1, TagQueryResult jarg1_, long jarg2);
  public final static native long TagQueryResult_ids(long jarg1, TagQueryResult jarg1_);
  public final static native long ToolQueryResult_count(long jarg1, ToolQueryResult jarg1_);
  public final static native int ToolQueryResult_id(long jarg1, ToolQueryResult jarg1_, long jarg2);
  public final static native long ToolQueryResult_ids(long jarg1, ToolQueryResult jarg1_);
  public final static native long Tool_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ToolList_size(long jarg1, ToolList jarg1_);
  public final static native boolean ToolList_isEmpty(long jarg1, ToolList jarg1_);
  public final static native void ToolList_clear(long jarg1, ToolList jarg1_);
  public final static native void ToolDeque_setitem(long jarg1, ToolDeque jarg1_, int jarg2, long jarg3, Tool jarg3_);
  public final static native void ToolDeque_setslice(long jarg1, ToolDeque jarg1_, int jarg2, int jarg3, long jarg4, ToolDeque jarg4_);
  public final static native void ToolDeque_delslice(long jarg1, ToolDeque jarg1_, int jarg2, int jarg3);
  public final static native void ToolDeque_delitem(long jarg1, ToolDeque jarg1_, int jarg2);
  public final static native long ToolDeque_getitem(long jarg1, ToolDeque jarg1_, int jarg2);
  public final static native long ToolDeque_getslice(long jarg1, ToolDeque jarg1_, int jarg2, int jarg3);
  public final static native void ToolDeque_clear(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_assign(long jarg1, ToolDeque jarg1_, long jarg2, long jarg3, Tool jarg3_);
  public final static native long ToolDeque_size(long jarg1, ToolDeque jarg1_);
  public final static native boolean ToolDeque_empty(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_pop_front(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_pop_back(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_resize__SWIG_0(long jarg1, ToolDeque jarg1_, long jarg2, long jarg3, Tool jarg3_);
  public final static native void ToolDeque_resize__SWIG_1(long jarg1, ToolDeque jarg1_, long jarg2);
  public final static native long ToolDeque_front(long jarg1, ToolDeque jarg1_);
  public final static native long ToolDeque_back(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_push_front(long jarg1, ToolDeque jarg1_, long jarg2, Tool jarg2_);
  public final static native void ToolDeque_push_back(long jarg1, ToolDeque jarg1_, long jarg2, Tool jarg2_);
  public final static native long ToolDeque_max_size(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_swap(long jarg1, ToolDeque jarg1_, long jarg2, ToolDeque jarg2_);
  public final static native String Unit_abbr__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_abbr__SWIG_1(long jarg1, Unit jarg1_, String jarg2);
  /**
   * Unlike the neighbouring pairs, suffix 0 is the setter and suffix 1 the getter.
   */
  public final static native void Unit_abbreviation__SWIG_0(long jarg1, Unit jarg1_, String jarg2);
  public final static native String Unit_abbreviation__SWIG_1(long jarg1, Unit jarg1_);
  public final static native String Unit_display_name__SWIG_0(long jarg1, Unit jarg1_, boolean jarg2);
  public final static native String Unit_display_name__SWIG_1(long jarg1, Unit jarg1_);
  public final static native void Unit_display_name__SWIG_2(long jarg1, Unit jarg1_, String jarg2);
  public final static native String Unit_gender__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_gender__SWIG_1(long jarg1, Unit jarg1_, String jarg2);
  public final static native String Unit_inflections__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_inflections__SWIG_1(long jarg1, Unit jarg1_, String jarg2);
  public final static native boolean Unit_measured__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_measured__SWIG_1(long jarg1, Unit jarg1_, boolean jarg2);
  public final static native String Unit_name__SWIG_0(long jarg1, Unit jarg1_, boolean jarg2);
  public final static native String Unit_name__SWIG_1(long jarg1, Unit jarg1_);
  public final static native void Unit_name__SWIG_2(long jarg1, Unit jarg1_, String jarg2);
  public final static native int Unit_decimal_precision(long jarg1, Unit jarg1_);
  public final static native String Unit_plural_abbrev__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_plural_abbrev__SWIG_1(long jarg1, Unit jarg1_, String jarg2);
  public final static native String Unit_plural_name__SWIG_0(long jarg1, Unit jarg1_, boolean jarg2);
  public final static native String Unit_plural_name__SWIG_1(long jarg1, Unit jarg1_);
  public final static native void Unit_plural_name__SWIG_2(long jarg1, Unit jarg1_, String jarg2);
  public final static native float Unit_round_point__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_round_point__SWIG_1(long jarg1, Unit jarg1_, float jarg2);
  public final static native float Unit_to_grams(long jarg1, Unit jarg1_, float jarg2, float jarg3);
  public final static native float Unit_from_grams(long jarg1, Unit jarg1_, float jarg2, float jarg3);
  public final static native float Unit_rounded(long jarg1, Unit jarg1_, float jarg2);
  public final static native int Unit_unit_type__SWIG_0(long jarg1, Unit jarg1_);
  public final static native String Unit_unit_type_name(int jarg1);
  public final static native void Unit_unit_type__SWIG_1(long jarg1, Unit jarg1_, int jarg2);
  public final static native boolean Unit_for_ingredients(long jarg1, Unit jarg1_);
  public final static native boolean Unit_enumerated(long jarg1, Unit jarg1_);
  public final static native String Unit_enumeration_name(long jarg1, Unit jarg1_, long jarg2);
  public final static native String Unit_enumeration_title(long jarg1, Unit jarg1_, long jarg2);
  public final static native long Unit_enumeration_titles(long jarg1, Unit jarg1_);
  public final static native int Unit_enumeration_index(long jarg1, Unit jarg1_, String jarg2);
  public final static native long Unit_enumeration__SWIG_1(long jarg1, Unit jarg1_);
  public final static native void Unit_enumeration__SWIG_0(long jarg1, Unit jarg1_, String jarg2);
  public final static native long Unit_SWIGSmartPtrUpcast(long jarg1);
  public final static native long UnitQueryResult_count(long jarg1, UnitQueryResult jarg1_);
  public final static native int UnitQueryResult_id(long jarg1, UnitQueryResult jarg1_, long jarg2);
  public final static native long UnitQueryResult_ids(long jarg1, UnitQueryResult jarg1_);
  public final static native int VisualItem_getColor(long jarg1, VisualItem jarg1_, int jarg2, boolean jarg3);
  public final static native float VisualItem_getAlpha(long jarg1, VisualItem jarg1_, int jarg2, boolean jarg3);
  public final static native int VisualItem_getShape(long jarg1, VisualItem jarg1_);
  public final static native boolean VisualItem_getDashed(long jarg1, VisualItem jarg1_);
  public final static native String VisualItem_getNote(long jarg1, VisualItem jarg1_);
  public final static native String VisualItem_getText(long jarg1, VisualItem jarg1_);
  /**
   * UUID values cross as java.util.UUID objects rather than native addresses, which is why that
   * type is imported.
   */
  public final static native void UUIDVector_add(long jarg1, UUIDVector jarg1_, UUID jarg2);
  public final static native long UUIDVector_size(long jarg1, UUIDVector jarg1_);
  public final static native long UUIDVector_capacity(long jarg1, UUIDVector jarg1_);
  public final static native void UUIDVector_reserve(long jarg1, UUIDVector jarg1_, long jarg2);
  public final static native void UUIDVector_clear(long jarg1, UUIDVector jarg1_);
  public final static native UUID UUIDVector_get(long jarg1, UUIDVector jarg1_, int jarg2);
  public final static native void UUIDVector_set(long jarg1, UUIDVector jarg1_, int jarg2, UUID jarg3);
  public final static native boolean UUIDVector_isEmpty(long jarg1, UUIDVector jarg1_);
  public final static native String WebViewInterface_url(long jarg1, WebViewInterface jarg1_);
  public final static native String WebViewInterface_load_in_subdirectory(long jarg1, WebViewInterface jarg1_);
  public final static native boolean WebViewInterface_is_remote(long jarg1, WebViewInterface jarg1_);
  public final static native boolean WebViewInterface_is_transparent_overlay(long jarg1, WebViewInterface jarg1_);
  public final static native boolean WebViewInterface_allow_back_navigation(long jarg1, WebViewInterface jarg1_);
  public final static native boolean WebViewInterface_allow_page_navigation(long jarg1, WebViewInterface jarg1_);
  public final static native void WebViewInterface_connect(long jarg1, WebViewInterface jarg1_);
  public final static native String WebViewInterface_analytics_name(long jarg1, WebViewInterface jarg1_);
  public final static native void WebViewInterface_disconnect(long jarg1, WebViewInterface jarg1_);
  public final static native boolean WebViewInterface_should_load(long jarg1, WebViewInterface jarg1_, String jarg2);
  public final static native boolean WebViewInterface_should_load_external(long jarg1, WebViewInterface jarg1_, String jarg2);
  public final static native void WebViewInterface_load_complete(long jarg1, WebViewInterface jarg1_);
  public final static native void WebViewInterface_stop(long jarg1, WebViewInterface jarg1_);
  /**
   * This is static and takes only the string, so it can be called without a WebViewInterface
   * instance.
   */
  public final static native String WebViewInterface_escape(String jarg1);
  public final static native void WebViewInterface_requesting(long jarg1, WebViewInterface jarg1_, String jarg2);
  public final static native void WebViewInterface_push_request(long jarg1, WebViewInterface jarg1_, String jarg2);
  public final static native String WebViewInterface_content(long jarg1, WebViewInterface jarg1_);
  public final static native void WebViewInterface_call_reload(long jarg1, WebViewInterface jarg1_);
  public final static native String active_meal_plan_html(long jarg1, PerfectDB jarg1_);
  public final static native String add_to_shopping_list_html(long jarg1, PerfectDB jarg1_);
  public final static native void addTranslation(String jarg1, String jarg2);

}
