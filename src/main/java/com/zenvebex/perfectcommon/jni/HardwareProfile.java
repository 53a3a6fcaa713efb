/*
 * Holds one hardware profile in native memory, with string fields for type, name, id and HTML file
 * read and written through getter and setter pairs that forward to coreJNI. The capability methods
 * take a capability name and ask the native side whether it is present or what extra data it
 * carries. The static from_yaml takes a file path and returns an owning HardwareProfiles list.
 */
package com.zenvebex.perfectcommon.jni;

public class HardwareProfile {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected HardwareProfile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HardwareProfile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_HardwareProfile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof HardwareProfile)
      equal = ((HardwareProfile)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * Setters write into the native object and nothing is cached in Java, so each getter reads the
   * native value again.
   */
  public void setType(String value) {
    coreJNI.HardwareProfile_type_set(swigCPtr, this, value);
  }

  public String getType() {
    return coreJNI.HardwareProfile_type_get(swigCPtr, this);
  }

  public void setName(String value) {
    coreJNI.HardwareProfile_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return coreJNI.HardwareProfile_name_get(swigCPtr, this);
  }

  public void setId(String value) {
    coreJNI.HardwareProfile_id_set(swigCPtr, this, value);
  }

  public String getId() {
    return coreJNI.HardwareProfile_id_get(swigCPtr, this);
  }

  public void setHtml_file(String value) {
    coreJNI.HardwareProfile_html_file_set(swigCPtr, this, value);
  }

  public String getHtml_file() {
    return coreJNI.HardwareProfile_html_file_get(swigCPtr, this);
  }

  /**
   * Static, so no instance is needed; the returned list is owned and is released by its delete()
   * or by finalization.
   */
  public static HardwareProfiles from_yaml(String yaml_path) {
    return new HardwareProfiles(coreJNI.HardwareProfile_from_yaml(yaml_path), true);
  }

  /**
   * The capability name is sent as given, and the answer comes from the native profile.
   */
  public boolean hasCapability(String capability) {
    return coreJNI.HardwareProfile_hasCapability(swigCPtr, this, capability);
  }

  public String getCapabilityAdditionalData(String capability) {
    return coreJNI.HardwareProfile_getCapabilityAdditionalData(swigCPtr, this, capability);
  }

  /**
   * Creates an owned profile with whatever defaults the native side sets.
   */
  public HardwareProfile() {
    this(coreJNI.new_HardwareProfile(), true);
  }

}
