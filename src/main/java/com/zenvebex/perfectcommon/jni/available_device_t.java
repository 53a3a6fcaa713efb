/*
 * Wraps a native description of a device with a name, an id and a connection state, each with a
 * getter and setter that forward to coreJNI. The connection state crosses as the int code of the
 * nested connect_state_t enum. Its codes run 0 to 3 in declaration order: not connected,
 * connecting, not supported, connected.
 */
package com.zenvebex.perfectcommon.jni;

@SuppressWarnings("serial")
public class available_device_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected available_device_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(available_device_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_available_device_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof available_device_t)
      equal = ((available_device_t)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setName(String value) {
    coreJNI.available_device_t_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return coreJNI.available_device_t_name_get(swigCPtr, this);
  }

  public void setId(String value) {
    coreJNI.available_device_t_id_set(swigCPtr, this, value);
  }

  public String getId() {
    return coreJNI.available_device_t_id_get(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException before anything reaches the native side.
   */
  public void setConnect_state(connect_state_t value) {
    coreJNI.available_device_t_connect_state_set(swigCPtr, this, value.swigValue());
  }

  /**
   * swigToEnum throws IllegalArgumentException if the native field holds a code outside 0 to 3.
   */
  public connect_state_t getConnect_state() {
    return connect_state_t.swigToEnum(coreJNI.available_device_t_connect_state_get(swigCPtr, this));
  }

  public available_device_t() {
    this(coreJNI.new_available_device_t(), true);
  }

  public enum connect_state_t {
    CS_NOTCONNECTED,
    CS_CONNECTING,
    CS_NOTSUPPORTED,
    CS_CONNECTED;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * With positional codes the index check resolves every valid code; 3 gives CS_CONNECTED. The
     * scan runs only for out-of-range values and then fails.
     */
    public static connect_state_t swigToEnum(int swigValue) {
      connect_state_t[] swigValues = connect_state_t.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (connect_state_t swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + connect_state_t.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private connect_state_t() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * The int and copy constructors set the counter one past their own code, so a later
     * no-argument constant would continue from there. Every constant here uses the no-argument
     * form.
     */
    @SuppressWarnings("unused")
    private connect_state_t(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private connect_state_t(connect_state_t swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
