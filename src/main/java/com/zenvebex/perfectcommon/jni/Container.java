/*
 * Wraps a native container item, a subtype of Item, that records volume with its unit, per-region
 * default width and length, photo variants and a bitmask of shape flags. Its handle is upcast for
 * the Item parent and kept separately for its own calls, each of which is forwarded to coreJNI
 * with this wrapper. Static helpers convert between flag bitmasks and strings, and derive a shape
 * or label from a recipe node. flags_t names the single bits, while combined masks stay as plain
 * longs.
 */
package com.zenvebex.perfectcommon.jni;

public class Container extends Item {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected Container(long cPtr, boolean cMemoryOwn) {
    // The Item parent always owns the upcast handle it receives. cMemoryOwn only decides whether
    // delete() frees this class's own handle.
    super(coreJNI.Container_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Container obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived handle at most once, then always continues into Item's delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_Container(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Container)
      equal = ((Container)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public static long getShape_flags_mask() {
    return coreJNI.Container_shape_flags_mask_get();
  }

  /**
   * Returns a new owning StringDeque on every call, and the caller may delete() it when done.
   */
  public static StringDeque flags_to_strings(long flags) {
    return new StringDeque(coreJNI.Container_flags_to_strings(flags), true);
  }

  public static long string_to_flag(String s) {
    return coreJNI.Container_string_to_flag(s);
  }

  public static long node_shape(RecipeNode node) {
    return coreJNI.Container_node_shape(RecipeNode.getCPtr(node), node);
  }

  /**
   * The four constructors drop trailing arguments one at a time, down to just a name. Each shorter
   * form calls its own native entry point, and all of them produce an owned object.
   */
  public Container(int id, String name, String plural, String desc, String photo_data, String photo_type, String remote_id, boolean proper_noun, Unit du, double default_volume) {
    this(coreJNI.new_Container__SWIG_0(id, name, plural, desc, photo_data, photo_type, remote_id, proper_noun, Unit.getCPtr(du), du, default_volume), true);
  }

  public Container(int id, String name, String plural, String desc, String photo_data, String photo_type, String remote_id, boolean proper_noun, Unit du) {
    this(coreJNI.new_Container__SWIG_1(id, name, plural, desc, photo_data, photo_type, remote_id, proper_noun, Unit.getCPtr(du), du), true);
  }

  public Container(int id, String name, String plural, String desc, String photo_data, String photo_type, String remote_id, boolean proper_noun) {
    this(coreJNI.new_Container__SWIG_2(id, name, plural, desc, photo_data, photo_type, remote_id, proper_noun), true);
  }

  public Container(String name) {
    this(coreJNI.new_Container__SWIG_3(name), true);
  }

  public double volume() {
    return coreJNI.Container_volume__SWIG_0(swigCPtr, this);
  }

  public void volume(double v) {
    coreJNI.Container_volume__SWIG_1(swigCPtr, this, v);
  }

  public Unit volume_unit() {
    long cPtr = coreJNI.Container_volume_unit__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new Unit(cPtr, true);
  }

  public void volume_unit(Unit du) {
    coreJNI.Container_volume_unit__SWIG_1(swigCPtr, this, Unit.getCPtr(du), du);
  }

  /**
   * Width and length are stored per region. The setter takes the region first, then the value.
   */
  public void default_width(region_t region, double value) {
    coreJNI.Container_default_width__SWIG_0(swigCPtr, this, region.swigValue(), value);
  }

  public double default_width(region_t region) {
    return coreJNI.Container_default_width__SWIG_1(swigCPtr, this, region.swigValue());
  }

  public void default_length(region_t region, double value) {
    coreJNI.Container_default_length__SWIG_0(swigCPtr, this, region.swigValue(), value);
  }

  public double default_length(region_t region) {
    return coreJNI.Container_default_length__SWIG_1(swigCPtr, this, region.swigValue());
  }

  public static String label(RecipeNode node) {
    return coreJNI.Container_label(RecipeNode.getCPtr(node), node);
  }

  /**
   * A long bitmask built from flags_t values. For example, ROUND plus INVERTED is 2 | 32 = 34.
   */
  public long flags() {
    return coreJNI.Container_flags__SWIG_0(swigCPtr, this);
  }

  public void flags(long f) {
    coreJNI.Container_flags__SWIG_1(swigCPtr, this, f);
  }

  public String round_photo_data() {
    return coreJNI.Container_round_photo_data__SWIG_0(swigCPtr, this);
  }

  public void round_photo_data(String v, String s) {
    coreJNI.Container_round_photo_data__SWIG_1(swigCPtr, this, v, s);
  }

  public String round_photo_type() {
    return coreJNI.Container_round_photo_type__SWIG_0(swigCPtr, this);
  }

  public void round_photo_type(String v) {
    coreJNI.Container_round_photo_type__SWIG_1(swigCPtr, this, v);
  }

  public String inverted_photo_data() {
    return coreJNI.Container_inverted_photo_data__SWIG_0(swigCPtr, this);
  }

  public void inverted_photo_data(String v, String s) {
    coreJNI.Container_inverted_photo_data__SWIG_1(swigCPtr, this, v, s);
  }

  public String inverted_photo_type() {
    return coreJNI.Container_inverted_photo_type__SWIG_0(swigCPtr, this);
  }

  public void inverted_photo_type(String v) {
    coreJNI.Container_inverted_photo_type__SWIG_1(swigCPtr, this, v);
  }

  public String to_yaml(PerfectDB db) {
    return coreJNI.Container_to_yaml(swigCPtr, this, PerfectDB.getCPtr(db), db);
  }

  public enum flags_t {
    /**
     * Each constant is one bit, so its value is also its mask. The declared values start at 1, not
     * 0.
     */
    HAS_DEPTH(1),
    ROUND(2),
    RECTANGULAR(4),
    DEFAULT_ROUND(8),
    SCALING_CONTAINER(16),
    INVERTED(32);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Because the values are powers of two, the index fast path never matches. For example,
     * swigToEnum(1) checks index 1, finds ROUND with value 2, then scans and returns HAS_DEPTH. A
     * combined mask such as 34, or 0, matches no constant and throws IllegalArgumentException, so
     * convert single bits only.
     */
    public static flags_t swigToEnum(int swigValue) {
      flags_t[] swigValues = flags_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + flags_t.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private flags_t() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private flags_t(int swigValue) {
      // Explicit values also reset SwigNext to the value plus one, so a constant added later
      // without a value would follow the last declared bit.
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private flags_t(flags_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
