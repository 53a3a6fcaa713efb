/*
 * Wraps a native map from ListLocation keys to RecipeNode values, and every method forwards the
 * map's address and the key's address to coreJNI. The public constructors create a map that this
 * wrapper owns and frees in delete or finalize. get returns an owning RecipeNode wrapper, or null
 * when native code yields address 0.
 */
package com.zenvebex.perfectcommon.jni;

public class ContainerMap {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ContainerMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ContainerMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the address is zeroed, so repeated calls free
   * the map at most once.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ContainerMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ContainerMap)
      equal = ((ContainerMap)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public ContainerMap() {
    this(coreJNI.new_ContainerMap__SWIG_0(), true);
  }

  public ContainerMap(ContainerMap arg0) {
    // Copies from the given map's address; a null argument is passed to native code as 0.
    this(coreJNI.new_ContainerMap__SWIG_1(getCPtr(arg0), arg0), true);
  }

  public long size() {
    return coreJNI.ContainerMap_size(swigCPtr, this);
  }

  public boolean empty() {
    return coreJNI.ContainerMap_empty(swigCPtr, this);
  }

  public void clear() {
    coreJNI.ContainerMap_clear(swigCPtr, this);
  }

  public RecipeNode get(ListLocation key) {
    long cPtr = coreJNI.ContainerMap_get(swigCPtr, this, ListLocation.getCPtr(key), key);
    return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
  }

  public void set(ListLocation key, RecipeNode x) {
    // Both the key and the value are passed with their addresses, so they stay reachable during
    // the call.
    coreJNI.ContainerMap_set(swigCPtr, this, ListLocation.getCPtr(key), key, RecipeNode.getCPtr(x), x);
  }

  public void del(ListLocation key) {
    coreJNI.ContainerMap_del(swigCPtr, this, ListLocation.getCPtr(key), key);
  }

  public boolean has_key(ListLocation key) {
    return coreJNI.ContainerMap_has_key(swigCPtr, this, ListLocation.getCPtr(key), key);
  }

}
