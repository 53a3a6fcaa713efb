/*
 * Wraps a native recipe session, created from a Recipe and an AppContext, and forwards each method
 * to a static native method in coreJNI along with the stored pointer and this wrapper. The results
 * come back in different forms. Native object pointers are wrapped either owning, so the Java
 * wrapper frees them, or borrowing, so the session keeps them. Integer codes are mapped to the
 * nested ItemIcon and UserPortionMode enums through swigToEnum. Strings from getState can be
 * handed back to restoreState. Lifetime follows the same rule as the other wrappers: delete,
 * reached from finalize too, frees the native object at most once.
 */
package com.zenvebex.perfectcommon.jni;

public class ActiveRecipe {
	/**
	 * The native address of the wrapped object; 0 after delete, and also the value sent for a null
	 * wrapper by getCPtr.
	 */
	private transient long swigCPtr;
	/**
	 * True when this wrapper must free the native object; cleared before the free so it happens
	 * once.
	 */
	private transient boolean swigCMemOwn;

	protected ActiveRecipe(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ActiveRecipe obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Clearing the flag first means a repeated delete or a finalize after an explicit
				// delete does not free twice.
				swigCMemOwn = false;
				coreJNI.delete_ActiveRecipe(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

  public boolean equals(Object obj) {
	   boolean equal = false;
	   if (obj instanceof ActiveRecipe)
	      equal = (((ActiveRecipe)obj).swigCPtr == this.swigCPtr);
	   return equal;
	}

	public int hashCode() {
	   // Only the low 32 bits of the address survive the cast, which keeps hashCode consistent
	   // with equals.
	   return (int)swigCPtr;
	}

  public static void setRecipeSounds(RecipeSounds rs) {
    // Static and not tied to any instance, so the sounds set here apply to whatever the native
    // side shares across recipes.
    coreJNI.ActiveRecipe_setRecipeSounds(RecipeSounds.getCPtr(rs), rs);
  }

  public static RecipeSounds getRecipeSounds() {
    long cPtr = coreJNI.ActiveRecipe_getRecipeSounds();
    // Wrapped without ownership, so discarding this wrapper never frees the native sounds object.
    return (cPtr == 0) ? null : new RecipeSounds(cPtr, false);
  }

  public static enum ItemIcon {
    iiNone,
    iiComplete,
    iiOver;

    public final int swigValue() {
      return swigValue;
    }

    public static ItemIcon swigToEnum(int swigValue) {
      // Each constant keeps the numeric code given to it by its constructor, and that code can
      // differ from its ordinal.
      ItemIcon[] swigValues = ItemIcon.class.getEnumConstants();
      // Fast path: when the constant at index swigValue carries that same code, it is returned
      // directly. With the default numbering 0, 1, 2, swigToEnum(1) returns iiComplete here.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback linear scan for codes that do not match their ordinal position.
      for (ItemIcon swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Unknown codes, including negative ones, end here, so any caller that converts a native
      // code can see this exception.
      throw new IllegalArgumentException("No enum " + ItemIcon.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ItemIcon() {
      // Default numbering uses the shared counter, so each constant gets the next code after the
      // previous one.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ItemIcon(int swigValue) {
      this.swigValue = swigValue;
      // An explicit code resets the counter, so a following default constant continues from code +
      // 1.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ItemIcon(ItemIcon swigEnum) {
      this.swigValue = swigEnum.swigValue;
      // Copies another constant's code, making both share it, and numbering resumes after it.
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because enum constructors may not read the enum's own
     * mutable static fields; the holder is initialized on first use, before any constant needs it.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }


  public static enum UserPortionMode {
    upmByWeight,
    upmByVolume,
    upmByCalories;

    public final int swigValue() {
      return swigValue;
    }

    public static UserPortionMode swigToEnum(int swigValue) {
      // Same lookup as ItemIcon: first the index shortcut, then a scan, and an exception when no
      // constant matches.
      UserPortionMode[] swigValues = UserPortionMode.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (UserPortionMode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + UserPortionMode.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private UserPortionMode() {
      // With all three constants using the default constructor, upmByWeight, upmByVolume and
      // upmByCalories get codes 0, 1 and 2.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private UserPortionMode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private UserPortionMode(UserPortionMode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }


	/**
	 * Passes both the pointers and the Java objects, and this wrapper owns the new native session.
	 */
	public ActiveRecipe(Recipe r, AppContext ac) {
		this(coreJNI.new_ActiveRecipe(Recipe.getCPtr(r), r, AppContext
				.getCPtr(ac), ac), true);
	}

	public void setActiveMealPlanMeal(int activeMealPlanId, String mealId) {
		coreJNI.ActiveRecipe_setActiveMealPlanMeal(swigCPtr, this,
				activeMealPlanId, mealId);
	}

	/**
	 * One call into the native session; whatever it prepares is read back through getItems,
	 * ingredients and the container accessors.
	 */
	public void build() {
		coreJNI.ActiveRecipe_build(swigCPtr, this);
	}

	public AppContext getContext() {
		long cPtr = coreJNI.ActiveRecipe_getContext(swigCPtr, this);
		// Borrowed pointer: the context stays owned by the native session, and discarding this
		// wrapper does not free it.
		return (cPtr == 0) ? null : new AppContext(cPtr, false);
	}

	public PerfectDB getDB() {
		long cPtr = coreJNI.ActiveRecipe_getDB(swigCPtr, this);
		// Borrowed, like getContext, so discarding the returned PerfectDB leaves the native
		// database alone.
		return (cPtr == 0) ? null : new PerfectDB(cPtr, false);
	}

	public Recipe getRecipe() {
		long cPtr = coreJNI.ActiveRecipe_getRecipe(swigCPtr, this);
		// Owning wrapper: the returned Recipe frees its native pointer when deleted, unlike the
		// borrowed context and database.
		return (cPtr == 0) ? null : new Recipe(cPtr, true);
	}

	public ActiveItemDeque getItems() {
		// Non-owning view of a deque held by the session, built without a null check.
		return new ActiveItemDeque(coreJNI.ActiveRecipe_getItems(swigCPtr, this), false);
	}

	public ArrowVec getLoopArrows() {
		// Also a borrowed view, so its contents depend on this session staying alive.
		return new ArrowVec(coreJNI.ActiveRecipe_getLoopArrows(swigCPtr, this),
				false);
	}

	public ActiveItem getActiveItem() {
		long cPtr = coreJNI.ActiveRecipe_getActiveItem(swigCPtr, this);
		// Each call builds a new owning wrapper, and a zero pointer gives null, so callers must
		// handle a missing active item.
		return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
	}

	public void setActiveItem(ActiveItem item) {
		coreJNI.ActiveRecipe_setActiveItem(swigCPtr, this, ActiveItem
				.getCPtr(item), item);
	}

    public boolean setActiveItemWithDirection(boolean up) {
      // Returns the native result as a boolean; up selects the direction of the move.
      return coreJNI.ActiveRecipe_setActiveItemWithDirection(swigCPtr, this, up);
    }

	public ActiveItem getParentActiveItem(ActiveItem p) {
		long cPtr = coreJNI.ActiveRecipe_getParentActiveItem(swigCPtr, this,
				ActiveItem.getCPtr(p), p);
		// Yields null when the native call finds no parent for p.
		return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
	}

	public void listenToScale(boolean listen) {
		coreJNI.ActiveRecipe_listenToScale(swigCPtr, this, listen);
	}

	public ScaleManager getScale() {
		// The scale manager is borrowed from the session, not owned by the returned wrapper.
		return new ScaleManager(coreJNI.ActiveRecipe_getScale(swigCPtr, this), false);
	}

	public void checkScaleConnectNotification() {
		coreJNI.ActiveRecipe_checkScaleConnectNotification(swigCPtr, this);
	}

	public float minServings() {
		return coreJNI.ActiveRecipe_minServings(swigCPtr, this);
	}

	public float maxServings() {
		return coreJNI.ActiveRecipe_maxServings(swigCPtr, this);
	}

	public float servingsIncrement() {
		return coreJNI.ActiveRecipe_servingsIncrement(swigCPtr, this);
	}

	public float maxContainerArea() {
		return coreJNI.ActiveRecipe_maxContainerArea(swigCPtr, this);
	}

	public boolean isFlipped() {
		return coreJNI.ActiveRecipe_isFlipped(swigCPtr, this);
	}

	public void flipBlendBlocks() {
		coreJNI.ActiveRecipe_flipBlendBlocks(swigCPtr, this);
	}

	public NutritionInfo calcCurrentNutrition() {
		// Returns a new owning NutritionInfo on each call, so every result is a separate native
		// object.
		return new NutritionInfo(coreJNI.ActiveRecipe_calcCurrentNutrition(swigCPtr, this), true);
	}

	public double calcTotalIngredientWeight() {
		return coreJNI.ActiveRecipe_calcTotalIngredientWeight(swigCPtr, this);
	}

	public float getRecipeAmountScale() {
		return coreJNI.ActiveRecipe_getRecipeAmountScale(swigCPtr, this);
	}

	public void resetServingsPortions() {
		coreJNI.ActiveRecipe_resetServingsPortions(swigCPtr, this);
	}

	public float getServings() {
		return coreJNI.ActiveRecipe_getServings(swigCPtr, this);
	}

	public float getRecipeServings() {
		return coreJNI.ActiveRecipe_getRecipeServings(swigCPtr, this);
	}

	public float getUserServings() {
		return coreJNI.ActiveRecipe_getUserServings(swigCPtr, this);
	}

	public void setUserServings(float servings) {
		coreJNI.ActiveRecipe_setUserServings(swigCPtr, this, servings);
	}

	public String portionName() {
		return coreJNI.ActiveRecipe_portionName(swigCPtr, this);
	}

	public void trackAmount(int percent) {
		coreJNI.ActiveRecipe_trackAmount(swigCPtr, this, percent);
	}

	public int getTrackedPercent() {
		return coreJNI.ActiveRecipe_getTrackedPercent(swigCPtr, this);
	}

	public UserPortionMode getPortionMode() {
		// Converts the native integer through swigToEnum, which throws IllegalArgumentException
		// for a code outside 0 to 2.
		return UserPortionMode.swigToEnum(coreJNI.ActiveRecipe_getPortionMode(swigCPtr, this));
	}

	public float getPortionScaleFactor() {
		return coreJNI.ActiveRecipe_getPortionScaleFactor(swigCPtr, this);
	}

	public void setPortionScaleFactor(float val) {
		coreJNI.ActiveRecipe_setPortionScaleFactor(swigCPtr, this, val);
	}

	public boolean setPortionGrams(float grams) {
		return coreJNI.ActiveRecipe_setPortionGrams(swigCPtr, this, grams);
	}

	public float portionGrams() {
		return coreJNI.ActiveRecipe_portionGrams(swigCPtr, this);
	}

	public boolean setPortionVolume(Amount a) {
		return coreJNI.ActiveRecipe_setPortionVolume(swigCPtr, this, Amount.getCPtr(a), a);
	}

	public Amount portionVolume() {
		// Owning wrapper around the returned amount, created without a null check.
		return new Amount(coreJNI.ActiveRecipe_portionVolume(swigCPtr, this), true);
	}

	public boolean setPortionCalories(float calories) {
		return coreJNI.ActiveRecipe_setPortionCalories(swigCPtr, this, calories);
	}

	public float portionCalories() {
		return coreJNI.ActiveRecipe_portionCalories(swigCPtr, this);
	}

	public float getScaledUserServings() {
		return coreJNI.ActiveRecipe_getScaledUserServings(swigCPtr, this);
	}

	public float maxCaloriesForRecipe() {
		return coreJNI.ActiveRecipe_maxCaloriesForRecipe(swigCPtr, this);
	}

	public NutritionInfo nutritionData() {
		return new NutritionInfo(coreJNI.ActiveRecipe_nutritionData(swigCPtr, this), true);
	}

	public void setLocked(boolean lock) {
		coreJNI.ActiveRecipe_setLocked(swigCPtr, this, lock);
	}

	public boolean isLocked() {
		return coreJNI.ActiveRecipe_isLocked(swigCPtr, this);
	}

	public void resize() {
		coreJNI.ActiveRecipe_resize(swigCPtr, this);
	}

	public boolean defaultProportions() {
		return coreJNI.ActiveRecipe_defaultProportions(swigCPtr, this);
	}

	public boolean hasOverpour() {
		return coreJNI.ActiveRecipe_hasOverpour(swigCPtr, this);
	}

	public void reset() {
		coreJNI.ActiveRecipe_reset(swigCPtr, this);
	}

	public void restoreOriginalAmounts() {
		coreJNI.ActiveRecipe_restoreOriginalAmounts(swigCPtr, this);
	}

	public boolean willAutoAdvance() {
		return coreJNI.ActiveRecipe_willAutoAdvance(swigCPtr, this);
	}

	public void setAutoAdvance(boolean enable) {
		coreJNI.ActiveRecipe_setAutoAdvance(swigCPtr, this, enable);
	}

	public ItemIcon iconToDisplay(ActiveItem activeItem) {
		// Maps the native code to iiNone, iiComplete or iiOver; any other code throws.
		return ItemIcon.swigToEnum(coreJNI.ActiveRecipe_iconToDisplay(swigCPtr, this, ActiveItem.getCPtr(activeItem), activeItem));
	}

	public boolean willDisplayNextButton(ActiveItem item) {
		return coreJNI.ActiveRecipe_willDisplayNextButton(swigCPtr, this, ActiveItem.getCPtr(item), item);
	}

	public boolean displayNextButton(ActiveItem item) {
		return coreJNI.ActiveRecipe_displayNextButton(swigCPtr, this, ActiveItem.getCPtr(item), item);
	}

	public boolean inProgress() {
		return coreJNI.ActiveRecipe_inProgress(swigCPtr, this);
	}

	public boolean isComplete() {
		return coreJNI.ActiveRecipe_isComplete(swigCPtr, this);
	}

	public RecipeNode finalContainerNode() {
		long cPtr = coreJNI.ActiveRecipe_finalContainerNode(swigCPtr, this);
		// A zero pointer gives null; otherwise the node wrapper owns its pointer.
		return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
	}

	public boolean userEditableContainerSize() {
		return coreJNI.ActiveRecipe_userEditableContainerSize(swigCPtr, this);
	}

	public boolean userEditableContainerShape() {
		return coreJNI.ActiveRecipe_userEditableContainerShape(swigCPtr, this);
	}

	public boolean userEditableContainer() {
		return coreJNI.ActiveRecipe_userEditableContainer(swigCPtr, this);
	}

	public float finalContainerWidth() {
		// Getter half of an overloaded native pair; the float-argument overload below sets the
		// same value.
		return coreJNI.ActiveRecipe_finalContainerWidth__SWIG_0(swigCPtr, this);
	}

	public float finalContainerLength() {
		return coreJNI.ActiveRecipe_finalContainerLength__SWIG_0(swigCPtr, this);
	}

	public long finalContainerShape() {
		// The shape is exchanged as a long in both directions, matching the setter's shape_flag.
		return coreJNI.ActiveRecipe_finalContainerShape__SWIG_0(swigCPtr, this);
	}

	public float finalContainerWidthDefault() {
		return coreJNI.ActiveRecipe_finalContainerWidthDefault(swigCPtr, this);
	}

	public float finalContainerLengthDefault() {
		return coreJNI.ActiveRecipe_finalContainerLengthDefault(swigCPtr, this);
	}

	public long finalContainerShapeDefault() {
		return coreJNI.ActiveRecipe_finalContainerShapeDefault(swigCPtr, this);
	}

	public void finalContainerWidth(float cm) {
		// The parameter is named cm, so width is passed in centimetres.
		coreJNI.ActiveRecipe_finalContainerWidth__SWIG_1(swigCPtr, this, cm);
	}

	public void finalContainerLength(float cm) {
		coreJNI.ActiveRecipe_finalContainerLength__SWIG_1(swigCPtr, this, cm);
	}

	public void finalContainerShape(long shape_flag) {
		coreJNI.ActiveRecipe_finalContainerShape__SWIG_1(swigCPtr, this, shape_flag);
	}

	public void finalContainerSetToDefault() {
		coreJNI.ActiveRecipe_finalContainerSetToDefault(swigCPtr, this);
	}

	public void setContainerDisplay(int containerId, int containerIndex, ActiveItem item) {
		coreJNI.ActiveRecipe_setContainerDisplay(swigCPtr, this, containerId, containerIndex, ActiveItem.getCPtr(item), item);
	}

	public ActiveItem getContainerDisplay(int containerId, int containerIndex) {
		long cPtr = coreJNI.ActiveRecipe_getContainerDisplay(swigCPtr, this, containerId, containerIndex);
		// Returns null when no item is registered for this container id and index.
		return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
	}

	public BuildNotifications notifications() {
		long cPtr = coreJNI.ActiveRecipe_notifications(swigCPtr, this);
		// Borrowed wrapper; null when the native call returns 0.
		return (cPtr == 0) ? null : new BuildNotifications(cPtr, false);
	}

	public void addTimer(PerfectCountdownTimer timer) {
		coreJNI.ActiveRecipe_addTimer(swigCPtr, this, PerfectCountdownTimer.getCPtr(timer), timer);
	}

	public void removeTimer(PerfectCountdownTimer timer) {
		coreJNI.ActiveRecipe_removeTimer(swigCPtr, this, PerfectCountdownTimer.getCPtr(timer), timer);
	}

	public PerfectTimerDeque timers() {
		// Owning wrapper, unlike ingredients and getItems, so the returned deque frees its native
		// storage when deleted.
		return new PerfectTimerDeque(coreJNI.ActiveRecipe_timers(swigCPtr, this), true);
	}

	public void stopAllTimers() {
		coreJNI.ActiveRecipe_stopAllTimers(swigCPtr, this);
	}

	public ActiveIngredientDeque ingredients() {
		// Borrowed view of the session's ingredient list.
		return new ActiveIngredientDeque(coreJNI.ActiveRecipe_ingredients(swigCPtr, this), false);
	}

	public ActiveItem nextItem(ActiveItem item) {
		long cPtr = coreJNI.ActiveRecipe_nextItem(swigCPtr, this, ActiveItem.getCPtr(item), item);
		// A zero pointer gives null, which a caller walking items with nextItem can take as the
		// end of the walk.
		return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
	}

	public String getState() {
		// Returns the session state as a string, which restoreState accepts back.
		return coreJNI.ActiveRecipe_getState(swigCPtr, this);
	}

	public void restoreState(String state) {
		// Takes a string from getState; this wrapper does not check its format.
		coreJNI.ActiveRecipe_restoreState(swigCPtr, this, state);
	}

	public boolean forceExpand() {
		return coreJNI.ActiveRecipe_forceExpand(swigCPtr, this);
	}

	public void refreshColors() {
		coreJNI.ActiveRecipe_refreshColors(swigCPtr, this);
	}

}
