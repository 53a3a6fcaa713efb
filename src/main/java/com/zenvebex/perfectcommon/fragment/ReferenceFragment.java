/*
 * Hosts three child fragments (a topics list, an items list and a web view detail page), either as
 * pages of a ViewPager when the inflated layout has one, or side by side in three containers when
 * it does not. onCreateView reconciles instances the child fragment manager already holds, found
 * by container id or by tags saved in onSaveInstanceState. It picks one instance per slot through
 * the set* helpers, removes duplicates and creates new children when none exist. prepareToDisplay
 * and onResume then drive the selection of the topics and items children, and back presses step
 * the pager one page left.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.net.Uri;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;

import java.util.List;

/**
 * A fragment representing the reference list
 */
public class ReferenceFragment extends BaseFragment {

    /**
     * Bundle keys under which onSaveInstanceState stores each child's fragment-manager tag, so
     * onCreateView can find the same instance by tag after the view is re-created.
     */
    private static final String TOPICS_TAG = "purei:RefTopicsTag";
    private static final String ITEMS_TAG = "purei:RefItemsTag";
    private static final String DETAIL_TAG = "purei:RefDetailTag";

    /**
     * Null until the first onCreateView; after it each field is non-null, because every setter
     * creates a new child when both candidates are null.
     */
    private RefTopicsFragment topicsFragment;
    private RefItemsFragment itemsFragment;
    private WebViewFragment detailFragment;
    /**
     * Stays null when the layout has no pager, and onBackPressed and onDestroyView use that null
     * to tell container mode from pager mode.
     */
    private ViewPager viewPager;

    public ViewPager getViewPager() {
        return viewPager;
    }

    public ReferenceFragment() {
    }

    /**
     * getTopicsFragment
     *
     * @return the topics fragment
     */
    public RefTopicsFragment getTopicsFragment() {
        return topicsFragment;
    }
    /**
     * getItemsFragment
     *
     * @return the items fragment
     */
    public RefItemsFragment getItemsFragment() {
        return itemsFragment;
    }

    /**
     * getDetailFragment
     *
     * @return the detail fragment
     */
    public WebViewFragment getDetailFragment() {
        return detailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // look up existing child fragments both by container id and by saved tag
        RefTopicsFragment fTopicsById = (RefTopicsFragment) getChildFragmentManager().findFragmentById(R.id.c1);
        RefTopicsFragment fTopicsByTag = null;
        if (savedInstanceState != null) {
            // FragmentPagerAdapter adds its pages under tags it generates itself, so after a
            // restore the pager-hosted children can only be found by tag, not by container id.
            fTopicsByTag = (RefTopicsFragment) getChildFragmentManager().findFragmentByTag(savedInstanceState.getString(TOPICS_TAG));
        }
        RefItemsFragment fItemsById = (RefItemsFragment) getChildFragmentManager().findFragmentById(R.id.c2);
        RefItemsFragment fItemsByTag = null;
        if (savedInstanceState != null) {
            fItemsByTag = (RefItemsFragment) getChildFragmentManager().findFragmentByTag(savedInstanceState.getString(ITEMS_TAG));
        }
        WebViewFragment fDetailById = (WebViewFragment) getChildFragmentManager().findFragmentById(R.id.c3);
        WebViewFragment fDetailByTag = null;
        if (savedInstanceState != null) {
            fDetailByTag = (WebViewFragment) getChildFragmentManager().findFragmentByTag(savedInstanceState.getString(DETAIL_TAG));
        }

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_reference, container, false);
        viewPager = (ViewPager) root.findViewById(R.id.viewPager);

        if (viewPager != null) {
            // In pager mode the tagged instance wins over a container instance. Container
            // instances are removed below so no fragment is hosted twice. A view re-created
            // without saved state (the main pager detached this page) keeps the instances held,
            // which the pager attaches again under their tags.
            setTopicsFragment(fTopicsByTag != null ? fTopicsByTag : topicsFragment, fTopicsById);
            setItemsFragment(fItemsByTag != null ? fItemsByTag : itemsFragment, fItemsById);
            setDetailFragment(fDetailByTag != null ? fDetailByTag : detailFragment, fDetailById);

            // The view pager hosts the fragments, so drop any that sit in the fragment containers.
            FragmentTransaction ft = getChildFragmentManager()
                    .beginTransaction();
            if (fTopicsById != null) ft.remove(fTopicsById);
            if (fItemsById != null) ft.remove(fItemsById);
            if (fDetailById != null) ft.remove(fDetailById);
            ft.commit();

            // A limit of 2 around any page covers positions 0 to 2, so all three children stay
            // attached while the user swipes between the outer pages.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    Fragment fragment = null;
                    switch (position) {
                        case 0:
                            fragment = topicsFragment;
                            break;
                        case 1:
                            fragment = itemsFragment;
                            break;
                        case 2:
                            fragment = detailFragment;
                            break;
                    }
                    return fragment;
                }

