/*
 * Exercises the app shell end to end under Robolectric: the first-start tour, tabs and the More
 * menu with the intents it sends, and deep links arriving through the splash or at the running
 * main screen. It also covers the age check and the messages and prompts the core raises. Results
 * are observed through shadows: started-activity queues, the latest toast, alert dialog and popup
 * window, and the HTML last loaded into each WebView. Reading a started-activity queue consumes
 * it, so restart and launch drain it before starting again. launch also clears PerfectCommon's
 * private mInitComplete flag so the splash initialises again.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvebex.perfectcommon.activity.AgeVerificationActivity;
import com.zenvebex.perfectcommon.activity.CabinetActivity;
import com.zenvebex.perfectcommon.activity.MainActivity;
import com.zenvebex.perfectcommon.activity.SplashActivity;
import com.zenvebex.perfectcommon.activity.WebViewActivity;
import com.zenvebex.perfectcommon.fragment.BrowserFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.RemoteSyncer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Reflector;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Jobs S2–S6: the onboarding tour, tabs and More menu, deep links, the age check, messages and prompts. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    // ---- S2 onboarding -------------------------------------------------------------------------

    @Test
    public void firstStartToursThreeOverlaysAndSkipKeepsTheTourAway() throws Exception {
        // The tour is checked through the visible texts of the decor view after each tap of Next.
        View root = AppLauncher.start().getWindow().getDecorView();
        assertTrue(AppLauncher.texts(root).contains("Connect your scale here."));
        click(root, "Next");
        assertTrue(AppLauncher.texts(root).contains("Tap here to pick a category of recipes."));
        click(root, "Next");
        List<String> last = AppLauncher.texts(root);
        assertTrue(last.contains("Find more recipes here."));
        assertTrue(last.contains("Skip"));
        click(root, "Skip");
        assertFalse(AppLauncher.texts(root).contains("Find more recipes here."));

        // restart recreates the Application before starting again, so the Skip must have been
        // stored to keep the tour away.
        List<String> again = AppLauncher.texts(restart().getWindow().getDecorView());
        assertTrue(again.contains("More"));
        assertFalse(again.contains("Connect your scale here."));
        assertFalse(again.contains("Next"));
    }

    // ---- S3 tabs and More menu -----------------------------------------------------------------

    @Test
    public void tabsSwitchPagesBackReturnsToBrowseAndMoreOpensTheBuyLink() throws Exception {
        Activity main = AppLauncher.start();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager pages = main.findViewById(R.id.vpMain);
        tab(tabs, "Cabinet").performClick();
        AppLauncher.idle(300);
        assertEquals("Cabinet", selectedTab(tabs));
        // The Cabinet tab maps to pager index 2.
        assertEquals(2, pages.getCurrentItem());

        // Back from another page returns the pager to Browse at index 0.
        main.onBackPressed();
        AppLauncher.idle(300);
        assertEquals(0, pages.getCurrentItem());

        tab(tabs, "More").performClick();
        AppLauncher.idle(300);
        Intent buy = moreMenu(main, "Buy Now");
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        // Buy Now sends an ACTION_VIEW whose link ends in app=drink, and the pager stays on
        // Browse.
        assertTrue(buy.getDataString().endsWith("app=drink"));
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void socialLinkWithNoAppInstalledFallsBackToTheWebPage() throws Exception {
        Activity main = AppLauncher.start();
        String web = main.getString(R.string.social_twitter);
        // With checkActivities on, an intent nothing resolves cannot start. Only the web address
        // gets a resolver here, so the app must fall back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "a.browser";
        browser.activityInfo.name = "a.browser.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);

        tab((TabLayout) main.findViewById(R.id.tabLayout), "More").performClick();
        AppLauncher.idle(300);
        assertEquals(web, moreMenu(main, "Twitter").getDataString());
    }

    @Test
    public void facebookWithAnOlderFacebookAppOpensThePageThere() throws Exception {
        Activity main = AppLauncher.start();
        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        app.versionCode = 3002849;
        shadowOf(main.getPackageManager()).installPackage(app);
        tab((TabLayout) main.findViewById(R.id.tabLayout), "More").performClick();
        AppLauncher.idle(300);
        assertEquals("fb://page/perfectdrink", moreMenu(main, "Facebook").getDataString());
    }

    // ---- S4 deep links -------------------------------------------------------------------------

    @Test
    public void deepLinksOpenARecipeThroughTheSplashAndAHelpEntryOnTheRunningApp() throws Exception {
        AppLauncher.start();
        // The link goes through the splash, which hands it on to the main screen that openLink
        // returns.
        Activity main = openLink("perfectcommon://recipe/r-mojito");
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("Recipes", selectedTab(tabs));
        assertTrue(pagesShow(main.getWindow().getDecorView(), "Mojito"));

        // Later links reach the already running main screen through newIntent, not through the
        // splash.
        newIntent(main, "perfectcommon://help/connecting");
        assertEquals("Help", selectedTab(tabs));
        assertTrue(pagesShow(main.getWindow().getDecorView(), "Connecting your scale"));
        newIntent(main, "perfectcommon://help/my_menu");
        assertTrue(pagesShow(main.getWindow().getDecorView(), "My Menu is your short list"));
    }

    @Test
    public void aRecipeLinkWhileBrowseShowsTurnsItsPagesToTheRecipe() throws Exception {
        Activity main = AppLauncher.start();
        // Stays null, and the assertion after it fails, if no BrowserFragment is attached.
        ViewPager browse = null;
        for (Fragment f : main.getFragmentManager().getFragments())
            if (f instanceof BrowserFragment)
                browse = ((BrowserFragment) f).getViewPager();
        assertEquals(0, browse.getCurrentItem());
        newIntent(main, "perfectcommon://recipe/r-mojito");
        // A recipe link turns the Browse pages from 0 to 1.
        assertEquals(1, browse.getCurrentItem());
    }

    @Test
    public void aLinkToTheCabinetSelectsItsTabAndAnUnknownLinkChangesNothing() throws Exception {
        Activity main = AppLauncher.start();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        Intent before = main.getIntent();
        newIntent(main, "perfectcommon://nowhere/at/all");
        // The very same Intent object must remain, so an unknown link does not replace the
        // screen's intent.
        assertSame(before, main.getIntent());
        assertEquals("Recipes", selectedTab(tabs));

        newIntent(main, "perfectcommon://cabinet");
        assertEquals("Cabinet", selectedTab(tabs));
        // A cabinet link with an item name, encoded with %20, starts CabinetActivity with that
        // item's selection extra instead of just switching tabs.
        newIntent(main, "perfectcommon://cabinet/Lime%20juice");
        Intent cabinet = shadowOf(main).getNextStartedActivity();
        assertTrue(cabinet.getComponent().getClassName().startsWith(CabinetActivity.class.getName()));
        assertEquals(12, cabinet.getIntExtra(CabinetActivity.EXTRAS_SELECTION, 0));
    }

    // ---- S5 age check --------------------------------------------------------------------------

    @Test
    public void theAgeCheckLetsAnAdultInOnceAndForAll() throws Exception {
        ActivityController<AgeVerificationActivity> age = startUntilAgeCheck(false);
        assertTrue(AppLauncher.texts(age.get().getWindow().getDecorView()).contains("Please enter your date of birth."));
        // A birthday 30 years back is an adult: OK finishes the age check.
        pickBirthday(age.get(), LocalDate.now().minusYears(30));
        assertTrue(age.get().isFinishing());

        List<Intent> next = launch(true);
        // On the second start, in a new process, the splash opens only the main screen, so the
        // adult's answer was kept.
        assertEquals(1, next.size());
        assertTrue(next.get(0).getComponent().getClassName().startsWith(MainActivity.class.getName()));
    }

    @Test
    public void aFutureDateGetsTheNoticeAndBackClosesTheApp() throws Exception {
        ActivityController<AgeVerificationActivity> age = startUntilAgeCheck(false);
        pickBirthday(age.get(), LocalDate.now().plusYears(1));
        // A future date is refused and the picker is set back into the current year.
        assertEquals(LocalDate.now().getYear(), ((DatePicker) age.get().findViewById(R.id.dpBirthdayPicker)).getYear());
        assertFalse(age.get().isFinishing());
        List<String> shown = AppLauncher.texts(age.get().getWindow().getDecorView());
        assertTrue(shown.contains("You must be of legal drinking age to use this app."));
        // The notice offers no OK, so Back is the only way out, and it finishes the check.
        assertFalse(shown.contains("OK"));
        age.get().onBackPressed();
        assertTrue(age.get().isFinishing());
    }

    // ---- S6 messages and prompts ---------------------------------------------------------------

    @Test
    public void theCoresMessageIsAToastAndItsPromptAnAlertWhoseYesReachesTheCore() throws Exception {
        Activity main = AppLauncher.start();
        newIntent(main, "perfectcommon://recipe/no-such-drink");
        // A link to an unknown recipe makes the core report a message, which the app shows as a
        // toast.
        assertEquals("That drink is not in your recipes.", ShadowToast.getTextOfLatestToast());

        newIntent(main, "perfectcommon://menu/Margarita");
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Add Margarita to My Menu?", shadowOf(prompt).getMessage().toString());
        // Yes on the prompt sends the answer to the core, whose reply arrives as the next toast.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(100);
        assertEquals("Margarita is on My Menu now.", ShadowToast.getTextOfLatestToast());
        newIntent(main, "perfectcommon://menu/margarita");
        // The lowercase name finds the same drink, so the name match ignores case.
        assertEquals("Margarita is already on My Menu.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnThePromptLeavesTheCoreWithoutAnAnswer() throws Exception {
        Activity main = AppLauncher.start();
        newIntent(main, "perfectcommon://menu/3");
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Back dismisses the prompt without Yes or No, so no toast follows.
        prompt.onBackPressed();
        AppLauncher.idle(100);
        assertFalse(prompt.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        newIntent(main, "perfectcommon://menu/3");
        // The same link prompts again, so an unanswered prompt did not add the drink.
        assertEquals("Add Old Fashioned to My Menu?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aDeprecatedServerApiShowsTheNoticePageOncePerRun() throws Exception {
        // The host's part: the stand-in server answers the first sync that the API is deprecated.
        Path server = Paths.get(ShellJobsTest.class.getClassLoader().getResource("server.json").toURI());
        // The resource file is rewritten in place before start, so the first sync reads the
        // deprecated status.
        String shipped = new String(Files.readAllBytes(server), StandardCharsets.UTF_8);
        Files.write(server, shipped.replace("\"current\"", "\"deprecated\"").getBytes(StandardCharsets.UTF_8));
        Activity main;
        try {
            main = AppLauncher.start();
            AppLauncher.idle(4000);
        } finally {
            // Restored in finally, so later tests get the file as shipped even if start throws.
            Files.write(server, shipped.getBytes(StandardCharsets.UTF_8));
        }
        // The syncer is taken from the core context after the start, once the app has set it up.
        RemoteSyncer syncer = PerfectCommon.coreAppContext.remote_syncer();
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertTrue(notice.getComponent().getClassName().startsWith(WebViewActivity.class.getName()));
        Activity page = AppLauncher.follow(notice);
        // The notice page is recognised by the HTML loaded into its WebView.
        assertTrue(pagesShow(page.getWindow().getDecorView(), "A new version of the app is available."));

        // Forcing a later status change in the same run must start no second notice page.
        syncer.force_api_status(RemoteSyncer.api_status_t.API_OBSOLETE);
        AppLauncher.idle(100);
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; )
            assertFalse(next.getComponent().getClassName().startsWith(WebViewActivity.class.getName()));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static void click(View root, String text) {
        // Only a view that is visible and shown through all its ancestors, with exactly this text,
        // is tapped; the first match wins.
        for (TextView v : AppLauncher.views(root, TextView.class))
            if (v.getVisibility() == View.VISIBLE && text.contentEquals(v.getText()) && v.isShown()) {
                v.performClick();
                AppLauncher.idle(1000);
                return;
            }
        throw new AssertionError("no " + text + " shown");
    }

    /** The view of the tab with this title, as the user taps it. */
    private static View tab(TabLayout tabs, String title) {
        // Child 0 of a TabLayout is the strip that holds one view per tab, in tab order.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (title.contentEquals(tabs.getTabAt(i).getText()))
                return strip.getChildAt(i);
        throw new AssertionError("no tab " + title);
    }

    private static String selectedTab(TabLayout tabs) {
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
    }

    /** Taps a row of the open More menu; returns the intent it sent. */
    private static Intent moreMenu(Activity main, String title) {
        // The More menu is the latest popup window; its first ListView holds the rows.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = AppLauncher.views(popup.getContentView(), ListView.class).get(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (AppLauncher.texts(row).contains(title)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                AppLauncher.idle(300);
                // Returns the next started intent, or null if the row started nothing.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no " + title + " in the More menu");
    }

    /** A perfectcommon: link opened from outside: it reaches the splash, which hands it to the main screen. */
    private static Activity openLink(String url) throws Exception {
        // The splash is built with the link as an ACTION_VIEW intent and brought through setup;
        // the screen it starts next is followed and returned.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        AppLauncher.idle(100);
        return AppLauncher.follow(shadowOf(splash).getNextStartedActivity());
    }

    /** A link that reaches the running main screen (SINGLE_TOP): Android pauses it for the intent, then resumes it. */
    private static void newIntent(Activity main, String url) {
        // The reflector reaches Activity's non-public performPause and performResume, so the
        // screen passes through the same pause, new intent and resume order as on a device.
        ActivityReflector phone = Reflector.reflector(ActivityReflector.class, main);
        phone.performPause();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
                .callActivityOnNewIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        phone.performResume(true, "newIntent");
        AppLauncher.idle(100);
    }

    private static boolean pagesShow(View root, String text) {
        for (WebView w : AppLauncher.views(root, WebView.class)) {
            // Only the last loadDataWithBaseURL of each WebView is checked; earlier pages and
            // loadUrl calls are not seen.
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL page = shadowOf(w).getLastLoadDataWithBaseURL();
            if (page != null && page.data.contains(text))
                return true;
        }
        return false;
    }

    /** The app started again in a new process (its Application is created anew), as the launcher does. */
    private static Activity restart() throws Exception {
        // Drains the started-activity queue so the next start's intents are not mixed with old
        // ones.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null)
            ;
        // Calling onCreate again recreates the app's Application state as a new process would.
        RuntimeEnvironment.getApplication().onCreate();
        return AppLauncher.start();
    }

    /** Starts the app as the launcher does (again: in a new process); returns what the splash opened, the top one first. */
    private static List<Intent> launch(boolean again) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null)
            ;
        // The private static flag is reset by reflection, so the splash initialises again instead
        // of seeing the previous start as complete.
        Field done = PerfectCommon.class.getDeclaredField("mInitComplete");
        done.setAccessible(true);
        done.setBoolean(null, false);
        if (again)
            RuntimeEnvironment.getApplication().onCreate();
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        List<Intent> opened = new ArrayList<>();
        // Polls up to 3000 rounds of idle(10) plus a 2 ms sleep and stops after the first round
        // that yields any intent. Every intent started in that round is collected, in the order
        // started.
        for (int i = 0; i < 3000 && opened.isEmpty(); i++) {
            AppLauncher.idle(10);
            Thread.sleep(2);
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; )
                opened.add(next);
        }
        return opened;
    }

    /** The age check the splash opens on top of the main screen, as the user sees it. */
    private static ActivityController<AgeVerificationActivity> startUntilAgeCheck(boolean again) throws Exception {
        List<Intent> opened = launch(again);
        // A first start must open two screens, with the age check as the top one, listed first.
        assertEquals(2, opened.size());
        assertEquals(AgeVerificationActivity.class.getName(), opened.get(0).getComponent().getClassName());
        // visible attaches the window so the check's texts and views can be read.
        return Robolectric.buildActivity(AgeVerificationActivity.class, opened.get(0)).setup().visible();
    }

    private static void pickBirthday(Activity age, LocalDate day) {
        ((DatePicker) age.findViewById(R.id.dpBirthdayPicker)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        age.findViewById(R.id.btnOk).performClick();
    }
}
