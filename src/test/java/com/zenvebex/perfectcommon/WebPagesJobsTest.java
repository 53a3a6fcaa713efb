/*
 * Drives the app from its launch through Robolectric, covering adding ingredients to the shopping
 * list, checking and removing items, the news badge, and the ChickenMode developer page. Each test
 * calls start(), which stores the launched activity in main; every helper then reads tabs,
 * fragments and the Browse view through that field. Actions are taps on views or AppLauncher.press
 * on a web page, each followed by AppLauncher.idle before the result is read. Results are read
 * back as the HTML last loaded into a WebView through its shadow. Web pages are found by walking
 * fragment managers recursively and matching the interface builder stored in each fragment's
 * arguments.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvebex.perfectcommon.activity.WebViewActivity;
import com.zenvebex.perfectcommon.fragment.ProfileFragment;
import com.zenvebex.perfectcommon.fragment.WebViewFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.AppContext;
import com.zenvebex.perfectcommon.jni.BrowserItem;
import com.zenvebex.perfectcommon.jni.ChickenModeWebInterface;
import com.zenvebex.perfectcommon.jni.ShoppingListWebInterface;
import com.zenvebex.perfectcommon.jni.WebViewInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs B6, L1, P2 and X1: the shopping list pages, the news and the developer page, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobsTest {

    /**
     * Compared with the URL the news WebView last loaded; the news page is checked by URL because
     * page() only sees HTML passed to loadDataWithBaseURL.
     */
    private static final String NEWS_URL = "file:///android_asset/html/en/browse/news.html";

    /**
     * Set only by start(), so each test must call start() before any helper that reads tabs,
     * fragments or the Browse view.
     */
    private Activity main;

    @Test
    public void b6_addARecipesIngredientsScaledToTheServingsToTheShoppingList() throws Exception {
        start();
        tapCell("Piña Colada");
        WebView add = openAddPage();
        assertTrue(page(add), page(add).contains("Piña Colada") && page(add).contains("16 Ice"));
        // One more serving turns 16 Ice into 24, so each serving is 8 Ice and the page started at
        // 2 servings.
        AppLauncher.press(add, "more:0");
        assertTrue(page(add), page(add).contains("<span id=\"servings-0\">3</span>") && page(add).contains("24 Ice"));
        // Unchecks ingredient 3 of recipe 0; the final list lacking Pineapple juice shows that
        // unchecked lines are not added.
        AppLauncher.press(add, "toggle:0:3");
        assertFalse(page(add).contains("id=\"item-0-3\" checked"));
        AppLauncher.press(add, "add");
        // After add, no web dialog is still showing, so addDialog returns null.
        assertNull(addDialog());

        tapCell("Mojito");
        AppLauncher.press(openAddPage(), "add");

        // Ice from both recipes merges into one line naming both: 24 from the Piña Colada at 3
        // servings plus 6 from the Mojito gives 30.
        String list = page(tabPage(ShoppingListWebInterface.Builder.class, "Shopping List"));
        assertTrue(list, list.contains("30 Ice") && list.contains("for Piña Colada, Mojito"));
        assertTrue(list, list.contains("10 Mint leaves") && list.contains("Cream of coconut"));
        assertFalse(list, list.contains("Pineapple juice"));
    }

    @Test
    public void l1_checkOffAndRemoveItemsOnTheShoppingList() throws Exception {
        start();
        tapCell("Margarita");
        AppLauncher.press(openAddPage(), "add");
        WebView list = tabPage(ShoppingListWebInterface.Builder.class, "Shopping List");
        assertTrue(page(list), page(list).contains("Tequila") && page(list).contains("Triple sec"));
        assertFalse(page(list).contains("In the cart"));

        // Item ids are read from the rendered list because they are not known in advance; checking
        // one moves it under "In the cart (1)", shown struck through.
        AppLauncher.press(list, "check:" + itemId(page(list), "Tequila"));
        assertTrue(page(list), page(list).contains("In the cart (1)") && page(list).contains("<s>"));
        AppLauncher.press(list, "remove:" + itemId(page(list), "Triple sec"));
        assertFalse(page(list).contains("Triple sec"));
        // clear_checked removes only checked lines, so Tequila goes, Lime juice stays, and the
        // cart section disappears.
        AppLauncher.press(list, "clear_checked");
        assertFalse(page(list).contains("Tequila"));
        assertTrue(page(list), page(list).contains("Lime juice") && !page(list).contains("In the cart"));
    }

    @Test
    public void p2_theNewsArrivesWithABadgeThatClearsOnceRead() throws Exception {
        start();
        View badge = tab("Profile").getCustomView().findViewById(R.id.tvNotice);
        // The badge starts hidden and becomes visible only after 3500 ms of idle time.
        assertEquals(View.GONE, badge.getVisibility());
        AppLauncher.idle(3500);
        assertEquals(View.VISIBLE, badge.getVisibility());

        WebView news = openNews();
        // Opening the news hides the badge and clears the core's news_feed_updated flag.
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(NEWS_URL, shadowOf(news).getLastLoadedUrl());
        assertFalse(PerfectCommon.coreAppContext.remote_syncer().news_feed_updated());
    }

    @Test
    public void x1_aCoreChickenModeRequestOpensTheDeveloperPage() throws Exception {
        start();
        // The request comes from the core context rather than from a tap, so the page must be
        // found among the fragments of main.
        PerfectCommon.coreAppContext.displayScreen(AppContext.ScreenType.stChickenMode);
        AppLauncher.idle(500);
        WebView dev = webView(fragment(main.getFragmentManager(), ChickenModeWebInterface.Builder.class));
        String page = page(dev);
        assertTrue(page, page.contains("<h1>ChickenMode</h1>"));
        // The Recipes row must show the same count as the recipes array in catalogue.json.
        assertTrue(page, page.contains("<tr id=\"recipes\"><th>Recipes</th><td>" + catalogueRecipes() + "</td></tr>"));

        // With Bluetooth reported off, the page's enable_bluetooth action must start the system
        // enable request.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        AppLauncher.press(dev, "enable_bluetooth");
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(main).getNextStartedActivity().getAction());
    }

    // ---- the rules the jobs rest on ----------------------------------------------------------

    /** B6: the page's Cancel goes back through allow_back_navigation and adds nothing; servings stay at least 1. */
    @Test
    public void cancellingTheAddPageAddsNothingAndServingsStayAtLeastOne() throws Exception {
        start();
        tapCell("Cuba Libre");
        WebView add = openAddPage();
        // The page must read 1 serving after one "less", consistent with servings never going
        // below 1.
        AppLauncher.press(add, "less:0");
        assertTrue(page(add), page(add).contains("<span id=\"servings-0\">1</span>") && page(add).contains("6 Ice"));
        AppLauncher.press(add, "cancel");
        assertNull(addDialog());
        String list = page(tabPage(ShoppingListWebInterface.Builder.class, "Shopping List"));
        // The list page renders its empty marker, proving Cancel added nothing.
        assertTrue(list, list.contains("id=\"empty\"") && !list.contains("White rum"));
    }

    /** B6: a started plan's day header adds each of the day's meals, for the meal's servings. */
    @Test
    public void aPlanDaysHeaderOffersEachMealsRecipeForItsServings() throws Exception {
        start();
        startPlan("Weekend Party");
        RecyclerView grid = browse().findViewById(R.id.gridItems);
        // After the plan starts, the first grid row is a meal plan day header.
        assertEquals(BrowserItem.LayoutType.LAYOUT_MEAL_PLAN_DAY.swigValue(), grid.getAdapter().getItemViewType(0));
        // Scrolling and idling make position 0 laid out, since findViewHolderForAdapterPosition
        // only finds laid-out rows.
        grid.scrollToPosition(0);
        AppLauncher.idle(100);
        View shop = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibShopFor);
        assertEquals(View.VISIBLE, shop.getVisibility());
        shop.performClick();
        AppLauncher.idle(500);
        String page = page(webView(addDialog()));
        // Each meal keeps its own servings: Moscow Mule at 4 servings gives 24 Ice, 6 a serving,
        // and Old Fashioned is recipe 1 at 2 servings.
        assertTrue(page, page.contains("Moscow Mule</h2>") && page.contains("<span id=\"servings-0\">4</span>") && page.contains("24 Ice"));
        assertTrue(page, page.contains("Old Fashioned</h2>") && page.contains("<span id=\"servings-1\">2</span>"));
        assertFalse(page, page.contains("Piña Colada"));
    }

    /** B6: the build screen's cart offers the recipe being built, for the servings being built. */
    @Test
    public void theBuildScreensCartOffersTheRecipeBeingBuilt() throws Exception {
        start();
        tapCell("Old Fashioned");
        browse().findViewById(R.id.btnBuild).performClick();
        AppLauncher.idle(200);
        // The build screen is started by intent; AppLauncher.follow turns that intent into a
        // running activity.
        Activity build = AppLauncher.follow(shadowOf(main).getNextStartedActivity());
        build.findViewById(R.id.ibShoppingList).performClick();
        AppLauncher.idle(500);
        // The dialog belongs to the build activity, so its fragment manager is searched, not
        // main's.
        WebViewFragment dialog = null;
        for (WebViewFragment f : fragments(build.getFragmentManager()))
            if (f.getDialog() != null && f.getDialog().isShowing())
                dialog = f;
        String page = page(webView(dialog));
        assertTrue(page, page.contains("Old Fashioned</h2>") && page.contains("<span id=\"servings-0\">1</span>"));
        // No second recipe entry may appear: only the recipe being built is offered.
        assertFalse(page, page.contains("id=\"recipe-1\""));
    }

    /** L1: Back in WebViewActivity retraces the page's own history first, then closes the activity. */
    @Test
    public void backInTheShoppingListActivityFollowsPageHistoryThenCloses() throws Exception {
        start();
        tapCell("Moscow Mule");
        AppLauncher.press(openAddPage(), "add");
        // A core request that names an item is handed to BaseActivity, which opens WebViewActivity.
        PerfectCommon.coreAppContext.displayScreen(AppContext.ScreenType.stShoppingList, "", 1);
        AppLauncher.idle(100);
        // The intent must target WebViewActivity or a subclass of it.
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertTrue(WebViewActivity.class.isAssignableFrom(Class.forName(shown.getComponent().getClassName())));
        Activity listScreen = AppLauncher.follow(shown);
        WebView list = webView(listScreen.getFragmentManager().findFragmentById(R.id.WebViewFragment));
        assertTrue(page(list), page(list).contains("Ginger beer"));
        AppLauncher.press(list, "check:" + itemId(page(list), "Ginger beer"));

        // The user follows the page's "In the cart" link: the WebView keeps both in its history.
        shadowOf(list).pushEntryToHistory("about:blank");
        shadowOf(list).pushEntryToHistory("about:blank#done");
        listScreen.onBackPressed();
        AppLauncher.idle(100);
        assertEquals(1, shadowOf(list).getGoBackInvocations());
        assertFalse(listScreen.isFinishing());
        // This second Back must finish the activity.
        listScreen.onBackPressed();
        AppLauncher.idle(100);
        assertTrue(listScreen.isFinishing());
    }

    /** P2: offline, nothing is synced: no badge, and the News page says there is no news yet. */
    @Test
    public void offlineBeforeAnySyncThereIsNoBadgeAndTheNewsPageSaysSo() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network before start means nothing is synced, so neither the badge nor any
        // news can appear.
        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        AppLauncher.idle(3500);
        assertEquals(View.GONE, tab("Profile").getCustomView().findViewById(R.id.tvNotice).getVisibility());
        String page = page(openNews());
        assertTrue(page, page.contains("No news yet"));
    }

    /** X1: a release build has no ChickenMode tab and no More row for it. */
    @Test
    public void aReleaseBuildOffersNoChickenModeTabOrMenuRow() throws Exception {
        start();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++)
            assertFalse("ChickenMode".contentEquals(tabs.getTabAt(i).getText()));
        ((View) tab("More").view).performClick();
        AppLauncher.idle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListAdapter menu = AppLauncher.views(popup.getContentView(), ListView.class).get(0).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++)
            rows.add(((TextView) menu.getView(i, null, null).findViewById(R.id.tvTitle)).getText().toString());
        // The YouTube row proves the menu is filled, so the missing ChickenMode row is not a sign
        // of an empty menu.
        assertTrue(rows.toString(), rows.contains(main.getString(R.string.youtube)));
        assertFalse(rows.toString(), rows.contains("ChickenMode"));
    }

    // ---- helpers -----------------------------------------------------------------------------

    private void start() throws Exception {
        main = AppLauncher.start();
        // Each call pops one started intent; draining the ones launch produced lets later
        // getNextStartedActivity calls see only intents a test step caused.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }

    /** Starts a meal plan from its Browse cell (Meal Plans filter, launch button, Start). */
    private void startPlan(String name) throws Exception {
        browse().findViewById(R.id.tvFilterName).performClick();
        AppLauncher.idle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView filters = popup.getContentView().findViewById(R.id.lvFilterList);
        for (int i = 0; i < filters.getAdapter().getCount(); i++) {
            View row = filters.getAdapter().getView(i, null, filters);
            // Clicks the row whose name is Meal Plans; the loop does not stop after it.
            if ("Meal Plans".contentEquals(((TextView) row.findViewById(R.id.tvName)).getText()))
                filters.performItemClick(row, i, filters.getAdapter().getItemId(i));
        }
        AppLauncher.idle(500);
        tapCell(name);
        browse().findViewById(R.id.btnBuild).performClick();
        AppLauncher.idle(100);
        // The plan picker is started for result; the test creates it, presses Start, then hands
        // its result code and intent back to main itself.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        Activity pick = AppLauncher.follow(asked.intent);
        pick.findViewById(R.id.btnStart).performClick();
        shadowOf(main).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppLauncher.idle(500);
    }

    private View browse() {
        return AppLauncher.browse(main);
    }

    private void tapCell(String name) {
        AppLauncher.tapCell((RecyclerView) browse().findViewById(R.id.gridItems), name);
    }

    /** Taps the info pane's shopping list button; returns the page of the dialog it opens. */
    private WebView openAddPage() {
        View shop = browse().findViewById(R.id.ibShoppingList);
        assertEquals(View.VISIBLE, shop.getVisibility());
        shop.performClick();
        AppLauncher.idle(500);
        WebViewFragment dialog = addDialog();
        assertNotNull("no add-to-shopping-list dialog", dialog);
        return webView(dialog);
    }

    /** The showing web dialog, or null. */
    private WebViewFragment addDialog() {
        for (WebViewFragment f : fragments(main.getFragmentManager()))
            if (f.getDialog() != null && f.getDialog().isShowing())
                return f;
        return null;
    }

    private static List<WebViewFragment> fragments(FragmentManager fm) {
        List<WebViewFragment> out = new ArrayList<>();
        // Collects web fragments at every depth, such as the News page inside Profile; child
        // managers are searched only for added fragments.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof WebViewFragment)
                out.add((WebViewFragment) f);
            if (f.isAdded())
                out.addAll(fragments(f.getChildFragmentManager()));
        }
        return out;
    }

    /** The web page fragment built from this kind of interface. */
    private static WebViewFragment fragment(FragmentManager fm, Class<?> builder) {
        for (WebViewFragment f : fragments(fm))
            if (f.getArguments() != null && builder.isInstance(f.getArguments().getSerializable(WebViewFragment.IFACE_BUILDER)))
                return f;
        // Failing here names the builder class whose page was expected.
        throw new AssertionError("no page of " + builder.getName());
    }

    /** The fragment's web view (its whole view when a layout's fragment tag gives it that tag's id). */
    private static WebView webView(Fragment f) {
        View v = f.getView();
        return v instanceof WebView ? (WebView) v : v.findViewById(R.id.wvContent);
    }

    private TabLayout.Tab tab(String title) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (title.contentEquals(tabs.getTabAt(i).getText()))
                return tabs.getTabAt(i);
        throw new AssertionError("no tab " + title);
    }

    /** Taps a main tab and returns its page's web view. */
    private WebView tabPage(Class<?> builder, String title) {
        ((View) tab(title).view).performClick();
        AppLauncher.idle(500);
        return webView(fragment(main.getFragmentManager(), builder));
    }

    /** Opens Profile, then its News tab; returns the news page's web view. */
    private WebView openNews() {
        ((View) tab("Profile").view).performClick();
        AppLauncher.idle(500);
        ProfileFragment profile = null;
        // Takes the last ProfileFragment in the manager; the page is then searched in that
        // fragment's child manager.
        for (Fragment f : main.getFragmentManager().getFragments())
            if (f instanceof ProfileFragment)
                profile = (ProfileFragment) f;
        TabLayout tabs = profile.getView().findViewById(R.id.tlProfile);
        ((View) tabs.getTabAt(1).view).performClick();
        AppLauncher.idle(500);
        return webView(fragment(profile.getChildFragmentManager(), WebViewInterface.Builder.class));
    }

    /** The HTML the web view shows. */
    private static String page(WebView wv) {
        // Only sees HTML loaded with loadDataWithBaseURL; a page loaded by URL is checked through
        // getLastLoadedUrl instead.
        return shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    /** The id of the shopping list line that names this ingredient. */
    private static int itemId(String page, String ingredient) {
        // For a line such as `<li id="item-7" class="x"><label><input type="checkbox"> <s>2
        // Tequila`, group 1 is 7; the optional <s> also matches checked lines, [^<]* allows a
        // quantity before the name, and Pattern.quote keeps characters such as ñ or dots literal.
        Matcher m = Pattern.compile("<li id=\"item-(\\d+)\"[^>]*><label><input[^>]*> (<s>)?[^<]*" + Pattern.quote(ingredient)).matcher(page);
        assertTrue(ingredient + " is not on the list", m.find());
        // Only the first matching line is used.
        return Integer.parseInt(m.group(1));
    }

    private int catalogueRecipes() throws Exception {
        // Counts the recipes array in the same catalogue.json that StartAppTest reads.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("catalogue.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("recipes").length();
        }
    }
}
