// Part of the stand-in for the app's native core: Preferences (getM*/setM*, save, which emits
// PreferencesSaved).
package com.zenvebex.perfectcommon.jni;

class PreferencesNatives extends BehaviorNatives {
    protected PreferencesNatives() {}

    private static Prefs p(long h) {
        return obj(h, Prefs.class);
    }

    public static String Preferences_sFileName_get() {
        return Prefs.FILE_NAME;
    }

    /** Writes the preferences file, then tells the app (PreferencesSaved). */
    public static void Preferences_save__SWIG_1(long h, Preferences self) {
        Prefs p = p(h);
        p.save();
        Signals.emit("PreferencesSaved", p);
    }

    public static void delete_Preferences(long h) {
        release(h);
    }

    public static String Preferences_mAppSkin_get(long h, Preferences self) {
        return p(h).str("AppSkin");
    }

    public static boolean Preferences_mAutoAdvance_get(long h, Preferences self) {
        return p(h).bool("AutoAdvance");
    }

    public static void Preferences_mAutoAdvance_set(long h, Preferences self, boolean v) {
        p(h).set("AutoAdvance", v);
    }

    public static boolean Preferences_mAutoStartTimer_get(long h, Preferences self) {
        return p(h).bool("AutoStartTimer");
    }

    public static void Preferences_mAutoStartTimer_set(long h, Preferences self, boolean v) {
        p(h).set("AutoStartTimer", v);
    }

    public static float Preferences_mAutoTareTimeSec_get(long h, Preferences self) {
        return p(h).flt("AutoTareTimeSec");
    }

    public static void Preferences_mAutoTareTimeSec_set(long h, Preferences self, float v) {
        p(h).set("AutoTareTimeSec", v);
    }

    public static String Preferences_mHackShareName_get(long h, Preferences self) {
        return p(h).str("HackShareName");
    }

    public static String Preferences_mLastBlenderModel_get(long h, Preferences self) {
        return p(h).str("LastBlenderModel");
    }

    public static String Preferences_mLastContainerType_get(long h, Preferences self) {
        return p(h).str("LastContainerType");
    }

    public static boolean Preferences_mNutritionTrackingToggled_get(long h, Preferences self) {
        return p(h).bool("NutritionTrackingToggled");
    }

    public static void Preferences_mNutritionTrackingToggled_set(long h, Preferences self, boolean v) {
        p(h).set("NutritionTrackingToggled", v);
    }

    public static boolean Preferences_mPersonalBlenderToggled_get(long h, Preferences self) {
        return p(h).bool("PersonalBlenderToggled");
    }

    public static void Preferences_mPersonalBlenderToggled_set(long h, Preferences self, boolean v) {
        p(h).set("PersonalBlenderToggled", v);
    }

    public static boolean Preferences_mPreventSleep_get(long h, Preferences self) {
        return p(h).bool("PreventSleep");
    }

    public static void Preferences_mPreventSleep_set(long h, Preferences self, boolean v) {
        p(h).set("PreventSleep", v);
    }

    public static int Preferences_mRegion_get(long h, Preferences self) {
        return p(h).integer("Region");
    }

    public static void Preferences_mRegion_set(long h, Preferences self, int v) {
        p(h).set("Region", v);
    }

    public static void Preferences_mSeenTutorial_set(long h, Preferences self, boolean v) {
        p(h).set("SeenTutorial", v);
    }

    public static boolean Preferences_mShowRecipeExclusions_get(long h, Preferences self) {
        return p(h).bool("ShowRecipeExclusions");
    }

    public static void Preferences_mShowRecipeExclusions_set(long h, Preferences self, boolean v) {
        p(h).set("ShowRecipeExclusions", v);
    }

    public static boolean Preferences_mSuppressOnboarding_get(long h, Preferences self) {
        return p(h).bool("SuppressOnboarding");
    }

    public static void Preferences_mSuppressOnboarding_set(long h, Preferences self, boolean v) {
        p(h).set("SuppressOnboarding", v);
    }

    public static boolean Preferences_mUseConvectionOven_get(long h, Preferences self) {
        return p(h).bool("UseConvectionOven");
    }

    public static void Preferences_mUseConvectionOven_set(long h, Preferences self, boolean v) {
        p(h).set("UseConvectionOven", v);
    }

    public static String Preferences_mUserID_get(long h, Preferences self) {
        return p(h).str("UserID");
    }

    public static float Preferences_mVolume_get(long h, Preferences self) {
        return p(h).flt("Volume");
    }

    public static void Preferences_mVolume_set(long h, Preferences self, float v) {
        p(h).set("Volume", v);
    }
}
