/*
 * Meal plan row whose add area starts recipe selection. A click asks EditMealPlan to add a recipe
 * for this row's item, which returns a Browser. That Browser is registered as the override before
 * the selection activity is launched, using the portrait variant when portraitMode is set.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.SelectRecipeActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Browser;
import com.zenvebex.perfectcommon.jni.EditMealPlan;
import com.zenvebex.perfectcommon.jni.EditMealPlanItem;

/**
 * Display add button
 */
public class MealPlanAddMealView extends BaseMealPlanView{

	@SuppressWarnings("unused")
	private static final String LOG_TAG =  MealPlanAddMealView.class.getSimpleName();

	private LinearLayout llAddMeal;

	public MealPlanAddMealView(Context context, int resource, EditMealPlanItem editMealPlanItem, EditMealPlan editMealPlan) {
		super(context, resource, editMealPlanItem, editMealPlan);

		init();
	}

	@Override
	public void init()
	{

		llAddMeal = (LinearLayout) findViewById(R.id.llAddMeal);
		if (llAddMeal != null){
			llAddMeal.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Browser browser = editMealPlan.addRecipe(editMealPlanItem);

					// Set before startActivity, so the override is already registered when the
					// launch request is made.
					PerfectCommon.setOverrideBrowser(browser);
					Intent i = new Intent(getContext(), PerfectCommon.portraitMode ? SelectRecipeActivity.P.class : SelectRecipeActivity.class);
					getContext().startActivity(i);
					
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
