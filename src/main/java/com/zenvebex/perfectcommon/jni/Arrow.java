/*
 * Wraps a native arrow that links a start and an end ActiveItem with an integer color, and follows
 * the same address, ownership and delete rules as AppContext.
 */
package com.zenvebex.perfectcommon.jni;

public class Arrow {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Arrow(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Arrow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_Arrow(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Arrow)
      equal = ((Arrow)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * Creates the native arrow and owns it, so delete or finalize frees it; null items reach native
   * code as address 0.
   */
  public Arrow(ActiveItem _start, ActiveItem _end, int _color) {
    this(coreJNI.new_Arrow(ActiveItem.getCPtr(_start), _start, ActiveItem.getCPtr(_end), _end, _color), true);
  }

  public ActiveItem getStartItem() {
    // Each call returns a new owning ActiveItem wrapper, as getEndItem does; the result is null
    // when the native address is 0.
    long cPtr = coreJNI.Arrow_getStartItem(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
  }

  public ActiveItem getEndItem() {
    long cPtr = coreJNI.Arrow_getEndItem(swigCPtr, this);
    return (cPtr == 0) ? null : new ActiveItem(cPtr, true);
  }

  public int getColor() {
    return coreJNI.Arrow_getColor(swigCPtr, this);
  }

}
