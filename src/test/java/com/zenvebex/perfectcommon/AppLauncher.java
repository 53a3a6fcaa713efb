package com.zenvebex.perfectcommon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.design.widget.TabLayout;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvebex.perfectcommon.activity.BuildActivity;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.activity.SplashActivity;
import com.zenvebex.perfectcommon.fragment.BrowserFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.BrowserItem;
import com.zenvebex.perfectcommon.scale.KitchenScale;
import com.zenvebex.perfectcommon.view.RecipeStepEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The host's part of starting the app, as a phone's launcher would, under Robolectric: starts the
 * manifest's launcher activity, lets PerfectCommon's init finish, follows the app to the activity it
 * opens. Run as the README's start command, it prints that activity's name with the texts it shows and
 * saves a screenshot in target/screenshot.png; tests start the app through {@link #start()}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /** The app's activities that the host runs, bottom first, as a phone's back stack: the top one is resumed, the others stopped. */
    private static final List<ActivityController<? extends Activity>> backStack = new ArrayList<>();

    /** Starts the app from its launcher activity and returns the activity that it opens. */
    public static Activity start() throws Exception {
        // A phone starts each launch in a new process; Robolectric keeps one JVM, so the app's
        // static init flag and activity count (and the meal plan's recipe picker browser) are cleared as a new process
        // would have it.
        Field done = PerfectCommon.class.getDeclaredField("mInitComplete");
        done.setAccessible(true);
        done.setBoolean(null, false);
        Field started = PerfectCommon.class.getDeclaredField("mActivityCount");
        started.setAccessible(true);
        started.setInt(null, 0);
        PerfectCommon.setOverrideBrowser(null);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        backStack.clear();
        backStack.add(Robolectric.buildActivity(SplashActivity.class, launch).setup());
        Activity splash = backStack.get(0).get();
        Intent next = null;
        for (int i = 0; i < 3000 && next == null; i++) {
            idle(10);
            Thread.sleep(2);
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null)
            throw new AssertionError("the splash opened no activity");
        // Until the user's age is verified, the splash opens the main screen with the app's age
        // check on top (startActivities; Robolectric hands out the top one first). The host answers
        // it as a user would: a birthday 40 years back, then OK; the main screen under the finished
        // check is then resumed.
        Intent below = shadowOf(splash).getNextStartedActivity();
        if (below == null)
            return follow(next);
        Activity main = follow(below);
        Activity age = follow(next);
        ((DatePicker) age.findViewById(R.id.dpBirthdayPicker)).updateDate(LocalDate.now().getYear() - 40, 0, 1);
        age.findViewById(R.id.btnOk).performClick();
        if (!age.isFinishing())
            throw new AssertionError("the age check turned the user away");
        idle(500);
        return main;
    }

    /**
     * The host's part of a phone with Bluetooth LE (switched on) and a microphone, for the jobs with
     * the scale. Robolectric makes the app's Application before a test can say so, so once that
     * first start has settled the app's process starts again on such a phone; then {@link #start()}.
     */
    public static void restartOnScalePhone() throws Exception {
        ThreadPoolExecutor init = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 3000 && !(PerfectCommon.isInitialized() && init.getActiveCount() == 0 && init.getQueue().isEmpty()); i++) {
            idle(10);
            Thread.sleep(2);
        }
        idle(100);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.onCreate();
    }

    /**
     * Starts the activity of an intent that the app sent, as Android would, and lets it settle: the
     * activity on top is paused, the new one runs, then the one under it is stopped and its state saved
     * (or, if it finished as it started the new one, destroyed).
     */
    public static Activity follow(Intent intent) throws Exception {
        ActivityController<? extends Activity> caller = top();
        if (caller != null)
            caller.pause();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup().visible();
        if (caller != null && caller.get().isFinishing()) {
            caller.stop().destroy();
            backStack.remove(caller);
        } else if (caller != null)
            caller.stop().saveInstanceState(new Bundle());
        backStack.add(started);
        idle(500);
        return started.get();
    }

    /**
     * The host's part when activities of the back stack finish: a finished top one is paused, the one
     * then on top resumed, and the finished ones destroyed.
     */
    private static void finishAsAndroidDoes() {
        ActivityController<? extends Activity> top = top();
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        for (ActivityController<? extends Activity> a : backStack)
            if (a.get().isFinishing())
                finished.add(a);
        backStack.removeAll(finished);
        if (finished.contains(top)) {
            top.pause();
            if (top() != null)
                top().restart().resume();
            top.stop();
        }
        for (ActivityController<? extends Activity> a : finished)
            a.destroy();
    }

    /** The back stack's top activity, or null; activities of an earlier test's app are dropped. */
    private static ActivityController<? extends Activity> top() {
        backStack.removeIf(a -> a.get().getApplication() != RuntimeEnvironment.getApplication());
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    /** Turns the phone ("+port" or "+land"): Android makes the activity again for the new orientation; returns the new one. */
    public static Activity turn(Activity activity, String orientation) {
        RuntimeEnvironment.setQualifiers(orientation);
        for (ActivityController<? extends Activity> a : backStack)
            if (a.get() == activity) {
                a.recreate();
                idle(300);
                return a.get();
            }
        throw new AssertionError("the host runs no " + activity);
    }

    /** Runs the main looper for the given time, as the device's clock would, and the host's part for finished activities. */
    public static void idle(long millis) {
        finishAsAndroidDoes();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Browse: the recipe, then its launch button; follows to the build screen. */
    public static Activity openBuild(Activity main, String recipe) throws Exception {
        tapCell(main, recipe);
        main.findViewById(R.id.btnBuild).performClick();
        idle(200);
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null)
            if (next.getComponent().getClassName().startsWith(BuildActivity.class.getName()))
                return follow(next);
        throw new AssertionError("no build screen for " + recipe);
    }

    /**
     * On a scale phone's build screen: the user switches a Bluetooth scale on and connects it from
     * the scale button; the build has the empty scale calibrated, and the user taps OK.
     */
    public static KitchenScale connectScale(Activity build, String address) {
        KitchenScale scale = new KitchenScale(address, "Bar Scale", 80);
        scale.switchOn();
        idle(600);
        tapFirstScale(build);
        DialogFragment calibrate = (DialogFragment) build.getFragmentManager().findFragmentByTag("dialog_calibrate");
        calibrate.getView().findViewById(R.id.btnOk).performClick();
        idle(1100);
        return scale;
    }

    /** The scale button's selector: its first scale tapped (connected, or disconnected when it is), then closed. */
    public static void tapFirstScale(Activity screen) {
        screen.findViewById(R.id.ibScaleSelect).performClick();
        idle(1000);
        View selector = ((DialogFragment) screen.getFragmentManager().findFragmentByTag("scale_selector")).getView();
        ListView scales = selector.findViewById(R.id.lvScales);
        scales.performItemClick(scales.getAdapter().getView(0, null, scales), 0, 0);
        idle(1500);
        selector.findViewById(R.id.btnClose).performClick();
        idle(200);
    }

    /** New recipe tab (from the More menu): picks the template; follows to the editor. */
    public static EditActivity openTemplate(Activity main, String template) throws Exception {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle(100);
        ListPopupWindow more = ReflectionHelpers.getField(main, "listPopupWindow");
        ListView menu = more.getListView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if (texts(row).contains(main.getString(R.string.new_recipe)))
                menu.performItemClick(row, i, menu.getAdapter().getItemId(i));
        }
        idle(300);
        GridView grid = shown(main.getWindow().getDecorView(), GridView.class);
        if (grid == null)
            throw new AssertionError("the New recipe tab shows no templates");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (texts(cell).contains(template))
                grid.performItemClick(cell, i, grid.getAdapter().getItemId(i));
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null)
            throw new AssertionError("no editor for " + template);
        return (EditActivity) follow(next);
    }

    /** Browse: scrolls to the recipe's cell and taps it. */
    public static void tapCell(Activity main, String recipe) {
        tapCell((RecyclerView) main.findViewById(R.id.gridItems), recipe);
    }

    /** The main screen's Browse page. */
    public static View browse(Activity main) {
        for (Fragment f : main.getFragmentManager().getFragments())
            if (f instanceof BrowserFragment)
                return f.getView();
        throw new AssertionError("no Browse page");
    }

    /** The name on a Browse grid's cell, or null for a header row. */
    public static String cellName(RecyclerView grid, int position) {
        if (grid.getAdapter().getItemViewType(position) != BrowserItem.LayoutType.LAYOUT_CELL.swigValue())
            return null;
        return ((TextView) bound(grid, position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    /** The names on a Browse grid's recipe and collection cells, in order (headers left out). */
    public static List<String> cells(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++)
            if (cellName(grid, i) != null)
                out.add(cellName(grid, i));
        return out;
    }

    /** Scrolls a Browse grid to the cell of that name and taps it, as laid out on the screen. */
    public static void tapCell(RecyclerView grid, String name) {
        int pos = -1;
        for (int i = 0; i < grid.getAdapter().getItemCount() && pos < 0; i++)
            if (name.equals(cellName(grid, i)))
                pos = i;
        if (pos < 0)
            throw new AssertionError(name + " is not on the grid");
        grid.scrollToPosition(pos);
        idle(100);
        RecyclerView.ViewHolder shown = grid.findViewHolderForAdapterPosition(pos);
        if (shown == null)
            throw new AssertionError(name + " is not laid out");
        shown.itemView.performClick();
        idle(500);
    }

    /** A grid's row at a position, as its adapter draws it. */
    public static RecyclerView.ViewHolder bound(RecyclerView grid, int position) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The views of a type under a view (itself included), in layout order. */
    public static <T extends View> List<T> views(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v))
            out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(views(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    /** The user taps a control of a page: its script calls NativeBridge.callNative(command). */
    public static void press(WebView page, String command) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("NativeBridge");
        Method call = bridge.getClass().getMethod("callNative", String.class);
        call.setAccessible(true);
        call.invoke(bridge, command);
        idle(500);
    }

    /** The first shown view of a type under a view, or null. */
    public static <T extends View> T shown(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown())
            return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = shown(((ViewGroup) v).getChildAt(i), type);
                if (t != null)
                    return t;
            }
        return null;
    }

    /** The recipe editor's step whose own text (not its nested steps') starts with the text given, or null. */
    public static RecipeStepEditView editStep(View v, String text) {
        if (v instanceof RecipeStepEditView && v.getParent() != null) {
            ViewGroup s = (ViewGroup) v;
            if (texts(s.getChildAt(s.getChildCount() - 1)).get(0).startsWith(text))
                return (RecipeStepEditView) v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecipeStepEditView s = editStep(((ViewGroup) v).getChildAt(i), text);
                if (s != null)
                    return s;
            }
        return null;
    }

    /** The texts that the visible text views under a view show, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE)
            return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    @Test
    public void launch() throws Exception {
        Activity activity = start();
        View root = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getName());
        for (String text : texts(root))
            System.out.println("  " + text);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
