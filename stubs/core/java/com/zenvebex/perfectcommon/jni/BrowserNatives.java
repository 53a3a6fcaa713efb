// Part of the stand-in for the app's native core: Browser, BrowserItem and FilterItem, over
// BrowserModel.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.BrowserModel.Entry;
import com.zenvebex.perfectcommon.jni.BrowserModel.Filter;
import com.zenvebex.perfectcommon.jni.Model.Ingredient;
import com.zenvebex.perfectcommon.jni.Model.Nutrition;
import com.zenvebex.perfectcommon.jni.Model.Recipe;

import java.util.ArrayList;

class BrowserNatives extends DbNatives {
    protected BrowserNatives() {}

    static BrowserModel br(long h) {
        return obj(h, BrowserModel.class);
    }

    private static Entry item(long h) {
        return obj(h, Entry.class);
    }

    private static Filter filter(long h) {
        return obj(h, Filter.class);
    }

    // ---- Browser: the list -------------------------------------------------------------------

    public static void delete_Browser(long h) {
        release(h);
    }

    public static long Browser_item_count(long h, Browser self) {
        return br(h).count();
    }

    /** The row's item (one object per recipe or header, so its handle is stable); 0 past the end. */
    public static long Browser_item_at(long h, Browser self, long i) {
        return ref(br(h).at(i));
    }

    public static int Browser_layout_at(long h, Browser self, long i) {
        return br(h).layoutAt(i);
    }

    public static long Browser_selected_index(long h, Browser self) {
        return br(h).selectedIndex();
    }

    public static long Browser_selected_item(long h, Browser self) {
        return ref(br(h).selectedEntry());
    }

    public static void Browser_select(long h, Browser self, long i) {
        br(h).select(i);
    }

    public static void Browser_set_displaying(long h, Browser self, boolean show) {
        br(h).setDisplaying(show);
    }

    public static void Browser_reload(long h, Browser self) {
        BrowserModel b = br(h);
        b.rebuild();
        b.emit("BrowserRefreshAll");
    }

    public static void Browser_detach_external_signals(long h, Browser self) {
        br(h).detach();
    }

    public static String Browser_title(long h, Browser self) {
        return br(h).title();
    }

    public static void Browser_search_text__SWIG_0(long h, Browser self, String text) {
        br(h).searchText(text);
    }

    public static boolean Browser_show_search_bar(long h, Browser self) {
        return true;
    }

    public static boolean Browser_show_sort(long h, Browser self) {
        return !br(h).sorts.isEmpty();
    }

    public static boolean Browser_allow_filter_display(long h, Browser self) {
        return br(h).filters.size() > 1;
    }

    /** Categories show as headed groups; a collection is a level to step into, and Back steps out. */
    public static boolean Browser_show_back_button(long h, Browser self) {
        return br(h).showBackButton();
    }

    public static void Browser_back_button_clicked(long h, Browser self) {
        br(h).back();
    }

    /** The header buttons (favorite, share, ...) show while a recipe is selected. */
    public static boolean Browser_show_menubar(long h, Browser self) {
        return br(h).selectedRecipe() != null || br(h).selectedPlan() != null;
    }

    // ---- Browser: filters and sorts ----------------------------------------------------------

    /** A copy the caller owns. */
    public static long Browser_filter_list(long h, Browser self) {
        return fresh(new VectorNatives.Vec<>(new ArrayList<>(br(h).filters)));
    }

    public static long Browser_all_filter(long h, Browser self) {
        return ref(br(h).allFilter);
    }

    public static long Browser_collection_filter(long h, Browser self) {
        return ref(br(h).collectionFilter);
    }

    public static void Browser_filter_select(long h, Browser self, long f, FilterItem item) {
        br(h).selectFilter(f == 0 ? null : filter(f));
    }

    /** The filter label was tapped: the core asks the UI to show the filter menu. */
    public static void Browser_filter_button_clicked(long h, Browser self) {
        br(h).emit("BrowserDisplayFilters", true);
    }

    public static long Browser_sort_list(long h, Browser self) {
        return fresh(new VectorNatives.Vec<>(new ArrayList<>(br(h).sorts)));
    }

    public static boolean Browser_sort_select(long h, Browser self, long f, FilterItem item) {
        return br(h).selectSort(f == 0 ? null : filter(f));
    }

    public static long Browser_current_sort(long h, Browser self) {
        return ref(br(h).sort());
    }

    public static void Browser_sort_button_clicked(long h, Browser self) {
        br(h).emit("BrowserDisplaySorts", true);
    }

    // ---- Browser: the launch button (one: build the selected recipe) -------------------------

