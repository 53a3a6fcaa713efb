/*
 * Robolectric tests that drive recipe build screens through AppLauncher: each opens a build, taps
 * Next until a wanted step, works that step's controls, and checks its views, dialogs,
 * notifications, alarms and the activities it starts. Clicks only take effect once
 * AppLauncher.idle advances time, so nearly every click is followed by an idle before anything is
 * checked. The helpers at the end find step views by walking the view tree under llRecipe, read
 * the bake config dialog's pickers, and query the shadow notification and alarm managers. The
 * tests share no fields, and each one starts from AppLauncher.start.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.zenvebex.perfectcommon.activity.NutritionTrackingActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.scale.KitchenScale;
import com.zenvebex.perfectcommon.view.RecipeStepView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Jobs K4–K6 and K8: timed steps and their alarms, bake settings, device steps and the blender, nutrition tracking. */
@RunWith(RobolectricTestRunner.class)
public class BuildStepJobsTest {

    @Test
    public void k4_timedStepCountsDownAndNotifies() throws Exception {
        Activity main = AppLauncher.start();
        Activity build = AppLauncher.openBuild(main, "Margarita");
        RecipeStepView shake = nextUntil(build, "Shake");
        TextView timer = shake.findViewById(R.id.tvTimerText);
        assertEquals("Shake hard with ice until the shaker is frosty.", timer.getText().toString());

        // Started, the timer shows 15 after 100 ms and 10 after another 5000 ms, so it counts down
        // whole seconds from a 15 s step time.
        shake.findViewById(R.id.btnStartStop).performClick();
        AppLauncher.idle(100);
        assertEquals("15", timer.getText().toString());
        assertEquals(ContextCompat.getColor(build, R.color.timer_running_text), timer.getCurrentTextColor());
        // The step node's id is the notification id under the "/ongoing-timer" tag, and it is used
        // again below to check that the notification is removed.
        int id = shake.getItem().getNode().id();
        assertNotNull(notifications().getNotification("/ongoing-timer", id));
        assertNotNull(alarm("/ongoing-timer"));
        AppLauncher.idle(5000);
        assertEquals("10", timer.getText().toString());

        // in the background the running timer becomes an alarm, whose notification plays raw/timer
        Instrumentation inst = new Instrumentation();
        // Stopping the activity sends the build to the background, where the running timer has to
        // be handed over to an "/timer-expires-at" alarm whose data carries the recipe title and a
        // "when" query parameter.
        inst.callActivityOnStop(build);
        Intent expires = alarm("/timer-expires-at");
        assertEquals("Margarita", expires.getData().getQueryParameter("title"));
        build.sendBroadcast(expires);
        AppLauncher.idle(100);
        // The finished-timer notification is keyed by the "when" value narrowed to int, so only
        // its low 32 bits are used as the id.
        Notification done = notifications().getNotification((int) Long.parseLong(expires.getData().getQueryParameter("when")));
        assertTrue(done.sound.toString().endsWith("/raw/timer"));
        // Back in the foreground the expiry alarm is cancelled, so the on-screen countdown is the
        // only timer left running.
        inst.callActivityOnStart(build);
        assertNull(alarm("/timer-expires-at"));

        // at 0 the step is done and its notification goes
        AppLauncher.idle(11000);
        assertEquals("Done", timer.getText().toString());
        assertNull(notifications().getNotification("/ongoing-timer", id));
        assertEquals(1f, shake.getItem().getLevel(), 0f);
    }

