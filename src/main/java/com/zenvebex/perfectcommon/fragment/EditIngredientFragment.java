/*
 * Lets the user edit an existing ingredient or create a new one based on a sibling ingredient. A
 * caller first picks the target with setIngredient or setSiblingIngredinet, and setupIngredient
 * then asks the cabinet to prepare the edit or the new copy. setupIngredient fills the name,
 * description, type button, photo and colour, and resets the diet and nutrition grid adapters.
 * save copies the edit fields into mIngredient, parses the nutrition amounts typed into the grid
 * and validates through the cabinet. If that passes, it saves, writes the diet tags and returns
 * the ingredient id as the activity result. The type, photo and colour popups share one guard,
 * isDialogVisible, which works only because each popup field is set back to null when it is
 * dismissed. selectedUnitId is shared state: the nutrition adapter and its unit picker write it,
 * and updateNutritionValues reads it.
 */
package com.zenvebex.perfectcommon.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.EditIngredientActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.Cabinet;
import com.zenvebex.perfectcommon.jni.CustomError;
import com.zenvebex.perfectcommon.jni.DietSetting;
import com.zenvebex.perfectcommon.jni.DietSettings;
import com.zenvebex.perfectcommon.jni.Ingredient;
import com.zenvebex.perfectcommon.jni.IntVector;
import com.zenvebex.perfectcommon.jni.NutritionInfo;
import com.zenvebex.perfectcommon.jni.NutritionItem;
import com.zenvebex.perfectcommon.jni.NutritionItemsDequeue;
import com.zenvebex.perfectcommon.jni.PerfectDB;
import com.zenvebex.perfectcommon.jni.Tag;
import com.zenvebex.perfectcommon.jni.TagDeque;
import com.zenvebex.perfectcommon.jni.Unit;
import com.zenvebex.perfectcommon.jni.UnitDeque;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.view.ExpandableGridView;
import com.zenvebex.perfectcommon.view.FontTextView;

import java.io.ByteArrayOutputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Serves as the target fragment for the crop dialog, receiving the result through onSaveImage, and
 * for the description dialog, receiving the result through onSaveDescription.
 */
public class EditIngredientFragment extends BaseFragment implements DialogCropImage.OnSaveListener, OnSaveDescriptionListener {
    private static final String LOG_TAG = "EditIngredienFragment";
    /**
     * Bundle keys written by onSaveInstanceState and read back in onCreateView when the fragment
     * is recreated.
     */
    private static final String INGREDIENT_ID = "IngredientID";
    private static final String SIBLING_ID = "SiblingID";
    private static final String HELP = "Help";

    /**
     * Set only by showHelp, and only in portrait mode. While it is true, onHiddenChanged skips
     * both the reset on hide and the setup on show, so the edits in progress survive a trip to the
     * help screen; the next show clears it.
     */
    private boolean checkingHelp = false;
    private PerfectDB mDB;
    /**
     * Created once in onCreate and used to prepare, validate and save the ingredient and to change
     * its parent.
     */
    private Cabinet cabinet;

    private TextView tvTitle;
    private EditText etIngredientName;
    private EditText etDescription;
    private ImageView ivImage;

    private Button btnTypeOf;
    private View btnColor;
    private View btnPhoto;

    /**
     * Bottom layer of btnColor's background, recoloured whenever the ingredient colour changes; it
     * stays null when the layout has no btnColor.
     */
    private ColorDrawable colorBackground;
    /**
     * mIngredient is the object that is edited and saved. mSiblingIngredient is whatever the
     * cabinet returns when setting up an edit, or the base ingredient for a new one. mParent is
     * the sibling's parent, or the sibling itself when its parent id is 0.
     */
    private Ingredient mIngredient;
    private Ingredient mSiblingIngredient;
    private Ingredient mParent;

    private ExpandableGridView gvNutritionOptions;
    private ExpandableGridView gvDietOptions;

    private ImageView ivDietExpander;
    private ImageView ivNutritionExpander;

    /**
     * Each popup field is non-null only while its popup is showing; its dismiss listener sets it
     * back to null.
     */
    private PopupWindow pwTypeMenu;
    private PopupWindow pwPhotoMenu;

    private PopupWindow pwColorPicker;

    /**
     * Unit id stored as the serving volume unit on save; the last writer wins, either the
     * nutrition adapter's reset or the unit picker.
     */
    private int selectedUnitId;
    /**
     * True after setSiblingIngredinet; tells the diet adapter's reset to read the sibling's tags
     * instead of the ingredient's tags.
     */
    private boolean newIngredient = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDB = PerfectCommon.getDB();
        cabinet = PerfectCommon.coreAppContext.newUICabinet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout.
        View rootView = inflater
                .inflate(R.layout.fragment_edit_ingredient, container, false);

