package com.zenvebex.perfectcommon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Passes nutrition to Google Fit, answering through its result. The extra "action" is "connect"
 * (asked from DialogSettings when tracking is turned on) or "consume" (from RecipeStepView, with the
 * tracked nutrition as YAML in "nutritionInfo"). RESULT_OK means the action went through, and
 * RESULT_CANCELED that it did not. The result intent always hands "nutritionInfo" back, because
 * BuildActivity reads it whatever the result.
 *
 * No fitness client is built into this app, so no connection to Google Fit can be made, and every
 * action is answered RESULT_CANCELED: the settings switch reverts, and the build shows its nutrition
 * summary without a tracker. There is no UI; the activity finishes at once.
 */
public class NutritionTrackingActivity extends Activity {
	private static final String LOG_TAG = "NutritionTracking";

	/**
	 * Google Fit is served by Google Play services, so it is only offered where they are available.
	 */
	public static boolean isGoogleFitSupported(Context context) {
		return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
				ConnectionResult.SUCCESS;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String action = getIntent().getStringExtra("action");

		Intent result = new Intent();
		result.putExtra("nutritionInfo", getIntent().getStringExtra("nutritionInfo"));

		Log.i(LOG_TAG, "Cannot connect to Google Fit for \"" + action + "\"");
		setResult(RESULT_CANCELED, result);
		finish();
	}
}
