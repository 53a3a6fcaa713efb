/*
 * Wraps a native meal-plan list item so that Java can ask its row kind and whether it uses a dark
 * background. The nested enum turns the integer kind returned by native code into a constant, with
 * numbering given by declaration order unless a constant sets its own value.
 */
package com.zenvebex.perfectcommon.jni;

public class EditMealPlanItem {
	private transient long swigCPtr;
	private transient boolean swigCMemOwn;

	protected EditMealPlanItem(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(EditMealPlanItem obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				coreJNI.delete_EditMealPlanItem(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof EditMealPlanItem)
			equal = ((EditMealPlanItem) obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	@Override
	public int hashCode() {
		return (int) swigCPtr;
	}

	/**
	 * Creates a new native item and owns it.
	 */
	public EditMealPlanItem() {
		this(coreJNI.new_EditMealPlanItem(), true);
	}

	public ItemType getType() {
		// The native integer is looked up in ItemType; a value with no matching constant throws
		// IllegalArgumentException.
		return ItemType.swigToEnum(coreJNI.EditMealPlanItem_getType(swigCPtr, this));
	}

	public boolean darkBackground() {
		return coreJNI.EditMealPlanItem_darkBackground(swigCPtr, this);
	}

	public enum ItemType {
		PlanHeader,
		DayHeaderClosed,
		DayHeader,
		Meal,
		AddMeal,
		AddDay,
		Invalid;

		public final int swigValue() {
			return swigValue;
		}

		/**
		 * Fast path: the value is used as an array index, which works when constants are numbered
		 * by position; for example 3 selects Meal, whose value is 3. Otherwise a linear scan
		 * handles explicit values, and -1 or 7 falls through to the exception.
		 */
		public static ItemType swigToEnum(int swigValue) {
			ItemType[] swigValues = ItemType.class.getEnumConstants();
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (ItemType swigEnum : swigValues)
				if (swigEnum.swigValue == swigValue)
					return swigEnum;
			throw new IllegalArgumentException("No enum " + ItemType.class + " with value " + swigValue);
		}

		private ItemType() {
			// Takes the next counter value, so constants using this constructor are numbered 0
			// through 6, PlanHeader to Invalid.
			this.swigValue = SwigNext.next++;
		}

		/**
		 * Resets the counter so that constants declared after this one continue from swigValue +
		 * 1.
		 */
		private ItemType(int swigValue) {
			this.swigValue = swigValue;
			SwigNext.next = swigValue + 1;
		}

		/**
		 * Copies another constant's value and moves the counter on from it.
		 */
		private ItemType(ItemType swigEnum) {
			this.swigValue = swigEnum.swigValue;
			SwigNext.next = this.swigValue + 1;
		}

		private final int swigValue;

		// Enum constructors cannot touch the enum's own static fields, so the counter lives here.
		private static class SwigNext {
			private static int next = 0;
		}
	}

}
