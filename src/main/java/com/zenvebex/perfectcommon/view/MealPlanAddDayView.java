/*
 * Meal plan row holding an add-day button; clicking it asks the shared EditMealPlan to add a day
 * for this row's item.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.view.View;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.jni.EditMealPlan;
import com.zenvebex.perfectcommon.jni.EditMealPlanItem;

public class MealPlanAddDayView extends BaseMealPlanView {

	@SuppressWarnings("unused")
	private static final String LOG_TAG =  MealPlanAddDayView.class.getSimpleName();
	private FontButton fbAddDay;

	public MealPlanAddDayView(Context context, int resource, EditMealPlanItem editMealPlanItem, EditMealPlan editMealPlan) {
		super(context, resource, editMealPlanItem, editMealPlan);

		// Wires the button during construction, so its view must already be present after the
		// super constructor returns.
		init();
	}

	@Override
	public void init()
	{
		fbAddDay = (FontButton) findViewById(R.id.fbAddDay);
		// A layout without the button gets no click handler.
		if (fbAddDay != null){
			fbAddDay.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					editMealPlan.addDay(editMealPlanItem);
				}
			});
		}
		
	}
	
	@Override
	public void update()
	{
		super.update();
	}
}
