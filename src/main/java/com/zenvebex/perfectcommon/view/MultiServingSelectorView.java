/*
 * Lets the user set a portion of the active recipe either as a volume or as a calorie count,
 * chosen with a radio group. Values start from PerfectCommon's active recipe. Each picker change
 * is written back through setVolume or setCalories, which update the recipe and refresh the
 * total-volume text. setServingMode swaps which picker and companion views are visible and reloads
 * that picker from the recipe. If there is no active recipe, onFinishInflate returns early and the
 * view fields stay null, so the public methods depend on that setup having completed.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.ActiveRecipe;
import com.zenvebex.perfectcommon.jni.Amount;
import com.zenvebex.perfectcommon.jni.Unit;
import com.zenvebex.perfectcommon.jni.region_t;

public class MultiServingSelectorView extends RelativeLayout implements RadioGroup.OnCheckedChangeListener
{
	private TextView tvTotalVolume;
	private TextView tvUnitsText;
   private ActiveRecipe activeRecipe;
   /**
    * This is only the initial value; onFinishInflate always replaces it with volume or calories.
    */
   private ActiveRecipe.UserPortionMode servingMode =  ActiveRecipe.UserPortionMode.upmByWeight ;
   private View btnBumpCaloriesUp, btnBumpCaloriesDown;
   /**
    * The step between fluid picker positions: 10 in the metric region, otherwise 1. The picker
    * stores a position, and the amount shown and saved is position times step.
    */
   private int mFluidInc = 1;
   private NumberPicker npFluidAmount, npCalorieAmount;
   /**
    * The upper bound for the calorie picker and for every calorie clamp in this class.
    */
   private int mMaxCalories = 0;

   public MultiServingSelectorView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
   }

	@Override
	protected void onFinishInflate()
   {
      // Setup is skipped when the view is drawn in the layout editor preview.
      if(!isInEditMode())
      {
         activeRecipe = PerfectCommon.getActiveRecipe();
         if (null == activeRecipe)
            return;

         Amount volume = activeRecipe.portionVolume();
         Unit vUnit = volume.getUnit();
         mMaxCalories = (int) activeRecipe.maxCaloriesForRecipe();

         tvTotalVolume = (TextView) findViewById(R.id.tvTotalVolume);

         RadioGroup rgMeasurement = (RadioGroup) findViewById(R.id.rgMeasurement);
         // Volume is the default mode, replaced by calories when the portion volume has no unit or
         // is not positive.
         servingMode = ActiveRecipe.UserPortionMode.upmByVolume;
         if (rgMeasurement != null) {
            //  Disable the Volume radio button if volume is zero or has no units
            if (vUnit == null || volume.getAmount() <= 0.0) {
               View rbVolume = findViewById(R.id.rbVolume);
               if (rbVolume != null)
                  rbVolume.setEnabled(false);
               servingMode = ActiveRecipe.UserPortionMode.upmByCalories;
               rgMeasurement.check(R.id.rbCalories);
            }
            rgMeasurement.setOnCheckedChangeListener(this);
         }

         tvUnitsText = (TextView) findViewById(R.id.tvUnitsText);
         if (tvUnitsText != null) {
            if (vUnit != null)
               tvUnitsText.setText(vUnit.plural_abbrev());
         }
         mFluidInc = (PerfectCommon.coreAppContext.region() == region_t.METRIC) ? 10 : 1;
         npFluidAmount = (NumberPicker) findViewById(R.id.npFluidAmount);
         npFluidAmount.setMinValue(1);
         npFluidAmount.setMaxValue(999);
         npFluidAmount.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
               // With the metric step of 10, position 25 is displayed as "250".
               return Integer.toString(value * mFluidInc);
            }
         });
         npFluidAmount.setWrapSelectorWheel(false);
         // The stored volume is converted to a picker position. For example, 237 in metric gives
         // 237 / 10 = 23.7, which rounds to 24 and is displayed as 240.
         npFluidAmount.setValue((int) Math.round(volume.getAmount() / mFluidInc));
         npFluidAmount.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
               // The position is turned back into a real amount, so position 24 saves 240 in
               // metric.
               setVolume(mFluidInc * newVal);
            }
         });

         npCalorieAmount = (NumberPicker) findViewById(R.id.npCalorieAmount);
         npCalorieAmount.setMinValue(1);
         npCalorieAmount.setMaxValue(mMaxCalories);
         npCalorieAmount.setWrapSelectorWheel(false);
         // The calorie count is truncated to a whole number for the picker.
         npCalorieAmount.setValue((int) (activeRecipe.portionCalories()));
         npCalorieAmount.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
               setCalories(newVal);
            }
         });

         updateVolumeText();

         btnBumpCaloriesUp = findViewById(R.id.btnBumpCaloriesUp);
         btnBumpCaloriesDown = findViewById(R.id.btnBumpCaloriesDown);

         if (btnBumpCaloriesUp != null) {
            btnBumpCaloriesUp.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View v) {
                  // Moves up by 50, clamped to 1..mMaxCalories; with a maximum of 800, 780 becomes
                  // 830 and then 800. NumberPicker.setValue does not fire the change listener, so
                  // setCalories is called directly.
                  int calories = npCalorieAmount.getValue() + 50;
                  calories = Math.max(1, Math.min(mMaxCalories, calories));
                  npCalorieAmount.setValue(calories);
                  setCalories(calories);
               }
            });
         }
         if (btnBumpCaloriesDown != null) {
            btnBumpCaloriesDown.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View v) {
                  // Moves down by 50 with the same clamp; 30 becomes -20 and then 1.
                  int calories = npCalorieAmount.getValue() - 50;
                  calories = Math.max(1, Math.min(mMaxCalories, calories));
                  npCalorieAmount.setValue(calories);
                  setCalories(calories);
               }
            });
         }

         // Applies the chosen mode so that only the matching picker and its companions are
         // visible.
         setServingMode(servingMode);

         super.onFinishInflate();
      }
   }

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
      // Any checked id other than the volume button selects calorie mode.
      if (checkedId == R.id.rbVolume)
         setServingMode(ActiveRecipe.UserPortionMode .upmByVolume);
      else
         setServingMode( ActiveRecipe.UserPortionMode.upmByCalories);
	}

   public void setServingMode(ActiveRecipe.UserPortionMode mode)
   {
      servingMode = mode;
      switch(servingMode)
      {
      // Weight mode falls through into the volume case.
      case upmByWeight:
         // weight is shown the same way as volume
      case upmByVolume:
         // The fluid picker is reloaded from the recipe, so it shows the current portion even if
         // it changed in calorie mode.
         npFluidAmount.setValue((int)Math.round(activeRecipe.portionVolume().getAmount() / mFluidInc));
         npFluidAmount.setVisibility(VISIBLE) ;
         btnBumpCaloriesUp.setVisibility(INVISIBLE);
         btnBumpCaloriesDown.setVisibility(INVISIBLE);
         tvUnitsText.setVisibility(VISIBLE);
         npCalorieAmount.setVisibility(INVISIBLE) ;
         break;
      case upmByCalories:
         npCalorieAmount.setValue( (int)activeRecipe.portionCalories() );
         npFluidAmount.setVisibility(INVISIBLE) ;
         tvUnitsText.setVisibility(INVISIBLE);
         btnBumpCaloriesUp.setVisibility(VISIBLE);
         btnBumpCaloriesDown.setVisibility(VISIBLE);
         npCalorieAmount.setVisibility(VISIBLE) ;
         break;
      }
   }

   /**
    * Only the amount of the recipe's current portion volume is replaced, so its unit is kept. The
    * Amount is then written back through setPortionVolume.
    */
   private void setVolume(float volume) {
      Amount amt = activeRecipe.portionVolume();
      amt.setAmount(volume);
      activeRecipe.setPortionVolume(amt);
      updateVolumeText();
   }

   private void setCalories(int calories) {
      // Clamping here also covers callers other than the pickers; for example, 0 becomes 1, and
      // anything above mMaxCalories becomes mMaxCalories.
      int clamped = Math.min(mMaxCalories, Math.max(1, calories));
      activeRecipe.setPortionCalories(clamped);
      updateVolumeText();
   }

   /**
    * After the recipe resets its servings and portions, both pickers are reloaded, so the hidden
    * one is current too when the mode switches.
    */
   public void resetValues()
   {
      activeRecipe.resetServingsPortions();
      npFluidAmount.setValue((int) Math.round(activeRecipe.portionVolume().getAmount() / mFluidInc));
      npCalorieAmount.setValue((int)activeRecipe.portionCalories());
      updateVolumeText();
   }

   /**
    * The total is the per-portion volume times the user's servings; for example, 250 ml with 3
    * servings shows 750 ml. With no unit, the total text is hidden instead.
    */
   public void updateVolumeText()
   {
      Amount volume = activeRecipe.portionVolume();
      if (volume.getUnit() != null) {
         volume = volume.multiply_by(activeRecipe.getUserServings());
         tvTotalVolume.setText(String.format(getResources().getString(R.string.total_volume),volume.to_string(true, true)));
      } else {
         tvTotalVolume.setVisibility(INVISIBLE);
      }
   }
}
