/*
 * Wraps a native record that pairs a local integer id with remote-side data: a remote id string, a
 * synced flag, and created and updated timestamps. Each property uses one overloaded name: the
 * no-argument form reads from the native object and the one-argument form writes to it. Timestamps
 * cross the boundary as java.util.Date values.
 */
package com.zenvebex.perfectcommon.jni;

import java.util.Date;

public class ID {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ID)
      equal = ((ID)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * The only public constructor; it takes the local id, and the other fields keep their native
   * initial values.
   */
  public ID(int id) {
    this(coreJNI.new_ID(id), true);
  }

  /**
   * Reading and writing share one name, so id() returns the value and id(i) replaces it; the two
   * map to separate native entry points.
   */
  public int id() {
    return coreJNI.ID_id__SWIG_0(swigCPtr, this);
  }

  public void id(int i) {
    coreJNI.ID_id__SWIG_1(swigCPtr, this, i);
  }

  public String remote_id() {
    return coreJNI.ID_remote_id__SWIG_0(swigCPtr, this);
  }

  public void remote_id(String id) {
    coreJNI.ID_remote_id__SWIG_1(swigCPtr, this, id);
  }

  public boolean remote_synced() {
    return coreJNI.ID_remote_synced__SWIG_0(swigCPtr, this);
  }

  public void remote_synced(boolean v) {
    coreJNI.ID_remote_synced__SWIG_1(swigCPtr, this, v);
  }

  /**
   * Dates cross the boundary in both directions through this overload pair, as do the updated-at
   * values below.
   */
  public Date remote_created_at() {
    return coreJNI.ID_remote_created_at__SWIG_0(swigCPtr, this);
  }

  public void remote_created_at(Date t) {
    coreJNI.ID_remote_created_at__SWIG_1(swigCPtr, this, t);
  }

  public Date remote_updated_at() {
    return coreJNI.ID_remote_updated_at__SWIG_0(swigCPtr, this);
  }

  public void remote_updated_at(Date t) {
    coreJNI.ID_remote_updated_at__SWIG_1(swigCPtr, this, t);
  }

}
