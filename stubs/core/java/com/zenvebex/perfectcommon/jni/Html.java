// Part of the stand-in for the app's native core: plain HTML pages built from the core's state
// (the Browse info pane's recipe page) and what the pages share.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Action;
import com.zenvebex.perfectcommon.jni.Model.Amount;
import com.zenvebex.perfectcommon.jni.Model.Container;
import com.zenvebex.perfectcommon.jni.Model.Ingredient;
import com.zenvebex.perfectcommon.jni.Model.ListType;
import com.zenvebex.perfectcommon.jni.Model.Node;
import com.zenvebex.perfectcommon.jni.Model.Nutrition;
import com.zenvebex.perfectcommon.jni.Model.Recipe;
import com.zenvebex.perfectcommon.jni.Model.Tag;
import com.zenvebex.perfectcommon.jni.Model.Tool;
import com.zenvebex.perfectcommon.jni.Model.UnitType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Html {
    private Html() {}

    /**
     * The pages' controls send their commands with send(cmd): through the app's NativeBridge, or on
     * older WebViews as a /js-call request, which the app hands to push_request as well.
     */
    static final String SEND_SCRIPT = "<script>function send(c){if(window.NativeBridge)NativeBridge.callNative(c);"
            + "else{var i=new Image();i.src='/js-call?'+c;}}</script>\n";

    /** A control that sends a command to the core. */
    static String button(String id, String cmd, String label) {
        return "<button id=\"" + esc(id) + "\" onclick=\"send('" + esc(cmd) + "')\">" + esc(label) + "</button>";
    }

    static String esc(String s) {
        if (s == null)
            return "";
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&#39;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    static String page(String lang, String title, String body) {
        return "<!DOCTYPE html>\n<html lang=\"" + esc(lang) + "\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:12px;color:#222}h1{font-size:1.4em;margin:0 0 4px}"
                + "h2{font-size:1.1em;margin:16px 0 4px}.meta{color:#666;font-size:.9em}ul,ol{padding-left:20px}"
                + "li{margin:2px 0}.note{color:#666;font-style:italic}</style></head>\n<body>\n"
                + body + "\n</body></html>\n";
    }

    /** The recipe's info page: description, servings, nutrition per serving, ingredients and steps. */
    static String recipePage(CoreState s, Recipe r) {
        Catalogue db = s.db;
        Model.Region region = s.region();
        StringBuilder b = new StringBuilder();
        b.append("<h1 id=\"title\">").append(esc(r.display())).append("</h1>\n");
        if (!r.description.isEmpty())
            b.append("<p id=\"description\">").append(esc(r.description)).append("</p>\n");
        Nutrition per = Catalogue.nutritionPerServing(r);
        List<String> meta = new ArrayList<>();
        meta.add(String.format(Locale.US, s.tr("core_serves_n", "Serves %s"), Catalogue.number(r.servings, db.units.get(0))));
        meta.add(Math.round(per.kcal) + " kcal " + s.tr("core_per_serving", "per serving"));
        if (r.category != null)
            meta.add(r.category.display());
        if (r.variationOf != null)
            meta.add(s.tr("core_variation_of", "Variation of") + " " + r.variationOf.display());
        b.append("<p class=\"meta\" id=\"meta\">").append(esc(String.join(" · ", meta))).append("</p>\n");
        List<String> tagNames = new ArrayList<>();
        for (Tag t : r.tags)
            if ("collection".equals(t.kind) || "tag".equals(t.kind))
                tagNames.add(t.display());
        if (!tagNames.isEmpty())
            b.append("<p class=\"meta\" id=\"tags\">").append(esc(String.join(", ", tagNames))).append("</p>\n");

        b.append("<h2>").append(esc(s.tr("core_ingredients", "Ingredients"))).append("</h2>\n<ul id=\"ingredients\">\n");
        for (Map.Entry<String, String> e : ingredientLines(db, r, region).entrySet())
            b.append("<li>").append(esc(e.getValue())).append("</li>\n");
        b.append("</ul>\n");

        b.append("<h2>").append(esc(s.tr("core_steps", "Steps"))).append("</h2>\n<ol id=\"steps\">\n");
        for (String step : steps(s, r, region))
            b.append("<li>").append(step).append("</li>\n");
        b.append("</ol>\n");
        return page(db.language, r.display(), b.toString());
    }

    /** One line per ingredient (amounts of one unit added up): "2 fl oz Tequila". */
    static Map<String, String> ingredientLines(Catalogue db, Recipe r, Model.Region region) {
        Map<String, Amount> sums = new LinkedHashMap<>();
        Map<String, Ingredient> which = new LinkedHashMap<>();
        for (Node n : r.allNodes()) {
            if (!(n.item instanceof Ingredient))
                continue;
            Amount a = n.amount();
            String key = n.item.name + "|" + (a == null || a.unit == null ? "" : a.unit.name);
            which.put(key, (Ingredient) n.item);
            Amount sum = sums.get(key);
            if (sum == null)
                sums.put(key, a == null ? null : a.copy());
            else if (a != null) {
                sum.value += a.value;
                sum.end += a.end;
            }
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, Amount> e : sums.entrySet()) {
            String amount = db.amountText(e.getValue(), region, 1);
            Ingredient g = which.get(e.getKey());
            out.put(e.getKey(), amount.isEmpty() ? g.display() : amount + " " + g.display());
        }
        return out;
    }

    private static List<String> steps(CoreState s, Recipe r, Model.Region region) {
        List<String> out = new ArrayList<>();
        for (Node n : r.list(ListType.PREP))
            describe(s, n, region, out, s.tr("core_prepare", "Prepare"));
        for (Node n : r.list(ListType.MAIN))
            describe(s, n, region, out, null);
        for (Node n : r.list(ListType.FINISH))
            describe(s, n, region, out, s.tr("core_garnish", "Garnish with"));
        return out;
    }

    private static String note(Node n) {
        return n.note.isEmpty() ? "" : " <span class=\"note\">(" + esc(n.note) + ")</span>";
    }

    private static void describe(CoreState s, Node n, Model.Region region, List<String> out, String lead) {
        Catalogue db = s.db;
        if (n.item instanceof Container) {
            List<String> adds = new ArrayList<>();
            List<Node> rest = new ArrayList<>();
            for (Node c : n.children) {
                if (c.item instanceof Ingredient && rest.isEmpty())
                    adds.add(esc(ingredientText(db, c, region)) + note(c));
                else
                    rest.add(c);
            }
            String where = esc(n.item.display());
            if (!adds.isEmpty())
                out.add((lead != null ? esc(lead) + ": " : "") + esc(s.tr("core_add_to", "In the")) + " " + where + ", "
                        + esc(s.tr("core_add", "add")) + " " + String.join(", ", adds) + "." + note(n));
            else
                out.add(esc(s.tr("core_take", "Take the")) + " " + where + "." + note(n));
            // Later ingredients (after an action) are steps of their own, in order.
            for (Node c : rest)
                describe(s, c, region, out, null);
        } else if (n.item instanceof Ingredient) {
            String verb = lead != null ? lead : s.tr("core_add_cap", "Add");
            out.add(esc(verb) + " " + esc(ingredientText(db, n, region)) + "." + note(n));
        } else if (n.item instanceof Action) {
            Action a = (Action) n.item;
            StringBuilder b = new StringBuilder(esc(a.display()));
            String target = null;
            for (Node c : n.children)
                if (c.item instanceof Container)
                    target = c.item.display();
            if (target != null)
                b.append(' ').append(esc(s.tr("core_into", "into the"))).append(' ').append(esc(target));
            Amount time = n.amounts.get(0);
            if (time != null && time.unit != null && time.unit.type == UnitType.TIME)
                b.append(" (").append(esc(db.amountText(time, region, 1))).append(')');
            Amount setting = n.amounts.get(EditorDialogNatives.CAT_TOOL_SETTING);
            if (setting != null)
                b.append(", ").append(esc(setting.unit.name)).append(' ').append(esc(db.amountText(setting, region, 1)));
            b.append(". ").append(esc(a.instructions));
            if (a.tool != null)
                b.append(" <span class=\"tool\">").append(esc(s.tr("core_use", "Use:"))).append(' ')
                        .append(esc(a.tool.display())).append("</span>");
            b.append(note(n));
            out.add(b.toString());
        } else if (n.item instanceof Tool) {
            out.add(esc(s.tr("core_use", "Use:")) + " " + esc(n.item.display()) + "." + note(n));
        }
    }

    /** "2 fl oz Tequila", "8 Mint leaves". */
    static String ingredientText(Catalogue db, Node n, Model.Region region) {
        String amount = db.amountText(n.amount(), region, 1);
        return amount.isEmpty() ? n.item.display() : amount + " " + n.item.display();
    }
}
