/*
 * Renders one item of an active recipe build: it picks a layout from the item's step action or
 * container role, wires whatever widgets that layout holds, and keeps them in step with callbacks
 * from the native core. The constructor runs initRecipeStep. That method inflates the layout,
 * configures the views, builds a nested RecipeStepView for each child item and finally connects
 * onActiveItemChanged. Selecting the view connects the scale-status, hardware-button and
 * display-timer slots, and deselecting or detaching disconnects them. onActiveItemChanged drives
 * updateUI, computeGeometry and redraws, and updateUI also walks up through rsvParent. Selection
 * counts are pushed to every ancestor, so a parent shows its extra widgets while any descendant is
 * selected.
 */
package com.zenvebex.perfectcommon.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.NutritionTrackingActivity;
import com.zenvebex.perfectcommon.fragment.BaseRecipeFragment;
import com.zenvebex.perfectcommon.fragment.BuildRecipeCardFragment;
import com.zenvebex.perfectcommon.fragment.BuildStepFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.Action;
import com.zenvebex.perfectcommon.jni.ActiveItem;
import com.zenvebex.perfectcommon.jni.ActiveRecipe;
import com.zenvebex.perfectcommon.jni.ActiveStep;
import com.zenvebex.perfectcommon.jni.Amount;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.Changes;
import com.zenvebex.perfectcommon.jni.Container;
import com.zenvebex.perfectcommon.jni.Item;
import com.zenvebex.perfectcommon.jni.NutritionInfo;
import com.zenvebex.perfectcommon.jni.Recipe;
import com.zenvebex.perfectcommon.jni.RecipeNode;
import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.ShapeType;
import com.zenvebex.perfectcommon.jni.VisualItem;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.standardUpdateBits;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Fields such as tvDirection, ibIcon, vDirections, stepPath and the border and shape sizes come
 * from BaseRecipeStepView. This class fills the base's step outline with a level-dependent pour
 * shape and swaps widgets in and out as selection and scale state change.
 */
public class RecipeStepView extends BaseRecipeStepView {
    /**
     * Sentinel scroll position handed to showSelfInScroller when no explicit position was stored.
     * It is restored after every selection so a stored position is used only once.
     */
    private static final float DEFAULT_SCROLL_POS = -1;
    private static final String LOG_TAG = "RecipeStep";

    // custom item content mapping based on action name
    private static final Map<String, Integer> customItemMap = new HashMap<String, Integer>() {
        {
            // Keyed by Action.name(). initRecipeStep checks this map before the blender, timer,
            // transfer, runnable and instruction tests, so a listed action always gets its mapped
            // layout. "garnish" shares the webview layout that steps with instructions also use.
            put("prep", R.layout.recipe_step_prep);
            put("finished", R.layout.recipe_step_finished);
            put("portion", R.layout.recipe_step_portion);
            put("serve", R.layout.recipe_step_serve);
            put("garnish", R.layout.recipe_step_webview);
        }
    };

    /**
     * An outline arc that starts at 12 o'clock (-90 degrees) and sweeps clockwise by mAngle, drawn
     * with useCenter false so only the stroke appears. ObjectAnimator drives it through the
     * "angle" property, which it resolves to setAngle/getAngle by name, so renaming those methods
     * stops the auto-advance clock.
     */
    private static class ArcShape extends RectShape {

        /**
         * Defaults to a full circle, which is also where the animator leaves it after end().
         */
        private float mAngle = 360f;

        ArcShape() {
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.drawArc(rect(), -90.0f, mAngle, false, paint);
        }

        public void setAngle(float angle) {
            mAngle = angle;
        }

        public float getAngle() {
            return mAngle;
        }
    }

    private Recipe mRecipe;
    private ActiveItem mItem;
    /**
     * Set by the parent after it constructs this view; stays null for a top-level step. It is used
     * to pass selection counts and updateUI calls upward.
     */
    private RecipeStepView rsvParent = null;

    private TextView btnNext;
    private ImageView ivHeader;

    /**
     * Only present in layouts that contain R.id.timerView. Hidden at init; updateUI shows it for
     * timed steps while the step or a descendant is selected.
     */
    private TimerView timerView;

    private TextView tvFinished;

    // models
    private TextView tvPortionCalories;
    private TextView tvPortionAmount;
    private Button btnActionRun;
    private ScaleView scaleView;

    /**
     * btnZero, ivZero and tvZero exist only in layouts that offer taring. When btnZero is present,
     * the hardware button tares the scale instead of running the action.
     */
    private View btnZero;
    private ImageView ivZero;
    private TextView tvZero;

    private FontButton fbTrack;
    private TextView tvTrackInfo;

    private WebView wvStep;
    private LinearLayout llNest;
    private LinearLayout llRunnable;
    private ViewGroup vgScaleViewContainer;

    /**
     * Sweeps the ArcShape from 0 to 360 degrees over the item's auto-advance timeout. dNextButton
     * keeps the layout's original right-hand drawable so updateUI can swap it back in when the
     * recipe will not auto-advance.
     */
    private ObjectAnimator autoAdvanceAnim;
    private Drawable dNextButton;
    private ShapeDrawable dAutoAdvanceClock;

    private int mIngredientCompleteColor;
    private int mIngredientOverpourColor;
    private boolean zoomOnSelect;

    /**
     * True while the scale reads under 10 grams. In that case the track button logs everything not
     * yet tracked rather than the fraction currently on the scale.
     */
    private boolean trackAll = true;
    /**
     * buildWeight, buildNutritionInfo, portionGrams and caloriesPerGram are filled when a "serve"
     * step becomes selected. Until then buildWeight is 0, which makes the track button refuse to
     * track.
     */
    private double buildWeight;
    private float portionGrams;
    private NutritionInfo buildNutritionInfo;
    private float caloriesPerGram;

    /**
     * Number of currently selected descendants at any depth; a value above zero shows this view's
     * extra elements.
     */
    private int childSelected = 0;
    /**
     * Whether this view's own selection is currently included in its ancestors' childSelected
     * counts, so repeated setSelected calls with the same value count only once.
     */
    private boolean countedSelected = false;
    private float scrollViewPos = DEFAULT_SCROLL_POS;
    // cached for performance
    private float lastLevel = -1;

    /**
     * Resource id of the last indicator icon applied, with -1 meaning none. Visibility and image
     * are touched only when the computed icon differs. The first call with no icon therefore
     * leaves ibIcon as the layout defined it.
     */
    private int mLastIcon = -1;

    /**
     * Null when the item is not a step, for example a container showing its contents. It is
     * re-read from mItem whenever the item becomes selected.
     */
    private ActiveStep activeStep = null;

    /**
     * Native slot handles, where 0 means not connected. setSelected connects a slot only while its
     * handle is 0. Each handle is overwritten with the return value of disconnectSlot when the
     * slot is disconnected.
     */
    private long hActiveItemChangedHandle = 0;
    private long hScaleStatusChangedHandle = 0;
    private long hHardwareButtonHandle = 0;
    private long hDisplayTimerHandle = 0;