    /** A meal plan's recipe picker adds the recipe to the plan; a selected meal plan starts. */
    public static String Browser_launch_button_title(long h, Browser self, long idx) {
        if (idx == 0 && br(h).pick != null)
            return st().tr("core_launch_add_to_plan", "Add to plan");
        if (idx == 0 && br(h).selectedPlan() != null)
            return st().tr("core_launch_start_plan", "Start plan");
        return idx == 0 ? st().tr("core_launch_build", "Build") : "";
    }

    public static boolean Browser_show_launch_button(long h, Browser self, long idx) {
        return idx == 0 && (br(h).selectedRecipe() != null || br(h).selectedPlan() != null && br(h).pick == null);
    }

    public static boolean Browser_enable_launch_button(long h, Browser self, long idx) {
        return Browser_show_launch_button(h, self, idx);
    }

    /**
     * Raises BuildTriggered with the selected recipe; for a selected meal plan, asks the app to
     * start it (ScreenRequested stStartMealPlan with the plan's id); a picker hands the recipe over.
     */
    public static void Browser_launch_button_clicked(long h, Browser self, long idx) {
        BrowserModel b = br(h);
        Recipe r = b.selectedRecipe();
        Model.MealPlan p = b.selectedPlan();
        if (idx == 0 && r != null && b.pick != null)
            b.pick.accept(r);
        else if (idx == 0 && r != null)
            Signals.emit("BuildTriggered", st().app, recipe(r));
        else if (idx == 0 && p != null && b.pick == null)
            Signals.emit("ScreenRequested", st().app, AppContext.ScreenType.stStartMealPlan, "", p.id);
    }

    // ---- Browser: actions on a recipe ----------------------------------------------------------

    public static void Browser_toggle_tag(long h, Browser self, long idx, long tagH, Tag tag) {
        br(h).toggleTag(idx, obj(tagH, Model.Tag.class));
    }

    /** Raises ShareTriggered with the web address of the selected recipe (one the service knows). */
    public static void Browser_share_selected(long h, Browser self) {
        Entry e = br(h).selectedEntry();
        if (e == null || e.recipe.remoteId.isEmpty())
            return;
        Signals.emit("ShareTriggered", st().app, shareUrl(e.recipe), e.id());
    }

    /** The recipe's web address at the service. */
    static String shareUrl(Recipe r) {
        return "https://www.perfect" + st().behavior.product() + ".example/recipes/" + r.remoteId;
    }

    /** AppContext.share (the build screen): ShareTriggered as Browser.share_selected raises it, for a recipe the service knows. */
    public static void AppContext_share(long h, AppContext self, long rH, com.zenvebex.perfectcommon.jni.Recipe r, String browserId) {
        Recipe rec = obj(rH, Recipe.class);
        if (rec != null && !rec.remoteId.isEmpty())
            Signals.emit("ShareTriggered", st().app, shareUrl(rec), browserId);
    }

    /** Raises EditTriggered(recipe, true) for the user's own recipe at idx. */
    public static void Browser_edit(long h, Browser self, long idx) {
        BrowserModel b = br(h);
        Entry e = b.at(idx);
        if (e != null && b.canEdit(e.recipe))
            Signals.emit("EditTriggered", st().app, recipe(e.recipe), true);
        else if (e != null && e.key() instanceof Model.MealPlan) {
            // A meal plan opens in the plan editor (stEditMealPlan) on a copy of it.
            st().mealPlans.edit((Model.MealPlan) e.key());
            Signals.emit("ScreenRequested", st().app, AppContext.ScreenType.stEditMealPlan, "", ((Model.MealPlan) e.key()).id);
        }
    }

    /** Raises EditTriggered(recipe, false): a new variation of the recipe at idx. */
    public static void Browser_edit_copy(long h, Browser self, long idx) {
        Entry e = br(h).at(idx);
        if (e != null && e.recipe != null)
            Signals.emit("EditTriggered", st().app, recipe(e.recipe), false);
    }

    public static void Browser_destroy(long h, Browser self, long idx) {
        br(h).destroy(idx);
    }

    // ---- Recipe, as signals hand it to the app -------------------------------------------------

    /**
     * A proxy of a recipe the core keeps (signal arguments are built as new X(handle, false)); its
     * upcasts, name and remote id are EditorNatives'.
     */
    static com.zenvebex.perfectcommon.jni.Recipe recipe(Recipe r) {
        return new com.zenvebex.perfectcommon.jni.Recipe(ref(r), false);
    }

    // ---- BrowserItem -------------------------------------------------------------------------

