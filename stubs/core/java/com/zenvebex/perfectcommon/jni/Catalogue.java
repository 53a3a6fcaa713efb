// Part of the stand-in for the app's native core: the database (PerfectDB), seeded from
// catalogue.json on the test class path, with the lookups and computations built on it.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Action;
import com.zenvebex.perfectcommon.jni.Model.Amount;
import com.zenvebex.perfectcommon.jni.Model.Container;
import com.zenvebex.perfectcommon.jni.Model.Diet;
import com.zenvebex.perfectcommon.jni.Model.Entity;
import com.zenvebex.perfectcommon.jni.Model.Ingredient;
import com.zenvebex.perfectcommon.jni.Model.IngredientType;
import com.zenvebex.perfectcommon.jni.Model.Item;
import com.zenvebex.perfectcommon.jni.Model.ListType;
import com.zenvebex.perfectcommon.jni.Model.MealPlan;
import com.zenvebex.perfectcommon.jni.Model.MealPlanDay;
import com.zenvebex.perfectcommon.jni.Model.MealPlanMeal;
import com.zenvebex.perfectcommon.jni.Model.Node;
import com.zenvebex.perfectcommon.jni.Model.Nutrition;
import com.zenvebex.perfectcommon.jni.Model.Recipe;
import com.zenvebex.perfectcommon.jni.Model.Tag;
import com.zenvebex.perfectcommon.jni.Model.Template;
import com.zenvebex.perfectcommon.jni.Model.Tool;
import com.zenvebex.perfectcommon.jni.Model.Unit;
import com.zenvebex.perfectcommon.jni.Model.UnitType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Catalogue {
    static final String RESOURCE = "catalogue.json";

    final List<Unit> units = new ArrayList<>();
    final List<Ingredient> ingredients = new ArrayList<>();
    final List<Container> containers = new ArrayList<>();
    final List<Action> actions = new ArrayList<>();
    final List<Tool> tools = new ArrayList<>();
    final List<Tag> tags = new ArrayList<>();
    final List<Recipe> recipes = new ArrayList<>();
    final List<Diet> diets = new ArrayList<>();
    final List<MealPlan> mealPlans = new ArrayList<>();
    final List<Template> templates = new ArrayList<>();
    final List<String> languages = new ArrayList<>();
    /** The known portion names, singular and plural (PerfectDB.portion_names). */
    final List<String[]> portionNames = new ArrayList<>();
    volatile String language = "en";
    volatile boolean loaded;
    private int nextNodeId = 1;

    /** An id no node has had yet (a build's own copies of the recipe's nodes take new ones). */
    synchronized int newNodeId() {
        return nextNodeId++;
    }

    // ---- loading ---------------------------------------------------------------------------

    static String readResource(String name) {
        ClassLoader cl = Catalogue.class.getClassLoader();
        try (InputStream in = cl.getResourceAsStream(name)) {
            if (in == null)
                throw new IllegalStateException("core stand-in: " + name + " is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("core stand-in: cannot read " + name, e);
        }
    }

    /** Fills this database from the catalogue text. */
    synchronized void load(String json) {
        try {
            JSONObject root = new JSONObject(json);
            language = root.optString("language", "en");
            JSONArray langs = root.optJSONArray("languages");
            if (langs != null)
                for (int i = 0; i < langs.length(); i++)
                    languages.add(langs.getString(i));
            loadUnits(root.getJSONArray("units"));
            loadIngredients(root.getJSONArray("ingredients"));
            JSONArray cab = root.optJSONArray("cabinet");
            if (cab != null)
                for (int i = 0; i < cab.length(); i++)
                    need(ingredient(cab.getString(i)), "cabinet ingredient " + cab.getString(i)).inCabinet = true;
            loadContainers(root.getJSONArray("containers"));
            loadTools(root.getJSONArray("tools"));
            loadActions(root.getJSONArray("actions"));
            loadTags(root.getJSONArray("tags"));
            loadDiets(root.optJSONArray("diets"));
            loadRecipes(root.getJSONArray("recipes"));
            loadMealPlans(root.optJSONArray("meal_plans"));
            loadTemplates(root.optJSONArray("templates"));
            JSONArray names = root.optJSONArray("portion_names");
            for (int i = 0; names != null && i < names.length(); i++)
                portionNames.add(new String[]{names.getJSONArray(i).getString(0), names.getJSONArray(i).getString(1)});
            loaded = true;
        } catch (JSONException e) {
            throw new IllegalStateException("core stand-in: bad catalogue: " + e.getMessage(), e);
        }
    }

    private static void named(Entity e, JSONObject o) throws JSONException {
        e.id = o.getInt("id");
        e.name = o.getString("name");
        e.plural = o.optString("plural", e.name);
        if (o.has("display_name"))
            e.displayName = o.getString("display_name");
        e.description = o.optString("description", "");
        e.author = o.optString("author", "");
        e.remoteId = o.optString("remote_id", "");
        JSONObject photo = o.optJSONObject("photo");
        if (photo != null) {
            e.photoType = photo.optString("type", "");
            e.photoData = photo.optString("data", "");
        }
    }

    private void loadUnits(JSONArray a) throws JSONException {
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Unit u = new Unit();
            named(u, o);
            u.abbreviation = o.optString("abbreviation", "");
            u.type = UnitType.valueOf(o.getString("type"));
            u.base = o.optDouble("base", 1);
            u.precision = o.optInt("precision", 0);
            u.roundPoint = o.optDouble("round_point", 0);
            JSONArray s = o.optJSONArray("systems");
            if (s != null)
                for (int k = 0; k < s.length(); k++)
                    u.systems.add(s.getString(k));
            JSONArray en = o.optJSONArray("enumeration");
            if (en != null)
                for (int k = 0; k < en.length(); k++)
                    u.enumeration.add(en.getString(k));
            units.add(u);
        }
    }

    private void loadIngredients(JSONArray a) throws JSONException {
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Ingredient g = new Ingredient();
            named(g, o);
            g.type = IngredientType.valueOf(o.optString("type", "UNKNOWN"));
            g.gravity = o.optDouble("gravity", 1);
            g.gramsPerCount = o.optDouble("grams_per_count", 0);
            g.color = o.optString("color", "");
            JSONObject n = o.optJSONObject("nutrition");
            if (n != null) {
                g.per100g.kcal = n.optDouble("kcal", 0);
                g.per100g.carbs = n.optDouble("carbs", 0);
                g.per100g.sugar = n.optDouble("sugar", 0);
                g.per100g.fat = n.optDouble("fat", 0);
                g.per100g.protein = n.optDouble("protein", 0);
                g.per100g.sodium = n.optDouble("sodium", 0);
            }
            if (o.has("parent")) {
                g.parent = need(ingredient(o.getString("parent")), "parent " + o.getString("parent"));
                g.parent.children.add(g);
            }
            ingredients.add(g);
        }
    }

    private void loadContainers(JSONArray a) throws JSONException {
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Container c = new Container();
            named(c, o);
            c.capacityMl = o.optDouble("capacity_ml", 0);
            c.widthCm = o.optDouble("width_cm", 0);
            c.lengthCm = o.optDouble("length_cm", c.widthCm);
            c.depthCm = o.optDouble("depth_cm", 0);
            JSONArray f = o.optJSONArray("flags");
            if (f != null)
                for (int k = 0; k < f.length(); k++)
                    c.flags |= Model.containerFlag(f.getString(k));
            containers.add(c);
        }
    }

    private void loadTools(JSONArray a) throws JSONException {
        for (int i = 0; i < a.length(); i++) {
            Tool t = new Tool();
            named(t, a.getJSONObject(i));
            t.device = a.getJSONObject(i).optBoolean("device", false);
            tools.add(t);
        }
    }

    private void loadActions(JSONArray a) throws JSONException {
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Action x = new Action();
            named(x, o);
            x.instructions = o.optString("instructions", "");
            x.defaultTime = o.optInt("default_time", 0);
            x.containerTransfer = o.optBoolean("container_transfer", false);
            x.supportsRange = o.optBoolean("supports_range", false);
            x.inReference = o.optBoolean("in_reference", false);
            if (o.has("tool"))
                x.tool = need(byName(tools, o.getString("tool")), "tool " + o.getString("tool"));
            JSONArray ut = o.optJSONArray("unit_types");
            if (ut != null)
                for (int k = 0; k < ut.length(); k++)
                    x.unitTypes.add(UnitType.valueOf(ut.getString(k)));
            actions.add(x);
        }
    }

    private void loadTags(JSONArray a) throws JSONException {
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Tag t = new Tag();
            named(t, o);
            t.kind = o.optString("kind", "tag");
            t.system = o.has("system") ? o.getString("system") : null;
            tags.add(t);
        }
    }

    private void loadDiets(JSONArray a) throws JSONException {
        if (a == null)
            return;
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Diet d = new Diet();
            d.id = o.getInt("id");
            d.name = o.getString("name");
            d.columns = o.optInt("columns", 1);
            JSONArray ex = o.optJSONArray("exclude");
            if (ex != null)
                for (int k = 0; k < ex.length(); k++)
                    d.excludes.add(need(ingredient(ex.getString(k)), "diet exclude " + ex.getString(k)));
            diets.add(d);
        }
    }

    private void loadRecipes(JSONArray a) throws JSONException {
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Recipe r = new Recipe();
            named(r, o);
            r.servings = o.optDouble("servings", 1);
            if (o.has("category"))
                r.category = need(tag(o.getString("category")), "category " + o.getString("category"));
            JSONArray t = o.optJSONArray("tags");
            if (t != null)
                for (int k = 0; k < t.length(); k++)
                    r.tags.add(need(tag(t.getString(k)), "tag " + t.getString(k)));
            r.created = o.optString("created", "");
            r.buildCount = o.optInt("build_count", 0);
            if (o.has("variation_of"))
                r.variationOf = need(recipe(o.getString("variation_of")), "recipe " + o.getString("variation_of"));
            readLists(o, r.lists);
            recipes.add(r);
        }
    }

    private void readLists(JSONObject o, java.util.Map<ListType, List<Node>> lists) throws JSONException {
        for (ListType lt : ListType.values()) {
            JSONArray nodes = o.optJSONArray(lt.name().toLowerCase(Locale.ROOT));
            if (nodes != null)
                for (int k = 0; k < nodes.length(); k++)
                    lists.get(lt).add(node(nodes.getJSONObject(k), null));
        }
    }

    private Node node(JSONObject o, Node parent) throws JSONException {
        Node n = new Node();
        n.id = nextNodeId++;
        n.parent = parent;
        if (o.has("ingredient"))
            n.item = need(ingredient(o.getString("ingredient")), "ingredient " + o.getString("ingredient"));
        else if (o.has("container")) {
            Container c = need(byName(containers, o.getString("container")), "container " + o.getString("container"));
            n.item = c;
            if (c.widthCm > 0) // a pan: placed at its own size (Amount.category_t.DIMENSIONS)
                n.amounts.put(6, new Amount(c.widthCm, c.lengthCm, unit("centimeter"), 6));
        }
        else if (o.has("action"))
            n.item = need(byName(actions, o.getString("action")), "action " + o.getString("action"));
        else if (o.has("tool"))
            n.item = need(byName(tools, o.getString("tool")), "tool " + o.getString("tool"));
        if (o.has("amount"))
            n.amounts.put(0, amount(o));
        // the other amounts a step may give, each under its Amount.category_t
        String[] kinds = {"setting", "power", "convection", "rotate"};
        int[] categories = {EditorDialogNatives.CAT_TOOL_SETTING, StepModel.CAT_POWER, StepModel.CAT_CONVECTION_OVEN, StepModel.CAT_SPECIAL};
        for (int k = 0; k < kinds.length; k++) {
            JSONObject extra = o.optJSONObject(kinds[k]);
            if (extra != null) {
                Amount a = amount(extra);
                a.category = categories[k];
                n.amounts.put(categories[k], a);
            }
        }
        n.note = o.optString("note", "");
        JSONArray ch = o.optJSONArray("children");
        if (ch != null)
            for (int k = 0; k < ch.length(); k++)
                n.children.add(node(ch.getJSONObject(k), n));
        return n;
    }

    private Amount amount(JSONObject o) throws JSONException {
        Unit u = need(unit(o.getString("unit")), "unit " + o.getString("unit"));
        double v = o.getDouble("amount");
        return new Amount(v, o.optDouble("to", v), u, 0);
    }

    private void loadMealPlans(JSONArray a) throws JSONException {
        if (a == null)
            return;
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            MealPlan p = new MealPlan();
            p.id = o.getInt("id");
            p.name = o.getString("name");
            p.description = o.optString("description", "");
            JSONObject photo = o.optJSONObject("photo");
            if (photo != null) {
                p.photoType = photo.optString("type", "");
                p.photoData = photo.optString("data", "");
            }
            JSONArray days = o.getJSONArray("days");
            for (int d = 0; d < days.length(); d++) {
                JSONObject dj = days.getJSONObject(d);
                MealPlanDay day = new MealPlanDay();
                day.name = dj.getString("name");
                JSONArray meals = dj.getJSONArray("meals");
                for (int m = 0; m < meals.length(); m++) {
                    JSONObject mj = meals.getJSONObject(m);
                    MealPlanMeal meal = new MealPlanMeal();
                    meal.name = mj.getString("name");
                    meal.recipe = need(recipe(mj.getString("recipe")), "recipe " + mj.getString("recipe"));
                    meal.servings = mj.optDouble("servings", 1);
                    day.meals.add(meal);
                }
                p.days.add(day);
            }
            mealPlans.add(p);
        }
    }

    private void loadTemplates(JSONArray a) throws JSONException {
        if (a == null)
            return;
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Template t = new Template();
            t.name = o.getString("name");
            for (ListType lt : ListType.values())
                t.lists.put(lt, new ArrayList<>());
            readLists(o, t.lists);
            templates.add(t);
        }
    }

    private static <T> T need(T t, String what) {
        if (t == null)
            throw new IllegalStateException("core stand-in: catalogue names an unknown " + what);
        return t;
    }

    // ---- lookups ---------------------------------------------------------------------------

    static <T extends Entity> T byName(List<T> list, String name) {
        for (T e : list)
            if (e.name.equalsIgnoreCase(name))
                return e;
        return null;
    }

    static <T extends Entity> T byId(List<T> list, int id) {
        for (T e : list)
            if (e.id == id)
                return e;
        return null;
    }

    Unit unit(String name) {
        for (Unit u : units)
            if (u.name.equalsIgnoreCase(name) || (!u.abbreviation.isEmpty() && u.abbreviation.equalsIgnoreCase(name)))
                return u;
        return null;
    }

    Ingredient ingredient(String name) { return byName(ingredients, name); }

    Recipe recipe(String name) { return byName(recipes, name); }

    Recipe recipeByRemoteId(String rid) {
        for (Recipe r : recipes)
            if (r.remoteId.equals(rid))
                return r;
        return null;
    }

    Tag tag(String name) { return byName(tags, name); }

    /** Tag.system(db, t): the system tag of that kind. */
    Tag systemTag(String system) {
        for (Tag t : tags)
            if (system.equals(t.system))
                return t;
        return null;
    }

    List<Tag> tagsOfKind(String kind) {
        List<Tag> out = new ArrayList<>();
        for (Tag t : tags)
            if (kind.equals(t.kind))
                out.add(t);
        return out;
    }

    Item item(Model.ItemType type, int id) {
        switch (type) {
            case INGREDIENT: return byId(ingredients, id);
            case CONTAINER: return byId(containers, id);
            case ACTION: return byId(actions, id);
            case TOOL: return byId(tools, id);
            default: return null;
        }
    }

    // ---- computations ----------------------------------------------------------------------

    /** Grams of an ingredient for an amount, or -1 when the amount can't be weighed. */
    static double grams(Ingredient g, Amount a) {
        if (a == null || a.unit == null)
            return -1;
        double v = (a.value + a.end) / 2;
        switch (a.unit.type) {
            case WEIGHT: return v * a.unit.base;
            case VOLUME:
            case COUNT_LIQUID: return v * a.unit.base * g.gravity;
            case COUNT_SOLID: return g.gramsPerCount > 0 ? v * g.gramsPerCount : -1;
            default: return -1;
        }
    }

    /** Millilitres of an ingredient for an amount, or -1. */
    static double millilitres(Ingredient g, Amount a) {
        if (a == null || a.unit == null)
            return -1;
        double v = (a.value + a.end) / 2;
        switch (a.unit.type) {
            case VOLUME:
            case COUNT_LIQUID: return v * a.unit.base;
            case WEIGHT: return g.gravity > 0 ? v * a.unit.base / g.gravity : -1;
            case COUNT_SOLID: return g.gramsPerCount > 0 && g.gravity > 0 ? v * g.gramsPerCount / g.gravity : -1;
            default: return -1;
        }
    }

    /** Nutrition of the whole recipe (all its servings), summed over its ingredient nodes. */
    static Nutrition nutrition(Recipe r) {
        Nutrition total = new Nutrition();
        for (Node n : r.allNodes()) {
            if (!(n.item instanceof Ingredient))
                continue;
            Ingredient g = (Ingredient) n.item;
            double grams = grams(g, n.amount());
            if (grams <= 0)
                continue;
            total.add(g.per100g, grams / 100.0);
            total.grams += grams;
            double ml = millilitres(g, n.amount());
            if (ml > 0 && g.type == IngredientType.LIQUID)
                total.ml += ml;
        }
        return total;
    }

    static Nutrition nutritionPerServing(Recipe r) {
        return nutrition(r).scaled(1.0 / Math.max(1e-9, r.servings));
    }

    /** The unit of the same kind that suits the region (fl oz for US, ml for metric...). */
    Unit localUnit(Unit u, Model.Region region) {
        if (u == null || u.usedIn(region))
            return u;
        if (u.type != UnitType.WEIGHT && u.type != UnitType.VOLUME)
            return u;
        Unit best = null;
        for (Unit c : units)
            if (c.type == u.type && !c.systems.isEmpty() && c.usedIn(region)
                    && (best == null || Math.abs(Math.log(c.base / u.base)) < Math.abs(Math.log(best.base / u.base))))
                best = c;
        return best != null ? best : u;
    }

    /** A number rounded as the unit shows it: "1.5", "60". */
    static String number(double value, Unit u) {
        if (u.roundPoint > 0)
            value = Math.round(value / u.roundPoint) * u.roundPoint;
        if (Math.abs(value - Math.rint(value)) < 1e-6)
            return String.valueOf((long) Math.rint(value));
        String num = String.format(Locale.US, "%." + Math.max(1, u.precision) + "f", value);
        return num.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /** The unit's word after a number: "ml", "dashes"; nothing for plain counts. */
    static String unitSuffix(double value, Unit u) {
        if (!u.abbreviation.isEmpty())
            return " " + u.abbreviation;
        if (u.type == UnitType.COUNT_SOLID)
            return "";
        return " " + (Math.abs(value - 1) < 1e-6 ? u.name : u.plural);
    }

    /** An amount as text in a unit: "1.5 fl oz"; a count is just "8". */
    static String format(double value, Unit u) {
        return number(value, u) + unitSuffix(value, u);
    }

    /** "60 ml" for the amount, shown in the region's unit and scaled by factor. */
    String amountText(Amount a, Model.Region region, double factor) {
        if (a == null || a.unit == null)
            return "";
        Unit to = localUnit(a.unit, region);
        double v = a.value * factor * a.unit.base / to.base;
        double e = a.end * factor * a.unit.base / to.base;
        if (a.unit.type == UnitType.TOOL_SETTING && !a.unit.enumeration.isEmpty()) {
            int idx = (int) Math.round(a.value) - 1; // a setting's amount counts its entries from 1
            if (idx >= 0 && idx < a.unit.enumeration.size())
                return a.unit.enumeration.get(idx);
        }
        if (Math.abs(e - v) > 1e-6)
            return number(v, to) + "–" + format(e, to);
        return format(v, to);
    }
}
