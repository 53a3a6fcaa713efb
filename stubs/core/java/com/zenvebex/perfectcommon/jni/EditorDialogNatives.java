// Part of the stand-in for the app's native core: the recipe editor's step dialogs and the recipe's own fields.
// Ingredient steps (ingredient lookups, units, default amounts), action steps (valid actions, their
// attributes by Amount.category_t), commit of an edited step, and the recipe's categories (Tag).
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Node;
import com.zenvebex.perfectcommon.jni.Model.UnitType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

class EditorDialogNatives extends StepNatives {
    protected EditorDialogNatives() {}

    /** Amount.category_t, in swig order. */
    static final int CAT_DEFAULT = 0, CAT_SPECIAL = 3, CAT_TOOL_SETTING = 5;

    static final String[] CATEGORY_NAMES = {"default", "spacing", "convection oven", "special", "tool",
            "tool setting", "dimensions", "power"};

    static Model.Amount amt(long h) {
        return obj(h, Model.Amount.class);
    }

    static Model.Unit unit(long h) {
        return obj(h, Model.Unit.class);
    }

    static Model.Tag tag(long h) {
        return obj(h, Model.Tag.class);
    }

    // ---- core globals and named units ------------------------------------------------------------

    /** The most the scale weighs (core.max_scale_grams): 5 kg; the ingredient wheel goes up to it. */
    static final float MAX_SCALE_GRAMS = 5000f;

    public static float max_scale_grams_get() {
        return MAX_SCALE_GRAMS;
    }

    public static long gram() {
        return ref(cat().unit("gram"));
    }

    public static long ounce() {
        return ref(cat().unit("ounce"));
    }

    public static long milliliter() {
        return ref(cat().unit("milliliter"));
    }

    public static long fluid_ounce() {
        return ref(cat().unit("fluid ounce"));
    }

    public static long second() {
        return ref(cat().unit("second"));
    }

    public static long celsius() {
        return ref(cat().unit("celsius degree"));
    }

    public static long fahrenheit() {
        return ref(cat().unit("fahrenheit degree"));
    }

    public static long blender_speed() {
        return ref(cat().unit("blender_speed"));
    }

    /** A number with at most that many decimals, without trailing zeros: "1.5", "350". */
    public static String number_string__SWIG_1(double v, int decimals) {
        String s = String.format(Locale.US, "%." + Math.max(0, decimals) + "f", v);
        return s.contains(".") ? s.replaceAll("0+$", "").replaceAll("\\.$", "") : s;
    }

    public static String UserAuthorString_get() {
        return AppContext_author(0, null);
    }

    // ---- Unit ------------------------------------------------------------------------------------

    public static String Unit_name__SWIG_1(long h, Unit self) {
        return unit(h).name;
    }

    public static String Unit_abbr__SWIG_0(long h, Unit self) {
        Model.Unit u = unit(h);
        return u.abbreviation.isEmpty() ? u.name : u.abbreviation;
    }

    public static int Unit_unit_type__SWIG_0(long h, Unit self) {
        return unit(h).type.ordinal();
    }

    public static String Unit_unit_type_name(int type) {
        return UnitType.values()[type].name().toLowerCase(Locale.ROOT).replace('_', ' ');
    }

    /** Weights and volumes are measured; counts are counted. */
    public static boolean Unit_measured__SWIG_0(long h, Unit self) {
        UnitType t = unit(h).type;
        return t == UnitType.WEIGHT || t == UnitType.VOLUME;
    }

    public static int Unit_decimal_precision(long h, Unit self) {
        return unit(h).precision;
    }

    /** The step amounts round to: the unit's own, else its last decimal (1 for whole units). */
    static double roundPoint(Model.Unit u) {
        return u.roundPoint > 0 ? u.roundPoint : Math.pow(10, -u.precision);
    }

    public static float Unit_round_point__SWIG_0(long h, Unit self) {
        return (float) roundPoint(unit(h));
    }

    public static float Unit_rounded(long h, Unit self, float v) {
        double p = roundPoint(unit(h));
        return (float) (Math.round(v / p) * p);
    }

    /** Grams of an ingredient of that specific gravity, in this unit. */
    public static float Unit_from_grams(long h, Unit self, float grams, float gravity) {
        Model.Unit u = unit(h);
        switch (u.type) {
            case VOLUME:
            case COUNT_LIQUID:
                return (float) (grams / (gravity > 0 ? gravity : 1) / u.base);
            default:
                return (float) (grams / u.base);
        }
    }

