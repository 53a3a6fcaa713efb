/*
 * Base fragment for recipe screens: it inflates a layout chosen by the subclass, finds the shared
 * views (footer, click blocker, recipe scroll view, container strip, servings controls and pan
 * info), and tracks which recipe step view is highlighted. A subclass sets resourceId before the
 * view is created, calls enableCallbacks(true) to connect native scale, battery, hardware-button
 * and preference-saved signals to the hook methods at the end of the class, and overrides those
 * hooks; onDestroy disconnects them. The settings and scale-selector dialogs never stay open
 * together, because opening one dismisses the other. HTML goes to the recipe card page of the view
 * pager when there is one, otherwise into a centered popup.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.Container;
import com.zenvebex.perfectcommon.jni.Preferences;
import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.standardUpdateBits;
import com.zenvebex.perfectcommon.view.AutoScrollView;
import com.zenvebex.perfectcommon.view.BaseRecipeStepView;
import com.zenvebex.perfectcommon.view.ContainerView;

public abstract class BaseRecipeFragment extends BaseFragment {

    /**
     * Used only when viewPager is non-null, so it must be set whenever viewPager is.
     */
    protected BuildRecipeCardFragment recipeCardFragment;

    /**
     * Layout resource inflated by onCreateView; it must be assigned before the view is created.
     */
    protected int resourceId;
    protected ViewGroup vgFooter;
    protected LinearLayout llRecipe;
    /**
     * Optional overlay brought to the front of the layout; setDimFragment toggles it.
     */
    private View vClickBlocker;
    protected ViewPager viewPager;
    protected AutoScrollView svRecipe;

    protected ContainerView cvContainers;
    /**
     * Inner width of the container strip in pixels; it is used as both width and height of each
     * container image, so those images are square.
     */
    private int containerWidth;

    protected View btnServings;

    protected TextView tvServings;
    protected TextView tvServingsLabel;

    private DialogSettings dialogSettings;
    private DialogScaleSelector dialogScale;

    protected TextView tvPanSize;
    protected ImageView ivPanShape;

    private BaseRecipeStepView mCurrentStep = null;

    /**
     * Native signal handles, where 0 means not connected; enableCallbacks checks and resets them.
     */
    private long hScaleStatusChanged = 0;
    private long hHardwareButton = 0;
    private long hBatteryStatus = 0;
    private long hPrefsSaved = 0;

    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(resourceId, container, false);

        // The footer and click blocker are optional in the layout; bringToFront draws them above
        // their siblings.
        vgFooter = (ViewGroup)view.findViewById(R.id.footer);
        if (vgFooter != null)
            vgFooter.bringToFront();

        vClickBlocker = view.findViewById(R.id.vClickBlocker);
        if (vClickBlocker != null)
            vClickBlocker.bringToFront();

        svRecipe = (AutoScrollView)view.findViewById(R.id.svRecipe);
        // On every layout pass the minimum height of the selected step is recomputed from the
        // scroll view height, so a 1000 px tall view with a fraction of 0.4 gives 400 px; the
        // setter is static and applies to all step views.
        svRecipe.addOnLayoutChangeListener(
            new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    BaseRecipeStepView.setMinSelectedHeight(
                        Math.round((b - t) * AppBehavior.selected_step_height_pct()));
                }
            });

        cvContainers = (ContainerView)view.findViewById(R.id.cvContainers);

        // This uses the declared layout width, not a measured one, so the layout must give
        // cvContainers an exact width; for example 200 px minus 10 px padding on each side gives
        // 180.
        containerWidth = cvContainers.getLayoutParams().width -
            cvContainers.getPaddingLeft() -
            cvContainers.getPaddingRight();

        btnServings = view.findViewById(R.id.btnServings);
        // The servings button is optional; a click delegates to the subclass through
        // showServingSize.
        if (btnServings != null) {
            btnServings.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showServingSize();
                    }
                });
        }

        tvServings = (TextView)view.findViewById(R.id.tvServings);
        tvServingsLabel = (TextView)view.findViewById(R.id.tvServingsLabel);

        ivPanShape = (ImageView)view.findViewById(R.id.ivPanShape);

        tvPanSize = (TextView)view.findViewById(R.id.tvPanSize);

        return view;
    }

    @Override
    public void onDestroy() {

        // Disconnect first so no native signal reaches this fragment after it is destroyed.
        enableCallbacks(false);

        super.onDestroy();
    }

    protected void enableCallbacks(boolean enable) {
        if (enable) {
            // Each signal is connected only while its handle is 0, so repeated enable calls do not
            // register duplicates. The method names passed as strings must match the hook methods
            // below.
            if (hHardwareButton == 0)
                hHardwareButton = core.connectHardwareButton(
                  this,
                  "onHardwareButton",
                  PerfectCommon.scale,
                  false);

            if (hScaleStatusChanged == 0)
                hScaleStatusChanged = core.connectScaleManagerStatusChanged(
                  this,
                  "onScaleStatusChanged",
                  PerfectCommon.scale);

            if (hBatteryStatus == 0)
                hBatteryStatus = core.connectBatteryStatus(this, "onBatteryStatus", PerfectCommon.scale);

            if (hPrefsSaved == 0)
                hPrefsSaved = core.connectPreferencesSaved(this, "onPrefsSaved", PerfectCommon.coreAppContext.getPreferences());
        }
        else {
            // The value returned by disconnectSlot replaces each handle, and a later enable
            // reconnects only a signal whose handle is then 0.
            hHardwareButton = core.disconnectSlot(hHardwareButton);
            hScaleStatusChanged = core.disconnectSlot(hScaleStatusChanged);
            hBatteryStatus = core.disconnectSlot(hBatteryStatus);
            hPrefsSaved = core.disconnectSlot(hPrefsSaved);
        }
    }

    /**
     * Gives a step full width and content height and attaches the shared click listener. Inserting
     * at index 0 puts each newly added step above the earlier ones. With a null parent the step is
     * only configured.
     */
    protected void stepAdd(BaseRecipeStepView rs, ViewGroup parent) {

        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT);

        rs.setOnClickListener(recipeStepClick);
        rs.setLayoutParams(lp);

        if (parent != null)
            parent.addView(rs, 0);
    }

    /**
     * Does nothing when the layout has no click blocker.
     */
    public void setDimFragment(boolean dim) {
        if (vClickBlocker != null)
            vClickBlocker.setVisibility(dim ? View.VISIBLE : View.INVISIBLE);
    }

    public AutoScrollView getRecipeScrollView() {
        return svRecipe;
    }

    /**
     * The listener is attached only through stepAdd, so the view it receives is always a
     * BaseRecipeStepView.
     */
    View.OnClickListener recipeStepClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BaseRecipeStepView rs = (BaseRecipeStepView)v;
            setCurrentStep(rs);
        }
    }; // recipeStepClick

    protected void setCurrentStep(BaseRecipeStepView rs) {
        // A position of -1 is passed unchanged to setIsCurrentStep.
        setCurrentStep(rs, -1);
    }

    protected void setCurrentStep(BaseRecipeStepView rs, float pos) {
        // On a change of step, the old step is cleared and redrawn, then the new one is marked and
        // redrawn. Passing null clears the highlight. Selecting the same step again only reapplies
        // the position, with no invalidate.
        if (mCurrentStep != rs) {
            if (mCurrentStep != null) {
                mCurrentStep.setIsCurrentStep(false);
                mCurrentStep.invalidate();
            }

            if (rs != null) {
                rs.setIsCurrentStep(true, pos);
                rs.invalidate();
            }

            mCurrentStep = rs;
        }
        else if (rs != null) {
            rs.setIsCurrentStep(true, pos);
        }
    }

    protected BaseRecipeStepView getCurrentStep() {
        return mCurrentStep;
    }

    /**
     * Builds a square image of containerWidth that scales to fit. A blender jar uses a bundled
     * drawable chosen by the last container type saved in preferences; any other container or
     * unlisted type falls back to Util.loadContainerImage.
     */
    protected ImageView loadContainerImage(Container c, long flags) {
        ImageView ivContainer = new ImageView(getActivity());
        ivContainer.setLayoutParams(new ViewGroup.LayoutParams(containerWidth, containerWidth));
        ivContainer.setVisibility(View.VISIBLE);

        ivContainer.setScaleType(ImageView.ScaleType.FIT_CENTER);

        boolean loadDefaultImage = true;

        // The match is an exact, case-sensitive comparison of the name.
        if (c.name().equals("Blender Jar")) {

            Preferences pref = PerfectCommon.coreAppContext.getPreferences();

            String mLastContainerType = pref.getMLastContainerType();

            int resourceID = 0;

            switch (mLastContainerType) {
                case "CLASSIC":
                    resourceID = R.drawable.containers_classic;
                    break;

                case "LOW PROFILE":
                    resourceID = R.drawable.containers_loprofi;
                    break;

                case "48 OZ":
                    resourceID = R.drawable.containers_48oz;
                    break;

                // The S series has an inverted drawable that is used while the active recipe is
                // flipped.
                case "S SERIES":

                    if (PerfectCommon.getActiveRecipe() != null && PerfectCommon.getActiveRecipe().isFlipped())
                        resourceID = R.drawable.containers_s_inverted;
                    else
                        resourceID = R.drawable.containers_s;
                    break;
            } // switch

            // A type with no case leaves resourceID at 0, so the generic loader runs.
            if (resourceID == 0)
                loadDefaultImage = true;
            else {
                loadDefaultImage = false;

                ivContainer.setImageResource(resourceID);
            }
        }

        if (loadDefaultImage)
            Util.loadContainerImage(getActivity(), c, flags, ivContainer, containerWidth, -1);

        return ivContainer;
    } // loadContainerImage

    /**
     * Forces the container strip to measure and lay out again.
     */
    public void invalidateContainers() {
        if (cvContainers != null)
            cvContainers.requestLayout();
    }

    protected void showPopupHtml(Activity context, String html, boolean isRecipe) {

        // With a pager, the HTML replaces the recipe card content and page 1 is shown instead of a
        // popup.
        if (viewPager != null) {
            recipeCardFragment.updateHtml(html);
            viewPager.setCurrentItem(1);
        }
        else {
            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View layout = layoutInflater.inflate(isRecipe ? R.layout.popup_recipe : R.layout.popup_info, null);

            DisplayMetrics metrics = getResources().getDisplayMetrics();

            // In portrait the popup spans the full width; otherwise it takes 60% of the width.
            // Height is 60% in both cases, so a 1920x1080 landscape screen gives 1152 by 648.
            int w = (PerfectCommon.portraitMode ? ViewGroup.LayoutParams.MATCH_PARENT : (int) Math.round(metrics.widthPixels * 0.6));
            int h = (int) Math.round(metrics.heightPixels * 0.6);

            PopupWindow popup = new PopupWindow(layout, w, h);

            // Closes the popup window when touch outside of it - when looses focus
            popup.setFocusable(true);

            popup.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));

            WebView wvRecipe = (WebView)layout.findViewById(R.id.wvRecipe);

            Util.setupWebView(wvRecipe, getActivity(), true);

            // beforePopupShow receives the fully configured popup just before it is displayed.
            beforePopupShow(popup);

            // The offsets of 10 px shift the popup slightly from the exact center of the
            // fragment's view.
            popup.showAtLocation(getView(), Gravity.CENTER, 10, 10);

            // The HTML is loaded after the popup is shown, into the web view set up above.
            Util.loadHTML(wvRecipe, html);

        } // else
    } // showPopupHtml

    /**
     * Does nothing while a settings dialog exists. The dismiss listener clears the field so the
     * dialog can be opened again.
     */
    protected void showSettings() {
        if (dialogSettings == null) {
            closeScaleSelector();

            dialogSettings = new DialogSettings();
            dialogSettings.setTargetFragment(this, -1);
            dialogSettings.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialogSettings = null;
                }
            });

            dialogSettings.show(getFragmentManager(), "settings_dialog");
        }
    }

    protected void closeSettings() {
        if (dialogSettings != null) {
            // The field is cleared by the dismiss listener, not here.
            dialogSettings.dismiss();
        }
    }

    /**
     * Mirrors showSettings: the settings dialog is closed first so the two dialogs are not both
     * open.
     */
    protected void showScaleSelector() {
        if (dialogScale == null) {
            closeSettings();

            dialogScale = new DialogScaleSelector();
            dialogScale.setTargetFragment(this, -1);
            dialogScale.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialogScale = null;
                }
            });

            dialogScale.show(getFragmentManager(), "scale_selector");
        }
    }

    protected void closeScaleSelector() {
        if (dialogScale != null)
            dialogScale.dismiss();
    }

    /**
     * Only the settings dialog is checked; an open scale selector does not count.
     */
    protected boolean isDialogVisible() {
        return dialogSettings != null;
    }

    protected abstract void showServingSize();

    /**
     * Called through the signal connected in enableCallbacks; by default it does not handle the
     * button and returns false.
     */
    protected boolean onHardwareButton(standardUpdateBits whichButton, boolean down) {
        return false;
    }

    protected void onScaleStatusChanged(Scale.scale_status_t status) {
        // The default implementation does nothing
    }

    /**
     * Receives a zero-battery flag and a battery percentage as a byte.
     */
    protected void onBatteryStatus(boolean zero_batt, byte batt_pct) {
        // The default implementation does nothing
    }

    protected void onPrefsSaved() {
        // The default implementation does nothing
    }

} // BaseRecipeFragment
