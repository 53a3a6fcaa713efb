/*
 * Meal plan day header that shows the day's name and nutrition totals and can expand, collapse or
 * delete the day. The local isExpanded flag mirrors the collapse state held by EditMealPlan: each
 * toggle calls toggleCollapse and flips the flag together. update then refreshes the expander icon
 * and the delete button. init must run before update or setExpanded, because update uses the
 * expander and delete views that init looks up.
 */
package com.zenvebex.perfectcommon.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.EditMealPlan;
import com.zenvebex.perfectcommon.jni.EditMealPlanItem;
import com.zenvebex.perfectcommon.jni.MealPlanDay;
import com.zenvebex.perfectcommon.jni.NutritionInfo;
import com.zenvebex.perfectcommon.jni.PerfectDB;

public class MealPlanDayView extends BaseMealPlanView {

	@SuppressWarnings("unused")
	private static final String LOG_TAG =  MealPlanDayView.class.getSimpleName();
	
	private LinearLayout llMealPlanDayHeader;
	private ImageView ivExpander;
	private ImageButton ibDelete;
	private boolean isExpanded = false;

	private TextView tvDayNumber;
	private NutritionBarView nbvNutritionBar;

	
	public MealPlanDayView(Context context, int resource, EditMealPlanItem editMealPlanItem, EditMealPlan editMealPlan, boolean isExpanded) {
		super(context, resource, editMealPlanItem, editMealPlan);
		
		this.isExpanded = isExpanded;
	}

	
	@Override
	public void init()
	{
		llMealPlanDayHeader = (LinearLayout) findViewById(R.id.llMealPlanDayHeader);
		llMealPlanDayHeader.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Tapping the header only expands a collapsed day; collapsing is done through the
				// expander icon.
				if (!isExpanded){
					editMealPlan.toggleCollapse(editMealPlanItem);
					isExpanded = !isExpanded;
					update();
				}
			}
			
		});
		
		ivExpander = (ImageView) findViewById(R.id.ivExpander);
		if (ivExpander != null){
			ivExpander.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v)
				{
					// Toggles both ways. The plan's collapse state and the local flag flip
					// together so they stay in step.
					editMealPlan.toggleCollapse(editMealPlanItem);
					isExpanded = !isExpanded;
					update();
				}
			});
		}
		
		// The name and nutrition are read once here; update does not refresh them.
		MealPlanDay mealPlanDay = editMealPlan.getDay(editMealPlanItem);
		
		tvDayNumber = (TextView) findViewById(R.id.tvDayNumber);
		if (tvDayNumber != null){
			tvDayNumber.setText(mealPlanDay.name());
		}
		
		nbvNutritionBar = (NutritionBarView) findViewById(R.id.nbvNutritionBar);
		if (nbvNutritionBar != null){
			PerfectDB perfectDB = PerfectCommon.coreAppContext.getDB();
			NutritionInfo nutritionInfo = mealPlanDay.nutrition(perfectDB);
			
			// The int casts truncate the totals to whole numbers, so 12.9 g becomes 12.
			nbvNutritionBar.setStats((int) nutritionInfo.calories_kcal(),
										(int) nutritionInfo.carbohydrates_g(),
										(int) nutritionInfo.fat_g(),
										(int) nutritionInfo.protein_g());
		}
		
		ibDelete = (ImageButton) findViewById(R.id.ibDelete);
		if (ibDelete != null){
			ibDelete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// The day is fetched again at click time to put its current name into the
					// delete_s message.
					String confirmTitle = String.format(getResources().getString(R.string.delete_s), editMealPlan.getDay(editMealPlanItem).name());
					
					new AlertDialog.Builder(getContext()).setMessage(confirmTitle)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The day is removed only after OK; Cancel just dismisses the dialog.
							editMealPlan.removeDay(editMealPlanItem);
							
						}
					}).setNegativeButton(R.string.cancel, null)
					.show();
					
				}
			});
			
			// Collapsed days start with delete hidden, matching what update does.
			if (!isExpanded)
				ibDelete.setVisibility(View.GONE);
			
		}
		
	
	}
	
	@Override
	public void update()
	{
		super.update();
		
		if (!isExpanded) {
			// Level 0 when collapsed and 1 when expanded selects the expander drawable's state.
			// Delete is shown only while the day is expanded.
			ivExpander.setImageLevel(0);
			ibDelete.setVisibility(View.GONE);
		} else {
			ivExpander.setImageLevel(1);
			ibDelete.setVisibility(View.VISIBLE);
		}
	}
	
	
	/**
	 * Changes only the local flag and the display. Unlike the click handlers it does not call
	 * toggleCollapse, so EditMealPlan's collapse state is left as it was.
	 */
	public void setExpanded(boolean isExpanded)
	{
		this.isExpanded = isExpanded;
		update();
	}
}