    /** The titles a setting is chosen from: "none" (no value) first, so a title's position is its amount. */
    public static long Unit_enumeration_titles(long h, Unit self) {
        List<String> titles = new ArrayList<>(unit(h).enumeration);
        titles.add(0, st().tr("none", "none"));
        return fresh(new VectorNatives.Vec<>(titles));
    }

    /** The name of the entry an amount chooses (1 is the first entry; 0, no value, has none). */
    public static String Unit_enumeration_name(long h, Unit self, long i) {
        List<String> e = unit(h).enumeration;
        return i >= 1 && i <= e.size() ? e.get((int) i - 1).toLowerCase(Locale.ROOT) : "";
    }

    // ---- Amount ----------------------------------------------------------------------------------

    public static long new_Amount__SWIG_4() {
        return fresh(new Model.Amount(0, 0, null, CAT_DEFAULT));
    }

    public static long new_Amount__SWIG_1(long uH, Unit u, double amount, double end) {
        return fresh(new Model.Amount(amount, end < 0 ? amount : end, unit(uH), CAT_DEFAULT));
    }

    /** A negative end means "no range": the end is the amount itself. */
    public static void Amount_amount_end_set(long h, Amount self, double end) {
        Model.Amount a = amt(h);
        a.end = end < 0 ? a.value : end;
    }

    public static void Amount_category__SWIG_1(long h, Amount self, int category) {
        amt(h).category = category;
    }

    public static String Amount_category_name__SWIG_0(int category) {
        return CATEGORY_NAMES[category];
    }

    // ---- RecipeNode --------------------------------------------------------------------------------

    /** A copy the dialog edits (its own node, id and all). */
    public static long new_RecipeNode__SWIG_2(long nH, RecipeNode n) {
        Node from = node(nH);
        Node copy = from == null ? new Node() : from.copy();
        if (from != null)
            copy.id = from.id;
        return ref(copy);
    }

    public static void RecipeNode_item__SWIG_1(long h, RecipeNode self, long iH, Item item) {
        node(h).item = iH == 0 ? null : obj(iH, Model.Item.class);
    }

    public static void RecipeNode_amounts_clear(long h, RecipeNode self) {
        node(h).amounts.clear();
    }

    public static void RecipeNode_destroy_amount(long h, RecipeNode self, int category) {
        node(h).amounts.remove(category);
    }

    public static String RecipeNode_note__SWIG_0(long h, RecipeNode self) {
        return node(h).note;
    }

    public static void RecipeNode_note__SWIG_1(long h, RecipeNode self, String note) {
        node(h).note = note == null ? "" : note;
    }

    public static boolean RecipeNode_scales__SWIG_1(long h, RecipeNode self) {
        return node(h).scales;
    }

    public static void RecipeNode_scales__SWIG_0(long h, RecipeNode self, boolean scales) {
        node(h).scales = scales;
    }

    public static void RecipeNode_container_flags__SWIG_1(long h, RecipeNode self, long flags) {
        node(h).containerFlags = flags;
    }

    public static long Container_shape_flags_mask_get() {
        return Model.FLAG_ROUND | Model.FLAG_RECTANGULAR;
    }

    // ---- ingredients -----------------------------------------------------------------------------

    /**
     * The ids of the ingredients a where clause (whereTerms) keeps, on the columns id, name, deleted
     * and ingredient_type_id; another column is an error, as SQL would give.
     */
    public static long PerfectDB_allIngredients__SWIG_0(long dbH, PerfectDB db, String where) {
        List<Integer> ids = new ArrayList<>();
        List<String[]> terms = whereTerms(where);
        for (Model.Ingredient g : db(dbH).ingredients) {
            boolean keep = true;
            for (String[] t : terms) {
                String value;
                switch (t[0]) {
                    case "id": value = String.valueOf(g.id); break;
                    case "name": value = g.name; break;
                    case "deleted": value = "f"; break;
                    case "ingredient_type_id": value = String.valueOf(g.type.ordinal()); break;
                    default: throw new IllegalArgumentException("core: no column " + t[0]);
                }
                keep &= value.equalsIgnoreCase(t[2]) == t[1].equals("=");
            }
            if (keep)
                ids.add(g.id);
        }
        return fresh(new VectorNatives.Vec<>(ids));
    }