    /**
     * One animation instance shared by btnZero and the container image for their blinking prompts.
     */
    private Animation blinkAnimation;

    /**
     * All fields are assigned before initRecipeStep runs, because that method reads mItem and
     * ivContainer. For an item with nested items it constructs child views recursively.
     */
    public RecipeStepView(Context context, Recipe recipe, ActiveItem item, ImageView container, BaseRecipeFragment brf, BuildRecipeCardFragment brcf) {
        super(context, brf, brcf);
        mRecipe = recipe;
        mItem = item;
        ivContainer = container;
        initRecipeStep();
    }

    /**
     * Connections are made only on selection, so hardware buttons, scale status and timer updates
     * reach only the selected step. The display timer is connected only for step items.
     */
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if (selected) {
            if (hScaleStatusChangedHandle == 0) {
                hScaleStatusChangedHandle = core.connectScaleManagerStatusChanged(this, "onScaleStatusChanged", PerfectCommon.scale);
            }
            if (hHardwareButtonHandle == 0) {
                hHardwareButtonHandle = core.connectHardwareButton(this, "onHardwareButton", PerfectCommon.scale, true);
            }
            if (activeStep != null) {
                if (hDisplayTimerHandle == 0) {
                    hDisplayTimerHandle = core.connectDisplayTimer(this, "onDisplayTimer", activeStep);
                }
            }
        } else {
            hScaleStatusChangedHandle =  core.disconnectSlot(hScaleStatusChangedHandle);
            hHardwareButtonHandle = core.disconnectSlot(hHardwareButtonHandle);
            hDisplayTimerHandle = core.disconnectSlot(hDisplayTimerHandle);
        }

