/*
 * Shows the cabinet's ingredient tree as an expandable, searchable list. It either toggles
 * in-stock flags or, in selection mode, returns one chosen ingredient to the calling activity. Row
 * clicks, search edits, restored state and results from the edit screen all go through
 * selectIngredient or the list's click handler. That handler sets selIdx, the single index that
 * getSelected, the popup menu, the help pane and the action buttons all read. A cabinet-updated
 * signal is connected in onResume and released in onPause. In-stock changes are collected and sent
 * to the database's recipe-match update as one batch on pause.
 */
package com.zenvebex.perfectcommon.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.EditIngredientActivity;
import com.zenvebex.perfectcommon.adapter.CabinetAdapter;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.Cabinet;
import com.zenvebex.perfectcommon.jni.ExpandCollapseResult;
import com.zenvebex.perfectcommon.jni.IngredNode;
import com.zenvebex.perfectcommon.jni.Ingredient;
import com.zenvebex.perfectcommon.jni.IngredientDeque;
import com.zenvebex.perfectcommon.jni.PerfectDB;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.jni.edit_help_location_t;

public class CabinetItemsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Handle of the native cabinet-updated signal connection; each connect or disconnect result is
     * stored back here so the next call acts on the current handle.
     */
    private long hCabinetItemUpdatedCallback = 0;

    private PerfectDB db;
    private Cabinet cabinet;

    private ImageButton ibCabinetMenu;
    private PopupWindow pwCabinetMenu;
    private ListView lvItems;
    private View btnSelect;
    private ImageView ivClearSearch;
    private EditText etSearch;

    private CabinetFragment cabinetFragment;
    private CabinetAdapter cabinetAdapter;
    private String searchText = "";
    private boolean selectMode = false;
    /**
     * Ingredients whose in-stock flag changed since the last flush; updateRecipeCabinetMatches
     * sends them all at once and then empties the deque.
     */
    private IngredientDeque changedIngreds = new IngredientDeque();

    /**
     * Adapter row of the current selection, or -1 for none; it can go stale when filtering shrinks
     * the list, so getSelected bounds-checks it.
     */
    private int selIdx = -1;

    private CompoundButton.OnCheckedChangeListener inStockListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // if we're not changing things in the UI, get the changed button's tag and update the cabinet ingredient
            if (!selectMode && buttonView.getTag() != null) {
                // The tag is read as the row's Ingredient, so the adapter's tag and this cast must
                // agree.
                Ingredient ingredient = (Ingredient)buttonView.getTag();
                cabinet.setInStock(ingredient, isChecked);
                // Recorded rather than applied to recipe matches at once; the batch is flushed in
                // onPause.
                addChangedIngredient(ingredient);
                refreshIngredients();
            }
        }
    };

    private View.OnClickListener infoListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showIngredientHelp(true);
            if (pwCabinetMenu != null) {
                pwCabinetMenu.dismiss();
            }
        }
    };

    private View.OnClickListener clearListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With no user ingredients the button does nothing, so no confirmation dialog appears.
            if (PerfectCommon.getDB().user_ingredient_count() > 0) {
                new AlertDialog.Builder(getActivity())
                .setMessage(getResources().getString(R.string.clear_confirm))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.clear), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // After clearing, the list is redrawn and the browser reloaded so other
                        // screens show the emptied cabinet; the menu is dismissed only if this
                        // came from the popup.
                        cabinet.clearCabinet();
                        refreshIngredients();
                        PerfectCommon.getBrowser().reload();
                        if (pwCabinetMenu != null) {
                            pwCabinetMenu.dismiss();
                        }
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .show();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createNewCabinet();
    }

    private void createNewCabinet() {
        // disconnect from the previous cabinet, if it was connected
        hCabinetItemUpdatedCallback = core.disconnectSlot(hCabinetItemUpdatedCallback);

        db = PerfectCommon.getDB();
        cabinet = PerfectCommon.coreAppContext.newUICabinet();
        cabinet.ingredientSelectionMode(selectMode);
        // On the first call from onCreate the list does not exist yet, so onCreateView builds the
        // adapter; later calls, after a database change, rebind the list to the new cabinet.
        if (lvItems != null){
            cabinetAdapter = new CabinetAdapter(getActivity(), cabinet, selectMode, inStockListener);
            lvItems.setAdapter(cabinetAdapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (cabinetFragment == null && getParentFragment() instanceof CabinetFragment) {
            cabinetFragment = (CabinetFragment)getParentFragment();
        }

        View view = inflater.inflate(R.layout.fragment_cabinet_ingredients, container, false);

        // Later putAll calls overwrite equal keys, so saved state beats fragment arguments, which
        // beat intent extras: intent selection 5 with saved selection 9 gives 9.
        Bundle args = getActivity().getIntent().getExtras();
        if (args == null) args = new Bundle();
        if (getArguments() != null) args.putAll(getArguments());
        if (savedInstanceState != null) args.putAll(savedInstanceState);

        selectMode = args.getBoolean("com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECT_MODE", false);
        // The cabinet made in onCreate used the default mode, so the mode read from the arguments
        // is applied here before the adapter is built.
        cabinet.ingredientSelectionMode(selectMode);

        lvItems = (ListView)view.findViewById(R.id.lvItems);

        cabinetAdapter = new CabinetAdapter(getActivity(), cabinet, selectMode, inStockListener);

        lvItems.setAdapter(cabinetAdapter);

        lvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is set before expanding, so getSelected and the help pane below see
                // the clicked row.
                selectPosition(position);

                if (position >= 0) {
                    // first expand/collapse the category
                    ExpandCollapseResult ecr = cabinet.toggleExpandCollapse(position);
                    // A range with equal start and end is treated as no change, so the list is not
                    // redrawn.
                    if (ecr.getStart() != ecr.getEnd()) {
                        refreshIngredients();
                    }
                }
                else {
                    // A negative position, as sent by selectIngredient when nothing matches, still
                    // redraws the list so the cleared selection shows.
                    refreshIngredients();
                }

                // Updates the detail pane without switching pages; a null selection falls back to
                // general help.
                showIngredientHelp(false);

                if (selectMode) {
                    // only allow selecting ingredients, not categories, in ingredient selection mode
                    btnSelect.setEnabled(cabinetAdapter.isIngredient(position));
                }
            }
        });

        // only run if we're on a phone with both pages in our container
        if (cabinetFragment != null && cabinetFragment.getViewPager() != null) {
            // Long press selects the row and also flips the pager to the detail page, which a
            // plain click does not.
            lvItems.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    selectPosition(position);
                    showIngredientHelp(true);
                    // Returning true consumes the long press so no item click follows.
                    return true;
                }
            });
        }

        etSearch = (EditText)view.findViewById(R.id.etSearch);
        etSearch.setImeActionLabel(getResources().getString(R.string.search), KeyEvent.KEYCODE_ENTER);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is compared with the last filtered value so a change that leaves the
                // text the same does not refilter.
                String curSearch = etSearch.getText().toString();
                if (!searchText.equals(curSearch)) {
                    searchText = curSearch;

                    // remember the currently selected item, if any
                    Ingredient selectedIngred = getSelected();

                    // Filtering changes row positions, so the selection was saved as an ingredient
                    // before this and is found again by id after.
                    cabinet.filterIngredients(searchText);

                    // restore the selection, if visible
                    selectIngredient(selectedIngred == null ? -1 : selectedIngred.id());

                    refreshIngredients();
                }

                // The clear icon shows only while there is search text.
                ivClearSearch.setVisibility(curSearch.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });

        ivClearSearch = (ImageView)view.findViewById(R.id.ivClearSearch);
        ivClearSearch.setVisibility(View.GONE); // start off hidden, since the default search text is empty
        ivClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ingredient selectedIngred = getSelected();
                // The id is read before clearing because setText triggers the text watcher, which
                // refilters and moves rows.
                int ingredientId = selectedIngred == null ? -1 : selectedIngred.id();
                // Clearing fires onTextChanged, which refilters and reselects; the id is then
                // selected again below.
                etSearch.setText("");
                // reselect the ingredient after the text change
                if (ingredientId >= 0) selectIngredient(ingredientId);
            }
        });

        ibCabinetMenu = (ImageButton)view.findViewById(R.id.ibCabinetMenu);
        if (ibCabinetMenu != null){
            ibCabinetMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // showCabinetMenu does nothing while a popup is already open.
                    showCabinetMenu();
                }
            });
        }

        View btnClearCabinet = view.findViewById(R.id.btnClearCabinet);
        if (btnClearCabinet != null) {
            // Clearing and adding are hidden in selection mode so the cabinet is not changed while
            // picking.
            if (selectMode) {
                btnClearCabinet.setVisibility(View.GONE);
            }
            else {
                btnClearCabinet.setOnClickListener(clearListener);
            }
        }

        View btnAdd = view.findViewById(R.id.btnAdd);
        if (btnAdd != null) {
            if (selectMode) {
                btnAdd.setVisibility(View.GONE);
            }
            else {
                btnAdd.setOnClickListener(this);
            }
        }

        // bottom button only shows in Ingredient Select Mode
        btnSelect = view.findViewById(R.id.btnSelect);
        if (btnSelect != null) {
            if (selectMode) {
                btnSelect.setVisibility(View.VISIBLE);
                btnSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Ingredient ingredient = getSelected();
                        // Categories and an empty selection are ignored; only a real ingredient's
                        // id is returned, under the same key used to pass the initial selection.
                        if (ingredient != null && ingredient.type() != Ingredient.type_t.CATEGORY) {
                            Intent intent = new Intent();
                            intent.putExtra("com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECTION", ingredient.id());
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    }
                });
            }
            else {
                btnSelect.setVisibility(View.GONE);
            }
        }

        // -1 means no initial selection; selectIngredient then clicks position -1 and clears the
        // selection.
        final int initialId = args.getInt("com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECTION", -1);
        // Deferred to the view's message queue so the selection runs after onCreateView returns
        // and the view is in place.
        view.post(new Runnable() {
            @Override
            public void run() {
                selectIngredient(initialId);
            }
        });

        return view;
    }

    @SuppressLint("InflateParams")
    private void showCabinetMenu() {
        // The popup is built fresh on each open, since dismissing it sets the field back to null;
        // the menu entries therefore reflect the selection at that moment.
        if (pwCabinetMenu == null) {
            View menuContent = getActivity().getLayoutInflater().inflate(R.layout.popup_cabinet_menu, null);
            if (menuContent != null) {
                View b = menuContent.findViewById(R.id.btnHelp);
                if (b != null) b.setOnClickListener(this);

                Ingredient selectedIngred = getSelected();
                boolean canEdit = false;
                if (selectedIngred != null) {
                    // canEdit is true only when an ingredient is selected and the app context
                    // reports it user-editable, so the delete entry below also needs a selection.
                    canEdit = PerfectCommon.coreAppContext.user_editable(selectedIngred);
                }

                b = menuContent.findViewById(R.id.btnIngredientInfo);
                if (selectedIngred != null) {
                    b.setOnClickListener(infoListener);
                }
                else {
                    b.setVisibility(View.GONE);
                }

                b = menuContent.findViewById(R.id.btnEdit);
                if (selectedIngred != null && canEdit) {
                    b.setOnClickListener(this);
                }
                else {
                    b.setVisibility(View.GONE);
                }

                b = menuContent.findViewById(R.id.btnAdd);
                // The popup's add entry appears only in portrait selection mode with a selection.
                if (selectMode && selectedIngred != null && PerfectCommon.portraitMode) {
                    b.setOnClickListener(this);
                }
                else {
                    b.setVisibility(View.GONE);
                }

                b = menuContent.findViewById(R.id.btnDelete);
                if (canEdit) {
                    b.setOnClickListener(this);
                }
                else {
                    b.setVisibility(View.GONE);
                }

                b = menuContent.findViewById(R.id.btnClearCabinet);
                if (b != null) {
                    b.setOnClickListener(clearListener);
                }

                // AT_MOST caps the popup at the fragment's own size; the measured size then
                // becomes the popup's fixed width and height.
                menuContent.measure(View.MeasureSpec.makeMeasureSpec(getView().getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(getView().getHeight(), View.MeasureSpec.AT_MOST));
                // The final true makes the popup focusable, so touches outside it dismiss it and
                // run the dismiss listener.
                pwCabinetMenu = new PopupWindow(menuContent, menuContent.getMeasuredWidth(), menuContent.getMeasuredHeight(), true);

                pwCabinetMenu.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.blank));
                pwCabinetMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clearing the field lets the next menu click build a new popup and lets
                        // onClick skip dismissing one that is gone.
                        pwCabinetMenu = null;
                        if (ibCabinetMenu != null) ibCabinetMenu.setActivated(false);
                    }
                });

                beforePopupShow(pwCabinetMenu);

                pwCabinetMenu.showAsDropDown(ibCabinetMenu);

                if (ibCabinetMenu != null) ibCabinetMenu.setActivated(true);

                Util.darkenBackground(pwCabinetMenu);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Ingredient selectedIngred = getSelected();
        // Stored under the same key onCreateView reads, so the selection comes back after
        // recreation.
        if (selectedIngred != null) outState.putInt("com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECTION", selectedIngred.id());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed or rebuilt before connecting, so the signal binds to the cabinet in use.
        createOrRefresh();

        hCabinetItemUpdatedCallback = core.connectCabinetItemUpdatedSignal(this, "onItemUpdated", cabinet);
    }

    @Override
    public void onPause() {
        super.onPause();

        hCabinetItemUpdatedCallback = core.disconnectSlot(hCabinetItemUpdatedCallback);

        // Stock changes made while visible are pushed to the recipe matches as the fragment leaves
        // the screen.
        if (changedIngreds.size() > 0) {
            updateRecipeCabinetMatches();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == R.id.edit_ingredient_request) {
            if (resultCode == Activity.RESULT_OK) {
                // The edit screen may have changed the database, so the list is rebuilt or
                // refreshed before the returned ingredient is selected.
                createOrRefresh();
                // A missing id defaults to 0, which selectIngredient treats as no ingredient and
                // turns into position -1.
                selectIngredient(data != null ? data.getIntExtra("purei:ingredientID", 0) : 0);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Popup entries also route here, so any open menu is closed first.
        if (pwCabinetMenu != null){
            pwCabinetMenu.dismiss();
        }
        switch (v.getId()) {
            case R.id.btnHelp:
                showHelp(true);
                break;

            // both btnAdd and btnEdit go here
            case R.id.btnAdd:
            case R.id.btnEdit: {
                final Ingredient selected = getSelected();

                if (selected != null && selected.type() != Ingredient.type_t.CATEGORY) {
                    Intent intent = new Intent(getActivity(), PerfectCommon.portraitMode ? EditIngredientActivity.P.class : EditIngredientActivity.class);
                    // Add and edit open the same screen; the flag tells it which mode to use, and
                    // the selected ingredient's id is sent in both cases.
                    intent.putExtra("purei:isNewIngredient", v.getId() == R.id.btnAdd);
                    intent.putExtra("purei:ingredientID", selected.id());
                    startActivityForResult(intent, R.id.edit_ingredient_request);
                    // Leaving the case here skips the prompt below, which only shows when no
                    // usable ingredient is selected.
                    break;
                }

                // nothing usable is selected, so ask the user to select an ingredient first
                new AlertDialog.Builder(getActivity())
                .setTitle(R.string.add_custom_ingredient_category_select_title)
                .setMessage(R.string.add_custom_ingredient_category_select_message)
                .setNeutralButton(R.string.ok, null)
                .show();
                break;
            }

            case R.id.btnDelete: {
                final Ingredient selected = getSelected();
                // An empty message means the ingredient can be deleted; otherwise the message text
                // explains why not and is shown as is.
                String message = cabinet.can_destroy(selected);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                // show this message if the ingredient cannot be deleted
                if (!message.isEmpty()) {
                    builder.setMessage(message).setNeutralButton(R.string.ok, null);
                }
                else {
                    // confirm deletion of custom ingredient
                    builder.setMessage(R.string.ingredient_delete_alert)
                    .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // get the parent ID so we can reselect it after delete
                            int parent = selected.parent();

                            // The parent id was read before destroying, because the selected
                            // object is not consulted afterwards.
                            cabinet.destroy(selected);

                            // Refreshing first makes the parent's row exist in the adapter before
                            // selectIngredient clicks it.
                            refreshIngredients();

                            selectIngredient(parent);

                            // Reloaded so other screens stop showing the deleted ingredient.
                            PerfectCommon.getBrowser().reload();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null);
                }

                builder.show();
                break;
            }
        }
    }

    public void updateRecipeCabinetMatches() {
        // Sends every change since the last flush and then clears the deque, so each change is
        // sent once per batch.
        PerfectCommon.getDB().update_recipe_cabinet_matches(changedIngreds);
        changedIngreds.clear();
    }

    private void createOrRefresh() {
        // if we've got a mismatched DB, create a new cabinet
        if (!PerfectCommon.getDB().equals(db)) {
            createNewCabinet();
        }
        else {
            refreshIngredients();
        }
    }

    private void showIngredientHelp(boolean flipPage) {
        Ingredient selectedIngredient = getSelected();
        if (selectedIngredient != null) {
            String html;
            // Selection mode shows help for picking an ingredient instead of the ingredient's
            // reference page.
            if (selectMode) {
                html = core.edit_help_html(PerfectCommon.getDB(), edit_help_location_t.EDIT_INGREDIENT_SELECT, selectedIngredient);
            }
            else {
                html = core.reference_html(selectedIngredient, PerfectCommon.getDB());
            }

            // update help/edit button
            cabinetFragment.setHelpButton(!PerfectCommon.portraitMode);

            // ingredient details show in the view pager page 1
            if (flipPage && cabinetFragment.getViewPager() != null) cabinetFragment.getViewPager().setCurrentItem(1);

            // show the page
            cabinetFragment.getDetailFragment().showHtml(html);
        }
        else {
            // With nothing selected the general cabinet help replaces the ingredient details.
            showHelp(flipPage);
        }
    }

    // show main help in the detail viewpager page
    private void showHelp(boolean flipPage) {
        String html;
        if (selectMode) {
            // Selection mode uses the selection help; otherwise the cabinet topic is loaded in the
            // database's language.
            html = core.edit_help_html(PerfectCommon.getDB(), edit_help_location_t.EDIT_INGREDIENT_SELECT);
        }
        else {
            html = core.htmlFile("topics/Cabinet.html", PerfectCommon.getDB().language());
        }

        // update help/edit button
        cabinetFragment.setHelpButton(false);

        // show help in the view pager page 1
        if (flipPage && cabinetFragment.getViewPager() != null) cabinetFragment.getViewPager().setCurrentItem(1);

        // show the page
        cabinetFragment.getDetailFragment().showHtml(html);
    }

    public void addChangedIngredient(Ingredient ingredient) {
        changedIngreds.push_back(ingredient);
    }

    public void refreshIngredients() {
        cabinetAdapter.notifyDataSetChanged();
    }

    public void selectPosition(int position) {
        // Stays false for negative positions and category rows, so the edit button is enabled only
        // for user-editable ingredients.
        boolean editable = false;

        // Saved first, so getSelected and the delayed scroll in selectIngredient use this
        // position.
        selIdx = position;

        if (position >= 0) {
            Ingredient ingredient = cabinetAdapter.getItem(position).getIngred();
            editable = (cabinetAdapter.isIngredient(ingredient)) ? PerfectCommon.coreAppContext.user_editable(ingredient) : false;
        }

        cabinetFragment.setEditButton(editable);
    }

    public void selectIngredient(int id) {
        int position = -1;
        // Ids of 0 or less skip expanding and leave position at -1, which clears the selection.
        if (id > 0) {
            // expand all parent categories so the ingredient is visible
            position = cabinet.expandToNode(id);
            refreshIngredients();
        }

        // now simulate a click so we select the position for the ingredient we want
        lvItems.performItemClick(null, position, 0);

        // next scroll so the ingredient is visible
        lvItems.post(new Runnable(){
            public void run() {
                // Posted so scrolling runs after the list updates; it reads selIdx when it runs,
                // not when posted.
                lvItems.smoothScrollToPosition(selIdx);
            }
        });
    }

    public Ingredient getSelected() {
        Ingredient ingredient = null;
        // Guards against -1, a missing adapter and stale indexes: selIdx 10 with only 6 rows after
        // filtering gives null.
        if (selIdx >= 0 && cabinetAdapter != null && selIdx < cabinetAdapter.getCount()) {
            IngredNode ingredNode = cabinetAdapter.getItem(selIdx);
            if (ingredNode != null) {
                ingredient = ingredNode.getIngred();
            }
        }
        return ingredient;
    }

    // method for communication with parent fragment
    public void setCabinetFragment(CabinetFragment cf) {
        // Lets the parent set the link itself; onCreateView only fills it from the parent fragment
        // when it is still null.
        cabinetFragment = cf;
    }

    // method called by itemUpdated signal for the cabinet
    private void onItemUpdated(long ingredID) {
        // refresh the whole display
        refreshIngredients();
    }

} // end CabinetItemsFragment
