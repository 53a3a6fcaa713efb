/*
 * Wraps a native sequence of Arrow values held behind a raw pointer, and forwards each operation
 * to coreJNI with that pointer and the wrapper itself. The ownership flag decides whether delete,
 * called directly or from finalize, frees the native object. Every public constructor and getslice
 * set that flag to true. Element accessors wrap any non-zero returned pointer in a new Arrow, and
 * null arguments are passed as pointer 0.
 */
package com.zenvebex.perfectcommon.jni;

public class ArrowVec {
	/**
	 * Address of the native object; it becomes 0 once delete has run.
	 */
	private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;
	  
	  protected ArrowVec(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }
	  
	  /**
	   * Returns 0 for null so that a missing argument reaches native code as pointer 0.
	   */
	  protected static long getCPtr(ArrowVec obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }
	  
	  /**
	   * Runs delete when the collector reclaims the wrapper, so an owned native object that was
	   * never released explicitly is still freed.
	   */
	  @SuppressWarnings("deprecation")
	protected void finalize() {
	    delete();
	  }
	  
	  /**
	   * Clears the ownership flag before freeing, so a second call, or finalize after an explicit
	   * call, cannot free twice; a non-owning wrapper just drops its pointer.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        coreJNI.delete_ArrowVec(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  /**
	   * Equality is by native address only, so two wrappers over one native object compare equal
	   * whatever their ownership flags.
	   */
	  public boolean equals(Object obj) {
	    boolean equal = false;
	    if (obj instanceof ArrowVec)
	      equal = ((ArrowVec)obj).swigCPtr == this.swigCPtr;
	    return equal;
	  }

	  /**
	   * Keeps only the low 32 bits of the address, so 0x100000010 and 0x10 both hash to 16; equal
	   * wrappers share an address and therefore a hash.
	   */
	  public int hashCode() {
	    return (int)swigCPtr;
	  }
	
	    public boolean empty() {
	        return coreJNI.ArrowVec_empty(swigCPtr, this);
	    }

	    public ArrowVec() {
	        this(coreJNI.new_ArrowVec__SWIG_0(), true);
	    }

	    public ArrowVec(long size, Arrow value) {
	        this(coreJNI.new_ArrowVec__SWIG_1(size, Arrow.getCPtr(value), value), true);
	    }

	    public ArrowVec(long size) {
	        this(coreJNI.new_ArrowVec__SWIG_2(size), true);
	    }

	    public ArrowVec(ArrowVec arg0) {
	        this(coreJNI.new_ArrowVec__SWIG_3(ArrowVec.getCPtr(arg0), arg0), true);
	    }

	    public void assign(long n, Arrow value) {
	        coreJNI.ArrowVec_assign(swigCPtr, this, n, Arrow.getCPtr(value), value);
	    }

	    public void swap(ArrowVec x) {
	        coreJNI.ArrowVec_swap(swigCPtr, this, ArrowVec.getCPtr(x), x);
	    }

	    public long size() {
	        return coreJNI.ArrowVec_size(swigCPtr, this);
	    }

	    public long max_size() {
	        return coreJNI.ArrowVec_max_size(swigCPtr, this);
	    }

	    public void resize(long n, Arrow c) {
	        coreJNI.ArrowVec_resize__SWIG_0(swigCPtr, this, n, Arrow.getCPtr(c), c);
	    }

	    public void resize(long n) {
	        coreJNI.ArrowVec_resize__SWIG_1(swigCPtr, this, n);
	    }

	    /**
	     * A returned 0 becomes null; otherwise the new Arrow is built with true as its ownership
	     * flag.
	     */
	    public Arrow front() {
	        long cPtr = coreJNI.ArrowVec_front(swigCPtr, this);
	        return (cPtr == 0) ? null : new Arrow(cPtr, true);
	    }

	    public Arrow back() {
	        long cPtr = coreJNI.ArrowVec_back(swigCPtr, this);
	        return (cPtr == 0) ? null : new Arrow(cPtr, true);
	    }

	    public void push_front(Arrow x) {
	        coreJNI.ArrowVec_push_front(swigCPtr, this, Arrow.getCPtr(x), x);
	    }

	    public void push_back(Arrow x) {
	        coreJNI.ArrowVec_push_back(swigCPtr, this, Arrow.getCPtr(x), x);
	    }

	    public void pop_front() {
	        coreJNI.ArrowVec_pop_front(swigCPtr, this);
	    }

	    public void pop_back() {
	        coreJNI.ArrowVec_pop_back(swigCPtr, this);
	    }

	    public void clear() {
	        coreJNI.ArrowVec_clear(swigCPtr, this);
	    }

	    public Arrow getitem(int i) {
	    	long cPtr = coreJNI.ArrowVec_getitem(swigCPtr, this, i);
	        return (cPtr == 0) ? null : new Arrow(cPtr, true);
	    }

	    public void setitem(int i, Arrow x) {
	        coreJNI.ArrowVec_setitem(swigCPtr, this, i, Arrow.getCPtr(x), x);
	    }

	    public void delitem(int i) {
	        coreJNI.ArrowVec_delitem(swigCPtr, this, i);
	    }

	    public ArrowVec getslice(int i, int j) {
	        return new ArrowVec(coreJNI.ArrowVec_getslice(swigCPtr, this, i, j), true);
	    }

	    public void setslice(int i, int j, ArrowVec v) {
	        coreJNI.ArrowVec_setslice(swigCPtr, this, i, j, ArrowVec.getCPtr(v), v);
	    }

	    public void delslice(int i, int j) {
	        coreJNI.ArrowVec_delslice(swigCPtr, this, i, j);
	    }	
}
