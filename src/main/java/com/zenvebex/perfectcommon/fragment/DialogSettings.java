/*
 * Shows the app's configuration options and keeps each control in step with the shared Preferences
 * object. onCreateView inflates the layout and looks up the views; onResume copies preference
 * values into them via updateView and connects a native preferences-saved signal so updateView
 * runs again after later saves, and onPause disconnects it. Each control's listener writes its
 * value to the preferences, saves, and reports a "Config" checkpoint. Turning on nutrition
 * tracking and choosing a blender go through a child activity, and their outcome is applied in
 * onActivityResult.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.BaseActivity;
import com.zenvebex.perfectcommon.activity.BlenderSelectActivity;
import com.zenvebex.perfectcommon.activity.NutritionTrackingActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Preferences;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.region_t;

import java.util.Locale;

/**
 * Dialog that lets the user set configuration options
 */
public class DialogSettings extends DialogFragment {

    /**
     * Tag callers can use when adding or finding this fragment.
     */
    public static final String FRAGMENT_TAG = "settings_dialog";

    // The app preferences
    private Preferences prefs;

    // Handle of the preferences-saved connection
    private long hPrefsChanged = 0;

    // Views for configuration
    private Switch swAutoAdvance;
    private Switch swAutoStartTimer;
    private Switch swPreventSleep;
    private Switch swTogglePersonalBlender;
    private Switch swTrackNutrition;
    private RadioGroup rgUnits;
    private RadioGroup rgOven;
    private TextView tvAutoTare;
    private SeekBar sbAutoTare;
    private TextView tvBlenderModel;

    // Listener for a dismiss event
    private DialogInterface.OnDismissListener oDL;

