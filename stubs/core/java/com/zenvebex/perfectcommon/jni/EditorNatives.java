// Part of the stand-in for the app's native core: the recipe editor (EditRecipe, EditItem, templates,
// validation, saving into the database) and the recipe pieces it works on (Recipe, RecipeNode, items,
// units and amounts, the recipe card and the edit help).
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.EditModel.ContainerStatus;
import com.zenvebex.perfectcommon.jni.Model.Entity;
import com.zenvebex.perfectcommon.jni.Model.ListType;
import com.zenvebex.perfectcommon.jni.Model.Node;
import com.zenvebex.perfectcommon.jni.Model.Template;
import com.zenvebex.perfectcommon.jni.Model.Topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Maps the recipe editor's native calls onto in-memory model objects: each method turns its long
 * handles into EditModel or Model objects through obj and its helpers (er, ei, node, recipe,
 * entity), works on them, and returns any object as a handle through ref or fresh. The catalogue
 * is st().db. Saving a recipe locks that catalogue and either replaces the recipe with the same
 * non-zero id or numbers it one past the highest id, gives it remote id "u-" plus that number, and
 * adds the USER system tag. The VisualItem methods handle EditModel.Item handles themselves and
 * pass any other handle to BuildNatives. Templates are listed under the name templateFile builds,
 * and AppContext_getRecipeFromTemplate looks them up by that same name.
 */
class EditorNatives extends BuildNatives {
    protected EditorNatives() {}

    static EditModel.EditRecipe er(long h) {
        return obj(h, EditModel.EditRecipe.class);
    }

    static EditModel.Item ei(long h) {
        return obj(h, EditModel.Item.class);
    }

    static Node node(long h) {
        return obj(h, Node.class);
    }

    static Model.Recipe recipe(long h) {
        return obj(h, Model.Recipe.class);
    }

    static Entity entity(long h) {
        return obj(h, Entity.class);
    }

    static Catalogue cat() {
        return st().db;
    }

    // ---- templates (New recipe tab) ------------------------------------------------------------

    /** The file name a template is known by (the topic's description, which the app passes back). */
    static String templateFile(Template t) {
        return "templates/" + t.name.toLowerCase(Locale.ROOT).replace(' ', '_') + ".yaml";
    }

    public static long AppContext_getTemplates(long h, AppContext self) {
        VectorNatives.Vec<Topic> v = new VectorNatives.Vec<>();
        for (Template t : cat().templates) {
            Topic topic = new Topic();
            topic.title = t.name;
            topic.description = templateFile(t);
            topic.image = "";
            v.add(topic);
        }
        return fresh(v);
    }

    /** A new, unsaved recipe with the template's steps and the template's name. */
    public static long AppContext_getRecipeFromTemplate(long h, AppContext self, String file) {
        for (Template t : cat().templates)
            if (templateFile(t).equals(file)) {
                Model.Recipe r = new Model.Recipe();
                r.name = t.name;
                r.plural = t.name;
                for (ListType lt : ListType.values())
                    for (Node n : t.lists.get(lt))
                        r.list(lt).add(n.copy());
                return ref(r);
            }
        return 0;
    }

    public static String AppContext_default_photo_path(long h, AppContext self) {
        return st().resDir + "images/" + AppContextNatives.AppContext_default_photo_name(h, self) + ".png";
    }

    /** The author stamped on saved recipes: the signed-in user, else the share name, else "Me". */
    public static String AppContext_author(long h, AppContext self) {
        CoreState s = st();
        String email = s.syncer.email;
        if (email != null && !email.isEmpty())
            return email;
        String share = s.prefs.str("HackShareName");
        return share.isEmpty() ? s.tr("me", "Me") : share;
    }

    /** A recipe was saved from the editor: the Browser lists the recipes again, with it. */
    public static void AppContext_report_recipe_saved(long h, AppContext self, long rH, Recipe r) {
        CoreState s = st();
        if (recipe(rH) == null)
            return;
        s.browser.rebuild();
        s.browser.emit("BrowserRefreshAll");
    }

    public static long ReferenceTopics_size(long h, ReferenceTopics self) {
        return vec(h).size();
    }

    public static long ReferenceTopics_getitem(long h, ReferenceTopics self, int i) {
        return ref(VectorNatives.<Topic>vec(h).at(i));
    }

    public static void delete_ReferenceTopics(long h) {
        release(h);
    }

    public static void delete_ReferenceTopic(long h) {
        release(h);
    }

    public static String ReferenceTopic_title_get(long h, ReferenceTopic self) {
        return obj(h, Topic.class).title;
    }

    public static String ReferenceTopic_description_get(long h, ReferenceTopic self) {
        return obj(h, Topic.class).description;
    }

    public static String ReferenceTopic_image_get(long h, ReferenceTopic self) {
        return obj(h, Topic.class).image;
    }

    // ---- EditRecipe ------------------------------------------------------------------------------

