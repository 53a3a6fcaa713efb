// Part of the stand-in for the app's native core: the user's Preferences, with defaults, kept in a
// small YAML-like file in the app's private dir.
package com.zenvebex.perfectcommon.jni;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

final class Prefs {
    static final String FILE_NAME = "preferences.yaml";

    private final Map<String, Object> values = new LinkedHashMap<>();
    private volatile File file;

    Prefs() {
        defaults();
    }

    private void defaults() {
        values.put("AppSkin", "");
        values.put("AutoAdvance", true);
        values.put("AutoStartTimer", false);
        values.put("AutoTareTimeSec", 3.0f);
        values.put("UserID", "");
        values.put("Server", "");
        values.put("RemoteAuthHeader", "");
        values.put("Region", Model.Region.US.ordinal());
        values.put("Birthday", "");
        values.put("AppVersion", "");
        values.put("HackShareName", "");
        values.put("SeenValidScale", false);
        values.put("SeenBluetoothScale", false);
        values.put("SeenTutorial", false);
        values.put("SuppressOnboarding", false);
        values.put("PersonalBlenderToggled", false);
        values.put("NutritionTrackingToggled", false);
        values.put("UseConvectionOven", false);
        values.put("BluetoothEnabled", true);
        values.put("WiredEnabled", true);
        values.put("Volume", 1.0f);
        values.put("LastBlenderModel", "");
        values.put("LastContainerType", "");
        values.put("PreventSleep", true);
        values.put("ShowRecipeExclusions", true);
    }

    synchronized String str(String k) { return String.valueOf(values.get(k)); }

    synchronized boolean bool(String k) { return (Boolean) values.get(k); }

    synchronized float flt(String k) { return ((Number) values.get(k)).floatValue(); }

    synchronized int integer(String k) { return ((Number) values.get(k)).intValue(); }

    synchronized void set(String k, Object v) {
        if (!values.containsKey(k))
            throw new IllegalArgumentException("core stand-in: no preference " + k);
        values.put(k, v == null ? "" : v);
    }

    synchronized boolean has(String k) { return values.containsKey(k); }

    /** Where save() writes; load() reads it when present. Returns whether a saved file exists. */
    boolean attach(File dir) {
        file = dir == null ? null : new File(dir, FILE_NAME);
        return file != null && file.isFile();
    }

    synchronized void load() {
        if (file == null || !file.isFile())
            return;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int c = line.indexOf(':');
                if (c <= 0)
                    continue;
                String k = line.substring(0, c).trim();
                String v = line.substring(c + 1).trim();
                Object old = values.get(k);
                if (old == null)
                    continue;
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2)
                    v = v.substring(1, v.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
                if (old instanceof Boolean)
                    values.put(k, Boolean.parseBoolean(v));
                else if (old instanceof Float)
                    values.put(k, Float.parseFloat(v));
                else if (old instanceof Integer)
                    values.put(k, Integer.parseInt(v));
                else
                    values.put(k, v);
            }
        } catch (IOException | RuntimeException e) {
            // A damaged file leaves the defaults, as a fresh install would.
        }
    }

    synchronized String toYaml() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            sb.append(e.getKey()).append(": ");
            if (v instanceof String)
                sb.append('"').append(((String) v).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            else
                sb.append(v);
            sb.append('\n');
        }
        return sb.toString();
    }

    synchronized void save() {
        if (file == null)
            return;
        try {
            File dir = file.getParentFile();
            if (dir != null)
                dir.mkdirs();
            Files.write(file.toPath(), toYaml().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The values stay in memory; the next save tries again.
        }
    }
}
