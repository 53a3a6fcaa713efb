/*
 * ItemTag wraps a native record linking an item to a tag, holding local and remote identifiers, a
 * deleted flag, a remote update time and an author. Each property is a pair of overloads: the one
 * with an argument writes, the one without reads, and both forward to coreJNI with the tag's
 * address. local_id has only a reader, so from Java it can be given only through the int
 * constructor. Wrappers created by the public constructors own their native record, and delete or
 * finalize frees it once.
 */
package com.zenvebex.perfectcommon.jni;

public class ItemTag {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
 
  protected ItemTag(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ItemTag obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before delete_ItemTag and zeroing the address after keeps an explicit
   * delete and a later finalize from freeing twice.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coreJNI.delete_ItemTag(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj){
    boolean equal = false;
    if(obj instanceof ItemTag)
      equal = ((ItemTag)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode(){
    return (int)this.swigCPtr;
  }

  public  ItemTag(int local_id) {
    this(coreJNI.new_ItemTag__SWIG_0(local_id), true);
  }
  
  public  ItemTag() {
    this(coreJNI.new_ItemTag__SWIG_1(), true);
  }
  
  public int local_id() {
    return coreJNI.ItemTag_local_id(swigCPtr, this);
  }
  
  public void remote_synced(boolean v) {
    coreJNI.ItemTag_remote_synced__SWIG_0(swigCPtr, this, v);
  }
  
  public boolean remote_synced() {
    return coreJNI.ItemTag_remote_synced__SWIG_1(swigCPtr, this);
  }
  
  public void item_type(String v) {
    coreJNI.ItemTag_item_type__SWIG_0(swigCPtr, this, v);
  }
  
  public String item_type() {
    return coreJNI.ItemTag_item_type__SWIG_1(swigCPtr, this);
  }
  
  public void item_id(int id) {
    coreJNI.ItemTag_item_id__SWIG_0(swigCPtr, this, id);
  }
  
  public int item_id() {
    return coreJNI.ItemTag_item_id__SWIG_1(swigCPtr, this);
  }
  
  public void tag_id(int id) {
    coreJNI.ItemTag_tag_id__SWIG_0(swigCPtr, this, id);
  }
  
  public int tag_id() {
    return coreJNI.ItemTag_tag_id__SWIG_1(swigCPtr, this);
  }
  
  public void item_remote_id(String v) {
    coreJNI.ItemTag_item_remote_id__SWIG_0(swigCPtr, this, v);
  }
  
  public String item_remote_id() {
    return coreJNI.ItemTag_item_remote_id__SWIG_1(swigCPtr, this);
  }
  
  public void tag_remote_id(String v) {
    coreJNI.ItemTag_tag_remote_id__SWIG_0(swigCPtr, this, v);
  }
  
  public String tag_remote_id() {
    return coreJNI.ItemTag_tag_remote_id__SWIG_1(swigCPtr, this);
  }
  
  public void deleted(boolean v) {
    coreJNI.ItemTag_deleted__SWIG_0(swigCPtr, this, v);
  }
  
  public boolean deleted() {
    return coreJNI.ItemTag_deleted__SWIG_1(swigCPtr, this);
  }
  
  /**
   * The Date object is handed to coreJNI as is, with no conversion in Java; the reader likewise
   * returns whatever Date coreJNI produces.
   */
  public void remote_updated_at(java.util.Date t) {
    coreJNI.ItemTag_remote_updated_at__SWIG_0(swigCPtr, this, t);
  }
  
  public java.util.Date remote_updated_at() {
    return coreJNI.ItemTag_remote_updated_at__SWIG_1(swigCPtr, this);
  }
  
  public String author() {
    return coreJNI.ItemTag_author__SWIG_0(swigCPtr, this);
  }
  
  public void author(String v) {
    coreJNI.ItemTag_author__SWIG_1(swigCPtr, this, v);
  }
  
}
