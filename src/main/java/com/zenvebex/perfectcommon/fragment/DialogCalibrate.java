/*
 * Guides the user through calibrating the current scale: a nothing-down step, then, for full
 * calibration only, a container step. If the scale is not connected, it subscribes to the scale
 * manager's status signal through core and proceeds once the scale connects. Each OK click
 * disables the button and runs cbCalibrate a second later. cbCalibrate calls calibrate for the
 * current state, then either advances, dismisses, or shows an error and allows a retry. SET_EMPTY
 * and RESET_EMPTY dialogs become non-cancellable when the scale is already connected. On dismiss,
 * the status subscription is released and a target fragment that implements
 * OnCalibrateDoneListener is notified.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.BaseActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.core;

public class DialogCalibrate extends DialogFragment implements View.OnClickListener {
	/**
	 * Only this key is read here; its value must be a ScaleCalibrationMode.
	 */
	public static final String ARG_CALIBRATION_MODE = "scaleCalibrationMode";
	public static final String ARG_CONTAINER_FLAGS = "containerFlags";
	public static final String ARG_CONTAINER_ID = "containerId";
	private static final String LOG_TAG = "DialogFragment";
	/**
	 * True only when the scale was connected at creation in SET_EMPTY or RESET_EMPTY mode. It
	 * blocks user cancelling and makes a lost connection dismiss the dialog.
	 */
	private boolean isModal = false;

	public static final String NAME = "dialog_calibrate";

	public enum ScaleCalibrationMode {
		FULL_CALIBRATE, SET_EMPTY, RESET_EMPTY
	};

	private ScaleCalibrationMode scaleCalibrationMode = ScaleCalibrationMode.FULL_CALIBRATE;
	/**
	 * Handle returned by connectScaleManagerStatusChanged; 0 means no subscription is held, and
	 * disconnectSlot's return value is stored back into it.
	 */
	private long hScaleStatus = 0;
	private LinearLayout llScale;
	private TextView tvTitle;
	private TextView tvStatus;
	private TextView tvDirection;
	private Button btnOk;
	private ImageView ivScaleImage;

	private enum CalibrationState {
		DISCONNECTED, WAITING_NOTHING_DOWN, WAITING_CONTAINER, CALIBRATED
	};

	private CalibrationState calibrationState = CalibrationState.WAITING_NOTHING_DOWN;

	private final Runnable cbCalibrate = new Runnable() {
		@Override
		public void run() {
			// Re-enabling first lets the user retry after a failed step, since error paths return
			// early.
			btnOk.setEnabled(true);
			
			Scale.calibration_result_t calibResult;
			switch (calibrationState) {
			case WAITING_NOTHING_DOWN:
				calibResult = PerfectCommon.scale.currentScale().calibrate(Scale.calibration_state_t.NOTHING_DOWN);
				if (showCalibrateError(calibResult)) return;

				// Nothing down calibration was successful
				calibrationState = CalibrationState.WAITING_CONTAINER;
				// Only full calibration measures the container; set and reset modes finish after
				// the nothing-down step.
				if (scaleCalibrationMode == ScaleCalibrationMode.FULL_CALIBRATE) {
					tvStatus.setText(R.string.scale_waiting_for_container);
					setInstructionText();
				}				
				else {
					// We are successful... container weight is calculated during full calibration only, not SET/RESET
					calibrationState = CalibrationState.CALIBRATED;
					DialogCalibrate.this.dismiss();
				}
				break;
				
			case WAITING_CONTAINER:
				calibResult = PerfectCommon.scale.currentScale().calibrate(Scale.calibration_state_t.HAS_CONTAINER);
				if (showCalibrateError(calibResult)) return;

				// Container calibration was successful... we are now calibrated
				calibrationState = CalibrationState.CALIBRATED;
				DialogCalibrate.this.dismiss();				
				break;

			case CALIBRATED:
				// The button should not be usable once calibrated, because reaching this state
				// always dismisses the dialog.
				Log.d(LOG_TAG, "Already calibrated (shouldn't be)");
				DialogCalibrate.this.dismiss();								
				break;
				
			default:
				Log.d(LOG_TAG, "Unexpected calibrationState");
				DialogCalibrate.this.dismiss();								
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Callers must supply arguments; without them getArguments() returns null and this line
		// throws.
		scaleCalibrationMode = (ScaleCalibrationMode) getArguments()
				.getSerializable(ARG_CALIBRATION_MODE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().setBackgroundDrawableResource(
					R.drawable.blank);
		}

		View view = inflater.inflate(R.layout.popup_scale, container);
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).interceptKeys(view);
		}

		llScale = (LinearLayout) view.findViewById(R.id.llScale);
		tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		tvStatus = (TextView) view.findViewById(R.id.tvStatus);
		tvDirection = (TextView) view.findViewById(R.id.tvDirection);
		ivScaleImage = (ImageView) view.findViewById(R.id.ivScaleImage);
		btnOk = (Button) view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(this);

		final Scale currentScale = PerfectCommon.scale.currentScale();
		tvTitle.setText(PerfectCommon.translateString(currentScale	.nameWithout3CC()));

		if (!PerfectCommon.scale.currentScale().is_connected()) {
			calibrationState = CalibrationState.DISCONNECTED;
			isModal = false;

			tvStatus.setText(R.string.scale_not_detected);
			tvDirection.setText(R.string.scale_directions_not_detected);
			// The callback is named by a string, so renaming onScaleStatusChanged must be matched
			// here.
			hScaleStatus = core.connectScaleManagerStatusChanged(this, "onScaleStatusChanged", PerfectCommon.scale);
			btnOk.setEnabled(false);
		} else {
			// A disconnected start is never modal, so the user can close a dialog that is waiting
			// for a scale.
			isModal = scaleCalibrationMode == ScaleCalibrationMode.SET_EMPTY || scaleCalibrationMode == ScaleCalibrationMode.RESET_EMPTY;
			scaleConnected();
		}

		// This goes through the override below, which also needs getDialog() to be non-null.
		setCancelable(!isModal);

		return view;
	}

	@Override
	public void onPause() {
        // Drops a pending calibration so it does not run while paused. The button is re-enabled,
        // unless the scale is disconnected, so the next OK works on return.
        btnOk.removeCallbacks(cbCalibrate);
        btnOk.setEnabled(calibrationState != CalibrationState.DISCONNECTED);
		super.onPause();
	}

	@Override
	public void setCancelable(boolean cancelable) {
		super.setCancelable(cancelable);
		// Outside-touch dismissal is blocked together with back-button cancelling.
		getDialog().setCanceledOnTouchOutside(cancelable);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (hScaleStatus != 0) {
			hScaleStatus = core.disconnectSlot(hScaleStatus);
		}
		super.onDismiss(dialog);
		// The listener is notified on every dismiss, whether calibration succeeded, failed or was
		// cancelled.
		if (getTargetFragment() instanceof OnCalibrateDoneListener) {
			((OnCalibrateDoneListener) getTargetFragment()).onCalibrateDone();
		}
	}

	private void onScaleStatusChanged(Scale.scale_status_t status) {
		// Other statuses are ignored, and the dialog keeps waiting. The subscription is dropped on
		// connect, so scaleConnected runs once.
		if (status == Scale.scale_status_t.SCALE_CONNECTED) {
			hScaleStatus = core.disconnectSlot(hScaleStatus);
			scaleConnected();
		}
	}

	private void scaleConnected() {
		// Calibration always restarts from the nothing-down step after a connect.
		calibrationState = CalibrationState.WAITING_NOTHING_DOWN;
		switch (scaleCalibrationMode) {
		case FULL_CALIBRATE:
		case SET_EMPTY:
			tvStatus.setText(R.string.scale_detected);
			break;
		case RESET_EMPTY:
			tvStatus.setText(R.string.scale_rezero);
			break;
		}

		setInstructionText();
		btnOk.setEnabled(true);
	}

	private void setInstructionText() {
		// The container step of a full calibration asks for the container to be placed.
		if (calibrationState == CalibrationState.WAITING_CONTAINER) {
			tvDirection.setText(R.string.scale_directions_place_container);
			// ivScaleImage can be null if the layout lacks that view, hence each check.
			if (ivScaleImage != null)
				ivScaleImage.setImageResource(R.drawable.scale_calibration_photo_down);
			return;
		}
		switch (scaleCalibrationMode) {
		case FULL_CALIBRATE:
		case SET_EMPTY:
			// Scales that use a tray get tray-specific wording.
			tvDirection.setText(PerfectCommon.scale.currentScale().uses_tray() ? R.string.scale_directions_detected_tray
												: R.string.scale_directions_detected);
			if (ivScaleImage != null)
				ivScaleImage.setImageResource(R.drawable.scale_calibration_photo);
			break;
		case RESET_EMPTY:
			tvDirection.setText(PerfectCommon.scale.currentScale().uses_tray() ? R.string.scale_directions_reset_zero_tray
												: R.string.scale_directions_reset_zero);
			if (ivScaleImage != null)
				ivScaleImage.setImageResource(R.drawable.scale_calibration_photo);
			break;
		}
	}

	// return true if error occurred
	private boolean showCalibrateError(Scale.calibration_result_t calibResult) {
		// Instructions are reset to the current step first, so each error branch only overrides the texts it changes.
		setInstructionText();
		boolean error = true;
		if (calibResult == Scale.calibration_result_t.CALIBRATE_NOT_STABLE) {
			// An unstable reading on a scale with low battery is reported as a battery problem
			// rather than instability.
			if (PerfectCommon.scale.currentScale().batteryLow()) {
				tvStatus.setText(R.string.scale_battery_low);
				tvDirection.setText(R.string.scale_calibrate_battery_low);
			} else {
				tvStatus.setText(R.string.scale_not_stable);
			}
		}
		else if (calibResult == Scale.calibration_result_t.CALIBRATE_NOT_CONNECTED) {
			tvStatus.setText(R.string.scale_not_detected);
			// A modal dialog cannot be cancelled, so it closes itself when the scale is lost.
			if (isModal) {
				dismiss();
			}
		}
		else if (calibResult == Scale.calibration_result_t.CALIBRATE_CONTAINER_WEIGHT) {
			// The state stays WAITING_CONTAINER, so the next OK retries the container step.
			tvStatus.setText(R.string.scale_container_too_light);
			tvDirection.setText(R.string.scale_directions_place_container);
			if (ivScaleImage != null)
				ivScaleImage.setImageResource(R.drawable.scale_calibration_photo_down);
		}
		else {
			// Any other result counts as success.
			error = false;
		}
		
		return error;
	}
	
	@Override
	public void onClick(View v) {
		tvStatus.setText(R.string.scale_calibrating);
		// Disabling prevents a second post during the one-second delay; onPause removes a pending
		// run.
		btnOk.setEnabled(false);
		btnOk.postDelayed(cbCalibrate, 1000);
	}

	/**
	 * Implemented by the target fragment to learn that the dialog has closed.
	 */
	public interface OnCalibrateDoneListener {
		public void onCalibrateDone();
	}
}
