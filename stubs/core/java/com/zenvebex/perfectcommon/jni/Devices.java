// Part of the stand-in for the app's native core: the ScaleManager and its scales. Here the only
// scale is the audio-jack (FSK) one, with no device plugged in; the Bluetooth scale comes later.
package com.zenvebex.perfectcommon.jni;

final class Devices {
    /** Scale.scale_status_t */
    static final int SCALE_DISCONNECTED = 0, SCALE_DETECTED = 1, SCALE_UNSUPPORTED = 2, SCALE_CONNECTED = 3, SCALE_UNDERWEIGHT = 4;
    /** ScaleManager.ScaleState */
    static final int STATE_DISCONNECTED = 0, STATE_FSK_CONNECTED = 1, STATE_BLE_CONNECTING = 2, STATE_BLE_CONNECTED = 3;
    /** Scale.scale_model_t */
    static final int MODEL_NONE = 0, MODEL_FSK_HOLTEK = 1;
    /** Scale.calibration_state_t: not calibrating */
    static final int CALIBRATION_IDLE = 0;

    /** A scale as the core sees it: its link state and the weight on it. */
    static final class ScaleDev {
        final String name;
        final int model;
        volatile boolean detected;
        volatile boolean supported;
        volatile boolean connected;
        volatile float grams;
        volatile float tare;
        volatile boolean containerMode;
        volatile boolean hasContainer;
        volatile boolean batteryLow;
        volatile boolean usesTray;
        volatile boolean underweightNotified;
        volatile int calibrationState = CALIBRATION_IDLE;

        ScaleDev(String name, int model) {
            this.name = name;
            this.model = model;
        }

        int status() {
            if (connected)
                return grams - tare < 0 ? SCALE_UNDERWEIGHT : SCALE_CONNECTED;
            if (detected)
                return supported ? SCALE_DETECTED : SCALE_UNSUPPORTED;
            return SCALE_DISCONNECTED;
        }

        float net() {
            return connected ? grams - tare : 0f;
        }
    }

    /** The browse bar's own tare (standaloneScale), independent of the scale's. */
    static final class Standalone {
        volatile float offset;
        volatile float last;
    }

    final ScaleDev fsk = new ScaleDev("Perfect Scale", MODEL_FSK_HOLTEK);
    private volatile ScaleDev current = fsk;

    /** Never null: with nothing connected it is the (unplugged) audio-jack scale. */
    ScaleDev current() {
        return current;
    }

    int state() {
        ScaleDev c = current;
        if (c.connected)
            return c == fsk ? STATE_FSK_CONNECTED : STATE_BLE_CONNECTED;
        return STATE_DISCONNECTED;
    }

    int currentModel() {
        ScaleDev c = current;
        return c.connected || c.detected ? c.model : MODEL_NONE;
    }
}