    @Test
    public void k5_bakeTimeTemperatureAndRotateAreCustomizedThenRestored() throws Exception {
        // The é in "Piña" has to match the recipe title exactly, because openBuild looks the
        // recipe up by this name.
        Activity build = AppLauncher.openBuild(AppLauncher.start(), "Piña Colada");
        RecipeStepView bake = nextUntil(build, "Toast the coconut");
        assertTrue(texts(build).contains("Preheat the oven 350 °F"));
        View dialog = openBakeConfig(build, bake);
        // The recipe's bake step is 6 minutes at 350 °F with rotate on, and the preheat step
        // elsewhere in the recipe shows the same temperature.
        assertEquals(6, picker(dialog, R.id.npMinutes).getValue());
        assertEquals("350", shown(picker(dialog, R.id.npTemperature)));
        assertEquals(build.getString(R.string.temperature_f), ((TextView) dialog.findViewById(R.id.tvTemperature)).getText().toString());
        assertTrue(((Switch) dialog.findViewById(R.id.swRotate)).isChecked());

        // Two rows up gives 8 minutes, shown on the step as 8 × 60 = 480 s, and 350 → 360 °F, so
        // each temperature row is 5 degrees; the preheat step follows the new value.
        turn(picker(dialog, R.id.npMinutes), 2);
        turn(picker(dialog, R.id.npTemperature), 2);
        dialog.findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(200);
        assertTrue(texts(build).toString(), texts(build).contains("Toast the coconut 480 s"));
        assertTrue(texts(build).contains("Preheat the oven 360 °F"));
        // Once the values differ from the recipe's, the tvTimer label changes from timer to
        // customized.
        assertEquals(build.getString(R.string.customized), ((TextView) bake.findViewById(R.id.tvTimer)).getText().toString());

        // Defaults brings the recipe's values back
        dialog = openBakeConfig(build, bake);
        // Reopened, the dialog starts from the customized 8 minutes, not the recipe's 6.
        assertEquals(8, picker(dialog, R.id.npMinutes).getValue());
        // Defaults resets the pickers at once, before OK is pressed; OK then applies 6 minutes
        // (360 s) and 350 °F, and the label goes back to timer.
        dialog.findViewById(R.id.btnDefault).performClick();
        assertEquals(6, picker(dialog, R.id.npMinutes).getValue());
        dialog.findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(200);
        assertTrue(texts(build).contains("Toast the coconut 360 s"));
        assertTrue(texts(build).contains("Preheat the oven 350 °F"));
        assertEquals(build.getString(R.string.timer), ((TextView) bake.findViewById(R.id.tvTimer)).getText().toString());
    }

    @Test
    public void k6_deviceStepRunsOrAsksAndTheBlenderFlips() throws Exception {
        Activity main = AppLauncher.start();
        Activity build = AppLauncher.openBuild(main, "Virgin Mojito");
        // For this recipe the soda maker step is already the selected step when the build opens,
        // so no Next taps are needed.
        RecipeStepView carbonate = selectedStep(build);
        TextView run = carbonate.findViewById(R.id.btnActionRun);
        assertEquals("Start the soda maker", run.getText().toString());
        assertEquals("No Soda maker is connected.", ((TextView) carbonate.findViewById(R.id.tvActionRunNote)).getText().toString());
        // With no device connected, Run asks what to do instead of running the step.
        run.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().startsWith("No Soda maker is connected."));
        // the secondary button: by hand, the step is done and the build goes on
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppLauncher.idle(200);
        assertEquals(1f, carbonate.getItem().getLevel(), 0f);
        // Doing the step by hand sets its level to 1 and moves the selection on to the step after
        // it.
        assertTrue(selectedStep(build).getItem().getText().contains("Mint leaves"));
        // Leaving a build asks for confirmation; the positive button leaves, so the next openBuild
        // starts again from the main activity.
        build.onBackPressed();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(200);

