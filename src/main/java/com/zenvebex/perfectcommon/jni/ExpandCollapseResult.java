/*
 * Wraps a native record with an open flag and start and end values. Each getter and setter passes
 * the held address to coreJNI, and the no-argument constructor allocates a record that this
 * wrapper owns and frees on delete() or finalization.
 */
package com.zenvebex.perfectcommon.jni;

public class ExpandCollapseResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ExpandCollapseResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ExpandCollapseResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and clears ownership before freeing, so a manual delete() followed by finalize()
   * frees the record only once.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ExpandCollapseResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Compares addresses, so two wrappers of the same record are equal.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ExpandCollapseResult)
      equal = ((ExpandCollapseResult)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setOpen(boolean value) {
    coreJNI.ExpandCollapseResult_open_set(swigCPtr, this, value);
  }

  public boolean getOpen() {
    return coreJNI.ExpandCollapseResult_open_get(swigCPtr, this);
  }

  /**
   * Start and end are carried as Java longs across the call.
   */
  public void setStart(long value) {
    coreJNI.ExpandCollapseResult_start_set(swigCPtr, this, value);
  }

  public long getStart() {
    return coreJNI.ExpandCollapseResult_start_get(swigCPtr, this);
  }

  public void setEnd(long value) {
    coreJNI.ExpandCollapseResult_end_set(swigCPtr, this, value);
  }

  public long getEnd() {
    return coreJNI.ExpandCollapseResult_end_get(swigCPtr, this);
  }

  public ExpandCollapseResult() {
    this(coreJNI.new_ExpandCollapseResult(), true);
  }

}
