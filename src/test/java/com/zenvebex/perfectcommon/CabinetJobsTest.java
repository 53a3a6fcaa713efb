/*
 * Drives the app through its own screens under Robolectric to check the cabinet, custom-ingredient
 * and diet-preference behaviour. Each test starts the main activity with AppLauncher.start and
 * opens the Cabinet or Diet page with selectTab. It then clicks views, types text and answers
 * dialogs or popup windows, calling AppLauncher.idle after each step so the main looper runs
 * queued work before the next assertion. Assertions read list rows, the cabinet's detail web page,
 * dialog messages and Browse's recipe grid. An edit-screen round trip runs started, then
 * AppLauncher.follow, then saveAndComeBack, which returns the result to the main activity by hand.
 * catalogue.json is read straight from the test classpath to get ingredient ids and expected
 * counts.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.zenvebex.perfectcommon.activity.CabinetActivity;
import com.zenvebex.perfectcommon.activity.EditIngredientActivity;
import com.zenvebex.perfectcommon.fragment.CabinetFragment;
import com.zenvebex.perfectcommon.fragment.DietFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Jobs C1–C3 (the cabinet, custom ingredients) and P3 (diet preferences); C4 (picking an ingredient) is in E3's test. */
@RunWith(RobolectricTestRunner.class)
public class CabinetJobsTest {

    /** C1: the tree opens by category, a tick is kept in the core, and Browse then marks what can be made. */
    @Test
    public void markWhatIsInTheCabinet() throws Exception {
        // Moscow Mule must show its mark before anything changes, so a later GONE can only come
        // from the untick below.
        Activity main = AppLauncher.start();
        assertEquals(View.VISIBLE, inCabinetMark(main, "Moscow Mule"));

        // The core's stCabinet for Ginger beer opens the cabinet on it; the user unticks it and goes back.
        Intent intent = new Intent().putExtra("com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECTION", catalogueId("Ginger beer"));
        // In portrait mode the nested P class is built instead; both are given the same selection
        // extra.
        Class<? extends CabinetActivity> type = PerfectCommon.portraitMode ? CabinetActivity.P.class : CabinetActivity.class;
        // setup() runs create, start and resume, and visible() attaches the window so that clicks
        // reach the views.
        ActivityController<? extends CabinetActivity> cabinet = Robolectric.buildActivity(type, intent).setup().visible();
        AppLauncher.idle(500);
        ListView lv = cabinet.get().findViewById(R.id.lvItems);
        // page is the HTML last loaded into the detail WebView; it must name Ginger beer and say
        // it is in the cabinet, which shows the extra selected that ingredient.
        assertTrue(page(cabinet.get()).contains("Ginger beer") && page(cabinet.get()).contains("In your cabinet"));
        // row finds the position by name and view builds a fresh row for it, so the checkbox
        // reflects the adapter's data rather than a recycled widget.
        CheckBox ginger = view(lv, row(lv, "Ginger beer")).findViewById(R.id.cbInStock);
        assertTrue(ginger.isChecked());
        ginger.performClick();
        AppLauncher.idle(200);
        // A new row view is built again instead of reading ginger, so this checks the stored
        // state, not just the clicked checkbox.
        assertFalse(((CheckBox) view(lv, row(lv, "Ginger beer")).findViewById(R.id.cbInStock)).isChecked());
        // Tearing the cabinet down and idling lets Browse refresh its marks: Moscow Mule loses its
        // mark and Cuba Libre keeps its own.
        cabinet.pause().stop().destroy();
        AppLauncher.idle(300);
        assertEquals(View.GONE, inCabinetMark(main, "Moscow Mule"));
        assertEquals(View.VISIBLE, inCabinetMark(main, "Cuba Libre"));

        // The Cabinet tab: categories open and close, children indented.
        lv = openCabinet(main);
        // With every category closed, Vodka is not a row, so indexOf gives -1.
        assertEquals(-1, row(lv, "Vodka"));
        int spirits = row(lv, "Spirits");
        tap(lv, "Spirits");
        int vodka = row(lv, "Vodka");
        // An opened category's first child sits right below it; if Spirits is row 3, Vodka is row
        // 4.
        assertEquals(spirits + 1, vodka);
        // Children are told apart by a larger left padding than their category.
        assertTrue(view(lv, vodka).getPaddingLeft() > view(lv, spirits).getPaddingLeft());
        tap(lv, "Vodka");
        assertTrue(page(main).contains("Vodka") && page(main).contains("In your cabinet"));
        // Tapping an open category closes it and hides its children again.
        tap(lv, "Spirits");
        assertEquals(-1, row(lv, "Vodka"));
    }