    public static long new_EditRecipe__SWIG_1(long dbH, PerfectDB db, boolean b) {
        return ref(new EditModel.EditRecipe(db(dbH)));
    }

    public static void delete_EditRecipe(long h) {
        release(h);
    }

    public static boolean EditRecipe_load(long h, EditRecipe self, long rH, Recipe r, long dbH, PerfectDB db) {
        Model.Recipe rec = recipe(rH);
        if (rec == null)
            return false;
        er(h).load(rec);
        return true;
    }

    public static void EditRecipe_localize(long h, EditRecipe self, int region, long dbH, PerfectDB db) {
        Model.Region to = Model.Region.values()[region];
        for (EditModel.Item i : er(h).all())
            localize(i.node, to);
    }

    public static String EditRecipe_name__SWIG_0(long h, EditRecipe self) {
        return er(h).name;
    }

    public static void EditRecipe_name__SWIG_1(long h, EditRecipe self, String name) {
        er(h).name = name == null ? "" : name;
    }

    public static String EditRecipe_description__SWIG_0(long h, EditRecipe self) {
        return er(h).description;
    }

    public static void EditRecipe_description__SWIG_1(long h, EditRecipe self, String d) {
        er(h).description = d == null ? "" : d;
    }

    public static long EditRecipe_tags__SWIG_0(long h, EditRecipe self) {
        return fresh(new VectorNatives.Vec<>(new ArrayList<>(er(h).tags)));
    }

    public static void EditRecipe_photo__SWIG_1(long h, EditRecipe self, String data, String type) {
        er(h).photo = data == null ? "" : data;
        er(h).photoType = type == null ? "" : type;
    }

    public static int EditRecipe_servings__SWIG_0(long h, EditRecipe self) {
        return er(h).servings;
    }

    public static void EditRecipe_servings__SWIG_1(long h, EditRecipe self, int n) {
        er(h).servings = Math.max(1, n);
    }

    /** The portion's name as the servings label shows it: the user's (plural for the count where it is known), else "serving(s)". */
    public static String EditRecipe_portion_name_current__SWIG_0(long h, EditRecipe self) {
        EditModel.EditRecipe e = er(h);
        if (!e.portionName.trim().isEmpty()) {
            if (e.servings != 1)
                for (String[] p : e.db.portionNames)
                    if (p[0].equalsIgnoreCase(e.portionName.trim()))
                        return p[1];
            return e.portionName.trim();
        }
        return e.servings == 1 ? st().tr("serving", "serving") : st().tr("servings", "servings");
    }

    /** The portion name as typed for the count: a known plural is kept as its singular. */
    public static void EditRecipe_portion_name_current__SWIG_1(long h, EditRecipe self, String name, long namesH, StringPairList names) {
        String n = name == null ? "" : name.trim();
        for (String[] p : VectorNatives.<String[]>vec(namesH).items)
            if (p[1].equalsIgnoreCase(n))
                n = p[0];
        er(h).portionName = n;
    }

    public static String EditRecipe_portion_name__SWIG_0(long h, EditRecipe self) {
        return er(h).portionName;
    }

    public static long PerfectDB_portion_names(long dbH, PerfectDB db) {
        return fresh(new VectorNatives.Vec<>(new ArrayList<>(db(dbH).portionNames)));
    }

    public static void delete_StringPairList(long h) {
        release(h);
    }

    public static long EditRecipe_length(long h, EditRecipe self, int loc) {
        return er(h).list(loc).size();
    }

    public static long EditRecipe_item__SWIG_0(long h, EditRecipe self, int loc, long i) {
        List<EditModel.Item> l = er(h).list(loc);
        return i >= 0 && i < l.size() ? ref(l.get((int) i)) : 0;
    }

    public static long EditRecipe_item__SWIG_1(long h, EditRecipe self, int loc, long pathH, IntVector path) {
        return ref(er(h).at(loc, VectorNatives.<Integer>vec(pathH).items));
    }

    public static boolean EditRecipe_can_add(long h, EditRecipe self, long iH, EditItem item, int loc, long pos) {
        return er(h).canAdd(ei(iH), loc, pos);
    }

    public static boolean EditRecipe_add__SWIG_0(long h, EditRecipe self, long iH, EditItem item, int loc, long pos, long dbH, PerfectDB db, boolean b) {
        EditModel.EditRecipe e = er(h);
        if (!e.canAdd(ei(iH), loc, pos))
            return false;
        e.add(ei(iH), loc, pos);
        return true;
    }

    public static long EditRecipe_remove__SWIG_1(long h, EditRecipe self, int loc, long pos) {
        return ref(er(h).remove(loc, pos));
    }

    /** Every step of the recipe may be edited. */
    public static boolean EditRecipe_can_edit__SWIG_1(long h, EditRecipe self, long iH, EditItem item) {
        EditModel.Item i = ei(iH);
        return i != null && i.node != null;
    }

