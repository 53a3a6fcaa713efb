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

    /** One row of the browser: a header (category), a collection cell to step into, or a recipe cell. */
    static final class Entry {
        final Recipe recipe;
        final Tag header;
        final int layout;
        /** A meal plan's cell, or a day of the started plan (MealPlanModel); null for the others. */
        final MealPlanModel.Row row;

        Entry(Recipe r, Tag header, int layout) {
            this.recipe = r;
            this.header = header;
            this.layout = layout;
            this.row = null;
        }

        Entry(MealPlanModel.Row row, int layout) {
            this.recipe = null;
            this.header = null;
            this.layout = layout;
            this.row = row;
        }

        /** What selecting the row selects: its recipe, or a plan's cell's plan. */
        Object key() {
            return recipe != null ? recipe : row != null && layout == LAYOUT_CELL ? row.plan : null;
        }

        String title() {
            if (row != null)
                return row.title();
            return recipe != null ? recipe.display() : header.display();
        }

        String id() {
            if (row != null)
                return row.id();
            return recipe != null ? "recipe:" + (recipe.remoteId.isEmpty() ? String.valueOf(recipe.id) : recipe.remoteId)
                    : (layout == LAYOUT_CELL ? "collection:" : "header:") + header.id;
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
    /** The selected recipe, or meal plan (MealPlanModel). */
    private Object selected;
    /** The collection stepped into from the Collections filter (Back steps out), or null. */
    private Tag openCollection;
    /** The started meal plan shown day by day (display_active_meal_plan; Back leaves it), or null. */
    private MealPlanModel.Active activePlan;
    /** Set on a meal plan's recipe picker: its launch button hands the selected recipe over. */
    java.util.function.Consumer<Recipe> pick;
    private final Map<Object, Entry> planRows = new IdentityHashMap<>();
    private List<Entry> entries = new ArrayList<>();
    /** One Entry per recipe and per header, so an item keeps its handle across rebuilds. */
    private final Map<Object, Entry> cells = new IdentityHashMap<>();
    private final Map<Object, Entry> headers = new IdentityHashMap<>();
    private final Map<Object, Entry> collections = new IdentityHashMap<>();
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
        collections.clear();
        openCollection = null;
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
        if (pick == null && !db.mealPlans.isEmpty())
            filters.add(new Filter(TYPE_CATEGORY, core.tr("core_browse_meal_plans", "Meal Plans"), -2, "6", "", "mealplans", null));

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
        for (Ingredient g : r.ingredients())
            if (core.diets.excluded(g))
                return true;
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

    private Entry collection(Tag t) {
        return collections.computeIfAbsent(t, k -> new Entry(null, t, LAYOUT_CELL));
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
                case "collections":
                    if (openCollection != null && !r.hasTag(openCollection))
                        continue;
                    break;
                default:
                    break;
            }
            shown.add(r);
        }
        Collections.sort(shown, comparator());

        List<Entry> out = new ArrayList<>();
        if (activePlan != null) {
            // The started plan: each day's header (date and nutrition), then its meals' recipes.
            for (MealPlanModel.Row day : activePlan.rows) {
                out.add(planRows.computeIfAbsent(day, k -> new Entry(day, LAYOUT_MEAL_PLAN_DAY)));
                for (Recipe r : day.recipes())
                    out.add(cell(r));
            }
        } else if (filter.kind.equals("mealplans")) {
            for (MealPlanModel.Row p : core.mealPlans.planRows())
                out.add(planRows.computeIfAbsent(p, k -> new Entry(p, LAYOUT_CELL)));
        } else if (filter.kind.equals("collections") && openCollection == null) {
            // The collections themselves, as cells to step into (those with a recipe listed).
            for (Tag c : db.tagsOfKind("collection"))
                for (Recipe r : shown)
                    if (r.hasTag(c)) {
                        out.add(collection(c));
                        break;
                    }
        } else if (filter.kind.equals("all")) {
            List<Tag> groups = db.tagsOfKind("category");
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
                        break;
                    }
                }
                if (!placed)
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
                if (e.key() != null) {
                    selected = e.key();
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

    private int indexOf(Object r) {
        for (int i = 0; i < entries.size(); i++)
            if (entries.get(i).key() == r)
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
        return selected instanceof Recipe ? (Recipe) selected : null;
    }

    synchronized Model.MealPlan selectedPlan() {
        return selected instanceof Model.MealPlan ? (Model.MealPlan) selected : null;
    }

    /** Browser.display_active_meal_plan: lists the plan started last, day by day. */
    void showActivePlan() {
        Recipe before = selectedRecipe();
        synchronized (this) {
            MealPlanModel.Active a = core.mealPlans.current();
            if (a == null)
                return;
            activePlan = a;
            openCollection = null;
            rebuild();
        }
        relisted(before);
    }

    synchronized boolean showBackButton() {
        return openCollection != null || activePlan != null;
    }

    /** Only the user's own recipes can be edited in place or deleted. */
    boolean canEdit(Recipe r) {
        return r != null && r.hasTag(db.systemTag("USER"));
    }

    // ---- UI state ------------------------------------------------------------------------------

    synchronized String title() {
        if (activePlan != null)
            return activePlan.name;
        return openCollection != null ? openCollection.display() : filter.name;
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
            openCollection = null;
            activePlan = null;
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

    /**
     * Browser.select(i): a tap on a cell selects its recipe and asks the UI to show it; a tap on a
     * collection steps into it.
     */
    void select(long i) {
        long old = -1;
        boolean stepIn;
        Recipe before = selectedRecipe();
        synchronized (this) {
            Entry e = at(i);
            if (e == null || (e.recipe == null && e.layout != LAYOUT_CELL))
                return;
            stepIn = e.header != null;
            if (stepIn) {
                openCollection = e.header;
                rebuild();
            } else {
                old = selectedIndex();
                selected = e.key();
            }
        }
        if (stepIn) {
            relisted(before);
            return;
        }
        if (old >= 0 && old != i)
            emit("BrowserItemRefresh", old);
        emit("BrowserItemRefresh", i);
        emit("BrowserItemSelected", i, true);
        selectionChanged(before);
    }

    /** Browser.back_button_clicked: steps out of the open collection. */
    void back() {
        Recipe before = selectedRecipe();
        synchronized (this) {
            if (openCollection == null && activePlan == null)
                return;
            openCollection = null;
            activePlan = null;
            rebuild();
        }
        relisted(before);
    }

    /**
     * Browser.toggle_tag(i, tag): adds the tag to the row's recipe or takes it off. The row is
     * redrawn; a list filtered by that tag is made again.
     */
    void toggleTag(long i, Tag t) {
        Recipe before = selectedRecipe();
        boolean relist;
        synchronized (this) {
            Entry e = at(i);
            if (e == null || e.recipe == null || t == null)
                return;
            if (!e.recipe.tags.remove(t))
                e.recipe.tags.add(t);
            relist = filter.tag == t;
            if (relist)
                rebuild();
        }
        if (relist)
            relisted(before);
        else
            emit("BrowserItemRefresh", i);
    }

    /** Browser.destroy(i): deletes the row's recipe from the database when it is the user's own. */
    void destroy(long i) {
        Recipe before = selectedRecipe();
        synchronized (this) {
            Entry e = at(i);
            if (e == null || !canEdit(e.recipe))
                return;
            db.recipes.remove(e.recipe);
            cells.remove(e.recipe);
            if (selected == e.recipe)
                selected = null;
            rebuild();
        }
        relisted(before);
    }

    /** Reports a list made anew (another level, a changed tag filter, a deletion) and its selection. */
    private void relisted(Recipe before) {
        emit("BrowserRefreshAll");
        emit("BrowserItemSelected", selectedIndex(), false);
        selectionChanged(before);
    }

    /**
     * Raises a signal of the Browser. A selection reaches its slots at once, as the app expects: a
     * paused BrowseItemsFragment keeps it for its resume, which applies it before connecting again.
     */
    void emit(String signal, Object... args) {
        if (signal.equals("BrowserItemSelected"))
            Signals.emitNow(signal, this, args);
        else
            Signals.emit(signal, this, args);
    }

    /** The selected recipe changed: connected info pages load the new one. */
    private void selectionChanged(Recipe before) {
        if (selected == before)
            return;
        for (WebNatives.Page p : pages)
            if (p.connected)
                Signals.emit("WebViewReload", p);
    }
}
