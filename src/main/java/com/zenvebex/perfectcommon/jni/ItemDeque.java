/*
 * ItemDeque wraps a native double-ended queue of items. Construction, size queries, insertion and
 * removal at either end, and indexed and slice access all go through coreJNI with the deque's
 * address. Item arguments travel as their address plus the object, with 0 for null. Returned items
 * are wrapped in new Item objects marked as owning, and getslice wraps the returned deque the same
 * way, so the caller's wrapper releases what it receives when it is deleted or finalized.
 */
package com.zenvebex.perfectcommon.jni;

public class ItemDeque {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
 
  protected ItemDeque(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ItemDeque obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ItemDeque(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj){
    boolean equal = false;
    if(obj instanceof ItemDeque)
      equal = ((ItemDeque)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode(){
    return (int)this.swigCPtr;
  }

  public boolean empty() {
    return coreJNI.ItemDeque_empty(swigCPtr, this);
  }

  public  ItemDeque() {
    this(coreJNI.new_ItemDeque__SWIG_0(), true);
  }
  
  public  ItemDeque(long size, Item value) {
    this(coreJNI.new_ItemDeque__SWIG_1(size, Item.getCPtr(value), value), true);
  }
  
  public  ItemDeque(long size) {
    this(coreJNI.new_ItemDeque__SWIG_2(size), true);
  }
  
  /**
   * A null other is passed as address 0.
   */
  public  ItemDeque(ItemDeque other) {
    this(coreJNI.new_ItemDeque__SWIG_3(ItemDeque.getCPtr(other), other), true);
  }
  
  public  void assign(long n, Item value) {
    coreJNI.ItemDeque_assign(swigCPtr, this, n, Item.getCPtr(value), value);
  }
  
  public  void swap(ItemDeque x) {
    coreJNI.ItemDeque_swap(swigCPtr, this, ItemDeque.getCPtr(x), x);
  }
  
  public  long size() {
    return coreJNI.ItemDeque_size(swigCPtr, this);
  }
  
  public  long max_size() {
    return coreJNI.ItemDeque_max_size(swigCPtr, this);
  }
  
  public  void resize(long n, Item c) {
    coreJNI.ItemDeque_resize__SWIG_0(swigCPtr, this, n, Item.getCPtr(c), c);
  }
  
  public  void resize(long n) {
    coreJNI.ItemDeque_resize__SWIG_1(swigCPtr, this, n);
  }
  
  public  Item front() {
    // A zero address yields null instead of a wrapper. Any other address gets a new Item built
    // with ownership true, so that Item's delete will call delete_Item on it; back and getitem
    // work the same way.
    long cPtr = coreJNI.ItemDeque_front(swigCPtr, this);
    return (cPtr == 0) ? null : new Item(cPtr, true);
  }
  
  public  Item back() {
    long cPtr = coreJNI.ItemDeque_back(swigCPtr, this);
    return (cPtr == 0) ? null : new Item(cPtr, true);
  }
  
  public  void push_front(Item x) {
    coreJNI.ItemDeque_push_front(swigCPtr, this, Item.getCPtr(x), x);
  }
  
  public  void push_back(Item x) {
    coreJNI.ItemDeque_push_back(swigCPtr, this, Item.getCPtr(x), x);
  }
  
  public  void pop_front() {
    coreJNI.ItemDeque_pop_front(swigCPtr, this);
  }
  
  public  void pop_back() {
    coreJNI.ItemDeque_pop_back(swigCPtr, this);
  }
  
  public  void clear() {
    coreJNI.ItemDeque_clear(swigCPtr, this);
  }
  
  public  Item getitem(int i) {
    long cPtr = coreJNI.ItemDeque_getitem(swigCPtr, this, i);
    return (cPtr == 0) ? null : new Item(cPtr, true);
  }
  
  public  void setitem(int i, Item x) {
    coreJNI.ItemDeque_setitem(swigCPtr, this, i, Item.getCPtr(x), x);
  }
  
  public  void delitem(int i) {
    coreJNI.ItemDeque_delitem(swigCPtr, this, i);
  }
  
  public  ItemDeque getslice(int i, int j) {
    // The returned deque is wrapped with ownership true, so its own delete or finalize calls
    // delete_ItemDeque on the slice's address.
    return new ItemDeque(coreJNI.ItemDeque_getslice(swigCPtr, this, i, j), true);
  }
  
  public  void setslice(int i, int j, ItemDeque v) {
    coreJNI.ItemDeque_setslice(swigCPtr, this, i, j, ItemDeque.getCPtr(v), v);
  }
  
  public  void delslice(int i, int j) {
    coreJNI.ItemDeque_delslice(swigCPtr, this, i, j);
  }
  
}
