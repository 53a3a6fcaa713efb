/*
 * Drives the audio link to an FSK scale over the headset jack. It decides whether the microphone
 * can be used, configures the native audio core, and watches headset plug events to turn audio
 * data on or off. Callers call pause, resume and poll regularly; poll steps through recording
 * presets and two FSK frequencies until a scale stays connected. Devices listed in the whitelist
 * skip that search and use a fixed preset instead. When a scale is detected, the music stream
 * volume is raised for transmission and put back when the scale disconnects.
 */
package com.zenvebex.perfectcommon.general;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.core;

import java.util.HashMap;
import java.util.HashSet;

class PlatformAudio {

    private static final String LOG_TAG = "PlatformAudio";

    private Context context;
    private boolean hasMicAccess;
    private boolean deviceHasMic;
    private AudioManager audioManager;
    static private final int SL_ANDROID_RECORDING_PRESET_GENERIC = 1;
    static private final int SL_ANDROID_RECORDING_PRESET_VOICE_RECOGNITION = 3;
    static private final int SL_ANDROID_RECORDING_PRESET_VOICE_COMMUNICATION = 4;

    /**
     * Search order for devices not in the whitelist; recordingPresetIdx indexes this array,
     * starting at voice recognition.
     */
    static private final int[] RECORDING_PRESETS = {
            SL_ANDROID_RECORDING_PRESET_VOICE_RECOGNITION,
            SL_ANDROID_RECORDING_PRESET_GENERIC,
            SL_ANDROID_RECORDING_PRESET_VOICE_COMMUNICATION
    };
    private int recordingPresetIdx = 0;

    private boolean fskFrequencyHigh = true;

    private boolean isPaused = true;
    private boolean isHeadsetAvailable = false;
    private long hScaleChangeCallback = 0;
    /**
     * Counts complete passes through RECORDING_PRESETS during the search; Integer.MAX_VALUE marks
     * a confirmed connection, which stops both the search and resets on headset changes.
     */
    private int cycleCount;
    private Scale fskScale;
    /**
     * Set once poll has seen the scale detected, so losing it again triggers an immediate mode
     * change instead of waiting for SCALE_SEARCH_TIME.
     */
    private boolean scaleWasDetected = false;
    /**
     * Tracks whether setTransmitVolume ran, so a disconnect restores the volume only after it was
     * raised.
     */
    private boolean scaleDetected = false;
    private long searchStart;
    private static final long SCALE_CONNECTED_TIME = 5000; // 5 seconds
    private static final long SCALE_SEARCH_TIME = 1500; // 1.5 seconds
    private static final int MODE_CYCLE_LIMIT = 32;
    /**
     * Music stream volume saved before transmitting; -1 means nothing has been saved, and
     * restoreVolume then does nothing.
     */
    private int lastVolume = -1;
    private static final int VOLUME_RETRY_TIME = 2500;
    private final Handler mHandler = new Handler();

    private final DevicePreset whitelistPreset;
    private boolean headsetReceiverRegistered = false;

    private static class DevicePreset {
        int recordingPreset;
        /**
         * A negative value is an offset below the stream maximum: with a maximum of 15, -1 gives
         * 14 (see getTransmitVolume).
         */
        int transmitVolume; // 0 is the same as max

        DevicePreset(int mode, int volume) {
            recordingPreset = mode;
            transmitVolume = volume;
        }

        DevicePreset(int mode) {
            this(mode, 0);
        }
    }

    /**
     * Any device from a manufacturer listed here is treated as having no usable microphone,
     * whatever the package manager reports.
     */
    private static final HashSet<String> MFR_BLACKLIST = new HashSet<String>() {{
               add("Amazon");
           }};

    private static final HashSet<String> DEVICE_BLACKLIST = new HashSet<String>() {
        {
        }
    };