    public static long IngredientQueryResult_count(long h, IngredientQueryResult self) {
        return vec(h).size();
    }

    public static int IngredientQueryResult_id(long h, IngredientQueryResult self, long i) {
        return VectorNatives.<Integer>vec(h).at((int) i);
    }

    public static void delete_IngredientQueryResult(long h) {
        release(h);
    }

    /** The ingredient with that name or display name (case aside), or none. */
    public static long PerfectDB_findByNameIngredient__SWIG_0(long dbH, PerfectDB db, String name, boolean caseSensitive, boolean allowDeleted, boolean translatedName) {
        String n = name == null ? "" : name.trim();
        if (n.isEmpty())
            return 0;
        for (Model.Ingredient g : db(dbH).ingredients)
            if (g.name.equalsIgnoreCase(n) || g.display().equalsIgnoreCase(n))
                return ref(g);
        return 0;
    }

    /** Two items are equal when they are one, or are saved items of one kind with one id. */
    public static boolean Item_equal(long aH, Item a, long bH, Item b) {
        Model.Item x = aH == 0 ? null : obj(aH, Model.Item.class), y = bH == 0 ? null : obj(bH, Model.Item.class);
        if (x == y)
            return true;
        return x != null && y != null && x.getClass() == y.getClass() && x.id != 0 && x.id == y.id;
    }

    /** The units an ingredient can be given in: weights, volumes and counts of the catalogue. */
    public static long EditRecipe_ingredient_units(long dbH, PerfectDB db) {
        VectorNatives.Vec<Model.Unit> v = new VectorNatives.Vec<>();
        for (Model.Unit u : db(dbH).units)
            switch (u.type) {
                case WEIGHT: case VOLUME: case COUNT_LIQUID: case COUNT_SOLID:
                    v.add(u);
                    break;
                default:
                    break;
            }
        return fresh(v);
    }

    /** The region's liquid unit (fl oz, or ml for metric) and one fluid ounce of it, as the unit rounds. */
    static Model.Amount newIngredientAmount(Model.Region region) {
        Model.Unit floz = cat().unit("fluid ounce");
        Model.Unit u = region == Model.Region.METRIC ? cat().unit("milliliter") : floz;
        double p = roundPoint(u);
        double v = Math.max(p, Math.round(floz.base / u.base / p) * p);
        return new Model.Amount(v, v, u, CAT_DEFAULT);
    }

    public static long EditRecipe_new_ingredient_amount(long dbH, PerfectDB db, int region) {
        return fresh(newIngredientAmount(Model.Region.values()[region]));
    }

    /**
     * A step's default amount: a liquid gets the new-ingredient amount, a solid one count, an
     * action with a time its default time; other steps have none.
     */
    public static void EditItem_set_default_amount(long h, EditItem self, long dbH, PerfectDB db, int region, int loc) {
        Node n = ei(h).node;
        if (n == null || n.item == null)
            return;
        if (n.item instanceof Model.Ingredient) {
            Model.Ingredient g = (Model.Ingredient) n.item;
            if (g.type == Model.IngredientType.SOLID)
                n.amounts.put(CAT_DEFAULT, new Model.Amount(1, 1, cat().unit("count"), CAT_DEFAULT));
            else
                n.amounts.put(CAT_DEFAULT, newIngredientAmount(Model.Region.values()[region]));
        } else if (n.item instanceof Model.Action) {
            Model.Action a = (Model.Action) n.item;
            if (a.unitTypes.contains(UnitType.TIME) && a.defaultTime > 0)
                n.amounts.put(CAT_DEFAULT, new Model.Amount(a.defaultTime, a.defaultTime, cat().unit("second"), CAT_DEFAULT));
        }
    }

    /**
     * Takes an edited step into the recipe: a chosen ingredient without an amount gets its default
     * one. Returns whether the step now names a saved item.
     */
    public static boolean EditItem_commit__SWIG_0(long h, EditItem self, long dbH, PerfectDB db, int region, long erH, EditRecipe er, boolean isNew) {
        EditModel.Item i = ei(h);
        Node n = i.node;
        if (n == null || n.item == null)
            return false;
        if (n.item instanceof Model.Ingredient && n.item.id != 0 && !n.amounts.containsKey(CAT_DEFAULT))
            EditItem_set_default_amount(h, self, dbH, db, region, 0);
        return n.item.id != 0;
    }

