// Part of the stand-in for the app's native core: Preferences (getM*/setM*, save, which emits
// PreferencesSaved), and the blender model and container kept in them (AppContext's blender
// profile, HardwareProfile, and the topic lists read from YAML assets such as hardware/blenders.yaml).
package com.zenvebex.perfectcommon.jni;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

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

    // ---- blender model and container ---------------------------------------------------------

    static final String BLENDERS = "hardware/blenders.yaml";

    /** A blender's HardwareProfile: its id, its name, and the containers it takes. */
    static final class Blender {
        final String id, name;
        final List<String> containers;

        Blender(String id, String name, List<String> containers) {
            this.id = id;
            this.name = name;
            this.containers = containers;
        }
    }

    /** The blenders of the assets, read once per run; the first entry stands for "none chosen". */
    private static volatile Object blendersOf;
    private static volatile List<Blender> blenders;

    static List<Blender> blenders() {
        CoreState s = st();
        if (blendersOf != s) {
            List<Blender> list = new CopyOnWriteArrayList<>();
            list.add(new Blender("", s.tr("core_no_blender", "None"), new ArrayList<String>()));
            for (Map<String, String> e : yamlList(asset(BLENDERS)))
                list.add(new Blender(value(e, "description"), value(e, "title"), flowList(value(e, "containers"))));
            blenders = list;
            blendersOf = s;
        }
        return blenders;
    }

    /** The profile of a blender id; an id no blender has (a scanned code) is a profile of its own. */
    static Blender blender(String id) {
        List<Blender> all = blenders();
        for (Blender b : all)
            if (b.id.equals(id))
                return b;
        synchronized (all) {
            Blender b = new Blender(id, id, new ArrayList<String>());
            all.add(b);
            return b;
        }
    }

    private static Blender current() {
        return blender(st().prefs.str("LastBlenderModel"));
    }

    private static void savePrefs() {
        Prefs p = st().prefs;
        p.save();
        Signals.emit("PreferencesSaved", p);
    }

    public static long AppContext_lastBlenderProfile(long h, AppContext self) {
        return ref(current());
    }

    /** Chooses the blender; a container it doesn't take is forgotten. */
    public static void AppContext_setBlenderProfile(long h, AppContext self, String id) {
        Prefs p = st().prefs;
        p.set("LastBlenderModel", id == null ? "" : id.trim());
        if (!current().containers.contains(p.str("LastContainerType")))
            p.set("LastContainerType", "");
        savePrefs();
    }

    public static void AppContext_setContainerType(long h, AppContext self, String type) {
        st().prefs.set("LastContainerType", type == null ? "" : type);
        savePrefs();
    }

    /** The containers of the chosen blender, as topics titled by name (the caller owns the list). */
    public static long AppContext_getBlenderContainers(long h, AppContext self) {
        VectorNatives.Vec<Model.Topic> v = new VectorNatives.Vec<>();
        for (String c : current().containers) {
            Model.Topic t = new Model.Topic();
            t.title = c;
            t.description = c;
            v.add(t);
        }
        return fresh(v);
    }

    public static void delete_HardwareProfile(long h) {
        release(h);
    }

    public static String HardwareProfile_id_get(long h, HardwareProfile self) {
        return obj(h, Blender.class).id;
    }

    public static String HardwareProfile_name_get(long h, HardwareProfile self) {
        return obj(h, Blender.class).name;
    }

    // ---- topic lists from YAML ------------------------------------------------------------------

    /** A list of topics (title, description, image, event) from a YAML asset; empty if it is missing. */
    public static long ReferenceTopic_from_yaml(String path) {
        VectorNatives.Vec<Model.Topic> v = new VectorNatives.Vec<>();
        for (Map<String, String> e : yamlList(asset(path))) {
            Model.Topic t = new Model.Topic();
            t.title = value(e, "title");
            t.description = value(e, "description");
            t.image = value(e, "image");
            t.event = value(e, "event");
            v.add(t);
        }
        return fresh(v);
    }

    public static long ReferenceTopics_front(long h, ReferenceTopics self) {
        return ref(VectorNatives.<Model.Topic>vec(h).at(0));
    }

    /** A YAML sequence of flat maps ("- key: value" then "  key: value"); comments are skipped. */
    static List<Map<String, String>> yamlList(String text) {
        List<Map<String, String>> out = new ArrayList<>();
        if (text == null)
            return out;
        Map<String, String> cur = null;
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            if (line.startsWith("- ") || line.equals("-")) {
                cur = new LinkedHashMap<>();
                out.add(cur);
                line = line.substring(1).trim();
            }
            int c = line.indexOf(':');
            if (cur == null || c <= 0)
                continue;
            cur.put(line.substring(0, c).trim(), unquote(line.substring(c + 1).trim()));
        }
        return out;
    }

    /** The items of a flow list "[a, b]". */
    static List<String> flowList(String v) {
        List<String> out = new ArrayList<>();
        String t = v.trim();
        if (t.startsWith("[") && t.endsWith("]"))
            t = t.substring(1, t.length() - 1);
        for (String item : t.split(","))
            if (!unquote(item.trim()).isEmpty())
                out.add(unquote(item.trim()));
        return out;
    }

    private static String unquote(String v) {
        if (v.length() >= 2 && (v.startsWith("\"") && v.endsWith("\"") || v.startsWith("'") && v.endsWith("'")))
            return v.substring(1, v.length() - 1);
        return v;
    }

    private static String value(Map<String, String> e, String key) {
        String v = e.get(key);
        return v == null ? "" : v;
    }
}
