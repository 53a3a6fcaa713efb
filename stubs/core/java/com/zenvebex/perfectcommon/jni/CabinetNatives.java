// Part of the stand-in for the app's native core: the cabinet and diets (Cabinet, IngredNode, custom ingredients, DietarySettings).
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Diet;
import com.zenvebex.perfectcommon.jni.Model.Entity;
import com.zenvebex.perfectcommon.jni.Model.Nutrition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class CabinetNatives extends EditorNatives {
    protected CabinetNatives() {}

    static CabinetModel cab(long h) {
        return obj(h, CabinetModel.class);
    }

    static Model.Ingredient ing(long h) {
        return obj(h, Model.Ingredient.class);
    }

    static DietModel diets(long h) {
        return obj(h, DietModel.class);
    }

    // ---- AppContext / PerfectDB: what the cabinet asks of them -------------------------------------

    /** A new Cabinet over the database, all categories closed. */
    public static long AppContext_newUICabinet(long h, AppContext self) {
        return fresh(new CabinetModel(st()));
    }

    /** Only the user's own (custom) ingredients can be edited or deleted. */
    public static boolean AppContext_user_editable__SWIG_1(long h, AppContext self, long itemH, Item item) {
        return itemH != 0 && st().pantry.isCustom(obj(itemH, Model.Item.class));
    }

    /**
     * Asks for a sync with the server when the user has turned sync on and is registered; the
     * stand-in server answers only its API status, so the news stays as it is.
     */
    public static void AppContext_sync_remote__SWIG_0(long h, AppContext self, boolean force) {
        Syncer s = st().syncer;
        if ((force || s.syncEnabled) && s.registered) {
            s.syncApiStatus();
            if (s.newsUpdated)
                s.newsCached = true;
        }
    }

    public static long PerfectDB_ingredient(long h, PerfectDB self, int id) {
        return ref(st().pantry.byId(id));
    }

    /** The user's ingredients: those marked in stock. */
    public static int PerfectDB_user_ingredient_count(long h, PerfectDB self) {
        return st().pantry.inStockCount();
    }

    public static boolean PerfectDB_children_in_user_ingredients(long h, PerfectDB self, long gH, Ingredient g) {
        return st().pantry.childInStock(ing(gH));
    }

    public static boolean PerfectDB_has_tag__SWIG_0(long h, PerfectDB self, String table, int id, String rid, int tagId, String tagRid) {
        return "ingredient".equals(table) && st().pantry.hasTag(id, tagId);
    }

    public static void PerfectDB_add_tag__SWIG_1(long h, PerfectDB self, String table, int id, String rid, int tagId, String tagRid) {
        if ("ingredient".equals(table))
            st().pantry.setTag(id, tagId, true);
    }

    public static void PerfectDB_remove_tag__SWIG_0(long h, PerfectDB self, String table, int id, String rid, int tagId, String tagRid) {
        if ("ingredient".equals(table))
            st().pantry.setTag(id, tagId, false);
    }

    public static void PerfectDB_update_recipe_cabinet_matches__SWIG_1(long h, PerfectDB self, long dH, IngredientDeque changed) {
        st().pantry.updateMatches(VectorNatives.<Model.Ingredient>vec(dH).items);
    }

    /**
     * An item's reference card: its name and description; for an ingredient also where it sits in the
     * tree, whether it is in stock, its nutrition per 100 g and the recipes that use it.
     */
    public static String reference_html(long h, Item item, long dbH, PerfectDB db) {
        CoreState s = st();
        Model.Item it = obj(h, Model.Item.class);
        StringBuilder b = new StringBuilder();
        b.append("<h1 id=\"name\">").append(Html.esc(it.display())).append("</h1>\n");
        if (!it.description.isEmpty())
            b.append("<p id=\"description\">").append(Html.esc(it.description)).append("</p>\n");
        if (it instanceof Model.Ingredient) {
            Model.Ingredient g = (Model.Ingredient) it;
            List<String> path = new ArrayList<>();
            for (Model.Ingredient p = g.parent; p != null; p = p.parent)
                path.add(0, p.display());
            if (!path.isEmpty())
                b.append("<p class=\"meta\" id=\"category\">").append(Html.esc(String.join(" › ", path))).append("</p>\n");
            if (g.type != Model.IngredientType.CATEGORY)
                b.append("<p id=\"stock\">").append(Html.esc(g.inCabinet ? s.tr("core_in_cabinet", "In your cabinet")
                        : s.tr("core_not_in_cabinet", "Not in your cabinet"))).append("</p>\n");
            Nutrition n = g.per100g;
            if (n.kcal > 0 || n.carbs > 0 || n.fat > 0 || n.protein > 0)
                b.append("<p id=\"nutrition\">").append(Html.esc(String.format(Locale.ROOT,
                        s.tr("core_per_100g", "Per 100 g: %.0f kcal, %.1f g carbohydrates, %.1f g fat, %.1f g protein"),
                        n.kcal, n.carbs, n.fat, n.protein))).append("</p>\n");
            List<String> used = new ArrayList<>();
            for (Model.Recipe r : s.db.recipes)
                for (Model.Ingredient x : r.ingredients())
                    if (x.isUnder(g) && !used.contains(r.display()))
                        used.add(r.display());
            appendUsedIn(b, s, used);
        }
        return Html.page(s.db.language, it.display(), b.toString());
    }

    /** An info page's "Used in" list of the recipes that use the item, when there are any. */
    static void appendUsedIn(StringBuilder b, CoreState s, List<String> used) {
        if (used.isEmpty())
            return;
        b.append("<h2>").append(Html.esc(s.tr("core_used_in", "Used in"))).append("</h2><ul id=\"recipes\">");
        for (String r : used)
            b.append("<li>").append(Html.esc(r)).append("</li>");
        b.append("</ul>\n");
    }

    // ---- Cabinet -----------------------------------------------------------------------------------

    public static void delete_Cabinet(long h) {
        release(h);
    }

    public static void Cabinet_ingredientSelectionMode__SWIG_1(long h, Cabinet self, boolean b) {
        cab(h).selectionMode(b);
    }

    public static long Cabinet_size(long h, Cabinet self) {
        return cab(h).size();
    }

    public static long Cabinet_getNode(long h, Cabinet self, long i) {
        return ref(cab(h).row(i));
    }

    public static long Cabinet_toggleExpandCollapse(long h, Cabinet self, long i) {
        return fresh(cab(h).toggle(i));
    }

    public static int Cabinet_expandToNode(long h, Cabinet self, int id) {
        return cab(h).expandTo(id);
    }

    public static void Cabinet_filterIngredients(long h, Cabinet self, String text) {
        cab(h).filter(text);
    }

    public static boolean Cabinet_setInStock(long h, Cabinet self, long gH, Ingredient g, boolean in) {
        return cab(h).setInStock(ing(gH), in);
    }

    public static void Cabinet_clearCabinet__SWIG_1(long h, Cabinet self) {
        cab(h).clear();
    }

    public static String Cabinet_can_destroy(long h, Cabinet self, long gH, Ingredient g) {
        return st().pantry.whyNotDestroy(ing(gH));
    }

    public static void Cabinet_destroy(long h, Cabinet self, long gH, Ingredient g) {
        cab(h).destroy(ing(gH));
    }

    /** A new ingredient beside the sibling, not in the database until it is saved. */
    public static long Cabinet_setup_new_ingredient(long h, Cabinet self, long sH, Ingredient sibling) {
        return ref(st().pantry.newBeside(ing(sH)));
    }

    /** For an edit: the ingredient it sits under (itself when at the top), offered as its "type of". */
    public static long Cabinet_setup_edit_ingredient(long h, Cabinet self, long gH, Ingredient g) {
        Model.Ingredient i = ing(gH);
        return ref(i.parent != null ? i.parent : i);
    }

    public static void Cabinet_set_parent(long h, Cabinet self, long gH, Ingredient g, long pH, Ingredient p) {
        cab(h).setParent(ing(gH), ing(pH));
    }

    public static long Cabinet_valid_custom_ingredient(long h, Cabinet self, long gH, Ingredient g) {
        return fresh(st().pantry.check(ing(gH)));
    }

    public static void Cabinet_save(long h, Cabinet self, long gH, Ingredient g) {
        cab(h).save(ing(gH));
    }

    // ---- IngredNode, ExpandCollapseResult, CustomError ----------------------------------------------

    public static void delete_IngredNode(long h) {
        release(h);
    }

    public static long IngredNode_ingred_get(long h, IngredNode self) {
        return ref(obj(h, CabinetModel.Row.class).ingred);
    }

    public static boolean IngredNode_open_get(long h, IngredNode self) {
        return obj(h, CabinetModel.Row.class).open();
    }

    public static void delete_ExpandCollapseResult(long h) {
        release(h);
    }

    public static long ExpandCollapseResult_start_get(long h, ExpandCollapseResult self) {
        return obj(h, CabinetModel.Toggle.class).start;
    }

    public static long ExpandCollapseResult_end_get(long h, ExpandCollapseResult self) {
        return obj(h, CabinetModel.Toggle.class).end;
    }

    public static void delete_CustomError(long h) {
        release(h);
    }

    public static String CustomError_message_get(long h, CustomError self) {
        return obj(h, Pantry.Error.class).message;
    }

    // ---- Ingredient ----------------------------------------------------------------------------------

    public static int Ingredient_type__SWIG_0(long h, Ingredient self) {
        return ing(h).type.ordinal();
    }

    public static int Ingredient_parent__SWIG_0(long h, Ingredient self) {
        Model.Ingredient p = ing(h).parent;
        return p == null ? 0 : p.id;
    }

    public static int Ingredient_child_count__SWIG_0(long h, Ingredient self) {
        synchronized (st().pantry) {
            return ing(h).children.size();
        }
    }

    /** Children the cabinet shows: every child here (no ingredient is hidden from the cabinet). */
    public static int Ingredient_display_in_cabinet_child_count__SWIG_0(long h, Ingredient self) {
        return Ingredient_child_count__SWIG_0(h, self);
    }

    public static int Ingredient_tree_depth__SWIG_0(long h, Ingredient self) {
        return ing(h).depth();
    }

    public static boolean Ingredient_in_cabinet__SWIG_0(long h, Ingredient self) {
        return ing(h).inCabinet;
    }

    public static double Ingredient_gravity(long h, Ingredient self) {
        return ing(h).gravity;
    }

    public static long Ingredient_ingredient_units(long h, Ingredient self, long dbH, PerfectDB db) {
        return fresh(new VectorNatives.Vec<>(st().pantry.servingUnits()));
    }

    public static void Ingredient_nutrition__SWIG_1(long h, Ingredient self, long nH, NutritionInfo n, long dbH, PerfectDB db) {
        st().pantry.setNutrition(ing(h), obj(nH, Nutrition.class));
    }

    public static long Ingredient_nutrition_items(long h, Ingredient self, long dbH, PerfectDB db, int region) {
        return fresh(new VectorNatives.Vec<>(st().pantry.rows(ing(h))));
    }

    // ---- NutritionInfo (the setters a custom ingredient's nutrition goes through) ---------------------

    public static long new_NutritionInfo() {
        return fresh(new Nutrition());
    }

    public static void delete_NutritionInfo(long h) {
        release(h);
    }

    static Nutrition nut(long h) {
        return obj(h, Nutrition.class);
    }

    public static void NutritionInfo_serving_weight_g__SWIG_1(long h, NutritionInfo self, double v) { nut(h).grams = v; }

    public static void NutritionInfo_serving_volume__SWIG_1(long h, NutritionInfo self, double v) { nut(h).ml = v; }

    public static void NutritionInfo_serving_volume_unit_id__SWIG_1(long h, NutritionInfo self, int v) { nut(h).volumeUnitId = v; }

    public static void NutritionInfo_calories_kcal__SWIG_1(long h, NutritionInfo self, double v) { nut(h).kcal = v; }

    public static void NutritionInfo_fat_g__SWIG_1(long h, NutritionInfo self, double v) { nut(h).fat = v; }

    public static void NutritionInfo_sat_fat_g__SWIG_1(long h, NutritionInfo self, double v) { nut(h).satFat = v; }

    public static void NutritionInfo_cholesterol_mg__SWIG_1(long h, NutritionInfo self, double v) { nut(h).cholesterol = v; }

    public static void NutritionInfo_sodium_mg__SWIG_1(long h, NutritionInfo self, double v) { nut(h).sodium = v; }

    public static void NutritionInfo_carbohydrates_g__SWIG_1(long h, NutritionInfo self, double v) { nut(h).carbs = v; }

    public static void NutritionInfo_fiber_g__SWIG_1(long h, NutritionInfo self, double v) { nut(h).fiber = v; }

    public static void NutritionInfo_sugar_g__SWIG_1(long h, NutritionInfo self, double v) { nut(h).sugar = v; }

    public static void NutritionInfo_protein_g__SWIG_1(long h, NutritionInfo self, double v) { nut(h).protein = v; }

    public static void NutritionInfo_vitamin_a_percent__SWIG_1(long h, NutritionInfo self, double v) { nut(h).vitaminA = v; }

    public static void NutritionInfo_vitamin_c_percent__SWIG_1(long h, NutritionInfo self, double v) { nut(h).vitaminC = v; }

    public static void NutritionInfo_calcium_percent__SWIG_1(long h, NutritionInfo self, double v) { nut(h).calcium = v; }

    public static void NutritionInfo_iron_percent__SWIG_1(long h, NutritionInfo self, double v) { nut(h).iron = v; }

    public static double NutritionInfo_sat_fat_g__SWIG_0(long h, NutritionInfo self) { return nut(h).satFat; }

    public static double NutritionInfo_cholesterol_mg__SWIG_0(long h, NutritionInfo self) { return nut(h).cholesterol; }

    public static double NutritionInfo_sodium_mg__SWIG_0(long h, NutritionInfo self) { return nut(h).sodium; }

    public static double NutritionInfo_fiber_g__SWIG_0(long h, NutritionInfo self) { return nut(h).fiber; }

    public static double NutritionInfo_sugar_g__SWIG_0(long h, NutritionInfo self) { return nut(h).sugar; }

    // ---- NutritionItem and the deques around a custom ingredient ------------------------------------

    static Pantry.NutritionRow row(long h) {
        return obj(h, Pantry.NutritionRow.class);
    }

    public static void delete_NutritionItem(long h) {
        release(h);
    }

    public static String NutritionItem_field_display_name_get(long h, NutritionItem self) { return row(h).title; }

    public static String NutritionItem_field_unit_display_name_get(long h, NutritionItem self) { return row(h).unitName; }

    public static boolean NutritionItem_showSelect_get(long h, NutritionItem self) { return row(h).showSelect; }

    public static int NutritionItem_unit_type_id_get(long h, NutritionItem self) { return row(h).unitTypeId; }

    public static double NutritionItem_unit_value_get(long h, NutritionItem self) { return row(h).value; }

    public static void NutritionItem_unit_value_set(long h, NutritionItem self, double v) { row(h).value = v; }

    public static void delete_NutritionItemsDequeue(long h) {
        release(h);
    }

    public static long NutritionItemsDequeue_size(long h, NutritionItemsDequeue self) {
        return vec(h).size();
    }

    public static long NutritionItemsDequeue_getitem(long h, NutritionItemsDequeue self, int i) {
        return ref(VectorNatives.<Pantry.NutritionRow>vec(h).at(i));
    }

    public static long new_IngredientDeque__SWIG_0() {
        return fresh(new VectorNatives.Vec<Model.Ingredient>());
    }

    public static void delete_IngredientDeque(long h) {
        release(h);
    }

    public static long IngredientDeque_size(long h, IngredientDeque self) {
        return vec(h).size();
    }

    public static void IngredientDeque_push_back(long h, IngredientDeque self, long gH, Ingredient g) {
        VectorNatives.<Model.Ingredient>vec(h).add(ing(gH));
    }

    public static void IngredientDeque_clear(long h, IngredientDeque self) {
        VectorNatives.Vec<Model.Ingredient> v = vec(h);
        synchronized (v) {
            v.items.clear();
        }
    }

    public static long custom_ingredient_colors_get() {
        return ref(st().pantry.palette());
    }

    public static long custom_ingredient_image_width_get() {
        return Pantry.IMAGE_WIDTH;
    }

    public static long custom_ingredient_image_height_get() {
        return Pantry.IMAGE_HEIGHT;
    }

    // ---- what the custom ingredient screen reads of names, colours and units --------------------------

    public static String NameDescPhoto_description__SWIG_0(long h, NameDescPhoto self) {
        return obj(h, Entity.class).description;
    }

    public static void NameDescPhoto_description__SWIG_1(long h, NameDescPhoto self, String d) {
        obj(h, Entity.class).description = d == null ? "" : d;
    }

    public static void NameDescPhoto_photo_data__SWIG_1(long h, NameDescPhoto self, String data, String type) {
        Entity e = obj(h, Entity.class);
        e.photoData = data == null ? "" : data;
        e.photoType = type == null ? "" : type;
    }

    /** The item's colour as 0xRRGGBB ("#RRGGBB" in the catalogue), 0 when it has none. */
    public static int Item_color__SWIG_0(long h, Item self) {
        int c = Pantry.rgb(obj(h, Model.Item.class).color);
        return c < 0 ? 0 : c;
    }

    public static void Item_color__SWIG_1(long h, Item self, int c) {
        obj(h, Model.Item.class).color = String.format(Locale.ROOT, "#%06X", c & 0xFFFFFF);
    }

    public static void delete_UnitDeque(long h) {
        release(h);
    }

    public static long UnitDeque_size(long h, UnitDeque self) {
        return vec(h).size();
    }

    public static long UnitDeque_getitem(long h, UnitDeque self, int i) {
        return ref(VectorNatives.<Model.Unit>vec(h).at(i));
    }

    public static String Unit_display_name__SWIG_1(long h, Unit self) {
        return obj(h, Model.Unit.class).display();
    }

    public static String Unit_abbreviation__SWIG_1(long h, Unit self) {
        return obj(h, Model.Unit.class).abbreviation;
    }

    // ---- DietarySettings ----------------------------------------------------------------------------

    public static long DietarySettings_diet_count(long h, DietarySettings self) {
        return st().db.diets.size();
    }

    public static long DietarySettings_diet_columns__SWIG_0(long h, DietarySettings self) {
        return diets(h).columns();
    }

    public static String DietarySettings_diet_title__SWIG_0(long h, DietarySettings self, long i) {
        Diet d = diets(h).diet(i);
        return d == null ? "" : d.name;
    }

    public static boolean DietarySettings_diet_enabled__SWIG_0(long h, DietarySettings self, long i) {
        Diet d = diets(h).diet(i);
        return d != null && d.enabled;
    }

    /** Turns a diet on or off; the diet grid and the profile hear of it (RefreshDiets). */
    public static void DietarySettings_diet_toggle__SWIG_0(long h, DietarySettings self, long i) {
        DietModel m = diets(h);
        Diet d = m.diet(i);
        if (d == null)
            return;
        synchronized (m) {
            d.enabled = !d.enabled;
        }
        m.emit("RefreshDiets");
    }

    public static void DietarySettings_exclude_search(long h, DietarySettings self, String text) {
        DietModel m = diets(h);
        m.search(text);
        m.emit("DisplayExcludeSearchList", !m.results.isEmpty());
    }

    public static long DietarySettings_exclude_search_results_count(long h, DietarySettings self) {
        DietModel m = diets(h);
        synchronized (m) {
            return m.results.size();
        }
    }

    public static String DietarySettings_exclude_search_results_title(long h, DietarySettings self, long i) {
        Model.Ingredient g = diets(h).result(i);
        return g == null ? "" : g.display();
    }

    /** A result's ingredient id. */
    public static long DietarySettings_exclude_search_results_index(long h, DietarySettings self, long i) {
        Model.Ingredient g = diets(h).result(i);
        return g == null ? -1 : g.id;
    }

    /** Excludes the chosen result; the search is over, so its text and list clear. */
    public static void DietarySettings_exclude_search_results_submit(long h, DietarySettings self, long i) {
        DietModel m = diets(h);
        synchronized (m) {
            Model.Ingredient g = m.result(i);
            if (g != null && !m.excludes.contains(g))
                m.excludes.add(g);
            m.results.clear();
        }
        m.emit("RefreshExcludes");
        m.emit("DisplayExcludeSearchString", "");
        m.emit("DisplayExcludeSearchList", false);
    }

    public static void DietarySettings_exclude_search_cancel(long h, DietarySettings self) {
        DietModel m = diets(h);
        synchronized (m) {
            m.results.clear();
        }
        m.emit("DisplayExcludeSearchString", "");
        m.emit("DisplayExcludeSearchList", false);
    }

    public static long DietarySettings_exclude_count(long h, DietarySettings self) {
        DietModel m = diets(h);
        synchronized (m) {
            return m.excludes.size();
        }
    }

    public static String DietarySettings_exclude_title(long h, DietarySettings self, long i) {
        Model.Ingredient g = diets(h).exclude(i);
        return g == null ? "" : g.display();
    }

    public static void DietarySettings_exclude_remove(long h, DietarySettings self, long i) {
        DietModel m = diets(h);
        boolean removed;
        synchronized (m) {
            removed = i >= 0 && i < m.excludes.size() && m.excludes.remove((int) i) != null;
        }
        if (removed)
            m.emit("RefreshExcludes");
    }

    // ---- Tag.diets, DietSetting(s), TagDeque ----------------------------------------------------------

    /** DietSetting: a diet's tag and whether it is on. */
    static final class DietPair {
        final Model.Tag tag;
        volatile boolean on;

        DietPair(Model.Tag tag, boolean on) {
            this.tag = tag;
            this.on = on;
        }
    }

    public static long Tag_diets__SWIG_1(long dbH, PerfectDB db) {
        return fresh(new VectorNatives.Vec<>(st().diets.dietTags()));
    }

    /** The tag's label as the app shows it: its display name. */
    public static String Tag_tagLabel(long h, Tag tag) {
        Model.Tag t = obj(h, Model.Tag.class);
        return t == null ? "" : t.display();
    }

    public static long TagDeque_size(long h, TagDeque self) {
        return vec(h).size();
    }

    public static long TagDeque_getitem(long h, TagDeque self, int i) {
        return ref(VectorNatives.<Model.Tag>vec(h).at(i));
    }

    public static long new_DietSetting__SWIG_1(long tH, Tag t, boolean on) {
        return fresh(new DietPair(obj(tH, Model.Tag.class), on));
    }

    public static void delete_DietSetting(long h) {
        release(h);
    }

    public static long DietSetting_first_get(long h, DietSetting self) {
        return ref(obj(h, DietPair.class).tag);
    }

    public static boolean DietSetting_second_get(long h, DietSetting self) {
        return obj(h, DietPair.class).on;
    }

    public static void DietSetting_second_set(long h, DietSetting self, boolean v) {
        obj(h, DietPair.class).on = v;
    }

    public static long new_DietSettings__SWIG_0() {
        return fresh(new VectorNatives.Vec<DietPair>());
    }

    public static void delete_DietSettings(long h) {
        release(h);
    }

    public static void DietSettings_clear(long h, DietSettings self) {
        VectorNatives.Vec<DietPair> v = vec(h);
        synchronized (v) {
            v.items.clear();
        }
    }

    /** Adds a copy, as the vector does; the app's DietSetting is freed after. */
    public static void DietSettings_add(long h, DietSettings self, long pH, DietSetting p) {
        DietPair x = obj(pH, DietPair.class);
        VectorNatives.<DietPair>vec(h).add(new DietPair(x.tag, x.on));
    }

    /** The element itself (borrowed), so setSecond changes the vector's setting. */
    public static long DietSettings_get(long h, DietSettings self, int i) {
        return ref(VectorNatives.<DietPair>vec(h).at(i));
    }
}
