// Part of the stand-in for the app's native core: the help screens (reference topics, topic pages, reference cards).
// The topic list itself is read from the assets by ReferenceTopic_from_yaml (PreferencesNatives); the topic
// pages are assets under html/LANG/topics/, the Getting Started steps the sections of html/LANG/getting_started.html.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Action;
import com.zenvebex.perfectcommon.jni.Model.Container;
import com.zenvebex.perfectcommon.jni.Model.Node;
import com.zenvebex.perfectcommon.jni.Model.Recipe;
import com.zenvebex.perfectcommon.jni.Model.Topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HelpNatives extends CabinetNatives {
    protected HelpNatives() {}

    // ---- ReferenceTopic(s) ---------------------------------------------------------------------

    public static long new_ReferenceTopic() {
        return fresh(new Topic());
    }

    public static void ReferenceTopic_title_set(long h, ReferenceTopic self, String v) {
        obj(h, Topic.class).title = v == null ? "" : v;
    }

    public static void ReferenceTopic_description_set(long h, ReferenceTopic self, String v) {
        obj(h, Topic.class).description = v == null ? "" : v;
    }

    /** A deque of values: the list keeps its own copy of the topic. */
    public static void ReferenceTopics_push_front(long h, ReferenceTopics self, long tH, ReferenceTopic t) {
        Topic from = obj(tH, Topic.class);
        Topic copy = new Topic();
        copy.title = from.title;
        copy.description = from.description;
        copy.image = from.image;
        copy.event = from.event;
        VectorNatives.Vec<Topic> v = vec(h);
        synchronized (v) {
            v.items.add(0, copy);
        }
    }

    // ---- topic pages ---------------------------------------------------------------------------

    /** Where a topic page says which scale is in use, and which version of the app this is. */
    static final String SCALE_SLOT = "<p id=\"scale\"></p>", VERSION_SLOT = "<span id=\"version\"></span>";

    /**
     * A help topic's page (assets html/LANG/topics/FILE, else the English one), with the scale's state
     * and the app's version filled in. A file the app doesn't have is an error, as in the core.
     */
    public static String topic_html(String file, long scaleH, Scale scale, String lang) {
        CoreState s = st();
        String l = lang == null || lang.isEmpty() ? "en" : lang;
        String text = file == null || file.isEmpty() ? null : asset("html/" + l + "/topics/" + file);
        if (text == null && file != null && !file.isEmpty() && !l.equals("en"))
            text = asset("html/en/topics/" + file);
        if (text == null)
            throw new RuntimeException("core: no help topic \"" + file + "\"");
        Object o = Handles.peek(scaleH);
        Devices.ScaleDev sc = o instanceof Devices.ScaleDev ? (Devices.ScaleDev) o : null;
        String line;
        if (sc != null && sc.connected)
            line = String.format(Locale.ROOT, s.tr("core_help_scale_connected", "Your scale, %s, is connected."), sc.name());
        else if (sc != null && sc.detected && !sc.supported)
            line = s.tr("core_help_scale_unsupported", "The scale that is plugged in is not one this app can use.");
        else
            line = s.tr("core_help_no_scale", "No scale is connected: the app measures nothing until you connect one.");
        return text.replace(SCALE_SLOT, "<p id=\"scale\">" + Html.esc(line) + "</p>")
                .replace(VERSION_SLOT, "<span id=\"version\">" + Html.esc(s.versionName) + "</span>");
    }

    // ---- how-to actions, cookware and tools ----------------------------------------------------

    private static final Pattern TERM = Pattern.compile("(?:t\\.)?(\\w+)\\s*(!=|=)\\s*(?:'([^']*)'|(-?\\d+))");

    /**
     * A where clause's terms, "t.column='value'" or "t.column!=value" joined by "and", each as
     * {column (lower case), operator, value}; an empty clause has none. Another form is an error,
     * as SQL would give.
     */
    static List<String[]> whereTerms(String where) {
        List<String[]> terms = new ArrayList<>();
        String w = where == null ? "" : where.trim();
        if (!w.isEmpty())
            for (String term : w.split("(?i)\\s+and\\s+")) {
                Matcher m = TERM.matcher(term.trim());
                if (!m.matches())
                    throw new IllegalArgumentException("core: bad where clause: " + where);
                terms.add(new String[]{m.group(1).toLowerCase(Locale.ROOT), m.group(2), m.group(3) != null ? m.group(3) : m.group(4)});
            }
        return terms;
    }

    /**
     * The ids of the items a where clause keeps (whereTerms), on the columns id, name and (actions)
     * in_reference; an empty clause keeps all. Another column is an error, as SQL would give.
     */
    static <T extends Model.Item> long query(List<T> items, String where) {
        List<Predicate<Model.Item>> terms = new ArrayList<>();
        for (String[] t : whereTerms(where)) {
            String val = t[2];
            Predicate<Model.Item> p;
            switch (t[0]) {
                case "id": p = i -> String.valueOf(i.id).equals(val); break;
                case "name": p = i -> i.name.equalsIgnoreCase(val); break;
                case "in_reference": p = i -> i instanceof Action && (((Action) i).inReference ? "t" : "f").equals(val); break;
                default: throw new IllegalArgumentException("core: no column " + t[0]);
            }
            terms.add(t[1].equals("=") ? p : p.negate());
        }
        List<Integer> ids = new ArrayList<>();
        for (T i : items)
            if (terms.stream().allMatch(p -> p.test(i)))
                ids.add(i.id);
        return fresh(new VectorNatives.Vec<>(ids));
    }

    private static <T extends Model.Item> long at(List<T> items, long qH, long i) {
        return ref(Catalogue.byId(items, VectorNatives.<Integer>vec(qH).at((int) i)));
    }

    public static long PerfectDB_allActions__SWIG_0(long dbH, PerfectDB db, String where) {
        return query(db(dbH).actions, where);
    }

    public static long PerfectDB_allContainers__SWIG_0(long dbH, PerfectDB db, String where) {
        return query(db(dbH).containers, where);
    }

    public static long PerfectDB_allTools__SWIG_0(long dbH, PerfectDB db, String where) {
        return query(db(dbH).tools, where);
    }

    public static long ActionQueryResult_count(long h, ActionQueryResult self) {
        return vec(h).size();
    }

    public static long ToolQueryResult_count(long h, ToolQueryResult self) {
        return vec(h).size();
    }

    public static long PerfectDB_getAction(long dbH, PerfectDB db, long qH, ActionQueryResult q, long i) {
        return at(db(dbH).actions, qH, i);
    }

    public static long PerfectDB_getContainer(long dbH, PerfectDB db, long qH, ContainerQueryResult q, long i) {
        return at(db(dbH).containers, qH, i);
    }

    public static long PerfectDB_getTool(long dbH, PerfectDB db, long qH, ToolQueryResult q, long i) {
        return at(db(dbH).tools, qH, i);
    }

    public static void delete_ActionQueryResult(long h) {
        release(h);
    }

    public static void delete_ToolQueryResult(long h) {
        release(h);
    }

    public static long Tool_SWIGSmartPtrUpcast(long h) {
        return h;
    }

    public static void delete_Tool(long h) {
        release(h);
    }

    /**
     * An item's reference page. An action: what to do, for how long, with which tool; a container:
     * its size and shape; a tool: what it does and the actions that use it; each with the recipes
     * that use it. Ingredients get the cabinet's card.
     */
    public static String reference_html(long h, Item item, long dbH, PerfectDB db) {
        Object o = Handles.peek(h);
        if (!(o instanceof Action || o instanceof Container || o instanceof Model.Tool))
            return CabinetNatives.reference_html(h, item, dbH, db);
        CoreState s = st();
        Catalogue c = db(dbH);
        Model.Item it = (Model.Item) o;
        StringBuilder b = new StringBuilder();
        b.append("<h1 id=\"name\">").append(Html.esc(it.display())).append("</h1>\n");
        if (!it.description.isEmpty())
            b.append("<p id=\"description\">").append(Html.esc(it.description)).append("</p>\n");
        if (o instanceof Action) {
            Action a = (Action) o;
            if (!a.instructions.isEmpty())
                b.append("<p id=\"instructions\">").append(Html.esc(a.instructions)).append("</p>\n");
            if (a.defaultTime > 0)
                b.append("<p id=\"time\">").append(Html.esc(s.tr("core_help_time", "Usual time:"))).append(' ')
                        .append(Html.esc(c.amountText(new Model.Amount(a.defaultTime, a.defaultTime, c.unit("s"), 0), s.region(), 1)))
                        .append("</p>\n");
            if (a.tool != null)
                b.append("<p id=\"tool\">").append(Html.esc(s.tr("core_use", "Use:"))).append(' ')
                        .append(Html.esc(a.tool.display())).append("</p>\n");
            if (a.containerTransfer)
                b.append("<p id=\"transfer\">").append(Html.esc(s.tr("core_help_transfer",
                        "This moves the drink into the next container."))).append("</p>\n");
        } else if (o instanceof Container) {
            Container k = (Container) o;
            if (k.capacityMl > 0)
                b.append("<p id=\"capacity\">").append(Html.esc(s.tr("core_help_holds", "Holds"))).append(' ')
                        .append(Html.esc(c.amountText(new Model.Amount(k.capacityMl, k.capacityMl, c.unit("ml"), 0), s.region(), 1)))
                        .append("</p>\n");
            String shape = (k.flags & Model.FLAG_RECTANGULAR) != 0 ? s.tr("core_help_rectangular", "Rectangular")
                    : (k.flags & Model.FLAG_ROUND) != 0 ? s.tr("core_help_round", "Round") : "";
            if ((k.flags & Model.FLAG_INVERTED) != 0)
                shape += (shape.isEmpty() ? "" : ", ") + s.tr("core_help_inverted", "wider at the top");
            if (!shape.isEmpty())
                b.append("<p id=\"shape\">").append(Html.esc(shape)).append("</p>\n");
            if ((k.flags & Model.FLAG_SCALING_CONTAINER) != 0)
                b.append("<p id=\"scaling\">").append(Html.esc(s.tr("core_help_scaling",
                        "Recipes for more servings are sized to fit it."))).append("</p>\n");
        } else {
            List<String> actions = new ArrayList<>();
            for (Action a : c.actions)
                if (a.tool == o)
                    actions.add(a.display());
            if (!actions.isEmpty())
                b.append("<p id=\"actions\">").append(Html.esc(s.tr("core_help_used_to", "Used to:"))).append(' ')
                        .append(Html.esc(String.join(", ", actions))).append("</p>\n");
        }
        List<String> used = new ArrayList<>();
        for (Recipe r : c.recipes)
            for (Node n : r.allNodes())
                if ((n.item == o || n.item instanceof Action && ((Action) n.item).tool == o) && !used.contains(r.display()))
                    used.add(r.display());
        appendUsedIn(b, s, used);
        return Html.page(c.language, it.display(), b.toString());
    }

    // ---- Getting Started -----------------------------------------------------------------------

    /** The Getting Started flow: one section of getting_started.html at a time, with Back, Next and Done. */
    static final class GettingStartedPage extends WebNatives.Page {
        volatile int step;

        private static final Pattern SECTION = Pattern.compile("<section[^>]*>(.*?)</section>", Pattern.DOTALL);
        private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL);

        static String source(CoreState s) {
            String text = asset("html/" + s.db.language + "/getting_started.html");
            return text != null ? text : htmlFile("getting_started.html", "en");
        }

        static List<String> steps(String text) {
            List<String> out = new ArrayList<>();
            for (Matcher m = SECTION.matcher(text); m.find(); )
                out.add(m.group(1).trim());
            return out;
        }

        @Override
        String content(CoreState s) {
            String text = source(s);
            List<String> steps = steps(text);
            Matcher t = TITLE.matcher(text);
            String title = t.find() ? t.group(1).trim() : s.tr("getting_started", "Getting Started");
            if (steps.isEmpty())
                return text;
            int i = Math.max(0, Math.min(step, steps.size() - 1));
            StringBuilder b = new StringBuilder();
            b.append("<p class=\"meta\" id=\"step\">").append(Html.esc(String.format(Locale.ROOT,
                    s.tr("core_step_n_of_m", "Step %d of %d"), i + 1, steps.size()))).append("</p>\n");
            b.append(steps.get(i)).append('\n');
            b.append("<script>function send(c){if(window.NativeBridge)NativeBridge.callNative(c);else{var i=new Image();i.src='/js-call?'+c;}}</script>\n<p>");
            if (i > 0)
                b.append("<button id=\"back\" onclick=\"send('back')\">").append(Html.esc(s.tr("core_back", "Back"))).append("</button> ");
            if (i < steps.size() - 1)
                b.append("<button id=\"next\" onclick=\"send('next')\">").append(Html.esc(s.tr("core_next", "Next"))).append("</button>");
            else
                b.append("<button id=\"done\" onclick=\"send('done')\">").append(Html.esc(s.tr("core_done", "Done"))).append("</button>");
            b.append("</p>");
            return Html.page(s.db.language, title, b.toString());
        }

        @Override
        String analyticsName() {
            return "Getting Started";
        }

        @Override
        void request(String cmd) {
            int n = steps(source(st())).size();
            switch (cmd) {
                case "next": if (step < n - 1) { step++; reload(); } break;
                case "back": if (step > 0) { step--; reload(); } break;
                case "done": Signals.emit("WebViewBackButton", this); break;
                default: break;
            }
        }
    }

    public static long new_GettingStartedWebInterface() {
        return fresh(new GettingStartedPage());
    }

    public static long GettingStartedWebInterface_SWIGUpcast(long h) {
        return h;
    }

    public static void delete_GettingStartedWebInterface(long h) {
        release(h);
    }
}
