/*
 * Lets the user set a custom time, oven temperature or microwave power, and turntable rotation for
 * the active recipe step, or revert it to the recipe's values. onActivityCreated binds the step
 * and calls loadAmounts, which fills the pickers and the switch from the step's node. It also
 * computes the shared custom flag, which any later user edit sets. OK writes the picker values
 * back as user amounts when custom is true and removes them otherwise. Defaults reloads the node
 * values with custom cleared.
 */
package com.zenvebex.perfectcommon.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.ActiveStep;
import com.zenvebex.perfectcommon.jni.Amount;
import com.zenvebex.perfectcommon.jni.RecipeNode;
import com.zenvebex.perfectcommon.jni.Unit;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.view.NumberPickerView;

public class DialogBakeConfig extends BaseEditDialogFragment implements NumberPicker.OnValueChangeListener, CompoundButton.OnCheckedChangeListener {
	static final int kPowerInc = 10;
	static final int kNumPower = 10;
	/**
	 * Power labels "10" to "100"; picker row r means (r+1)*10 percent, so row 4 is 50.
	 */
	static final String kPowers[] = new String[kNumPower];
	static final int kTempInc = 5; 
	static final int kNumTemps = 150;
	/**
	 * Temperature labels "0" to "745"; picker row r means r*5 degrees, so row 70 is 350.
	 */
	static final String kTemps[] = new String[kNumTemps];

	static { 
	    for (int i=0;i<kNumPower;i++) { 
	        kPowers[i] = Integer.toString((i+1) * kPowerInc);
	    }
	    for (int i=0;i<kNumTemps;i++) kTemps[i] = Integer.toString(i * kTempInc);
	}
	private NumberPickerView npHours;
	private NumberPickerView npMinutes;
	private NumberPickerView npSeconds;
	private NumberPickerView npTemperature;
	private Switch swRotate;
	private Button btnDefaults;
	private Button btnOk;
	private Button btnCancel;
	private TextView tvTemperature;
	private ActiveStep mStep;
	private boolean usePower;	// True if cooking in a microwave, false for oven
	private boolean custom;	// True if user has customized the step
	
