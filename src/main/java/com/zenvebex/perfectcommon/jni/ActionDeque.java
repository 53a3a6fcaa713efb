/*
 * Wraps a native double-ended queue of actions and forwards each operation to coreJNI with the
 * queue's handle. Items cross as Action wrappers: push and set methods pass the item's handle,
 * while front, back and getitem return a new owning Action wrapper, or null for a zero handle.
 * Slices come back as new owning deques. delete frees the native queue only when this wrapper owns
 * it, and zeroes the handle so repeat calls do nothing.
 */
package com.zenvebex.perfectcommon.jni;

public class ActionDeque {
	private transient long swigCPtr;
	/**
	 * Protected so subclasses can take or give up ownership before delete runs.
	 */
	protected transient boolean swigCMemOwn;

	protected ActionDeque(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ActionDeque obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_ActionDeque(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof ActionDeque)
			equal = ((ActionDeque)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	public int hashCode() {
		return (int)swigCPtr;
	}

	public boolean empty() {
		return coreJNI.ActionDeque_empty( swigCPtr, this);
	}

	public ActionDeque() {
		this(coreJNI.new_ActionDeque__SWIG_0(), true);
	}

	/**
	 * Builds n entries from value; a null value is sent as handle zero.
	 */
	public ActionDeque(long n, Action value) {
		this(coreJNI.new_ActionDeque__SWIG_1(n, Action.getCPtr(value), value), true);
	}

	public ActionDeque(long n) {
		this(coreJNI.new_ActionDeque__SWIG_2(n), true);
	}

	/**
	 * Builds a new native deque from x's handle and owns the result.
	 */
	public ActionDeque(ActionDeque x) {
		this(coreJNI.new_ActionDeque__SWIG_3(ActionDeque.getCPtr(x), x), true);
	}

	public void assign(long n, Action x) {
		coreJNI.ActionDeque_assign( swigCPtr, this, n, Action.getCPtr(x), x);
	}

	public void swap(ActionDeque x) {
		coreJNI.ActionDeque_swap( swigCPtr, this, ActionDeque.getCPtr(x), x);
	}

	public long size() {
		return coreJNI.ActionDeque_size( swigCPtr, this);
	}

	public long max_size() {
		return coreJNI.ActionDeque_max_size( swigCPtr, this);
	}

	public void resize(long n, Action x) {
		coreJNI.ActionDeque_resize__SWIG_0( swigCPtr, this, n, Action.getCPtr(x), x);
	}

	public void resize(long n) {
		coreJNI.ActionDeque_resize__SWIG_1( swigCPtr, this, n);
	}

	/**
	 * Each call builds a new wrapper that owns the handle it receives; back and getitem do the
	 * same.
	 */
	public Action front() {
		long cPtr = coreJNI.ActionDeque_front( swigCPtr, this);
		return (cPtr == 0) ? null : new Action(cPtr, true);
	}

	public Action back() {
		long cPtr = coreJNI.ActionDeque_back( swigCPtr, this);
		return (cPtr == 0) ? null : new Action(cPtr, true);
	}

	public void push_front(Action x) {
		coreJNI.ActionDeque_push_front( swigCPtr, this, Action.getCPtr(x), x);
	}

	public void push_back(Action x) {
		coreJNI.ActionDeque_push_back( swigCPtr, this, Action.getCPtr(x), x);
	}

	public void pop_front() {
		coreJNI.ActionDeque_pop_front( swigCPtr, this);
	}

	public void pop_back() {
		coreJNI.ActionDeque_pop_back( swigCPtr, this);
	}

	public void clear() {
		coreJNI.ActionDeque_clear( swigCPtr, this);
	}

	public Action getitem(int i) {
		long cPtr = coreJNI.ActionDeque_getitem( swigCPtr, this, i);
		return (cPtr == 0) ? null : new Action(cPtr, true);
	}

	public void setitem(int i, Action x) {
		coreJNI.ActionDeque_setitem( swigCPtr, this, i, Action.getCPtr(x), x);
	}

	public void delitem(int i) {
		coreJNI.ActionDeque_delitem( swigCPtr, this, i);
	}

	/**
	 * The slice is a separate native deque owned by the returned wrapper, so it must be deleted or
	 * left to finalization.
	 */
	public ActionDeque getslice(int i, int j) {
		return new ActionDeque(coreJNI.ActionDeque_getslice( swigCPtr, this, i, j), true);
	}

	/**
	 * The replacement deque is passed by handle; a null v is sent as zero.
	 */
	public void setslice(int i, int j, ActionDeque v) {
		coreJNI.ActionDeque_setslice( swigCPtr, this, i, j, ActionDeque.getCPtr(v), v);
	}

	public void delslice(int i, int j) {
		coreJNI.ActionDeque_delslice( swigCPtr, this, i, j);
	}

}