    /** C1's harmless mistake: a search, then ✕, keeps the ingredient selected. */
    @Test
    public void searchThenClearKeepsTheSelection() throws Exception {
        Activity main = AppLauncher.start();
        ListView lv = openCabinet(main);
        EditText search = cab(main, R.id.etSearch);
        search.setText("lime");
        AppLauncher.idle(200);
        // Only matching ingredients and their categories stay listed; on failure the message
        // prints the names actually shown.
        assertTrue(names(lv).toString(), names(lv).containsAll(List.of("Juices", "Lime juice", "Garnishes", "Lime wedge")));
        assertEquals(-1, row(lv, "Spirits"));
        tap(lv, "Lime wedge");
        // The clear icon empties the field and brings the full tree back, yet Lime wedge, tapped
        // during the search, is still on the detail page.
        cab(main, R.id.ivClearSearch).performClick();
        AppLauncher.idle(200);
        assertEquals("", search.getText().toString());
        assertTrue(row(lv, "Spirits") >= 0);
        assertTrue(page(main).contains("Lime wedge"));
    }

    /** C2: a new ingredient made beside a selected one is saved, the cabinet selects it, and Edit shows what was set. */
    @Test
    public void addCustomIngredient() throws Exception {
        Activity main = AppLauncher.start();
        ListView lv = openCabinet(main);
        tap(lv, "Juices");
        tap(lv, "Lemon juice");
        // With Lemon juice selected, Add opens the edit screen; started skips intents aimed at
        // other activities.
        cab(main, R.id.btnAdd).performClick();
        Intent asked = started(main);
        Activity edit = AppLauncher.follow(asked);
        assertTrue(AppLauncher.texts(edit.getWindow().getDecorView()).contains(edit.getString(R.string.new_ingredient)));
        ((EditText) edit.findViewById(R.id.etIngredientName)).setText("Yuzu juice");
        ((EditText) edit.findViewById(R.id.etDescription)).setText("Tart and fragrant.");
        // diet opens the diet grid if it is hidden; Low sugar is already ticked on a new
        // ingredient made beside Lemon juice.
        int lowSugar = diet(edit, "Low sugar");
        GridView diets = edit.findViewById(R.id.gvDietOptions);
        assertTrue(diets.isItemChecked(lowSugar));
        // This click unticks Low sugar; the reopened edit screen confirms further down that it
        // stays unticked.
        diets.performItemClick(null, lowSugar, lowSugar);
        AppLauncher.idle(200);
        edit.findViewById(R.id.btnColor).performClick();
        // The colour button shows a popup; the child at index 1 of its content is taken as a
        // swatch, and its colour is kept to compare after saving.
        View swatch = ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1);
        int colour = ((ColorDrawable) swatch.getBackground()).getColor();
        swatch.performClick();
        // Save shows a dialog; message reads it and dismisses it.
        edit.findViewById(R.id.fbSave).performClick();
        AppLauncher.idle(100);
        assertEquals("Yuzu juice saved", message());
        // Back finishes the edit screen with RESULT_OK, but the result has to be handed to main
        // explicitly through receiveResult.
        edit.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        AppLauncher.idle(300);

        // The new ingredient lies below Juices with the same indent as Lemon juice, that is, as
        // its sibling.
        int yuzu = row(lv, "Yuzu juice");
        assertTrue(yuzu > row(lv, "Juices"));
        assertEquals(view(lv, row(lv, "Lemon juice")).getPaddingLeft(), view(lv, yuzu).getPaddingLeft());
        // The cabinet has selected it: its description is on the detail page and Edit is enabled.
        assertTrue(page(main).contains("Tart and fragrant."));
        assertTrue(cab(main, R.id.btnEdit).isEnabled());

