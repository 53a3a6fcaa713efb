/*
 * Drives the app under Robolectric as a user would, through sign-in and sync, settings, and the
 * choice of blender model and container. Each test starts the app afresh with AppLauncher.start,
 * and most reach their page by tapping the bottom bar and the profile tabs. The account tests read
 * a page's WebView through the HTML it last loaded, and press its controls by calling the page's
 * native bridge. A result from an activity started for a result is handed back to the main
 * activity by hand with receiveResult, then the looper is idled so the fragments can update.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.common.AccountPicker;
import com.zenvebex.perfectcommon.activity.BlenderSelectActivity;
import com.zenvebex.perfectcommon.activity.LoginActivity;
import com.zenvebex.perfectcommon.activity.RemoteSyncActivity;
import com.zenvebex.perfectcommon.fragment.BrowseInfoFragment;
import com.zenvebex.perfectcommon.fragment.DialogSettings;
import com.zenvebex.perfectcommon.fragment.RemoteSyncFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.AppContext;
import com.zenvebex.perfectcommon.view.RecipeStepView;
import com.zenvebex.perfectcommon.view.TimerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Jobs P1 (sign in and sync), P4 (change settings) and P5 (select the blender model and container). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * A successful login from the sync tab must turn the page from signed out to signed in, with a
     * sync line.
     */
    @Test
    public void facebookSignInShowsTheAccountAndItsSync() throws Exception {
        Activity main = AppLauncher.start();
        // profilePage sends RemoteSyncFragment to profile tab 0; its WebView carries the page's
        // HTML.
        WebView page = profilePage(main, RemoteSyncFragment.class).getView().findViewById(R.id.wvContent);
        // Passing html() as the message puts the whole page into the failure report.
        assertTrue(html(page), html(page).contains("not signed in"));

        // The login's answer and email are set before the press that starts the login.
        LoginManager.sStandInAnswer = LoginManager.StandInAnswer.LOG_IN;
        LoginManager.sStandInEmail = "ann@example.com";
        // press calls callNative on the page's bridge and then idles 500 ms, so the page can
        // reload before it is checked.
        AppLauncher.press(page, "facebook_login");

        assertTrue(html(page), html(page).contains("Signed in as ann@example.com"));
        assertTrue(html(page), html(page).contains("Synced:"));
    }

    /**
     * Choosing metric in the settings tab must carry over to the amounts on a recipe's info page.
     */
    @Test
    public void metricUnitsChosenInSettingsShowOnTheRecipePage() throws Exception {
        Activity main = AppLauncher.start();
        View settings = profilePage(main, DialogSettings.class).getView();
        settings.findViewById(R.id.rbUseMetric).performClick();
        // The idle lets the click's work run on the main looper before the button's state is read.
        AppLauncher.idle(500);
        assertTrue(((Checkable) settings.findViewById(R.id.rbUseMetric)).isChecked());

        // Tab 0 of the bottom bar holds the grid that openRecipe taps.
        clickTab(main.findViewById(R.id.tabLayout), 0);
        // Index 1 means the second child with a click listener, not the second child, because
        // openRecipe skips children without listeners.
        String recipe = html(openRecipe(main, 1));
        // Both checks are needed: the page could show ml and still show an oz amount elsewhere.
        assertTrue(recipe, recipe.contains(" ml"));
        assertFalse(recipe, recipe.contains(" oz"));
    }

    /**
     * The pick has two steps, a model and then one of its containers; both must end up in
     * settings, and the container in preferences.
     */
    @Test
    public void blenderAndContainerChosenFromSettings() throws Exception {
        Activity main = AppLauncher.start();
        View settings = profilePage(main, DialogSettings.class).getView();
        settings.findViewById(R.id.btnBlenderSelect).performClick();
        // The request is kept so that the selector's result can be delivered back for it later.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        Activity select = AppLauncher.follow(asked.intent);
        AbsListView grid = select.findViewById(R.id.gridItems);
        // The grid first lists the models in this order; once a model is tapped, the same grid
        // lists that model's containers.
        assertEquals(Arrays.asList("Countertop 64", "Low-Profile Pro", "Personal Blender", "Hand Blender"), AppLauncher.texts(grid));

        tapItem(grid, "Countertop 64");
        assertEquals(Arrays.asList("64 oz Tall", "48 oz Compact", "32 oz Dry Grains"), AppLauncher.texts(grid));
        // The direction text changes with the list and asks for a container.
        assertEquals(select.getString(R.string.select_your_container), ((TextView) select.findViewById(R.id.tvDirection)).getText().toString());
        tapItem(grid, "48 oz Compact");
        assertTrue(select.isFinishing());

        // Robolectric does not deliver the result by itself, so the selector's result code and
        // intent go to the main activity for the request kept above.
        shadowOf(main).receiveResult(asked.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppLauncher.idle(500);
        assertEquals("Model: Countertop 64", ((TextView) settings.findViewById(R.id.tvBlenderModel)).getText().toString());
        // The container is read back from the core's preferences, not only from a view.
        assertEquals("48 oz Compact", PerfectCommon.coreAppContext.getPreferences().getMLastContainerType());
    }

    /** P1: cancelling the Facebook login, or declining its email, leaves the user signed out with the error's page. */
    @Test
    public void facebookCancelAndDeclinedEmailShowTheirErrorPages() throws Exception {
        Activity main = AppLauncher.start();
        WebView page = profilePage(main, RemoteSyncFragment.class).getView().findViewById(R.id.wvContent);

        // Each answer is set just before the press it governs; both presses run one after the
        // other on the same page.
        LoginManager.sStandInAnswer = LoginManager.StandInAnswer.CANCEL;
        AppLauncher.press(page, "facebook_login");
        assertTrue(html(page), html(page).contains("Facebook sign-in was canceled."));

        LoginManager.sStandInAnswer = LoginManager.StandInAnswer.DECLINE_EMAIL;
        AppLauncher.press(page, "facebook_login");
        assertTrue(html(page), html(page).contains("Facebook did not share your email address"));
        // The page still reads signed out and the syncer reports no login, so neither failed
        // attempt leaves a partial sign-in behind.
        assertTrue(html(page), html(page).contains("not signed in"));
        assertFalse(PerfectCommon.coreAppContext.remote_syncer().logged_in_and_registered());
    }

    /** P1: the Google login signs in only an account the device has; another one ends on the sign-in page. */
    @Test
    public void googleLoginSignsInAnAccountOfTheDevice() throws Exception {
        Activity main = AppLauncher.start();
        WebView page = profilePage(main, RemoteSyncFragment.class).getView().findViewById(R.id.wvContent);
        // The host's device: an account picker, and one Google account.
        Intent pick = AccountPicker.newChooseAccountIntent(null, null, new String[] {"com.google"}, false, null, null, null, null);
        // The picker's package and action are registered as an activity with a default-category
        // filter, so the app's request for an account resolves on Robolectric's package manager.
        ComponentName picker = new ComponentName(pick.getPackage(), "AccountPicker");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter filter = new IntentFilter(pick.getAction());
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(picker, filter);
        // Only this one account exists on the device, so the other address picked first must not
        // sign in.
        shadowOf(AccountManager.get(main)).addAccount(new Account("bea@example.com", "com.google"));

        pickGoogleAccount(main, page, "zed@example.com");
        // The outcome comes from work off the main thread, so the test polls for it instead of
        // idling once.
        waitFor(() -> html(page).contains("not signed in"));

        pickGoogleAccount(main, page, "bea@example.com");
        waitFor(() -> html(page).contains("Signed in as bea@example.com"));
        // The syncer's email must match the account that was picked.
        assertEquals("bea@example.com", PerfectCommon.coreAppContext.remote_syncer().email());
    }

    /** P1: the core's stMyAccount with an item opens RemoteSyncActivity; its external login signs in through LoginActivity. */
    @Test
    public void coreAccountRequestAndExternalLogin() throws Exception {
        Activity main = AppLauncher.start();
        // The core's request for the account screen is expected to start RemoteSyncActivity from
        // the main activity.
        PerfectCommon.coreAppContext.displayScreen(AppContext.ScreenType.stMyAccount, "", 2);
        AppLauncher.idle(500);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RemoteSyncActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built straight from the recorded intent rather than through
        // AppLauncher.follow, so it is not put on AppLauncher's back stack.
        ActivityController<RemoteSyncActivity> account = Robolectric.buildActivity(RemoteSyncActivity.class, next).setup().visible();
        AppLauncher.idle(500);
        // The <fragment> tag gives the page's WebView, its fragment's view, the tag's id.
        WebView page = account.get().findViewById(R.id.RemoteSyncFragment);
        assertTrue(html(page), html(page).contains("not signed in"));

        // newIntent delivers a view link in the app's own scheme that carries an auth value and a
        // login address; the activity must start LoginActivity from it.
        account.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("perfectcommon://login?auth=Bearer%20k7&login=cy@example.com")));
        Intent login = shadowOf(account.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Following LoginActivity must leave it finishing, and the account page held from before
        // must then read signed in.
        assertTrue(AppLauncher.follow(login).isFinishing());
        assertTrue(html(page), html(page).contains("Signed in as cy@example.com"));
    }

    /** P4: auto-tare at 0 reads "off"; tracking with no Google account on the phone reverts with its toast, with one it stays on; stSettings shows the same settings. */
    @Test
    public void settingsAutoTareOffTrackingUnsupportedAndTheSettingsDialog() throws Exception {
        Activity main = AppLauncher.start();
        DialogSettings page = profilePage(main, DialogSettings.class);
        View settings = page.getView();
        ((SeekBar) settings.findViewById(R.id.sbAutoTare)).setProgress(0);
        // Progress 0 on the auto-tare bar is shown as the disabled text.
        assertEquals(main.getString(R.string.portion_auto_tare_disabled), ((TextView) settings.findViewById(R.id.tvAutoTare)).getText().toString());

        // Switching tracking on starts an activity for a result, with the action extra set to
        // connect.
        settings.findViewById(R.id.swTrackNutrition).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("connect", asked.intent.getStringExtra("action"));
        Activity tracking = AppLauncher.follow(asked.intent);
        // With no Google account on the device, the handed-back result sets the switch off again
        // and shows the unsupported toast.
        shadowOf(main).receiveResult(asked.intent, shadowOf(tracking).getResultCode(), shadowOf(tracking).getResultIntent());
        AppLauncher.idle(500);
        assertFalse(((Checkable) settings.findViewById(R.id.swTrackNutrition)).isChecked());
        assertEquals(main.getString(R.string.track_nutrition_unsupported), ShadowToast.getTextOfLatestToast());

        // with a Google account on the phone, Google Fit grants access and the switch stays on
        shadowOf(AccountManager.get(main)).addAccount(new Account("bea@example.com", "com.google"));
        // The same steps run again once an account has been added; this time the switch stays on
        // and the preference records it.
        settings.findViewById(R.id.swTrackNutrition).performClick();
        asked = shadowOf(main).getNextStartedActivityForResult();
        tracking = AppLauncher.follow(asked.intent);
        shadowOf(main).receiveResult(asked.intent, shadowOf(tracking).getResultCode(), shadowOf(tracking).getResultIntent());
        AppLauncher.idle(500);
        assertTrue(((Checkable) settings.findViewById(R.id.swTrackNutrition)).isChecked());
        assertTrue(PerfectCommon.coreAppContext.getPreferences().getMNutritionTrackingToggled());

        settings.findViewById(R.id.swAutoAdvance).performClick();
        // Whatever state auto-advance was in, its new state is kept so the settings dialog can be
        // compared against it.
        boolean autoAdvance = ((Checkable) settings.findViewById(R.id.swAutoAdvance)).isChecked();
        // The core's settings request must show a DialogSettings, which is found by its fragment
        // tag.
        PerfectCommon.coreAppContext.displayScreen(AppContext.ScreenType.stSettings);
        AppLauncher.idle(500);
        DialogSettings dialog = (DialogSettings) main.getFragmentManager().findFragmentByTag(DialogSettings.FRAGMENT_TAG);
        assertNotNull(dialog);
        View d = dialog.getView();
        // The dialog must show the same auto-advance and auto-tare values as the profile tab.
        assertEquals(autoAdvance, ((Checkable) d.findViewById(R.id.swAutoAdvance)).isChecked());
        assertEquals(main.getString(R.string.portion_auto_tare_disabled), ((TextView) d.findViewById(R.id.tvAutoTare)).getText().toString());
    }

    /** P4: "Convection oven" bakes at the recipe's convection temperature; "Auto start timers" starts a timed step's timer as it becomes the current step. */
    @Test
    public void convectionOvenAndAutoStartTimersReachTheBuild() throws Exception {
        Activity main = AppLauncher.start();
        View settings = profilePage(main, DialogSettings.class).getView();
        // Both options are set in the profile's settings before the recipe opens, so the build
        // starts with them.
        settings.findViewById(R.id.rbConvection).performClick();
        settings.findViewById(R.id.swAutoStartTimer).performClick();
        clickTab(main.findViewById(R.id.tabLayout), 0);
        // openBuild taps the recipe on Browse, then its build button, and follows to the build
        // activity.
        Activity build = AppLauncher.openBuild(main, "Piña Colada");
        View steps = build.findViewById(R.id.llRecipe);
        // With convection chosen, the preheat step reads 325 °F.
        assertTrue(AppLauncher.texts(steps).contains("Preheat the oven 325 °F"));
        // Tapping Next on the shown step makes the timed step current.
        AppLauncher.shown(steps, RecipeStepView.class).findViewById(R.id.btnNext).performClick();
        // The 1.5 s of looper time gives a timer that started by itself the time to tick before
        // its text is read.
        AppLauncher.idle(1500);
        TimerView bake = AppLauncher.shown(steps, TimerView.class);
        assertEquals("5:59", ((TextView) bake.findViewById(R.id.tvTimerText)).getText().toString());
    }

    /** P5: the personal blender takes its one container by itself and locks the personal setting on; Scan with no scanner app shows its toast. */
    @Test
    public void personalBlenderLocksItsSettingAndScanNeedsAScanner() throws Exception {
        Activity main = AppLauncher.start();
        View settings = profilePage(main, DialogSettings.class).getView();
        settings.findViewById(R.id.btnBlenderSelect).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        Activity select = AppLauncher.follow(asked.intent);
        // The personal model finishes the selector at once, with no container grid, and saves its
        // one container in preferences.
        tapItem(select.findViewById(R.id.gridItems), "Personal Blender");
        assertTrue(select.isFinishing());
        assertEquals("20 oz Travel Cup", PerfectCommon.coreAppContext.getPreferences().getMLastContainerType());
        shadowOf(main).receiveResult(asked.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppLauncher.idle(500);
        // Once the result is back, the personal switch must be both checked and disabled.
        View personal = settings.findViewById(R.id.swTogglePersonalBlender);
        assertTrue(((Checkable) personal).isChecked());
        assertFalse(personal.isEnabled());

        // A device's Android refuses an intent no app takes.
        shadowOf(main.getApplication()).checkActivities(true);
        // BlenderSelectActivity is started here from a plain intent; its scan button then finds no
        // scanner app and shows the toast.
        Activity again = AppLauncher.follow(new Intent(main, BlenderSelectActivity.class));
        again.findViewById(R.id.btnBlenderSelect).performClick();
        assertEquals("No Bar Code Scanner Found", ShadowToast.getTextOfLatestToast());
    }

    // ---- the user's part ---------------------------------------------------------------------

    /** Taps Profile in the bottom bar, then the profile tab whose page is a T; returns that page. */
    private static <T extends Fragment> T profilePage(Activity main, Class<T> type) {
        // Tab 1 of the bottom bar is Profile.
        clickTab(main.findViewById(R.id.tabLayout), 1);
        TabLayout tabs = main.findViewById(R.id.tlProfile);
        // RemoteSyncFragment is on profile tab 0, and every other page type asked for is taken
        // from the last tab.
        clickTab(tabs, type == RemoteSyncFragment.class ? 0 : tabs.getTabCount() - 1);
        // The search runs after the tab click has idled, by which time the page's view can exist.
        return find(main.getFragmentManager(), type);
    }

    /**
     * Searches depth first through fragments and their child fragments; a matching fragment counts
     * only once it has a view, otherwise its children are searched instead, and null comes back
     * when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null)
                return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null)
                return child;
        }
        return null;
    }

    /**
     * Clicks the tab's own view: the TabLayout's first child holds one view per tab, in tab order.
     */
    private static void clickTab(TabLayout tabs, int index) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        AppLauncher.idle(500);
    }

    /** Taps the index-th recipe cell of the Browse grid; returns the info page that shows it. */
    private static WebView openRecipe(Activity main, int index) {
        RecyclerView grid = main.findViewById(R.id.gridItems);
        int seen = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // seen counts only children with a click listener, and the post-increment compares the
            // count from before this cell, so index 0 picks the first such cell.
            if (cell.hasOnClickListeners() && seen++ == index) {
                cell.performClick();
                AppLauncher.idle(500);
                // The info page is looked up after the idle, once its fragment has a view.
                return find(main.getFragmentManager(), BrowseInfoFragment.class).getView().findViewById(R.id.wvContent);
            }
        }
        // Only children that are laid out are checked, so a cell scrolled out of view ends here.
        throw new AssertionError("no recipe cell " + index);
    }

    private static void tapItem(AbsListView grid, String title) {
        for (int i = 0; i < grid.getChildCount(); i++)
            if (AppLauncher.texts(grid.getChildAt(i)).contains(title)) {
                // performItemClick takes the adapter position, which is the child's index plus the
                // first visible position.
                grid.performItemClick(grid.getChildAt(i), grid.getFirstVisiblePosition() + i, 0);
                AppLauncher.idle(500);
                return;
            }
        // The failure lists the texts the grid shows, so a missing or renamed item can be seen.
        throw new AssertionError("no item " + title + " in " + AppLauncher.texts(grid));
    }

    private static String html(WebView page) {
        // A page's HTML is the data of its last loadDataWithBaseURL call; content loaded any other
        // way is not seen here.
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    /** Taps "Sign in with Google" and picks the account in the device's account picker. */
    private static void pickGoogleAccount(Activity main, WebView page, String email) throws Exception {
        AppLauncher.press(page, "google_login");
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // Fails if pressing the Google login starts no activity for a result.
        assertNotNull("no account picker", asked);
        // The result is RESULT_OK with the chosen name under KEY_ACCOUNT_NAME; whether that
        // account is accepted is left to the app.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
    }

    /** Runs the main looper until the condition holds (the token is fetched off the main thread). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times, each round running 50 ms of looper time and then sleeping 10 ms
        // of real time so the other thread can progress.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppLauncher.idle(50);
            Thread.sleep(10);
        }
        // If the condition still fails after the last round, this assert fails the test.
        assertTrue(condition.getAsBoolean());
    }
}
