/*
 * Wraps a native record with an id, name, display and plural names, description, photo data and
 * type, author, share URL, proper-noun flag and deleted flag. Each field is exposed as an
 * overloaded getter/setter pair that forwards to coreJNI along with the stored native address. The
 * address is kept twice: this class holds the raw pointer, and the parent receives an upcast of it
 * from coreJNI. Once delete() zeroes the pointer here and the parent's delete() has run, the
 * wrapper should not be used again.
 */
package com.zenvebex.perfectcommon.jni;

public class NameDescPhoto extends ID {
  /**
   * Native address of the wrapped object. Zero means delete() has already run.
   */
  private transient long swigCPtr;
  /**
   * Records whether this wrapper must free the native object itself. It is tracked apart from the
   * parent, which is always constructed with ownership true.
   */
  private transient boolean swigCMemOwnDerived;

  protected NameDescPhoto(long cPtr, boolean cMemoryOwn) {
    // The parent gets the upcast pointer, so its own members work on the same native object seen
    // as the parent type.
    super(coreJNI.NameDescPhoto_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NameDescPhoto obj) {
    // Null maps to address 0, so an optional wrapper can be passed straight to native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * delete() does nothing the second time, so running it here after an explicit call does no harm.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free and the pointer is zeroed afterwards. A second
   * call, from the finalizer or from a thread blocked on the lock, therefore frees nothing twice.
   * The parent's cleanup runs whether or not this wrapper owned memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_NameDescPhoto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Equality is by native address, so two wrappers around one native object are equal. After
   * delete(), any two deleted wrappers both hold 0.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof NameDescPhoto)
      equal = (((NameDescPhoto)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    // Keeps the low 32 bits of the address, e.g. 0x100000005 hashes to 5. This agrees with equals,
    // since equal addresses give equal hashes.
    return (int)swigCPtr;
  }

  /**
   * Each shorter overload below drops the last argument of the one before and calls its own native
   * constructor. Every one of them creates a native object owned by this wrapper.
   */
  public NameDescPhoto(int id, String name, String plural_name, String description, String photo_data, String photo_type, String author, boolean proper_noun) {
    this(coreJNI.new_NameDescPhoto__SWIG_0(id, name, plural_name, description, photo_data, photo_type, author, proper_noun), true);
  }

  public NameDescPhoto(int id, String name, String plural_name, String description, String photo_data, String photo_type, String author) {
    this(coreJNI.new_NameDescPhoto__SWIG_1(id, name, plural_name, description, photo_data, photo_type, author), true);
  }

  public NameDescPhoto(int id, String name, String plural_name, String description, String photo_data, String photo_type) {
    this(coreJNI.new_NameDescPhoto__SWIG_2(id, name, plural_name, description, photo_data, photo_type), true);
  }

  public NameDescPhoto(int id, String name, String plural_name, String description, String photo_data) {
    this(coreJNI.new_NameDescPhoto__SWIG_3(id, name, plural_name, description, photo_data), true);
  }

  public NameDescPhoto(int id, String name, String plural_name, String description) {
    this(coreJNI.new_NameDescPhoto__SWIG_4(id, name, plural_name, description), true);
  }

  public NameDescPhoto(int id, String name, String plural_name) {
    this(coreJNI.new_NameDescPhoto__SWIG_5(id, name, plural_name), true);
  }

  public NameDescPhoto(int id, String name) {
    this(coreJNI.new_NameDescPhoto__SWIG_6(id, name), true);
  }

  public NameDescPhoto(int id) {
    this(coreJNI.new_NameDescPhoto__SWIG_7(id), true);
  }

  public NameDescPhoto() {
    this(coreJNI.new_NameDescPhoto__SWIG_8(), true);
  }

  public String name() {
    // Passing this along with the pointer keeps the wrapper reachable for the length of the call,
    // so its finalizer cannot free the native object mid-call.
    return coreJNI.NameDescPhoto_name__SWIG_0(swigCPtr, this);
  }

  public void name(String v) {
    coreJNI.NameDescPhoto_name__SWIG_1(swigCPtr, this, v);
  }

  public String display_name() {
    return coreJNI.NameDescPhoto_display_name__SWIG_0(swigCPtr, this);
  }

  public void display_name(String v) {
    coreJNI.NameDescPhoto_display_name__SWIG_1(swigCPtr, this, v);
  }

  public String plural_name() {
    return coreJNI.NameDescPhoto_plural_name__SWIG_0(swigCPtr, this);
  }

  public void plural_name(String v) {
    coreJNI.NameDescPhoto_plural_name__SWIG_1(swigCPtr, this, v);
  }

  public String description() {
    return coreJNI.NameDescPhoto_description__SWIG_0(swigCPtr, this);
  }

  public void description(String v) {
    coreJNI.NameDescPhoto_description__SWIG_1(swigCPtr, this, v);
  }

  public String photo_type() {
    return coreJNI.NameDescPhoto_photo_type(swigCPtr, this);
  }

  public String photo_data() {
    return coreJNI.NameDescPhoto_photo_data__SWIG_0(swigCPtr, this);
  }

  /**
   * Photo data and type can only be set together through this call; there is no separate
   * photo_type setter.
   */
  public void photo_data(String photo_data, String photo_type) {
    coreJNI.NameDescPhoto_photo_data__SWIG_1(swigCPtr, this, photo_data, photo_type);
  }

  public String author() {
    return coreJNI.NameDescPhoto_author__SWIG_0(swigCPtr, this);
  }

  public void author(String v) {
    coreJNI.NameDescPhoto_author__SWIG_1(swigCPtr, this, v);
  }

  public String share_url() {
    return coreJNI.NameDescPhoto_share_url__SWIG_0(swigCPtr, this);
  }

  public void share_url(String v) {
    coreJNI.NameDescPhoto_share_url__SWIG_1(swigCPtr, this, v);
  }

  public boolean proper_noun() {
    return coreJNI.NameDescPhoto_proper_noun__SWIG_0(swigCPtr, this);
  }

  public void proper_noun(boolean proper_noun) {
    coreJNI.NameDescPhoto_proper_noun__SWIG_1(swigCPtr, this, proper_noun);
  }

  public String to_yaml() {
    return coreJNI.NameDescPhoto_to_yaml(swigCPtr, this);
  }

  public String toString() {
    return coreJNI.NameDescPhoto_toString(swigCPtr, this);
  }

  /**
   * This is a native flag field, separate from delete(), which frees the wrapper's native memory.
   */
  public boolean deleted() {
    return coreJNI.NameDescPhoto_deleted__SWIG_0(swigCPtr, this);
  }

  public void deleted(boolean val) {
    coreJNI.NameDescPhoto_deleted__SWIG_1(swigCPtr, this, val);
  }

}
