/*
 * Shows a grid of items from the shared Browser and keeps the grid, search box, filter and sort
 * labels and a weigh bar in step with events that the core signals. onCreate connects a background
 * item-selected slot that only records the index and a nav flag. onResume replays that saved
 * selection, then connects foreground slots for selection, refreshes, filter and sort popups,
 * scale status, weight and screen requests. onPause disconnects the foreground slots and onDestroy
 * drops the background one. User actions such as back, search text, filter and sort taps go to the
 * Browser, which answers through those slots, while a browse-only mode hides scale selection,
 * makes back finish the host activity and detaches external signals.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.MainActivity;
import com.zenvebex.perfectcommon.activity.StartMealPlanActivity;
import com.zenvebex.perfectcommon.adapter.BrowserLayoutAdapter;
import com.zenvebex.perfectcommon.adapter.FilterAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.AppContext;
import com.zenvebex.perfectcommon.jni.Browser;
import com.zenvebex.perfectcommon.jni.FilterItem;
import com.zenvebex.perfectcommon.jni.PerfectDB;
import com.zenvebex.perfectcommon.jni.Scale;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.region_t;
import com.zenvebex.perfectcommon.jni.standaloneScale;

import java.util.Date;

/**
 * Each slot is connected by passing this fragment and a method name as a string, so renaming a
 * private callback such as onRefreshAll or updateScaleWeight must be matched in the connect call
 * or the callback stops arriving.
 */
public class BrowseItemsFragment extends BaseFragment {
    private static final String LOG_TAG = "BrowseItemsFragment";
    /**
     * onCreateView reads this flag to hide the scale button and detach signals, so setBrowseOnly
     * must be called before the view is created for those parts to apply; the back button and
     * updateDecorations read it at click or refresh time.
     */
    private boolean browseUIOnly = false;
    /**
     * Holds the database seen at creation or at the last resume; onResume compares it to detect a
     * database switch, and onActivityResult creates the new active meal plan in it.
     */
    private PerfectDB mOldDB;
    private Browser browser;
    private View btnBack;
    private EditText etSearch;
    private ImageView ivClearSearch;
    private View btnReference;
    private TextView tvFilterName;
    private TextView tvSortName;
    private RecyclerView itemsView;
    private GridLayoutManager gridLayoutManager;
    private BrowserLayoutAdapter bla;
    private View llScale;
    private TextView tvWeight;
    private ImageButton ibScaleSelect;
    private BrowserFragment browserFragment;
    private DialogScaleSelector dScaleSelect;
    /**
     * Written by the background selection slot while the fragment may be paused, then replayed in
     * onResume so the grid catches up with selections made while hidden.
     */
    private int selectedIdx = 0;
    /**
     * Combined with OR in onItemSelectedBackground, so one selection that asks for navigation is
     * not lost to later ones that don't; onItemSelectedForeground clears it after acting.
     */
    private boolean shouldNav = false; // Set when we'd like to trigger a nav.
    
    // Keep track of the slot connections that we'll use.
    private long hBGItemSelectedCallback = 0;
    /**
     * Each handle is overwritten with the value disconnectSlot returns, so a field always holds
     * what the core last handed back for that slot.
     */
    private long hFGItemSelectedCallback = 0;
    private long hRefreshItemCallback = 0;
    private long hRefreshAllCallback = 0;
    private long hDisplayFiltersCallback = 0;
    private long hDisplaySortCallback = 0;
    private long hScaleStatusCallback = 0;
    private long hScaleWeightCallback = 0;
    private long hScreenRequested = 0;
    
    // Filter and sort popups; null when not open.
    private PopupWindow pwFilterMenu, pwSortMenu;
    /**
     * Keeps its own tare alongside the real scale's tare, and is only used to build the weight
     * caption shown in tvWeight.
     */
    private standaloneScale weightScale = new standaloneScale();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Grab our database and browser for easy access.
        mOldDB = PerfectCommon.getDB();
        browser = PerfectCommon.getBrowser();
        