        // Each change of selection adds or removes one selection count in every ancestor, which
        // lets parents show their extras while a descendant is selected.
        if (rsvParent != null && selected != countedSelected) {
            // Ancestors learn only about real transitions. Selecting twice adds one count, and a
            // later deselect removes exactly that one.
            countedSelected = selected;
            rsvParent.setChildSelected(selected);
        }
    }

    /**
     * Drops every native connection before the view leaves the window, including the active-item
     * slot connected once at the end of initRecipeStep, so core callbacks no longer reach this
     * view.
     */
    @Override
    protected void onDetachedFromWindow() {
        hActiveItemChangedHandle =  core.disconnectSlot(hActiveItemChangedHandle);
        hScaleStatusChangedHandle =  core.disconnectSlot(hScaleStatusChangedHandle);
        hHardwareButtonHandle =  core.disconnectSlot(hHardwareButtonHandle);
        hDisplayTimerHandle = core.disconnectSlot(hDisplayTimerHandle);

        super.onDetachedFromWindow();
    }

    /**
     * Steps run in a fixed order: choose the layout, inflate it into this view, let the base class
     * initialise, then look up and configure the optional widgets. Every findViewById result may
     * be null because each layout holds a different subset. The active-item slot is connected
     * last, after everything the callback touches exists.
     */
    protected void initRecipeStep() {
        Resources res = getResources();

        blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink_1s);

        mIngredientCompleteColor = ContextCompat.getColor(getContext(), R.color.pour_complete_fill);
        mIngredientOverpourColor = ContextCompat.getColor(getContext(), R.color.overpour_fill);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // assume basic step, determine and layout differently if needed
        int layoutResource = R.layout.recipe_step;

        // find out if we're dealing with item contents
        boolean contents_of = mItem.asContainer() != null;

        // Layout choice for a step, first match wins: custom map by action name, blender, timed,
        // container transfer, runnable, then any instructions. For example, a timed "prep" step
        // gets recipe_step_prep and not the timer layout.
        activeStep = mItem.asStep();
        Action action = null;
        if (activeStep != null) {
            action = activeStep.getAction();
            // see if we can determine the layout resource from the step's action
            Integer r = customItemMap.get(action.name());
            if (r != null) {
                // yes
                layoutResource = r.intValue();
            } else if (activeStep.isBlenderStep()) { // step could be blender case
                layoutResource = R.layout.recipe_step_blend;
            } else if (activeStep.isTimedItem()) { // step could be timer case
                layoutResource = R.layout.recipe_step_timer;
            }
            else if (action.container_transfer()) { // container transfer step
                layoutResource = R.layout.recipe_step_transfer;
            } else if (activeStep.isRunnable()) {
                // "run" step ?
                layoutResource = R.layout.recipe_step_runnable;
            } else if (action.instructions().size() > 0) {
                // lastly, step with instructions
                layoutResource = R.layout.recipe_step_webview;
            }
        } else {
            // Non-step items keep the plain recipe_step layout unless they are a container whose
            // contents are shown.
            if (contents_of) {
                // contents_of uses our custom layout
                layoutResource = R.layout.recipe_step_transfer;
            }
        }

        // Only the plain and transfer layouts enlarge when selected; updateUI reads this for extra
        // padding and minimum height.
        zoomOnSelect = layoutResource == R.layout.recipe_step || layoutResource == R.layout.recipe_step_transfer;

        inflater.inflate(layoutResource, this, true);
        // Full width, height from content, as a child of the vertical LinearLayout that holds the
        // steps.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        super.initRecipeStep();

        // The fill paint takes its colour from getFillColor, which depends on level and selection.
        // The level line is a yellow stroke as thick as the border.
        mFillPaint = new Paint();
        mFillPaint.setColor(getFillColor());
        mFillPaint.setStyle(Paint.Style.FILL);
        mLevelPaint = new Paint();
        mLevelPaint.setColor(Color.YELLOW);
        mLevelPaint.setStyle(Paint.Style.STROKE);
        mLevelPaint.setStrokeWidth(mBorderWidth);

        // border arrangement
        setBorderPadding(0, 0, 0, 0);

        // direction
        String content = mItem != null ? mItem.getText() : "";
        // tvDirectionContent and tvNoteContent keep the raw HTML strings. updateUI compares new
        // text against them and re-parses only on change.
        tvDirection.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE);
        tvDirectionContent = content;
        // note
        content = mItem != null ? mItem.getNote() : "";
        tvNote.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE);
        tvNote.setVisibility(content.isEmpty() ? View.GONE : View.VISIBLE);
        tvNoteContent = content;
        // inline notification
        content = mItem != null ? mItem.getInlineNotification() : "";
        // Visible here whenever text exists; updateUI further limits it to while this step or a
        // descendant is selected.
        tvNotification.setText(content);
        tvNotification.setVisibility(content.isEmpty() ? View.GONE: View.VISIBLE);

        // timer
        timerView = (TimerView) findViewById(R.id.timerView);
        // The timer is bound to the step and the owning fragment now, but stays hidden until
        // updateUI decides.
        if (timerView != null) {
            timerView.setStep(activeStep);
            timerView.setParentFragment(brf);
            timerView.setVisibility(View.GONE);
        }

        // header image
        ivHeader = (ImageView) findViewById(R.id.ivHeader);

        // indicator icon
        ibIcon.setBackground(null);
        ibIcon.setClickable(false);

        // next button
        btnNext = (TextView) findViewById(R.id.btnNext);
        if (btnNext != null) {
            // Decided once at init. When no next button will be needed, btnNext is nulled so
            // updateUI never touches it again.
            boolean willDisplayNextButton = mItem.getActiveRecipe().willDisplayNextButton(mItem);
            if (willDisplayNextButton) {
                btnNext.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking moves the active recipe to the following item.
                        mItem.getActiveRecipe().setActiveItemWithDirection(true);
                    }
                });

                // Index 2 of getCompoundDrawables is the right-hand drawable (left, top, right,
                // bottom order).
                dNextButton = btnNext.getCompoundDrawables()[2];
                if (dNextButton != null) {
                    // The drawable's level is the current scale model's swig value, so its
                    // appearance can follow the scale model; updateIcons keeps it current when the
                    // scale changes.
                    dNextButton.setLevel(PerfectCommon.scale.currentModel().swigValue());

                    ArcShape shape = new ArcShape();
                    // Targets the ArcShape, not the drawable, so each animation frame only changes
                    // the angle.
                    autoAdvanceAnim = ObjectAnimator.ofFloat(shape, "angle", 0f, 360f);
                    autoAdvanceAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // The ShapeDrawable is not notified of the angle change, so the button
                            // must be invalidated for each frame to show the new arc.
                            btnNext.invalidate();
                        }
                    });
                    autoAdvanceAnim.setDuration(mItem.autoAdvanceTimeoutMS());
                    // end() on an animator that has not started applies the final value, leaving
                    // the clock as a full circle. isStarted() is then false, so updateUI can still
                    // start it.
                    autoAdvanceAnim.end();
                    dAutoAdvanceClock = new ShapeDrawable(shape);
                    dAutoAdvanceClock.getPaint().setColor(Color.WHITE);
                    dAutoAdvanceClock.getPaint().setStyle(Paint.Style.STROKE);
                    dAutoAdvanceClock.getPaint().setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.border_thickness));
                    // Copying the arrow's intrinsic size keeps the button the same size whichever
                    // drawable is shown.
                    dAutoAdvanceClock.setIntrinsicWidth(dNextButton.getIntrinsicWidth());
                    dAutoAdvanceClock.setIntrinsicHeight(dNextButton.getIntrinsicHeight());

                    // The clock is installed first. updateUI replaces it with dNextButton when the
                    // recipe will not auto-advance.
                    btnNext.setCompoundDrawablesWithIntrinsicBounds(null, null, dAutoAdvanceClock, null);
                }
            } else {
                // no next button for this item
                btnNext.setVisibility(View.GONE);
                btnNext = null;
            }
        }

        // transfer view support
        View vTransfer = findViewById(R.id.vTransfer);
        if (vTransfer != null)
        {
            // The transfer graphic stays only for container-transfer actions or items with no
            // action at all, such as a container showing its contents.
            if (action != null && !action.container_transfer()) {
                removeView(vTransfer);
            }
        }

        // containers
        ImageView iv = (ImageView) findViewById(R.id.ivLeft);
        if (iv != null) {
            RecipeNode n = mItem.getNode();
            // For a contents view the left image is the item's own node. Otherwise it is the
            // node's first child, or nothing when there are no children.
            if (!contents_of) {
                if (n.children().size() > 0) {
                    // use the first child of this step's node
                    n = n.children().getitem(0);
                } else {
                    n = null;
                }
            }
            if (n != null) {
                loadContainerImage(iv, n, mItem.getActiveRecipe());
            }
        }
        final ImageView ivArrow = (ImageView) findViewById(R.id.ivArrow);
        if (ivArrow != null) {
            // flip the arrow unless showing item contents
            if (!contents_of) {
                // A horizontal mirror that reverses the arrow for step items.
                ivArrow.setScaleX(-1);
            }
        }
        iv = (ImageView) findViewById(R.id.ivRight);
        if (iv != null) {
            // the right image shows this step's container node
            RecipeNode n = mItem.getNode().container_node();
            if (n != null) {
                loadContainerImage(iv, n, mItem.getActiveRecipe());
            }
        }

        llRunnable = (LinearLayout) findViewById(R.id.llRunnable);
        if (llRunnable != null) {
            llRunnable.setVisibility(View.GONE);
        }

        btnActionRun = (Button) findViewById(R.id.btnActionRun);
        if (btnActionRun != null) {
            TextView tvRun = (TextView) findViewById(R.id.tvActionRunNote);
            if (tvRun != null) {
                // Reads activeStep without a null check, so a layout containing btnActionRun has
                // to belong to a step item.
                tvRun.setText(activeStep.getRunButtonInfo());
            }
            btnActionRun.setText(activeStep.getRunButtonText());
            btnActionRun.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 asks for the normal run; 0 and 1 are reserved for answers to a follow-up
                    // query in actionRun.
                    actionRun(-1);
                }
            });
        }

        vgScaleViewContainer = (ViewGroup) findViewById(R.id.vgScaleViewContainer);
        scaleView = (ScaleView) findViewById(R.id.svScale);
        // for recipe steps turn on target grams if we have a positive target grams output
        float pgrams = mItem.getActiveRecipe().portionGrams();
        // The target marker and the scale-view container appear only when the recipe reports a
        // positive portion weight; onActiveItemChanged re-evaluates this later.
        if (scaleView != null && pgrams > 0) {
            scaleView.setTargetGrams(pgrams);
        }
        if (vgScaleViewContainer != null) {
            vgScaleViewContainer.setVisibility(pgrams > 0 ? View.VISIBLE : View.GONE);
        }

        // show how many calories in this portion
        tvPortionCalories = (TextView) findViewById(R.id.tvPortionCalories);
        if (tvPortionCalories != null) {
            // When nutrition is not shown in blocks these stay hidden, and updateUI checks the
            // same flag before ever making them visible.
            if (!AppBehavior.show_nutrition_in_blocks()) {
                tvPortionCalories.setVisibility(View.GONE);
            }
        }
        tvPortionAmount = (TextView) findViewById(R.id.tvPortionAmount);
        if (tvPortionAmount != null) {
            if (!AppBehavior.show_nutrition_in_blocks()) {
                tvPortionAmount.setVisibility(View.GONE);
            }
        }

        tvTrackInfo = (TextView) findViewById(R.id.tvTrackInfo);
        if (tvTrackInfo != null) {
            // Shown only once the tracked percentage reaches 100, to explain why tracking is
            // disabled.
            tvTrackInfo.setVisibility(View.GONE);
        }

        fbTrack = (FontButton) findViewById(R.id.fbTrack);
        if (fbTrack != null) {
            if (!AppBehavior.support_external_nutrition_tracking()) {
                fbTrack.setVisibility(View.GONE);
            }

            fbTrack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a recorded build weight there is nothing to scale the nutrition by.
                    // The scale is tared anyway and tracking stops.
                    if (buildWeight <= 0) {
                        Toast.makeText(brf.getActivity(), "Recipe not built yet, cannot track", Toast.LENGTH_LONG).show();
                        PerfectCommon.scale.currentScale().setTare();
                        return;
                    }

                    ActiveRecipe activeRecipe = mItem.getActiveRecipe();
                    NutritionInfo ni = buildNutritionInfo;
                    // make sure we exclude any ingredients which have already been added via track API
                    double nutritionScaleFraction = activeRecipe.getTrackedPercent();
                    // getTrackedPercent is a percentage from 0 to 100. At or above 100 everything
                    // has been tracked, so the button is disabled instead of sending anything.
                    if (nutritionScaleFraction >= 100f) {
                        fbTrack.setEnabled(false);
                        tvTrackInfo.setVisibility(View.VISIBLE);
                    } else {
                        // Example: with trackAll and 40 percent already tracked the fraction is 1
                        // - 0.4 = 0.6. With 150 g on the scale, a 600 g build and trackAll false
                        // it is 150 / 600 = 0.25.
                        if (!trackAll) {
                            float currScaleWeight = PerfectCommon.scale.currentScale().currentGrams();
                            nutritionScaleFraction = currScaleWeight / buildWeight;
                        } else {
                            nutritionScaleFraction = 1.0 - (nutritionScaleFraction / 100.0);
                        }
                        // The nutrition of the whole build is scaled by the chosen fraction before
                        // being serialised to YAML for the tracking activity.
                        ni.scale_fraction(nutritionScaleFraction);

                        Bundle b = new Bundle();
                        b.putString("action", "consume");
                        b.putString("nutritionInfo", ni.to_yaml());
                        Intent i = new Intent(PerfectCommon.getAppContext(), NutritionTrackingActivity.class);
                        i.putExtras(b);
                        // The result comes back to the fragment's activity under the request code
                        // R.id.track_nutrition_request.
                        brf.getActivity().startActivityForResult(i, R.id.track_nutrition_request);
                        // and mark the active recipe as tracked
                        activeRecipe.trackAmount((int) (nutritionScaleFraction * 100));

                        // The cast truncates, so 0.333 records 33 percent. Once the total reaches
                        // 100 the button locks just as in the branch above.
                        if (activeRecipe.getTrackedPercent() >= 100) {
                            fbTrack.setEnabled(false);
                            tvTrackInfo.setVisibility(View.VISIBLE);
                        }

                        // and zero the scale
                        PerfectCommon.scale.currentScale().setTare();
                    }
                }
            });
        }

        // support auto tare for all applicable steps
        btnZero = findViewById(R.id.btnZero);
        // ivZero and tvZero are looked up even when btnZero is absent; updateIcons handles each
        // one independently.
        ivZero = (ImageView) findViewById(R.id.ivZero);
        tvZero = (TextView) findViewById(R.id.tvZero);
        if (btnZero != null) {
            btnZero.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PerfectCommon.scale.currentScale().setTare();
                }
            });
            if (scaleView != null) {
                // On every scale change the track label follows a 10 g threshold. The zero button
                // mirrors the step's auto-tare state: blinking when a stable load invites a tare,
                // plain while unstable, and shown pressed when taring automatically.
                scaleView.setOnScaleChangedListener(new ScaleView.OnScaleChangedListener() {
                    @Override
                    public void onScaleChanged() {
                        if (fbTrack != null) {
                            if (PerfectCommon.scale.currentScale().currentGrams() >= 10) { // TODO: how much ?
                                fbTrack.setText(R.string.track_serving);
                                trackAll = false;
                            } else {
                                fbTrack.setText(R.string.track_all);
                                trackAll = true;
                            }
                        }

                        switch (mItem.asStep().getAutoTareState()) {
                            case atStable:
                                btnZero.setPressed(false);
                                // Starting the blink only when no animation is attached keeps
                                // repeated stable readings from restarting it.
                                if (btnZero.getAnimation() == null) {
                                    btnZero.startAnimation(blinkAnimation);
                                }
                            break;
                            case atUnstable:
                                btnZero.setPressed(false);
                                btnZero.clearAnimation();
                            break;
                            case atAuto:
                                btnZero.setPressed(true);
                                btnZero.clearAnimation();
                            break;
                            default:
                            break;
                        }
                    }
                });
            }
        }

        // hook up the webview for actions with instructions
        wvStep = (WebView) findViewById(R.id.wvStep);
        if (wvStep != null) {
            // JavaScript is enabled only for the blender layout, whose page receives set_power
            // calls from onDisplayTimer.
            initWebView(layoutResource == R.layout.recipe_step_blend);
        }

        // finished action
        tvFinished = (TextView) findViewById(R.id.tvFinished);
        if (tvFinished != null) {
            // Formats the enjoy_your string with the recipe's display name. The text stays hidden
            // until updateUI shows it on selection.
            tvFinished.setText(String.format(res.getString(R.string.enjoy_your), mItem.getActiveRecipe().getRecipe().display_name()));
            tvFinished.setTextColor(getColorAlpha(VisualItem.color_type_t.TEXT, true));
            tvFinished.setVisibility(View.GONE);
        }

        // items (for actions like mix and buffer, or containers like bowl)
        if (mItem.getItems().size() > 0) {
            // Children are stacked vertically with spacer dividers between them. The list starts
            // hidden and updateUI shows it while mItem.shouldExpand() is true.
            llNest = new LinearLayout(getContext());
            llNest.setOrientation(LinearLayout.VERTICAL);
            llNest.setGravity(Gravity.CENTER_HORIZONTAL);
            llNest.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.build_step_spacer));
            llNest.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            llNest.setVisibility(View.GONE);
            llNest.setClickable(true);
            LinearLayout.LayoutParams lp = generateDefaultLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llNest.setLayoutParams(lp);

            // Added at index 0, ahead of the inflated content; per the inline note, it is then the
            // last to receive touch events.
            addView(llNest, 0); // this will be the last medium to receive the touch event
            ShapeType st = mItem.getShape();
            // if the step has shape, indent so the shape doesn't cover the spacing
            if (st != ShapeType.stLargeRect && st != ShapeType.stNoShape) {
                // Shaped steps indent the nested list by mStepSpacing on all sides so the outline
                // does not cover the children's spacing.
                llNest.setPadding(mStepSpacing, mStepSpacing, mStepSpacing, mStepSpacing);
            }

            for (int i = 0; i < (int) mItem.getItems().size(); i++) {
                ActiveItem item = mItem.getItems().getitem(i);
                // Each child builds its own subtree in its constructor, so a nested item is fully
                // initialised before it is attached. The fragment is cast to BuildStepFragment, so
                // items with children require that fragment type.
                RecipeStepView rs = new RecipeStepView(brf.getActivity(), mRecipe, item, ivContainer, this.brf, this.brcf);
                ((BuildStepFragment) this.brf).stepAdd(rs, llNest);
                // The link is made only after the child is constructed and added, so nothing
                // inside the child's initialisation can reach this parent through rsvParent.
                rs.rsvParent = this; // just like the root parent, child view can access updateUI of its parent
            }
        }

        updateIcons();

        // Connected once per view; onDetachedFromWindow releases it.
        hActiveItemChangedHandle = core.connectActiveItemChanged(this, "onActiveItemChanged", mItem);
    }

    /**
     * Shape argument 0 is used unless the node is the recipe's final container, identified by
     * matching both container id and node index; then the recipe's final container shape is
     * passed. Image size comes from the ImageView's layout params, so those must be set by the
     * layout.
     */
    private void loadContainerImage(ImageView iv, RecipeNode n, ActiveRecipe r) {
        Container c = n.container();
        int index = n.index();
        if (c != null) {
            long s = 0;
            RecipeNode finalCNode = r.finalContainerNode();
            // if this is the final container, pass on the final container shape
            if (finalCNode != null &&
                finalCNode.item().id() == c.id() &&
                index == finalCNode.index()) {
                s = r.finalContainerShape();
            }
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            Util.loadContainerImage(getContext(), c, s, iv, lp.width, lp.height);
        }
    }

    /**
     * rrOk and rrFail share one path that shows the message in a dialog only when it is non-empty.
     * rrFailWithQuery asks a question whose buttons call actionRun again with 0 or 1, so answers
     * can chain further queries. Any other result is ignored.
     */
    private void actionRun(int runParam) {
        ActiveStep.RunResponse response = activeStep.run(runParam);
        switch (response.getResult()) {
            case rrOk: // success, wrap up
            case rrFail: // failed
                // simply display an info alert; the positive button automatically closes the dialog
                if (response.getMessage().length() != 0) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                    alertDialogBuilder
                            .setMessage(response.getMessage())
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.ok), null)
                    ;

                    // show alert
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            break;
            case rrFailWithQuery: // failure with query: positive/negative button invokes actionRun
                // there are two buttons, Yes and No
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                alertDialogBuilder
                        .setMessage(response.getMessage());
                alertDialogBuilder.setPositiveButton(response.getActionText(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                actionRun(0); // primary action
                            }
                        });
                alertDialogBuilder.setNegativeButton(response.getCancelText(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                actionRun(1); // secondary action
                            }
                        });

                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();
                break;
            default:
            break;
        }
    }

    /**
     * Software rendering is forced for the step's web view. It starts hidden, and updateUI shows
     * it only once updateHTML has enabled it.
     */
    private void initWebView(boolean js) {
        Util.setupWebView(wvStep, getContext(), js);
        wvStep.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wvStep.setVisibility(View.GONE);
    }

    /**
     * The enabled flag records whether HTML was loaded; updateUI shows the web view only when it
     * is enabled.
     */
    private void updateHTML() {
        String html = core.step_button_html(mItem, PerfectCommon.getDB(), PerfectCommon.getDB().language());
        if (html != null && !html.isEmpty()) {
            Util.loadHTML(wvStep, html);
            wvStep.setEnabled(true);
        } else {
            wvStep.setEnabled(false);
        }
    }

    /**
     * evaluateJavascript exists from KitKat on; older platforms run the script through a
     * javascript: URL instead.
     */
    private void evalJS(String js) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvStep.evaluateJavascript(js, null);
        } else {
            wvStep.loadUrl("javascript:" + js);
        }
    }

    /**
     * Runs on every active-item change and on each child's updateUI, since children call their
     * parent. It sets widget visibility, the next button, padding, texts, icons and the container
     * image owner, then refreshes the portion read-outs.
     */
    private void updateUI() {
        if (llNest != null) {
            llNest.setVisibility(mItem.shouldExpand() ? View.VISIBLE : View.GONE);
        }

        // Extra widgets show while this step is selected or while any nested step is, which is
        // what the childSelected count provides.
        boolean displayExtraElements = isSelected() || isChildSelected();

        // Only action nodes toggle the extra widgets; other node types leave them as initialised.
        switch (mItem.getNode().item_type()) {
            case ACTION:
                if (timerView != null) {
                    if (!activeStep.isTimedItem()) {
                        timerView.setVisibility(View.GONE);
                    } else {
                        timerView.setVisibility(displayExtraElements ? View.VISIBLE : View.GONE);
                    }
                }

                if (ivHeader != null) {
                    ivHeader.setVisibility(displayExtraElements ? View.VISIBLE : View.GONE);
                }
                if (wvStep != null) {
                    wvStep.setVisibility(wvStep.isEnabled() && displayExtraElements ? View.VISIBLE : View.GONE);
                }
                if (llRunnable != null) {
                    llRunnable.setVisibility(displayExtraElements ? View.VISIBLE : View.GONE);
                }
                if (scaleView != null) {
                    scaleView.setVisibility(displayExtraElements ? View.VISIBLE : View.GONE);
                }
                if (btnZero != null) {
                    btnZero.setVisibility(displayExtraElements ? View.VISIBLE : View.GONE);
                }
                if (tvFinished != null) {
                    tvFinished.setVisibility(displayExtraElements ? View.VISIBLE : View.GONE);
                }
                if (tvPortionCalories != null && AppBehavior.show_nutrition_in_blocks()) {
                    tvPortionCalories.setVisibility(displayExtraElements ? View.VISIBLE : View.GONE);
                }
                if (tvPortionAmount != null && AppBehavior.show_nutrition_in_blocks()) {
                    tvPortionAmount.setVisibility(displayExtraElements ? View.VISIBLE : View.GONE);
                }
                if (fbTrack != null && AppBehavior.support_external_nutrition_tracking()) {
                    fbTrack.setVisibility(displayExtraElements ? View.VISIBLE : View.GONE);
                }
                break;
            default:
            break;
        }

        // Selected: the button shows, or turns INVISIBLE so its space is kept when the recipe says
        // not to display it yet. Not selected: GONE.
        if (btnNext != null) {
            if (isSelected()) {
                boolean displayNextButton = mItem.getActiveRecipe().displayNextButton(mItem);
                if (displayNextButton) {
                    btnNext.setVisibility(View.VISIBLE);

                    boolean willAutoAdvance = mItem.getActiveRecipe().willAutoAdvance();
                    if (willAutoAdvance) {
                        btnNext.setCompoundDrawablesWithIntrinsicBounds(null, null, dAutoAdvanceClock, null);
                        // Starting only when not already running keeps repeated updates from
                        // restarting the countdown clock.
                        if (autoAdvanceAnim != null && !autoAdvanceAnim.isStarted()) {
                            autoAdvanceAnim.start();
                        }
                    } else {
                        btnNext.setCompoundDrawablesWithIntrinsicBounds(null, null, dNextButton, null);
                    }
                } else {
                    // placeholder
                    btnNext.setVisibility(View.INVISIBLE);
                    // end() leaves the arc at a full circle, ready for the next start.
                    if (autoAdvanceAnim != null && autoAdvanceAnim.isStarted()) {
                        autoAdvanceAnim.end();
                    }
                }
            } else {
                btnNext.setVisibility(View.GONE);
            }
        }

        // Example for a selected plain step: top padding grows by mSelectedPadding, and so does
        // the bottom, but only when there is no nested list.
        int vertPaddingChange = isSelected() && zoomOnSelect ? mSelectedPadding : 0;
        // and ensure there's space left between the widget and the border
        int pb = llNest == null ? vertPaddingChange : 0;
        setBorderPadding(0, vertPaddingChange, 0, pb);

        // ensure the widget appears large
        setMinimumHeight(isSelected() && zoomOnSelect ? minSelectedHeight : 0);

        // Texts are compared with the values cached at the last update, so the HTML is re-parsed
        // only when the item's text actually changes.
        String nt = mItem != null ? mItem.getText() : "";
        if (!nt.equals(tvDirectionContent)) {
            tvDirection.setText(Html.fromHtml(nt), TextView.BufferType.SPANNABLE);
            tvDirectionContent = nt;
        }
        String nn = mItem != null ? mItem.getNote() : "";
        if (!nn.equals(tvNoteContent)) {
            tvNote.setText(Html.fromHtml(mItem != null ? mItem.getNote() : ""), TextView.BufferType.SPANNABLE);
            tvNote.setVisibility(!nn.isEmpty() ? View.VISIBLE : View.GONE);
            tvNoteContent = nn;
        }
        String nf = mItem != null ? mItem.getInlineNotification() : "";
        if (!nf.equals(tvNotification.getText())) {
            tvNotification.setText(nf);
        }
        // The inline notification needs text and this step or a descendant selected.
        tvNotification.setVisibility(!nf.isEmpty() && (isSelected() || isChildSelected()) ? View.VISIBLE : View.GONE);

        // hide the directions layout if no content and no icon to display
        boolean hideDirections = llNest != null &&
                nt.isEmpty() && nn.isEmpty() && nf.isEmpty() &&
                mItem != null && mItem.getActiveRecipe() != null &&
                mItem.getActiveRecipe().iconToDisplay(mItem) == ActiveRecipe.ItemIcon.iiNone;
        // Directions collapse only for items with a nested list that have no text, note,
        // notification or indicator icon.
        vDirections.setVisibility(hideDirections ? View.GONE : View.VISIBLE);

        updateIcons();

        // The shared container image's tag marks which step currently owns it. The fragment is
        // asked to refresh containers only when ownership moves to this step.
        if (this.ivContainer != null && mItem.displayContainer()) {
            Object tag = ivContainer.getTag();
            if (tag != this) {
                ivContainer.setTag(this);
                // tell the fragment that containers have changed
                brf.invalidateContainers();
            }
        }

        // make sure our layout gets notified of visibility change
        if (rsvParent != null) {
            // Each ancestor re-runs its own updateUI, so selection-driven visibility stays
            // consistent up the tree.
            rsvParent.updateUI();
        }

        if (AppBehavior.show_nutrition_in_blocks() && tvPortionCalories != null &&
            tvPortionCalories.getVisibility() == View.VISIBLE) {
            // The same 10 g threshold as the scale listener keeps the track label right even when
            // no scale change fired.
            float currGrams = PerfectCommon.scale.currentScale().currentGrams();
            if (fbTrack != null) {
                if (currGrams >= 10) { // TODO: how much ?
                    fbTrack.setText(R.string.track_serving);
                    trackAll = false;
                } else {
                    fbTrack.setText(R.string.track_all);
                    trackAll = true;
                }
            }
            // Truncated to whole calories. Example: 1.5 kcal/g with 120 g on the scale shows 180.
            int currCal = (int) (caloriesPerGram * currGrams);
            Amount currVol = mItem.getActiveRecipe().portionVolume();
            portionGrams = mItem.getActiveRecipe().portionGrams();

            tvPortionCalories.setText(String.format("%d Calories", currCal));
            if (currVol.getUnit() != null && currVol.getAmount() > 0) {
                // The portion volume is scaled by the weight ratio, clamped to 0..2. Example: 200
                // g portion and 500 g on the scale gives 2.5, clamped to 2, so twice the portion
                // volume is shown.
                double indicator = Math.max(0, Math.min(2.0, currGrams / portionGrams));
                currVol = currVol.multiply_by(indicator);
                tvPortionAmount.setText(String.format("%s", currVol.to_string(true) ));
            }
        }
    }

    /**
     * && binds tighter than ||. The base colour is used for an unselected ingredient, or when the
     * level is not exactly 1 and is either below 1 or overpour counts as incomplete. Example: a
     * selected ingredient at 1.2 gets the complete colour unless treat_overpour_as_incomplete is
     * set, while any item at exactly 1.0, other than an unselected ingredient, is complete.
     */
    protected int getFillColor() {
        float lvl = mItem.getLevel();
        // ingredient may have overpoured (above 1.0)
        if (mItem.getNode().item_type() == Item.type_t.INGREDIENT &&
                !mItem.isSelected() ||
                (lvl != 1.0f &&
                        (AppBehavior.treat_overpour_as_incomplete() || !(lvl >= 1.0f)))) {
            return super.getFillColor();
        } else {
            return mIngredientCompleteColor;
        }
    }

    /**
     * Any level above 1.0 switches the background to the overpour colour; at or below 1.0 the base
     * colour applies.
     */
    protected int getBackgroundColor() {
        return mItem.getLevel() <= 1.0f
                ? super.getBackgroundColor()
                : mIngredientOverpourColor;
    }

    /**
     * Kilocalories per gram of the built recipe, or 0 when no build weight is known. Example: 900
     * kcal over 600 g gives 1.5.
     */
    double getCaloriesPerGram() {
        double cpg = 0;
        if (buildWeight > 0) {
            cpg =  buildNutritionInfo.calories_kcal() / buildWeight;
        }
        return cpg;
    }

    private Path pourPath = new Path();
    private Path levelPath = new Path();
    private Paint mFillPaint;
    private Paint mLevelPaint;

    /**
     * Rebuilds pourPath and levelPath after the base class updates the step outline. Coordinates
     * are inset by half the border width so thick strokes stay inside the view. Nothing is filled
     * at levels of 0.05 or less.
     */
    protected void computeGeometry()    {
        // put the stable level line around a shape, if size changed
        super.computeGeometry();

        // indent borders for thick lines
        final float o = 0 + mBorderWidth / 2.0f;

        // right and bottom dimensions, for use in shape calculation
        final float h = getMeasuredHeight() - mBorderWidth / 2.0f;
        final float w = getMeasuredWidth() - mBorderWidth / 2.0f;

        // reset level-specific paths
        pourPath.reset();
        levelPath.reset();

        if (mItem.getLevel() > 0.05) {
            // Overpour is drawn as a shrinking fill: level 2 fills half, and level 10 would give
            // 0.1 but is floored at 0.15.
            float lvl = mItem.getLevel() <= 1.0f ? mItem.getLevel() : Math.max(0.15f, 1.0f / mItem.getLevel());
            // Y coordinate of level line
            float line_level = o + (1 - lvl) * (getMeasuredHeight() - mBorderWidth);

            switch (mItem.getShape()) {
                case stSmallRect:
                case stLargeRect:
                    pourPath.addRect(o, line_level, w, h, Path.Direction.CW);
                    if (lvl < 1.0f) {
                        levelPath.moveTo(o, line_level);
                        levelPath.lineTo(w, line_level);
                    }
                break;
                case stRoundedRect: {
                    float r = mShapeIndent;

                    // when dealing with overpour > 1.0, the shape indent can be too high for the step height; work around that
                    float lvlIndent = 0; // 0 in default case (level < 1)
                    // When the filled band is shorter than two corner radii, the radius becomes
                    // half the band and the sides move in by the difference. Example: indent 10
                    // and band 12 give radius 6 and inset 4.
                    if (h - line_level < mShapeIndent * 2) {
                        r = (h - line_level) / 2;
                        lvlIndent = mShapeIndent - r;
                    }
                    pourPath.addRoundRect(new RectF(o + lvlIndent, o + line_level, w - lvlIndent, h), r, r, Path.Direction.CW);
                    if (lvl < 1.0f) {
                        levelPath.moveTo(o + lvlIndent + o, line_level);
                        levelPath.lineTo(w - lvlIndent - o, line_level);
                    }
                }
                break;
                case stTrapezoid: {
                    // The bottom edge is always inset by the full shape indent, while the fill's
                    // top inset shrinks to 0 as the level reaches 1, following the slanted sides.
                    float lvlIndent = (1 - lvl) * mShapeIndent;
                    pourPath.moveTo(o + lvlIndent, line_level);
                    pourPath.lineTo(w - lvlIndent, line_level);
                    pourPath.lineTo(w - mShapeIndent, h);
                    pourPath.lineTo(o + mShapeIndent, h);
                    pourPath.close();
                    if (lvl < 1.0f) {
                        levelPath.moveTo(o + lvlIndent, line_level);
                        levelPath.lineTo(w - lvlIndent, line_level);
                    }
                }
                break;
                // A bow tie pinches at mid-height. Below half the side inset grows from 0 at the
                // bottom to the full indent at the middle; above half it shrinks again to 0 at
                // level 1. No level line is drawn for this shape.
                case stBowTie: {
                    float lvlIndent;
                    if (lvl <= 0.5) {
                        lvlIndent = lvl * 2 * mShapeIndent;
                    } else {
                        lvlIndent = mShapeIndent;
                    }

                    pourPath.moveTo(o, h);
                    pourPath.lineTo(o + lvlIndent, lvl <= 0.5 ? line_level : h / 2);
                    if (lvl > 0.5) {
                        // non constant indent, moving with the level
                        float topIndent = (1 - lvl) * 2 * mShapeIndent;
                        pourPath.lineTo(o + topIndent, line_level);
                        pourPath.lineTo(w - topIndent, line_level);
                    }
                    pourPath.lineTo(w - lvlIndent, lvl <= 0.5 ? line_level : h / 2);
                    pourPath.lineTo(w, h);
                    pourPath.close();
                }
                break;
                default:
                break;
            }

            // configure levelPaint
            if (mLevelPaint != null && isSelected()) {
                // toggle stability indication
                if (!mItem.isStable(mItem.getActiveRecipe().getScale().currentScale())) {
                    // Only a selected step shows stability: a dashed level line while the scale
                    // reading is unstable, and a solid one once stable.
                    mLevelPaint.setPathEffect(sPathEffect);
                } else {
                    mLevelPaint.setPathEffect(null);
                }
            }

            // The fill colour tracks the level, so it is refreshed together with the geometry.
            if (mFillPaint != null) {
                mFillPaint.setColor(getFillColor());
            }
        }
    }

    /**
     * Selection comes from the model item, not the View's own flag, so every check in this class
     * follows the recipe's notion of selection.
     */
    public boolean isSelected() {
        return mItem.isSelected();
    }

    /**
     * Drawing order: background, pour fill, level line, border, then the base class, which draws
     * over the outline.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // draw the step background only here
        canvas.drawPath(stepPath, mBackgroundPaint);

        // draw fill layer
        if (mFillPaint != null) {
            canvas.drawPath(pourPath, mFillPaint);
        }

        // draw level line
        if (mLevelPaint != null) {
            canvas.drawPath(levelPath, mLevelPaint);
        }

        // finally, the border
        canvas.drawPath(stepPath, mBorderPaint);

        super.onDraw(canvas);
    }

    /**
     * Sets the completion or overpour indicator, then adapts the scale-dependent widgets to the
     * connected scale model. tvZero shows when no scale is connected or for models whose swig
     * value is above BLE_PRO. The run button gets a model-specific icon, and 0 clears it for other
     * models.
     */
    private void updateIcons() {
        if (ibIcon != null) {
            // determine which indicator icon to display
            int iconRes = -1;
            ActiveRecipe.ItemIcon icon = mItem != null && mItem.getActiveRecipe() != null ?
                    mItem.getActiveRecipe().iconToDisplay(mItem) :
                    ActiveRecipe.ItemIcon.iiNone;
            switch (icon) {
                case iiNone:
                    iconRes = -1;
                    break;
                case iiComplete:
                    iconRes = R.drawable.build_complete;
                    break;
                case iiOver:
                    iconRes = R.drawable.ingredient_over;
                    break;
                default:
                    break;
            }

            if (iconRes != mLastIcon) {
                mLastIcon = iconRes;
                if (iconRes != -1) {
                    ibIcon.setVisibility(View.VISIBLE);
                    ibIcon.setImageResource(iconRes);
                }
                else {
                    ibIcon.setVisibility(View.INVISIBLE);
                }
            }
        }

        Scale.scale_model_t model = PerfectCommon.scale.currentModel();
        if (ivZero != null) {
            ivZero.setImageLevel(model.swigValue());
            ivZero.setVisibility(model != Scale.scale_model_t.NONE ? View.VISIBLE : View.INVISIBLE);
        }
        if (tvZero != null) {
            tvZero.setVisibility(model == Scale.scale_model_t.NONE || model.swigValue() > Scale.scale_model_t.BLE_PRO.swigValue() ? View.VISIBLE : View.INVISIBLE);
        }
        if (dNextButton != null) {
            dNextButton.setLevel(model.swigValue());
        }
        if (btnActionRun != null) {
            int res;
            switch (model) {
                case FSK_HYCON:
                case FSK_HOLTEK:
                    res = R.drawable.btn_zero;
                    break;
                case FSK_TROJAN:
                    res = R.drawable.btn_left;
                    break;
                case BLE_2_0:
                case BLE_PRO:
                    res = R.drawable.btn_timer;
                    break;
                default:
                    res = 0;
                    break;
            }
            btnActionRun.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        }
    }

    /**
     * Runs on each native change to this item. It syncs selection and the UI, and on becoming
     * selected reloads step data, HTML and scroll position. It recomputes geometry only when
     * something affecting the drawing changed, and lets the shared container image blink while the
     * selected item wants a container.
     */
    private void onActiveItemChanged(ActiveItem i, boolean wantsContainer, Changes c) {
        setSelected(i.isSelected());
        updateUI();
        if (c.getSelected()) {
            if (i.isSelected()) {
                // if just selected, update the HTML button
                activeStep = mItem.asStep();
                if (activeStep != null) {
                    // Entering the serve step snapshots nutrition, total ingredient weight and
                    // portion weight for the calories read-out and tracking, and switches the
                    // scale into container mode.
                    if (activeStep.getAction().name().equals("serve")) {
                        // re-acquire nutrition info and portion grams
                        buildNutritionInfo = mItem.getActiveRecipe().calcCurrentNutrition();
                        portionGrams = mItem.getActiveRecipe().portionGrams();
                        buildWeight = mItem.getActiveRecipe().calcTotalIngredientWeight();
                        caloriesPerGram = (float) getCaloriesPerGram();
                        PerfectCommon.scale.currentScale().containerMode(true);
                    }
                }
                if (wvStep != null) {
                    updateHTML();
                }
                if (brcf != null) {
                    brcf.updateRecipeHTML();
                }

                // push ourselves to visibility
                showSelfInScroller(scrollViewPos);
                // The stored position is used once; later selections fall back to the default.
                scrollViewPos = DEFAULT_SCROLL_POS;
            } else if (ivContainer != null) {
                ivContainer.clearAnimation();
            }
        }
        float l = i.getLevel();
        // Geometry is rebuilt only for a new level, a measurable change or a selection change,
        // since the latter toggles the level line's dash effect.
        if (l != lastLevel ||
                c.getMeasurable_changed() ||
                // on selection or deselection, force draw with/without stable level line
                c.getSelected()) {
            lastLevel = l;
            computeGeometry();
            invalidate();
        }

        // if scale view, show/hide according to portion grams availability
        if (scaleView != null) {
            float pgrams = mItem.getActiveRecipe().portionGrams();
            if (pgrams > 0) {
                scaleView.setTargetGrams(pgrams);
            }
            if (vgScaleViewContainer != null) {
                vgScaleViewContainer.setVisibility(pgrams > 0 ? View.VISIBLE : View.GONE);
            }
        }

        // container blinks only while selected and when the item wants it
        if (i.isSelected() && ivContainer != null) {
            // An attached animation means the container is already blinking, so the animation is
            // only started or cleared when that state differs from what the item wants.
            boolean blinkState = ivContainer.getAnimation() != null;
            if (blinkState != wantsContainer) {
                if (wantsContainer) {
                    ivContainer.startAnimation(blinkAnimation);
                } else {
                    ivContainer.clearAnimation();
                }
            }
        }
    }

    /**
     * A layout change while selected may move this step, so it is scrolled back into view with the
     * stored position.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && isSelected()) {
            // keep the selected step visible
            showSelfInScroller(scrollViewPos);
        }
    }

    /**
     * The count changes at every level up to the root. Example: selecting a grandchild adds 1 to
     * its parent and 1 to its grandparent; deselecting removes both.
     */
    private void setChildSelected(boolean selected) {
        childSelected += selected ? 1 : -1;
        if (rsvParent != null) {
            rsvParent.setChildSelected(selected);
        }
    }

    private boolean isChildSelected() {
        return childSelected > 0;
    }

    /**
     * Sends the node's power amount times ten to the page as set_power. Instructions use the
     * amount and the range start uses the amount's end value; finished sends 0, and other states
     * send nothing. Locale.US keeps a '.' decimal point, so an amount of 7 becomes
     * set_power(70.000000).
     */
    private void onDisplayTimer(ActiveStep step, ActiveStep.TimerState ts) {
        if (wvStep != null) {
            double p = 0.0; // power is zero when finished
            RecipeNode node = step.getNode();
            if (node.has_amount(Amount.category_t.POWER)) {
                switch (ts) {
                    case tsInstructions:
                        p = node.amount(Amount.category_t.POWER).getAmount() * 10;
                    break;
                    case tsFinished:
                    break;
                    case tsBeginRange:
                        p = node.amount(Amount.category_t.POWER).getAmount_end() * 10;
                    break;
                    default:
                    return;
                }

                evalJS(String.format(Locale.US, "set_power(%f);", p));
            }
        }
    }

    /**
     * Only the selected step reacts, and only to the model's designated button being pressed down.
     * BLE 2.0 and Pro scales use the timer button and others the left button. Taring takes
     * precedence over running the action, and the return value reports whether the press was
     * consumed.
     */
    private boolean onHardwareButton(standardUpdateBits which, boolean down) {
        boolean handled = false;
        if (isSelected()) {
            standardUpdateBits button;
            switch (PerfectCommon.scale.currentModel()) {
                case BLE_2_0:
                case BLE_PRO:
                    button = standardUpdateBits.UPDATE_TIMER;
                    break;
                default:
                    button = standardUpdateBits.UPDATE_L;
                    break;
            }
            if (which.swigValue() == button.swigValue()) {
                if (down) {
                    if (btnZero != null) {
                        // zero scale
                        PerfectCommon.scale.currentScale().setTare();
                        handled = true;
                    } else if (btnActionRun != null) {
                        // run action
                        actionRun(-1);
                        handled = true;
                    }
                }
            }
        }

        return handled;
    }

    /**
     * Connection or disconnection can change the scale model, so the model-dependent icons are
     * refreshed.
     */
    private void onScaleStatusChanged(Scale.scale_status_t status) {
        switch (status) {
            case SCALE_CONNECTED:
            case SCALE_DISCONNECTED:
                updateIcons();
            break;
            default:
                break;
        }
    }

    @Override
    public void setIsCurrentStep(boolean isCurrent, float position) {
        // store away for the current step
        if (isCurrent) {
            // The position is stored before mItem.select() so the resulting selection callback can
            // scroll to it.
            scrollViewPos = position;
            mItem.select();
        } else {
            // select nothing if we are not selected anymore but have been selected before
            if (PerfectCommon.getActiveRecipe() != null) {
                // Clears the recipe's active item only when it is this step's node, so leaving a
                // step never clears another step's selection.
                if (PerfectCommon.getActiveRecipe().getActiveItem() != null &&
                    PerfectCommon.getActiveRecipe().getActiveItem().getNode().id() ==
                    mItem.getNode().id()) {
                    PerfectCommon.getActiveRecipe().setActiveItem(null);
                }
            }
        }
    }

    /**
     * The container comes from the model item, not from any displayed image.
     */
    @Override
    public Container getContainer() {
        return mItem.getContainer();
    }

    @Override
    public ActiveItem getItem() {
        return mItem;
    }
}
