// Part of the stand-in for the app's native core: ScaleManager, Scale, the browse bar's standaloneScale
// and the BLEManager director object.
package com.zenvebex.perfectcommon.jni;

import java.util.IllegalFormatException;
import java.util.Locale;

class DeviceNatives extends PreferencesNatives {
    protected DeviceNatives() {}

    /** The native side of a BLEManager: the Java director object the core calls back. */
    static final class Ble {
        volatile BLEManager director;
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

    /** Borrowed; never 0 (the app calls it unchecked), the unplugged audio-jack scale when nothing is connected. */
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
        return s.connected && s != st().devices.fsk;
    }

    public static String Scale_nameWithout3CC(long h, Scale self) {
        return scale(h).name;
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

    /** Tares the caption at the weight last shown. */
    public static void standaloneScale_tare(long h, standaloneScale self) {
        Devices.Standalone s = obj(h, Devices.Standalone.class);
        s.offset = s.last;
    }

    /** The weight caption: grams with the grams format, else ounces with the ounces format. */
    public static String standaloneScale_getBrowseCaption__SWIG_1(long h, standaloneScale self, float grams, boolean showGrams,
                                                                  String gramsFormat, String ouncesFormat) {
        Devices.Standalone s = obj(h, Devices.Standalone.class);
        s.last = grams;
        float net = grams - s.offset;
        return showGrams ? caption(gramsFormat, net, "%.0f g") : caption(ouncesFormat, net / 28.3495f, "%.1f oz");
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
}
