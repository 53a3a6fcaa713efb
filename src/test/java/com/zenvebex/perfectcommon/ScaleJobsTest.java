/*
 * Drives the app under Robolectric from its start to exercise the kitchen scale. It covers
 * picking, connecting and renaming a Bluetooth scale in the selector dialog, zeroing and reading
 * the weight, and calibrating containers on the build screen. It also covers an audio-jack scale,
 * whose presence hands the volume keys to the app. Each test first calls startOnScalePhone, which
 * sets the shared main and browse fields that find and text read, so those helpers only work after
 * it. Scales are KitchenScale objects the test switches on, AppLauncher.idle advances the app
 * between steps, and the fragment, dialog and list helpers reach what a user would tap.
 */
package com.zenvebex.perfectcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvebex.perfectcommon.activity.PermissionLocationActivity;
import com.zenvebex.perfectcommon.fragment.BrowseInfoFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.scale.KitchenScale;
import com.zenvebex.perfectcommon.view.ContainerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs D1–D3: the kitchen scale (Bluetooth and audio-jack) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ScaleJobsTest {

    /**
     * Set by start for each test: main is the started main screen and browse is the Browse view
     * that find searches.
     */
    private Activity main;
    private View browse;

    @Test
    public void d1_connectAScaleFromBrowseAndWatchTheWeight() throws Exception {
        startOnScalePhone();
        allowLocationAsAndroidAsks();
        // The two scales become the selector's two rows, in the order they were switched on.
        KitchenScale bar = scaleOn("C0:FF:EE:00:00:01", "Bar Scale");
        scaleOn("C0:FF:EE:00:00:02", "Pantry Scale");

        find(R.id.ibScaleSelect).performClick();
        AppLauncher.idle(1000);
        ListView list = selectorList(main);
        // rows reads each adapter row's tvName, so this checks both the listing and its order.
        assertEquals(Arrays.asList("Bar Scale", "Pantry Scale"), rows(list));
        tapRow(list, 0);
        assertTrue(bar.connected());
        // rowText returns an empty string for a hidden view, so this proves the connected row
        // shows its tvConnection hint.
        assertEquals("Hold to rename", rowText(list, 0, R.id.tvConnection));

        bar.put(120f);
        AppLauncher.idle(500);
        assertEquals(View.VISIBLE, find(R.id.llScale).getVisibility());
        // The assertions read put's value as grams: 120 / 28.35 ≈ 4.23, which shows rounded to one
        // decimal as 4.2 oz.
        assertEquals("4.2 oz", text(R.id.tvWeight));
        find(R.id.btnZero).performClick();
        AppLauncher.idle(100);
        assertEquals("0.0 oz", text(R.id.tvWeight));
        bar.put(150f);
        AppLauncher.idle(500);
        // After Zero the reading is relative to the 120 at that moment: 150 − 120 = 30 g ≈ 1.06,
        // shown as 1.1 oz.
        assertEquals("1.1 oz", text(R.id.tvWeight));

        // Holding the connected scale renames it; the scale advertises its new name.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
        // The rename dialog's view is the EditText itself, so the shadow's view can be cast
        // straight to it.
        AlertDialog rename = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText name = (EditText) shadowOf(rename).getView();
        name.setText("Bar");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(500);
        assertEquals("Bar", rows(list).get(0));
        // The new name must reach both the list row and the scale object.
        assertEquals("Bar", bar.name());
    }

    @Test
    public void d2_calibrateTheScaleWhenTheBuildFindsItUncalibrated() throws Exception {
        startOnScalePhone();
        KitchenScale bar = connectFromBrowse();
        Activity build = AppLauncher.openBuild(main, "Mojito");
        // shown looks up the tag in the build screen's fragment manager and then in every nested
        // child manager.
        DialogFragment calibrate = (DialogFragment) shown(build.getFragmentManager(), "dialog_calibrate");
        assertNotNull("no calibration on the build screen", calibrate);
        View dialog = calibrate.getView();
        assertEquals("Scale detected", ((TextView) dialog.findViewById(R.id.tvStatus)).getText().toString());

        // OK while the user is still setting the scale down: the scale is moving.
        dialog.findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(500);
        // The change of 4 arrives while the dialog is measuring after OK, so the scale counts as
        // moving.
        bar.put(4f);
        AppLauncher.idle(600);
        assertEquals("Scale not stable", ((TextView) dialog.findViewById(R.id.tvStatus)).getText().toString());
        // A refused calibration keeps the dialog open for another OK.
        assertTrue(calibrate.isAdded());

        dialog.findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(1100);
        assertFalse(calibrate.isAdded());
        // A second OK with no further change completes calibration, leaving the current reading at
        // zero within 0.01.
        assertEquals(0f, PerfectCommon.scale.currentScale().currentGrams(), 0.01f);
    }

    @Test
    public void d3_volumeKeysSetTheAudioJackScaleVolume() throws Exception {
        startOnScalePhone();
        // The expected level is taken from the stored preference rather than fixed, so it follows
        // whatever start left there.
        float before = PerfectCommon.coreAppContext.getPreferences().getMVolume();
        // State 1 with a microphone is what counts as a scale here; llScale must then show.
        plugHeadset(1, 1);
        assertEquals(View.VISIBLE, find(R.id.llScale).getVisibility());

        // true from dispatchKeyEvent means the app consumed the key instead of leaving it to the
        // system.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        AppLauncher.idle(100);
        DialogFragment volume = (DialogFragment) shown(main.getFragmentManager(), "purei:dialog_volume");
        assertNotNull("the volume overlay did not open", volume);
        // Worked example: a stored 0.5 gives 0.4; a stored 0.05 is clamped to 0.
        float lower = Math.max(0f, before - 0.1f);
        assertEquals(lower, core.audio_getVolume(), 0.001f);
        assertEquals(lower, PerfectCommon.coreAppContext.getPreferences().getMVolume(), 0.001f);
        // The icon's drawable level is the volume in tenths, so 0.4 gives level 4.
        assertEquals(Math.round(lower * 10), ((ImageView) volume.getView().findViewById(R.id.ivVolumeLevel)).getDrawable().getLevel());
        AppLauncher.idle(1600);
        // After 1600 of idling the overlay has dismissed itself.
        assertFalse(volume.isAdded());
    }

    /** D1: the info pane's scale button opens the scale selector. */
    @Test
    public void theInfoPaneScaleButtonOpensTheSelector() throws Exception {
        startOnScalePhone();
        scaleOn("C0:FF:EE:00:00:04", "Bar Scale");
        AppLauncher.tapCell(main, "Mojito");
        // tapCell opens the info pane; fragment finds it by class, through child managers if
        // needed.
        fragment(main.getFragmentManager(), BrowseInfoFragment.class).getView().findViewById(R.id.ibScaleSelect).performClick();
        AppLauncher.idle(1000);
        assertEquals(Arrays.asList("Bar Scale"), rows(selectorList(main)));
    }

    /** D1: Zero and the volume keys do nothing to a scale that is not there; the system keeps its keys. */
    @Test
    public void withNoScaleZeroDoesNothingAndVolumeKeysStayTheSystems() throws Exception {
        startOnScalePhone();
        find(R.id.btnZero).performClick();
        AppLauncher.idle(100);
        assertEquals(View.GONE, find(R.id.llScale).getVisibility());
        // Zero with no scale leaves the pane hidden and the reading at exactly 0.
        assertEquals(0f, PerfectCommon.scale.currentScale().currentGrams(), 0f);

        float volume = core.audio_getVolume();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        AppLauncher.idle(100);
        assertNull(shown(main.getFragmentManager(), "purei:dialog_volume"));
        // An exactly unchanged volume shows the key went to the system, not to the core.
        assertEquals(volume, core.audio_getVolume(), 0f);

        // A headset without a microphone is no scale either.
        plugHeadset(1, 0);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        AppLauncher.idle(100);
        assertNull(shown(main.getFragmentManager(), "purei:dialog_volume"));
        assertEquals(View.GONE, find(R.id.llScale).getVisibility());
    }

    /** D2: a container lighter than the scale's minimum is refused, and the dialog stays for a retry. */
    @Test
    public void calibratingTooLightAContainerIsRefused() throws Exception {
        startOnScalePhone();
        KitchenScale bar = connectFromBrowse();
        Activity build = AppLauncher.openBuild(main, "Mojito");
        DialogFragment calibrate = (DialogFragment) shown(build.getFragmentManager(), "dialog_calibrate");
        // The first calibration offered on the build screen is completed with OK before any
        // container is weighed.
        calibrate.getView().findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(1100);
        assertFalse(calibrate.isAdded());

        // Searched through the whole window, since the image sits somewhere under a ContainerView.
        View container = containerImage(build.getWindow().getDecorView());
        assertNotNull("no container image on the build screen", container);
        container.performClick();
        AppLauncher.idle(200);
        // Tapping the container opens a new calibration dialog, so it is looked up again by tag.
        calibrate = (DialogFragment) shown(build.getFragmentManager(), "dialog_calibrate");
        View dialog = calibrate.getView();
        dialog.findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(1100);
        bar.put(12f);
        AppLauncher.idle(1100);
        dialog.findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(1100);
        // A container change of 12 is below what the scale accepts, and the dialog says so and
        // stays open.
        assertEquals("Container too light", ((TextView) dialog.findViewById(R.id.tvStatus)).getText().toString());
        bar.put(250f);
        AppLauncher.idle(1100);
        dialog.findViewById(R.id.btnOk).performClick();
        AppLauncher.idle(1100);
        // A container change of 250 is accepted: the dialog closes and the scale now holds a
        // container.
        assertFalse(calibrate.isAdded());
        assertTrue(PerfectCommon.scale.currentScale().hasContainer());
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** The app's start on a phone with Bluetooth LE and a microphone. */
    private void startOnScalePhone() throws Exception {
        // The phone is set up before start, so the app starts with Bluetooth LE and a microphone
        // present.
        AppLauncher.restartOnScalePhone();
        start();
    }

    /** The user switches a scale on and connects it from Browse's scale button. */
    private KitchenScale connectFromBrowse() throws Exception {
        KitchenScale scale = scaleOn("C0:FF:EE:00:00:03", "Bar Scale");
        find(R.id.ibScaleSelect).performClick();
        AppLauncher.idle(1000);
        tapRow(selectorList(main), 0);
        // Fails here if tapping the first row did not connect the scale, before the selector is
        // closed.
        assertTrue(scale.connected());
        closeSelector(main);
        return scale;
    }

    /** The host plugs a headset in (state 1) or out (0), with or without a microphone. */
    private static void plugHeadset(int state, int microphone) {
        // state, microphone and name are the standard extras of ACTION_HEADSET_PLUG.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG)
                .putExtra("state", state).putExtra("microphone", microphone).putExtra("name", "scale"));
        AppLauncher.idle(500);
    }

    /** The first container image the build screen shows (ContainerView's images are clickable). */
    private static View containerImage(View v) {
        // Depth-first: the first clickable ImageView whose direct parent is a ContainerView wins,
        // checked before its siblings' subtrees.
        if (v instanceof ImageView && v.hasOnClickListeners() && v.getParent() instanceof ContainerView)
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = containerImage(((ViewGroup) v).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    private void start() throws Exception {
        main = AppLauncher.start();
        browse = AppLauncher.browse(main);
    }

    /** The first start asks for the location permission (scanning needs it); the user allows it. */
    private void allowLocationAsAndroidAsks() throws Exception {
        // Each read consumes the started-activity queue, so other screens started before the
        // permission screen are skipped and lost.
        Intent ask = shadowOf(main).getNextStartedActivity();
        while (ask != null && !PermissionLocationActivity.class.getName().equals(ask.getComponent().getClassName()))
            ask = shadowOf(main).getNextStartedActivity();
        assertNotNull("the app did not ask for the location permission", ask);
        Activity permission = AppLauncher.follow(ask);
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // Exactly one permission, coarse location, must have been requested.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION), Arrays.asList(request.requestedPermissions));
        // The grant goes to the shadow application before the result is delivered, so any check
        // made while handling the result sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        AppLauncher.idle(100);
        // Once allowed, the permission screen finishes itself.
        assertTrue(permission.isFinishing());
    }

    private static KitchenScale scaleOn(String address, String name) {
        KitchenScale scale = new KitchenScale(address, name, 80);
        scale.switchOn();
        // Idles after switching on, so a caller that opens the selector next sees the scale.
        AppLauncher.idle(600);
        return scale;
    }

    private static ListView selectorList(Activity screen) {
        // Fails the test here instead of with a null view further on.
        DialogFragment d = (DialogFragment) shown(screen.getFragmentManager(), "scale_selector");
        assertNotNull("the scale selector is not open", d);
        return d.getView().findViewById(R.id.lvScales);
    }

    private static void closeSelector(Activity screen) {
        // shown returns null once the selector is gone, so this may only be called while it is
        // open.
        shown(screen.getFragmentManager(), "scale_selector").getView().findViewById(R.id.btnClose).performClick();
        AppLauncher.idle(200);
    }

    /** The fragment of that kind on the screen, or in any fragment on it. */
    private static Fragment fragment(FragmentManager fm, Class<? extends Fragment> kind) {
        // Depth-first: a fragment's children are searched before its next sibling, and the first
        // match is returned.
        for (Fragment f : fm.getFragments()) {
            Fragment found = kind.isInstance(f) ? f : fragment(f.getChildFragmentManager(), kind);
            if (found != null)
                return found;
        }
        return null;
    }

    /** A fragment of that tag shown by the screen or by any fragment on it. */
    private static Fragment shown(FragmentManager fm, String tag) {
        // The manager's own tag lookup comes first; only if it finds nothing are the children's
        // managers searched, stopping at the first hit.
        Fragment found = fm.findFragmentByTag(tag);
        for (int i = 0; found == null && i < fm.getFragments().size(); i++)
            found = shown(fm.getFragments().get(i).getChildFragmentManager(), tag);
        return found;
    }

    private static View row(ListView list, int i) {
        // The adapter builds a fresh row view (convertView null), not the one on screen; taps and
        // long taps receive this fresh view.
        return list.getAdapter().getView(i, null, list);
    }

    private static String rowText(ListView list, int i, int id) {
        TextView t = row(list, i).findViewById(id);
        // Text in a hidden view counts as empty, so callers can assert that a label is absent.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(rowText(list, i, R.id.tvName));
        return out;
    }

    private static void tapRow(ListView list, int i) {
        // The position also serves as the row id; the 1500 of idling gives the connection time to
        // finish.
        list.performItemClick(row(list, i), i, i);
        AppLauncher.idle(1500);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        // Only the Browse view is searched, so views inside dialogs must be reached through their
        // fragments.
        T v = (T) browse.findViewById(id);
        assertNotNull(v);
        return v;
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }
}
