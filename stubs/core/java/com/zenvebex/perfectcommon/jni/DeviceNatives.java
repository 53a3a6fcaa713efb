// Part of the stand-in for the app's native core: ScaleManager, Scale, the browse bar's standaloneScale,
// the BLEManager (its device table, and the Java director object the core drives) and its delegates.
package com.zenvebex.perfectcommon.jni;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class DeviceNatives extends PreferencesNatives {
    protected DeviceNatives() {}

    /** The native side of a BLEManager: the Java director object the core calls back, and the devices it has seen. */
    static final class Ble {
        volatile BLEManager director;
        /** The radio's state as the manager last signalled it (BLEManager.BLEState). */
        volatile int state;
        private final Map<String, BleDevice> devices = new LinkedHashMap<>();
        /** How long a device stays listed without advertising. */
        volatile int scanTimeout = 10000;

        List<BleDevice> devices() {
            synchronized (devices) {
                return new ArrayList<>(devices.values());
            }
        }

        boolean has(String id, UUID service) {
            synchronized (devices) {
                BleDevice d = devices.get(id);
                return d != null && d.services.contains(service);
            }
        }
    }

    /** A BLEDevice: an advertiser the BLEManager has seen. */
    static final class BleDevice {
        volatile String id = "";
        volatile String name = "";
        volatile float rssi;
        volatile long lastAdv;
        final Set<UUID> services = ConcurrentHashMap.newKeySet();
    }

    private static Devices.ScaleDev scale(long h) {
        return obj(h, Devices.ScaleDev.class);
    }

    private static Devices mgr(long h) {
        return obj(h, Devices.class);
    }

    // ---- ScaleManager ------------------------------------------------------------------------

    public static long ScaleManager_SWIGUpcast(long h) {
        return h;
    }

    public static void delete_ScaleManager(long h) {
        release(h);
    }

    public static void delete_BLEServiceManagerDelegate(long h) {
        release(h);
    }

    /** Borrowed; never 0 (the app calls it unchecked): the scale in use, or the last one used (at first the audio-jack one). */
    public static long ScaleManager_currentScale(long h, ScaleManager self) {
        return ref(mgr(h).current());
    }

    public static long ScaleManager_fskScale(long h, ScaleManager self) {
        return ref(mgr(h).fsk);
    }

    public static int ScaleManager_currentModel(long h, ScaleManager self) {
        return mgr(h).currentModel();
    }

    public static int ScaleManager_scaleState(long h, ScaleManager self) {
        return mgr(h).state();
    }

    // ---- Scale -------------------------------------------------------------------------------

    public static void delete_Scale(long h) {
        release(h);
    }

    public static int Scale_status(long h, Scale self) {
        return scale(h).status();
    }

    public static boolean Scale_is_connected(long h, Scale self) {
        return scale(h).connected;
    }

    public static boolean Scale_detected(long h, Scale self) {
        return scale(h).detected;
    }

    public static boolean Scale_supported(long h, Scale self) {
        return scale(h).supported;
    }

    public static float Scale_currentGrams(long h, Scale self) {
        return scale(h).net();
    }

    /** Zeroes the scale at the weight now on it. */
    public static void Scale_setTare__SWIG_1(long h, Scale self) {
        Devices.ScaleDev s = scale(h);
        if (!s.connected)
            return;
        s.tare = s.grams;
        Signals.emit("ScaleWeightChanged", st().devices);
    }

    public static void Scale_containerMode__SWIG_1(long h, Scale self, boolean on) {
        scale(h).containerMode = on;
    }

    public static boolean Scale_hasContainer(long h, Scale self) {
        return scale(h).hasContainer;
    }

    public static boolean Scale_batteryLow(long h, Scale self) {
        return scale(h).batteryLow;
    }

    public static boolean Scale_uses_tray(long h, Scale self) {
        return scale(h).usesTray;
    }

    public static int Scale_calibrate(long h, Scale self, int step) {
        Devices.ScaleDev s = scale(h);
        int before = s.status();
        int result = s.calibrate(step);
        st().devices.changed(s, before);
        return result;
    }

    public static boolean Scale_underweight(long h, Scale self) {
        return scale(h).status() == Devices.SCALE_UNDERWEIGHT;
    }

    public static boolean Scale_underweight_notified(long h, Scale self) {
        Devices.ScaleDev s = scale(h);
        boolean was = s.underweightNotified;
        s.underweightNotified = true;
        return was;
    }

    public static boolean Scale_canRename(long h, Scale self) {
        // Only a connected Bluetooth scale can be renamed; the audio-jack one has no name to change.
        Devices.ScaleDev s = scale(h);
        return s.connected && Devices.maxNameLen(s.model) > 0;
    }

    public static String Scale_nameWithout3CC(long h, Scale self) {
        return scale(h).name();
    }

    public static void Scale_setCustomName__SWIG_1(long h, Scale self, String name) {
        st().devices.rename(scale(h), name);
    }

    public static int Scale_maxCustomNameLen(int model) {
        return Devices.maxNameLen(model);
    }

    /** The translation key and drawable name of a scale: "scale_<product>_<model>", lower case. */
    public static String Scale_getProductModelName(int product, int model) {
        return ("scale_" + Scale.product_subtype_t.swigToEnum(product).name() + "_"
                + Scale.scale_model_t.swigToEnum(model).name()).toLowerCase(Locale.ROOT);
    }

    public static int Scale_calibration_state(long h, Scale self) {
        return scale(h).calibrationState;
    }

    // ---- standaloneScale ---------------------------------------------------------------------

    public static long new_standaloneScale() {
        return fresh(new Devices.Standalone());
    }

    public static void delete_standaloneScale(long h) {
        release(h);
    }

    /** The scale was just zeroed: the next caption shows the fresh reading rather than the held one. */
    public static void standaloneScale_tare(long h, standaloneScale self) {
        obj(h, Devices.Standalone.class).shown = Float.NaN;
    }

    /** The weight caption: grams with the grams format, else ounces with the ounces format (held within a display step). */
    public static String standaloneScale_getBrowseCaption__SWIG_1(long h, standaloneScale self, float grams, boolean showGrams,
                                                                  String gramsFormat, String ouncesFormat) {
        Devices.Standalone s = obj(h, Devices.Standalone.class);
        float g = s.show(grams, showGrams ? 1f : 2.83495f);
        return showGrams ? caption(gramsFormat, g, "%.0f g") : caption(ouncesFormat, g / 28.3495f, "%.1f oz");
    }
    private static String caption(String format, float value, String fallback) {
        String f = format == null || format.isEmpty() ? fallback : format;
        try {
            return String.format(Locale.getDefault(), f, value);
        } catch (IllegalFormatException e) {
            try {
                return String.format(Locale.getDefault(), f, Math.round(value));
            } catch (IllegalFormatException e2) {
                return String.format(Locale.getDefault(), fallback, value);
            }
        }
    }

    // ---- ScaleManager: the scales on offer ---------------------------------------------------

    /** Borrowed: the core keeps the list, refreshed as scales come and go. */
    public static long ScaleManager_availableScales(long h, ScaleManager self) {
        return ref(mgr(h).available);
    }

    public static boolean ScaleManager_toggleScaleConnection(long h, ScaleManager self, long index) {
        return mgr(h).toggle(index);
    }

    public static long connectAvailableScalesChanged(Object obj, String method, long emitter, ScaleManager emitter_) {
        return Signals.connect("AvailableScalesChanged", mgr(emitter), obj, method);
    }

    public static void AppContext_rescanForDevices__SWIG_1(long h, AppContext self) {
        st().devices.rescan();
    }

    /** The app's own empty list (ScalesAvailableAdapter starts with one). */
    public static long new_ScalesAvailableVector__SWIG_0() {
        return fresh(new Devices.AvailableList());
    }

    public static void delete_ScalesAvailableVector(long h) {
        release(h);
    }

    public static long ScalesAvailableVector_size(long h, ScalesAvailableVector self) {
        return obj(h, Devices.AvailableList.class).rows.size();
    }

    /** Borrowed: the row the list holds. */
    public static long ScalesAvailableVector_get(long h, ScalesAvailableVector self, int i) {
        List<Devices.Available> rows = obj(h, Devices.AvailableList.class).rows;
        if (i < 0 || i >= rows.size())
            throw new IndexOutOfBoundsException("vector index out of range");
        return ref(rows.get(i));
    }

    public static long ScaleAvailable_SWIGUpcast(long h) {
        return h;
    }

    public static void delete_ScaleAvailable(long h) {
        release(h);
    }

    public static void delete_available_device_t(long h) {
        release(h);
    }

    public static int ScaleAvailable_model_get(long h, ScaleAvailable self) {
        return obj(h, Devices.Available.class).scale.model;
    }

    public static int ScaleAvailable_product_get(long h, ScaleAvailable self) {
        return obj(h, Devices.Available.class).scale.product;
    }

    public static String available_device_t_name_get(long h, available_device_t self) {
        return obj(h, Devices.Available.class).scale.name();
    }

    public static String available_device_t_id_get(long h, available_device_t self) {
        return obj(h, Devices.Available.class).scale.id;
    }

    public static int available_device_t_connect_state_get(long h, available_device_t self) {
        return obj(h, Devices.Available.class).state;
    }

    // ---- BLEManager (director) ---------------------------------------------------------------

    /** The core keeps the manager for as long as the app runs, so delete_BLEManager frees nothing. */
    public static long new_BLEManager() {
        return ref(new Ble());
    }

    public static void delete_BLEManager(long h) {
        release(h);
    }

    public static void BLEManager_director_connect(BLEManager self, long h, boolean own, boolean weak) {
        obj(h, Ble.class).director = self;
    }

    private static Ble ble(long h) {
        return obj(h, Ble.class);
    }

    /** The plain BLEManager (a phone without Bluetooth LE) has no radio. */
    public static int BLEManager_state(long h, BLEManager self) {
        return Devices.BLE_UNSUPPORTED;
    }

    public static UUID BLEManager_BLEBaseUUID_get() {
        return Devices.BLE_BASE;
    }

    public static UUID BLEManager_DeviceInfoServBaseUUID_get() {
        return Devices.DEVICE_INFO;
    }

    public static UUID BLEManager_DeviceInfoServModelCharUUID_get() {
        return Devices.MODEL_CHAR;
    }

    public static UUID BLEManager_DeviceInfoServFWRevCharUUID_get() {
        return Devices.FW_CHAR;
    }

    public static UUID BLEManager_DeviceInfoServHWRevCharUUID_get() {
        return Devices.HW_CHAR;
    }

    public static UUID BLEManager_DeviceInfoServMfrCharUUID_get() {
        return Devices.MFR_CHAR;
    }

    public static UUID BLEManager_BatteryServBaseUUID_get() {
        return Devices.BATTERY;
    }

    public static UUID BLEManager_BatteryServLevelCharUUID_get() {
        return Devices.BATTERY_LEVEL;
    }

    public static String BLEManager_UUIDName(UUID u) {
        return Devices.uuidName(u);
    }

    public static int BLEManager_getScanTimeout(long h, BLEManager self) {
        return ble(h).scanTimeout;
    }

    public static void BLEManager_onBLEStateSignal(long h, BLEManager self, int state) {
        ble(h).state = state;
    }

    public static void BLEManager_addDevice(long h, BLEManager self, long dh, BLEDevice device) {
        BleDevice d = obj(dh, BleDevice.class);
        Ble b = ble(h);
        synchronized (b.devices) {
            b.devices.put(d.id, d);
        }
    }

    /** True when the device was listed (and is no longer). */
    public static boolean BLEManager_removeDevice(long h, BLEManager self, long dh, BLEDevice device) {
        BleDevice d = obj(dh, BleDevice.class);
        Ble b = ble(h);
        synchronized (b.devices) {
            return b.devices.remove(d.id, d);
        }
    }

    /** The manager keeps the device, so the wrapper's delete frees nothing. */
    public static long BLEManager_getDevice(long h, BLEManager self, String id) {
        Ble b = ble(h);
        synchronized (b.devices) {
            return ref(b.devices.get(id));
        }
    }

    /** Drops every device; the delegates hear of it through discoveredDevicesReset. */
    public static void BLEManager_resetDiscoveredDevices(long h, BLEManager self) {
        Ble b = ble(h);
        synchronized (b.devices) {
            b.devices.clear();
        }
        if (b.director != null)
            coreJNI.SwigDirector_BLEManager_discoveredDevicesReset(b.director);
    }

    /**
     * Drops the devices that have not advertised within the scan timeout and are not connected, and
     * returns the services they offered (an owned vector).
     */
    public static long BLEManager_expireDiscoveredDevices(long h, BLEManager self) {
        Ble b = ble(h);
        List<UUID> gone = new ArrayList<>();
        long now = android.os.SystemClock.uptimeMillis();
        List<BleDevice> old = new ArrayList<>();
        for (BleDevice d : b.devices())
            if (b.scanTimeout > 0 && now - d.lastAdv > b.scanTimeout
                    && (b.director == null || !coreJNI.SwigDirector_BLEManager_isDeviceConnected(b.director, d.id)))
                old.add(d);
        synchronized (b.devices) {
            for (BleDevice d : old) {
                b.devices.remove(d.id);
                for (UUID u : d.services)
                    if (!gone.contains(u))
                        gone.add(u);
            }
        }
        return fresh(gone);
    }

    public static void delete_UUIDVector(long h) {
        release(h);
    }

    public static long UUIDVector_size(long h, UUIDVector self) {
        return obj(h, List.class).size();
    }

    public static UUID UUIDVector_get(long h, UUIDVector self, int i) {
        List<?> l = obj(h, List.class);
        if (i < 0 || i >= l.size())
            throw new IndexOutOfBoundsException("vector index out of range");
        return (UUID) l.get(i);
    }

    // ---- BLEDevice ---------------------------------------------------------------------------

    /**
     * The app makes a BLEDevice only to add it to the manager at once (BLEManagerJB2.addToKnownDevices),
     * and the manager keeps it: its handle is stable, so no wrapper's delete frees it.
     */
    public static long new_BLEDevice() {
        return ref(new BleDevice());
    }

    public static void delete_BLEDevice(long h) {
        release(h);
    }

    public static void BLEDevice_id_set(long h, BLEDevice self, String id) {
        obj(h, BleDevice.class).id = id == null ? "" : id;
    }

    public static void BLEDevice_name_set(long h, BLEDevice self, String name) {
        obj(h, BleDevice.class).name = name == null ? "" : name;
    }

    public static void BLEDevice_rssi_set(long h, BLEDevice self, float rssi) {
        obj(h, BleDevice.class).rssi = rssi;
    }

    public static void BLEDevice_setLastAdvTime(long h, BLEDevice self) {
        obj(h, BleDevice.class).lastAdv = android.os.SystemClock.uptimeMillis();
    }

    public static boolean BLEDevice_hasService(long h, BLEDevice self, UUID u) {
        return obj(h, BleDevice.class).services.contains(u);
    }

    public static void BLEDevice_addService(long h, BLEDevice self, UUID u) {
        obj(h, BleDevice.class).services.add(u);
    }

    public static void BLEDevice_clearServices(long h, BLEDevice self) {
        obj(h, BleDevice.class).services.clear();
    }

    // ---- the ScaleManager as the BLE service delegate, the Scale as its device's delegate -----

    private static Ble appBle() {
        Object b = st().app.ble;
        return b instanceof Ble ? (Ble) b : null;
    }

    public static void BLEServiceManagerDelegate_updatedDiscoveredDevices(long h, BLEServiceManagerDelegate self, UUID service) {
        Ble b = appBle();
        if (b != null && Devices.SCALE_SERVICE.equals(service))
            mgr(h).discovered(b);
    }

    public static void BLEServiceManagerDelegate_connectedToDevice(long h, BLEServiceManagerDelegate self, UUID service, String id) {
        if (Devices.SCALE_SERVICE.equals(service))
            mgr(h).connected(id);
    }

    public static void BLEServiceManagerDelegate_disconnectedFromDevice(long h, BLEServiceManagerDelegate self, UUID service, String id,
                                                                        boolean peripheral) {
        if (Devices.SCALE_SERVICE.equals(service))
            mgr(h).disconnected(id);
    }

    public static void BLEServiceManagerDelegate_failedToConnectToDevice(long h, BLEServiceManagerDelegate self, UUID service, String id,
                                                                         int error) {
        if (Devices.SCALE_SERVICE.equals(service))
            mgr(h).disconnected(id);
    }

    /** Bluetooth came on: scan again for the scale; any other state ends the links it had. */
    public static void BLEServiceManagerDelegate_stateChanged(long h, BLEServiceManagerDelegate self, int state) {
        if (state == Devices.BLE_POWERED_ON)
            mgr(h).rescan();
    }

    public static void delete_BLEDeviceDelegate(long h) {
        release(h);
    }

    public static void BLEDeviceDelegate_readCharacteristic(long h, BLEDeviceDelegate self, UUID ch, byte[] data, boolean success) {
        if (success)
            st().devices.received(scale(h), ch, data == null ? null : data.clone());
    }

    public static void BLEDeviceDelegate_didWriteValueForCharacteristic(long h, BLEDeviceDelegate self, UUID ch, boolean success) {
        // A rename that the scale refused leaves the name it advertises: the core follows the scale.
        if (!success && Devices.NAME_CHAR.equals(ch))
            scale(h).customName = "";
    }

    public static void BLEDeviceDelegate_rssiUpdated(long h, BLEDeviceDelegate self, float rssi) {
        Ble b = appBle();
        if (b == null)
            return;
        synchronized (b.devices) {
            BleDevice d = b.devices.get(scale(h).id);
            if (d != null)
                d.rssi = rssi;
        }
    }
}