    // ---- actions -----------------------------------------------------------------------------------

    /**
     * The actions a step may become: a step that pours into a container may become another action
     * that pours; any other step any action that doesn't. A new (unsaved) action is never offered.
     */
    public static long EditRecipe_valid_actions(long h, EditRecipe self, int loc, long iH, EditItem item, long dbH, PerfectDB db) {
        EditModel.location(loc);
        EditModel.Item i = ei(iH);
        boolean transfer = i != null && i.isTransfer();
        VectorNatives.Vec<Model.Action> v = new VectorNatives.Vec<>();
        for (Model.Action a : db(dbH).actions)
            if (a.containerTransfer == transfer && !EditModel.PLACE_CONTAINER.equals(a.name))
                v.add(a);
        return fresh(v);
    }

    public static long ActionDeque_size(long h, ActionDeque self) {
        return vec(h).size();
    }

    public static long ActionDeque_getitem(long h, ActionDeque self, int i) {
        return ref(VectorNatives.<Model.Action>vec(h).at(i));
    }

    public static long ActionDeque_front(long h, ActionDeque self) {
        return ref(VectorNatives.<Model.Action>vec(h).at(0));
    }

    public static void delete_ActionDeque(long h) {
        release(h);
    }

    static Model.Action action(long h) {
        return obj(h, Model.Action.class);
    }

    public static int Action_default_time__SWIG_0(long h, Action self) {
        return action(h).defaultTime;
    }

    public static boolean Action_supports_range__SWIG_1(long h, Action self) {
        return action(h).supportsRange;
    }

    /**
     * The attributes an action takes, by category: its first kind of amount is its DEFAULT one, a
     * further kind is SPECIAL; a tool setting is set in a unit (get_valid_units).
     */
    public static long Action_get_valid_unit_types(long h, Action self) {
        Map<Integer, UnitType> m = new TreeMap<>();
        for (UnitType t : action(h).unitTypes)
            if (t != UnitType.TOOL_SETTING)
                m.putIfAbsent(m.containsKey(CAT_DEFAULT) ? CAT_SPECIAL : CAT_DEFAULT, t);
        return fresh(m);
    }

    /** The tool setting's unit: the catalogue's enumerated setting unit. */
    public static long Action_get_valid_units(long h, Action self) {
        Map<Integer, Model.Unit> m = new TreeMap<>();
        if (action(h).unitTypes.contains(UnitType.TOOL_SETTING))
            for (Model.Unit u : cat().units)
                if (u.type == UnitType.TOOL_SETTING && !m.containsKey(CAT_TOOL_SETTING))
                    m.put(CAT_TOOL_SETTING, u);
        return fresh(m);
    }

    @SuppressWarnings("unchecked")
    static <V> Map<Integer, V> map(long h) {
        return (Map<Integer, V>) obj(h, Map.class);
    }

    public static boolean UnitTypeMap_has_key(long h, UnitTypeMap self, int category) {
        return map(h).containsKey(category);
    }

    public static int UnitTypeMap_get(long h, UnitTypeMap self, int category) {
        return EditorDialogNatives.<UnitType>map(h).get(category).ordinal();
    }

    public static boolean UnitMap_has_key(long h, UnitMap self, int category) {
        return map(h).containsKey(category);
    }

    public static long UnitMap_get(long h, UnitMap self, int category) {
        return ref(EditorDialogNatives.<Model.Unit>map(h).get(category));
    }

    public static void delete_UnitMap(long h) {
        release(h);
    }

    public static void delete_UnitTypeMap(long h) {
        release(h);
    }

    // ---- categories (Tag) ----------------------------------------------------------------------------

    /** The root of the category tags, one per database (it is no tag of the catalogue itself). */
    private static final Map<Catalogue, Model.Tag> ROOTS = new WeakHashMap<>();

    public static long Tag_category__SWIG_1(long dbH, PerfectDB db) {
        synchronized (ROOTS) {
            return ref(ROOTS.computeIfAbsent(db(dbH), c -> {
                Model.Tag t = new Model.Tag();
                t.name = "category";
                t.kind = "system";
                return t;
            }));
        }
    }

