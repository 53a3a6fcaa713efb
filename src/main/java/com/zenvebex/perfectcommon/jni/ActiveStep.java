/*
 * Java wrapper around a native active recipe step. Each method forwards to a native call through
 * coreJNI, passing the stored native pointer and this object. Construction either creates a new
 * native step from a recipe and node, or adopts an existing pointer. The class keeps its own
 * pointer and ownership flag alongside those of the base ActiveItem, and delete releases this
 * level first and then the base. Nested enums turn native int codes back into Java constants with
 * swigToEnum, and RunResponse wraps the native result of run.
 */
package com.zenvebex.perfectcommon.jni;

public class ActiveStep extends ActiveItem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Creates a new native step for the recipe and node and takes ownership, so delete or
   * finalization releases it.
   */
  public ActiveStep(ActiveRecipe recipe, RecipeNode node) {
    this(coreJNI.new_ActiveStep(ActiveRecipe.getCPtr(recipe), recipe, RecipeNode.getCPtr(node), node), true);
  }
  
  public void build(RecipeNode node, ActiveItemDeque flatItems, ActiveIngredientDeque neededForFlatItems) {
    coreJNI.ActiveStep_build(swigCPtr, this, RecipeNode.getCPtr(node), node, ActiveItemDeque.getCPtr(flatItems), flatItems, ActiveIngredientDeque.getCPtr(neededForFlatItems), neededForFlatItems);
  }
  
  public Action getAction() {
    // A zero pointer from the native side becomes null. Any other pointer becomes an Action
    // wrapper that owns what it was given and frees it when deleted.
    long cPtr = coreJNI.ActiveStep_getAction(swigCPtr, this);
    return (cPtr == 0) ? null : new Action(cPtr, true);
  }
  
  public Action.advance_trigger_t getAdvanceTrigger() {
    // The native side returns an int that swigToEnum maps back to a constant. An int with no
    // matching constant throws IllegalArgumentException.
    return Action.advance_trigger_t.swigToEnum(coreJNI.ActiveStep_getAdvanceTrigger(swigCPtr, this));
  }
  
  public boolean isTimedItem() {
    return coreJNI.ActiveStep_isTimedItem(swigCPtr, this);
  }
  
  public float rotate() {
    return coreJNI.ActiveStep_rotate(swigCPtr, this);
  }
  
  public void setUserTimerTemp(float _time, float _temp, boolean useSource) {
    coreJNI.ActiveStep_setUserTimerTemp(swigCPtr, this, _time, _temp, useSource);
  }
  
  public boolean hasUserAmount() {
    return coreJNI.ActiveStep_hasUserAmount(swigCPtr, this);
  }
  
  public void startTimer() {
    coreJNI.ActiveStep_startTimer(swigCPtr, this);
  }
  
  public void pauseTimer() {
    coreJNI.ActiveStep_pauseTimer(swigCPtr, this);
  }
  
  public void resetTimer() {
    coreJNI.ActiveStep_resetTimer(swigCPtr, this);
  }
  
  public void refreshTimer() {
    coreJNI.ActiveStep_refreshTimer(swigCPtr, this);
  }
  
  public float totalCountdownSeconds() {
    return coreJNI.ActiveStep_totalCountdownSeconds(swigCPtr, this);
  }
  
  public float currentCountdownSeconds() {
    return coreJNI.ActiveStep_currentCountdownSeconds(swigCPtr, this);
  }
  
  public float currentCountdownSecondsNoPoll() {
    return coreJNI.ActiveStep_currentCountdownSecondsNoPoll(swigCPtr, this);
  }
  
  public boolean countdownRunning() {
    return coreJNI.ActiveStep_countdownRunning(swigCPtr, this);
  }
  
  public void removeUserAmounts() {
    coreJNI.ActiveStep_removeUserAmounts(swigCPtr, this);
  }
  
  public boolean isBlenderStep() {
    return coreJNI.ActiveStep_isBlenderStep(swigCPtr, this);
  }
  
  public boolean isRunnable() {
    return coreJNI.ActiveStep_isRunnable(swigCPtr, this);
  }
  
  public RunResponse run(int buttonIndex) {
    // Each call wraps the native result in a new owned RunResponse. Unlike getAction, there is no
    // null check; the no-argument overload below calls a separate native entry point.
    return new RunResponse(coreJNI.ActiveStep_run__SWIG_0(swigCPtr, this, buttonIndex), true);
  }
  
  public RunResponse run() {
    return new RunResponse(coreJNI.ActiveStep_run__SWIG_1(swigCPtr, this), true);
  }
  
  public String getRunButtonText() {
    return coreJNI.ActiveStep_getRunButtonText(swigCPtr, this);
  }
  
  public String getRunButtonInfo() {
    return coreJNI.ActiveStep_getRunButtonInfo(swigCPtr, this);
  }
  
  public AutoTareState getAutoTareState() {
    return AutoTareState.swigToEnum(coreJNI.ActiveStep_getAutoTareState(swigCPtr, this));
  }
  
  public void markComplete(boolean withSideEffects) {
    coreJNI.ActiveStep_markComplete__SWIG_0(swigCPtr, this, withSideEffects);
  }
  
  /**
   * Calls a distinct native entry point that takes no withSideEffects value, so that choice is
   * made on the native side.
   */
  public void markComplete() {
    coreJNI.ActiveStep_markComplete__SWIG_1(swigCPtr, this);
  }
  
  protected ActiveStep(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer with ownership set to true, while this level records
    // cMemoryOwn in its own flag. Both pointers are dropped in delete.
    super(coreJNI.ActiveStep_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ActiveStep obj) {
    // A null step maps to a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    // Finalization takes the same release path as an explicit delete. The cleared flag and zeroed
    // pointer turn a second call into a no-op at this level.
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // The flag is cleared before the native delete, so a repeat call cannot free the same
        // object twice, for example the finalizer running after an explicit delete.
        swigCMemOwnDerived = false;
        coreJNI.delete_ActiveStep(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base is released on every call, even when this level's pointer was already zero.
    super.delete();
  }



public static final int RunDefault = -1;



public static final int RunAction = 0;



public static final int RunCancel = 1;



@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof ActiveStep)
			equal = (((ActiveStep) obj).swigCPtr == this.swigCPtr);
		return equal;
	}
  
	@Override
	public int hashCode() {
		// Truncates the 64-bit pointer to its low 32 bits. Equal pointers still give equal hashes,
		// which keeps this consistent with equals.
		return (int)swigCPtr;
	}

