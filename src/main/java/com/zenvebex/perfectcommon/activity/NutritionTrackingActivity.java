package com.zenvebex.perfectcommon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zenvebex.perfectcommon.jni.NutritionInfo;

import java.util.concurrent.TimeUnit;

/**
 * Passes nutrition to Google Fit, answering through its result. The extra "action" is "connect"
 * (asked from DialogSettings when tracking is turned on) or "consume" (from RecipeStepView, with the
 * tracked nutrition as YAML in "nutritionInfo"). RESULT_OK means the action went through, and
 * RESULT_CANCELED that it did not. The result intent always hands "nutritionInfo" back, because
 * BuildActivity reads it whatever the result.
 *
 * Both actions first ask Google Fit, for the phone's Google account, for access to write nutrition
 * data; without it (no Google account, or the user declines) the action is answered RESULT_CANCELED.
 * "consume" then inserts the nutrition for that account. There is no UI; the activity finishes as
 * soon as Google Fit has answered.
 */
public class NutritionTrackingActivity extends Activity {
	private static final String LOG_TAG = "NutritionTracking";
	private static final int FIT_ACCESS_REQUEST = 1;

	private final FitnessOptions fitnessOptions = FitnessOptions.builder()
			.addDataType(DataType.TYPE_NUTRITION, FitnessOptions.ACCESS_WRITE)
			.build();
	private Intent result;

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

		result = new Intent();
		result.putExtra("nutritionInfo", getIntent().getStringExtra("nutritionInfo"));
		setResult(RESULT_CANCELED, result);

		GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(this, fitnessOptions);
		if (GoogleSignIn.hasPermissions(account, fitnessOptions)) {
			withAccess(account);
		} else {
			GoogleSignIn.requestPermissions(this, FIT_ACCESS_REQUEST, account, fitnessOptions);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != FIT_ACCESS_REQUEST) {
			return;
		}
		if (resultCode == RESULT_OK) {
			withAccess(GoogleSignIn.getAccountForExtension(this, fitnessOptions));
		} else {
			Log.i(LOG_TAG, "No access to Google Fit");
			finish();
		}
	}

	private void withAccess(GoogleSignInAccount account) {
		String action = getIntent().getStringExtra("action");
		if ("connect".equals(action)) {
			setResult(RESULT_OK, result);
			finish();
		} else if ("consume".equals(action)) {
			Fitness.getHistoryClient(this, account).insertData(nutritionData())
					.addOnCompleteListener(new OnCompleteListener<Void>() {
						@Override
						public void onComplete(Task<Void> task) {
							if (task.isSuccessful()) {
								setResult(RESULT_OK, result);
							} else {
								Log.w(LOG_TAG, "Google Fit did not take the nutrition", task.getException());
							}
							finish();
						}
					});
		} else {
			Log.w(LOG_TAG, "Unknown action \"" + action + "\"");
			finish();
		}
	}

	/** The nutrition YAML as one Google Fit data point: calories and the nutrients it holds. */
	private DataSet nutritionData() {
		NutritionInfo info = new NutritionInfo();
		info.from_yaml(getIntent().getStringExtra("nutritionInfo"));

		DataSource source = new DataSource.Builder()
				.setAppPackageName(this)
				.setDataType(DataType.TYPE_NUTRITION)
				.setType(DataSource.TYPE_RAW)
				.build();
		DataSet dataSet = DataSet.create(source);
		DataPoint point = dataSet.createDataPoint().setTimestamp(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
		String[] keys = {Field.NUTRIENT_CALORIES, Field.NUTRIENT_TOTAL_FAT, Field.NUTRIENT_SATURATED_FAT,
				Field.NUTRIENT_CHOLESTEROL, Field.NUTRIENT_SODIUM, Field.NUTRIENT_TOTAL_CARBS,
				Field.NUTRIENT_DIETARY_FIBER, Field.NUTRIENT_SUGAR, Field.NUTRIENT_PROTEIN};
		double[] amounts = {info.calories_kcal(), info.fat_g(), info.sat_fat_g(), info.cholesterol_mg(),
				info.sodium_mg(), info.carbohydrates_g(), info.fiber_g(), info.sugar_g(), info.protein_g()};
		for (int k = 0; k < keys.length; k++) {
			if (amounts[k] > 0) {
				point.getValue(Field.FIELD_NUTRIENTS).setKeyValue(keys[k], (float) amounts[k]);
			}
		}
		dataSet.add(point);
		return dataSet;
	}
}