    /**
     * Keyed by Build.MODEL; a match turns on the core's automatic FSK handling and fixes the
     * recording preset, so poll skips the search on these models.
     */
    private static final HashMap<String, DevicePreset> DEVICE_WHITELIST = new HashMap<String, DevicePreset>() {
        {
            put("KFASWI", new DevicePreset(SL_ANDROID_RECORDING_PRESET_GENERIC));
            put("Xoom", new DevicePreset(SL_ANDROID_RECORDING_PRESET_VOICE_RECOGNITION, -1));
            put("GT-I9152", new DevicePreset(SL_ANDROID_RECORDING_PRESET_VOICE_RECOGNITION));
            put("GT-N7100", new DevicePreset(SL_ANDROID_RECORDING_PRESET_GENERIC));
            put("SM-T310", new DevicePreset(SL_ANDROID_RECORDING_PRESET_GENERIC));
            put("SM-T320", new DevicePreset(SL_ANDROID_RECORDING_PRESET_GENERIC, -1));
            put("SM-T530NU", new DevicePreset(SL_ANDROID_RECORDING_PRESET_VOICE_RECOGNITION, -1));
            put("SM-T230NU", new DevicePreset(SL_ANDROID_RECORDING_PRESET_GENERIC));
            put("SM-T560NU", new DevicePreset(SL_ANDROID_RECORDING_PRESET_GENERIC));
            put("SM-T550", new DevicePreset(SL_ANDROID_RECORDING_PRESET_GENERIC));
            put("SM-T350", new DevicePreset(SL_ANDROID_RECORDING_PRESET_GENERIC));
        }
    };

    PlatformAudio(Context ctx) {
        // deviceHasMic ignores the RECORD_AUDIO permission, unlike hasMicAccess, so it reports
        // hardware capability even before the permission is granted.
        deviceHasMic = (ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE) &&
                        !MFR_BLACKLIST.contains(Build.MANUFACTURER) &&
                        !DEVICE_BLACKLIST.contains(Build.MODEL));
        context = ctx;
        hasMicAccess = false;
        // With access granted, this call already registers the headset receiver and sets
        // headsetReceiverRegistered, so the registration below is skipped. whitelistPreset is
        // still unassigned here and reads as null.
        queryHasMicAccess();

        whitelistPreset = DEVICE_WHITELIST.get(Build.MODEL);

        audioManager = ((AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE));

