// Part of the stand-in for the app's native core: the recipe editor's model (EditRecipe, EditItem,
// container status, validation and rendering back into a Recipe), built on the catalogue's Model.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Action;
import com.zenvebex.perfectcommon.jni.Model.Container;
import com.zenvebex.perfectcommon.jni.Model.Ingredient;
import com.zenvebex.perfectcommon.jni.Model.ListType;
import com.zenvebex.perfectcommon.jni.Model.Node;
import com.zenvebex.perfectcommon.jni.Model.Recipe;
import com.zenvebex.perfectcommon.jni.Model.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions: as the app's StepHolder says, the positions given to can_add/add/remove and the
 * elements of an item path count from the bottom of a list's layout, where the app puts the list's
 * first item (each step is added above the ones before), so a position is the item's index.
 */
final class EditModel {
    private EditModel() {}

    /** The edit locations (EditRecipe.edit_location_t PREP 0, MAIN 1, FINISH 2). */
    static final ListType[] LOCATIONS = {ListType.PREP, ListType.MAIN, ListType.FINISH};

    static ListType location(int loc) {
        if (loc < 0 || loc >= LOCATIONS.length)
            throw new IllegalArgumentException("core stand-in: no edit location " + loc);
        return LOCATIONS[loc];
    }

    /** The name the core gives the action that places a container (Action.new_container_action). */
    static final String PLACE_CONTAINER = "place container";

    /** An EditItem: one step of the edited recipe, with its nested steps. */
    static final class Item {
        Node node;
        /** The container this step places: its own node for a container step, else a place-container action's. */
        Node container;
        final List<Item> children = new ArrayList<>();
        Item parent;
        /** Node state saved by prepare_for_edit. */
        Node saved;

        Item(Node node) {
            this.node = node;
            if (node != null) {
                if (node.item instanceof Container)
                    container = node;
                for (Node c : node.children) {
                    Item ci = new Item(c);
                    ci.parent = this;
                    children.add(ci);
                }
            }
        }

        boolean isContainer() {
            return container != null;
        }

        boolean isTransfer() {
            return node != null && node.item instanceof Action && ((Action) node.item).containerTransfer;
        }

        boolean canHaveChildren() {
            return isContainer() || isTransfer();
        }

        boolean needsChildren() {
            return isTransfer() && children.isEmpty();
        }

        boolean contains(Item other) {
            for (Item p = other; p != null; p = p.parent)
                if (p == this)
                    return true;
            return false;
        }

        /**
         * Whether a step may go among this step's children. Only its kind decides: the app asks
         * while the step is still elsewhere, with a position counted as if it were already here.
         */
        boolean canAdd(Item child, long pos) {
            if (child == null || child.contains(this))
                return false;
            if (isContainer())
                return !child.isContainer() && !child.isTransfer();
            if (isTransfer())
                return child.isContainer() && (children.isEmpty() || children.contains(child));
            return false;
        }

        void addChild(Item child, long pos) {
            int at = (int) Math.max(0, Math.min(children.size(), pos)); // position 0 is the first child (see at)
            child.parent = this;
            children.add(at, child);
        }

        Item removeChild(long pos) {
            int at = (int) pos; // the bottom step, position 0, is the first child (see at)
            if (at < 0 || at >= children.size())
                return null;
            Item c = children.remove(at);
            c.parent = null;
            return c;
        }

        /** A container placed with nothing in it and nothing poured into it is not used. */
        boolean used() {
            return !children.isEmpty() || (parent != null && parent.isTransfer());
        }

        /** The node with its current children, as the rendered recipe keeps it. */
        Node render() {
            Node n = node.copy();
            n.children.clear();
            if (node.item instanceof Action && container != null && !(node.item instanceof Container)) {
                // A place-container step is its container in the recipe.
                n = container.copy();
                n.children.clear();
            }
            for (Item c : children) {
                Node cn = c.render();
                cn.parent = n;
                n.children.add(cn);
            }
            return n;
        }
    }

