/*
 * Hosts the recipe build screen, made of a recipe card fragment and a step fragment that may be
 * paged through a ViewPager. onCreate makes sure a recipe is active on PerfectCommon, looking it
 * up first by remote id and then by name from the intent extras. It reports RESULT_OK only if the
 * screen is still running afterwards. Back steps the pager back a page or goes to the step
 * fragment. A nutrition tracking result is shown in a web view dialog built from the returned
 * YAML.
 */
package com.zenvebex.perfectcommon.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.Toast;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.adapter.DummyPagerAdapter;
import com.zenvebex.perfectcommon.fragment.BuildRecipeCardFragment;
import com.zenvebex.perfectcommon.fragment.BuildStepFragment;
import com.zenvebex.perfectcommon.fragment.WebViewFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.NutritionInfo;
import com.zenvebex.perfectcommon.jni.NutritionSummaryWebInterface;
import com.zenvebex.perfectcommon.jni.Recipe;

public class BuildActivity extends BaseActivity {
	private static final String LOG_TAG = "BuildActivity";

	/**
	 * These are the intent extra keys. The id is tried before the name, and only when no recipe is
	 * already active.
	 */
	public static final String RECIPE_ID_EXTRA = "purei:RECIPE_ID_EXTRA";
	public static final String RECIPE_NAME_EXTRA = "purei:RECIPE_NAME_EXTRA";

	private BuildRecipeCardFragment recipeCardFragment;
	private BuildStepFragment buildStepFragment;

	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		setContentView(R.layout.activity_build);

		// Starts as canceled so that an early finish below reports failure. It is switched to
		// RESULT_OK only if the activity is still running after the lookup.
		setResult(RESULT_CANCELED);

		// An already active recipe wins over the intent extras, which are then not read.
		if (PerfectCommon.getActiveRecipe() == null) {
			Recipe r = null;
			String id = getIntent().getStringExtra(RECIPE_ID_EXTRA);
			if (id != null) {
				r = PerfectCommon.getDB().findByRemoteIdRecipe(id);
			}
			if (r == null) {
				id = getIntent().getStringExtra(RECIPE_NAME_EXTRA);
				if (id != null) {
					r = PerfectCommon.getDB().findByNameRecipe(id, true);
				}
			}
			// When neither extra finds a recipe, a toast is shown and finish() is called. finish()
			// does not leave onCreate, so the remaining lines still run.
			if (r == null) {
				Toast.makeText(this, R.string.recipe_unavailable, Toast.LENGTH_LONG).show();
				finish();
			}
			PerfectCommon.setRecipe(r);
		}

		if (!isFinishing())
			setResult(RESULT_OK);

		FragmentManager fm = getFragmentManager();

		recipeCardFragment = (BuildRecipeCardFragment) fm.findFragmentById(R.id.BuildRecipeCardFragment);
		buildStepFragment = (BuildStepFragment) fm.findFragmentById(R.id.BuildStepFragment);

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		// When the layout has no pager, getViewPager returns null and Back skips the paging
		// branch.
		if (viewPager != null) {
			viewPager.setAdapter(new DummyPagerAdapter(viewPager));
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		PerfectCommon.checkpoint_screenview("build");
	}

	@Override
	public void onBackPressed() {
		boolean handled = false;

		// On any page after the first, Back moves one page left; otherwise it calls
		// buildStepFragment.checkPartial(). handled is true in both branches, so
		// super.onBackPressed is never reached from this method.
		if (viewPager != null && viewPager.getCurrentItem() > 0) {
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
			handled = true;
		} else {
			// give a chance to present current prompt
			buildStepFragment.checkPartial();
			handled = true;
		}

		if (!handled) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onMenuKeyPressed() {
		// The menu key toggles the footer menu only while the step fragment is visible.
		if (buildStepFragment.isVisible()) {
			buildStepFragment.toggleFooterMenu();
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Any result code for this request leads to the summary dialog. Only RESULT_OK sets the
		// tracker name; otherwise it stays an empty string.
		if (requestCode == R.id.track_nutrition_request) {
			String tracker = "";

			if (resultCode == RESULT_OK) {
				Log.i(LOG_TAG, "Nutrition tracked");
				tracker = "google-fit";
			} else {
				Log.i(LOG_TAG, "Failed to track nutrition");
			}

			// call the nutritionSummary to create a tracking screen
			String nutr_yaml = data.getExtras().getString("nutritionInfo");
			NutritionInfo info = new NutritionInfo();
			info.from_yaml(nutr_yaml);

			Bundle args = new Bundle();

			// The web view fragment receives a serializable builder holding the parsed info and
			// the tracker name, not a finished interface object.
			args.putSerializable("InterfaceBuilder", new NutritionSummaryWebInterface.Builder(info, tracker));

			final WebViewFragment dialog = new WebViewFragment();
			dialog.setArguments(args);
			dialog.show(getFragmentManager(), null);
		}
	}

	public BuildRecipeCardFragment getRecipeCard() {
		return recipeCardFragment;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public static class P extends BuildActivity {
	}
}
