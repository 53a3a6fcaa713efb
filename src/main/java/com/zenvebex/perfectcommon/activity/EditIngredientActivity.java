/*
 * Opens the ingredient editor for the ingredient id passed in the intent extras. It closes at once
 * when the extras are missing, the id is zero or less, or the database has no such ingredient.
 * With a found ingredient, the edit fragment treats it either as the sibling of a new ingredient
 * or as the one being edited, depending on the NEW_INGREDIENT flag, and then sets itself up. A
 * help card fragment, which may be paged beside the editor, is filled with help HTML produced by
 * the core library. Back goes to the edit fragment first.
 */
package com.zenvebex.perfectcommon.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.adapter.DummyPagerAdapter;
import com.zenvebex.perfectcommon.fragment.BuildRecipeCardFragment;
import com.zenvebex.perfectcommon.fragment.EditIngredientFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Ingredient;
import com.zenvebex.perfectcommon.jni.PerfectDB;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.edit_help_location_t;

public class EditIngredientActivity extends BaseActivity {
	private static final String LOG_TAG = "EditIngredientActivity";

	/**
	 * These are the extra keys: an int id that must be positive and a boolean that reads as false
	 * when absent.
	 */
	public static final String INGREDIENT_ID = "purei:ingredientID";
	public static final String NEW_INGREDIENT = "purei:isNewIngredient";

	private BuildRecipeCardFragment editIngredientHelp;
	private EditIngredientFragment editIngredientFragment;
	private ViewPager vpEditIngredient;

	private Dialog dialog;

	public EditIngredientFragment getEditIngredientFragment() {
		return editIngredientFragment;
	}

	public void setEditIngredientFragment(EditIngredientFragment frag) {
		editIngredientFragment = frag;
	}

	public ViewPager getViewPager() {
		return vpEditIngredient;
	}

	public void setDialog(Dialog d) {
		dialog = d;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		setContentView(R.layout.activity_edit_ingredient);

		final Bundle bundle = getIntent().getExtras();

		// RESULT_CANCELED is set before any check, so each early finish below reports a cancel.
		// Nothing in this class sets RESULT_OK.
		setResult(RESULT_CANCELED);

		if (bundle == null) {
			finish();
		} else {
			boolean isNewIngredient = bundle.getBoolean(NEW_INGREDIENT);
			int ingredientID = bundle.getInt(INGREDIENT_ID);

			// getInt returns 0 when the key is missing, so a missing id lands here and closes the
			// screen.
			if (ingredientID <= 0) {
				finish();
			} else {
				// get ingredient
				PerfectDB db = PerfectCommon.getDB();
				Ingredient ingredient = db.ingredient(ingredientID);
				if (ingredient == null) {
					finish();
				} else {
					editIngredientFragment = (EditIngredientFragment) getFragmentManager().findFragmentById(
							R.id.EditIngredientFragment);
					// For a new ingredient the loaded record is passed as a sibling; otherwise it
					// becomes the ingredient to edit. setupIngredient is called only after one of
					// the two setters has run.
					if (isNewIngredient) {
						editIngredientFragment.setSiblingIngredinet(ingredient);
					} else {
						editIngredientFragment.setIngredient(ingredient);
					}

					editIngredientFragment.setupIngredient();

					editIngredientHelp = (BuildRecipeCardFragment) getFragmentManager().findFragmentById(R.id.EditIngredientHelp);
					vpEditIngredient = (ViewPager) findViewById(R.id.vpEditIngredient);
					if (vpEditIngredient != null) {
						vpEditIngredient.setAdapter(new DummyPagerAdapter(vpEditIngredient));
						vpEditIngredient.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
							@Override
							public void onPageSelected(int position) {
								// Selecting page 0 shows the dialog registered through setDialog,
								// if there is one.
								if (position == 0 && dialog != null) {
									dialog.show();
								}
							}
						});

						// set viewpager on help
						editIngredientHelp.setViewPager(vpEditIngredient);
					}

					// only update help if we actually have it
					if (editIngredientHelp != null) {
						// The help HTML comes from core using the database and the
						// NEW_INGREDIENT_HELP location. The same location is used when an existing
						// ingredient is edited.
						String html = core.edit_help_html(PerfectCommon.getDB(), edit_help_location_t.NEW_INGREDIENT_HELP);
						editIngredientHelp.updateHtml(html);
					}
				}
			}
		}
	}

	// ---------------------------------------------------------------------------------------------
	// lifecycle overrides
	// ---------------------------------------------------------------------------------------------

	@Override
	public void onBackPressed() {
		boolean handled = false;
		if (editIngredientFragment != null) {
			// The fragment's return value decides whether the default Back handling runs.
			handled = editIngredientFragment.onBackPressed();
		}

		if (!handled) {
			super.onBackPressed();
		}
	}

	/**
	 * Jumps the pager to its second page, index 1. Without a pager the call has no effect.
	 */
	public void showHelp() {
		if (vpEditIngredient != null) {
			vpEditIngredient.setCurrentItem(1);
		}
	}

	public static class P extends EditIngredientActivity {
	}
}
