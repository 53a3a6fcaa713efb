/*
 * Edits one recipe step's action in a dialog: a spinner offers the actions valid at the edit
 * location, and a list shows one editor row per amount attribute of the chosen action.
 * onActivityCreated reads the arguments and finds the parent step view. It builds the working node
 * mNode from the parent item's node and fills mAttributes through loadActionAttribs.
 * AttrAdapter.getView picks a switch, spinner, slider, number, dimension, time or time-range
 * editor for each row, and each editor's listeners write Amounts straight into mNode. Saving
 * assigns mNode and the note to the parent item; revert and delete only report to the parent.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.adapter.ActionAdapter;
import com.zenvebex.perfectcommon.adapter.RangeAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Action;
import com.zenvebex.perfectcommon.jni.ActionDeque;
import com.zenvebex.perfectcommon.jni.Amount;
import com.zenvebex.perfectcommon.jni.Amount.category_t;
import com.zenvebex.perfectcommon.jni.EditItem;
import com.zenvebex.perfectcommon.jni.EditRecipe;
import com.zenvebex.perfectcommon.jni.Item;
import com.zenvebex.perfectcommon.jni.RecipeNode;
import com.zenvebex.perfectcommon.jni.StringDeque;
import com.zenvebex.perfectcommon.jni.Unit;
import com.zenvebex.perfectcommon.jni.UnitMap;
import com.zenvebex.perfectcommon.jni.UnitTypeMap;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.edit_help_location_t;
import com.zenvebex.perfectcommon.jni.region_t;
import com.zenvebex.perfectcommon.view.RecipeStepEditView;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Listens to the action spinner itself; each attribute editor installs its own anonymous
 * listeners.
 */
public class DialogEditAction extends BaseEditDialogFragment implements OnItemSelectedListener {

    private static final String LOG_TAG = "DialogEditAction";

    /**
     * Step view the dialog edits; it receives the edited node on save and the outcome flags from
     * every dismiss path.
     */
    private RecipeStepEditView mParent;
    /**
     * Actions valid at mEditLocation for the parent's item, in the same order as the action
     * spinner, so a spinner position indexes straight into it.
     */
    private ActionDeque mActions;
    private EditRecipe.edit_location_t mEditLocation;
    private Spinner spActions;
    /**
     * Wraps mNode so default amounts can be applied for the current action and region.
     */
    private EditItem mItem;
    /**
     * Working node that every editor writes to; the parent item only sees it when onSaveDismiss
     * runs.
     */
    private RecipeNode mNode;
    /**
     * Reads mAttributes, so it must be notified whenever loadActionAttribs rebuilds that list
     * after the list view is showing.
     */
    private AttrAdapter mAttrAdapter = new AttrAdapter();
    /**
     * Locale-aware, so text such as "2,5" parses as 2.5 in locales that use a decimal comma.
     */
    private NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
    private ArrayList<Attrib> mAttributes = new ArrayList<>();

    public DialogEditAction() {
        // Selects the help topic the base dialog shows for this editor.
        mHelpLoc = edit_help_location_t.EDIT_ACTIONS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_action, container);

        spActions = view.findViewById(R.id.spActions);
        // The fragment handles action changes in onItemSelected, which ignores reselection of the
        // current action.
        spActions.setOnItemSelectedListener(this);

        ListView lvAction = view.findViewById(R.id.lvAction);
        lvAction.setAdapter(mAttrAdapter);

        // Hands the inflated view to the base-class overload, which is not shown here.
        onCreateView(view);

