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

}
