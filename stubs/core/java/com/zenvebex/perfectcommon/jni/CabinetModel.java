// Part of the stand-in for the app's native core: one Cabinet (AppContext.newUICabinet), the ingredient
// tree as the cabinet screen shows it: which categories are open, the search, the rows this gives, and
// the custom ingredient being made or edited through it.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Ingredient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CabinetModel {
    /** An IngredNode: one row's ingredient and whether it is open, as seen from this cabinet. */
    static final class Row {
        final CabinetModel cabinet;
        final Ingredient ingred;

        Row(CabinetModel cabinet, Ingredient ingred) {
            this.cabinet = cabinet;
            this.ingred = ingred;
        }

        boolean open() {
            return cabinet.isOpen(ingred);
        }
    }

    /** An ExpandCollapseResult: the rows [start, end) that appeared or went, and the new state. */
    static final class Toggle {
        final long start, end;
        final boolean open;

        Toggle(long start, long end, boolean open) {
            this.start = start;
            this.end = end;
            this.open = open;
        }
    }

    final CoreState core;
    private final Set<Ingredient> open = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Ingredient, Row> nodes = new IdentityHashMap<>();
    /** Parents chosen (set_parent) for ingredients being edited, applied on save. */
    private final Map<Ingredient, Ingredient> parents = new IdentityHashMap<>();
    private String filter = "";
    private volatile boolean selectionMode;
    private List<Ingredient> rows = new ArrayList<>();

    CabinetModel(CoreState core) {
        this.core = core;
        rebuild();
    }

    synchronized boolean isOpen(Ingredient g) {
        return open.contains(g);
    }

    void selectionMode(boolean b) {
        selectionMode = b;
    }

    private boolean matches(Ingredient g) {
        if (filter.isEmpty() || g.display().toLowerCase(Locale.ROOT).contains(filter))
            return true;
        for (Ingredient c : g.children)
            if (matches(c))
                return true;
        return false;
    }

    private void add(Ingredient g, List<Ingredient> out) {
        if (!matches(g))
            return;
        out.add(g);
        if (open.contains(g))
            for (Ingredient c : g.children)
                add(c, out);
    }

    /** The rows: the tree depth first, open categories showing their children, the search applied. */
    synchronized void rebuild() {
        List<Ingredient> out = new ArrayList<>();
        for (Ingredient g : core.pantry.roots())
            add(g, out);
        rows = out;
    }

    /** The row count, from the tree as it is now (another cabinet may have saved or deleted). */
    synchronized long size() {
        rebuild();
        return rows.size();
    }

    synchronized Row row(long i) {
        if (i < 0 || i >= rows.size())
            return null;
        return nodes.computeIfAbsent(rows.get((int) i), g -> new Row(this, g));
    }

    /** Opens or closes the category at row i; a plain ingredient changes nothing. */
    synchronized Toggle toggle(long i) {
        if (i < 0 || i >= rows.size())
            return new Toggle(0, 0, false);
        Ingredient g = rows.get((int) i);
        if (g.children.isEmpty())
            return new Toggle(i + 1, i + 1, false);
        int before = rows.size();
        if (!open.remove(g))
            open.add(g);
        rebuild();
        return new Toggle(i + 1, i + 1 + Math.abs(rows.size() - before), open.contains(g));
    }

    /** Opens the categories above an ingredient and gives its row, or -1 when it is not shown. */
    synchronized int expandTo(int id) {
        Ingredient g = core.pantry.byId(id);
        if (g == null)
            return -1;
        for (Ingredient p = g.parent; p != null; p = p.parent)
            open.add(p);
        rebuild();
        return rows.indexOf(g);
    }

    /** The search: rows keep the ingredients whose name holds the text, with the categories above them open. */
    synchronized void filter(String text) {
        filter = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        if (!filter.isEmpty())
            for (Ingredient g : core.db.ingredients)
                if (g.display().toLowerCase(Locale.ROOT).contains(filter))
                    for (Ingredient p = g.parent; p != null; p = p.parent)
                        open.add(p);
        rebuild();
    }

    /** Marks an ingredient in stock or not; true when that changed it. A cabinet picking an ingredient changes no stock. */
    boolean setInStock(Ingredient g, boolean in) {
        if (selectionMode)
            return false;
        boolean changed;
        synchronized (core.pantry) {
            changed = g.inCabinet != in;
            g.inCabinet = in;
        }
        if (changed)
            emit("CabinetItemUpdatedSignal", (long) g.id);
        return changed;
    }

    /** Clears every in-stock mark. */
    void clear() {
        List<Ingredient> cleared = new ArrayList<>();
        synchronized (core.pantry) {
            for (Ingredient g : core.db.ingredients)
                if (g.inCabinet) {
                    g.inCabinet = false;
                    cleared.add(g);
                }
        }
        for (Ingredient g : cleared)
            emit("CabinetItemUpdatedSignal", (long) g.id);
    }

    synchronized void setParent(Ingredient g, Ingredient parent) {
        parents.put(g, parent);
    }

    /** Saves the ingredient under the parent chosen for it (or the one it has) and shows it. */
    void save(Ingredient g) {
        Ingredient parent;
        synchronized (this) {
            parent = parents.containsKey(g) ? parents.remove(g) : g.parent;
        }
        core.pantry.save(g, parent);
        synchronized (this) {
            rebuild();
        }
        emit("CabinetItemUpdatedSignal", (long) g.id);
    }

    void destroy(Ingredient g) {
        int id = g.id;
        core.pantry.destroy(g);
        synchronized (this) {
            open.remove(g);
            nodes.remove(g);
            rebuild();
        }
        emit("CabinetItemUpdatedSignal", (long) id);
    }

    void emit(String signal, Object... args) {
        Signals.emit(signal, this, args);
    }
}