    /** EditRecipe.ContainerStatus */
    static final class ContainerStatus {
        Item item;
        boolean used;

        ContainerStatus(Item item, boolean used) {
            this.item = item;
            this.used = used;
        }
    }

    /** The recipe being edited. */
    static final class EditRecipe {
        final Catalogue db;
        String name = "";
        String description = "";
        String portionName = "";
        String photo = "";
        String photoType = "";
        int servings = 1;
        double volumeMl;
        Node scalingNode;
        final List<Tag> tags = new ArrayList<>();
        final List<List<Item>> lists = new ArrayList<>();
        final List<ContainerStatus> status = new ArrayList<>();
        String firstError = "";
        Item firstErrorItem;

        EditRecipe(Catalogue db) {
            this.db = db;
            for (int i = 0; i < LOCATIONS.length; i++)
                lists.add(new ArrayList<>());
        }

        List<Item> list(int loc) {
            location(loc);
            return lists.get(loc);
        }

        void load(Recipe r) {
            name = r.name;
            description = r.description;
            portionName = r.portionName;
            photo = r.photoData;
            photoType = r.photoType;
            servings = (int) Math.max(1, Math.round(r.servings));
            volumeMl = r.volumeMl;
            tags.clear();
            if (r.category != null)
                tags.add(r.category);
            for (Tag t : r.tags)
                if (!tags.contains(t))
                    tags.add(t);
            for (int loc = 0; loc < LOCATIONS.length; loc++) {
                List<Item> l = lists.get(loc);
                l.clear();
                for (Node n : r.list(LOCATIONS[loc]))
                    l.add(new Item(n.copy()));
            }
            scalingNode = null;
            updateContainers();
        }

        /**
         * The step at a path of positions. A step's position counts from the bottom of its layout,
         * where the app puts a list's first item (each step is added above the ones before), so
         * it is the item's index.
         */
        Item at(int loc, List<Integer> path) {
            List<Item> l = list(loc);
            Item it = null;
            for (int p : path) {
                int i = p;
                if (i < 0 || i >= l.size())
                    return null;
                it = l.get(i);
                l = it.children;
            }
            return it;
        }

        /** Whether a step may go in a list (its kind decides, as for Item.canAdd). */
        boolean canAdd(Item item, int loc, long pos) {
            location(loc);
            if (item == null)
                return false;
            if (LOCATIONS[loc] == ListType.MAIN)
                // The main list is a sequence of containers and transfers between them; every
                // other step goes inside a container.
                return item.isContainer() || item.isTransfer();
            return true;
        }

        void add(Item item, int loc, long pos) {
            List<Item> l = list(loc);
            int at = (int) Math.max(0, Math.min(l.size(), pos)); // position 0 is the list's first item (see at)
            item.parent = null;
            l.add(at, item);
        }

        Item remove(int loc, long pos) {
            List<Item> l = list(loc);
            int at = (int) pos; // the bottom step, position 0, is the list's first item (see at)
            if (at < 0 || at >= l.size())
                return null;
            return l.remove(at);
        }

        /** Every step, depth first, in list order. */
        List<Item> all() {
            List<Item> out = new ArrayList<>();
            for (List<Item> l : lists)
                for (Item i : l)
                    collect(i, out);
            return out;
        }

        private static void collect(Item i, List<Item> out) {
            out.add(i);
            for (Item c : i.children)
                collect(c, out);
        }

        /** Recomputes which containers the steps use. */
        void updateContainers() {
            status.clear();
            for (Item i : all())
                if (i.isContainer())
                    status.add(new ContainerStatus(i, i.used()));
        }

        /** The container the servings scale with: the user's choice, else the first scaling container. */
        Node scalingContainer() {
            if (scalingNode != null)
                return scalingNode;
            for (Item i : all())
                if (i.isContainer() && (((Container) i.container.item).flags & Model.FLAG_SCALING_CONTAINER) != 0)
                    return i.container;
            return null;
        }

