/*
 * Wraps a native integer vector held as a raw address in swigCPtr. Every size, capacity and
 * element method forwards to a coreJNI call that takes that address plus this object. The public
 * constructors create the native vector and mark it owned. Equality and hashing compare only the
 * address, so two wrappers of one native vector are equal.
 */
package com.zenvebex.perfectcommon.jni;

public class IntVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
 
  protected IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the owned flag before the native delete and zeroes the address afterward, so a second
   * call or a later finalize does nothing; a non-owning wrapper just forgets its address.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj){
    boolean equal = false;
    if(obj instanceof IntVector)
      equal = ((IntVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode(){
    // Casting the 64-bit address to int keeps its low 32 bits, which stays consistent with equals
    // because equal addresses give equal hashes.
    return (int)this.swigCPtr;
  }

  public  IntVector() {
    this(coreJNI.new_IntVector__SWIG_0(), true);
  }
  
  public IntVector(long n) {
    this(coreJNI.new_IntVector__SWIG_1(n), true);
  }

  public long size() {
    return coreJNI.IntVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return coreJNI.IntVector_capacity(swigCPtr, this);
  }  
  
  public void reserve(long n) {
    coreJNI.IntVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return coreJNI.IntVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    coreJNI.IntVector_clear(swigCPtr, this);
  }
  
  public void add(int x) {
    coreJNI.IntVector_add(swigCPtr, this, x);
  }
  
  public int get(int i) {
    return coreJNI.IntVector_get(swigCPtr,this,i);
  }
  
  public void set(int i, int val) {
    coreJNI.IntVector_set(swigCPtr,this,i,val);
  }
}