    /** A step that still holds steps can't be deleted (its contents would be lost with it). */
    public static boolean EditRecipe_can_delete__SWIG_1(long h, EditRecipe self, long iH, EditItem item) {
        EditModel.Item i = ei(iH);
        return i != null && i.children.isEmpty();
    }

    public static void EditRecipe_update_containers(long h, EditRecipe self) {
        er(h).updateContainers();
    }

    /** The containers' status as the recipe stands (a nested add or remove calls no update_containers). */
    public static long EditRecipe_container_status(long h, EditRecipe self) {
        er(h).updateContainers();
        return fresh(new VectorNatives.Vec<>(new ArrayList<>(er(h).status)));
    }

    public static long ContainerStatusDeque_size(long h, ContainerStatusDeque self) {
        return vec(h).size();
    }

    public static long ContainerStatusDeque_getitem(long h, ContainerStatusDeque self, int i) {
        return ref(VectorNatives.<ContainerStatus>vec(h).at(i));
    }

    public static void delete_ContainerStatusDeque(long h) {
        release(h);
    }

    public static void delete_EditRecipe_ContainerStatus(long h) {
        release(h);
    }

    public static long EditRecipe_ContainerStatus_mEditItem_get(long h, EditRecipe.ContainerStatus self) {
        return ref(obj(h, ContainerStatus.class).item);
    }

    public static boolean EditRecipe_ContainerStatus_mUsed_get(long h, EditRecipe.ContainerStatus self) {
        return obj(h, ContainerStatus.class).used;
    }

    public static void EditRecipe_remove_portion_containers(long h, EditRecipe self) {
        er(h).removePortionContainers();
    }

    public static long EditRecipe_scaling_container_node(long h, EditRecipe self) {
        return ref(er(h).scalingContainer());
    }

    /** The container the user chose for the servings (a copy: later changes to the app's node need another call). */
    public static void EditRecipe_user_scaling_container_node__SWIG_1(long h, EditRecipe self, long nH, RecipeNode n) {
        er(h).scalingNode = nH == 0 ? null : node(nH).copy();
    }

    /** Shape and size can be set for pans (the containers with a default size, rectangular or round). */
    public static boolean EditRecipe_container_shape_editable(long cH, Container c) {
        Model.Container k = obj(cH, Model.Container.class);
        return k != null && k.widthCm > 0 && (k.flags & (Model.FLAG_ROUND | Model.FLAG_RECTANGULAR)) != 0;
    }

    public static boolean EditRecipe_container_size_editable(long cH, Container c) {
        Model.Container k = obj(cH, Model.Container.class);
        return k != null && k.widthCm > 0;
    }

    /** Gives a container node the region's default size (a 9 in / 23 cm pan) and the container's shape. */
    public static void EditRecipe_set_container_values__SWIG_1(long nH, RecipeNode n, int region) {
        Node nd = node(nH);
        if (!(nd.item instanceof Model.Container))
            return;
        Model.Container k = (Model.Container) nd.item;
        boolean metric = Model.Region.values()[region] == Model.Region.METRIC;
        Model.Unit u = cat().unit(metric ? "centimeter" : "inch");
        double side = metric ? 23 : 9;
        nd.containerFlags = k.flags & (Model.FLAG_ROUND | Model.FLAG_RECTANGULAR);
        nd.amounts.put(6, new Model.Amount(side, side, u, 6));
    }

    /** The recipe's volume in the region's volume unit (0 when it has none). */
    public static long EditRecipe_volume__SWIG_0(long h, EditRecipe self, int region) {
        Model.Unit u = cat().unit(Model.Region.values()[region] == Model.Region.METRIC ? "milliliter" : "fluid ounce");
        double v = er(h).volumeMl / u.base;
        return fresh(new Model.Amount(v, v, u, 0));
    }

    public static void EditRecipe_volume__SWIG_1(long h, EditRecipe self, long aH, Amount a) {
        Model.Amount am = obj(aH, Model.Amount.class);
        er(h).volumeMl = am.unit == null ? am.value : Math.max(0, am.value * am.unit.base);
    }

    public static long EditRecipe_validate_and_render__SWIG_0(long h, EditRecipe self, long rH, Recipe r, long dbH, PerfectDB db, long options) {
        return ref(er(h).validateAndRender(recipe(rH), options, st()));
    }

    public static long EditRecipe_validate_and_render__SWIG_1(long h, EditRecipe self, long rH, Recipe r, long dbH, PerfectDB db) {
        return ref(er(h).validateAndRender(recipe(rH), 0, st()));
    }

    public static String EditRecipe_first_error(long h, EditRecipe self) {
        return er(h).firstError;
    }

    public static long EditRecipe_first_error_item(long h, EditRecipe self) {
        return ref(er(h).firstErrorItem);
    }

