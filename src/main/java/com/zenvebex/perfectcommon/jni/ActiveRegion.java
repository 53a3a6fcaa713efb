/*
 * Wraps a native region object tied to an ActiveRecipe and a container RecipeNode, layered on
 * ActiveItem. It keeps its own derived pointer next to the upcast pointer given to ActiveItem.
 * delete frees the derived part at most once and then calls ActiveItem's delete.
 */
package com.zenvebex.perfectcommon.jni;

public class ActiveRegion extends ActiveItem {

	private transient long swigCPtr;
	private transient boolean swigCMemOwnDerived;

	protected ActiveRegion(long cPtr, boolean cMemoryOwn) {
		// ActiveItem always owns the upcast handle; cMemoryOwn covers only the derived pointer
		// freed here.
		super(coreJNI.ActiveRegion_SWIGSmartPtrUpcast(cPtr), true);
		swigCMemOwnDerived = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ActiveRegion obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwnDerived) {
				// Cleared before the native call, so a repeated delete or a finalize skips it.
				swigCMemOwnDerived = false;
				coreJNI.delete_ActiveRegion(swigCPtr);
			}
			swigCPtr = 0;
		}
		// Reached even when swigCPtr is already 0, so ActiveItem's delete runs on every call.
		super.delete();
	}

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ActiveRegion)
      equal = (((ActiveRegion)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

	public ActiveRegion(ActiveRecipe r, RecipeNode container) {
		this(coreJNI
				.new_ActiveRegion(ActiveRecipe.getCPtr(r), r,
						RecipeNode.getCPtr(container), container), true);
	}

}
