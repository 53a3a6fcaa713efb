/*
 * Shows the cabinet as an items list plus a WebView detail pane, either as ViewPager pages or side
 * by side in containers c1 and c2. Pane instances are reused across layout changes, found by
 * container id or by the tag saved in onSaveInstanceState. The add, edit, delete and help buttons
 * all send their clicks to the items pane, which gets a link back through setCabinetFragment.
 * Pausing or hiding the screen makes the items pane update its recipe cabinet matches. Resuming
 * records a screen view and asks the app context to sync remotely.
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
import com.zenvebex.perfectcommon.activity.MainActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;

public class CabinetFragment extends BaseFragment {
    /**
     * Bundle keys for the panes' fragment tags, read back by onCreateView to find pager pages.
     */
    private static final String ITEMS_TAG = "purei:CabinetItemsTag";
    private static final String DETAIL_TAG = "purei:CabinetDetailTag";
    private CabinetItemsFragment itemsFragment;
    private WebViewFragment detailFragment;
    private ViewPager viewPager;
    private View btnEdit;
    private View btnDelete;
    private View btnHelp;

    public ViewPager getViewPager() {
        return viewPager;
    }

    public WebViewFragment getDetailFragment() {
        return detailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both lookups run before inflating. By-id finds panes in c1/c2 from a side-by-side
        // layout, and by-tag finds pager pages when there is saved state.
        CabinetItemsFragment fItemsById = (CabinetItemsFragment)getChildFragmentManager().findFragmentById(R.id.c1);
        CabinetItemsFragment fItemsByTag = savedInstanceState != null ? (CabinetItemsFragment)getChildFragmentManager().findFragmentByTag(savedInstanceState.getString(ITEMS_TAG)) : null;
        WebViewFragment fDetailById = (WebViewFragment)getChildFragmentManager().findFragmentById(R.id.c2);
        WebViewFragment fDetailByTag = savedInstanceState != null ? (WebViewFragment)getChildFragmentManager().findFragmentByTag(savedInstanceState.getString(DETAIL_TAG)) : null;

        View view = inflater.inflate(R.layout.fragment_cabinet, container, false);

        View btn = view.findViewById(R.id.btnBack);
        if (btn != null) {
            // Tries to move the pager back a page, and closes the activity when that is not
            // possible, which is always the case in side-by-side mode.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!onBackPressed())
                        getActivity().finish();
                }
            });

            // Hide back button when on main activity.
            if (getActivity() instanceof MainActivity)
                btn.setVisibility(View.GONE);
        }

        // Pane Fragments
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Paged mode prefers tagged panes. Panes found by id are removed from c1/c2 because the
        // pager adds them again as pages.
        if (viewPager != null) {
            setItemsFragment(fItemsByTag, fItemsById);
            setDetailFragment(fDetailByTag, fDetailById);

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (fItemsById != null)
                ft.remove(fItemsById);
            if (fDetailById != null)
                ft.remove(fDetailById);
            ft.commit();

            // Page 0 is the items list and page 1 the detail pane. getItem returns the chosen
            // instances for any page not already attached.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    Fragment fragment;
                    switch (position){
                        case 0:
                            fragment = itemsFragment;
                            break;
                        case 1:
                            fragment = detailFragment;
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
            // Side-by-side mode prefers panes already in c1/c2 and falls back to former pager
            // pages.
            setItemsFragment(fItemsById, fItemsByTag);
            setDetailFragment(fDetailById, fDetailByTag);

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (fItemsByTag != null)
                ft.remove(fItemsByTag);
            if (fDetailByTag != null)
                ft.remove(fDetailByTag);
            ft.commit();
            // The tagged panes must be fully removed before the same instances can be added to
            // containers below. For example, going from paged to side by side removes the tagged
            // items pane here and adds it to c1 next.
            getChildFragmentManager().executePendingTransactions();

            ft = getChildFragmentManager().beginTransaction();
            // Only panes not already in their container are added, whether reused or newly
            // created.
            if (itemsFragment != fItemsById)
                ft.add(R.id.c1, itemsFragment);
            if (detailFragment != fDetailById)
                ft.add(R.id.c2, detailFragment);
            ft.commit();
        }

        // Buttons
        View btnAdd = view.findViewById(R.id.btnAdd);
        if (btnAdd != null) {
            // itemsFragment must be chosen above before these buttons are wired, because it is
            // their click listener.
            btnAdd.setOnClickListener(itemsFragment);
        }
        btnEdit = view.findViewById(R.id.btnEdit);
        if (btnEdit != null) {
            btnEdit.setOnClickListener(itemsFragment);
            // Edit and delete start disabled until setEditButton enables them.
            btnEdit.setEnabled(false);
        }
        btnDelete = view.findViewById(R.id.btnDelete);
        if (btnDelete != null) {
            btnDelete.setOnClickListener(itemsFragment);
            btnDelete.setEnabled(false);
        }
        btnHelp = view.findViewById(R.id.btnHelp);
        if (btnHelp != null) {
            btnHelp.setOnClickListener(itemsFragment);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        PerfectCommon.checkpoint_screenview("cabinet");
        PerfectCommon.coreAppContext.sync_remote(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and hiding both refresh the matches, because a hidden fragment is not paused.
        itemsFragment.updateRecipeCabinetMatches();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden)
            itemsFragment.updateRecipeCabinetMatches();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (itemsFragment != null)
            outState.putString(ITEMS_TAG, itemsFragment.getTag());
        if (detailFragment != null)
            outState.putString(DETAIL_TAG, detailFragment.getTag());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Side-by-side panes are removed here unless stateIsSaved() is true, in which case they
        // stay for the restored view to find by id.
        if (!stateIsSaved() && viewPager == null)
            getChildFragmentManager().beginTransaction().remove(itemsFragment).remove(detailFragment).commit();
    }

    @Override
    public boolean onBackPressed() {
        // Goes one page left, from detail to list. It returns false on page 0 and in side-by-side
        // mode, leaving the back press to the caller.
        boolean moved = false;
        if (viewPager != null && viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            moved = true;
        }
        return moved;
    }

    /**
     * Edit and delete always share one enabled state; missing buttons are skipped.
     */
    public void setEditButton(boolean enabled) {
        if (btnEdit != null)
            btnEdit.setEnabled(enabled);
        if (btnDelete != null)
            btnDelete.setEnabled(enabled);
    }

    public void setHelpButton(boolean enabled) {
        if (btnHelp != null)
            btnHelp.setEnabled(enabled);
    }

    private void setItemsFragment(CabinetItemsFragment preferred, CabinetItemsFragment fallback) {
        itemsFragment = preferred != null ? preferred : fallback;
        if (itemsFragment == null)
            itemsFragment = new CabinetItemsFragment();
        itemsFragment.setCabinetFragment(this);
    }

    /**
     * Same choice as setItemsFragment, except the detail pane gets no link back to this fragment.
     */
    private void setDetailFragment(WebViewFragment preferred, WebViewFragment fallback) {
        detailFragment = preferred != null ? preferred : fallback;
        if (detailFragment == null)
            detailFragment = new WebViewFragment();
    }
}
