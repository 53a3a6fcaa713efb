/*
 * Runs a recipe editor screen. onCreate finds the recipe to edit, trying saved instance state,
 * then a template, then the database by remote id and then by name, and loads it into an
 * EditRecipe; onCreateView wires the buttons; onActivityCreated calls loadRecipe, which builds one
 * RecipeStepEditView per item in the prep, main and finish sections. Every edit goes into the
 * shared editRecipe object and sets the dirty flag, which checkIfDirty consults before leaving.
 * Steps are rearranged by drag and drop: onDrag sends events to doDrag, which moves the view as a
 * live preview, and to doDrop, which commits the move through a StepHolder. Popups for servings,
 * volume and the edit menu live in fields that their dismiss listeners clear, and saveRecipe
 * validates and stores the recipe, then treats the result as the existing recipe.
 */
package com.zenvebex.perfectcommon.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.adapter.RangeAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.Amount;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.Container;
import com.zenvebex.perfectcommon.jni.ContainerQueryResult;
import com.zenvebex.perfectcommon.jni.ContainerStatusDeque;
import com.zenvebex.perfectcommon.jni.EditItem;
import com.zenvebex.perfectcommon.jni.EditRecipe;
import com.zenvebex.perfectcommon.jni.IntVector;
import com.zenvebex.perfectcommon.jni.Recipe;
import com.zenvebex.perfectcommon.jni.RecipeCard;
import com.zenvebex.perfectcommon.jni.RecipeNode;
import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.StringDeque;
import com.zenvebex.perfectcommon.jni.StringPairList;
import com.zenvebex.perfectcommon.jni.TagDeque;
import com.zenvebex.perfectcommon.jni.Unit;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.edit_help_location_t;
import com.zenvebex.perfectcommon.jni.region_t;
import com.zenvebex.perfectcommon.view.EditPanView;
import com.zenvebex.perfectcommon.view.RecipeStepEditView;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Listens for drags on the section layouts and the scroll view, receives the cropped photo from
 * DialogCropImage and the text from the description dialog. svRecipe, llRecipe, cvContainers,
 * tvServings, btnServings, ivPanShape, tvPanSize, recipeCardFragment and viewPager are not
 * declared in this class, so they come from BaseRecipeFragment.
 */