        cab(main, R.id.btnEdit).performClick();
        edit = AppLauncher.follow(started(main));
        // Opened through Edit, the screen shows the edit title instead of new_ingredient.
        assertEquals(edit.getString(R.string.edit_ingredient), ((TextView) edit.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Yuzu juice", ((EditText) edit.findViewById(R.id.etIngredientName)).getText().toString());
        assertEquals("Juices", ((TextView) edit.findViewById(R.id.btnTypeOf)).getText().toString());
        // The colour button's background is a LayerDrawable whose first layer carries the chosen
        // colour.
        assertEquals(colour, ((ColorDrawable) ((LayerDrawable) edit.findViewById(R.id.btnColor).getBackground()).getDrawable(0)).getColor());
        assertFalse(((GridView) edit.findViewById(R.id.gvDietOptions)).isItemChecked(diet(edit, "Low sugar")));
        assertTrue(((GridView) edit.findViewById(R.id.gvDietOptions)).isItemChecked(diet(edit, "Alcohol-free")));
    }

    /** C2: the nutrition opens with a serving-volume unit picker that offers the ingredient's units; saved untouched, its values keep their fractions. */
    @Test
    public void nutritionOffersTheIngredientsVolumeUnits() throws Exception {
        Activity main = AppLauncher.start();
        ListView lv = openCabinet(main);
        tap(lv, "Juices");
        tap(lv, "Lemon juice");
        cab(main, R.id.btnEdit).performClick();
        Intent asked = started(main);
        Activity edit = AppLauncher.follow(asked);
        // The expander opens the nutrition grid; child 1 is the serving-volume cell.
        edit.findViewById(R.id.ivNutritionExpander).performClick();
        AppLauncher.idle(300);
        View volume = ((GridView) edit.findViewById(R.id.gvNutritionOptions)).getChildAt(1);
        // texts gathers the cell's texts in order: label, value, unit.
        assertEquals(List.of("Serving volume", "3.283", "fl oz"), AppLauncher.texts(volume));
        NumberPicker units = volume.findViewById(R.id.npUnitPicker);
        // The picker's displayed values are the volume units on offer, in the order shown.
        assertEquals(List.of("fluid ounce", "teaspoon", "tablespoon", "cup"), List.of(units.getDisplayedValues()));

        // saved untouched, the fractions stay
        saveAndComeBack(main, asked, edit, "Lemon juice");
        // Reopened after an untouched save, Fat still reads 0.2 g, so saving did not round the
        // fraction away.
        cab(main, R.id.btnEdit).performClick();
        edit = AppLauncher.follow(started(main));
        edit.findViewById(R.id.ivNutritionExpander).performClick();
        AppLauncher.idle(300);
        assertEquals(List.of("Fat", "0.2", "g"), AppLauncher.texts(((GridView) edit.findViewById(R.id.gvNutritionOptions)).getChildAt(3)));
    }

    /** C1 in both layouts: turned to portrait and back to landscape, the cabinet is in its pane again. */
    @Test
    @Config(qualifiers = "land")
    public void turningToPortraitAndBackKeepsTheCabinet() throws Exception {
        Activity main = AppLauncher.start();
        openCabinet(main);
        // turn recreates the activity with the given qualifier; main is reassigned because the
        // activity it held before was replaced.
        main = AppLauncher.turn(AppLauncher.turn(main, "+port"), "+land");
        assertTrue(names(cab(main, R.id.lvItems)).contains("Juices"));
    }

    /** C2's rules: Add with nothing or a category selected asks for an ingredient; an empty or taken name is refused; a new ingredient starts with its sibling's diets. */
    @Test
    public void addNeedsAnIngredientAndANewIngredientNeedsAName() throws Exception {
        Activity main = AppLauncher.start();
        ListView lv = openCabinet(main);
        String ask = main.getString(R.string.add_custom_ingredient_category_select_message);
        cab(main, R.id.btnAdd).performClick();
        // With nothing selected, Add only shows the ask message.
        assertEquals(ask, message());
        tap(lv, "Mixers");
        cab(main, R.id.btnAdd).performClick();
        // A selected category gets the same message.
        assertEquals(ask, message());
        // Neither tap started an edit screen.
        assertEquals(null, started(main));

        tap(lv, "Cola");
        cab(main, R.id.btnAdd).performClick();
        Intent asked = started(main);
        Activity edit = AppLauncher.follow(asked);
        // Saving with an empty name is refused with a message.
        edit.findViewById(R.id.fbSave).performClick();
        AppLauncher.idle(100);
        assertEquals("Please give the ingredient a name.", message());
        ((EditText) edit.findViewById(R.id.etIngredientName)).setText("cola");
        // The name check ignores case: "cola" clashes with Cola, and the message uses the stored
        // spelling.
        edit.findViewById(R.id.fbSave).performClick();
        AppLauncher.idle(100);
        assertEquals("There is already an ingredient named Cola.", message());
        // Refused saves leave the edit screen's result at RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());

        // Saved without opening its diets, the new ingredient keeps its sibling's: Cola suits Alcohol-free, not Low sugar.
        ((EditText) edit.findViewById(R.id.etIngredientName)).setText("Cherry cola");
        // Saved without ever opening the diet grid, so any diets it has come from its sibling.
        saveAndComeBack(main, asked, edit, "Cherry cola");
        cab(main, R.id.btnEdit).performClick();
        edit = AppLauncher.follow(started(main));
        assertEquals("Cherry cola", ((EditText) edit.findViewById(R.id.etIngredientName)).getText().toString());
        assertTrue(((GridView) edit.findViewById(R.id.gvDietOptions)).isItemChecked(diet(edit, "Alcohol-free")));
        assertFalse(((GridView) edit.findViewById(R.id.gvDietOptions)).isItemChecked(diet(edit, "Low sugar")));
    }

    /** C3: a custom ingredient is deleted and its category selected; Clear cabinet clears every tick. */
    @Test
    public void deleteCustomIngredientAndClearCabinet() throws Exception {
        Activity main = AppLauncher.start();
        ListView lv = openCabinet(main);
        tap(lv, "Garnishes");
        tap(lv, "Mint leaves");
        // With under false, Basil leaves is added beside Mint leaves and is the selection once
        // back.
        addBeside(main, "Basil leaves", false);
        assertTrue(row(lv, "Basil leaves") >= 0);

        // Delete asks for confirmation; the positive button deletes.
        cab(main, R.id.btnDelete).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(300);
        assertEquals(-1, row(lv, "Basil leaves"));
        // After the delete the detail page shows the category, Garnishes.
        assertTrue(page(main).contains("Garnishes"));

        assertTrue(ticked(lv) > 0);
        cab(main, R.id.btnClearCabinet).performClick();
        // The negative button leaves every tick in place.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(ticked(lv) > 0);
        cab(main, R.id.btnClearCabinet).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(200);
        // After a confirmed clear, no visible checkbox is ticked.
        assertEquals(0, ticked(lv));
    }

    /** C3's rules: a catalogue ingredient can't be deleted, one with ingredients under it gives only a message; Clear with nothing ticked does nothing. */
    @Test
    public void onlyDeletableIngredientsGoAndAnEmptyCabinetIsNotCleared() throws Exception {
        Activity main = AppLauncher.start();
        ListView lv = openCabinet(main);
        tap(lv, "Juices");
        tap(lv, "Lemon juice");
        // Lemon juice is from the catalogue, so Delete is disabled.
        assertFalse(cab(main, R.id.btnDelete).isEnabled());
        addBeside(main, "Citrus juice", false);
        tap(lv, "Citrus juice");
        // With under true, the new ingredient is set as a type of Citrus juice; it is the row
        // right below it and indented further.
        addBeside(main, "Blood orange juice", true);
        assertEquals(row(lv, "Citrus juice") + 1, row(lv, "Blood orange juice"));
        assertTrue(view(lv, row(lv, "Blood orange juice")).getPaddingLeft() > view(lv, row(lv, "Citrus juice")).getPaddingLeft());

        tap(lv, "Citrus juice");
        // Citrus juice is custom, so Delete is enabled, but since it has a child the dialog only
        // explains and hides its positive button.
        assertTrue(cab(main, R.id.btnDelete).isEnabled());
        cab(main, R.id.btnDelete).performClick();
        AlertDialog d = dialog();
        assertEquals("Citrus juice has ingredients under it; delete those first.", shadowOf(d).getMessage().toString());
        assertEquals(View.GONE, d.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // Dismissing the dialog leaves Citrus juice listed.
        d.dismiss();
        assertTrue(row(lv, "Citrus juice") >= 0);

        // Clear everything first so that nothing is ticked.
        cab(main, R.id.btnClearCabinet).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(200);
        // The dialog seen last is kept; Clear with nothing ticked opens no new dialog, so the
        // latest dialog is still the same object.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        cab(main, R.id.btnClearCabinet).performClick();
        assertTrue(before == ShadowAlertDialog.getLatestAlertDialog());
    }

    /** P3: a diet and an excluded ingredient set on the Diet page hide recipes in Browse once its diet switch is on. */
    @Test
    public void dietPreferencesHideRecipesInBrowse() throws Exception {
        Activity main = AppLauncher.start();
        View diet = openDiet(main);
        GridView grid = diet.findViewById(R.id.gridItems);
        // The Diet grid is searched by building each cell and comparing its text; alcoholFree
        // stays -1 if no cell matches.
        int alcoholFree = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if ("Alcohol-free".equals(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString()))
                alcoholFree = i;
        grid.performItemClick(grid.getAdapter().getView(alcoholFree, null, grid), alcoholFree, alcoholFree);
        AppLauncher.idle(200);
        grid.getAdapter().getView(alcoholFree, null, grid);
        assertTrue(grid.isItemChecked(alcoholFree));

        AutoCompleteTextView search = diet.findViewById(R.id.acIngredient);
        search.setText("club");
        // settle lets the filter, which runs on a worker thread, finish and publish its results.
        settle();
        ListAdapter results = search.getAdapter();
        // "club" matches exactly one ingredient, Club soda.
        assertEquals(1, results.getCount());
        assertEquals("Club soda", results.getItem(0));
        // Calling the listener directly picks result 0 as a tap would, and Club soda joins the
        // excludes list.
        search.getOnItemClickListener().onItemClick(null, null, 0, results.getItemId(0));
        settle();
        ListView excludes = diet.findViewById(R.id.lvExcludes);
        assertEquals(1, excludes.getAdapter().getCount());
        assertEquals("Club soda", excludes.getAdapter().getItem(0));

        List<String> before = recipes(main);
        // With the diet switch off, all three recipes are listed.
        assertTrue(before.containsAll(List.of("Margarita", "Virgin Mojito", "Mojito")));
        selectTab(main, R.string.menu_browse);
        // The filter name opens a popup holding the dietary-preferences switch.
        main.findViewById(R.id.tvFilterName).performClick();
        AppLauncher.idle(200);
        PopupWindow filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((Switch) filters.getContentView().findViewById(R.id.swDietaryPreferences)).setChecked(true);
        AppLauncher.idle(300);
        List<String> after = recipes(main);
        // With the switch on, Margarita and Virgin Mojito are hidden and fewer recipes are listed
        // in all.
        assertFalse(after.contains("Margarita"));
        assertFalse(after.contains("Virgin Mojito"));
        assertTrue(after.size() < before.size());
    }

    /** P3's rules: a non-ingredient finds nothing; ✕ cancels the search. */
    @Test
    public void excludeSearchFindsOnlyIngredientsAndCancels() throws Exception {
        Activity main = AppLauncher.start();
        View diet = openDiet(main);
        AutoCompleteTextView search = diet.findViewById(R.id.acIngredient);
        // A recipe name matches no ingredient, so no suggestions appear.
        search.setText("Margarita");
        settle();
        assertEquals(0, search.getAdapter().getCount());
        search.setText("lime");
        settle();
        // For "lime" the suggestions number the same as the catalogue names that contain it,
        // counted independently of the app.
        assertEquals(catalogueNamesWith("lime"), search.getAdapter().getCount());
        View clear = diet.findViewById(R.id.ivClearSearch);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The clear icon empties the text and suggestions, hides itself and adds no exclude.
        clear.performClick();
        settle();
        assertEquals("", search.getText().toString());
        assertEquals(0, search.getAdapter().getCount());
        assertEquals(View.GONE, clear.getVisibility());
        assertEquals(0, ((ListView) diet.findViewById(R.id.lvExcludes)).getAdapter().getCount());
    }

    // ---- helpers -------------------------------------------------------------------------------------

    private static void selectTab(Activity main, int title) {
        // Every tab whose text equals the title string is selected; if none matches, the selection
        // is left as it was. contentEquals compares against the tab's CharSequence.
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (main.getString(title).contentEquals(tabs.getTabAt(i).getText()))
                tabs.getTabAt(i).select();
        AppLauncher.idle(500);
    }

    /**
     * Opens the Cabinet tab and returns its ingredient list, failing at once if the list is
     * absent.
     */
    private static ListView openCabinet(Activity main) {
        selectTab(main, R.string.menu_cabinet);
        ListView lv = cab(main, R.id.lvItems);
        assertNotNull(lv);
        return lv;
    }

    /**
     * Goes to the profile tab, then selects its Diet sub-tab, and returns the DietFragment's root
     * view.
     */
    private static View openDiet(Activity main) {
        selectTab(main, R.string.menu_profile);
        TabLayout tabs = main.findViewById(R.id.tlProfile);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (main.getString(R.string.diet).contentEquals(tabs.getTabAt(i).getText()))
                tabs.getTabAt(i).select();
        AppLauncher.idle(500);
        return find(main.getFragmentManager(), DietFragment.class).getView();
    }

    /**
     * Depth-first search in getFragments order that returns the first fragment of the type, or
     * null; child managers are searched only for added fragments.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f))
                return type.cast(f);
            T c = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (c != null)
                return c;
        }
        return null;
    }

    /** Add (or, with under, Add then "Type of" the selected one) a custom ingredient, save it and come back. */
    private static void addBeside(Activity main, String name, boolean under) throws Exception {
        // The same Add button is used for both cases; which ingredient is selected decides where
        // the new one lands.
        cab(main, R.id.btnAdd).performClick();
        Intent asked = started(main);
        Activity edit = AppLauncher.follow(asked);
        ((EditText) edit.findViewById(R.id.etIngredientName)).setText(name);
        if (under) {
            edit.findViewById(R.id.btnTypeOf).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnSibling).performClick();
        }
        saveAndComeBack(main, asked, edit, name);
    }

    /** Saves the ingredient being edited, checks it is said saved, and brings its result back to the screen that asked. */
    private static void saveAndComeBack(Activity main, Intent asked, Activity edit, String name) {
        // Assumes the save succeeds; the assertion fails if any other message appears.
        edit.findViewById(R.id.fbSave).performClick();
        AppLauncher.idle(100);
        assertEquals(name + " saved", message());
        edit.onBackPressed();
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        AppLauncher.idle(300);
    }

    /** The AutoCompleteTextView filters on a worker thread: let it and the main looper run. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a 20 ms sleep followed by a 50 ms idle give the worker thread real time
        // and the looper chances to deliver its results.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            AppLauncher.idle(50);
        }
    }

    /** The EditIngredientActivity the app last asked for (the onboarding may have asked for others), or null. */
    private static Intent started(Activity main) {
        // Drains the queue of started intents and returns the first aimed at
        // EditIngredientActivity; intents passed over are consumed. The prefix match also accepts
        // its nested classes, whose names start with the outer name.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
            if (i.getComponent().getClassName().startsWith(EditIngredientActivity.class.getName()))
                return i;
        return null;
    }

    /** Opens the edit screen's diet grid and gives the position of a diet. */
    private static int diet(Activity edit, String name) {
        // The categories label is clicked only while the grid is hidden, so calling diet twice
        // does not close it. Positions are child indexes of the laid-out grid.
        GridView grid = edit.findViewById(R.id.gvDietOptions);
        if (grid.getVisibility() != View.VISIBLE)
            edit.findViewById(R.id.tvDietCategories).performClick();
        AppLauncher.idle(200);
        for (int i = 0; i < grid.getChildCount(); i++)
            if (name.contentEquals(((TextView) grid.getChildAt(i)).getText()))
                return i;
        // Thrown when no laid-out cell carries the name.
        throw new AssertionError(name + " is not in the diet grid");
    }

    private static View view(ListView lv, int i) {
        // A null convertView makes the adapter build a fresh row each time.
        return lv.getAdapter().getView(i, null, lv);
    }

    private static List<String> names(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            out.add(((TextView) view(lv, i).findViewById(R.id.tvName)).getText().toString());
        return out;
    }

    private static int row(ListView lv, String name) {
        // The first row with that exact name, or -1.
        return names(lv).indexOf(name);
    }

    private static void tap(ListView lv, String name) {
        int i = row(lv, name);
        assertTrue(name + " is listed", i >= 0);
        // Passing the row's view and id lets the list's listener treat this like a real tap.
        lv.performItemClick(view(lv, i), i, lv.getAdapter().getItemId(i));
        AppLauncher.idle(200);
    }

    private static int ticked(ListView lv) {
        int n = 0;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            CheckBox cb = view(lv, i).findViewById(R.id.cbInStock);
            // Checkboxes that are not visible are not counted even when checked.
            if (cb.getVisibility() == View.VISIBLE && cb.isChecked())
                n++;
        }
        return n;
    }

