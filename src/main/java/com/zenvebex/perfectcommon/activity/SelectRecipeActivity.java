package com.zenvebex.perfectcommon.activity;

import android.os.Bundle;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.fragment.BrowserFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.core;

/**
 * Picks the recipe for a meal plan meal. The caller hands the browser to show to
 * PerfectCommon.setOverrideBrowser before starting this activity (EditMealPlan.addRecipe or
 * selectRecipe), and BrowserFragment takes it from PerfectCommon.getBrowser. Choosing a recipe goes
 * through that browser into the meal plan being edited, so nothing is returned as a result; the core
 * closes this screen with the plan's DismissDialog signal, and back closes it without a choice.
 */
public class SelectRecipeActivity extends BaseActivity {

	private BrowserFragment browserFragment;

	/**
	 * Connected in onResume and disconnected in onPause. onDismissDialog is named by string.
	 */
	private long hDismissDialog = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		setContentView(R.layout.activity_select_recipe);

		browserFragment = (BrowserFragment) getFragmentManager().findFragmentById(R.id.BrowserFragment);

		// A standalone browser: its back button closes this activity, and it leaves the core's
		// external signals alone. Set before the items fragment builds its view, which happens
		// after the fragment transaction made by BrowserFragment.onCreateView runs.
		browserFragment.setBrowseOnly(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		hDismissDialog = core.connectEditMealPlanDismissDialog(this, "onDismissDialog",
				PerfectCommon.coreAppContext.getEditMealPlan());
	}

	@Override
	protected void onPause() {
		hDismissDialog = core.disconnectSlot(hDismissDialog);
		super.onPause();
	}

	/**
	 * The browser fragment gets the first chance at back. Default back, which closes this screen,
	 * runs only if it returns false.
	 */
	@Override
	public void onBackPressed() {
		boolean handled = false;
		if (browserFragment != null) {
			handled = browserFragment.onBackPressed();
		}

		if (!handled) {
			super.onBackPressed();
		}
	}

	/**
	 * Called from native code by the name "onDismissDialog", given in onResume, once the recipe
	 * is in the plan.
	 */
	protected void onDismissDialog() {
		finish();
	}

	public static class P extends SelectRecipeActivity {
	}
}