        /** Portion containers (the glass a serving is poured into) are kept out of the edit list. */
        void removePortionContainers() {
            // A user-chosen pan replaces the portion containers the recipe had; nothing else is one.
            if (scalingNode == null)
                return;
            for (List<Item> l : lists)
                l.removeIf(i -> i.isContainer() && i.children.isEmpty() && i.container.item == scalingNode.item);
        }

        static final long ALLOW_NEW_INGREDIENTS = 1, ALLOW_DUPLICATE_NAME = 4, ALLOW_UNUSED_CONTAINERS = 64,
                ALLOW_BLANK_NAME = 128;

        private void error(String text, Item item) {
            if (firstError.isEmpty()) {
                firstError = text;
                firstErrorItem = item;
            }
        }

        /**
         * Checks the edit and renders it as a Recipe: null when it can't be one (no name, a name
         * taken, no steps), else a recipe marked invalid when a step still needs work.
         */
        Recipe validateAndRender(Recipe base, long options, CoreState s) {
            firstError = "";
            firstErrorItem = null;
            String n = name.trim();
            boolean fatal = false;
            if (n.isEmpty() && (options & ALLOW_BLANK_NAME) == 0) {
                error(s.tr("edit_error_no_name", "the recipe needs a name"), null);
                fatal = true;
            }
            if (!n.isEmpty() && (options & ALLOW_DUPLICATE_NAME) == 0)
                for (Recipe r : db.recipes)
                    if (r.name.equalsIgnoreCase(n) && (base == null || r.id != base.id)) {
                        error(String.format(s.tr("edit_error_name_taken_s", "a recipe named %s already exists"), r.name), null);
                        fatal = true;
                    }
            if (list(1).isEmpty()) {
                error(s.tr("edit_error_no_steps", "the recipe has no steps"), null);
                fatal = true;
            }
            for (Item i : all()) {
                if (i.node == null || i.node.item == null)
                    continue;
                boolean placeholder = i.node.item.id == 0 && (!i.isContainer() || i.container.item.id == 0);
                if (placeholder && !(i.node.item instanceof Ingredient && (options & ALLOW_NEW_INGREDIENTS) != 0))
                    error(String.format(s.tr("edit_error_choose_s", "choose the %s of this step"),
                            i.isContainer() ? "container" : i.node.item instanceof Ingredient ? "ingredient" : "action"), i);
                if (i.needsChildren())
                    error(String.format(s.tr("edit_error_needs_container_s", "%s needs a container to pour into"), i.node.item.display()), i);
                if (i.isContainer() && !i.used() && (options & ALLOW_UNUSED_CONTAINERS) == 0)
                    error(String.format(s.tr("edit_error_unused_s", "the %s is not used"), i.container.item.display()), i);
            }
            if (fatal)
                return null;
            Recipe r = new Recipe();
            if (base != null) {
                r.id = base.id;
                r.remoteId = base.remoteId;
                r.created = base.created;
                r.buildCount = base.buildCount;
                r.variationOf = base.variationOf;
            }
            r.name = n;
            r.plural = n;
            r.description = description;
            r.author = base != null ? base.author : "";
            r.photoData = photo;
            r.photoType = photoType;
            r.servings = servings;
            r.portionName = portionName;
            r.volumeMl = volumeMl;
            for (Tag t : tags)
                if ("category".equals(t.kind) && r.category == null)
                    r.category = t;
                else
                    r.tags.add(t);
            for (int loc = 0; loc < LOCATIONS.length; loc++)
                for (Item i : lists.get(loc))
                    r.list(LOCATIONS[loc]).add(i.render());
            if (scalingNode != null && scalingContainer() == scalingNode && !contains(r, scalingNode))
                r.list(ListType.FINISH).add(scalingNode.copy());
            r.valid = firstError.isEmpty();
            return r;
        }

        private static boolean contains(Recipe r, Node n) {
            for (Node x : r.allNodes())
                if (x.item == n.item)
                    return true;
            return false;
        }
    }
}
