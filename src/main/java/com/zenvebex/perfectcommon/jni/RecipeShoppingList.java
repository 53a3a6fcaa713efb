/*
 * Wraps a native list of RecipeShoppingListEntry records behind a long pointer handle, and every
 * operation is forwarded through coreJNI. A wrapper built by a public constructor or returned by
 * getslice owns its native storage and frees it in delete(), which finalize() also calls. Element
 * accessors return entry wrappers that point into this list and do not own them. Mutators take
 * entry wrappers and pass their native pointers on.
 */
package com.zenvebex.perfectcommon.jni;

public class RecipeShoppingList {
  /**
   * Native address of the wrapped list; delete() sets it to zero.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper is responsible for freeing the native list.
   */
  protected transient boolean swigCMemOwn;

  protected RecipeShoppingList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers in the package pass this list to native calls; a null list becomes pointer
   * 0.
   */
  protected static long getCPtr(RecipeShoppingList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free, so a second delete() or the later
   * finalizer skips the free. Synchronized keeps an explicit call and the finalizer from
   * interleaving.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_RecipeShoppingList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Equality is by native address, so two distinct Java wrappers around the same list compare
   * equal.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof RecipeShoppingList) {
      if (((RecipeShoppingList)obj).swigCPtr == this.swigCPtr) {
			  equal = true;
      }
      else {
			  equal = false;
      }
    }
    return equal;
  }
  
  /**
   * Keeps the low 32 bits of the address, e.g. 0x100000005 hashes to 5; equal addresses give equal
   * hashes, which matches equals.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean empty() {
    return coreJNI.RecipeShoppingList_empty(swigCPtr, this);
  }

  public RecipeShoppingList() {
    this(coreJNI.new_RecipeShoppingList__SWIG_0(), true);
  }

  /**
   * The entry object is passed along with its pointer so it stays reachable, and its finalizer
   * cannot free it during the native call.
   */
  public RecipeShoppingList(long size, RecipeShoppingListEntry value) {
    this(coreJNI.new_RecipeShoppingList__SWIG_1(size, RecipeShoppingListEntry.getCPtr(value), value), true);
  }

  public RecipeShoppingList(long size) {
    this(coreJNI.new_RecipeShoppingList__SWIG_2(size), true);
  }

  public RecipeShoppingList(RecipeShoppingList other) {
    this(coreJNI.new_RecipeShoppingList__SWIG_3(RecipeShoppingList.getCPtr(other), other), true);
  }

  public void assign(long n, RecipeShoppingListEntry value) {
    coreJNI.RecipeShoppingList_assign(swigCPtr, this, n, RecipeShoppingListEntry.getCPtr(value), value);
  }

  public void swap(RecipeShoppingList x) {
    coreJNI.RecipeShoppingList_swap(swigCPtr, this, RecipeShoppingList.getCPtr(x), x);
  }

  public long size() {
    return coreJNI.RecipeShoppingList_size(swigCPtr, this);
  }

  public long max_size() {
    return coreJNI.RecipeShoppingList_max_size(swigCPtr, this);
  }

  public void resize(long n, RecipeShoppingListEntry c) {
    coreJNI.RecipeShoppingList_resize__SWIG_0(swigCPtr, this, n, RecipeShoppingListEntry.getCPtr(c), c);
  }

  public void resize(long n) {
    coreJNI.RecipeShoppingList_resize__SWIG_1(swigCPtr, this, n);
  }

  /**
   * The wrapper does not own the element and never frees it, so it depends on this list keeping
   * that entry alive.
   */
  public RecipeShoppingListEntry front() {
    return new RecipeShoppingListEntry(coreJNI.RecipeShoppingList_front(swigCPtr, this), false);
  }

  public RecipeShoppingListEntry back() {
    return new RecipeShoppingListEntry(coreJNI.RecipeShoppingList_back(swigCPtr, this), false);
  }

  public void push_front(RecipeShoppingListEntry x) {
    coreJNI.RecipeShoppingList_push_front(swigCPtr, this, RecipeShoppingListEntry.getCPtr(x), x);
  }

  public void push_back(RecipeShoppingListEntry x) {
    coreJNI.RecipeShoppingList_push_back(swigCPtr, this, RecipeShoppingListEntry.getCPtr(x), x);
  }

  public void pop_front() {
    coreJNI.RecipeShoppingList_pop_front(swigCPtr, this);
  }

  public void pop_back() {
    coreJNI.RecipeShoppingList_pop_back(swigCPtr, this);
  }

  public void clear() {
    coreJNI.RecipeShoppingList_clear(swigCPtr, this);
  }

  public RecipeShoppingListEntry getitem(int i) {
    return new RecipeShoppingListEntry(coreJNI.RecipeShoppingList_getitem(swigCPtr, this, i), false);
  }

  public void setitem(int i, RecipeShoppingListEntry x) {
    coreJNI.RecipeShoppingList_setitem(swigCPtr, this, i, RecipeShoppingListEntry.getCPtr(x), x);
  }

  public void delitem(int i) {
    coreJNI.RecipeShoppingList_delitem(swigCPtr, this, i);
  }

  /**
   * Unlike getitem, this returns a new native list that the returned wrapper owns.
   */
  public RecipeShoppingList getslice(int i, int j) {
    return new RecipeShoppingList(coreJNI.RecipeShoppingList_getslice(swigCPtr, this, i, j), true);
  }

  public void setslice(int i, int j, RecipeShoppingList v) {
    coreJNI.RecipeShoppingList_setslice(swigCPtr, this, i, j, RecipeShoppingList.getCPtr(v), v);
  }

  public void delslice(int i, int j) {
    coreJNI.RecipeShoppingList_delslice(swigCPtr, this, i, j);
  }

}
