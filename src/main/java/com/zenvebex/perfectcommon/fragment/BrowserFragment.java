/*
 * Hosts two browsing panes, an items list and an info pane, and shows them as ViewPager pages or
 * side by side in containers c1 and c2, depending on which the inflated layout has. onCreateView
 * reuses pane instances the child fragment manager still holds, found by container id or by the
 * tag saved in onSaveInstanceState, so the panes survive a switch between layouts. Each pane is
 * linked back to this fragment. The shared Browser is told whether the screen is showing, and back
 * presses go to the visible pane.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.Browser;

public class BrowserFragment extends BaseFragment {

    /**
     * Bundle keys for the panes' fragment tags, so the next onCreateView can find pages the pager
     * added.
     */
    private static final String ITEMS_TAG = "purei:BrowseItemsTag";
    private static final String INFO_TAG = "purei:BrowseInfoTag";
    private Browser browser;
    private BrowseItemsFragment browseItemsFragment;
    private BrowseInfoFragment browseInfoFragment;
    private ViewPager viewPager;

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // By-id finds panes left in c1/c2 by a side-by-side layout; by-tag finds pager pages, and
        // without saved state it finds nothing.
        BrowseItemsFragment fItemsById = (BrowseItemsFragment)getChildFragmentManager().findFragmentById(R.id.c1);
        BrowseItemsFragment fItemsByTag = savedInstanceState != null ? (BrowseItemsFragment)getChildFragmentManager().findFragmentByTag(savedInstanceState.getString(ITEMS_TAG)) : null;
        BrowseInfoFragment fInfoById = (BrowseInfoFragment)getChildFragmentManager().findFragmentById(R.id.c2);
        BrowseInfoFragment fInfoByTag = savedInstanceState != null ? (BrowseInfoFragment)getChildFragmentManager().findFragmentByTag(savedInstanceState.getString(INFO_TAG)) : null;

        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        browser = PerfectCommon.getBrowser();

        // Pane Fragments
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Paged mode prefers tagged panes. A pane found by id is removed from its container
        // because the adapter adds it again under its own tag. For example, going from side by
        // side to paged finds the items pane at c1 and no tag, so that instance is removed and
        // then shown as page 0.
        if (viewPager != null) {
            setItemsFragment(fItemsByTag, fItemsById);
            setInfoFragment(fInfoByTag, fInfoById);

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (fItemsById != null)
                ft.remove(fItemsById);
            if (fInfoById != null)
                ft.remove(fInfoById);
            ft.commit();

            // getItem is only asked for a page the adapter cannot find already attached, so it
            // hands out the chosen instances.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    Fragment fragment;
                    switch (position){
                        case 0:
                            fragment = browseItemsFragment;
                            break;
                        case 1:
                            fragment = browseInfoFragment;
                            break;
                        default:
                            fragment = null;
                    }

                    return fragment;
                }

                @Override
                public int getCount() {
                    return 2;
                }
            });
        }
        else {
            setItemsFragment(fItemsById, fItemsByTag);
            setInfoFragment(fInfoById, fInfoByTag);

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (fItemsByTag != null)
                ft.remove(fItemsByTag);
            if (fInfoByTag != null)
                ft.remove(fInfoByTag);
            ft.commit();
            // The removals must finish before the same instances are added to c1 and c2, since an
            // attached fragment cannot be added again.
            getChildFragmentManager().executePendingTransactions();

            ft = getChildFragmentManager().beginTransaction();
            // A pane already in its container is left alone, and any other pane is added.
            if (browseItemsFragment != fItemsById)
                ft.add(R.id.c1, browseItemsFragment);
            if (browseInfoFragment != fInfoById)
                ft.add(R.id.c2, browseInfoFragment);
            ft.commit();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause clears this flag again.
        browser.set_displaying(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        browser.set_displaying(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Panes added to c1/c2 have no tag, so nothing is saved for them and they are found by id
        // next time.
        if (browseItemsFragment != null && browseItemsFragment.getTag() != null)
            outState.putString(ITEMS_TAG, browseItemsFragment.getTag());
        if (browseInfoFragment != null && browseInfoFragment.getTag() != null)
            outState.putString(INFO_TAG, browseInfoFragment.getTag());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // In side-by-side mode the panes are removed unless stateIsSaved() is true, in which case
        // they stay for the restored view.
        if (!stateIsSaved() && viewPager == null)
            getChildFragmentManager().beginTransaction().remove(browseItemsFragment).remove(browseInfoFragment).commit();
    }

    @Override
    public boolean onBackPressed() {
        if (viewPager != null) {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    if (browseItemsFragment != null)
                        return browseItemsFragment.onBackPressed();
                    break;

                case 1:
                    if (browseInfoFragment != null)
                        return browseInfoFragment.onBackPressed();
                    break;
            }
        }

        // Reached in side-by-side mode, or when the current page's pane is null.
        return browseItemsFragment != null ? browseItemsFragment.onBackPressed() : super.onBackPressed();
    }

    /**
     * Needs onCreateView to have run first, or browseItemsFragment is null.
     */
    public void setBrowseOnly(boolean browseOnly) {
        browseItemsFragment.setBrowseOnly(browseOnly);
    }

    public BrowseItemsFragment getBrowseItemsFragment() {
        return browseItemsFragment;
    }

    private void setItemsFragment(BrowseItemsFragment preferred, BrowseItemsFragment fallback) {
        browseItemsFragment = preferred != null ? preferred : fallback;
        if (browseItemsFragment == null)
            browseItemsFragment = new BrowseItemsFragment();
        browseItemsFragment.setBrowserFragment(this);
    }

    private void setInfoFragment(BrowseInfoFragment preferred, BrowseInfoFragment fallback) {
        browseInfoFragment = preferred != null ? preferred : fallback;
        if (browseInfoFragment == null)
            browseInfoFragment = new BrowseInfoFragment();
        browseInfoFragment.setBrowserFragment(this);
    }
}