/**
 * Constants without explicit values are numbered in declaration order by the SwigNext counter, so
 * tsInstructions is 0 and tsFinished is 5.
 */
public enum TimerState {
    tsInstructions,tsTime,tsTimeUpdate,tsTimePause,tsBeginRange,tsFinished;

    public final int swigValue() {
      return swigValue;
    }

    public static TimerState swigToEnum(int swigValue) {
      TimerState[] swigValues = TimerState.class.getEnumConstants();
      // Fast path: when the value is in range and the constant at that index carries it, return
      // that constant directly, e.g. swigToEnum(2) gives tsTimeUpdate. Otherwise scan all
      // constants, and throw if none matches.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (TimerState swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + TimerState.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private TimerState() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private TimerState(int swigValue) {
      this.swigValue = swigValue;
      // Sets the counter one past an explicit value so later constants without a value continue
      // from it. For example, a constant given 10 makes the next one 11.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private TimerState(TimerState swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because enum constants are built before the enum's own
     * static fields are initialized. The nested class is initialized on first use, so next is 0
     * before the first constant reads it.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }


/**
 * Numbered 0 to 2 in declaration order. getAutoTareState maps the native code through swigToEnum,
 * which uses the same lookup as TimerState.
 */
public enum AutoTareState {
    atUnstable,atStable,atAuto;

    public final int swigValue() {
      return swigValue;
    }

    public static AutoTareState swigToEnum(int swigValue) {
      AutoTareState[] swigValues = AutoTareState.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (AutoTareState swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + AutoTareState.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private AutoTareState() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private AutoTareState(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private AutoTareState(AutoTareState swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }


/**
 * Holds a native run result: a result code plus message, action and cancel texts. Each getter and
 * setter reads or writes the native field directly, so nothing is cached on the Java side.
 */
public static class RunResponse {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    protected RunResponse(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    
    protected static long getCPtr(RunResponse obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
      delete();
    }
    
  /**
   * Same release pattern as the outer class, but with a single pointer and flag and no base to
   * release.
   */
  public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          coreJNI.delete_ActiveStep_RunResponse(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  @Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof RunResponse)
			equal = (((RunResponse) obj).swigCPtr == this.swigCPtr);
		return equal;
	}
  
	@Override
	public int hashCode() {
		return (int)swigCPtr;
	}

  public void setResult(RunResponse.Result value) {
      // Passes the constant's int code. A null value throws NullPointerException before any native
      // call.
      coreJNI.ActiveStep_RunResponse_result_set(swigCPtr, this, value.swigValue());
    }

  public RunResponse.Result getResult() {
      return RunResponse.Result.swigToEnum(coreJNI.ActiveStep_RunResponse_result_get(swigCPtr, this));
    }

  public void setMessage(String value) {
      coreJNI.ActiveStep_RunResponse_message_set(swigCPtr, this, value);
    }

  public String getMessage() {
      return coreJNI.ActiveStep_RunResponse_message_get(swigCPtr, this);
    }

  public void setActionText(String value) {
      coreJNI.ActiveStep_RunResponse_actionText_set(swigCPtr, this, value);
    }

  public String getActionText() {
      return coreJNI.ActiveStep_RunResponse_actionText_get(swigCPtr, this);
    }

  public void setCancelText(String value) {
      coreJNI.ActiveStep_RunResponse_cancelText_set(swigCPtr, this, value);
    }

  public String getCancelText() {
      return coreJNI.ActiveStep_RunResponse_cancelText_get(swigCPtr, this);
    }

  public RunResponse() {
      // Creates a fresh native response and owns it.
      this(coreJNI.new_ActiveStep_RunResponse(), true);
    }


/**
 * rrOk, rrFail and rrFailWithQuery map to 0, 1 and 2 by the same counter scheme.
 */
public enum Result {
    rrOk,rrFail,rrFailWithQuery;

      public final int swigValue() {
        return swigValue;
      }

      public static Result swigToEnum(int swigValue) {
        Result[] swigValues = Result.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
          return swigValues[swigValue];
        for (Result swigEnum : swigValues)
          if (swigEnum.swigValue == swigValue)
            return swigEnum;
        throw new IllegalArgumentException("No enum " + Result.class + " with value " + swigValue);
      }

      @SuppressWarnings("unused")
      private Result() {
        this.swigValue = SwigNext.next++;
      }

      @SuppressWarnings("unused")
      private Result(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
      }

      @SuppressWarnings("unused")
      private Result(Result swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
      }

      private final int swigValue;

      private static class SwigNext {
        private static int next = 0;
      }
    }

  }

}
