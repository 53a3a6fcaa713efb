/*
 * Holds two strings in a native pair at swigCPtr; each getter and setter reads or writes one field
 * through coreJNI, so nothing is cached on the Java side. Wrappers from the public constructors
 * own their pair, while those from StringPairList.get do not and free nothing on delete.
 */
package com.zenvebex.perfectcommon.jni;

public class StringPair {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringPair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringPair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Frees the pair only when owned, then zeroes the address so later calls do nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_StringPair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof StringPair)
      equal = ((StringPair)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public StringPair() {
    this(coreJNI.new_StringPair__SWIG_0(), true);
  }

  public StringPair(String first, String second) {
    this(coreJNI.new_StringPair__SWIG_1(first, second), true);
  }

  public StringPair(StringPair p) {
    // A null p is sent as address 0.
    this(coreJNI.new_StringPair__SWIG_2(StringPair.getCPtr(p), p), true);
  }

  public void setFirst(String value) {
    // The write goes to native memory at once, so a wrapper holding the same address reads the new
    // value.
    coreJNI.StringPair_first_set(swigCPtr, this, value);
  }

  public String getFirst() {
    return coreJNI.StringPair_first_get(swigCPtr, this);
  }

  public void setSecond(String value) {
    coreJNI.StringPair_second_set(swigCPtr, this, value);
  }

  public String getSecond() {
    return coreJNI.StringPair_second_get(swigCPtr, this);
  }

}
