// Part of the stand-in for the app's native core: everything the core holds for one run of the app
// (the AppContext singleton and what hangs off it). core.systemInit starts a new one.
package com.zenvebex.perfectcommon.jni;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CoreState {
    private static volatile CoreState current = new CoreState();

    static CoreState get() {
        return current;
    }

    /** systemInit: forget every object, slot and setting of the previous run. */
    static CoreState reset() {
        Signals.reset();
        Handles.reset();
        current = new CoreState();
        return current;
    }

    /** The AppContext singleton's own flags. */
    static final class App {
        volatile boolean initialized;
        volatile boolean recordSupported;
        volatile boolean deviceHasMic;
        volatile boolean onboardingDisplayed;
        volatile boolean versionUpgraded;
        volatile boolean notifiedApiStatus;
        volatile String userAgent = "";
        volatile String appType = "";
        volatile String advertisingId = "";
        volatile Object ble;
        final java.util.Set<String> installedApps = ConcurrentHashMap.newKeySet();
    }

    /** The audio-jack layer's settings (its scale is in Devices). */
    static final class Audio {
        volatile boolean initialized, fskAuto, fskHigh, enabled, playback, record, data;
        volatile int preset;
        volatile float volume = 1f;
        volatile String filePrefix = "";
    }

    final App app = new App();
    final Audio audio = new Audio();
    final Catalogue db = new Catalogue();
    final Prefs prefs = new Prefs();
    final Behavior behavior = new Behavior();
    final BrowserModel browser = new BrowserModel(this);
    final Devices devices = new Devices();
    final Syncer syncer = new Syncer();
    final ShoppingList shopping = new ShoppingList();
    final DietModel diets = new DietModel(this);
    final Pantry pantry = new Pantry(this);
    final MealPlanModel mealPlans = new MealPlanModel(this);
    final Map<String, String> translations = new ConcurrentHashMap<>();
    /** The recipe being built (AppContext.getBuildRecipe), or null. */
    volatile BuildModel.Active building;

    volatile String platform = "";
    volatile File privateDir, workDir, cacheDir;
    volatile String resDir = "";
    /** The app's android.content.res.AssetManager (pages and help files are read through it). */
    volatile Object assets;
    volatile String versionName = "", sdk = "", deviceId = "";
    volatile boolean landscape;

    /** A text the core shows: the app's translation of key when it registered one, else the English default. */
    String tr(String key, String english) {
        String t = translations.get(key);
        return t != null && !t.isEmpty() ? t : english;
    }

    Model.Region region() {
        int r = prefs.integer("Region");
        Model.Region[] v = Model.Region.values();
        return r >= 0 && r < v.length ? v[r] : Model.Region.US;
    }
}
