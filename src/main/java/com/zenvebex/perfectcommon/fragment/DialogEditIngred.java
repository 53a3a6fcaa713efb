/*
 * Edits one ingredient line of a recipe step: the user picks an ingredient by typing or through
 * the cabinet activity, then sets an amount with a whole-number spinner, a fraction spinner and a
 * unit spinner, or reads it from a connected scale. onActivityCreated builds mNode from the parent
 * step's node, and the text, radio and spinner listeners write their changes into mNode; only
 * onSaveDismiss hands it back to the parent. onCreateView must run first, because
 * onActivityCreated fills the views it creates. Scale callbacks are connected in onResume and
 * dropped in onPause, and they drive the status text, the weight readout and the calibration
 * dialog. Values loaded by code go through setWhole, setFraction and setUnit, which detach the
 * listeners so that loading a value does not store it back.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.CabinetActivity;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.adapter.RangeAdapter;
import com.zenvebex.perfectcommon.adapter.UnitAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.Amount;
import com.zenvebex.perfectcommon.jni.EditItem;
import com.zenvebex.perfectcommon.jni.EditRecipe;
import com.zenvebex.perfectcommon.jni.Ingredient;
import com.zenvebex.perfectcommon.jni.IngredientQueryResult;
import com.zenvebex.perfectcommon.jni.Item;
import com.zenvebex.perfectcommon.jni.PerfectDB;
import com.zenvebex.perfectcommon.jni.RecipeNode;
import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.Unit;
import com.zenvebex.perfectcommon.jni.UnitDeque;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.edit_help_location_t;
import com.zenvebex.perfectcommon.jni.region_t;
import com.zenvebex.perfectcommon.view.RecipeStepEditView;

/**
 * Implements the calibrate-done callback so the calibration dialog can clear mCalibrate and let
 * calibrateScale open a new one later.
 */
public class DialogEditIngred extends BaseEditDialogFragment implements DialogCalibrate.OnCalibrateDoneListener {
	/**
	 * When this argument is true, the dialog hides its view and opens the ingredient picker at
	 * once, and cancelling that pick closes the dialog as a revert.
	 */
	public static final String ARG_DO_SELECT = "doSelect";
	
	private static final String LOG_TAG = "DialogEditIngred";
	/**
	 * Largest whole amount the whole-number spinner offers; setAmount clamps larger amounts to it.
	 */
	private static final int MAX_WHOLE = (int)core.getMax_scale_grams();
	/**
	 * Labels shown by the fraction spinner, paired index by index with FRACTION_AMOUNTS: position
	 * i shows label i and adds FRACTION_AMOUNTS[i] to the amount.
	 */
	private static final String[] FRACTION_STRINGS = new String[] {".9", ".8", ".7", ".6", ".5", ".4", ".3", ".2", ".1", "\u2010", "\u00BC", "\u2153", "\u00BD", "\u2154", "\u00BE" };
	/**
	 * Tenths fall from 0.9 to 0.1 at indices 0 to 8, zero is at index 9, and quarters and thirds
	 * rise from index 10 to 14, so the tenth n/10 sits at index 9 - n.
	 */
	private static final double[] FRACTION_AMOUNTS = new double[] { 0.9, 0.8, 0.7, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1, 0, 0.25, 1.0/3.0, 0.5, 2.0/3.0, 0.75 };
	private static final int FRACTION_ZERO_INDEX = 9;
	/**
	 * A fractional part this close to a zero, quarter or third entry counts as an exact match in
	 * setAmount.
	 */
	private static final double FRACTION_FUDGE = 0.00000001;
	private enum display_t{ SHOW_UNITS_ONLY, SHOW_WHOLE_ONLY, SHOW_ALL };
	/**
	 * Set from ARG_DO_SELECT and cleared once a pick succeeds; while true, pickIngredient sends no
	 * preselection and a cancelled pick closes the dialog.
	 */
	private boolean mDoSelect = false;
	/**
	 * Step view that supplies the node being edited, decides whether delete is allowed and
	 * receives the finish callbacks.
	 */
	private RecipeStepEditView mParent;
	private EditRecipe.edit_location_t mEditLocation;
	/**
	 * Wraps mNode so setIngredient can compute a default amount for the current edit location.
	 */
	private EditItem mItem;
	private RecipeNode mNode;
	private AutoCompleteTextView acIngredient;
	/**
	 * Tracks which amount spinners are showing, so setWheelVisibility can skip calls that change
	 * nothing.
	 */
	private display_t displayType;
	private RadioGroup rgMeasureType;
	private RadioButton rbMeasured;
	private LinearLayout llScale;
	private Spinner spAmount;
	private Spinner spAmountFractions;
	private Spinner spUnits;
	private Switch swScalesRecipe;
	private LinearLayout llScalesRecipe;
	private UnitAdapter measuredUnits;
	private UnitAdapter countedUnits;
	/**
	 * Selects which adapter spUnits holds: measuredUnits when true, countedUnits when false.
	 */
	private boolean isMeasured = true;
	/**
	 * Positions in measuredUnits of the gram unit and of the regional liquid unit, used as default
	 * selections.
	 */
	private int def_solid_unit;
	private int def_liquid_unit;
	private boolean isSolid = false;
	private ImageView ivClear;
	private TextView tvScaleStatus;
	private TextView tvWeight;
	/**
	 * Slot handles from core for the scale callbacks; disconnectScale stores back whatever
	 * disconnectSlot returns.
	 */
	private long hScaleStatusChanged = 0;
	private long hScaleChanged = 0;
	/**
	 * The open calibration dialog, or null; non-null blocks calibrateScale from opening another.
	 */
	private DialogCalibrate mCalibrate = null;

