/*
 * Wraps a native action behind a Java object that holds its native handle. Every getter and setter
 * passes that handle and the object itself to coreJNI, so it reads or writes the native action
 * directly. The class keeps two handles: its own in swigCPtr, and an upcast one handed to Item.
 * delete releases its own handle before the base releases the other. Static factories build preset
 * actions natively and return null when the native side yields no object. Nested enums carry
 * integer codes that cross the boundary through swigValue and come back through swigToEnum.
 */
package com.zenvebex.perfectcommon.jni;

public class Action extends Item {
	/**
	 * Native address of this action; it becomes zero after delete, after which every call passes a
	 * zero handle.
	 */
	private transient long swigCPtr;
	/**
	 * True only while this wrapper must free its own native handle; it is kept apart from the
	 * ownership flag the base class holds.
	 */
	private transient boolean swigCMemOwnDerived;

	protected Action(long cPtr, boolean cMemoryOwn) {
		// The base wrapper gets the upcast handle and is always told it owns it, whatever
		// cMemoryOwn says; cMemoryOwn governs only swigCPtr.
		super(coreJNI.Action_SWIGSmartPtrUpcast(cPtr), true);
		swigCMemOwnDerived = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Lets other wrappers pass an action into native calls; a null action is sent as handle zero.
	 */
	protected static long getCPtr(Action obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Frees native memory if the caller never called delete; an explicit delete beforehand leaves
	 * nothing for this class to free here.
	 */
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwnDerived) {
				// Clearing the flag before the native delete, and zeroing the handle after it,
				// makes any second call skip the free. A second call can come from the finalizer
				// or from another thread, since the method is synchronized.
				swigCMemOwnDerived = false;
				coreJNI.delete_Action(swigCPtr);
			}
			swigCPtr = 0;
		}
		// Runs even when this handle was already zero, so the base handle is released on every
		// call path.
		super.delete();
	}

	public boolean equals(Object obj) {
		// Equality is by native address, so two wrappers around one native action are equal, and
		// any two deleted Actions (both zero) are equal too.
		boolean equal = false;
		if (obj instanceof Action)
			equal = ((Action)obj).swigCPtr == this.swigCPtr;
		return equal;
	}

	public int hashCode() {
		// Keeps only the low 32 bits of the address, so equal handles hash alike; for example
		// 0x100000005 hashes to 5.
		return (int)swigCPtr;
	}

	/**
	 * Passes both the database's native handle and the Java object; a null database goes as handle
	 * zero.
	 */
	public static void init(PerfectDB perfectdb) {
	coreJNI.Action_init(PerfectDB.getCPtr(perfectdb), perfectdb);
  }

	/**
	 * Each factory returns a new wrapper that owns the native action, or null when the native call
	 * returns a zero handle.
	 */
	public static Action new_container_action(boolean in_main) {
		long cPtr = coreJNI.Action_new_container_action__SWIG_0(in_main);
		return (cPtr == 0) ? null : new Action(cPtr, true);
	}

	public static Action new_container_action() {
		long cPtr = coreJNI.Action_new_container_action__SWIG_1();
		return (cPtr == 0) ? null : new Action(cPtr, true);
  }

	public static Action add() {
		long cPtr = coreJNI.Action_add();
		return (cPtr == 0) ? null : new Action(cPtr, true);
	}

	public static Action batch() {
		long cPtr = coreJNI.Action_batch();
		return (cPtr == 0) ? null : new Action(cPtr, true);
  }

	public static Action batch_begin() {
		long cPtr = coreJNI.Action_batch_begin();
		return (cPtr == 0) ? null : new Action(cPtr, true);
  }

	public static Action batch_end() {
		long cPtr = coreJNI.Action_batch_end();
		return (cPtr == 0) ? null : new Action(cPtr, true);
  }

	/**
	 * A null act is sent as handle zero, but a null type throws NullPointerException at swigValue.
	 */
	public static boolean action_default_has(Action act, Item.type_t type) {
		return coreJNI.Action_action_default_has(Action.getCPtr(act), act, type.swigValue());
  }

	/**
	 * Constructors pass the new native object to the protected constructor with ownership, so
	 * delete or finalization frees it.
	 */
	public Action(String name) {
		this(coreJNI.new_Action__SWIG_0(name), true);
	}

	public Action(int id, String name, String description, String render_text, String photo_data, String photo_type, String author) {
		this(coreJNI.new_Action__SWIG_1(id, name, description, render_text, photo_data, photo_type, author), true);
	}

	public String render_text() {
		return coreJNI.Action_render_text__SWIG_0(swigCPtr, this);
	}

    public void render_text (String render_text) {
		coreJNI.Action_render_text__SWIG_1( swigCPtr, this, render_text );
	}


    public void add_tool(Tool t) {
		coreJNI.Action_add_tool( swigCPtr, this, Tool.getCPtr(t), t);
	}

	/**
	 * The list wrapper is built without ownership, so deleting it never frees the tools held by
	 * this action.
	 */
	public ToolList tools() {
		return new ToolList(coreJNI.Action_tools( swigCPtr, this), false);
  }

    /**
     * A native code that matches no constant makes swigToEnum throw IllegalArgumentException.
     */
    public advance_trigger_t advance_trigger() {
		return advance_trigger_t.swigToEnum(coreJNI.Action_advance_trigger__SWIG_0( swigCPtr, this ));
	}

    public void advance_trigger( advance_trigger_t trig ) { 
		coreJNI.Action_advance_trigger__SWIG_1( swigCPtr, this, trig.swigValue() );
	}

    public void instructions(StringDeque instructions) {
		coreJNI.Action_instructions__SWIG_0( swigCPtr, this, StringDeque.getCPtr(instructions), instructions);
	}

	/**
	 * The returned deque does not own its native memory; deleting it only clears the wrapper's
	 * handle.
	 */
	public StringDeque instructions() {
		return new StringDeque(coreJNI.Action_instructions__SWIG_1( swigCPtr, this), false );
  }

	public boolean hidden() {
		return coreJNI.Action_hidden__SWIG_0( swigCPtr, this);
	}

    public void hidden(boolean Hidden) {
		coreJNI.Action_hidden__SWIG_1( swigCPtr, this, Hidden);
	}

    public boolean container_transfer() {
		return coreJNI.Action_container_transfer__SWIG_0( swigCPtr, this);
	}

    public void container_transfer(boolean container_transfer) {
		coreJNI.Action_container_transfer__SWIG_1( swigCPtr, this, container_transfer);
	}

    public boolean new_container() {
		return coreJNI.Action_new_container(swigCPtr, this);
	}

	public boolean has_ingredients() {
		return coreJNI.Action_has_ingredients__SWIG_0( swigCPtr, this);
	}

    public void has_ingredients(boolean has_ingredients) { 
		coreJNI.Action_has_ingredients__SWIG_1(swigCPtr, this, has_ingredients);
	}

    public boolean allows_sub_actions() {
		return coreJNI.Action_allows_sub_actions__SWIG_0( swigCPtr, this);
	}

    public void allows_sub_actions(boolean v) {
		coreJNI.Action_allows_sub_actions__SWIG_1( swigCPtr, this, v);
	}

    public boolean has_timer() {
		return coreJNI.Action_has_timer__SWIG_0( swigCPtr, this);
	}

    public void has_timer(boolean v) {
		coreJNI.Action_has_timer__SWIG_1( swigCPtr, this, v);
	}

	public action_type_t type() {
		return action_type_t.swigToEnum(coreJNI.Action_type( swigCPtr, this));
	}

    public long location_flags() {
		return coreJNI.Action_location_flags__SWIG_0( swigCPtr, this);
	}

    public void location_flags(long location_flags) {
		coreJNI.Action_location_flags__SWIG_1( swigCPtr, this, location_flags);
	}

    /**
     * Throws IllegalArgumentException if the native code matches no location_flags_t value, for
     * instance 3, which no constant carries.
     */
    public location_flags_t user_location_flag() {
		return location_flags_t.swigToEnum(coreJNI.Action_user_location_flag( swigCPtr, this ));
	}

    public int default_time() {
		return coreJNI.Action_default_time__SWIG_0( swigCPtr, this);
	}

    public void default_time( int t ) { 
		coreJNI.Action_default_time__SWIG_1( swigCPtr, this, t );
	}

    /**
     * Unlike tools and instructions, this deque is wrapped with ownership, so its delete or
     * finalizer frees the native deque.
     */
    public ItemDeque default_children() {
		return new ItemDeque(coreJNI.Action_default_children( swigCPtr, this ), true);
	}


    public long container_flags() {
		return coreJNI.Action_container_flags__SWIG_0( swigCPtr, this);
	}

    public void container_flags(long flags) {
		coreJNI.Action_container_flags__SWIG_1( swigCPtr, this, flags);
	}

	public boolean container_required() {
		return coreJNI.Action_container_required( swigCPtr, this);
	}

	/**
	 * Sends the flag's code, e.g. IN_FINISH as 4; a null flag throws NullPointerException.
	 */
	public boolean allowed_in(location_flags_t flag) {
		return coreJNI.Action_allowed_in( swigCPtr, this, flag.swigValue() );
	}

	public time_category_t time_category() {
		return time_category_t.swigToEnum(coreJNI.Action_time_category__SWIG_0( swigCPtr, this));
	}

    public void time_category( time_category_t tc ) {
		coreJNI.Action_time_category__SWIG_1( swigCPtr, this, tc.swigValue());
	}

    public int estimated_seconds() {
		return coreJNI.Action_estimated_seconds__SWIG_0( swigCPtr, this);
	}

    public void estimated_seconds(int estimated_seconds) {
		coreJNI.Action_estimated_seconds__SWIG_1( swigCPtr, this, estimated_seconds);
	}

    public boolean ignore_active_children() {
		return coreJNI.Action_ignore_active_children__SWIG_0( swigCPtr, this);
	}

    public void ignore_active_children(boolean v) {
		coreJNI.Action_ignore_active_children__SWIG_1( swigCPtr, this, v);
	}

    /**
     * Both overloads send the category and unit type as integer codes; the shorter one leaves the
     * range choice to the native side.
     */
    public void add_valid_unit_type(Amount.category_t cat, Unit.type_t type, boolean range) {
		coreJNI.Action_add_valid_unit_type__SWIG_0( swigCPtr, this, cat.swigValue(), type.swigValue(), range);
	}

    public void add_valid_unit_type(Amount.category_t cat, Unit.type_t type) {
		coreJNI.Action_add_valid_unit_type__SWIG_1( swigCPtr, this, cat.swigValue(), type.swigValue() );
	}

    /**
     * The unit goes by handle, with a null unit sent as zero.
     */
    public void add_valid_unit(Amount.category_t cat, Unit unit, boolean range) {
		coreJNI.Action_add_valid_unit__SWIG_0( swigCPtr, this, cat.swigValue(), Unit.getCPtr(unit), unit, range);
	}

    public void add_valid_unit(Amount.category_t cat, Unit unit) {
		coreJNI.Action_add_valid_unit__SWIG_1( swigCPtr, this, cat.swigValue(), Unit.getCPtr(unit), unit );
	}

	public void clear_valid_units() {
		coreJNI.Action_clear_valid_units( swigCPtr, this);
	}

	/**
	 * The map is wrapped without ownership, as is the one returned by get_valid_units.
	 */
	public UnitTypeMap get_valid_unit_types() {
		return new UnitTypeMap(coreJNI.Action_get_valid_unit_types( swigCPtr, this), false);
	}

	public UnitMap get_valid_units() {
		return new UnitMap(coreJNI.Action_get_valid_units( swigCPtr, this), false);
	}

	public boolean supports_range(Amount.category_t cat) {
		return coreJNI.Action_supports_range__SWIG_0( swigCPtr, this, cat.swigValue());
	}

    public boolean supports_range() {
		return coreJNI.Action_supports_range__SWIG_1( swigCPtr, this );
	}

    /**
     * Returns a new owning Unit wrapper, or null when the native handle is zero.
     */
    public Unit default_container_unit() {
		long cPtr = coreJNI.Action_default_container_unit__SWIG_0( swigCPtr, this);
		return (cPtr == 0) ? null : new Unit(cPtr, true);
	}

    public void default_container_unit(Unit unit) {
		coreJNI.Action_default_container_unit__SWIG_1( swigCPtr, this, Unit.getCPtr(unit), unit );
	}

	/**
	 * Constants without explicit codes take them from the enum's counter: PREP 0, FINISH 1, BLEND
	 * 2, OTHER 3.
	 */
	public enum action_type_t {
		PREP,
		FINISH,
		BLEND,
		OTHER;

		public final int swigValue() {
			return swigValue;
		}

		/**
		 * First tries the constant at index swigValue, accepting it only if its code matches;
		 * otherwise it scans every constant, and throws if none matches.
		 */
		public static action_type_t swigToEnum(int swigValue) {
			action_type_t[] swigValues = action_type_t.class.getEnumConstants();
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (int i = 0; i < swigValues.length; i++)
				if (swigValues[i].swigValue == swigValue)
					return swigValues[i];
			throw new IllegalArgumentException("No enum " + action_type_t.class + " with value " + swigValue);
		}

		/**
		 * Takes the next counter value, then advances the counter.
		 */
		private action_type_t() {
			this.swigValue = SwigNext.next++;
		}

		/**
		 * Sets the counter one past the explicit code, so a following constant without a code
		 * continues from here.
		 */
		private action_type_t(int swigValue) {
			this.swigValue = swigValue;
			SwigNext.next = swigValue + 1;
		}

		/**
		 * Copies another constant's code and resumes the counter after it.
		 */
		private action_type_t(action_type_t swigEnum) {
			this.swigValue = swigEnum.swigValue;
			SwigNext.next = this.swigValue + 1;
		}

		private final int swigValue;

		// Enum constructors cannot touch the enum's own static fields, so the counter lives here.
		private static class SwigNext {
			private static int next = 0;
		}
	}

	/**
	 * For code 1 the fast path checks index 1 (CONTAINER_REQUIRED, code 2), misses, and the scan
	 * returns CAN_HAVE_CONTAINER; code 2 is out of index range and also found by the scan.
	 */
	public enum container_flags_t {
		CAN_HAVE_CONTAINER(1),
		CONTAINER_REQUIRED(2);

		public final int swigValue() {
			return swigValue;
		}

		public static container_flags_t swigToEnum(int swigValue) {
			container_flags_t[] swigValues = container_flags_t.class.getEnumConstants();
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (int i = 0; i < swigValues.length; i++)
				if (swigValues[i].swigValue == swigValue)
					return swigValues[i];
			throw new IllegalArgumentException("No enum " + container_flags_t.class + " with value " + swigValue);
		}

		private container_flags_t() {
			this.swigValue = SwigNext.next++;
		}

		private container_flags_t(int swigValue) {
			this.swigValue = swigValue;
			SwigNext.next = swigValue + 1;
		}

		private container_flags_t(container_flags_t swigEnum) {
			this.swigValue = swigEnum.swigValue;
			SwigNext.next = this.swigValue + 1;
		}

		private final int swigValue;

		private static class SwigNext {
			private static int next = 0;
		}
	}

	/**
	 * Each constant except INVALID occupies its own bit. Only code 0 hits the index fast path;
	 * code 4 checks index 4 (IN_USER0, code 8), misses, and the scan returns IN_FINISH at index 3.
	 */
	public enum location_flags_t {
		INVALID(0),
		IN_PREP(1),
		IN_MAIN(2),
		IN_FINISH(4),
		IN_USER0(8),
		IN_USER1(16),
		IN_USER2(32),
		IN_USER3(64);

		public final int swigValue() {
			return swigValue;
		}

		public static location_flags_t swigToEnum(int swigValue) {
			location_flags_t[] swigValues = location_flags_t.class.getEnumConstants();
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (int i = 0; i < swigValues.length; i++)
				if (swigValues[i].swigValue == swigValue)
					return swigValues[i];
			throw new IllegalArgumentException("No enum " + location_flags_t.class + " with value " + swigValue);
		}

		private location_flags_t() {
			this.swigValue = SwigNext.next++;
		}

		private location_flags_t(int swigValue) {
			this.swigValue = swigValue;
			SwigNext.next = swigValue + 1;
		}

		private location_flags_t(location_flags_t swigEnum) {
			this.swigValue = swigEnum.swigValue;
			SwigNext.next = this.swigValue + 1;
		}

		private final int swigValue;

		private static class SwigNext {
			private static int next = 0;
		}
	}

	/**
	 * ACTIVE(0) sets the counter to 1, so INACTIVE gets 1 and INVALID_TIME_CATEGORY gets 2, each
	 * matching its index.
	 */
	public enum time_category_t {
		ACTIVE(0),
		INACTIVE,
		INVALID_TIME_CATEGORY;

		public final int swigValue() {
			return swigValue;
		}

		public static time_category_t swigToEnum(int swigValue) {
			time_category_t[] swigValues = time_category_t.class.getEnumConstants();
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (int i = 0; i < swigValues.length; i++)
				if (swigValues[i].swigValue == swigValue)
					return swigValues[i];
			throw new IllegalArgumentException("No enum " + time_category_t.class + " with value " + swigValue);
		}

		private time_category_t() {
			this.swigValue = SwigNext.next++;
		}

		private time_category_t(int swigValue) {
			this.swigValue = swigValue;
			SwigNext.next = swigValue + 1;
		}

		private time_category_t(time_category_t swigEnum) {
			this.swigValue = swigEnum.swigValue;
			SwigNext.next = this.swigValue + 1;
		}

		private final int swigValue;

		private static class SwigNext {
			private static int next = 0;
		}
	}

	/**
	 * Codes run from MANUAL 0 to TIMER_FINISHED 7 in declaration order, so every valid code is
	 * found by the index fast path.
	 */
	public enum advance_trigger_t {
		MANUAL,
		WEIGHT_MATCH,
		HAS_CONTAINER,
		REMOVE_CONTAINER,
		REMOVE_REPLACE_CONTAINER,
		PLACE_CONTAINER,
		AUTO_TARE,
		TIMER_FINISHED;

		public final int swigValue() {
			return swigValue;
		}

		public static advance_trigger_t swigToEnum(int swigValue) {
			advance_trigger_t[] swigValues = advance_trigger_t.class.getEnumConstants();
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (int i = 0; i < swigValues.length; i++)
				if (swigValues[i].swigValue == swigValue)
					return swigValues[i];
			throw new IllegalArgumentException("No enum " + advance_trigger_t.class + " with value " + swigValue);
		}

		private advance_trigger_t() {
			this.swigValue = SwigNext.next++;
		}

		private advance_trigger_t(int swigValue) {
			this.swigValue = swigValue;
			SwigNext.next = swigValue + 1;
		}

		private advance_trigger_t(advance_trigger_t swigEnum) {
			this.swigValue = swigEnum.swigValue;
			SwigNext.next = this.swigValue + 1;
		}

		private final int swigValue;

		private static class SwigNext {
			private static int next = 0;
		}
	}

}