    /** The recipe's text form, which parse_recipe reads back (the editor keeps its edit in it). */
    public static String Recipe_toString(long h, Recipe self) {
        return RecipeText.write(recipe(h));
    }

    /** The recipe of a text form, not saved in the database; 0 when the text is none. */
    public static long parse_recipe__SWIG_1(String text, long dbH, PerfectDB db, long namesH, StringDeque linkedNames, long options) {
        return ref(RecipeText.read(text, db(dbH)));
    }

    // ---- EditItem ----------------------------------------------------------------------------------

    public static long new_EditItem__SWIG_0(long nH, RecipeNode n) {
        return ref(new EditModel.Item(node(nH)));
    }

    public static long new_EditItem__SWIG_1() {
        return ref(new EditModel.Item(null));
    }

    public static long EditItem_SWIGSmartPtrUpcast(long h) {
        return h;
    }

    public static void delete_EditItem(long h) {
        release(h);
    }

    public static boolean EditItem_equals(long h, EditItem self, long oH, EditItem o) {
        return ei(h) == ei(oH);
    }

    public static int EditItem_hashCode(long h, EditItem self) {
        return System.identityHashCode(ei(h));
    }

    public static long EditItem_node__SWIG_0(long h, EditItem self) {
        return ref(ei(h).node);
    }

    public static void EditItem_node__SWIG_1(long h, EditItem self, long nH, RecipeNode n) {
        EditModel.Item i = ei(h);
        i.node = node(nH);
        if (i.node != null && i.node.item instanceof Model.Container)
            i.container = i.node;
    }

    public static long EditItem_container__SWIG_0(long h, EditItem self) {
        return ref(ei(h).container);
    }

    public static void EditItem_container__SWIG_1(long h, EditItem self, long nH, RecipeNode n) {
        ei(h).container = node(nH);
    }

    public static boolean EditItem_can_have_children(long h, EditItem self) {
        return ei(h).canHaveChildren();
    }

    public static boolean EditItem_needs_children(long h, EditItem self) {
        return ei(h).needsChildren();
    }

    public static long EditItem_children(long h, EditItem self) {
        return ei(h).children.size();
    }

    public static long EditItem_child(long h, EditItem self, long i) {
        List<EditModel.Item> c = ei(h).children;
        return i >= 0 && i < c.size() ? ref(c.get((int) i)) : 0;
    }

    public static boolean EditItem_can_add(long h, EditItem self, long cH, EditItem c, long pos) {
        return ei(h).canAdd(ei(cH), pos);
    }

    public static boolean EditItem_add_child(long h, EditItem self, long cH, EditItem c, long pos) {
        EditModel.Item i = ei(h);
        if (!i.canAdd(ei(cH), pos))
            return false;
        i.addChild(ei(cH), pos);
        return true;
    }

    public static long EditItem_remove_child__SWIG_1(long h, EditItem self, long pos) {
        return ref(ei(h).removeChild(pos));
    }

    /** Keeps the step's node as it is, for the edit dialog's Cancel. */
    public static void EditItem_prepare_for_edit(long h, EditItem self) {
        EditModel.Item i = ei(h);
        i.saved = i.node == null ? null : i.node.copy();
    }

    // ---- VisualItem (an EditItem as a step shows it; other areas' items go to their natives) ----------

    static String stepText(EditModel.Item i) {
        if (i.node == null || i.node.item == null)
            return "";
        if (i.container != null && i.container != i.node)
            return i.container.item.display();
        String name = i.node.item.display();
        Model.Amount a = i.node.amount(), setting = i.node.amounts.get(EditorDialogNatives.CAT_TOOL_SETTING);
        String more = setting == null ? "" : ", " + setting.unit.name + " " + cat().amountText(setting, st().region(), 1);
        if (a == null)
            return name + more;
        String amount = cat().amountText(a, st().region(), 1);
        return i.node.item instanceof Model.Ingredient ? amount + " " + name : name + " " + amount + more;
    }

    public static String VisualItem_getText(long h, VisualItem self) {
        Object o = Handles.peek(h);
        return o instanceof EditModel.Item ? stepText((EditModel.Item) o) : BuildNatives.VisualItem_getText(h, self);
    }

    public static String VisualItem_getNote(long h, VisualItem self) {
        Object o = Handles.peek(h);
        if (o instanceof EditModel.Item)
            return ((EditModel.Item) o).node == null ? "" : ((EditModel.Item) o).node.note;
        return BuildNatives.VisualItem_getNote(h, self);
    }

    /** ShapeType: ingredients rounded (0), actions trapezoids (1), containers large rectangles (2). */
    public static int VisualItem_getShape(long h, VisualItem self) {
        Object o = Handles.peek(h);
        if (!(o instanceof EditModel.Item))
            return BuildNatives.VisualItem_getShape(h, self);
        EditModel.Item i = (EditModel.Item) o;
        if (i.isContainer())
            return BuildModel.SHAPE_LARGE_RECT;
        return i.node != null && i.node.item instanceof Model.Action ? 1 : BuildModel.SHAPE_ROUNDED_RECT;
    }

