/*
 * Wraps a native edit item that also serves as a VisualItem, so it holds two handles. The
 * constructor converts the pointer through EditItem_SWIGSmartPtrUpcast and gives the converted
 * pointer to the base class, while it keeps the original pointer and its own ownership flag.
 * Accessors, tree edits (add, remove, index and query children), commit and batch-block packing
 * all forward the item handle to coreJNI. Methods that return an item, node or container wrap a
 * nonzero pointer in a new owning wrapper and return null for 0. Equality and hashing are computed
 * natively, not from the handle. delete releases this class's handle first and then the base
 * handle.
 */
package com.zenvebex.perfectcommon.jni;

public class EditItem extends VisualItem {
	/**
	 * This class's own handle, kept apart from the converted handle held by VisualItem; both are
	 * cleared on delete.
	 */
	private transient long swigCPtr;
	/**
	 * Ownership of this class's handle only; the base wrapper keeps a separate flag for its
	 * handle.
	 */
	private transient boolean swigCMemOwnDerived;

	protected EditItem(long cPtr, boolean cMemoryOwn) {
		// The base is always told it owns the converted pointer, whatever cMemoryOwn is; only the
		// derived flag follows the caller's value.
		super(coreJNI.EditItem_SWIGSmartPtrUpcast(cPtr), true);
		swigCMemOwnDerived = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(EditItem obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Releases this class's handle and then always calls super.delete, even when this handle is
	 * already 0, so the base handle is cleared as well.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwnDerived) {
				swigCMemOwnDerived = false;
				coreJNI.delete_EditItem(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	@Override
	public boolean equals(Object obj) {
		// The cast selects the equals(EditItem) overload, which compares natively; an argument of
		// any other type falls back to VisualItem's equality.
		return (obj instanceof EditItem) ? equals((EditItem) obj) : super.equals(obj);
	}

	public EditItem(RecipeNode node) {
		this(coreJNI.new_EditItem__SWIG_0(RecipeNode.getCPtr(node), node), true);
	}

	public EditItem() {
		this(coreJNI.new_EditItem__SWIG_1(), true);
	}

	public RecipeNode node() {
		long cPtr = coreJNI.EditItem_node__SWIG_0(swigCPtr, this);
		// Each call creates a fresh owning wrapper, so two calls give distinct Java objects; use
		// equals rather than == to compare them.
		return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
	}

	public void node(RecipeNode v) {
		coreJNI.EditItem_node__SWIG_1(swigCPtr, this, RecipeNode.getCPtr(v), v);
	}

	public RecipeNode container() {
		long cPtr = coreJNI.EditItem_container__SWIG_0(swigCPtr, this);
		return (cPtr == 0) ? null : new RecipeNode(cPtr, true);
	}

	public void container(RecipeNode v) {
		coreJNI.EditItem_container__SWIG_1(swigCPtr, this, RecipeNode.getCPtr(v), v);
	}

	/**
	 * Three overloads share one name: set with an index, set without one, and a getter that
	 * returns null for a 0 pointer.
	 */
	public void previous_container(Container c, int index) {
		coreJNI.EditItem_previous_container__SWIG_0(swigCPtr, this, Container.getCPtr(c), c, index);
	}

	public void previous_container(Container c) {
		coreJNI.EditItem_previous_container__SWIG_1(swigCPtr, this, Container.getCPtr(c), c);
	}

	public Container previous_container() {
		long cPtr = coreJNI.EditItem_previous_container__SWIG_2(swigCPtr, this);
		return (cPtr == 0) ? null : new Container(cPtr, true);
	}

	public int previous_container_index() {
		return coreJNI.EditItem_previous_container_index(swigCPtr, this);
	}

	public boolean needs_children() {
		return coreJNI.EditItem_needs_children(swigCPtr, this);
	}

	public void prepare_for_edit() {
		coreJNI.EditItem_prepare_for_edit(swigCPtr, this);
	}

	/**
	 * The pane enum crosses the native boundary as its integer swigValue; this overload also
	 * passes the clicked flag, and the next one omits it.
	 */
	public boolean commit(PerfectDB db, region_t whichPane, EditRecipe edit_recipe, boolean clicked) {
		return coreJNI.EditItem_commit__SWIG_0(swigCPtr, this, PerfectDB.getCPtr(db), db, whichPane.swigValue(),
				EditRecipe.getCPtr(edit_recipe), edit_recipe, clicked);
	}

	public boolean commit(PerfectDB db, region_t whichPane, EditRecipe edit_recipe) {
		return coreJNI.EditItem_commit__SWIG_1(swigCPtr, this, PerfectDB.getCPtr(db), db, whichPane.swigValue(),
				EditRecipe.getCPtr(edit_recipe), edit_recipe);
	}

	public void set_default_amount(PerfectDB db, region_t whichPane, EditRecipe.edit_location_t which_edit) {
		coreJNI.EditItem_set_default_amount(swigCPtr, this, PerfectDB.getCPtr(db), db, whichPane.swigValue(),
				which_edit.swigValue());
	}

	public void update_amounts() {
		coreJNI.EditItem_update_amounts(swigCPtr, this);
	}

	public void set_container_values(region_t pane, boolean with_children) {
		coreJNI.EditItem_set_container_values__SWIG_0(swigCPtr, this, pane.swigValue(), with_children);
	}

	public void set_container_values(region_t pane) {
		coreJNI.EditItem_set_container_values__SWIG_1(swigCPtr, this, pane.swigValue());
	}

	public void top_level(boolean b) {
		coreJNI.EditItem_top_level__SWIG_0(swigCPtr, this, b);
	}

	public boolean top_level() {
		return coreJNI.EditItem_top_level__SWIG_1(swigCPtr, this);
	}

	public boolean can_have_children() {
		return coreJNI.EditItem_can_have_children(swigCPtr, this);
	}

	public boolean can_add(EditItem item, long pos) {
		// A null item reaches native code as a 0 pointer through getCPtr.
		return coreJNI.EditItem_can_add(swigCPtr, this, getCPtr(item), item, pos);
	}

	public long children() {
		return coreJNI.EditItem_children(swigCPtr, this);
	}

	public boolean append_child(EditItem item) {
		return coreJNI.EditItem_append_child(swigCPtr, this, getCPtr(item), item);
	}

	public boolean add_child(EditItem item, long pos) {
		return coreJNI.EditItem_add_child(swigCPtr, this, getCPtr(item), item, pos);
	}

	public boolean remove_child(EditItem item) {
		return coreJNI.EditItem_remove_child__SWIG_0(swigCPtr, this, getCPtr(item), item);
	}

	public boolean has_child(EditItem item) {
		return coreJNI.EditItem_has_child(swigCPtr, this, getCPtr(item), item);
	}

	public int child_index(EditItem item) {
		return coreJNI.EditItem_child_index(swigCPtr, this, getCPtr(item), item);
	}

	public void remove_children() {
		coreJNI.EditItem_remove_children(swigCPtr, this);
	}

	/**
	 * Unlike remove_child(EditItem), which reports success, this form returns the removed item, or
	 * null when native code returns 0.
	 */
	public EditItem remove_child(long index) {
		long cPtr = coreJNI.EditItem_remove_child__SWIG_1(swigCPtr, this, index);
		return (cPtr == 0) ? null : new EditItem(cPtr, true);
	}

	public EditItem child(long index) {
		long cPtr = coreJNI.EditItem_child(swigCPtr, this, index);
		return (cPtr == 0) ? null : new EditItem(cPtr, true);
	}

	public String to_string() {
		return coreJNI.EditItem_to_string(swigCPtr, this);
	}

	/**
	 * Both batch-block transforms return a separate item wrapper, or null, and do not change this
	 * wrapper's handle.
	 */
	public EditItem unpack_batch_blocks() {
		long cPtr = coreJNI.EditItem_unpack_batch_blocks(swigCPtr, this);
		return (cPtr == 0) ? null : new EditItem(cPtr, true);
	}

	public EditItem pack_batch_blocks() {
		long cPtr = coreJNI.EditItem_pack_batch_blocks(swigCPtr, this);
		return (cPtr == 0) ? null : new EditItem(cPtr, true);
	}

	/**
	 * Comparison is done natively on the two handles; a null other is passed as 0.
	 */
	public boolean equals(EditItem other) {
		return coreJNI.EditItem_equals(swigCPtr, this, getCPtr(other), other);
	}

	/**
	 * Overrides Object.hashCode with a native hash, so hashing agrees with the native equals used
	 * above.
	 */
	public int hashCode() {
		return coreJNI.EditItem_hashCode(swigCPtr, this);
	}

	/**
	 * dirty() reads the native flag, and dirty(boolean) sets it.
	 */
	public boolean dirty() {
		return coreJNI.EditItem_dirty__SWIG_0(swigCPtr, this);
	}

	public void dirty(boolean d) {
		coreJNI.EditItem_dirty__SWIG_1(swigCPtr, this, d);
	}

}
