package com.zenvebex.perfectcommon.jni;

import java.util.Date;
import java.util.UUID;

/**
 * Flat table of static entry points into the native core. Each native method takes a raw address
 * as a long, usually followed by the Java object that holds that address. Passing the object keeps
 * it reachable for the whole call, so it cannot be collected and have its native side released
 * while native code is still using the address.
 */
public class coreJNI {
    static {
        // Runs once, when this class is first initialized. That is before any native method here
        // can be reached and before native code can call back into the SwigDirector_ methods. Code
        // that needs the module ready must touch this class first.
        swig_module_init();
    }

    /**
     * Native code calls these SwigDirector_ methods to reach a Java BLEManager subclass. Native
     * code finds static methods by name and signature at run time, so renaming one or changing its
     * parameter types breaks the lookup when it is called, not when it is compiled.
     */
    public static void SwigDirector_BLEManager_setEnabled(BLEManager self, boolean enabled) {
        self.setEnabled(enabled);
    }

    public static boolean SwigDirector_BLEManager_isEnabled(BLEManager self) {
        return self.isEnabled();
    }

    public static boolean SwigDirector_BLEManager_addManagerDelegate(BLEManager self, UUID service, long delegate) {
        // An address of 0 becomes null rather than a wrapper around address zero. The BLEManager
        // implementation must handle a null delegate.
        return self.addManagerDelegate(service, (delegate == 0 ? null : new BLEServiceManagerDelegate(delegate, false)));
    }

    public static void SwigDirector_BLEManager_removeManagerDelegate(BLEManager self, UUID service) {
        self.removeManagerDelegate(service);
    }

    public static boolean SwigDirector_BLEManager_isDeviceConnected(BLEManager self, String devID) {
        return self.isDeviceConnected(devID);
    }

    public static boolean SwigDirector_BLEManager_deviceHasCharacteristic(BLEManager self, String devID, UUID service, UUID ch) {
        return self.deviceHasCharacteristic(devID, service, ch);
    }

    public static void SwigDirector_BLEManager_startScanning(BLEManager self, UUID filter) {
        self.startScanning(filter);
    }

    public static void SwigDirector_BLEManager_stopScanning(BLEManager self, UUID filter) {
        self.stopScanning(filter);
    }

    public static boolean SwigDirector_BLEManager_isScanning(BLEManager self, UUID filter) {
        return self.isScanning(filter);
    }

    /**
     * The __SWIG_0 and __SWIG_1 suffixes keep the two connectToDevice overloads apart as separate
     * entry points. __SWIG_1 drops the trailing filter argument and calls the two-argument
     * overload.
     */
    public static boolean SwigDirector_BLEManager_connectToDevice__SWIG_0(BLEManager self, String devID, long delegate, UUID filter) {
        return self.connectToDevice(devID, (delegate == 0 ? null : new BLEDeviceDelegate(delegate, false)), filter);
    }

    public static boolean SwigDirector_BLEManager_connectToDevice__SWIG_1(BLEManager self, String devID, long delegate) {
        return self.connectToDevice(devID, (delegate == 0 ? null : new BLEDeviceDelegate(delegate, false)));
    }

    public static void SwigDirector_BLEManager_disconnectFromDevice(BLEManager self, String devID, long delegate) {
        self.disconnectFromDevice(devID, (delegate == 0 ? null : new BLEDeviceDelegate(delegate, false)));
    }

    public static boolean SwigDirector_BLEManager_setNotifyForCharacteristic(BLEManager self, String devID, UUID service, UUID ch, boolean status) {
        return self.setNotifyForCharacteristic(devID, service, ch, status);
    }

    /**
     * Same split as connectToDevice: __SWIG_1 omits the response flag and calls the four-argument
     * writeData.
     */
    public static void SwigDirector_BLEManager_writeData__SWIG_0(BLEManager self, String devID, UUID service, UUID ch, byte[] data, boolean response) {
        self.writeData(devID, service, ch, data, response);
    }

    public static void SwigDirector_BLEManager_writeData__SWIG_1(BLEManager self, String devID, UUID service, UUID ch, byte[] data) {
        self.writeData(devID, service, ch, data);
    }

    public static void SwigDirector_BLEManager_readData(BLEManager self, String devID, UUID service, UUID ch) {
        self.readData(devID, service, ch);
    }

    public static void SwigDirector_BLEManager_updateRSSI(BLEManager self, String devID) {
        self.updateRSSI(devID);
    }

    /**
     * The enum crosses to native code as its int value. If state() returns null, swigValue()
     * throws a NullPointerException inside a native callback.
     */
    public static int SwigDirector_BLEManager_state(BLEManager self) {
        return self.state().swigValue();
    }

    public static boolean SwigDirector_BLEManager_clearDiscoveredDevice(BLEManager self, String id) {
        return self.clearDiscoveredDevice(id);
    }

    public static void SwigDirector_BLEManager_discoveredDevicesReset(BLEManager self) {
        self.discoveredDevicesReset();
    }

    /**
     * Each *Deque group below exposes the same container operations on its element type. Indexes
     * and slice bounds are int, while sizes and max_size are long. Elements are passed as an
     * address plus their wrapper object, for the same reachability reason as the owning deque.
     */
    public final static native void ActionDeque_assign(long jarg1, ActionDeque jarg1_, long jarg2, long jarg3, Action jarg3_);

    public final static native long ActionDeque_back(long jarg1, ActionDeque jarg1_);

    public final static native void ActionDeque_clear(long jarg1, ActionDeque jarg1_);

    public final static native void ActionDeque_delitem(long jarg1, ActionDeque jarg1_, int jarg2);

    public final static native void ActionDeque_delslice(long jarg1, ActionDeque jarg1_, int jarg2, int jarg3);

    public final static native boolean ActionDeque_empty(long jarg1, ActionDeque jarg1_);

    public final static native long ActionDeque_front(long jarg1, ActionDeque jarg1_);

    public final static native long ActionDeque_getitem(long jarg1, ActionDeque jarg1_, int jarg2);

    /**
     * getslice and setslice take two int bounds. A caller and this binding must agree on how the
     * pair is read.
     */
    public final static native long ActionDeque_getslice(long jarg1, ActionDeque jarg1_, int jarg2, int jarg3);

    public final static native long ActionDeque_max_size(long jarg1, ActionDeque jarg1_);

    public final static native void ActionDeque_pop_back(long jarg1, ActionDeque jarg1_);

    public final static native void ActionDeque_pop_front(long jarg1, ActionDeque jarg1_);

    public final static native void ActionDeque_push_back(long jarg1, ActionDeque jarg1_, long jarg2, Action jarg2_);

    public final static native void ActionDeque_push_front(long jarg1, ActionDeque jarg1_, long jarg2, Action jarg2_);

    public final static native void ActionDeque_resize__SWIG_0(long jarg1, ActionDeque jarg1_, long jarg2, long jarg3, Action jarg3_);

    public final static native void ActionDeque_resize__SWIG_1(long jarg1, ActionDeque jarg1_, long jarg2);

    public final static native void ActionDeque_setitem(long jarg1, ActionDeque jarg1_, int jarg2, long jarg3, Action jarg3_);

    public final static native void ActionDeque_setslice(long jarg1, ActionDeque jarg1_, int jarg2, int jarg3, long jarg4, ActionDeque jarg4_);

    public final static native long ActionDeque_size(long jarg1, ActionDeque jarg1_);

    public final static native void ActionDeque_swap(long jarg1, ActionDeque jarg1_, long jarg2, ActionDeque jarg2_);

    public final static native long ActionQueryResult_count(long jarg1, ActionQueryResult jarg1_);

    public final static native int ActionQueryResult_id(long jarg1, ActionQueryResult jarg1_, long jarg2);

    public final static native long ActionQueryResult_ids(long jarg1, ActionQueryResult jarg1_);

    /**
     * Unlike most methods here, this takes and returns only a bare address with no wrapper object.
     * The caller must keep the source object reachable until the returned address has been
     * wrapped.
     */
    public final static native long Action_SWIGSmartPtrUpcast(long jarg1);

    public final static native boolean Action_action_default_has(long jarg1, Action jarg1_, int jarg2);

    /**
     * These static factories take no object and return an address as a long. Each result is
     * meaningful only once it is wrapped by the caller.
     */
    public final static native long Action_add();

    public final static native void Action_add_tool(long jarg1, Action jarg1_, long jarg2, Tool jarg2_);

    public final static native void Action_add_valid_unit__SWIG_0(long jarg1, Action jarg1_, int jarg2, long jarg3, Unit jarg3_, boolean jarg4);

    public final static native void Action_add_valid_unit__SWIG_1(long jarg1, Action jarg1_, int jarg2, long jarg3, Unit jarg3_);

    public final static native void Action_add_valid_unit_type__SWIG_0(long jarg1, Action jarg1_, int jarg2, int jarg3, boolean jarg4);

    public final static native void Action_add_valid_unit_type__SWIG_1(long jarg1, Action jarg1_, int jarg2, int jarg3);

    /**
     * In these __SWIG_0/__SWIG_1 pairs, the no-value form reads the property and the form with one
     * extra argument writes it. For example, Action_hidden__SWIG_0 returns the flag and
     * Action_hidden__SWIG_1 sets it.
     */
    public final static native int Action_advance_trigger__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_advance_trigger__SWIG_1(long jarg1, Action jarg1_, int jarg2);

    public final static native boolean Action_allowed_in(long jarg1, Action jarg1_, int jarg2);

    public final static native boolean Action_allows_sub_actions__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_allows_sub_actions__SWIG_1(long jarg1, Action jarg1_, boolean jarg2);

    public final static native long Action_batch();

    public final static native long Action_batch_begin();

    public final static native long Action_batch_end();

    public final static native void Action_clear_valid_units(long jarg1, Action jarg1_);

    public final static native long Action_container_flags__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_container_flags__SWIG_1(long jarg1, Action jarg1_, long jarg2);

    public final static native boolean Action_container_required(long jarg1, Action jarg1_);

    public final static native boolean Action_container_transfer__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_container_transfer__SWIG_1(long jarg1, Action jarg1_, boolean jarg2);

    public final static native long Action_default_children(long jarg1, Action jarg1_);

    public final static native long Action_default_container_unit__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_default_container_unit__SWIG_1(long jarg1, Action jarg1_, long jarg2, Unit jarg2_);

    public final static native int Action_default_time__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_default_time__SWIG_1(long jarg1, Action jarg1_, int jarg2);

    public final static native int Action_estimated_seconds__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_estimated_seconds__SWIG_1(long jarg1, Action jarg1_, int jarg2);

    public final static native long Action_get_valid_unit_types(long jarg1, Action jarg1_);

    public final static native long Action_get_valid_units(long jarg1, Action jarg1_);

    public final static native boolean Action_has_ingredients__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_has_ingredients__SWIG_1(long jarg1, Action jarg1_, boolean jarg2);

    public final static native boolean Action_has_timer__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_has_timer__SWIG_1(long jarg1, Action jarg1_, boolean jarg2);

    public final static native boolean Action_hidden__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_hidden__SWIG_1(long jarg1, Action jarg1_, boolean jarg2);

    public final static native boolean Action_ignore_active_children__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_ignore_active_children__SWIG_1(long jarg1, Action jarg1_, boolean jarg2);

    /**
     * Static on the native side: the first address is a PerfectDB, not an Action.
     */
    public final static native void Action_init(long jarg1, PerfectDB jarg1_);

    /**
     * This pair breaks the read/write pattern: __SWIG_0 takes a StringDeque and returns nothing,
     * while __SWIG_1 returns an address.
     */
    public final static native void Action_instructions__SWIG_0(long jarg1, Action jarg1_, long jarg2, StringDeque jarg2_);

    public final static native long Action_instructions__SWIG_1(long jarg1, Action jarg1_);

    public final static native long Action_location_flags__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_location_flags__SWIG_1(long jarg1, Action jarg1_, long jarg2);

    public final static native boolean Action_new_container(long jarg1, Action jarg1_);

    /**
     * The variant without a flag leaves the value to the native default for that argument.
     */
    public final static native long Action_new_container_action__SWIG_0(boolean jarg1);

    public final static native long Action_new_container_action__SWIG_1();

    public final static native String Action_render_text__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_render_text__SWIG_1(long jarg1, Action jarg1_, String jarg2);

    /**
     * __SWIG_1 omits the int argument that __SWIG_0 takes.
     */
    public final static native boolean Action_supports_range__SWIG_0(long jarg1, Action jarg1_, int jarg2);

    public final static native boolean Action_supports_range__SWIG_1(long jarg1, Action jarg1_);

    public final static native int Action_time_category__SWIG_0(long jarg1, Action jarg1_);

    public final static native void Action_time_category__SWIG_1(long jarg1, Action jarg1_, int jarg2);

    public final static native long Action_tools(long jarg1, Action jarg1_);

    public final static native int Action_type(long jarg1, Action jarg1_);

    public final static native int Action_user_location_flag(long jarg1, Action jarg1_);

    public final static native long ActiveContainer_SWIGSmartPtrUpcast(long jarg1);

    public final static native void ActiveIngredientDeque_assign(long jarg1, ActiveIngredientDeque jarg1_, long jarg2, long jarg3, ActiveIngredient jarg3_);

    public final static native long ActiveIngredientDeque_back(long jarg1, ActiveIngredientDeque jarg1_);

    public final static native void ActiveIngredientDeque_clear(long jarg1, ActiveIngredientDeque jarg1_);

    public final static native void ActiveIngredientDeque_delitem(long jarg1, ActiveIngredientDeque jarg1_, int jarg2);

    public final static native void ActiveIngredientDeque_delslice(long jarg1, ActiveIngredientDeque jarg1_, int jarg2, int jarg3);

    public final static native boolean ActiveIngredientDeque_empty(long jarg1, ActiveIngredientDeque jarg1_);

    public final static native long ActiveIngredientDeque_front(long jarg1, ActiveIngredientDeque jarg1_);

    public final static native long ActiveIngredientDeque_getitem(long jarg1, ActiveIngredientDeque jarg1_, int jarg2);

    public final static native long ActiveIngredientDeque_getslice(long jarg1, ActiveIngredientDeque jarg1_, int jarg2, int jarg3);

    public final static native long ActiveIngredientDeque_max_size(long jarg1, ActiveIngredientDeque jarg1_);

    public final static native void ActiveIngredientDeque_pop_back(long jarg1, ActiveIngredientDeque jarg1_);

    public final static native void ActiveIngredientDeque_pop_front(long jarg1, ActiveIngredientDeque jarg1_);

    public final static native void ActiveIngredientDeque_push_back(long jarg1, ActiveIngredientDeque jarg1_, long jarg2, ActiveIngredient jarg2_);

    public final static native void ActiveIngredientDeque_push_front(long jarg1, ActiveIngredientDeque jarg1_, long jarg2, ActiveIngredient jarg2_);

    public final static native void ActiveIngredientDeque_resize__SWIG_0(long jarg1, ActiveIngredientDeque jarg1_, long jarg2, long jarg3, ActiveIngredient jarg3_);

    public final static native void ActiveIngredientDeque_resize__SWIG_1(long jarg1, ActiveIngredientDeque jarg1_, long jarg2);

    public final static native void ActiveIngredientDeque_setitem(long jarg1, ActiveIngredientDeque jarg1_, int jarg2, long jarg3, ActiveIngredient jarg3_);

    public final static native void ActiveIngredientDeque_setslice(long jarg1, ActiveIngredientDeque jarg1_, int jarg2, int jarg3, long jarg4, ActiveIngredientDeque jarg4_);

    public final static native long ActiveIngredientDeque_size(long jarg1, ActiveIngredientDeque jarg1_);

    public final static native void ActiveIngredientDeque_swap(long jarg1, ActiveIngredientDeque jarg1_, long jarg2, ActiveIngredientDeque jarg2_);

    public final static native long ActiveIngredient_SWIGSmartPtrUpcast(long jarg1);

    /**
     * amountGrams and amount each come with and without a trailing int argument. The gram variant
     * returns a float; the other returns an address.
     */
    public final static native float ActiveIngredient_amountGrams__SWIG_0(long jarg1, ActiveIngredient jarg1_, int jarg2);

    public final static native float ActiveIngredient_amountGrams__SWIG_1(long jarg1, ActiveIngredient jarg1_);

    public final static native long ActiveIngredient_amount__SWIG_0(long jarg1, ActiveIngredient jarg1_, int jarg2);

    public final static native long ActiveIngredient_amount__SWIG_1(long jarg1, ActiveIngredient jarg1_);

    public final static native long ActiveIngredient_calcCurrentNutrition(long jarg1, ActiveIngredient jarg1_);

    public final static native int ActiveIngredient_getDeadbandStatus(long jarg1, ActiveIngredient jarg1_);

    public final static native long ActiveIngredient_getIngredient(long jarg1, ActiveIngredient jarg1_);

    /**
     * The only ActiveIngredient getter here that takes a float input.
     */
    public final static native long ActiveIngredient_getPouredAmount(long jarg1, ActiveIngredient jarg1_, float jarg2);

    public final static native float ActiveIngredient_getPouredAmountGrams(long jarg1, ActiveIngredient jarg1_);

    public final static native float ActiveIngredient_getScalingMultipler(long jarg1, ActiveIngredient jarg1_);

    public final static native float ActiveIngredient_getServingsRatio(long jarg1, ActiveIngredient jarg1_);

    public final static native boolean ActiveIngredient_inProgress(long jarg1, ActiveIngredient jarg1_);

    public final static native boolean ActiveIngredient_isSmallMeasurement(long jarg1, ActiveIngredient jarg1_);

    public final static native float ActiveIngredient_percentOffOriginalRatio(long jarg1, ActiveIngredient jarg1_);

    public final static native void ActiveIngredient_restoreOriginalAmounts(long jarg1, ActiveIngredient jarg1_);

    public final static native void ActiveIngredient_setScalingMultiplier(long jarg1, ActiveIngredient jarg1_, float jarg2);

    public final static native void ActiveIngredient_setTargetPouredGrams(long jarg1, ActiveIngredient jarg1_, float jarg2);

    public final static native void ActiveIngredient_shrinkToCurrent(long jarg1, ActiveIngredient jarg1_);

    public final static native void ActiveIngredient_updateMeasurableAndNotify(long jarg1, ActiveIngredient jarg1_);

    public final static native void ActiveItemDeque_assign(long jarg1, ActiveItemDeque jarg1_, long jarg2, long jarg3, ActiveItem jarg3_);

    public final static native long ActiveItemDeque_back(long jarg1, ActiveItemDeque jarg1_);

    public final static native void ActiveItemDeque_clear(long jarg1, ActiveItemDeque jarg1_);

    public final static native void ActiveItemDeque_delitem(long jarg1, ActiveItemDeque jarg1_, int jarg2);

    public final static native void ActiveItemDeque_delslice(long jarg1, ActiveItemDeque jarg1_, int jarg2, int jarg3);

    public final static native boolean ActiveItemDeque_empty(long jarg1, ActiveItemDeque jarg1_);

    public final static native long ActiveItemDeque_front(long jarg1, ActiveItemDeque jarg1_);

    public final static native long ActiveItemDeque_getitem(long jarg1, ActiveItemDeque jarg1_, int jarg2);

    public final static native long ActiveItemDeque_getslice(long jarg1, ActiveItemDeque jarg1_, int jarg2, int jarg3);

    public final static native long ActiveItemDeque_max_size(long jarg1, ActiveItemDeque jarg1_);

    public final static native void ActiveItemDeque_pop_back(long jarg1, ActiveItemDeque jarg1_);

    public final static native void ActiveItemDeque_pop_front(long jarg1, ActiveItemDeque jarg1_);

    public final static native void ActiveItemDeque_push_back(long jarg1, ActiveItemDeque jarg1_, long jarg2, ActiveItem jarg2_);

    public final static native void ActiveItemDeque_push_front(long jarg1, ActiveItemDeque jarg1_, long jarg2, ActiveItem jarg2_);

    public final static native void ActiveItemDeque_resize__SWIG_0(long jarg1, ActiveItemDeque jarg1_, long jarg2, long jarg3, ActiveItem jarg3_);

    public final static native void ActiveItemDeque_resize__SWIG_1(long jarg1, ActiveItemDeque jarg1_, long jarg2);

    public final static native void ActiveItemDeque_setitem(long jarg1, ActiveItemDeque jarg1_, int jarg2, long jarg3, ActiveItem jarg3_);

    public final static native void ActiveItemDeque_setslice(long jarg1, ActiveItemDeque jarg1_, int jarg2, int jarg3, long jarg4, ActiveItemDeque jarg4_);

    public final static native long ActiveItemDeque_size(long jarg1, ActiveItemDeque jarg1_);

    public final static native void ActiveItemDeque_swap(long jarg1, ActiveItemDeque jarg1_, long jarg2, ActiveItemDeque jarg2_);

    public final static native long ActiveItem_SWIGSmartPtrUpcast(long jarg1);

    public final static native long ActiveItem_asConstItem(long jarg1, ActiveItem jarg1_);

    public final static native long ActiveItem_asContainer(long jarg1, ActiveItem jarg1_);

    public final static native long ActiveItem_asIngredient(long jarg1, ActiveItem jarg1_);

    public final static native long ActiveItem_asItem(long jarg1, ActiveItem jarg1_);

    public final static native long ActiveItem_asRegion(long jarg1, ActiveItem jarg1_);

    public final static native long ActiveItem_asStep(long jarg1, ActiveItem jarg1_);

    public final static native int ActiveItem_autoAdvanceTimeoutMS(long jarg1, ActiveItem jarg1_);

    public final static native boolean ActiveItem_displayContainer__SWIG_0(long jarg1, ActiveItem jarg1_, boolean jarg2);

    public final static native boolean ActiveItem_displayContainer__SWIG_1(long jarg1, ActiveItem jarg1_);

    public final static native String ActiveItem_displayName(long jarg1, ActiveItem jarg1_);

    /**
     * equals and hashCode both go to native code. They must stay consistent with each other for
     * ActiveItem wrappers to behave correctly as keys in hash-based collections.
     */
    public final static native boolean ActiveItem_equals(long jarg1, ActiveItem jarg1_, long jarg2, ActiveItem jarg2_);

    /**
     * from_yaml and to_yaml exchange the item's state as a Java String.
     */
    public final static native void ActiveItem_from_yaml(long jarg1, ActiveItem jarg1_, String jarg2);

    public final static native long ActiveItem_getActiveRecipe(long jarg1, ActiveItem jarg1_);

    public final static native long ActiveItem_getContainer(long jarg1, ActiveItem jarg1_);

    public final static native int ActiveItem_getContainerIndex(long jarg1, ActiveItem jarg1_);

    public final static native String ActiveItem_getInlineNotification(long jarg1, ActiveItem jarg1_);

    public final static native long ActiveItem_getInstructions(long jarg1, ActiveItem jarg1_);

    public final static native long ActiveItem_getItems(long jarg1, ActiveItem jarg1_);

    public final static native float ActiveItem_getLevel(long jarg1, ActiveItem jarg1_);

    public final static native long ActiveItem_getMutableItems(long jarg1, ActiveItem jarg1_);

    public final static native long ActiveItem_getNode(long jarg1, ActiveItem jarg1_);

    public final static native boolean ActiveItem_hasSelectedItems(long jarg1, ActiveItem jarg1_);

    public final static native int ActiveItem_hashCode(long jarg1, ActiveItem jarg1_);

    public final static native boolean ActiveItem_isComplete(long jarg1, ActiveItem jarg1_);

    public final static native boolean ActiveItem_isManualAdvance(long jarg1, ActiveItem jarg1_);

    public final static native boolean ActiveItem_isSelected(long jarg1, ActiveItem jarg1_);

    /**
     * The stability check needs a Scale in addition to the item.
     */
    public final static native boolean ActiveItem_isStable(long jarg1, ActiveItem jarg1_, long jarg2, Scale jarg2_);

    public final static native void ActiveItem_markComplete__SWIG_0(long jarg1, ActiveItem jarg1_, boolean jarg2);

    public final static native void ActiveItem_markComplete__SWIG_1(long jarg1, ActiveItem jarg1_);

    public final static native boolean ActiveItem_measurable(long jarg1, ActiveItem jarg1_);

    public final static native void ActiveItem_preferencesChanged(long jarg1, ActiveItem jarg1_);

    public final static native void ActiveItem_reset(long jarg1, ActiveItem jarg1_);

    public final static native void ActiveItem_select(long jarg1, ActiveItem jarg1_);

    /**
     * The trailing int is an index that goes with the container. getContainerIndex reads an int
     * back.
     */
    public final static native void ActiveItem_setContainer(long jarg1, ActiveItem jarg1_, long jarg2, Container jarg2_, int jarg3);

    public final static native boolean ActiveItem_shouldExpand(long jarg1, ActiveItem jarg1_);

    public final static native float ActiveItem_stabilityWindow(long jarg1, ActiveItem jarg1_);

    public final static native String ActiveItem_to_yaml(long jarg1, ActiveItem jarg1_);

    public final static native boolean ActiveItem_wantsContainer(long jarg1, ActiveItem jarg1_);

    /**
     * Field accessors for the nested CurrStatus struct: each _get reads a field and each _set
     * writes one. nextMeal is exchanged as a Recipe address plus its wrapper.
     */
    public final static native boolean ActiveMealPlan_CurrStatus_hasProgress_get(long jarg1, ActiveMealPlan.CurrStatus jarg1_);

    public final static native void ActiveMealPlan_CurrStatus_hasProgress_set(long jarg1, ActiveMealPlan.CurrStatus jarg1_, boolean jarg2);

    public final static native long ActiveMealPlan_CurrStatus_nextMeal_get(long jarg1, ActiveMealPlan.CurrStatus jarg1_);

    public final static native void ActiveMealPlan_CurrStatus_nextMeal_set(long jarg1, ActiveMealPlan.CurrStatus jarg1_, long jarg2, Recipe jarg2_);

    public final static native long ActiveMealPlan_SWIGSmartPtrUpcast(long jarg1);

    public final static native boolean ActiveMealPlan_active__SWIG_0(long jarg1, ActiveMealPlan jarg1_);

    public final static native void ActiveMealPlan_active__SWIG_1(long jarg1, ActiveMealPlan jarg1_, boolean jarg2);

    /**
     * Needs a PerfectDB as well as the plan to produce its result.
     */
    public final static native long ActiveMealPlan_meal_plan(long jarg1, ActiveMealPlan jarg1_, long jarg2, PerfectDB jarg2_);

    public final static native int ActiveMealPlan_meal_plan_id(long jarg1, ActiveMealPlan jarg1_);

    /**
     * Static on the native side: no ActiveMealPlan address is passed, and the Date arrives as a
     * java.util.Date object, not as a number.
     */
    public final static native void ActiveMealPlan_schedule_plan(long jarg1, PerfectDB jarg1_, int jarg2, Date jarg3);

  /**
   * Native entry points for the C++ core, bound through JNI by their exact names. Renaming a method,
   * or moving or renaming the class or package, breaks its native link, and the failure appears only
   * as UnsatisfiedLinkError on first call. The lowercase class name is part of that link and must
   * stay as it is.
   */
  /**
   * Instance calls pass the object's native address as the long and its Java proxy right after it.
   * The proxy argument keeps the Java wrapper reachable for the whole call, so it cannot be
   * collected and free the native object midway. Callers must supply both, taken from the same
   * object.
   */
  public final static native void ActiveMealPlan_set_meal_plan_id(long jarg1, ActiveMealPlan jarg1_, int jarg2);
  /**
   * The Date crosses the boundary as a Java object, not as a long address, so the native side must
   * convert it itself; the getter below likewise returns a Date.
   */
  public final static native void ActiveMealPlan_set_start_date(long jarg1, ActiveMealPlan jarg1_, Date jarg2);
  public final static native Date ActiveMealPlan_start_date(long jarg1, ActiveMealPlan jarg1_);
  /**
   * Returns a native address rather than a value. The caller must wrap it in the matching proxy
   * class before use; who owns that memory is not visible from these signatures.
   */
  public final static native long ActiveMealPlan_status(long jarg1, ActiveMealPlan jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void ActiveRecipe_addTimer(long jarg1, ActiveRecipe jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native void ActiveRecipe_build(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_calcCurrentNutrition(long jarg1, ActiveRecipe jarg1_);
  public final static native double ActiveRecipe_calcTotalIngredientWeight(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_checkScaleConnectNotification(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_defaultProportions(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_displayNextButton(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  public final static native float ActiveRecipe_finalContainerLengthDefault(long jarg1, ActiveRecipe jarg1_);
  /**
   * __SWIG_0 and __SWIG_1 are two C++ overloads of one name. Here _0 reads the value and _1 writes
   * it. The same pairing holds for the shape and width methods below.
   */
  public final static native float ActiveRecipe_finalContainerLength__SWIG_0(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_finalContainerLength__SWIG_1(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native long ActiveRecipe_finalContainerNode(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_finalContainerSetToDefault(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_finalContainerShapeDefault(long jarg1, ActiveRecipe jarg1_);
  /**
   * The shape is passed and returned as a long address, unlike length and width, which travel as
   * plain floats.
   */
  public final static native long ActiveRecipe_finalContainerShape__SWIG_0(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_finalContainerShape__SWIG_1(long jarg1, ActiveRecipe jarg1_, long jarg2);
  public final static native float ActiveRecipe_finalContainerWidthDefault(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_finalContainerWidth__SWIG_0(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_finalContainerWidth__SWIG_1(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native void ActiveRecipe_flipBlendBlocks(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_forceExpand(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getActiveItem(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getContainerDisplay(long jarg1, ActiveRecipe jarg1_, int jarg2, int jarg3);
  public final static native long ActiveRecipe_getContext(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getDB(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getItems(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getLoopArrows(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getParentActiveItem(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  public final static native int ActiveRecipe_getPortionMode(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getPortionScaleFactor(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_getRecipe(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getRecipeAmountScale(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getRecipeServings(long jarg1, ActiveRecipe jarg1_);
  /**
   * Static, with no ActiveRecipe argument, so the sounds object is shared by every recipe. Setting
   * it here affects all of them.
   */
  public final static native long ActiveRecipe_getRecipeSounds();
  public final static native long ActiveRecipe_getScale(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getScaledUserServings(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getServings(long jarg1, ActiveRecipe jarg1_);
  public final static native String ActiveRecipe_getState(long jarg1, ActiveRecipe jarg1_);
  public final static native int ActiveRecipe_getTrackedPercent(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_getUserServings(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_hasOverpour(long jarg1, ActiveRecipe jarg1_);
  public final static native int ActiveRecipe_iconToDisplay(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  public final static native boolean ActiveRecipe_inProgress(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_ingredients(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_isComplete(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_isFlipped(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_isLocked(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_listenToScale(long jarg1, ActiveRecipe jarg1_, boolean jarg2);
  public final static native float ActiveRecipe_maxCaloriesForRecipe(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_maxContainerArea(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_maxServings(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_minServings(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_nextItem(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  public final static native long ActiveRecipe_notifications(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_nutritionData(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_portionCalories(long jarg1, ActiveRecipe jarg1_);
  public final static native float ActiveRecipe_portionGrams(long jarg1, ActiveRecipe jarg1_);
  public final static native String ActiveRecipe_portionName(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_portionVolume(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_refreshColors(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_removeTimer(long jarg1, ActiveRecipe jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native void ActiveRecipe_reset(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_resetServingsPortions(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_resize(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_restoreOriginalAmounts(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_restoreState(long jarg1, ActiveRecipe jarg1_, String jarg2);
  public final static native float ActiveRecipe_servingsIncrement(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_setActiveItem(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  public final static native boolean ActiveRecipe_setActiveItemWithDirection(long jarg1, ActiveRecipe jarg1_, boolean jarg2);
  public final static native void ActiveRecipe_setActiveMealPlanMeal(long jarg1, ActiveRecipe jarg1_, int jarg2, String jarg3);
  public final static native void ActiveRecipe_setAutoAdvance(long jarg1, ActiveRecipe jarg1_, boolean jarg2);
  public final static native void ActiveRecipe_setContainerDisplay(long jarg1, ActiveRecipe jarg1_, int jarg2, int jarg3, long jarg4, ActiveItem jarg4_);
  public final static native void ActiveRecipe_setLocked(long jarg1, ActiveRecipe jarg1_, boolean jarg2);
  public final static native boolean ActiveRecipe_setPortionCalories(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native boolean ActiveRecipe_setPortionGrams(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native void ActiveRecipe_setPortionScaleFactor(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native boolean ActiveRecipe_setPortionVolume(long jarg1, ActiveRecipe jarg1_, long jarg2, Amount jarg2_);
  /**
   * The setter's proxy argument is the RecipeSounds itself, since no ActiveRecipe instance is
   * involved.
   */
  public final static native void ActiveRecipe_setRecipeSounds(long jarg1, RecipeSounds jarg1_);
  public final static native void ActiveRecipe_setUserServings(long jarg1, ActiveRecipe jarg1_, float jarg2);
  public final static native void ActiveRecipe_stopAllTimers(long jarg1, ActiveRecipe jarg1_);
  public final static native long ActiveRecipe_timers(long jarg1, ActiveRecipe jarg1_);
  public final static native void ActiveRecipe_trackAmount(long jarg1, ActiveRecipe jarg1_, int jarg2);
  public final static native boolean ActiveRecipe_userEditableContainer(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_userEditableContainerShape(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_userEditableContainerSize(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_willAutoAdvance(long jarg1, ActiveRecipe jarg1_);
  public final static native boolean ActiveRecipe_willDisplayNextButton(long jarg1, ActiveRecipe jarg1_, long jarg2, ActiveItem jarg2_);
  /**
   * Converts a smart-pointer address to one for its base type. Passing a raw or differently typed
   * address here would give a wrong pointer, not an error.
   */
  public final static native long ActiveRegion_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Deque wrapper calls. Element positions go in as int, while size and max_size come back as
   * long, so counts above Integer.MAX_VALUE cannot be addressed by index.
   */
  public final static native void ActiveStepDeque_assign(long jarg1, ActiveStepDeque jarg1_, long jarg2, long jarg3, ActiveStep jarg3_);
  public final static native long ActiveStepDeque_back(long jarg1, ActiveStepDeque jarg1_);
  public final static native void ActiveStepDeque_clear(long jarg1, ActiveStepDeque jarg1_);
  /**
   * delslice, getslice and setslice take two int positions bounding a range; how out-of-range
   * positions are handled is decided natively.
   */
  public final static native void ActiveStepDeque_delitem(long jarg1, ActiveStepDeque jarg1_, int jarg2);
  public final static native void ActiveStepDeque_delslice(long jarg1, ActiveStepDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean ActiveStepDeque_empty(long jarg1, ActiveStepDeque jarg1_);
  public final static native long ActiveStepDeque_front(long jarg1, ActiveStepDeque jarg1_);
  public final static native long ActiveStepDeque_getitem(long jarg1, ActiveStepDeque jarg1_, int jarg2);
  public final static native long ActiveStepDeque_getslice(long jarg1, ActiveStepDeque jarg1_, int jarg2, int jarg3);
  public final static native long ActiveStepDeque_max_size(long jarg1, ActiveStepDeque jarg1_);
  public final static native void ActiveStepDeque_pop_back(long jarg1, ActiveStepDeque jarg1_);
  public final static native void ActiveStepDeque_pop_front(long jarg1, ActiveStepDeque jarg1_);
  public final static native void ActiveStepDeque_push_back(long jarg1, ActiveStepDeque jarg1_, long jarg2, ActiveStep jarg2_);
  public final static native void ActiveStepDeque_push_front(long jarg1, ActiveStepDeque jarg1_, long jarg2, ActiveStep jarg2_);
  /**
   * resize with an element fills new slots with copies of it; the shorter overload below takes
   * only the new length.
   */
  public final static native void ActiveStepDeque_resize__SWIG_0(long jarg1, ActiveStepDeque jarg1_, long jarg2, long jarg3, ActiveStep jarg3_);
  public final static native void ActiveStepDeque_resize__SWIG_1(long jarg1, ActiveStepDeque jarg1_, long jarg2);
  public final static native void ActiveStepDeque_setitem(long jarg1, ActiveStepDeque jarg1_, int jarg2, long jarg3, ActiveStep jarg3_);
  public final static native void ActiveStepDeque_setslice(long jarg1, ActiveStepDeque jarg1_, int jarg2, int jarg3, long jarg4, ActiveStepDeque jarg4_);
  public final static native long ActiveStepDeque_size(long jarg1, ActiveStepDeque jarg1_);
  public final static native void ActiveStepDeque_swap(long jarg1, ActiveStepDeque jarg1_, long jarg2, ActiveStepDeque jarg2_);
  /**
   * RunResponse fields are exposed as paired _get and _set calls on the nested
   * ActiveStep.RunResponse proxy, one pair per field.
   */
  public final static native String ActiveStep_RunResponse_actionText_get(long jarg1, ActiveStep.RunResponse jarg1_);
  public final static native void ActiveStep_RunResponse_actionText_set(long jarg1, ActiveStep.RunResponse jarg1_, String jarg2);
  public final static native String ActiveStep_RunResponse_cancelText_get(long jarg1, ActiveStep.RunResponse jarg1_);
  public final static native void ActiveStep_RunResponse_cancelText_set(long jarg1, ActiveStep.RunResponse jarg1_, String jarg2);
  public final static native String ActiveStep_RunResponse_message_get(long jarg1, ActiveStep.RunResponse jarg1_);
  public final static native void ActiveStep_RunResponse_message_set(long jarg1, ActiveStep.RunResponse jarg1_, String jarg2);
  /**
   * result crosses as an int, so it carries whatever numeric code the native side uses.
   */
  public final static native int ActiveStep_RunResponse_result_get(long jarg1, ActiveStep.RunResponse jarg1_);
  public final static native void ActiveStep_RunResponse_result_set(long jarg1, ActiveStep.RunResponse jarg1_, int jarg2);
  /**
   * Same smart-pointer upcast as for ActiveRegion, here from an ActiveStep address.
   */
  public final static native long ActiveStep_SWIGSmartPtrUpcast(long jarg1);
  public final static native void ActiveStep_build(long jarg1, ActiveStep jarg1_, long jarg2, RecipeNode jarg2_, long jarg3, ActiveItemDeque jarg3_, long jarg4, ActiveIngredientDeque jarg4_);
  public final static native boolean ActiveStep_countdownRunning(long jarg1, ActiveStep jarg1_);
  public final static native float ActiveStep_currentCountdownSeconds(long jarg1, ActiveStep jarg1_);
  public final static native float ActiveStep_currentCountdownSecondsNoPoll(long jarg1, ActiveStep jarg1_);
  public final static native long ActiveStep_getAction(long jarg1, ActiveStep jarg1_);
  public final static native int ActiveStep_getAdvanceTrigger(long jarg1, ActiveStep jarg1_);
  public final static native int ActiveStep_getAutoTareState(long jarg1, ActiveStep jarg1_);
  public final static native String ActiveStep_getRunButtonInfo(long jarg1, ActiveStep jarg1_);
  public final static native String ActiveStep_getRunButtonText(long jarg1, ActiveStep jarg1_);
  public final static native boolean ActiveStep_hasUserAmount(long jarg1, ActiveStep jarg1_);
  public final static native boolean ActiveStep_isBlenderStep(long jarg1, ActiveStep jarg1_);
  public final static native boolean ActiveStep_isRunnable(long jarg1, ActiveStep jarg1_);
  public final static native boolean ActiveStep_isTimedItem(long jarg1, ActiveStep jarg1_);
  /**
   * markComplete has a form taking a flag and one without; the shorter form leaves the flag to the
   * native default.
   */
  public final static native void ActiveStep_markComplete__SWIG_0(long jarg1, ActiveStep jarg1_, boolean jarg2);
  public final static native void ActiveStep_markComplete__SWIG_1(long jarg1, ActiveStep jarg1_);
  public final static native void ActiveStep_pauseTimer(long jarg1, ActiveStep jarg1_);
  public final static native void ActiveStep_refreshTimer(long jarg1, ActiveStep jarg1_);
  public final static native void ActiveStep_removeUserAmounts(long jarg1, ActiveStep jarg1_);
  public final static native void ActiveStep_resetTimer(long jarg1, ActiveStep jarg1_);
  public final static native float ActiveStep_rotate(long jarg1, ActiveStep jarg1_);
  /**
   * run has a form taking an int and one without. Both return a native address, presumably of the
   * run response, which must be wrapped before its fields are read.
   */
  public final static native long ActiveStep_run__SWIG_0(long jarg1, ActiveStep jarg1_, int jarg2);
  public final static native long ActiveStep_run__SWIG_1(long jarg1, ActiveStep jarg1_);
  public final static native void ActiveStep_setUserTimerTemp(long jarg1, ActiveStep jarg1_, float jarg2, float jarg3, boolean jarg4);
  public final static native void ActiveStep_startTimer(long jarg1, ActiveStep jarg1_);
  public final static native float ActiveStep_totalCountdownSeconds(long jarg1, ActiveStep jarg1_);
  /**
   * Plain upcast from a derived-class address to its base-class address. It is needed before
   * handing the object to calls typed on the base class.
   */
  public final static native long AddToShoppingListWebInterface_SWIGUpcast(long jarg1);
  public final static native void AddToShoppingListWebInterface_js_is_ready(long jarg1, AddToShoppingListWebInterface jarg1_);
  public final static native long AmountWithNote_SWIGUpcast(long jarg1);
  /**
   * Both add and can_combine return a boolean rather than throwing, so callers must check the
   * result.
   */
  public final static native boolean AmountWithNote_add(long jarg1, AmountWithNote jarg1_, long jarg2, AmountWithNote jarg2_);
  public final static native boolean AmountWithNote_can_combine(long jarg1, AmountWithNote jarg1_, long jarg2, AmountWithNote jarg2_);
  public final static native String AmountWithNote_note_get(long jarg1, AmountWithNote jarg1_);
  public final static native void AmountWithNote_note_set(long jarg1, AmountWithNote jarg1_, String jarg2);
  /**
   * to_string overloads _0, _1 and _2 take two, one and no flags. The shorter ones fall back on
   * native defaults for the omitted flags.
   */
  public final static native String AmountWithNote_to_string__SWIG_0(long jarg1, AmountWithNote jarg1_, boolean jarg2, boolean jarg3);
  public final static native String AmountWithNote_to_string__SWIG_1(long jarg1, AmountWithNote jarg1_, boolean jarg2);
  public final static native String AmountWithNote_to_string__SWIG_2(long jarg1, AmountWithNote jarg1_);
  public final static native boolean Amount_add(long jarg1, Amount jarg1_, long jarg2, Amount jarg2_);
  public final static native double Amount_amount_end_get(long jarg1, Amount jarg1_);
  public final static native void Amount_amount_end_set(long jarg1, Amount jarg1_, double jarg2);
  public final static native double Amount_amount_get(long jarg1, Amount jarg1_);
  public final static native void Amount_amount_set(long jarg1, Amount jarg1_, double jarg2);
  public final static native String Amount_amount_string_get(long jarg1, Amount jarg1_);
  public final static native void Amount_amount_string_set(long jarg1, Amount jarg1_, String jarg2);
  public final static native String Amount_approximate_count_named(long jarg1, Amount jarg1_, long jarg2, Ingredient jarg2_);
  public final static native boolean Amount_can_combine(long jarg1, Amount jarg1_, long jarg2, Amount jarg2_);
  public final static native int Amount_category__SWIG_0(long jarg1, Amount jarg1_);
  public final static native void Amount_category__SWIG_1(long jarg1, Amount jarg1_, int jarg2);
  /**
   * Static overload mapping a category number to its name, next to an instance overload that names
   * the category of a given Amount.
   */
  public final static native String Amount_category_name__SWIG_0(int jarg1);
  public final static native String Amount_category_name__SWIG_1(long jarg1, Amount jarg1_);
  public final static native String Amount_editor_title_label(int jarg1, long jarg2, Unit jarg2_);
  public final static native float Amount_inSeconds__SWIG_0(long jarg1, Amount jarg1_, boolean jarg2);
  public final static native float Amount_inSeconds__SWIG_1(long jarg1, Amount jarg1_);
  public final static native boolean Amount_localize(long jarg1, Amount jarg1_, int jarg2);
  /**
   * Static getter and setter for one process-wide threshold. Changing it affects every Amount, not
   * a single instance.
   */
  public final static native float Amount_min_grams_scale_measureable__SWIG_0();
  public final static native void Amount_min_grams_scale_measureable__SWIG_1(float jarg1);
  /**
   * multiply_by returns a native address of a result, while scale_by below changes the Amount in
   * place and reports success as a boolean.
   */
  public final static native long Amount_multiply_by(long jarg1, Amount jarg1_, double jarg2);
  public final static native void Amount_normalize_to_scale(long jarg1, Amount jarg1_, int jarg2, long jarg3, Ingredient jarg3_);
  public final static native void Amount_round(long jarg1, Amount jarg1_);
  public final static native boolean Amount_scale_by(long jarg1, Amount jarg1_, double jarg2);
  public final static native boolean Amount_scale_measurable(long jarg1, Amount jarg1_, long jarg2, Ingredient jarg2_);
  public final static native boolean Amount_scaleable(long jarg1, Amount jarg1_);
  /**
   * Static formatting helpers taking one or two int arguments. They return native addresses, not
   * strings.
   */
  public final static native long Amount_secondsFormat__SWIG_0(int jarg1);
  public final static native long Amount_secondsFormat__SWIG_1(int jarg1, int jarg2);
  public final static native boolean Amount_should_pluralize_name(long jarg1, Amount jarg1_);
  public final static native String Amount_to_string__SWIG_0(long jarg1, Amount jarg1_, boolean jarg2, boolean jarg3);
  public final static native String Amount_to_string__SWIG_1(long jarg1, Amount jarg1_, boolean jarg2);
  public final static native String Amount_to_string__SWIG_2(long jarg1, Amount jarg1_);
  public final static native boolean Amount_to_volume(long jarg1, Amount jarg1_, int jarg2, long jarg3, Ingredient jarg3_);
  public final static native long Amount_unit_get(long jarg1, Amount jarg1_);
  public final static native void Amount_unit_set(long jarg1, Amount jarg1_, long jarg2, Unit jarg2_);
  /**
   * AppBehavior members are all static, so these settings are global to the process, not per
   * recipe or per view.
   */
  public final static native String AppBehavior_AT_BAKE_get();
  public final static native String AppBehavior_AT_BLEND_get();
  public final static native String AppBehavior_AT_DRINK_get();
  /**
   * Unlike the AT_ constants above, PRODUCT has no _get suffix, so it is a function call, not a
   * constant field read.
   */
  public final static native String AppBehavior_PRODUCT();
  public final static native boolean AppBehavior_add_place_container_to_prep();
  public final static native boolean AppBehavior_allow_auto_timer();
  public final static native boolean AppBehavior_allow_partial_contents_of();
  public final static native boolean AppBehavior_allow_resize_below_pour();
  public final static native boolean AppBehavior_allow_scale_by_volume();
  public final static native int AppBehavior_alternate_text_color();
  public final static native boolean AppBehavior_auto_scale_servings();
  public final static native int AppBehavior_border_color();
  public final static native boolean AppBehavior_build_show_fraction_strings();
  public final static native boolean AppBehavior_cabinet_match_ingredient_parent();
  public final static native String AppBehavior_default_container_name();
  public final static native String AppBehavior_default_edit_ingredient();
  public final static native String AppBehavior_default_transfer_container_name();
  public final static native boolean AppBehavior_default_us_gram_weight();
  public final static native boolean AppBehavior_diet_available();
  public final static native boolean AppBehavior_edit_add_prep_place();
  public final static native boolean AppBehavior_edit_allow_first_item_container_transfer();
  public final static native boolean AppBehavior_edit_allow_resizeable_containers();
  public final static native String AppBehavior_edit_amount_default_unit_name();
  public final static native boolean AppBehavior_edit_flatten_garnish();
  public final static native boolean AppBehavior_edit_garnish_in_finish();
  public final static native boolean AppBehavior_estimate_volume_in_build();
  public final static native boolean AppBehavior_finished_block_has_container();
  public final static native boolean AppBehavior_force_expand_single_blocks();
  public final static native boolean AppBehavior_force_unit_for_liquid();
  public final static native boolean AppBehavior_group_by_containers();
  public final static native boolean AppBehavior_has_finish_area();
  public final static native float AppBehavior_min_grams_for_about_count();
  public final static native boolean AppBehavior_min_servings_use_tsp_or_weight();
  public final static native boolean AppBehavior_my_menu_available();
  public final static native boolean AppBehavior_pluralize_grams();
  public final static native boolean AppBehavior_prep_has_container();
  public final static native boolean AppBehavior_require_age_verification();
  public final static native float AppBehavior_select_alpha();
  public final static native int AppBehavior_select_color();
  public final static native float AppBehavior_selected_step_height_pct();
  public final static native float AppBehavior_serving_amt_increment();
  /**
   * Returns a boolean, so an unaccepted app type shows up only as false. The other AppBehavior
   * values should be read after this call has succeeded.
   */
  public final static native boolean AppBehavior_setAppType(String jarg1);
  /**
   * The only other AppBehavior setter shown. It changes the border color seen by every later
   * caller of border_color.
   */
  public final static native void AppBehavior_set_border_color(int jarg1);
  public final static native boolean AppBehavior_show_dietary_categories();
  public final static native boolean AppBehavior_show_ingredient_nutrition_data();
  public final static native boolean AppBehavior_show_ingredients_tab();
  public final static native boolean AppBehavior_show_nutrition_in_blocks();

  /**
   * Each method here binds to a native symbol whose name is built from this package, the class name
   * and the method name. Renaming or moving the class, or renaming a method, breaks the link at the
   * first call with UnsatisfiedLinkError. The native library must be loaded before any method here
   * is called.
   */
  /**
   * AppBehavior entries take no object handle, so they read process-wide native values rather than
   * per-instance state.
   */
  public final static native boolean AppBehavior_show_place_container_in_main();
  public final static native boolean AppBehavior_support_collapsable_containers();
  public final static native float AppBehavior_user_pan_dimension_min_cm();
  public final static native float AppBehavior_user_pan_dimension_max_cm();
  public final static native float AppBehavior_user_pan_increment_cm();
  public final static native boolean AppBehavior_show_pan_size_in_build();
  public final static native boolean AppBehavior_skip_prep_if_container_present();
  public final static native float AppBehavior_step_deselect_alpha();
  public final static native boolean AppBehavior_treat_overpour_as_incomplete();
  /**
   * A long return, here and elsewhere, is a native address, not a Java reference. It must be
   * wrapped by its proxy type before use and is never checked on this side.
   */
  public final static native long AppBehavior_smAllProducts_get();
  public final static native boolean AppBehavior_simple_counted_ingredients();
  public final static native long AppBehavior_user_action_locations();
  public final static native long AppBehavior_supported_scale_subtypes();
  public final static native boolean AppBehavior_support_external_nutrition_tracking();
  /**
   * Instance calls pass the raw native address in jarg1 together with the Java proxy in jarg1_.
   * The proxy argument keeps that object reachable for the whole call, so the collector cannot
   * free the native memory while native code is still using the address.
   */
  public final static native boolean AppContext_versionUpgraded(long jarg1, AppContext jarg1_);
  public final static native void AppContext_clearVersionUpgraded(long jarg1, AppContext jarg1_);
  public final static native void AppContext_setAppSkin(long jarg1, AppContext jarg1_, String jarg2);
  public final static native String AppContext_appSkin(long jarg1, AppContext jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell C++ overloads apart, because JNI names cannot be
   * overloaded by signature alone. Here one form reads the region and the other sets it with an
   * int.
   */
  public final static native int AppContext_region__SWIG_0(long jarg1, AppContext jarg1_);
  public final static native void AppContext_region__SWIG_1(long jarg1, AppContext jarg1_, int jarg2);
  public final static native String AppContext_default_photo_name(long jarg1, AppContext jarg1_);
  public final static native String AppContext_default_photo_path(long jarg1, AppContext jarg1_);
  public final static native String AppContext_getUserAgent(long jarg1, AppContext jarg1_);
  public final static native String AppContext_author(long jarg1, AppContext jarg1_);
  /**
   * Each object argument is passed as both its address and its proxy, for the same reachability
   * reason as jarg1. This applies to Recipe here and Item in the next overload.
   */
  public final static native boolean AppContext_user_editable__SWIG_0(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native boolean AppContext_user_editable__SWIG_1(long jarg1, AppContext jarg1_, long jarg2, Item jarg2_);
  public final static native void AppContext_report_recipe_saved(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_exportDB(long jarg1, AppContext jarg1_);
  public final static native void AppContext_setSyncInfo(long jarg1, AppContext jarg1_, String jarg2, String jarg3, boolean jarg4, boolean jarg5);
  /**
   * The __SWIG_1 form drops the trailing argument. The native side then uses its own value for it.
   * The same pattern holds for shop_for, presentPopupMessage, displayScreen, rescanForDevices,
   * connectToDevice, writeData and getDiscoveredDevices.
   */
  public final static native void AppContext_sync_remote__SWIG_0(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native void AppContext_sync_remote__SWIG_1(long jarg1, AppContext jarg1_);
  public final static native void AppContext_load_user(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native boolean AppContext_use_convection_amounts(long jarg1, AppContext jarg1_);
  public final static native String AppContext_blendContainerImage(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native long AppContext_lastBlenderProfile(long jarg1, AppContext jarg1_);
  public final static native void AppContext_setBlenderProfile(long jarg1, AppContext jarg1_, String jarg2);
  public final static native String AppContext_language(long jarg1, AppContext jarg1_);
  public final static native String AppContext_cachedImagePath(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_setAdvertisingIdentifier(long jarg1, AppContext jarg1_, String jarg2);
  public final static native boolean AppContext_legalToDrink(long jarg1, AppContext jarg1_, int jarg2, int jarg3, int jarg4, String jarg5);
  public final static native boolean AppContext_ageVerified(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_gettingFSK(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_onboardingDidDisplay__SWIG_0(long jarg1, AppContext jarg1_);
  public final static native void AppContext_onboardingDidDisplay__SWIG_1(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native boolean AppContext_deviceHasMic(long jarg1, AppContext jarg1_);
  public final static native void AppContext_setDeviceHasMic(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native void AppContext_setRecordSupported(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native void AppContext_setBrowseRecipe(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_setEditIngredient(long jarg1, AppContext jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void AppContext_setEditMealPlan(long jarg1, AppContext jarg1_, long jarg2, EditMealPlan jarg2_);
  public final static native void AppContext_setBuildRecipe(long jarg1, AppContext jarg1_, long jarg2, ActiveRecipe jarg2_);
  public final static native void AppContext_setContainerType(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_shop_for__SWIG_0(long jarg1, AppContext jarg1_, long jarg2, RecipeShoppingList jarg2_);
  public final static native void AppContext_shop_for__SWIG_1(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_, float jarg3);
  public final static native void AppContext_shop_for__SWIG_2(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_shop_for__SWIG_3(long jarg1, AppContext jarg1_, long jarg2, ActiveRecipe jarg2_);
  public final static native long AppContext_getBLE(long jarg1, AppContext jarg1_);
  /**
   * Only the address of the BLEManager crosses into native code. Which side then owns it is
   * decided natively, not here.
   */
  public final static native void AppContext_setBLE(long jarg1, AppContext jarg1_, long jarg2, BLEManager jarg2_);
  public final static native long AppContext_getBlender(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getBlenderContainers(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getScale(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getDietSettings(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getMixer(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getBrowser(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getTemplates(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getBuildRecipe(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getEditIngredient(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getEditMealPlan(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getBrowseRecipe(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getDB(long jarg1, AppContext jarg1_);
  public final static native void AppContext_rescanForDevices__SWIG_0(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native void AppContext_rescanForDevices__SWIG_1(long jarg1, AppContext jarg1_);
  public final static native long AppContext_filterTag__SWIG_0(long jarg1, AppContext jarg1_);
  public final static native void AppContext_filterTag__SWIG_1(long jarg1, AppContext jarg1_, long jarg2, Tag jarg2_);
  public final static native long AppContext_activeTimers(long jarg1, AppContext jarg1_);
  public final static native long AppContext_remote_syncer(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getRecipeFromTemplate(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_edit(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_edit_copy(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_build(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native long AppContext_getPreferences(long jarg1, AppContext jarg1_);
  public final static native long AppContext_getHardwareProfiles(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_buildable(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_);
  public final static native void AppContext_promptYesNoResponse(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native void AppContext_presentPopupMessage__SWIG_0(long jarg1, AppContext jarg1_, String jarg2, float jarg3);
  public final static native void AppContext_presentPopupMessage__SWIG_1(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_displayScreen__SWIG_0(long jarg1, AppContext jarg1_, int jarg2, String jarg3, int jarg4);
  public final static native void AppContext_displayScreen__SWIG_1(long jarg1, AppContext jarg1_, int jarg2, String jarg3);
  public final static native void AppContext_displayScreen__SWIG_2(long jarg1, AppContext jarg1_, int jarg2);
  public final static native void AppContext_setHasApp(long jarg1, AppContext jarg1_, String jarg2);
  public final static native boolean AppContext_hasApp(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_share(long jarg1, AppContext jarg1_, long jarg2, Recipe jarg2_, String jarg3);
  public final static native long AppContext_newUICabinet(long jarg1, AppContext jarg1_);
  public final static native void AppContext_updateBLEDeviceFirmware(long jarg1, AppContext jarg1_, String jarg2);
  public final static native void AppContext_cancelUpdateBLEDeviceFirmware(long jarg1, AppContext jarg1_);
  public final static native void AppContext_prepareForTermination(long jarg1, AppContext jarg1_);
  public final static native void AppContext_prepareToGoToBackground(long jarg1, AppContext jarg1_);
  public final static native void AppContext_resumeFromBackground(long jarg1, AppContext jarg1_);
  public final static native void AppContext_processPackets(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_haveNotifiedUserOfAPIStatus__SWIG_0(long jarg1, AppContext jarg1_);
  public final static native void AppContext_haveNotifiedUserOfAPIStatus__SWIG_1(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native String AppContext_apiStatusMessage(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_supportsWired(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_wiredEnabled(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_enableWired(long jarg1, AppContext jarg1_, boolean jarg2);
  public final static native boolean AppContext_supportsBluetooth(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_bluetoothEnabled(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_bluetoothPoweredOn(long jarg1, AppContext jarg1_);
  public final static native boolean AppContext_enableBluetooth(long jarg1, AppContext jarg1_, boolean jarg2);
  /**
   * Static and handle-free. It returns the address of the shared native context, which the other
   * AppContext calls take as jarg1.
   */
  public final static native long AppContext_instance();
  public final static native boolean AppContext_processDeepLink(long jarg1, AppContext jarg1_, String jarg2);
  public final static native boolean AppContext_seen_valid_scale(long jarg1, AppContext jarg1_);
  /**
   * The StringDeque is passed by address. It has to stay alive on the Java side at least until
   * this call returns.
   */
  public final static native void AppContext_init(long jarg1, AppContext jarg1_, long jarg2, StringDeque jarg2_, boolean jarg3, String jarg4, String jarg5);
  /**
   * Sizes come back as long because the native count is unsigned. Element indices below are int,
   * so positions above Integer.MAX_VALUE cannot be addressed.
   */
  public final static native long ArrowVec_size(long jarg1, ArrowVec jarg1_);
  public final static native long ArrowVec_max_size(long jarg1, ArrowVec jarg1_);
  /**
   * The __SWIG_0 form fills new slots with copies of the given Arrow. The __SWIG_1 form passes
   * only the new length.
   */
  public final static native void ArrowVec_resize__SWIG_0(long jarg1, ArrowVec jarg1_, long jarg2, long jarg3, Arrow jarg3_);
  public final static native void ArrowVec_resize__SWIG_1(long jarg1, ArrowVec jarg1_, long jarg2);
  public final static native long ArrowVec_back(long jarg1, ArrowVec jarg1_);
  public final static native long ArrowVec_front(long jarg1, ArrowVec jarg1_);
  public final static native boolean ArrowVec_empty(long jarg1, ArrowVec jarg1_);
  public final static native void ArrowVec_swap(long jarg1, ArrowVec jarg1_, long jarg2, ArrowVec jarg2_);
  /**
   * This returns the address of an element inside the vector. A later resize, clear or delete on
   * the same vector can leave that address pointing at freed memory.
   */
  public final static native long ArrowVec_getitem(long jarg1, ArrowVec jarg1_, int jarg2);
  public final static native void ArrowVec_setitem(long jarg1, ArrowVec jarg1_, int jarg2, long jarg3, Arrow jarg3_);
  public final static native void ArrowVec_delitem(long jarg1, ArrowVec jarg1_, int jarg2);
  /**
   * Slices take a start and an end index as two ints. getslice returns a new native vector by
   * address, and setslice replaces the range with the contents of another ArrowVec.
   */
  public final static native long ArrowVec_getslice(long jarg1, ArrowVec jarg1_, int jarg2, int jarg3);
  public final static native void ArrowVec_delslice(long jarg1, ArrowVec jarg1_, int jarg2, int jarg3);
  public final static native void ArrowVec_setslice(long jarg1, ArrowVec jarg1_, int jarg2, int jarg3, long jarg4, ArrowVec jarg4_);
  public final static native void ArrowVec_clear(long jarg1, ArrowVec jarg1_);
  public final static native void ArrowVec_push_back(long jarg1, ArrowVec jarg1_, long jarg2, Arrow jarg2_);
  public final static native void ArrowVec_assign(long jarg1, ArrowVec jarg1_, long jarg2, long jarg3, Arrow jarg3_);
  public final static native void ArrowVec_push_front(long jarg1, ArrowVec jarg1_, long jarg2, Arrow jarg2_);
  public final static native void ArrowVec_pop_back(long jarg1, ArrowVec jarg1_);
  public final static native void ArrowVec_pop_front(long jarg1, ArrowVec jarg1_);
  public final static native int Arrow_getColor(long jarg1, Arrow jarg1_);
  public final static native long Arrow_getEndItem(long jarg1, Arrow jarg1_);
  public final static native long Arrow_getStartItem(long jarg1, Arrow jarg1_);
  /**
   * Delegate entries are called with a java.util.UUID that native code converts for itself. Null
   * handling is left to the native side.
   */
  public final static native void BLEServiceManagerDelegate_connectedToDevice(long jarg1, BLEServiceManagerDelegate jarg1_, UUID jarg2, String jarg3);
  /**
   * Each method with a SwigExplicitBLEManager twin exists for overriding. The plain form
   * dispatches virtually and may land in a Java subclass override. The explicit form always runs
   * the native base implementation, so an override that wants the base behaviour must call the
   * explicit form or it will recurse back into itself.
   */
  public final static native boolean BLEManager_addManagerDelegate(long jarg1, BLEManager jarg1_, UUID jarg2, long jarg3, BLEServiceManagerDelegate jarg3_);
  public final static native boolean BLEManager_addManagerDelegateSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, UUID jarg2, long jarg3, BLEServiceManagerDelegate jarg3_);
  public final static native void BLEManager_removeManagerDelegate(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native void BLEManager_removeManagerDelegateSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native int BLEManager_state(long jarg1, BLEManager jarg1_);
  public final static native int BLEManager_stateSwigExplicitBLEManager(long jarg1, BLEManager jarg1_);
  public final static native boolean BLEManager_isEnabled(long jarg1, BLEManager jarg1_);
  public final static native boolean BLEManager_isEnabledSwigExplicitBLEManager(long jarg1, BLEManager jarg1_);
  public final static native void BLEManager_setEnabled(long jarg1, BLEManager jarg1_, boolean jarg2);
  public final static native void BLEManager_setEnabledSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, boolean jarg2);
  public final static native long BLEManager_getDiscoveredDevices__SWIG_0(long jarg1, BLEManager jarg1_, UUID jarg2, boolean jarg3);
  public final static native long BLEManager_getDiscoveredDevices__SWIG_1(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native long BLEManager_getDiscoveredDevices__SWIG_2(long jarg1, BLEManager jarg1_);
  public final static native void BLEManager_discoveredDevicesReset(long jarg1, BLEManager jarg1_);
  public final static native void BLEManager_discoveredDevicesResetSwigExplicitBLEManager(long jarg1, BLEManager jarg1_);
  public final static native boolean BLEManager_clearDiscoveredDevice(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native boolean BLEManager_clearDiscoveredDeviceSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native void BLEManager_resetDiscoveredDevices(long jarg1, BLEManager jarg1_);
  public final static native void BLEManager_updateRSSI(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native void BLEManager_updateRSSISwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native void BLEManager_startScanning(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native void BLEManager_startScanningSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native void BLEManager_stopScanning(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native void BLEManager_stopScanningSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native boolean BLEManager_connectToDevice__SWIG_0(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_, UUID jarg4);
  public final static native boolean BLEManager_connectToDevice__SWIG_1(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_);
  public final static native boolean BLEManager_connectToDeviceSwigExplicitBLEManager__SWIG_0(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_, UUID jarg4);
  public final static native boolean BLEManager_connectToDeviceSwigExplicitBLEManager__SWIG_1(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_);
  public final static native long BLEManager_getDevice(long jarg1, BLEManager jarg1_, String jarg2);
  /**
   * The scan timeout is a plain int with no range check on this side. Its unit is whatever the
   * native manager uses.
   */
  public final static native int BLEManager_getScanTimeout(long jarg1, BLEManager jarg1_);
  public final static native void BLEManager_setScanTimeout(long jarg1, BLEManager jarg1_, int jarg2);
  public final static native boolean BLEManager_isScanning(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native boolean BLEManager_isScanningSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, UUID jarg2);
  public final static native boolean BLEManager_isDeviceConnected(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native boolean BLEManager_isDeviceConnectedSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2);
  public final static native boolean BLEManager_deviceHasCharacteristic(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4);
  public final static native boolean BLEManager_deviceHasCharacteristicSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4);
  public final static native void BLEManager_disconnectFromDevice(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_);
  public final static native void BLEManager_disconnectFromDeviceSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2, long jarg3, BLEDeviceDelegate jarg3_);
  public final static native void BLEManager_readData(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4);
  public final static native void BLEManager_readDataSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4);
  /**
   * The payload is passed as a Java byte array. The boolean in __SWIG_0 is dropped in __SWIG_1,
   * which is the same default-argument pattern as the other overloads.
   */
  public final static native void BLEManager_writeData__SWIG_0(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, byte[] jarg5, boolean jarg6);
  public final static native void BLEManager_writeData__SWIG_1(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, byte[] jarg5);
  public final static native void BLEManager_writeDataSwigExplicitBLEManager__SWIG_0(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, byte[] jarg5, boolean jarg6);
  public final static native void BLEManager_writeDataSwigExplicitBLEManager__SWIG_1(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, byte[] jarg5);
  public final static native boolean BLEManager_setNotifyForCharacteristic(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, boolean jarg5);
  public final static native boolean BLEManager_setNotifyForCharacteristicSwigExplicitBLEManager(long jarg1, BLEManager jarg1_, String jarg2, UUID jarg3, UUID jarg4, boolean jarg5);
  /**
   * This returns a native address like the other long-returning getters. The caller must wrap it
   * before reading it.
   */
  public final static native long BLEManager_expireDiscoveredDevices(long jarg1, BLEManager jarg1_);
  /**
   * _get and _set pairs read and write a public native field directly. Strings are converted on
   * every call, so the Java String is not shared with the native field.
   */
  public final static native String BLEDevice_id_get(long jarg1, BLEDevice jarg1_);
  public final static native void BLEDevice_id_set(long jarg1, BLEDevice jarg1_, String jarg2);
  public final static native String BLEDevice_name_get(long jarg1, BLEDevice jarg1_);
  public final static native void BLEDevice_name_set(long jarg1, BLEDevice jarg1_, String jarg2);
  public final static native void BLEDevice_addService(long jarg1, BLEDevice jarg1_, UUID jarg2);
  public final static native void BLEDevice_clearServices(long jarg1, BLEDevice jarg1_);
  public final static native boolean BLEDevice_hasService(long jarg1, BLEDevice jarg1_, UUID jarg2);
  public final static native float BLEDevice_rssi_get(long jarg1, BLEDevice jarg1_);
  public final static native void BLEDevice_rssi_set(long jarg1, BLEDevice jarg1_, float jarg2);
  public final static native void BLEDevice_setLastAdvTime(long jarg1, BLEDevice jarg1_);
  /**
   * olderThan compares the last advertisement time against an int threshold. It is only meaningful
   * after setLastAdvTime has been called for the device.
   */
  public final static native boolean BLEDevice_olderThan(long jarg1, BLEDevice jarg1_, int jarg2);
  public final static native void BLEDeviceDelegate_readCharacteristic(long jarg1, BLEDeviceDelegate jarg1_, UUID jarg2, byte[] jarg3, boolean jarg4);
  public final static native void BLEDeviceDelegate_rssiUpdated(long jarg1, BLEDeviceDelegate jarg1_, float jarg2);
  public final static native void BLEDeviceDelegate_didWriteValueForCharacteristic(long jarg1, BLEDeviceDelegate jarg1_, UUID jarg2, boolean jarg3);
  /**
   * This vector uses Java collection names (isEmpty, add, get, set), unlike ArrowVec's C++ names.
   * Capacity and reserve affect allocation only, not size.
   */
  public final static native long BLEDeviceVector_size(long jarg1, BLEDeviceVector jarg1_);
  public final static native long BLEDeviceVector_capacity(long jarg1, BLEDeviceVector jarg1_);
  public final static native void BLEDeviceVector_reserve(long jarg1, BLEDeviceVector jarg1_, long jarg2);
  public final static native boolean BLEDeviceVector_isEmpty(long jarg1, BLEDeviceVector jarg1_);
  public final static native void BLEDeviceVector_clear(long jarg1, BLEDeviceVector jarg1_);
  public final static native void BLEDeviceVector_add(long jarg1, BLEDeviceVector jarg1_, long jarg2, BLEDevice jarg2_);
  public final static native long BLEDeviceVector_get(long jarg1, BLEDeviceVector jarg1_, int jarg2);
  public final static native void BLEDeviceVector_set(long jarg1, BLEDeviceVector jarg1_, int jarg2, long jarg3, BLEDevice jarg3_);
  /**
   * These static getters return UUID constants held natively. A new UUID object is built on each
   * call, so compare them with equals, not ==.
   */
  public final static native UUID BLEManager_BatteryServBaseUUID_get();
  public final static native UUID BLEManager_BatteryServLevelCharUUID_get();
  public final static native UUID BLEManager_DeviceInfoServBaseUUID_get();
  public final static native UUID BLEManager_DeviceInfoServModelCharUUID_get();
  public final static native UUID BLEManager_DeviceInfoServMfrCharUUID_get();
  public final static native UUID BLEManager_DeviceInfoServHWRevCharUUID_get();
  public final static native UUID BLEManager_DeviceInfoServFWRevCharUUID_get();
  public final static native UUID BLEManager_BLEBaseUUID_get();
  public final static native void BLEManager_addDevice(long jarg1, BLEManager jarg1_, long jarg2, BLEDevice jarg2_);
  public final static native boolean BLEManager_removeDevice(long jarg1, BLEManager jarg1_, long jarg2, BLEDevice jarg2_);
  public final static native void BLEManager_onBLEStateSignal(long jarg1, BLEManager jarg1_, int jarg2);
  /**
   * Static and handle-free. It maps a UUID to a name without needing a manager instance.
   */
  public final static native String BLEManager_UUIDName(UUID jarg1);
  /**
   * This links the Java object to its native counterpart so virtual calls made from native code
   * reach Java overrides. The two booleans are passed through to native code unchanged. It must
   * run before native code calls back into this object.
   */
  public final static native void BLEManager_director_connect(BLEManager jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * This sets whether native or Java code is responsible for deleting the native object behind
   * jarg2. Getting it wrong either leaks the object or deletes it twice.
   */
  public final static native void BLEManager_change_ownership(BLEManager jarg1, long jarg2, boolean jarg3);

  /**
   * Each method binds to a native function whose name is built from the package, the class and the
   * method. For example, BrowserItem_id links to
   * Java_com_zenvebex_perfectcommon_jni_coreJNI_BrowserItem_1id, because every underscore
   * in a Java name is escaped as "_1". Renaming a method, changing a parameter type or moving the
   * class to another package breaks that link. The build still succeeds, and the break only shows
   * as UnsatisfiedLinkError on the first call. The native library must be loaded before any method
   * here runs. In instance calls, the long is the native object's address, and the proxy passed
   * after it keeps that Java object reachable for the whole call, so its cleanup cannot free the
   * native memory while native code still uses it.
   */
  public final static native void BLEServiceManagerDelegate_stateChanged(long jarg1, BLEServiceManagerDelegate jarg1_, int jarg2);
  public final static native void BLEServiceManagerDelegate_updatedDiscoveredDevices(long jarg1, BLEServiceManagerDelegate jarg1_, UUID jarg2);
  public final static native void BLEServiceManagerDelegate_disconnectedFromDevice(long jarg1, BLEServiceManagerDelegate jarg1_, UUID jarg2, String jarg3, boolean jarg4);
  public final static native void BLEServiceManagerDelegate_failedToConnectToDevice(long jarg1, BLEServiceManagerDelegate jarg1_, UUID jarg2, String jarg3, int jarg4);
  public final static native long BLEServiceManagerDelegate_getCharacteristics(long jarg1, BLEServiceManagerDelegate jarg1_, UUID jarg2);
  /**
   * An upcast converts a derived-class address into a base-class address on the native side. With
   * multiple inheritance the base part can sit at a different address, so the raw long must not be
   * reused directly as a base pointer.
   */
  public final static native long BlenderManager_SWIGUpcast(long jarg1);
  public final static native void BlenderManager_init(long jarg1, BlenderManager jarg1_);
  public final static native void BlenderManager_update(long jarg1, BlenderManager jarg1_);
  public final static native int BlenderManager_blenderState(long jarg1, BlenderManager jarg1_);
  public final static native void BlenderManager_scanForBlenders(long jarg1, BlenderManager jarg1_, boolean jarg2);
  public final static native void BlenderManager_useBlender(long jarg1, BlenderManager jarg1_, String jarg2);
  public final static native void BlenderManager_stopBlender(long jarg1, BlenderManager jarg1_);
  public final static native boolean BlenderManager_toggleBlenderConnection(long jarg1, BlenderManager jarg1_, long jarg2);
  public final static native void BlenderManager_setBlenderProgram(long jarg1, BlenderManager jarg1_, int jarg2);
  public final static native long BlenderManager_availableBlenders(long jarg1, BlenderManager jarg1_);
  public final static native long BlenderManager_availableUIBlenders(long jarg1, BlenderManager jarg1_);
  public final static native long BlenderManager_connectedBlender(long jarg1, BlenderManager jarg1_);
  /**
   * The numeric suffix only separates overloads of one native name. Here __SWIG_0 takes a second
   * String and __SWIG_1 takes one.
   */
  public final static native void BlenderManager_lastBlender__SWIG_0(long jarg1, BlenderManager jarg1_, String jarg2, String jarg3);
  public final static native void BlenderManager_lastBlender__SWIG_1(long jarg1, BlenderManager jarg1_, String jarg2);
  public final static native void BlenderManager_forgetLastBlender(long jarg1, BlenderManager jarg1_);
  public final static native long BrowserInfoWebInterface_SWIGUpcast(long jarg1);
  public final static native void BrowserInfoWebInterface_set_browser(long jarg1, BrowserInfoWebInterface jarg1_, long jarg2, Browser jarg2_);
  /**
   * Size and capacity come back as long, but get and set take an int index, so positions beyond
   * Integer.MAX_VALUE cannot be reached through this vector even if size reports them.
   */
  public final static native long BrowserItemVector_capacity(long jarg1, BrowserItemVector jarg1_);
  public final static native void BrowserItemVector_reserve(long jarg1, BrowserItemVector jarg1_, long jarg2);
  public final static native boolean BrowserItemVector_isEmpty(long jarg1, BrowserItemVector jarg1_);
  public final static native void BrowserItemVector_clear(long jarg1, BrowserItemVector jarg1_);
  /**
   * The item's proxy travels with its address so it stays reachable while the vector receives it.
   * The same applies to set.
   */
  public final static native void BrowserItemVector_add(long jarg1, BrowserItemVector jarg1_, long jarg2, BrowserItem jarg2_);
  public final static native long BrowserItemVector_get(long jarg1, BrowserItemVector jarg1_, int jarg2);
  public final static native void BrowserItemVector_set(long jarg1, BrowserItemVector jarg1_, int jarg2, long jarg3, BrowserItem jarg3_);
  public final static native long BrowserItemVector_size(long jarg1, BrowserItemVector jarg1_);
  public final static native String BrowserItem_get_field_text(long jarg1, BrowserItem jarg1_, int jarg2);
  public final static native String BrowserItem_id(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_title(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_show_title(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_show_menubar(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_header_text(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_image(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_image_type(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_decorator_path(long jarg1, BrowserItem jarg1_, int jarg2);
  public final static native boolean BrowserItem_should_expand_children(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_edit(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_edit_copy(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_destroy(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_can_destroy(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_can_edit(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_can_edit_copy(long jarg1, BrowserItem jarg1_);
  public final static native int BrowserItem_notify_count(long jarg1, BrowserItem jarg1_);
  public final static native long BrowserItem_launch_button_count(long jarg1, BrowserItem jarg1_);
  public final static native String BrowserItem_launch_button_title(long jarg1, BrowserItem jarg1_, long jarg2);
  public final static native boolean BrowserItem_enable_launch_button(long jarg1, BrowserItem jarg1_, long jarg2);
  public final static native boolean BrowserItem_show_launch_button(long jarg1, BrowserItem jarg1_, long jarg2);
  public final static native void BrowserItem_launch_button_clicked(long jarg1, BrowserItem jarg1_, long jarg2);
  public final static native String BrowserItem_description_html(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_add_tag(long jarg1, BrowserItem jarg1_, long jarg2, Tag jarg2_);
  public final static native boolean BrowserItem_has_tag(long jarg1, BrowserItem jarg1_, long jarg2, Tag jarg2_);
  public final static native boolean BrowserItem_toggle_tag(long jarg1, BrowserItem jarg1_, long jarg2, Tag jarg2_);
  public final static native void BrowserItem_remove_tag(long jarg1, BrowserItem jarg1_, long jarg2, Tag jarg2_);
  public final static native boolean BrowserItem_hide_disabled_items(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_factory_select(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_user_select(long jarg1, BrowserItem jarg1_, boolean jarg2);
  public final static native boolean BrowserItem_can_share(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_share(long jarg1, BrowserItem jarg1_);
  public final static native boolean BrowserItem_can_shop_for(long jarg1, BrowserItem jarg1_);
  public final static native void BrowserItem_shop_for(long jarg1, BrowserItem jarg1_);
  public final static native boolean Browser_displaying(long jarg1, Browser jarg1_);
  public final static native boolean Browser_show_search_bar(long jarg1, Browser jarg1_);
  public final static native boolean Browser_show_sort(long jarg1, Browser jarg1_);
  public final static native boolean Browser_show_headers(long jarg1, Browser jarg1_);
  public final static native boolean Browser_allow_filter_display(long jarg1, Browser jarg1_);
  public final static native String Browser_title(long jarg1, Browser jarg1_);
  public final static native boolean Browser_show_menubar(long jarg1, Browser jarg1_);
  public final static native boolean Browser_show_back_button(long jarg1, Browser jarg1_);
  public final static native void Browser_back_button_clicked(long jarg1, Browser jarg1_);
  public final static native long Browser_filter_list(long jarg1, Browser jarg1_);
  public final static native long Browser_filter(long jarg1, Browser jarg1_);
  public final static native long Browser_all_filter(long jarg1, Browser jarg1_);
  public final static native long Browser_collection_filter(long jarg1, Browser jarg1_);
  public final static native void Browser_filter_select(long jarg1, Browser jarg1_, long jarg2, FilterItem jarg2_);
  public final static native long Browser_sort_list(long jarg1, Browser jarg1_);
  public final static native boolean Browser_sort_select(long jarg1, Browser jarg1_, long jarg2, FilterItem jarg2_);
  public final static native long Browser_current_sort(long jarg1, Browser jarg1_);
  public final static native boolean Browser_filter_by_tag(long jarg1, Browser jarg1_, long jarg2, Tag jarg2_);
  public final static native void Browser_toggle_tag(long jarg1, Browser jarg1_, long jarg2, long jarg3, Tag jarg3_);
  public final static native void Browser_filter_button_clicked(long jarg1, Browser jarg1_);
  public final static native void Browser_select_collection_item(long jarg1, Browser jarg1_, String jarg2);
  public final static native boolean Browser_in_mini_browser(long jarg1, Browser jarg1_);
  public final static native void Browser_sort_button_clicked(long jarg1, Browser jarg1_);
  /**
   * Here the suffix does not mean getter or setter: __SWIG_1 reads the search text and __SWIG_0
   * writes it, the reverse of the Collection accessors. Choose an overload by its parameter list,
   * not by its number.
   */
  public final static native String Browser_search_text__SWIG_1(long jarg1, Browser jarg1_);
  public final static native void Browser_search_text__SWIG_0(long jarg1, Browser jarg1_, String jarg2);
  public final static native String Browser_description_title(long jarg1, Browser jarg1_);
  public final static native String Browser_description_html(long jarg1, Browser jarg1_);
  public final static native long Browser_item_count(long jarg1, Browser jarg1_);
  /**
   * Browser positions such as item_at, selected_index, launch-button indices and layout_at use
   * long, while BrowserItemVector uses int. Converting between the two needs an explicit cast in
   * Java.
   */
  public final static native long Browser_item_at(long jarg1, Browser jarg1_, long jarg2);
  public final static native long Browser_selected_index(long jarg1, Browser jarg1_);
  public final static native long Browser_selected_item(long jarg1, Browser jarg1_);
  public final static native void Browser_select(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_update(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_set_show_details(long jarg1, Browser jarg1_, boolean jarg2);
  public final static native void Browser_nav_my_menu(long jarg1, Browser jarg1_);
  public final static native void Browser_display_active_meal_plan(long jarg1, Browser jarg1_);
  public final static native void Browser_reload(long jarg1, Browser jarg1_);
  public final static native void Browser_set_db(long jarg1, Browser jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void Browser_init_default_browse(long jarg1, Browser jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void Browser_detach_external_signals(long jarg1, Browser jarg1_);
  public final static native void Browser_set_displaying(long jarg1, Browser jarg1_, boolean jarg2);
  public final static native boolean Browser_show_launch_button(long jarg1, Browser jarg1_, long jarg2);
  public final static native boolean Browser_enable_launch_button(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_launch_button_clicked(long jarg1, Browser jarg1_, long jarg2);
  public final static native String Browser_launch_button_title(long jarg1, Browser jarg1_, long jarg2);
  public final static native long Browser_launch_button_count(long jarg1, Browser jarg1_);
  public final static native void Browser_select_on_reload(long jarg1, Browser jarg1_, long jarg2, Recipe jarg2_);
  public final static native void Browser_share_selected(long jarg1, Browser jarg1_);
  public final static native void Browser_edit(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_edit_copy(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_destroy(long jarg1, Browser jarg1_, long jarg2);
  public final static native void Browser_shop_for(long jarg1, Browser jarg1_, long jarg2);
  public final static native int Browser_layout_at(long jarg1, Browser jarg1_, long jarg2);
  public final static native String BuildNotificationItem_text(long jarg1, BuildNotificationItem jarg1_);
  public final static native String BuildNotificationItem_buttonText(long jarg1, BuildNotificationItem jarg1_);
  public final static native void BuildNotificationItem_callBack(long jarg1, BuildNotificationItem jarg1_);
  public final static native int BuildNotificationItem_notificationType(long jarg1, BuildNotificationItem jarg1_);
  public final static native String BuildNotificationItem_infoURL(long jarg1, BuildNotificationItem jarg1_);
  /**
   * __SWIG_0 reads userdata as an int and __SWIG_1 writes it.
   */
  public final static native int BuildNotificationItem_userdata__SWIG_0(long jarg1, BuildNotificationItem jarg1_);
  public final static native void BuildNotificationItem_userdata__SWIG_1(long jarg1, BuildNotificationItem jarg1_, int jarg2);
  public final static native int BuildNotificationItem_sortOrder(long jarg1, BuildNotificationItem jarg1_);
  public final static native void BuildNotifications_add(long jarg1, BuildNotifications jarg1_, long jarg2, BuildNotificationItem jarg2_);
  public final static native void BuildNotifications_remove(long jarg1, BuildNotifications jarg1_, long jarg2, BuildNotificationItem jarg2_);
  public final static native int BuildNotifications_notificationCount(long jarg1, BuildNotifications jarg1_);
  public final static native long BuildNotifications_currentNotification(long jarg1, BuildNotifications jarg1_);
  public final static native int BuildNotifications_currentNotificationIndex(long jarg1, BuildNotifications jarg1_);
  public final static native void Cabinet_reset(long jarg1, Cabinet jarg1_);
  public final static native long Cabinet_size(long jarg1, Cabinet jarg1_);
  /**
   * This returns nothing, so the ULongDeque argument is its only way to hand rows back. That deque
   * must still be alive when the call is made.
   */
  public final static native void Cabinet_getParentRows(long jarg1, Cabinet jarg1_, long jarg2, long jarg3, ULongDeque jarg3_);
  public final static native long Cabinet_getNode(long jarg1, Cabinet jarg1_, long jarg2);
  /**
   * __SWIG_1 sets the selection mode and __SWIG_0 reads it.
   */
  public final static native void Cabinet_ingredientSelectionMode__SWIG_1(long jarg1, Cabinet jarg1_, boolean jarg2);
  public final static native boolean Cabinet_ingredientSelectionMode__SWIG_0(long jarg1, Cabinet jarg1_);
  public final static native void Cabinet_filterIngredients(long jarg1, Cabinet jarg1_, String jarg2);
  public final static native int Cabinet_expandToNode(long jarg1, Cabinet jarg1_, int jarg2);
  public final static native long Cabinet_toggleExpandCollapse(long jarg1, Cabinet jarg1_, long jarg2);
  public final static native boolean Cabinet_hasExcludeTag(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  /**
   * The toggleExclude, setExclude and clearCabinet pairs differ only by a trailing boolean, which
   * the __SWIG_0 form carries and the __SWIG_1 form leaves out.
   */
  public final static native boolean Cabinet_toggleExclude__SWIG_1(long jarg1, Cabinet jarg1_, long jarg2);
  public final static native boolean Cabinet_toggleExclude__SWIG_0(long jarg1, Cabinet jarg1_, long jarg2, boolean jarg3);
  public final static native boolean Cabinet_setExclude__SWIG_1(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3);
  public final static native boolean Cabinet_setExclude__SWIG_0(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3, boolean jarg4);
  public final static native boolean Cabinet_toggleInStock(long jarg1, Cabinet jarg1_, long jarg2);
  public final static native boolean Cabinet_setInStock(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3);
  public final static native boolean Cabinet_setDiet(long jarg1, Cabinet jarg1_, long jarg2, Tag jarg2_, boolean jarg3);
  public final static native void Cabinet_clearCabinet__SWIG_1(long jarg1, Cabinet jarg1_);
  public final static native void Cabinet_clearCabinet__SWIG_0(long jarg1, Cabinet jarg1_, boolean jarg2);
  public final static native String Cabinet_to_yaml(long jarg1, Cabinet jarg1_);
  public final static native long Cabinet_setup_new_ingredient(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  public final static native long Cabinet_setup_edit_ingredient(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  public final static native String Cabinet_can_destroy(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  public final static native long Cabinet_valid_custom_ingredient(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void Cabinet_save(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  /**
   * Both Ingredient proxies are passed, so the child and the parent stay reachable until the call
   * returns.
   */
  public final static native void Cabinet_set_parent(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_, long jarg3, Ingredient jarg3_);
  public final static native void Cabinet_destroy(long jarg1, Cabinet jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void Cabinet_set_displaying(long jarg1, Cabinet jarg1_, boolean jarg2);
  /**
   * Each _get/_set pair reads or writes one boolean member of a native Changes object.
   */
  public final static native boolean Changes_text_changed_get(long jarg1, Changes jarg1_);
  public final static native void Changes_text_changed_set(long jarg1, Changes jarg1_, boolean jarg2);
  public final static native boolean Changes_selected_get(long jarg1, Changes jarg1_);
  public final static native void Changes_selected_set(long jarg1, Changes jarg1_, boolean jarg2);
  public final static native boolean Changes_complete_get(long jarg1, Changes jarg1_);
  public final static native void Changes_complete_set(long jarg1, Changes jarg1_, boolean jarg2);
  public final static native boolean Changes_measurable_changed_get(long jarg1, Changes jarg1_);
  public final static native void Changes_measurable_changed_set(long jarg1, Changes jarg1_, boolean jarg2);
  public final static native boolean Changes_color_changed_get(long jarg1, Changes jarg1_);
  public final static native void Changes_color_changed_set(long jarg1, Changes jarg1_, boolean jarg2);
  public final static native long ChickenModeWebInterface_SWIGUpcast(long jarg1);
  /**
   * These constant getters take no object address. Compare their results with equals rather than
   * ==, since nothing here guarantees the same String instance is returned on two calls.
   */
  public final static native String Collection_TYPE_USER_INSTALLED_get();
  public final static native String Collection_TYPE_USER_UNSUB_CLONE_get();
  public final static native String Collection_TYPE_APP_BASE_get();
  public final static native String Collection_TYPE_DEFAULT_get();
  public final static native String Collection_TYPE_MEAL_PLAN_get();
  /**
   * For Collection, __SWIG_0 reads a property and __SWIG_1 writes it. This holds for
   * collection_type, description, status and data.
   */
  public final static native String Collection_collection_type__SWIG_0(long jarg1, Collection jarg1_);
  public final static native void Collection_collection_type__SWIG_1(long jarg1, Collection jarg1_, String jarg2);
  /**
   * This upcast works on the address of a native smart-pointer holder, not a bare object. Its
   * result only fits where a smart-pointer address is expected, not where the plain upcast result
   * would be used.
   */
  public final static native long Collection_SWIGSmartPtrUpcast(long jarg1);
  public final static native String Collection_description__SWIG_0(long jarg1, Collection jarg1_);
  public final static native void Collection_description__SWIG_1(long jarg1, Collection jarg1_, String jarg2);
  public final static native int Collection_status__SWIG_0(long jarg1, Collection jarg1_);
  public final static native void Collection_status__SWIG_1(long jarg1, Collection jarg1_, int jarg2);
  public final static native String Collection_data__SWIG_0(long jarg1, Collection jarg1_);
  public final static native void Collection_data__SWIG_1(long jarg1, Collection jarg1_, String jarg2);
  public final static native String Collection_photo_data__SWIG_0(long jarg1, Collection jarg1_);
  /**
   * The photo_data setter takes two strings while its getter returns one, so a value read back is
   * not enough to call the setter again.
   */
  public final static native void Collection_photo_data__SWIG_1(long jarg1, Collection jarg1_, String jarg2, String jarg3);
  public final static native void Collection_load_children(long jarg1, Collection jarg1_);
  public final static native String Collection_to_yaml(long jarg1, Collection jarg1_);
  /**
   * Element positions and slice bounds are int, while size and max_size return long. getitem,
   * front and back return an element address rather than a Java Container.
   */
  public final static native long ContainerDeque_getitem(long jarg1, ContainerDeque jarg1_, int jarg2);
  public final static native void ContainerDeque_setitem(long jarg1, ContainerDeque jarg1_, int jarg2, long jarg3, Container jarg3_);
  public final static native void ContainerDeque_delitem(long jarg1, ContainerDeque jarg1_, int jarg2);
  public final static native long ContainerDeque_getslice(long jarg1, ContainerDeque jarg1_, int jarg2, int jarg3);
  public final static native void ContainerDeque_setslice(long jarg1, ContainerDeque jarg1_, int jarg2, int jarg3, long jarg4, ContainerDeque jarg4_);
  public final static native void ContainerDeque_delslice(long jarg1, ContainerDeque jarg1_, int jarg2, int jarg3);
  public final static native long ContainerDeque_size(long jarg1, ContainerDeque jarg1_);
  public final static native long ContainerDeque_front(long jarg1, ContainerDeque jarg1_);
  public final static native long ContainerDeque_back(long jarg1, ContainerDeque jarg1_);
  /**
   * The count comes first as a long, followed by the element's address and proxy, which stay
   * reachable for the call.
   */
  public final static native void ContainerDeque_assign(long jarg1, ContainerDeque jarg1_, long jarg2, long jarg3, Container jarg3_);
  public final static native void ContainerDeque_resize__SWIG_0(long jarg1, ContainerDeque jarg1_, long jarg2, long jarg3, Container jarg3_);
  public final static native boolean ContainerDeque_empty(long jarg1, ContainerDeque jarg1_);
  public final static native void ContainerDeque_clear(long jarg1, ContainerDeque jarg1_);
  public final static native void ContainerDeque_push_front(long jarg1, ContainerDeque jarg1_, long jarg2, Container jarg2_);
  public final static native void ContainerDeque_pop_front(long jarg1, ContainerDeque jarg1_);
  public final static native void ContainerDeque_push_back(long jarg1, ContainerDeque jarg1_, long jarg2, Container jarg2_);
  public final static native void ContainerDeque_pop_back(long jarg1, ContainerDeque jarg1_);
  /**
   * Both deque proxies are passed, so neither side can be collected while their contents are
   * exchanged natively.
   */
  public final static native void ContainerDeque_swap(long jarg1, ContainerDeque jarg1_, long jarg2, ContainerDeque jarg2_);
  /**
   * This resize takes only the new size. The __SWIG_0 form also supplies the element used to fill
   * new slots.
   */
  public final static native void ContainerDeque_resize__SWIG_1(long jarg1, ContainerDeque jarg1_, long jarg2);
  public final static native long ContainerDeque_max_size(long jarg1, ContainerDeque jarg1_);
  /**
   * Keys are ListLocation objects and values are RecipeNode objects. Every keyed call passes the
   * key's proxy with its address, so the key stays reachable during the lookup.
   */
  public final static native long ContainerMap_get(long jarg1, ContainerMap jarg1_, long jarg2, ListLocation jarg2_);
  public final static native void ContainerMap_set(long jarg1, ContainerMap jarg1_, long jarg2, ListLocation jarg2_, long jarg3, RecipeNode jarg3_);
  public final static native void ContainerMap_del(long jarg1, ContainerMap jarg1_, long jarg2, ListLocation jarg2_);
  public final static native boolean ContainerMap_has_key(long jarg1, ContainerMap jarg1_, long jarg2, ListLocation jarg2_);
  public final static native long ContainerMap_size(long jarg1, ContainerMap jarg1_);
  public final static native void ContainerMap_clear(long jarg1, ContainerMap jarg1_);
  public final static native boolean ContainerMap_empty(long jarg1, ContainerMap jarg1_);
  /**
   * count returns long and id takes a long position, but each id comes back as int.
   */
  public final static native long ContainerQueryResult_count(long jarg1, ContainerQueryResult jarg1_);
  public final static native long ContainerQueryResult_ids(long jarg1, ContainerQueryResult jarg1_);
  public final static native int ContainerQueryResult_id(long jarg1, ContainerQueryResult jarg1_, long jarg2);
  public final static native long ContainerStatusDeque_getitem(long jarg1, ContainerStatusDeque jarg1_, int jarg2);
  /**
   * Elements are the nested EditRecipe.ContainerStatus type. Otherwise the calls mirror
   * ContainerDeque, with the same int positions and long sizes.
   */
  public final static native void ContainerStatusDeque_setitem(long jarg1, ContainerStatusDeque jarg1_, int jarg2, long jarg3, EditRecipe.ContainerStatus jarg3_);
  public final static native void ContainerStatusDeque_delitem(long jarg1, ContainerStatusDeque jarg1_, int jarg2);
  public final static native long ContainerStatusDeque_getslice(long jarg1, ContainerStatusDeque jarg1_, int jarg2, int jarg3);
  public final static native void ContainerStatusDeque_setslice(long jarg1, ContainerStatusDeque jarg1_, int jarg2, int jarg3, long jarg4, ContainerStatusDeque jarg4_);
  public final static native void ContainerStatusDeque_delslice(long jarg1, ContainerStatusDeque jarg1_, int jarg2, int jarg3);
  public final static native long ContainerStatusDeque_size(long jarg1, ContainerStatusDeque jarg1_);
  public final static native long ContainerStatusDeque_front(long jarg1, ContainerStatusDeque jarg1_);
  public final static native long ContainerStatusDeque_back(long jarg1, ContainerStatusDeque jarg1_);
  public final static native void ContainerStatusDeque_assign(long jarg1, ContainerStatusDeque jarg1_, long jarg2, long jarg3, EditRecipe.ContainerStatus jarg3_);
  public final static native void ContainerStatusDeque_resize__SWIG_0(long jarg1, ContainerStatusDeque jarg1_, long jarg2, long jarg3, EditRecipe.ContainerStatus jarg3_);
  public final static native boolean ContainerStatusDeque_empty(long jarg1, ContainerStatusDeque jarg1_);
  public final static native void ContainerStatusDeque_clear(long jarg1, ContainerStatusDeque jarg1_);
  public final static native void ContainerStatusDeque_push_front(long jarg1, ContainerStatusDeque jarg1_, long jarg2, EditRecipe.ContainerStatus jarg2_);
  public final static native void ContainerStatusDeque_pop_front(long jarg1, ContainerStatusDeque jarg1_);
  public final static native void ContainerStatusDeque_push_back(long jarg1, ContainerStatusDeque jarg1_, long jarg2, EditRecipe.ContainerStatus jarg2_);
  public final static native void ContainerStatusDeque_pop_back(long jarg1, ContainerStatusDeque jarg1_);
  public final static native void ContainerStatusDeque_resize__SWIG_1(long jarg1, ContainerStatusDeque jarg1_, long jarg2);
  public final static native long ContainerStatusDeque_max_size(long jarg1, ContainerStatusDeque jarg1_);

  /**
   * Static entry points into the native library, which must be loaded before any of these is called
   * or the JVM throws UnsatisfiedLinkError. Instance-style calls take the native address as a long
   * and then the Java proxy that holds it. The proxy argument keeps that object reachable for the
   * length of the call, so it cannot be collected and its native object freed while native code
   * still uses the address. A long return is a raw native address that the caller has to wrap.
   */
  /**
   * Exchanges the contents of two deques in place. Both addresses must refer to live objects.
   */
  public final static native void ContainerStatusDeque_swap(long jarg1, ContainerStatusDeque jarg1_, long jarg2, ContainerStatusDeque jarg2_);
  /**
   * Upcast takes and returns a bare address, with no proxy argument to keep the source alive
   * during the call.
   */
  public final static native long Container_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Overload suffixes pair accessors. The form with a trailing value sets, and the form without it
   * returns the current value. Both are keyed by the same int argument, which is passed through
   * unchecked on the Java side.
   */
  public final static native void Container_default_length__SWIG_0(long jarg1, Container jarg1_, int jarg2, double jarg3);
  public final static native double Container_default_length__SWIG_1(long jarg1, Container jarg1_, int jarg2);
  public final static native void Container_default_width__SWIG_0(long jarg1, Container jarg1_, int jarg2, double jarg3);
  public final static native double Container_default_width__SWIG_1(long jarg1, Container jarg1_, int jarg2);
  public final static native long Container_flags__SWIG_0(long jarg1, Container jarg1_);
  public final static native void Container_flags__SWIG_1(long jarg1, Container jarg1_, long jarg2);
  /**
   * Static conversion from a flags word to a native string collection. string_to_flag goes the
   * other way for a single name.
   */
  public final static native long Container_flags_to_strings(long jarg1);
  public final static native String Container_inverted_photo_data__SWIG_0(long jarg1, Container jarg1_);
  /**
   * The setter takes two strings, while the matching getter returns only one. The photo type also
   * has its own accessor pair.
   */
  public final static native void Container_inverted_photo_data__SWIG_1(long jarg1, Container jarg1_, String jarg2, String jarg3);
  public final static native String Container_inverted_photo_type__SWIG_0(long jarg1, Container jarg1_);
  public final static native void Container_inverted_photo_type__SWIG_1(long jarg1, Container jarg1_, String jarg2);
  /**
   * The receiver here is typed as RecipeNode, not Container, so the caller passes a RecipeNode
   * proxy and its address.
   */
  public final static native String Container_label(long jarg1, RecipeNode jarg1_);
  /**
   * Like label, this takes a RecipeNode receiver rather than a Container.
   */
  public final static native long Container_node_shape(long jarg1, RecipeNode jarg1_);
  public final static native String Container_round_photo_data__SWIG_0(long jarg1, Container jarg1_);
  /**
   * Same two-string setter and one-string getter split as the inverted photo data.
   */
  public final static native void Container_round_photo_data__SWIG_1(long jarg1, Container jarg1_, String jarg2, String jarg3);
  public final static native String Container_round_photo_type__SWIG_0(long jarg1, Container jarg1_);
  public final static native void Container_round_photo_type__SWIG_1(long jarg1, Container jarg1_, String jarg2);
  /**
   * Static read of the mask, with no container instance needed.
   */
  public final static native long Container_shape_flags_mask_get();
  public final static native long Container_string_to_flag(String jarg1);
  public final static native String Container_to_yaml(long jarg1, Container jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native double Container_volume__SWIG_0(long jarg1, Container jarg1_);
  public final static native void Container_volume__SWIG_1(long jarg1, Container jarg1_, double jarg2);
  public final static native long Container_volume_unit__SWIG_0(long jarg1, Container jarg1_);
  public final static native void Container_volume_unit__SWIG_1(long jarg1, Container jarg1_, long jarg2, Unit jarg2_);
  public final static native int CustomError_errorId_get(long jarg1, CustomError jarg1_);
  public final static native void CustomError_errorId_set(long jarg1, CustomError jarg1_, int jarg2);
  public final static native String CustomError_message_get(long jarg1, CustomError jarg1_);
  public final static native void CustomError_message_set(long jarg1, CustomError jarg1_, String jarg2);
  /**
   * Static, with no receiver, and returns a float rather than the double used by the container
   * dimensions.
   */
  public final static native float DetectedSymbolLength();
  /**
   * Vector element access takes a Java int index, while size, capacity and reserve use long.
   * Indexes above Integer.MAX_VALUE cannot be reached through get and set even when size reports
   * more.
   */
  public final static native void DevicesAvailableVector_add(long jarg1, DevicesAvailableVector jarg1_, long jarg2, available_device_t jarg2_);
  public final static native long DevicesAvailableVector_capacity(long jarg1, DevicesAvailableVector jarg1_);
  public final static native void DevicesAvailableVector_clear(long jarg1, DevicesAvailableVector jarg1_);
  public final static native long DevicesAvailableVector_get(long jarg1, DevicesAvailableVector jarg1_, int jarg2);
  public final static native boolean DevicesAvailableVector_isEmpty(long jarg1, DevicesAvailableVector jarg1_);
  public final static native void DevicesAvailableVector_reserve(long jarg1, DevicesAvailableVector jarg1_, long jarg2);
  public final static native void DevicesAvailableVector_set(long jarg1, DevicesAvailableVector jarg1_, int jarg2, long jarg3, available_device_t jarg3_);
  public final static native long DevicesAvailableVector_size(long jarg1, DevicesAvailableVector jarg1_);
  /**
   * DietSetting is a pair whose first member is a Tag and whose second is a boolean.
   */
  public final static native long DietSetting_first_get(long jarg1, DietSetting jarg1_);
  public final static native void DietSetting_first_set(long jarg1, DietSetting jarg1_, long jarg2, Tag jarg2_);
  public final static native boolean DietSetting_second_get(long jarg1, DietSetting jarg1_);
  public final static native void DietSetting_second_set(long jarg1, DietSetting jarg1_, boolean jarg2);
  public final static native void DietSettings_add(long jarg1, DietSettings jarg1_, long jarg2, DietSetting jarg2_);
  public final static native long DietSettings_capacity(long jarg1, DietSettings jarg1_);
  public final static native void DietSettings_clear(long jarg1, DietSettings jarg1_);
  public final static native long DietSettings_get(long jarg1, DietSettings jarg1_, int jarg2);
  public final static native boolean DietSettings_isEmpty(long jarg1, DietSettings jarg1_);
  public final static native void DietSettings_reserve(long jarg1, DietSettings jarg1_, long jarg2);
  public final static native void DietSettings_set(long jarg1, DietSettings jarg1_, int jarg2, long jarg3, DietSetting jarg3_);
  public final static native long DietSettings_size(long jarg1, DietSettings jarg1_);
  public final static native long DietarySettings_diet_columns__SWIG_0(long jarg1, DietarySettings jarg1_);
  /**
   * Unlike the getter and setter pairs elsewhere, this overload takes a long and still returns a
   * long, so it is not a setter.
   */
  public final static native long DietarySettings_diet_columns__SWIG_1(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native long DietarySettings_diet_count(long jarg1, DietarySettings jarg1_);
  /**
   * One-index and two-index forms. The title and toggle methods come in the same two shapes.
   */
  public final static native boolean DietarySettings_diet_enabled__SWIG_0(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native boolean DietarySettings_diet_enabled__SWIG_1(long jarg1, DietarySettings jarg1_, long jarg2, long jarg3);
  public final static native long DietarySettings_diet_rows(long jarg1, DietarySettings jarg1_);
  public final static native long DietarySettings_diet_tags(long jarg1, DietarySettings jarg1_);
  public final static native String DietarySettings_diet_title__SWIG_0(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native String DietarySettings_diet_title__SWIG_1(long jarg1, DietarySettings jarg1_, long jarg2, long jarg3);
  public final static native void DietarySettings_diet_toggle__SWIG_0(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native void DietarySettings_diet_toggle__SWIG_1(long jarg1, DietarySettings jarg1_, long jarg2, long jarg3);
  public final static native void DietarySettings_display(long jarg1, DietarySettings jarg1_, boolean jarg2);
  public final static native long DietarySettings_exclude_count(long jarg1, DietarySettings jarg1_);
  public final static native void DietarySettings_exclude_remove(long jarg1, DietarySettings jarg1_, long jarg2);
  /**
   * The exclude search runs as a sequence. Start it with a query, read results by count, index and
   * title, then end it with submit, cancel or dismiss.
   */
  public final static native void DietarySettings_exclude_search(long jarg1, DietarySettings jarg1_, String jarg2);
  public final static native void DietarySettings_exclude_search_cancel(long jarg1, DietarySettings jarg1_);
  public final static native void DietarySettings_exclude_search_dismiss(long jarg1, DietarySettings jarg1_);
  public final static native long DietarySettings_exclude_search_results_count(long jarg1, DietarySettings jarg1_);
  public final static native long DietarySettings_exclude_search_results_index(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native void DietarySettings_exclude_search_results_submit(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native String DietarySettings_exclude_search_results_title(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native String DietarySettings_exclude_title(long jarg1, DietarySettings jarg1_, long jarg2);
  public final static native void DietarySettings_set_db(long jarg1, DietarySettings jarg1_, long jarg2, PerfectDB jarg2_);
  /**
   * Same address-only upcast as the container one. The caller must keep the source proxy reachable
   * across the call.
   */
  public final static native long EditItem_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean EditItem_add_child(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_, long jarg3);
  public final static native boolean EditItem_append_child(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_);
  public final static native boolean EditItem_can_add(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_, long jarg3);
  public final static native boolean EditItem_can_have_children(long jarg1, EditItem jarg1_);
  public final static native long EditItem_child(long jarg1, EditItem jarg1_, long jarg2);
  public final static native int EditItem_child_index(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_);
  public final static native long EditItem_children(long jarg1, EditItem jarg1_);
  /**
   * The second form omits only the trailing boolean of the first.
   */
  public final static native boolean EditItem_commit__SWIG_0(long jarg1, EditItem jarg1_, long jarg2, PerfectDB jarg2_, int jarg3, long jarg4, EditRecipe jarg4_, boolean jarg5);
  public final static native boolean EditItem_commit__SWIG_1(long jarg1, EditItem jarg1_, long jarg2, PerfectDB jarg2_, int jarg3, long jarg4, EditRecipe jarg4_);
  public final static native long EditItem_container__SWIG_0(long jarg1, EditItem jarg1_);
  public final static native void EditItem_container__SWIG_1(long jarg1, EditItem jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native boolean EditItem_dirty__SWIG_0(long jarg1, EditItem jarg1_);
  public final static native void EditItem_dirty__SWIG_1(long jarg1, EditItem jarg1_, boolean jarg2);
  /**
   * Equality and hashing are both computed natively. Java hash-based collections rely on the two
   * agreeing, so equal items must return equal hash codes.
   */
  public final static native boolean EditItem_equals(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_);
  public final static native boolean EditItem_has_child(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_);
  public final static native int EditItem_hashCode(long jarg1, EditItem jarg1_);
  public final static native boolean EditItem_needs_children(long jarg1, EditItem jarg1_);
  public final static native long EditItem_node__SWIG_0(long jarg1, EditItem jarg1_);
  public final static native void EditItem_node__SWIG_1(long jarg1, EditItem jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native long EditItem_pack_batch_blocks(long jarg1, EditItem jarg1_);
  public final static native void EditItem_prepare_for_edit(long jarg1, EditItem jarg1_);
  /**
   * Three overloads: set with an index, set without one, and get. previous_container_index reads
   * the int separately.
   */
  public final static native void EditItem_previous_container__SWIG_0(long jarg1, EditItem jarg1_, long jarg2, Container jarg2_, int jarg3);
  public final static native void EditItem_previous_container__SWIG_1(long jarg1, EditItem jarg1_, long jarg2, Container jarg2_);
  public final static native long EditItem_previous_container__SWIG_2(long jarg1, EditItem jarg1_);
  public final static native int EditItem_previous_container_index(long jarg1, EditItem jarg1_);
  /**
   * Removing by item returns a success flag, while removing by index returns the address of the
   * removed child.
   */
  public final static native boolean EditItem_remove_child__SWIG_0(long jarg1, EditItem jarg1_, long jarg2, EditItem jarg2_);
  public final static native long EditItem_remove_child__SWIG_1(long jarg1, EditItem jarg1_, long jarg2);
  public final static native void EditItem_remove_children(long jarg1, EditItem jarg1_);
  public final static native void EditItem_set_container_values__SWIG_0(long jarg1, EditItem jarg1_, int jarg2, boolean jarg3);
  public final static native void EditItem_set_container_values__SWIG_1(long jarg1, EditItem jarg1_, int jarg2);
  public final static native void EditItem_set_default_amount(long jarg1, EditItem jarg1_, long jarg2, PerfectDB jarg2_, int jarg3, int jarg4);
  public final static native String EditItem_to_string(long jarg1, EditItem jarg1_);
  /**
   * Unlike most pairs here, the setter is _0 and the getter is _1.
   */
  public final static native void EditItem_top_level__SWIG_0(long jarg1, EditItem jarg1_, boolean jarg2);
  public final static native boolean EditItem_top_level__SWIG_1(long jarg1, EditItem jarg1_);
  public final static native long EditItem_unpack_batch_blocks(long jarg1, EditItem jarg1_);
  public final static native void EditItem_update_amounts(long jarg1, EditItem jarg1_);
  public final static native boolean EditMealPlanItem_darkBackground(long jarg1, EditMealPlanItem jarg1_);
  public final static native int EditMealPlanItem_getType(long jarg1, EditMealPlanItem jarg1_);
  public final static native void EditMealPlan_addDay(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native long EditMealPlan_addRecipe(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  /**
   * The begin and end calls take different arguments. Begin takes the meal item, and end takes
   * only the database.
   */
  public final static native void EditMealPlan_beginSetPortionScale(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native void EditMealPlan_endSetPortionScale(long jarg1, EditMealPlan jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native long EditMealPlan_getDay(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native String EditMealPlan_getDescription(long jarg1, EditMealPlan jarg1_);
  public final static native long EditMealPlan_getMeal(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native String EditMealPlan_getName(long jarg1, EditMealPlan jarg1_);
  public final static native String EditMealPlan_getPhoto(long jarg1, EditMealPlan jarg1_);
  public final static native String EditMealPlan_getPhotoType(long jarg1, EditMealPlan jarg1_);
  public final static native long EditMealPlan_item_at(long jarg1, EditMealPlan jarg1_, long jarg2);
  public final static native long EditMealPlan_item_count(long jarg1, EditMealPlan jarg1_);
  public final static native boolean EditMealPlan_modified(long jarg1, EditMealPlan jarg1_);
  public final static native void EditMealPlan_moveDayDown(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native void EditMealPlan_moveDayUp(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native void EditMealPlan_removeDay(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native void EditMealPlan_removeMeal(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native String EditMealPlan_save(long jarg1, EditMealPlan jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native long EditMealPlan_selectRecipe(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  public final static native void EditMealPlan_setDescription(long jarg1, EditMealPlan jarg1_, String jarg2);
  public final static native void EditMealPlan_setMealDescription(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_, String jarg3);
  public final static native void EditMealPlan_setMealName(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_, String jarg3);
  /**
   * Takes both the scale as a float and the database, so it can work outside a begin and end pair.
   */
  public final static native void EditMealPlan_setMealPortionScale(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_, float jarg3, long jarg4, PerfectDB jarg4_);
  public final static native void EditMealPlan_setMealRecipe(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_, long jarg3, Recipe jarg3_);
  public final static native void EditMealPlan_setName__SWIG_0(long jarg1, EditMealPlan jarg1_, String jarg2);
  public final static native void EditMealPlan_setName__SWIG_1(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_, String jarg3);
  public final static native void EditMealPlan_setPhoto(long jarg1, EditMealPlan jarg1_, String jarg2, String jarg3);
  public final static native void EditMealPlan_toggleCollapse(long jarg1, EditMealPlan jarg1_, long jarg2, EditMealPlanItem jarg2_);
  /**
   * Field accessors on the nested ContainerStatus type, whose proxy class is
   * EditRecipe.ContainerStatus.
   */
  public final static native long EditRecipe_ContainerStatus_mEditItem_get(long jarg1, EditRecipe.ContainerStatus jarg1_);
  public final static native void EditRecipe_ContainerStatus_mEditItem_set(long jarg1, EditRecipe.ContainerStatus jarg1_, long jarg2, EditItem jarg2_);
  public final static native boolean EditRecipe_ContainerStatus_mUsed_get(long jarg1, EditRecipe.ContainerStatus jarg1_);
  public final static native void EditRecipe_ContainerStatus_mUsed_set(long jarg1, EditRecipe.ContainerStatus jarg1_, boolean jarg2);
  /**
   * Although it carries the EditRecipe prefix, this takes no EditRecipe. It works on an EditItem,
   * an int and a Unit.
   */
  public final static native boolean EditRecipe_action_attribute_enable(long jarg1, EditItem jarg1_, int jarg2, long jarg3, Unit jarg3_);
  /**
   * Takes only the database, with no recipe instance. ingredient_units follows the same shape.
   */
  public final static native long EditRecipe_action_units(long jarg1, PerfectDB jarg1_);
  /**
   * The two add forms differ only by the trailing boolean. Both pass the database after a bare
   * long argument that has no proxy.
   */
  public final static native boolean EditRecipe_add__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_, int jarg3, long jarg4, long jarg5, PerfectDB jarg5_, boolean jarg6);
  public final static native boolean EditRecipe_add__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_, int jarg3, long jarg4, long jarg5, PerfectDB jarg5_);
  public final static native boolean EditRecipe_append(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_, int jarg3, long jarg4, PerfectDB jarg4_);
  /**
   * The int and long pair here matches the one used by item, remove, can_edit and can_delete.
   * location returns the int half for a given item.
   */
  public final static native boolean EditRecipe_can_add(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_, int jarg3, long jarg4);
  public final static native boolean EditRecipe_can_delete__SWIG_0(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  public final static native boolean EditRecipe_can_delete__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native boolean EditRecipe_can_edit__SWIG_0(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  public final static native boolean EditRecipe_can_edit__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native long EditRecipe_container_item_previous__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native long EditRecipe_container_item_previous__SWIG_1(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  /**
   * Takes only a Container, with no EditRecipe receiver, so it can be called without a loaded
   * recipe.
   */
  public final static native boolean EditRecipe_container_shape_editable(long jarg1, Container jarg1_);
  public final static native boolean EditRecipe_container_size_editable(long jarg1, Container jarg1_);
  public final static native long EditRecipe_container_status(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_containers__SWIG_0(long jarg1, EditRecipe jarg1_, boolean jarg2);
  public final static native long EditRecipe_containers__SWIG_1(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_default_container(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3, EditItem jarg3_);
  public final static native long EditRecipe_default_transfer_target_container(long jarg1, EditRecipe jarg1_);
  public final static native String EditRecipe_description__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_description__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2);
  public final static native long EditRecipe_find_or_add_container__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, Container jarg2_, int jarg3);
  public final static native long EditRecipe_find_or_add_container__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, Container jarg2_);
  public final static native String EditRecipe_first_error(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_first_error_item(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_ingredient_units(long jarg1, PerfectDB jarg1_);
  public final static native long EditRecipe_item__SWIG_0(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  /**
   * Same lookup as the form above, but the long argument comes with an IntVector proxy, so it is
   * typed rather than bare.
   */
  public final static native long EditRecipe_item__SWIG_1(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3, IntVector jarg3_);
  public final static native long EditRecipe_item_previous__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native long EditRecipe_item_previous__SWIG_1(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  public final static native long EditRecipe_length(long jarg1, EditRecipe jarg1_, int jarg2);
  /**
   * Both list_actions forms have the same Java parameter list (int, long, PerfectDB). They are
   * told apart only by the symbol suffix, so picking one by argument types is not possible.
   */
  public final static native long EditRecipe_list_actions__SWIG_0(int jarg1, long jarg2, PerfectDB jarg2_);
  public final static native long EditRecipe_list_actions__SWIG_1(int jarg1, long jarg2, PerfectDB jarg2_);
  public final static native boolean EditRecipe_load(long jarg1, EditRecipe jarg1_, long jarg2, Recipe jarg2_, long jarg3, PerfectDB jarg3_);
  public final static native void EditRecipe_localize(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3, PerfectDB jarg3_);
  public final static native int EditRecipe_location(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native String EditRecipe_name__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_name__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2);
  /**
   * Takes only the database and an int, with no recipe instance.
   */
  public final static native long EditRecipe_new_ingredient_amount(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native String EditRecipe_original_name(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_parent(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  public final static native String EditRecipe_photo__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_photo__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2, String jarg3);
  public final static native String EditRecipe_photo_type(long jarg1, EditRecipe jarg1_);
  public final static native String EditRecipe_portion_name__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_portion_name__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2);
  public final static native String EditRecipe_portion_name_current__SWIG_0(long jarg1, EditRecipe jarg1_);
  /**
   * The setter takes a StringPairList in addition to the name, while the getter returns only the
   * string.
   */
  public final static native void EditRecipe_portion_name_current__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2, long jarg3, StringPairList jarg3_);
  public final static native String EditRecipe_portion_name_plural__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_portion_name_plural__SWIG_1(long jarg1, EditRecipe jarg1_, String jarg2);
  public final static native void EditRecipe_refreshColors(long jarg1, EditRecipe jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void EditRecipe_remove__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, EditItem jarg2_);
  /**
   * Removing by position returns an address, while removing by item returns nothing.
   */
  public final static native long EditRecipe_remove__SWIG_1(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3);
  public final static native void EditRecipe_remove_portion_containers(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_scaling_container_node(long jarg1, EditRecipe jarg1_);
  public final static native int EditRecipe_servings__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_servings__SWIG_1(long jarg1, EditRecipe jarg1_, int jarg2);
  /**
   * Takes a RecipeNode as its first argument instead of an EditRecipe. The two forms differ only
   * by the trailing boolean.
   */
  public final static native void EditRecipe_set_container_values__SWIG_0(long jarg1, RecipeNode jarg1_, int jarg2, boolean jarg3);
  public final static native void EditRecipe_set_container_values__SWIG_1(long jarg1, RecipeNode jarg1_, int jarg2);
  public final static native long EditRecipe_tags__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_tags__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, TagDeque jarg2_);
  public final static native void EditRecipe_update_containers(long jarg1, EditRecipe jarg1_);
  public final static native long EditRecipe_user_scaling_container_node__SWIG_0(long jarg1, EditRecipe jarg1_);
  public final static native void EditRecipe_user_scaling_container_node__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native long EditRecipe_valid_actions(long jarg1, EditRecipe jarg1_, int jarg2, long jarg3, EditItem jarg3_, long jarg4, PerfectDB jarg4_);
  /**
   * The first form adds one more bare long after the database. The second omits it.
   */
  public final static native long EditRecipe_validate_and_render__SWIG_0(long jarg1, EditRecipe jarg1_, long jarg2, Recipe jarg2_, long jarg3, PerfectDB jarg3_, long jarg4);
  public final static native long EditRecipe_validate_and_render__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, Recipe jarg2_, long jarg3, PerfectDB jarg3_);
  public final static native long EditRecipe_volume__SWIG_0(long jarg1, EditRecipe jarg1_, int jarg2);

  /**
   * Thin native bridge: each method's body lives in the loaded native library. This class has no
   * static initializer, so the library must already be loaded before the first call, or the JVM
   * throws UnsatisfiedLinkError. A long argument paired with a proxy argument (jarg1 with jarg1_) is
   * the native address held by that proxy. The proxy itself is passed too, so it stays reachable and
   * cannot be finalized while the native code still uses the address.
   */
  /**
   * Both addresses must belong to live native objects. The Java proxies are passed only to keep
   * those objects alive for the duration of the call.
   */
  public final static native void EditRecipe_volume__SWIG_1(long jarg1, EditRecipe jarg1_, long jarg2, Amount jarg2_);
  /**
   * Paired _get/_set methods read and write a native field directly on the object at jarg1.
   * Nothing is cached on the Java side, so every call reaches into native memory.
   */
  public final static native long ExpandCollapseResult_end_get(long jarg1, ExpandCollapseResult jarg1_);
  public final static native void ExpandCollapseResult_end_set(long jarg1, ExpandCollapseResult jarg1_, long jarg2);
  public final static native boolean ExpandCollapseResult_open_get(long jarg1, ExpandCollapseResult jarg1_);
  public final static native void ExpandCollapseResult_open_set(long jarg1, ExpandCollapseResult jarg1_, boolean jarg2);
  public final static native long ExpandCollapseResult_start_get(long jarg1, ExpandCollapseResult jarg1_);
  public final static native void ExpandCollapseResult_start_set(long jarg1, ExpandCollapseResult jarg1_, long jarg2);
  /**
   * The vector accessors take an int index, but size and capacity come back as long. A caller
   * looping over size() has to narrow the count before using it as an index.
   */
  public final static native void FilterItemVector_add(long jarg1, FilterItemVector jarg1_, long jarg2, FilterItem jarg2_);
  public final static native long FilterItemVector_capacity(long jarg1, FilterItemVector jarg1_);
  public final static native void FilterItemVector_clear(long jarg1, FilterItemVector jarg1_);
  /**
   * Returns the address of the element inside the vector, not a Java object. The address is only
   * usable while the vector still holds that element at that position.
   */
  public final static native long FilterItemVector_get(long jarg1, FilterItemVector jarg1_, int jarg2);
  public final static native boolean FilterItemVector_isEmpty(long jarg1, FilterItemVector jarg1_);
  public final static native void FilterItemVector_reserve(long jarg1, FilterItemVector jarg1_, long jarg2);
  /**
   * Stores the item whose address is jarg3 at index jarg2. The caller keeps its own proxy for
   * jarg3.
   */
  public final static native void FilterItemVector_set(long jarg1, FilterItemVector jarg1_, int jarg2, long jarg3, FilterItem jarg3_);
  /**
   * Element count as a long. Pair it with isEmpty rather than comparing against zero when only
   * emptiness matters.
   */
  public final static native long FilterItemVector_size(long jarg1, FilterItemVector jarg1_);
  public final static native String FilterItem_abbreviation(long jarg1, FilterItem jarg1_);
  public final static native int FilterItem_id(long jarg1, FilterItem jarg1_);
  public final static native boolean FilterItem_is(long jarg1, FilterItem jarg1_, int jarg2, int jarg3);
  public final static native String FilterItem_name(long jarg1, FilterItem jarg1_);
  public final static native void FilterItem_select(long jarg1, FilterItem jarg1_, boolean jarg2);
  public final static native boolean FilterItem_selected(long jarg1, FilterItem jarg1_);
  public final static native String FilterItem_sortString(long jarg1, FilterItem jarg1_);
  public final static native int FilterItem_type(long jarg1, FilterItem jarg1_);
  public final static native long FlatRecipe_all_flattened(long jarg1, FlatRecipe jarg1_);
  public final static native long FlatRecipe_container_nodes(long jarg1, FlatRecipe jarg1_);
  public final static native long FlatRecipe_length(long jarg1, FlatRecipe jarg1_, int jarg2);
  public final static native long FlatRecipe_node(long jarg1, FlatRecipe jarg1_, int jarg2, int jarg3);
  public final static native long FlatRecipe_nodes(long jarg1, FlatRecipe jarg1_, int jarg2);
  /**
   * Takes no object pointer, so it reads native state that is shared across the whole process, not
   * per instance.
   */
  public final static native boolean FskFreqHigh();
  public final static native void FunctorBoolean_call(long jarg1, FunctorBoolean jarg1_, boolean jarg2);
  /**
   * Each GA_*_get call returns a fresh Java String built from a native string constant. Repeated
   * calls give equal values but are not guaranteed to be the same String instance.
   */
  public final static native String GA_ADD_TO_SHOPPING_LIST_get();
  public final static native String GA_BROWSE_INFO_get();
  public final static native String GA_BROWSE_get();
  public final static native String GA_BUILD_get();
  public final static native String GA_CABINET_get();
  public final static native String GA_EDIT_get();
  public final static native String GA_HOME_SCREEN_get();
  public final static native String GA_RECIPE_PACKS_get();
  public final static native String GA_REFERENCE_get();
  public final static native String GA_SCALE_INTERFACE_get();
  public final static native String GA_SHOPPING_LIST_get();
  /**
   * Converts an address of the derived native type into an address of its base type, so a
   * base-class proxy can wrap it. The result can differ numerically from jarg1, so never reuse one
   * address in place of the other.
   */
  public final static native long GettingStartedWebInterface_SWIGUpcast(long jarg1);
  public final static native boolean GettingStartedWebInterface_shouldShow();
  public final static native boolean GettingStartedWebInterface_shownThisRun();
  /**
   * Static factory: the result is the address of a native object built from the YAML text, with no
   * proxy attached yet. Whoever wraps it decides who frees it.
   */
  public final static native long HardwareProfile_from_yaml(String jarg1);
  public final static native String HardwareProfile_getCapabilityAdditionalData(long jarg1, HardwareProfile jarg1_, String jarg2);
  public final static native boolean HardwareProfile_hasCapability(long jarg1, HardwareProfile jarg1_, String jarg2);
  public final static native String HardwareProfile_html_file_get(long jarg1, HardwareProfile jarg1_);
  public final static native void HardwareProfile_html_file_set(long jarg1, HardwareProfile jarg1_, String jarg2);
  public final static native String HardwareProfile_id_get(long jarg1, HardwareProfile jarg1_);
  public final static native void HardwareProfile_id_set(long jarg1, HardwareProfile jarg1_, String jarg2);
  public final static native String HardwareProfile_name_get(long jarg1, HardwareProfile jarg1_);
  public final static native void HardwareProfile_name_set(long jarg1, HardwareProfile jarg1_, String jarg2);
  public final static native String HardwareProfile_type_get(long jarg1, HardwareProfile jarg1_);
  public final static native void HardwareProfile_type_set(long jarg1, HardwareProfile jarg1_, String jarg2);
  /**
   * The deque wrappers follow one pattern. Element arguments are always an address plus a proxy,
   * and integer positions are passed as int.
   */
  public final static native void HardwareProfiles_assign(long jarg1, HardwareProfiles jarg1_, long jarg2, long jarg3, HardwareProfile jarg3_);
  public final static native long HardwareProfiles_back(long jarg1, HardwareProfiles jarg1_);
  public final static native void HardwareProfiles_clear(long jarg1, HardwareProfiles jarg1_);
  /**
   * delitem removes one position; delslice removes a range given by two int bounds. Both change
   * the positions of every later element, so addresses obtained earlier from getitem may no longer
   * refer to the same entries.
   */
  public final static native void HardwareProfiles_delitem(long jarg1, HardwareProfiles jarg1_, int jarg2);
  public final static native void HardwareProfiles_delslice(long jarg1, HardwareProfiles jarg1_, int jarg2, int jarg3);
  public final static native boolean HardwareProfiles_empty(long jarg1, HardwareProfiles jarg1_);
  public final static native long HardwareProfiles_front(long jarg1, HardwareProfiles jarg1_);
  /**
   * Returns the address of the stored element, not a copy that Java owns.
   */
  public final static native long HardwareProfiles_getitem(long jarg1, HardwareProfiles jarg1_, int jarg2);
  public final static native long HardwareProfiles_getslice(long jarg1, HardwareProfiles jarg1_, int jarg2, int jarg3);
  public final static native long HardwareProfiles_max_size(long jarg1, HardwareProfiles jarg1_);
  public final static native void HardwareProfiles_pop_back(long jarg1, HardwareProfiles jarg1_);
  public final static native void HardwareProfiles_pop_front(long jarg1, HardwareProfiles jarg1_);
  public final static native void HardwareProfiles_push_back(long jarg1, HardwareProfiles jarg1_, long jarg2, HardwareProfile jarg2_);
  public final static native void HardwareProfiles_push_front(long jarg1, HardwareProfiles jarg1_, long jarg2, HardwareProfile jarg2_);
  /**
   * The _SWIG_0 overload of resize takes a fill element as well as the new size. New slots become
   * copies of jarg3.
   */
  public final static native void HardwareProfiles_resize__SWIG_0(long jarg1, HardwareProfiles jarg1_, long jarg2, long jarg3, HardwareProfile jarg3_);
  /**
   * The _SWIG_1 overload of resize takes only the new size and relies on the element type's
   * default construction.
   */
  public final static native void HardwareProfiles_resize__SWIG_1(long jarg1, HardwareProfiles jarg1_, long jarg2);
  public final static native void HardwareProfiles_setitem(long jarg1, HardwareProfiles jarg1_, int jarg2, long jarg3, HardwareProfile jarg3_);
  public final static native void HardwareProfiles_setslice(long jarg1, HardwareProfiles jarg1_, int jarg2, int jarg3, long jarg4, HardwareProfiles jarg4_);
  public final static native long HardwareProfiles_size(long jarg1, HardwareProfiles jarg1_);
  /**
   * Exchanges contents with the second deque. Both addresses must be live, and each proxy
   * afterwards refers to the other's former contents.
   */
  public final static native void HardwareProfiles_swap(long jarg1, HardwareProfiles jarg1_, long jarg2, HardwareProfiles jarg2_);
  /**
   * For ID and Ingredient, the _SWIG_0 overload is always the getter and _SWIG_1 always the setter
   * of the same property.
   */
  public final static native int ID_id__SWIG_0(long jarg1, ID jarg1_);
  public final static native void ID_id__SWIG_1(long jarg1, ID jarg1_, int jarg2);
  /**
   * Timestamps cross the boundary as java.util.Date objects, with the conversion done on the
   * native side.
   */
  public final static native Date ID_remote_created_at__SWIG_0(long jarg1, ID jarg1_);
  public final static native void ID_remote_created_at__SWIG_1(long jarg1, ID jarg1_, Date jarg2);
  public final static native String ID_remote_id__SWIG_0(long jarg1, ID jarg1_);
  public final static native void ID_remote_id__SWIG_1(long jarg1, ID jarg1_, String jarg2);
  public final static native boolean ID_remote_synced__SWIG_0(long jarg1, ID jarg1_);
  public final static native void ID_remote_synced__SWIG_1(long jarg1, ID jarg1_, boolean jarg2);
  public final static native Date ID_remote_updated_at__SWIG_0(long jarg1, ID jarg1_);
  public final static native void ID_remote_updated_at__SWIG_1(long jarg1, ID jarg1_, Date jarg2);
  public final static native void IngredNodeVector_add(long jarg1, IngredNodeVector jarg1_, long jarg2, IngredNode jarg2_);
  public final static native long IngredNodeVector_capacity(long jarg1, IngredNodeVector jarg1_);
  public final static native void IngredNodeVector_clear(long jarg1, IngredNodeVector jarg1_);
  public final static native long IngredNodeVector_get(long jarg1, IngredNodeVector jarg1_, int jarg2);
  public final static native boolean IngredNodeVector_isEmpty(long jarg1, IngredNodeVector jarg1_);
  public final static native void IngredNodeVector_reserve(long jarg1, IngredNodeVector jarg1_, long jarg2);
  public final static native void IngredNodeVector_set(long jarg1, IngredNodeVector jarg1_, int jarg2, long jarg3, IngredNode jarg3_);
  public final static native long IngredNodeVector_size(long jarg1, IngredNodeVector jarg1_);
  public final static native boolean IngredNode_can_toggle_get(long jarg1, IngredNode jarg1_);
  public final static native void IngredNode_can_toggle_set(long jarg1, IngredNode jarg1_, boolean jarg2);
  public final static native long IngredNode_ingred_get(long jarg1, IngredNode jarg1_);
  public final static native void IngredNode_ingred_set(long jarg1, IngredNode jarg1_, long jarg2, Ingredient jarg2_);
  public final static native boolean IngredNode_open_get(long jarg1, IngredNode jarg1_);
  public final static native void IngredNode_open_set(long jarg1, IngredNode jarg1_, boolean jarg2);
  /**
   * assign replaces the whole deque with jarg2 copies of the element at jarg3.
   */
  public final static native void IngredientDeque_assign(long jarg1, IngredientDeque jarg1_, long jarg2, long jarg3, Ingredient jarg3_);
  public final static native long IngredientDeque_back(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_clear(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_delitem(long jarg1, IngredientDeque jarg1_, int jarg2);
  public final static native void IngredientDeque_delslice(long jarg1, IngredientDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean IngredientDeque_empty(long jarg1, IngredientDeque jarg1_);
  public final static native long IngredientDeque_front(long jarg1, IngredientDeque jarg1_);
  public final static native long IngredientDeque_getitem(long jarg1, IngredientDeque jarg1_, int jarg2);
  public final static native long IngredientDeque_getslice(long jarg1, IngredientDeque jarg1_, int jarg2, int jarg3);
  public final static native long IngredientDeque_max_size(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_pop_back(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_pop_front(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_push_back(long jarg1, IngredientDeque jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void IngredientDeque_push_front(long jarg1, IngredientDeque jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void IngredientDeque_resize__SWIG_0(long jarg1, IngredientDeque jarg1_, long jarg2, long jarg3, Ingredient jarg3_);
  public final static native void IngredientDeque_resize__SWIG_1(long jarg1, IngredientDeque jarg1_, long jarg2);
  public final static native void IngredientDeque_setitem(long jarg1, IngredientDeque jarg1_, int jarg2, long jarg3, Ingredient jarg3_);
  public final static native void IngredientDeque_setslice(long jarg1, IngredientDeque jarg1_, int jarg2, int jarg3, long jarg4, IngredientDeque jarg4_);
  public final static native long IngredientDeque_size(long jarg1, IngredientDeque jarg1_);
  public final static native void IngredientDeque_swap(long jarg1, IngredientDeque jarg1_, long jarg2, IngredientDeque jarg2_);
  public final static native long IngredientQueryResult_count(long jarg1, IngredientQueryResult jarg1_);
  /**
   * Looks up one result by a long position. count gives the valid range, and ids returns the
   * address of the whole id collection.
   */
  public final static native int IngredientQueryResult_id(long jarg1, IngredientQueryResult jarg1_, long jarg2);
  public final static native long IngredientQueryResult_ids(long jarg1, IngredientQueryResult jarg1_);
  /**
   * Upcast variant for objects held through a native smart pointer. jarg1 is the smart pointer's
   * address, not the raw object's.
   */
  public final static native long Ingredient_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The full form takes the trailing boolean explicitly.
   */
  public final static native String Ingredient_approximate_count_named__SWIG_0(long jarg1, Ingredient jarg1_, float jarg2, boolean jarg3);
  /**
   * Omits the boolean, so the native default value for that parameter applies.
   */
  public final static native String Ingredient_approximate_count_named__SWIG_1(long jarg1, Ingredient jarg1_, float jarg2);
  public final static native int Ingredient_cabinet_index__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_cabinet_index__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native boolean Ingredient_cabinet_priority__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_cabinet_priority__SWIG_1(long jarg1, Ingredient jarg1_, boolean jarg2);
  public final static native int Ingredient_child_count__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_child_count__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native long Ingredient_default_unit__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_default_unit__SWIG_1(long jarg1, Ingredient jarg1_, long jarg2, Unit jarg2_);
  public final static native boolean Ingredient_display_in_cabinet__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_display_in_cabinet__SWIG_1(long jarg1, Ingredient jarg1_, boolean jarg2);
  public final static native int Ingredient_display_in_cabinet_child_count__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_display_in_cabinet_child_count__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  /**
   * gravity takes no setter and is read-only from here. The raw_gravity pair below is the stored
   * value that can be written.
   */
  public final static native double Ingredient_gravity(long jarg1, Ingredient jarg1_);
  public final static native boolean Ingredient_in_cabinet__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_in_cabinet__SWIG_1(long jarg1, Ingredient jarg1_, boolean jarg2);
  public final static native long Ingredient_ingredient_units(long jarg1, Ingredient jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native float Ingredient_item_grams__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_item_grams__SWIG_1(long jarg1, Ingredient jarg1_, float jarg2);
  public final static native String Ingredient_item_unit_name__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_item_unit_name__SWIG_1(long jarg1, Ingredient jarg1_, String jarg2);
  public final static native String Ingredient_item_unit_plural_name__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_item_unit_plural_name__SWIG_1(long jarg1, Ingredient jarg1_, String jarg2);
  public final static native long Ingredient_nutrition__SWIG_0(long jarg1, Ingredient jarg1_);
  /**
   * The setter takes the database handle as well as the nutrition data. Both native objects must
   * be live during the call.
   */
  public final static native void Ingredient_nutrition__SWIG_1(long jarg1, Ingredient jarg1_, long jarg2, NutritionInfo jarg2_, long jarg3, PerfectDB jarg3_);
  public final static native boolean Ingredient_nutrition_changed__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_nutrition_changed__SWIG_1(long jarg1, Ingredient jarg1_, boolean jarg2);
  /**
   * Returns the address of a native collection built for this ingredient against the given
   * database. jarg3 selects what is included.
   */
  public final static native long Ingredient_nutrition_items(long jarg1, Ingredient jarg1_, long jarg2, PerfectDB jarg2_, int jarg3);
  public final static native int Ingredient_nutrition_usda__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_nutrition_usda__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native int Ingredient_parent__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_parent__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native double Ingredient_raw_gravity__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_raw_gravity__SWIG_1(long jarg1, Ingredient jarg1_, double jarg2);
  public final static native int Ingredient_sibling__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_sibling__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native int Ingredient_sort_index__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_sort_index__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native boolean Ingredient_substitutes__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_substitutes__SWIG_1(long jarg1, Ingredient jarg1_, boolean jarg2);
  public final static native String Ingredient_to_yaml(long jarg1, Ingredient jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native int Ingredient_tree_depth__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_tree_depth__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  public final static native int Ingredient_type__SWIG_0(long jarg1, Ingredient jarg1_);
  public final static native void Ingredient_type__SWIG_1(long jarg1, Ingredient jarg1_, int jarg2);
  /**
   * IntDeque stores plain ints, so elements cross by value. There is no address/proxy pair, and
   * results of getitem, front and back are copies.
   */
  public final static native void IntDeque_assign(long jarg1, IntDeque jarg1_, long jarg2, int jarg3);
  public final static native int IntDeque_back(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_clear(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_delitem(long jarg1, IntDeque jarg1_, int jarg2);
  public final static native void IntDeque_delslice(long jarg1, IntDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean IntDeque_empty(long jarg1, IntDeque jarg1_);
  public final static native int IntDeque_front(long jarg1, IntDeque jarg1_);
  /**
   * Unlike the object deques, this returns the int value itself rather than an element address.
   */
  public final static native int IntDeque_getitem(long jarg1, IntDeque jarg1_, int jarg2);
  public final static native long IntDeque_getslice(long jarg1, IntDeque jarg1_, int jarg2, int jarg3);
  public final static native long IntDeque_max_size(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_pop_back(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_pop_front(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_push_back(long jarg1, IntDeque jarg1_, int jarg2);
  public final static native void IntDeque_push_front(long jarg1, IntDeque jarg1_, int jarg2);
  public final static native void IntDeque_resize__SWIG_0(long jarg1, IntDeque jarg1_, long jarg2, int jarg3);
  public final static native void IntDeque_resize__SWIG_1(long jarg1, IntDeque jarg1_, long jarg2);
  public final static native void IntDeque_setitem(long jarg1, IntDeque jarg1_, int jarg2, int jarg3);
  public final static native void IntDeque_setslice(long jarg1, IntDeque jarg1_, int jarg2, int jarg3, long jarg4, IntDeque jarg4_);
  public final static native long IntDeque_size(long jarg1, IntDeque jarg1_);
  public final static native void IntDeque_swap(long jarg1, IntDeque jarg1_, long jarg2, IntDeque jarg2_);
  /**
   * IntVector_add appends by value. Later changes to the Java int have no effect on the stored
   * element.
   */
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  public final static native void IntVector_set(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native long IntVector_size(long jarg1, IntVector jarg1_);
  public final static native void ItemDeque_assign(long jarg1, ItemDeque jarg1_, long jarg2, long jarg3, Item jarg3_);
  public final static native long ItemDeque_back(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_clear(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_delitem(long jarg1, ItemDeque jarg1_, int jarg2);
  public final static native void ItemDeque_delslice(long jarg1, ItemDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean ItemDeque_empty(long jarg1, ItemDeque jarg1_);
  public final static native long ItemDeque_front(long jarg1, ItemDeque jarg1_);
  public final static native long ItemDeque_getitem(long jarg1, ItemDeque jarg1_, int jarg2);
  public final static native long ItemDeque_getslice(long jarg1, ItemDeque jarg1_, int jarg2, int jarg3);
  public final static native long ItemDeque_max_size(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_pop_back(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_pop_front(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_push_back(long jarg1, ItemDeque jarg1_, long jarg2, Item jarg2_);
  public final static native void ItemDeque_push_front(long jarg1, ItemDeque jarg1_, long jarg2, Item jarg2_);
  public final static native void ItemDeque_resize__SWIG_0(long jarg1, ItemDeque jarg1_, long jarg2, long jarg3, Item jarg3_);
  public final static native void ItemDeque_resize__SWIG_1(long jarg1, ItemDeque jarg1_, long jarg2);
  public final static native void ItemDeque_setitem(long jarg1, ItemDeque jarg1_, int jarg2, long jarg3, Item jarg3_);
  public final static native void ItemDeque_setslice(long jarg1, ItemDeque jarg1_, int jarg2, int jarg3, long jarg4, ItemDeque jarg4_);
  public final static native long ItemDeque_size(long jarg1, ItemDeque jarg1_);
  public final static native void ItemDeque_swap(long jarg1, ItemDeque jarg1_, long jarg2, ItemDeque jarg2_);
  /**
   * ItemTag reverses the usual overload order for most properties: _SWIG_0 is the setter and
   * _SWIG_1 the getter. author is the exception and follows the ID/Ingredient order. Check the
   * signature before choosing an overload.
   */
  public final static native String ItemTag_author__SWIG_0(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_author__SWIG_1(long jarg1, ItemTag jarg1_, String jarg2);
  public final static native void ItemTag_deleted__SWIG_0(long jarg1, ItemTag jarg1_, boolean jarg2);
  public final static native boolean ItemTag_deleted__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_item_id__SWIG_0(long jarg1, ItemTag jarg1_, int jarg2);
  public final static native int ItemTag_item_id__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_item_remote_id__SWIG_0(long jarg1, ItemTag jarg1_, String jarg2);
  public final static native String ItemTag_item_remote_id__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_item_type__SWIG_0(long jarg1, ItemTag jarg1_, String jarg2);
  public final static native String ItemTag_item_type__SWIG_1(long jarg1, ItemTag jarg1_);
  /**
   * local_id has only a getter; no setter is exposed for it from Java.
   */
  public final static native int ItemTag_local_id(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_remote_synced__SWIG_0(long jarg1, ItemTag jarg1_, boolean jarg2);
  public final static native boolean ItemTag_remote_synced__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_remote_updated_at__SWIG_0(long jarg1, ItemTag jarg1_, Date jarg2);
  public final static native Date ItemTag_remote_updated_at__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_tag_id__SWIG_0(long jarg1, ItemTag jarg1_, int jarg2);
  public final static native int ItemTag_tag_id__SWIG_1(long jarg1, ItemTag jarg1_);
  public final static native void ItemTag_tag_remote_id__SWIG_0(long jarg1, ItemTag jarg1_, String jarg2);
  public final static native String ItemTag_tag_remote_id__SWIG_1(long jarg1, ItemTag jarg1_);

  /**
   * JNI native method declarations for item visitors, items, meal plans, mixers,
   * nutrition data and related deques.
   */
  /**
   * Each method here binds by name to a function in the native library. JNI builds that symbol
   * from the package, the class and the method name, and encodes every underscore in a name as
   * "_1". If a declaration is renamed, moved or given a new signature without the native side
   * being rebuilt, the library still loads but the first call throws UnsatisfiedLinkError.
   */
  public final static native void ItemTypeVisitor_visit__SWIG_0(long jarg1, ItemTypeVisitor jarg1_, long jarg2, Action jarg2_) ;
  public final static native void ItemTypeVisitor_visit__SWIG_1(long jarg1, ItemTypeVisitor jarg1_, long jarg2, Container jarg2_) ;
  public final static native void ItemTypeVisitor_visit__SWIG_2(long jarg1, ItemTypeVisitor jarg1_, long jarg2, Ingredient jarg2_) ;
  public final static native void ItemTypeVisitor_visit__SWIG_3(long jarg1, ItemTypeVisitor jarg1_, long jarg2, Tool jarg2_) ;
  /**
   * Enumerated values such as this type, item_type, color and mixerState cross the boundary as
   * plain int. Any Java constants compared against them must keep the native numbering.
   */
  public final static native int ItemTypeVisitor_type(long jarg1, ItemTypeVisitor jarg1_) ;
  public final static native String ItemTypeVisitor_type_name(long jarg1, ItemTypeVisitor jarg1_) ;
  /**
   * This returns the address of the base class part of the object. Under multiple inheritance that
   * address can differ from the input, so use the value returned instead of reusing the original
   * long.
   */
  public final static native long ItemTypeVisitor_SWIGUpcast(long jarg1) ;
  public final static native void ItemVisitor_visit__SWIG_0(long jarg1, ItemVisitor jarg1_, long jarg2, Action jarg2_) ;
  public final static native void ItemVisitor_visit__SWIG_1(long jarg1, ItemVisitor jarg1_, long jarg2, Container jarg2_) ;
  public final static native void ItemVisitor_visit__SWIG_2(long jarg1, ItemVisitor jarg1_, long jarg2, Ingredient jarg2_) ;
  public final static native void ItemVisitor_visit__SWIG_3(long jarg1, ItemVisitor jarg1_, long jarg2, Tool jarg2_) ;
  public final static native void Item_accept(long jarg1, Item jarg1_, long jarg2, ItemVisitor jarg2_) ;
  public final static native boolean Item_less_than(long jarg1, Item jarg1_, long jarg2, Item jarg2_) ;
  public final static native boolean Item_equal(long jarg1, Item jarg1_, long jarg2, Item jarg2_) ;
  /**
   * A __SWIG_0 form with no extra argument reads the value, and the __SWIG_1 form with one more
   * argument writes it. The same pattern is used for every accessor pair below.
   */
  public final static native int Item_color__SWIG_0(long jarg1, Item jarg1_) ;
  public final static native void Item_color__SWIG_1(long jarg1, Item jarg1_, int jarg2) ;
  public final static native String Item_inflections__SWIG_0(long jarg1, Item jarg1_) ;
  public final static native void Item_inflections__SWIG_1(long jarg1, Item jarg1_, String jarg2) ;
  public final static native String Item_gender__SWIG_0(long jarg1, Item jarg1_) ;
  public final static native void Item_gender__SWIG_1(long jarg1, Item jarg1_, String jarg2) ;
  public final static native boolean Item_in_reference__SWIG_0(long jarg1, Item jarg1_) ;
  public final static native void Item_in_reference__SWIG_1(long jarg1, Item jarg1_, boolean jarg2) ;
  /**
   * This takes only an int and no object address, so it needs no Item instance and acts as a
   * static conversion.
   */
  public final static native String Item_to_string__SWIG_0(int jarg1) ;
  public final static native String Item_to_string__SWIG_1(long jarg1, Item jarg1_, String jarg2) ;
  public final static native String Item_to_string__SWIG_2(long jarg1, Item jarg1_) ;
  public final static native boolean Item_is_valid_unit(long jarg1, Item jarg1_, int jarg2, long jarg3, Unit jarg3_) ;
  public final static native int Item_item_type(long jarg1, Item jarg1_) ;
  /**
   * SWIGSmartPtrUpcast works on the address of a smart pointer holder, not on the object itself.
   * SWIGUpcast works on plain object addresses. Both kinds appear in this class, so passing one
   * kind of address to the other kind of call reads the wrong memory. For a type with a SmartPtr
   * upcast, the address given to its other methods is also a holder address.
   */
  public final static native long Item_SWIGSmartPtrUpcast(long jarg1) ;
  /**
   * Field accessors use the _get/_set suffixes, while the method-style accessors use
   * __SWIG_0/__SWIG_1. Both kinds read or write the native object directly through its address.
   */
  public final static native void ListLocation_first_set(long jarg1, ListLocation jarg1_, int jarg2) ;
  public final static native int ListLocation_first_get(long jarg1, ListLocation jarg1_) ;
  public final static native void ListLocation_second_set(long jarg1, ListLocation jarg1_, long jarg2) ;
  public final static native long ListLocation_second_get(long jarg1, ListLocation jarg1_) ;
  /**
   * Slice and element indices are int, but size and max_size return long. A size must therefore be
   * narrowed before it is used as an index or a loop bound.
   */
  public final static native long MealPlanDayDeque_getslice(long jarg1, MealPlanDayDeque jarg1_, int jarg2, int jarg3) ;
  public final static native void MealPlanDayDeque_setslice(long jarg1, MealPlanDayDeque jarg1_, int jarg2, int jarg3, long jarg4, MealPlanDayDeque jarg4_) ;
  public final static native void MealPlanDayDeque_delslice(long jarg1, MealPlanDayDeque jarg1_, int jarg2, int jarg3) ;
  public final static native void MealPlanDayDeque_delitem(long jarg1, MealPlanDayDeque jarg1_, int jarg2) ;
  /**
   * Element getters, front and back return a native address, not a Java object, so the caller has
   * to wrap it before use.
   */
  public final static native long MealPlanDayDeque_getitem(long jarg1, MealPlanDayDeque jarg1_, int jarg2) ;
  public final static native void MealPlanDayDeque_setitem(long jarg1, MealPlanDayDeque jarg1_, int jarg2, long jarg3, MealPlanDay jarg3_) ;
  /**
   * This returns long. Casting it to int wraps to a negative number for any count above
   * Integer.MAX_VALUE.
   */
  public final static native long MealPlanDayDeque_size(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native long MealPlanDayDeque_max_size(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native boolean MealPlanDayDeque_empty(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native void MealPlanDayDeque_clear(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native void MealPlanDayDeque_swap(long jarg1, MealPlanDayDeque jarg1_, long jarg2, MealPlanDayDeque jarg2_) ;
  public final static native long MealPlanDayDeque_front(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native long MealPlanDayDeque_back(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native void MealPlanDayDeque_push_front(long jarg1, MealPlanDayDeque jarg1_, long jarg2, MealPlanDay jarg2_) ;
  public final static native void MealPlanDayDeque_push_back(long jarg1, MealPlanDayDeque jarg1_, long jarg2, MealPlanDay jarg2_) ;
  public final static native void MealPlanDayDeque_pop_front(long jarg1, MealPlanDayDeque jarg1_) ;
  public final static native void MealPlanDayDeque_pop_back(long jarg1, MealPlanDayDeque jarg1_) ;
  /**
   * The __SWIG_0 form takes an element to copy into any new slots, and the __SWIG_1 form takes
   * only the new length. In both forms the length is a long.
   */
  public final static native void MealPlanDayDeque_resize__SWIG_0(long jarg1, MealPlanDayDeque jarg1_, long jarg2, long jarg3, MealPlanDay jarg3_) ;
  public final static native void MealPlanDayDeque_resize__SWIG_1(long jarg1, MealPlanDayDeque jarg1_, long jarg2) ;
  /**
   * The arguments are the count as a long, then the element to repeat, given as an address and
   * object pair.
   */
  public final static native void MealPlanDayDeque_assign(long jarg1, MealPlanDayDeque jarg1_, long jarg2, long jarg3, MealPlanDay jarg3_) ;
  public final static native long MealPlanDay_meals(long jarg1, MealPlanDay jarg1_) ;
  public final static native String MealPlanDay_name__SWIG_0(long jarg1, MealPlanDay jarg1_) ;
  public final static native void MealPlanDay_name__SWIG_1(long jarg1, MealPlanDay jarg1_, String jarg2) ;
  public final static native String MealPlanDay_description__SWIG_0(long jarg1, MealPlanDay jarg1_) ;
  public final static native void MealPlanDay_description__SWIG_1(long jarg1, MealPlanDay jarg1_, String jarg2) ;
  /**
   * Loading a single day or meal takes a PerfectDB, but the whole-plan from_yaml does not. The
   * database is passed as the same address and object pair as any other argument.
   */
  public final static native void MealPlanDay_from_yaml(long jarg1, MealPlanDay jarg1_, String jarg2, long jarg3, PerfectDB jarg3_) ;
  /**
   * This returns an address, not a value, and it needs a PerfectDB on top of the day itself.
   */
  public final static native long MealPlanDay_nutrition(long jarg1, MealPlanDay jarg1_, long jarg2, PerfectDB jarg2_) ;
  public final static native String MealPlanDay_to_yaml(long jarg1, MealPlanDay jarg1_) ;
  public final static native long MealPlanMealDeque_getslice(long jarg1, MealPlanMealDeque jarg1_, int jarg2, int jarg3) ;
  public final static native void MealPlanMealDeque_setslice(long jarg1, MealPlanMealDeque jarg1_, int jarg2, int jarg3, long jarg4, MealPlanMealDeque jarg4_) ;
  public final static native void MealPlanMealDeque_delslice(long jarg1, MealPlanMealDeque jarg1_, int jarg2, int jarg3) ;
  public final static native void MealPlanMealDeque_delitem(long jarg1, MealPlanMealDeque jarg1_, int jarg2) ;
  public final static native long MealPlanMealDeque_getitem(long jarg1, MealPlanMealDeque jarg1_, int jarg2) ;
  public final static native void MealPlanMealDeque_setitem(long jarg1, MealPlanMealDeque jarg1_, int jarg2, long jarg3, MealPlanMeal jarg3_) ;
  public final static native long MealPlanMealDeque_size(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native long MealPlanMealDeque_max_size(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native boolean MealPlanMealDeque_empty(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native void MealPlanMealDeque_clear(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native void MealPlanMealDeque_swap(long jarg1, MealPlanMealDeque jarg1_, long jarg2, MealPlanMealDeque jarg2_) ;
  public final static native long MealPlanMealDeque_front(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native long MealPlanMealDeque_back(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native void MealPlanMealDeque_push_front(long jarg1, MealPlanMealDeque jarg1_, long jarg2, MealPlanMeal jarg2_) ;
  public final static native void MealPlanMealDeque_push_back(long jarg1, MealPlanMealDeque jarg1_, long jarg2, MealPlanMeal jarg2_) ;
  public final static native void MealPlanMealDeque_pop_front(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native void MealPlanMealDeque_pop_back(long jarg1, MealPlanMealDeque jarg1_) ;
  public final static native void MealPlanMealDeque_resize__SWIG_0(long jarg1, MealPlanMealDeque jarg1_, long jarg2, long jarg3, MealPlanMeal jarg3_) ;
  public final static native void MealPlanMealDeque_resize__SWIG_1(long jarg1, MealPlanMealDeque jarg1_, long jarg2) ;
  public final static native void MealPlanMealDeque_assign(long jarg1, MealPlanMealDeque jarg1_, long jarg2, long jarg3, MealPlanMeal jarg3_) ;
  public final static native void MealPlanMeal_from_yaml(long jarg1, MealPlanMeal jarg1_, String jarg2, long jarg3, PerfectDB jarg3_) ;
  public final static native String MealPlanMeal_to_yaml(long jarg1, MealPlanMeal jarg1_) ;
  public final static native String MealPlanMeal_photo__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_photo__SWIG_1(long jarg1, MealPlanMeal jarg1_, String jarg2) ;
  public final static native String MealPlanMeal_name__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_name__SWIG_1(long jarg1, MealPlanMeal jarg1_, String jarg2) ;
  public final static native String MealPlanMeal_description__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_description__SWIG_1(long jarg1, MealPlanMeal jarg1_, String jarg2) ;
  public final static native int MealPlanMeal_recipe_local_id__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_recipe_local_id__SWIG_1(long jarg1, MealPlanMeal jarg1_, int jarg2) ;
  public final static native String MealPlanMeal_recipe_id__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_recipe_id__SWIG_1(long jarg1, MealPlanMeal jarg1_, String jarg2) ;
  public final static native String MealPlanMeal_uuid__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_uuid__SWIG_1(long jarg1, MealPlanMeal jarg1_, String jarg2) ;
  /**
   * The scale is a float here, while every NutritionInfo amount is a double. Multiplying the two
   * in Java widens the float first.
   */
  public final static native float MealPlanMeal_serving_scale__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_serving_scale__SWIG_1(long jarg1, MealPlanMeal jarg1_, float jarg2) ;
  /**
   * The getter returns a Recipe address. The setter takes a Recipe as an address and object pair.
   */
  public final static native long MealPlanMeal_recipe__SWIG_0(long jarg1, MealPlanMeal jarg1_) ;
  public final static native void MealPlanMeal_recipe__SWIG_1(long jarg1, MealPlanMeal jarg1_, long jarg2, Recipe jarg2_) ;
  public final static native long MealPlanMeal_get_plan_size(long jarg1, MealPlanMeal jarg1_) ;
  public final static native long MealPlan_SWIGSmartPtrUpcast(long jarg1) ;
  public final static native long MealPlan_days(long jarg1, MealPlan jarg1_) ;
  public final static native void MealPlan_from_yaml(long jarg1, MealPlan jarg1_, String jarg2) ;
  public final static native void MealPlan_save(long jarg1, MealPlan jarg1_) ;
  public final static native boolean MealPlan_has_content(long jarg1, MealPlan jarg1_) ;
  public final static native void MixerManager_update(long jarg1, MixerManager jarg1_) ;
  public final static native void MixerManager_init(long jarg1, MixerManager jarg1_) ;
  public final static native long MixerManager_connectedMixer(long jarg1, MixerManager jarg1_) ;
  public final static native void MixerManager_useMixer(long jarg1, MixerManager jarg1_, String jarg2) ;
  /**
   * lastMixer has a two-string form and a one-string form. Both return void, so neither of them
   * reads a value back.
   */
  public final static native void MixerManager_lastMixer__SWIG_0(long jarg1, MixerManager jarg1_, String jarg2, String jarg3) ;
  public final static native void MixerManager_lastMixer__SWIG_1(long jarg1, MixerManager jarg1_, String jarg2) ;
  public final static native void MixerManager_forgetLastMixer(long jarg1, MixerManager jarg1_) ;
  public final static native long MixerManager_availableMixers(long jarg1, MixerManager jarg1_) ;
  public final static native void MixerManager_scanForMixers(long jarg1, MixerManager jarg1_, boolean jarg2) ;
  public final static native void MixerManager_setMixerSpeed(long jarg1, MixerManager jarg1_, int jarg2) ;
  public final static native void MixerManager_stopMixer(long jarg1, MixerManager jarg1_) ;
  public final static native int MixerManager_mixerState(long jarg1, MixerManager jarg1_) ;
  public final static native long MixerManager_SWIGUpcast(long jarg1) ;
  public final static native long NameDescPhoto_SWIGSmartPtrUpcast(long jarg1) ;
  public final static native String NameDescPhoto_name__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_name__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native String NameDescPhoto_plural_name__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_plural_name__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native String NameDescPhoto_display_name__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_display_name__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native String NameDescPhoto_description__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_description__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native String NameDescPhoto_author__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_author__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native String NameDescPhoto_share_url__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_share_url__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2) ;
  public final static native boolean NameDescPhoto_proper_noun__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_proper_noun__SWIG_1(long jarg1, NameDescPhoto jarg1_, boolean jarg2) ;
  public final static native boolean NameDescPhoto_deleted__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  public final static native void NameDescPhoto_deleted__SWIG_1(long jarg1, NameDescPhoto jarg1_, boolean jarg2) ;
  public final static native String NameDescPhoto_photo_data__SWIG_0(long jarg1, NameDescPhoto jarg1_) ;
  /**
   * The setter takes two strings but the getter returns only one. photo_type is read through its
   * own call.
   */
  public final static native void NameDescPhoto_photo_data__SWIG_1(long jarg1, NameDescPhoto jarg1_, String jarg2, String jarg3) ;
  public final static native String NameDescPhoto_toString(long jarg1, NameDescPhoto jarg1_) ;
  public final static native String NameDescPhoto_to_yaml(long jarg1, NameDescPhoto jarg1_) ;
  public final static native String NameDescPhoto_photo_type(long jarg1, NameDescPhoto jarg1_) ;
  /**
   * NutritionItemsDequeue is spelled this way in every symbol. Correcting the spelling in one
   * place breaks the link to the native function.
   */
  public final static native long NutritionItemsDequeue_getslice(long jarg1, NutritionItemsDequeue jarg1_, int jarg2, int jarg3) ;
  public final static native void NutritionItemsDequeue_delslice(long jarg1, NutritionItemsDequeue jarg1_, int jarg2, int jarg3) ;
  public final static native void NutritionItemsDequeue_delitem(long jarg1, NutritionItemsDequeue jarg1_, int jarg2) ;
  public final static native long NutritionItemsDequeue_getitem(long jarg1, NutritionItemsDequeue jarg1_, int jarg2) ;
  public final static native long NutritionItemsDequeue_max_size(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native boolean NutritionItemsDequeue_empty(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native void NutritionItemsDequeue_clear(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native long NutritionItemsDequeue_front(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native long NutritionItemsDequeue_back(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native void NutritionItemsDequeue_pop_back(long jarg1, NutritionItemsDequeue jarg1_) ;
  public final static native void NutritionItemsDequeue_assign(long jarg1, NutritionItemsDequeue jarg1_, long jarg2, long jarg3, NutritionItem jarg3_) ;
  public final static native void NutritionInfo_from_yaml(long jarg1, NutritionInfo jarg1_, String jarg2) ;
  /**
   * The suffix of each NutritionInfo name gives the unit of its value: _g, _mg, _ug, _kcal or
   * _percent. The percent and mass forms of one nutrient are separate getters and setters.
   */
  public final static native double NutritionInfo_serving_volume__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_serving_volume__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native int NutritionInfo_serving_volume_unit_id__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_serving_volume_unit_id__SWIG_1(long jarg1, NutritionInfo jarg1_, int jarg2) ;
  public final static native double NutritionInfo_serving_weight_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_serving_weight_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_calories_kcal__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_calories_kcal__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_fat_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_fat_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_sat_fat_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_sat_fat_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_cholesterol_mg__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_cholesterol_mg__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_sodium_mg__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_sodium_mg__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_carbohydrates_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_carbohydrates_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_fiber_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_fiber_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_sugar_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_sugar_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_protein_g__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_protein_g__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_vitamin_a_percent__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_vitamin_a_percent__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_vitamin_a_ug__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_vitamin_a_ug__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_vitamin_c_percent__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_vitamin_c_percent__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_vitamin_c_mg__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_vitamin_c_mg__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_calcium_percent__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_calcium_percent__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_calcium_mg__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_calcium_mg__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_iron_percent__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_iron_percent__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native double NutritionInfo_iron_mg__SWIG_0(long jarg1, NutritionInfo jarg1_) ;
  public final static native void NutritionInfo_iron_mg__SWIG_1(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native void NutritionInfo_round(long jarg1, NutritionInfo jarg1_) ;
  public final static native String NutritionInfo_to_yaml(long jarg1, NutritionInfo jarg1_) ;
  public final static native boolean NutritionInfo_isZero(long jarg1, NutritionInfo jarg1_) ;
  public final static native boolean NutritionInfo_is_valid(long jarg1, NutritionInfo jarg1_) ;
  /**
   * The first address and object pair is the receiver. The second NutritionInfo is passed the same
   * way and is a separate native object.
   */
  public final static native void NutritionInfo_add_nutrition(long jarg1, NutritionInfo jarg1_, long jarg2, NutritionInfo jarg2_) ;
  /**
   * Both scaling calls take a single double factor and return void, so they change the object in
   * place rather than returning a copy.
   */
  public final static native void NutritionInfo_scale_serving_weight(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  public final static native void NutritionInfo_scale_fraction(long jarg1, NutritionInfo jarg1_, double jarg2) ;
  /**
   * This takes no arguments at all, so the default weight comes from the native side and is the
   * same for every NutritionInfo.
   */
  public final static native double NutritionInfo_default_serving_weight_g() ;
  public final static native String NutritionItem_field_display_name_get(long jarg1, NutritionItem jarg1_) ;
  public final static native void NutritionItem_field_display_name_set(long jarg1, NutritionItem jarg1_, String jarg2) ;
  public final static native double NutritionItem_unit_value_get(long jarg1, NutritionItem jarg1_) ;
  public final static native void NutritionItem_unit_value_set(long jarg1, NutritionItem jarg1_, double jarg2) ;
  public final static native int NutritionItem_unit_type_id_get(long jarg1, NutritionItem jarg1_) ;
  public final static native void NutritionItem_unit_type_id_set(long jarg1, NutritionItem jarg1_, int jarg2) ;
  public final static native String NutritionItem_field_unit_display_name_get(long jarg1, NutritionItem jarg1_) ;
  public final static native void NutritionItem_field_unit_display_name_set(long jarg1, NutritionItem jarg1_, String jarg2) ;
  /**
   * showSelect is a plain boolean field, read and written through _get/_set like the other
   * NutritionItem fields.
   */
  public final static native boolean NutritionItem_showSelect_get(long jarg1, NutritionItem jarg1_) ;
  public final static native void NutritionItem_showSelect_set(long jarg1, NutritionItem jarg1_, boolean jarg2) ;

  /**
   * Binding table for the native library. JNI links each method here by name to a native symbol
   * built from the package, this class name and the method name, with each underscore in a name
   * written as "_1" in the symbol. Renaming a method, this class or its package breaks that link.
   * The error shows up as UnsatisfiedLinkError on the first call, not at compile time.
   */

  /**
   * Calling convention used throughout: a long argument paired with a proxy argument is the native
   * address of the object plus its Java proxy. Passing the proxy keeps it reachable until the call
   * returns, so the collector cannot reclaim it while native code uses its address. The two
   * arguments must refer to the same object. A long return value is also a native address, except
   * where it is a count such as this size.
   */
  public final static native long NutritionItemsDequeue_size(long jarg1, NutritionItemsDequeue jarg1_);
  /**
   * Both deques are given as address and proxy pairs, and both pairs have to be valid for the
   * exchange.
   */
  public final static native void NutritionItemsDequeue_swap(long jarg1, NutritionItemsDequeue jarg1_, long jarg2, NutritionItemsDequeue jarg2_);

  public static final native void NutritionItemsDequeue_pop_front(long jarg1, NutritionItemsDequeue jarg1_);
  public static final native void NutritionItemsDequeue_push_front(long jarg1, NutritionItemsDequeue jarg1_, long jarg2, NutritionItem jarg2_);
  public static final native void NutritionItemsDequeue_push_back(long jarg1, NutritionItemsDequeue jarg1_, long jarg2, NutritionItem jarg2_);
  /**
   * Overloaded natives get separate numbered names, because each one needs its own symbol. This
   * form passes a fill item along with the new size; the next form passes only the size.
   */
  public static final native void NutritionItemsDequeue_resize__SWIG_0(long jarg1, NutritionItemsDequeue jarg1_, long jarg2, long jarg3, NutritionItem jarg3_);
  public static final native void NutritionItemsDequeue_resize__SWIG_1(long jarg1, NutritionItemsDequeue jarg1_, long jarg2);
  /**
   * The index is an int while size() returns a long. Positions past Integer.MAX_VALUE cannot be
   * reached through this call, and any range check on the index happens on the native side.
   */
  public static final native void NutritionItemsDequeue_setitem(long jarg1, NutritionItemsDequeue jarg1_, int jarg2, long jarg3, NutritionItem jarg3_);
  /**
   * The two int bounds select the range to replace, and the replacement items come from a second
   * deque passed as its own pair.
   */
  public static final native void NutritionItemsDequeue_setslice(long jarg1, NutritionItemsDequeue jarg1_, int jarg2, int jarg3, long jarg4, NutritionItemsDequeue jarg4_);

  /**
   * Turns the address of this object into the address of its base type. Wherever the base type is
   * expected, use the returned value rather than the original address, since the two are not
   * guaranteed to be equal.
   */
  public final static native long NutritionSummaryWebInterface_SWIGUpcast(long jarg1);
  public static final native void NutritionSummaryWebInterface_set_nutrition_info(long jarg1, NutritionSummaryWebInterface jarg1_, long jarg2, NutritionInfo jarg2_, boolean jarg3, String jarg4);

  /**
   * Static accessor, so it takes no object address.
   */
  public final static native String PackAuthorString_get();

  /**
   * Aggregate timer operations act on the timers registered through addTimer. Each call takes the
   * aggregate's own address and proxy pair.
   */
  public final static native void PerfectAggregateCountdownTimer_start(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native void PerfectAggregateCountdownTimer_pause(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native void PerfectAggregateCountdownTimer_reset(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native void PerfectAggregateCountdownTimer_clearTimers(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  /**
   * The timer to add or remove is passed as a separate address and proxy pair, next to the
   * aggregate's pair.
   */
  public final static native void PerfectAggregateCountdownTimer_addTimer(long jarg1, PerfectAggregateCountdownTimer jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native void PerfectAggregateCountdownTimer_removeTimer(long jarg1, PerfectAggregateCountdownTimer jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native boolean PerfectAggregateCountdownTimer_anyRunning(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native void PerfectAggregateCountdownTimer_poll(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native float PerfectAggregateCountdownTimer_valueSecondsMax(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  public final static native float PerfectAggregateCountdownTimer_countdownTimeSecondsMax(long jarg1, PerfectAggregateCountdownTimer jarg1_);
  /**
   * Returns the address of the aggregate's timer collection, not a Java list.
   */
  public final static native long PerfectAggregateCountdownTimer_timers(long jarg1, PerfectAggregateCountdownTimer jarg1_);

  public final static native void PerfectCountdownTimer_setTimer(long jarg1, PerfectCountdownTimer jarg1_, float jarg2, float jarg3);
  public final static native void PerfectCountdownTimer_alertMessage(long jarg1, PerfectCountdownTimer jarg1_, String jarg2, String jarg3);
  public final static native String PerfectCountdownTimer_alertTitle(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native String PerfectCountdownTimer_alertBody(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native void PerfectCountdownTimer_poll(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native boolean PerfectCountdownTimer_checkReset(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native void PerfectCountdownTimer_start(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native void PerfectCountdownTimer_pause(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native void PerfectCountdownTimer_reset(long jarg1, PerfectCountdownTimer jarg1_);
  /**
   * Second values cross the boundary as float, so precision falls as values grow. For example,
   * near 3600 seconds the smallest representable step is 2^-12 s, about 0.00024 s.
   */
  public final static native float PerfectCountdownTimer_valueSeconds(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native float PerfectCountdownTimer_currentValueSeconds(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native float PerfectCountdownTimer_countdownTimeSeconds(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native boolean PerfectCountdownTimer_isRunning(long jarg1, PerfectCountdownTimer jarg1_);
  public final static native boolean PerfectCountdownTimer_expired(long jarg1, PerfectCountdownTimer jarg1_);


  /**
   * Transaction is nested in PerfectDB, so it has its own native address and proxy pair.
   */
  public final static native void PerfectDB_Transaction_rollback(long jarg1, PerfectDB.Transaction jarg1_);

  public final static native void PerfectDB_absolutize_ingredient_sort_and_depth(long jarg1, PerfectDB jarg1_);
  /**
   * Looks up a record by int id and returns its native address.
   */
  public final static native long PerfectDB_action(long jarg1, PerfectDB jarg1_, int jarg2);
  /**
   * Each _where pair differs only in arity: the first form takes two strings, the second takes
   * one.
   */
  public final static native long PerfectDB_action_where__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_action_where__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_add_link(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Recipe jarg3_);
  /**
   * The Date arguments are handed to native code as java.util.Date objects, with no conversion
   * done on the Java side.
   */
  public final static native void PerfectDB_add_new_active_mealplan(long jarg1, PerfectDB jarg1_, String jarg2, Date jarg3, boolean jarg4, String jarg5, Date jarg6, Date jarg7, boolean jarg8);
  /**
   * The numbered add_tag forms split into two groups. Two take names and int codes; the other two
   * take Recipe and Tag pairs, with or without a trailing int.
   */
  public final static native void PerfectDB_add_tag__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6, int jarg7);
  public final static native void PerfectDB_add_tag__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6);
  public final static native void PerfectDB_add_tag__SWIG_2(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Tag jarg3_, int jarg4);
  public final static native void PerfectDB_add_tag__SWIG_3(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Tag jarg3_);
  public final static native void PerfectDB_add_translation(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, String jarg4, int jarg5, String jarg6);
  public final static native void PerfectDB_add_user_event(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, String jarg4, int jarg5, String jarg6);
  public final static native boolean PerfectDB_add_user_resource(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native void PerfectDB_add_variation__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Recipe jarg3_, String jarg4);
  public final static native void PerfectDB_add_variation__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, Recipe jarg3_, String jarg4);
  /**
   * Each all* query comes in two forms, one with a string argument and one without. Both return
   * the native address of a result.
   */
  public final static native long PerfectDB_allActions__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allActions__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allContainersDeque(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allContainers__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allContainers__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allIngredients__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allIngredients__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allRecipes__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allRecipes__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allTools__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allTools__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_allUnits__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_allUnits__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_apply_diet(long jarg1, PerfectDB jarg1_);
  /**
   * Returns an int id for the given author string, rather than an address.
   */
  public final static native int PerfectDB_author_id(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_build_add__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, int jarg3, String jarg4, String jarg5);
  public final static native void PerfectDB_build_add__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, Date jarg4, Date jarg5, String jarg6, String jarg7, String jarg8);
  public final static native int PerfectDB_build_count(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_build_update_remote_info(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3, Date jarg4);
  public final static native boolean PerfectDB_cabinet_empty(long jarg1, PerfectDB jarg1_);
  public final static native double PerfectDB_cabinet_match_percent(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native long PerfectDB_children__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native long PerfectDB_children__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3);
  public final static native long PerfectDB_children__SWIG_2(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_);
  public final static native boolean PerfectDB_children_in_user_ingredients(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void PerfectDB_clearCache(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_clear_tags_for_author__SWIG_0(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3, int jarg4, String jarg5);
  public final static native void PerfectDB_clear_tags_for_author__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, int jarg4, String jarg5);
  public final static native void PerfectDB_clear_user_events(long jarg1, PerfectDB jarg1_, long jarg2, PerfectDB.user_events_t jarg2_);
  public final static native void PerfectDB_clear_user_remote_sync_info(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_clear_user_resource(long jarg1, PerfectDB jarg1_, long jarg2, PerfectDB.user_installed_resource_t jarg2_);
  public final static native void PerfectDB_close(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_container(long jarg1, PerfectDB jarg1_, int jarg2);
  /**
   * Photo lookups return a Java String directly. Those strings are not native addresses.
   */
  public final static native String PerfectDB_container_photo__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Container jarg2_, long jarg3);
  public final static native String PerfectDB_container_photo__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native long PerfectDB_container_where__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_container_where__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_convert_orphan_pack_assets(long jarg1, PerfectDB jarg1_, long jarg2, PerfectDB jarg2_);
  /**
   * The second database travels as its own address and proxy pair, so both databases must stay
   * reachable for the whole copy.
   */
  public final static native boolean PerfectDB_copy_user_data(long jarg1, PerfectDB jarg1_, long jarg2, PerfectDB jarg2_, String jarg3, int jarg4);
  public final static native int PerfectDB_count_built_recipes(long jarg1, PerfectDB jarg1_);
  public final static native int PerfectDB_count_collections_of_type_with_tag(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native int PerfectDB_count_items_with_tag(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native int PerfectDB_create_description(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_create_ingredient_substitutions(long jarg1, PerfectDB jarg1_);
  public final static native int PerfectDB_create_new_active_mealplan(long jarg1, PerfectDB jarg1_, int jarg2, Date jarg3);
  public final static native long PerfectDB_current_active_mealplan(long jarg1, PerfectDB jarg1_);
  /**
   * The destroy forms are told apart by the type of object passed (Recipe, Ingredient, Tag or
   * Collection) and by whether a trailing boolean follows. The numeric suffix does not encode the
   * type.
   */
  public final static native void PerfectDB_destroy__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, boolean jarg3);
  public final static native void PerfectDB_destroy__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_destroy__SWIG_2(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3);
  public final static native void PerfectDB_destroy__SWIG_3(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_);
  public final static native void PerfectDB_destroy__SWIG_4(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native void PerfectDB_destroy__SWIG_5(long jarg1, PerfectDB jarg1_, long jarg2, Collection jarg2_, boolean jarg3);
  public final static native void PerfectDB_destroy__SWIG_6(long jarg1, PerfectDB jarg1_, long jarg2, Collection jarg2_);
  public final static native void PerfectDB_destroy_cached_resources(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_destroy_items_with_deleted_tag__SWIG_0(long jarg1, PerfectDB jarg1_, boolean jarg2);
  public final static native void PerfectDB_destroy_items_with_deleted_tag__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_end_active_mealplan(long jarg1, PerfectDB jarg1_, int jarg2);
  /**
   * Static: it works on the string alone and needs no database address.
   */
  public final static native String PerfectDB_escape(String jarg1);
  public final static native void PerfectDB_export_for_user(long jarg1, PerfectDB jarg1_);
  public final static native String PerfectDB_file(long jarg1, PerfectDB jarg1_);
  /**
   * Each findByName family drops one trailing boolean per step, from three booleans in __SWIG_0
   * down to none in __SWIG_3.
   */
  public final static native long PerfectDB_findByNameContainer__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native long PerfectDB_findByNameContainer__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native long PerfectDB_findByNameContainer__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_findByNameContainer__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_findByNameIngredient__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native long PerfectDB_findByNameIngredient__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native long PerfectDB_findByNameIngredient__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_findByNameIngredient__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_findByNameRecipe__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native long PerfectDB_findByNameRecipe__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native long PerfectDB_findByNameRecipe__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_findByNameRecipe__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_findByRemoteIdRecipe(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_findOrCreateByNameTag__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_findOrCreateByNameTag__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_findUnitByName__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native long PerfectDB_findUnitByName__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native long PerfectDB_findUnitByName__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_findUnitByName__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  /**
   * These take the address and proxy pair of a query result plus a long position, and return the
   * address of the item at that position.
   */
  public final static native long PerfectDB_getAction(long jarg1, PerfectDB jarg1_, long jarg2, ActionQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_getContainer(long jarg1, PerfectDB jarg1_, long jarg2, ContainerQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_getIngredient(long jarg1, PerfectDB jarg1_, long jarg2, IngredientQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_getRecipe(long jarg1, PerfectDB jarg1_, long jarg2, RecipeQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_getTool(long jarg1, PerfectDB jarg1_, long jarg2, ToolQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_getUnit(long jarg1, PerfectDB jarg1_, long jarg2, UnitQueryResult jarg2_, long jarg3);
  public final static native long PerfectDB_get_next_user_resource_to_install(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_get_user_events(long jarg1, PerfectDB jarg1_);
  public final static native boolean PerfectDB_has_tag__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6);
  public final static native boolean PerfectDB_has_tag__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Tag jarg3_);
  public final static native boolean PerfectDB_in_user_ingredients(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3, boolean jarg4);
  public final static native long PerfectDB_ingredient(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native int PerfectDB_ingredient_parent_id(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native long PerfectDB_ingredient_where__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_ingredient_where__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_ingredient_with_name(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native long PerfectDB_ingredients_sorted(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  /**
   * The language overloads are a setter that takes a string and a getter that returns one.
   */
  public final static native void PerfectDB_language__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native String PerfectDB_language__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native int PerfectDB_local_id_from_remote_id_in_table(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  /**
   * Unlike most calls here, migrate returns a boolean result to the caller.
   */
  public final static native boolean PerfectDB_migrate(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_move_finish_nodes_to_main__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_move_finish_nodes_to_main__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native boolean PerfectDB_nameExistsRecipe__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native boolean PerfectDB_nameExistsRecipe__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native boolean PerfectDB_nameExistsRecipe__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);
  public final static native boolean PerfectDB_nameExistsRecipe__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_nutrition_for_completed_mealplan_meal(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3);
  public final static native String PerfectDB_photo__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native String PerfectDB_photo__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Item jarg2_);
  public final static native void PerfectDB_photo_add(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native boolean PerfectDB_photo_exists_with_path(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_photo_paths(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native void PerfectDB_photo_remove_all(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native void PerfectDB_populate_photo__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_populate_photo__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Item jarg2_);
  public final static native void PerfectDB_populate_recipe_steps__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, boolean jarg3);
  public final static native void PerfectDB_populate_recipe_steps__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native long PerfectDB_portion_names(long jarg1, PerfectDB jarg1_);
  /**
   * Static, like escape: a string-only helper that needs no database instance.
   */
  public final static native String PerfectDB_quote(String jarg1);
  public final static native long PerfectDB_recipe(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native boolean PerfectDB_recipe_available(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_recipe_ingredients(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, StringVector jarg3_);
  public final static native boolean PerfectDB_recipe_pack_has_subscription_info(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_recipe_pack_subscribe(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native boolean PerfectDB_recipe_pack_subscribed(long jarg1, PerfectDB jarg1_, String jarg2);
  /**
   * The two subscription forms differ only by the trailing string argument.
   */
  public final static native void PerfectDB_recipe_pack_subscription__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3, String jarg4);
  public final static native void PerfectDB_recipe_pack_subscription__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, boolean jarg3);


  /**
   * Each method here binds by name to a native function whose symbol is built from the package,
   * the class name and the method name. Underscores in a Java name appear as "_1" in that symbol.
   * Renaming the class, moving the package or editing any method name therefore breaks linkage.
   * The break only shows at the first call, as UnsatisfiedLinkError, not at compile time. The
   * first two parameters are always the native address of the receiver and its Java proxy. The
   * proxy is passed so it stays reachable for the whole call, and its cleanup cannot release the
   * native object while native code is still using the address.
   */
  public final static native void PerfectDB_recipe_pack_unsubscribe(long jarg1, PerfectDB jarg1_, String jarg2);
  /**
   * A "__SWIG_n" suffix separates overloads that share a native name. A lower n takes more
   * trailing arguments. Here __SWIG_1 is __SWIG_0 without the final boolean. The suffix is part of
   * the native symbol, so renumbering, reordering or removing an overload breaks the overloads
   * after it.
   */
  public final static native long PerfectDB_recipe_tags__SWIG_0(long jarg1, PerfectDB jarg1_, boolean jarg2);
  public final static native long PerfectDB_recipe_tags__SWIG_1(long jarg1, PerfectDB jarg1_);
  /**
   * Both Date arguments arrive in native code as object references that the native side converts.
   * __SWIG_1 omits the last one, which the native side then fills from its own default.
   */
  public final static native void PerfectDB_recipe_user_settings_create_or_update__SWIG_0(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3, Date jarg4, Date jarg5);
  public final static native void PerfectDB_recipe_user_settings_create_or_update__SWIG_1(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3, Date jarg4);
  public final static native boolean PerfectDB_recipe_user_settings_exists_with_remote_id(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native boolean PerfectDB_recipe_user_settings_is_synced(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native void PerfectDB_recipe_user_settings_mark_dirty(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native String PerfectDB_recipe_user_settings_remote_id(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native Date PerfectDB_recipe_user_settings_updated_at_with_id__SWIG_0(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native Date PerfectDB_recipe_user_settings_updated_at_with_id__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  /**
   * Every object argument crosses as a pair: a long holding its native address, then the proxy
   * that owns that address. Keep the two in agreement, because native code reads only the long. A
   * long return from a lookup like this one is a native address for a wrapper to adopt, not a row
   * id or a count.
   */
  public final static native long PerfectDB_recipes__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_, String jarg3, boolean jarg4);
  public final static native long PerfectDB_recipes__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_, String jarg3);
  public final static native long PerfectDB_recipes__SWIG_2(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native long PerfectDB_recipes_name_or_ingredient_like__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, Tag jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_recipes_name_or_ingredient_like__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, Tag jarg3_, String jarg4);
  public final static native long PerfectDB_recipes_name_or_ingredient_like__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, Tag jarg3_);
  public final static native long PerfectDB_recipes_name_or_ingredient_like__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_recipes_with_unsynced_user_settings(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_reload_amounts(long jarg1, PerfectDB jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native boolean PerfectDB_remote_id_exists_in_table(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native String PerfectDB_remote_id_from_local_id_in_table(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3);
  public final static native void PerfectDB_remove_tag__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6);
  public final static native void PerfectDB_remove_tag__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Tag jarg3_);
  public final static native void PerfectDB_remove_tag_from_all_recipes(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native void PerfectDB_remove_variations(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native boolean PerfectDB_resource_deleted_in_table(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native boolean PerfectDB_resource_synced_in_table(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native Date PerfectDB_resource_updated_at_in_table(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native void PerfectDB_save__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, boolean jarg3, boolean jarg4);
  public final static native void PerfectDB_save__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Action jarg2_, boolean jarg3);
  public final static native void PerfectDB_save__SWIG_2(long jarg1, PerfectDB jarg1_, long jarg2, Collection jarg2_);
  public final static native void PerfectDB_save__SWIG_3(long jarg1, PerfectDB jarg1_, long jarg2, Container jarg2_, boolean jarg3);
  public final static native void PerfectDB_save__SWIG_4(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_, boolean jarg3);
  public final static native void PerfectDB_save__SWIG_5(long jarg1, PerfectDB jarg1_, long jarg2, Tool jarg2_, boolean jarg3);
  public final static native void PerfectDB_save__SWIG_6(long jarg1, PerfectDB jarg1_, long jarg2, Unit jarg2_, boolean jarg3);
  public final static native void PerfectDB_save__SWIG_7(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native void PerfectDB_save_tags(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_save_user_amounts(long jarg1, PerfectDB jarg1_, long jarg2, RecipeNode jarg2_, int jarg3, boolean jarg4);
  public final static native void PerfectDB_save_user_state(long jarg1, PerfectDB jarg1_, long jarg2, Ingredient jarg2_);
  public final static native int PerfectDB_schema_version(long jarg1, PerfectDB jarg1_);
  /**
   * The two StringVector pairs travel as native addresses, with the column list first and the
   * argument list second. The trailing String parameters are dropped one by one in __SWIG_1 and
   * __SWIG_2. The result comes back as a single String, not as a handle.
   */
  public final static native String PerfectDB_select__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, long jarg4, StringVector jarg4_, String jarg5, String jarg6);
  public final static native String PerfectDB_select__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, long jarg4, StringVector jarg4_, String jarg5);
  public final static native String PerfectDB_select__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, long jarg4, StringVector jarg4_);
  public final static native long PerfectDB_supported_languages(long jarg1, PerfectDB jarg1_);
  public final static native boolean PerfectDB_syncs_is_synced(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_syncs_mark_dirty(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_syncs_mark_synced(long jarg1, PerfectDB jarg1_, String jarg2, Date jarg3);
  public final static native String PerfectDB_syncs_remote_id__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_syncs_remote_id__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, Date jarg4);
  public final static native Date PerfectDB_syncs_updated_at(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_tag__SWIG_0(long jarg1, PerfectDB jarg1_, int jarg2);
  /**
   * This overload looks a tag up from a deque of strings passed by native address, while __SWIG_0
   * looks one up by integer id.
   */
  public final static native long PerfectDB_tag__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, StringDeque jarg2_);
  /**
   * __SWIG_1 omits the parent id, and the native side supplies it.
   */
  public final static native int PerfectDB_tag_id_by_name_and_parent_id__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, int jarg3);
  public final static native int PerfectDB_tag_id_by_name_and_parent_id__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_tags__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, boolean jarg3);
  public final static native long PerfectDB_tags__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native boolean PerfectDB_toggle_tag(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, long jarg3, Tag jarg3_);
  public final static native long PerfectDB_tool(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native long PerfectDB_unit(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native long PerfectDB_unit_where__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_unit_where__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native void PerfectDB_update_active_mealplan(long jarg1, PerfectDB jarg1_, int jarg2, String jarg3, Date jarg4, boolean jarg5, String jarg6, Date jarg7, Date jarg8, boolean jarg9);
  public final static native void PerfectDB_update_active_mealplan_sync__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, ActiveMealPlan jarg2_);
  public final static native void PerfectDB_update_active_mealplan_sync__SWIG_1(long jarg1, PerfectDB jarg1_, int jarg2, boolean jarg3, String jarg4, Date jarg5, Date jarg6, boolean jarg7);
  public final static native void PerfectDB_update_cabinet_status__SWIG_0(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_, boolean jarg3);
  public final static native void PerfectDB_update_cabinet_status__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native void PerfectDB_update_recipe_cabinet_matches__SWIG_0(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_update_recipe_cabinet_matches__SWIG_1(long jarg1, PerfectDB jarg1_, long jarg2, IngredientDeque jarg2_);
  public final static native void PerfectDB_update_recipe_filters(long jarg1, PerfectDB jarg1_);
  public final static native int PerfectDB_user_amounts(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native String PerfectDB_user_author_name(long jarg1, PerfectDB jarg1_);
  /**
   * Fields of the nested user_events_t and user_installed_resource_t types are reached through
   * _get/_set pairs. jarg1 is the address of the struct instance, not of the database. Each call
   * reads or writes the native field directly, so there is no Java-side copy to keep in sync.
   */
  public final static native String PerfectDB_user_events_t_mEventsJSON_get(long jarg1, PerfectDB.user_events_t jarg1_);
  public final static native void PerfectDB_user_events_t_mEventsJSON_set(long jarg1, PerfectDB.user_events_t jarg1_, String jarg2);
  public final static native int PerfectDB_user_events_t_mFirstEvent_get(long jarg1, PerfectDB.user_events_t jarg1_);
  public final static native void PerfectDB_user_events_t_mFirstEvent_set(long jarg1, PerfectDB.user_events_t jarg1_, int jarg2);
  public final static native int PerfectDB_user_events_t_mLastEvent_get(long jarg1, PerfectDB.user_events_t jarg1_);
  public final static native void PerfectDB_user_events_t_mLastEvent_set(long jarg1, PerfectDB.user_events_t jarg1_, int jarg2);
  public final static native int PerfectDB_user_ingredient_count(long jarg1, PerfectDB jarg1_);
  public final static native long PerfectDB_user_ingredients(long jarg1, PerfectDB jarg1_);
  public final static native void PerfectDB_user_ingredients_clear(long jarg1, PerfectDB jarg1_);
  public final static native boolean PerfectDB_user_installed_resource_t_deleted_get(long jarg1, PerfectDB.user_installed_resource_t jarg1_);
  public final static native void PerfectDB_user_installed_resource_t_deleted_set(long jarg1, PerfectDB.user_installed_resource_t jarg1_, boolean jarg2);
  public final static native String PerfectDB_user_installed_resource_t_resourceId_get(long jarg1, PerfectDB.user_installed_resource_t jarg1_);
  public final static native void PerfectDB_user_installed_resource_t_resourceId_set(long jarg1, PerfectDB.user_installed_resource_t jarg1_, String jarg2);
  public final static native String PerfectDB_user_installed_resource_t_resourceType_get(long jarg1, PerfectDB.user_installed_resource_t jarg1_);
  public final static native void PerfectDB_user_installed_resource_t_resourceType_set(long jarg1, PerfectDB.user_installed_resource_t jarg1_, String jarg2);
  public final static native int PerfectDB_user_installed_resource_t_rowId_get(long jarg1, PerfectDB.user_installed_resource_t jarg1_);
  public final static native void PerfectDB_user_installed_resource_t_rowId_set(long jarg1, PerfectDB.user_installed_resource_t jarg1_, int jarg2);
  public final static native long PerfectDB_variation_children(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native String PerfectDB_variation_name_recipe(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_variation_parent(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native String PerfectDB_variation_parent_remote_id(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  public final static native long PerfectDB_variation_with_children(long jarg1, PerfectDB jarg1_, long jarg2, Recipe jarg2_);
  /**
   * The where* families share one shape across Action, Container, Ingredient, Recipe, Tool and
   * Unit. __SWIG_0 to __SWIG_3 take a StringVector after the first String. __SWIG_4 to __SWIG_6
   * take a plain String instead, then shed the trailing boolean and String in turn. Keep the six
   * families in step when changing one.
   */
  public final static native long PerfectDB_whereAction__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereAction__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereAction__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereAction__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereAction__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereAction__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereAction__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_whereContainer__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereContainer__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereContainer__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereContainer__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereContainer__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereContainer__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereContainer__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_whereIngredient__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereIngredient__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereIngredient__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereIngredient__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereIngredient__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereIngredient__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereIngredient__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_whereRecipe__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereRecipe__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereRecipe__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereRecipe__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereRecipe__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereRecipe__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereRecipe__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_whereTool__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereTool__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereTool__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereTool__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereTool__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereTool__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereTool__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long PerfectDB_whereUnit__SWIG_0(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5, String jarg6);
  public final static native long PerfectDB_whereUnit__SWIG_1(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4, boolean jarg5);
  public final static native long PerfectDB_whereUnit__SWIG_2(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_, String jarg4);
  public final static native long PerfectDB_whereUnit__SWIG_3(long jarg1, PerfectDB jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native long PerfectDB_whereUnit__SWIG_4(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long PerfectDB_whereUnit__SWIG_5(long jarg1, PerfectDB jarg1_, String jarg2, String jarg3);
  public final static native long PerfectDB_whereUnit__SWIG_6(long jarg1, PerfectDB jarg1_, String jarg2);
  /**
   * These methods expose a native double-ended queue of countdown timers with the usual deque
   * operations. In assign and resize__SWIG_0, the long before the timer pair is an element count,
   * and each new slot gets a copy of that timer. Element indexes cross as Java int, while counts
   * and sizes cross as long.
   */
  public final static native void PerfectTimerDeque_assign(long jarg1, PerfectTimerDeque jarg1_, long jarg2, long jarg3, PerfectCountdownTimer jarg3_);
  public final static native long PerfectTimerDeque_back(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_clear(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_delitem(long jarg1, PerfectTimerDeque jarg1_, int jarg2);
  /**
   * The two ints are a start index and an end index, and the range covers the elements between
   * them. getslice and setslice take the same pair. setslice replaces that range with the contents
   * of another deque passed as an address/proxy pair.
   */
  public final static native void PerfectTimerDeque_delslice(long jarg1, PerfectTimerDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean PerfectTimerDeque_empty(long jarg1, PerfectTimerDeque jarg1_);
  public final static native long PerfectTimerDeque_front(long jarg1, PerfectTimerDeque jarg1_);
  public final static native long PerfectTimerDeque_getitem(long jarg1, PerfectTimerDeque jarg1_, int jarg2);
  public final static native long PerfectTimerDeque_getslice(long jarg1, PerfectTimerDeque jarg1_, int jarg2, int jarg3);
  /**
   * size and max_size return the native unsigned size as a Java long. A value above Long.MAX_VALUE
   * would appear negative, so compare with care rather than assuming the result is non-negative.
   */
  public final static native long PerfectTimerDeque_max_size(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_pop_back(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_pop_front(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_push_back(long jarg1, PerfectTimerDeque jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native void PerfectTimerDeque_push_front(long jarg1, PerfectTimerDeque jarg1_, long jarg2, PerfectCountdownTimer jarg2_);
  public final static native void PerfectTimerDeque_resize__SWIG_0(long jarg1, PerfectTimerDeque jarg1_, long jarg2, long jarg3, PerfectCountdownTimer jarg3_);
  /**
   * Without a fill timer, new slots take the timer type's default value. Shrinking drops elements
   * from the back.
   */
  public final static native void PerfectTimerDeque_resize__SWIG_1(long jarg1, PerfectTimerDeque jarg1_, long jarg2);
  public final static native void PerfectTimerDeque_setitem(long jarg1, PerfectTimerDeque jarg1_, int jarg2, long jarg3, PerfectCountdownTimer jarg3_);
  public final static native void PerfectTimerDeque_setslice(long jarg1, PerfectTimerDeque jarg1_, int jarg2, int jarg3, long jarg4, PerfectTimerDeque jarg4_);
  public final static native long PerfectTimerDeque_size(long jarg1, PerfectTimerDeque jarg1_);
  public final static native void PerfectTimerDeque_swap(long jarg1, PerfectTimerDeque jarg1_, long jarg2, PerfectTimerDeque jarg2_);
  /**
   * PourEvent fields are single-precision floats on both sides. Whole-number amounts above 2^24,
   * such as 16777217, cannot be held exactly and get rounded on the way through.
   */
  public final static native float PourEvent_mAmountStable_get(long jarg1, PourEvent jarg1_);
  public final static native void PourEvent_mAmountStable_set(long jarg1, PourEvent jarg1_, float jarg2);
  public final static native float PourEvent_mAmount_get(long jarg1, PourEvent jarg1_);
  public final static native void PourEvent_mAmount_set(long jarg1, PourEvent jarg1_, float jarg2);
  public final static native float PourEvent_mBeginAmount_get(long jarg1, PourEvent jarg1_);
  public final static native void PourEvent_mBeginAmount_set(long jarg1, PourEvent jarg1_, float jarg2);
  /**
   * The boolean selects how the YAML text is applied, and is handed over unchanged. load takes no
   * source and reads from wherever the native side keeps preferences.
   */
  public final static native void Preferences_from_yaml(long jarg1, Preferences jarg1_, String jarg2, boolean jarg3);
  public final static native void Preferences_load(long jarg1, Preferences jarg1_);
  public final static native String Preferences_mAppSkin_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mAppSkin_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native boolean Preferences_mAutoAdvance_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mAutoAdvance_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mAutoStartTimer_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mAutoStartTimer_set(long jarg1, Preferences jarg1_, boolean jarg2);
  /**
   * The value is a float in seconds, so fractions such as 0.5 pass through unchanged.
   */
  public final static native float Preferences_mAutoTareTimeSec_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mAutoTareTimeSec_set(long jarg1, Preferences jarg1_, float jarg2);

  /**
   * Each method binds to a C++ function in the loaded native library, so calling any of them before
   * that library is loaded throws UnsatisfiedLinkError. In every instance method, the long first
   * argument is the native object's address and the matching Java object follows it. Passing the
   * Java object keeps it reachable for the length of the call, so its finalizer cannot free the
   * native object mid-call.
   */
  /**
   * Each _get/_set pair reads or writes one native field. A String returned by a _get is a new
   * Java string, so editing it changes nothing until the matching _set is called.
   */
  public final static native String Preferences_mUserID_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mUserID_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mServer_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mServer_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mRemoteAuthHeader_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mRemoteAuthHeader_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native int Preferences_mRegion_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mRegion_set(long jarg1, Preferences jarg1_, int jarg2);
  public final static native String Preferences_mBirthday_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mBirthday_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastAccountBeg_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastAccountBeg_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mHackShareName_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mHackShareName_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native boolean Preferences_mSeenValidScale_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mSeenValidScale_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mSeenBluetoothScale_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mSeenBluetoothScale_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mSeenTutorial_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mSeenTutorial_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mSuppressOnboarding_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mSuppressOnboarding_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mPersonalBlenderToggled_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mPersonalBlenderToggled_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mNutritionTrackingToggled_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mNutritionTrackingToggled_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mUseConvectionOven_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mUseConvectionOven_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mBluetoothEnabled_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mBluetoothEnabled_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mWiredEnabled_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mWiredEnabled_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native boolean Preferences_mDemoDevices_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mDemoDevices_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native float Preferences_mVolume_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mVolume_set(long jarg1, Preferences jarg1_, float jarg2);
  public final static native int Preferences_mLastScaleModel_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastScaleModel_set(long jarg1, Preferences jarg1_, int jarg2);
  public final static native String Preferences_mLastBlender_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastBlender_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastBlenderName_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastBlenderName_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastBlenderModel_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastBlenderModel_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastBLEScale_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastBLEScale_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastBLEScaleName_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastBLEScaleName_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native boolean Preferences_mPreventSleep_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mPreventSleep_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native String Preferences_mConflictResolveStrategy_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mConflictResolveStrategy_set(long jarg1, Preferences jarg1_, String jarg2);
  /**
   * The two save entries are overloads of one native method. The __SWIG_1 form omits the boolean,
   * so the native side's own default for it applies.
   */
  public final static native void Preferences_save__SWIG_0(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native void Preferences_save__SWIG_1(long jarg1, Preferences jarg1_);
  public final static native String Preferences_to_yaml(long jarg1, Preferences jarg1_, boolean jarg2);
  /**
   * This has no object argument because it reads a value shared by all Preferences instances, not
   * a per-instance field.
   */
  public final static native String Preferences_sFileName_get();
  public final static native boolean Preferences_mNotificationsRequested_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mNotificationsRequested_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native String Preferences_mLastContainerType_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastContainerType_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastMixer_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastMixer_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastMixerName_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastMixerName_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native boolean Preferences_mShowRecipeExclusions_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mShowRecipeExclusions_set(long jarg1, Preferences jarg1_, boolean jarg2);
  public final static native String Preferences_mLastNewsFeedEtag_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastNewsFeedEtag_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String Preferences_mLastNewsTimestamp_get(long jarg1, Preferences jarg1_);
  public final static native void Preferences_mLastNewsTimestamp_set(long jarg1, Preferences jarg1_, String jarg2);
  public final static native String RecipeCard_to_string(long jarg1, RecipeCard jarg1_);
  public final static native void RecipeShoppingListEntry_recipe_id_set(long jarg1, RecipeShoppingListEntry jarg1_, int jarg2);
  public final static native int RecipeShoppingListEntry_recipe_id_get(long jarg1, RecipeShoppingListEntry jarg1_);
  public final static native void RecipeShoppingListEntry_servings_set(long jarg1, RecipeShoppingListEntry jarg1_, float jarg2);
  public final static native float RecipeShoppingListEntry_servings_get(long jarg1, RecipeShoppingListEntry jarg1_);
  /**
   * Sizes and indexes use long because they cross from native unsigned sizes. The value is read as
   * signed in Java.
   */
  public final static native long RecipeShoppingList_size(long jarg1, RecipeShoppingList jarg1_);
  public final static native long RecipeShoppingList_max_size(long jarg1, RecipeShoppingList jarg1_);
  /**
   * The __SWIG_0 form fills new slots with copies of the given entry. The __SWIG_1 form fills them
   * with default-constructed entries. Both shrink the list when the new size is smaller.
   */
  public final static native void RecipeShoppingList_resize__SWIG_0(long jarg1, RecipeShoppingList jarg1_, long jarg2, long jarg3, RecipeShoppingListEntry jarg3_);
  public final static native void RecipeShoppingList_resize__SWIG_1(long jarg1, RecipeShoppingList jarg1_, long jarg2);
  public final static native boolean RecipeShoppingList_empty(long jarg1, RecipeShoppingList jarg1_);
  public final static native void RecipeShoppingList_clear(long jarg1, RecipeShoppingList jarg1_);
  /**
   * This replaces the whole contents with jarg2 copies of one entry, so the old entries are lost.
   */
  public final static native void RecipeShoppingList_assign(long jarg1, RecipeShoppingList jarg1_, long jarg2, long jarg3, RecipeShoppingListEntry jarg3_);
  public final static native long RecipeShoppingList_front(long jarg1, RecipeShoppingList jarg1_);
  public final static native long RecipeShoppingList_back(long jarg1, RecipeShoppingList jarg1_);
  public final static native void RecipeShoppingList_push_back(long jarg1, RecipeShoppingList jarg1_, long jarg2, RecipeShoppingListEntry jarg2_);
  public final static native void RecipeShoppingList_pop_back(long jarg1, RecipeShoppingList jarg1_);
  public final static native void RecipeShoppingList_push_front(long jarg1, RecipeShoppingList jarg1_, long jarg2, RecipeShoppingListEntry jarg2_);
  public final static native void RecipeShoppingList_pop_front(long jarg1, RecipeShoppingList jarg1_);
  public final static native void RecipeShoppingList_swap(long jarg1, RecipeShoppingList jarg1_, long jarg2, RecipeShoppingList jarg2_);
  /**
   * The index here is an int, while size is a long. A list longer than Integer.MAX_VALUE cannot be
   * reached fully by index.
   */
  public final static native long RecipeShoppingList_getitem(long jarg1, RecipeShoppingList jarg1_, int jarg2);
  public final static native void RecipeShoppingList_setitem(long jarg1, RecipeShoppingList jarg1_, int jarg2, long jarg3, RecipeShoppingListEntry jarg3_);
  /**
   * The returned long is the address of a separate native container built from the range jarg2 up
   * to jarg3. It holds copies, not a view onto this list.
   */
  public final static native long RecipeShoppingList_getslice(long jarg1, RecipeShoppingList jarg1_, int jarg2, int jarg3);
  public final static native void RecipeShoppingList_setslice(long jarg1, RecipeShoppingList jarg1_, int jarg2, int jarg3, long jarg4, RecipeShoppingList jarg4_);
  public final static native void RecipeShoppingList_delslice(long jarg1, RecipeShoppingList jarg1_, int jarg2, int jarg3);
  public final static native void RecipeShoppingList_delitem(long jarg1, RecipeShoppingList jarg1_, int jarg2);
  /**
   * These getters return the address of the audio_data_t held inside the RecipeSounds object, not
   * a copy. A proxy wrapped around that address must not outlive the RecipeSounds it came from.
   */
  public final static native long RecipeSounds_ingredient_get(long jarg1, RecipeSounds jarg1_);
  public final static native void RecipeSounds_ingredient_set(long jarg1, RecipeSounds jarg1_, long jarg2, audio_data_t jarg2_);
  public final static native long RecipeSounds_timer_get(long jarg1, RecipeSounds jarg1_);
  public final static native void RecipeSounds_timer_set(long jarg1, RecipeSounds jarg1_, long jarg2, audio_data_t jarg2_);
  public final static native long RecipeSounds_timer_start_get(long jarg1, RecipeSounds jarg1_);
  public final static native void RecipeSounds_timer_start_set(long jarg1, RecipeSounds jarg1_, long jarg2, audio_data_t jarg2_);
  /**
   * Recipe and RecipeNode are held by smart pointer on the native side. This converts a
   * smart-pointer address of the derived type into one for its base type. A raw cast of the long
   * would skip that conversion.
   */
  public final static native long Recipe_SWIGSmartPtrUpcast(long jarg1);
  public final static native void Recipe_localize(long jarg1, Recipe jarg1_, int jarg2, long jarg3, PerfectDB jarg3_);
  /**
   * The int selects which node collection to read, and the long is the position within it. The
   * result is a native smart-pointer address, so it must be wrapped as a RecipeNode proxy before
   * use.
   */
  public final static native long Recipe_node(long jarg1, Recipe jarg1_, int jarg2, long jarg3);
  public final static native void Recipe_append_node(long jarg1, Recipe jarg1_, int jarg2, long jarg3, RecipeNode jarg3_);
  /**
   * The extra long is the insertion position within the collection chosen by the int.
   */
  public final static native void Recipe_insert_node(long jarg1, Recipe jarg1_, int jarg2, long jarg3, long jarg4, RecipeNode jarg4_);
  public final static native long Recipe_parent(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native long Recipe_all_nodes(long jarg1, Recipe jarg1_);
  public final static native long Recipe_nodes(long jarg1, Recipe jarg1_, int jarg2);
  public final static native long Recipe_action_nodes__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native long Recipe_action_nodes__SWIG_1(long jarg1, Recipe jarg1_, int jarg2);
  public final static native long Recipe_container_nodes(long jarg1, Recipe jarg1_);
  public final static native long Recipe_ingredient_nodes(long jarg1, Recipe jarg1_);
  public final static native void Recipe_consolidate_nodes(long jarg1, Recipe jarg1_);
  public final static native void Recipe_clear_nodes(long jarg1, Recipe jarg1_);
  public final static native long Recipe_length(long jarg1, Recipe jarg1_, int jarg2);
  public final static native long Recipe_nutrition_summary(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);
  /**
   * This takes a NutritionInfo to write into. The nutrition_summary entry above instead returns a
   * new object computed against the database.
   */
  public final static native void Recipe_nutrtion_summary(long jarg1, Recipe jarg1_, long jarg2, NutritionInfo jarg2_);
  /**
   * Each paired partner_id, portion_name and similar entry is an overload. The form taking a value
   * sets the field, and the form taking none reads it.
   */
  public final static native float Recipe_max_servings(long jarg1, Recipe jarg1_, float jarg2);
  public final static native float Recipe_minimum_servings(long jarg1, Recipe jarg1_, boolean jarg2);
  public final static native void Recipe_partner_id__SWIG_0(long jarg1, Recipe jarg1_, String jarg2);
  public final static native String Recipe_partner_id__SWIG_1(long jarg1, Recipe jarg1_);
  public final static native void Recipe_partner_name__SWIG_0(long jarg1, Recipe jarg1_, String jarg2);
  public final static native String Recipe_partner_name__SWIG_1(long jarg1, Recipe jarg1_);
  public final static native String Recipe_portion_name__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_portion_name__SWIG_1(long jarg1, Recipe jarg1_, String jarg2);
  public final static native String Recipe_portion_name_plural__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_portion_name_plural__SWIG_1(long jarg1, Recipe jarg1_, String jarg2);
  public final static native float Recipe_cabinet_match_percent__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_cabinet_match_percent__SWIG_1(long jarg1, Recipe jarg1_, float jarg2);
  public final static native String Recipe_ingredient_list__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_ingredient_list__SWIG_1(long jarg1, Recipe jarg1_, String jarg2);
  public final static native void Recipe_load_legacy_tree(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native String Recipe_category(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void Recipe_load_user_settings(long jarg1, Recipe jarg1_, String jarg2, long jarg3, PerfectDB jarg3_);
  public final static native boolean Recipe_can_share(long jarg1, Recipe jarg1_);
  /**
   * These three build methods take no Recipe address, so they act on the database alone and need a
   * PerfectDB address.
   */
  public final static native void Recipe_build_add(String jarg1, long jarg2, PerfectDB jarg2_);
  public final static native long Recipe_builds_unsynced(long jarg1, PerfectDB jarg1_);
  public final static native String Recipe_build_yaml(int jarg1, long jarg2, PerfectDB jarg2_);
  public final static native String RecipeNode_to_yaml(long jarg1, RecipeNode jarg1_);
  /**
   * This returns a boolean about whether the node uses the given user amount; the Amount is passed
   * in, not filled in.
   */
  public final static native boolean RecipeNode_use_user_amount(long jarg1, RecipeNode jarg1_, long jarg2, Amount jarg2_);
  public final static native void RecipeNode_set_user_amount(long jarg1, RecipeNode jarg1_, long jarg2, Amount jarg2_);
  public final static native void RecipeNode_remove_user_amount_with_unit(long jarg1, RecipeNode jarg1_, long jarg2, Unit jarg2_);
  public final static native void RecipeNode_remove_user_amount_with_unit_type(long jarg1, RecipeNode jarg1_, long jarg2, Unit jarg2_);
  public final static native long RecipeNode_item__SWIG_0(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_item__SWIG_1(long jarg1, RecipeNode jarg1_, long jarg2, Item jarg2_);
  public final static native long RecipeNode_action(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_ingredient(long jarg1, RecipeNode jarg1_);
  /**
   * amount__SWIG_0 looks an amount up by an int selector. amount__SWIG_1 takes no selector, and
   * amount__SWIG_2 stores the given Amount. destroy_amount and has_amount take the same kind of
   * int selector as amount__SWIG_0.
   */
  public final static native long RecipeNode_amount__SWIG_0(long jarg1, RecipeNode jarg1_, int jarg2);
  public final static native void RecipeNode_destroy_amount(long jarg1, RecipeNode jarg1_, int jarg2);
  public final static native long RecipeNode_amount__SWIG_1(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_amount__SWIG_2(long jarg1, RecipeNode jarg1_, long jarg2, Amount jarg2_);
  public final static native long RecipeNode_amount_count(long jarg1, RecipeNode jarg1_);
  public final static native boolean RecipeNode_has_amount(long jarg1, RecipeNode jarg1_, int jarg2);
  /**
   * The two amount_at overloads differ in whether a position is passed. The position form takes a
   * long, matching amount_count.
   */
  public final static native long RecipeNode_amount_at__SWIG_0(long jarg1, RecipeNode jarg1_, long jarg2);
  public final static native long RecipeNode_amount_at__SWIG_1(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_amounts_clear(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_user_amounts(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_user_amount(long jarg1, RecipeNode jarg1_, long jarg2);
  public final static native void RecipeNode_user_amount_add(long jarg1, RecipeNode jarg1_, long jarg2, UserAmount jarg2_);
  public final static native void RecipeNode_user_amounts_clear(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_container(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_container_node__SWIG_0(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_container_node__SWIG_1(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNode_add_child(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNode_add_child_to_front(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNode_erase_child(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNode_clear_children(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_children(long jarg1, RecipeNode jarg1_);
  /**
   * This returns a long address, unlike the other child-editing methods, which return nothing. The
   * int picks which child to replace.
   */
  public final static native long RecipeNode_replace_child(long jarg1, RecipeNode jarg1_, int jarg2, long jarg3, RecipeNode jarg3_);
  /**
   * The result is the address of a new node, separate from this one.
   */
  public final static native long RecipeNode_clone(long jarg1, RecipeNode jarg1_);
  /**
   * Container flags travel as a long holding the native flag bits; this layer gives the bits no
   * meaning.
   */
  public final static native long RecipeNode_container_flags__SWIG_0(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_container_flags__SWIG_1(long jarg1, RecipeNode jarg1_, long jarg2);
  public final static native void RecipeNode_index__SWIG_0(long jarg1, RecipeNode jarg1_, int jarg2);
  public final static native int RecipeNode_index__SWIG_1(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_to_taste__SWIG_0(long jarg1, RecipeNode jarg1_, boolean jarg2);
  public final static native boolean RecipeNode_to_taste__SWIG_1(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_scales__SWIG_0(long jarg1, RecipeNode jarg1_, boolean jarg2);
  public final static native boolean RecipeNode_scales__SWIG_1(long jarg1, RecipeNode jarg1_);
  public final static native String RecipeNode_note__SWIG_0(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_note__SWIG_1(long jarg1, RecipeNode jarg1_, String jarg2);
  public final static native String RecipeNode_extended_note__SWIG_0(long jarg1, RecipeNode jarg1_);
  public final static native void RecipeNode_extended_note__SWIG_1(long jarg1, RecipeNode jarg1_, String jarg2);
  public final static native boolean RecipeNode_is_simple_counted_ingredient(long jarg1, RecipeNode jarg1_);
  public final static native String RecipeNode_full_note(long jarg1, RecipeNode jarg1_);
  /**
   * The four name_amount_string overloads drop trailing parameters one at a time. __SWIG_3 takes
   * only the node, so every option falls back to the native defaults.
   */
  public final static native String RecipeNode_name_amount_string__SWIG_0(long jarg1, RecipeNode jarg1_, boolean jarg2, boolean jarg3, String jarg4);
  public final static native String RecipeNode_name_amount_string__SWIG_1(long jarg1, RecipeNode jarg1_, boolean jarg2, boolean jarg3);
  public final static native String RecipeNode_name_amount_string__SWIG_2(long jarg1, RecipeNode jarg1_, boolean jarg2);
  public final static native String RecipeNode_name_amount_string__SWIG_3(long jarg1, RecipeNode jarg1_);
  public final static native String RecipeNode_to_string(long jarg1, RecipeNode jarg1_);
  public final static native String RecipeNode_item_type_name(long jarg1, RecipeNode jarg1_);
  public final static native int RecipeNode_item_type(long jarg1, RecipeNode jarg1_);
  public final static native int RecipeNode_navigation_behavior(long jarg1, RecipeNode jarg1_);
  public final static native long RecipeNode_action_nodes(long jarg1, RecipeNode jarg1_);
  /**
   * The append methods add to a RecipeNodeDeque supplied by the caller instead of returning a new
   * one. Reusing one deque across calls accumulates nodes, so clear it first when a fresh list is
   * wanted.
   */
  public final static native void RecipeNode_append_container_nodes(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNodeDeque jarg2_);
  /**
   * The __SWIG_0 form adds an int selector. The __SWIG_1 form leaves it at the native default.
   */
  public final static native void RecipeNode_append_ingredient_nodes__SWIG_0(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNodeDeque jarg2_, int jarg3);
  public final static native void RecipeNode_append_ingredient_nodes__SWIG_1(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNodeDeque jarg2_);
  public final static native long RecipeNode_SWIGSmartPtrUpcast(long jarg1);
  /**
   * ids returns a native container address. To avoid wrapping that container, read single entries
   * with count and id, whose long position runs from zero to below count.
   */
  public final static native long RecipeQueryResult_ids(long jarg1, RecipeQueryResult jarg1_);
  public final static native long RecipeQueryResult_count(long jarg1, RecipeQueryResult jarg1_);
  public final static native int RecipeQueryResult_id(long jarg1, RecipeQueryResult jarg1_, long jarg2);
  /**
   * The RecipeNodeDeque methods mirror the RecipeShoppingList ones, except that their elements are
   * RecipeNode smart-pointer addresses. getitem and front therefore return references into the
   * deque that are shared with it.
   */
  public final static native long RecipeNodeDeque_max_size(long jarg1, RecipeNodeDeque jarg1_);
  /**
   * The filled-in copies share the single RecipeNode passed in, because the deque holds pointers
   * to nodes and not node values.
   */
  public final static native void RecipeNodeDeque_resize__SWIG_0(long jarg1, RecipeNodeDeque jarg1_, long jarg2, long jarg3, RecipeNode jarg3_);
  public final static native void RecipeNodeDeque_resize__SWIG_1(long jarg1, RecipeNodeDeque jarg1_, long jarg2);
  public final static native void RecipeNodeDeque_assign(long jarg1, RecipeNodeDeque jarg1_, long jarg2, long jarg3, RecipeNode jarg3_);
  public final static native long RecipeNodeDeque_front(long jarg1, RecipeNodeDeque jarg1_);
  public final static native long RecipeNodeDeque_back(long jarg1, RecipeNodeDeque jarg1_);
  public final static native void RecipeNodeDeque_push_back(long jarg1, RecipeNodeDeque jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNodeDeque_pop_back(long jarg1, RecipeNodeDeque jarg1_);
  public final static native void RecipeNodeDeque_push_front(long jarg1, RecipeNodeDeque jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native void RecipeNodeDeque_pop_front(long jarg1, RecipeNodeDeque jarg1_);
  public final static native void RecipeNodeDeque_swap(long jarg1, RecipeNodeDeque jarg1_, long jarg2, RecipeNodeDeque jarg2_);
  /**
   * As with the shopping list, indexes are int while size returns a long.
   */
  public final static native long RecipeNodeDeque_getitem(long jarg1, RecipeNodeDeque jarg1_, int jarg2);
  public final static native void RecipeNodeDeque_setitem(long jarg1, RecipeNodeDeque jarg1_, int jarg2, long jarg3, RecipeNode jarg3_);
  public final static native long RecipeNodeDeque_getslice(long jarg1, RecipeNodeDeque jarg1_, int jarg2, int jarg3);
  public final static native void RecipeNodeDeque_setslice(long jarg1, RecipeNodeDeque jarg1_, int jarg2, int jarg3, long jarg4, RecipeNodeDeque jarg4_);
  public final static native void RecipeNodeDeque_delslice(long jarg1, RecipeNodeDeque jarg1_, int jarg2, int jarg3);
  public final static native void RecipeNodeDeque_delitem(long jarg1, RecipeNodeDeque jarg1_, int jarg2);
  public final static native boolean RecipeNodeDeque_empty(long jarg1, RecipeNodeDeque jarg1_);
  public final static native void RecipeNodeDeque_clear(long jarg1, RecipeNodeDeque jarg1_);
  public final static native long RecipeNodeDeque_size(long jarg1, RecipeNodeDeque jarg1_);


  /**
   * Every method is a static native entry point, so any call before the native library is loaded
   * throws UnsatisfiedLinkError. JNI binds each one to a C symbol built from the package, class and
   * method name, so renaming the class, the package or a method breaks linking at call time, not at
   * compile time.
   */
  /**
   * Each underscore in a method name becomes "_1" in the JNI symbol, so Recipe_servings__SWIG_0
   * binds to a symbol ending in coreJNI_Recipe_1servings_1_1SWIG_10. The __SWIG_0 and __SWIG_1
   * suffixes give overloads of one native name distinct symbols. These two differ only in the
   * trailing String, so each signature must keep matching its own native function.
   */
  public final static native long Recipe_prev_node_with_amount__SWIG_0(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_, int jarg3, int jarg4, String jarg5);
  public final static native long Recipe_prev_node_with_amount__SWIG_1(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_, int jarg3, int jarg4);
  public final static native long Recipe_previous_container(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_);
  /**
   * There is no leading instance address because this call is not made on an existing Recipe. The
   * long it returns is a native address for the caller to wrap, not a Java object.
   */
  public final static native long Recipe_recipe_with_user_settings(String jarg1, long jarg2, PerfectDB jarg2_);
  public final static native void Recipe_save_user_settings(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native long Recipe_scaling_container_node(long jarg1, Recipe jarg1_);
  public final static native long Recipe_servingVolume(long jarg1, Recipe jarg1_);
  /**
   * This pair shares one native name. The read form needs a PerfectDB and returns grams, while the
   * write form stores a double and returns nothing.
   */
  public final static native double Recipe_serving_weight_grams__SWIG_0(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);
  public final static native void Recipe_serving_weight_grams__SWIG_1(long jarg1, Recipe jarg1_, double jarg2);
  /**
   * Here the suffixes run the other way from the previous pair: _0 writes the servings and _1
   * reads them. Check the signature rather than assuming which suffix is the getter.
   */
  public final static native void Recipe_servings__SWIG_0(long jarg1, Recipe jarg1_, int jarg2);
  public final static native int Recipe_servings__SWIG_1(long jarg1, Recipe jarg1_);
  public final static native long Recipe_tags__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_tags__SWIG_1(long jarg1, Recipe jarg1_, long jarg2, TagDeque jarg2_);
  public final static native String Recipe_toString(long jarg1, Recipe jarg1_);
  public final static native String Recipe_to_yaml__SWIG_0(long jarg1, Recipe jarg1_, boolean jarg2);
  public final static native String Recipe_to_yaml__SWIG_1(long jarg1, Recipe jarg1_);
  public final static native void Recipe_update_nutrition(long jarg1, Recipe jarg1_);
  /**
   * The native side hands back a java.util.Date directly, which is the only reason this file
   * imports java.util.
   */
  public final static native Date Recipe_updated_at(long jarg1, Recipe jarg1_);
  public final static native long Recipe_user_scaling_container_node__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_user_scaling_container_node__SWIG_1(long jarg1, Recipe jarg1_, long jarg2, RecipeNode jarg2_);
  public final static native String Recipe_user_settings_yaml(long jarg1, Recipe jarg1_);
  public final static native boolean Recipe_valid__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_valid__SWIG_1(long jarg1, Recipe jarg1_, boolean jarg2);
  public final static native long Recipe_variation_children__SWIG_0(long jarg1, Recipe jarg1_);
  /**
   * The value is passed as a bare long with no Java wrapper beside it. Nothing in this call keeps
   * that value's Java owner reachable, so the caller must hold it until the call returns.
   */
  public final static native void Recipe_variation_children__SWIG_1(long jarg1, Recipe jarg1_, long jarg2);
  public final static native long Recipe_variation_parents__SWIG_0(long jarg1, Recipe jarg1_);
  public final static native void Recipe_variation_parents__SWIG_1(long jarg1, Recipe jarg1_, long jarg2);
  public final static native void Recipe_volume__SWIG_0(long jarg1, Recipe jarg1_, long jarg2, Amount jarg2_);
  public final static native long Recipe_volume__SWIG_1(long jarg1, Recipe jarg1_);
  /**
   * The _get/_set pairs read and write one field of the native struct. The set forms take a Java
   * String that crosses into native memory on each call.
   */
  public final static native String ReferenceTopic_description_get(long jarg1, ReferenceTopic jarg1_);
  public final static native void ReferenceTopic_description_set(long jarg1, ReferenceTopic jarg1_, String jarg2);
  public final static native String ReferenceTopic_event_get(long jarg1, ReferenceTopic jarg1_);
  public final static native void ReferenceTopic_event_set(long jarg1, ReferenceTopic jarg1_, String jarg2);
  /**
   * This parses YAML and returns the address of a new native ReferenceTopic, so it is called
   * without an instance.
   */
  public final static native long ReferenceTopic_from_yaml(String jarg1);
  public final static native String ReferenceTopic_image_get(long jarg1, ReferenceTopic jarg1_);
  public final static native void ReferenceTopic_image_set(long jarg1, ReferenceTopic jarg1_, String jarg2);
  public final static native String ReferenceTopic_title_get(long jarg1, ReferenceTopic jarg1_);
  public final static native void ReferenceTopic_title_set(long jarg1, ReferenceTopic jarg1_, String jarg2);
  /**
   * The count is a long while indexed access below uses int. A deque larger than Integer.MAX_VALUE
   * can be filled and sized but not reached element by element from here.
   */
  public final static native void ReferenceTopics_assign(long jarg1, ReferenceTopics jarg1_, long jarg2, long jarg3, ReferenceTopic jarg3_);
  public final static native long ReferenceTopics_back(long jarg1, ReferenceTopics jarg1_);
  public final static native void ReferenceTopics_clear(long jarg1, ReferenceTopics jarg1_);
  /**
   * Indexes are Java ints. Out-of-range handling belongs to the native side.
   */
  public final static native void ReferenceTopics_delitem(long jarg1, ReferenceTopics jarg1_, int jarg2);
  public final static native void ReferenceTopics_delslice(long jarg1, ReferenceTopics jarg1_, int jarg2, int jarg3);
  public final static native boolean ReferenceTopics_empty(long jarg1, ReferenceTopics jarg1_);
  public final static native long ReferenceTopics_front(long jarg1, ReferenceTopics jarg1_);
  public final static native long ReferenceTopics_getitem(long jarg1, ReferenceTopics jarg1_, int jarg2);
  /**
   * A slice takes two int bounds and returns the address of a separate ReferenceTopics container.
   */
  public final static native long ReferenceTopics_getslice(long jarg1, ReferenceTopics jarg1_, int jarg2, int jarg3);
  public final static native long ReferenceTopics_max_size(long jarg1, ReferenceTopics jarg1_);
  public final static native void ReferenceTopics_pop_back(long jarg1, ReferenceTopics jarg1_);
  public final static native void ReferenceTopics_pop_front(long jarg1, ReferenceTopics jarg1_);
  public final static native void ReferenceTopics_push_back(long jarg1, ReferenceTopics jarg1_, long jarg2, ReferenceTopic jarg2_);
  public final static native void ReferenceTopics_push_front(long jarg1, ReferenceTopics jarg1_, long jarg2, ReferenceTopic jarg2_);
  /**
   * The _0 form fills new slots with the given ReferenceTopic. The _1 form takes only the new
   * size.
   */
  public final static native void ReferenceTopics_resize__SWIG_0(long jarg1, ReferenceTopics jarg1_, long jarg2, long jarg3, ReferenceTopic jarg3_);
  public final static native void ReferenceTopics_resize__SWIG_1(long jarg1, ReferenceTopics jarg1_, long jarg2);
  public final static native void ReferenceTopics_setitem(long jarg1, ReferenceTopics jarg1_, int jarg2, long jarg3, ReferenceTopic jarg3_);
  public final static native void ReferenceTopics_setslice(long jarg1, ReferenceTopics jarg1_, int jarg2, int jarg3, long jarg4, ReferenceTopics jarg4_);
  public final static native long ReferenceTopics_size(long jarg1, ReferenceTopics jarg1_);
  /**
   * Both containers are passed with their wrappers, so both stay reachable for the length of the
   * native call.
   */
  public final static native void ReferenceTopics_swap(long jarg1, ReferenceTopics jarg1_, long jarg2, ReferenceTopics jarg2_);
  /**
   * This reads a native global, so there is no instance argument.
   */
  public final static native String RemoteAuthorString_get();
  /**
   * Use this to convert a derived-class address to its base-class address. Reusing the raw long as
   * a base pointer is not equivalent when the two addresses differ.
   */
  public final static native long RemoteSyncWebInterface_SWIGUpcast(long jarg1);
  public final static native void RemoteSyncWebInterface_display__SWIG_0(long jarg1, RemoteSyncWebInterface jarg1_, int jarg2, boolean jarg3);
  public final static native void RemoteSyncWebInterface_display__SWIG_1(long jarg1, RemoteSyncWebInterface jarg1_, int jarg2);
  public final static native void RemoteSyncWebInterface_display_facebook_auth_error(long jarg1, RemoteSyncWebInterface jarg1_, int jarg2);
  public final static native void RemoteSyncWebInterface_redirect_url__SWIG_0(long jarg1, RemoteSyncWebInterface jarg1_, String jarg2, boolean jarg3);
  public final static native void RemoteSyncWebInterface_redirect_url__SWIG_1(long jarg1, RemoteSyncWebInterface jarg1_, String jarg2);
  public final static native boolean RemoteSyncWebInterface_suppress_reload(long jarg1, RemoteSyncWebInterface jarg1_);
  public final static native int RemoteSyncer_api_status(long jarg1, RemoteSyncer jarg1_);
  public final static native int RemoteSyncer_app_unlocked(long jarg1, RemoteSyncer jarg1_);
  /**
   * build_info_t is a nested type, so its wrapper is RemoteSyncer.build_info_t. Its field
   * accessors follow the same _get/_set pattern as top-level structs.
   */
  public final static native int RemoteSyncer_build_info_t_local_id_get(long jarg1, RemoteSyncer.build_info_t jarg1_);
  public final static native void RemoteSyncer_build_info_t_local_id_set(long jarg1, RemoteSyncer.build_info_t jarg1_, int jarg2);
  public final static native void RemoteSyncer_clear_auth(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_client_auth(long jarg1, RemoteSyncer jarg1_, String jarg2, String jarg3, String jarg4, String jarg5);
  public final static native int RemoteSyncer_conflict_resolve_strategy__SWIG_0(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_conflict_resolve_strategy__SWIG_1(long jarg1, RemoteSyncer jarg1_, int jarg2);
  /**
   * This is a static native query, so it needs no RemoteSyncer instance.
   */
  public final static native int RemoteSyncer_current_api_version();
  public final static native String RemoteSyncer_email(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_force_api_status(long jarg1, RemoteSyncer jarg1_, int jarg2);
  public final static native int RemoteSyncer_forced_api_status(long jarg1, RemoteSyncer jarg1_);
  public final static native float RemoteSyncer_get_download_progress(long jarg1, RemoteSyncer jarg1_);
  public final static native Date RemoteSyncer_get_last_successful_connect(long jarg1, RemoteSyncer jarg1_);
  public final static native Date RemoteSyncer_get_last_sync(long jarg1, RemoteSyncer jarg1_);
  public final static native String RemoteSyncer_get_session_token(long jarg1, RemoteSyncer jarg1_, boolean jarg2);
  public final static native float RemoteSyncer_get_upload_progress(long jarg1, RemoteSyncer jarg1_);
  public final static native boolean RemoteSyncer_in_progress(long jarg1, RemoteSyncer jarg1_);
  public final static native boolean RemoteSyncer_logged_in_and_registered(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_newsFeedRead(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_newsFeedUnread(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_news_cached__SWIG_0(long jarg1, RemoteSyncer jarg1_, boolean jarg2);
  public final static native boolean RemoteSyncer_news_cached__SWIG_1(long jarg1, RemoteSyncer jarg1_);
  public final static native boolean RemoteSyncer_news_feed_updated(long jarg1, RemoteSyncer jarg1_);
  /**
   * These two path helpers are static and map one String to another without needing a syncer
   * instance.
   */
  public final static native String RemoteSyncer_photo_cache_path(String jarg1);
  public final static native String RemoteSyncer_photo_local_path(String jarg1);
  public final static native int RemoteSyncer_recipe_user_settings_t_recipe_id_get(long jarg1, RemoteSyncer.recipe_user_settings_t jarg1_);
  public final static native void RemoteSyncer_recipe_user_settings_t_recipe_id_set(long jarg1, RemoteSyncer.recipe_user_settings_t jarg1_, int jarg2);
  public final static native void RemoteSyncer_remote_host__SWIG_0(long jarg1, RemoteSyncer jarg1_, String jarg2);
  public final static native String RemoteSyncer_remote_host__SWIG_1(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_set_auth(long jarg1, RemoteSyncer jarg1_, String jarg2, String jarg3);
  public final static native int RemoteSyncer_state(long jarg1, RemoteSyncer jarg1_);
  public final static native void RemoteSyncer_sync(long jarg1, RemoteSyncer jarg1_, boolean jarg2);
  public final static native boolean RemoteSyncer_sync_enabled(long jarg1, RemoteSyncer jarg1_);
  public final static native String RemoteSyncer_userID(long jarg1, RemoteSyncer jarg1_);
  /**
   * This follows the same upcast rule as RemoteSyncWebInterface: convert through this call before
   * treating the address as the base type.
   */
  public final static native long ScaleAvailable_SWIGUpcast(long jarg1);
  public final static native int ScaleAvailable_model_get(long jarg1, ScaleAvailable jarg1_);
  public final static native void ScaleAvailable_model_set(long jarg1, ScaleAvailable jarg1_, int jarg2);
  public final static native int ScaleAvailable_product_get(long jarg1, ScaleAvailable jarg1_);
  public final static native void ScaleAvailable_product_set(long jarg1, ScaleAvailable jarg1_, int jarg2);
  public final static native long ScaleManager_SWIGUpcast(long jarg1);
  public final static native void ScaleManager_appEnterBackground(long jarg1, ScaleManager jarg1_);
  public final static native void ScaleManager_appEnterForeground(long jarg1, ScaleManager jarg1_);
  public final static native long ScaleManager_availableBLEScales(long jarg1, ScaleManager jarg1_);
  public final static native long ScaleManager_availableScales(long jarg1, ScaleManager jarg1_);
  public final static native boolean ScaleManager_bluetoothEnabled(long jarg1, ScaleManager jarg1_);
  public final static native long ScaleManager_bluetoothScale(long jarg1, ScaleManager jarg1_);
  public final static native long ScaleManager_connectedBLEScale(long jarg1, ScaleManager jarg1_);
  public final static native int ScaleManager_currentModel(long jarg1, ScaleManager jarg1_);
  public final static native long ScaleManager_currentScale(long jarg1, ScaleManager jarg1_);
  public final static native void ScaleManager_enableBluetooth(long jarg1, ScaleManager jarg1_, boolean jarg2);
  public final static native void ScaleManager_enableWired(long jarg1, ScaleManager jarg1_, boolean jarg2);
  public final static native long ScaleManager_fskScale(long jarg1, ScaleManager jarg1_);
  public final static native boolean ScaleManager_isCurrentScale(long jarg1, ScaleManager jarg1_, long jarg2, ScaleAvailable jarg2_);
  public final static native int ScaleManager_scaleState(long jarg1, ScaleManager jarg1_);
  public final static native void ScaleManager_scanForScales(long jarg1, ScaleManager jarg1_, boolean jarg2);
  public final static native void ScaleManager_setAllowAllScales(long jarg1, ScaleManager jarg1_, boolean jarg2);
  public final static native void ScaleManager_setCurrentScale(long jarg1, ScaleManager jarg1_, long jarg2, Scale jarg2_);
  public final static native void ScaleManager_setLastModel(long jarg1, ScaleManager jarg1_, int jarg2);
  /**
   * The scale argument is a raw long with no wrapper object. The caller must keep the owning Java
   * object alive across the call.
   */
  public final static native boolean ScaleManager_toggleScaleConnection(long jarg1, ScaleManager jarg1_, long jarg2);
  public final static native void ScaleManager_update(long jarg1, ScaleManager jarg1_);
  public final static native void ScaleManager_useBluetoothScale__SWIG_0(long jarg1, ScaleManager jarg1_, String jarg2, String jarg3);
  public final static native void ScaleManager_useBluetoothScale__SWIG_1(long jarg1, ScaleManager jarg1_, String jarg2);
  public final static native boolean ScaleManager_wiredEnabled(long jarg1, ScaleManager jarg1_);
  /**
   * ScaleInfo, ScaleModelInfo, ScaleProductInfo and StabilityInfo are nested in Scale, so their
   * wrappers are Scale.ScaleInfo and so on. ScaleInfo exposes read-only calls, while the other
   * three expose _get/_set field pairs.
   */
  public final static native String Scale_ScaleInfo_defaultName(long jarg1, Scale.ScaleInfo jarg1_);
  public final static native float Scale_ScaleInfo_maxWeight(long jarg1, Scale.ScaleInfo jarg1_);
  public final static native float Scale_ScaleInfo_resolution(long jarg1, Scale.ScaleInfo jarg1_);
  public final static native String Scale_ScaleInfo_threeCC(long jarg1, Scale.ScaleInfo jarg1_);
  public final static native boolean Scale_ScaleInfo_valid(long jarg1, Scale.ScaleInfo jarg1_);
  public final static native float Scale_ScaleModelInfo_maxWeight_get(long jarg1, Scale.ScaleModelInfo jarg1_);
  public final static native void Scale_ScaleModelInfo_maxWeight_set(long jarg1, Scale.ScaleModelInfo jarg1_, float jarg2);
  public final static native int Scale_ScaleModelInfo_model_get(long jarg1, Scale.ScaleModelInfo jarg1_);
  public final static native void Scale_ScaleModelInfo_model_set(long jarg1, Scale.ScaleModelInfo jarg1_, int jarg2);
  public final static native String Scale_ScaleModelInfo_name_get(long jarg1, Scale.ScaleModelInfo jarg1_);
  public final static native void Scale_ScaleModelInfo_name_set(long jarg1, Scale.ScaleModelInfo jarg1_, String jarg2);
  public final static native float Scale_ScaleModelInfo_resolution_get(long jarg1, Scale.ScaleModelInfo jarg1_);
  public final static native void Scale_ScaleModelInfo_resolution_set(long jarg1, Scale.ScaleModelInfo jarg1_, float jarg2);
  public final static native String Scale_ScaleModelInfo_twoCC_get(long jarg1, Scale.ScaleModelInfo jarg1_);
  public final static native void Scale_ScaleModelInfo_twoCC_set(long jarg1, Scale.ScaleModelInfo jarg1_, String jarg2);
  public final static native String Scale_ScaleProductInfo_code_get(long jarg1, Scale.ScaleProductInfo jarg1_);
  public final static native void Scale_ScaleProductInfo_code_set(long jarg1, Scale.ScaleProductInfo jarg1_, String jarg2);
  public final static native String Scale_ScaleProductInfo_name_get(long jarg1, Scale.ScaleProductInfo jarg1_);
  public final static native void Scale_ScaleProductInfo_name_set(long jarg1, Scale.ScaleProductInfo jarg1_, String jarg2);
  public final static native int Scale_ScaleProductInfo_product_get(long jarg1, Scale.ScaleProductInfo jarg1_);
  public final static native void Scale_ScaleProductInfo_product_set(long jarg1, Scale.ScaleProductInfo jarg1_, int jarg2);
  public final static native boolean Scale_StabilityInfo_enoughData_get(long jarg1, Scale.StabilityInfo jarg1_);
  public final static native void Scale_StabilityInfo_enoughData_set(long jarg1, Scale.StabilityInfo jarg1_, boolean jarg2);
  public final static native boolean Scale_StabilityInfo_isStable_get(long jarg1, Scale.StabilityInfo jarg1_);
  public final static native void Scale_StabilityInfo_isStable_set(long jarg1, Scale.StabilityInfo jarg1_, boolean jarg2);
  public final static native float Scale_StabilityInfo_window_get(long jarg1, Scale.StabilityInfo jarg1_);
  public final static native void Scale_StabilityInfo_window_set(long jarg1, Scale.StabilityInfo jarg1_, float jarg2);
  public final static native void Scale_appEnterBackground(long jarg1, Scale jarg1_);
  public final static native void Scale_appEnterForeground(long jarg1, Scale jarg1_);
  public final static native boolean Scale_batteryLow(long jarg1, Scale jarg1_);
  public final static native int Scale_calibrate(long jarg1, Scale jarg1_, int jarg2);
  public final static native int Scale_calibration_state(long jarg1, Scale jarg1_);
  public final static native boolean Scale_canRename(long jarg1, Scale jarg1_);
  public final static native void Scale_checkHardwareInfoValid(long jarg1, Scale jarg1_);
  public final static native boolean Scale_containerMode__SWIG_0(long jarg1, Scale jarg1_);
  public final static native void Scale_containerMode__SWIG_1(long jarg1, Scale jarg1_, boolean jarg2);
  public final static native float Scale_container_weight_threshold(long jarg1, Scale jarg1_);
  public final static native float Scale_currentGrams(long jarg1, Scale jarg1_);
  public final static native boolean Scale_detected(long jarg1, Scale jarg1_);
  public final static native void Scale_disableBarGraph(long jarg1, Scale jarg1_);
  public final static native float Scale_empty_weight(long jarg1, Scale jarg1_);
  public final static native void Scale_enableLogging(long jarg1, Scale jarg1_, boolean jarg2);
  public final static native float Scale_filteredAmtGrams(long jarg1, Scale jarg1_);
  /**
   * These lookups are static and return a native address for the caller to wrap, keyed only by the
   * given string.
   */
  public final static native long Scale_findScaleName(String jarg1);
  public final static native long Scale_findScaleThreeCC(String jarg1);
  public final static native String Scale_firmware(long jarg1, Scale jarg1_);
  public final static native String Scale_getCustomName(long jarg1, Scale jarg1_);
  /**
   * These name lookups take model, product or subtype ints directly and need no Scale instance.
   */
  public final static native String Scale_getModelName(int jarg1);
  public final static native String Scale_getProductModelName(int jarg1, int jarg2);
  public final static native String Scale_getSubtypeName(int jarg1);
  public final static native boolean Scale_hardwareInfoValid(long jarg1, Scale jarg1_);
  public final static native boolean Scale_hasContainer(long jarg1, Scale jarg1_);
  public final static native int Scale_hw_button_state(long jarg1, Scale jarg1_);
  public final static native long Scale_info(long jarg1, Scale jarg1_);
  public final static native boolean Scale_is_connected(long jarg1, Scale jarg1_);
  /**
   * This limit is looked up per int argument, not per instance, so it can be checked before any
   * Scale exists.
   */
  public final static native int Scale_maxCustomNameLen(int jarg1);
  public final static native float Scale_minDetectableGrams(long jarg1, Scale jarg1_);
  public final static native float Scale_min_weight_seen(long jarg1, Scale jarg1_);
  public final static native int Scale_model(long jarg1, Scale jarg1_);
  public final static native String Scale_name(long jarg1, Scale jarg1_);
  public final static native String Scale_nameWithout3CC(long jarg1, Scale jarg1_);
  public final static native int Scale_product(long jarg1, Scale jarg1_);
  public final static native float Scale_rawAmtGrams(long jarg1, Scale jarg1_);
  public final static native void Scale_setBarGraphRange(long jarg1, Scale jarg1_, float jarg2, float jarg3);
  public final static native void Scale_setButtonBacklight(long jarg1, Scale jarg1_, int jarg2, boolean jarg3);
  public final static native void Scale_setCustomName__SWIG_0(long jarg1, Scale jarg1_, String jarg2, boolean jarg3);
  public final static native void Scale_setCustomName__SWIG_1(long jarg1, Scale jarg1_, String jarg2);
  public final static native void Scale_setFilterTxData(long jarg1, Scale jarg1_, boolean jarg2);
  /**
   * The _0 form sets an explicit tare in the float's units. The _1 form takes no value.
   */
  public final static native void Scale_setTare__SWIG_0(long jarg1, Scale jarg1_, float jarg2);
  public final static native void Scale_setTare__SWIG_1(long jarg1, Scale jarg1_);
  public final static native int Scale_status(long jarg1, Scale jarg1_);
  public final static native boolean Scale_supported(long jarg1, Scale jarg1_);
  public final static native boolean Scale_underweight(long jarg1, Scale jarg1_);
  public final static native boolean Scale_underweight_notified(long jarg1, Scale jarg1_);
  public final static native void Scale_update(long jarg1, Scale jarg1_);
  public final static native boolean Scale_uses_tray(long jarg1, Scale jarg1_);
  /**
   * Positions in this vector are ints, while capacity, reserve and size use long, matching the
   * split in the deques above.
   */
  public final static native void ScalesAvailableVector_add(long jarg1, ScalesAvailableVector jarg1_, long jarg2, ScaleAvailable jarg2_);
  public final static native long ScalesAvailableVector_capacity(long jarg1, ScalesAvailableVector jarg1_);
  public final static native void ScalesAvailableVector_clear(long jarg1, ScalesAvailableVector jarg1_);
  public final static native long ScalesAvailableVector_get(long jarg1, ScalesAvailableVector jarg1_, int jarg2);
  public final static native boolean ScalesAvailableVector_isEmpty(long jarg1, ScalesAvailableVector jarg1_);
  public final static native void ScalesAvailableVector_reserve(long jarg1, ScalesAvailableVector jarg1_, long jarg2);
  public final static native void ScalesAvailableVector_set(long jarg1, ScalesAvailableVector jarg1_, int jarg2, long jarg3, ScaleAvailable jarg3_);
  public final static native long ScalesAvailableVector_size(long jarg1, ScalesAvailableVector jarg1_);
  /**
   * These four are free functions with no instance argument, so their settings are not tied to any
   * one Scale object.
   */
  public final static native void SetFskAuto(boolean jarg1);
  public final static native void SetFskHigh();
  public final static native void SetFskLow();
  public final static native void SetSampleRate(int jarg1);
  public final static native long ShoppingListWebInterface_SWIGUpcast(long jarg1);
  /**
   * The fill count is a long and the value is a Java String, so every copy is made from that one
   * String.
   */
  public final static native void StringDeque_assign(long jarg1, StringDeque jarg1_, long jarg2, String jarg3);
  public final static native String StringDeque_back(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_clear(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_delitem(long jarg1, StringDeque jarg1_, int jarg2);
  public final static native void StringDeque_delslice(long jarg1, StringDeque jarg1_, int jarg2, int jarg3);
  public final static native boolean StringDeque_empty(long jarg1, StringDeque jarg1_);
  public final static native String StringDeque_front(long jarg1, StringDeque jarg1_);
  public final static native String StringDeque_getitem(long jarg1, StringDeque jarg1_, int jarg2);
  public final static native long StringDeque_getslice(long jarg1, StringDeque jarg1_, int jarg2, int jarg3);
  public final static native long StringDeque_max_size(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_pop_back(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_pop_front(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_push_back(long jarg1, StringDeque jarg1_, String jarg2);

  /**
   * Every member is a static native entry point, so this class holds no state. Calling any of them
   * before the native library is loaded throws UnsatisfiedLinkError. JNI binds each method by
   * package, class, method name and parameter types. Renaming a method, moving the package or
   * changing a signature without matching native code still compiles, but fails at the first call.
   */
  /**
   * Instance operations take the object's native address as a long, followed by the Java proxy
   * that owns it. Pass the proxy whose address is given so that object stays reachable until the
   * call returns.
   */
  public final static native void UnitMap_del(long jarg1, UnitMap jarg1_, int jarg2);
  public final static native boolean UnitMap_empty(long jarg1, UnitMap jarg1_);
  public final static native void UnitMap_clear(long jarg1, UnitMap jarg1_);
  public final static native void UnitMap_set(long jarg1, UnitMap jarg1_, int jarg2, long jarg3, Unit jarg3_);
  /**
   * Object-valued results such as this come back as a native address in a long, not as a Unit. The
   * int-valued UnitTypeMap_get returns its value directly.
   */
  public final static native long UnitMap_get(long jarg1, UnitMap jarg1_, int jarg2);
  public final static native boolean UnitMap_has_key(long jarg1, UnitMap jarg1_, int jarg2);
  /**
   * Sizes come back as long. Narrowing one to int before comparing it with an index wraps values
   * above Integer.MAX_VALUE. For example, 2147483648 becomes -2147483648.
   */
  public final static native long UnitMap_size(long jarg1, UnitMap jarg1_);
  public final static native void UnitDeque_setitem(long jarg1, UnitDeque jarg1_, int jarg2, long jarg3, Unit jarg3_);
  public final static native void UnitDeque_setslice(long jarg1, UnitDeque jarg1_, int jarg2, int jarg3, long jarg4, UnitDeque jarg4_);
  public final static native void UnitDeque_delslice(long jarg1, UnitDeque jarg1_, int jarg2, int jarg3);
  public final static native void UnitDeque_delitem(long jarg1, UnitDeque jarg1_, int jarg2);
  public final static native long UnitDeque_getitem(long jarg1, UnitDeque jarg1_, int jarg2);
  public final static native long UnitDeque_getslice(long jarg1, UnitDeque jarg1_, int jarg2, int jarg3);
  public final static native void UnitDeque_clear(long jarg1, UnitDeque jarg1_);
  public final static native void UnitDeque_assign(long jarg1, UnitDeque jarg1_, long jarg2, long jarg3, Unit jarg3_);
  public final static native long UnitDeque_size(long jarg1, UnitDeque jarg1_);
  public final static native boolean UnitDeque_empty(long jarg1, UnitDeque jarg1_);
  public final static native void UnitDeque_pop_front(long jarg1, UnitDeque jarg1_);
  public final static native void UnitDeque_pop_back(long jarg1, UnitDeque jarg1_);
  /**
   * Overload 0 resizes with a fill element and overload 1 without one. Sizes and counts cross as
   * long, but element indexes are int. A deque with more than Integer.MAX_VALUE elements can
   * therefore be sized from here but not fully indexed.
   */
  public final static native void UnitDeque_resize__SWIG_0(long jarg1, UnitDeque jarg1_, long jarg2, long jarg3, Unit jarg3_);
  public final static native void UnitDeque_resize__SWIG_1(long jarg1, UnitDeque jarg1_, long jarg2);
  public final static native long UnitDeque_front(long jarg1, UnitDeque jarg1_);
  public final static native long UnitDeque_back(long jarg1, UnitDeque jarg1_);
  public final static native void UnitDeque_push_front(long jarg1, UnitDeque jarg1_, long jarg2, Unit jarg2_);
  public final static native void UnitDeque_push_back(long jarg1, UnitDeque jarg1_, long jarg2, Unit jarg2_);
  public final static native long UnitDeque_max_size(long jarg1, UnitDeque jarg1_);
  public final static native void UnitDeque_swap(long jarg1, UnitDeque jarg1_, long jarg2, UnitDeque jarg2_);
  public final static native void TagDeque_setitem(long jarg1, TagDeque jarg1_, int jarg2, long jarg3, Tag jarg3_);
  public final static native void TagDeque_setslice(long jarg1, TagDeque jarg1_, int jarg2, int jarg3, long jarg4, TagDeque jarg4_);
  public final static native void TagDeque_delslice(long jarg1, TagDeque jarg1_, int jarg2, int jarg3);
  public final static native void TagDeque_delitem(long jarg1, TagDeque jarg1_, int jarg2);
  public final static native long TagDeque_getitem(long jarg1, TagDeque jarg1_, int jarg2);
  public final static native long TagDeque_getslice(long jarg1, TagDeque jarg1_, int jarg2, int jarg3);
  public final static native void TagDeque_clear(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_assign(long jarg1, TagDeque jarg1_, long jarg2, long jarg3, Tag jarg3_);
  public final static native long TagDeque_size(long jarg1, TagDeque jarg1_);
  public final static native boolean TagDeque_empty(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_pop_front(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_pop_back(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_resize__SWIG_0(long jarg1, TagDeque jarg1_, long jarg2, long jarg3, Tag jarg3_);
  public final static native void TagDeque_resize__SWIG_1(long jarg1, TagDeque jarg1_, long jarg2);
  public final static native long TagDeque_front(long jarg1, TagDeque jarg1_);
  public final static native long TagDeque_back(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_push_front(long jarg1, TagDeque jarg1_, long jarg2, Tag jarg2_);
  public final static native void TagDeque_push_back(long jarg1, TagDeque jarg1_, long jarg2, Tag jarg2_);
  public final static native long TagDeque_max_size(long jarg1, TagDeque jarg1_);
  public final static native void TagDeque_swap(long jarg1, TagDeque jarg1_, long jarg2, TagDeque jarg2_);
  public final static native void UnitTypeMap_del(long jarg1, UnitTypeMap jarg1_, int jarg2);
  public final static native boolean UnitTypeMap_empty(long jarg1, UnitTypeMap jarg1_);
  public final static native void UnitTypeMap_clear(long jarg1, UnitTypeMap jarg1_);
  public final static native void UnitTypeMap_set(long jarg1, UnitTypeMap jarg1_, int jarg2, int jarg3);
  public final static native int UnitTypeMap_get(long jarg1, UnitTypeMap jarg1_, int jarg2);
  public final static native boolean UnitTypeMap_has_key(long jarg1, UnitTypeMap jarg1_, int jarg2);
  public final static native long UnitTypeMap_size(long jarg1, UnitTypeMap jarg1_);
  /**
   * Elements cross as Java long, which is signed. If the native element type is unsigned, a value
   * above Long.MAX_VALUE arrives negative. For example, the unsigned maximum 18446744073709551615
   * reads as -1.
   */
  public final static native void ULongDeque_setitem(long jarg1, ULongDeque jarg1_, int jarg2, long jarg3);
  public final static native void ULongDeque_setslice(long jarg1, ULongDeque jarg1_, int jarg2, int jarg3, long jarg4, ULongDeque jarg4_);
  public final static native void ULongDeque_delslice(long jarg1, ULongDeque jarg1_, int jarg2, int jarg3);
  public final static native void ULongDeque_delitem(long jarg1, ULongDeque jarg1_, int jarg2);
  public final static native long ULongDeque_getitem(long jarg1, ULongDeque jarg1_, int jarg2);
  public final static native long ULongDeque_getslice(long jarg1, ULongDeque jarg1_, int jarg2, int jarg3);
  public final static native void ULongDeque_clear(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_assign(long jarg1, ULongDeque jarg1_, long jarg2, long jarg3);
  public final static native long ULongDeque_size(long jarg1, ULongDeque jarg1_);
  public final static native boolean ULongDeque_empty(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_pop_front(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_pop_back(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_resize__SWIG_0(long jarg1, ULongDeque jarg1_, long jarg2, long jarg3);
  public final static native void ULongDeque_resize__SWIG_1(long jarg1, ULongDeque jarg1_, long jarg2);
  public final static native long ULongDeque_front(long jarg1, ULongDeque jarg1_);
  public final static native long ULongDeque_back(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_push_front(long jarg1, ULongDeque jarg1_, long jarg2);
  public final static native void ULongDeque_push_back(long jarg1, ULongDeque jarg1_, long jarg2);
  public final static native long ULongDeque_max_size(long jarg1, ULongDeque jarg1_);
  public final static native void ULongDeque_swap(long jarg1, ULongDeque jarg1_, long jarg2, ULongDeque jarg2_);
  /**
   * Numbered suffixes keep overloads with the same name apart. Here suffix 0 reads and suffix 1
   * writes. The numbering does not always follow that pattern, as Unit_abbreviation, Tag_parent
   * and Tag_category show, so check the signature before relying on a suffix.
   */
  public final static native int UserAmount_id__SWIG_0(long jarg1, UserAmount jarg1_);
  public final static native void UserAmount_id__SWIG_1(long jarg1, UserAmount jarg1_, int jarg2);
  public final static native double UserAmount_value__SWIG_0(long jarg1, UserAmount jarg1_);
  public final static native void UserAmount_value__SWIG_1(long jarg1, UserAmount jarg1_, double jarg2);
  public final static native long UserAmount_unit__SWIG_0(long jarg1, UserAmount jarg1_);
  public final static native void UserAmount_unit__SWIG_1(long jarg1, UserAmount jarg1_, long jarg2, Unit jarg2_);
  public final static native String UserAmount_value_string__SWIG_0(long jarg1, UserAmount jarg1_);
  public final static native void UserAmount_value_string__SWIG_1(long jarg1, UserAmount jarg1_, String jarg2);
  /**
   * Takes no arguments and needs no native object.
   */
  public final static native String UserAuthorString_get();
  public final static native long Tag_children(long jarg1, PerfectDB jarg1_, long jarg2, Tag jarg2_);
  public final static native String Tag_author__SWIG_0(long jarg1, Tag jarg1_);
  public final static native void Tag_author__SWIG_1(long jarg1, Tag jarg1_, String jarg2);
  public final static native long Tag_category__SWIG_1(long jarg1, PerfectDB jarg1_);
  public final static native long Tag_category_tag(String jarg1, long jarg2, PerfectDB jarg2_);
  /**
   * The two find_or_create overloads differ only in the trailing String that overload 0 takes.
   */
  public final static native long Tag_category_tag_find_or_create__SWIG_0(String jarg1, long jarg2, PerfectDB jarg2_, String jarg3);
  public final static native long Tag_category_tag_find_or_create__SWIG_1(String jarg1, long jarg2, PerfectDB jarg2_);
  public final static native String Tag_display_name__SWIG_0(long jarg1, Tag jarg1_);
  public final static native void Tag_display_name__SWIG_1(long jarg1, Tag jarg1_, String jarg2);
  public final static native boolean Tag_equal(long jarg1, Tag jarg1_, long jarg2, Tag jarg2_);
  public final static native long Tag_info_category_tag(String jarg1, long jarg2, PerfectDB jarg2_);
  public final static native String Tag_name__SWIG_0(long jarg1, Tag jarg1_);
  public final static native void Tag_name__SWIG_1(long jarg1, Tag jarg1_, String jarg2);
  public final static native String Tag_name_map(long jarg1, Tag jarg1_);
  /**
   * Suffix 0 sets the parent and suffix 1 reads it, the reverse of most pairs here.
   */
  public final static native void Tag_parent__SWIG_0(long jarg1, Tag jarg1_, long jarg2, Tag jarg2_);
  public final static native long Tag_parent__SWIG_1(long jarg1, Tag jarg1_);
  public final static native int Tag_sort_group__SWIG_0(long jarg1, Tag jarg1_);
  public final static native void Tag_sort_group__SWIG_1(long jarg1, Tag jarg1_, int jarg2);
  public final static native boolean Tag_system__SWIG_0(long jarg1, Tag jarg1_);
  /**
   * This setter takes an int and returns a boolean, unlike the void setters elsewhere in this
   * class.
   */
  public final static native boolean Tag_system__SWIG_1(long jarg1, Tag jarg1_, int jarg2);
  public final static native String Tag_to_yaml(long jarg1, Tag jarg1_);
  public final static native boolean Tag_user(long jarg1, Tag jarg1_);
  public final static native boolean Tag_user_tag(long jarg1, Tag jarg1_);
  public final static native boolean Tag_deleted__SWIG_0(long jarg1, Tag jarg1_);
  public final static native void Tag_deleted__SWIG_1(long jarg1, Tag jarg1_, boolean jarg2);
  /**
   * Static lookup keyed by an int. No Tag instance or database handle is involved.
   */
  public final static native String Tag_system_remote_id(int jarg1);
  public final static native String Tag_tagLabel(long jarg1, Tag jarg1_);
  /**
   * Overloads 2 and 3 of Tag_system take a PerfectDB instead of a Tag and return an address, so
   * they do not read or write a single tag's flag.
   */
  public final static native long Tag_system__SWIG_2(long jarg1, PerfectDB jarg1_);
  public final static native long Tag_system__SWIG_3(long jarg1, PerfectDB jarg1_, int jarg2);
  public final static native void Tag_create_system(long jarg1, PerfectDB jarg1_);
  public final static native void Tag_init(long jarg1, PerfectDB jarg1_);
  public final static native long Tag_diets__SWIG_1(long jarg1, PerfectDB jarg1_);
  /**
   * This overload takes a Tag and returns a boolean. Tag_category__SWIG_1 takes a PerfectDB and
   * returns an address. They are separate operations, not a getter and setter pair.
   */
  public final static native boolean Tag_category__SWIG_0(long jarg1, Tag jarg1_);
  public final static native long Tag_diet(long jarg1, PerfectDB jarg1_, String jarg2);
  public final static native long Tag_diets__SWIG_0(long jarg1, PerfectDB jarg1_, boolean jarg2);
  public final static native long Tag_remove_restricted(long jarg1, TagDeque jarg1_);
  public final static native long Tag_browser_recipe_tags(long jarg1, PerfectDB jarg1_);
  public final static native long Tag_info_category(long jarg1, PerfectDB jarg1_);
  /**
   * Turns a Tag smart-pointer address into the address for its base type. Wherever the base type
   * is expected, use the returned value, not the input.
   */
  public final static native long Tag_SWIGSmartPtrUpcast(long jarg1);
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringDeque_setitem(long jarg1, StringDeque jarg1_, int jarg2, String jarg3);
  public final static native void StringDeque_setslice(long jarg1, StringDeque jarg1_, int jarg2, int jarg3, long jarg4, StringDeque jarg4_);
  public final static native long StringDeque_size(long jarg1, StringDeque jarg1_);
  public final static native void StringDeque_resize__SWIG_0(long jarg1, StringDeque jarg1_, long jarg2, String jarg3);
  public final static native void StringDeque_resize__SWIG_1(long jarg1, StringDeque jarg1_, long jarg2);
  public final static native void StringDeque_push_front(long jarg1, StringDeque jarg1_, String jarg2);
  public final static native void StringDeque_swap(long jarg1, StringDeque jarg1_, long jarg2, StringDeque jarg2_);
  public final static native void StringPair_first_set(long jarg1, StringPair jarg1_, String jarg2);
  public final static native String StringPair_first_get(long jarg1, StringPair jarg1_);
  public final static native void StringPair_second_set(long jarg1, StringPair jarg1_, String jarg2);
  public final static native String StringPair_second_get(long jarg1, StringPair jarg1_);
  public final static native long StringPairList_size(long jarg1, StringPairList jarg1_);
  public final static native long StringPairList_capacity(long jarg1, StringPairList jarg1_);
  public final static native void StringPairList_reserve(long jarg1, StringPairList jarg1_, long jarg2);
  public final static native void StringPairList_clear(long jarg1, StringPairList jarg1_);
  public final static native void StringPairList_add(long jarg1, StringPairList jarg1_, long jarg2, StringPair jarg2_);
  public final static native long StringPairList_get(long jarg1, StringPairList jarg1_, int jarg2);
  public final static native void StringPairList_set(long jarg1, StringPairList jarg1_, int jarg2, long jarg3, StringPair jarg3_);
  public final static native boolean StringPairList_isEmpty(long jarg1, StringPairList jarg1_);
  public final static native long TagQueryResult_count(long jarg1, TagQueryResult jarg1_);
  /**
   * The position here is a long, while the deque and vector indexes in this class are int.
   */
  public final static native int TagQueryResult_id(long jarg1, TagQueryResult jarg1_, long jarg2);
  public final static native long TagQueryResult_ids(long jarg1, TagQueryResult jarg1_);
  public final static native long ToolQueryResult_count(long jarg1, ToolQueryResult jarg1_);
  public final static native int ToolQueryResult_id(long jarg1, ToolQueryResult jarg1_, long jarg2);
  public final static native long ToolQueryResult_ids(long jarg1, ToolQueryResult jarg1_);
  public final static native long Tool_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ToolList_size(long jarg1, ToolList jarg1_);
  public final static native boolean ToolList_isEmpty(long jarg1, ToolList jarg1_);
  public final static native void ToolList_clear(long jarg1, ToolList jarg1_);
  public final static native void ToolDeque_setitem(long jarg1, ToolDeque jarg1_, int jarg2, long jarg3, Tool jarg3_);
  public final static native void ToolDeque_setslice(long jarg1, ToolDeque jarg1_, int jarg2, int jarg3, long jarg4, ToolDeque jarg4_);
  public final static native void ToolDeque_delslice(long jarg1, ToolDeque jarg1_, int jarg2, int jarg3);
  public final static native void ToolDeque_delitem(long jarg1, ToolDeque jarg1_, int jarg2);
  public final static native long ToolDeque_getitem(long jarg1, ToolDeque jarg1_, int jarg2);
  public final static native long ToolDeque_getslice(long jarg1, ToolDeque jarg1_, int jarg2, int jarg3);
  public final static native void ToolDeque_clear(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_assign(long jarg1, ToolDeque jarg1_, long jarg2, long jarg3, Tool jarg3_);
  public final static native long ToolDeque_size(long jarg1, ToolDeque jarg1_);
  public final static native boolean ToolDeque_empty(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_pop_front(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_pop_back(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_resize__SWIG_0(long jarg1, ToolDeque jarg1_, long jarg2, long jarg3, Tool jarg3_);
  public final static native void ToolDeque_resize__SWIG_1(long jarg1, ToolDeque jarg1_, long jarg2);
  public final static native long ToolDeque_front(long jarg1, ToolDeque jarg1_);
  public final static native long ToolDeque_back(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_push_front(long jarg1, ToolDeque jarg1_, long jarg2, Tool jarg2_);
  public final static native void ToolDeque_push_back(long jarg1, ToolDeque jarg1_, long jarg2, Tool jarg2_);
  public final static native long ToolDeque_max_size(long jarg1, ToolDeque jarg1_);
  public final static native void ToolDeque_swap(long jarg1, ToolDeque jarg1_, long jarg2, ToolDeque jarg2_);
  public final static native String Unit_abbr__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_abbr__SWIG_1(long jarg1, Unit jarg1_, String jarg2);
  /**
   * Unlike the neighbouring pairs, suffix 0 is the setter and suffix 1 the getter.
   */
  public final static native void Unit_abbreviation__SWIG_0(long jarg1, Unit jarg1_, String jarg2);
  public final static native String Unit_abbreviation__SWIG_1(long jarg1, Unit jarg1_);
  public final static native String Unit_display_name__SWIG_0(long jarg1, Unit jarg1_, boolean jarg2);
  public final static native String Unit_display_name__SWIG_1(long jarg1, Unit jarg1_);
  public final static native void Unit_display_name__SWIG_2(long jarg1, Unit jarg1_, String jarg2);
  public final static native String Unit_gender__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_gender__SWIG_1(long jarg1, Unit jarg1_, String jarg2);
  public final static native String Unit_inflections__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_inflections__SWIG_1(long jarg1, Unit jarg1_, String jarg2);
  public final static native boolean Unit_measured__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_measured__SWIG_1(long jarg1, Unit jarg1_, boolean jarg2);
  public final static native String Unit_name__SWIG_0(long jarg1, Unit jarg1_, boolean jarg2);
  public final static native String Unit_name__SWIG_1(long jarg1, Unit jarg1_);
  public final static native void Unit_name__SWIG_2(long jarg1, Unit jarg1_, String jarg2);
  public final static native int Unit_decimal_precision(long jarg1, Unit jarg1_);
  public final static native String Unit_plural_abbrev__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_plural_abbrev__SWIG_1(long jarg1, Unit jarg1_, String jarg2);
  public final static native String Unit_plural_name__SWIG_0(long jarg1, Unit jarg1_, boolean jarg2);
  public final static native String Unit_plural_name__SWIG_1(long jarg1, Unit jarg1_);
  public final static native void Unit_plural_name__SWIG_2(long jarg1, Unit jarg1_, String jarg2);
  public final static native float Unit_round_point__SWIG_0(long jarg1, Unit jarg1_);
  public final static native void Unit_round_point__SWIG_1(long jarg1, Unit jarg1_, float jarg2);
  public final static native float Unit_to_grams(long jarg1, Unit jarg1_, float jarg2, float jarg3);
  public final static native float Unit_from_grams(long jarg1, Unit jarg1_, float jarg2, float jarg3);
  public final static native float Unit_rounded(long jarg1, Unit jarg1_, float jarg2);
  public final static native int Unit_unit_type__SWIG_0(long jarg1, Unit jarg1_);
  public final static native String Unit_unit_type_name(int jarg1);
  public final static native void Unit_unit_type__SWIG_1(long jarg1, Unit jarg1_, int jarg2);
  public final static native boolean Unit_for_ingredients(long jarg1, Unit jarg1_);
  public final static native boolean Unit_enumerated(long jarg1, Unit jarg1_);
  public final static native String Unit_enumeration_name(long jarg1, Unit jarg1_, long jarg2);
  public final static native String Unit_enumeration_title(long jarg1, Unit jarg1_, long jarg2);
  public final static native long Unit_enumeration_titles(long jarg1, Unit jarg1_);
  public final static native int Unit_enumeration_index(long jarg1, Unit jarg1_, String jarg2);
  public final static native long Unit_enumeration__SWIG_1(long jarg1, Unit jarg1_);
  public final static native void Unit_enumeration__SWIG_0(long jarg1, Unit jarg1_, String jarg2);
  public final static native long Unit_SWIGSmartPtrUpcast(long jarg1);
  public final static native long UnitQueryResult_count(long jarg1, UnitQueryResult jarg1_);
  public final static native int UnitQueryResult_id(long jarg1, UnitQueryResult jarg1_, long jarg2);
  public final static native long UnitQueryResult_ids(long jarg1, UnitQueryResult jarg1_);
  public final static native int VisualItem_getColor(long jarg1, VisualItem jarg1_, int jarg2, boolean jarg3);
  public final static native float VisualItem_getAlpha(long jarg1, VisualItem jarg1_, int jarg2, boolean jarg3);
  public final static native int VisualItem_getShape(long jarg1, VisualItem jarg1_);
  public final static native boolean VisualItem_getDashed(long jarg1, VisualItem jarg1_);
  public final static native String VisualItem_getNote(long jarg1, VisualItem jarg1_);
  public final static native String VisualItem_getText(long jarg1, VisualItem jarg1_);
  /**
   * UUID values cross as java.util.UUID objects rather than native addresses, which is why that
   * type is imported.
   */
  public final static native void UUIDVector_add(long jarg1, UUIDVector jarg1_, UUID jarg2);
  public final static native long UUIDVector_size(long jarg1, UUIDVector jarg1_);
  public final static native long UUIDVector_capacity(long jarg1, UUIDVector jarg1_);
  public final static native void UUIDVector_reserve(long jarg1, UUIDVector jarg1_, long jarg2);
  public final static native void UUIDVector_clear(long jarg1, UUIDVector jarg1_);
  public final static native UUID UUIDVector_get(long jarg1, UUIDVector jarg1_, int jarg2);
  public final static native void UUIDVector_set(long jarg1, UUIDVector jarg1_, int jarg2, UUID jarg3);
  public final static native boolean UUIDVector_isEmpty(long jarg1, UUIDVector jarg1_);
  public final static native String WebViewInterface_url(long jarg1, WebViewInterface jarg1_);
  public final static native String WebViewInterface_load_in_subdirectory(long jarg1, WebViewInterface jarg1_);
  public final static native boolean WebViewInterface_is_remote(long jarg1, WebViewInterface jarg1_);
  public final static native boolean WebViewInterface_is_transparent_overlay(long jarg1, WebViewInterface jarg1_);
  public final static native boolean WebViewInterface_allow_back_navigation(long jarg1, WebViewInterface jarg1_);
  public final static native boolean WebViewInterface_allow_page_navigation(long jarg1, WebViewInterface jarg1_);
  public final static native void WebViewInterface_connect(long jarg1, WebViewInterface jarg1_);
  public final static native String WebViewInterface_analytics_name(long jarg1, WebViewInterface jarg1_);
  public final static native void WebViewInterface_disconnect(long jarg1, WebViewInterface jarg1_);
  public final static native boolean WebViewInterface_should_load(long jarg1, WebViewInterface jarg1_, String jarg2);
  public final static native boolean WebViewInterface_should_load_external(long jarg1, WebViewInterface jarg1_, String jarg2);
  public final static native void WebViewInterface_load_complete(long jarg1, WebViewInterface jarg1_);
  public final static native void WebViewInterface_stop(long jarg1, WebViewInterface jarg1_);
  /**
   * This is static and takes only the string, so it can be called without a WebViewInterface
   * instance.
   */
  public final static native String WebViewInterface_escape(String jarg1);
  public final static native void WebViewInterface_requesting(long jarg1, WebViewInterface jarg1_, String jarg2);
  public final static native void WebViewInterface_push_request(long jarg1, WebViewInterface jarg1_, String jarg2);
  public final static native String WebViewInterface_content(long jarg1, WebViewInterface jarg1_);
  public final static native void WebViewInterface_call_reload(long jarg1, WebViewInterface jarg1_);
  public final static native String active_meal_plan_html(long jarg1, PerfectDB jarg1_);
  public final static native String add_to_shopping_list_html(long jarg1, PerfectDB jarg1_);
  public final static native void addTranslation(String jarg1, String jarg2);


  /**
   * Static native entry points for the C++ core. Any call before the native library is loaded throws
   * UnsatisfiedLinkError, because no Java body exists. Every long named as a native object is a raw
   * address, so the JVM does no type or bounds checking on it.
   */

  /**
   * Each pointer argument comes paired with its Java wrapper, as in jarg1 and jarg1_. A JNI
   * argument stays reachable until the native call returns, so passing the wrapper stops it from
   * being collected and freeing the pointer while the call is still running. Pass both values from
   * the same wrapper, or the native side reads an object that does not match the reference being
   * held.
   */
  public static final native float amount(long jarg1, Unit jarg1_, long jarg2, Unit jarg2_, float jarg3);
  public static final native boolean assert_wrap(boolean jarg1);
  public static final native String audio_data_t_filename_get(long jarg1, audio_data_t jarg1_);
  public static final native void audio_data_t_filename_set(long jarg1, audio_data_t jarg1_, String jarg2);
  public static final native void audio_enableData(boolean jarg1);
  public static final native float audio_getVolume();
  public static final native void audio_init(boolean jarg1);
  public static final native boolean audio_platformEnable(boolean jarg1);
  public static final native boolean audio_platformPlayback(boolean jarg1);
  public static final native boolean audio_platformRecord(boolean jarg1);
  public static final native void audio_platformSetRecordingPreset(int jarg1);
  public static final native void audio_setFilePrefix(String jarg1);
  public static final native float audio_setVolume(float jarg1);
  public static final native int available_device_t_connect_state_get(long jarg1, available_device_t jarg1_);
  public static final native void available_device_t_connect_state_set(long jarg1, available_device_t jarg1_, int jarg2);
  public static final native String available_device_t_id_get(long jarg1, available_device_t jarg1_);
  public static final native void available_device_t_id_set(long jarg1, available_device_t jarg1_, String jarg2);
  public static final native String available_device_t_name_get(long jarg1, available_device_t jarg1_);
  public static final native void available_device_t_name_set(long jarg1, available_device_t jarg1_, String jarg2);
  /**
   * These unit accessors return an address as a long, not a value. The caller decides how to wrap
   * it, and nothing in this class records who owns it.
   */
  public static final native long blender_speed();
  public static final native String browse_recipe_html(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_, float jarg3);
  public static final native String buildInfoHTML(long jarg1, ActiveRecipe jarg1_, long jarg2, PerfectDB jarg2_);
  public static final native String capitalize(String jarg1);
  /**
   * Of each group of unit accessors, only the returned long crosses into Java. Comparing two units
   * means comparing these addresses or the wrappers built around them.
   */
  public static final native long celsius();
  public static final native long centimeter();
  public static final native String character_fractions(String jarg1);
  public static final native String chomp(String jarg1);
  public static final native boolean cnode_equal(long jarg1, RecipeNode jarg1_, long jarg2, RecipeNode jarg2_);
  /**
   * Each connect call takes a receiver object and a String, and returns a long. Keep that long,
   * because disconnectSlot(long) is the only way this class offers to remove a connection. If it
   * is dropped, the connection can never be removed from Java.
   */
  public static final native long connectActiveItemChanged(Object jarg1, String jarg2, long jarg3, ActiveItem jarg3_);
  public static final native long connectActiveRecipeChanged(Object jarg1, String jarg2, long jarg3, ActiveRecipe jarg3_);
  public static final native long connectAppSkinChanged(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectAvailableMixersChanged(Object jarg1, String jarg2, long jarg3, MixerManager jarg3_);
  public static final native long connectAvailableScalesChanged(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectBatteryStatus(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectBrowserDisplayBrowser(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserDisplayFilters(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserDisplaySorts(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserDownloadProgress(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserItemRefresh(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserItemSelected(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBrowserRefreshAll(Object jarg1, String jarg2, long jarg3, Browser jarg3_);
  public static final native long connectBuildRecipeChanged(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectBuildTriggered(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectCabinetItemUpdatedSignal(Object jarg1, String jarg2, long jarg3, Cabinet jarg3_);
  public static final native long connectDBChangedSignal(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectDisplayExcludeSearchList(Object jarg1, String jarg2, long jarg3, DietarySettings jarg3_);
  public static final native long connectDisplayExcludeSearchString(Object jarg1, String jarg2, long jarg3, DietarySettings jarg3_);
  public static final native long connectDisplayTimer(Object jarg1, String jarg2, long jarg3, ActiveStep jarg3_);
  public static final native long connectEditMealPlanDismissDialog(Object jarg1, String jarg2, long jarg3, EditMealPlan jarg3_);
  public static final native long connectEditMealPlanFocusItem(Object jarg1, String jarg2, long jarg3, EditMealPlan jarg3_);
  public static final native long connectEditMealPlanRefresh(Object jarg1, String jarg2, long jarg3, EditMealPlan jarg3_);
  public static final native long connectEditTriggered(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectExternalLogin(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  /**
   * Only this connect call takes a trailing boolean after the source object, so a shared helper
   * cannot build it from the two-object-plus-pointer shape the other connect calls use.
   */
  public static final native long connectHardwareButton(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_, boolean jarg4);
  public static final native long connectInitUpdateSignal(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectMixerStatusChanged(Object jarg1, String jarg2, long jarg3, MixerManager jarg3_);
  public static final native long connectNativeFacebookLogin(Object jarg1, String jarg2, long jarg3, RemoteSyncWebInterface jarg3_);
  public static final native long connectNativeGoogleLogin(Object jarg1, String jarg2, long jarg3, RemoteSyncWebInterface jarg3_);
  public static final native long connectNewsFeedChanged(Object jarg1, String jarg2, long jarg3, RemoteSyncer jarg3_);
  public static final native long connectNewsStatusChanged(Object jarg1, String jarg2, long jarg3, RemoteSyncer jarg3_);
  public static final native long connectNotificationsChanged(Object jarg1, String jarg2, long jarg3, BuildNotifications jarg3_);
  public static final native long connectPopupMessageSignal(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectPreferencesSaved(Object jarg1, String jarg2, long jarg3, Preferences jarg3_);
  public static final native long connectPromptYesNoSignal(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  /**
   * Only this connect call takes no source object or pointer. It attaches to something the native
   * side picks for itself, so there is no wrapper here to keep reachable.
   */
  public static final native long connectRecipeUploadComplete(Object jarg1, String jarg2);
  public static final native long connectRefreshDiets(Object jarg1, String jarg2, long jarg3, DietarySettings jarg3_);
  public static final native long connectRefreshExcludes(Object jarg1, String jarg2, long jarg3, DietarySettings jarg3_);
  public static final native long connectRequestLocationPermission(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectRequestMicPermission(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectScaleManagerStateChanged(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectScaleManagerStatusChanged(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectScaleNameChanged(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectScaleStatusChanged(Object jarg1, String jarg2, long jarg3, Scale jarg3_);
  public static final native long connectScaleWeightChanged(Object jarg1, String jarg2, long jarg3, ScaleManager jarg3_);
  public static final native long connectScreenRequested(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectServerAPIStatus(Object jarg1, String jarg2, long jarg3, RemoteSyncer jarg3_);
  public static final native long connectShareTriggered(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectShopTriggered(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectSyncConfigChanged(Object jarg1, String jarg2, long jarg3, RemoteSyncer jarg3_);
  public static final native long connectUpgradeCleared(Object jarg1, String jarg2, long jarg3, AppContext jarg3_);
  public static final native long connectWebViewBackButton(Object jarg1, String jarg2, long jarg3, WebViewInterface jarg3_);
  public static final native long connectWebViewEvalJS(Object jarg1, String jarg2, long jarg3, WebViewInterface jarg3_);
  public static final native long connectWebViewNativeCall(Object jarg1, String jarg2, long jarg3, WebViewInterface jarg3_);
  public static final native long connectWebViewReload(Object jarg1, String jarg2, long jarg3, WebViewInterface jarg3_);
  /**
   * The _get accessors read native globals across JNI on every call. Their results are longs, and
   * per the convention above, a long named as an object is an address, not a number.
   */
  public static final native long container_off_get();
  public static final native long container_on_get();
  /**
   * Unlike amount, which returns a float, convert returns an address. The result has to be wrapped
   * before use, and its lifetime is not tied to the Unit passed in.
   */
  public static final native long convert(int jarg1, long jarg2, Unit jarg2_, float jarg3);
  public static final native long count();
  public static final native long cup();
  public static final native long custom_ingredient_colors_get();
  public static final native long custom_ingredient_image_height_get();
  public static final native long custom_ingredient_image_width_get();
  public static final native long custom_recipe_image_height_get();
  public static final native long custom_recipe_image_width_get();
  public static final native boolean dataEnabled();
  /**
   * Each delete takes only the raw address, with no wrapper argument. Nothing here records whether
   * an address was already passed in, so each address may reach its delete at most once. No
   * wrapper may use it afterwards.
   */
  public static final native void delete_Action(long jarg1);
  public static final native void delete_ActionDeque(long jarg1);
  public static final native void delete_ActionQueryResult(long jarg1);
  public static final native void delete_ActiveContainer(long jarg1);
  public static final native void delete_ActiveIngredient(long jarg1);
  public static final native void delete_ActiveIngredientDeque(long jarg1);
  public static final native void delete_ActiveItem(long jarg1);
  public static final native void delete_ActiveItemDeque(long jarg1);
  public static final native void delete_ActiveMealPlan(long jarg1);
  public static final native void delete_ActiveMealPlan_CurrStatus(long jarg1);
  public static final native void delete_ActiveRecipe(long jarg1);
  public static final native void delete_ActiveRegion(long jarg1);
  public static final native void delete_ActiveStep(long jarg1);
  public static final native void delete_ActiveStepDeque(long jarg1);
  public static final native void delete_ActiveStep_RunResponse(long jarg1);
  public static final native void delete_AddToShoppingListWebInterface(long jarg1);
  public static final native void delete_Amount(long jarg1);
  public static final native void delete_AmountWithNote(long jarg1);
  public static final native void delete_AppBehavior(long jarg1);
  public static final native void delete_AppContext(long jarg1);
  public static final native void delete_Arrow(long jarg1);
  public static final native void delete_ArrowVec(long jarg1);
  public static final native void delete_BLEDevice(long jarg1);
  public static final native void delete_BLEDeviceDelegate(long jarg1);
  public static final native void delete_BLEDeviceVector(long jarg1);
  public static final native void delete_BLEManager(long jarg1);
  public static final native void delete_BLEServiceManagerDelegate(long jarg1);
  public static final native void delete_BlenderManager(long jarg1);
  public static final native void delete_Browser(long jarg1);
  public static final native void delete_BrowserInfoWebInterface(long jarg1);
  public static final native void delete_BrowserItem(long jarg1);
  public static final native void delete_BrowserItemVector(long jarg1);
  public static final native void delete_BuildNotificationItem(long jarg1);
  public static final native void delete_BuildNotifications(long jarg1);
  public static final native void delete_Cabinet(long jarg1);
  public static final native void delete_Changes(long jarg1);
  public static final native void delete_ChickenModeWebInterface(long jarg1);
  public static final native void delete_Collection(long jarg1);
  public static final native void delete_Container(long jarg1);
  public static final native void delete_ContainerDeque(long jarg1);
  public static final native void delete_ContainerMap(long jarg1);
  public static final native void delete_ContainerQueryResult(long jarg1);
  public static final native void delete_ContainerStatusDeque(long jarg1);
  public static final native void delete_CustomError(long jarg1);
  public static final native void delete_DevicesAvailableVector(long jarg1);
  public static final native void delete_DietSetting(long jarg1);
  public static final native void delete_DietSettings(long jarg1);
  public static final native void delete_DietarySettings(long jarg1);
  public static final native void delete_EditItem(long jarg1);
  public static final native void delete_EditMealPlan(long jarg1);
  public static final native void delete_EditMealPlanItem(long jarg1);
  public static final native void delete_EditRecipe(long jarg1);
  public static final native void delete_EditRecipe_ContainerStatus(long jarg1);
  public static final native void delete_ExpandCollapseResult(long jarg1);
  public static final native void delete_FilterItem(long jarg1);
  public static final native void delete_FilterItemVector(long jarg1);
  public static final native void delete_FlatRecipe(long jarg1);
  public static final native void delete_FunctorBoolean(long jarg1);
  public static final native void delete_GettingStartedWebInterface(long jarg1);
  public static final native void delete_HardwareProfile(long jarg1);
  public static final native void delete_HardwareProfiles(long jarg1);
  public static final native void delete_ID(long jarg1);
  public static final native void delete_IngredNode(long jarg1);
  public static final native void delete_IngredNodeVector(long jarg1);
  public static final native void delete_Ingredient(long jarg1);
  public static final native void delete_IngredientDeque(long jarg1);
  public static final native void delete_IngredientQueryResult(long jarg1);
  public static final native void delete_IntDeque(long jarg1);
  public static final native void delete_IntVector(long jarg1);
  public static final native void delete_Item(long jarg1);
  public static final native void delete_ItemDeque(long jarg1);
  public static final native void delete_ItemPtrCompare(long jarg1);
  public static final native void delete_ItemTag(long jarg1);
  public static final native void delete_ItemTypeVisitor(long jarg1);
  public static final native void delete_ItemVisitor(long jarg1);
  public static final native void delete_ListLocation(long jarg1);
  public static final native void delete_MealPlan(long jarg1);
  public static final native void delete_MealPlanDay(long jarg1);
  public static final native void delete_MealPlanDayDeque(long jarg1);
  public static final native void delete_MealPlanMeal(long jarg1);
  public static final native void delete_MealPlanMealDeque(long jarg1);
  public static final native void delete_MixerManager(long jarg1);
  public static final native void delete_NameDescPhoto(long jarg1);
  public static final native void delete_NutritionInfo(long jarg1);
  public static final native void delete_NutritionItem(long jarg1);
  public static final native void delete_NutritionItemsDequeue(long jarg1);
  public static final native void delete_NutritionSummaryWebInterface(long jarg1);
  public static final native void delete_PerfectAggregateCountdownTimer(long jarg1);
  public static final native void delete_PerfectCountdownTimer(long jarg1);
  public static final native void delete_PerfectDB(long jarg1);
  public static final native void delete_PerfectDB_Transaction(long jarg1);
  public static final native void delete_PerfectDB_user_events_t(long jarg1);
  public static final native void delete_PerfectDB_user_installed_resource_t(long jarg1);
  public static final native void delete_PerfectTimerDeque(long jarg1);
  public static final native void delete_PourEvent(long jarg1);
  public static final native void delete_Preferences(long jarg1);
  public static final native void delete_Recipe(long jarg1);
  public static final native void delete_RecipeCard(long jarg1);
  public static final native void delete_RecipeNode(long jarg1);
  public static final native void delete_RecipeNodeDeque(long jarg1);
  public static final native void delete_RecipeQueryResult(long jarg1);
  public static final native void delete_RecipeShoppingList(long jarg1);
  public static final native void delete_RecipeShoppingListEntry(long jarg1);
  public static final native void delete_RecipeSounds(long jarg1);
  public static final native void delete_ReferenceTopic(long jarg1);
  public static final native void delete_ReferenceTopics(long jarg1);
  public static final native void delete_RemoteSyncWebInterface(long jarg1);
  public static final native void delete_RemoteSyncer(long jarg1);
  public static final native void delete_RemoteSyncer_build_info_t(long jarg1);
  public static final native void delete_RemoteSyncer_recipe_user_settings_t(long jarg1);
  public static final native void delete_Scale(long jarg1);
  public static final native void delete_ScaleAvailable(long jarg1);
  public static final native void delete_ScaleManager(long jarg1);
  public static final native void delete_Scale_ScaleInfo(long jarg1);
  public static final native void delete_Scale_ScaleModelInfo(long jarg1);
  public static final native void delete_Scale_ScaleProductInfo(long jarg1);
  public static final native void delete_Scale_StabilityInfo(long jarg1);
  public static final native void delete_ScalesAvailableVector(long jarg1);
  public static final native void delete_ShoppingListWebInterface(long jarg1);
  public static final native void delete_StringDeque(long jarg1);
  public static final native void delete_StringPair(long jarg1);
  public static final native void delete_StringPairList(long jarg1);
  public static final native void delete_StringVector(long jarg1);
  public static final native void delete_Tag(long jarg1);
  public static final native void delete_TagDeque(long jarg1);
  public static final native void delete_TagPtrCmp(long jarg1);
  public static final native void delete_TagQueryResult(long jarg1);
  public static final native void delete_Tool(long jarg1);
  public static final native void delete_ToolDeque(long jarg1);
  public static final native void delete_ToolList(long jarg1);
  public static final native void delete_ToolQueryResult(long jarg1);
  public static final native void delete_ULongDeque(long jarg1);
  public static final native void delete_UUIDVector(long jarg1);
  public static final native void delete_Unit(long jarg1);
  public static final native void delete_UnitDeque(long jarg1);
  public static final native void delete_UnitMap(long jarg1);
  public static final native void delete_UnitQueryResult(long jarg1);
  public static final native void delete_UnitTypeMap(long jarg1);
  public static final native void delete_UserAmount(long jarg1);
  public static final native void delete_VisualItem(long jarg1);
  public static final native void delete_WebViewInterface(long jarg1);
  public static final native void delete_audio_data_t(long jarg1);
  public static final native void delete_available_device_t(long jarg1);
  public static final native void delete_standaloneScale(long jarg1);
  /**
   * A __SWIG_n suffix marks one variant of a single overloaded native function. Here _1 is the _0
   * form without its trailing String argument. Pick the variant by argument list. The numbers do
   * not order anything else.
   */
  public static final native String description_image_directory__SWIG_0(long jarg1, String jarg2);
  public static final native String description_image_directory__SWIG_1(long jarg1);
  public static final native String descriptions_image_directory__SWIG_0(String jarg1);
  public static final native String descriptions_image_directory__SWIG_1();
  public static final native long ding_1_get();
  /**
   * This takes the long from a connect call and returns a long, so the two sides must agree that
   * both values are the same kind of handle.
   */
  public static final native long disconnectSlot(long jarg1);
  public static final native String document_dir();
  public static final native String dress_noun(String jarg1, String jarg2, String jarg3, boolean jarg4);
  /**
   * This variant drops the trailing Item pointer and its wrapper. The int and the PerfectDB
   * pointer stay in the same positions in both variants.
   */
  public static final native String edit_help_html__SWIG_0(long jarg1, PerfectDB jarg1_, int jarg2, long jarg3, Item jarg3_);
  public static final native String edit_help_html__SWIG_1(long jarg1, PerfectDB jarg1_, int jarg2);
  public static final native void enableScaleAudio(boolean jarg1);
  /**
   * This is the same overloaded enable function. The _1 variant passes no boolean, so it cannot
   * choose between enabling and disabling.
   */
  public static final native void enable__SWIG_0(boolean jarg1);
  public static final native void enable__SWIG_1();
  public static final native boolean enabled();
  public static final native String expand_vars(String jarg1);
  public static final native long fahrenheit();
  /**
   * Both arguments are plain longs with no wrapper beside them. Unlike the pointer pairs, nothing
   * here ties them to a Java object.
   */
  public static final native boolean flag_is_set(long jarg1, long jarg2);
  public static final native boolean flags_set(long jarg1, long jarg2);
  public static final native long fluid_ounce();
  public static final native long gram();
  public static final native float grayLevel(int jarg1);
  public static final native String htmlFile(String jarg1, String jarg2);
  public static final native long inch();
  public static final native String inflect_noun(String jarg1, String jarg2, String jarg3);
  public static final native long ingredient_get();
  public static final native void initAndroidFS(Object jarg1, String jarg2, String jarg3, String jarg4, String jarg5);
  public static final native void initAndroidMisc(String jarg1, String jarg2, String jarg3, boolean jarg4);
  public static final native boolean invertOutput();
  public static final native boolean is_perfco_author(String jarg1);
  public static final native String items_image_directory__SWIG_0(String jarg1, String jarg2);
  public static final native String items_image_directory__SWIG_1(String jarg1);
  /**
   * These unit constants come back as floats on every call. A 32-bit float keeps about seven
   * significant decimal digits, so repeated conversions can drift in the last digits.
   */
  public static final native float kFlozPerCup_get();
  public static final native float kFlozToML_get();
  public static final native float kInchesToCM_get();
  public static final native float kInchesToMM_get();
  /**
   * The only int constant in this group. Timers built from it are limited by Java int range, which
   * tops out at 2147483647.
   */
  public static final native int kMaxSeconds_get();
  public static final native String library_dir();
  public static final native String lowercase(String jarg1);
  /**
   * The value comes back as a float in grams, so any comparison against it from Java uses float
   * precision.
   */
  public static final native float max_scale_grams_get();
  public static final native String meal_plan_html(long jarg1, MealPlan jarg1_, long jarg2, PerfectDB jarg2_);
  public static final native long milliliter();
  public static final native long millimeter();
  public static final native void move_file(String jarg1, String jarg2);
  /**
   * _0 creates an empty deque. The argument patterns of the other constructors are described on
   * their own lines.
   */
  public static final native long new_ActionDeque__SWIG_0();
  /**
   * This takes a count and an Action address with its wrapper. The wrapper keeps that Action
   * reachable while the new deque is filled.
   */
  public static final native long new_ActionDeque__SWIG_1(long jarg1, long jarg2, Action jarg2_);
  /**
   * This variant takes a single long that is not paired with any wrapper, so that long is a plain
   * number and not an address.
   */
  public static final native long new_ActionDeque__SWIG_2(long jarg1);
  /**
   * This builds a new deque from an existing ActionDeque. The source is passed as an address with
   * its wrapper, so the source must not be deleted before this returns.
   */
  public static final native long new_ActionDeque__SWIG_3(long jarg1, ActionDeque jarg1_);
  public static final native long new_ActionQueryResult();
  /**
   * Two Action constructors: _0 takes one String, and _1 takes an int followed by six Strings, all
   * in a fixed order. Passing them out of order still compiles, because every one of the six is a
   * String.
   */
  public static final native long new_Action__SWIG_0(String jarg1);
  public static final native long new_Action__SWIG_1(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7);
  public static final native long new_ActiveContainer(long jarg1, ActiveRecipe jarg1_, long jarg2, RecipeNode jarg2_);
  public static final native long new_ActiveIngredient(long jarg1, ActiveRecipe jarg1_, long jarg2, RecipeNode jarg2_);
  /**
   * The ActiveIngredient, ActiveItem, ActiveStep and Arrow deques use the same four constructor
   * shapes as ActionDeque. _0 is empty, _1 takes a count and a value, _2 takes a single long, and
   * _3 takes another deque.
   */
  public static final native long new_ActiveIngredientDeque__SWIG_0();
  public static final native long new_ActiveIngredientDeque__SWIG_1(long jarg1, long jarg2, ActiveIngredient jarg2_);
  public static final native long new_ActiveIngredientDeque__SWIG_2(long jarg1);
  public static final native long new_ActiveIngredientDeque__SWIG_3(long jarg1, ActiveIngredientDeque jarg1_);
  public static final native long new_ActiveItemDeque__SWIG_0();
  public static final native long new_ActiveItemDeque__SWIG_1(long jarg1, long jarg2, ActiveItem jarg2_);
  public static final native long new_ActiveItemDeque__SWIG_2(long jarg1);
  public static final native long new_ActiveItemDeque__SWIG_3(long jarg1, ActiveItemDeque jarg1_);
  public static final native long new_ActiveMealPlan();
  public static final native long new_ActiveMealPlan_CurrStatus();
  public static final native long new_ActiveRecipe(long jarg1, Recipe jarg1_, long jarg2, AppContext jarg2_);
  public static final native long new_ActiveRegion(long jarg1, ActiveRecipe jarg1_, long jarg2, RecipeNode jarg2_);
  public static final native long new_ActiveStep(long jarg1, ActiveRecipe jarg1_, long jarg2, RecipeNode jarg2_);
  public static final native long new_ActiveStepDeque__SWIG_0();
  public static final native long new_ActiveStepDeque__SWIG_1(long jarg1, long jarg2, ActiveStep jarg2_);
  public static final native long new_ActiveStepDeque__SWIG_2(long jarg1);
  public static final native long new_ActiveStepDeque__SWIG_3(long jarg1, ActiveStepDeque jarg1_);
  public static final native long new_ActiveStep_RunResponse();
  public static final native long new_AddToShoppingListWebInterface(long jarg1, RecipeShoppingList jarg1_);
  /**
   * The AmountWithNote variants drop trailing arguments one at a time. _0 takes two doubles, _1
   * takes one, _2 takes none after the Unit, _3 takes only the String, and _4 takes nothing. _5
   * instead takes a whole Amount pointer.
   */
  public static final native long new_AmountWithNote__SWIG_0(String jarg1, long jarg2, Unit jarg2_, double jarg3, double jarg4);
  public static final native long new_AmountWithNote__SWIG_1(String jarg1, long jarg2, Unit jarg2_, double jarg3);
  public static final native long new_AmountWithNote__SWIG_2(String jarg1, long jarg2, Unit jarg2_);
  public static final native long new_AmountWithNote__SWIG_3(String jarg1);
  public static final native long new_AmountWithNote__SWIG_4();
  /**
   * The Amount is passed as an address with its wrapper. That Amount must still be alive when this
   * call runs.
   */
  public static final native long new_AmountWithNote__SWIG_5(String jarg1, long jarg2, Amount jarg2_);
  /**
   * The Amount variants also drop trailing arguments in order. _0 takes two doubles and an int, _1
   * takes two doubles, _2 takes one double, _3 takes only the Unit, and _4 takes nothing. Because
   * the doubles are positional, swapping them still compiles.
   */
  public static final native long new_Amount__SWIG_0(long jarg1, Unit jarg1_, double jarg2, double jarg3, int jarg4);
  public static final native long new_Amount__SWIG_1(long jarg1, Unit jarg1_, double jarg2, double jarg3);
  public static final native long new_Amount__SWIG_2(long jarg1, Unit jarg1_, double jarg2);
  public static final native long new_Amount__SWIG_3(long jarg1, Unit jarg1_);
  public static final native long new_Amount__SWIG_4();
  public static final native long new_AppBehavior();
  /**
   * The two ActiveItem pointers are positional and share the same type, so passing them in swapped
   * order still compiles. The int comes last.
   */
  public static final native long new_Arrow(long jarg1, ActiveItem jarg1_, long jarg2, ActiveItem jarg2_, int jarg3);
  public static final native long new_ArrowVec__SWIG_0();
  public static final native long new_ArrowVec__SWIG_1(long jarg1, long jarg2, Arrow jarg2_);
  public static final native long new_ArrowVec__SWIG_2(long jarg1);


  /**
   * Every method here is a native entry point with no Java body. Each one binds by name to a JNI
   * symbol of the form Java_com_zenvebex_perfectcommon_jni_coreJNI_<method>, where each
   * underscore in the method name is written as "_1". So new_ID binds to ..._coreJNI_new_1ID.
   * Renaming a method, this class or its package breaks that binding, and the first call then throws
   * UnsatisfiedLinkError. The native library must also be loaded before any of these methods is
   * called.
   */

  /**
   * A long parameter followed by an object of the same name plus "_" is a pair. The long carries
   * the native address. The object is passed alongside so its Java wrapper stays reachable until
   * the native call returns. Both halves must refer to the same object.
   */
  public final static native long new_ArrowVec__SWIG_3(long jarg1, ArrowVec jarg1_);

  public final static native long new_BLEDevice();

  /**
   * Vector constructors come in two forms: _SWIG_0 builds an empty vector, and _SWIG_1 takes a
   * single long as its only argument.
   */
  public final static native long new_BLEDeviceVector__SWIG_0();

  public final static native long new_BLEDeviceVector__SWIG_1(long jarg1);

  public final static native long new_BLEManager();

  public final static native long new_Browser();

  public final static native long new_BrowserInfoWebInterface();

  public final static native long new_BrowserItemVector__SWIG_0();

  public final static native long new_BrowserItemVector__SWIG_1(long jarg1);

  /**
   * A non-zero long returned by a new_ method is the address of a newly allocated native object.
   * The Java side cannot see inside it and must hold on to the value to reach that object again.
   */
  public final static native long new_BuildNotifications(long jarg1, AppContext jarg1_);

  public final static native long new_Cabinet(long jarg1, PerfectDB jarg1_);

  public final static native long new_Changes();

  public final static native long new_ChickenModeWebInterface();

  public final static native long new_Collection__SWIG_0();

  public final static native long new_Collection__SWIG_1(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, Date jarg7, String jarg8);

  /**
   * Deque constructors follow a fixed order. _SWIG_0 builds an empty deque. _SWIG_1 takes a count
   * and one element to fill it with. _SWIG_2 takes only a count. _SWIG_3 takes an existing deque's
   * address and wrapper, so it builds a separate deque from that one.
   */
  public final static native long new_ContainerDeque__SWIG_0();

  public final static native long new_ContainerDeque__SWIG_1(long jarg1, long jarg2, Container jarg2_);

  public final static native long new_ContainerDeque__SWIG_2(long jarg1);

  public final static native long new_ContainerDeque__SWIG_3(long jarg1, ContainerDeque jarg1_);

  public final static native long new_ContainerMap__SWIG_0();

  public final static native long new_ContainerQueryResult();

  public final static native long new_ContainerStatusDeque__SWIG_0();

  public final static native long new_ContainerStatusDeque__SWIG_1(long jarg1, long jarg2, EditRecipe.ContainerStatus jarg2_);

  public final static native long new_ContainerStatusDeque__SWIG_2(long jarg1);

  public final static native long new_ContainerStatusDeque__SWIG_3(long jarg1, ContainerStatusDeque jarg1_);

  /**
   * The four Container forms drop trailing arguments one step at a time: _SWIG_0 takes all eleven
   * values, _SWIG_1 omits the final double, and _SWIG_2 also omits the Unit pair. Any values left
   * out are supplied on the native side.
   */
  public final static native long new_Container__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8, long jarg9, Unit jarg9_, double jarg10);

  public final static native long new_Container__SWIG_1(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8, long jarg9, Unit jarg9_);

  public final static native long new_Container__SWIG_2(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8);

  public final static native long new_Container__SWIG_3(String jarg1);

  public final static native long new_ContainerMap__SWIG_1(long jarg1, ContainerMap jarg1_);

  public final static native long new_CustomError();

  public final static native long new_DevicesAvailableVector__SWIG_0();

  public final static native long new_DevicesAvailableVector__SWIG_1(long jarg1);

  public final static native long new_DietSetting__SWIG_0();

  public final static native long new_DietSetting__SWIG_1(long jarg1, Tag jarg1_, boolean jarg2);

  public final static native long new_DietSetting__SWIG_2(long jarg1, DietSetting jarg1_);

  public final static native long new_DietSettings__SWIG_0();

  public final static native long new_DietSettings__SWIG_1(long jarg1);

  public final static native long new_DietarySettings(long jarg1, PerfectDB jarg1_);

  public final static native long new_EditItem__SWIG_0(long jarg1, RecipeNode jarg1_);

  public final static native long new_EditItem__SWIG_1();

  public final static native long new_EditMealPlanItem();

  public final static native long new_EditMealPlan__SWIG_0(long jarg1, PerfectDB jarg1_);

  public final static native long new_EditMealPlan__SWIG_1(long jarg1, MealPlan jarg1_, boolean jarg2, long jarg3, PerfectDB jarg3_);

  public final static native long new_EditRecipe__SWIG_0(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);

  public final static native long new_EditRecipe_ContainerStatus();

  public final static native long new_EditRecipe__SWIG_1(long jarg1, PerfectDB jarg1_, boolean jarg2);

  public final static native long new_EditRecipe__SWIG_2(long jarg1, PerfectDB jarg1_);

  public final static native long new_ExpandCollapseResult();

  /**
   * Each FilterItem form drops the last String of the one before it, so _SWIG_2 stops after the
   * second int.
   */
  public final static native long new_FilterItem__SWIG_0(int jarg1, String jarg2, boolean jarg3, int jarg4, String jarg5, String jarg6);

  public final static native long new_FilterItem__SWIG_1(int jarg1, String jarg2, boolean jarg3, int jarg4, String jarg5);

  public final static native long new_FilterItem__SWIG_2(int jarg1, String jarg2, boolean jarg3, int jarg4);

  public final static native long new_FilterItemVector__SWIG_0();

  public final static native long new_FilterItemVector__SWIG_1(long jarg1);

  /**
   * The FlatRecipe forms always take the Recipe pair first. After that they take three, two, one
   * or no booleans, and the native side fills in whichever are missing.
   */
  public final static native long new_FlatRecipe__SWIG_0(long jarg1, Recipe jarg1_, boolean jarg2, boolean jarg3, boolean jarg4);

  public final static native long new_FlatRecipe__SWIG_1(long jarg1, Recipe jarg1_, boolean jarg2, boolean jarg3);

  public final static native long new_FlatRecipe__SWIG_2(long jarg1, Recipe jarg1_, boolean jarg2);

  public final static native long new_FlatRecipe__SWIG_3(long jarg1, Recipe jarg1_);

  public final static native long new_FunctorBoolean(long jarg1, FunctorBoolean jarg1_);

  public final static native long new_GettingStartedWebInterface();

  public final static native long new_HardwareProfiles__SWIG_0();

  public final static native long new_HardwareProfiles__SWIG_1(long jarg1, long jarg2, HardwareProfile jarg2_);

  public final static native long new_HardwareProfile();

  public final static native long new_HardwareProfiles__SWIG_2(long jarg1);

  public final static native long new_HardwareProfiles__SWIG_3(long jarg1, HardwareProfiles jarg1_);

  public final static native long new_ID(int jarg1);

  public final static native long new_IngredNode();

  public final static native long new_IngredNodeVector__SWIG_0();

  public final static native long new_IngredNodeVector__SWIG_1(long jarg1);

  public final static native long new_IngredientQueryResult();

  public final static native long new_IngredientDeque__SWIG_0();

  public final static native long new_IngredientDeque__SWIG_1(long jarg1, long jarg2, Ingredient jarg2_);

  public final static native long new_IngredientDeque__SWIG_2(long jarg1);

  public final static native long new_Ingredient__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8);

  public final static native long new_IngredientDeque__SWIG_3(long jarg1, IngredientDeque jarg1_);

  public final static native long new_Ingredient__SWIG_1(String jarg1);

  public final static native long new_IntDeque__SWIG_0();

  public final static native long new_IntDeque__SWIG_1(long jarg1, int jarg2);

  public final static native long new_IntDeque__SWIG_2(long jarg1);

  public final static native long new_IntDeque__SWIG_3(long jarg1, IntDeque jarg1_);

  public final static native long new_IntVector__SWIG_0();

  public final static native long new_IntVector__SWIG_1(long jarg1);

  public final static native long new_ItemTypeVisitor();

  public final static native long new_ListLocation__SWIG_0();

  public final static native long new_ListLocation__SWIG_1(int jarg1, long jarg2);

  public final static native long new_ItemDeque__SWIG_0();

  public final static native long new_ItemTag__SWIG_0(int jarg1);

  public final static native long new_ItemTag__SWIG_1();

  public final static native long new_ItemDeque__SWIG_1(long jarg1, long jarg2, Item jarg2_);

  public final static native long new_ItemDeque__SWIG_2(long jarg1);

  public final static native long new_ItemDeque__SWIG_3(long jarg1, ItemDeque jarg1_);

  public final static native long new_ItemPtrCompare();

  public final static native long new_ListLocation__SWIG_2(long jarg1, ListLocation jarg1_);

  public final static native long new_MealPlanDay();

  public final static native long new_MealPlanDayDeque__SWIG_0();

  public final static native long new_MealPlan(long jarg1, PerfectDB jarg1_);

  public final static native long new_MealPlanDayDeque__SWIG_1(long jarg1, long jarg2, MealPlanDay jarg2_);

  public final static native long new_MealPlanDayDeque__SWIG_2(long jarg1);

  public final static native long new_MealPlanDayDeque__SWIG_3(long jarg1, MealPlanDayDeque jarg1_);

  public final static native long new_MealPlanMeal();

  public final static native long new_MealPlanMealDeque__SWIG_0();

  public final static native long new_MealPlanMealDeque__SWIG_1(long jarg1, long jarg2, MealPlanMeal jarg2_);

  public final static native long new_MealPlanMealDeque__SWIG_2(long jarg1);

  public final static native long new_MealPlanMealDeque__SWIG_3(long jarg1, MealPlanMealDeque jarg1_);

  /**
   * The NameDescPhoto forms shorten one argument at a time. _SWIG_0 takes the int, six Strings and
   * a boolean, while _SWIG_8 takes nothing. The suffix number is exactly the count of trailing
   * arguments omitted.
   */
  public final static native long new_NameDescPhoto__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8);

  public final static native long new_NameDescPhoto__SWIG_1(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7);

  public final static native long new_NameDescPhoto__SWIG_2(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6);

  public final static native long new_NameDescPhoto__SWIG_3(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5);

  public final static native long new_NameDescPhoto__SWIG_4(int jarg1, String jarg2, String jarg3, String jarg4);

  public final static native long new_NameDescPhoto__SWIG_5(int jarg1, String jarg2, String jarg3);

  public final static native long new_NameDescPhoto__SWIG_6(int jarg1, String jarg2);

  public final static native long new_NameDescPhoto__SWIG_7(int jarg1);

  public final static native long new_NameDescPhoto__SWIG_8();

  public final static native long new_NutritionInfo();

  public final static native long new_NutritionItem();

  public final static native long new_NutritionItemsDequeue__SWIG_0();

  public final static native long new_PerfectAggregateCountdownTimer();

  public final static native long new_PerfectCountdownTimer__SWIG_0();

  public final static native long new_PerfectDB_user_installed_resource_t();

  public final static native long new_PerfectCountdownTimer__SWIG_1(float jarg1, float jarg2);

  public final static native long new_PerfectTimerDeque__SWIG_0();

  public final static native long new_PerfectDB_user_events_t();

  public final static native long new_PerfectTimerDeque__SWIG_1(long jarg1, long jarg2, PerfectCountdownTimer jarg2_);

  public final static native long new_PerfectTimerDeque__SWIG_2(long jarg1);

  public final static native long new_PerfectDB(String jarg1, String jarg2);

  public final static native long new_PerfectTimerDeque__SWIG_3(long jarg1, PerfectTimerDeque jarg1_);

  public final static native long new_PourEvent(float jarg1);

  public final static native long new_Preferences();

  public final static native long new_RecipeCard(long jarg1, Recipe jarg1_, long jarg2, PerfectDB jarg2_);

  public final static native long new_RecipeNodeDeque__SWIG_0();

  public final static native long new_RecipeNodeDeque__SWIG_1(long jarg1, long jarg2, RecipeNode jarg2_);

  public final static native long new_RecipeNodeDeque__SWIG_2(long jarg1);

  public final static native long new_RecipeNodeDeque__SWIG_3(long jarg1, RecipeNodeDeque jarg1_);

  public final static native long new_RecipeNode__SWIG_0();

  public final static native long new_RecipeNode__SWIG_1(long jarg1, Item jarg1_);

  public final static native long new_RecipeNode__SWIG_2(long jarg1, RecipeNode jarg1_);

  public final static native long new_RecipeQueryResult();

  public final static native long new_ReferenceTopic();

  public final static native long new_ReferenceTopics__SWIG_0();

  public final static native long new_ReferenceTopics__SWIG_1(long jarg1, long jarg2, ReferenceTopic jarg2_);

  public final static native long new_ReferenceTopics__SWIG_2(long jarg1);

  public final static native long new_ReferenceTopics__SWIG_3(long jarg1, ReferenceTopics jarg1_);

  public final static native long new_ScaleAvailable();

  public final static native long new_Scale_ScaleModelInfo();

  public final static native long new_Scale_ScaleProductInfo();

  public final static native long new_Scale_StabilityInfo();

  public final static native long new_ScalesAvailableVector__SWIG_0();

  public final static native long new_ScalesAvailableVector__SWIG_1(long jarg1);

  public final static native long new_NutritionItemsDequeue__SWIG_1(long jarg1, long jarg2, NutritionItem jarg2_);

  public final static native long new_NutritionItemsDequeue__SWIG_2(long jarg1);

  public final static native long new_NutritionItemsDequeue__SWIG_3(long jarg1, NutritionItemsDequeue jarg1_);

  public final static native long new_NutritionSummaryWebInterface();

  public final static native long new_RecipeShoppingList__SWIG_0();

  public final static native long new_RecipeShoppingList__SWIG_1(long jarg1, long jarg2, RecipeShoppingListEntry jarg2_);

  public final static native long new_RecipeShoppingList__SWIG_2(long jarg1);

  public final static native long new_RecipeShoppingList__SWIG_3(long jarg1, RecipeShoppingList jarg1_);

  public final static native long new_RecipeShoppingListEntry();

  public final static native long new_RecipeSounds();

  public final static native long new_RemoteSyncWebInterface();

  public final static native long new_RemoteSyncer(long jarg1, PerfectDB jarg1_, long jarg2, Preferences jarg2_, String jarg3);

  /**
   * A name such as RemoteSyncer_build_info_t refers to a nested native type. Its symbol escapes
   * every underscore, giving ..._new_1RemoteSyncer_1build_1info_1t.
   */
  public final static native long new_RemoteSyncer_build_info_t(int jarg1);

  public final static native long new_RemoteSyncer_recipe_user_settings_t(int jarg1);

  /**
   * _SWIG_0 through _SWIG_5 shrink from six arguments down to the int alone.
   */
  public final static native long new_Recipe__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6);

  public final static native long new_Recipe__SWIG_1(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5);

  public final static native long new_Recipe__SWIG_2(int jarg1, String jarg2, String jarg3, String jarg4);

  public final static native long new_Recipe__SWIG_3(int jarg1, String jarg2, String jarg3);

  public final static native long new_Recipe__SWIG_4(int jarg1, String jarg2);

  public final static native long new_Recipe__SWIG_5(int jarg1);

  public final static native long new_ShoppingListWebInterface();

  public final static native long new_StringDeque__SWIG_0();

  public final static native long new_StringDeque__SWIG_1(long jarg1, String jarg2);

  public final static native long new_StringDeque__SWIG_2(long jarg1);

  public final static native long new_StringDeque__SWIG_3(long jarg1, StringDeque jarg1_);

  public final static native long new_StringPairList__SWIG_0();

  public final static native long new_StringPairList__SWIG_1(long jarg1);

  public final static native long new_StringPair__SWIG_0();

  public final static native long new_StringPair__SWIG_1(String jarg1, String jarg2);

  public final static native long new_StringPair__SWIG_2(long jarg1, StringPair jarg1_);

  public final static native long new_StringVector__SWIG_0();

  public final static native long new_StringVector__SWIG_1(long jarg1);

  public final static native long new_TagPtrCmp();

  public final static native long new_TagQueryResult();

  public final static native long new_Tag__SWIG_0(String jarg1, String jarg2, int jarg3);

  public final static native long new_Tag__SWIG_1(String jarg1, String jarg2);

  public final static native long new_Tag__SWIG_2(String jarg1);

  public final static native long new_TagDeque__SWIG_0();

  public final static native long new_TagDeque__SWIG_1(long jarg1, long jarg2, Tag jarg2_);

  public final static native long new_TagDeque__SWIG_2(long jarg1);

  public final static native long new_TagDeque__SWIG_3(long jarg1, TagDeque jarg1_);

  public final static native long new_ToolList__SWIG_0();

  public final static native long new_ToolList__SWIG_1(long jarg1);

  public final static native long new_ToolQueryResult();

  public final static native long new_ToolDeque__SWIG_0();

  public final static native long new_ToolDeque__SWIG_1(long jarg1, long jarg2, Tool jarg2_);

  public final static native long new_ToolDeque__SWIG_2(long jarg1);

  public final static native long new_ToolDeque__SWIG_3(long jarg1, ToolDeque jarg1_);

  public final static native long new_Tool__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8);

  public final static native long new_Tool__SWIG_1(String jarg1);

  public final static native long new_UnitMap__SWIG_0();

  public final static native long new_UnitMap__SWIG_1(long jarg1, UnitMap jarg1_);

  public final static native long new_UnitDeque__SWIG_0();

  public final static native long new_UnitDeque__SWIG_1(long jarg1, long jarg2, Unit jarg2_);

  public final static native long new_UnitDeque__SWIG_2(long jarg1);

  public final static native long new_UnitDeque__SWIG_3(long jarg1, UnitDeque jarg1_);

  public final static native long new_UnitQueryResult();

  public final static native long new_UnitTypeMap__SWIG_0();

  public final static native long new_UnitTypeMap__SWIG_1(long jarg1, UnitTypeMap jarg1_);

  public final static native long new_Unit__SWIG_0(int jarg1, String jarg2, String jarg3, String jarg4, String jarg5, boolean jarg6);

  public final static native long new_Unit__SWIG_1(String jarg1);

  public final static native long new_UUIDVector__SWIG_0();

  public final static native long new_UUIDVector__SWIG_1(long jarg1);

  public final static native long new_ULongDeque__SWIG_0();

  public final static native long new_ULongDeque__SWIG_1(long jarg1, long jarg2);

  public final static native long new_ULongDeque__SWIG_2(long jarg1);

  public final static native long new_ULongDeque__SWIG_3(long jarg1, ULongDeque jarg1_);

  public final static native long new_UserAmount__SWIG_0(long jarg1, Unit jarg1_, double jarg2, int jarg3);

  public final static native long new_UserAmount__SWIG_1(long jarg1, Unit jarg1_, double jarg2);

  public final static native long new_WebViewInterface__SWIG_0();

  public final static native long new_WebViewInterface__SWIG_1(String jarg1);

  public final static native long new_available_device_t();

  public final static native long new_audio_data_t();

  public final static native long new_BlenderManager(long jarg1, BLEManager jarg1_);

  public final static native long new_MixerManager(long jarg1, BLEManager jarg1_);

  public final static native long new_standaloneScale();

  public final static native void record(boolean jarg1);

  public final static native String trim_whitespace(String jarg1);

  public final static native String user_dir();

  /**
   * The three number_string_nt forms go from value, int and boolean down to the value alone.
   * Shorter calls rely on native defaults for the missing arguments.
   */
  public final static native String number_string_nt__SWIG_0(double jarg1, int jarg2, boolean jarg3);

  public final static native String number_string_nt__SWIG_1(double jarg1, int jarg2);

  public final static native String number_string_nt__SWIG_2(double jarg1);

  public final static native String number_string__SWIG_0(double jarg1, int jarg2, boolean jarg3);

  public final static native String number_string__SWIG_1(double jarg1, int jarg2);

  public final static native String number_string__SWIG_2(double jarg1);

  /**
   * The precision overloads shrink the same way, from three arguments to just the double.
   */
  public final static native int precision__SWIG_0(double jarg1, int jarg2, int jarg3);

  public final static native int precision__SWIG_1(double jarg1, int jarg2);

  public final static native int precision__SWIG_2(double jarg1);

  public final static native String uppercase(String jarg1);

  /**
   * Each native overload of type_name has its own suffix, so the caller picks one by the wrapper
   * type of its argument.
   */
  public final static native String type_name__SWIG_0(long jarg1, Item jarg1_);

  public final static native String type_name__SWIG_1(long jarg1, Recipe jarg1_);

  public final static native String type_name__SWIG_2(long jarg1, Tag jarg1_);

  public final static native String rendered_action_node(long jarg1, RecipeNode jarg1_, long jarg2, Recipe jarg2_);

  public final static native long target_container_node(long jarg1, RecipeNode jarg1_);

  public final static native String reference_html(long jarg1, Item jarg1_, long jarg2, PerfectDB jarg2_);

  /**
   * parse_recipe always needs the text, the PerfectDB pair and the StringDeque pair. _SWIG_1 drops
   * the trailing boolean, and _SWIG_2 also drops the bare long.
   */
  public final static native long parse_recipe__SWIG_0(String jarg1, long jarg2, PerfectDB jarg2_, long jarg3, StringDeque jarg3_, long jarg4, boolean jarg5);

  public final static native long parse_recipe__SWIG_1(String jarg1, long jarg2, PerfectDB jarg2_, long jarg3, StringDeque jarg3_, long jarg4);

  public final static native long parse_recipe__SWIG_2(String jarg1, long jarg2, PerfectDB jarg2_, long jarg3, StringDeque jarg3_);

  public final static native void play(long jarg1, audio_data_t jarg1_);

  public final static native float normalized_to_scale(float jarg1, long jarg2, Unit jarg2_, float jarg3, int jarg4, long jarg5, Unit jarg5_);

  public final static native float roundTo(float jarg1, float jarg2);

  public final static native String read_file(String jarg1);

  public final static native float normalized(float jarg1, long jarg2, Unit jarg2_, long jarg3, Unit jarg3_);

  public final static native String resource_dir();

  /**
   * Methods ending in _get read a native global value on every call. Nothing here caches it, so
   * two calls can return different values if native code changed it in between.
   */
  public final static native long timer_get();

  public final static native long timer_start_get();

  public final static native long trojan_timer_get();

  public final static native long trojan_timer_start_get();

  public final static native long trojan_container_on_get();

  public final static native long trojan_container_off_get();

  public final static native long second();

  public final static native long teaspoon();

  public final static native long tablespoon();

  /**
   * recipe_upload always takes the Recipe pair. The three forms then pass three, two or one
   * Strings.
   */
  public final static native boolean recipe_upload__SWIG_0(long jarg1, Recipe jarg1_, String jarg2, String jarg3, String jarg4);

  public final static native boolean recipe_upload__SWIG_1(long jarg1, Recipe jarg1_, String jarg2, String jarg3);

  public final static native boolean recipe_upload__SWIG_2(long jarg1, Recipe jarg1_, String jarg2);

  public final static native void set_library_dir(String jarg1);

  /**
   * Methods whose names start with a type name, such as standaloneScale_, act on an existing
   * native object. That object's address and wrapper come first, and the remaining arguments
   * follow.
   */
  public final static native String standaloneScale_getBrowseCaption__SWIG_0(long jarg1, standaloneScale jarg1_, float jarg2, boolean jarg3, String jarg4, String jarg5, double jarg6);

  /**
   * This form is identical to _SWIG_0 except that it omits the final double.
   */
  public final static native String standaloneScale_getBrowseCaption__SWIG_1(long jarg1, standaloneScale jarg1_, float jarg2, boolean jarg3, String jarg4, String jarg5);

  public final static native long program();

  public final static native void standaloneScale_tare(long jarg1, standaloneScale jarg1_);

  public final static native String to_sentence(long jarg1, StringDeque jarg1_);

  public final static native String topic_html(String jarg1, long jarg2, Scale jarg2_, String jarg3);

  public final static native void set_resource_dir(String jarg1);

  public final static native String shopping_list_html(long jarg1, PerfectDB jarg1_);

  public final static native String step_button_html(long jarg1, ActiveItem jarg1_, long jarg2, PerfectDB jarg2_, String jarg3);

  public final static native void systemInit();

  /**
   * platform is split by suffix: _SWIG_0 takes no argument and returns a String, while _SWIG_1
   * takes a String and returns nothing.
   */
  public final static native String platform__SWIG_0();

  public final static native String recipeCardHTML(long jarg1, RecipeCard jarg1_, String jarg2);

  /**
   * recipe_note_image_directory takes a long, with an optional String in _SWIG_0. The plural
   * recipe_notes_ form takes either one String or nothing.
   */
  public final static native String recipe_note_image_directory__SWIG_0(long jarg1, String jarg2);

  public final static native String recipe_note_image_directory__SWIG_1(long jarg1);

  public final static native String recipe_notes_image_directory__SWIG_0(String jarg1);

  public final static native String recipe_notes_image_directory__SWIG_1();

  public final static native String temp_dir();

  public final static native long part();

  public final static native boolean speakerEnabled();

  public final static native void setInvertOutput(boolean jarg1);

  public final static native void setAmplifierPresent(boolean jarg1);

  public final static native void setDeadbandPct(float jarg1);

  public final static native void setDeadbandMin(float jarg1, float jarg2);

  public final static native long rotate();

  public final static native void platform__SWIG_1(String jarg1);

  /**
   * This reads a native float global, so it is subject to the same per-call read noted for the
   * other _get methods.
   */
  public final static native float small_amount_grams_get();

  public final static native void play_audio(long jarg1, audio_data_t jarg1_);

  public final static native long percent();

  public final static native long ounce();

  public final static native String nutrition_summary_html(long jarg1, NutritionInfo jarg1_, boolean jarg2, String jarg3, long jarg4, PerfectDB jarg4_);

  public final static native boolean platform_enabled();

  public final static native void platform_play(long jarg1, audio_data_t jarg1_);

  public final static native String prep_finish_block_html(long jarg1, Recipe jarg1_, boolean jarg2, String jarg3, String jarg4);

  public final static native String popupWebviewCommon(String jarg1);

  public final static native String piAuthorString_get();

  /**
   * Because this method is private, only code inside this class can invoke it.
   */
  private final static native void swig_module_init();
}
