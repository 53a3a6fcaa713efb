/*
 * Java handle to a native vector of UUID values. Elements go in and come out as java.util.UUID
 * objects passed straight through coreJNI. Size, capacity and index access run on the native
 * vector behind swigCPtr.
 */
package com.zenvebex.perfectcommon.jni;

import java.util.UUID;

public class UUIDVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected UUIDVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(UUIDVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Clearing swigCMemOwn first and zeroing swigCPtr afterwards makes delete() idempotent,
        // which matters because finalize() calls it again after any explicit delete().
        swigCMemOwn = false;
        coreJNI.delete_UUIDVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof UUIDVector)
      equal = ((UUIDVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }

  public UUIDVector() {
    this(coreJNI.new_UUIDVector__SWIG_0(), true);
  }

  public UUIDVector(long n) {
    // Both public constructors own the new native vector, so it is freed by delete() or by
    // finalization.
    this(coreJNI.new_UUIDVector__SWIG_1(n), true);
  }

  public long size() {
    return coreJNI.UUIDVector_size(swigCPtr, this);
  }

  public long capacity() {
    return coreJNI.UUIDVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    coreJNI.UUIDVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return coreJNI.UUIDVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.UUIDVector_clear(swigCPtr, this);
  }

  public void add(UUID x) {
    coreJNI.UUIDVector_add(swigCPtr, this, x);
  }

  public UUID get(int i) {
    return coreJNI.UUIDVector_get(swigCPtr, this, i);
  }

  public void set(int i, UUID val) {
    coreJNI.UUIDVector_set(swigCPtr, this, i, val);
  }

}
