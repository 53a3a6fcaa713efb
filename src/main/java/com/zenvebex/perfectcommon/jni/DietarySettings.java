/*
 * Wraps one native dietary-settings object, held only as a raw handle and an ownership flag, so
 * that Java code can read and change it. The constructor creates the native object and takes
 * ownership of it. Each query or action passes the handle, together with the wrapper itself, to a
 * matching static call on coreJNI. delete releases the native object at most once and then zeroes
 * the handle, and finalize calls delete, so an object never deleted by hand is released when it is
 * collected. Equality and hashing depend only on the handle value.
 */
package com.zenvebex.perfectcommon.jni;

public class DietarySettings {
	/**
	 * Address of the native object; 0 means none, either because it was never set or because
	 * delete has run, and later calls then pass 0 to native code.
	 */
	private transient long swigCPtr;
	/**
	 * True only while this wrapper is responsible for freeing the native object; delete clears it
	 * before freeing, so the object is freed no more than once.
	 */
	protected transient boolean swigCMemOwn;

	protected DietarySettings(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Maps a null wrapper to 0, so callers can pass a null argument through as a null native
	 * pointer without a null check.
	 */
	protected static long getCPtr(DietarySettings obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so that an explicit delete and the finalizer cannot both see a nonzero owned
	 * handle and free the same object twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_DietarySettings(swigCPtr);
			}
			// The handle is cleared even when this wrapper did not own it, so every later delete
			// is a no-op.
			swigCPtr = 0;
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Compares handles only: two wrappers around the same native object are equal, and so are
		// any two deleted wrappers, since both hold 0.
		boolean equal = false;
		if (obj instanceof DietarySettings)
			equal = ((DietarySettings) obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	@Override
	public int hashCode() {
		// Keeps the low 32 bits of the 64-bit handle; equal handles give equal hashes, so this
		// stays consistent with equals.
		return (int) swigCPtr;
	}

	public DietarySettings(PerfectDB db) {
		// The database wrapper is passed along with its pointer; as an argument of the native call
		// it stays reachable, so its finalizer cannot free it during the call.
		this(coreJNI.new_DietarySettings(PerfectDB.getCPtr(db), db), true);
	}

	public void set_db(PerfectDB db) {
		coreJNI.DietarySettings_set_db(swigCPtr, this, PerfectDB.getCPtr(db), db);
	}

	public void display(boolean diet_exclude) {
		coreJNI.DietarySettings_display(swigCPtr, this, diet_exclude);
	}

	public long diet_count() {
		return coreJNI.DietarySettings_diet_count(swigCPtr, this);
	}

	public String diet_title(long index) {
		return coreJNI.DietarySettings_diet_title__SWIG_0(swigCPtr, this, index);
	}

	public boolean diet_enabled(long index) {
		return coreJNI.DietarySettings_diet_enabled__SWIG_0(swigCPtr, this, index);
	}

	public void diet_toggle(long index) {
		coreJNI.DietarySettings_diet_toggle__SWIG_0(swigCPtr, this, index);
	}

	public long diet_rows() {
		return coreJNI.DietarySettings_diet_rows(swigCPtr, this);
	}

	public long diet_columns() {
		return coreJNI.DietarySettings_diet_columns__SWIG_0(swigCPtr, this);
	}

	public long diet_columns(long index) {
		return coreJNI.DietarySettings_diet_columns__SWIG_1(swigCPtr, this, index);
	}

	/**
	 * Two-index overloads go to separate native entry points from the one-index forms; the same
	 * split applies to diet_enabled and diet_toggle.
	 */
	public String diet_title(long index0, long index1) {
		return coreJNI.DietarySettings_diet_title__SWIG_1(swigCPtr, this, index0, index1);
	}

	public boolean diet_enabled(long index0, long index1) {
		return coreJNI.DietarySettings_diet_enabled__SWIG_1(swigCPtr, this, index0, index1);
	}

	public void diet_toggle(long index0, long index1) {
		coreJNI.DietarySettings_diet_toggle__SWIG_1(swigCPtr, this, index0, index1);
	}

	public long exclude_count() {
		return coreJNI.DietarySettings_exclude_count(swigCPtr, this);
	}

	public String exclude_title(long index) {
		return coreJNI.DietarySettings_exclude_title(swigCPtr, this, index);
	}

	public void exclude_remove(long index) {
		coreJNI.DietarySettings_exclude_remove(swigCPtr, this, index);
	}

	/**
	 * The search text goes straight to native code; results are then read through the
	 * exclude_search_results_* methods by position.
	 */
	public void exclude_search(String text) {
		coreJNI.DietarySettings_exclude_search(swigCPtr, this, text);
	}

	public void exclude_search_cancel() {
		coreJNI.DietarySettings_exclude_search_cancel(swigCPtr, this);
	}

	public void exclude_search_dismiss() {
		coreJNI.DietarySettings_exclude_search_dismiss(swigCPtr, this);
	}

	public long exclude_search_results_count() {
		return coreJNI.DietarySettings_exclude_search_results_count(swigCPtr, this);
	}

	public String exclude_search_results_title(long index) {
		return coreJNI.DietarySettings_exclude_search_results_title(swigCPtr, this, index);
	}

	public long exclude_search_results_index(long index) {
		return coreJNI.DietarySettings_exclude_search_results_index(swigCPtr, this, index);
	}

	public void exclude_search_results_submit(long index) {
		coreJNI.DietarySettings_exclude_search_results_submit(swigCPtr, this, index);
	}

	public TagDeque diet_tags() {
		// Each call wraps the returned native deque in a new owning TagDeque, so the caller's copy
		// is freed when that deque is deleted or collected.
		return new TagDeque(coreJNI.DietarySettings_diet_tags(swigCPtr, this), true);
	}

}