                @Override
                public int getCount() {
                    return 3;
                }
            });
        } else {
            // Container mode reverses the preference: the instance already in a container wins,
            // and one found by tag (left over from pager mode) is the fallback. For example, a
            // change from the pager layout to the container layout leaves fTopicsById null and
            // fTopicsByTag set, so the tagged instance is reused and re-added to c1 below.
            setTopicsFragment(fTopicsById, fTopicsByTag);
            setItemsFragment(fItemsById, fItemsByTag);
            setDetailFragment(fDetailById, fDetailByTag);

            FragmentTransaction ft = getChildFragmentManager()
                    .beginTransaction();
            if (fTopicsByTag != null) ft.remove(fTopicsByTag);
            if (fItemsByTag != null) ft.remove(fItemsByTag);
            if (fDetailByTag != null) ft.remove(fDetailByTag);
            ft.commit();
            // The tagged instances must be fully removed before the next transaction adds the same
            // objects to containers, because the manager rejects adding a fragment that is still
            // added.
            getChildFragmentManager().executePendingTransactions();

            ft = getChildFragmentManager().beginTransaction();

            // A child that already sits in its container is left in place; only newly chosen or
            // newly created instances are added.
            if (topicsFragment != fTopicsById) ft.add(R.id.c1, topicsFragment);
            if (itemsFragment != fItemsById) ft.add(R.id.c2, itemsFragment);
            if (detailFragment != fDetailById) ft.add(R.id.c3, detailFragment);
            ft.commit();
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume. When it is true, the topics child jumps to "help" and the items
        // child to item 1.
        if (PerfectCommon.coreAppContext.versionUpgraded()) {
            // force a deep link like action
            topicsFragment.selectTopic("help");
            itemsFragment.selectItem(1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // onCreateView reads these tags back through findFragmentByTag. The null checks cover a
        // save that arrives before onCreateView has set the children.
        if ( topicsFragment != null ) {
            outState.putString(TOPICS_TAG, topicsFragment.getTag());
        }
        if ( itemsFragment != null ) {
            outState.putString(ITEMS_TAG, itemsFragment.getTag());
        }
        if ( detailFragment != null ) {
            outState.putString(DETAIL_TAG, detailFragment.getTag());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only container mode removes the children here, and only while stateIsSaved() is false,
        // since committing a transaction after the state is saved throws. In pager mode the
        // instances remain with the pager.
        if ( !stateIsSaved() && viewPager == null ) {
            FragmentTransaction ft = getChildFragmentManager()
                    .beginTransaction();
            ft.remove(topicsFragment);
            ft.remove(itemsFragment);
            ft.remove(detailFragment);
            ft.commit();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when the pager actually moved back, for example from page 2 to page 1.
        // On page 0 or in container mode it returns false, so the caller handles the press.
        boolean result = false;
        if ( viewPager != null  ) {
            if ( viewPager.getCurrentItem() > 0 ) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return true;
            }
        }
        return result;
    }

    @Override
    public void prepareToDisplay(String pageUrl) {
        if ( pageUrl != null ) {
            // Path segments are read in order. A URL whose path is "/help/intro" selects topic
            // "help" and then item "intro", a single-segment path only selects the topic, and an
            // empty path selects nothing.
            Uri uri = Uri.parse(pageUrl);
            List<String>path = uri.getPathSegments();
            if (path.size() > 0) {
                topicsFragment.selectTopic(path.get(0));
            }
            if (path.size() > 1) {
                itemsFragment.selectItem(path.get(1));
            }
        }
    }

    /**
     * The preferred instance wins over the fallback, and a new instance is created when both are
     * null. The child then receives a back reference to this fragment.
     */
    private void setTopicsFragment(RefTopicsFragment preferred, RefTopicsFragment fallback) {
        this.topicsFragment = preferred != null ? preferred : fallback;
        if ( topicsFragment == null ) {
            topicsFragment = new RefTopicsFragment();
        }
        this.topicsFragment.setReferenceFragment(this);
    }

    private void setItemsFragment(RefItemsFragment preferred, RefItemsFragment fallback) {
        this.itemsFragment = preferred != null ? preferred : fallback;
        if ( itemsFragment == null ) {
            itemsFragment = new RefItemsFragment();
        }
        this.itemsFragment.setReferenceFragment(this);
    }

    /**
     * Same choice rule as the other setters, but the detail child receives no back reference to
     * this fragment.
     */
    private void setDetailFragment(WebViewFragment preferred, WebViewFragment fallback) {
        this.detailFragment = preferred != null ? preferred : fallback;
        if ( detailFragment == null ) {
            detailFragment = new WebViewFragment();
        }
    }
}
