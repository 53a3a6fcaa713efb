/*
 * Shows one meal of a meal plan, looked up from the shared EditMealPlan through this view's
 * EditMealPlanItem. Name edits go straight to the model, and the delete button asks for
 * confirmation before removing the meal. Tapping the photo hands a recipe browser to PerfectCommon
 * and opens the recipe picker. The change-size button starts a portion-scale edit and opens the
 * build screen for a result. The meal and recipe are read once in init, and the nutrition bar
 * shows the recipe's summary scaled by the meal's serving scale.
 */
package com.zenvebex.perfectcommon.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.BuildActivity;
import com.zenvebex.perfectcommon.activity.EditMealPlanActivity;
import com.zenvebex.perfectcommon.activity.SelectRecipeActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.Browser;
import com.zenvebex.perfectcommon.jni.EditMealPlan;
import com.zenvebex.perfectcommon.jni.EditMealPlanItem;
import com.zenvebex.perfectcommon.jni.MealPlanMeal;
import com.zenvebex.perfectcommon.jni.NutritionInfo;
import com.zenvebex.perfectcommon.jni.Recipe;

public class MealPlanMealView extends BaseMealPlanView
{
	private static final String LOG_TAG = "MealPlanMealView";

	private EditText etMealName;
	private ImageButton ibDelete;
	private ImageView ivMealPhoto;
	private TextView tvRecipeName;
	private TextView tvServingSize;
	private FontButton fbChangeSize;
	private NutritionBarView nbvNutritionBar;

	private MealPlanMeal meal;
	private Recipe recipe;

	public MealPlanMealView(Context context, int layoutResource, EditMealPlanItem editMealPlanItem, EditMealPlan editMealPlan)
	{
		super(context, layoutResource, editMealPlanItem, editMealPlan);
	}

	@Override
	public void init()
	{
		// Both fields are assigned only here, so every listener below works on the meal and recipe
		// as they were at init.
		meal = editMealPlan.getMeal(editMealPlanItem);
		recipe = meal.recipe();

		etMealName = (EditText)findViewById(R.id.etMealName);
		if(etMealName != null)
		{
			etMealName.setText(meal.name());
			etMealName.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {}

				@Override
				public void afterTextChanged(Editable s)
				{
					editMealPlan.setMealName(editMealPlanItem, etMealName.getText().toString());
				}
			});
		}

		ibDelete = (ImageButton)findViewById(R.id.ibDelete);
		if(ibDelete != null)
		{
			ibDelete.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The name is read again from the model rather than from the cached meal, so
					// the prompt reflects edits made in the name field since init.
					String message = String.format(getResources().getString(R.string.delete_s),
							editMealPlan.getMeal(editMealPlanItem).name());

					AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
					builder.setMessage(message)
							.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int id)
								{
									// Only OK removes the meal; Cancel has no listener and just
									// closes the dialog.
									editMealPlan.removeMeal(editMealPlanItem);
								}
							})
							.setNegativeButton(R.string.cancel, null)
							.show();
				}
			});
		}

		tvRecipeName = (TextView)findViewById(R.id.tvRecipeName);
		if(tvRecipeName != null)
		{
			tvRecipeName.setText(recipe.name());
		}

		ivMealPhoto = (ImageView) findViewById(R.id.ivMealPhoto);
		if(ivMealPhoto != null)
		{
			final ViewTreeObserver vto = ivMealPhoto.getViewTreeObserver();
			vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
			{
				@Override
				public boolean onPreDraw()
				{
					// Removing the listener first means the image is requested once, with the
					// first measured size.
					ivMealPhoto.getViewTreeObserver().removeOnPreDrawListener(this);

					// Width and height are taken from the matching measured dimensions
					int width = ivMealPhoto.getMeasuredWidth();
					int height = ivMealPhoto.getMeasuredHeight();

					Util.loadRecipeImage(getContext(), recipe, ivMealPhoto, width, height);

					return true;
				}
			});
			ivMealPhoto.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The Browser from selectRecipe is stored in PerfectCommon before the picker
					// starts. The intent carries no extras, so that shared state is the picker's
					// only link to this meal.
					Browser b = editMealPlan.selectRecipe(editMealPlanItem);

					PerfectCommon.setOverrideBrowser(b);

					// The nested P activity class is used when the app runs in portrait mode.
					Intent intent = new Intent(getContext(), (PerfectCommon.portraitMode) ? SelectRecipeActivity.P.class : SelectRecipeActivity.class);
					getContext().startActivity(intent);
				}
			});
		}

		tvServingSize = (TextView)findViewById(R.id.tvServingSize);
		if(tvServingSize != null)
		{
			// The serving size shown is the meal's plan size, formatted into the string resource.
			String text = String.format(getResources().getString(R.string.serving_size_with_amt),
					meal.get_plan_size().to_string());
			tvServingSize.setText(text);
		}

		fbChangeSize = (FontButton)findViewById(R.id.fbChangeSize);
		if(fbChangeSize != null)
		{
			fbChangeSize.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The portion-scale edit is begun on the model before the build screen opens.
					// The request code is the meal_plan_resize_meal_request resource id, so the
					// activity can match the result to this flow.
					editMealPlan.beginSetPortionScale(editMealPlanItem);

					Log.d(LOG_TAG, "Change meal size");

					EditMealPlanActivity activity = (EditMealPlanActivity)getContext();
					Intent intent = new Intent(activity, (PerfectCommon.portraitMode) ? BuildActivity.P.class : BuildActivity.class);
					intent.putExtra("purei:RECIPE_NAME_EXTRA", recipe.name());
					intent.putExtra("purei:RECIPE_ID_EXTRA", recipe.remote_id());

					activity.startActivityForResult(intent, R.id.meal_plan_resize_meal_request);
				}
			});
		}

		nbvNutritionBar = (NutritionBarView)findViewById(R.id.nbvNutritionBar);
		if(nbvNutritionBar != null)
		{
			// The summary is scaled in place by the meal's serving scale, then each value is
			// truncated toward zero. For example, a scaled 412.9 kcal reaches the bar as 412.
			NutritionInfo nutritionInfo = recipe.nutrition_summary(PerfectCommon.getDB());
			nutritionInfo.scale_fraction(meal.serving_scale());
			nbvNutritionBar.setStats((int)nutritionInfo.calories_kcal(),
					(int)nutritionInfo.carbohydrates_g(),
					(int)nutritionInfo.fat_g(),
					(int)nutritionInfo.protein_g());
		}
	}

	/**
	 * No meal-specific refresh is done here; the cached meal and recipe are not reloaded.
	 */
	@Override
	public void update()
	{
		super.update();
	}
}
