/*
 * Wraps a native meal-plan object, layered on ID, and forwards every accessor to a static native
 * method in coreJNI along with the stored pointer and this wrapper. A wrapper either adopts an
 * existing pointer or asks coreJNI for a new one. delete, also reached from finalize, frees the
 * native object at most once and then calls ID's own delete. The nested CurrStatus wraps a
 * separate native record, returned by status, that holds a next recipe and a progress flag.
 */
package com.zenvebex.perfectcommon.jni;

import java.util.Date;

public class ActiveMealPlan extends ID {
	private transient long swigCPtr;
	private transient boolean swigCMemOwnDerived;

	/**
	 * ID receives the pointer converted by the upcast call and always owns that converted handle,
	 * while cMemoryOwn only decides whether this class frees the derived pointer.
	 */
	protected ActiveMealPlan(long cPtr, boolean cMemoryOwn) {
		super(coreJNI.ActiveMealPlan_SWIGSmartPtrUpcast(cPtr), true);
		swigCMemOwnDerived = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ActiveMealPlan obj) {
		// A null wrapper maps to pointer 0, so natives receive a zero pointer rather than a Java
		// exception.
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwnDerived) {
				// The flag is cleared before the native delete, so a second delete call or a later
				// finalize skips the release.
				swigCMemOwnDerived = false;
				coreJNI.delete_ActiveMealPlan(swigCPtr);
			}
			swigCPtr = 0;
		}
		// This runs even when swigCPtr is already 0, so ID's delete is reached on every call.
		super.delete();
	}

  public boolean equals(Object obj) {
    boolean equal = false;
    // Equality is pointer identity: two wrappers are equal when they hold the same native address,
    // whatever their ownership flags.
    if (obj instanceof ActiveMealPlan)
      equal = (((ActiveMealPlan)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    // The cast keeps only the low 32 bits of the address, so wrappers that are equal under equals
    // share a hash.
    return (int)swigCPtr;
  }

  public static void schedule_plan(PerfectDB db, int mealPlanId, Date startDate) {
    coreJNI.ActiveMealPlan_schedule_plan(PerfectDB.getCPtr(db), db, mealPlanId, startDate);
  }

  public static class CurrStatus {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected CurrStatus(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    protected static long getCPtr(CurrStatus obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    protected void finalize() {
      delete();
    }
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          coreJNI.delete_ActiveMealPlan_CurrStatus(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    public boolean equals(Object obj) {
      boolean equal = false;
      if (obj instanceof CurrStatus)
        equal = (((CurrStatus)obj).swigCPtr == this.swigCPtr);
      return equal;
    }
    public int hashCode() {
      return (int)swigCPtr;
    }
    public void setNextMeal(Recipe value) {
      coreJNI.ActiveMealPlan_CurrStatus_nextMeal_set(swigCPtr, this, Recipe.getCPtr(value), value);
    }
    public Recipe getNextMeal() {
      long cPtr = coreJNI.ActiveMealPlan_CurrStatus_nextMeal_get(swigCPtr, this);
      // The returned Recipe owns its pointer, so finalizing it triggers the native delete; a zero
      // pointer yields null instead.
      return (cPtr == 0) ? null : new Recipe(cPtr, true);
    }
    public void setHasProgress(boolean value) {
      coreJNI.ActiveMealPlan_CurrStatus_hasProgress_set(swigCPtr, this, value);
    }
    public boolean getHasProgress() {
      return coreJNI.ActiveMealPlan_CurrStatus_hasProgress_get(swigCPtr, this);
    }
    public CurrStatus() {
      this(coreJNI.new_ActiveMealPlan_CurrStatus(), true);
    }
  }

	public ActiveMealPlan() {
		this(coreJNI.new_ActiveMealPlan(), true);
	}

	public void set_start_date(Date start) {
		coreJNI.ActiveMealPlan_set_start_date(swigCPtr, this, start);
	}

	public Date start_date() {
		return coreJNI.ActiveMealPlan_start_date(swigCPtr, this);
	}

	public void set_meal_plan_id(int mid) {
		coreJNI.ActiveMealPlan_set_meal_plan_id(swigCPtr, this, mid);
	}

	public int meal_plan_id() {
		return coreJNI.ActiveMealPlan_meal_plan_id(swigCPtr, this);
	}

	public MealPlan meal_plan(PerfectDB db) {
		long cPtr = coreJNI.ActiveMealPlan_meal_plan(swigCPtr, this, PerfectDB
				.getCPtr(db), db);
		return (cPtr == 0) ? null : new MealPlan(cPtr, true);
	}

	public boolean active() {
		return coreJNI.ActiveMealPlan_active__SWIG_0(swigCPtr, this);
	}

	public void active(boolean v) {
		coreJNI.ActiveMealPlan_active__SWIG_1(swigCPtr, this, v);
	}

  public CurrStatus status(PerfectDB db) {
    // There is no null check here, so the result is always a CurrStatus wrapper; if the native
    // call returned 0, its delete does nothing.
    return new CurrStatus(coreJNI.ActiveMealPlan_status(swigCPtr, this, PerfectDB.getCPtr(db), db), true);
  }

}
