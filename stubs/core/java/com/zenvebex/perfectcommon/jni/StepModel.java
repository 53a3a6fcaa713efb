// Part of the stand-in for the app's native core: what the build's steps do beyond being built. A
// timed step's countdown (ticking on the main looper's clock, DisplayTimer at each second, the
// alarm timers handed to the app when it goes to the background), the user's own bake time,
// temperature, power and rotate, running a step's device, the personal blender's flipped blocks,
// and nutrition as YAML and as the summary page.
package com.zenvebex.perfectcommon.jni;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zenvebex.perfectcommon.jni.BuildModel.Active;
import com.zenvebex.perfectcommon.jni.BuildModel.Item;
import com.zenvebex.perfectcommon.jni.Model.Amount;
import com.zenvebex.perfectcommon.jni.Model.Node;
import com.zenvebex.perfectcommon.jni.Model.Nutrition;
import com.zenvebex.perfectcommon.jni.Model.UnitType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StepModel {
    private StepModel() {}

    /** Amount.category_t */
    static final int CAT_DEFAULT = 0, CAT_CONVECTION_OVEN = 2, CAT_SPECIAL = 3, CAT_POWER = 7;
    /** ActiveStep.RunResponse.Result */
    static final int RR_OK = 0, RR_FAIL = 1, RR_FAIL_WITH_QUERY = 2;
    /** ActiveStep.RunDefault / RunAction / RunCancel */
    static final int RUN_DEFAULT = -1, RUN_ACTION = 0, RUN_CANCEL = 1;
    /** The longest time a step's timer takes (core kMaxSeconds): ten hours. */
    static final int MAX_SECONDS = 10 * 3600;

    // ---- countdowns ------------------------------------------------------------------------------

    /** A running countdown: when it ends on the elapsed-time clock, and its next tick. */
    private static final class Countdown {
        final Item item;
        long endsAt;
        Runnable tick;

        Countdown(Item item) {
            this.item = item;
        }
    }

    private static final Map<Item, Countdown> running = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** The step's time in seconds (the user's own time when set). */
    static double totalSeconds(Item i) {
        Amount t = i.timeAmount();
        return t == null ? 0 : Math.max(t.value, t.end) * t.unit.base;
    }

    static void displayTimer(Item i, ActiveStep.TimerState ts) {
        Signals.emit("DisplayTimer", i, new ActiveStep(Handles.of(i), false), ts);
    }

    /** Starts (or resumes) the countdown from what is left, or from the full time. */
    static void start(Item i) {
        double total = totalSeconds(i);
        if (i.timerRunning || total <= 0)
            return;
        if (i.timerLeft <= 0)
            i.timerLeft = total;
        i.timerRunning = true;
        Countdown c = new Countdown(i);
        c.endsAt = SystemClock.elapsedRealtime() + Math.round(i.timerLeft * 1000);
        running.put(i, c);
        displayTimer(i, ActiveStep.TimerState.tsTime);
        schedule(c);
    }

    private static void schedule(Countdown c) {
        long leftMs = c.endsAt - SystemClock.elapsedRealtime();
        long next = leftMs % 1000 == 0 ? 1000 : leftMs % 1000;
        c.tick = () -> tick(c);
        main.postDelayed(c.tick, Math.max(1, Math.min(next, leftMs)));
    }

    /** Each second the time left is shown; at 0 the timer is finished and so is the step. */
    private static void tick(Countdown c) {
        Item i = c.item;
        if (running.get(i) != c)
            return;
        if (i.ar.core != CoreState.get()) {
            // a new run of the app (systemInit) forgot this build
            running.remove(i);
            return;
        }
        long leftMs = c.endsAt - SystemClock.elapsedRealtime();
        if (leftMs <= 0) {
            running.remove(i);
            i.timerRunning = false;
            i.timerLeft = 0;
            displayTimer(i, ActiveStep.TimerState.tsFinished);
            if (!i.complete)
                i.ar.markDone(i);
            return;
        }
        i.timerLeft = Math.ceil(leftMs / 1000.0);
        displayTimer(i, ActiveStep.TimerState.tsTimeUpdate);
        schedule(c);
    }

    private static void stop(Item i) {
        Countdown c = running.remove(i);
        if (c != null && c.tick != null)
            main.removeCallbacks(c.tick);
        if (c != null)
            i.timerLeft = Math.max(0, (c.endsAt - SystemClock.elapsedRealtime()) / 1000.0);
        i.timerRunning = false;
    }

    static void pause(Item i) {
        if (!i.timerRunning)
            return;
        stop(i);
        displayTimer(i, ActiveStep.TimerState.tsTimePause);
    }

    /** Back to the start: the step shows its instructions again. */
    static void reset(Item i) {
        stop(i);
        i.timerLeft = -1;
        displayTimer(i, ActiveStep.TimerState.tsInstructions);
    }

    /** A timer the app keeps as an alarm while it is in the background (PerfectCountdownTimer). */
    static final class AlarmTimer {
        final double seconds;
        final String title, body;

        AlarmTimer(double seconds, String title, String body) {
            this.seconds = seconds;
            this.title = title;
            this.body = body;
        }
    }

    /** The running timers of the build, as alarms: what is left, and what to say when it ends. */
    static List<AlarmTimer> alarms(CoreState s) {
        List<AlarmTimer> out = new ArrayList<>();
        Active a = s.building;
        if (a == null)
            return out;
        for (Item i : a.all) {
            Countdown c = running.get(i);
            if (c == null)
                continue;
            double left = Math.max(0, (c.endsAt - SystemClock.elapsedRealtime()) / 1000.0);
            String step = android.text.Html.fromHtml(i.text()).toString();
            out.add(new AlarmTimer(left, a.recipe.display(),
                    step + ": " + s.tr("core_timer_finished", "time is up")));
        }
        return out;
    }

    /** Going to the background: the core hands its running timers to the app as alarms. */
    static void toBackground(CoreState s) {
        List<AlarmTimer> timers = alarms(s);
        if (timers.isEmpty())
            return;
        callApp("systemRegisterTimers", new Class<?>[] {PerfectTimerDeque.class},
                new PerfectTimerDeque(Handles.fresh(new VectorNatives.Vec<>(timers)), true));
    }

    /** Back in the foreground the core shows its timers itself: the alarms go. */
    static void fromBackground() {
        callApp("systemUnregisterTimers", new Class<?>[0]);
    }

    /** The core's up-calls to the app's static PerfectCommon methods. */
    private static void callApp(String method, Class<?>[] types, Object... args) {
        try {
            Class.forName("com.zenvebex.perfectcommon.general.PerfectCommon").getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("core stand-in: PerfectCommon." + method, e);
        }
    }

    /** "0:45" with "sec", "5:00" with "min", "1:02:03" with "hr". */
    static String[] secondsFormat(CoreState s, int seconds) {
        int v = Math.max(0, seconds);
        if (v < 60)
            return new String[] {String.valueOf(v), s.tr("core_sec", "sec")};
        if (v < 3600)
            return new String[] {String.format(Locale.US, "%d:%02d", v / 60, v % 60), s.tr("core_min", "min")};
        return new String[] {String.format(Locale.US, "%d:%02d:%02d", v / 3600, v / 60 % 60, v % 60), s.tr("core_hr", "hr")};
    }

    // ---- the user's own amounts --------------------------------------------------------------------

    /** The build's item for a node, or null. */
    static Item itemOf(CoreState s, Node n) {
        Active a = s.building;
        if (a == null || n == null)
            return null;
        for (Item i : a.all)
            if (i.node == n || i.node.source == n)
                return i;
        return null;
    }

    /** The node before this one (in the recipe's order) with an amount of the category in a unit of this type. */
    static Node prevNodeWithAmount(Model.Recipe r, Node node, int category, UnitType type) {
        Node found = null;
        for (Node n : r.allNodes()) {
            if (n == node || n == node.source)
                return found;
            Amount a = n.amounts.get(category);
            if (a != null && a.unit != null && a.unit.type == type)
                found = n;
        }
        return null;
    }

    /** setUserTimerTemp: the time on the step, the temperature on the step that sets it (power on a microwave step), rotate. */
    static void setUser(Item i, double seconds, double temp, boolean rotate) {
        CoreState s = i.ar.core;
        Amount time = i.node.amount();
        if (time != null && time.unit != null && time.unit.type == UnitType.TIME)
            i.userAmounts.put(CAT_DEFAULT, new Amount(seconds / time.unit.base, seconds / time.unit.base, time.unit, CAT_DEFAULT));
        if (isMicrowave(i)) {
            Model.Unit pct = s.db.unit("percent");
            i.userAmounts.put(CAT_POWER, new Amount(temp, temp, pct, CAT_POWER));
        } else {
            Node tn = prevNodeWithAmount(i.ar.recipe, i.node, CAT_DEFAULT, UnitType.TEMPERATURE);
            Item ti = itemOf(s, tn);
            if (ti != null) {
                ti.userAmounts.put(CAT_DEFAULT, new Amount(temp, temp, tn.amount().unit, CAT_DEFAULT));
                i.ar.itemChanged(ti, false, true);
            }
        }
        i.userAmounts.put(CAT_SPECIAL, new Amount(rotate ? 1 : 0, rotate ? 1 : 0, s.db.unit("rotate"), CAT_SPECIAL));
        changed(i);
    }

    /** Defaults: the recipe's own amounts again (the temperature step's too). */
    static void removeUser(Item i) {
        i.userAmounts.clear();
        Node tn = prevNodeWithAmount(i.ar.recipe, i.node, CAT_DEFAULT, UnitType.TEMPERATURE);
        Item ti = itemOf(i.ar.core, tn);
        if (ti != null) {
            ti.userAmounts.clear();
            i.ar.itemChanged(ti, false, true);
        }
        changed(i);
    }

    /** A new time restarts the countdown from it. */
    private static void changed(Item i) {
        if (!i.timerRunning) {
            i.timerLeft = -1;
            displayTimer(i, ActiveStep.TimerState.tsInstructions);
        }
        i.ar.itemChanged(i, false, true);
    }

    static boolean isMicrowave(Item i) {
        Model.Action a = i.action();
        return a != null && "microwave".equals(a.name);
    }

    /** The user's amount in a's kind of unit (copied into a), when the build holds one for the node. */
    static boolean useUserAmount(CoreState s, Node n, Amount a) {
        Item i = itemOf(s, n);
        if (i == null || a == null || a.unit == null)
            return false;
        for (Amount u : i.userAmounts.values())
            if (u.unit != null && u.unit.type == a.unit.type && (u.unit.type != UnitType.SPECIAL || u.unit == a.unit)) {
                a.value = u.value;
                a.end = u.end;
                a.unit = u.unit;
                return true;
            }
        return false;
    }

    /** The amount of a category in force: the user's, else the recipe's (its convection oven temperature with "Convection oven" on). */
    static Amount inForce(Item i, int category) {
        Amount u = i.userAmounts.get(category);
        if (u == null && category == CAT_DEFAULT && i.ar.core.prefs.bool("UseConvectionOven")
                && i.node.amounts.containsKey(CAT_CONVECTION_OVEN))
            return i.node.amounts.get(CAT_CONVECTION_OVEN);
        return u != null ? u : i.node.amounts.get(category);
    }

    /** What a step's text adds after its time: " <b>350 °F</b>", " <b>50 %</b>", as set now. */
    static String settingsText(Item i) {
        StringBuilder b = new StringBuilder();
        Amount t = inForce(i, CAT_DEFAULT);
        if (t != null && t.unit != null && t.unit.type == UnitType.TEMPERATURE)
            b.append(" <b>").append(Html.esc(Catalogue.format(t.value, t.unit))).append("</b>");
        Amount p = inForce(i, CAT_POWER);
        if (p != null && p.unit != null)
            b.append(" <b>").append(Html.esc(Catalogue.format(p.value, p.unit))).append("</b>");
        return b.toString();
    }

    // ---- running a step's device ------------------------------------------------------------------------

    /** ActiveStep.RunResponse */
    static final class RunResponse {
        final int result;
        final String message, actionText, cancelText;

        RunResponse(int result, String message, String actionText, String cancelText) {
            this.result = result;
            this.message = message;
            this.actionText = actionText;
            this.cancelText = cancelText;
        }
    }

    /** The device that runs the step: its action's tool, when the tool is a device. */
    static Model.Tool device(Item i) {
        Model.Action a = i.action();
        return a != null && a.tool != null && a.tool.device ? a.tool : null;
    }

    /** Whether a device of that name is connected (the devices the core knows: its scales). */
    static boolean connected(CoreState s, Model.Tool tool) {
        Devices.ScaleDev d = s.devices.current();
        return d != null && d.connected && d.name().equalsIgnoreCase(tool.name);
    }

    static String runButtonText(Item i) {
        Model.Tool t = device(i);
        return t == null ? "" : String.format(i.ar.core.tr("core_run_s", "Start the %s"), t.display().toLowerCase(Locale.ROOT));
    }

    static String runButtonInfo(Item i) {
        Model.Tool t = device(i);
        CoreState s = i.ar.core;
        if (t == null)
            return "";
        return connected(s, t) ? String.format(s.tr("core_run_ready_s", "The %s is connected."), t.display())
                : String.format(s.tr("core_run_not_connected_s", "No %s is connected."), t.display());
    }

    /**
     * Runs the step's device. With it connected the device runs the step (done); without it the
     * first try asks whether to try again or do it by hand, a second try fails, and "by hand"
     * marks the step done and goes on.
     */
    static RunResponse run(Item i, int button) {
        CoreState s = i.ar.core;
        Model.Tool t = device(i);
        if (t == null)
            return new RunResponse(RR_FAIL, s.tr("core_run_nothing", "This step has no device to run."), "", "");
        String name = t.display();
        if (button == RUN_CANCEL) {
            finish(i);
            return new RunResponse(RR_OK, "", "", "");
        }
        if (connected(s, t)) {
            finish(i);
            return new RunResponse(RR_OK, String.format(s.tr("core_run_started_s", "The %s is running."), name), "", "");
        }
        if (button == RUN_ACTION)
            return new RunResponse(RR_FAIL, String.format(s.tr("core_run_still_s", "The %s is still not connected. Connect it from the scale menu."), name), "", "");
        return new RunResponse(RR_FAIL_WITH_QUERY,
                String.format(s.tr("core_run_no_device_s", "No %s is connected. Connect it and try again, or do this step by hand."), name),
                s.tr("core_try_again", "Try again"), s.tr("core_by_hand", "By hand"));
    }

    private static void finish(Item i) {
        Active a = i.ar;
        a.markDone(i);
        if (a.active == i)
            a.step(true);
    }

    // ---- the personal blender ----------------------------------------------------------------------------

    /**
     * A personal blender's cup is filled upside down and turned over onto the base: in each group
     * with a blender step the ingredients go in the other way round (the steps stay after them).
     */
    static void flipBlendBlocks(Active a) {
        synchronized (a) {
            a.flipped = !a.flipped;
            for (Item g : a.all) {
                boolean blend = false;
                for (Item c : g.children.items)
                    blend |= c.action() != null && c.action().tool != null && "Blender".equalsIgnoreCase(c.action().tool.name);
                if (!blend)
                    continue;
                List<Item> ingredients = new ArrayList<>();
                List<Integer> slots = new ArrayList<>();
                for (int k = 0; k < g.children.items.size(); k++)
                    if (g.children.items.get(k).kind == BuildModel.KIND_INGREDIENT) {
                        ingredients.add(g.children.items.get(k));
                        slots.add(k);
                    }
                Collections.reverse(ingredients);
                for (int k = 0; k < slots.size(); k++)
                    g.children.items.set(slots.get(k), ingredients.get(k));
            }
            // the build goes through the items in their new order
            List<Item> order = new ArrayList<>();
            for (Item top : a.items.items)
                collect(top, order);
            a.all.clear();
            a.all.addAll(order);
            a.sequence.clear();
            for (Item i : order)
                if (i.kind != BuildModel.KIND_CONTAINER)
                    a.sequence.add(i);
        }
        a.recipeChanged();
    }

    private static void collect(Item i, List<Item> out) {
        out.add(i);
        for (Item c : i.children.items)
            collect(c, out);
    }

    // ---- nutrition ----------------------------------------------------------------------------------

    private static final String[][] YAML = {
            {"calories_kcal"}, {"fat_g"}, {"sat_fat_g"}, {"cholesterol_mg"}, {"sodium_mg"}, {"carbohydrates_g"},
            {"fiber_g"}, {"sugar_g"}, {"protein_g"}, {"vitamin_a_percent"}, {"vitamin_c_percent"}, {"calcium_percent"},
            {"iron_percent"}, {"serving_weight_g"}, {"serving_volume_ml"}};

    private static double[] values(Nutrition n) {
        return new double[] {n.kcal, n.fat, n.satFat, n.cholesterol, n.sodium, n.carbs, n.fiber, n.sugar, n.protein,
                n.vitaminA, n.vitaminC, n.calcium, n.iron, n.grams, n.ml};
    }

    static String toYaml(Nutrition n) {
        StringBuilder b = new StringBuilder("nutrition:\n");
        double[] v = values(n);
        for (int k = 0; k < v.length; k++)
            b.append("  ").append(YAML[k][0]).append(": ").append(String.format(Locale.US, "%.3f", v[k])).append('\n');
        return b.toString();
    }

    /** Reads what toYaml wrote; keys it doesn't know and lines that don't parse are skipped. */
    static void fromYaml(Nutrition n, String yaml) {
        if (yaml == null)
            return;
        for (String line : yaml.split("\n")) {
            int colon = line.indexOf(':');
            if (colon < 0)
                continue;
            String key = line.substring(0, colon).trim();
            double v;
            try {
                v = Double.parseDouble(line.substring(colon + 1).trim());
            } catch (NumberFormatException e) {
                continue;
            }
            switch (key) {
                case "calories_kcal": n.kcal = v; break;
                case "fat_g": n.fat = v; break;
                case "sat_fat_g": n.satFat = v; break;
                case "cholesterol_mg": n.cholesterol = v; break;
                case "sodium_mg": n.sodium = v; break;
                case "carbohydrates_g": n.carbs = v; break;
                case "fiber_g": n.fiber = v; break;
                case "sugar_g": n.sugar = v; break;
                case "protein_g": n.protein = v; break;
                case "vitamin_a_percent": n.vitaminA = v; break;
                case "vitamin_c_percent": n.vitaminC = v; break;
                case "calcium_percent": n.calcium = v; break;
                case "iron_percent": n.iron = v; break;
                case "serving_weight_g": n.grams = v; break;
                case "serving_volume_ml": n.ml = v; break;
                default: break;
            }
        }
    }

    /** The nutrition summary page: what was tracked, and where it went (or that it went nowhere). */
    static final class NutritionPage extends WebNatives.Page {
        volatile Nutrition info = new Nutrition();
        volatile String tracker = "";

        @Override
        String content(CoreState s) {
            Nutrition n = info;
            Model.Unit g = s.db.unit("gram");
            StringBuilder b = new StringBuilder("<h1 id=\"title\">").append(Html.esc(s.tr("core_nutrition_summary", "Nutrition summary"))).append("</h1>\n");
            b.append("<table id=\"nutrition\">\n");
            row(b, "kcal", s.tr("core_calories", "Calories"), String.valueOf(Math.round(n.kcal)));
            row(b, "carbs", s.tr("core_carbs", "Carbohydrates"), Catalogue.format(n.carbs, g));
            row(b, "sugar", s.tr("core_sugar", "Sugar"), Catalogue.format(n.sugar, g));
            row(b, "fat", s.tr("core_fat", "Fat"), Catalogue.format(n.fat, g));
            row(b, "protein", s.tr("core_protein", "Protein"), Catalogue.format(n.protein, g));
            row(b, "weight", s.tr("core_weight", "Weight"), Catalogue.format(n.grams, g));
            b.append("</table>\n<p id=\"tracker\">");
            if (tracker == null || tracker.isEmpty())
                b.append(Html.esc(s.tr("core_not_tracked", "Not sent to a fitness tracker.")));
            else
                b.append(Html.esc(String.format(s.tr("core_tracked_s", "Sent to %s."),
                        "google-fit".equals(tracker) ? "Google Fit" : tracker)));
            b.append("</p>\n");
            return Html.page(s.db.language, s.tr("core_nutrition_summary", "Nutrition summary"), b.toString());
        }

        private static void row(StringBuilder b, String id, String name, String value) {
            b.append("<tr id=\"").append(id).append("\"><th>").append(Html.esc(name)).append("</th><td>")
                    .append(Html.esc(value)).append("</td></tr>\n");
        }

        @Override
        String analyticsName() {
            return "nutrition_summary";
        }
    }
}