	public DialogEditIngred(){
		mHelpLoc = edit_help_location_t.EDIT_INGREDIENTS;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog_edit_ingred, container);
        // Both amount spinners start visible, so SHOW_ALL matches the real state and
        // setWheelVisibility's early return only skips calls that would change nothing.
        displayType = display_t.SHOW_ALL;

        measuredUnits = new UnitAdapter(this.getActivity(), R.layout.spinner_item_ingred_dialog);
        countedUnits = new UnitAdapter(this.getActivity(), R.layout.spinner_item_ingred_dialog);
        // Position 0 of the counted list holds null, standing for no unit; slUnits then shows only
        // the unit spinner, and setAmount selects it for an amount without a unit.
        countedUnits.addUnit(null);
        UnitDeque units = EditRecipe.ingredient_units(PerfectCommon.getDB());
        int solid_id = core.gram().id();
        int liquid_id;
        // The default liquid unit follows the region: milliliters for metric, fluid ounces
        // otherwise.
        if(PerfectCommon.coreAppContext.region() == region_t.METRIC){
        	liquid_id = core.milliliter().id();
        }
        else
        	liquid_id = core.fluid_ounce().id();
        // Sorts units into the two adapters and records the default positions before each add, so
        // getCount gives the new index; if grams is the third measured unit, getCount is 2 and
        // def_solid_unit becomes 2.
        for(int i = 0; i < units.size(); i++){
        	Unit u = units.getitem(i);
        	if(u.measured()){
        		if(u.id() == solid_id)
        			def_solid_unit = measuredUnits.getCount();
        		else if(u.id() == liquid_id)
        			def_liquid_unit = measuredUnits.getCount();

        		measuredUnits.addUnit(u);
        	}
        	else
        		countedUnits.addUnit(u);
        }

