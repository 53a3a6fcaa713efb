// Part of the stand-in for the app's native core: the domain model (units, items, tags, recipes and
// their step trees, nutrition, diets, meal plans, templates) that the catalogue seeds.
package com.zenvebex.perfectcommon.jni;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Model {
    private Model() {}

    /** Enum values as the proxies number them (swigValue). */
    enum UnitType { UNKNOWN, WEIGHT, VOLUME, COUNT_SOLID, COUNT_LIQUID, TEMPERATURE, TIME, LENGTH, SPECIAL, TOOL, TOOL_SETTING }

    enum IngredientType { UNKNOWN, LIQUID, SOLID, CATEGORY }

    enum ItemType { NONE, INGREDIENT, CONTAINER, ACTION, TOOL }

    /** Recipe.list_t: RESERVE is -1, so index = swigValue + 1. */
    enum ListType {
        RESERVE(-1), PREP(0), MAIN(1), FINISH(2);
        final int value;

        ListType(int v) { value = v; }

        static ListType of(int v) {
            for (ListType t : values())
                if (t.value == v)
                    return t;
            return null;
        }
    }

    enum Region { US, METRIC, US_GRAM_WEIGHT }

    static final int FLAG_HAS_DEPTH = 1, FLAG_ROUND = 2, FLAG_RECTANGULAR = 4, FLAG_DEFAULT_ROUND = 8,
            FLAG_SCALING_CONTAINER = 16, FLAG_INVERTED = 32;

    static long containerFlag(String name) {
        switch (name) {
            case "HAS_DEPTH": return FLAG_HAS_DEPTH;
            case "ROUND": return FLAG_ROUND;
            case "RECTANGULAR": return FLAG_RECTANGULAR;
            case "DEFAULT_ROUND": return FLAG_DEFAULT_ROUND;
            case "SCALING_CONTAINER": return FLAG_SCALING_CONTAINER;
            case "INVERTED": return FLAG_INVERTED;
            default: throw new IllegalArgumentException("unknown container flag " + name);
        }
    }

    /** ID / NameDescPhoto: what every named catalogue object has. */
    abstract static class Entity {
        int id;
        String remoteId = "";
        boolean remoteSynced = true;
        String name = "";
        String displayName;
        String plural = "";
        String description = "";
        String photoType = "";
        String photoData = "";
        String author = "";

        String display() {
            return displayName != null && !displayName.isEmpty() ? displayName : name;
        }

        @Override
        public String toString() {
            return display();
        }
    }

    static final class Unit extends Entity {
        String abbreviation = "";
        UnitType type = UnitType.UNKNOWN;
        /** grams (WEIGHT), millilitres (VOLUME, COUNT_LIQUID), 1 (COUNT_SOLID), seconds (TIME). */
        double base = 1;
        int precision;
        double roundPoint;
        final List<String> systems = new ArrayList<>();
        final List<String> enumeration = new ArrayList<>();

        boolean usedIn(Region r) {
            return systems.isEmpty() || systems.contains(r.name());
        }
    }

    /** Item: an ingredient, container, action or tool. */
    abstract static class Item extends Entity {
        String color = "";

        abstract ItemType itemType();
    }

    static final class Nutrition {
        double kcal, carbs, sugar, fat, protein, sodium, grams, ml;
        /** Also kept for a custom ingredient (NutritionInfo): not summed into recipes. */
        double satFat, cholesterol, fiber, vitaminA, vitaminC, calcium, iron;
        int volumeUnitId;
        /** The whole amounts, kept at the first scale_fraction: each fraction set applies to them. */
        Nutrition whole;

        Nutrition add(Nutrition o, double factor) {
            kcal += o.kcal * factor;
            carbs += o.carbs * factor;
            sugar += o.sugar * factor;
            fat += o.fat * factor;
            protein += o.protein * factor;
            sodium += o.sodium * factor;
            return this;
        }

        Nutrition scaled(double f) {
            Nutrition n = new Nutrition().add(this, f);
            n.grams = grams * f;
            n.ml = ml * f;
            return n;
        }
    }

    static final class Ingredient extends Item {
        IngredientType type = IngredientType.UNKNOWN;
        double gravity = 1;
        double gramsPerCount;
        Ingredient parent;
        final List<Ingredient> children = new ArrayList<>();
        boolean inCabinet;
        final Nutrition per100g = new Nutrition();

        @Override
        ItemType itemType() { return ItemType.INGREDIENT; }

        int depth() {
            int d = 0;
            for (Ingredient p = parent; p != null; p = p.parent)
                d++;
            return d;
        }

        boolean isUnder(Ingredient ancestor) {
            for (Ingredient p = this; p != null; p = p.parent)
                if (p == ancestor)
                    return true;
            return false;
        }
    }

    static final class Container extends Item {
        double capacityMl;
        /** the default size of a pan (0 for other containers) */
        double widthCm, lengthCm, depthCm;
        long flags;

        @Override
        ItemType itemType() { return ItemType.CONTAINER; }
    }

    static final class Tool extends Item {
        /** A device the core can run a step on (a connected appliance). */
        boolean device;

        @Override
        ItemType itemType() { return ItemType.TOOL; }
    }

    static final class Action extends Item {
        String instructions = "";
        int defaultTime;
        boolean containerTransfer;
        boolean supportsRange;
        /** Listed in the Help tab's how-to topic (column in_reference). */
        boolean inReference;
        long containerFlags;
        Tool tool;
        final List<UnitType> unitTypes = new ArrayList<>();

        @Override
        ItemType itemType() { return ItemType.ACTION; }
    }

    static final class Tag extends Entity {
        /** category, collection, tag or system */
        String kind = "tag";
        /** Tag.system_t name for system tags, else null */
        String system;
        boolean user;
    }

    static final class Amount {
        double value;
        double end;
        Unit unit;
        int category;

        Amount(double value, double end, Unit unit, int category) {
            this.value = value;
            this.end = end;
            this.unit = unit;
            this.category = category;
        }

        Amount copy() {
            return new Amount(value, end, unit, category);
        }

        Amount times(double f) {
            return new Amount(value * f, end * f, unit, category);
        }
    }

    /** RecipeNode: one item with its amounts per Amount.category_t, a note and child nodes. */
    static final class Node {
        int id;
        Item item;
        final Map<Integer, Amount> amounts = new java.util.TreeMap<>();
        String note = "";
        boolean scales = true;
        long containerFlags;
        Node parent;
        final List<Node> children = new ArrayList<>();
        /** In a build: the recipe's node that this node is the build's own copy of (null in a recipe). */
        Node source;

        Amount amount() {
            return amounts.get(0);
        }

        Node copy() {
            Node n = new Node();
            n.item = item;
            for (Map.Entry<Integer, Amount> e : amounts.entrySet())
                n.amounts.put(e.getKey(), e.getValue().copy());
            n.note = note;
            n.scales = scales;
            n.containerFlags = containerFlags;
            for (Node c : children) {
                Node cc = c.copy();
                cc.parent = n;
                n.children.add(cc);
            }
            return n;
        }
    }

    static final class Recipe extends Entity {
        double servings = 1;
        Tag category;
        final List<Tag> tags = new ArrayList<>();
        String created = "";
        int buildCount;
        Recipe variationOf;
        /** Set by the editor: the portion's name, the recipe's volume (ml, 0 = none), whether it passed validation. */
        String portionName = "";
        double volumeMl;
        boolean valid = true;
        final Map<ListType, List<Node>> lists = new EnumMap<>(ListType.class);

        Recipe() {
            for (ListType t : ListType.values())
                lists.put(t, new ArrayList<>());
        }

        List<Node> list(ListType t) {
            return lists.get(t);
        }

        boolean hasTag(Tag t) {
            return t != null && (t == category || tags.contains(t));
        }

        /** Every node of every list, depth first. */
        List<Node> allNodes() {
            List<Node> out = new ArrayList<>();
            for (ListType t : ListType.values())
                for (Node n : lists.get(t))
                    collect(n, out);
            return out;
        }

        private static void collect(Node n, List<Node> out) {
            out.add(n);
            for (Node c : n.children)
                collect(c, out);
        }

        List<Ingredient> ingredients() {
            List<Ingredient> out = new ArrayList<>();
            for (Node n : allNodes())
                if (n.item instanceof Ingredient && !out.contains(n.item))
                    out.add((Ingredient) n.item);
            return out;
        }

        boolean mentions(String lowerText) {
            if (name.toLowerCase(Locale.ROOT).contains(lowerText)
                    || description.toLowerCase(Locale.ROOT).contains(lowerText))
                return true;
            for (Ingredient i : ingredients())
                if (i.name.toLowerCase(Locale.ROOT).contains(lowerText))
                    return true;
            return false;
        }
    }

    static final class Diet {
        int id;
        String name = "";
        int columns = 1;
        boolean enabled;
        final List<Entity> excludes = new ArrayList<>();
    }

    static final class MealPlan {
        int id;
        String name = "";
        String description = "";
        String photoType = "";
        String photoData = "";
        final List<MealPlanDay> days = new ArrayList<>();
    }

    static final class MealPlanDay {
        String name = "";
        final List<MealPlanMeal> meals = new ArrayList<>();
    }

    static final class MealPlanMeal {
        String name = "";
        Recipe recipe;
        double servings = 1;
    }

    static final class Template {
        String name = "";
        final Map<ListType, List<Node>> lists = new EnumMap<>(ListType.class);
    }

    /** ReferenceTopic: a titled entry of a topic list (help topics, recipe templates). */
    static final class Topic {
        String title = "";
        String description = "";
        String image = "";
        String event = "";
    }
}