    /** A step still to be chosen (a new ingredient, action or container) is drawn dashed. */
    public static boolean VisualItem_getDashed(long h, VisualItem self) {
        Object o = Handles.peek(h);
        if (!(o instanceof EditModel.Item))
            return BuildNatives.VisualItem_getDashed(h, self);
        EditModel.Item i = (EditModel.Item) o;
        return i.node == null || i.node.item == null || i.node.item.id == 0;
    }

    public static int VisualItem_getColor(long h, VisualItem self, int type, boolean selected) {
        Object o = Handles.peek(h);
        if (!(o instanceof EditModel.Item))
            return BuildNatives.VisualItem_getColor(h, self, type, selected);
        EditModel.Item i = (EditModel.Item) o;
        int base = i.isContainer() ? 0x5d4037 : i.node != null && i.node.item instanceof Model.Action ? 0x1565c0 : 0x2e7d32;
        switch (type) {
            case BuildModel.COLOR_BACKGROUND: return selected ? 0xe3f2fd : 0xffffff;
            case BuildModel.COLOR_LEVEL: return base;
            default: return selected ? 0x000000 : base;     // STROKE, TEXT
        }
    }

    public static float VisualItem_getAlpha(long h, VisualItem self, int type, boolean selected) {
        Object o = Handles.peek(h);
        if (!(o instanceof EditModel.Item))
            return BuildNatives.VisualItem_getAlpha(h, self, type, selected);
        return type == BuildModel.COLOR_LEVEL ? 0.5f : 1f;
    }

    // ---- IntVector -------------------------------------------------------------------------------

    public static long new_IntVector__SWIG_0() {
        return fresh(new VectorNatives.Vec<Integer>());
    }

    public static void delete_IntVector(long h) {
        release(h);
    }

    public static void IntVector_reserve(long h, IntVector self, long n) {
        List<Integer> l = VectorNatives.<Integer>vec(h).items;
        if (l instanceof ArrayList)
            ((ArrayList<Integer>) l).ensureCapacity((int) n);
    }

    public static void IntVector_add(long h, IntVector self, int x) {
        VectorNatives.<Integer>vec(h).add(x);
    }

    public static long IntVector_size(long h, IntVector self) {
        return vec(h).size();
    }

    public static int IntVector_get(long h, IntVector self, int i) {
        return VectorNatives.<Integer>vec(h).at(i);
    }

    // ---- new steps (the palette) ----------------------------------------------------------------------

    public static long new_Ingredient__SWIG_1(String name) {
        Model.Ingredient g = new Model.Ingredient();
        g.name = name;
        g.plural = name;
        return ref(g);
    }

    public static long new_Action__SWIG_0(String name) {
        Model.Action a = new Model.Action();
        a.name = name;
        a.plural = name;
        a.containerFlags = 1 | 2; // CAN_HAVE_CONTAINER | CONTAINER_REQUIRED
        return ref(a);
    }

    public static long new_Container__SWIG_3(String name) {
        Model.Container c = new Model.Container();
        c.name = name;
        c.plural = name;
        c.flags = Model.FLAG_HAS_DEPTH | Model.FLAG_ROUND;
        return ref(c);
    }

    /** The action that places a container (a new one each time, as the core builds it). */
    public static long Action_new_container_action__SWIG_0(boolean b) {
        Model.Action a = new Model.Action();
        a.name = EditModel.PLACE_CONTAINER;
        a.plural = a.name;
        a.displayName = st().tr("place_container", "Place container");
        a.containerFlags = 1;
        return ref(a);
    }

    public static long Action_container_flags__SWIG_0(long h, Action self) {
        return obj(h, Model.Action.class).containerFlags;
    }

    public static void Action_container_flags__SWIG_1(long h, Action self, long flags) {
        obj(h, Model.Action.class).containerFlags = flags;
    }

    public static long new_RecipeNode__SWIG_1(long iH, Item item) {
        Node n = new Node();
        n.item = obj(iH, Model.Item.class);
        return ref(n);
    }

    // ---- upcasts and deletes of the smart pointers the editor passes around ------------------------------

    public static long Recipe_SWIGSmartPtrUpcast(long h) { return h; }

    public static long NameDescPhoto_SWIGSmartPtrUpcast(long h) { return h; }

    public static long Item_SWIGSmartPtrUpcast(long h) { return h; }

    public static long Ingredient_SWIGSmartPtrUpcast(long h) { return h; }

    public static long Action_SWIGSmartPtrUpcast(long h) { return h; }

    public static long Container_SWIGSmartPtrUpcast(long h) { return h; }

    public static long RecipeNode_SWIGSmartPtrUpcast(long h) { return h; }

    public static long Unit_SWIGSmartPtrUpcast(long h) { return h; }

