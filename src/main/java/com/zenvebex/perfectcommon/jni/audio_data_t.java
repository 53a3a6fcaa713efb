/*
 * Wraps a native record with one filename field, read and written through coreJNI by getFilename()
 * and setFilename(). The public constructor allocates and owns the record, and delete() frees it
 * once before zeroing the stored address.
 */
package com.zenvebex.perfectcommon.jni;

@SuppressWarnings("serial")
public class audio_data_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected audio_data_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(audio_data_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_audio_data_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Equality is by native address, so two wrappers of the same record compare equal. hashCode
   * keeps the low 32 bits of that address, which keeps it consistent with equals.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof audio_data_t)
      equal = ((audio_data_t)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setFilename(String value) {
    coreJNI.audio_data_t_filename_set(swigCPtr, this, value);
  }

  public String getFilename() {
    return coreJNI.audio_data_t_filename_get(swigCPtr, this);
  }

  public audio_data_t() {
    this(coreJNI.new_audio_data_t(), true);
  }

}
