/*
 * Wraps a native list of BLEDevice records and forwards size, capacity, reserve, clear and element
 * access to coreJNI. Both public constructors own the new native list, so delete or finalize frees
 * it. get wraps a non-zero returned pointer in a BLEDevice built with true as its ownership flag.
 * add and set pass each element by its pointer, with null sent as 0.
 */
package com.zenvebex.perfectcommon.jni;

public class BLEDeviceVector {
	  private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;
	  
	  protected BLEDeviceVector(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }
	  
	  protected static long getCPtr(BLEDeviceVector obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }
	  
	  @SuppressWarnings("deprecation")
	protected void finalize() {
	    delete();
	  }
	  
	  /**
	   * Drops ownership before the native free, so repeated calls are harmless.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        coreJNI.delete_BLEDeviceVector(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public boolean equals(Object obj) {
	    boolean equal = false;
	    if (obj instanceof BLEDeviceVector)
	      equal = ((BLEDeviceVector)obj).swigCPtr == this.swigCPtr;
	    return equal;
	  }

	  /**
	   * Truncates the address to its low 32 bits, which stays consistent with the pointer-based
	   * equals.
	   */
	  public int hashCode() {
	    return (int)swigCPtr;
	  }
	
	  // std::vector<(BLEDevice)> interface
	    public BLEDeviceVector() {
	        this(coreJNI.new_BLEDeviceVector__SWIG_0(), true);
	    }

	    public BLEDeviceVector(long n) {
	        this(coreJNI.new_BLEDeviceVector__SWIG_1(n), true);
	    }

	    public long size() {
	        return coreJNI.BLEDeviceVector_size(swigCPtr, this);
	    }

	    public long capacity() {
	        return coreJNI.BLEDeviceVector_capacity(swigCPtr, this);
	    }

	    public void reserve(long n) {
	        coreJNI.BLEDeviceVector_reserve(swigCPtr, this, n);
	    }

	    public boolean isEmpty() {
	        return coreJNI.BLEDeviceVector_isEmpty(swigCPtr, this);
	    }

	    public void clear() {
	        coreJNI.BLEDeviceVector_clear(swigCPtr, this);
	    }

	    public void add(BLEDevice x) {
	        coreJNI.BLEDeviceVector_add(swigCPtr, this, BLEDevice.getCPtr(x), x);
	    }

	    /**
	     * A 0 pointer coming back yields null instead of a wrapper.
	     */
	    public BLEDevice get(int i) {
	    	long cPtr = coreJNI.BLEDeviceVector_get(swigCPtr, this, i);
	        return (cPtr == 0) ? null : new BLEDevice(cPtr, true);
	    }

	    public void set(int i, BLEDevice val) {
	        coreJNI.BLEDeviceVector_set(swigCPtr, this, i, BLEDevice.getCPtr(val), val);
	    }
}