        // Each optional view below is null-checked, so its listener is attached only when the
        // inflated layout contains it.
        tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);

        ivImage = (ImageView) rootView.findViewById(R.id.ivImage);
        if(ivImage != null) {
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditIngredientFragment.this.showPhotoMenu();
                }
            });
        }

        etIngredientName = (EditText) rootView.findViewById(R.id.etIngredientName);
        etDescription = (EditText) rootView.findViewById(R.id.etDescription);

        btnTypeOf = (Button) rootView.findViewById(R.id.btnTypeOf);
        if(btnTypeOf != null) {
            btnTypeOf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditIngredientFragment.this.showTypeOfMenu();
                }
            });
        }

        btnColor = rootView.findViewById(R.id.btnColor);
        if(btnColor != null) {
            colorBackground = new ColorDrawable();
            // Layers colorBackground underneath the button's own background, so the chosen colour
            // shows through behind the existing drawable.
            btnColor.setBackground(new LayerDrawable(new Drawable[]{colorBackground, btnColor.getBackground()}));
            btnColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditIngredientFragment.this.showColorPicker();
                }
            });
        }

        btnPhoto = rootView.findViewById(R.id.btnPhoto);
        if (btnPhoto != null) {
           btnPhoto.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   EditIngredientFragment.this.showPhotoMenu();
               }
           });
        }

        View btn = rootView.findViewById(R.id.btnReference);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Assumes the host activity is an EditIngredientActivity; any other host makes
                    // this cast throw.
                    EditIngredientActivity activity = (EditIngredientActivity) getActivity();
                    activity.showHelp();
                }
            });
            // Outside portrait mode the reference button is made INVISIBLE, so it keeps its space
            // in the layout but cannot be seen.
            if (!PerfectCommon.portraitMode) {
                btn.setVisibility(View.INVISIBLE);
            }
        }

        btn = rootView.findViewById(R.id.btnDescription);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditIngredientFragment.this.showEditDescription();
                }
            });
        }

        btn = rootView.findViewById(R.id.fbSave);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditIngredientFragment.this.save();
                }
            });
        }

        btn = rootView.findViewById(R.id.fbBack);
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditIngredientFragment.this.getActivity().finish();
                }
            });
        }

        // On recreation, INGREDIENT_ID wins over SIBLING_ID, and an id of 0 or less is ignored.
        // For example, if the saved ingredient id was 0 but the sibling id was 12, setup restarts
        // as a new ingredient based on sibling 12.
        if (savedInstanceState != null) {
            int id = savedInstanceState.getInt(INGREDIENT_ID, -1);
            if (id > 0) {
                setIngredient(PerfectCommon.getDB().ingredient(id));
                setupIngredient();
            } else {
                id = savedInstanceState.getInt(SIBLING_ID, -1);
                if (id > 0) {
                    setSiblingIngredinet(PerfectCommon.getDB().ingredient(id));
                    setupIngredient();
                }
            }
            checkingHelp = savedInstanceState.getBoolean(HELP);
        }

        // Set up the grid
        gvDietOptions = (ExpandableGridView) rootView.findViewById(R.id.gvDietOptions);
        // Diet options are laid out in two columns; tapping a cell flips that diet's approval in
        // the adapter, which redraws the grid and updates the grid's checks.
        gvDietOptions.setAdapter(new IngredientDietAdapter());
        gvDietOptions.setNumColumns(2);
        gvDietOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override   // called when an item is selected.
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                IngredientDietAdapter adapter = (IngredientDietAdapter) parent.getAdapter();
                adapter.toggleDiet(position);
            }
        });

        ivDietExpander = (ImageView) rootView.findViewById(R.id.ivDietExpander);
        if (ivDietExpander != null) {
            // set up the show/hide toggle
            FontTextView tvDietCategories =
                    (FontTextView) rootView.findViewById(R.id.tvDietCategories);
            tvDietCategories.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleGridView(gvDietOptions, ivDietExpander);
                }
            });
            // Image level 1 is the collapsed arrow and level 3 the expanded arrow, the same values
            // toggleGridView uses.
            ivDietExpander.setImageLevel(1);
            ivDietExpander.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleGridView(gvDietOptions, ivDietExpander);
                }
            });
        }

        gvNutritionOptions = (ExpandableGridView) rootView.findViewById(R.id.gvNutritionOptions);
        gvNutritionOptions.setAdapter(new IngredientNutritionAdapter());
        gvNutritionOptions.setNumColumns(1);
        ivNutritionExpander = (ImageView) rootView.findViewById(R.id.ivNutritionExpander);
        if (ivNutritionExpander != null) {
            // set up the show/hide toggle
            View.OnClickListener toggleListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleGridView(gvNutritionOptions, ivNutritionExpander);
                    // Once the layout pass that follows the toggle finishes, this one-shot
                    // listener hides the unit picker in every row laid out at that moment. It then
                    // removes itself so that later layout passes do not hide a picker the user has
                    // opened.
                    gvNutritionOptions.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    for (int i = 0; i < gvNutritionOptions.getChildCount(); ++i) {
                                        final View child = gvNutritionOptions.getChildAt(i);
                                        final View npUnitPicker = child.findViewById(R.id.npUnitPicker);
                                        if (npUnitPicker != null) {
                                            npUnitPicker.setVisibility(View.GONE);
                                        }
                                    }
                                    gvNutritionOptions.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            }
                    );
                }
            };
            ivNutritionExpander.setImageLevel(1);
            ivNutritionExpander.setOnClickListener(toggleListener);
            final View tvNutritionInfo = rootView.findViewById(R.id.tvNutritionInfo);
            if (tvNutritionInfo != null) {
                tvNutritionInfo.setOnClickListener(toggleListener);
            }
        }

        return rootView;
    }

    /**
     * Decides from the grid's visibility alone: a GONE grid is shown, with level 3 and
     * setExpanded(true), and any other state is hidden, with level 1 and setExpanded(false). This
     * keeps the icon, the visibility and the expanded flag in step with each other.
     */
    private void toggleGridView(ExpandableGridView gridView, ImageView expander) {
        // show the grid if it is currently hidden
        boolean show = gridView.getVisibility() == View.GONE;

        // respond to the toggle action
        if (show) {
            expander.setImageLevel(3);
            gridView.setVisibility(View.VISIBLE);
            gridView.setExpanded(true);
        } else {
            expander.setImageLevel(1);
            gridView.setVisibility(View.GONE);
            gridView.setExpanded(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (checkingHelp) {
            showHelp();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mIngredient != null) {
            outState.putInt(INGREDIENT_ID, mIngredient.id());
        }
        if (mSiblingIngredient != null) {
            outState.putInt(SIBLING_ID, mSiblingIngredient.id());
        }
        outState.putBoolean(HELP, checkingHelp);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Util.setAllEnabled(getView(), !hidden);
        if (!hidden) {          // When been shown
            if (!checkingHelp) {
                setupIngredient();
                if (!PerfectCommon.portraitMode)
                    showHelp();
            }
            checkingHelp = false;
        } else {                // When being hidden
            if (!checkingHelp) {
                mIngredient = null;
                mSiblingIngredient = null;
                mParent = null;
                if (getActivity() != null && getActivity().getWindow() != null) {
                    getActivity().getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Selects an existing ingredient to edit and clears any sibling; the views change only after
     * setupIngredient runs.
     */
    public void setIngredient(Ingredient ingred) {
        mIngredient = ingred;
        mSiblingIngredient = null;
        newIngredient = false;
    }

    /**
     * Selects the sibling that a new ingredient will be based on and clears mIngredient;
     * setupIngredient then asks the cabinet to create the new ingredient.
     */
    public void setSiblingIngredinet(Ingredient ingred) {
        mSiblingIngredient = ingred;
        mIngredient = null;
        newIngredient = true;
    }

    /**
     * Only flags help mode, and only in portrait mode; the flag makes onHiddenChanged keep the
     * current edits across the hide and show that follow.
     */
    public void showHelp() {
        if (PerfectCommon.portraitMode) {
            checkingHelp = true;
        }
    }

    /**
     * On the edit path the cabinet supplies the sibling for the given ingredient; on the new path
     * it builds a new ingredient from the sibling. When neither is set, nothing is changed.
     */
    public void setupIngredient() {
        if (mIngredient != null) {
            mSiblingIngredient = cabinet.setup_edit_ingredient(mIngredient);
        } else if (mSiblingIngredient != null) {
            mIngredient = cabinet.setup_new_ingredient(mSiblingIngredient);
        } else {
            return;
        }

        if (mSiblingIngredient != null) {
            // A parent id of 0 means the sibling is top-level, so the sibling serves as its own
            // parent; mParent then refers to the very same object.
            mParent = mSiblingIngredient.parent() != 0 ?
                    PerfectCommon.getDB().ingredient(mSiblingIngredient.parent()) :
                    mSiblingIngredient;
        }

        // An ingredient with a non-empty display name gets the edit title and its current name and
        // description; otherwise the title reads new and both fields are blanked.
        if (mIngredient != null && !mIngredient.display_name().isEmpty()) {
            if (tvTitle != null)
                tvTitle.setText(getResources().getString(R.string.edit_ingredient));
            if (etIngredientName != null)
                etIngredientName.setText(mIngredient.display_name());
            if (etDescription != null)
                etDescription.setText(mIngredient.description());
        } else {
            if (tvTitle != null)
                tvTitle.setText(R.string.new_ingredient);
            if (etIngredientName != null)
                etIngredientName.setText("");
            if (etDescription != null)
                etDescription.setText("");
        }


        // Shows the parent's name when the sibling is not the ingredient's actual parent and a
        // parent exists, and the sibling's name otherwise. For example, with a sibling of id 5, an
        // ingredient whose parent is 5 shows the sibling's name, while one whose parent is 2 shows
        // mParent's name.
        if (mSiblingIngredient.id() != 0 && btnTypeOf != null) {
            btnTypeOf.setText((mSiblingIngredient.id() != mIngredient.parent() && mParent != null) ?
                    mParent.display_name() :
                    mSiblingIngredient.display_name());
        }

        if (btnTypeOf != null) {
            // Compares references, so a top-level sibling, where mParent is the sibling object
            // itself, disables the type menu because there is only one choice.
            btnTypeOf.setEnabled(mParent != null &&
                            mSiblingIngredient != null && mParent != mSiblingIngredient);
        }

        if (ivImage != null) {
            // A non-empty photo type means stored photo data exists, which is decoded from Base64;
            // otherwise the default drawable is shown.
            if (!mIngredient.photo_type().isEmpty()) {
                ivImage.setImageBitmap(loadCustomImage());
            } else {
                ivImage.setImageResource(R.drawable.new_ingredient_default);
            }
        }

        // Forces full alpha on the colour, so for example 0x3366cc is drawn as the opaque
        // 0xff3366cc.
        if (colorBackground != null)
            colorBackground.setColor(0xff000000 | mIngredient.color());

        // Both adapters rebuild from the newly set up ingredient: the diet approvals come from its
        // tags and the nutrition rows from its nutrition items.
        if (gvDietOptions != null) {
            IngredientDietAdapter adapter = (IngredientDietAdapter) gvDietOptions.getAdapter();
            adapter.reset();
        }

        if (gvNutritionOptions != null) {
            IngredientNutritionAdapter adapter = (IngredientNutritionAdapter) gvNutritionOptions.getAdapter();
            adapter.reset();
        }
    }

    /**
     * Steps run in order: the text fields are copied first, then getEditValues parses the typed
     * amounts into the NutritionItems, and then updateNutritionValues copies those items onto
     * mIngredient, so validation sees every change. An empty error message means the ingredient is
     * valid. When it is not, the message is shown and nothing is saved, including the diet tags.
     */
    private void save() {
        if (etIngredientName != null) {
            mIngredient.name(etIngredientName.getText().toString());
        }
        if (etDescription != null) {
            mIngredient.description(etDescription.getText().toString());
        }

        getEditValues();
        updateNutritionValues();

        CustomError customError = cabinet.valid_custom_ingredient(mIngredient);
        String error = customError.getMessage();
        if (error.isEmpty()) {
            // The diet tags are written after cabinet.save and use the mIngredient id as it stands
            // after that call.
            cabinet.save(mIngredient);
            // save the diet
            saveDiet();
            Intent data = new Intent();
            data.putExtra("purei:ingredientID", mIngredient.id());
            getActivity().setResult(Activity.RESULT_OK, data);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setMessage(String.format("%s saved", mIngredient.display_name()))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.ok), null);
            // Create and show the alert dialog
            builder.show();
        } else {
            new AlertDialog.Builder(getActivity())
                    .setMessage(error)
                    .setCancelable(false)
                    .setNeutralButton(R.string.ok, null)
                    .show();
        }
    }

    /**
     * Depends on the adapter's rows being in the same order as NutritionItemTypes: WEIGHT_ITEM,
     * ordinal 0, reads row 0, and IRON_ITEM, ordinal 14, reads row 14.
     */
    private NutritionItem getNutritionItem(NutritionItemTypes type) {
        IngredientNutritionAdapter adapter = (IngredientNutritionAdapter) gvNutritionOptions.getAdapter();
        return adapter.getItem(type.ordinal());
    }

    private double nutritionValue(NutritionItemTypes type) {
        return getNutritionItem(type).getUnit_value();
    }

    private void updateNutritionValues() {
        // Builds a fresh NutritionInfo every time, so every field is taken from the grid rows,
        // with untouched rows keeping whatever value reset loaded into them.
        NutritionInfo info = new NutritionInfo();

        info.serving_weight_g(this.nutritionValue(NutritionItemTypes.WEIGHT_ITEM));
        info.serving_volume(this.nutritionValue(NutritionItemTypes.VOLUME_ITEM));
        // This is whatever value was written last, either by the nutrition adapter's reset or
        // by the unit picker.
        info.serving_volume_unit_id(selectedUnitId);


        info.calories_kcal(this.nutritionValue(NutritionItemTypes.CALORIES_ITEM));
        info.fat_g(this.nutritionValue(NutritionItemTypes.FAT_ITEM));
        info.sat_fat_g(this.nutritionValue(NutritionItemTypes.SAT_FAT_ITEM));
        info.cholesterol_mg(this.nutritionValue(NutritionItemTypes.CHOLESTEROL_ITEM));

        info.sodium_mg(this.nutritionValue(NutritionItemTypes.SODIUM_ITEM));
        info.carbohydrates_g(this.nutritionValue(NutritionItemTypes.CARBS_ITEM));
        info.fiber_g(this.nutritionValue(NutritionItemTypes.FIBER_ITEM));
        info.sugar_g(this.nutritionValue(NutritionItemTypes.SUGAR_ITEM));

        info.protein_g(this.nutritionValue(NutritionItemTypes.PROTEIN_ITEM));
        info.vitamin_a_percent(this.nutritionValue(NutritionItemTypes.VIT_A_ITEM));
        info.vitamin_c_percent(this.nutritionValue(NutritionItemTypes.VIT_C_ITEM));
        info.calcium_percent(this.nutritionValue(NutritionItemTypes.CALCIUM_ITEM));
        info.iron_percent(this.nutritionValue(NutritionItemTypes.IRON_ITEM));

        mIngredient.nutrition(info, mDB);
    }

    /**
     * A checked diet means approved, and approval is stored as the absence of the tag. A checked
     * diet that has the tag has the tag removed; an unchecked diet without the tag has it added;
     * every other combination is left as it is. The checks are read from the grid, which reset and
     * getView keep in step with the adapter.
     */
    private void saveDiet() {
        IngredientDietAdapter adapter = (IngredientDietAdapter) gvDietOptions.getAdapter();
        PerfectDB db = PerfectCommon.getDB();
        Tag dietTag;

        for (int i = 0; i < adapter.getCount(); i++) {
            dietTag = adapter.getItem(i);

            int ingredientID = mIngredient.id();
            String ingredientRID = mIngredient.remote_id();

            int tagID = dietTag.id();
            String tagRID = dietTag.remote_id();

            boolean removeExcludeTag = gvDietOptions.isItemChecked(i);
            boolean hasTag = db.has_tag("ingredient", ingredientID, ingredientRID, tagID, tagRID);

            if (removeExcludeTag && hasTag) {
                db.remove_tag("ingredient", ingredientID, ingredientRID, tagID, tagRID);
            } else if (!removeExcludeTag && !hasTag) {
                db.add_tag("ingredient", ingredientID, ingredientRID, tagID, tagRID);
            }
        }
    }

    /**
     * Any open popup, or the crop dialog shown under the editor_dialog_fragment tag, blocks
     * opening another popup.
     */
    private boolean isDialogVisible() {
        return pwTypeMenu != null || pwPhotoMenu != null || pwColorPicker != null ||
                getFragmentManager().findFragmentByTag("editor_dialog_fragment") != null;
    }

    @SuppressLint("InflateParams")
    private void showTypeOfMenu() {
        if (isDialogVisible())
            return;

        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_ingred_category, null);
        if (view != null) {
            View.OnClickListener l = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Ingredient p = (Ingredient) v.getTag();
                    btnTypeOf.setText(p.display_name());
                    cabinet.set_parent(mIngredient, p);
                    pwTypeMenu.dismiss();
                }
            };
            Button b = (Button) view.findViewById(R.id.btnParent);
            if(b != null) {
                b.setText(mParent.display_name());
                b.setTag(mParent);
                b.setOnClickListener(l);
            }

            b = (Button) view.findViewById(R.id.btnSibling);
            if(b != null) {
                b.setText(mSiblingIngredient.display_name());
                b.setTag(mSiblingIngredient);
                b.setOnClickListener(l);
            }
            // Measures with AT_MOST of the fragment's size, so the popup fits its content but
            // never exceeds the fragment.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(getView().getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(getView().getHeight(), View.MeasureSpec.AT_MOST));

            pwTypeMenu = new PopupWindow(view,
                    view.getMeasuredWidth(),
                    view.getMeasuredHeight(),
                    true);
            pwTypeMenu.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
            pwTypeMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    pwTypeMenu = null;
                }
            });
            beforePopupShow(pwTypeMenu);

            pwTypeMenu.showAsDropDown(btnTypeOf);
            Util.darkenBackground(pwTypeMenu);
        }
    }

    @SuppressLint("InflateParams")
    private void showPhotoMenu() {
        if (isDialogVisible())
            return;

        View view = getActivity().getLayoutInflater().inflate(R.layout.popup_ingredient_photo, null);
        if (view != null) {
            View.OnClickListener l = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogCropImage cropDialog = new DialogCropImage();

                    Bundle args = new Bundle();
                    args.putLong("purei:requestedWidth",
                            core.getCustom_ingredient_image_width());
                    args.putLong("purei:requestedHeight",
                            core.getCustom_ingredient_image_height());
                    cropDialog.setArguments(args);

                    cropDialog.setTargetFragment(EditIngredientFragment.this, -1);
                    cropDialog.setImageSource(v.getId() == R.id.btnPhoto ?
                            DialogCropImage.ImageSource.CAMERA :
                            DialogCropImage.ImageSource.GALLERY);
                            // Uses the same tag that isDialogVisible looks for, so no other popup
                            // can open while the crop dialog is up.
                            cropDialog.show(getFragmentManager(), "editor_dialog_fragment");

                    pwPhotoMenu.dismiss();
                }
            };

            View b = view.findViewById(R.id.btnPhoto);
            if(b != null) {
                PackageManager pm = getActivity().getPackageManager();
                // The camera choice is offered when either a back or a front camera exists;
                // otherwise the camera button is removed from the menu.
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
                        pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                    b.setOnClickListener(l);
                } else {
                    b.setVisibility(View.GONE);
                }
            }

            b = view.findViewById(R.id.btnGallery);
            if (b != null)
                b.setOnClickListener(l);

            view.measure(
                    View.MeasureSpec.makeMeasureSpec(getView().getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(getView().getHeight(), View.MeasureSpec.AT_MOST));

            pwPhotoMenu = new PopupWindow(view,
                    view.getMeasuredWidth(),
                    view.getMeasuredHeight(),
                    true);
            pwPhotoMenu.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
            pwPhotoMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    pwPhotoMenu = null;
                }
            });
            beforePopupShow(pwPhotoMenu);

            pwPhotoMenu.showAsDropDown(btnPhoto);
            Util.darkenBackground(pwPhotoMenu);
        }
    }

    /**
     * Lays the palette out in a near-square grid, with cols = floor(sqrt(n)) and rows = ceil(n /
     * cols). With 10 colours that gives 3 columns and 4 rows, and with 16 colours 4 by 4. Each
     * cell takes width/cols by height/rows pixels, using integer division.
     */
    private void showColorPicker() {
        if (isDialogVisible()) {
            return;
        }

        int width = Math.round(getResources().getDimension(R.dimen.color_picker_width));
        int height = Math.round(getResources().getDimension(R.dimen.color_picker_height));

        IntVector colors = core.getCustom_ingredient_colors();
        int cols = (int) Math.sqrt(colors.size());
        int rows = (int) Math.ceil((double) colors.size() / cols);

        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(cols);
        grid.setRowCount(rows);

        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color = (int) v.getTag();
                mIngredient.color(color);
                if (colorBackground != null)
                    colorBackground.setColor(0xff000000 | color);
                pwColorPicker.dismiss();
            }
        };

        for (int i = 0; i < colors.size(); i++) {
            // Colour i goes to row i / cols and column i % cols; for example i = 7 with 3 columns
            // lands in row 2, column 1.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(i / cols),
                    GridLayout.spec(i % cols));
            lp.width = width / cols;
            lp.height = height / rows;
            int color = colors.get(i);

            View v = new View(getActivity());
            v.setLayoutParams(lp);
            v.setBackground(new ColorDrawable(0xff000000 | color));
            // The colour is stored as the cell's tag so the shared listener can read it back,
            // store it on the ingredient and recolour the button.
            v.setTag(color);
            v.setOnClickListener(l);

            grid.addView(v);
        }

        pwColorPicker = new PopupWindow(grid, width, height, true);
        pwColorPicker.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
        pwColorPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pwColorPicker = null;
            }
        });
        beforePopupShow(pwColorPicker);

        pwColorPicker.showAsDropDown(btnColor);
        Util.darkenBackground(pwColorPicker);
    }

    @Override
    public void onSaveImage(Bitmap cropped) {
        PerfectCommon.checkpoint_hit("EditRecipe", "ingredient_photo", mIngredient.name());
        Bitmap bitmap = Bitmap.createScaledBitmap(cropped,
                (int)core.getCustom_ingredient_image_width(),
                (int)core.getCustom_ingredient_image_height(),
                false);

        if (ivImage != null) {
            ivImage.setImageBitmap(bitmap);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        String sImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        mIngredient.photo_data(sImage, "jpg");
    }

    /**
     * Decodes the Base64 photo data into a bitmap; BitmapFactory returns null when the bytes are
     * not a decodable image.
     */
    private Bitmap loadCustomImage() {
        String imgData = mIngredient.photo_data();
        byte[] data = Base64.decode(imgData, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * The dialog title comes from the name currently typed, while the text comes from
     * mIngredient's stored description rather than from etDescription; the result arrives through
     * onSaveDescription.
     */
    private void showEditDescription() {
        if (isDialogVisible()) {
            return;
        }

        Bundle args = new Bundle();
        args.putString("title", etIngredientName.getText().toString());
        args.putString("description", mIngredient.description());

        DialogEditDescription dialog = new DialogEditDescription();
        dialog.setArguments(args);
        dialog.setTargetFragment(this, -1);
        dialog.show(getFragmentManager(), "description_dialog_fragment");
    }

    @Override
    public void onSaveDescription(String description) {
        // Only mIngredient is updated here; etDescription keeps its old text.
        mIngredient.description(description);
    }

    /**
     * Holds the diet tags, loaded once when the adapter is built, plus a parallel list of
     * tag-and-approval pairs that reset rebuilds. One position indexes both lists, and getItem
     * returns the tag that saveDiet needs.
     */
    private class IngredientDietAdapter extends BaseAdapter {
        private TagDeque dietaryTags;
        DietSettings dietSettings = new DietSettings();
        IngredientDietAdapter() {
            dietaryTags = Tag.diets(PerfectCommon.getDB());
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }

        @Override
        public int getCount() {
            return (int)dietaryTags.size();
        }

        @Override
        public Tag getItem(int position) {
            return dietaryTags.getitem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckedTextView view = (CheckedTextView) convertView;
            if (view == null) {
                view = (CheckedTextView) getActivity().getLayoutInflater().inflate(R.layout.list_item_diet, parent, false);
            }

            // Labels and checks come from dietSettings; setting the grid's check here carries each
            // toggle into the state that saveDiet reads.
            String title = Tag.tagLabel(dietSettings.get(position).getFirst());
            view.setText(title);
            boolean isDietApproved = dietSettings.get(position).getSecond();
            gvDietOptions.setItemChecked(position, isDietApproved);
            return view;
        }

        void toggleDiet(int position) {
            // Flips the approval flag, then triggers a redraw so getView copies the new flag into
            // the grid's check.
            boolean current = dietSettings.get(position).getSecond();
            dietSettings.get(position).setSecond(!current);
            notifyDataSetChanged();
        }

        public void reset() {
            dietSettings.clear();
            for (int i = 0; i < dietaryTags.size(); i++) {
                Tag dietTag = dietaryTags.getitem(i);
                // A new ingredient starts with its sibling's diet settings. For example, a sibling
                // carrying a diet's tag makes that diet start unchecked.
                Ingredient ingredient = newIngredient ? mSiblingIngredient : mIngredient;
                boolean dietApproved = !mDB.has_tag("ingredient", ingredient.id(),
                        ingredient.remote_id(),
                        dietTag.id(), dietTag.remote_id());
                dietSettings.add(new DietSetting(dietTag, dietApproved));
                // saveDiet reads the grid's checks even when the grid was never shown.
                gvDietOptions.setItemChecked(i, dietApproved);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Empty until reset loads the ingredient's nutrition items and units, since getCount reports 0
     * while the items are null. Rows that show a unit selector use a separate view type, so a
     * recycled view always has the matching layout.
     */
    private class IngredientNutritionAdapter extends BaseAdapter {
        UnitDeque ingredientUnits;
        NutritionItemsDequeue nutritionItems;
        String []unitStrings;

        IngredientNutritionAdapter() {  }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }

        @Override
        public int getCount() {
            return nutritionItems != null ? (int)nutritionItems.size() : 0;
        }

        @Override
        public NutritionItem getItem(int position) {
            return nutritionItems.getitem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return nutritionItems.getitem(position).getShowSelect() ? 1 : 0;
        }

        /**
         * The picker's height, cached on the first click; it is added to the grid's height when
         * the picker opens and taken away when it closes.
         */
        int numberPickerHeight = 0;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            NutritionItem nutritionItem = nutritionItems.getitem(position);

            boolean showSelect = nutritionItem.getShowSelect();
            // A negative stored value is shown as 0.
            double amount = nutritionItem.getUnit_value() >= 0 ?
                    nutritionItem.getUnit_value() : 0;

            View view = convertView;
            if (view == null) {
                if (showSelect) {
                    view = getActivity().getLayoutInflater().inflate(R.layout.list_item_unit, parent, false);
                } else {
                    view = getActivity().getLayoutInflater().inflate(R.layout.list_item_nutrition, parent, false);
                }
            }

            final FontTextView ftvUnit = (FontTextView) view.findViewById(R.id.ftvUnit);

            FontTextView ftvTitle = (FontTextView) view.findViewById(R.id.ftvTitle);
            if (ftvTitle != null)
                ftvTitle.setText(nutritionItem.getField_display_name());


            EditText etAmount = (EditText) view.findViewById(R.id.etAmount);
            if (etAmount != null) {
                // The amount is shown in the default locale, as getEditValues parses it, so 2.7
                // displays as "2.7". A zero amount clears the text and sets the hint "0".
                if (amount > 0)
                    etAmount.setText(NumberFormat.getInstance(Locale.getDefault()).format(amount));
                else {
                    etAmount.setText("");
                    etAmount.setHint("0");
                }
                etAmount.setTag(nutritionItem);
            }

            if (showSelect) {
                ImageView ivUnitExpander = (ImageView) view.findViewById(R.id.ivUnitExpander);
                final NumberPicker npUnitPicker = (NumberPicker) view.findViewById(R.id.npUnitPicker);

                // Opening the picker adds its height to the grid's layout height so the grid does
                // not cut it off; closing it subtracts the same amount. For example, a 300-pixel
                // grid with a 120-pixel picker becomes 420 pixels while the picker is open.
                View.OnClickListener unitOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(numberPickerHeight == 0) numberPickerHeight = npUnitPicker.getHeight();
                        ViewGroup.LayoutParams layoutParams = gvNutritionOptions.getLayoutParams();
                        boolean show = npUnitPicker.getVisibility() == View.VISIBLE;
                        layoutParams.height += (show ? -numberPickerHeight : numberPickerHeight);
                        gvNutritionOptions.setLayoutParams(layoutParams);
                        gvNutritionOptions.setExpanded(show);
                        npUnitPicker.setVisibility(show ? View.GONE : View.VISIBLE);
                    }
                };
                if (ivUnitExpander != null) {
                    ivUnitExpander.setVisibility(View.VISIBLE);
                    ivUnitExpander.setImageLevel(gvNutritionOptions.isExpanded() ? 1 : 3);
                    ivUnitExpander.setOnClickListener(unitOnClickListener);
                }


                if (npUnitPicker != null) {
                    // The range covers the ingredient's units and indexes both unitStrings and
                    // ingredientUnits.
                    npUnitPicker.setMinValue(0);
                    npUnitPicker.setMaxValue((int) ingredientUnits.size() - 1);
                    npUnitPicker.setDisplayedValues(unitStrings);
                    npUnitPicker.setWrapSelectorWheel(false);
                    npUnitPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
                    {
                        @Override
                        public void onValueChange(NumberPicker picker, int oldVal, int newVal)
                        {
                            // The picker value is an index into ingredientUnits. The label prefers
                            // the unit's abbreviation and falls back to its display name, and the
                            // chosen unit id becomes the one saved.
                            Unit currentUnit = ingredientUnits.getitem(newVal);
                            String s = currentUnit.abbreviation().isEmpty() ?
                                            currentUnit.display_name() :
                                            currentUnit.abbreviation();
                            selectedUnitId = currentUnit.id();
                            ftvUnit.setText(s);
                        }
                    });
                }
                // Labels the row with the unit at the picker's current value when the row is
                // bound, using the same abbreviation-or-name rule.
                Unit currentUnit = ingredientUnits.getitem(npUnitPicker.getValue());
                ftvUnit.setText(currentUnit.abbreviation().isEmpty() ?
                        currentUnit.display_name() :
                        currentUnit.abbreviation());

                ftvUnit.setOnClickListener(unitOnClickListener);

            } else {
                // Rows without a unit selector show the field's fixed unit name.
                ftvUnit.setText(nutritionItem.getField_unit_display_name());
            }

            return view;
        }

        public void reset() {
            // Nutrition items are fetched for the app's current region. selectedUnitId is set from
            // each row that shows a selector, so the last such row wins.
            nutritionItems =  mIngredient.nutrition_items(mDB,
                    PerfectCommon.coreAppContext.region());
            ingredientUnits = mIngredient.ingredient_units(mDB);
            for (int i = 0; i < nutritionItems.size(); i++) {
                if (nutritionItems.getitem(i).getShowSelect())
                    selectedUnitId = nutritionItems.getitem(i).getUnit_type_id();
            }

            // There is one slot for each of the ingredient's units, to match the picker range.
            unitStrings = new String [(int) ingredientUnits.size()];
            for (int i = 0; i < ingredientUnits.size(); i++){
                Unit unit =   ingredientUnits.getitem(i);
                unitStrings[i] = unit.display_name();
            }

            notifyDataSetChanged();
        }
    }

    /**
     * The declaration order must match the order of the rows returned by nutrition_items, because
     * getNutritionItem uses each ordinal as a row position.
     */
    enum NutritionItemTypes {
        WEIGHT_ITEM, VOLUME_ITEM, CALORIES_ITEM, FAT_ITEM, SAT_FAT_ITEM,
        CHOLESTEROL_ITEM, SODIUM_ITEM, CARBS_ITEM, FIBER_ITEM, SUGAR_ITEM,
        PROTEIN_ITEM, VIT_A_ITEM, VIT_C_ITEM, CALCIUM_ITEM, IRON_ITEM
    }

    /**
     * Only rows that currently have a child view are read, and each row's NutritionItem is found
     * through the tag that getView set on its amount field. Parsing uses the default locale: "2,5"
     * in a comma-decimal locale gives 2.5. Empty or unparsable text throws ParseException and
     * stores 0.
     */
    void getEditValues() {
        NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());

        int viewCount = gvNutritionOptions.getCount();

        for(int i = 0; i < viewCount; i++) {
            View view =  gvNutritionOptions.getChildAt(i);
            if(view != null) {
                EditText editText = (EditText) view.findViewById(R.id.etAmount);
                NutritionItem item = (NutritionItem) editText.getTag();
                try {
                    // NumberFormat.parse reads the longest valid prefix, so "2.5g" stores 2.5.
                    double amount = nf.parse(editText.getText().toString()).doubleValue();
                    item.setUnit_value(amount);
                } catch(ParseException e) {
                    item.setUnit_value(0);
                }
            }
        }
    }
}
