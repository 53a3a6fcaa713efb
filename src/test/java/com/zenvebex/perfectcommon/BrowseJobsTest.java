/*
 * Drives the Browse tab end to end under Robolectric. Each test calls start() for a fresh main
 * activity and its Browse view, then acts through the on-screen widgets and checks the grid, the
 * labels, the popups and the intents the app starts. Two fields, main and browse, are shared by
 * every helper: start() sets them, and the rotation test replaces them. Because find() looks views
 * up under browse, start() must run before any other helper. Popups are reached through the latest
 * PopupWindow the shadow application recorded, and started activities through the main activity's
 * shadow queue, which drainStarted() empties.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvebex.perfectcommon.activity.BuildActivity;
import com.zenvebex.perfectcommon.activity.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs B1–B5 and B7: the Browse tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    /**
     * The running main activity. back() presses Back on it, and nextStarted() and drainStarted()
     * read its queue of started intents.
     */
    private Activity main;
    /**
     * Root of the Browse tab's views. find() scopes every id lookup to it, so it must be set again
     * whenever main is replaced.
     */
    private View browse;

    /**
     * Row 0 carries a tvDayName of Classics, so the unfiltered list opens with a group heading
     * before any recipe cell. The Highballs filter keeps highballs and drops Margarita.
     */
    @Test
    public void b1_filterByCategoryThenStepIntoACollection() throws Exception {
        start();
        assertEquals("All Drinks", text(R.id.tvFilterName));
        assertEquals("Classics", ((TextView) bound(0).itemView.findViewById(R.id.tvDayName)).getText().toString());
        pickFromPopup(R.id.tvFilterName, "Highballs");
        assertEquals("Highballs", text(R.id.tvFilterName));
        List<String> highballs = cells();
        assertEquals(Arrays.asList("Cuba Libre", "Moscow Mule", "Rum and Ginger"), highballs.subList(0, 3));
        assertFalse(highballs.contains("Margarita"));

        pickFromPopup(R.id.tvFilterName, "Collections");
        assertEquals(Arrays.asList("Summer Pack", "Party Pack"), cells());
        // Tapping a collection cell steps into it: the filter label takes the collection's name
        // and the grid lists that collection's recipes.
        tapCell("Summer Pack");
        assertEquals("Summer Pack", text(R.id.tvFilterName));
        assertEquals(Arrays.asList("Mojito", "Piña Colada", "Virgin Mojito"), cells());
    }

    @Test
    public void b2_searchAndSort() throws Exception {
        start();
        // Neither Mojito nor Virgin Mojito has "mint" in its name, so finding both shows the
        // search matches more than the names.
        type("mint");
        List<String> found = cells();
        assertTrue(found.containsAll(Arrays.asList("Mojito", "Virgin Mojito")));
        assertFalse(found.contains("Margarita") || found.contains("Piña Colada"));
        // Empty text restores the full list in name order, with Cosmopolitan before Margarita.
        type("");
        List<String> byName = cells();
        assertTrue(byName.indexOf("Cosmopolitan") < byName.indexOf("Margarita"));
        // The popup row is named "Most built" while the label then reads "Top", so the pick and
        // the label are checked by different texts.
        pickFromPopup(R.id.tvSortName, "Most built");
        assertEquals("Top", text(R.id.tvSortName));
        // The All list keeps its category groups; within Classics the most built come first.
        List<String> byBuilds = cells();
        assertEquals(Arrays.asList("Margarita", "Old Fashioned", "Cosmopolitan"), byBuilds.subList(0, 3));
    }

    @Test
    public void b3_tapARecipeToSeeItsPageThenBuildIt() throws Exception {
        start();
        tapCell("Mojito");
        // The page is the HTML last passed to the WebView's loadDataWithBaseURL. The absent
        // Tequila shows it is Mojito's page, not another recipe's.
        String page = shadowOf((WebView) find(R.id.wvContent)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Mojito") && page.contains("Mint leaves") && page.contains("kcal"));
        assertFalse(page.contains("Tequila"));

        TextView launch = find(R.id.btnBuild);
        assertEquals("Build", launch.getText().toString());
        launch.performClick();
        AppLauncher.idle(100);
        // The Build button must start BuildActivity or a subclass of it, with the recipe's name
        // and id under the two extra keys checked.
        Intent build = nextStarted();
        assertTrue(BuildActivity.class.isAssignableFrom(Class.forName(build.getComponent().getClassName())));
        assertEquals("Mojito", build.getStringExtra("purei:RECIPE_NAME_EXTRA"));
        assertEquals("r-mojito", build.getStringExtra("purei:RECIPE_ID_EXTRA"));
    }

    @Test
    public void b4_favouriteThenFindItUnderFavorites() throws Exception {
        start();
        tapCell("Cuba Libre");
        tagMenuButton(R.id.btnFavorite).performClick();
        AppLauncher.idle(100);
        // Favoriting goes through the tag menu opened from ibFavorites. The button's icon then
        // comes from favorites_active while the selected recipe is a favorite.
        assertEquals(R.drawable.favorites_active, shadowOf(((ImageButton) find(R.id.ibFavorites)).getDrawable()).getCreatedFromResId());
        tapCell("Old Fashioned");
        tagMenuButton(R.id.btnFavorite).performClick();
        AppLauncher.idle(100);

        // Both recipes favorited above show under the Favorites filter, and Mojito, never
        // favorited, does not.
        pickFromPopup(R.id.tvFilterName, "Favorites");
        List<String> favorites = cells();
        assertTrue(favorites.containsAll(Arrays.asList("Cuba Libre", "Old Fashioned")));
        assertFalse(favorites.contains("Mojito"));
    }

    @Test
    public void b5_shareOpensTheChooserWithTheRecipesAddress() throws Exception {
        start();
        tapCell("Moscow Mule");
        // Emptied first, so the chooser is the next started intent rather than one queued while
        // the app or the recipe opened.
        drainStarted();
        find(R.id.ibShare).performClick();
        AppLauncher.idle(100);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the plain-text send intent in EXTRA_INTENT. Its text ends with the
        // recipe id as the last path segment.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/r-moscow-mule"));
    }

    /** B5 from the build screen: its Share button opens the chooser with the recipe's address. */
    @Test
    public void b5_shareFromTheBuildScreen() throws Exception {
        start();
        Activity build = AppLauncher.openBuild(main, "Mojito");
        build.findViewById(R.id.ibShare).performClick();
        AppLauncher.idle(100);
        // Read from the build activity's own shadow, since that activity started the chooser, not
        // main.
        Intent send = shadowOf(build).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/r-mojito"));
    }

    @Test
    public void b7_editVaryOrDeleteFromBrowse() throws Exception {
        start();
        tapCell("House Gimlet");
        // Edit on House Gimlet opens EditActivity in EXISTING mode, passing the recipe's name.
        editMenuButton(R.id.btnEdit).performClick();
        AppLauncher.idle(100);
        Intent edit = nextStarted();
        assertTrue(EditActivity.class.isAssignableFrom(Class.forName(edit.getComponent().getClassName())));
        assertEquals("House Gimlet", edit.getStringExtra("purei:RECIPE_NAME_EXTRA"));
        assertEquals(EditActivity.EditMode.EXISTING, edit.getSerializableExtra(EditActivity.EDIT_MODE_EXTRA));

        tapCell("Margarita");
        // Variation passes the source recipe's id, here r-margarita, with VARIATION mode.
        editMenuButton(R.id.btnVariation).performClick();
        AppLauncher.idle(100);
        edit = nextStarted();
        assertEquals("r-margarita", edit.getStringExtra("purei:RECIPE_ID_EXTRA"));
        assertEquals(EditActivity.EditMode.VARIATION, edit.getSerializableExtra(EditActivity.EDIT_MODE_EXTRA));

        tapCell("Rum and Ginger");
        editMenuButton(R.id.btnDelete).performClick();
        // Delete asks first with a message naming the recipe. The positive button removes it from
        // the grid and from search, while other matches such as Moscow Mule still show.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Rum and Ginger?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(100);
        assertFalse(cells().contains("Rum and Ginger"));
        type("ginger");
        assertTrue(cells().contains("Moscow Mule"));
        assertFalse(cells().contains("Rum and Ginger"));
    }

    /** B1: collection and meal plan cells load the placeholder photo, as recipe cells do. */
    @Test
    public void collectionsAndMealPlansHaveAPhoto() throws Exception {
        start();
        pickFromPopup(R.id.tvFilterName, "Collections");
        pickFromPopup(R.id.tvFilterName, "Meal Plans");
        // A real-time sleep and then an idle give the photo loading for the shown cells time to
        // finish before the logs are read.
        Thread.sleep(300);
        AppLauncher.idle(100);
        // Any log entry under the Util tag that carries a throwable fails the test, with that
        // entry's message.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Util"))
            assertNull(log.msg, log.throwable);
    }

    // ---- the rules the jobs rest on ----------------------------------------------------------

    /** B1: Back steps out of the collection, then clears the search, then resets to All, then leaves. */
    @Test
    public void backStepsOutOfTheCollectionThenClearsTheSearchThenResetsToAll() throws Exception {
        start();
        pickFromPopup(R.id.tvFilterName, "Collections");
        tapCell("Party Pack");
        // Inside Party Pack, "ginger" leaves only Moscow Mule, and btnBack is visible while inside
        // a collection.
        type("ginger");
        assertEquals(Arrays.asList("Moscow Mule"), cells());
        assertEquals(View.VISIBLE, find(R.id.btnBack).getVisibility());

        // The first Back leaves the collection but keeps the search text, so Collections is
        // filtered down to Party Pack and btnBack hides.
        back();
        assertEquals("Collections", text(R.id.tvFilterName));
        assertEquals("ginger", text(R.id.etSearch));
        assertEquals(Arrays.asList("Party Pack"), cells());
        assertEquals(View.GONE, find(R.id.btnBack).getVisibility());
        // Each further Back undoes one more step: the second clears the search, the third returns
        // to All Drinks with the activity still open, and only the fourth finishes it.
        back();
        assertEquals("", text(R.id.etSearch));
        assertEquals(Arrays.asList("Summer Pack", "Party Pack"), cells());
        back();
        assertEquals("All Drinks", text(R.id.tvFilterName));
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());
    }

    /** B2: gibberish gives an empty grid and no selection; the ✕ clears the search. */
    @Test
    public void gibberishEmptiesTheGridAndTheClearButtonRestoresIt() throws Exception {
        start();
        int all = cells().size();
        type("qzxwv");
        // No match gives an empty list and hides llHeader. The clear icon shows while there is
        // text, and its tap brings back the full count and hides it again.
        assertEquals(new ArrayList<String>(), cells());
        assertEquals(View.GONE, find(R.id.llHeader).getVisibility());
        View clear = find(R.id.ivClearSearch);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        AppLauncher.idle(100);
        assertEquals(all, cells().size());
        assertEquals(View.GONE, clear.getVisibility());
    }

    /** B3: the launch button disables itself on the first tap, so a double tap starts one build. */
    @Test
    public void doubleTappingLaunchStartsOneBuild() throws Exception {
        start();
        tapCell("Piña Colada");
        drainStarted();
        View launch = find(R.id.btnBuild);
        // Real touch events are used because performClick fires a view's listener even when it is
        // disabled. The second touch reaches a button already disabled by the first.
        touch(launch);
        touch(launch);
        AppLauncher.idle(100);
        assertFalse(launch.isEnabled());
        assertEquals("Piña Colada", nextStarted().getStringExtra("purei:RECIPE_NAME_EXTRA"));
        // After the one build intent is read, the queue is empty, so the second touch started
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** B4: favourite twice or My Menu twice returns to the start; the My Menu label follows. */
    @Test
    public void togglingTwiceReturnsToTheStart() throws Exception {
        start();
        tapCell("Margarita");
        // Two taps of Favorite leave Margarita as it started, with the favorites_inactive icon.
        for (int i = 0; i < 2; i++) {
            tagMenuButton(R.id.btnFavorite).performClick();
            AppLauncher.idle(100);
        }
        assertEquals(R.drawable.favorites_inactive, shadowOf(((ImageButton) find(R.id.ibFavorites)).getDrawable()).getCreatedFromResId());
        // The popup is reopened for each read because tagMenuButton dismisses any popup still
        // showing. The My Menu label flips between the plus and minus strings with each tap.
        TextView myMenu = tagMenuButton(R.id.btnMyMenu);
        assertEquals(main.getString(R.string.my_menu_plus), myMenu.getText().toString());
        myMenu.performClick();
        AppLauncher.idle(100);
        myMenu = tagMenuButton(R.id.btnMyMenu);
        assertEquals(main.getString(R.string.my_menu_minus), myMenu.getText().toString());
        myMenu.performClick();
        AppLauncher.idle(100);
        assertEquals(main.getString(R.string.my_menu_plus), tagMenuButton(R.id.btnMyMenu).getText().toString());
    }

    /** B7: the menu offers only what the recipe allows; Delete then Cancel keeps the recipe. */
    @Test
    public void editMenuFollowsTheRecipeAndCancelKeepsIt() throws Exception {
        start();
        tapCell("Cosmopolitan");
        // Cosmopolitan's edit menu offers only Variation: Edit and Delete are hidden.
        assertEquals(View.GONE, editMenuButton(R.id.btnEdit).getVisibility());
        assertEquals(View.GONE, editMenuButton(R.id.btnDelete).getVisibility());
        assertEquals(View.VISIBLE, editMenuButton(R.id.btnVariation).getVisibility());

        tapCell("House Gimlet");
        editMenuButton(R.id.btnDelete).performClick();
        // Cancel on the delete dialog keeps House Gimlet in the grid and in search results.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppLauncher.idle(100);
        assertTrue(cells().contains("House Gimlet"));
        type("gimlet");
        assertTrue(cells().contains("House Gimlet"));
    }

    /** B1 in both layouts: turned to portrait and back to landscape, the grid is in its pane again. */
    @Test
    @Config(qualifiers = "land")
    public void turningToPortraitAndBackKeepsTheGrid() throws Exception {
        start();
        // Each turn gives a new activity, so main and browse are both replaced before the grid is
        // read again.
        main = AppLauncher.turn(AppLauncher.turn(main, "+port"), "+land");
        browse = AppLauncher.browse(main);
        assertTrue(cells().contains("Margarita"));
    }

    // ---- helpers -----------------------------------------------------------------------------

    private void start() throws Exception {
        // Empties the started-intent queue as well, so intents fired during launch never reach
        // nextStarted().
        main = AppLauncher.start();
        browse = AppLauncher.browse(main);
        drainStarted();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        // The cast is unchecked: a wrong view type shows up as a ClassCastException where the
        // caller assigns the result, and an id absent under browse fails the assertion here.
        T v = (T) browse.findViewById(id);
        assertNotNull(v);
        return v;
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    private RecyclerView grid() {
        return find(R.id.gridItems);
    }

    /** The grid's row at a position, as its adapter draws it. */
    private RecyclerView.ViewHolder bound(int position) {
        // Goes through AppLauncher.bound rather than the grid's attached children.
        return AppLauncher.bound(grid(), position);
    }

    /** The names on the grid's recipe and collection cells, in order (headers left out). */
    private List<String> cells() {
        return AppLauncher.cells(grid());
    }

    private void tapCell(String name) {
        AppLauncher.tapCell(grid(), name);
    }

    private void type(String text) {
        ((EditText) find(R.id.etSearch)).setText(text);
        // Idles after setText so the grid reflects the new text before the caller reads it.
        AppLauncher.idle(100);
    }

    private void back() {
        // Presses Back on the activity itself, then idles so the resulting state is in place
        // before checks.
        main.onBackPressed();
        AppLauncher.idle(100);
    }

    /** Taps a label that opens a popup list (filter or sort) and picks the row of that name. */
    private void pickFromPopup(int label, String name) {
        find(label).performClick();
        AppLauncher.idle(100);
        // The popup is the latest one the shadow application recorded, which is why the label is
        // clicked and idled first.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.lvFilterList);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter instead of read from the list's children,
            // so the match does not depend on the list being laid out. The fresh row goes to
            // performItemClick with its position and id.
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                AppLauncher.idle(500);
                // The pick must close the popup. A name matching no row falls through the loop to
                // the AssertionError.
                assertFalse(popup.isShowing());
                return;
            }
        }
        throw new AssertionError(name + " is not in the popup");
    }

    private TextView tagMenuButton(int id) {
        return popupButton(R.id.ibFavorites, id);
    }

    private TextView editMenuButton(int id) {
        return popupButton(R.id.ibEditMenu, id);
    }

    /** Opens the popup of a header button and returns one of its buttons. */
    private TextView popupButton(int opener, int id) {
        PopupWindow old = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup still showing from an earlier call is dismissed first, so the popup read after
        // tapping the opener is the new one.
        if (old != null && old.isShowing())
            old.dismiss();
        find(opener).performClick();
        AppLauncher.idle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /** A finger's tap: a disabled view takes it without a click. */
    private static void touch(View v) {
        // Down at t and up 50 ms later at pixel (1,1) form one short tap inside the view. Both
        // events are recycled after dispatch.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        AppLauncher.idle(50);
    }

    private Intent nextStarted() {
        // Pops one started intent and fails with a message if the app started none.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertNotNull("the app started no activity", i);
        return i;
    }

    private void drainStarted() {
        // Pops until the queue returns null, discarding every intent started so far.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }
}
