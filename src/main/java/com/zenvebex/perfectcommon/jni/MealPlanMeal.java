/*
 * Java handle for a native planned meal. It has string fields (uuid, name, description, photo), a
 * linked recipe given as an object, a string id or an integer local id, and a float serving scale.
 * Each is read and written through paired overloads that call coreJNI. YAML round-trips through
 * to_yaml() and from_yaml(), and the latter needs a PerfectDB handle. The no-argument constructor
 * allocates an owned native meal, and delete() frees it once.
 */
package com.zenvebex.perfectcommon.jni;

public class MealPlanMeal {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected MealPlanMeal(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(MealPlanMeal obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Clearing ownership before the free makes repeat calls harmless, and zeroing the address
     * leaves the handle with no native object.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                coreJNI.delete_MealPlanMeal(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof MealPlanMeal) {
            equal = ((MealPlanMeal)obj).swigCPtr == this.swigCPtr;
        }

        return equal;
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public String uuid() {
        return coreJNI.MealPlanMeal_uuid__SWIG_0(this.swigCPtr, this);
    }

    public void uuid(String value) {
        coreJNI.MealPlanMeal_uuid__SWIG_1(this.swigCPtr, this, value);
    }

    public String name() {
        return coreJNI.MealPlanMeal_name__SWIG_0(this.swigCPtr, this);
    }

    public void name(String value) {
        coreJNI.MealPlanMeal_name__SWIG_1(this.swigCPtr, this, value);
    }

    public String description() {
        return coreJNI.MealPlanMeal_description__SWIG_0(this.swigCPtr, this);
    }

    public void description(String value) {
        coreJNI.MealPlanMeal_description__SWIG_1(this.swigCPtr, this, value);
    }

    public String photo() {
        return coreJNI.MealPlanMeal_photo__SWIG_0(this.swigCPtr, this);
    }

    public void photo(String value) {
        coreJNI.MealPlanMeal_photo__SWIG_1(this.swigCPtr, this, value);
    }

    /**
     * A 0 address from native code yields null instead of a wrapper around nothing. A nonzero
     * address is wrapped as owned, so deleting that Recipe frees its native object.
     */
    public Recipe recipe() {
        long cPtr = coreJNI.MealPlanMeal_recipe__SWIG_0(this.swigCPtr, this);
        return cPtr == 0L ? null : new Recipe(cPtr, true);
    }

    /**
     * A null value is sent as address 0 through getCPtr.
     */
    public void recipe(Recipe value) {
        coreJNI.MealPlanMeal_recipe__SWIG_1(this.swigCPtr, this, Recipe.getCPtr(value), value);
    }

    public String recipe_id() {
        return coreJNI.MealPlanMeal_recipe_id__SWIG_0(this.swigCPtr, this);
    }

    public void recipe_id(String rid) {
        coreJNI.MealPlanMeal_recipe_id__SWIG_1(this.swigCPtr, this, rid);
    }

    public int recipe_local_id() {
        return coreJNI.MealPlanMeal_recipe_local_id__SWIG_0(this.swigCPtr, this);
    }

    public void recipe_local_id(int lid) {
        coreJNI.MealPlanMeal_recipe_local_id__SWIG_1(this.swigCPtr, this, lid);
    }

    public float serving_scale() {
        return coreJNI.MealPlanMeal_serving_scale__SWIG_0(this.swigCPtr, this);
    }

    public void serving_scale(float val) {
        coreJNI.MealPlanMeal_serving_scale__SWIG_1(this.swigCPtr, this, val);
    }

    /**
     * The returned Amount owns its native object, which is freed by its delete() or finalizer.
     */
    public Amount get_plan_size() {
        return new Amount(coreJNI.MealPlanMeal_get_plan_size(this.swigCPtr, this), true);
    }

    public String to_yaml() {
        return coreJNI.MealPlanMeal_to_yaml(this.swigCPtr, this);
    }

    /**
     * db is passed both as an address and as an object, so the Java PerfectDB stays reachable, and
     * unfinalized, while native code uses it.
     */
    public void from_yaml(String node, PerfectDB db) {
        coreJNI.MealPlanMeal_from_yaml(this.swigCPtr, this, node, PerfectDB.getCPtr(db), db);
    }

    public MealPlanMeal() {
        this(coreJNI.new_MealPlanMeal(), true);
    }
}
