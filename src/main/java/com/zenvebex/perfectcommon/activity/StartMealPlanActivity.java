/*
 * Asks the user for the day a meal plan should start and returns it to the caller as an activity
 * result. The launching intent must carry a "mealPlanId" extra. The start button sends that same
 * intent back with RESULT_OK and a "startTime" millisecond extra added; the cancel button sends it
 * back unchanged with RESULT_CANCELED.
 */
package com.zenvebex.perfectcommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;

import com.zenvebex.perfectcommon.R;

import java.util.Calendar;

/**
 * Activity used to prompt for the start time of a new meal plan
 */
public class StartMealPlanActivity extends BaseActivity {
	int mealPlanId = -1;
	Calendar selectedDate;
	View btnStartPlan;
	View btnCancel;
	CalendarView cvDatePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isFinishing()) {
			Intent i = getIntent();
			Bundle bundle = i.getExtras();
			if (bundle == null) {
				finish();
			}
			else {
				// getInt yields 0, not -1, when the key is absent, so only an explicit -1 takes
				// the cancel branch below.
				mealPlanId = bundle.getInt("mealPlanId");
				if (mealPlanId == -1){
					setResult(Activity.RESULT_CANCELED,getIntent());
					finish();
				}
				setContentView(R.layout.activity_start_meal_plan);

				// Calendar.getInstance holds the current date and time, and onSelectedDayChange
				// replaces only the year, month and day. The returned startTime therefore keeps
				// the time of day at which this activity was created. If the user never picks a
				// day, it is exactly that creation moment.
				selectedDate = Calendar.getInstance();

				cvDatePicker = (CalendarView)findViewById(R.id.cvDatePicker);
				if (cvDatePicker != null) {
					cvDatePicker.setDate(System.currentTimeMillis());
					cvDatePicker.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
						@Override
						public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
							selectedDate.set(year, month, dayOfMonth);
						}
					});
					cvDatePicker.setShowWeekNumber(false);
				}

				btnStartPlan = findViewById(R.id.btnStart);
				if (btnStartPlan != null){
					btnStartPlan.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							long time = selectedDate.getTimeInMillis();
							Intent i = getIntent();
							i.putExtra("startTime",time);
							setResult(Activity.RESULT_OK,i);
							finish();
						}
					});
				}

				btnCancel = findViewById(R.id.btnCancel);
				if (btnCancel != null){
					btnCancel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							setResult(Activity.RESULT_CANCELED,getIntent());
							finish();
						}
					});
				}
			}
		}
	}
}