    /** A view of the Cabinet tab. */
    private static <T extends View> T cab(Activity main, int id) {
        // Looks inside the CabinetFragment found through the fragment tree, so the lookup works
        // wherever that fragment is nested.
        return find(main.getFragmentManager(), CabinetFragment.class).getView().findViewById(id);
    }

    /** The cabinet's detail page as last loaded. */
    private static String page(Activity a) {
        CabinetFragment cf = find(a.getFragmentManager(), CabinetFragment.class);
        // The detail fragment's WebView; its Robolectric shadow records the data of the last
        // loadDataWithBaseURL call.
        WebView wv = cf.getDetailFragment().getView().findViewById(R.id.wvContent);
        return shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    private static AlertDialog dialog() {
        // The latest alert dialog Robolectric has recorded; it may already have been dismissed.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(d);
        return d;
    }

    private static String message() {
        AlertDialog d = dialog();
        String m = shadowOf(d).getMessage().toString();
        // Dismissed after reading, so it does not stay on screen through later steps.
        d.dismiss();
        return m;
    }

    /** The recipes Browse's grid shows now. */
    private static List<String> recipes(Activity main) {
        RecyclerView grid = main.findViewById(R.id.gridItems);
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound to a new holder, so every item is read, not just the ones on
            // screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // All texts of each cell are added, so the list can hold more than recipe names.
            out.addAll(AppLauncher.texts(holder.itemView));
        }
        return out;
    }

