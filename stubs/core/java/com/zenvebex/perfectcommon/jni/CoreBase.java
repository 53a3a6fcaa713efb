// Part of the stand-in for the app's native core: the free functions of module "core" (system set-up,
// files, platform, translations, audio settings) and the shared helpers of the native classes.
// Each public static method implements the coreJNI native of the same name and signature.
package com.zenvebex.perfectcommon.jni;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

class CoreBase {
    protected CoreBase() {}

    // ---- helpers for the native classes ----------------------------------------------------

    static CoreState st() {
        return CoreState.get();
    }

    static <T> T obj(long h, Class<T> type) {
        return Handles.get(h, type);
    }

    static long ref(Object o) {
        return Handles.of(o);
    }

    static long fresh(Object o) {
        return Handles.fresh(o);
    }

    static void release(long h) {
        Handles.release(h);
    }

    // ---- SWIG plumbing ---------------------------------------------------------------------

    public static void swig_module_init() {
    }

    // ---- system ----------------------------------------------------------------------------

    /** Starts a run of the app from nothing: no objects, no slots, default settings. */
    public static void systemInit() {
        CoreState.reset();
    }

    public static void initAndroidFS(Object assetManager, String privateDir, String workDir, String cacheDir, String resDir) {
        CoreState s = st();
        s.privateDir = new File(privateDir);
        s.workDir = new File(workDir);
        s.cacheDir = new File(cacheDir);
        s.resDir = resDir;
        s.assets = assetManager;
        s.prefs.attach(s.privateDir);
    }

    public static void initAndroidMisc(String versionName, String sdk, String deviceId, boolean landscape) {
        CoreState s = st();
        s.versionName = versionName == null ? "" : versionName;
        s.sdk = sdk;
        s.deviceId = deviceId;
        s.landscape = landscape;
    }

    /** Moves a file, replacing the destination (used to migrate data into the private dir). */
    public static void move_file(String from, String to) {
        try {
            File dst = new File(to);
            if (dst.getParentFile() != null)
                dst.getParentFile().mkdirs();
            Files.move(new File(from).toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The source stays where it was; the core then starts without it, as with a first run.
        }
    }

    public static String user_dir() {
        File d = st().privateDir;
        return d == null ? "" : d.getPath();
    }

    /** A file of the app's assets as text, or null when it is not there. */
    static String asset(String path) {
        Object am = st().assets;
        if (!(am instanceof android.content.res.AssetManager))
            return null;
        try (java.io.InputStream in = ((android.content.res.AssetManager) am).open(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A localized page of the app's help: assets html/LANG/NAME, else the English one, else a plain
     * page saying it is missing (the app loads whatever string this returns).
     */
    public static String htmlFile(String name, String lang) {
        String l = lang == null || lang.isEmpty() ? "en" : lang;
        String text = asset("html/" + l + "/" + name);
        if (text == null && !l.equals("en"))
            text = asset("html/en/" + name);
        if (text == null)
            text = Html.page(l, name, "<p id=\"missing\">" + Html.esc(st().tr("core_page_missing", "This page is not available.")) + "</p>");
        return text;
    }

    public static void platform__SWIG_1(String p) {
        st().platform = p == null ? "" : p;
    }

    public static void addTranslation(String key, String text) {
        if (key != null && text != null)
            st().translations.put(key, text);
    }

    // ---- audio (settings; with audio data on, a plugged microphone is the audio-jack scale) -

    public static void audio_init(boolean b) {
        st().audio.initialized = b;
    }

    public static void SetFskAuto(boolean b) {
        st().audio.fskAuto = b;
    }

    public static void SetFskHigh() {
        st().audio.fskHigh = true;
    }

    public static void SetFskLow() {
        st().audio.fskHigh = false;
    }

    public static void audio_platformSetRecordingPreset(int preset) {
        st().audio.preset = preset;
    }

    public static boolean audio_platformEnable(boolean b) {
        st().audio.enabled = b;
        return st().audio.initialized;
    }

    public static boolean audio_platformPlayback(boolean b) {
        st().audio.playback = b;
        return st().audio.enabled;
    }

    public static boolean audio_platformRecord(boolean b) {
        CoreState s = st();
        s.audio.record = b && s.app.recordSupported;
        return s.audio.record;
    }

    /** PlatformAudio enables audio data only with a plugged microphone: the audio-jack scale (Devices). */
    public static void audio_enableData(boolean b) {
        st().audio.data = b;
        st().devices.audioData(b);
    }

    public static void audio_setFilePrefix(String prefix) {
        st().audio.filePrefix = prefix == null ? "" : prefix;
    }

    /** Sets the volume (clamped to 0..1) and returns the one now in force. */
    public static float audio_setVolume(float v) {
        float c = Math.max(0f, Math.min(1f, v));
        st().audio.volume = c;
        return c;
    }

    public static float audio_getVolume() {
        return st().audio.volume;
    }
}