    /** The categories under the root, in catalogue order; other tags have no children. */
    public static long Tag_children(long dbH, PerfectDB db, long pH, Tag parent) {
        Catalogue c = db(dbH);
        boolean root;
        synchronized (ROOTS) {
            root = ROOTS.get(c) == tag(pH);
        }
        return fresh(new VectorNatives.Vec<>(root ? c.tagsOfKind("category") : new ArrayList<>()));
    }

    /** Leaves out the tags a user may not give a recipe (the system tags). */
    public static long Tag_remove_restricted(long h, TagDeque tags) {
        List<Model.Tag> out = new ArrayList<>();
        for (Model.Tag t : VectorNatives.<Model.Tag>vec(h).items)
            if (t.system == null && !"system".equals(t.kind))
                out.add(t);
        return fresh(new VectorNatives.Vec<>(out));
    }

    /** The category of that name (case aside), else a new user category, not yet saved (id 0). */
    public static long Tag_category_tag_find_or_create__SWIG_1(String name, long dbH, PerfectDB db) {
        for (Model.Tag t : db(dbH).tagsOfKind("category"))
            if (t.name.equalsIgnoreCase(name) || t.display().equalsIgnoreCase(name))
                return ref(t);
        Model.Tag t = new Model.Tag();
        t.name = name;
        t.plural = name;
        t.kind = "category";
        t.user = true;
        return ref(t);
    }

    public static boolean Tag_user(long h, Tag self) {
        return tag(h).user;
    }

    public static boolean Tag_equal(long h, Tag self, long oH, Tag other) {
        Model.Tag a = tag(h), b = oH == 0 ? null : tag(oH);
        return a == b || (b != null && a.id != 0 && a.id == b.id);
    }

    public static String Tag_name__SWIG_0(long h, Tag self) {
        return tag(h).name;
    }

    public static void Tag_name__SWIG_1(long h, Tag self, String name) {
        tag(h).name = name == null ? "" : name;
    }

    public static String Tag_display_name__SWIG_0(long h, Tag self) {
        return tag(h).display();
    }

    public static void Tag_display_name__SWIG_1(long h, Tag self, String name) {
        tag(h).displayName = name;
    }

    public static String Tag_author__SWIG_0(long h, Tag self) {
        return tag(h).author;
    }

    public static void Tag_author__SWIG_1(long h, Tag self, String author) {
        tag(h).author = author == null ? "" : author;
    }

    public static long PerfectDB_tag__SWIG_0(long dbH, PerfectDB db, int id) {
        return ref(Catalogue.byId(db(dbH).tags, id));
    }

    /** Saves a tag: a new one (id 0) gets the next free id and joins the database. */
    public static void PerfectDB_save__SWIG_7(long dbH, PerfectDB db, long tH, Tag t) {
        Catalogue c = db(dbH);
        Model.Tag tg = tag(tH);
        synchronized (c) {
            if (tg.id == 0) {
                int max = 0;
                for (Model.Tag x : c.tags)
                    max = Math.max(max, x.id);
                tg.id = max + 1;
            }
            if (!c.tags.contains(tg))
                c.tags.add(tg);
        }
    }

    public static void PerfectDB_destroy__SWIG_4(long dbH, PerfectDB db, long tH, Tag t) {
        Catalogue c = db(dbH);
        synchronized (c) {
            c.tags.remove(tag(tH));
        }
    }

    public static void PerfectDB_remove_tag_from_all_recipes(long dbH, PerfectDB db, long tH, Tag t) {
        Model.Tag tg = tag(tH);
        for (Model.Recipe r : db(dbH).recipes) {
            r.tags.remove(tg);
            if (r.category == tg)
                r.category = null;
        }
    }

    public static long new_TagDeque__SWIG_0() {
        return fresh(new VectorNatives.Vec<Model.Tag>());
    }

    public static void TagDeque_push_back(long h, TagDeque self, long tH, Tag t) {
        VectorNatives.<Model.Tag>vec(h).add(tag(tH));
    }

    public static void TagDeque_delitem(long h, TagDeque self, int i) {
        VectorNatives.Vec<Model.Tag> v = vec(h);
        synchronized (v) {
            v.at(i);
            v.items.remove(i);
        }
    }

    public static void EditRecipe_tags__SWIG_1(long h, EditRecipe self, long tH, TagDeque tags) {
        EditModel.EditRecipe e = er(h);
        e.tags.clear();
        e.tags.addAll(VectorNatives.<Model.Tag>vec(tH).items);
    }
}