        // Subscribe to our callback for item selection, which is a bit special.
        this.hBGItemSelectedCallback = core.disconnectSlot(this.hBGItemSelectedCallback);
        this.hBGItemSelectedCallback = core.connectBrowserItemSelected(this, "onItemSelectedBackground", browser);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate our main view.
        Context context = getActivity();
        // An optional browser_theme attribute on the activity's theme overrides the styling of
        // this view; a missing attribute yields -1 and the plain context is used.
        TypedArray ta = context.obtainStyledAttributes(new int[] {R.attr.browser_theme});
        try {
            int theme = ta.getResourceId(0, -1);
            if (theme != -1) {
                context = new ContextThemeWrapper(context, theme);
                // Cloning the inflater makes every view inflated below, and the adapter built from
                // context, pick up the override theme.
                inflater = inflater.cloneInContext(context);
            }
        } finally {
            // The TypedArray is recycled in finally so it is returned even if reading the
            // attribute throws.
            ta.recycle();
        }
        
        View view = inflater.inflate(R.layout.fragment_browse_items, container, false);
        
        // Grab our RecyclerView and size properly.
        itemsView = (RecyclerView) view.findViewById(R.id.gridItems);
        itemsView.setHasFixedSize(true);
        
        // Set up items view with items that we're showing
        bla = new BrowserLayoutAdapter(context, browser);
        itemsView.setAdapter(bla);
        final int spanCount;
        // Portrait shows two columns and landscape three; the view cache holds three rows' worth
        // of cells, 6 in portrait or 9 in landscape.
        if (PerfectCommon.portraitMode) {
            spanCount = 2;
        } else {
            spanCount = 3;
        }
        itemsView.setItemViewCacheSize(spanCount*3);
        
