/*
 * Wraps a native meal-plan editor held as a raw handle with an ownership flag; it is released
 * through delete or finalize in the same way as the other wrappers. It is built either from a
 * database alone or from an existing MealPlan plus a flag and a database. The plan is exposed as a
 * flat list read by item_count and item_at. Day and meal operations take one of those
 * EditMealPlanItem wrappers and pass its pointer to coreJNI. Plan-level fields (name, description,
 * photo) are plain string getters and setters.
 */
package com.zenvebex.perfectcommon.jni;

public class EditMealPlan {
	private transient long swigCPtr;
	private transient boolean swigCMemOwn;

	protected EditMealPlan(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(EditMealPlan obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_EditMealPlan(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof EditMealPlan)
			equal = ((EditMealPlan) obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}

	public EditMealPlan(PerfectDB db) {
		this(coreJNI.new_EditMealPlan__SWIG_0(PerfectDB.getCPtr(db), db), true);
	}

	public EditMealPlan(MealPlan mealplan, boolean inMealplanner, PerfectDB db) {
		// Wraps the new native editor with ownership; the boolean is forwarded unchanged to native
		// code.
		this(coreJNI.new_EditMealPlan__SWIG_1(MealPlan.getCPtr(mealplan), mealplan, inMealplanner, PerfectDB
				.getCPtr(db), db), true);
	}

	public long item_count() {
		return coreJNI.EditMealPlan_item_count(swigCPtr, this);
	}

	public EditMealPlanItem item_at(long index) {
		// Always wraps the result as an owning item with no null check, so a 0 pointer gives a
		// wrapper with handle 0 rather than null.
		return new EditMealPlanItem(coreJNI.EditMealPlan_item_at(swigCPtr, this, index), true);
	}

	/**
	 * Passes the database and returns whatever string native code produces.
	 */
	public String save(PerfectDB db) {
		return coreJNI.EditMealPlan_save(swigCPtr, this, PerfectDB.getCPtr(db), db);
	}

	public boolean modified() {
		return coreJNI.EditMealPlan_modified(swigCPtr, this);
	}

	public void setName(String n) {
		coreJNI.EditMealPlan_setName__SWIG_0(swigCPtr, this, n);
	}

	public String getName() {
		return coreJNI.EditMealPlan_getName(swigCPtr, this);
	}

	public void setDescription(String d) {
		coreJNI.EditMealPlan_setDescription(swigCPtr, this, d);
	}

	public String getDescription() {
		return coreJNI.EditMealPlan_getDescription(swigCPtr, this);
	}

	public void setPhoto(String data, String type) {
		coreJNI.EditMealPlan_setPhoto(swigCPtr, this, data, type);
	}

	public String getPhotoType() {
		return coreJNI.EditMealPlan_getPhotoType(swigCPtr, this);
	}

	public String getPhoto() {
		return coreJNI.EditMealPlan_getPhoto(swigCPtr, this);
	}

	public void addDay(EditMealPlanItem i) {
		coreJNI.EditMealPlan_addDay(swigCPtr, this, EditMealPlanItem.getCPtr(i), i);
	}

	public void removeDay(EditMealPlanItem i) {
		coreJNI.EditMealPlan_removeDay(swigCPtr, this, EditMealPlanItem.getCPtr(i), i);
	}

	/**
	 * Same name as the plan-level setName, but this overload also takes an item and goes to a
	 * different native entry point.
	 */
	public void setName(EditMealPlanItem item, String n) {
		coreJNI.EditMealPlan_setName__SWIG_1(swigCPtr, this, EditMealPlanItem.getCPtr(item), item, n);
	}

	public void toggleCollapse(EditMealPlanItem item) {
		coreJNI.EditMealPlan_toggleCollapse(swigCPtr, this, EditMealPlanItem.getCPtr(item), item);
	}

	public MealPlanDay getDay(EditMealPlanItem item) {
		// Like item_at, this wraps the result unconditionally, so it never returns null; getMeal
		// behaves the same way.
		return new MealPlanDay(coreJNI.EditMealPlan_getDay(swigCPtr, this, EditMealPlanItem.getCPtr(item), item), true);
	}

	public void moveDayUp(EditMealPlanItem item) {
		coreJNI.EditMealPlan_moveDayUp(swigCPtr, this, EditMealPlanItem.getCPtr(item), item);
	}

	public void moveDayDown(EditMealPlanItem item) {
		coreJNI.EditMealPlan_moveDayDown(swigCPtr, this, EditMealPlanItem.getCPtr(item), item);
	}

	public MealPlanMeal getMeal(EditMealPlanItem item) {
		return new MealPlanMeal(coreJNI.EditMealPlan_getMeal(swigCPtr, this, EditMealPlanItem.getCPtr(item), item),
				true);
	}

	public Browser addRecipe(EditMealPlanItem item) {
		long cPtr = coreJNI.EditMealPlan_addRecipe(swigCPtr, this, EditMealPlanItem.getCPtr(item), item);
		// Returns null when native code gives 0; otherwise a new owning Browser. selectRecipe
		// follows the same rule.
		return (cPtr == 0) ? null : new Browser(cPtr, true);
	}

	public void removeMeal(EditMealPlanItem item) {
		coreJNI.EditMealPlan_removeMeal(swigCPtr, this, EditMealPlanItem.getCPtr(item), item);
	}

	public Browser selectRecipe(EditMealPlanItem item) {
		long cPtr = coreJNI.EditMealPlan_selectRecipe(swigCPtr, this, EditMealPlanItem.getCPtr(item), item);
		return (cPtr == 0) ? null : new Browser(cPtr, true);
	}

	public void setMealName(EditMealPlanItem item, String n) {
		coreJNI.EditMealPlan_setMealName(swigCPtr, this, EditMealPlanItem.getCPtr(item), item, n);
	}

	public void setMealDescription(EditMealPlanItem item, String d) {
		coreJNI.EditMealPlan_setMealDescription(swigCPtr, this, EditMealPlanItem.getCPtr(item), item, d);
	}

	public void setMealRecipe(EditMealPlanItem item, Recipe r) {
		coreJNI.EditMealPlan_setMealRecipe(swigCPtr, this, EditMealPlanItem.getCPtr(item), item, Recipe.getCPtr(r), r);
	}

	/**
	 * The begin call takes the item but the end call takes only the database, so the pairing
	 * between the two is held natively and not in Java.
	 */
	public void beginSetPortionScale(EditMealPlanItem item) {
		coreJNI.EditMealPlan_beginSetPortionScale(swigCPtr, this, EditMealPlanItem.getCPtr(item), item);
	}

	public void endSetPortionScale(PerfectDB db) {
		coreJNI.EditMealPlan_endSetPortionScale(swigCPtr, this, PerfectDB.getCPtr(db), db);
	}

	/**
	 * The scale is sent as a float together with the item and the database pointers.
	 */
	public void setMealPortionScale(EditMealPlanItem item, float scale, PerfectDB db) {
		coreJNI.EditMealPlan_setMealPortionScale(swigCPtr, this, EditMealPlanItem.getCPtr(item), item, scale,
				PerfectDB.getCPtr(db), db);
	}

}