    /**
     * The four simple switch listeners share one pattern: store the new state, save at once, and
     * report it as "on" or "off"; they are attached only by updateView.
     */
    final CompoundButton.OnCheckedChangeListener autoAdvance = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            prefs.setMAutoAdvance(isChecked);
            prefs.save();
            PerfectCommon.checkpoint_hit("Config", "autoadvance", isChecked ? "on" : "off");
        }
    };

    final CompoundButton.OnCheckedChangeListener autoStart = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            prefs.setMAutoStartTimer(isChecked);
            prefs.save();
            PerfectCommon.checkpoint_hit("Config", "autotimer", isChecked ? "on" : "off");
        }
    };

    final CompoundButton.OnCheckedChangeListener preventSleep = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            prefs.setMPreventSleep(isChecked);
            prefs.save();
            PerfectCommon.checkpoint_hit("Config", "preventsleep", isChecked ? "on" : "off");
        }
    };

    final CompoundButton.OnCheckedChangeListener personalBlender = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            prefs.setMPersonalBlenderToggled(isChecked);
            prefs.save();
            PerfectCommon.checkpoint_hit("Config", "invertblender", isChecked ? "on" : "off");
        }
    };

    /**
     * Turning the switch on does not set the preference here: it starts NutritionTrackingActivity
     * with action "connect", and the preference is set only when its result comes back. Turning it
     * off saves false immediately.
     */
    final CompoundButton.OnCheckedChangeListener trackNutrition = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            if (isChecked) {
                // Request access when user enables nutrition tracking
                Bundle b = new Bundle();
                b.putString("action", "connect");
                Intent i = new Intent(getActivity(), NutritionTrackingActivity.class);
                i.putExtras(b);
                // The request code is a resource id so onActivityResult can tell this request from
                // the blender selection.
                startActivityForResult(i, R.id.check_track_nutrition_request);
            } else {
                prefs.setMNutritionTrackingToggled(false);
                prefs.save();
            }
            // Reports the switch state the user chose, before the child activity has answered.
            PerfectCommon.checkpoint_hit("Config", "nutritiontrackingtoggled", isChecked ? "on" : "off");
        }
    };

    /**
     * Maps the checked radio button to a region; any other id, such as the -1 a cleared group
     * reports, returns without touching the preferences.
     */
    final RadioGroup.OnCheckedChangeListener units = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rg, int checkedId) {
            region_t region;
            switch (checkedId) {
            case R.id.rbUseUS:
                region = region_t.US;
                break;

            case R.id.rbUseUSGram:
                region = region_t.US_GRAM_WEIGHT;
                break;

            case R.id.rbUseMetric:
                region = region_t.METRIC;
                break;

            default:
                return;
            }
            // Saves and reports only on a real change, so checking the button for the region
            // already stored does nothing.
            if (prefs.getMRegion() != region) {
                prefs.setMRegion(region);
                prefs.save();
                PerfectCommon.checkpoint_hit("Config", "units", region.toString().toLowerCase(Locale.US));
            }
        }
    };
    final RadioGroup.OnCheckedChangeListener oven = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any id other than rbConvection, including rbStandard, stores false.
            prefs.setMUseConvectionOven(checkedId == R.id.rbConvection);
            prefs.save();
            PerfectCommon.checkpoint_hit("Config", "oven", checkedId == R.id.rbConvection ? "convection" : "standard");
        }
    };
    final SeekBar.OnSeekBarChangeListener autoTare = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Not needed
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Not needed
        }

        // Runs on every step of a drag, so each intermediate value is saved and reported, not just
        // the final one.
        @Override
        public void onProgressChanged(SeekBar seekBar, final int progress,
                                      boolean fromUser) {
            // Progress is taken as whole seconds; 0 shows the disabled text.
            if (tvAutoTare != null) {
                updateAutoTareTime(progress);
            }
            prefs.setMAutoTareTimeSec(progress);
            prefs.save();
            // The reported value is read back from the preferences as a float.
            PerfectCommon.checkpoint_hit("Config", "AutoTare",
                    Float.toString(prefs.getMAutoTareTimeSec()));
        }
    };

    @Override
    /**
     * Initialize view elements and set up listeners to things
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to the container; the framework adds the returned view itself.
        View v = inflater.inflate(R.layout.dialog_settings, container, false);

        // Use a blank window background when shown as a dialog
        if (getDialog() != null && getDialog().getWindow() != null) {
            // With no dialog the fragment is embedded in an activity, so the view's own background
            // is dropped instead.
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.blank);
        } else  {
            // Otherwise drop the view's own background
            v.setBackground(null);
        }

        // Give BaseActivity a chance to intercept keys
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).interceptKeys(v);
        }

        // The listeners use this field, so they must not run before onCreateView; updateView
        // attaches them only after this point.
        prefs = PerfectCommon.coreAppContext.getPreferences();

        // Set views
        swAutoAdvance = (Switch) v.findViewById(R.id.swAutoAdvance);
        swAutoStartTimer = (Switch) v.findViewById(R.id.swAutoStartTimer);
        swPreventSleep = (Switch) v.findViewById(R.id.swPreventSleep);
        swTogglePersonalBlender = (Switch) v.findViewById(R.id.swTogglePersonalBlender);
        swTrackNutrition = (Switch) v.findViewById(R.id.swTrackNutrition);
        // On unsupported devices the preference is forced off before updateView shows it; it is
        // not saved at this point.
        if (swTrackNutrition != null && !NutritionTrackingActivity.isGoogleFitSupported(getActivity())) {
            prefs.setMNutritionTrackingToggled(false);//Mark preference to false
        }

        rgUnits = (RadioGroup) v.findViewById(R.id.rgUnits);
        rgOven = (RadioGroup) v.findViewById(R.id.rgOven);
        tvAutoTare = (TextView) v.findViewById(R.id.tvAutoTare);
        sbAutoTare = (SeekBar) v.findViewById(R.id.sbAutoTare);

        View btnBlenderSelect = v.findViewById(R.id.btnBlenderSelect);
        if (btnBlenderSelect != null) {
            btnBlenderSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the portrait variant of the selection screen when the app runs in
                    // portrait mode.
                    Intent intent = new Intent(getActivity(),
                            PerfectCommon.portraitMode ?
                            BlenderSelectActivity.P.class : BlenderSelectActivity.class);
                    startActivityForResult(intent, R.id.select_blender_request);
                }
            });
        }
        tvBlenderModel = (TextView)v.findViewById(R.id.tvBlenderModel);

        // Set up button click listener
        View btnClose = v.findViewById(R.id.btnClose);
        // The close button only makes sense when shown as a dialog; embedded, it is hidden.
        if (btnClose != null) {
            if (getDialog() != null) {
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                btnClose.setVisibility(View.GONE);
            }
        }

        return v;
    }

    @Override
    /**
     * Update view from preferences and update if preferences change
     */
    public void onResume() {
        super.onResume();
        updateView();
        // The slot is named by string, so renaming updateView would break this connection. The
        // returned handle is kept for onPause.
        hPrefsChanged = core.connectPreferencesSaved(this, "updateView",
                PerfectCommon.coreAppContext.getPreferences());
    }

    @Override
    /**
     * Disconnect signals
     */
    public void onPause() {
        super.onPause();
        // The value returned by disconnectSlot replaces the handle, so a later onResume starts
        // from a fresh connection.
        hPrefsChanged = core.disconnectSlot(hPrefsChanged);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismiss to a listener set through setOnDismissListener, if any.
        if (oDL != null) {
            oDL.onDismiss(dialog);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case R.id.check_track_nutrition_request: {
                // Local variable shadows the field but refers to the same preferences obtained
                // from the core context.
                Preferences prefs = PerfectCommon.coreAppContext.getPreferences();
                // Only a cancelled result counts as failure; any other result code turns tracking
                // on.
                if (resultCode == Activity.RESULT_CANCELED) {
                    // The switch listener is attached here, so this also runs its off branch,
                    // which saves false and reports "off".
                    swTrackNutrition.setChecked(false);//Undo visual update
                    prefs.setMNutritionTrackingToggled(false);
                    Toast.makeText(getActivity(), R.string.track_nutrition_unsupported,
                            Toast.LENGTH_LONG).show();
                } else {
                    prefs.setMNutritionTrackingToggled(true);
                }
                prefs.save();
                break;
            }
            case R.id.select_blender_request: {
                // Label and personal-blender switch are refreshed only when a blender was actually
                // chosen.
                if (resultCode == Activity.RESULT_OK) {
                    if (tvBlenderModel != null) {
                        String label = String.format(getResources().getString(R.string.model_label),
                                PerfectCommon.coreAppContext.lastBlenderProfile().getName());
                        tvBlenderModel.setText(label);
                        updatePersonalBlender();
                    }
                }
                break;
            }
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Synchronize view with preferences
     */
    private void updateView() {
        // Each control has its listener removed before its value is set and re-attached
        // afterwards, so copying stored values into the views is not handled as a user edit that
        // saves again.
        Preferences prefs = PerfectCommon.coreAppContext.getPreferences();
        if (swAutoAdvance != null) {
            swAutoAdvance.setOnCheckedChangeListener(null);
            swAutoAdvance.setChecked(prefs.getMAutoAdvance());
            swAutoAdvance.setOnCheckedChangeListener(autoAdvance);
        }
        if (swAutoStartTimer != null) {
            swAutoStartTimer.setOnCheckedChangeListener(null);
            swAutoStartTimer.setChecked(prefs.getMAutoStartTimer());
            swAutoStartTimer.setOnCheckedChangeListener(autoStart);
        }
        if (swPreventSleep != null) {
            swPreventSleep.setOnCheckedChangeListener(null);
            swPreventSleep.setChecked(prefs.getMPreventSleep());
            swPreventSleep.setOnCheckedChangeListener(preventSleep);
        }
        if (swTogglePersonalBlender != null) {
            swTogglePersonalBlender.setOnCheckedChangeListener(null);
            swTogglePersonalBlender.setChecked(prefs.getMPersonalBlenderToggled());
            swTogglePersonalBlender.setOnCheckedChangeListener(personalBlender);
        }
        if (swTrackNutrition != null) {
            swTrackNutrition.setOnCheckedChangeListener(null);
            swTrackNutrition.setChecked(prefs.getMNutritionTrackingToggled());
            swTrackNutrition.setOnCheckedChangeListener(trackNutrition);
        }
        if (rgUnits != null) {
            rgUnits.setOnCheckedChangeListener(null);
            region_t region = prefs.getMRegion();
            // A region with no matching button leaves the group's selection as it was.
            switch (region) {
            case US:
                rgUnits.check(R.id.rbUseUS);
                break;

            case METRIC:
                rgUnits.check(R.id.rbUseMetric);
                break;

            case US_GRAM_WEIGHT:
                rgUnits.check(R.id.rbUseUSGram);
                break;

            default:
                break;
            }
            rgUnits.setOnCheckedChangeListener(units);
        }
        if (rgOven != null) {
            rgOven.setOnCheckedChangeListener(null);
            rgOven.check(prefs.getMUseConvectionOven() ? R.id.rbConvection : R.id.rbStandard);
            rgOven.setOnCheckedChangeListener(oven);
        }
        if (tvAutoTare != null) {
            // The stored seconds are a float and the cast truncates, so 2.7 shows and positions as
            // 2.
            updateAutoTareTime((int) prefs.getMAutoTareTimeSec());
        }
        if (sbAutoTare != null) {
            sbAutoTare.setOnSeekBarChangeListener(null);
            sbAutoTare.setProgress((int) prefs.getMAutoTareTimeSec());
            sbAutoTare.setOnSeekBarChangeListener(autoTare);
        }
        if (tvBlenderModel != null) {
            String label = String.format(getResources().getString(R.string.model_label),
                    PerfectCommon.coreAppContext.lastBlenderProfile().getName());
            tvBlenderModel.setText(label);
            // Runs after the label so the switch reflects the current blender profile.
            updatePersonalBlender();
        }
    }

    /**
     * Positive values fill the portion_auto_tare format, so 5 is shown with 5 seconds; zero or
     * less shows the disabled text.
     */
    private void updateAutoTareTime(int progress) {
        if (progress > 0) {
            String format = getResources().getString(R.string.portion_auto_tare);
            tvAutoTare.setText(String.format(format, progress));
        } else {
            tvAutoTare.setText(R.string.portion_auto_tare_disabled);
        }
    }

    /**
     * Check if the new profile is the personal blender profile and override the
     * personal blender setting if needed.
     */
    private void updatePersonalBlender() {
        if (swTogglePersonalBlender != null) {
            // For the "personal" profile the switch is forced on and locked. Its listener is
            // attached at this point, so if it was off the change is saved as well.
            if (PerfectCommon.coreAppContext.lastBlenderProfile().getId().equals("personal")) {
                swTogglePersonalBlender.setChecked(true);
                swTogglePersonalBlender.setEnabled(false);
            } else {
                // Other profiles only unlock the switch; its checked state is left as it was.
                swTogglePersonalBlender.setEnabled(true);
            }
        }
    }

    /**
     * Set a listener for a dismiss event
     * @param oDL The OnDismissListener
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener oDL) {
        this.oDL = oDL;
    }
}
