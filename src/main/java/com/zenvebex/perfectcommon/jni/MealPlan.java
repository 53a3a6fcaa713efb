/*
 * MealPlan wraps a native meal plan built on a Collection base and created from a PerfectDB
 * handle. days wraps the returned address in a MealPlanDayDeque with ownership false, unlike the
 * owned results of ItemDeque.getslice. has_content, from_yaml and save forward to coreJNI with the
 * plan's address.
 */
package com.zenvebex.perfectcommon.jni;

public class MealPlan extends Collection {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected MealPlan(long cPtr, boolean cMemoryOwn) {
    // The base always receives the upcast address with ownership true, while cMemoryOwn only
    // controls whether delete_MealPlan runs for the plan's own address.
    super(coreJNI.MealPlan_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MealPlan obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the plan's own handle first, then super.delete releases the Collection handle; each
   * step is skipped once its address is zero.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        coreJNI.delete_MealPlan(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj){
    boolean equal = false;
    if(obj instanceof MealPlan)
      equal = ((MealPlan)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode(){
    return (int)this.swigCPtr;
  }

  public  MealPlan(PerfectDB db) {
    this(coreJNI.new_MealPlan(PerfectDB.getCPtr(db), db), true);
  }
  
  public MealPlanDayDeque days() {
    return new MealPlanDayDeque(coreJNI.MealPlan_days(swigCPtr, this), false);
  }
  
  public boolean has_content() {
    return coreJNI.MealPlan_has_content(swigCPtr, this);
  }
  
  public void from_yaml(String node) {
    coreJNI.MealPlan_from_yaml(swigCPtr, this, node);
  }
  
  public void save() {
    coreJNI.MealPlan_save(swigCPtr, this);
  }
  
}