    /** The visibility of the in-cabinet mark on the Browse cell that is on screen for a recipe. */
    private static int inCabinetMark(Activity main, String recipe) {
        RecyclerView grid = main.findViewById(R.id.gridItems);
        // A 1080 by 20000 layout lets the grid create many cells as children; only those children
        // are searched.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (AppLauncher.texts(cell).contains(recipe)) {
                ImageView mark = cell.findViewById(R.id.ivInCab);
                // A visible mark must also have a drawable.
                assertTrue(mark.getVisibility() != View.VISIBLE || mark.getDrawable() != null);
                return mark.getVisibility();
            }
        }
        throw new AssertionError(recipe + " is not on screen");
    }

    private static int catalogueNamesWith(String part) throws Exception {
        int n = 0;
        try (InputStream in = CabinetJobsTest.class.getClassLoader().getResourceAsStream("catalogue.json")) {
            // Reads the ingredients array from catalogue.json on the test classpath.
            JSONArray list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("ingredients");
            for (int i = 0; i < list.length(); i++)
                if (list.getJSONObject(i).getString("name").toLowerCase().contains(part))
                    n++;
        }
        return n;
    }

    private static int catalogueId(String ingredient) throws Exception {
        try (InputStream in = CabinetJobsTest.class.getClassLoader().getResourceAsStream("catalogue.json")) {
            JSONArray list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("ingredients");
            for (int i = 0; i < list.length(); i++)
                if (list.getJSONObject(i).getString("name").equals(ingredient))
                    return list.getJSONObject(i).getInt("id");
        }
        // The error's message is the ingredient that was not found.
        throw new AssertionError(ingredient);
    }
}