        View btn = view.findViewById(R.id.btnIngredient);
        if(btn != null){
        	btn.setOnClickListener(new View.OnClickListener(){
        		@Override
        		public void onClick(View view){
        			pickIngredient();
        		}
        	});
        }
        acIngredient = (AutoCompleteTextView)view.findViewById(R.id.acIngredient);
        if(acIngredient != null){
        	// Suggestion rows reuse the cabinet list layout and show the in-stock checkbox only
        	// for ingredients in the cabinet.
        	ArrayAdapter<Ingredient> aa = new ArrayAdapter<Ingredient>(getActivity(), R.layout.list_item_cabinet, R.id.tvName){
        		@NonNull
				@Override
        		public View getView(int position, View convertView, @NonNull ViewGroup parent){
        			View v = super.getView(position, convertView, parent);
        			Ingredient i = getItem(position);
        			View cb = (View)v.findViewById(R.id.cbInStock);
        			cb.setVisibility((i != null && i.in_cabinet())?View.VISIBLE : View.GONE);
        			return v;
        		}
        	};
        	PerfectDB db = PerfectCommon.getDB();
        	// Suggestions leave out deleted rows and category ingredients, matching twIngredient,
        	// which also treats a category as no match.
        	IngredientQueryResult iqr = db.allIngredients("t.deleted='f' AND t.ingredient_type_id!=" + Ingredient.type_t.CATEGORY.swigValue());
        	for(int k = 0; k < iqr.count(); k++)
        		aa.add(db.ingredient(iqr.id(k)));
   			acIngredient.setAdapter(aa);
   			// Hides the soft keyboard when the ingredient field loses focus.
   			acIngredient.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus){
						Util.hideSoftKeyboard(getActivity(), v.getWindowToken());
					}
					
				}
			});
        }
        ivClear = (ImageView)view.findViewById(R.id.ivClearSearch);
        if(ivClear != null){
        	ivClear.setOnClickListener(new View.OnClickListener(){
        		@Override
        		public void onClick(View v){
        			// Clearing the text fires twIngredient, which handles it like any other edit.
        			acIngredient.setText("");
        		}
        	});
        	ivClear.setVisibility(View.GONE);
        }

        llScale = (LinearLayout)view.findViewById(R.id.llScale);
        rgMeasureType = (RadioGroup)view.findViewById(R.id.rgMeasureType);
        rbMeasured = (RadioButton)view.findViewById(R.id.rbMeasured);
        if(rgMeasureType != null)
        	rgMeasureType.setOnCheckedChangeListener(cclMeasure);

        spAmount = (Spinner)view.findViewById(R.id.spAmount);
        if(spAmount != null){
        	// Range of MAX_WHOLE + 1 entries, so positions run from 0 to MAX_WHOLE and equal the
        	// whole amount.
        	RangeAdapter ra = new RangeAdapter(R.layout.spinner_item_ingred_dialog, inflater, MAX_WHOLE + 1);
        	spAmount.setAdapter(ra);
        	spAmount.setSelection(0);
        	spAmount.setOnItemSelectedListener(slFractions);
        }
        spAmountFractions = (Spinner)view.findViewById(R.id.spAmountFractions);
        if(spAmountFractions != null){
        	ArrayAdapter<String> aa = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_ingred_dialog, FRACTION_STRINGS);
        	aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        	spAmountFractions.setAdapter(aa);
        	// The fraction spinner starts at zero so a new amount has no fractional part.
        	spAmountFractions.setSelection(FRACTION_ZERO_INDEX);
        	spAmountFractions.setOnItemSelectedListener(slFractions);
        }
        spUnits = (Spinner)view.findViewById(R.id.spUnits);
        if(spUnits != null){
       		// isMeasured starts true and isSolid false, so the first selection is the default
       		// liquid unit.
       		spUnits.setAdapter(isMeasured?measuredUnits:countedUnits);
       		spUnits.setSelection(isMeasured?(isSolid?def_solid_unit:def_liquid_unit) : 0);
        	spUnits.setOnItemSelectedListener(slUnits);
        }
        swScalesRecipe = (Switch)view.findViewById(R.id.swScalesRecipe);
        llScalesRecipe = (LinearLayout)view.findViewById(R.id.llScalesRecipe);
        tvScaleStatus = (TextView)view.findViewById(R.id.tvScaleStatus);
        tvWeight = (TextView)view.findViewById(R.id.tvWeight);
        btn = view.findViewById(R.id.btnZero);
        if(btn != null){
        	btn.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					// Zero button tares the current scale.
					PerfectCommon.scale.currentScale().setTare();
				}
        	});
        }
        btn = view.findViewById(R.id.btnUse);
        if(btn != null){
        	btn.setOnClickListener(new View.OnClickListener(){
        		@Override
        		public void onClick(View view){
        			// Reads the scale into the node, then reports a checkpoint with the ingredient
        			// name, or "unknown" without one, and the new amount.
        			measure();
        			String ingredAmount = (( null != mNode.item() ) ? ( mNode.item().display_name() ) : ( "unknown" )) + " : " + mNode.amount().toString();
        			PerfectCommon.checkpoint_hit( "EditRecipe" , "ingredient_measured_scale" , ingredAmount);
        		}
        	});
        }
	    // Passes the inflated view to the inherited onCreateView(View) overload for its own setup.
	    onCreateView(view);
		return view;
	}
	
	/**
	 * Added only after onActivityCreated has put the starting text in, so loading the current
	 * ingredient does not trigger a lookup.
	 */
	private final TextWatcher twIngredient = new TextWatcher(){

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		@Override
		public void afterTextChanged(Editable s) {
			// Text equal to the current item's name needs no lookup; this return also leaves
			// ivClear's visibility unchanged.
			if(s.toString().equals((mNode.item() != null ? mNode.item().display_name() : "")))
				return;
			Ingredient i = PerfectCommon.getDB().findByNameIngredient(s.toString(), false, false, true);
			// A name that resolves to a category is treated as no ingredient, so mNode never holds
			// a category from typing.
			if(i != null && i.type() == Ingredient.type_t.CATEGORY){
				i = null;
			}
			// Only a real change of ingredient resets the node, so retyping the same ingredient
			// keeps its amount and unit.
			if(!Item.equal(i, mNode.ingredient())){
				mNode.item(i);
				setIngredient();
			}
			ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
		}
		
	};


	/**
	 * Runs only when the measured state really changes; after the adapter swap it selects grams
	 * for solids, the liquid default for other measured ingredients, or the null unit for counted
	 * ones, and that selection fires slUnits.
	 */
	private final RadioGroup.OnCheckedChangeListener cclMeasure = new RadioGroup.OnCheckedChangeListener(){

		@Override
		public void onCheckedChanged(RadioGroup rg, int id) {
			if(setIsMeasured(rbMeasured.isChecked()))
	       		spUnits.setSelection(isMeasured?(isSolid?def_solid_unit:def_liquid_unit) : 0);

		}
		
	};

	
	/**
	 * Shared by both amount spinners, so changing either one stores the combined amount.
	 */
	private final AdapterView.OnItemSelectedListener slFractions = new AdapterView.OnItemSelectedListener(){

		@Override
		public void onNothingSelected(AdapterView<?> parent) {}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			storeAmount();
		}
		
	};
	

	/**
	 * Picks which amount spinners show for the unit: none for no unit, whole and fraction for a
	 * round_point below 1, whole only otherwise; a round_point of 1 therefore hides fractions.
	 */
	private final AdapterView.OnItemSelectedListener slUnits = new AdapterView.OnItemSelectedListener(){

		@Override
		public void onNothingSelected(AdapterView<?> parent) {}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			Unit u = (Unit)spUnits.getSelectedItem();
			if(u == null){
				setWheelVisibility(display_t.SHOW_UNITS_ONLY);
			}
			else{
				setWheelVisibility(u.round_point() < 1 ? display_t.SHOW_ALL : display_t.SHOW_WHOLE_ONLY);
			}
			storeAmount();
		}
		
	};

	
	/**
	 * Writes the spinner amount and unit into the node when it already has an amount, when the
	 * amount is positive, or when no unit is chosen; a zero amount with a unit on a node without
	 * an amount leaves the node as it is. The Done button is updated in every case.
	 */
	private void storeAmount(){
		double amt = getWheelValue();
		Unit selectedItem;
		if(spUnits != null)
			selectedItem = (Unit)spUnits.getSelectedItem();
		else
			selectedItem = null;
		if (mNode.has_amount(Amount.category_t.DEFAULT) || amt > 0 || selectedItem == null){
			Amount a = mNode.amount();
			a.setAmount(amt);
			a.setUnit(selectedItem);
			mNode.amount(a);
		}
		setDoneButton(amt, selectedItem);
	}
	
	/**
	 * For example, 0 of a unit leaves Done disabled, while no unit with 0 enables it, provided the
	 * ingredient id is not 0.
	 */
	private void setDoneButton(double amt, Unit u){
		if(btnDone != null)
			btnDone.setEnabled(mNode.ingredient() != null && mNode.ingredient().id() != 0 && (amt != 0 || u == null));	//Needs an ingredient, and an amount unless no unit is selected
	}

	/**
	 * Copies the note and the scales-recipe switch into the node before giving the node to the
	 * parent item, then finishes; the revert and delete handlers pass the other two flag
	 * combinations.
	 */
	@Override
	protected void onSaveDismiss() {
		String note = tvNote.getText().toString();
		mNode.note(note);
		mNode.scales(swScalesRecipe.isChecked());
		mParent.getItem().node(mNode);
		mParent.onFinishDialog(false, false);
	}

	@Override
	protected void onRevertDismiss() {
		mParent.onFinishDialog(false, true);

	}

	@Override
	protected void onDeleteDismiss() {
		mParent.onFinishDialog(true,  false);
	}

	@Override
	protected Item getItem() {
		return mNode.item();
	}

	
	/**
	 * Requires an EditActivity host and arguments with editLocation and itemPath; super runs last,
	 * after the node and views are loaded.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		EditActivity ea = (EditActivity)getActivity();
		Bundle args = getArguments();
		mEditLocation = (EditRecipe.edit_location_t)args.getSerializable("editLocation");
		mParent = ea.getEditRecipeFragment().getRecipeStep(mEditLocation, args.getIntegerArrayList("itemPath"));

		mDoSelect = args.getBoolean(ARG_DO_SELECT);
		mNode = new RecipeNode(mParent.getItem().node());

		mItem = new EditItem(mNode);
		if(tvNote != null)
			tvNote.setText(mNode.note());
		// Only an ingredient with a positive id is loaded into the field, spinners and scale
		// state.
		Ingredient i = mNode.ingredient();
		if(i != null && i.id() > 0){
			if(acIngredient != null)
				acIngredient.setText(i.display_name());
			if(ivClear != null)
				ivClear.setVisibility(View.VISIBLE);
			setIngredient();
			setAmount();
		}
		if(acIngredient != null)
			acIngredient.addTextChangedListener(twIngredient);
		if(ibDelete != null)
			ibDelete.setEnabled(mParent.canDelete());
		if(mDoSelect){
			if(getView() != null)
				getView().setVisibility(View.GONE);
			pickIngredient();
		}
		// Finds a calibration dialog that is already showing by its tag, so calibrateScale does
		// not stack a second one.
		mCalibrate = (DialogCalibrate)getFragmentManager().findFragmentByTag("dialog_calibrate");
		// Tares the current scale and sets container mode before any reading is taken for this
		// dialog.
		PerfectCommon.coreAppContext.getScale().currentScale().setTare();
		PerfectCommon.coreAppContext.getScale().currentScale().containerMode(true);
		
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Core calls these private handlers by name; the returned handles are what onPause
		// disconnects.
		hScaleStatusChanged = core.connectScaleManagerStatusChanged(this, "onScaleStatusChanged", PerfectCommon.scale);
		hScaleChanged = core.connectScaleWeightChanged(this, "onScaleChanged", PerfectCommon.scale);
		updateScaleUI();
	}

	@Override
	public void onPause(){
		super.onPause();
		disconnectScale();
	}
	
	/**
	 * Returns whether the state changed, so callers pick a default unit only after a real adapter
	 * swap.
	 */
	private boolean setIsMeasured(boolean measured){
		if(isMeasured == measured)
			return false;
		isMeasured = measured;
		if(spUnits != null){
			if(measured)
				spUnits.setAdapter(measuredUnits);
			else
				spUnits.setAdapter(countedUnits);
		}
		return true;
	}
	
	/**
	 * Sums only the visible spinners, so hidden ones add 0; whole position 2 with fraction index
	 * 12 gives 2 + 0.5 = 2.5.
	 */
	private double getWheelValue(){
		double amount = 0;
		if(spAmount != null && spAmount.getVisibility() == View.VISIBLE && spAmount.getSelectedItemPosition() != AdapterView.INVALID_POSITION){
			try{
				amount += spAmount.getSelectedItemPosition();	//The position is the whole amount
			}
			catch(NumberFormatException e){
				
			}
		}
		if(spAmountFractions != null && spAmountFractions.getVisibility() == View.VISIBLE && spAmountFractions.getSelectedItemPosition() != AdapterView.INVALID_POSITION){
			amount += FRACTION_AMOUNTS[spAmountFractions.getSelectedItemPosition()];
		}

		return amount;
	}

	/**
	 * Opens the cabinet in select mode, using the portrait activity in portrait mode, and
	 * preselects the current ingredient unless there is none or a forced pick is running, in which
	 * case it sends -1.
	 */
	private void pickIngredient(){
		Intent intent = new Intent(this.getActivity(), PerfectCommon.portraitMode ? CabinetActivity.P.class : CabinetActivity.class);
		intent.putExtra("com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECT_MODE", true);
		if(mDoSelect || mNode.ingredient() == null){
			intent.putExtra("com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECTION", -1);	//No selection
		}
		else{
			intent.putExtra("com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECTION", mNode.ingredient().id());
		}
    	startActivityForResult(intent, R.id.select_ingredient_request);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case (R.id.select_ingredient_request) :
				if (resultCode == Activity.RESULT_OK) {
					int ingredientId = data.getExtras().getInt("com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECTION");
					PerfectDB db = PerfectCommon.getDB();
					Ingredient i = db.ingredient(ingredientId);
					// The watcher is removed while the name is set, so it does not look the name
					// up again on top of this selection.
					acIngredient.removeTextChangedListener(twIngredient);
					acIngredient.setText(i.display_name());
					acIngredient.addTextChangedListener(twIngredient);
					ivClear.setVisibility(acIngredient.length() > 0 ? View.VISIBLE : View.GONE);
					mNode.item(i);
					setIngredient();
					mDoSelect = false;
					if(getView() != null)
						getView().setVisibility(View.VISIBLE);
				} else {
					// A cancelled forced pick closes the dialog as a revert, since there is no
					// ingredient to edit; cancelling an ordinary pick keeps the dialog open.
					if(mDoSelect){
						mParent.onFinishDialog(false,  true);
						dismiss();
					}
				}
				break;
		}

	}

	/**
	 * Call before the fragment stops receiving updates; the handles take whatever disconnectSlot
	 * returns.
	 */
	public void disconnectScale(){
		hScaleChanged = core.disconnectSlot(hScaleChanged);
		hScaleStatusChanged = core.disconnectSlot(hScaleStatusChanged);
	}
	
	/**
	 * Asks for SET_EMPTY calibration when a connected scale is not calibrated, otherwise
	 * RESET_EMPTY when an underweight state was already notified and still holds.
	 */
	public void initialScaleCalibrate(){
		Scale currScale = PerfectCommon.scale.currentScale();
		boolean calibrate = (currScale.is_connected() && currScale.calibration_state() == Scale.calibration_state_t.NOT_CALIBRATED);
		DialogCalibrate.ScaleCalibrationMode scale_calibration_mode = DialogCalibrate.ScaleCalibrationMode.SET_EMPTY;
		if(!calibrate && currScale.underweight_notified() && currScale.underweight()){
			calibrate = true;
			scale_calibration_mode = DialogCalibrate.ScaleCalibrationMode.RESET_EMPTY;
		}
		if(calibrate)
			calibrateScale(scale_calibration_mode);
	}
	
	/**
	 * Does nothing while a calibration dialog is open; the target fragment lets the dialog call
	 * onCalibrateDone.
	 */
	private void calibrateScale(DialogCalibrate.ScaleCalibrationMode mode){
		if(mCalibrate == null){
			Bundle args = new Bundle();
			args.putSerializable("scaleCalibrationMode", mode);
			mCalibrate = new DialogCalibrate();
			mCalibrate.setArguments(args);
			mCalibrate.setTargetFragment(this,  -1);
			mCalibrate.show(getFragmentManager(), "dialog_calibrate");
		}
	}

	@Override
	public void onCalibrateDone() {
		mCalibrate = null;
	}
	
	/**
	 * An uncalibrated or underweight scale leads to calibration instead of a reading; with a
	 * container on the scale, the reading replaces the node amount and the spinners reload from
	 * it.
	 */
	private void measure(){
		Scale s = PerfectCommon.scale.currentScale();
		if((s.calibration_state() == Scale.calibration_state_t.NOT_CALIBRATED || s.underweight() ) ){
			this.initialScaleCalibrate();
			return;
		}
		if(s.hasContainer()){
			Amount a = new Amount();
			if(getScaleAmount(a)){
				mNode.amount(a);
				setAmount();
			}
		}
	}

	/*
	 * setIngredient
	 * 
	 * After the ingredient is changed, initialize the amount and unit
	 * Show the scale and measure option if it is measured, etc.
	 */
	private void setIngredient(){
		// Without an ingredient, only the Done button is updated, and it stays disabled.
		if(mNode.ingredient() == null)
			setDoneButton(0, null);
		else{
			isSolid = (mNode.ingredient().type() == Ingredient.type_t.SOLID);
			if(!mNode.has_amount(Amount.category_t.DEFAULT)){
				// The default amount is computed on mItem, which wraps mNode, and then copied into
				// mNode.
				mItem.set_default_amount(PerfectCommon.getDB(), PerfectCommon.coreAppContext.region(), mEditLocation);
				mNode.amount(mItem.node().amount());
				setAmount();
			}
			else{
				Amount a = mNode.amount();
				setDoneButton(a.getAmount(), a.getUnit());
			}
			// The listener is detached while the radio button is checked, so a loaded unit is not
			// replaced by cclMeasure's default.
			rgMeasureType.setOnCheckedChangeListener(null);
			rgMeasureType.check(isMeasured ? R.id.rbMeasured : R.id.rbCounted);
			rgMeasureType.setOnCheckedChangeListener(cclMeasure);
			// updateScaleUI may hide the scale panel again, depending on the scale state.
			llScale.setVisibility(isMeasured ? View.VISIBLE : View.INVISIBLE);
			updateScaleUI();
			if(!PerfectCommon.portraitMode)
				super.showContextHelp();
		}		
	}

	/*
	 * setWheelVisibility
	 * 
	 * Set the visibility of the amount spinners.
	 * If there's no unit at all, only show the units.
	 * If the unit rounds to whole numbers, only show the whole amount.
	 * Otherwise, show the full amount spinners
	 */
	private void setWheelVisibility(display_t d){
		// Returns early when nothing changes, which relies on displayType matching the real
		// spinner state.
		if(displayType == d)
			return;
		displayType = d;
		int vWhole = View.VISIBLE;
		int vFraction = View.VISIBLE;
		switch(displayType){
		case SHOW_ALL:
			break;
		case SHOW_UNITS_ONLY:
			vWhole = View.INVISIBLE;
			vFraction = View.INVISIBLE;
			break;
		case SHOW_WHOLE_ONLY:
			vFraction = View.INVISIBLE;
			break;
		}
		if(spAmount != null)
			spAmount.setVisibility(vWhole);
		if(spAmountFractions != null)
			spAmountFractions.setVisibility(vFraction);
	}

	/*
	 * setAmount initialize the amount from a node
	 */
	private void setAmount(){
		// A node without an amount is shown with a new default amount, but that amount is not
		// written to the node here.
		Amount amount = mNode.amount();
		if(!mNode.has_amount(Amount.category_t.DEFAULT)){
			amount = EditRecipe.new_ingredient_amount(PerfectCommon.getDB(), PerfectCommon.coreAppContext.region());
		}
		double a = amount.getAmount();
		Unit u = amount.getUnit();
		setDoneButton(a, u);
		if(u != null){
			int unitId = u.id();
			// setIsMeasured swaps the adapter first, so the loop below searches the list that
			// matches the unit; if no id matches, the current selection stays.
			setIsMeasured(u.measured());
			setWheelVisibility(u.round_point() < 1 ? display_t.SHOW_ALL : display_t.SHOW_WHOLE_ONLY);
			UnitAdapter units = (UnitAdapter)spUnits.getAdapter();
			for(int i = 0; i < units.getCount(); i++){
				Unit u2 = units.getItem(i);
				if(u2 != null && unitId == u2.id()){
					setUnit(i);
					break;
				}
			}
		}
		else{
			setIsMeasured(false);
			setWheelVisibility(display_t.SHOW_UNITS_ONLY);
			setUnit(0);
		}

		swScalesRecipe.setChecked(mNode.scales());
		// Example: 2.5 gives whole 2 and fraction 0.5, which matches index 12 exactly; 1.37 has
		// 0.37 closest to one third but off by about 0.037, so it falls back to 9 - round(3.7) =
		// 5, which is 0.4.
		if(displayType != display_t.SHOW_UNITS_ONLY){
			if(a > 0){
				int whole = (int)a;
				setWhole(Math.min(Math.max(whole, 0), MAX_WHOLE));
				if(displayType == display_t.SHOW_ALL){
					int lowest_i = FRACTION_ZERO_INDEX;
					double f = a - whole;
					if(f > 0){
						double off = 0;
						double lowest_off = 1.0;
						// The search starts at the zero index, so it compares only zero, quarters
						// and thirds; tenths are reached only through the fallback below.
						for(int i = lowest_i; i < FRACTION_AMOUNTS.length; i++){
							off = Math.abs(f - FRACTION_AMOUNTS[i]);
							if(off < lowest_off){
								lowest_off = off;
								lowest_i = i;
							}
						}
						if(lowest_off > FRACTION_FUDGE){	//If more than fudge off, take the value to the nearest tenth
							// The max keeps 0.95 and above in range: 9 - round(9.6) = -1 is
							// clamped to index 0, which is 0.9.
							lowest_i = Math.max((int)(FRACTION_ZERO_INDEX - Math.round(f * 10)), 0);
						}
					}
					setFraction(lowest_i);
				}
			}
			else{
				// Zero or negative amounts show as 0 with no fraction.
				setWhole(0);
				if(displayType == display_t.SHOW_ALL)
					setFraction(FRACTION_ZERO_INDEX);
			}
		}

	}
	
	/*
	 * Set the corresponding amount to a particular index without firing the onItemSelected event
	 */
	private void setWhole(int index){
		// Reattaches slFractions, the same listener onCreateView set, so user changes are still
		// stored afterwards.
		if(spAmount != null){
			spAmount.setOnItemSelectedListener(null);
			spAmount.setSelection(index);
			spAmount.setOnItemSelectedListener(slFractions);
		}
	}
	private void setFraction(int index){
		if(spAmountFractions != null){
			spAmountFractions.setOnItemSelectedListener(null);
			spAmountFractions.setSelection(index);
			spAmountFractions.setOnItemSelectedListener(slFractions);
		}

	}
	
	/*
	 * Set the unit without running through the onItemSelected event
	 */
	private void setUnit(int index){
		if(spUnits != null){
			spUnits.setOnItemSelectedListener(null);
			spUnits.setSelection(index);
			spUnits.setOnItemSelectedListener(slUnits);
		}
	}

	/**
	 * Returns false without touching a when a is null, the scale is not calibrated, or no
	 * container is on it. Otherwise it converts grams to the node's unit using the ingredient's
	 * gravity, or 1 when there is none or it is zero, and rounds the result.
	 */
	private boolean getScaleAmount(Amount a){
		Scale s = PerfectCommon.scale.currentScale();
		if(a == null || (s.calibration_state() == Scale.calibration_state_t.NOT_CALIBRATED || ! s.hasContainer()))
			return false;
		
		Unit u;
		float curAmount = s.currentGrams();
		try{
			Ingredient i = mNode.ingredient();
			float g = 1.0f;
			if(i != null && i.gravity() != 0.0)
				g = (float)i.gravity();
			u = mNode.amount().getUnit();
			if(u != null){
				// Readings under 1 gram either way count as 0 before conversion.
				if( Math.abs(curAmount) < 1.0 ) curAmount = 0.0f;
				curAmount = u.rounded(u.from_grams(curAmount, g));
			}
			else
				u = core.gram();
		}
		catch(RuntimeException e){
			u = core.gram();
		}
		a.setUnit(u);
		a.setAmount(curAmount);
		
		return true;
	}
	
	/**
	 * Hides the scales-recipe switch and its row, the scale panel and the weight text.
	 */
	private void hideScaleMeasure(){
		swScalesRecipe.setVisibility(View.INVISIBLE);
		if(llScalesRecipe != null)
			llScalesRecipe.setVisibility(View.INVISIBLE);
		llScale.setVisibility(View.INVISIBLE);
		tvWeight.setVisibility(View.INVISIBLE);
	}

	/**
	 * Counted ingredients hide every scale control. For measured ones, the status text follows
	 * connection, calibration, underweight and container state, and the panel and weight show only
	 * when the scale is connected, calibrated, not underweight and holding a container.
	 */
	private void updateScaleUI(){
		if(!isMeasured){
			hideScaleMeasure();
			tvScaleStatus.setVisibility(View.INVISIBLE);
		}
		else{
			swScalesRecipe.setVisibility(View.VISIBLE);
			if(llScalesRecipe != null)
				llScalesRecipe.setVisibility(View.VISIBLE);
			tvScaleStatus.setVisibility(View.VISIBLE);
			Scale s = PerfectCommon.scale.currentScale();
			int msgId = PerfectCommon.portraitMode ? R.string.scale_not_detected : R.string.ingred_scale_not_detected;
			if(s.is_connected()){
				msgId = R.string.scale_status_connected;
				if(s.calibration_state() == Scale.calibration_state_t.NOT_CALIBRATED){
					// An uncalibrated scale keeps the connected message, and measure opens
					// calibration instead of reading.
					measure();
				}
				else if(s.underweight()){
					msgId = R.string.scale_status_rezero_required;
					measure();
				}
				else if(s.hasContainer()){
					Amount a = new Amount();
					if(getScaleAmount(a)){
						Unit u = mNode.amount().getUnit();
						float roundPt = (u != null ? u.round_point() : 0);
						String unitStr = (u != null ? u.abbr() : "");
						// Units with round_point of 1 or more show the amount cast to int, so 2.7
						// shows as 2.
						String txt = roundPt < 1.0 ? String.format("%s %s", core.number_string_nt(a.getAmount(), 1, true), unitStr) : String.format("%s %s", (int)a.getAmount(), unitStr);
						tvWeight.setText(txt);
					}
				}
				else{
					msgId = R.string.scale_status_waiting_for_container;					
				}
			}
			tvScaleStatus.setText(msgId);
			boolean hide = !s.is_connected() || s.underweight() || s.calibration_state() == Scale.calibration_state_t.NOT_CALIBRATED || !s.hasContainer();
			llScale.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
			tvWeight.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
		}
	}
	
	/**
	 * A disconnect dismisses any open calibration dialog; a connect asks for SET_EMPTY and an
	 * underweight state for RESET_EMPTY, and every status is logged.
	 */
	private void onScaleStatusChanged(Scale.scale_status_t status){
		
		switch(status){
		case SCALE_DISCONNECTED:
			if(mCalibrate != null)
				mCalibrate.dismiss();
			break;
		case SCALE_CONNECTED:
			calibrateScale(DialogCalibrate.ScaleCalibrationMode.SET_EMPTY);
			break;
		case SCALE_UNDERWEIGHT:
			calibrateScale(DialogCalibrate.ScaleCalibrationMode.RESET_EMPTY);
			break;
		}
        Log.d(LOG_TAG, "Scale status changed: " + status.toString());
        
	}
	
	/**
	 * A connected scale gets the full refresh; otherwise the scale controls are hidden and the
	 * not-detected message is shown.
	 */
	private void onScaleChanged(){
		if(PerfectCommon.scale.currentScale().is_connected()){
			updateScaleUI();
		}
		else{
			hideScaleMeasure();
			int id = PerfectCommon.portraitMode ? R.string.scale_not_detected : R.string.ingred_scale_not_detected;
			tvScaleStatus.setText(id);
		}
	}

}
