/*
 * Holds a native result of an action query and exposes its count, the id at a position and the
 * full id list. ids returns a non-owning IntDeque, so freeing that wrapper leaves the result's
 * storage alone. The public constructor creates a new native result owned by this wrapper.
 */
package com.zenvebex.perfectcommon.jni;

public class ActionQueryResult {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected ActionQueryResult(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ActionQueryResult obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_ActionQueryResult(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof ActionQueryResult)
			equal = ((ActionQueryResult)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	public int hashCode() {
		return (int)swigCPtr;
	}

	public long count() {
		return coreJNI.ActionQueryResult_count( swigCPtr, this);
	}

	/**
	 * Positions are passed as long and range checks are left to the native side.
	 */
	public int id(long i) {
		return coreJNI.ActionQueryResult_id( swigCPtr, this, i);
	}

	/**
	 * Built without ownership, so deleting the returned deque only clears its handle.
	 */
	public IntDeque ids() {
		return new IntDeque(coreJNI.ActionQueryResult_ids( swigCPtr, this), false);
	}

	public ActionQueryResult() {
		this(coreJNI.new_ActionQueryResult(), true);
	}

}