        return view;
    }

    /**
     * Called once the activity is created, so interaction with the view can happen.
     * Load up the action attributes once the view is there.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Requires arguments holding "editLocation" and "itemPath"; both are read without checks,
        // and the host activity must be an EditActivity.
        EditActivity ea = ((EditActivity) getActivity());
        Bundle args = getArguments();
        mEditLocation = (EditRecipe.edit_location_t) args.getSerializable("editLocation");
        mParent = ea.getEditRecipeFragment().getRecipeStep(mEditLocation, args.getIntegerArrayList("itemPath"));
        mActions = ea.getEditRecipeFragment().getEditRecipe().valid_actions(mEditLocation,
                mParent.getItem(), PerfectCommon.getDB());
        // Edits go to this new node rather than to the parent item's node, so revert can simply
        // skip writing it back.
        mNode = new RecipeNode(mParent.getItem().node());
        mItem = new EditItem(mNode);
        // Builds the attribute rows before the adapter is first asked for views.
        loadActionAttribs(mNode.action());

        if (tvNote != null)
            tvNote.setText(mNode.note());

        if (spActions != null) {
            spActions.setAdapter(new ActionAdapter(getActivity().getLayoutInflater(), mActions));
            // Selects the spinner entry whose id matches the node's current action; if no entry
            // matches, the spinner keeps its default position.
            for (int i = 0; i < mActions.size(); i++) {
                if (mActions.getitem(i).id() == mNode.action().id()) {
                    spActions.setSelection(i);
                    break;
                }
            }
        }

        // A node without an action is given one built from the first valid action, plus that
        // action's default amounts.
        if (mNode.action() == null) {
            mItem.node(new RecipeNode(mActions.front()));
            mItem.set_default_amount(PerfectCommon.getDB(), PerfectCommon.coreAppContext.region(), mEditLocation);
        }
        // Deleting is offered only when the parent step allows it.
        if (ibDelete != null) {
            ibDelete.setEnabled(mParent.canDelete());
        }

        // And finally, call the superclass onActivityCreated() method.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions map onto mActions because the ActionAdapter was built from it.
        Action a = mActions.getitem(position);
        // The id comparison keeps existing amounts when the selection callback reports the current
        // action, as happens after the setSelection in onActivityCreated. Only a real change swaps
        // the item, clears all amounts, applies the new action's defaults and rebuilds the rows.
        if (mNode.action().id() != a.id()) {
            mNode.item(a);
            mNode.amounts_clear();
            mItem.set_default_amount(PerfectCommon.getDB(), PerfectCommon.coreAppContext.region(), mEditLocation);
            loadActionAttribs(a);
            mAttrAdapter.notifyDataSetChanged();
            // In landscape the help for the new action is shown at once.
            if (!PerfectCommon.portraitMode)
                showContextHelp();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    protected void onSaveDismiss() {
        // The note is stored in mNode before mNode is assigned to the parent item, so both reach
        // the parent together.
        String note = tvNote.getText().toString();
        mNode.note(note);
        mParent.getItem().node(mNode);
        // Across the three dismiss paths the first flag is true only for delete and the second
        // only for revert; save passes neither.
        mParent.onFinishDialog(false, false);
    }

    @Override
    protected void onRevertDismiss() {
        // mNode is not written back, so every edit made in this dialog is dropped.
        mParent.onFinishDialog(false, true);
    }

    @Override
    protected void onDeleteDismiss() {
        mParent.onFinishDialog(true, false);
    }

    @Override
    protected Item getItem() {
        // Tracks the spinner choice, because onItemSelected replaces mNode's item with the
        // selected action.
        return mNode.item();
    }

    /**
     * Walks every amount category in enum order and adds up to two rows per category. One row
     * comes from the action's valid unit type and one from its fixed unit, so a category present
     * in both maps yields two rows. For example, with DEFAULT mapped to the TIME type and POWER
     * mapped to the percent unit, the list holds a TIME row and then a POWER row, which getView
     * renders as a time editor and a number field.
     */
    private void loadActionAttribs(Action a) {
        mAttributes.clear();
        UnitTypeMap types = a.get_valid_unit_types();
        UnitMap units = a.get_valid_units();
        for (category_t c : category_t.values()) {
            Attrib attr;
            if (types.has_key(c)) {
                Unit.type_t t = types.get(c);
                attr = new Attrib();
                switch (c) {
                    case DEFAULT:
                        // A DEFAULT type row is labeled by the unit type's name; every other
                        // category is labeled by the category name.
                        attr.label = PerfectCommon.translateString(Unit.unit_type_name(t));
                        break;
                    default:
                        attr.label = PerfectCommon.translateString(Amount.category_name(c));
                        break;
                }
                attr.label = core.capitalize(attr.label);
                attr.category = c;
                attr.unitType = t;
                // Rows from the type map carry no unit, so editors for them pick their unit from
                // the region or from the unit type.
                mAttributes.add(attr);
            }
            if (units.has_key(c)) {
                Unit u = units.get(c);
                attr = new Attrib();
                switch (c) {
                    // SPECIAL and TOOL_SETTING rows are labeled by the unit itself, so several of
                    // them stay distinguishable.
                    case SPECIAL:
                    case TOOL_SETTING:
                        attr.label = u.display_name();
                        break;
                    default:
                        attr.label = PerfectCommon.translateString(Amount.category_name(c));
                        break;
                }
                attr.label = core.capitalize(attr.label);
                attr.category = c;
                attr.unit = u;
                attr.unitType = u.unit_type();
                mAttributes.add(attr);
            }
        }
    }

    /**
     * The adapter for editing the attributes of the action
     */
    private class AttrAdapter extends BaseAdapter {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Read on each call so rows follow the current region setting.
            region_t region = PerfectCommon.coreAppContext.region();
            Attrib a = mAttributes.get(position);
            String prgName = null;
            View v = null;
            // When the tool setting is a "program" unit, its amount is an enumeration index and is
            // turned into the program's name. That name decides whether the blender-speed slider
            // and the plain time row appear.
            if(mNode.has_amount(category_t.TOOL_SETTING)) {
                Amount toolAmount = mNode.amount(category_t.TOOL_SETTING);
                Unit u = toolAmount.getUnit();
                if (u != null && "program".equals(u.name()))
                    prgName = u.enumeration_name((int) toolAmount.getAmount());
            }
            // Rows are matched first by category and unit name; a SPECIAL unit other than rotate
            // or tamp, or a POWER unit other than percent or blender_speed, leaves v null and
            // falls through to the unit-type switch.
            switch (a.category) {
                case SPECIAL:
                    if (a.unit != null &&
                            (a.unit.name().equals("rotate") || a.unit.name().equals("tamp"))) {
                        v = createSwitchView(a, convertView, parent);
                    }
                    break;
                case POWER:
                    if (a.unit != null && a.unit.name().equals("percent")) {
                        v = createNumberView(a, a.unit, convertView, parent);
                    } else if (a.unit != null && a.unit.name().equals("blender_speed")){
                        // The speed slider shows only for the "custom" and "pulse" programs. With
                        // no program or any other program, an empty View takes its place so the
                        // row shows nothing.
                        if("custom".equals(prgName) || "pulse".equals(prgName))
                            v = createSliderView(a, a.unit, convertView, parent);
                        else
                            v = new View(getActivity());
                    }
                    break;
            }

            // Fallback by unit type, with the display unit chosen from the region where one
            // applies.
            if (v == null) {
                Unit u;
                switch (a.unitType) {
                    case TIME:
                        // Range-capable actions always get the two-time editor. Otherwise a named
                        // program other than "custom" hides the time, and no program or "custom"
                        // shows the single time editor.
                        if (mNode.action().supports_range())
                            v = createTimeRangeView(a, convertView, parent);
                        else if (prgName != null && !"custom".equals(prgName))
                            v = new View(getActivity());
                        else
                            v = createTimeView(a, convertView, parent);
                        break;
                    case LENGTH:
                        // Length and temperature test for METRIC while weight tests for US, so a
                        // region that is neither gets inches, grams and Fahrenheit.
                        if (region == region_t.METRIC)
                            u = core.centimeter();
                        else
                            u = core.inch();
                        // DIMENSIONS rows need two values, so they get the two-field editor
                        // instead of a single number.
                        if (a.category != category_t.DIMENSIONS)
                            v = createNumberView(a, u, convertView, parent);
                        else
                            v = createDimensionView(a, u, convertView, parent);
                        break;
                    case WEIGHT:
                        if (region == region_t.US)
                            u = core.ounce();
                        else
                            u = core.gram();
                        v = createNumberView(a, u, convertView, parent);
                        break;
                    case TEMPERATURE:
                        if (region == region_t.METRIC)
                            u = core.celsius();
                        else
                            u = core.fahrenheit();
                        v = createNumberView(a, u, convertView, parent);
                        break;
                    case TOOL:
                    case TOOL_SETTING:
                        // The spinner is filled from attrib.unit's enumeration titles, so this row
                        // depends on the attribute carrying a unit.
                        v = createSpinnerView(a, convertView, parent);
                        break;
                    default:
                        // An empty View has no id, so the create methods never take it for reuse
                        // and always inflate their own layout.
                        v = new View(getActivity());
                        break;
                }
            }
            return v;
        }

        @Override
        public int getCount() {
            return mAttributes.size();
        }

        @Override
        public Object getItem(int position) {
            return mAttributes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Helper class for attributes
     */
    private static class Attrib {
        String label;
        Unit unit;
        category_t category = category_t.DEFAULT;
        Unit.type_t unitType = Unit.type_t.UNKNOWN;
    }

    /**
     * Reuses the recycled row only when it is this exact Switch, and inflates a new one otherwise.
     */
    private View createSwitchView(final Attrib attrib, View convertView, ViewGroup parent) {
        final Switch sw;
        if (convertView instanceof Switch && convertView.getId() == R.id.swSwitchItem)
            sw = (Switch) convertView;
        else
            sw = (Switch) getActivity().getLayoutInflater().inflate(R.layout.list_item_action_switch,
                    parent, false);
        sw.setText(attrib.label);
        // The old listener, which may belong to another attribute from a recycled row, is removed
        // before setChecked so the initial state is not written into the wrong category.
        sw.setOnCheckedChangeListener(null);
        sw.setChecked(mNode.amount(attrib.category).getAmount() > 0);
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Amount a = mNode.amount(attrib.category);
                a.category(attrib.category);
                // On and off are stored as 0.5 and 0, and the view reads any positive amount as
                // on; the end value -1 means no range end, as in the other editors.
                a.setAmount(isChecked ? 0.5 : 0);
                a.setAmount_end(-1);
                a.setUnit(attrib.unit);
                mNode.amount(a);
            }
        });
        return sw;
    }

    /**
     * Shows the unit's enumeration titles in a spinner and stores the chosen position as the
     * amount.
     */
    private View createSpinnerView(final Attrib attrib, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null || v.getId() != R.id.llSpinnerItem) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            v = inflater.inflate(R.layout.list_item_action_spinner, parent, false);
        }

        TextView tv = v.findViewById(R.id.tvName);
        tv.setText(attrib.label);

        Amount a = mNode.amount(attrib.category);

        StringDeque values = attrib.unit.enumeration_titles();
        ArrayAdapter<String> valueAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item);
        valueAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (int i = 0; i < values.size(); i++) {
            String value = core.capitalize(values.getitem(i));
            valueAdapter.add(value);
        }
        Spinner sp = v.findViewById(R.id.spContent);
        // Detaching the listener first stops a recycled row's old listener from reacting to the
        // new adapter and selection.
        sp.setOnItemSelectedListener(null);
        sp.setAdapter(valueAdapter);
        // The stored amount is the selected index; for example, 2.0 selects the third title.
        sp.setSelection((int) a.getAmount());
        sp.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first entry means no value
                if (position > 0) {
                    Amount a = mNode.amount(attrib.category);
                    a.setAmount(position);
                    a.setAmount_end(-1);
                    a.setUnit(attrib.unit);
                    a.category(attrib.category);
                    mNode.amount(a);
                } else {
                    // Choosing position 0 removes the amount entirely instead of storing 0.
                    mNode.destroy_amount(attrib.category);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return v;
    }

    /**
     * Shows the blender speed as a label; tapping the label opens a seek bar dialog whose OK
     * button stores the new speed.
     */
    private View createSliderView(final Attrib attrib, final Unit unit, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null || v.getId() != R.id.llActionText) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            v = inflater.inflate(R.layout.list_item_action_slider, parent, false);
        }

        final Amount a = mNode.amount(attrib.category);

        TextView tvName = v.findViewById(R.id.tvName);
        tvName.setText(core.capitalize(unit.plural_name()));

        final TextView tvSliderValue = v.findViewById(R.id.tvSliderValue);
        // A missing or non-positive amount is shown as speed 1, matching the dialog's lowest
        // speed.
        tvSliderValue.setText(String.format(getResources().getString(R.string.blender_speed_x),
                a.getAmount() > 0 ? (int)a.getAmount() : 1));
        tvSliderValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final View sliderView = getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_action_slider, null);
                builder.setView(sliderView);

                final AlertDialog dialog = builder.create();

                View fbSliderCancel = sliderView.findViewById(R.id.fbSliderCancel);
                if (fbSliderCancel != null) {
                    // Cancel only closes the dialog, so the node keeps its previous speed.
                    fbSliderCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                View fbSliderOK = sliderView.findViewById(R.id.fbSliderOK);
                if (fbSliderOK != null) {
                    fbSliderOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SeekBar sbBlendSpeed = sliderView.findViewById(R.id.sbBlendSpeed);
                            // The seek bar can reach 0, but the stored speed never drops below 1;
                            // the amount is read again from mNode here rather than captured when
                            // the row was built.
                            int blendSpeed = Math.max(sbBlendSpeed.getProgress(), 1);
                            Amount a = mNode.amount(attrib.category);
                            a.setAmount(blendSpeed);
                            a.setUnit(core.blender_speed());
                            a.category(attrib.category);
                            mNode.amount(a);
                            // The row label is refreshed by hand because it is not bound to the
                            // amount.
                            tvSliderValue.setText(String.format(getResources().getString(R.string.blender_speed_x),
                                    blendSpeed));
                            dialog.dismiss();
                        }
                    });
                }

                final SeekBar sbBlendSpeed = sliderView.findViewById(R.id.sbBlendSpeed);
                final TextView tvBlendSpeed = sliderView.findViewById(R.id.tvBlendSpeed);

                if (sbBlendSpeed != null) {
                    // The seek bar runs from 0 to 10, and every reading is clamped to a minimum of
                    // 1.
                    sbBlendSpeed.setMax(10);
                    Amount amount = mNode.amount(attrib.category);
                    // The progress is set before the change listener is attached, so the listener
                    // does not fire for the starting value.
                    sbBlendSpeed.setProgress(Math.max((int) amount.getAmount(), 1));
                    sbBlendSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            int speed = Math.max(progress, 1);
                            tvBlendSpeed.setText(numberFormat.format(speed));
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                }
                // That is also why the starting value is written into the label here.
                if (tvBlendSpeed != null && sbBlendSpeed != null) {
                    tvBlendSpeed.setText(numberFormat.format(sbBlendSpeed.getProgress()));
                }
                dialog.show();
            }
        });

        return v;
    }

    /**
     * View with just a single number to be inserted, such as by keypad
     *
     * @param attrib  the attribute
     * @param unit    the unit
     * @param convertView the view to reuse, if any
     * @param parent  the parent of the view
     * @return the view
     */
    private View createNumberView(final Attrib attrib, final Unit unit, View convertView, ViewGroup parent) {
        // Reuses any recycled row whose root id is llActionText and inflates the number layout
        // otherwise.
        View v = convertView;
        if (v == null || v.getId() != R.id.llActionText) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            v = inflater.inflate(R.layout.list_item_action_number, parent, false);
        }

        TextView tv = v.findViewById(R.id.tvName);
        tv.setText(attrib.label + " (" + core.capitalize(unit.plural_name()) + ")");

        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text that parses to a positive number is stored, with the end set to -1;
                // "0", an empty field or text that does not parse removes the amount.
                // NumberFormat.parse reads a leading number, so "12abc" stores 12.
                try {
                    double amt = numberFormat.parse(s.toString()).doubleValue();
                    if (amt <= 0)
                        throw new ParseException("not positive", 0);
                    Amount a = mNode.amount(attrib.category);
                    a.setAmount(amt);
                    a.setAmount_end(-1);
                    a.setUnit(unit);
                    a.category(attrib.category);
                    mNode.amount(a);
                } catch (ParseException e) {
                    mNode.destroy_amount(attrib.category);
                }
            }
        };

        EditText et = v.findViewById(R.id.etValue1);
        if (et != null) {
            // The watcher is kept in the field's tag so a recycled field can drop its old watcher.
            // Without this, setText would fire the previous row's watcher and write into another
            // category, and watchers would pile up.
            if (et.getTag() != null)
                et.removeTextChangedListener((TextWatcher) et.getTag());
            Amount a = null;
            if (mNode.has_amount(attrib.category)) {
                a = mNode.amount(attrib.category);
            }
            if (a != null && a.getAmount() > 0) {
                // The value is formatted with the unit's decimal precision, or with 2 places when
                // the amount has no unit; setText runs while no watcher is attached, so filling
                // the field writes nothing back.
                et.setText(core.number_string(a.getAmount(), a.getUnit() != null ? a.getUnit().decimal_precision() : 2));
            } else {
                et.setText("");
            }
            et.setTag(tw);
            et.addTextChangedListener(tw);
        }
        // The number and dimension editors share one layout, so the second field and its separator
        // are hidden here and shown again by createDimensionView.
        TextView tv1 = v.findViewById(R.id.tvMult);
        if (tv1 != null) {
            tv1.setVisibility(View.GONE);
        }
        et = v.findViewById(R.id.etValue2);
        if (et != null) {
            et.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * View with two input values, such as dimensions
     *
     * @param attrib  the attribute
     * @param unit    the unit
     * @param convertView the view to reuse, if any
     * @param parent  the parent of the view
     * @return the view
     */
    private View createDimensionView(final Attrib attrib, final Unit unit, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null || v.getId() != R.id.llActionText) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            v = inflater.inflate(R.layout.list_item_action_number, parent, false);
        }

        TextView tv = v.findViewById(R.id.tvName);
        tv.setText(attrib.label + " (" + core.capitalize(unit.plural_name()) + ")");

        // A negative start or end value is replaced with 1.0 on this Amount object, so both fields
        // show 1 instead of -1.
        Amount a = mNode.amount(attrib.category);
        if (a.getAmount() < 0.0) a.setAmount(1.0);
        if (a.getAmount_end() < 0.0) a.setAmount_end(1.0);

        final EditText et1 = v.findViewById(R.id.etValue1);
        final EditText et2 = v.findViewById(R.id.etValue2);

        // One watcher serves both fields and tells them apart by comparing the changed Editable
        // with the first field's. Unlike the single number editor, it stores zero and negative
        // numbers as typed.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double amt;
                try {
                    amt = numberFormat.parse(s.toString()).doubleValue();
                } catch (ParseException e) {
                    // Text that does not parse, such as an empty field, stores -1: no value.
                    amt = -1;
                }
                Amount a = mNode.amount(attrib.category);
                if (s == et1.getEditableText()) {
                    a.setAmount(amt);
                } else {
                    a.setAmount_end(amt);
                }
                a.setUnit(unit);
                a.category(attrib.category);
                mNode.amount(a);
            }
        };
        // Old watchers are removed before setText so that filling the fields does not write
        // through a recycled row's watchers.
        if (et1.getTag() != null)
            et1.removeTextChangedListener((TextWatcher) et1.getTag());
        et1.setText(numberFormat.format(a.getAmount()));
        et1.setTag(tw);
        et1.addTextChangedListener(tw);
        if (et2.getTag() != null)
            et2.removeTextChangedListener((TextWatcher) et2.getTag());
        et2.setText(numberFormat.format(a.getAmount_end()));
        et2.setTag(tw);
        et2.addTextChangedListener(tw);
        // Shown again because a recycled single-number row may have hidden them.
        et2.setVisibility(View.VISIBLE);
        TextView tv1 = v.findViewById(R.id.tvMult);
        tv1.setVisibility(View.VISIBLE);

        return v;
    }

    /**
     * Edits one duration as hours, minutes and seconds spinners and stores it in seconds.
     */
    private View createTimeView(final Attrib attrib, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null || v.getId() != R.id.action_time_item) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            v = inflater.inflate(R.layout.list_item_action_time, parent, false);

            // Adapters are set only when the layout is freshly inflated; recycled rows keep
            // theirs. The hour spinner covers core.getKMaxSeconds() divided by 3600, and the
            // minute and second spinners share one adapter of 60 entries.
            RangeAdapter hourAdapter = new RangeAdapter(inflater, core.getKMaxSeconds() / 3600);
            RangeAdapter minSecAdapter = new RangeAdapter(inflater, 60);
            ((Spinner)v.findViewById(R.id.spHours)).setAdapter(hourAdapter);
            ((Spinner)v.findViewById(R.id.spMinutes)).setAdapter(minSecAdapter);
            ((Spinner)v.findViewById(R.id.spSeconds)).setAdapter(minSecAdapter);
        }

        final Spinner spHours = v.findViewById(R.id.spHours);
        final Spinner spMinutes = v.findViewById(R.id.spMinutes);
        final Spinner spSeconds = v.findViewById(R.id.spSeconds);
        OnItemSelectedListener l = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions are taken as counts; for example, hour 1, minute 2 and second
                // 3 give 3 + 120 + 3600 = 3723 seconds.
                int seconds = spSeconds.getSelectedItemPosition() +
                        spMinutes.getSelectedItemPosition() * 60 +
                        spHours.getSelectedItemPosition() * 60 * 60;
                Amount a = mNode.amount(attrib.category);
                a.setAmount(seconds);
                a.setUnit(core.second());
                a.category(attrib.category);
                mNode.amount(a);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        // Listeners stay detached while the spinners are set from the stored value, so loading
        // does not write back.
        spHours.setOnItemSelectedListener(null);
        spMinutes.setOnItemSelectedListener(null);
        spSeconds.setOnItemSelectedListener(null);
        Amount a = mNode.amount(attrib.category);
        int seconds = (int)a.getAmount();
        // Without a stored time, the action's default time is written into the node, so a row the
        // user never touches still saves a time.
        if (!mNode.has_amount(attrib.category)) {
            seconds = mNode.action().default_time();
            a.setUnit(core.second());
            a.setAmount(seconds);
            mNode.amount(a);
        }
        // Splits the seconds back out; 3723 selects hour 1, minute 2 and second 3.
        spHours.setSelection(seconds / 3600);
        spMinutes.setSelection(seconds / 60 % 60);
        spSeconds.setSelection(seconds % 60);
        spHours.setOnItemSelectedListener(l);
        spMinutes.setOnItemSelectedListener(l);
        spSeconds.setOnItemSelectedListener(l);
        return v;
    }

    /**
     * Edits a begin time and an end time, each with three spinners, and stores them as the amount
     * and the amount end in seconds.
     */
    private View createTimeRangeView(final Attrib attrib, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null || v.getId() != R.id.action_time_range_item) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            v = inflater.inflate(R.layout.list_item_action_time_range, parent, false);

            RangeAdapter hourAdapter = new RangeAdapter(inflater, core.getKMaxSeconds() / 3600);
            RangeAdapter minSecAdapter = new RangeAdapter(inflater, 60);
            ((Spinner)v.findViewById(R.id.spBeginHours)).setAdapter(hourAdapter);
            ((Spinner)v.findViewById(R.id.spBeginMinutes)).setAdapter(minSecAdapter);
            ((Spinner)v.findViewById(R.id.spBeginSeconds)).setAdapter(minSecAdapter);
            ((Spinner)v.findViewById(R.id.spEndHours)).setAdapter(hourAdapter);
            ((Spinner)v.findViewById(R.id.spEndMinutes)).setAdapter(minSecAdapter);
            ((Spinner)v.findViewById(R.id.spEndSeconds)).setAdapter(minSecAdapter);
        }

        final Spinner spBeginHours = v.findViewById(R.id.spBeginHours);
        final Spinner spBeginMinutes = v.findViewById(R.id.spBeginMinutes);
        final Spinner spBeginSeconds = v.findViewById(R.id.spBeginSeconds);
        final Spinner spEndHours = v.findViewById(R.id.spEndHours);
        final Spinner spEndMinutes = v.findViewById(R.id.spEndMinutes);
        final Spinner spEndSeconds = v.findViewById(R.id.spEndSeconds);
        OnItemSelectedListener l = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int minSeconds = spBeginSeconds.getSelectedItemPosition() +
                        spBeginMinutes.getSelectedItemPosition() * 60 +
                        spBeginHours.getSelectedItemPosition() * 60 * 60;
                int maxSeconds = spEndSeconds.getSelectedItemPosition() +
                        spEndMinutes.getSelectedItemPosition() * 60 +
                        spEndHours.getSelectedItemPosition() * 60 * 60;
                // Keeps begin at or below end. If a begin spinner moved past the end, the end
                // copies the begin; otherwise the begin copies the end. The other group's
                // listeners are detached while they are changed and then set back to this
                // listener.
                if (minSeconds > maxSeconds) {
                    int pid = parent.getId();
                    if (pid == R.id.spBeginHours || pid == R.id.spBeginMinutes || pid == R.id.spBeginSeconds) {
                        maxSeconds = minSeconds;
                        spEndHours.setOnItemSelectedListener(null);
                        spEndMinutes.setOnItemSelectedListener(null);
                        spEndSeconds.setOnItemSelectedListener(null);
                        spEndHours.setSelection(spBeginHours.getSelectedItemPosition());
                        spEndMinutes.setSelection(spBeginMinutes.getSelectedItemPosition());
                        spEndSeconds.setSelection(spBeginSeconds.getSelectedItemPosition());
                        spEndHours.setOnItemSelectedListener(this);
                        spEndMinutes.setOnItemSelectedListener(this);
                        spEndSeconds.setOnItemSelectedListener(this);
                    } else {
                        minSeconds = maxSeconds;
                        spBeginHours.setOnItemSelectedListener(null);
                        spBeginMinutes.setOnItemSelectedListener(null);
                        spBeginSeconds.setOnItemSelectedListener(null);
                        spBeginHours.setSelection(spEndHours.getSelectedItemPosition());
                        spBeginMinutes.setSelection(spEndMinutes.getSelectedItemPosition());
                        spBeginSeconds.setSelection(spEndSeconds.getSelectedItemPosition());
                        spBeginHours.setOnItemSelectedListener(this);
                        spBeginMinutes.setOnItemSelectedListener(this);
                        spBeginSeconds.setOnItemSelectedListener(this);
                    }
                }
                Amount a = mNode.amount(attrib.category);
                a.setAmount(minSeconds);
                // Equal times are stored as a single time with end -1. For example, moving the
                // begin to 0:05:00 while the end is 0:03:00 pulls the end up to 0:05:00 and stores
                // 300 with no end.
                a.setAmount_end((minSeconds == maxSeconds) ? -1 : maxSeconds);
                a.setUnit(core.second());
                a.category(attrib.category);
                mNode.amount(a);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spBeginHours.setOnItemSelectedListener(null);
        spBeginMinutes.setOnItemSelectedListener(null);
        spBeginSeconds.setOnItemSelectedListener(null);
        spEndHours.setOnItemSelectedListener(null);
        spEndMinutes.setOnItemSelectedListener(null);
        spEndSeconds.setOnItemSelectedListener(null);
        Amount a = mNode.amount(attrib.category);
        int seconds = (int)a.getAmount();
        // As in createTimeView, a missing time falls back to the action's default time and is
        // stored at once.
        if (!mNode.has_amount(attrib.category)) {
            seconds = mNode.action().default_time();
            a.setUnit(core.second());
            a.setAmount(seconds);
            mNode.amount(a);
        }
        spBeginHours.setSelection(seconds / 3600);
        spBeginMinutes.setSelection(seconds / 60 % 60);
        spBeginSeconds.setSelection(seconds % 60);
        // The end spinners show the stored end only when it is positive; otherwise they repeat the
        // begin time.
        if (mNode.has_amount(attrib.category)) {
            if (a.getAmount_end() > 0)
                seconds = (int)a.getAmount_end();
        }
        spEndHours.setSelection(seconds / 3600);
        spEndMinutes.setSelection(seconds / 60 % 60);
        spEndSeconds.setSelection(seconds % 60);
        // Listeners are attached only after all six spinners are set, so loading the row does not
        // write to the node.
        spBeginHours.setOnItemSelectedListener(l);
        spBeginMinutes.setOnItemSelectedListener(l);
        spBeginSeconds.setOnItemSelectedListener(l);
        spEndHours.setOnItemSelectedListener(l);
        spEndMinutes.setOnItemSelectedListener(l);
        spEndSeconds.setOnItemSelectedListener(l);
        return v;
    }
}
