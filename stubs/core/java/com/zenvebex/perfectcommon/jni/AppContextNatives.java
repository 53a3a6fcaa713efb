// Part of the stand-in for the app's native core: the AppContext singleton (init, the objects hanging
// off it, app-wide flags, screens, the main loop).
package com.zenvebex.perfectcommon.jni;

import java.util.ArrayList;
import java.util.List;

class AppContextNatives extends SyncNatives {
    protected AppContextNatives() {}

    private static CoreState.App app(long h) {
        return obj(h, CoreState.App.class);
    }

    public static long AppContext_instance() {
        return ref(st().app);
    }

    public static void delete_AppContext(long h) {
        release(h);
    }

    /**
     * Loads the catalogue, the saved preferences (or the region's defaults) and the product, and
     * sets the Browser up; runs on the app's background thread and reports progress as it goes.
     */
    public static void AppContext_init(long h, AppContext self, long langsH, StringDeque langs, boolean useMetric,
                                       String appType, String userAgent) {
        CoreState s = st();
        CoreState.App a = app(h);
        a.appType = appType == null ? "" : appType;
        a.userAgent = userAgent == null ? "" : userAgent;
        s.behavior.setAppType(appType);
        Signals.emit("InitUpdateSignal", a, s.tr("core_init_preferences", "Loading settings…"), 0.1f);
        s.prefs.set("Region", (useMetric ? Model.Region.METRIC : Model.Region.US).ordinal());
        s.prefs.load();
        // A version whose what's new the user hasn't seen yet (a new install counts).
        a.versionUpgraded = !s.versionName.equals(s.prefs.str("AppVersion"));

        Signals.emit("InitUpdateSignal", a, s.tr("core_init_recipes", "Loading recipes…"), 0.4f);
        if (!s.db.loaded)
            s.db.load(Catalogue.readResource(Catalogue.RESOURCE));
        List<String> wanted = new ArrayList<>();
        if (langsH != 0)
            wanted.addAll(VectorNatives.<String>vec(langsH).items);
        for (String l : wanted)
            if (l != null && s.db.languages.contains(l)) {
                s.db.language = l;
                break;
            }

        Signals.emit("InitUpdateSignal", a, s.tr("core_init_browser", "Preparing recipes…"), 0.8f);
        s.browser.init(s.db);
        a.initialized = true;
        NewsFeed.schedule(s);
        Signals.emit("InitUpdateSignal", a, s.tr("core_init_done", "Ready"), 1.0f);
    }

    public static long AppContext_getDB(long h, AppContext self) {
        return ref(st().db);
    }

    public static long AppContext_getPreferences(long h, AppContext self) {
        return ref(st().prefs);
    }

    /** The app's main Browser; the wrapper "owns" it, but the core keeps it (delete frees nothing). */
    public static long AppContext_getBrowser(long h, AppContext self) {
        return ref(st().browser);
    }

    public static long AppContext_getScale(long h, AppContext self) {
        return ref(st().devices);
    }

    public static long AppContext_getDietSettings(long h, AppContext self) {
        return ref(st().diets);
    }

    public static void delete_DietarySettings(long h) {
        release(h);
    }

    /** The diet page is shown or left; leaving it applies the diets to the Browser. */
    public static void DietarySettings_display(long h, DietarySettings self, boolean show) {
        DietModel d = obj(h, DietModel.class);
        boolean was = d.displayed;
        d.displayed = show;
        if (was && !show && d.core.browser.ready())
            d.core.browser.setDisplaying(d.core.browser.displaying());
    }

    public static long AppContext_remote_syncer(long h, AppContext self) {
        return ref(st().syncer);
    }

    public static void AppContext_setBLE(long h, AppContext self, long bleH, BLEManager ble) {
        app(h).ble = bleH == 0 ? null : obj(bleH, DeviceNatives.Ble.class);
    }

    public static void AppContext_setRecordSupported(long h, AppContext self, boolean b) {
        app(h).recordSupported = b;
    }

    public static void AppContext_setDeviceHasMic(long h, AppContext self, boolean b) {
        app(h).deviceHasMic = b;
    }

    public static void AppContext_setHasApp(long h, AppContext self, String product) {
        if (product != null)
            app(h).installedApps.add(product);
    }

