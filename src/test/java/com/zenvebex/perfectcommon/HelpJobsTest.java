/*
 * Robolectric tests of the Help tab and of help opened as its own screen, driven through the real
 * UI from app start. Each test starts the app with AppLauncher, taps the Help tab, then drives the
 * two ListViews: the topic list and the entry list that it fills. The helpers find the topic list
 * and the entry list by a row text that only that list shows, and click rows the same way. Pages
 * are checked through the HTML last passed to a WebView's loadDataWithBaseURL. Topic and entry
 * lists are compared against catalogue.json read from the test classpath, so the tests follow the
 * catalogue rather than fixed names.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.zenvebex.perfectcommon.activity.ReferenceActivity;
import com.zenvebex.perfectcommon.activity.WebViewActivity;
import com.zenvebex.perfectcommon.adapter.ReferenceTopicAdapter;
import com.zenvebex.perfectcommon.fragment.ReferenceFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs H1 and H2: the Help tab's topics, Getting Started and What's new; how-to actions, ware and tools. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    // ---- H1 help topics, Getting Started and What's new ---------------------------------------

    @Test
    public void theHelpTabOpensWhatsNewAfterTheUpgradeThenATopicsPage() throws Exception {
        Activity main = AppLauncher.start();
        // The Help tab's notice badge must show before help is first opened, and be gone once
        // What's new has been shown.
        View badge = tab(main, "Help").findViewById(R.id.tvNotice);
        assertEquals(View.VISIBLE, badge.getVisibility());

        tab(main, "Help").performClick();
        AppLauncher.idle(300);
        // Help opens on its first topic, so the entry list shows Getting Started and the detail
        // pane shows What's new without a tap.
        assertEquals(Arrays.asList("Help", "How To", "Ware", "Tools"), rows(list(main, "How To")));
        assertEquals(Arrays.asList("Getting Started", "What's new", "Connecting your scale", "Building with the scale",
                "Cabinet", "My Menu"), rows(list(main, "Getting Started")));
        // The version in the page must match the build's version name, so What's new is filled in
        // at run time, not stored per release.
        assertTrue(detail(main).contains("<h1 id=\"title\">What's new</h1>"));
        assertTrue(detail(main).contains("version <span id=\"version\">" + BuildConfig.VERSION_NAME + "</span>"));
        assertEquals(View.GONE, badge.getVisibility());

        click(list(main, "Getting Started"), "Connecting your scale");
        assertTrue(detail(main).contains("<p id=\"scale\">No scale is connected"));
    }

    @Test
    public void gettingStartedWalksThroughItsStepsAndDoneClosesIt() throws Exception {
        Activity main = AppLauncher.start();
        tab(main, "Help").performClick();
        AppLauncher.idle(300);
        click(list(main, "Getting Started"), "Getting Started");
        assertTrue(detail(main).contains("Choose a topic, then an entry"));

        // Tapping Getting Started both shows its summary in the pane and starts a separate
        // WebViewActivity for the step-by-step guide.
        Activity guide = AppLauncher.follow(shadowOf(main).getNextStartedActivity());
        assertTrue(guide instanceof WebViewActivity);
        WebView page = AppLauncher.views(guide.getWindow().getDecorView(), WebView.class).get(0);
        assertTrue(page(page).contains("Step 1 of 4"));
        assertTrue(page(page).contains("<h1>Choose a drink</h1>"));
        // Steps 2, 3 and 4 each take one "next" press, so three presses move from Step 1 of 4 to
        // Step 4 of 4, where the done button appears.
        for (int step = 2; step <= 4; step++)
            AppLauncher.press(page, "next");
        assertTrue(page(page).contains("Step 4 of 4"));
        assertTrue(page(page).contains("<h1>Make it yours</h1>"));
        assertTrue(page(page).contains("id=\"done\""));
        AppLauncher.press(page, "done");
        assertTrue(guide.isFinishing());
    }

    /** Help left for Recipes and opened again: its page shows, and topics and entries still work. */
    @Test
    public void helpOpenedAgainAfterRecipesStillShowsAndAnswers() throws Exception {
        Activity main = AppLauncher.start();
        // Going Help, Recipes, Help makes the Help tab build its views a second time; the detail
        // and both lists must still answer after that.
        for (String t : new String[]{"Help", "Recipes", "Help"}) {
            tab(main, t).performClick();
            AppLauncher.idle(300);
        }
        assertTrue(detail(main).contains("<h1 id=\"title\">What's new</h1>"));
        click(list(main, "How To"), "Tools");
        click(list(main, "Jigger"), "Jigger");
        assertTrue(detail(main).contains("<h1 id=\"name\">Jigger</h1>"));
    }

    // ---- H2 how-to actions, ware and tools --------------------------------------------------------

    @Test
    @Config(qualifiers = "land")
    public void howToWareAndToolsListTheCataloguesItemsWithAPageEach() throws Exception {
        Activity main = AppLauncher.start();
        tab(main, "Help").performClick();
        AppLauncher.idle(300);
        ListView topics = list(main, "How To");
        ListView items = list(main, "Getting Started");

        click(topics, "How To");
        List<String> actions = new ArrayList<>();
        for (JSONObject a : catalogue("actions"))
            if (a.optBoolean("in_reference"))
                actions.add(a.getString("name"));
        // The in_reference filter must keep more than one action but drop at least one, so a list
        // that ignores the flag or drops everything fails here.
        assertTrue(actions.size() > 1 && actions.size() < catalogue("actions").size());
        assertEquals(actions, rows(items));
        click(items, "Stir");
        assertTrue(detail(main).contains("Stir with a bar spoon until well chilled."));
        assertTrue(detail(main).contains("<p id=\"tool\">Use: Bar spoon</p>"));
        assertTrue(detail(main).contains("<li>Old Fashioned</li>"));

        click(topics, "Ware");
        assertEquals(names("containers"), rows(items));
        click(items, "Martini glass");
        assertTrue(detail(main).contains("<p id=\"capacity\">Holds 8.5 fl oz</p>"));
        assertTrue(detail(main).contains("<li>Cosmopolitan</li>"));

        click(topics, "Tools");
        assertEquals(names("tools"), rows(items));
        click(items, "Muddler");
        assertTrue(detail(main).contains("<p id=\"actions\">Used to: Muddle</p>"));
        assertTrue(detail(main).contains("<li>Mojito</li>"));
    }

    // ---- rules and error paths ---------------------------------------------------------------------

    /**
     * What's new opens by itself only until it is read: help opened afterwards from another screen
     * starts on the Help page. A topic whose page the app lacks only gives a toast.
     */
    /** H1 in both layouts: turned to portrait and back to landscape, the topics are in their pane again. */
    @Test
    @Config(qualifiers = "land")
    public void turningToPortraitAndBackKeepsTheTopics() throws Exception {
        Activity main = AppLauncher.start();
        tab(main, "Help").performClick();
        AppLauncher.idle(300);
        // Two turns recreate the activity twice, so the new instance is what later lookups must
        // use.
        main = AppLauncher.turn(AppLauncher.turn(main, "+port"), "+land");
        assertTrue(rows(list(main, "How To")).contains("Ware"));
    }

    @Test
    public void whatsNewOpensOnlyUntilReadAndAMissingTopicPageGivesTheToast() throws Exception {
        Activity main = AppLauncher.start();
        tab(main, "Help").performClick();
        AppLauncher.idle(300);
        assertTrue(detail(main).contains("<h1 id=\"title\">What's new</h1>"));
        ListView items = list(main, "Getting Started");
        // A topics.yaml entry naming a page that isn't in the app's assets.
        ((ReferenceTopicAdapter) items.getAdapter()).getItem(4).setDescription("Mixing.html");
        click(items, "Cabinet");
        assertEquals("That help topic could not be found.", ShadowToast.getTextOfLatestToast());
        // A missing page leaves the pane as it was, still on What's new.
        assertTrue(detail(main).contains("<h1 id=\"title\">What's new</h1>"));

        // Help from another screen, as BaseActivity opens it for the core's stHelp request.
        Activity help = AppLauncher.follow(new Intent(main,
                PerfectCommon.portraitMode ? ReferenceActivity.P.class : ReferenceActivity.class));
        assertTrue(detail(help).contains("Choose a topic, then an entry"));
    }

    /** Choosing the topic that is showing again changes nothing: its list and the open page stay. */
    @Test
    public void reselectingTheSameTopicDoesNothing() throws Exception {
        Activity main = AppLauncher.start();
        tab(main, "Help").performClick();
        AppLauncher.idle(300);
        ListView topics = list(main, "How To");
        ListView items = list(main, "Getting Started");
        click(topics, "Tools");
        click(items, "Jigger");
        // The adapter and page are kept so that reselecting Tools can be checked by identity: a
        // rebuilt list would fail assertSame even with equal rows.
        Object adapter = items.getAdapter();
        String shown = detail(main);
        click(topics, "Tools");
        assertSame(adapter, items.getAdapter());
        assertEquals(shown, detail(main));
        assertTrue(shown.contains("<h1 id=\"name\">Jigger</h1>"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The list on screen that has a row with this text. */
    private static ListView list(Activity main, String row) {
        // Returns the first ListView whose rows contain the text, so the text passed must be
        // unique to one list on screen.
        for (ListView l : AppLauncher.views(main.getWindow().getDecorView(), ListView.class))
            if (rows(l).contains(row))
                return l;
        throw new AssertionError("no list shows " + row);
    }

    /** Taps the row with this text. */
    private static void click(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so rows off screen
            // are found too.
            View row = list.getAdapter().getView(i, null, list);
            if (AppLauncher.texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                // Lets the click's work run on the main looper before the caller checks the page.
                AppLauncher.idle(300);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The page in the Help tab's detail pane. */
    private static String detail(Activity main) {
        for (Fragment f : main.getFragmentManager().getFragments())
            if (f instanceof ReferenceFragment)
                return page(((ReferenceFragment) f).getDetailFragment().getView().findViewById(R.id.wvContent));
        throw new AssertionError("no Help tab");
    }

    private static List<JSONObject> catalogue(String key) throws Exception {
        // Reads catalogue.json from the test classpath and returns the objects in the array under
        // the given key, in file order.
        try (InputStream in = HelpJobsTest.class.getClassLoader().getResourceAsStream("catalogue.json")) {
            JSONArray a = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray(key);
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < a.length(); i++)
                out.add(a.getJSONObject(i));
            return out;
        }
    }

    private static List<String> names(String key) throws Exception {
        List<String> out = new ArrayList<>();
        for (JSONObject o : catalogue(key))
            out.add(o.getString("name"));
        return out;
    }

    private static View tab(Activity main, String title) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // TabLayout keeps its tab views in one strip at child 0, laid out in tab order, so index i
        // there is the view of tab i.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (title.contentEquals(tabs.getTabAt(i).getText()))
                return strip.getChildAt(i);
        throw new AssertionError("no tab " + title);
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // A list with no adapter yet gives no rows instead of failing.
        if (list.getAdapter() != null)
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                out.addAll(AppLauncher.texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    private static String page(WebView w) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL p = shadowOf(w).getLastLoadDataWithBaseURL();
        // Null when the WebView has not been given data with loadDataWithBaseURL yet.
        return p == null ? null : p.data;
    }
}
