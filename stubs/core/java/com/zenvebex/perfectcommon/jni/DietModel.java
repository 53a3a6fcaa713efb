// Part of the stand-in for the app's native core: DietarySettings, the diets the user follows (from the
// catalogue), the ingredients the user excludes, the exclude search, and whether the diet page is shown.
// (Named DietModel: a stand-in class named DietSettings would hide the app's jni.DietSettings proxy.)
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Diet;
import com.zenvebex.perfectcommon.jni.Model.Ingredient;
import com.zenvebex.perfectcommon.jni.Model.Tag;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DietModel {
    final CoreState core;
    /** Whether the diet page is on screen (DietarySettings.display). */
    volatile boolean displayed;
    /** The ingredients (or categories) the user excludes, in the order added. */
    final List<Ingredient> excludes = new ArrayList<>();
    /** The current exclude search's matches. */
    final List<Ingredient> results = new ArrayList<>();
    /** One tag per diet (Tag.diets): an ingredient tagged with it is excluded by that diet. */
    private final Map<Diet, Tag> tags = new IdentityHashMap<>();

    DietModel(CoreState core) {
        this.core = core;
    }

    synchronized Diet diet(long i) {
        List<Diet> d = core.db.diets;
        return i >= 0 && i < d.size() ? d.get((int) i) : null;
    }

    /** The grid's columns: the widest any diet asks for. */
    synchronized long columns() {
        int c = 1;
        for (Diet d : core.db.diets)
            c = Math.max(c, d.columns);
        return c;
    }

    /** The diet's tag, made on first use with an id after the catalogue's tags. */
    synchronized Tag tag(Diet d) {
        Tag t = tags.get(d);
        if (t == null) {
            int max = 0;
            for (Tag x : core.db.tags)
                max = Math.max(max, x.id);
            t = new Tag();
            t.id = max + d.id;
            t.remoteId = "diet-" + d.id;
            t.name = d.name;
            t.kind = "diet";
            tags.put(d, t);
        }
        return t;
    }

    synchronized List<Tag> dietTags() {
        List<Tag> out = new ArrayList<>();
        for (Diet d : core.db.diets)
            out.add(tag(d));
        return out;
    }

    synchronized Diet dietOfTag(int tagId) {
        for (Diet d : core.db.diets)
            if (tag(d).id == tagId)
                return d;
        return null;
    }

    /** Whether the user's excludes cover this ingredient (it or a category above it). */
    synchronized boolean excluded(Ingredient g) {
        for (Ingredient e : excludes)
            if (g.isUnder(e))
                return true;
        return false;
    }

    /** Ingredients whose name holds the text, not excluded yet; nothing for blank text. */
    synchronized void search(String text) {
        results.clear();
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty())
            return;
        for (Ingredient g : core.db.ingredients)
            if (g.display().toLowerCase(Locale.ROOT).contains(needle) && !excludes.contains(g))
                results.add(g);
    }

    synchronized Ingredient result(long i) {
        return i >= 0 && i < results.size() ? results.get((int) i) : null;
    }

    synchronized Ingredient exclude(long i) {
        return i >= 0 && i < excludes.size() ? excludes.get((int) i) : null;
    }

    void emit(String signal, Object... args) {
        Signals.emit(signal, this, args);
    }
}