@SuppressWarnings("WeakerAccess")
public class EditRecipeFragment
        extends BaseRecipeFragment
        implements View.OnDragListener, DialogCropImage.OnSaveListener, OnSaveDescriptionListener
{
    final static private String LOG_TAG = "EditRecipe";
    /**
     * Upper bound of the servings NumberPicker; its lower bound is 1.
     */
    final static private int MAX_SERVINGS = 999;
    /**
     * Pixels scrolled per step while a drag hovers near the top or bottom edge of svRecipe; the
     * negative value scrolls up. The edit menu also uses it as its upward offset in landscape.
     */
    final static private int SCROLL_SIZE = 100;
    /**
     * Milliseconds between repeated scroll steps once auto-scrolling has started.
     */
    final static private int SCROLL_REPEAT_TIME = 125;
    /**
     * Milliseconds a drag must stay in a scroll region before the first scroll step. With the 125
     * ms repeat, a drag held there for 2 seconds scrolls at 1.5 s and then at 1.625, 1.75, 1.875
     * and 2.0 s.
     */
    final static private int SCROLL_DELAY_TIME = 1500;
    /**
     * Fraction of svRecipe's height at each edge that starts auto-scrolling; a 1000 px tall view
     * gets 100 px regions at the top and at the bottom.
     */
    final static private float SCROLL_REGION = .10f;
    final static private int HOVER_EXPAND_TIME = 1000;  // 1 second

    /**
     * Bundle keys for the serialized in-progress recipe and its database id, written by
     * onSaveInstanceState and read back in onCreate.
     */
    final static private String RECIPE_STATE = "recipeState";
    final static private String RECIPE_STATE_ID = "recipeStateId";
    /**
     * Lenient validation flags used both when rendering the recipe into saved state and when
     * parsing it back. They let a half-finished recipe with a blank or duplicate name, new
     * ingredients or container problems still make the round trip.
     */
    final static private long RECIPE_STATE_OPTIONS =
            EditRecipe.validation_options_t.ALLOW_NEW_INGREDIENTS.swigValue() |
            EditRecipe.validation_options_t.ALLOW_DUPLICATE_NAME.swigValue() |
            EditRecipe.validation_options_t.IGNORE_BAD_CONTAINER_FLAGS.swigValue() |
            EditRecipe.validation_options_t.FIXUP_BAD_TRANSFER_ACTIONS.swigValue() |
            EditRecipe.validation_options_t.ADD_MISSING_CONTAINERS.swigValue() |
            EditRecipe.validation_options_t.ALLOW_UNUSED_CONTAINERS.swigValue() |
            EditRecipe.validation_options_t.ALLOW_BLANK_NAME.swigValue();

    private ImageButton ibScaleSelect;
    private ImageButton ibEditMenu;
    private ImageButton ivRecipeCard;
    private PopupWindow pwEditMenu;
    private PopupWindow pwServings;
    private PopupWindow pwVolume;
    private RelativeLayout rlVolume;
    private TextView tvVolumeAmount;
    private TextView tvVolumeLabel;
    private View btnBack;
    private View btnSave;
    private View btnHelp;
    private View btnDescription;
    private View btnCategories;
    private EditText etRecipeName;
    /**
     * Section layouts in the order onCreateView finds them: prep if the layout has it, main, then
     * finish if present. displayRecipe, updateAllItems and findStep walk them in this order.
     */
    private ArrayList<LinearLayout> llSections = new ArrayList<>();
    /**
     * Working copy of the recipe that every edit writes into. It stays null when onCreate finds no
     * recipe and finishes the activity.
     */
    private EditRecipe editRecipe;
    /**
     * Base recipe: the one loaded for editing, or the last one saved. loadRecipe clears it for NEW
     * so the first save renders from scratch, and each successful save replaces it.
     */
    private Recipe lastSavedRecipe;
    /**
     * Set by setDirty on any edit and cleared by loadRecipe and saveRecipe; checkIfDirty asks for
     * confirmation while it is true.
     */
    private boolean dirty = false;
    /**
     * Whether the dragged step will be deleted when the drag ends. It is recomputed on every drag
     * location event and when the drag leaves svRecipe.
     */
    private boolean shouldDelete = false;
    /**
     * How the recipe is being edited. It becomes EXISTING after the first successful save, so
     * later saves update that recipe instead of creating another one.
     */
    private EditActivity.EditMode editMode;
    private NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());

    /**
     * One holder per section. Each holder is set as the tag of its section layout, so the drag
     * code can map a layout to an edit location in editRecipe.
     */
    private RecipeStepHolder mainStepHolder   = new RecipeStepHolder(EditRecipe.edit_location_t.MAIN);
    private RecipeStepHolder prepStepHolder   = new RecipeStepHolder(EditRecipe.edit_location_t.PREP);
    private RecipeStepHolder finishStepHolder = new RecipeStepHolder(EditRecipe.edit_location_t.FINISH);

    /**
     * Current auto-scroll step in pixels: 0 when idle, otherwise plus or minus SCROLL_SIZE.
     */
    private int mScrollSpeed = 0;
    /**
     * Drag-started events minus drag-ended events across all listening views; it is above zero
     * while any drag is in progress.
     */
    private int mDragActive = 0;
    /**
     * Horizontal reference for swipe-to-delete; -1 marks a dragged step that has no step holder,
     * which blocks deletion in the sideways test.
     */
    private float mDragXStart = 0;
    /**
     * Drag location at drag start as returned by getDragRect; ACTION_DRAG_LOCATION compares later
     * locations with it to detect a sideways swipe.
     */
    private Rect mDragRect = new Rect();
    /**
     * Hidden section that expandView shows after a drag has hovered over it for HOVER_EXPAND_TIME.
     */
    private View mDragExpandView = null;
    /**
     * Copy of the scaling container node edited in the servings popup; it is pushed into
     * editRecipe whenever the container, shape or size changes.
     */
    private RecipeNode mScalingContainerNode = null;
    /**
     * Maps each displayed EditItem to its step view. stepAdd fills it, displayRecipe clears it,
     * and getRecipeStep looks views up in it.
     */
    private HashMap<EditItem, RecipeStepEditView> mItems = new HashMap<>();
    /**
     * Handle of the connected upload-complete callback; each disconnectSlot call stores its return
     * value back here.
     */
    private long hUploadCompleteCallback = 0;

    // Keeps the volume popup attached to the servings button when the layout changes
    private View.OnLayoutChangeListener volumeLayoutChangeListenerer =
            new View.OnLayoutChangeListener()
            {
                @Override
                public void onLayoutChange(
                    View v,
                    int left,
                    int top,
                    int right,
                    int bottom,
                    int oldLeft,
                    int oldTop,
                    int oldRight,
                    int oldBottom)
                {
                    // Only the OK and Cancel handlers remove this listener, so it can still be
                    // attached after the popup is dismissed some other way; the dismiss listener
                    // has then set pwVolume to null and the update is skipped.
                    if (pwVolume != null)
                    {
                        // Width and height of -1 keep the popup's current size while it is
                        // re-anchored below btnServings.
                        pwVolume.update(btnServings, 0, 0, -1, -1);
                    }
                }
            };

    // Keeps scrolling while a drag stays inside a scroll region
    private final Runnable scrollMore =
            new Runnable()
            {
                @Override
                public void run()
                {
                    // handleScroll and stopScroll set mScrollSpeed to 0 to end the loop; each run
                    // reposts itself while the speed is non-zero.
                    if (mScrollSpeed != 0)
                    {
                        svRecipe.smoothScrollBy(0, mScrollSpeed);
                        svRecipe.postDelayed(scrollMore, SCROLL_REPEAT_TIME);
                    }
                }
            };

    // Shows a hidden section after a drag has hovered over it
    private final Runnable expandView =
            new Runnable()
            {
                @Override
                public void run()
                {
                    // A null view means no drag has hovered over a hidden section yet.
                    if (mDragExpandView != null)
                    {
                        mDragExpandView.setVisibility(View.VISIBLE);
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Get arguments
        //
        Bundle opts = getActivity().getIntent().getExtras();
        // With no extras, an empty bundle lets every lookup below fall through to its null case.
        if (opts == null)
        {
            opts = new Bundle();
        }

        // Saved state is merged over the intent extras, so after a restart the saved edit mode,
        // recipe id, name and serialized recipe override the original arguments.
        if (savedInstanceState != null)
        {
            opts.putAll(savedInstanceState);
        }

        // Find out which recipe we're going to edit
        //
        Serializable s = opts.getSerializable("purei:EDIT_MODE_EXTRA");
        // Without a valid edit mode the activity is finished; editRecipe stays null, and
        // onCreateView and onActivityCreated skip their setup because the activity is finishing.
        if ((s == null) || !(s instanceof EditActivity.EditMode))
        {
            getActivity().finish();
            return;
        }
        editMode = (EditActivity.EditMode) s;

        // Pull the state-saved recipe if available (as opposed to one returned from the database
        // by id or name.)
        //
        String recipeState = opts.getString(RECIPE_STATE);
        // A serialized recipe from saved state wins over every other source. It is parsed with the
        // same lenient options it was rendered with, and its database id, saved under its own key,
        // is set back on it.
        if (recipeState != null)
        {
            lastSavedRecipe = core.parse_recipe(recipeState, PerfectCommon.getDB(),
                    new StringDeque(), RECIPE_STATE_OPTIONS);
            lastSavedRecipe.id(opts.getInt(RECIPE_STATE_ID));
        }
        else if (editMode == EditActivity.EditMode.NEW)
        {
            //
            // Look for a recipe template
            //
            String templateFile = opts.getString("purei:TEMPLATE_ID_EXTRA");
            // An empty template name counts as none; lastSavedRecipe then stays null and the
            // activity is finished below.
            if ((templateFile != null) && !templateFile.isEmpty())
            {
                lastSavedRecipe = PerfectCommon.coreAppContext.getRecipeFromTemplate(templateFile);
            }
        }
        else
        {
            // EXISTING and VARIATION look the recipe up by remote id first and by name only when
            // that finds nothing. A found recipe has its steps filled in by populate_recipe_steps
            // before editing.
            String id = opts.getString("purei:RECIPE_ID_EXTRA");
            if (id != null)
            {
                lastSavedRecipe = PerfectCommon.getDB().findByRemoteIdRecipe(id);
            }
            if (lastSavedRecipe == null)
            {
                id = opts.getString("purei:RECIPE_NAME_EXTRA");
                if (id != null)
                {
                    lastSavedRecipe = PerfectCommon.getDB().findByNameRecipe(id, true);
                }
            }
            if (lastSavedRecipe != null)
            {
                PerfectCommon.getDB().populate_recipe_steps(lastSavedRecipe);
            }
        }

        if (lastSavedRecipe == null)
        {
            Toast.makeText(getActivity(), R.string.recipe_unavailable, Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
        else
        {
            // The recipe is localized to the current region before it is copied into the new
            // EditRecipe, so the editor starts from that region's form of the recipe.
            lastSavedRecipe.localize(PerfectCommon.coreAppContext.region(), PerfectCommon.getDB());
            editRecipe = new EditRecipe(PerfectCommon.getDB(), false);
            editRecipe.load(lastSavedRecipe, PerfectCommon.getDB());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Name and remote id are saved so that onCreate can look the recipe up again when no
        // serialized state is stored below.
        if (lastSavedRecipe != null)
        {
            outState.putString("purei:RECIPE_NAME_EXTRA", lastSavedRecipe.name());
            outState.putString("purei:RECIPE_ID_EXTRA", lastSavedRecipe.remote_id());
        }
        outState.putSerializable("purei:EDIT_MODE_EXTRA", editMode);

        // Save the current edits so they can be restored.  Only an existing recipe
        // is rendered on top of the last saved one.
        //
        Recipe r =
                editRecipe.validate_and_render(
                editMode == EditActivity.EditMode.EXISTING ? lastSavedRecipe : null,
                PerfectCommon.getDB(),
                RECIPE_STATE_OPTIONS);
        // A null render leaves RECIPE_STATE unset, and onCreate then falls back to the edit mode's
        // lookups. When there is no base recipe the id is stored as 0.
        if (r != null)
        {
            outState.putString(RECIPE_STATE, r.toString());
            if (lastSavedRecipe != null)
            {
                outState.putInt(RECIPE_STATE_ID, lastSavedRecipe.id());
            }
            else
            {
                outState.putInt(RECIPE_STATE_ID, 0);
            }
        }
    }

    @Override
    public void onResume()
    {
        // ibScaleSelect exists only in some layouts. Its image level is the scale's status value,
        // using the disconnected status when no scale is selected.
        if (ibScaleSelect != null)
        {
            Scale scale = PerfectCommon.scale.currentScale();
            ibScaleSelect.setImageLevel(((scale != null) ? scale.status() : Scale.scale_status_t.SCALE_DISCONNECTED).swigValue());
        }
        enableCallbacks(true);

        super.onResume();
    }

    @Override
    public void onPause()
    {
        // Any pending upload-complete callback is disconnected along with the other callbacks
        // while the fragment is paused.
        enableCallbacks(false);
        hUploadCompleteCallback =
                core.disconnectSlot(hUploadCompleteCallback);
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        resourceId = R.layout.fragment_edit_recipe;
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        // When onCreate has already finished the activity, none of the views are wired and
        // editRecipe may be null.
        if (!getActivity().isFinishing())
        {
            btnBack = fragmentView.findViewById(R.id.btnBack);
            btnBack.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    checkIfDirty();
                }
            });

            etRecipeName = (EditText) fragmentView.findViewById(R.id.etRecipeName);
            etRecipeName.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                    String newName = etRecipeName.getText().toString();
                    // The comparison keeps setText calls in loadRecipe, which set the name
                    // editRecipe already has, from marking the recipe dirty.
                    if (!newName.equals(editRecipe.name()))
                    {
                        editRecipe.name(newName);
                        setDirty();
                    }
                }

                @Override
                public void afterTextChanged(Editable s)
                {
                }
            });

            ivRecipeCard = (ImageButton) fragmentView.findViewById(R.id.ibRecipeCard);
            if (ivRecipeCard != null)
            {
                ivRecipeCard.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The recipe card is built from the current edits without saving anything.
                        // When the render is null or invalid, the first validation error is shown
                        // instead and its step is made current.
                        Recipe r = validatedRecipe();
                        if ((r != null) && r.valid())
                        {
                            RecipeCard rc = new RecipeCard(r, PerfectCommon.getDB());
                            String html = core.recipeCardHTML(rc, PerfectCommon.getDB().language());
                            PerfectCommon.checkpoint_hit("EditRecipe", "recipe_card_hit", r.name());
                            showPopupHtml(getActivity(), html, true);
                        }
                        else
                        {
                            showSaveResult(
                                    editRecipe.first_error(),
                                    editRecipe.first_error_item());
                        }
                    }
                });
            }

            ibScaleSelect = (ImageButton) fragmentView.findViewById(R.id.ibScaleSelect);
            if (ibScaleSelect != null)
            {
                ibScaleSelect.setOnClickListener(scaleSelectListener);
            }

            btnHelp = fragmentView.findViewById(R.id.btnHelp);
            if (btnHelp != null)
            {
                btnHelp.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The help text goes to the recipe card fragment, which is shown as page 1
                        // of the view pager.
                        recipeCardFragment.updateEditHelp(
                                edit_help_location_t.EDIT_MAIN, null);
                        if (viewPager != null)
                        {
                            viewPager.setCurrentItem(1);
                        }
                    }
                });
            }

            // Prep and finish sections are optional in the layout, main is required. Each section
            // carries its holder as its tag and listens for drags through onDrag.
            LinearLayout llPrep = (LinearLayout) fragmentView.findViewById(R.id.llPrep);
            if (llPrep != null)
            {
                llPrep.setTag(prepStepHolder);
                llPrep.setOnDragListener(this);
                llSections.add(llPrep);
            }

            llRecipe = (LinearLayout) fragmentView.findViewById(R.id.llRecipe);
            llRecipe.setTag(mainStepHolder);
            llSections.add(llRecipe);

            LinearLayout llFinish = (LinearLayout) fragmentView.findViewById(R.id.llFinish);
            if (llFinish != null)
            {
                llFinish.setTag(finishStepHolder);
                llFinish.setOnDragListener(this);
                llSections.add(llFinish);
            }

            LinearLayout llFinishBox = (LinearLayout) fragmentView.findViewById(R.id.llFinishBox);
            if (llFinishBox != null)
            {
                llFinishBox.setVisibility(AppBehavior.has_finish_area() ? View.VISIBLE : View.GONE);
            }
            // The scroll view itself listens for drags so handleScroll can auto-scroll and a drag
            // leaving it can mark the step for deletion.
            svRecipe.setOnScrollListener(cvContainers);
            llRecipe.setOnDragListener(this);
            svRecipe.setOnDragListener(this);

            btnSave = fragmentView.findViewById(R.id.btnSave);
            if (btnSave != null)
            {
                btnSave.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // A saved but invalid recipe is handed to PerfectCommon as null; a failed
                        // save returns null and leaves PerfectCommon's recipe and the image cache
                        // untouched.
                        Recipe r = saveRecipe();
                        if (r != null)
                        {
                            if (!r.valid())
                            {
                                r = null;
                            }
                            PerfectCommon.setRecipe(r);

                            //
                            // Since we saved the recipe, make sure it's not cached
                            //
                            Util.clearImageCache();
                        }
                    }
                });
            }

            btnDescription = fragmentView.findViewById(R.id.btnDescription);
            if (btnDescription != null)
            {
                btnDescription.setOnClickListener(descriptionListener);
            }

            btnCategories = fragmentView.findViewById(R.id.btnCategories);
            if (btnCategories != null)
            {
                btnCategories.setOnClickListener(categoriesListener);
            }

            ibEditMenu = (ImageButton) fragmentView.findViewById(R.id.ibEditMenu);
            if (ibEditMenu != null)
            {
                ibEditMenu.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        showEditMenu();
                    }
                });
            }

            // The volume control is shown only when the product allows scaling by volume;
            // updateVolumeText fills in its amount and label.
            rlVolume = (RelativeLayout) fragmentView.findViewById(R.id.rlVolume);
            if (rlVolume != null)
            {
                rlVolume.setVisibility(AppBehavior.allow_scale_by_volume() ? View.VISIBLE : View.GONE);
                rlVolume.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        showVolumeDialog();
                    }
                });
            }
            tvVolumeAmount = (TextView) fragmentView.findViewById(R.id.tvVolumeAmount);
            tvVolumeLabel = (TextView) fragmentView.findViewById(R.id.tvVolumeLabel);

            updateVolumeText();
        }
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        EditActivity ea = (EditActivity)getActivity();
        recipeCardFragment = ea.getRecipeCardFragment();
        viewPager = ea.getViewPager();
        recipeCardFragment.setViewPager(viewPager);
        if (!getActivity().isFinishing())
        {
            // loadRecipe uses recipeCardFragment, which is only available here, after the activity
            // is created.
            loadRecipe();
        }
    }

    private void loadRecipe()
    {
        // Editing starts clean; the VARIATION case marks it dirty again below.
        dirty = false;

        switch (editMode)
        {
            case VARIATION:
            {
                // A variation gets a new name derived from the original's display name and a copy
                // of the original photo, and it is marked dirty at once so leaving without saving
                // asks for confirmation.
                editRecipe.name(PerfectCommon.getDB().variation_name_recipe(lastSavedRecipe.display_name()));

                PerfectCommon.getDB().populate_photo(lastSavedRecipe);
                String originalPhoto =  lastSavedRecipe.photo_data();

                // Keep the original photo in the editRecipe object so the variation inherits it.
                //
                editRecipe.photo(originalPhoto, lastSavedRecipe.photo_type());

                setDirty();
                etRecipeName.setText(editRecipe.name());
                break;
            }
            case NEW:
                // Clearing the base recipe makes validatedRecipe render without one and makes
                // checkIfDirty hand null to PerfectCommon.setRecipe. The name the EditRecipe
                // starts with becomes the text field's hint, and the name itself is then emptied.
                lastSavedRecipe = null;
                editRecipe.photo(PerfectCommon.coreAppContext.default_photo_path(), "file");
                etRecipeName.setHint(editRecipe.name());
                editRecipe.name("");
                break;
            case EXISTING:
                // setText with the unchanged name does not mark the recipe dirty, because the
                // TextWatcher compares before storing.
                etRecipeName.setText(editRecipe.name());
                break;
        }
        // After the mode-specific setup, portion containers are removed before the servings, the
        // steps and the help are shown.
        editRecipe.remove_portion_containers();
        updateServingDisplay();
        displayRecipe();
        recipeCardFragment.updateEditHelp(
                edit_help_location_t.EDIT_MAIN, null);
    }

    @Override
    public boolean isDialogVisible()
    {
        // Each popup field is non-null only while that popup is shown, because its dismiss
        // listener resets it; dialogs shown under the editor_dialog_fragment tag also count as
        // visible.
        return
            (pwServings != null) ||
            (pwEditMenu != null) ||
            (pwVolume != null) ||
            (getFragmentManager().findFragmentByTag("editor_dialog_fragment") != null) ||
            super.isDialogVisible();
    }

    /**
     * Return the recipe rendered from editRecipe with the currently-edited changes applied.
     * An existing recipe is rendered on top of the last saved one.
     */
    private Recipe validatedRecipe()
    {
        // Only EXISTING renders on top of the saved recipe; NEW and VARIATION render a fresh one
        // from the edits.
        Recipe r = null;
        switch (editMode)
        {
            case EXISTING:
                r = lastSavedRecipe;
                break;
        }
        r = editRecipe.validate_and_render(r, PerfectCommon.getDB());
        // The result can be non-null while still carrying errors, so callers check first_error or
        // valid() on their own; both a null result and an error are logged as a checkpoint.
        if ((r == null) || !editRecipe.first_error().isEmpty())
        {
            PerfectCommon.checkpoint_hit("Error", "edit_validation_error", editRecipe.first_error());
        }
        return r;
    }

    private Recipe saveRecipe()
    {
        // Returns null when rendering fails or the database save throws; otherwise returns the
        // saved recipe, which may still be invalid.
        Recipe r = validatedRecipe();
        if (r == null)
        {
            showSaveResult(editRecipe.first_error(), editRecipe.first_error_item());
            Log.d(LOG_TAG, "Error saving: " + editRecipe.first_error());
            return null;
        }

        String author = PerfectCommon.coreAppContext.author();
        r.author(author);

        try
        {
            //
            // Make sure saved recipe's not marked as synced until we've actually done it.
            //
            r.remote_synced(false);

            PerfectCommon.getDB().save(r, true, true);

            //
            // Save the tags once the recipe is in the database.
            //
            PerfectCommon.getDB().save_tags(r);

            PerfectCommon.coreAppContext.report_recipe_saved(r);
            // Rendering can succeed with errors; such a recipe is still saved, and the message
            // quotes the first error and makes its step current.
            if ((r != null) && r.valid())
            {
                showSaveResult(
                        String.format(getResources().getString(R.string.recipe_saved), editRecipe.name()),
                        null);
            }
            else
            {
                showSaveResult(
                        String.format(getResources().getString(R.string.edit_saved_with_errors_error_s),
                                editRecipe.first_error()),
                        editRecipe.first_error_item());
            }
        }
        catch (Exception e)
        {
            Log.e(LOG_TAG, "Error saving: " + r.name());
            return null;
        }

        // Register changes against variation table
        switch (editMode)
        {
            case VARIATION:

                // For a variation, lastSavedRecipe is still the original recipe here, so the new
                // recipe is linked to it before the base is replaced below.
                PerfectCommon.getDB().add_variation(lastSavedRecipe, r, author);
                break;
        }

        // Mark saved
        // -------------------------------------------------
        editMode = EditActivity.EditMode.EXISTING;
        lastSavedRecipe = r;
        dirty = false;

        return r;
    }

    public void checkIfDirty()
    {
        // With no unsaved changes the activity closes at once and hands back the last saved
        // recipe, which is null for a NEW recipe that was never saved.
        if (!dirty)
        {
            PerfectCommon.setRecipe(lastSavedRecipe);
            getActivity().finish();
        }
        else
        {
            new AlertDialog
                    .Builder(getActivity())
                    .setMessage(getResources().getString(R.string.changes_not_saved))
                    .setCancelable(false)
                    .setPositiveButton(
                            getResources().getString(R.string.leave),
                            new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    PerfectCommon.setRecipe(lastSavedRecipe);
                                    getActivity().finish();
                                }
                            })
                        .setNegativeButton(
                                getResources().getString(R.string.cancel),
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        dialog.dismiss();
                                    }
                                })
                        .show();
        }
    }

    private void showSaveResult(String msg, EditItem ei)
    {
        // When an error item is given, the step holding editRecipe's first error item is made
        // current before the message is shown, so the failing step is in view once the dialog
        // closes.
        if (ei != null)
        {
            RecipeStepEditView v = findStep(editRecipe.first_error_item());
            if (v != null)
            {
                setCurrentStep(v);
            }
        }
        new AlertDialog
                .Builder(getActivity())
                .setMessage(core.capitalize(msg))
                .setCancelable(false)
                .setPositiveButton(
                    getResources().getString(R.string.ok),
                    null)
                .show();
    }

    private void updateServingDisplay()
    {
        // Servings
        // ------------------------------------------------------
        tvServings.setText(numberFormat.format(editRecipe.servings()));
        if (tvServingsLabel != null)
        {
            tvServingsLabel.setText(editRecipe.portion_name_current());
        }

        // Container
        // ------------------------------------------------------
        boolean editable;
        RecipeNode containerNode = editRecipe.scaling_container_node();
        Container container = containerNode != null ? containerNode.container() : null;

        // Pan shape and size are shown only for a container whose node has dimensions and whose
        // shape or size is editable, and not when the product equals AT_BLEND.
        if ((container != null) &&
                !AppBehavior.PRODUCT().equals(AppBehavior.getAT_BLEND()) &&
                containerNode.has_amount(Amount.category_t.DIMENSIONS) &&
                (EditRecipe.container_shape_editable(container) ||
                 EditRecipe.container_size_editable(container)))
        {
            editable = true;
        }
        else
        {
            editable = false;
        }

        if (editable)
        {
            if ((ivPanShape != null) && (tvPanSize != null))
            {
                ivPanShape.setVisibility(View.VISIBLE);
                tvPanSize.setVisibility(View.VISIBLE);
                // Dimensions are converted to centimetres in metric regions and to inches
                // otherwise.
                Unit toUnit = PerfectCommon.coreAppContext.region() == region_t.METRIC ? core.centimeter() : core.inch();
                boolean rect = Container.node_shape(containerNode) == Container.flags_t.RECTANGULAR.swigValue();
                Amount dimension = containerNode.amount(Amount.category_t.DIMENSIONS);
                float width = core.amount(
                        toUnit,
                        dimension.getUnit(),
                        (float) dimension.getAmount());
                // A round pan has a single dimension, so its length reuses the width.
                float length =
                        rect
                                ? core.amount(
                                toUnit,
                                dimension.getUnit(),
                                (float) dimension.getAmount_end())
                                : width;
                // The rounding step and the number of decimals follow the stored dimension's unit:
                // half units for inches, whole units otherwise. A 9 by 13 inch rectangle stored in
                // inches shows as 9.0 × 13.0 with the unit name; the same pan stored in
                // centimetres in a metric region shows as 23 × 33.
                float inc = (dimension.getUnit().id() == core.inch().id()) ? .5f : 1;
                width = core.roundTo(width, inc);
                length = core.roundTo(length, inc);

                String unitText = toUnit.display_name(true);
                String sizeText;

                if (rect)
                {
                    ivPanShape.setImageResource(R.drawable.build_pan_rect);

                    sizeText =
                            String.format(
                                    (inc < 1) ? "%.1f \u00d7 %.1f %s" : "%.0f \u00d7 %.0f %s",
                                    width,
                                    length,
                                    unitText);
                }
                else
                {
                    ivPanShape.setImageResource(R.drawable.build_pan_circ);
                    sizeText = String.format(
                            (inc < 1) ? "%.1f %s" : "%.0f %s",
                            width,
                            unitText);
                }
                tvPanSize.setText(sizeText);
            }
        }
        else
        {
            if (ivPanShape != null)
            {
                ivPanShape.setVisibility(View.GONE);
            }

            if (tvPanSize != null)
            {
                tvPanSize.setVisibility(View.GONE);
            }
        }
    }

    void showVolumeDialog()
    {
        // Only one popup or editor dialog opens at a time.
        if (isDialogVisible())
        {
            return;
        }
        //---------------------------------------------------

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.popup_recipe_volume, null);
        final region_t region = PerfectCommon.coreAppContext.region();
        // This amount provides the title's unit and the starting text; the OK handler fetches the
        // volume again for the same region and replaces only its number.
        final Amount volumeAmount = editRecipe.volume(region);

        TextView tvTitle = (TextView)layout.findViewById(R.id.tvTitle);
        if (tvTitle != null)
        {
            tvTitle.setText(String.format(Locale.getDefault(),
                    getString(R.string.recipe_volume_x_units),
                    volumeAmount.getUnit().plural_name(true)));
        }

        final EditText etVolume = (EditText)layout.findViewById(R.id.etVolume);
        if (etVolume != null)
        {
            double amount = volumeAmount.getAmount();

            // The field starts with the amount rounded to a whole number, so 2.6 shows as 3.
            etVolume.setText(String.format(Locale.getDefault(), "%.0f", amount));
            // The layout listener is attached only when the amount field exists, the same
            // condition the OK button needs for its handler.
            rlVolume.addOnLayoutChangeListener(volumeLayoutChangeListenerer);
        }

        View btn = layout.findViewById(R.id.btnOK);
        if ((btn != null) && (etVolume != null))
        {
            btn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Amount a = editRecipe.volume(region);
                    try
                    {
                        // Text that the locale's number format cannot parse stores a volume of 0,
                        // the same value the None button enters; updateVolumeText then shows the
                        // set-volume prompt.
                        double amount = numberFormat.parse(etVolume.getText().toString()).doubleValue();
                        a.setAmount(amount);
                    }
                    catch (ParseException e)
                    {
                        a.setAmount(0);
                    }

                    editRecipe.volume(a);
                    updateVolumeText();
                    Util.hideSoftKeyboard(getActivity(), etVolume.getWindowToken());
                    rlVolume.removeOnLayoutChangeListener(volumeLayoutChangeListenerer);
                    pwVolume.dismiss();
                }
            });
        }

        btn = layout.findViewById(R.id.btnNone);
        if (btn != null)
        {
            btn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (etVolume != null)
                    {
                        etVolume.setText("0");
                    }
                }
            });
        }

        btn = layout.findViewById(R.id.btnCancel);
        if (btn != null)
        {
            btn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    rlVolume.removeOnLayoutChangeListener(volumeLayoutChangeListenerer);
                    pwVolume.dismiss();
                }
            });
        }

        // The fragment's size is the upper bound for the measurement, so the popup is no larger
        // than the fragment view.
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(getView().getWidth(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(getView().getHeight(), View.MeasureSpec.AT_MOST));

        pwVolume = new PopupWindow(
            layout,
            layout.getMeasuredWidth(),
            layout.getMeasuredHeight(),
            true);
        pwVolume.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
        pwVolume.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                pwVolume = null;
            }
        });

        beforePopupShow(pwVolume);
        pwVolume.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pwVolume.update();
        int xOffset = 0;
        int yOffset = 0;
        // In landscape the popup opens to the right of the servings button and is raised by half
        // the button's height.
        if (!PerfectCommon.portraitMode)
        {
            xOffset = btnServings.getWidth();
            yOffset = -(btnServings.getHeight() / 2);
        }
        pwVolume.showAsDropDown(btnServings, xOffset, yOffset);

        Util.darkenBackground(pwVolume);
    }

    /**
     * A zero or negative volume hides the number and shows the set-volume prompt; otherwise the
     * rounded amount and the unit's plural name are shown, so 2.4 displays as 2.
     */
    private void updateVolumeText()
    {
        if ((tvVolumeAmount != null) && (tvVolumeLabel != null))
        {
            Amount amount = editRecipe.volume(PerfectCommon.coreAppContext.region());
            if (amount.getAmount() <= 0)
            {
                tvVolumeAmount.setVisibility(View.GONE);
                tvVolumeLabel.setText(getResources().getString(R.string.set_newline_volume));
            }
            else
            {
                tvVolumeAmount.setVisibility(View.VISIBLE);
                tvVolumeAmount.setText(String.format(Locale.getDefault(), "%d",
                        Math.round(amount.getAmount())));
                tvVolumeLabel.setText(amount.getUnit().plural_name(true));
            }
        }
    }

    @Override
    @SuppressLint("InflateParams")
    protected void showServingSize()
    {
        // Both locals are assigned only in the container editor branch, whose listeners capture
        // them.
        final region_t region;
        final Unit regionUnit;

        if (isDialogVisible())
        {
            return;
        }

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.popup_serving_size_edit, null);

        NumberPicker npServings =
            (NumberPicker)layout.findViewById(R.id.npServings);
        // Layouts with a NumberPicker offer only a servings count; other layouts build the full
        // editor with servings, portion label, container and pan shape.
        if (npServings != null)
        {
            npServings.setMinValue(1);
            npServings.setMaxValue(MAX_SERVINGS);
            npServings.setWrapSelectorWheel(false);
            npServings.setValue(editRecipe.servings());
            npServings.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
            {
                public void onValueChange(NumberPicker picker, int oldVal, int newVal)
                {
                    // Each change updates the servings text and label at once and marks the recipe
                    // dirty. The wheel does not wrap, so values stay between 1 and MAX_SERVINGS.
                    if (editRecipe.servings() != newVal)
                    {
                        editRecipe.servings(newVal);
                        tvServings.setText(numberFormat.format(newVal));
                        if (tvServingsLabel != null)
                        {
                            tvServingsLabel.setText(editRecipe.portion_name_current());
                        }
                        Log.d(LOG_TAG, "Servings: " + editRecipe.servings());
                        setDirty();
                    }
                }
            });
        }
        else
        {
            region = PerfectCommon.coreAppContext.region();
            regionUnit = region == region_t.METRIC ? core.centimeter() : core.inch();
            final StringPairList knownPortionNames = PerfectCommon.getDB().portion_names();

            EditText etServingsLabel =
                (EditText)layout.findViewById(R.id.etServingsLabel);
            Spinner spServings =
                (Spinner)layout.findViewById(R.id.spServings);

            Spinner spContainer =
                (Spinner)layout.findViewById(R.id.spContainer);
            final TextView tvShapeDim = (TextView)layout.findViewById(R.id.tvShapeDim);
            final EditPanView pvShapeEditor = (EditPanView)layout.findViewById(R.id.pvShapeEditor);

            // Spinner position p stands for p + 1 servings, so 4 servings selects position 3; each
            // selection stores the count, marks the recipe dirty and refreshes the display.
            spServings.setAdapter(new RangeAdapter(layoutInflater, 1, 1000));
            spServings.setSelection(editRecipe.servings() - 1, false);
            spServings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id)
                {
                    editRecipe.servings(position + 1);
                    setDirty();
                    updateServingDisplay();
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {
                }
            });
            
            etServingsLabel.setText(editRecipe.portion_name());
            etServingsLabel.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                }
                
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }
                
                @Override
                public void afterTextChanged(Editable s)
                {
                    // The typed label is stored through portion_name_current together with the
                    // portion names known to the database.
                    editRecipe.portion_name_current(s.toString(), knownPortionNames);
                    setDirty();
                    updateServingDisplay();
                }
            });

            //
            // A spinner lists the known Containers and an EditPanView chooses the shape and
            // dimensions of the Container.
            //
            final ArrayAdapter<Container> contAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item);
            contAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RecipeNode cnode = editRecipe.scaling_container_node();
            // The popup edits a clone, so the recipe's own node is replaced only through
            // user_scaling_container_node.
            mScalingContainerNode = cnode != null ? cnode.clone() : null;

            spContainer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {
                    Container c = contAdapter.getItem(position);
                    boolean editSize = EditRecipe.container_size_editable(c);
                    boolean editShape = EditRecipe.container_shape_editable(c);
                    // The shape editor and dimension text turn invisible, keeping their space,
                    // when the chosen container allows neither size nor shape changes.
                    int shapeVisibility = (editSize || editShape) ? View.VISIBLE : View.INVISIBLE;

                    pvShapeEditor.setVisibility(shapeVisibility);
                    tvShapeDim.setVisibility(shapeVisibility);
                    pvShapeEditor.setShapeFromFlags(c.flags());
                    // A new node is built only when the selected container differs from the one
                    // being edited, so selecting the current container again keeps its edited
                    // dimensions.
                    if ((mScalingContainerNode == null) || (c.id() != mScalingContainerNode.container().id()))
                    {
                        mScalingContainerNode = new RecipeNode(c);
                        EditRecipe.set_container_values(mScalingContainerNode, region);

                        // User has actually made the decision to change containers
                        pvShapeEditor.saveToNode(mScalingContainerNode, regionUnit);
                        pvShapeEditor.setEditable(editShape, editSize);
                        editRecipe.user_scaling_container_node(mScalingContainerNode);
                        updateAllItems();
                    }
                    setDirty();
                    updateServingDisplay();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {

                }
            });

            // The listener is set before the adapter is filled with every container from the
            // database; the current scaling container's index is selected without animation as it
            // is added.
            ContainerQueryResult containers = PerfectCommon.getDB().allContainers();
            spContainer.setAdapter(contAdapter);
            for (int i = 0; i < containers.count(); i++)
            {
                contAdapter.add(PerfectCommon.getDB().container(containers.id(i)));
                if ((mScalingContainerNode != null) && (containers.id(i) == mScalingContainerNode.container().id()))
                {
                    spContainer.setSelection(i, false);
                }
            }

            Unit cm = core.centimeter();
            // Pan size limits and increment are defined in centimetres and converted into the
            // region's unit for the shape editor.
            pvShapeEditor.setSizeRange(
                    core.amount(regionUnit, cm, AppBehavior.user_pan_dimension_min_cm()),
                    core.amount(regionUnit, cm, AppBehavior.user_pan_dimension_max_cm()),
                    core.amount(regionUnit, cm, AppBehavior.user_pan_increment_cm()));

            // The editor is loaded from the recipe's own scaling node cnode; the clone only
            // receives values the editor saves into it.
            pvShapeEditor.loadFromNode(cnode, regionUnit);

            pvShapeEditor.setOnPanChangeListener(new EditPanView.OnPanChangeListener()
            {
                // Set by any shape change and cleared by onChanged, so container bitmaps are
                // redrawn only when the shape, not just the size, changed since the previous
                // onChanged.
                boolean shapeChanged = false;

                @Override
                public void onWidthChanged(float width)
                {
                }

                @Override
                public void onShapeChanged(boolean rect)
                {
                    shapeChanged = true;
                }

                @Override
                public void onLengthChanged(float length)
                {
                }

                @Override
                public void onChanged()
                {
                    // Without a container node there is nothing to save into, but the change still
                    // marks the recipe dirty and refreshes the servings display.
                    if (mScalingContainerNode != null)
                    {
                        // If user adjusted a pan, update it to the current scaling pan
                        pvShapeEditor.saveToNode(mScalingContainerNode, regionUnit);
                        editRecipe.user_scaling_container_node(mScalingContainerNode);
                        if (shapeChanged)
                        {
                            updateAllItems();  // Need to update container bitmaps
                        }
                    }
                    shapeChanged = false;
                    setDirty();
                    updateServingDisplay();
                }
            }
        );
        }

        layout.measure(
                View.MeasureSpec.makeMeasureSpec(getView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(getView().getHeight(), View.MeasureSpec.AT_MOST));
        
        pwServings = new PopupWindow(
            layout,
            layout.getMeasuredWidth(),
            layout.getMeasuredHeight(),
            true);
        pwServings.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));

        // Attempt to align the dialog if there is a view anchor specified
        final View popupAnchor;
        // A vAnchor view inside the servings button, when the layout has one, becomes the anchor;
        // the popup is then centred vertically on it and pushed up to stay inside the fragment.
        final View anchor = btnServings.findViewById(R.id.vAnchor);
        if (anchor != null)
        {
            popupAnchor = anchor;
        }
        else
        {
            popupAnchor = btnServings;
        }

        // With the button itself as anchor the offsets centre the popup below it: a 100 px button
        // and a 300 px popup give an x offset of -100.
        int xOffset = 0;
        int yOffset = 0;
        if (popupAnchor != btnServings)
        {
            // For a 400 px popup the offset starts at -200. If the anchor's top is at 700 in a
            // fragment 800 high, 700 + 200 exceeds 800 by 100 and the offset becomes -300. No
            // shift is made when the popup is taller than the fragment.
            int halfHeight = layout.getMeasuredHeight() / 2;
            yOffset = -halfHeight;

            // Adjust the popup so it stays on the screen.
            //
            ViewGroup g = (ViewGroup)getView();
            Rect r = new Rect();
            g.offsetDescendantRectToMyCoords(anchor, r);
            if ((layout.getMeasuredHeight() <= getView().getHeight()) &&
                (r.top + halfHeight > g.getHeight()))
            {
                yOffset -= (r.top + halfHeight) - g.getHeight();
            }
        }
        else
        {
            // Center the popup horizontally on the servings button.
            //
            xOffset = (btnServings.getWidth() - layout.getMeasuredWidth()) / 2;
        }

        // Keep the popup lined up with the anchor when the servings button is laid out again,
        // for example when its text changes.
        //
        final View.OnLayoutChangeListener anchorLayoutListener =
            new View.OnLayoutChangeListener()
            {
                @Override
                public void onLayoutChange(
                    View v,
                    int left,
                    int top,
                    int right,
                    int bottom,
                    int oldLeft,
                    int oldTop,
                    int oldRight,
                    int oldBottom)
                {
                    // Sizes of -1 keep the popup's current size while it is re-anchored to the
                    // moved anchor.
                    pwServings.update(popupAnchor, -1, -1);
                }
            };

        pwServings.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // The layout listener is removed so it no longer updates a dismissed popup, and
                // pwServings is cleared so isDialogVisible lets a new popup open.
                btnServings.removeOnLayoutChangeListener(anchorLayoutListener);
                pwServings = null;
            }
        });

        // Now add the popup and watch for changes
        //
        beforePopupShow(pwServings);
        pwServings.showAsDropDown(popupAnchor, xOffset, yOffset);
        // The layout listener is added after the popup is shown, so its first callback updates a
        // popup that already exists.
        btnServings.addOnLayoutChangeListener(anchorLayoutListener);

        Util.darkenBackground(pwServings);
    }

    private void showEditDescription()
    {
        if (isDialogVisible())
        {
            return;
        }
        Bundle args = new Bundle();
        args.putString("title", etRecipeName.getText().toString());
        args.putString("description", editRecipe.description());

        DialogEditDescription dialog = new DialogEditDescription();
        dialog.setArguments(args);
        // The description dialog returns its text through onSaveDescription on this target
        // fragment.
        dialog.setTargetFragment(this, -1);
        dialog.show(getFragmentManager(), "description_dialog_fragment");
    }

    @Override
    public void onSaveDescription(String description)
    {
        // Only a changed description is stored and marks the recipe dirty.
        if (!description.equals(editRecipe.description()))
        {
            editRecipe.description(description);
            setDirty();
        }
    }

    private View.OnClickListener descriptionListener =
            new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The edit menu is closed first because isDialogVisible counts it and would
                    // otherwise block the description dialog.
                    closeEditMenu();
                    showEditDescription();
                }
            };

    private View.OnClickListener categoriesListener =
            new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    closeEditMenu();
                    if (!isDialogVisible())
                    {
                        Bundle args = new Bundle();
                        // The current tags are passed as a list of integers; the chosen tags come
                        // back through onFinishCategories.
                        args.putIntegerArrayList(
                                "categories",
                                DialogEditCategories.toArrayList(editRecipe.tags()));

                        DialogEditCategories dialog = new DialogEditCategories();
                        dialog.setArguments(args);
                        dialog.setTargetFragment(EditRecipeFragment.this, -1);
                        dialog.show(getFragmentManager(), "editor_dialog_fragment");
                    }
                }
            };

    private View.OnClickListener scaleSelectListener =
            new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    closeEditMenu();
                    PerfectCommon.checkpoint_hit("Usage", "scale_select_hit", "editor");
                    showScaleSelector();
                }
            };

    @SuppressLint("InflateParams")
    private void showEditMenu()
    {
        // Only one edit menu opens at a time.
        if (pwEditMenu != null)
        {
            return;
        }
        //-----------------------------------------------

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.popup_edit_tools, null);
        if (view == null)
        {
            return;
        }

        // Add listeners to the views --

        View btn = view.findViewById(R.id.btnScaleSelector);
        if (btn != null)
        {
            btn.setOnClickListener(scaleSelectListener);
        }

        btn = view.findViewById(R.id.btnCategories);
        if (btn != null)
        {
            btn.setOnClickListener(categoriesListener);
        }

        btn = view.findViewById(R.id.btnDescription);
        if (btn != null)
        {
            btn.setOnClickListener(descriptionListener);
        }

        //------------------------------------------------------------------
        View.OnClickListener photoListener =
            new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // One listener serves both the camera and gallery buttons: the clicked view's
                    // id picks the image source, and the crop, requested at the custom recipe
                    // image size, comes back through onSaveImage.
                    DialogCropImage cropDialog = new DialogCropImage();

                    Bundle args = new Bundle();
                    args.putLong("purei:requestedWidth", core.getCustom_recipe_image_width());
                    args.putLong("purei:requestedHeight", core.getCustom_recipe_image_height());
                    cropDialog.setArguments(args);
                    cropDialog.setTargetFragment(EditRecipeFragment.this, -1);
                    cropDialog.setImageSource(
                        view.getId() == R.id.btnPhoto ?
                            DialogCropImage.ImageSource.CAMERA :
                            DialogCropImage.ImageSource.GALLERY);
                    cropDialog.show(getFragmentManager(), "editor_dialog_fragment");
                    closeEditMenu();
                }
            };

        btn = view.findViewById(R.id.btnPhoto);
        if (btn != null)
        {
            PackageManager pm = getActivity().getPackageManager();
            // The camera button is hidden on devices with neither a back nor a front camera.
            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
                pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT))
            {
                btn.setOnClickListener(photoListener);
            }
            else
            {
                btn.setVisibility(View.GONE);
            }
        }

        btn = view.findViewById(R.id.btnGallery);
        if (btn != null)
        {
            btn.setOnClickListener(photoListener);
        }

        btn = view.findViewById(R.id.btnUpload);
        if (btn != null)
        {
            // The upload button appears only when the share name preference is non-empty.
            if (!PerfectCommon.coreAppContext.getPreferences().getMHackShareName().isEmpty())
            {
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view)
                            {
                                uploadRecipe();
                            }
                        }
                );
            }
            else
            {
                btn.setVisibility(View.GONE);
            }
        }

        view.measure(
                View.MeasureSpec.makeMeasureSpec(getView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(getView().getHeight(), View.MeasureSpec.AT_MOST));

        pwEditMenu =
                new PopupWindow(
                        view,
                        view.getMeasuredWidth(),
                        view.getMeasuredHeight(),
                        true);
        pwEditMenu.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
        pwEditMenu.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                pwEditMenu = null;
                if (ibEditMenu != null)
                {
                    ibEditMenu.setActivated(false);
                }
            }
        });

        int xOffset = 0;
        int yOffset = 0;
        // In landscape the menu opens to the right of its button and SCROLL_SIZE pixels higher.
        if (!PerfectCommon.portraitMode)
        {
            xOffset = ibEditMenu.getWidth();
            yOffset = -SCROLL_SIZE;
        }

        beforePopupShow(pwEditMenu);
        pwEditMenu.showAsDropDown(ibEditMenu, xOffset, yOffset);
        if (ibEditMenu != null)
        {
            // The button stays activated while the menu shows; the dismiss listener deactivates
            // it.
            ibEditMenu.setActivated(true);
        }

        Util.darkenBackground(pwEditMenu);
    }

    @Override
    protected void onScaleStatusChanged(Scale.scale_status_t status)
    {
        if (ibScaleSelect != null)
        {
            ibScaleSelect.setImageLevel(status.swigValue());
        }
    }

    @Override
    protected void onPrefsSaved()
    {
        // Preference changes can switch the region, so the working recipe is localized again to
        // the saved region and every step is redrawn.
        editRecipe.localize(PerfectCommon.coreAppContext.getPreferences().getMRegion(), PerfectCommon.getDB());
        updateAllItems();
    }

    private void closeEditMenu()
    {
        if (pwEditMenu != null)
        {
            pwEditMenu.dismiss();
        }
    }

    public void toggleEditMenu()
    {
        // Does nothing when the layout has no edit menu button. While any popup or editor dialog
        // is open it dismisses only the edit menu; otherwise it opens the menu.
        if (ibEditMenu != null)
        {
            if (isDialogVisible())
            {
                closeEditMenu();
            }
            else
            {
                showEditMenu();
            }
        }
    }

    private void uploadRecipe()
    {
        final String author = PerfectCommon.coreAppContext.getPreferences().getMUserID();
        final String name = etRecipeName.getText().toString();

        // The upload sends the current validated edits, not the saved recipe, and is refused with
        // the first error when rendering fails.
        Recipe r = validatedRecipe();
        if (r == null)
        {
            showSaveResult(editRecipe.first_error(), editRecipe.first_error_item());
            return;
        }

        // Disconnecting first keeps at most one completion callback from this fragment connected
        // when uploads are started repeatedly.
        hUploadCompleteCallback =
                core.disconnectSlot(hUploadCompleteCallback);
        hUploadCompleteCallback =
                core.connectRecipeUploadComplete(this,"onRecipeUploadComplete");

        String recipeBase = "upload.example";
        core.recipe_upload(r, recipeBase, author, name);
    }

    private void onRecipeUploadComplete(boolean result, String msg)
    {
        // The callback disconnects itself, so each connection reports once; the message from core
        // is shown as it is.
        hUploadCompleteCallback =
                core.disconnectSlot(hUploadCompleteCallback);
        new AlertDialog
                .Builder(getActivity())
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(
                        getResources().getString(R.string.ok),
                        null)
                .show();
    }

    private void handleScroll(View v, int y)
    {
        // The middle of the view won't scroll, but anything within SCROLL_REGION of the
        // top or bottom of the view starts scrolling.
        int height = svRecipe.getMeasuredHeight();
        // With svRecipe 1000 px tall the region is 100 px: y below 100 scrolls up, y above 900
        // scrolls down, anything between stops scrolling.
        int scrollRegion = Math.round(height * SCROLL_REGION);

        // Coordinates from a section layout are mapped into svRecipe's content and then made
        // relative to its visible top by subtracting the scroll offset.
        if (v != svRecipe)
        {
            Rect r = new Rect(0, y, 0, y);
            svRecipe.offsetDescendantRectToMyCoords(v ,r);
            y = r.top - svRecipe.getScrollY();
        }

        int scroll = 0;
        if (y < scrollRegion)
        {
            scroll = -SCROLL_SIZE;
        }
        else if (y > height - scrollRegion)
        {
            scroll = SCROLL_SIZE;
        }
        // The runnable is touched only when the speed changes: starting waits SCROLL_DELAY_TIME
        // before the first step, and staying in the same region does not restart the delay.
        if (scroll != mScrollSpeed)
        {
            mScrollSpeed = scroll;
            if (mScrollSpeed == 0)
            {
                svRecipe.removeCallbacks(scrollMore);
            }
            else
            {
                svRecipe.postDelayed(scrollMore, SCROLL_DELAY_TIME);
            }
        }
    }

    private void stopScroll()
    {
        mScrollSpeed = 0;
        svRecipe.removeCallbacks(scrollMore);
    }

    private void invalidDrop(RecipeStepEditView step)
    {
        Toast.makeText(getActivity(), R.string.cant_drop_here, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns an empty rect unless the section's holder names a layout other than the one that got
     * the event; then the event point is mapped into that layout. The section layouts here carry
     * RecipeStepHolders, whose getLayout returns null, so for them the rect stays empty.
     */
    private Rect getDragRect(View v, DragEvent event)
    {
        LinearLayout dstGroup = (LinearLayout) v;
        StepHolder dstHolder  = (StepHolder)   dstGroup.getTag();
        Rect r = new Rect(0, 0, 0, 0);
        if ((dstHolder != null) &&
            (dstHolder.getLayout() != null) &&
            (dstHolder.getLayout() != dstGroup))
        {
            LinearLayout ll = dstHolder.getLayout();
            r = new Rect(
                (int) event.getX(),
                (int) event.getY(),
                (int) event.getX(),
                (int) event.getY());
            dstGroup.offsetRectIntoDescendantCoords(ll, r);
        }
        return r;
    }

    @Override
    public boolean onDrag(View v, DragEvent event)
    {
        // Each event is reported as handled except a drop on a view that is not a section layout
        // or whose local state is not a step view.
        boolean consumed = true;

        switch (event.getAction())
        {
            case DragEvent.ACTION_DRAG_STARTED:
                // Every registered view receives its own start and end events, so the counter
                // rises by one per listening view and falls by one per ended event.
                mDragActive++;
                if (event.getLocalState() instanceof RecipeStepEditView)
                {
                    RecipeStepEditView step = (RecipeStepEditView) event.getLocalState();
                    if (v instanceof LinearLayout)
                    {
                        // This rect becomes the reference for the sideways-swipe test in
                        // ACTION_DRAG_LOCATION.
                        mDragRect = getDragRect(v, event);
                    }

                    // No point if not part of recipe
                    //
                    mDragXStart = step.getStepHolder() == null ?
                            -1 :
                            event.getX();
                    Log.d(LOG_TAG, "drag start " +
                            ((step.getStepHolder() == null) ?
                                "null holder" :
                                " good holder"));
                }
                break;

            case DragEvent.ACTION_DRAG_LOCATION:
                if (event.getLocalState() instanceof RecipeStepEditView)
                {
                    RecipeStepEditView step = (RecipeStepEditView) event.getLocalState();
                    Rect newRect = new Rect();
                    if (v instanceof LinearLayout)
                    {
                        newRect = getDragRect(v, event);
                    }
                    // A step is marked for deletion when it has a holder, may be deleted, and the
                    // drag has moved sideways by a third of its width from the start rect, so a
                    // 300 px step needs 100 px. The step is hidden while marked to show the
                    // pending delete.
                    boolean wasShouldDelete = shouldDelete;
                    shouldDelete =
                            (mDragXStart >= 0) &&
                            (step.getStepHolder() != null) &&
                            canDelete(step.getItem()) &&
                            (Math.abs(newRect.left - mDragRect.left) >= step.getWidth() / 3);

                    if (wasShouldDelete != shouldDelete)
                    {
                        Log.d(LOG_TAG, "should delete: " + (shouldDelete ? "true" : "false"));
                    }
                    step.setVisibility(shouldDelete ? View.GONE : View.VISIBLE);

                    // Auto-scroll runs for every listening view, but only a section layout moves
                    // the step.
                    int y = (int) event.getY();
                    handleScroll(v, y);
                    if (v instanceof LinearLayout)
                    {
                        doDrag((LinearLayout) v, step, y);
                    }
                }
                break;

            case DragEvent.ACTION_DROP:
                if ((v instanceof LinearLayout) &&
                    (event.getLocalState() instanceof RecipeStepEditView))
                {
                    RecipeStepEditView step = (RecipeStepEditView) event.getLocalState();
                    // A marked step counts as a successful drop without being moved; its deletion
                    // happens when the drag ends.
                    consumed = shouldDelete ||
                               doDrop((LinearLayout) v, step, (int) event.getY());
                }
                else
                {
                    consumed = false;
                }
                break;

            case DragEvent.ACTION_DRAG_ENDED:
                // Cleanup runs for each ending event: auto-scroll stops and any pending section
                // expansion is cancelled.
                mDragActive--;
                stopScroll();
                getView().removeCallbacks(expandView);
                if (event.getLocalState() instanceof RecipeStepEditView)
                {
                    RecipeStepEditView step = (RecipeStepEditView) event.getLocalState();
                    // While the step still reports dragging, the live preview from doDrag is
                    // undone by moving it back to the layout and index it started in; then a
                    // marked step deletes itself, or a drag the system did not accept shows the
                    // can't-drop message.
                    if (step.isDragging())
                    {
                        LinearLayout current = (LinearLayout) step.getParent();
                        LinearLayout orig = step.getDragParent();

                        if (current != null)
                        {
                            current.removeView(step);
                        }
                        if (orig != null)
                        {
                            orig.addView(step, step.getOrigIndex());
                        }
                        step.dragDone();

                        if (shouldDelete)
                        {
                            step.deleteSelf();
                            updateAllItems();
                        }
                        // No real locations to move here
                        //
                        else if (!event.getResult())
                        {
                            invalidDrop(step);
                        }
                    }
                }
                break;

            case DragEvent.ACTION_DRAG_EXITED:
                // Leaving the scroll view marks a deletable step for deletion and hides it; ending
                // the drag outside then deletes it, while the next location event over a section
                // recomputes the mark.
                if ((v == svRecipe) &&
                    (event.getLocalState() instanceof RecipeStepEditView))
                {
                    RecipeStepEditView step = (RecipeStepEditView) event.getLocalState();
                    // if not one of the items that cannot delete, then GONE
                    shouldDelete = canDelete(step.getItem());
                    if (shouldDelete)
                    {
                        step.setVisibility(View.GONE);
                    }
                }
                break;

            default:
                break;
        }

        return consumed;
    }

    /**
     * Moves the dragged view among the layouts as a live preview at the index nearest to y, and
     * only where the destination holder accepts the item there; editRecipe is not changed until
     * doDrop.
     */
    private void doDrag(
            LinearLayout dstGroup,
            RecipeStepEditView draggingView,
            int y)
    {
        StepHolder dstHolder;

        if (!(dstGroup.getTag() instanceof StepHolder))
        {
            return;
        }
        dstHolder = (StepHolder) dstGroup.getTag();
        // When the holder names its own layout, y is mapped into it and the view goes there
        // instead of into the layout that got the event.
        if ((dstHolder.getLayout() != null) &&
            (dstHolder.getLayout() != dstGroup))
        {
            LinearLayout ll = dstHolder.getLayout();
            Rect r = new Rect(0, y, 0, y);
            dstGroup.offsetRectIntoDescendantCoords(ll, r);
            y = r.top;
            dstGroup = ll;
        }
        LinearLayout srcGroup = (LinearLayout) draggingView.getParent();
        int dstIndex = findIndexByY(dstGroup, y);
        if (dstGroup == srcGroup)
        {
            // Within one layout, moving the view at index 1 to insertion index 3 becomes index 2
            // once the view is removed, placing it after the child that was at index 2.
            int srcIndex = srcGroup.indexOfChild(draggingView);
            if (srcIndex == dstIndex)
            {
                // Nothing to do
                return;
            }

            // Removing the view first shifts the later indices down
            if (srcIndex < dstIndex)
            {
                dstIndex--;
            }
        }
        else
        {
            //
            // If the item we're hovering over isn't visible, set the hoverExpandView
            // and start the timer.
            //
            getView().removeCallbacks(expandView);
            // Hovering over a hidden group shows it after HOVER_EXPAND_TIME; reaching another
            // group cancels any pending expansion first.
            if (dstGroup.getVisibility() != View.VISIBLE)
            {
                mDragExpandView = dstGroup;
                getView().postDelayed(expandView, HOVER_EXPAND_TIME);
            }
        }
        
        // Holder positions count from the bottom of the layout: with 4 children, index 0 is
        // position 3 and index 3 is position 0.
        long dstPosition = dstGroup.getChildCount() - dstIndex - 1;
        if (dstHolder.can_add(draggingView.getItem(), dstPosition))
        {
            if (srcGroup != null)
            {
                srcGroup.removeView(draggingView);
            }
            dstGroup.addView(draggingView, dstIndex);
            // Reset the drag start to the middle of the dstGroup whenever a move succeeds.
            mDragXStart = dstGroup.getX() + dstGroup.getWidth() / 2;
        }
    }

    /**
     * Commits the move that doDrag previewed. The view's current index in the layout, not y, gives
     * the destination, and the item is removed from its source holder and added to the destination
     * holder in editRecipe. Returns false only when the layout has no holder or does not contain
     * the view; a refused add still returns true.
     */
    private boolean doDrop(
            LinearLayout dstGroup,
            RecipeStepEditView draggingView,
            int y)
    {
        StepHolder dstHolder;

        if (!(dstGroup.getTag() instanceof StepHolder))
        {
            return false;
        }
        dstHolder = (StepHolder) dstGroup.getTag();
        if ((dstHolder.getLayout() != null) &&
            (dstHolder.getLayout() != dstGroup))
        {
            LinearLayout ll = dstHolder.getLayout();
            Rect r = new Rect(0, y, 0, y);
            dstGroup.offsetRectIntoDescendantCoords(ll, r);
            y = r.top;
            dstGroup = ll;
        }

        // Find the component's position in the parent
        //
        int dstIndex = dstGroup.indexOfChild(draggingView);
        if (dstIndex < 0)
        {
            return false;  // Invalid move
        }
        long dstPosition = dstGroup.getChildCount()-dstIndex-1;

        long srcPosition = draggingView.getPosition();
        StepHolder srcHolder = draggingView.getStepHolder();
        // Same holder and same position means the preview ended where it started, so only the drag
        // state is cleared.
        if ((srcHolder == dstHolder) && (srcPosition == dstPosition))
        {
            // position never changed
            draggingView.dragDone();
        }
        else if (!dstHolder.can_add(draggingView.getItem(), dstPosition))
        {
            invalidDrop(draggingView);
        }
        else
        {
            setDirty();

            // Move item here
            //
            if (srcHolder != null)
            {
                // A step without a holder, such as a container dragged from the container strip,
                // is only added.
                srcHolder.remove(srcPosition);
            }
            dstHolder.add(draggingView.getItem(), dstPosition);
            draggingView.setStepHolder(dstHolder);

            // Renumber items in the positions
            //
            renumSteps(dstGroup);
            // The source layout is renumbered too when the step came from a different section.
            LinearLayout srcGroup = draggingView.getDragParent();
            if ((srcGroup != dstGroup) && (srcGroup != null))
            {
                renumSteps(srcGroup);
            }

            draggingView.dragDone();

            // Expand anything hovering
            expandView.run();

            updateAllItems();
        }
        return true;
    }

    /**
     * Renumber all the items in the LinearLayout, so when we make a clone or
     * pickup the item we know where to put it.
     */
    public void renumSteps(LinearLayout ll)
    {
        // Walks children from the last to the first, so the last step view gets position 0,
        // matching the bottom-up positions used by doDrag and doDrop; children that are not step
        // views are skipped and take no number.
        int pos = 0;
        for (int i = ll.getChildCount(); i >= 0; i--)
        {
            View c = ll.getChildAt(i);
            if (!(c instanceof RecipeStepEditView))
            {
                continue;
            }
            RecipeStepEditView rsev = (RecipeStepEditView) c;
            if (rsev != null)
            {
                rsev.setPosition(pos);
                pos++;
            }
        }
    }

    private int findIndexByY(LinearLayout ll, int y)
    {
        int i;

        // Pretend we're putting the item at the very end if the layout
        // isn't visible.
        //
        if (ll.getVisibility() == View.GONE)
        {
            i = ll.getChildCount();
        }
        else
        {
            // Returns the insertion index for y: the top half of a child inserts before it, the
            // bottom half after it. For a child spanning 100 to 200, y = 130 gives its index and y
            // = 170 the next one. A y in a gap goes beside the nearest child edge, and 0 when no
            // child is nearer.
            Rect r = new Rect();
            int minDist = Integer.MAX_VALUE;
            int closest = 0;
            for (i=0; i<ll.getChildCount(); i++)
            {
                View v = ll.getChildAt(i);
                v.getHitRect(r);
                int half_height = r.height() / 2;
                if ((r.top < y) && (r.top + half_height > y))
                {
                    return i;
                }

                if ((y < r.bottom) && (y > r.bottom - half_height))
                {
                    return i+1;
                }
                // If we are between rows just remember the closest distance so we can
                // put it into the correct index.
                //
                if ((r.top > y) && (r.top - y < minDist))
                {
                    minDist = r.top-y;
                    closest = i;
                }
                else if ((r.bottom < y) && (y - r.bottom < minDist))
                {
                    minDist = y - r.bottom;
                    closest = i+1;
                }
            }
            i = closest;
        }
        return i;
    }

    public ImageView loadContainerImage(RecipeStepEditView step)
    {
        // The image is added to the container strip cvContainers; removeContainerImage takes it
        // out again.
        ImageView v = loadContainerImage(step.getContainer(), step.getContainerFlags());
        cvContainers.addView(v);
        return v;
    }

    public void removeContainerImage(ImageView image)
    {
        cvContainers.removeView(image);
    }

    @Override
    protected ImageView loadContainerImage(Container container, long flags)
    {
        // Adds editing to the base image: a tap opens the container editor, and a drag past
        // min_drag_distance drags a new copy of the container into the recipe.
        ImageView v = super.loadContainerImage(container, flags);
        if (v != null)
        {
            v.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    RecipeStepEditView step;
                    if (v.getTag() instanceof RecipeStepEditView)
                    {
                        step = (RecipeStepEditView) v.getTag();
                        // Taps are ignored when the step may not be edited or a popup or editor
                        // dialog is open.
                        if (canEdit(step.getItem()) && !isDialogVisible())
                        {
                            // If the actual child is visible (the LinearLayout is enough)
                            Rect rect = new Rect();
                            svRecipe.getHitRect(rect);
                            // The container dialog opens only when the step is at least partly
                            // visible; otherwise the tap just makes that step current.
                            if (step.getLocalVisibleRect(rect))
                            {
                                Bundle args = new Bundle();
                                // The dialog finds the item again from its location path and
                                // section.
                                args.putIntegerArrayList("itemPath", step.getLocationPath());
                                args.putSerializable("editLocation", step.getStepHolder().getEditLocation());

                                DialogEditContainer dialog = new DialogEditContainer();
                                dialog.setArguments(args);
                                dialog.setTargetFragment(EditRecipeFragment.this, -1);
                                dialog.show(getFragmentManager(), "editor_dialog_fragment");
                            }
                            else
                            {
                                setCurrentStep(step);
                            }
                        }
                    }
                }
            });

            v.setOnTouchListener(new View.OnTouchListener()
            {
                private final float mMinDist = getResources().getDimension(R.dimen.min_drag_distance);
                private float x = 0;
                private float y = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    boolean handled = false;

                    switch (event.getActionMasked())
                    {
                        case MotionEvent.ACTION_DOWN:
                            x = event.getX();
                            y = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (v.getTag() instanceof RecipeStepEditView)
                            {
                                float dist = PointF.length(x - event.getX(), y - event.getY());
                                // A move of at least min_drag_distance from the down point starts
                                // the drag; shorter moves return false and leave the touch to the
                                // click listener.
                                if (!(dist < mMinDist))
                                {
                                    Container c = ((RecipeStepEditView)v.getTag()).getContainer();
                                    // The dragged step wraps a new EditItem for the same container
                                    // and has no step holder, so the sideways swipe cannot delete
                                    // it and doDrop only adds it.
                                    EditItem ei = new EditItem(new RecipeNode(c));
                                    RecipeStepEditView step =
                                        new RecipeStepEditView(
                                            getActivity(),
                                            ei,
                                            false,
                                            null,
                                            0L,
                                            null,
                                            EditRecipeFragment.this,
                                            recipeCardFragment);
                                    step.setIsCurrentStep(false);
                                    stepAdd(step, null);

                                    step.beginDrag();
                                    ClipData data = ClipData.newPlainText("", ei.node().name_amount_string());
                                    // The new step is the drag's local state, which onDrag checks
                                    // for; the shadow is drawn at twice the image size.
                                    v.startDrag(
                                        data,
                                        new ScaledShadowBuilder(v, 2.0f),
                                        step,
                                        0);
                                    handled = true;
                                }
                            }
                            break;
                    }

                    return handled;
                }
            });
        }
        return v;
    }

    /**
     * Draws the drag shadow enlarged by scale. With scale 2, a 40 by 30 view gives an 80 by 60
     * shadow, and a touch point at 10, 5 moves to 20, 10 so it sits at the same relative spot.
     */
    private class ScaledShadowBuilder
            extends View.DragShadowBuilder
    {
        private float scale;

        public ScaledShadowBuilder(View v, float scale)
        {
            super(v);
            this.scale = scale;
        }

        @Override
        public void onDrawShadow(Canvas canvas)
        {
            // Scaling the canvas before the base class draws enlarges the view's image to fill the
            // metrics reported below.
            canvas.scale(this.scale, this.scale);
            super.onDrawShadow(canvas);
        }

        @Override
        public void onProvideShadowMetrics (Point size, Point touch)
        {
            super.onProvideShadowMetrics(size, touch);
            size.x = (int) (size.x * scale);
            size.y = (int) (size.y * scale);
            touch.x = (int) (touch.x * scale);
            touch.y = (int) (touch.y * scale);
        }
    }

    /**
     * Links a section layout to one edit location of the recipe. Positions are longs counted from
     * the bottom of the layout, as doDrag computes them; can_add is asked before add, and remove
     * runs before add when a step moves.
     */
    public interface StepHolder
    {
        public boolean can_add(EditItem item, long position);
        public void remove(long position);
        public void add(EditItem item, long position);
        public long length();
        public EditRecipe.edit_location_t getEditLocation();

        // The layout that items should actually be added to and removed from instead of
        // the layout carrying this holder, or null to use that layout.
        //
        public LinearLayout getLayout();

        // The step containing the items this holder manages, if any.
        //
        public RecipeStepEditView getParentStep();
    }

    /**
     * Holder for one top-level section: each call goes to editRecipe with this section's location,
     * and items go straight into the layout that carries the holder.
     */
    private class RecipeStepHolder
            implements StepHolder
    {
        private EditRecipe.edit_location_t location;
        public RecipeStepHolder(EditRecipe.edit_location_t location)
        {
            super();
            this.location = location;
        }

        @Override
        public boolean can_add(EditItem item, long position)
        {
            return editRecipe.can_add(item, location, position);
        }

        @Override
        public void remove(long position)
        {
            editRecipe.remove(location, position);
        }

        @Override
        public void add(EditItem item, long position)
        {
            // Containers are updated after every add
            editRecipe.add(item, location, position, PerfectCommon.getDB(), true);
            editRecipe.update_containers();
        }

        @Override
        public long length()
        {
            return editRecipe.length(location);
        }

        @Override
        public EditRecipe.edit_location_t getEditLocation() { return location; }

        @Override
        public LinearLayout getLayout()
        {
            return null;
        }

        @Override
        public RecipeStepEditView getParentStep()
        {
            return null;
        }
    }

    //-------------------------------------------

    public void stepAdd(RecipeStepEditView rs, ViewGroup parent)
    {
        // Also records the step in mItems so getRecipeStep can find it; every step view built in
        // this class goes through this method.
        super.stepAdd(rs, parent);
        mItems.put(rs.getItem(), rs);
    }

    private void displayRecipe()
    {
        // Rebuilds every section from editRecipe. The container status deque is walked in step
        // with the items: only the next unmatched status is compared, so statuses are expected in
        // section and item order, and each match gives its step a container image in cvContainers
        // and a used flag.
        int dequeIndex = 0;
        
        ContainerStatusDeque container_status = editRecipe.container_status();
        EditRecipe.ContainerStatus statusItem = dequeIndex < container_status.size() ? container_status.getitem(dequeIndex) : null;
        
        RecipeStepEditView start = null;
        // The current step and the item map are cleared before the old views are removed.
        setCurrentStep(null);
        mItems.clear();
        
        cvContainers.removeAllViews();
        for (LinearLayout llSection : llSections)
        {
            llSection.removeAllViews();
     
            RecipeStepHolder sectionHolder = (RecipeStepHolder)llSection.getTag();
            EditRecipe.edit_location_t section = sectionHolder.getEditLocation();
            
            for (long i = 0; i < editRecipe.length(section); i++)
            {
                EditItem ei = editRecipe.item(section, i);
                ImageView ivContainer = null;
                boolean used = false;

                if ((statusItem != null) && statusItem.getMEditItem().equals(ei))
                {
                    used = statusItem.getMUsed();
                    ivContainer = loadContainerImage(
                        ei.container().container(), ei.container().container_flags());
                    cvContainers.addView(ivContainer);

                    dequeIndex++;
                    statusItem = dequeIndex < container_status.size() ? container_status.getitem(dequeIndex) : null;
                }

                // Position is of type long
                RecipeStepEditView rsev = new RecipeStepEditView(getActivity(), ei, false, sectionHolder, i, ivContainer, this, recipeCardFragment);
                rsev.updateContainerStatus(used);

                stepAdd(rsev, llSection);        

                // The first step of the first non-empty section becomes current, without smooth
                // scrolling.
                if (start == null)
                {
                    start = rsev;
                }
            }
        }
        // Containers nested in a step get their images and dots as after every edit.
        updateContainerStatus();

        // Make sure to set smooth scroll to false before resetting current step.
        //
        svRecipe.setSmoothScroll(false);
        setCurrentStep(start, 0f);
    }

    public void updateAllItems()
    {
        // Refreshes the content of every top-level step view and then the container status dots,
        // after changes that can affect several steps.
        for (LinearLayout llSection : llSections)
        {
            for (int i=0; i < llSection.getChildCount(); i++)
            {
                if (llSection.getChildAt(i) instanceof RecipeStepEditView)
                {
                    RecipeStepEditView v = (RecipeStepEditView) llSection.getChildAt(i);
                    v.updateContent();
                }
            }
        }
        updateContainerStatus();
    }

    public void updateContainerStatus()
    {
        // Statuses whose item has no displayed step are skipped.
        ContainerStatusDeque containerStatus = editRecipe.container_status();
        for (int i = 0; i < containerStatus.size(); i++)
        {
            EditRecipe.ContainerStatus statusItem = containerStatus.getitem(i);
            RecipeStepEditView stepView = findStep(statusItem.getMEditItem());
            if (stepView != null)
            {
                stepView.updateContainerStatus(statusItem.getMUsed());
            }
        }
    }

    private RecipeStepEditView findStep(EditItem ei)
    {
        // Searches sections in order and stops at the first match; each top-level view's findStep
        // may also match items nested inside it. Returns null when nothing matches.
        RecipeStepEditView v = null;
        for (LinearLayout llSection : llSections)
        {
            for (int i = 0; (v == null) && (i < llSection.getChildCount()); i++)
            {
                if (llSection.getChildAt(i) instanceof RecipeStepEditView)
                {
                    v = ((RecipeStepEditView) llSection.getChildAt(i)).findStep(ei);
                }
            }
            if (v != null)
            {
                break;
            }
        }
        return v;
    }

    public boolean isDragActive()
    {
        return mDragActive > 0;
    }

    public boolean canEdit(EditItem item)
    {
        return editRecipe.can_edit(item);
    }

    public boolean canDelete(EditItem item)
    {
        return editRecipe.can_delete(item);
    }

    @Override
    public void onSaveImage(Bitmap cropped)
    {
        // A null crop changes nothing. The crop is scaled to the custom recipe image size without
        // filtering, stored as full-quality JPEG in Base64 with type jpg, and marks the recipe
        // dirty.
        if (cropped != null)
        {
            PerfectCommon.checkpoint_hit("EditRecipe", "recipe_photo", editRecipe.name());
            Bitmap bitmap =
                    Bitmap.createScaledBitmap(
                            cropped,
                            (int) core.getCustom_recipe_image_width(),
                            (int) core.getCustom_recipe_image_height(),
                            false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            String sImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            editRecipe.photo(sImage, "jpg");
            setDirty();
        }
    }

    public void setDirty()
    {
        dirty = true;
    }

    public void onFinishCategories(TagDeque categories, boolean cancelled)
    {
        // Tags are stored on any finish that is not cancelled, but the recipe is marked dirty only
        // when they differ from the current ones.
        if (!cancelled)
        {
            if (!categories.equals(editRecipe.tags()))
            {
                setDirty();
            }
            editRecipe.tags(categories);
        }
    }

    public EditRecipe getEditRecipe()
    {
        return editRecipe;
    }

    public RecipeStepEditView getRecipeStep(EditRecipe.edit_location_t location, ArrayList<Integer> path)
    {
        // Converts the path into an IntVector for editRecipe's item lookup, then maps the item to
        // its view; the result is null when that item has no view in mItems.
        IntVector iv = new IntVector();
        iv.reserve(path.size());
        for (int x : path)
        {
            iv.add(x);
        }
        return mItems.get(editRecipe.item(location, iv));
    }
}