        // the personal blender fills its cup the other way round
        Activity blend = AppLauncher.openBuild(main, "Piña Colada");
        // In the normal blender the jar step lists its first item ending with Ice. Choosing the
        // personal blender from the popup reverses the fill order, so the first item then ends
        // with Pineapple juice, and the select button's drawable moves to level 1 and shows a
        // different current drawable.
        assertTrue(stepWith(blend, "Blender jar").getItem().getItems().getitem(0).getText().endsWith("Ice"));
        android.graphics.drawable.Drawable normal = ((android.widget.ImageButton) blend.findViewById(R.id.ibBlenderSelect)).getDrawable().getCurrent();
        blend.findViewById(R.id.ibBlenderSelect).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ibBlenderPersonal).performClick();
        AppLauncher.idle(300);
        assertTrue(stepWith(blend, "Blender jar").getItem().getItems().getitem(0).getText().endsWith("Pineapple juice"));
        assertEquals(1, ((android.widget.ImageButton) blend.findViewById(R.id.ibBlenderSelect)).getDrawable().getLevel());
        assertTrue(normal != ((android.widget.ImageButton) blend.findViewById(R.id.ibBlenderSelect)).getDrawable().getCurrent());
    }

    @Test
    public void k8_tracksTheNutritionOfTheServing() throws Exception {
        Activity build = AppLauncher.openBuild(AppLauncher.start(), "Margarita");
        // A Google account is registered on the shadow AccountManager before tracking, and it is
        // the account the Fit data is checked under below.
        shadowOf(AccountManager.get(build)).addAccount(new Account("kit@example.com", "com.google"));
        RecipeStepView serve = nextUntil(build, "Serve");
        View track = serve.findViewById(R.id.fbTrack);
        assertEquals(View.VISIBLE, track.getVisibility());
        track.performClick();
        // Track starts NutritionTrackingActivity for a result, with action "consume" and the
        // nutrition as text holding a "calories_kcal: " line.
        Intent consume = startedForResult(build, NutritionTrackingActivity.class);
        assertEquals("consume", consume.getStringExtra("action"));
        String yaml = consume.getStringExtra("nutritionInfo");
        assertTrue(yaml, yaml.contains("calories_kcal: "));

        // Google Fit takes it for the phone's Google account, and the summary says so
        Activity tracking = AppLauncher.follow(consume);
        assertTrue(tracking.isFinishing());
        shadowOf(build).receiveResult(consume, shadowOf(tracking).getResultCode(), shadowOf(tracking).getResultIntent());
        AppLauncher.idle(500);
        String page = summaryPage(build);
        // For example, "calories_kcal: 152.4" gives 152.4 here; the summary table shows it rounded
        // to 152, while Fit receives the unrounded value and is compared within 0.01.
        double sent = Double.parseDouble(yaml.replaceAll("(?s).*calories_kcal: ([0-9.]+).*", "$1"));
        long kcal = Math.round(sent);
        assertTrue(kcal > 0);
        assertTrue(page, page.contains("<tr id=\"kcal\"><th>Calories</th><td>" + kcal + "</td></tr>"));
        assertTrue(page, page.contains("Sent to Google Fit."));
        List<DataSet> fit = HistoryClient.standInInserted("kit@example.com");
        // Exactly one data set was inserted for the account.
        assertEquals(1, fit.size());
        assertEquals(sent, fit.get(0).getDataPoints().get(0).getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_CALORIES), 0.01);
        // all of it is tracked: the button is off
        assertFalse(track.isEnabled());
        assertEquals(View.VISIBLE, serve.findViewById(R.id.tvTrackInfo).getVisibility());
    }

    /** K8: after a serving is tracked, Track all sends the rest of the build: the two make the whole. */
    @Test
    public void k8_trackAllAfterAServingSendsTheRest() throws Exception {
        // The app restarts on a phone that can use a scale, so a KitchenScale can be connected to
        // the serve step.
        AppLauncher.restartOnScalePhone();
        Activity build = AppLauncher.openBuild(AppLauncher.start(), "Margarita");
        RecipeStepView serve = nextUntil(build, "Serve");
        KitchenScale bar = AppLauncher.connectScale(build, "C0:FF:EE:00:00:08");
        // 300 is put on first and held for 1100 ms so that the serve step can tare the glass; the
        // later 350 then weighs 50 above the glass, and that is the serving the first Track sends.
        bar.put(300f); // the glass, which the serve step tares
        AppLauncher.idle(1100);
        bar.put(350f);
        AppLauncher.idle(200);
        View track = serve.findViewById(R.id.fbTrack);
        track.performClick();
        double serving = kcal(startedForResult(build, NutritionTrackingActivity.class));
        AppLauncher.idle(200);
        track.performClick();
        // The second Track sends only what the first did not, so serving plus rest should give the
        // nutrition of the whole build.
        double rest = kcal(startedForResult(build, NutritionTrackingActivity.class));
        double whole = PerfectCommon.getActiveRecipe().calcCurrentNutrition().calories_kcal();
        // the tracked percent is a whole number: the two may come to up to 1 % more
        assertEquals(whole, serving + rest, whole * 0.01);
    }

    @Test
    public void timerRules_pauseKeepsTheTimeResetBringsTheInstructionsBack() throws Exception {
        Activity build = AppLauncher.openBuild(AppLauncher.start(), "Old Fashioned");
        RecipeStepView stir = nextUntil(build, "Stir");
        TextView timer = stir.findViewById(R.id.tvTimerText);
        // Stopped after 3000 ms, the timer holds 20 − 3 = 17. It stays at 17 through the next 5000
        // ms, turns back to the idle text colour and leaves no "/ongoing-timer" alarm.
        stir.findViewById(R.id.btnStartStop).performClick();
        AppLauncher.idle(3000);
        stir.findViewById(R.id.btnStartStop).performClick();
        AppLauncher.idle(5000);
        assertEquals("17", timer.getText().toString());
        assertEquals(ContextCompat.getColor(build, R.color.timer_text), timer.getCurrentTextColor());
        assertNull(alarm("/ongoing-timer"));
        // Reset brings back the instruction text in place of the number, and starting again counts
        // from the full 20 s.
        stir.findViewById(R.id.btnReset).performClick();
        AppLauncher.idle(100);
        assertEquals("Stir with a bar spoon until well chilled.", timer.getText().toString());
        // started again, it counts from the whole time
        stir.findViewById(R.id.btnStartStop).performClick();
        AppLauncher.idle(100);
        assertEquals("20", timer.getText().toString());
    }

    @Test
    public void bakeRules_microwaveStepsTakePowerNotTemperature() throws Exception {
        Activity build = AppLauncher.openBuild(AppLauncher.start(), "Jelly Shots");
        RecipeStepView microwave = nextUntil(build, "Microwave");
        // For microwave steps the second picker is labelled power and holds a percentage, here 50.
        assertTrue(texts(build).contains("Microwave 45 s 50 %"));
        View dialog = openBakeConfig(build, microwave);
        assertEquals(build.getString(R.string.power), ((TextView) dialog.findViewById(R.id.tvTemperature)).getText().toString());
        assertEquals("50", shown(picker(dialog, R.id.npTemperature)));
        // unchanged, OK keeps the recipe's values
        assertFalse(dialog.findViewById(R.id.btnDefault).isEnabled());
        turn(picker(dialog, R.id.npTemperature), 2);
        dialog.findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(200);
        assertTrue(texts(build).toString(), texts(build).contains("Microwave 45 s 70 %"));
    }

    @Test
    public void runRules_tryingAgainWithoutTheDeviceFailsAndTrackingNeedsTheBuild() throws Exception {
        Activity main = AppLauncher.start();
        Activity build = AppLauncher.openBuild(main, "Virgin Mojito");
        RecipeStepView carbonate = selectedStep(build);
        carbonate.findViewById(R.id.btnActionRun).performClick();
        // The positive button tries the device again; with it still missing, a second dialog
        // explains the failure and the step's level stays 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(100);
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The Soda maker is still not connected. Connect it from the scale menu.", shadowOf(failed).getMessage().toString());
        assertEquals(0f, carbonate.getItem().getLevel(), 0f);
        failed.dismiss();

        // the serve step chosen before anything is built: nothing to track
        RecipeStepView serve = stepWith(build, "Serve");
        serve.performClick();
        AppLauncher.idle(200);
        serve.findViewById(R.id.fbTrack).performClick();
        assertEquals("Recipe not built yet, cannot track", ShadowToast.getTextOfLatestToast());
        assertNull(startedForResult(build, NutritionTrackingActivity.class));
    }

    // ---- helpers -----------------------------------------------------------------------------------

    /** Taps Next until the current step's text starts with the given words. */
    private static RecipeStepView nextUntil(Activity build, String text) {
        // Gives up after 20 Next taps, so a step that is never reached fails the test and the loop
        // cannot run forever.
        for (int k = 0; k < 20; k++) {
            RecipeStepView s = selectedStep(build);
            if (s.getItem().getText().startsWith(text))
                return s;
            ownNext(s).performClick();
            AppLauncher.idle(200);
        }
        throw new AssertionError("no step " + text);
    }

    /** The step's own Next button (its nested items' views have one each too). */
    private static View ownNext(RecipeStepView s) {
        // Only the step's direct children are checked, because findViewById could return the Next
        // button of a nested item view; exactly one must match.
        List<View> found = new ArrayList<>();
        for (int i = 0; i < s.getChildCount(); i++)
            if (s.getChildAt(i).getId() == R.id.btnNext)
                found.add(s.getChildAt(i));
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static double kcal(Intent track) {
        // "(?s)" lets ".*" span line breaks. The greedy leading ".*" makes the last
        // "calories_kcal:" line win, and with no such line the text stays unchanged and
        // parseDouble throws.
        return Double.parseDouble(track.getStringExtra("nutritionInfo").replaceAll("(?s).*calories_kcal: ([0-9.]+).*", "$1"));
    }

    /** The activity the app started last for a result, of this class, or null. */
    private static Intent startedForResult(Activity build, Class<?> type) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        // getNextStartedActivityForResult takes each entry off the shadow's queue. The first entry
        // of the asked-for class is returned and every entry before it is dropped, so a later call
        // only sees activities started after it.
        while ((next = shadowOf(build).getNextStartedActivityForResult()) != null)
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(type.getName()))
                return next.intent;
        return null;
    }

    private static RecipeStepView selectedStep(Activity build) {
        // Returns the first selected step in tree order, which includes nested item views.
        for (RecipeStepView s : steps(build))
            if (s.isSelected())
                return s;
        throw new AssertionError("no step is selected");
    }

    private static RecipeStepView stepWith(Activity build, String text) {
        // Matches by leading text against every collected step view, nested ones included, in tree
        // order.
        for (RecipeStepView s : steps(build))
            if (s.getItem().getText().startsWith(text))
                return s;
        throw new AssertionError("no step " + text);
    }

    private static List<RecipeStepView> steps(Activity build) {
        List<RecipeStepView> out = new ArrayList<>();
        // Steps are looked for only under llRecipe, not across the whole window.
        collect(build.findViewById(R.id.llRecipe), out);
        return out;
    }

    private static void collect(View v, List<RecipeStepView> out) {
        // Pre-order walk: a RecipeStepView is added before the step views nested inside it, so
        // outer steps come first.
        if (v instanceof RecipeStepView)
            out.add((RecipeStepView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static List<String> texts(Activity build) {
        return AppLauncher.texts(build.findViewById(R.id.llRecipe));
    }

    private static View openBakeConfig(Activity build, RecipeStepView step) {
        step.findViewById(R.id.ibCfg).performClick();
        AppLauncher.idle(200);
        // The dialog is found by its fragment tag after the idle has let the pending transaction
        // run; its root view holds the pickers and buttons.
        DialogFragment d = (DialogFragment) build.getFragmentManager().findFragmentByTag("fragment_bake_config");
        assertNotNull(d);
        return d.getView();
    }

    private static NumberPicker picker(View dialog, int id) {
        return dialog.findViewById(id);
    }

    private static String shown(NumberPicker p) {
        // The displayed labels are indexed by the picker's current value, which gives the text the
        // row shows, such as "350".
        return p.getDisplayedValues()[p.getValue()];
    }

    /** Moves the number picker by rows and lets it report each change, as a swipe does. */
    private static void turn(NumberPicker picker, int rows) throws Exception {
        // setValueInternal with notify set to true calls the value-change listener, which setValue
        // does not. Each call raises the value by one row, the way a swipe does.
        Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        for (int k = 0; k < rows; k++)
            m.invoke(picker, picker.getValue() + 1, true);
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The intent of a scheduled alarm whose data has this path, or null. */
    private static Intent alarm(String path) {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Alarms with no PendingIntent are turned into an empty Intent, which has no data and so
        // never matches. Only the data path is compared; query parameters are ignored.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            Intent i = a.operation == null ? new Intent() : shadowOf(a.operation).getSavedIntent();
            if (i.getData() != null && path.equals(i.getData().getPath()))
                return i;
        }
        return null;
    }

    private static String summaryPage(Activity build) {
        // Takes the first attached WebViewFragment that has a WebView which has loaded data with a
        // base URL, and returns the HTML it was given.
        for (android.app.Fragment f : build.getFragmentManager().getFragments())
            if (f instanceof com.zenvebex.perfectcommon.fragment.WebViewFragment && f.getView() != null) {
                for (WebView wv : AppLauncher.views(f.getView(), WebView.class))
                    if (shadowOf(wv).getLastLoadDataWithBaseURL() != null)
                        return shadowOf(wv).getLastLoadDataWithBaseURL().data;
            }
        throw new AssertionError("no summary page");
    }
}
