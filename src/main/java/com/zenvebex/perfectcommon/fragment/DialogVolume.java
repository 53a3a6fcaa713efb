/*
 * Shows the current audio volume as an on/off icon and a level image, and dismisses itself 1.5
 * seconds after the last update. While the dialog has focus and a scale is connected, volume key
 * presses go to changeVolume, which steps the volume by 0.1 or toggles mute, stores the result in
 * the preferences and refreshes the display, restarting the timer. Pausing or dismissing cancels
 * any pending auto-dismiss.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.core;

public class DialogVolume extends DialogFragment {

    private static final String LOG_TAG = "DialogVolume";
    private ImageView ivVolumeState;
    private ImageView ivVolumeLevel;
    private Handler mHandler = new Handler();
    /**
     * Negative means not muted; otherwise it holds the volume to restore on the next mute press.
     */
    private float muteVolume = -1;

    private final Runnable doDismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Use a blank window background when shown as a dialog
        if (getDialog()!= null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.blank);
        }
        View v = inflater.inflate(R.layout.dialog_volume, container);
        ivVolumeState = (ImageView) v.findViewById(R.id.ivVolumeState);
        ivVolumeLevel = (ImageView) v.findViewById(R.id.ivVolumeLevel);

        // Handle volume keys while a scale is connected
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns false, leaving the key to default handling, when no scale is connected,
                // the dialog is hidden, the event is not a key-down, or the key is not a volume
                // key.
                return (PerfectCommon.scale != null) &&
                        PerfectCommon.scale.currentScale().is_connected() &&
                        isVisible() &&
                        (event.getAction() == KeyEvent.ACTION_DOWN) &&
                        changeVolume(keyCode);
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        showVolume();
    }

    @Override
    public void onPause() {
        mHandler.removeCallbacks(doDismiss);
        // The dialog does not outlive a pause.
        this.dismiss();
        super.onPause();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mHandler.removeCallbacks(doDismiss);
        super.onDismiss(dialog);
    }

    public boolean changeVolume(int keyCode) {
        float newVolume;
        float volume = core.audio_getVolume();
        switch (keyCode) {
        case KeyEvent.KEYCODE_VOLUME_UP:
            // Pressing up or down clears any remembered mute volume, so mute afterwards starts a
            // fresh mute; 0.5 becomes 0.6 on up.
            newVolume = volume + 0.1f;
            muteVolume = -1;
            break;

        case KeyEvent.KEYCODE_VOLUME_DOWN:
            newVolume = volume - 0.1f;
            muteVolume = -1;
            break;

        case KeyEvent.KEYCODE_VOLUME_MUTE:
            // First mute press saves, say, 0.7 and sets 0; the next mute press restores 0.7.
            if (muteVolume < 0.0f) {
                newVolume = 0.0f;
                muteVolume = volume;
            } else {
                newVolume = muteVolume;
                muteVolume = -1;
            }
            break;

        default:
            return false;
        }
        // Uses the value audio_setVolume returns, not the requested one, for storage and logging.
        newVolume = core.audio_setVolume(newVolume);
        PerfectCommon.coreAppContext.getPreferences().setMVolume(newVolume);
        Log.d(LOG_TAG, String.format("New volume: %f", newVolume));
        showVolume();
        return true;
    }

    private void showVolume() {
        if (ivVolumeLevel != null) {
            // Converts volume to a 0-to-10 style level, so 0.64 rounds to 6; zero selects the off
            // icon.
            int volume = Math.round(core.audio_getVolume() * 10.0f);
            ivVolumeLevel.setImageLevel(volume);
            ivVolumeState.setImageResource(volume > 0 ? R.drawable.volume_on : R.drawable.volume_off);
            mHandler.removeCallbacks(doDismiss);
            // Restarting the delay on each change keeps the dialog open while keys are being
            // pressed.
            mHandler.postDelayed(doDismiss, 1500);
        }
    }
}
