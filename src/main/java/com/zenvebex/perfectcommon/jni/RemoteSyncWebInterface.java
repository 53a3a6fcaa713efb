/*
 * Wraps a native web interface that is also a WebViewInterface, adding reload suppression, display
 * of local screens, display of Facebook auth errors and URL redirects, each forwarded through
 * coreJNI. It keeps its own pointer, while the base class is given the upcast pointer. delete()
 * releases this level and then calls super.delete(). Two nested enums turn Java constants into the
 * ints passed to native code with swigValue(), and turn ints back into constants with
 * swigToEnum().
 */
package com.zenvebex.perfectcommon.jni;

public class RemoteSyncWebInterface extends WebViewInterface {
  /**
   * Address of the derived native object. The base class holds the upcast address, which may
   * differ from this one.
   */
  private transient long swigCPtr;

  protected RemoteSyncWebInterface(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the upcast address, and ownership is recorded once, in the inherited
    // flag.
    super(coreJNI.RemoteSyncWebInterface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RemoteSyncWebInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees through the derived delete call and sets the inherited ownership flag to false before
   * super.delete() runs, so the base sees the object as not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_RemoteSyncWebInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static class Builder extends WebViewInterface.Builder {
    /**
     * Each call allocates a new native instance that the returned wrapper owns.
     */
    public RemoteSyncWebInterface build() {
      return new RemoteSyncWebInterface();
    }
  }

  public RemoteSyncWebInterface() {
    this(coreJNI.new_RemoteSyncWebInterface(), true);
  }

  public boolean suppress_reload() {
    return coreJNI.RemoteSyncWebInterface_suppress_reload(swigCPtr, this);
  }

  /**
   * The enum goes to native code as its int swigValue; a null type throws NullPointerException
   * before the native call.
   */
  public void display(local_display_t type, boolean with_reload) {
    coreJNI.RemoteSyncWebInterface_display__SWIG_0(swigCPtr, this, type.swigValue(), with_reload);
  }

  public void display(local_display_t type) {
    coreJNI.RemoteSyncWebInterface_display__SWIG_1(swigCPtr, this, type.swigValue());
  }

  public void display_facebook_auth_error(facebook_auth_error_t error) {
    coreJNI.RemoteSyncWebInterface_display_facebook_auth_error(swigCPtr, this, error.swigValue());
  }

  public void redirect_url(String url, boolean with_reload) {
    coreJNI.RemoteSyncWebInterface_redirect_url__SWIG_0(swigCPtr, this, url, with_reload);
  }

  public void redirect_url(String url) {
    coreJNI.RemoteSyncWebInterface_redirect_url__SWIG_1(swigCPtr, this, url);
  }

  public enum local_display_t {
    LOADING_WITH_REDIRECT,
    LOADING_ONLY,
    CREATE_ACCOUNT;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path indexes the constants by value, which works while values follow declaration
     * order (0, 1, 2 here, so 1 gives LOADING_ONLY). Otherwise a linear scan runs, and a value
     * such as 5 matches nothing and throws.
     */
    public static local_display_t swigToEnum(int swigValue) {
      local_display_t[] swigValues = local_display_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (local_display_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + local_display_t.class + " with value " + swigValue);
    }

    /**
     * Each constant takes the next counter value, so the three constants get 0, 1 and 2 in
     * declaration order.
     */
    local_display_t() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * An explicit value moves the counter past it, so later default constants continue from there,
     * e.g. a constant at 10 makes the next one 11.
     */
    local_display_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Reuses another constant's value, and the counter resumes just after it.
     */
    local_display_t(local_display_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }


  public enum facebook_auth_error_t {
    FACEBOOK_NO_EMAIL,
    FACEBOOK_CANCELED,
    FACEBOOK_UNKNOWN_ERROR;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as in local_display_t: 1 returns FACEBOOK_CANCELED through the index path, and
     * an unknown value throws after the scan.
     */
    public static facebook_auth_error_t swigToEnum(int swigValue) {
      facebook_auth_error_t[] swigValues = facebook_auth_error_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (facebook_auth_error_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + facebook_auth_error_t.class + " with value " + swigValue);
    }

    /**
     * The counter gives the three constants 0, 1 and 2, matching the indices that swigToEnum's
     * fast path checks.
     */
    facebook_auth_error_t() {
      this.swigValue = SwigNext.next++;
    }

    facebook_auth_error_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    facebook_auth_error_t(facebook_auth_error_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
