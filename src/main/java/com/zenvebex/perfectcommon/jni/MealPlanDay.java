/*
 * Java handle for a native meal-plan day: it holds a native address and an ownership flag, and
 * every accessor passes that address to a coreJNI native call. The no-argument constructor
 * allocates an owned native day. delete(), called directly or from finalize(), frees it once and
 * zeroes the address. meals() returns a deque wrapper that does not own its memory, while
 * nutrition() returns an owned result.
 */
package com.zenvebex.perfectcommon.jni;

public class MealPlanDay {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected MealPlanDay(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Null maps to address 0, so callers can pass a missing argument straight into native calls.
     */
    protected static long getCPtr(MealPlanDay obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Ownership is cleared before the native free, so a second call never frees twice, for example
     * finalize() after an explicit delete(). The address is zeroed even for handles that do not
     * own their memory.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                coreJNI.delete_MealPlanDay(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof MealPlanDay) {
            equal = ((MealPlanDay)obj).swigCPtr == this.swigCPtr;
        }

        return equal;
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public String name() {
        return coreJNI.MealPlanDay_name__SWIG_0(this.swigCPtr, this);
    }

    public void name(String value) {
        coreJNI.MealPlanDay_name__SWIG_1(this.swigCPtr, this, value);
    }

    public String description() {
        return coreJNI.MealPlanDay_description__SWIG_0(this.swigCPtr, this);
    }

    public void description(String value) {
        coreJNI.MealPlanDay_description__SWIG_1(this.swigCPtr, this, value);
    }

    public MealPlanMealDeque meals() {
        // The deque is wrapped with ownership false, so deleting it never frees native memory.
        return new MealPlanMealDeque(coreJNI.MealPlanDay_meals(this.swigCPtr, this), false);
    }

    public String to_yaml() {
        return coreJNI.MealPlanDay_to_yaml(this.swigCPtr, this);
    }

    public void from_yaml(String node, PerfectDB db) {
        coreJNI.MealPlanDay_from_yaml(this.swigCPtr, this, node, PerfectDB.getCPtr(db), db);
    }

    public NutritionInfo nutrition(PerfectDB db) {
        return new NutritionInfo(coreJNI.MealPlanDay_nutrition(this.swigCPtr, this, PerfectDB.getCPtr(db), db), true);
    }

    public MealPlanDay() {
        this(coreJNI.new_MealPlanDay(), true);
    }
}
