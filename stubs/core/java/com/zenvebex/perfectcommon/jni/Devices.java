// Part of the stand-in for the app's native core: the ScaleManager and its scales. The audio-jack (FSK)
// scale is present while PlatformAudio has audio data enabled (a plugged headset with a microphone);
// Bluetooth scales are found, connected and read through the app's BLEManager (the director), and a
// scale's weight arrives as a notified value: 4 bytes, little-endian signed, in tenths of a gram.
package com.zenvebex.perfectcommon.jni;

import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Devices {
    /** Scale.scale_status_t */
    static final int SCALE_DISCONNECTED = 0, SCALE_DETECTED = 1, SCALE_UNSUPPORTED = 2, SCALE_CONNECTED = 3, SCALE_UNDERWEIGHT = 4;
    /** ScaleManager.ScaleState */
    static final int STATE_DISCONNECTED = 0, STATE_FSK_CONNECTED = 1, STATE_BLE_CONNECTING = 2, STATE_BLE_CONNECTED = 3;
    /** Scale.scale_model_t */
    static final int MODEL_NONE = 0, MODEL_FSK_HOLTEK = 1, MODEL_BLE_2_0 = 4;
    /** Scale.product_subtype_t */
    static final int PRODUCT_UNKNOWN = 0, PRODUCT_DRINK = 1;
    /** Scale.calibration_state_t */
    static final int NOT_CALIBRATED = 0, NOTHING_DOWN = 1, HAS_CONTAINER = 2;
    /** Scale.calibration_result_t */
    static final int CALIBRATE_OK = 0, CALIBRATE_NOT_STABLE = 1, CALIBRATE_CONTAINER_WEIGHT = 2, CALIBRATE_NOT_CONNECTED = 3,
            CALIBRATE_WRONG_MODE = 4;
    /** available_device_t.connect_state_t */
    static final int CS_NOTCONNECTED = 0, CS_CONNECTING = 1, CS_NOTSUPPORTED = 2, CS_CONNECTED = 3;
    /** BLEManager.BLEState */
    static final int BLE_UNSUPPORTED = 2, BLE_POWERED_ON = 5;

    /** A reading is stable once the weight has not moved by more than STABLE_G for STABLE_MS. */
    static final float STABLE_G = 1f;
    static final long STABLE_MS = 1000;
    /** Below the empty weight by more than this, the scale reads underweight. */
    static final float UNDERWEIGHT_G = 5f;
    /** The least a container must weigh to be calibrated as one. */
    static final float CONTAINER_MIN_G = 20f;
    /** The longest custom name a Bluetooth scale keeps. */
    static final int BLE_NAME_LEN = 16;
    static final int BATTERY_LOW_PERCENT = 20;

    static final UUID BLE_BASE = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb");
    static final UUID DEVICE_INFO = uuid16(0x180A), MODEL_CHAR = uuid16(0x2A24), FW_CHAR = uuid16(0x2A26),
            HW_CHAR = uuid16(0x2A27), MFR_CHAR = uuid16(0x2A29), BATTERY = uuid16(0x180F), BATTERY_LEVEL = uuid16(0x2A19);
    /** The scale's own service: the weight (notify) and its name (write). */
    static final UUID SCALE_SERVICE = UUID.fromString("7e5c0001-4f3a-4b6e-9a2d-5ca1e0000000"),
            WEIGHT_CHAR = UUID.fromString("7e5c0002-4f3a-4b6e-9a2d-5ca1e0000000"),
            NAME_CHAR = UUID.fromString("7e5c0003-4f3a-4b6e-9a2d-5ca1e0000000");

    static UUID uuid16(int id) {
        return new UUID(((long) (id & 0xffff)) << 32 | BLE_BASE.getMostSignificantBits(), BLE_BASE.getLeastSignificantBits());
    }

    /** A readable name of a service or characteristic (BLEManager.UUIDName). */
    static String uuidName(UUID u) {
        if (u == null)
            return "";
        if (u.equals(SCALE_SERVICE)) return "Scale";
        if (u.equals(WEIGHT_CHAR)) return "Weight";
        if (u.equals(NAME_CHAR)) return "Scale name";
        if (u.equals(DEVICE_INFO)) return "Device information";
        if (u.equals(BATTERY)) return "Battery";
        if (u.equals(BATTERY_LEVEL)) return "Battery level";
        if (u.equals(MODEL_CHAR)) return "Model number";
        if (u.equals(FW_CHAR)) return "Firmware revision";
        if (u.equals(HW_CHAR)) return "Hardware revision";
        if (u.equals(MFR_CHAR)) return "Manufacturer name";
        return u.toString();
    }

    /** A scale as the core sees it: its link state and the weight on it. It is also the BLEDeviceDelegate of its device. */
    static final class ScaleDev {
        final String id;
        final String defaultName;
        final int model;
        final int product;
        volatile String customName = "";
        volatile String firmware = "";
        volatile boolean detected;
        volatile boolean supported;
        volatile boolean connected;
        volatile boolean connecting;
        volatile float grams;
        volatile float tare;
        volatile long movedAt;
        volatile float emptyWeight;
        volatile float containerWeight;
        volatile boolean containerMode;
        volatile boolean hasContainer;
        volatile boolean batteryLow;
        volatile boolean usesTray;
        volatile boolean underweightNotified;
        volatile int calibrationState = NOT_CALIBRATED;

        ScaleDev(String id, String name, int model, int product) {
            this.id = id;
            this.defaultName = name;
            this.model = model;
            this.product = product;
        }

        String name() {
            return customName.isEmpty() ? defaultName : customName;
        }

        int status() {
            if (connected)
                return grams < (calibrationState == NOT_CALIBRATED ? 0f : emptyWeight) - UNDERWEIGHT_G ? SCALE_UNDERWEIGHT : SCALE_CONNECTED;
            if (detected)
                return supported ? SCALE_DETECTED : SCALE_UNSUPPORTED;
            return SCALE_DISCONNECTED;
        }

        float net() {
            return connected ? grams - tare : 0f;
        }

        /** A new weight from the scale; a move of more than STABLE_G restarts the stability clock. */
        void reading(float g) {
            if (Math.abs(g - grams) > STABLE_G)
                movedAt = SystemClock.uptimeMillis();
            grams = g;
        }

        boolean stable() {
            return SystemClock.uptimeMillis() - movedAt >= STABLE_MS;
        }

        /** Scale.calibrate: the empty weight with nothing down, then the container's weight on top of it. */
        int calibrate(int step) {
            if (!connected)
                return CALIBRATE_NOT_CONNECTED;
            if (step == HAS_CONTAINER && calibrationState == NOT_CALIBRATED)
                return CALIBRATE_WRONG_MODE;
            if (!stable())
                return CALIBRATE_NOT_STABLE;
            if (step == NOTHING_DOWN) {
                emptyWeight = grams;
                hasContainer = false;
                containerWeight = 0f;
            } else if (step == HAS_CONTAINER) {
                if (grams - emptyWeight < CONTAINER_MIN_G)
                    return CALIBRATE_CONTAINER_WEIGHT;
                containerWeight = grams - emptyWeight;
                hasContainer = true;
            } else {
                return CALIBRATE_WRONG_MODE;
            }
            tare = grams;
            calibrationState = step;
            underweightNotified = false;
            return CALIBRATE_OK;
        }

        /** In container mode the core finds the container itself: a weight that has settled on the calibrated, empty scale is the container, and is tared. */
        boolean findContainer() {
            return containerMode && !hasContainer && calibrationState != NOT_CALIBRATED && calibrate(HAS_CONTAINER) == CALIBRATE_OK;
        }
    }

    /** The browse bar's caption (standaloneScale): it holds the shown weight until the reading moves by a display step. */
    static final class Standalone {
        volatile float shown = Float.NaN;

        float show(float grams, float step) {
            if (Float.isNaN(shown) || Math.abs(grams - shown) >= step)
                shown = grams;
            return shown;
        }
    }

    /** One row of ScaleManager.availableScales (a ScaleAvailable, also its available_device_t). */
    static final class Available {
        final ScaleDev scale;
        final int state;

        Available(ScaleDev scale, int state) {
            this.scale = scale;
            this.state = state;
        }
    }

    /** The list ScaleManager.availableScales hands out (the core keeps it). */
    static final class AvailableList {
        volatile List<Available> rows = new ArrayList<>();
    }

    final ScaleDev fsk = new ScaleDev("", "Perfect Scale", MODEL_FSK_HOLTEK, PRODUCT_UNKNOWN);
    private final Map<String, ScaleDev> bleScales = new LinkedHashMap<>();
    final AvailableList available = new AvailableList();
    private volatile ScaleDev current = fsk;
    private volatile boolean delegateAdded;

    /** Never null: with nothing connected it is the last scale used (at first the unplugged audio-jack one). */
    ScaleDev current() {
        return current;
    }

    int state() {
        ScaleDev c = current;
        if (c.connected)
            return c == fsk ? STATE_FSK_CONNECTED : STATE_BLE_CONNECTED;
        synchronized (bleScales) {
            for (ScaleDev s : bleScales.values())
                if (s.connecting)
                    return STATE_BLE_CONNECTING;
        }
        return STATE_DISCONNECTED;
    }

    int currentModel() {
        ScaleDev c = current;
        return c.connected || c.detected ? c.model : MODEL_NONE;
    }

    static int maxNameLen(int model) {
        return model >= MODEL_BLE_2_0 ? BLE_NAME_LEN : 0;
    }

    private static CoreState st() {
        return CoreState.get();
    }

    private static BLEManager director() {
        Object b = st().app.ble;
        return b instanceof DeviceNatives.Ble ? ((DeviceNatives.Ble) b).director : null;
    }

    private long handle() {
        return Handles.of(this);
    }

    // ---- the audio-jack scale ------------------------------------------------------------------

    /** PlatformAudio enables audio data only with a plugged microphone: that is the audio-jack scale. */
    void audioData(boolean on) {
        int before = fsk.status();
        fsk.detected = on;
        fsk.supported = on;
        fsk.connected = on;
        if (on && !current.connected)
            current = fsk;
        changed(fsk, before);
        refreshAvailable();
    }

    // ---- Bluetooth scales ----------------------------------------------------------------------

    /** AppContext.rescanForDevices: with Bluetooth on, scans for the scale's service. */
    void rescan() {
        BLEManager ble = director();
        if (ble == null || coreJNI.SwigDirector_BLEManager_state(ble) == BLE_UNSUPPORTED)
            return;
        if (!delegateAdded)
            delegateAdded = coreJNI.SwigDirector_BLEManager_addManagerDelegate(ble, SCALE_SERVICE, handle());
        coreJNI.SwigDirector_BLEManager_setEnabled(ble, true);
        coreJNI.SwigDirector_BLEManager_startScanning(ble, SCALE_SERVICE);
    }

    /** The BLEManager's devices changed: the ones offering the scale's service are the available scales. */
    void discovered(DeviceNatives.Ble ble) {
        synchronized (bleScales) {
            for (DeviceNatives.BleDevice d : ble.devices())
                if (d.services.contains(SCALE_SERVICE) && !bleScales.containsKey(d.id))
                    bleScales.put(d.id, new ScaleDev(d.id, d.name, MODEL_BLE_2_0, PRODUCT_DRINK));
            // Scales no longer seen drop out, unless connected or connecting.
            bleScales.values().removeIf(s -> !s.connected && !s.connecting && !ble.has(s.id, SCALE_SERVICE));
        }
        refreshAvailable();
    }

    void refreshAvailable() {
        List<Available> rows = new ArrayList<>();
        if (fsk.detected)
            rows.add(new Available(fsk, fsk.connected ? CS_CONNECTED : CS_NOTSUPPORTED));
        synchronized (bleScales) {
            for (ScaleDev s : bleScales.values())
                rows.add(new Available(s, s.connected ? CS_CONNECTED : s.connecting ? CS_CONNECTING : CS_NOTCONNECTED));
        }
        available.rows = rows;
        Signals.emit("AvailableScalesChanged", this);
    }

    /** ScaleManager.toggleScaleConnection: connects the row's scale, or disconnects it when it is the connected one. */
    boolean toggle(long index) {
        List<Available> rows = available.rows;
        if (index < 0 || index >= rows.size())
            return false;
        ScaleDev s = rows.get((int) index).scale;
        BLEManager ble = director();
        if (s == fsk) {
            ScaleDev was = current;
            current = fsk;
            changedCurrent(was);
            return true;
        }
        if (ble == null)
            return false;
        if (s.connected || s.connecting) {
            coreJNI.SwigDirector_BLEManager_disconnectFromDevice(ble, s.id, Handles.of(s));
            disconnected(s);
            return true;
        }
        ScaleDev c = current;
        if (c != fsk && c.connected)
            coreJNI.SwigDirector_BLEManager_disconnectFromDevice(ble, c.id, Handles.of(c));
        s.connecting = coreJNI.SwigDirector_BLEManager_connectToDevice__SWIG_0(ble, s.id, Handles.of(s), SCALE_SERVICE);
        refreshAvailable();
        return s.connecting;
    }

    void connected(String id) {
        ScaleDev s;
        synchronized (bleScales) {
            s = bleScales.get(id);
        }
        if (s == null)
            return;
        int before = s.status();
        ScaleDev was = current;
        s.connecting = false;
        s.detected = true;
        s.supported = true;
        s.connected = true;
        current = s;
        BLEManager ble = director();
        if (ble != null)
            coreJNI.SwigDirector_BLEManager_setNotifyForCharacteristic(ble, id, SCALE_SERVICE, WEIGHT_CHAR, true);
        changed(s, before);
        if (was != s)
            changedCurrent(was);
        refreshAvailable();
    }

    void disconnected(String id) {
        ScaleDev s;
        synchronized (bleScales) {
            s = bleScales.get(id);
        }
        if (s != null)
            disconnected(s);
    }

    private void disconnected(ScaleDev s) {
        int before = s.status();
        s.connecting = false;
        s.connected = false;
        s.detected = false;
        s.calibrationState = NOT_CALIBRATED;
        changed(s, before);
        refreshAvailable();
    }

    /** A value the scale's device sent (notified or read). */
    void received(ScaleDev s, UUID ch, byte[] data) {
        if (data == null)
            return;
        if (WEIGHT_CHAR.equals(ch) && data.length >= 4) {
            int before = s.status();
            s.reading(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt() / 10f);
            BuildModel.Active build = st().building;
            if (s == current && build != null)
                build.weigh(s.net());
            if (s == current)
                Signals.emit("ScaleWeightChanged", this);
            changed(s, before);
            if (s.containerMode && !s.hasContainer)
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> settled(s), STABLE_MS);
        } else if (BATTERY_LEVEL.equals(ch) && data.length >= 1) {
            s.batteryLow = (data[0] & 0xff) < BATTERY_LOW_PERCENT;
            if (s == current)
                Signals.emit("BatteryStatus", this, s.batteryLow, data[0]);
        } else if (FW_CHAR.equals(ch)) {
            s.firmware = new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A reading has had time to settle: in container mode, a container found on the scale is tared and the app told. */
    private void settled(ScaleDev s) {
        int before = s.status();
        if (!s.connected || !s.findContainer())
            return;
        if (s == current)
            Signals.emit("ScaleWeightChanged", this);
        changed(s, before);
    }

    /** Scale.setCustomName: kept, and written to the scale, which advertises it from then on. */
    void rename(ScaleDev s, String name) {
        String n = name == null ? "" : name.trim();
        int max = maxNameLen(s.model);
        if (max == 0)
            return;
        if (n.length() > max)
            n = n.substring(0, max);
        s.customName = n;
        BLEManager ble = director();
        if (ble != null && s.connected)
            coreJNI.SwigDirector_BLEManager_writeData__SWIG_1(ble, s.id, SCALE_SERVICE, NAME_CHAR, n.getBytes(StandardCharsets.UTF_8));
        refreshAvailable();
    }

    /** Tells the app of a scale's new status: the scale's own signal, and the manager's for the current scale. */
    void changed(ScaleDev s, int before) {
        int now = s.status();
        if (now == before)
            return;
        Scale.scale_status_t e = Scale.scale_status_t.swigToEnum(now);
        Signals.emit("ScaleStatusChanged", s, e);
        if (s == current)
            Signals.emit("ScaleManagerStatusChanged", this, e);
        BuildModel.Active build = st().building;
        if (build != null) {
            build.checkNotifications();
            // with or without a scale to measure it, the active item shows or hides its Next button
            BuildModel.Item active = build.active;
            if (active != null)
                build.itemChanged(active, false, true);
        }
    }

    private void changedCurrent(ScaleDev was) {
        if (was != current && was.status() != current.status())
            Signals.emit("ScaleManagerStatusChanged", this, Scale.scale_status_t.swigToEnum(current.status()));
    }
}
