/*
 * Wraps a native topic record with four string fields, title, description, image and event, and
 * reads and writes each field through coreJNI by pointer. The static from_yaml hands a file path
 * to native code and gets back a whole ReferenceTopics list rather than a single topic. The public
 * constructor allocates a record that this wrapper owns.
 */
package com.zenvebex.perfectcommon.jni;

public class ReferenceTopic {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ReferenceTopic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReferenceTopic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when owned. Clearing the flag first stops a repeat call or the finalizer
   * from freeing it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ReferenceTopic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReferenceTopic) {
      if (((ReferenceTopic)obj).swigCPtr == this.swigCPtr) {
			  equal = true;
      }
      else {
			  equal = false;
      }
    }
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * The Java string is handed to native code, which stores it in the record.
   */
  public void setTitle(String value) {
    coreJNI.ReferenceTopic_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return coreJNI.ReferenceTopic_title_get(swigCPtr, this);
  }

  public void setDescription(String value) {
    coreJNI.ReferenceTopic_description_set(swigCPtr, this, value);
  }

  public String getDescription() {
    return coreJNI.ReferenceTopic_description_get(swigCPtr, this);
  }

  public void setImage(String value) {
    coreJNI.ReferenceTopic_image_set(swigCPtr, this, value);
  }

  public String getImage() {
    return coreJNI.ReferenceTopic_image_get(swigCPtr, this);
  }

  public void setEvent(String value) {
    coreJNI.ReferenceTopic_event_set(swigCPtr, this, value);
  }

  public String getEvent() {
    return coreJNI.ReferenceTopic_event_get(swigCPtr, this);
  }

  /**
   * Native code reads yaml_path. The returned list is owned, so its delete() or finalization frees
   * the native list.
   */
  public static ReferenceTopics from_yaml(String yaml_path) {
    return new ReferenceTopics(coreJNI.ReferenceTopic_from_yaml(yaml_path), true);
  }

  public ReferenceTopic() {
    this(coreJNI.new_ReferenceTopic(), true);
  }

}
