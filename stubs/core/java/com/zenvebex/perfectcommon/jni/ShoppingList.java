// Part of the stand-in for the app's native core: the user's shopping list (what the add-to-list page
// added, merged per ingredient and kind of unit), kept in a small file in the app's private dir, and
// the lists of recipes with servings that ShopTriggered hands to the app (RecipeShoppingList).
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Amount;
import com.zenvebex.perfectcommon.jni.Model.Ingredient;
import com.zenvebex.perfectcommon.jni.Model.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class ShoppingList {
    static final String FILE_NAME = "shopping_list.json";

    /** RecipeShoppingListEntry: a recipe id with the servings to shop for (0 and 0 when default-made). */
    static final class Entry {
        volatile int recipeId;
        volatile float servings;

        Entry copy() {
            Entry e = new Entry();
            e.recipeId = recipeId;
            e.servings = servings;
            return e;
        }
    }

    /** RecipeShoppingList (a std::vector of Entry). */
    static final class Recipes {
        final List<Entry> items = new CopyOnWriteArrayList<>();
    }

    /** One line of the list: an ingredient, how much of it (null when the recipes give no amount), for which recipes. */
    static final class Item {
        final int id;
        final Ingredient ingredient;
        Amount amount;
        final Set<String> recipes = new LinkedHashSet<>();
        boolean checked;

        Item(int id, Ingredient ingredient, Amount amount) {
            this.id = id;
            this.ingredient = ingredient;
            this.amount = amount;
        }
    }

    /** One ingredient of a recipe with its amount (amounts in one unit added up), as the recipe gives it. */
    static final class Line {
        final Ingredient ingredient;
        final Amount amount;

        Line(Ingredient ingredient, Amount amount) {
            this.ingredient = ingredient;
            this.amount = amount;
        }
    }

    /** The ingredients a recipe needs, one line per ingredient and unit, in the recipe's order. */
    static List<Line> lines(Model.Recipe r) {
        List<Line> out = new ArrayList<>();
        for (Model.Node n : r.allNodes()) {
            if (!(n.item instanceof Ingredient))
                continue;
            Amount a = n.amount();
            Line same = null;
            for (Line l : out)
                if (l.ingredient == n.item && (l.amount == null ? a == null : a != null && l.amount.unit == a.unit))
                    same = l;
            if (same == null)
                out.add(new Line((Ingredient) n.item, a == null ? null : a.copy()));
            else if (a != null) {
                same.amount.value += a.value;
                same.amount.end += a.end;
            }
        }
        return out;
    }

    private final List<Item> items = new ArrayList<>();
    private int nextId = 1;
    private boolean loaded;
    /** The list pages (ShoppingListWebInterface) that show this list. */
    final List<WebNatives.Page> pages = new CopyOnWriteArrayList<>();

    synchronized List<Item> items(CoreState s) {
        load(s);
        return new ArrayList<>(items);
    }

    /** Adds an amount of an ingredient for a recipe; the same ingredient in the same kind of unit adds up on one line. */
    synchronized void add(CoreState s, Ingredient g, Amount a, String recipe) {
        load(s);
        Item line = null;
        for (Item i : items)
            if (i.ingredient == g && !i.checked && sameKind(i.amount, a))
                line = i;
        if (line == null) {
            line = new Item(nextId++, g, a == null ? null : a.copy());
            items.add(line);
        } else if (a != null) {
            double f = a.unit.base / line.amount.unit.base;
            line.amount.value += a.value * f;
            line.amount.end += a.end * f;
        }
        line.recipes.add(recipe);
    }

    private static boolean sameKind(Amount x, Amount y) {
        if (x == null || y == null)
            return x == y;
        Unit u = x.unit, v = y.unit;
        return u == v || (u.type == v.type && (u.type == Model.UnitType.WEIGHT || u.type == Model.UnitType.VOLUME));
    }

    /** Checks a line off or back on; false when there is no such line. */
    synchronized boolean toggle(CoreState s, int id) {
        load(s);
        for (Item i : items)
            if (i.id == id) {
                i.checked = !i.checked;
                return true;
            }
        return false;
    }

    synchronized boolean remove(CoreState s, int id) {
        load(s);
        return items.removeIf(i -> i.id == id);
    }

    /** Removes the lines checked off; returns how many. */
    synchronized int removeChecked(CoreState s) {
        load(s);
        int before = items.size();
        items.removeIf(i -> i.checked);
        return before - items.size();
    }

    /** Writes the list and has the pages that show it load it again. */
    void changed(CoreState s) {
        save(s);
        for (WebNatives.Page p : pages)
            if (p.connected)
                Signals.emit("WebViewReload", p);
    }

    // ---- the file ------------------------------------------------------------------------------

    private static File file(CoreState s) {
        return s.privateDir == null ? null : new File(s.privateDir, FILE_NAME);
    }

    private void load(CoreState s) {
        if (loaded)
            return;
        loaded = true;
        File f = file(s);
        if (f == null || !f.isFile())
            return;
        try {
            JSONArray a = new JSONArray(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            for (int k = 0; k < a.length(); k++) {
                JSONObject o = a.getJSONObject(k);
                Ingredient g = Catalogue.byId(s.db.ingredients, o.getInt("ingredient"));
                if (g == null)
                    continue;
                Amount amt = null;
                if (o.has("unit")) {
                    Unit u = Catalogue.byId(s.db.units, o.getInt("unit"));
                    if (u != null)
                        amt = new Amount(o.getDouble("amount"), o.optDouble("to", o.getDouble("amount")), u, 0);
                }
                Item i = new Item(nextId++, g, amt);
                i.checked = o.optBoolean("checked");
                JSONArray r = o.optJSONArray("recipes");
                for (int j = 0; r != null && j < r.length(); j++)
                    i.recipes.add(r.getString(j));
                items.add(i);
            }
        } catch (IOException | JSONException e) {
            // An unreadable list starts empty, as on a new install.
        }
    }

    private synchronized void save(CoreState s) {
        File f = file(s);
        if (f == null)
            return;
        try {
            JSONArray a = new JSONArray();
            for (Item i : items) {
                JSONObject o = new JSONObject();
                o.put("ingredient", i.ingredient.id);
                if (i.amount != null) {
                    o.put("unit", i.amount.unit.id);
                    o.put("amount", i.amount.value);
                    o.put("to", i.amount.end);
                }
                o.put("checked", i.checked);
                o.put("recipes", new JSONArray(i.recipes));
                a.put(o);
            }
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), a.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // The list stays in memory; the next change writes it again.
        }
    }
}
