/*
 * Wraps a native double-ended queue of Ingredient objects, giving Java end operations, indexed
 * access and slice operations that all forward the native address to coreJNI. Each instance
 * records whether it owns that storage; delete, directly or through finalize, frees owned storage
 * once and then zeroes the address. Elements read out come back as new owning Ingredient wrappers,
 * and elements passed in go over as native addresses.
 */
package com.zenvebex.perfectcommon.jni;

public class IngredientDeque {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IngredientDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IngredientDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The flag is cleared before the native delete so that a later finalize does not free the same
   * storage twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_IngredientDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IngredientDeque)
      equal = ((IngredientDeque)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public boolean empty() {
    return coreJNI.IngredientDeque_empty(swigCPtr, this);
  }
  
  public IngredientDeque() {
    this(coreJNI.new_IngredientDeque__SWIG_0(), true);
  }
  
  /**
   * Builds the deque from size and value; Ingredient.getCPtr turns a null value into address 0.
   */
  public IngredientDeque(long size, Ingredient value) {
    this(coreJNI.new_IngredientDeque__SWIG_1(size, Ingredient.getCPtr(value), value), true);
  }
  
  public IngredientDeque(long size) {
    this(coreJNI.new_IngredientDeque__SWIG_2(size), true);
  }
  
  /**
   * Copy construction from another deque; the new wrapper owns the result whether or not arg0 owns
   * its own storage.
   */
  public IngredientDeque(IngredientDeque arg0) {
    this(coreJNI.new_IngredientDeque__SWIG_3(IngredientDeque.getCPtr(arg0), arg0), true);
  }
  
  public void assign(long n, Ingredient value) {
    coreJNI.IngredientDeque_assign(swigCPtr, this, n, Ingredient.getCPtr(value), value);
  }
  
  public void swap(IngredientDeque x) {
    coreJNI.IngredientDeque_swap(swigCPtr, this, IngredientDeque.getCPtr(x), x);
  }
  
  public long size() {
    return coreJNI.IngredientDeque_size(swigCPtr, this);
  }
  
  public long max_size() {
    return coreJNI.IngredientDeque_max_size(swigCPtr, this);
  }
  
  public void resize(long n, Ingredient c) {
    coreJNI.IngredientDeque_resize__SWIG_0(swigCPtr, this, n, Ingredient.getCPtr(c), c);
  }
  
  public void resize(long n) {
    coreJNI.IngredientDeque_resize__SWIG_1(swigCPtr, this, n);
  }
  
  public Ingredient front() {
    long cPtr = coreJNI.IngredientDeque_front(swigCPtr, this);
    // Address 0 becomes null; any other address is wrapped as owning, so that Ingredient frees its
    // native object when deleted.
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }
  
  public Ingredient back() {
    long cPtr = coreJNI.IngredientDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }
  
  public void push_front(Ingredient x) {
    // Passing this along with the address keeps the deque reachable for the length of the native
    // call, so its finalizer cannot free the storage during it.
    coreJNI.IngredientDeque_push_front(swigCPtr, this, Ingredient.getCPtr(x), x);
  }
  
  public void push_back(Ingredient x) {
    coreJNI.IngredientDeque_push_back(swigCPtr, this, Ingredient.getCPtr(x), x);
  }
  
  public void pop_front() {
    coreJNI.IngredientDeque_pop_front(swigCPtr, this);
  }
  
  public void pop_back() {
    coreJNI.IngredientDeque_pop_back(swigCPtr, this);
  }
  
  public void clear() {
    coreJNI.IngredientDeque_clear(swigCPtr, this);
  }
  
  public Ingredient getitem(int i) {
    long cPtr = coreJNI.IngredientDeque_getitem(swigCPtr, this, i);
    return (cPtr == 0) ? null : new Ingredient(cPtr, true);
  }
  
  public void setitem(int i, Ingredient x) {
    coreJNI.IngredientDeque_setitem(swigCPtr, this, i, Ingredient.getCPtr(x), x);
  }
  
  public void delitem(int i) {
    coreJNI.IngredientDeque_delitem(swigCPtr, this, i);
  }
  
  public IngredientDeque getslice(int i, int j) {
    // The slice comes back as its own deque wrapper, which owns and frees its native storage.
    return new IngredientDeque(coreJNI.IngredientDeque_getslice(swigCPtr, this, i, j), true);
  }
  
  public void setslice(int i, int j, IngredientDeque v) {
    coreJNI.IngredientDeque_setslice(swigCPtr, this, i, j, IngredientDeque.getCPtr(v), v);
  }
  
  public void delslice(int i, int j) {
    coreJNI.IngredientDeque_delslice(swigCPtr, this, i, j);
  }
  
}
