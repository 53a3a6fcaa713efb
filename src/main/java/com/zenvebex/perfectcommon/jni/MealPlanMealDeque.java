/*
 * Java handle for a native double-ended sequence of planned meals, with the same operations as the
 * day deque: size queries, insertion and removal at both ends, indexed access and slices, each
 * forwarded through coreJNI. Each public constructor creates an owned native deque, and delete()
 * frees it at most once. MealPlanDay.meals() builds one with ownership false, so that deque never
 * frees native memory. Elements from front(), back() and getitem() do not own their memory,
 * whereas getslice() yields an owned deque.
 */
package com.zenvebex.perfectcommon.jni;

public class MealPlanMealDeque {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected MealPlanMealDeque(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(MealPlanMealDeque obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Ownership is set to false before delete_MealPlanMealDeque runs, so a later call from
     * finalize() finds nothing to free. The address is zeroed whether or not this handle owned it.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                coreJNI.delete_MealPlanMealDeque(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof MealPlanMealDeque) {
            equal = ((MealPlanMealDeque)obj).swigCPtr == this.swigCPtr;
        }

        return equal;
    }

    /**
     * Only the low 32 bits of the address survive the cast, which is enough to keep equal handles,
     * those with the same address, on the same hash.
     */
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public boolean empty() {
        return coreJNI.MealPlanMealDeque_empty(this.swigCPtr, this);
    }

    public MealPlanMealDeque() {
        this(coreJNI.new_MealPlanMealDeque__SWIG_0(), true);
    }

    /**
     * Passing value as an object alongside its address keeps the Java wrapper reachable until the
     * native call returns, so its finalizer cannot run meanwhile.
     */
    public MealPlanMealDeque(long size, MealPlanMeal value) {
        this(coreJNI.new_MealPlanMealDeque__SWIG_1(size, MealPlanMeal.getCPtr(value), value), true);
    }

    public MealPlanMealDeque(long size) {
        this(coreJNI.new_MealPlanMealDeque__SWIG_2(size), true);
    }

    /**
     * A null source becomes address 0 through getCPtr before the native call.
     */
    public MealPlanMealDeque(MealPlanMealDeque arg0) {
        this(coreJNI.new_MealPlanMealDeque__SWIG_3(getCPtr(arg0), arg0), true);
    }

    public void assign(long n, MealPlanMeal value) {
        coreJNI.MealPlanMealDeque_assign(this.swigCPtr, this, n, MealPlanMeal.getCPtr(value), value);
    }

    /**
     * x goes through getCPtr, so null arrives in native code as address 0.
     */
    public void swap(MealPlanMealDeque x) {
        coreJNI.MealPlanMealDeque_swap(this.swigCPtr, this, getCPtr(x), x);
    }

    public long size() {
        return coreJNI.MealPlanMealDeque_size(this.swigCPtr, this);
    }

    public long max_size() {
        return coreJNI.MealPlanMealDeque_max_size(this.swigCPtr, this);
    }

    public void resize(long n, MealPlanMeal c) {
        coreJNI.MealPlanMealDeque_resize__SWIG_0(this.swigCPtr, this, n, MealPlanMeal.getCPtr(c), c);
    }

    public void resize(long n) {
        coreJNI.MealPlanMealDeque_resize__SWIG_1(this.swigCPtr, this, n);
    }

    /**
     * Wrapped with ownership false: calling delete() on the result zeroes its address without
     * calling delete_MealPlanMeal.
     */
    public MealPlanMeal front() {
        return new MealPlanMeal(coreJNI.MealPlanMealDeque_front(this.swigCPtr, this), false);
    }

    public MealPlanMeal back() {
        return new MealPlanMeal(coreJNI.MealPlanMealDeque_back(this.swigCPtr, this), false);
    }

    public void push_front(MealPlanMeal x) {
        coreJNI.MealPlanMealDeque_push_front(this.swigCPtr, this, MealPlanMeal.getCPtr(x), x);
    }

    public void push_back(MealPlanMeal x) {
        coreJNI.MealPlanMealDeque_push_back(this.swigCPtr, this, MealPlanMeal.getCPtr(x), x);
    }

    public void pop_front() {
        coreJNI.MealPlanMealDeque_pop_front(this.swigCPtr, this);
    }

    public void pop_back() {
        coreJNI.MealPlanMealDeque_pop_back(this.swigCPtr, this);
    }

    public void clear() {
        coreJNI.MealPlanMealDeque_clear(this.swigCPtr, this);
    }

    /**
     * The index is an int although size() returns a long. The element wrapper does not own its
     * memory, like front() and back().
     */
    public MealPlanMeal getitem(int i) {
        return new MealPlanMeal(coreJNI.MealPlanMealDeque_getitem(this.swigCPtr, this, i), false);
    }

    public void setitem(int i, MealPlanMeal x) {
        coreJNI.MealPlanMealDeque_setitem(this.swigCPtr, this, i, MealPlanMeal.getCPtr(x), x);
    }

    public void delitem(int i) {
        coreJNI.MealPlanMealDeque_delitem(this.swigCPtr, this, i);
    }

    /**
     * The returned deque is owned, so it is freed by its own delete() or finalizer, apart from
     * this deque.
     */
    public MealPlanMealDeque getslice(int i, int j) {
        return new MealPlanMealDeque(coreJNI.MealPlanMealDeque_getslice(this.swigCPtr, this, i, j), true);
    }

    public void setslice(int i, int j, MealPlanMealDeque v) {
        coreJNI.MealPlanMealDeque_setslice(this.swigCPtr, this, i, j, getCPtr(v), v);
    }

    public void delslice(int i, int j) {
        coreJNI.MealPlanMealDeque_delslice(this.swigCPtr, this, i, j);
    }
}