    public static void delete_Recipe(long h) { release(h); }

    public static void delete_NameDescPhoto(long h) { release(h); }

    public static void delete_Item(long h) { release(h); }

    public static void delete_Ingredient(long h) { release(h); }

    public static void delete_Action(long h) { release(h); }

    public static void delete_Container(long h) { release(h); }

    public static void delete_RecipeNode(long h) { release(h); }

    public static void delete_Unit(long h) { release(h); }

    public static void delete_Amount(long h) { release(h); }

    public static void delete_RecipeCard(long h) { release(h); }

    public static void delete_TagDeque(long h) { release(h); }

    // ---- ID / NameDescPhoto / Recipe -----------------------------------------------------------------

    public static int ID_id__SWIG_0(long h, ID self) {
        Object o = Handles.peek(h);
        if (o instanceof Node)
            return ((Node) o).id;
        return entity(h).id;
    }

    public static void ID_id__SWIG_1(long h, ID self, int id) {
        entity(h).id = id;
    }

    public static String ID_remote_id__SWIG_0(long h, ID self) {
        return entity(h).remoteId;
    }

    public static void ID_remote_synced__SWIG_1(long h, ID self, boolean b) {
        entity(h).remoteSynced = b;
    }

    public static String NameDescPhoto_name__SWIG_0(long h, NameDescPhoto self) {
        return entity(h).name;
    }

    public static void NameDescPhoto_name__SWIG_1(long h, NameDescPhoto self, String name) {
        entity(h).name = name;
    }

    public static String NameDescPhoto_display_name__SWIG_0(long h, NameDescPhoto self) {
        return entity(h).display();
    }

    public static void NameDescPhoto_display_name__SWIG_1(long h, NameDescPhoto self, String name) {
        entity(h).displayName = name;
    }

    public static String NameDescPhoto_author__SWIG_0(long h, NameDescPhoto self) {
        return entity(h).author;
    }

    public static void NameDescPhoto_author__SWIG_1(long h, NameDescPhoto self, String author) {
        entity(h).author = author == null ? "" : author;
    }

    public static String NameDescPhoto_photo_data__SWIG_0(long h, NameDescPhoto self) {
        return entity(h).photoData;
    }

    public static String NameDescPhoto_photo_type(long h, NameDescPhoto self) {
        return entity(h).photoType;
    }

    public static String NameDescPhoto_toString(long h, NameDescPhoto self) {
        return entity(h).display();
    }

    public static boolean Recipe_valid__SWIG_0(long h, Recipe self) {
        return recipe(h).valid;
    }

    /** Converts every amount of the recipe to the region's units. */
    public static void Recipe_localize(long h, Recipe self, int region, long dbH, PerfectDB db) {
        Model.Region to = Model.Region.values()[region];
        for (Node n : recipe(h).allNodes())
            localize(n, to);
    }

    static void localize(Node n, Model.Region to) {
        if (n == null)
            return;
        for (Model.Amount a : n.amounts.values()) {
            Model.Unit u = cat().localUnit(a.unit, to);
            if (u != null && u != a.unit && a.category != 6) {
                a.value = a.value * a.unit.base / u.base;
                a.end = a.end * a.unit.base / u.base;
                a.unit = u;
            }
        }
    }

    // ---- RecipeNode ------------------------------------------------------------------------------------

    public static int RecipeNode_item_type(long h, RecipeNode self) {
        Node n = node(h);
        return n.item == null ? 0 : n.item.itemType().ordinal();
    }

    public static long RecipeNode_item__SWIG_0(long h, RecipeNode self) {
        return ref(node(h).item);
    }

    public static long RecipeNode_container(long h, RecipeNode self) {
        Node n = node(h);
        return n.item instanceof Model.Container ? ref(n.item) : 0;
    }

    public static long RecipeNode_action(long h, RecipeNode self) {
        Node n = node(h);
        return n.item instanceof Model.Action ? ref(n.item) : 0;
    }

    public static long RecipeNode_ingredient(long h, RecipeNode self) {
        Node n = node(h);
        return n.item instanceof Model.Ingredient ? ref(n.item) : 0;
    }

    public static long RecipeNode_clone(long h, RecipeNode self) {
        return ref(node(h).copy());
    }

    public static boolean RecipeNode_has_amount(long h, RecipeNode self, int cat) {
        return node(h).amounts.containsKey(cat);
    }

    /** A copy of the node's amount of that category (an empty one when it has none). */
    public static long RecipeNode_amount__SWIG_0(long h, RecipeNode self, int category) {
        Model.Amount a = node(h).amounts.get(category);
        return fresh(a != null ? a.copy() : new Model.Amount(0, 0, null, category));
    }

    public static long RecipeNode_container_flags__SWIG_0(long h, RecipeNode self) {
        Node n = node(h);
        if (n.containerFlags != 0)
            return n.containerFlags;
        return n.item instanceof Model.Container ? ((Model.Container) n.item).flags : 0;
    }

