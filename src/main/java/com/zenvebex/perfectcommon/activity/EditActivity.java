/*
 * Hosts the recipe editor: an edit fragment and a recipe card fragment from the layout, which may
 * be placed in a ViewPager. Other code reaches these through the getters and can register a dialog
 * with setDialog. That dialog is shown again whenever the pager returns to its first page. Back
 * and the menu key go to the edit fragment while it is visible.
 */
package com.zenvebex.perfectcommon.activity;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.adapter.DummyPagerAdapter;
import com.zenvebex.perfectcommon.fragment.BuildRecipeCardFragment;
import com.zenvebex.perfectcommon.fragment.EditRecipeFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;

public class EditActivity extends BaseActivity {
	public static final String EDIT_MODE_EXTRA = "purei:EDIT_MODE_EXTRA";
	public static final String RECIPE_ID_EXTRA = "purei:RECIPE_ID_EXTRA";
	public static final String RECIPE_NAME_EXTRA = "purei:RECIPE_NAME_EXTRA";
	public static final String TEMPLATE_ID_EXTRA = "purei:TEMPLATE_ID_EXTRA";

	public static enum EditMode {
		NEW, EXISTING, VARIATION
	}

	private BuildRecipeCardFragment recipeCardFragment;
	private EditRecipeFragment editRecipeFragment;

	private ViewPager viewPager;

	/**
	 * Set from outside through setDialog. While it is null, paging back to the first page shows
	 * nothing.
	 */
	private Dialog dialog;

	public BuildRecipeCardFragment getRecipeCardFragment() {
		return recipeCardFragment;
	}

	public EditRecipeFragment getEditRecipeFragment() {
		return editRecipeFragment;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public void setDialog(Dialog d) {
		dialog = d;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		setContentView(R.layout.activity_edit);

		FragmentManager fm = getFragmentManager();

		recipeCardFragment = (BuildRecipeCardFragment) fm.findFragmentById(R.id.BuildRecipeCardFragment);
		editRecipeFragment = (EditRecipeFragment) fm.findFragmentById(R.id.EditRecipeFragment);

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		if (viewPager != null) {
			viewPager.setAdapter(new DummyPagerAdapter(viewPager));
			viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					// Only selecting page 0 shows the dialog; moving to any other page leaves it
					// alone.
					if (position == 0 && dialog != null) {
						dialog.show();
					}
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		PerfectCommon.checkpoint_screenview("edit");
	}

	@Override
	public void onBackPressed() {
		boolean handled = false;

		// While the edit fragment is visible, Back calls checkIfDirty and the default handling is
		// skipped. When the fragment is hidden or absent, Back behaves normally.
		if (editRecipeFragment != null && editRecipeFragment.isVisible()) {
			editRecipeFragment.checkIfDirty();
			handled = true;
		}

		if (!handled) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onMenuKeyPressed() {
		// The menu key toggles the edit menu only while the edit fragment is visible.
		if (editRecipeFragment.isVisible()) {
			editRecipeFragment.toggleEditMenu();
		}
	}

	public static class P extends EditActivity {
	}
}