    public static void delete_BrowserItem(long h) {
        release(h);
    }

    public static String BrowserItem_id(long h, BrowserItem self) {
        return item(h).id();
    }

    public static String BrowserItem_title(long h, BrowserItem self) {
        return item(h).title();
    }

    public static boolean BrowserItem_show_title(long h, BrowserItem self) {
        return true;
    }

    public static String BrowserItem_image(long h, BrowserItem self) {
        Entry e = item(h);
        if (e.row != null)
            return e.row.image();
        return e.recipe != null ? e.recipe.photoData : e.header.photoData;
    }

    public static String BrowserItem_image_type(long h, BrowserItem self) {
        Entry e = item(h);
        if (e.row != null)
            return e.row.imageType();
        return e.recipe != null ? e.recipe.photoType : e.header.photoType;
    }

    /**
     * Text fields. A recipe: 0 category, 1 kcal, 2 carbs, 3 fat, 4 protein per serving. A header:
     * 0 date (none), 1 "0" (no nutrition row).
     */
    public static String BrowserItem_get_field_text(long h, BrowserItem self, int n) {
        Entry e = item(h);
        if (e.row != null)
            return e.row.field(n, st());
        if (e.recipe == null)
            return n == 1 ? "0" : "";
        Recipe r = e.recipe;
        if (n == 0)
            return r.category == null ? "" : r.category.display();
        Nutrition per = Catalogue.nutritionPerServing(r);
        switch (n) {
            case 1: return String.valueOf(Math.round(per.kcal));
            case 2: return Math.round(per.carbs) + " g";
            case 3: return Math.round(per.fat) + " g";
            case 4: return Math.round(per.protein) + " g";
            default: return "";
        }
    }

    /** Cell decorations: variation (top left), favorite (top right), all in the cabinet (bottom). */
    public static String BrowserItem_decorator_path(long h, BrowserItem self, int loc) {
        Entry e = item(h);
        if (e.recipe == null)
            return "";
        Recipe r = e.recipe;
        switch (BrowserItem.decorator_location_t.swigToEnum(loc)) {
            case DECORATOR_TOP_LEFT:
                return r.variationOf != null ? "decorator_variation" : "";
            case DECORATOR_TOP_RIGHT:
                return r.hasTag(st().db.systemTag("FAVORITE")) ? "favorites_active" : "";
            case DECORATOR_BOTTOM: {
                for (Ingredient g : r.ingredients())
                    if (!g.inCabinet)
                        return "";
                return "decorator_in_cabinet";
            }
            default:
                return "";
        }
    }

    /** -1 (an empty badge) marks a recipe tagged New. */
    public static int BrowserItem_notify_count(long h, BrowserItem self) {
        Entry e = item(h);
        return e.recipe != null && e.recipe.hasTag(st().db.systemTag("NEW")) ? -1 : 0;
    }

    public static boolean BrowserItem_has_tag(long h, BrowserItem self, long tagH, Tag tag) {
        Entry e = item(h);
        return e.recipe != null && tagH != 0 && e.recipe.hasTag(obj(tagH, Model.Tag.class));
    }

    /** A recipe, or a started plan's day (its meals' recipes). */
    public static boolean BrowserItem_can_shop_for(long h, BrowserItem self) {
        Entry e = item(h);
        return e.recipe != null || (e.row != null && e.row.active != null);
    }

    public static boolean BrowserItem_can_share(long h, BrowserItem self) {
        Entry e = item(h);
        return e.recipe != null && !e.recipe.remoteId.isEmpty();
    }

    /** Only the user's own recipes can be edited in place or deleted; any recipe can be varied. */
    public static boolean BrowserItem_can_edit(long h, BrowserItem self) {
        return st().browser.canEdit(item(h).recipe) || item(h).key() instanceof Model.MealPlan;
    }

    public static boolean BrowserItem_can_destroy(long h, BrowserItem self) {
        return item(h).row == null && BrowserItem_can_edit(h, self);
    }

    public static boolean BrowserItem_can_edit_copy(long h, BrowserItem self) {
        return item(h).recipe != null;
    }

    // ---- FilterItem --------------------------------------------------------------------------

    public static void delete_FilterItem(long h) {
        release(h);
    }

    public static String FilterItem_name(long h, FilterItem self) {
        return filter(h).name;
    }

    public static String FilterItem_abbreviation(long h, FilterItem self) {
        return filter(h).abbreviation;
    }

    public static int FilterItem_id(long h, FilterItem self) {
        return filter(h).id;
    }

    public static boolean FilterItem_selected(long h, FilterItem self) {
        return filter(h).selected;
    }
}