    public static String RecipeNode_name_amount_string__SWIG_3(long h, RecipeNode self) {
        Node n = node(h);
        if (n.item == null)
            return "";
        Model.Amount a = n.amount();
        return a == null ? n.item.display() : cat().amountText(a, st().region(), 1) + " " + n.item.display();
    }

    /** The node's shape: RECTANGULAR or ROUND, from its own flags or its container's. */
    public static long Container_node_shape(long nH, RecipeNode n) {
        long f = RecipeNode_container_flags__SWIG_0(nH, n);
        return (f & Model.FLAG_RECTANGULAR) != 0 ? Model.FLAG_RECTANGULAR : Model.FLAG_ROUND;
    }

    public static long Container_flags__SWIG_0(long h, Container self) {
        return obj(h, Model.Container.class).flags;
    }

    // ---- Amount and Unit -----------------------------------------------------------------------------

    public static double Amount_amount_get(long h, Amount self) {
        return obj(h, Model.Amount.class).value;
    }

    public static void Amount_amount_set(long h, Amount self, double v) {
        Model.Amount a = obj(h, Model.Amount.class);
        a.end = a.end == a.value ? v : a.end;
        a.value = v;
    }

    public static double Amount_amount_end_get(long h, Amount self) {
        return obj(h, Model.Amount.class).end;
    }

    public static long Amount_unit_get(long h, Amount self) {
        return ref(obj(h, Model.Amount.class).unit);
    }

    public static String Unit_display_name__SWIG_0(long h, Unit self, boolean plural) {
        Model.Unit u = obj(h, Model.Unit.class);
        return plural ? u.plural : u.name;
    }

    public static String Unit_plural_name__SWIG_0(long h, Unit self, boolean b) {
        return obj(h, Model.Unit.class).plural;
    }

    public static long inch() {
        return ref(cat().unit("inch"));
    }

    public static long centimeter() {
        return ref(cat().unit("centimeter"));
    }

    /** A value converted between two units of one kind. */
    public static float amount(long toH, Unit to, long fromH, Unit from, float v) {
        Model.Unit t = obj(toH, Model.Unit.class), f = obj(fromH, Model.Unit.class);
        if (t == null || f == null || t.type != f.type)
            return v;
        return (float) (v * f.base / t.base);
    }

    public static float roundTo(float v, float inc) {
        return inc <= 0 ? v : Math.round(v / inc) * inc;
    }

