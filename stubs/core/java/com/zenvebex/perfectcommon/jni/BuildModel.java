// Part of the stand-in for the app's native core: the recipe being built (ActiveRecipe). It turns a
// recipe's step tree into active items (steps, ingredients, containers) with their amounts for the
// chosen servings, fill levels, containers, loop arrows and notifications, and follows the build
// from item to item. Weight poured on a scale arrives through weigh(); without a scale the Next
// button marks an item done.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Action;
import com.zenvebex.perfectcommon.jni.Model.Amount;
import com.zenvebex.perfectcommon.jni.Model.Container;
import com.zenvebex.perfectcommon.jni.Model.Ingredient;
import com.zenvebex.perfectcommon.jni.Model.ListType;
import com.zenvebex.perfectcommon.jni.Model.Node;
import com.zenvebex.perfectcommon.jni.Model.Recipe;
import com.zenvebex.perfectcommon.jni.Model.UnitType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BuildModel {
    private BuildModel() {}

    static final int KIND_STEP = 0, KIND_INGREDIENT = 1, KIND_CONTAINER = 2;
    /** ActiveRecipe.ItemIcon */
    static final int ICON_NONE = 0, ICON_COMPLETE = 1, ICON_OVER = 2;
    /** VisualItem.color_type_t */
    static final int COLOR_BACKGROUND = 0, COLOR_LEVEL = 1, COLOR_STROKE = 2, COLOR_TEXT = 3;
    /** ShapeType */
    static final int SHAPE_ROUNDED_RECT = 0, SHAPE_LARGE_RECT = 2, SHAPE_RIGHT_ARROW = 3, SHAPE_SMALL_RECT = 6;
    /** BuildNotificationItem.NotificationType */
    static final int NOTE_INFO = 0, NOTE_WARNING = 1;
    /** A pour within this share of the target counts as done; above it, it is an overpour. */
    static final double POUR_TOLERANCE = 0.05;

    /** What changed in an item, as ActiveItemChanged reports it. */
    static final class Changes {
        final boolean selected, measurableChanged;

        Changes(boolean selected, boolean measurableChanged) {
            this.selected = selected;
            this.measurableChanged = measurableChanged;
        }
    }

    /** A loop arrow from one item's view to another's. */
    static final class Arrow {
        final Item start, end;
        final int color;

        Arrow(Item start, Item end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }
    }

    /** One notification of the build (BuildNotificationItem). */
    static final class Note {
        final String text, buttonText, infoURL;
        final int type;

        Note(String text, String buttonText, String infoURL, int type) {
            this.text = text;
            this.buttonText = buttonText;
            this.infoURL = infoURL;
            this.type = type;
        }
    }

    /** The build's notifications; the first one is shown. */
    static final class Notes {
        final List<Note> list = new java.util.concurrent.CopyOnWriteArrayList<>();
        final java.util.Set<String> dismissed = java.util.concurrent.ConcurrentHashMap.newKeySet();

        Note current() {
            return list.isEmpty() ? null : list.get(0);
        }

        void remove(Note n) {
            if (n != null && list.remove(n)) {
                dismissed.add(n.text);
                Signals.emit("NotificationsChanged", this, new BuildNotifications(Handles.of(this), false));
            }
        }
    }

    /** An active item: one node of the recipe in the build. */
    static final class Item {
        final Active ar;
        final Node node;
        final Item parent;
        final int kind;
        final VectorNatives.Vec<Item> children = new VectorNatives.Vec<>();
        /** grams poured (or, without a scale, the amount marked done) */
        double poured;
        boolean complete;
        /** a timed step's countdown: running, and the seconds left (below 0 when not started) */
        boolean timerRunning;
        double timerLeft = -1;
        /** the user's own amounts for this step (by Amount.category_t), over the recipe's */
        final Map<Integer, Amount> userAmounts = new java.util.TreeMap<>();

        Item(Active ar, Node node, Item parent) {
            this.ar = ar;
            this.node = node;
            this.parent = parent;
            this.kind = node.item instanceof Ingredient ? KIND_INGREDIENT
                    : node.item instanceof Container ? KIND_CONTAINER : KIND_STEP;
        }

        Action action() {
            return node.item instanceof Action ? (Action) node.item : null;
        }

        boolean transfer() {
            Action a = action();
            return a != null && a.containerTransfer;
        }

        boolean selected() {
            return ar.active == this;
        }

        /** The target weight for the chosen servings, or 0 when it can't be weighed. */
        double targetGrams() {
            if (kind != KIND_INGREDIENT)
                return 0;
            double g = Catalogue.grams((Ingredient) node.item, node.amount());
            return g > 0 && node.scales ? g * ar.factor() : Math.max(0, g);
        }

        boolean measurable() {
            return targetGrams() > 0;
        }

        float level() {
            if (kind == KIND_INGREDIENT) {
                double t = targetGrams();
                return t > 0 ? (float) (poured / t) : (complete ? 1f : 0f);
            }
            if (kind == KIND_CONTAINER && children.size() > 0) {
                double t = 0, p = 0;
                for (Item c : children.items) {
                    t += c.targetGrams();
                    p += Math.min(c.poured, c.targetGrams());
                }
                return t > 0 ? (float) (p / t) : 0f;
            }
            return complete ? 1f : 0f;
        }

        /** The container this item goes into (its own for a container, the destination for a transfer). */
        Item containerItem() {
            if (kind == KIND_CONTAINER)
                return this;
            if (transfer())
                for (Item c : children.items)
                    if (c.kind == KIND_CONTAINER)
                        return c;
            for (Item p = parent; p != null; p = p.parent)
                if (p.kind == KIND_CONTAINER)
                    return p;
            return null;
        }

        Container container() {
            Item c = containerItem();
            return c == null ? null : (Container) c.node.item;
        }

        int containerIndex() {
            Item c = containerItem();
            return c == null ? -1 : ar.nodeIndex(c.node);
        }

        String text() {
            CoreState s = ar.core;
            switch (kind) {
                case KIND_INGREDIENT: {
                    Amount a = node.amount();
                    String amount = s.db.amountText(a, ar.region(), node.scales ? ar.factor() : 1);
                    return amount.isEmpty() ? Html.esc(node.item.display())
                            : "<b>" + Html.esc(amount) + "</b> " + Html.esc(node.item.display());
                }
                case KIND_CONTAINER:
                    return Html.esc(node.item.display());
                default: {
                    StringBuilder b = new StringBuilder(Html.esc(node.item.display()));
                    Item target = transfer() ? containerItem() : null;
                    if (target != null)
                        b.append(' ').append(Html.esc(s.tr("core_into", "into the"))).append(' ')
                                .append(Html.esc(target.node.item.display()));
                    Amount time = timeAmount();
                    if (time != null)
                        b.append(" <b>").append(Html.esc(s.db.amountText(time, ar.region(), 1))).append("</b>");
                    return b.append(StepModel.settingsText(this)).toString();
                }
            }
        }

        Amount timeAmount() {
            Amount a = userAmounts.containsKey(0) ? userAmounts.get(0) : node.amount();
            return a != null && a.unit != null && a.unit.type == UnitType.TIME ? a : null;
        }

        /** An overpour shows under the ingredient: "12 g over". */
        String inlineNotification() {
            double t = targetGrams();
            if (kind != KIND_INGREDIENT || t <= 0 || poured <= t * (1 + POUR_TOLERANCE))
                return "";
            Model.Unit g = Catalogue.byName(ar.core.db.units, "gram");
            return Catalogue.format(poured - t, g) + " " + ar.core.tr("core_over", "over");
        }

        int icon() {
            if (kind == KIND_INGREDIENT && targetGrams() > 0 && poured > targetGrams() * (1 + POUR_TOLERANCE))
                return ICON_OVER;
            return complete ? ICON_COMPLETE : ICON_NONE;
        }

        int shape() {
            switch (kind) {
                case KIND_INGREDIENT: return SHAPE_SMALL_RECT;
                case KIND_CONTAINER: return SHAPE_LARGE_RECT;
                default: return transfer() ? SHAPE_RIGHT_ARROW : SHAPE_ROUNDED_RECT;
            }
        }

        /** A container that is only a transfer's destination is drawn dashed until it is reached. */
        boolean dashed() {
            return kind == KIND_CONTAINER && children.size() == 0 && !(parent != null && parent.complete);
        }

        int color(int type, boolean selected) {
            switch (type) {
                case COLOR_LEVEL:
                    return kind == KIND_INGREDIENT ? parseColor(node.item.color, 0x88BBDD) : 0x88BBDD;
                case COLOR_STROKE:
                    return selected ? 0xF28C28 : 0x9A9A9A;
                case COLOR_TEXT:
                    return 0x222222;
                default:
                    return kind == KIND_CONTAINER ? 0xF4F4F4 : 0xFFFFFF;
            }
        }

        float alpha(int type, boolean selected) {
            switch (type) {
                case COLOR_TEXT:
                    return selected || complete ? 1f : 0.75f;
                case COLOR_BACKGROUND:
                    return selected ? 1f : 0.9f;
                default:
                    return 1f;
            }
        }

        /** A timed step's instructions: what to do, then what shows when the time is up. */
        List<String> instructions() {
            List<String> out = new ArrayList<>();
            Action a = action();
            if (a != null) {
                out.add(a.instructions);
                out.add(ar.core.tr("core_timer_done", "done"));
            }
            return out;
        }
    }

    /** ActiveRecipe: a recipe being built. */
    static final class Active {
        final CoreState core;
        final Recipe recipe;
        final VectorNatives.Vec<Item> items = new VectorNatives.Vec<>();
        /** the items the build goes through, in order (ingredients and steps) */
        final List<Item> sequence = new ArrayList<>();
        final List<Item> all = new ArrayList<>();
        final VectorNatives.Vec<Arrow> arrows = new VectorNatives.Vec<>();
        final Notes notes = new Notes();
        volatile Item active;
        double userServings;
        double portionScale = 1;
        boolean locked, autoAdvance, flipped, listening = true;
        int trackedPercent;
        double widthCm, lengthCm;
        long shape;
        boolean built;

        Active(CoreState core, Recipe recipe) {
            this.core = core;
            this.recipe = recipe;
            this.userServings = recipe.servings;
            finalContainerSetToDefault();
        }

        Model.Region region() {
            return core.region();
        }

        /** How much of the recipe's amounts this build makes. */
        double factor() {
            return userServings / Math.max(1e-9, recipe.servings) * portionScale;
        }

        // ---- structure -------------------------------------------------------------------------

        /** ActiveRecipe.build: the items from the recipe's prep, main and finish lists. */
        synchronized void build() {
            if (built)
                return;
            built = true;
            for (ListType t : new ListType[] {ListType.PREP, ListType.MAIN, ListType.FINISH})
                for (Node n : recipe.list(t))
                    items.add(make(n, null));
            items.add(make(serveNode(), null));
            for (Item i : all)
                if (i.kind != KIND_CONTAINER)
                    sequence.add(i);
            // A transfer's arrow runs from the container poured from (the group before it) to the
            // one poured into.
            for (int k = 1; k < items.size(); k++) {
                Item step = items.at(k), source = items.at(k - 1);
                Item dest = step.containerItem();
                if (step.transfer() && source.kind == KIND_CONTAINER && dest != null && dest != step)
                    arrows.add(new Arrow(source, dest, firstColor(source)));
            }
            active = sequence.isEmpty() ? null : sequence.get(0);
            checkNotifications();
        }

        /** Every build ends with serving it: weigh out the portions (the "serve" step of the build screen). */
        private Node serveNode() {
            Action serve = new Action();
            serve.id = -1;
            serve.name = "serve";
            serve.displayName = core.tr("core_serve", "Serve");
            serve.instructions = recipe.servings > 1 || userServings > 1
                    ? core.tr("core_serve_portions", "Share it out into the glasses, weighing each portion on the scale.")
                    : core.tr("core_serve_one", "Serve it at once.");
            Node n = new Node();
            n.id = -1;
            n.item = serve;
            return n;
        }

        /** An item on the build's own copy of the node, with an id of its own: a view of an earlier build is not of this one. */
        private Item make(Node n, Item parent) {
            Node own = n.copy();
            own.children.clear();
            own.id = core.db.newNodeId();
            own.source = n;
            own.parent = parent == null ? null : parent.node;
            Item i = new Item(this, own, parent);
            all.add(i);
            for (Node c : n.children) {
                Item ci = make(c, i);
                own.children.add(ci.node);
                i.children.add(ci);
            }
            return i;
        }

        private static int firstColor(Item group) {
            for (Item c : group.children.items)
                if (c.kind == KIND_INGREDIENT)
                    return 0xFF000000 | parseColor(c.node.item.color, 0x88BBDD);
            return 0xFF88BBDD;
        }

        /** A container node's index: how many nodes of the same container come before it. */
        int nodeIndex(Node node) {
            int k = 0;
            for (Node n : recipe.allNodes()) {
                if (n == node || n == node.source)
                    return k;
                if (n.item == node.item)
                    k++;
            }
            return -1;
        }

        Node finalContainerNode() {
            Node last = null;
            for (Node n : recipe.allNodes())
                if (n.item instanceof Container && !isReserve(n))
                    last = n;
            return last;
        }

        private boolean isReserve(Node n) {
            for (Node top = n; top != null; top = top.parent)
                if (top.parent == null)
                    return recipe.list(ListType.RESERVE).contains(top);
            return false;
        }

        Container finalContainer() {
            Node n = finalContainerNode();
            return n == null ? null : (Container) n.item;
        }

        // ---- progress --------------------------------------------------------------------------

        boolean scaleConnected() {
            return core.devices.current().connected;
        }

        boolean inProgress() {
            for (Item i : all)
                if (i.complete || i.poured > 0)
                    return true;
            return false;
        }

        boolean isComplete() {
            for (Item i : sequence)
                if (!i.complete)
                    return false;
            return !sequence.isEmpty();
        }

        void setActive(Item item) {
            Item old;
            synchronized (this) {
                old = active;
                if (old == item)
                    return;
                active = item;
            }
            if (old != null)
                itemChanged(old, true, false);
            if (item != null)
                itemChanged(item, true, false);
            // "Auto start timers": a timed step's countdown starts as it becomes the active step
            // (not a device's step, which its device times, nor one already started).
            if (item != null && core.prefs.bool("AutoStartTimer") && item.timeAmount() != null
                    && StepModel.device(item) == null && item.timerLeft < 0)
                StepModel.start(item);
        }

        /** Next (up) or back: marks the item done when no scale measures it, then moves on. */
        boolean step(boolean up) {
            Item cur = active;
            int k = cur == null ? -1 : sequence.indexOf(cur);
            if (!up) {
                if (k <= 0)
                    return false;
                setActive(sequence.get(k - 1));
                return true;
            }
            if (cur != null && !cur.complete && (!scaleConnected() || !cur.measurable()))
                markDone(cur);
            if (k + 1 < sequence.size()) {
                // The next ingredient is weighed from zero: what was poured stays on the scale.
                Devices.ScaleDev d = core.devices.current();
                if (cur != null && cur.poured > 0 && d.connected) {
                    d.tare = d.grams;
                    Signals.emit("ScaleWeightChanged", core.devices);
                }
                setActive(sequence.get(k + 1));
                return true;
            }
            return false;
        }

        void markDone(Item i) {
            boolean wasComplete = isComplete();
            i.complete = true;
            if (i.kind == KIND_INGREDIENT && i.poured < i.targetGrams())
                i.poured = i.targetGrams();
            itemChanged(i, false, true);
            for (Item p = i.parent; p != null; p = p.parent)
                itemChanged(p, false, true);
            if (!wasComplete && isComplete())
                recipe.buildCount++;
        }

        /** Grams on the scale for the active ingredient: the scale's net weight, from Devices.received. */
        void weigh(double grams) {
            Item cur = active;
            if (!listening || cur == null || cur.kind != KIND_INGREDIENT)
                return;
            boolean was = cur.complete;
            cur.poured = Math.max(0, grams);
            double t = cur.targetGrams();
            cur.complete = t > 0 && cur.poured >= t * (1 - POUR_TOLERANCE);
            itemChanged(cur, false, true);
            for (Item p = cur.parent; p != null; p = p.parent)
                itemChanged(p, false, true);
            // Auto-advance: once the amount is in, the build goes on when the Next button's clock
            // (ActiveItem.autoAdvanceTimeoutMS) has run, unless the user moved on or poured back.
            if (!was && cur.complete && autoAdvance)
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                    if (autoAdvance && listening && active == cur && cur.complete)
                        step(true);
                }, Math.max(1, core.prefs.integer("AutoTareTimeSec")) * 1000L);
        }

        /** Reset an ingredient: nothing poured, and the scale zeroed, so it is weighed from nothing again. */
        void resetItem(Item i) {
            i.poured = 0;
            i.complete = false;
            Devices.ScaleDev d = core.devices.current();
            if (d.connected) {
                d.tare = d.grams;
                Signals.emit("ScaleWeightChanged", core.devices);
            }
            itemChanged(i, false, true);
            for (Item p = i.parent; p != null; p = p.parent)
                itemChanged(p, false, true);
        }

        /** Build again: a new build of the recipe (new items, the personal blender's order kept), nothing poured, the first item active. */
        void reset() {
            synchronized (this) {
                for (Item i : all)
                    if (i.timerRunning)
                        StepModel.reset(i);
                built = false;
                items.items.clear();
                all.clear();
                sequence.clear();
                arrows.items.clear();
            }
            build();
            if (flipped) {
                flipped = false;
                StepModel.flipBlendBlocks(this);
            }
            trackedPercent = 0;
            active = sequence.isEmpty() ? null : sequence.get(0);
            checkNotifications();
            // The core reports the reset items from its next turn of the main loop, so the views
            // that the screen draws for them now hear it.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (Item i : all)
                    itemChanged(i, true, true);
            });
        }

        /** Resize: the servings that the active (or last poured) ingredient's pour stands for. */
        boolean resize() {
            Item basis = null;
            Item cur = active;
            if (cur != null && cur.kind == KIND_INGREDIENT && cur.poured > 0)
                basis = cur;
            else
                for (Item i : sequence)
                    if (i.kind == KIND_INGREDIENT && i.poured > 0)
                        basis = i;
            if (basis == null || basis.targetGrams() <= 0)
                return false;
            double ratio = basis.poured / basis.targetGrams();
            setServings(userServings * ratio, false);
            return true;
        }

        // ---- servings and the final container --------------------------------------------------

        boolean editableContainer() {
            Container c = finalContainer();
            return c != null && c.widthCm > 0
                    && (c.flags & (Model.FLAG_RECTANGULAR | Model.FLAG_DEFAULT_ROUND)) != 0;
        }

        double increment() {
            return editableContainer() || Math.abs(recipe.servings - Math.rint(recipe.servings)) < 1e-9 ? 1 : 0.5;
        }

        double minServings() {
            if (editableContainer())
                return Math.max(increment(), recipe.servings * area(core.behavior.panMinCm(), core.behavior.panMinCm(), shape) / defaultArea());
            return increment();
        }

        /** As many servings as the recipe's largest container holds (liquid per serving). */
        double maxServings() {
            if (editableContainer())
                return recipe.servings * area(core.behavior.panMaxCm(), core.behavior.panMaxCm(), shape) / defaultArea();
            double capacity = 0;
            for (Node n : recipe.allNodes())
                if (n.item instanceof Container)
                    capacity = Math.max(capacity, ((Container) n.item).capacityMl);
            double perServing = Catalogue.nutrition(recipe).ml / Math.max(1e-9, recipe.servings);
            if (capacity <= 0 || perServing <= 0)
                return Math.max(recipe.servings, increment());
            return Math.max(recipe.servings, Math.floor(capacity / perServing / increment()) * increment());
        }

        double defaultArea() {
            Container c = finalContainer();
            long s = (c.flags & Model.FLAG_RECTANGULAR) != 0 ? Model.FLAG_RECTANGULAR : Model.FLAG_ROUND;
            return area(c.widthCm, c.lengthCm, s);
        }

        static double area(double w, double l, long shape) {
            return (shape & Model.FLAG_RECTANGULAR) != 0 ? w * l : Math.PI * w * w / 4;
        }

        void setServings(double s, boolean fitPan) {
            double v = Math.max(minServings(), Math.min(maxServings(), s));
            if (fitPan && editableContainer()) {
                double k = Math.sqrt(v / Math.max(1e-9, userServings));
                widthCm = clampDim(widthCm * k);
                lengthCm = (shape & Model.FLAG_RECTANGULAR) != 0 ? clampDim(lengthCm * k) : widthCm;
            }
            userServings = v;
            recipeChanged();
        }

        double clampDim(double cm) {
            return Math.max(core.behavior.panMinCm(), Math.min(core.behavior.panMaxCm(), cm));
        }

        /** A new pan size or shape: the servings follow its area. */
        void panChanged() {
            if (editableContainer())
                userServings = recipe.servings * area(widthCm, lengthCm, shape) / defaultArea();
            recipeChanged();
        }

        void finalContainerSetToDefault() {
            Container c = finalContainer();
            widthCm = c == null ? 0 : c.widthCm;
            lengthCm = c == null ? 0 : c.lengthCm;
            shape = c == null ? 0 : c.flags & (Model.FLAG_ROUND | Model.FLAG_RECTANGULAR);
            if (c != null && (c.flags & Model.FLAG_DEFAULT_ROUND) != 0)
                shape = Model.FLAG_ROUND;
        }

        double portionMl() {
            return Catalogue.nutrition(recipe).ml / Math.max(1e-9, recipe.servings) * portionScale;
        }

        /** What is in the build so far: the nutrition of everything poured. */
        Model.Nutrition poured() {
            Model.Nutrition total = new Model.Nutrition();
            for (Item i : all)
                if (i.kind == KIND_INGREDIENT && i.poured > 0) {
                    total.add(((Ingredient) i.node.item).per100g, i.poured / 100.0);
                    total.grams += i.poured;
                }
            return total;
        }

        double portionKcal() {
            return Catalogue.nutrition(recipe).kcal / Math.max(1e-9, recipe.servings) * portionScale;
        }

        String portionName() {
            if (editableContainer())
                return core.tr("core_portion_pieces", "pieces");
            return Math.abs(userServings - 1) < 1e-9 ? core.tr("core_portion_serving", "serving")
                    : core.tr("core_portion_servings", "servings");
        }

        /** Every item's amount and level may have moved: the screen redraws them. */
        void recipeChanged() {
            Signals.emit("ActiveRecipeChanged", this, new ActiveRecipe(Handles.of(this), false));
            for (Item i : all)
                itemChanged(i, false, true);
        }

        void itemChanged(Item i, boolean selected, boolean measurable) {
            Container c = i.container();
            boolean wants = i.selected() && c != null && i.kind == KIND_INGREDIENT && !i.complete;
            Signals.emit("ActiveItemChanged", i, new ActiveItem(Handles.of(i), false), wants,
                    new com.zenvebex.perfectcommon.jni.Changes(Handles.fresh(new Changes(selected, measurable)), true));
        }

        // ---- notifications ---------------------------------------------------------------------

        /** Without a scale the build says how it goes on; the note goes once one is connected. */
        void checkNotifications() {
            String text = core.tr("core_note_no_scale", "No scale connected: measure each ingredient, then tap Next.");
            boolean want = !scaleConnected() && !notes.dismissed.contains(text);
            Note have = null;
            for (Note n : notes.list)
                if (n.text.equals(text))
                    have = n;
            if (want && have == null)
                notes.list.add(new Note(text, core.tr("core_note_help", "Help"), "topics/Scale.html", NOTE_INFO));
            else if (!want && have != null)
                notes.list.remove(have);
            else
                return;
            Signals.emit("NotificationsChanged", notes, new BuildNotifications(Handles.of(notes), false));
        }

        // ---- state (saved when the screen is recreated) ----------------------------------------

        String state() {
            StringBuilder b = new StringBuilder();
            b.append(String.format(Locale.US, "servings=%s;portion=%s;locked=%b;w=%s;l=%s;shape=%d;active=%d;done=",
                    userServings, portionScale, locked, widthCm, lengthCm, shape,
                    active == null ? -1 : sequence.indexOf(active)));
            List<String> done = new ArrayList<>();
            for (int k = 0; k < all.size(); k++)
                if (all.get(k).complete || all.get(k).poured > 0)
                    done.add(k + ":" + all.get(k).poured + ":" + all.get(k).complete);
            return b.append(String.join(",", done)).toString();
        }

        void restore(String state) {
            if (state == null || state.isEmpty())
                return;
            for (String part : state.split(";")) {
                int eq = part.indexOf('=');
                if (eq < 0)
                    continue;
                String k = part.substring(0, eq), v = part.substring(eq + 1);
                try {
                    switch (k) {
                        case "servings": userServings = Double.parseDouble(v); break;
                        case "portion": portionScale = Double.parseDouble(v); break;
                        case "locked": locked = Boolean.parseBoolean(v); break;
                        case "w": widthCm = Double.parseDouble(v); break;
                        case "l": lengthCm = Double.parseDouble(v); break;
                        case "shape": shape = Long.parseLong(v); break;
                        case "active": {
                            int a = Integer.parseInt(v);
                            active = a >= 0 && a < sequence.size() ? sequence.get(a) : null;
                            break;
                        }
                        case "done":
                            for (String d : v.split(",")) {
                                String[] f = d.split(":");
                                if (f.length == 3) {
                                    Item i = all.get(Integer.parseInt(f[0]));
                                    i.poured = Double.parseDouble(f[1]);
                                    i.complete = Boolean.parseBoolean(f[2]);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } catch (RuntimeException e) {
                    // A field that doesn't parse keeps its value; the rest is restored.
                }
            }
        }
    }

    static int parseColor(String hex, int fallback) {
        if (hex == null || !hex.matches("#?[0-9A-Fa-f]{6}"))
            return fallback;
        return Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
    }

    // ---- pages ---------------------------------------------------------------------------------

    /** The build's info page: the recipe for the chosen servings, with what is done so far. */
    static String infoPage(Active ar) {
        CoreState s = ar.core;
        StringBuilder b = new StringBuilder();
        b.append("<h1 id=\"title\">").append(Html.esc(ar.recipe.display())).append("</h1>\n");
        b.append("<p class=\"meta\" id=\"servings\">").append(Html.esc(Catalogue.number(ar.userServings, s.db.units.get(0))))
                .append(' ').append(Html.esc(ar.portionName())).append("</p>\n");
        if (!ar.recipe.description.isEmpty())
            b.append("<p id=\"description\">").append(Html.esc(ar.recipe.description)).append("</p>\n");
        b.append("<h2>").append(Html.esc(s.tr("core_ingredients", "Ingredients"))).append("</h2>\n<ul id=\"ingredients\">\n");
        for (Item i : ar.sequence)
            if (i.kind == KIND_INGREDIENT)
                b.append("<li class=\"").append(i.complete ? "done" : "todo").append("\">").append(i.text()).append("</li>\n");
        b.append("</ul>\n<h2>").append(Html.esc(s.tr("core_steps", "Steps"))).append("</h2>\n<ol id=\"steps\">\n");
        for (Item i : ar.sequence)
            if (i.kind == KIND_STEP)
                b.append("<li class=\"").append(i.complete ? "done" : "todo").append("\">").append(i.text()).append("</li>\n");
        b.append("</ol>\n");
        int done = 0;
        for (Item i : ar.sequence)
            if (i.complete)
                done++;
        b.append("<p class=\"meta\" id=\"progress\">").append(done).append(" / ").append(ar.sequence.size())
                .append(' ').append(Html.esc(s.tr("core_done", "done"))).append("</p>\n");
        return Html.page(s.db.language, ar.recipe.display(), b.toString());
    }

    /** A step's button page: the action's instructions and the tool to use. */
    static String stepButtonPage(Item i, String lang) {
        Action a = i.action();
        if (a == null || a.instructions.isEmpty())
            return "";
        StringBuilder b = new StringBuilder("<p id=\"instructions\">").append(Html.esc(a.instructions)).append("</p>");
        if (a.tool != null)
            b.append("<p class=\"tool\" id=\"tool\">").append(Html.esc(i.ar.core.tr("core_use", "Use:"))).append(' ')
                    .append(Html.esc(a.tool.display())).append("</p>");
        return Html.page(lang, a.display(), b.toString());
    }
}