		core.audio_init(true);
        if (!hasMicAccess) {
            Log.d(LOG_TAG, "No Mic feature found; recording disabled");
        } else {
            // Repeats the preset setup now that whitelistPreset is known, replacing what
            // queryHasMicAccess applied with a null preset.
            if (whitelistPreset != null) {
                core.SetFskAuto(true);
                core.audio_platformSetRecordingPreset(whitelistPreset.recordingPreset);
            } else {
                core.SetFskAuto(false);
                setFskFreq(fskFrequencyHigh);
                core.audio_platformSetRecordingPreset(RECORDING_PRESETS[recordingPresetIdx]);
            }

            final IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);

            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                        int state = intent.getIntExtra("state", -1);
                        // A missing microphone extra defaults to 1, so a plug event without it
                        // counts as a headset with a microphone.
                        int microphone = intent.getIntExtra("microphone", 1);
                        boolean mic = microphone == 1;
                        switch (state) {
                            case 0:
                                Log.d(LOG_TAG, "Headset is unplugged");
                                headsetAvailable(false);
                                break;
                            case 1:
                                Log.d(LOG_TAG, "Headset is plugged. Microphone: " + mic + " Name: " + intent.getStringExtra("name"));
                                // A headset plugged in without a microphone is treated like no
                                // headset, since no audio data can be received from it.
                                headsetAvailable(mic);
                                break;
                            default:
                                Log.d(LOG_TAG, "I have no idea what the headset state is");
                        }
                    }
                }
            };

            if (!headsetReceiverRegistered)
                ctx.registerReceiver(receiver, filter);
        }
    }

    /**
     * Can be called again later, for example after the permission is granted; the core setup and
     * receiver registration run only when access changes from false to true.
     */
    void queryHasMicAccess() {
        boolean origAccess = hasMicAccess;
        PackageManager pmanager = context.getPackageManager();
        hasMicAccess = (pmanager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE) &&
                        pmanager.checkPermission(Manifest.permission.RECORD_AUDIO, context.getPackageName()) ==
                        PackageManager.PERMISSION_GRANTED &&
                        !MFR_BLACKLIST.contains(Build.MANUFACTURER) &&
                        !DEVICE_BLACKLIST.contains(Build.MODEL));
        if (hasMicAccess && !origAccess) {
            if (whitelistPreset != null) {
                core.SetFskAuto(true);
                core.audio_platformSetRecordingPreset(whitelistPreset.recordingPreset);
            } else {
                core.SetFskAuto(false);
                setFskFreq(fskFrequencyHigh);
                core.audio_platformSetRecordingPreset(RECORDING_PRESETS[recordingPresetIdx]);
            }
            final IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);

                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                            int state = intent.getIntExtra("state", -1);
                            int microphone = intent.getIntExtra("microphone", 1);
                            boolean mic = microphone == 1;
                            switch (state) {
                                case 0:
                                    Log.d(LOG_TAG, "Headset is unplugged");
                                    headsetAvailable(false);
                                    break;
                                case 1:
                                    Log.d(LOG_TAG, "Headset is plugged. Microphone: " + mic + " Name: " + intent.getStringExtra("name"));
                                    headsetAvailable(mic);
                                    break;
                                default:
                                    Log.d(LOG_TAG, "I have no idea what the headset state is");
                            }
                        }
                    }
                };



            context.registerReceiver(receiver, filter);
            headsetReceiverRegistered = true;
        }
    }

    boolean hasMicAccess() {
        return hasMicAccess;
    }

    boolean deviceHasMic() {
        return deviceHasMic;
    }

    void setFskScale(Scale scale) {
        fskScale = scale;
    }

    void pause()
    {
        isPaused = true;
        setPlatform();
    }

    void resume()
    {
        isPaused = false;
        setPlatform();
    }

    /**
     * Must be called repeatedly. It searches only while access, a headset, no whitelist entry,
     * resumed state and a scale are all present. Every SCALE_SEARCH_TIME without detection it
     * switches mode; after a detected scale stays for SCALE_CONNECTED_TIME, the current preset is
     * reported once.
     */
    void poll()
    {
        if (hasMicAccess && isHeadsetAvailable && whitelistPreset == null && !isPaused && fskScale != null)
        {
            long currTime = SystemClock.elapsedRealtime();

            if (!fskScale.detected())   // did we fail to connect?
            {
                if (scaleWasDetected || currTime - searchStart > SCALE_SEARCH_TIME)
                {
                    cycleConnectMode();
                    searchStart = currTime;
                    scaleWasDetected = false;
                }
            }
            else
            {
                scaleWasDetected = true;

                // A detected scale that is supported but not yet connected keeps resetting the
                // timer, so the five-second confirmation counts only once it connects or turns out
                // to be unsupported.
                if (!fskScale.is_connected() && fskScale.supported())
                {
                    searchStart = currTime;
                }
                else if (currTime - searchStart > SCALE_CONNECTED_TIME && cycleCount < MODE_CYCLE_LIMIT)
                {
                    cycleCount = Integer.MAX_VALUE;  // marks the successful connection so the search stops
                    int preset = RECORDING_PRESETS[recordingPresetIdx];
                    PerfectCommon.checkpoint_hit("Hardware", "AndroidRecordingPreset", Build.MODEL, preset);

                    Log.d(LOG_TAG, "Connected with preset " + preset + " freq " + (fskFrequencyHigh ? "high" : "low"));
                }
            }
        }
    }

    private void headsetAvailable(boolean available) {
        // Leaves the counter alone after a confirmed connection (MAX_VALUE), so replugging the
        // same headset does not restart the search.
        if (isHeadsetAvailable != available && cycleCount < Integer.MAX_VALUE)
            cycleCount = 0; // reset our counter when changing headset
        isHeadsetAvailable = available;
        setPlatform();
    }

    /**
     * Applies pause, headset and mic state to the native core. Audio data flows only when a
     * headset with a microphone is present, recording started, and not paused. Errors thrown by
     * the core calls are rethrown as RuntimeException carrying the pause state.
     */
    private void setPlatform() {
        try {
        if (core.audio_platformEnable(!isPaused)) {
            core.audio_platformPlayback(!isPaused);
            boolean recording = hasMicAccess && core.audio_platformRecord(!isPaused);
            if (isHeadsetAvailable && recording && !isPaused) {
                // Drops any previous status callback before connecting a new one, so repeated
                // calls do not stack callbacks on the scale.
                hScaleChangeCallback = core.disconnectSlot(hScaleChangeCallback);
                if (fskScale != null)
                    hScaleChangeCallback = core.connectScaleStatusChanged(this, "onScaleStatusChanged", fskScale);
                core.audio_enableData(true);
                // Restarts the poll search timer so the first mode change waits a full
                // SCALE_SEARCH_TIME after data starts.
                searchStart = SystemClock.elapsedRealtime();
                Log.d(LOG_TAG, "Enabled Audio Data");
            }
            else {
                core.audio_enableData(false);
                hScaleChangeCallback = core.disconnectSlot(hScaleChangeCallback);
                Log.d(LOG_TAG, "Disabled Audio Data");
            }
        }
        } catch (Error e) {
            throw new RuntimeException("Error setting audio platform, paused=" + isPaused, e);
        }
    }

    /**
     * Toggles the frequency on every call but advances the preset only when switching back to
     * high, so each preset is tried at both frequencies. One pass over three presets takes six
     * calls; at 1.5 seconds each, 32 passes take about 288 seconds, after which only the frequency
     * keeps toggling.
     */
    private void cycleConnectMode() {
        fskFrequencyHigh = !fskFrequencyHigh;
        setFskFreq(fskFrequencyHigh);
        if (cycleCount < MODE_CYCLE_LIMIT && fskFrequencyHigh) {    // only cycle presets on the high frequency
            recordingPresetIdx++;
            if (recordingPresetIdx >= RECORDING_PRESETS.length) {
                recordingPresetIdx = 0;
                cycleCount++;
                if (cycleCount >= MODE_CYCLE_LIMIT)
                    Log.d(LOG_TAG, "Correct mode not found after " + cycleCount + "tries. Halting search");
            }
            setRecordingPreset(RECORDING_PRESETS[recordingPresetIdx]);
        }
        Log.d(LOG_TAG, "Set preset to " + RECORDING_PRESETS[recordingPresetIdx] + " freq: " + (fskFrequencyHigh ? "high" : "low"));
    }

    /**
     * Recording is stopped around the preset change, and restarted afterwards.
     */
    private void setRecordingPreset(int preset) {
        try {
            core.audio_platformRecord(false);
            core.audio_platformSetRecordingPreset(preset);
            core.audio_platformRecord(true);
        } catch (Error e) {
            throw new RuntimeException("Error setting recording preset=" + preset + ", cycle=" + cycleCount, e);
        }
    }

    private void setFskFreq(boolean high) {
         if (high)
             core.SetFskHigh();
         else
             core.SetFskLow();
    }

    /**
     * Invoked by the native core through the name given to connectScaleStatusChanged in
     * setPlatform, so renaming it breaks the callback.
     */
    private void onScaleStatusChanged(Scale.scale_status_t status) {
        if(status == Scale.scale_status_t.SCALE_DETECTED ) {
            setTransmitVolume();
            scaleDetected = true;
        } else if (status == Scale.scale_status_t.SCALE_DISCONNECTED) {
            if(scaleDetected) {
                restoreVolume();
                scaleDetected = false;
            }
        }
    }

    /**
     * Starts from the whitelist volume, or 0 without a whitelist entry; values of 0 or below are
     * added to the stream maximum, so 0 means full volume.
     */
    private int getTransmitVolume() {
        int vol = 0;

        if(whitelistPreset!= null) {
            vol = whitelistPreset.transmitVolume;
        }

        if(vol <= 0) {
            vol += audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }

        return vol;
    }

    private void setTransmitVolume() {
        // Saves the user's volume before overriding it so restoreVolume can return to it after
        // disconnect.
        lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        int v = getTransmitVolume();

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, v, 0);

        // Schedules a check that raises the volume again if something has lowered it since.
        mHandler.postDelayed(volumeRetry, VOLUME_RETRY_TIME);
    }

    private void restoreVolume() {
        if(lastVolume >= 0) {
            // Cancels a pending retry first so it cannot raise the volume again after it has been
            // restored.
            mHandler.removeCallbacks(volumeRetry);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lastVolume, 0);
        }
    }

    /**
     * Reapplies the transmit volume every VOLUME_RETRY_TIME while the stream is below target; once
     * it is at or above target, it stops rescheduling itself.
     */
    private Runnable volumeRetry = new Runnable() {
        @Override
        public void run() {

            int targetVolume = getTransmitVolume();
            int v = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            if(v < targetVolume) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0);
                mHandler.postDelayed(this, VOLUME_RETRY_TIME);
            }
        }
    };
}
