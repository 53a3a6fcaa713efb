// Part of the stand-in for the app's native core: the user's side of the ingredients: custom ingredients
// (made, checked, saved, deleted), tags on ingredients (a diet's tag is that diet's exclusion), the
// in-stock marks, the nutrition of a custom ingredient, and the recipe cabinet matches.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Diet;
import com.zenvebex.perfectcommon.jni.Model.Ingredient;
import com.zenvebex.perfectcommon.jni.Model.IngredientType;
import com.zenvebex.perfectcommon.jni.Model.Item;
import com.zenvebex.perfectcommon.jni.Model.Nutrition;
import com.zenvebex.perfectcommon.jni.Model.Unit;
import com.zenvebex.perfectcommon.jni.Model.UnitType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Pantry {
    /** The size a custom ingredient's photo is stored at (core::custom_ingredient_image_width/height). */
    static final int IMAGE_WIDTH = 240, IMAGE_HEIGHT = 240;

    /** CustomError.errorId */
    static final int ERROR_NONE = 0, ERROR_NO_NAME = 1, ERROR_DUPLICATE_NAME = 2;

    /** A CustomError: the message (empty when valid) and its id. */
    static final class Error {
        final String message;
        final int id;

        Error(String message, int id) {
            this.message = message;
            this.id = id;
        }
    }

    /** A NutritionItem: one row of a custom ingredient's nutrition grid. */
    static final class NutritionRow {
        final String title;
        final String unitName;
        final boolean showSelect;
        final int unitTypeId;
        volatile double value;

        NutritionRow(String title, String unitName, boolean showSelect, int unitTypeId, double value) {
            this.title = title;
            this.unitName = unitName;
            this.showSelect = showSelect;
            this.unitTypeId = unitTypeId;
            this.value = value;
        }
    }

    final CoreState core;
    private final Set<Ingredient> custom = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Tags (other than diets') on ingredients, by tag id. */
    private final Map<Ingredient, Set<Integer>> tags = new IdentityHashMap<>();
    /** A custom ingredient's serving weight in grams (its nutrition is given per serving). */
    private final Map<Ingredient, Double> servingGrams = new IdentityHashMap<>();

    /** core::custom_ingredient_colors (the app borrows it). */
    private final VectorNatives.Vec<Integer> palette = new VectorNatives.Vec<>();

    Pantry(CoreState core) {
        this.core = core;
    }

    synchronized boolean isCustom(Item i) {
        return i instanceof Ingredient && custom.contains(i);
    }

    // ---- the tree ----------------------------------------------------------------------------------

    /** Ingredients at the top of the tree, in catalogue order. */
    synchronized List<Ingredient> roots() {
        List<Ingredient> out = new ArrayList<>();
        for (Ingredient g : core.db.ingredients)
            if (g.parent == null)
                out.add(g);
        return out;
    }

    synchronized Ingredient byId(int id) {
        return id <= 0 ? null : Catalogue.byId(core.db.ingredients, id);
    }

    /** The user's ingredients: how many are marked in stock. */
    synchronized int inStockCount() {
        int n = 0;
        for (Ingredient g : core.db.ingredients)
            if (g.inCabinet)
                n++;
        return n;
    }

    /** Whether any ingredient below g is in stock. */
    synchronized boolean childInStock(Ingredient g) {
        for (Ingredient c : g.children)
            if (c.inCabinet || childInStock(c))
                return true;
        return false;
    }

    // ---- custom ingredients ------------------------------------------------------------------------

    /** A new, unsaved ingredient beside the sibling: same parent, kind, gravity and colour. */
    synchronized Ingredient newBeside(Ingredient sibling) {
        Ingredient g = new Ingredient();
        g.parent = sibling.parent;
        g.type = sibling.type == IngredientType.CATEGORY ? IngredientType.SOLID : sibling.type;
        g.gravity = sibling.gravity;
        g.color = sibling.color;
        g.remoteSynced = false;
        return g;
    }

    /** valid_custom_ingredient: a name is needed, and no other ingredient may have it. */
    synchronized Error check(Ingredient g) {
        String name = g.name.trim();
        if (name.isEmpty())
            return new Error(core.tr("core_ingredient_needs_name", "Please give the ingredient a name."), ERROR_NO_NAME);
        for (Ingredient o : core.db.ingredients)
            if (o != g && o.display().equalsIgnoreCase(name))
                return new Error(String.format(core.tr("core_ingredient_name_taken", "There is already an ingredient named %s."), o.display()), ERROR_DUPLICATE_NAME);
        return new Error("", ERROR_NONE);
    }

    /** Saves an ingredient under the parent given (a new one gets the next id and joins the tree). */
    synchronized void save(Ingredient g, Ingredient parent) {
        g.name = g.name.trim();
        if (!core.db.ingredients.contains(g)) {
            int max = 0;
            for (Ingredient o : core.db.ingredients)
                max = Math.max(max, o.id);
            g.id = max + 1;
            g.plural = g.name;
            core.db.ingredients.add(g);
            custom.add(g);
        } else if (g.parent != null) {
            g.parent.children.remove(g);
        }
        g.parent = parent;
        if (parent != null && !parent.children.contains(g))
            parent.children.add(g);
    }

    /** Why an ingredient can't be deleted, or "" when it can. */
    synchronized String whyNotDestroy(Ingredient g) {
        if (g == null)
            return core.tr("core_ingredient_none_selected", "Select an ingredient first.");
        if (!custom.contains(g))
            return String.format(core.tr("core_ingredient_not_custom", "%s comes with the app and can't be deleted."), g.display());
        if (!g.children.isEmpty())
            return String.format(core.tr("core_ingredient_has_children", "%s has ingredients under it; delete those first."), g.display());
        return "";
    }

    synchronized void destroy(Ingredient g) {
        if (!whyNotDestroy(g).isEmpty())
            return;
        if (g.parent != null)
            g.parent.children.remove(g);
        core.db.ingredients.remove(g);
        custom.remove(g);
        tags.remove(g);
        servingGrams.remove(g);
        for (Diet d : core.db.diets)
            d.excludes.remove(g);
        synchronized (core.diets) {
            core.diets.excludes.remove(g);
        }
    }

    /** The palette for custom ingredients: the catalogue ingredients' colours, each once, in order. */
    VectorNatives.Vec<Integer> palette() {
        synchronized (palette) {
            palette.items.clear();
            for (Ingredient g : core.db.ingredients) {
                int c = rgb(g.color);
                if (c >= 0 && !palette.items.contains(c))
                    palette.items.add(c);
            }
        }
        return palette;
    }

    /** "#RRGGBB" as 0xRRGGBB, or -1 for no colour. */
    static int rgb(String color) {
        if (color == null || !color.matches("#[0-9A-Fa-f]{6}"))
            return -1;
        return Integer.parseInt(color.substring(1), 16);
    }

    // ---- tags on ingredients -------------------------------------------------------------------------

    synchronized boolean hasTag(int ingredientId, int tagId) {
        Ingredient g = byId(ingredientId);
        if (g == null)
            return false;
        Diet d = core.diets.dietOfTag(tagId);
        if (d != null)
            return d.excludes.contains(g);
        Set<Integer> t = tags.get(g);
        return t != null && t.contains(tagId);
    }

    synchronized void setTag(int ingredientId, int tagId, boolean on) {
        Ingredient g = byId(ingredientId);
        if (g == null)
            return;
        Diet d = core.diets.dietOfTag(tagId);
        if (d != null) {
            if (on && !d.excludes.contains(g))
                d.excludes.add(g);
            else if (!on)
                d.excludes.remove(g);
            return;
        }
        Set<Integer> t = tags.computeIfAbsent(g, k -> new HashSet<>());
        if (on)
            t.add(tagId);
        else
            t.remove(tagId);
    }

    // ---- nutrition -----------------------------------------------------------------------------------

    /** The volume units an ingredient's serving can be given in, for the region. */
    synchronized List<Unit> servingUnits() {
        List<Unit> out = new ArrayList<>();
        Model.Region r = core.region();
        for (Unit u : core.db.units)
            if (u.type == UnitType.VOLUME && u.usedIn(r))
                out.add(u);
        return out;
    }

    synchronized double serving(Ingredient g) {
        Double s = servingGrams.get(g);
        return s != null && s > 0 ? s : 100;
    }

    /** The nutrition grid's rows (in the app's NutritionItemTypes order), per serving. */
    synchronized List<NutritionRow> rows(Ingredient g) {
        double grams = serving(g);
        Nutrition n = g.per100g.scaled(grams / 100.0);
        Nutrition p = g.per100g;
        double f = grams / 100.0;
        List<Unit> units = servingUnits();
        Unit vol = null;
        for (Unit u : units)
            if (u.id == p.volumeUnitId)
                vol = u;
        if (vol == null && !units.isEmpty())
            vol = units.get(0);
        double ml = g.gravity > 0 ? grams / g.gravity : 0;
        String gr = core.tr("core_unit_g", "g"), mg = core.tr("core_unit_mg", "mg"), pc = "%";
        List<NutritionRow> out = new ArrayList<>();
        out.add(new NutritionRow(core.tr("core_nutrition_serving_weight", "Serving weight"), gr, false, 0, grams));
        out.add(new NutritionRow(core.tr("core_nutrition_serving_volume", "Serving volume"),
                vol == null ? "" : vol.abbreviation, true, vol == null ? 0 : vol.id, vol == null ? ml : ml / vol.base));
        out.add(new NutritionRow(core.tr("core_nutrition_calories", "Calories"), core.tr("core_unit_kcal", "kcal"), false, 0, n.kcal));
        out.add(new NutritionRow(core.tr("core_nutrition_fat", "Fat"), gr, false, 0, n.fat));
        out.add(new NutritionRow(core.tr("core_nutrition_sat_fat", "Saturated fat"), gr, false, 0, p.satFat * f));
        out.add(new NutritionRow(core.tr("core_nutrition_cholesterol", "Cholesterol"), mg, false, 0, p.cholesterol * f));
        out.add(new NutritionRow(core.tr("core_nutrition_sodium", "Sodium"), mg, false, 0, n.sodium));
        out.add(new NutritionRow(core.tr("core_nutrition_carbs", "Carbohydrates"), gr, false, 0, n.carbs));
        out.add(new NutritionRow(core.tr("core_nutrition_fiber", "Fiber"), gr, false, 0, p.fiber * f));
        out.add(new NutritionRow(core.tr("core_nutrition_sugar", "Sugar"), gr, false, 0, n.sugar));
        out.add(new NutritionRow(core.tr("core_nutrition_protein", "Protein"), gr, false, 0, n.protein));
        out.add(new NutritionRow(core.tr("core_nutrition_vitamin_a", "Vitamin A"), pc, false, 0, p.vitaminA * f));
        out.add(new NutritionRow(core.tr("core_nutrition_vitamin_c", "Vitamin C"), pc, false, 0, p.vitaminC * f));
        out.add(new NutritionRow(core.tr("core_nutrition_calcium", "Calcium"), pc, false, 0, p.calcium * f));
        out.add(new NutritionRow(core.tr("core_nutrition_iron", "Iron"), pc, false, 0, p.iron * f));
        return out;
    }

    /**
     * Ingredient.nutrition(info, db): the values are for one serving of info.grams (100 g when none is
     * given); they are kept per 100 g. A serving volume as well gives the ingredient's gravity.
     */
    synchronized void setNutrition(Ingredient g, Nutrition info) {
        double grams = info.grams > 0 ? info.grams : 100;
        double f = 100.0 / grams;
        Nutrition p = g.per100g;
        p.kcal = info.kcal * f;
        p.fat = info.fat * f;
        p.satFat = info.satFat * f;
        p.cholesterol = info.cholesterol * f;
        p.sodium = info.sodium * f;
        p.carbs = info.carbs * f;
        p.fiber = info.fiber * f;
        p.sugar = info.sugar * f;
        p.protein = info.protein * f;
        p.vitaminA = info.vitaminA * f;
        p.vitaminC = info.vitaminC * f;
        p.calcium = info.calcium * f;
        p.iron = info.iron * f;
        p.volumeUnitId = info.volumeUnitId;
        servingGrams.put(g, grams);
        Unit u = null;
        for (Unit x : core.db.units)
            if (x.id == info.volumeUnitId)
                u = x;
        if (u != null && info.ml > 0 && info.grams > 0)
            g.gravity = info.grams / (info.ml * u.base);
    }

    // ---- recipe matches ------------------------------------------------------------------------------

    /**
     * update_recipe_cabinet_matches: the Browser redraws the cells it shows for recipes that use a
     * changed ingredient, so their in-cabinet marks follow the stock. Returns how many cells.
     */
    int updateMatches(List<Ingredient> changed) {
        if (changed.isEmpty())
            return 0;
        BrowserModel b = core.browser;
        List<Long> cells = new ArrayList<>();
        synchronized (b) {
            for (long i = 0; i < b.count(); i++) {
                BrowserModel.Entry e = b.at(i);
                if (e == null || e.recipe == null)
                    continue;
                for (Ingredient g : e.recipe.ingredients())
                    if (changed.contains(g)) {
                        cells.add(i);
                        break;
                    }
            }
        }
        for (Long i : cells)
            b.emit("BrowserItemRefresh", i);
        return cells.size();
    }
}
