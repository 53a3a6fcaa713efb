// Part of the stand-in for the app's native core: the recipe Browser (its filters, sorts, search,
// the item list it lays out, and the selection), computed from the database.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Diet;
import com.zenvebex.perfectcommon.jni.Model.Entity;
import com.zenvebex.perfectcommon.jni.Model.Ingredient;
import com.zenvebex.perfectcommon.jni.Model.Recipe;
import com.zenvebex.perfectcommon.jni.Model.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BrowserModel {
    /** BrowserItem.LayoutType */
    static final int LAYOUT_CELL = 0, LAYOUT_FULL_ROW = 1, LAYOUT_MEAL_PLAN_DAY = 2;
    /** FilterItem.type_t */
    static final int TYPE_RECIPE_TAG = 0, TYPE_CATEGORY = 1;

    /** One row of the browser: a header (category, collection) or a recipe cell. */
    static final class Entry {
        final Recipe recipe;
        final Tag header;
        final int layout;

        Entry(Recipe r, Tag header, int layout) {
            this.recipe = r;
            this.header = header;
            this.layout = layout;
        }

        String title() {
            return recipe != null ? recipe.display() : header.display();
        }

        String id() {
            return recipe != null ? "recipe:" + (recipe.remoteId.isEmpty() ? String.valueOf(recipe.id) : recipe.remoteId)
                    : "header:" + header.id;
        }
    }

    /** A filter or a sort choice (FilterItem). */
    static final class Filter {
        final int type;
        final String name;
        final int id;
        final String sortString;
        final String abbreviation;
        /** all, category, tag, collections, or the sort key (name, newest, built) */
        final String kind;
        final Tag tag;
        volatile boolean selected;

        Filter(int type, String name, int id, String sortString, String abbreviation, String kind, Tag tag) {
            this.type = type;
            this.name = name;
            this.id = id;
            this.sortString = sortString;
            this.abbreviation = abbreviation;
            this.kind = kind;
            this.tag = tag;
        }
    }

    final CoreState core;
    private Catalogue db;
    final List<Filter> filters = new ArrayList<>();
    final List<Filter> sorts = new ArrayList<>();
    Filter allFilter;
    Filter collectionFilter;
    private Filter filter;
    private Filter sort;
    private String search = "";
    private volatile boolean displaying;
    private boolean detached;
    private Recipe selected;
    private List<Entry> entries = new ArrayList<>();
    /** One Entry per recipe and per header, so an item keeps its handle across rebuilds. */
    private final Map<Object, Entry> cells = new IdentityHashMap<>();
    private final Map<Object, Entry> headers = new IdentityHashMap<>();
    /** Info pages showing this browser's selection (BrowserInfoWebInterface.set_browser). */
    final List<WebNatives.Page> pages = new java.util.concurrent.CopyOnWriteArrayList<>();

    BrowserModel(CoreState core) {
        this.core = core;
    }

    /** Browser.init_default_browse(db) / set_db: the filters and sorts this database offers. */
    synchronized void init(Catalogue db) {
        this.db = db;
        filters.clear();
        sorts.clear();
        cells.clear();
        headers.clear();
        allFilter = new Filter(TYPE_CATEGORY, core.tr("core_browse_all", "All Drinks"), 0, "0", "", "all", null);
        filters.add(allFilter);
        for (Tag t : db.tagsOfKind("category"))
            filters.add(new Filter(TYPE_CATEGORY, t.display(), t.id, "1" + t.display(), "", "category", t));
        Tag fav = db.systemTag("FAVORITE");
        if (fav != null)
            filters.add(new Filter(TYPE_RECIPE_TAG, core.tr("core_browse_favorites", "Favorites"), fav.id, "2", "", "tag", fav));
        Tag menu = db.systemTag("MENU");
        if (menu != null && core.behavior.myMenuAvailable())
            filters.add(new Filter(TYPE_RECIPE_TAG, core.tr("core_browse_my_menu", "My Menu"), menu.id, "3", "", "tag", menu));
        Tag fresh = db.systemTag("NEW");
        if (fresh != null)
            filters.add(new Filter(TYPE_RECIPE_TAG, core.tr("core_browse_new", "New"), fresh.id, "4", "", "tag", fresh));
        collectionFilter = new Filter(TYPE_CATEGORY, core.tr("core_browse_collections", "Collections"), -1, "5", "", "collections", null);
        filters.add(collectionFilter);

        sorts.add(new Filter(TYPE_CATEGORY, core.tr("core_sort_name", "Name"), 0, "name", core.tr("core_sort_name_abbr", "A–Z"), "name", null));
        sorts.add(new Filter(TYPE_CATEGORY, core.tr("core_sort_newest", "Newest"), 1, "newest", core.tr("core_sort_newest_abbr", "New"), "newest", null));
        sorts.add(new Filter(TYPE_CATEGORY, core.tr("core_sort_built", "Most built"), 2, "built", core.tr("core_sort_built_abbr", "Top"), "built", null));
        filter = allFilter;
        allFilter.selected = true;
        sort = sorts.get(0);
        sort.selected = true;
        search = "";
        selected = null;
        rebuild();
    }

    synchronized boolean ready() {
        return db != null;
    }

    // ---- the list ----------------------------------------------------------------------------

    private boolean excludedByDiet(Recipe r) {
        if (core.prefs.bool("ShowRecipeExclusions"))
            return false;
        for (Diet d : db.diets) {
            if (!d.enabled)
                continue;
            for (Ingredient g : r.ingredients())
                for (Entity e : d.excludes)
                    if (e instanceof Ingredient && g.isUnder((Ingredient) e))
                        return true;
        }
        return false;
    }

    private Comparator<Recipe> comparator() {
        Comparator<Recipe> byName = Comparator.comparing(r -> r.display().toLowerCase(Locale.ROOT));
        switch (sort.kind) {
            case "newest": return Comparator.comparing((Recipe r) -> r.created).reversed().thenComparing(byName);
            case "built": return Comparator.comparingInt((Recipe r) -> r.buildCount).reversed().thenComparing(byName);
            default: return byName;
        }
    }

    private Entry cell(Recipe r) {
        return cells.computeIfAbsent(r, k -> new Entry(r, null, LAYOUT_CELL));
    }

    private Entry header(Tag t) {
        return headers.computeIfAbsent(t, k -> new Entry(null, t, LAYOUT_FULL_ROW));
    }

    /** Recomputes the rows from the filter, search, sort and diet settings; keeps the selection if it is still listed. */
    synchronized void rebuild() {
        if (db == null)
            return;
        Tag deleted = db.systemTag("DELETED");
        String needle = search.trim().toLowerCase(Locale.ROOT);
        List<Recipe> shown = new ArrayList<>();
        for (Recipe r : db.recipes) {
            if (deleted != null && r.hasTag(deleted))
                continue;
            if (!needle.isEmpty() && !r.mentions(needle))
                continue;
            if (excludedByDiet(r))
                continue;
            switch (filter.kind) {
                case "category":
                case "tag":
                    if (!r.hasTag(filter.tag))
                        continue;
                    break;
                default:
                    break;
            }
            shown.add(r);
        }
        Collections.sort(shown, comparator());

        List<Entry> out = new ArrayList<>();
        if (filter.kind.equals("all") || filter.kind.equals("collections")) {
            List<Tag> groups = db.tagsOfKind(filter.kind.equals("all") ? "category" : "collection");
            Map<Tag, List<Recipe>> grouped = new LinkedHashMap<>();
            for (Tag g : groups)
                grouped.put(g, new ArrayList<>());
            List<Recipe> other = new ArrayList<>();
            for (Recipe r : shown) {
                boolean placed = false;
                for (Tag g : groups) {
                    if (r.hasTag(g)) {
                        grouped.get(g).add(r);
                        placed = true;
                        if (filter.kind.equals("all"))
                            break;
                    }
                }
                if (!placed && filter.kind.equals("all"))
                    other.add(r);
            }
            for (Map.Entry<Tag, List<Recipe>> e : grouped.entrySet()) {
                if (e.getValue().isEmpty())
                    continue;
                out.add(header(e.getKey()));
                for (Recipe r : e.getValue())
                    out.add(cell(r));
            }
            for (Recipe r : other)
                out.add(cell(r));
        } else {
            for (Recipe r : shown)
                out.add(cell(r));
        }
        entries = out;
        if (selected == null || indexOf(selected) < 0) {
            selected = null;
            for (Entry e : entries)
                if (e.recipe != null) {
                    selected = e.recipe;
                    break;
                }
        }
    }

    synchronized int count() {
        return entries.size();
    }

    synchronized Entry at(long i) {
        return i >= 0 && i < entries.size() ? entries.get((int) i) : null;
    }

    synchronized int layoutAt(long i) {
        Entry e = at(i);
        return e == null ? LAYOUT_CELL : e.layout;
    }

    private int indexOf(Recipe r) {
        for (int i = 0; i < entries.size(); i++)
            if (entries.get(i).recipe == r)
                return i;
        return -1;
    }

    synchronized long selectedIndex() {
        return selected == null ? -1 : indexOf(selected);
    }

    synchronized Entry selectedEntry() {
        int i = selected == null ? -1 : indexOf(selected);
        return i < 0 ? null : entries.get(i);
    }

    synchronized Recipe selectedRecipe() {
        return selected;
    }

    boolean showHeaders() {
        return filter.kind.equals("all") || filter.kind.equals("collections");
    }

    // ---- UI state ------------------------------------------------------------------------------

    synchronized String title() {
        return filter.name;
    }

    synchronized Filter filter() {
        return filter;
    }

    synchronized Filter sort() {
        return sort;
    }

    synchronized String search() {
        return search;
    }

    boolean displaying() {
        return displaying;
    }

    boolean detached() {
        return detached;
    }

    void detach() {
        detached = true;
    }

    /** Browser.set_displaying: showing the browser re-reads settings (diets, deletions) and reports the list. */
    void setDisplaying(boolean show) {
        displaying = show;
        if (show && ready()) {
            Recipe before = selectedRecipe();
            rebuild();
            emit("BrowserRefreshAll");
            emit("BrowserItemSelected", selectedIndex(), false);
            selectionChanged(before);
        }
    }

    void searchText(String text) {
        Recipe before = selectedRecipe();
        synchronized (this) {
            String t = text == null ? "" : text;
            if (t.equals(search))
                return;
            search = t;
            rebuild();
        }
        emit("BrowserRefreshAll");
        emit("BrowserItemSelected", selectedIndex(), false);
        selectionChanged(before);
    }

    /** Browser.filter_select: a filter from filter_list (or all_filter / collection_filter). */
    void selectFilter(Filter f) {
        Recipe before = selectedRecipe();
        synchronized (this) {
            Filter target = null;
            for (Filter x : filters)
                if (x == f || (f != null && x.kind.equals(f.kind) && x.id == f.id))
                    target = x;
            if (target == null)
                return;
            for (Filter x : filters)
                x.selected = x == target;
            filter = target;
            rebuild();
        }
        emit("BrowserDisplayFilters", false);
        emit("BrowserRefreshAll");
        emit("BrowserItemSelected", selectedIndex(), false);
        selectionChanged(before);
    }

    boolean selectSort(Filter f) {
        Recipe before = selectedRecipe();
        synchronized (this) {
            Filter target = null;
            for (Filter x : sorts)
                if (x == f || (f != null && x.kind.equals(f.kind)))
                    target = x;
            if (target == null)
                return false;
            for (Filter x : sorts)
                x.selected = x == target;
            sort = target;
            rebuild();
        }
        emit("BrowserDisplaySorts", false);
        emit("BrowserRefreshAll");
        emit("BrowserItemSelected", selectedIndex(), false);
        selectionChanged(before);
        return true;
    }

    /** Browser.select(i): a tap on a cell selects its recipe and asks the UI to show it. */
    void select(long i) {
        long old;
        Recipe before = selectedRecipe();
        synchronized (this) {
            Entry e = at(i);
            if (e == null || e.recipe == null)
                return;
            old = selectedIndex();
            selected = e.recipe;
        }
        if (old >= 0 && old != i)
            emit("BrowserItemRefresh", old);
        emit("BrowserItemRefresh", i);
        emit("BrowserItemSelected", i, true);
        selectionChanged(before);
    }

    void emit(String signal, Object... args) {
        Signals.emit(signal, this, args);
    }

    /** The selected recipe changed: connected info pages load the new one. */
    private void selectionChanged(Recipe before) {
        if (selectedRecipe() == before)
            return;
        for (WebNatives.Page p : pages)
            if (p.connected)
                Signals.emit("WebViewReload", p);
    }
}