	public DialogBakeConfig() {
		fullWidth = true;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dialog_config_bake, container);
		tvTemperature = (TextView) v.findViewById(R.id.tvTemperature);
		btnCancel = (Button) v.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.hideSoftKeyboard(getActivity(), v.getWindowToken());
				DialogBakeConfig.this.dismiss();
			}
		});
		npHours = (NumberPickerView) v.findViewById(R.id.npHours);
		npHours.setMinValue(0);
		// The last hour is excluded from the range; for example, a limit of 36000 seconds would
		// give hours 0 to 9.
		npHours.setMaxValue(core.getKMaxSeconds()/3600 - 1);
		npHours.setWrapSelectorWheel(false);
		npMinutes = (NumberPickerView) v.findViewById(R.id.npMinutes);
		npMinutes.setMinValue(0);
		npMinutes.setMaxValue(59);
		npMinutes.setWrapSelectorWheel(false);
		npSeconds = (NumberPickerView) v.findViewById(R.id.npSeconds);
		npSeconds.setMinValue(0);
		npSeconds.setMaxValue(59);
		npSeconds.setWrapSelectorWheel(false);
		npTemperature = (NumberPickerView) v.findViewById(R.id.npTemperature);
		// The maximum and the displayed labels are set in loadAmounts, because they depend on
		// whether the step is a microwave step.
		npTemperature.setMinValue(0);
		swRotate = (Switch) v.findViewById(R.id.swRotate);
		btnOk = (Button) v.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
	            npHours.clearFocus();	// Make sure if user didn't click out that the right value was used
	            npMinutes.clearFocus();
	            npSeconds.clearFocus();
	            npTemperature.clearFocus();
				Util.hideSoftKeyboard(getActivity(), v.getWindowToken());
				// When nothing was customised, the user amounts are dropped so the step uses the
				// recipe's own values again.
				if (custom) {
					// For example, 1 h 20 min 5 s gives 3600 + 1200 + 5 = 4805 seconds.
					int totalseconds = npHours.getValue()*3600 + npMinutes.getValue()*60 + npSeconds.getValue();
					int temperature = npTemperature.getValue();
					// Picker rows are converted back to real values: power row 4 becomes 50, and
					// temperature row 70 becomes 350.
					if (usePower)
						temperature = (temperature+1) * kPowerInc;
					else
						temperature = temperature * kTempInc;
					mStep.setUserTimerTemp(totalseconds, temperature, swRotate.isChecked());
				} else { 
					mStep.removeUserAmounts();
				}
				DialogBakeConfig.this.dismiss();
			}
		});
		btnDefaults = (Button) v.findViewById(R.id.btnDefault);
		btnDefaults.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
	            npHours.clearFocus();	// Make sure if user didn't click out that the right value was used
	            npMinutes.clearFocus();
	            npSeconds.clearFocus();
	            npTemperature.clearFocus();
				Util.hideSoftKeyboard(getActivity(), v.getWindowToken());
				// This only resets the pickers and clears custom; the step keeps its user amounts
				// until OK removes them.
				loadAmounts(true);				
			}
		});
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The step must be set before loadAmounts reads its node; the views already exist because
		// onCreateView runs first.
		mStep = PerfectCommon.getActiveRecipe().getActiveItem().asStep();
		loadAmounts(false);
	}
	
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// Any picker move marks the step as customised and enables Defaults.
		custom = true;
		btnDefaults.setEnabled(true);;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		custom = true;
		btnDefaults.setEnabled(true);;
	}

	private void loadAmounts(boolean defaults) { 
		// Listeners are detached so the setValue and setChecked calls below are not taken as user
		// edits; setChecked would otherwise fire onCheckedChanged and set custom.
		npHours.setOnValueChangedListener(null);
		npMinutes.setOnValueChangedListener(null);
		npSeconds.setOnValueChangedListener(null);
		npTemperature.setOnValueChangedListener(null);
		swRotate.setOnCheckedChangeListener(null);
		RecipeNode node = mStep.getNode();
		usePower = node.action().name().equals("microwave");
		// A reset clears custom; otherwise the current value is kept, and each use_user_amount
		// result below can only turn it on.
		custom = !defaults & custom;
		if (usePower) { 
        	npTemperature.setMaxValue(kPowers.length-1);
        	npTemperature.setDisplayedValues(kPowers);
        	Amount a;
			if (node.has_amount(Amount.category_t.POWER)) {
        		a = node.amount(Amount.category_t.POWER);
			} else { 
				// With no power amount on the node, 100 percent is assumed, which selects row 9.
				a = new Amount(); 
				a.setAmount(100);
				a.setUnit(core.percent());
			}
			// use_user_amount is consulted only when not resetting, and a true result marks the
			// dialog custom.
			if (!defaults) custom |= node.use_user_amount(a);
			// For example, 100 gives row 9, 55 gives floor(5.5) - 1 = 4 (shown as 50), and 5 would
			// give -1, so it is clamped to row 0.
			int row = Math.max(0, (int) Math.floor(a.getAmount() / kPowerInc) - 1);
			npTemperature.setValue(row);
			tvTemperature.setText(R.string.power);
		} else {
        	npTemperature.setMaxValue(kTemps.length-1);
        	npTemperature.setDisplayedValues(kTemps);
			// Oven temperature comes from an earlier node that carries a temperature amount, not
			// from this step's node.
			RecipeNode tnode = mStep.getActiveRecipe().getRecipe().prev_node_with_amount(node, Amount.category_t.DEFAULT, Unit.type_t.TEMPERATURE);
			if (tnode != null) {
				Amount a = tnode.amount();
				if (!defaults) custom |= tnode.use_user_amount(a);
				if (a.getUnit().unit_type() == Unit.type_t.TEMPERATURE) {
					// For example, 350 gives row 70, and 352 is also truncated to row 70.
					int row = (int) Math.floor(a.getAmount()) / kTempInc;
					npTemperature.setValue(row);
					switch (a.getUnit().name()) {
					case "fahrenheit degree":
						tvTemperature.setText(R.string.temperature_f);
						break;
					case "celsius degree":
						tvTemperature.setText(R.string.temperature_c);
						break;					
					default:
						tvTemperature.setText(R.string.temperature);
						break;					
					}
				}
			} else { 
				// With no earlier temperature node, the picker cannot be used.
				npTemperature.setEnabled(false);
			}
		}
        npTemperature.setInputType(InputType.TYPE_CLASS_NUMBER);
		npTemperature.setWrapSelectorWheel(false);

		Amount a = node.amount();
		if (!defaults) custom |= node.use_user_amount(a);
		if (a.getUnit().unit_type() == Unit.type_t.TIME) {
			// A range amount is represented by its end value; -1 means there is no end, so the
			// single amount is used. For example, 4805 splits into 1 h, 20 min, 5 s.
			int totalSeconds = (int)((a.getAmount_end() != -1)?a.getAmount_end():a.getAmount());
			npHours.setValue(totalSeconds / 3600); totalSeconds %= 3600;
			npMinutes.setValue(totalSeconds / 60); totalSeconds %= 60;
			npSeconds.setValue(totalSeconds);
		}
		// The SPECIAL amount holds rotation; its unit is set to rotate before the user-amount
		// check, but only when not resetting.
		a = node.amount(Amount.category_t.SPECIAL);
		if (!defaults) { 
			a.setUnit(core.rotate());
			custom |= node.use_user_amount(a);
		}
		// Any positive amount turns rotation on.
		swRotate.setChecked(a.getAmount() > 0);
		btnDefaults.setEnabled(custom);

		// Listeners are reattached only after all values are set, so only later user edits mark
		// the step custom.
		npHours.setOnValueChangedListener(this);
		npMinutes.setOnValueChangedListener(this);
		npSeconds.setOnValueChangedListener(this);
		npTemperature.setOnValueChangedListener(this);
		swRotate.setOnCheckedChangeListener(this);
	}
}
