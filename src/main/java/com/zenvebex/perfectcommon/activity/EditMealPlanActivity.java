/*
 * Hosts the meal plan editor and a help card fragment, which may be arranged in a ViewPager. When
 * the pager returns to its first page, it shows again a dialog registered through setDialog. The
 * help card is filled with a meal plan help HTML file in the database's language. Back goes to the
 * edit fragment first. A successful portion resize result is passed to the fragment to finish the
 * scale change.
 */
package com.zenvebex.perfectcommon.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.adapter.DummyPagerAdapter;
import com.zenvebex.perfectcommon.fragment.BuildRecipeCardFragment;
import com.zenvebex.perfectcommon.fragment.EditMealPlanFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.core;

public class EditMealPlanActivity extends BaseActivity {

	private BuildRecipeCardFragment editMealPlanHelp;
	private EditMealPlanFragment editMealPlanFragment;
	private ViewPager vpEditMealPlan;

	/**
	 * Set from outside through setDialog. While it is null, paging back to the first page shows
	 * nothing.
	 */
	private Dialog dialog;

	public EditMealPlanFragment getEditMealPlanFragment() {
		return editMealPlanFragment;
	}

	public ViewPager getViewPager() {
		return vpEditMealPlan;
	}

	public void setDialog(Dialog d) {
		dialog = d;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		setContentView(R.layout.activity_edit_meal_plan);

		editMealPlanFragment = (EditMealPlanFragment) getFragmentManager().findFragmentById(R.id.EditMealPlanFragment);

		editMealPlanHelp = (BuildRecipeCardFragment) getFragmentManager().findFragmentById(R.id.EditMealPlanHelp);
		vpEditMealPlan = (ViewPager) findViewById(R.id.vpEditMealPlan);
		if (vpEditMealPlan != null) {
			vpEditMealPlan.setAdapter(new DummyPagerAdapter(vpEditMealPlan));
			vpEditMealPlan.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					if (position == 0 && dialog != null) {
						dialog.show();
					}
				}
			});

			// set viewpager on help
			editMealPlanHelp.setViewPager(vpEditMealPlan);
		}

		// only update help if we actually have it
		if (editMealPlanHelp != null) {
			// The help page is loaded by file name together with the language the database
			// reports, so the help text follows that language.
			String html = core.htmlFile("mealplan_edit_help.html", PerfectCommon.getDB().language());
			editMealPlanHelp.updateHtml(html);
		}
	}

	// ---------------------------------------------------------------------------------------------
	// lifecycle overrides
	// ---------------------------------------------------------------------------------------------

	@Override
	public void onBackPressed() {
		boolean handled = false;
		if (editMealPlanFragment != null) {
			handled = editMealPlanFragment.onBackPressed();
		}

		if (!handled) {
			super.onBackPressed();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK reply to meal_plan_resize_meal_request with a fragment present ends the
		// portion scaling. Every other result, including a canceled resize, goes to the base
		// class.
		if (requestCode == R.id.meal_plan_resize_meal_request && resultCode == RESULT_OK && editMealPlanFragment != null) {
			editMealPlanFragment.endSetPortionScale();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Moves the pager to index 1. Layouts without a pager ignore the call.
	 */
	public void showHelp() {
		if (vpEditMealPlan != null) {
			vpEditMealPlan.setCurrentItem(1);
		}
	}

	public static class P extends EditMealPlanActivity {
	}
}
