// Part of the stand-in for the app's native core: meal plans. The plans the user started (active plans,
// shown day by day in Browse), Browse's rows made from plans, the plan editor (EditMealPlan: a flat list
// of rows over a copy of the plan, saved back into the database) and the recipe picker it hands out.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.MealPlan;
import com.zenvebex.perfectcommon.jni.Model.MealPlanDay;
import com.zenvebex.perfectcommon.jni.Model.MealPlanMeal;
import com.zenvebex.perfectcommon.jni.Model.Nutrition;
import com.zenvebex.perfectcommon.jni.Model.Recipe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class MealPlanModel {
    /** EditMealPlanItem.ItemType */
    static final int PLAN_HEADER = 0, DAY_HEADER_CLOSED = 1, DAY_HEADER = 2, MEAL = 3, ADD_MEAL = 4, ADD_DAY = 5,
            INVALID = 6;

    final CoreState core;
    private final List<Active> active = new ArrayList<>();
    private final Map<MealPlan, Row> planRows = new IdentityHashMap<>();
    private Edit editing;

    MealPlanModel(CoreState core) {
        this.core = core;
    }

    // ---- what a plan adds up to ----------------------------------------------------------------

    /** A day's nutrition: each meal's recipe per serving, times the meal's servings. */
    static Nutrition nutrition(MealPlanDay day) {
        Nutrition total = new Nutrition();
        for (MealPlanMeal m : day.meals)
            if (m.recipe != null) {
                Nutrition per = Catalogue.nutritionPerServing(m.recipe);
                total.add(per, m.servings);
                total.grams += per.grams * m.servings;
                total.ml += per.ml * m.servings;
            }
        return total;
    }

    /** What a meal makes (MealPlanMeal.get_plan_size): its volume, else its weight, else its servings. */
    Model.Amount planSize(MealPlanMeal m) {
        Nutrition per = m.recipe == null ? new Nutrition() : Catalogue.nutritionPerServing(m.recipe);
        Model.Unit base = per.ml > 0 ? core.db.unit("milliliter") : per.grams > 0 ? core.db.unit("gram") : null;
        if (base == null)
            return new Model.Amount(m.servings, m.servings, null, 0);
        Model.Unit u = core.db.localUnit(base, core.region());
        double v = (per.ml > 0 ? per.ml : per.grams) * m.servings / u.base;
        return new Model.Amount(v, v, u, 0);
    }

    static MealPlanDay copy(MealPlanDay d) {
        MealPlanDay c = new MealPlanDay();
        c.name = d.name;
        for (MealPlanMeal m : d.meals) {
            MealPlanMeal k = new MealPlanMeal();
            k.name = m.name;
            k.recipe = m.recipe;
            k.servings = m.servings;
            c.meals.add(k);
        }
        return c;
    }

    // ---- active plans and Browse's rows ----------------------------------------------------------

    /** A plan the user started on a day: its days as they were then, dated from the start. */
    static final class Active {
        final int id;
        final String name;
        final long start;
        final List<MealPlanDay> days = new ArrayList<>();
        final List<Row> rows = new ArrayList<>();

        Active(int id, MealPlan plan, Date start) {
            this.id = id;
            this.name = plan.name;
            this.start = start.getTime();
            for (MealPlanDay d : plan.days) {
                days.add(copy(d));
                rows.add(new Row(null, this, rows.size()));
            }
        }

        Date date(int day) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(start);
            c.add(Calendar.DAY_OF_MONTH, day);
            return c.getTime();
        }
    }

    /** A Browse row made from a meal plan: a plan's cell, or the header of a started plan's day. */
    static final class Row {
        final MealPlan plan;
        final Active active;
        final int day;

        Row(MealPlan plan, Active active, int day) {
            this.plan = plan;
            this.active = active;
            this.day = day;
        }

        String title() {
            return active != null ? active.days.get(day).name : plan.name;
        }

        String id() {
            return active != null ? "mealplan:" + active.id + ":day:" + day : "mealplan:" + plan.id;
        }

        String image() {
            return plan != null ? plan.photoData : "";
        }

        String imageType() {
            return plan != null ? plan.photoType : "";
        }

        /** The day's recipes, meal by meal. */
        List<Recipe> recipes() {
            List<Recipe> out = new ArrayList<>();
            if (active != null)
                for (MealPlanMeal m : active.days.get(day).meals)
                    if (m.recipe != null)
                        out.add(m.recipe);
            return out;
        }

        /** A day header: 0 its date, 1 kcal, 2 carbs, 3 fat, 4 protein. A plan: 0 how many days. */
        String field(int n, CoreState s) {
            if (active == null)
                return n == 0 ? String.format(Locale.ROOT, s.tr("core_mealplan_n_days", "%d days"), plan.days.size())
                        : n == 1 ? "0" : "";
            Nutrition sum = nutrition(active.days.get(day));
            switch (n) {
                case 0: return new SimpleDateFormat("EEE, MMM d", Locale.forLanguageTag(s.db.language)).format(active.date(day));
                case 1: return String.valueOf(Math.round(sum.kcal));
                case 2: return Math.round(sum.carbs) + " g";
                case 3: return Math.round(sum.fat) + " g";
                case 4: return Math.round(sum.protein) + " g";
                default: return "";
            }
        }
    }

    /** The database's plans, as Browse cells (one row per plan, so a cell keeps its handle). */
    synchronized List<Row> planRows() {
        List<Row> out = new ArrayList<>();
        for (MealPlan p : core.db.mealPlans)
            out.add(planRows.computeIfAbsent(p, k -> new Row(p, null, 0)));
        return out;
    }

    /** PerfectDB.create_new_active_mealplan: starts the plan on that day; 0 for a plan it doesn't have. */
    synchronized int start(int planId, Date startDate) {
        MealPlan p = null;
        for (MealPlan x : core.db.mealPlans)
            if (x.id == planId)
                p = x;
        if (p == null || startDate == null)
            return 0;
        Active a = new Active(active.size() + 1, p, new Date(startDate.getTime()));
        active.add(a);
        return a.id;
    }

    /** The plan started last (Browser.display_active_meal_plan shows it), or null. */
    synchronized Active current() {
        return active.isEmpty() ? null : active.get(active.size() - 1);
    }

    /** The plan's page in Browse's info pane: its description and each day's meals. */
    static String page(CoreState s, MealPlan p) {
        StringBuilder b = new StringBuilder();
        b.append("<h1 id=\"name\">").append(Html.esc(p.name)).append("</h1>\n");
        if (!p.description.isEmpty())
            b.append("<p id=\"description\">").append(Html.esc(p.description)).append("</p>\n");
        for (MealPlanDay d : p.days) {
            Nutrition n = nutrition(d);
            b.append("<h2>").append(Html.esc(d.name)).append("</h2>\n<p class=\"meta\">")
                    .append(Math.round(n.kcal)).append(" kcal</p>\n<ul>\n");
            for (MealPlanMeal m : d.meals)
                b.append("<li>").append(Html.esc(m.name)).append(": ").append(Html.esc(m.recipe == null ? "" : m.recipe.display()))
                        .append(" × ").append(Html.esc(Catalogue.number(m.servings, s.db.units.get(0)))).append("</li>\n");
            b.append("</ul>\n");
        }
        return Html.page(s.db.language, p.name, b.toString());
    }

    // ---- the editor ------------------------------------------------------------------------------

    /** AppContext.getEditMealPlan: the plan being edited; a new, empty plan when none was asked for. */
    synchronized Edit editing() {
        if (editing == null)
            editing = new Edit(this, null);
        return editing;
    }

    /** Browser.edit on a plan: edits a copy of it. */
    synchronized Edit edit(MealPlan p) {
        editing = new Edit(this, p);
        return editing;
    }

    /** One row of the editor (EditMealPlanItem). */
    static final class Item {
        final Edit edit;
        final int kind;
        final MealPlanDay day;
        final MealPlanMeal meal;

        Item(Edit edit, int kind, MealPlanDay day, MealPlanMeal meal) {
            this.edit = edit;
            this.kind = kind;
            this.day = day;
            this.meal = meal;
        }
    }

    /** EditMealPlan: a copy of a plan (or a new one), its rows, and what it saves back. */
    static final class Edit {
        final MealPlanModel model;
        private MealPlan original;
        String name = "", description = "", photoType = "", photoData = "";
        final List<MealPlanDay> days = new ArrayList<>();
        private final Set<MealPlanDay> collapsed = Collections.newSetFromMap(new IdentityHashMap<>());
        private final List<Item> items = new ArrayList<>();
        /** One row per day and meal, so a row keeps its handle while it is listed. */
        private final Map<Object, Item> dayRows = new IdentityHashMap<>(), mealRows = new IdentityHashMap<>(),
                addMealRows = new IdentityHashMap<>();
        private final Item header = new Item(this, PLAN_HEADER, null, null), addDay = new Item(this, ADD_DAY, null, null);
        private String savedState;
        /** The meal whose portion the build screen is setting, the build it lent, and the one it replaced. */
        private MealPlanMeal resizing;
        private BuildModel.Active resizeBuild, buildBefore;

        Edit(MealPlanModel model, MealPlan p) {
            this.model = model;
            this.original = p;
            if (p != null) {
                name = p.name;
                description = p.description;
                photoType = p.photoType;
                photoData = p.photoData;
                for (MealPlanDay d : p.days)
                    days.add(copy(d));
            } else {
                name = model.core.tr("core_mealplan_new", "New meal plan");
                days.add(newDay());
            }
            savedState = state();
            rows();
        }

        private MealPlanDay newDay() {
            MealPlanDay d = new MealPlanDay();
            d.name = String.format(Locale.ROOT, model.core.tr("core_mealplan_day_n", "Day %d"), days.size() + 1);
            return d;
        }

        /** Everything save writes, as text: modified() compares it with what was loaded or saved. */
        private String state() {
            StringBuilder b = new StringBuilder();
            b.append(name).append('\u0001').append(description).append('\u0001').append(photoType).append('\u0001')
                    .append(photoData.hashCode()).append('\u0001').append(photoData.length());
            for (MealPlanDay d : days) {
                b.append('\u0002').append(d.name);
                for (MealPlanMeal m : d.meals)
                    b.append('\u0003').append(m.name).append('\u0001')
                            .append(m.recipe == null ? -1 : m.recipe.id).append('\u0001').append(m.servings);
            }
            return b.toString();
        }

        synchronized boolean modified() {
            return !state().equals(savedState);
        }

        /** The flat list: the plan's header, each day (with its meals and an add-meal row unless collapsed), add-day. */
        private void rows() {
            items.clear();
            items.add(header);
            for (MealPlanDay d : days) {
                items.add(dayRows.computeIfAbsent(d, k -> new Item(this, DAY_HEADER, d, null)));
                if (collapsed.contains(d))
                    continue;
                for (MealPlanMeal m : d.meals)
                    items.add(mealRows.computeIfAbsent(m, k -> new Item(this, MEAL, d, m)));
                items.add(addMealRows.computeIfAbsent(d, k -> new Item(this, ADD_MEAL, d, null)));
            }
            items.add(addDay);
        }

        synchronized int count() {
            return items.size();
        }

        synchronized Item at(long i) {
            return i >= 0 && i < items.size() ? items.get((int) i) : null;
        }

        synchronized int type(Item i) {
            if (i == null)
                return INVALID;
            if (i.kind == DAY_HEADER)
                return collapsed.contains(i.day) ? DAY_HEADER_CLOSED : DAY_HEADER;
            return i.kind;
        }

        private boolean listed(Item i) {
            return i != null && items.contains(i);
        }

        /** The list changed: the editor redraws it. */
        void refresh() {
            Signals.emit("EditMealPlanRefresh", this);
        }

        // ---- the plan's own fields -------------------------------------------------------------

        synchronized void setName(String n) {
            name = n == null ? "" : n;
        }

        synchronized void setDescription(String d) {
            description = d == null ? "" : d;
        }

        synchronized void setPhoto(String data, String type) {
            photoData = data == null ? "" : data;
            photoType = type == null ? "" : type;
        }

        // ---- days ----------------------------------------------------------------------------------

        /** Adds an empty day after the others ("Day 3"). */
        void addDay() {
            int focus;
            synchronized (this) {
                MealPlanDay d = newDay();
                days.add(d);
                rows();
                focus = items.indexOf(dayRows.get(d));
            }
            refresh();
            Signals.emit("EditMealPlanFocusItem", this, focus);
        }

        void removeDay(Item row) {
            synchronized (this) {
                if (!listed(row) || row.day == null || !days.remove(row.day))
                    return;
                collapsed.remove(row.day);
                rows();
            }
            refresh();
        }

        /** Hides a day's meals, or shows them again. */
        void toggleCollapse(Item row) {
            synchronized (this) {
                if (!listed(row) || row.kind != DAY_HEADER)
                    return;
                if (!collapsed.remove(row.day))
                    collapsed.add(row.day);
                rows();
            }
            refresh();
        }

        // ---- meals ---------------------------------------------------------------------------------

        synchronized void setMealName(Item row, String n) {
            if (row != null && row.meal != null)
                row.meal.name = n == null ? "" : n;
        }

        void removeMeal(Item row) {
            synchronized (this) {
                if (!listed(row) || row.meal == null || !row.day.meals.remove(row.meal))
                    return;
                rows();
            }
            refresh();
        }

        /**
         * addRecipe (an add-meal row) and selectRecipe (a meal row): a browser of the recipes to pick
         * from. Its launch button puts the recipe picked into the plan.
         */
        BrowserModel picker(final Item row) {
            if (row == null || (row.kind != ADD_MEAL && row.kind != MEAL))
                return null;
            BrowserModel b = new BrowserModel(model.core);
            b.pick = r -> picked(row, r);
            b.init(model.core.db);
            return b;
        }

        /** A recipe was picked: a new meal of the day, or the meal's new recipe; the picker closes. */
        void picked(Item row, Recipe r) {
            int focus;
            synchronized (this) {
                if (r == null || !days.contains(row.day))
                    return;
                MealPlanMeal m = row.meal;
                if (row.kind == ADD_MEAL) {
                    m = new MealPlanMeal();
                    m.name = String.format(Locale.ROOT, model.core.tr("core_mealplan_meal_n", "Meal %d"), row.day.meals.size() + 1);
                    row.day.meals.add(m);
                } else if (!row.day.meals.contains(m)) {
                    return;
                }
                m.recipe = r;
                rows();
                focus = items.indexOf(mealRows.get(m));
            }
            refresh();
            Signals.emit("EditMealPlanFocusItem", this, focus);
            Signals.emit("EditMealPlanDismissDialog", this);
        }

        // ---- a meal's portion, set on the build screen -------------------------------------------

        /** Lends the build screen the meal's recipe, made for the meal's servings. */
        synchronized void beginSetPortionScale(Item row) {
            if (row == null || row.meal == null || row.meal.recipe == null)
                return;
            CoreState s = model.core;
            BuildModel.Active a = new BuildModel.Active(s, row.meal.recipe);
            a.userServings = row.meal.servings;
            a.build();
            resizing = row.meal;
            resizeBuild = a;
            buildBefore = s.building;
            s.building = a;
        }

        /** Back from the build screen: the meal takes the servings (and portion) chosen there. */
        void endSetPortionScale() {
            synchronized (this) {
                if (resizing == null)
                    return;
                BuildModel.Active a = resizeBuild;
                resizing.servings = a.userServings * a.portionScale;
                CoreState s = model.core;
                if (s.building == a)
                    s.building = buildBefore;
                resizing = null;
                resizeBuild = buildBefore = null;
            }
            refresh();
        }

        // ---- saving --------------------------------------------------------------------------------

        /** Writes the plan into the database; the answer is the message the app shows. */
        String save() {
            CoreState s = model.core;
            MealPlan p;
            synchronized (this) {
                if (name.trim().isEmpty())
                    return s.tr("core_mealplan_needs_name", "a meal plan needs a name.");
                if (days.isEmpty())
                    return s.tr("core_mealplan_needs_day", "a meal plan needs at least one day.");
                synchronized (s.db) {
                    p = original;
                    if (p == null) {
                        p = new MealPlan();
                        for (MealPlan o : s.db.mealPlans)
                            p.id = Math.max(p.id, o.id);
                        p.id++;
                        s.db.mealPlans.add(p);
                        original = p;
                    }
                    p.name = name.trim();
                    p.description = description;
                    p.photoType = photoType;
                    p.photoData = photoData;
                    p.days.clear();
                    for (MealPlanDay d : days)
                        p.days.add(copy(d));
                }
                savedState = state();
            }
            s.browser.rebuild();
            s.browser.emit("BrowserRefreshAll");
            return String.format(Locale.ROOT, s.tr("core_mealplan_saved", "%s is saved."), p.name);
        }
    }
}
