/*
 * Wraps a native active container built from an active recipe and a recipe node. Apart from
 * creation, release and identity, it adds nothing to what ActiveItem provides. Like Action, it
 * keeps its own handle plus an upcast handle always owned by the base, and delete releases its own
 * before calling the base delete.
 */
package com.zenvebex.perfectcommon.jni;

public class ActiveContainer extends ActiveItem {
	private transient long swigCPtr;
	private transient boolean swigCMemOwnDerived;

	protected ActiveContainer(long cPtr, boolean cMemoryOwn) {
		// The base is always given ownership of the upcast handle; cMemoryOwn applies only to
		// swigCPtr.
		super(coreJNI.ActiveContainer_SWIGSmartPtrUpcast(cPtr), true);
		swigCMemOwnDerived = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ActiveContainer obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwnDerived) {
				swigCMemOwnDerived = false;
				coreJNI.delete_ActiveContainer(swigCPtr);
			}
			swigCPtr = 0;
		}
		// Called even when this handle was already zero, so the base handle is also released.
		super.delete();
	}

	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof ActiveContainer)
			equal = ((ActiveContainer)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	public int hashCode() {
		return (int)swigCPtr;
	}

	/**
	 * A null recipe or node is sent as handle zero; the new native container is owned by this
	 * wrapper.
	 */
	public ActiveContainer(ActiveRecipe recipe, RecipeNode node) {
		this(coreJNI.new_ActiveContainer(ActiveRecipe.getCPtr(recipe), recipe, RecipeNode.getCPtr(node), node), true);
	}

}