        gridLayoutManager = new GridLayoutManager(context, spanCount);
        gridLayoutManager.setAutoMeasureEnabled(false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Header positions take a full row and items take one column, so in landscape a
                // header uses all 3 spans and the next item starts a new row.
                return bla.isHeader(position) ? spanCount : 1;
            }
        });
        itemsView.setLayoutManager(gridLayoutManager);

        // Hook up scale-related events
        llScale = view.findViewById(R.id.llScale);
        
        tvWeight = (TextView) view.findViewById(R.id.tvWeight);
        
        View btnZero = view.findViewById(R.id.btnZero);
        if (btnZero!=null) {
            btnZero.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Taring only happens when a scale is current; with none the tap does nothing,
                    // and the weight text is refreshed at once instead of waiting for a weight
                    // signal.
                    if (PerfectCommon.scale.currentScale() != null) {
                        PerfectCommon.scale.currentScale().setTare();
                        weightScale.tare(); // Used for advanced weight-related caption presentation.
                        updateScaleWeight();
                    }
                }
                
            });
        }
        
        ibScaleSelect = (ImageButton) view.findViewById(R.id.ibScaleSelect);
        if (ibScaleSelect != null) {
            if (browseUIOnly) {
                // we can't show the scale select button, don't bother trying
                ibScaleSelect.setVisibility(View.GONE);
            } else {
                ibScaleSelect.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // When a connected scale exists but the weigh bar was hidden, for example
                        // after typing in the search box, the tap only brings the bar back; in
                        // every other case it opens the scale selector.
                        if ((llScale != null) && (llScale.getVisibility() != View.VISIBLE) && (PerfectCommon.scale.currentScale() != null) && PerfectCommon.scale.currentScale().is_connected()) {
                            showWeighBar(true);
                        } else {
                            scaleSelectorListener.onClick(v);
                        }
                    }

                });
            }
        }
        
        // Hook up reference button click
        btnReference = view.findViewById(R.id.btnReference);
        if (btnReference != null){
            btnReference.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Help is requested from the core app context rather than opened here; a
                    // screen request comes back through onScreenRequested only for the screen
                    // types handled there.
                    PerfectCommon.coreAppContext.displayScreen(AppContext.ScreenType.stHelp);
                }
            });
        }
        
        // Hook up back button click
        btnBack = view.findViewById(R.id.btnBack);
        if (btnBack != null){
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In browse-only mode back finishes the host activity through browserFragment,
                    // so setBrowserFragment must have been called before a click; otherwise the
                    // Browser handles back and replies with selection and refresh signals.
                    bla.notifyDataSetChanged();
                    if (browseUIOnly) {
                        // Kill ourselves
                        browserFragment.getActivity().finish();
                    } else {
                        // Await core's signal to setup as we'd need.
                        browser.back_button_clicked();
                    }
                }
            });
            // Starts hidden; updateDecorations shows it once the Browser reports a back button or
            // the fragment is in browse-only mode.
            btnBack.setVisibility(View.GONE);
        }
        tvFilterName = (TextView)view.findViewById(R.id.tvFilterName);
        if (tvFilterName != null) {
            // The underline flag is ORed into the existing paint flags so other flags stay set;
            // onItemSelectedForeground later adds or removes it depending on whether filters may
            // be shown.
            tvFilterName.setPaintFlags(tvFilterName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvFilterName.setOnClickListener(filterListener);
        }
        tvSortName = (TextView)view.findViewById(R.id.tvSortName);
        if (tvSortName != null) {
            tvSortName.setPaintFlags(tvSortName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvSortName.setOnClickListener(sortListener);
            
            // Gives the sort label a starting text before any signal arrives, using the current
            // sort's abbreviation or the generic sort string when there is none.
            FilterItem sortItem = browser.current_sort();
            if (sortItem != null) {
                tvSortName.setText(sortItem.abbreviation());
            } else {
                tvSortName.setText(R.string.sort);
            }
        }
        
        // Hook up clear button click
        ivClearSearch = (ImageView)view.findViewById(R.id.ivClearSearch);
        if (ivClearSearch != null){
            ivClearSearch.setVisibility(View.GONE);
            ivClearSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires the TextWatcher below, which sends the empty string
                    // to the Browser and hides this icon again.
                    etSearch.setText("");
                }
            });
        }
        
        // Listen for updates to our search input, and set up action.
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        if (etSearch != null){
            // The Enter key code is used as the IME action id for the search label.
            etSearch.setImeActionLabel(getString(R.string.search), KeyEvent.KEYCODE_ENTER);
            etSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only non-empty text collapses the weigh bar, so deleting back to empty does
                    // not hide it.
                    if (s.length() > 0) {
                        // We're typing, hide the scale details
                        expandSearchBar();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change, including clearing, is pushed to the Browser as the full
                    // current text, and the clear icon is shown only while text remains.
                    browser.search_text(s.toString());
                    if (ivClearSearch != null)
                        ivClearSearch.setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);
                }

            });
            // expand the search bar when its clicked
            etSearch.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    expandSearchBar();
                }

            });
        }
        
        // If we're in a browseUIOnly (standalone browser) - we needn't hook
        // into core's events, just to ignore them.
        if (browseUIOnly) {
            // A browse-only instance tells the Browser to detach its external signals.
            browser.detach_external_signals();
        }
        
        return view;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        // The screen view is logged only when the fragment is actually visible, not when resumed
        // while hidden.
        if (isVisible()) {
            PerfectCommon.checkpoint_screenview("browse_recipes");
        }
        
        PerfectDB db = PerfectCommon.getDB();
        // When the shared database object has changed since the last check, cached images belong
        // to the old one, so the image cache is cleared and the new database remembered.
        if (!db.equals(mOldDB)) {
            mOldDB = db;
            Util.clearImageCache();
        }
        
        // If the reference button is disabled, enable it.
        if (btnReference != null){
            // Re-enables the reference button each time the fragment resumes.
            btnReference.setEnabled(true );
        }
        
        // Re-select our last saved selection before registering our item
        // selection slot, to ignore RefreshItem (triggered as a result)
        onItemSelectedForeground(this.selectedIdx, this.shouldNav);
        
        // A full redraw after the replay picks up any item changes signalled while the refresh
        // slot was disconnected.
        bla.notifyDataSetChanged();
        
        // Register any project listeners we need to. The idle background
        // processed connection was made in OnCreate.
        this.hFGItemSelectedCallback = core.connectBrowserItemSelected(this, "onItemSelectedForeground", browser);
        this.hRefreshItemCallback = core.connectBrowserItemRefresh(this, "onRefreshItem", browser);
        this.hRefreshAllCallback = core.connectBrowserRefreshAll(this, "onRefreshAll", browser);
        this.hDisplayFiltersCallback = core.connectBrowserDisplayFilters(this, "onDisplayFilters", browser);
        this.hDisplaySortCallback = core.connectBrowserDisplaySorts(this, "onDisplaySorts", browser);
        
        final Scale scale = PerfectCommon.scale.currentScale();
        // A missing scale counts as disconnected; setting the button now matches the current
        // state, since the status slot connected next only reports later changes.
        updateScaleButton((scale!=null)?(scale.status()):(Scale.scale_status_t.SCALE_DISCONNECTED));
        this.hScaleStatusCallback = core.connectScaleManagerStatusChanged(this, "updateScaleButton", PerfectCommon.scale);
        this.hScaleWeightCallback = core.connectScaleWeightChanged(this, "updateScaleWeight", PerfectCommon.scale);
        this.hScreenRequested = core.connectScreenRequested(this, "onScreenRequested", PerfectCommon.coreAppContext);
        
        // Container mode is turned off on the current scale whenever the fragment resumes with one
        // present.
        if (scale != null)
            scale.containerMode(false);
        
        // Start onboarding when hosted in the main activity.
        if (this.getActivity() instanceof MainActivity)
            ((MainActivity)this.getActivity()).startOnboarding();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Disconnect all of our slots.
        this.hFGItemSelectedCallback = core.disconnectSlot(this.hFGItemSelectedCallback);
        this.hRefreshItemCallback = core.disconnectSlot(this.hRefreshItemCallback);
        this.hRefreshAllCallback = core.disconnectSlot(this.hRefreshAllCallback);
        this.hDisplayFiltersCallback = core.disconnectSlot(this.hDisplayFiltersCallback);
        this.hDisplaySortCallback = core.disconnectSlot(this.hDisplaySortCallback);
        this.hScaleStatusCallback = core.disconnectSlot(this.hScaleStatusCallback);
        this.hScaleWeightCallback = core.disconnectSlot(this.hScaleWeightCallback);
        this.hScreenRequested = core.disconnectSlot(this.hScreenRequested);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The background selection slot lives for the fragment's whole life and is released only
        // here.
        this.hBGItemSelectedCallback = core.disconnectSlot(this.hBGItemSelectedCallback);
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Enables or disables every view in this fragment's hierarchy as it is shown or hidden.
        Util.setAllEnabled(this.getView(), !hidden);
        super.onHiddenChanged(hidden);
    }
    
    // Pass the browserFragment to us so we can change tabs.
    public void setBrowserFragment(BrowserFragment bf) {
        this.browserFragment = bf;
    }

    public View getScaleButton() {
        return ibScaleSelect;
    }

    public View getFilterButton() {
        return tvFilterName;
    }
    
    public View getSortButton() {
        return tvSortName;
    }

    public View getMoreRecipesButton() {
        // Returns the first attached child view, the first cell currently laid out rather than
        // always adapter position 0, or null when the grid has no children yet.
        return itemsView.getChildAt(0); // first child of the grid
    }
    
    private View.OnClickListener filterListener = new View.OnClickListener() {
      
        @Override
        public void onClick(View view) {
            // The click only notifies the Browser; the popup appears when the Browser signals
            // onDisplayFilters(true).
            browser.filter_button_clicked();
        }
    };
    
    private View.OnClickListener sortListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            // As with filters, the sort popup is opened by the Browser's onDisplaySorts signal,
            // not by this click.
            browser.sort_button_clicked();
        }
    };

    private void updateScaleButton(Scale.scale_status_t status) {
        if (ibScaleSelect != null) {
            // The status enum's numeric value becomes the image level, so the button's drawable
            // levels must follow the order of the scale status values.
            ibScaleSelect.setImageLevel(status.swigValue());
        }
        // The weigh bar is shown only while the scale is connected and hidden for every other
        // status.
        showWeighBar(status == Scale.scale_status_t.SCALE_CONNECTED);
    }
    
    private void updateScaleWeight() {
        if (tvWeight!=null) {
            Scale scale = PerfectCommon.scale.currentScale();
            // Any region other than US asks the caption for metric output; both format strings are
            // passed so the caption can use whichever unit applies.
            boolean notUS = PerfectCommon.coreAppContext.getPreferences().getMRegion() != region_t.US;
            String newText = weightScale.getBrowseCaption(scale.currentGrams(), notUS,
                                                         getString(R.string.format_grams), getString(R.string.format_oz));
            tvWeight.setText(newText);
        }
    }
    
    private View.OnClickListener scaleSelectorListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            // Only one selector dialog is shown at a time, and only while resumed; the dismiss
            // listener clears the field so the next tap can open a new one.
            if ((dScaleSelect == null) && isResumed()) {
                dScaleSelect = new DialogScaleSelector();
                // Targeting this fragment lets the dialog call back into it; -1 is passed as the
                // request code.
                dScaleSelect.setTargetFragment(BrowseItemsFragment.this, -1);
                dScaleSelect.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dScaleSelect = null;
                    }
                });
                PerfectCommon.checkpoint_hit("Config", "scale_select_hit", "browser");
                dScaleSelect.show(getFragmentManager(), "scale_selector");
            }
        }
    };

    private void showWeighBar(boolean show) {
        if (llScale != null) {
            llScale.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
    
    private void expandSearchBar() {
        // Width is converted from pixels to dp by dividing by density; for example 240 px at
        // density 3.0 is 80 dp, below 90, so the weigh bar hides even in landscape, while 300 px
        // gives 100 dp and leaves it shown.
        if ((PerfectCommon.portraitMode) || (etSearch.getWidth() / getResources().getDisplayMetrics().density) < 90.0f) {
            // portrait mode, or the widget is too small to have more than 1 row
            showWeighBar(false);
        }
    }
    
    // Update our current index, and remember whether we want to trigger a nav.
    private void onItemSelectedBackground(long position, boolean should_nav) {
        // Stores the index and nav flag and nothing more; this slot may fire while the view is
        // paused, so no views are touched.
        this.selectedIdx = (int) position;
        // Once set, the flag stays true until onItemSelectedForeground handles it.
        this.shouldNav |= should_nav;
    }
    
    private void onItemSelectedForeground(final long position, boolean should_nav) {
        // Force select this cell in landscape mode.
        if (!PerfectCommon.portraitMode)
            bla.selectCell(itemsView, (int) position);
            
        // If we're outside of the currently visible list range,
        // set the list to show that item.
        if (this.gridLayoutManager != null) {
            try {
                // For example, with positions 4 to 9 visible, a selection at 12 falls outside and
                // a scroll is queued, while 6 leaves the list where it is.
                int firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                if (position < firstVisiblePosition || position > lastVisiblePosition){
                    // Do our setSelection after layout occurs with the new data.
                    this.itemsView.post(new Runnable() {
                        @Override
                        public void run() {
                            itemsView.scrollToPosition((int)position);
                        }
                    });
                }
            } catch (NullPointerException e) {
            }
        }

        // If requested, make sure we're showing the recipe view.
        if (should_nav && this.browserFragment != null && this.browserFragment.getViewPager() != null) {
            // Page 1 of the browser's view pager holds the item view; navigation happens only when
            // requested and both the fragment and pager are available.
            this.browserFragment.getViewPager().setCurrentItem(1);
        }
        
        this.updateDecorations();
        // Clearing the flag here keeps the replay in the next onResume from navigating a second
        // time.
        this.shouldNav = false;

        // Show filter, sort button
        if (browser.allow_filter_display()) {
            tvFilterName.setPaintFlags(tvFilterName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvFilterName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
            tvSortName.setPaintFlags(tvSortName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvSortName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
        } else {
            tvFilterName.setPaintFlags(tvFilterName.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            tvFilterName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvSortName.setPaintFlags(tvSortName.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            tvSortName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Show the current sort, if sorting is available.
        if (browser.show_sort()) {
            tvSortName.setVisibility(View.VISIBLE);
            FilterItem sort = browser.current_sort();
            if (sort != null) {
                tvSortName.setText(sort.abbreviation());
            } else {
                tvSortName.setText(R.string.sort);
            }
        } else {
            tvSortName.setVisibility(View.GONE);
        }
    }

    private void onRefreshItem(long position){
        // Update the specified cell.
        bla.notifyItemChanged((int)position);
    }
    private void onRefreshAll() {
        // Redraws every cell and then reapplies search bar, back button and title visibility,
        // since the Browser's state may have changed as a whole.
        bla.notifyDataSetChanged();
        this.updateDecorations();
    }
    private void updateDecorations(){
        // The clear icon is shown only when the search bar is visible and holds text; the back
        // button shows when the Browser asks or in browse-only mode; the filter label carries the
        // Browser's title.
        etSearch.setVisibility(browser.show_search_bar() ? View.VISIBLE : View.GONE);
        ivClearSearch.setVisibility((browser.show_search_bar() && etSearch.getText().length() > 0) ? View.VISIBLE : View.GONE);
        btnBack.setVisibility((browser.show_back_button() || browseUIOnly) ? View.VISIBLE : View.GONE);
        tvFilterName.setText(browser.title());
    }
    private void onDisplayFilters(boolean show) {
        if (show) {
            // A show request while the popup is already open does nothing; the dismiss listener
            // nulls the field so a later request builds a fresh one.
            if (pwFilterMenu == null) {
                View view = getActivity().getLayoutInflater().inflate(R.layout.popup_filter_menu, null);
                if (view != null) {
                    // Set up our popup window.
                    pwFilterMenu = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    pwFilterMenu.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
                    pwFilterMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            pwFilterMenu = null;
                        }
                    });

                    // Handle our dietary preferences, if available.
                    Switch swDietaryPreferences = (Switch) view.findViewById(R.id.swDietaryPreferences);
                    if (swDietaryPreferences != null){
                        if (AppBehavior.diet_available()) {
                            // The switch is checked when recipe exclusions are hidden.
                            swDietaryPreferences.setChecked(!PerfectCommon.coreAppContext.getPreferences().getMShowRecipeExclusions());
                            swDietaryPreferences.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // The switch is checked when recipe exclusions are hidden.
                                    PerfectCommon.coreAppContext.getPreferences().setMShowRecipeExclusions(!isChecked);
                                    // The preference is saved before the Browser is asked to
                                    // redisplay, so the refreshed list uses the new setting.
                                    PerfectCommon.coreAppContext.getPreferences().save();

                                    /* Redisplay the list */
                                    browser.set_displaying(true);
                                }
                            });
                        } else {
                            // Don't show the dietary preference option.
                            view.findViewById(R.id.rlDietaryPreference).setVisibility(View.GONE);
                        }
                    }

                    // Set up our filter listview.
                    ListView lvFilterList = (ListView) view.findViewById(R.id.lvFilterList);
                    if (lvFilterList != null) {
                        // The list shows the Browser's filter entries, and a tap passes the chosen
                        // entry back to the Browser.
                        lvFilterList.setAdapter(new FilterAdapter(getActivity(), browser.filter_list()));
                        lvFilterList.setOnItemClickListener(new ListView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                                browser.filter_select((FilterItem) adapter.getItemAtPosition(position));
                            }
                        });
                    }
                    pwFilterMenu.showAsDropDown(tvFilterName);
                    // The background is darkened only after showAsDropDown, once the popup is
                    // showing.
                    Util.darkenBackground(pwFilterMenu);
                }
            }
        } else {
            if (pwFilterMenu != null) {
                // A hide request dismisses the popup, which in turn clears pwFilterMenu through
                // its dismiss listener.
                pwFilterMenu.dismiss();
            }
        }
    }
    private void onDisplaySorts(boolean show) {
        if (show){
            if (pwSortMenu == null){
                // The sort popup reuses the filter menu layout, hiding the dietary row and
                // renaming the title.
                View view = getActivity().getLayoutInflater().inflate(R.layout.popup_filter_menu, null);
                if (view != null){
                    // For Sort menu, hide dietary displays
                    RelativeLayout rlDietaryPreference = (RelativeLayout)view.findViewById(R.id.rlDietaryPreference);
                    if (rlDietaryPreference != null) {
                        rlDietaryPreference.setVisibility(View.GONE);
                    }
                    
                    // Set up our popup w/ manual width.
                    int popupWidth;
                    if (PerfectCommon.portraitMode) {
                        // Portrait fills the screen width less a horizontal margin on each side,
                        // for example 1080 px minus 2 × 48 px gives 984 px; landscape uses a fixed
                        // sort menu width.
                        popupWidth = getResources().getDisplayMetrics().widthPixels
                                     - (((int)getResources().getDimension(R.dimen.activity_horizontal_margin)) *2);
                    } else {
                        popupWidth = (int)getResources().getDimension(R.dimen.sort_menu_width);
                    }
                    pwSortMenu = new PopupWindow(view, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    pwSortMenu.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
                    pwSortMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        
                        @Override
                        public void onDismiss() {
                            pwSortMenu = null;
                        }
                    });
                    
                    // Update our header title from "Filter" to "Sort".
                    TextView tvSelect = (TextView)view.findViewById(R.id.tvTitle);
                    // The title view is used without a null check, so the shared layout must
                    // contain tvTitle.
                    tvSelect.setText(getResources().getString(R.string.sort_order));
                    
                    // Set up our filter/sort listview.
                    ListView lvFilterList = (ListView)view.findViewById(R.id.lvFilterList);
                    if (lvFilterList != null){
                        lvFilterList.setAdapter(new FilterAdapter(getActivity(), browser.sort_list()));
                        lvFilterList.setOnItemClickListener(new ListView.OnItemClickListener() {
                            
                            @Override
                            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                                FilterItem sortItem = (FilterItem) adapter.getItemAtPosition(position);
                                // The chosen sort goes to the Browser, which reports the change
                                // back through the sort label refresh in onItemSelectedForeground.
                                browser.sort_select(sortItem);
                            }
                        });
                    }
                    pwSortMenu.showAsDropDown(tvSortName);
                    Util.darkenBackground(pwSortMenu);
                }
            }
        } else {
            if (pwSortMenu != null) {
                pwSortMenu.dismiss();
            }
        }
    }
    @Override
    public boolean onBackPressed() {
        // Back is handled in order: the Browser's own back, then clearing non-empty visible search
        // text, then switching to the all filter if it isn't selected; only when none applies is
        // false returned so the host's default back runs.
        if (browser != null && browser.show_back_button()) {
            browser.back_button_clicked();
        } else if (etSearch != null && etSearch.getVisibility() == View.VISIBLE && etSearch.getText().length() > 0) {
            etSearch.setText("");
        } else {
            if (browser != null) {
                FilterItem allFilter = browser.all_filter();
                if (!allFilter.selected()) {
                    browser.filter_select(allFilter);
                    return true;
                }
            }
            // do default (exit app)
            return false;
        }
        // we did something, don't exit
        return true;
    }
    
    /**
     * Only the start meal plan request is acted on here; every other screen type is ignored.
     */
    protected void onScreenRequested(AppContext.ScreenType screenType,
            String itemVal, int itemId) {
        switch (screenType) {
        case stStartMealPlan: {
            startMealPlan(itemId);
            break;
        }
            
        default:
            // Not our screentype, do nothing.
            break;
        }        
    }
    public void startMealPlan(int mealPlanId) {
        Bundle extras = new Bundle();
        extras.putInt("mealPlanId", mealPlanId);

        // The meal plan id travels as the "mealPlanId" extra, and the result comes back through
        // onActivityResult under the same request code.
        Intent intent = new Intent(PerfectCommon.getAppContext(), StartMealPlanActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, R.id.start_meal_plan_request);   
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called when the start meal plan activity returns
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code with extras present starts a meal plan; a
        // cancelled result changes nothing.
        if (requestCode == R.id.start_meal_plan_request){
            if (resultCode == Activity.RESULT_OK){
                Bundle bundle = data.getExtras();
                if (bundle != null){
                    int mealPlanId = bundle.getInt("mealPlanId");
                    Long timestamp = bundle.getLong("startTime");
                    // A missing or non-positive "startTime" is replaced with the current time, so
                    // the plan starts now.
                    if (timestamp <= 0) {
                        // No start time given, use now.
                        timestamp = (new Date().getTime());
                    }
                    Date startDate = new Date();
                    startDate.setTime(timestamp);
                    
                    // The plan is created in the database remembered at the last resume, then the
                    // Browser shows the active plan, the browse screen is requested and the grid
                    // redrawn.
                    mOldDB.create_new_active_mealplan(mealPlanId, startDate);
                    browser.display_active_meal_plan();
                    PerfectCommon.coreAppContext.displayScreen(AppContext.ScreenType.stBrowse, "", 0);
                    bla.notifyDataSetChanged();
                } else {
                    Log.d(LOG_TAG, "Bad bundle for MealPlanActivity result");
                }
            }
        }
    }

    public void setBrowseOnly(boolean browseOnly) {
        // Must be called before onCreateView to affect the scale button and signal detaching.
        this.browseUIOnly = browseOnly;
    }
}
