/*
 * Shows HTML in a WebView, chosen from a one-shot page, help on editing an item, or the active
 * recipe's build info. While resumed, hardware buttons page the text or pop the back stack.
 */
package com.zenvebex.perfectcommon.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.Item;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.edit_help_location_t;
import com.zenvebex.perfectcommon.jni.standardUpdateBits;

public class BuildRecipeCardFragment extends BaseFragment {
    private WebView wvRecipe;
    private View btnNav;
    //     Recipe Card help mode:
    private edit_help_location_t editHelp = null;
    private Item itemHelp = null;
    private String htmlToShow = null;
    private ViewPager viewPager;
    /**
     * Handle of the hardware button connection; enableCallbacks only connects while it is 0, so a
     * repeated resume does not connect twice.
     */
    private long hHardwareButton = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recipe_card, container, false);

        wvRecipe = (WebView) view.findViewById(R.id.wvRecipe);
        Util.setupWebView(wvRecipe, getActivity(), true);

        // Steps the pager from setViewPager back one page; does nothing on page 0 or with no
        // pager.
        btnNav = view.findViewById(R.id.btnNav);
        if (btnNav != null)
            btnNav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewPager != null && viewPager.getCurrentItem() > 0)
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        enableCallbacks(true);
        updateRecipeHTML();
    }

    @Override
    public void onPause() {
        super.onPause();

        enableCallbacks(false);
    }

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
    }

    /**
     * Order of sources: a pending updateHtml page, used once and then dropped; then edit help;
     * then the active recipe, rebuilt first. If none applies, an empty page is shown.
     */
    public void updateRecipeHTML() {
        String html = "";
        if (htmlToShow != null) {
            html = htmlToShow;
            htmlToShow = null;
        }
        else if (editHelp != null) {
            html = core.edit_help_html(PerfectCommon.getDB(), editHelp, itemHelp);
        } else if(PerfectCommon.getActiveRecipe() != null){
            PerfectCommon.getActiveRecipe().build();
            html = core.buildInfoHTML(PerfectCommon.getActiveRecipe(), PerfectCommon.getDB());
        }

        Util.loadHTML(wvRecipe, html);
    }

    public void updateEditHelp(edit_help_location_t loc, Item item) {
        //    Info on how to use that item
        editHelp = loc;
        itemHelp = item;

        // When not visible, the new content appears through updateRecipeHTML on the next onResume.
        if (isVisible())
            updateRecipeHTML();
    }

    public void updateHtml(String html) {
        htmlToShow = html;
        if (isVisible())
            updateRecipeHTML();
    }

    private void enableCallbacks(boolean enable) {
        if (enable) {
            // The handler is passed by the name "onHardwareButton", so that private method's name
            // and signature must stay as they are.
            if (hHardwareButton == 0)
                hHardwareButton = core.connectHardwareButton(this, "onHardwareButton", PerfectCommon.scale, /*bFilter*/false);
        } else {
            hHardwareButton = core.disconnectSlot(hHardwareButton);
        }
    }

    //    Handler for physical buttons
    private boolean onHardwareButton(standardUpdateBits button, boolean down) {
        // Only presses (down) are handled, and true means consumed. ON and OFF scroll one page.
        // The other listed buttons go back only when the back stack has an entry, otherwise
        // falling through to false.
        if (down) {
            switch (button) {
                case UPDATE_ON:
                    wvRecipe.pageUp(false);
                    return true;

                case UPDATE_OFF:
                    wvRecipe.pageDown(false);
                    return true;

                case UPDATE_L:
                case UPDATE_R:
                case UPDATE_BT:
                case UPDATE_TIMER:
                    if (getFragmentManager().getBackStackEntryCount() > 0) {
                        getFragmentManager().popBackStack();
                        return true;
                    }
                    break;
            }
        }
        return false;
    }
}