    public static String AppContext_getUserAgent(long h, AppContext self) {
        return app(h).userAgent;
    }

    public static void AppContext_setAdvertisingIdentifier(long h, AppContext self, String id) {
        app(h).advertisingId = id == null ? "" : id;
    }

    /** Signals are posted to the main looper as they are emitted, so the loop has nothing queued to run. */
    public static void AppContext_processPackets(long h, AppContext self) {
    }

    public static void AppContext_prepareToGoToBackground(long h, AppContext self) {
        st().prefs.save();
        StepModel.toBackground(st());
    }

    public static void AppContext_resumeFromBackground(long h, AppContext self) {
        StepModel.fromBackground();
    }

    public static String AppContext_appSkin(long h, AppContext self) {
        return st().prefs.str("AppSkin");
    }

    /** The drawable name of the placeholder photo, skin first ("dark_default_image"), as the app looks it up. */
    public static String AppContext_default_photo_name(long h, AppContext self) {
        return "default_image";
    }

    public static int AppContext_region__SWIG_0(long h, AppContext self) {
        return st().region().ordinal();
    }

    public static boolean AppContext_onboardingDidDisplay__SWIG_0(long h, AppContext self) {
        return app(h).onboardingDisplayed;
    }

    public static void AppContext_onboardingDidDisplay__SWIG_1(long h, AppContext self, boolean b) {
        app(h).onboardingDisplayed = b;
    }

    public static boolean AppContext_versionUpgraded(long h, AppContext self) {
        return app(h).versionUpgraded;
    }

    /** The user has seen what's new: remembered for this version, and the badges go (UpgradeCleared). */
    public static void AppContext_clearVersionUpgraded(long h, AppContext self) {
        CoreState s = st();
        CoreState.App a = app(h);
        if (!a.versionUpgraded)
            return;
        a.versionUpgraded = false;
        s.prefs.set("AppVersion", s.versionName);
        s.prefs.save();
        Signals.emit("UpgradeCleared", a);
    }

    /**
     * Whether the birthday makes the user of legal drinking age in the country; a legal birthday
     * is kept (Preferences Birthday), so the core asks only once.
     */
    public static boolean AppContext_legalToDrink(long h, AppContext self, int year, int month, int day, String countryCode) {
        int age = ShellNatives.age(year, month, day, java.time.LocalDate.now());
        if (age < ShellNatives.legalAge(countryCode))
            return false;
        CoreState s = st();
        s.prefs.set("Birthday", String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", year, month, day));
        s.prefs.save();
        return true;
    }

    /** True once legalToDrink has accepted a birthday (it is kept only then). */
    public static boolean AppContext_ageVerified(long h, AppContext self) {
        return !st().prefs.str("Birthday").isEmpty();
    }

    /** Opens the screen a perfectcommon: link names (see ShellNatives.deepLink); false for a link it doesn't know. */
    public static boolean AppContext_processDeepLink(long h, AppContext self, String url) {
        return ShellNatives.deepLink(app(h), url);
    }

    /** The user's answer to the last PromptYesNoSignal. */
    public static void AppContext_promptYesNoResponse(long h, AppContext self, boolean yes) {
        ShellNatives.answer(yes);
    }

    /**
     * True once the user has seen the API notice, and also when there is nothing to tell (the API is
     * current), so the notice page opens only for a deprecated or obsolete API.
     */
    public static boolean AppContext_haveNotifiedUserOfAPIStatus__SWIG_0(long h, AppContext self) {
        return app(h).notifiedApiStatus || !st().syncer.apiNeedsNotice();
    }

    public static void AppContext_haveNotifiedUserOfAPIStatus__SWIG_1(long h, AppContext self, boolean b) {
        app(h).notifiedApiStatus = b;
    }

    /** Asks the app to show a screen (ScreenRequested). */
    public static void AppContext_displayScreen__SWIG_0(long h, AppContext self, int screen, String value, int id) {
        Signals.emit("ScreenRequested", app(h), AppContext.ScreenType.swigToEnum(screen), value == null ? "" : value, id);
    }

    public static void AppContext_displayScreen__SWIG_2(long h, AppContext self, int screen) {
        AppContext_displayScreen__SWIG_0(h, self, screen, "", 0);
    }
}
