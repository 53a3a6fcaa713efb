/*
 * Java handle for a native double-ended sequence of meal-plan days: size queries, insertion and
 * removal at both ends, indexed access and slices, each sent through coreJNI with this handle's
 * address. Each public constructor creates an owned native deque: empty, sized, sized and filled
 * from a value, or copied from another deque. delete() frees owned memory once. front(), back()
 * and getitem() return MealPlanDay wrappers that do not own their memory, while getslice() returns
 * a new owned deque.
 */
package com.zenvebex.perfectcommon.jni;

public class MealPlanDayDeque {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected MealPlanDayDeque(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(MealPlanDayDeque obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * The ownership flag is dropped before the native free, so repeated calls (an explicit one
     * plus finalize()) free at most once. The address becomes 0 in every case.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                coreJNI.delete_MealPlanDayDeque(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof MealPlanDayDeque) {
            equal = ((MealPlanDayDeque)obj).swigCPtr == this.swigCPtr;
        }

        return equal;
    }

    /**
     * The cast keeps only the low 32 bits of the address, which still agrees with equals():
     * handles that are equal there have the same full address and so the same hash.
     */
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public boolean empty() {
        return coreJNI.MealPlanDayDeque_empty(this.swigCPtr, this);
    }

    public MealPlanDayDeque() {
        this(coreJNI.new_MealPlanDayDeque__SWIG_0(), true);
    }

    /**
     * value is passed as a Java object as well as an address, which keeps it reachable while the
     * native call runs, so its finalizer cannot free it mid-call.
     */
    public MealPlanDayDeque(long size, MealPlanDay value) {
        this(coreJNI.new_MealPlanDayDeque__SWIG_1(size, MealPlanDay.getCPtr(value), value), true);
    }

    public MealPlanDayDeque(long size) {
        this(coreJNI.new_MealPlanDayDeque__SWIG_2(size), true);
    }

    /**
     * A null source reaches native code as address 0 through getCPtr.
     */
    public MealPlanDayDeque(MealPlanDayDeque arg0) {
        this(coreJNI.new_MealPlanDayDeque__SWIG_3(getCPtr(arg0), arg0), true);
    }

    public void assign(long n, MealPlanDay value) {
        coreJNI.MealPlanDayDeque_assign(this.swigCPtr, this, n, MealPlanDay.getCPtr(value), value);
    }

    public void swap(MealPlanDayDeque x) {
        coreJNI.MealPlanDayDeque_swap(this.swigCPtr, this, getCPtr(x), x);
    }

    public long size() {
        return coreJNI.MealPlanDayDeque_size(this.swigCPtr, this);
    }

    public long max_size() {
        return coreJNI.MealPlanDayDeque_max_size(this.swigCPtr, this);
    }

    public void resize(long n, MealPlanDay c) {
        coreJNI.MealPlanDayDeque_resize__SWIG_0(this.swigCPtr, this, n, MealPlanDay.getCPtr(c), c);
    }

    public void resize(long n) {
        coreJNI.MealPlanDayDeque_resize__SWIG_1(this.swigCPtr, this, n);
    }

    /**
     * The returned wrapper has ownership false, so delete() on it only clears its address and
     * leaves the native element alone.
     */
    public MealPlanDay front() {
        return new MealPlanDay(coreJNI.MealPlanDayDeque_front(this.swigCPtr, this), false);
    }

    public MealPlanDay back() {
        return new MealPlanDay(coreJNI.MealPlanDayDeque_back(this.swigCPtr, this), false);
    }

    public void push_front(MealPlanDay x) {
        coreJNI.MealPlanDayDeque_push_front(this.swigCPtr, this, MealPlanDay.getCPtr(x), x);
    }

    public void push_back(MealPlanDay x) {
        coreJNI.MealPlanDayDeque_push_back(this.swigCPtr, this, MealPlanDay.getCPtr(x), x);
    }

    public void pop_front() {
        coreJNI.MealPlanDayDeque_pop_front(this.swigCPtr, this);
    }

    public void pop_back() {
        coreJNI.MealPlanDayDeque_pop_back(this.swigCPtr, this);
    }

    public void clear() {
        coreJNI.MealPlanDayDeque_clear(this.swigCPtr, this);
    }

    /**
     * The index is an int while size() reports a long, so callers must narrow. The result does not
     * own its memory, like front().
     */
    public MealPlanDay getitem(int i) {
        return new MealPlanDay(coreJNI.MealPlanDayDeque_getitem(this.swigCPtr, this, i), false);
    }

    public void setitem(int i, MealPlanDay x) {
        coreJNI.MealPlanDayDeque_setitem(this.swigCPtr, this, i, MealPlanDay.getCPtr(x), x);
    }

    public void delitem(int i) {
        coreJNI.MealPlanDayDeque_delitem(this.swigCPtr, this, i);
    }

    /**
     * The slice comes back as an owned deque, so its own delete() or finalizer frees the returned
     * native deque, independently of this one.
     */
    public MealPlanDayDeque getslice(int i, int j) {
        return new MealPlanDayDeque(coreJNI.MealPlanDayDeque_getslice(this.swigCPtr, this, i, j), true);
    }

    public void setslice(int i, int j, MealPlanDayDeque v) {
        coreJNI.MealPlanDayDeque_setslice(this.swigCPtr, this, i, j, getCPtr(v), v);
    }

    public void delslice(int i, int j) {
        coreJNI.MealPlanDayDeque_delslice(this.swigCPtr, this, i, j);
    }
}
