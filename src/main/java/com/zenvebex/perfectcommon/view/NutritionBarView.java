/*
 * Shows four nutrition figures (calories, carbs, fat and protein) in child text views that are
 * found after inflation; setStats stores the numbers and writes them out through updateText.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;

public class NutritionBarView extends LinearLayout {

	private TextView tvCaloriesStat,
					 tvCarbsStat,
					 tvFatStat,
					 tvProteinStat;
	/**
	 * Last values passed to setStats, kept so that updateText can redraw them.
	 */
	private int calories, carbs, fat, protein;
	
	public NutritionBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public NutritionBarView(Context context) {
		super(context);
    }
	
	@Override
	protected void onFinishInflate() {
		// Children are looked up only outside the layout editor, so in edit mode the text views
		// stay null and updateText skips them.
		if (!isInEditMode())
		{
			tvCaloriesStat = (TextView)findViewById(R.id.tvCaloriesStat);
			tvCarbsStat = (TextView)findViewById(R.id.tvCarbsStat);
			tvFatStat = (TextView)findViewById(R.id.tvFatStat);
			tvProteinStat = (TextView)findViewById(R.id.tvProteinStat);
			super.onFinishInflate();
		}
	}
	
	public void setStats(int cal, int carb, int f, int pro) {
		calories = cal;
		carbs = carb;
		fat = f;
		protein = pro;
		updateText();
	}
	/**
	 * Each figure is written only when its view was found. Calories has no unit while the others
	 * get a g suffix, so setStats(250, 30, 9, 12) shows 250, 30g, 9g and 12g. Values set before
	 * inflation are not shown until updateText runs again.
	 */
	public void updateText() {
		if (tvCaloriesStat != null)
			tvCaloriesStat.setText(String.format("%d", calories));
		if (tvCarbsStat != null)
			tvCarbsStat.setText(String.format("%dg", carbs));
		if (tvFatStat != null)
			tvFatStat.setText(String.format("%dg", fat));
		if (tvProteinStat != null)
			tvProteinStat.setText(String.format("%dg", protein));
	}
	
      
}