    public static String capitalize(String s) {
        if (s == null || s.isEmpty())
            return "";
        return s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    // ---- PerfectDB: recipes, containers, portions ----------------------------------------------------

    public static long PerfectDB_findByRemoteIdRecipe(long dbH, PerfectDB db, String rid) {
        return rid == null || rid.isEmpty() ? 0 : ref(db(dbH).recipeByRemoteId(rid));
    }

    public static long PerfectDB_findByNameRecipe__SWIG_2(long dbH, PerfectDB db, String name, boolean caseSensitive) {
        return ref(db(dbH).recipe(name));
    }

    /** The catalogue keeps every recipe's steps in memory, so they are there already. */
    public static void PerfectDB_populate_recipe_steps__SWIG_1(long dbH, PerfectDB db, long rH, Recipe r) {
        if (recipe(rH).allNodes().isEmpty() && recipe(rH).id != 0)
            throw new IllegalStateException("core stand-in: recipe " + recipe(rH).name + " has no steps");
    }

    public static void PerfectDB_populate_photo__SWIG_0(long dbH, PerfectDB db, long rH, Recipe r) {
        Model.Recipe rec = recipe(rH);
        if (rec.photoData.isEmpty() && rec.variationOf != null) {
            rec.photoData = rec.variationOf.photoData;
            rec.photoType = rec.variationOf.photoType;
        }
    }

    public static String PerfectDB_photo__SWIG_0(long dbH, PerfectDB db, long rH, Recipe r) {
        return recipe(rH).photoData;
    }

    /** "Margarita variation", or "Margarita variation 2" when that is taken. */
    public static String PerfectDB_variation_name_recipe(long dbH, PerfectDB db, String name) {
        Catalogue c = db(dbH);
        String base = name + " " + st().tr("variation", "variation");
        String n = base;
        for (int k = 2; c.recipe(n) != null; k++)
            n = base + " " + k;
        return n;
    }

    /** Saves a recipe: replaces the one with its id, or adds it as the user's new recipe. */
    public static void PerfectDB_save__SWIG_0(long dbH, PerfectDB db, long rH, Recipe r, boolean updateExisting, boolean updateCabinet) {
        Catalogue c = db(dbH);
        Model.Recipe rec = recipe(rH);
        synchronized (c) {
            for (int i = 0; i < c.recipes.size(); i++)
                if (rec.id != 0 && c.recipes.get(i).id == rec.id) {
                    c.recipes.set(i, rec);
                    return;
                }
            int max = 0;
            for (Model.Recipe x : c.recipes)
                max = Math.max(max, x.id);
            rec.id = max + 1;
            rec.remoteId = "u-" + rec.id;
            Model.Tag user = c.systemTag("USER");
            if (user != null && !rec.tags.contains(user))
                rec.tags.add(user);
            c.recipes.add(rec);
        }
    }

    /** Tags go into the database with the recipe; only tags the database knows are kept. */
    public static void PerfectDB_save_tags(long dbH, PerfectDB db, long rH, Recipe r) {
        Catalogue c = db(dbH);
        recipe(rH).tags.removeIf(t -> !c.tags.contains(t));
    }

    public static void PerfectDB_add_variation__SWIG_0(long dbH, PerfectDB db, long oH, Recipe original, long vH, Recipe variation, String author) {
        Model.Recipe v = recipe(vH);
        v.variationOf = recipe(oH);
        v.author = author;
    }

    public static String PerfectDB_container_photo__SWIG_0(long dbH, PerfectDB db, long cH, Container c, long flags) {
        Model.Container k = obj(cH, Model.Container.class);
        return k.photoData;
    }

    public static long PerfectDB_allContainers__SWIG_1(long dbH, PerfectDB db) {
        List<Integer> ids = new ArrayList<>();
        for (Model.Container k : db(dbH).containers)
            ids.add(k.id);
        return fresh(new VectorNatives.Vec<>(ids));
    }

    public static long PerfectDB_container(long dbH, PerfectDB db, int id) {
        return ref(Catalogue.byId(db(dbH).containers, id));
    }

    /** A query result is the list of the ids found. */
    public static long ContainerQueryResult_count(long h, ContainerQueryResult self) {
        return vec(h).size();
    }

    public static int ContainerQueryResult_id(long h, ContainerQueryResult self, long i) {
        return VectorNatives.<Integer>vec(h).at((int) i);
    }

    public static void delete_ContainerQueryResult(long h) {
        release(h);
    }

    // ---- the recipe card and the edit help -----------------------------------------------------------

    public static long new_RecipeCard(long rH, Recipe r, long dbH, PerfectDB db) {
        return fresh(recipe(rH));
    }

    /** The card the editor previews: name, servings and the steps of each list. */
    public static String recipeCardHTML(long cH, RecipeCard card, String lang) {
        Model.Recipe r = recipe(cH);
        CoreState s = st();
        StringBuilder b = new StringBuilder();
        b.append("<h1 id=\"name\">").append(Html.esc(r.name)).append("</h1>");
        if (!r.description.isEmpty())
            b.append("<p id=\"description\">").append(Html.esc(r.description)).append("</p>");
        b.append("<p id=\"servings\">").append((int) r.servings).append(' ')
                .append(Html.esc(r.portionName.isEmpty() ? s.tr("servings", "servings") : r.portionName)).append("</p>");
        for (ListType lt : new ListType[]{ListType.PREP, ListType.MAIN, ListType.FINISH}) {
            if (r.list(lt).isEmpty())
                continue;
            b.append("<ol class=\"").append(lt.name().toLowerCase(Locale.ROOT)).append("\">");
            for (Node n : r.list(lt))
                cardStep(b, n);
            b.append("</ol>");
        }
        return Html.page(lang, r.name, b.toString());
    }

    private static void cardStep(StringBuilder b, Node n) {
        b.append("<li>");
        if (n.item != null) {
            Model.Amount a = n.amount();
            String text = n.item.display();
            if (a != null)
                text = n.item instanceof Model.Ingredient
                        ? cat().amountText(a, st().region(), 1) + " " + text
                        : text + " " + cat().amountText(a, st().region(), 1);
            b.append(Html.esc(text));
        }
        if (!n.children.isEmpty()) {
            b.append("<ul>");
            for (Node c : n.children)
                cardStep(b, c);
            b.append("</ul>");
        }
        b.append("</li>");
    }

    /** The edit help page (assets html/LANG/edit_help/LOCATION.html), about an item when one is given. */
    public static String edit_help_html__SWIG_0(long dbH, PerfectDB db, int loc, long iH, Item item) {
        String name = edit_help_location_t.swigToEnum(loc).name().toLowerCase(Locale.ROOT);
        String page = htmlFile("edit_help/" + name + ".html", db(dbH).language);
        Entity about = iH == 0 ? null : entity(iH);
        if (about != null)
            page = page.replace("</body>", "<h2 id=\"item\">" + Html.esc(about.display()) + "</h2><p>"
                    + Html.esc(about.description) + "</p></body>");
        return page;
    }

    public static String edit_help_html__SWIG_1(long dbH, PerfectDB db, int loc) {
        return edit_help_html__SWIG_0(dbH, db, loc, 0, null);
    }
}
