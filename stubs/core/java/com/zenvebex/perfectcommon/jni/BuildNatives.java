// Part of the stand-in for the app's native core: the build screen (ActiveRecipe, ActiveItem, ActiveStep, arrows, notifications, timers).
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.BuildModel.Active;
import com.zenvebex.perfectcommon.jni.BuildModel.Item;
import com.zenvebex.perfectcommon.jni.Model.Node;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;

class BuildNatives extends ShellNatives {
    protected BuildNatives() {}

    private static Active ar(long h) {
        return obj(h, Active.class);
    }

    private static Item item(long h) {
        return obj(h, Item.class);
    }

    // ---- AppContext: the recipe being built -------------------------------------------------

    /** The build recipe the AppContext holds (the wrapper "owns" it, but the core keeps it). */
    public static long AppContext_getBuildRecipe(long h, AppContext self) {
        return ref(st().building);
    }

    /** Hands the build over; the screens showing a build redraw for it (BuildRecipeChanged). */
    public static void AppContext_setBuildRecipe(long h, AppContext self, long arH, ActiveRecipe ar) {
        CoreState s = st();
        Active a = arH == 0 ? null : ar(arH);
        s.building = a;
        Signals.emit("BuildRecipeChanged", s.app, a == null ? null : new ActiveRecipe(ref(a), false));
    }

    // ---- ActiveRecipe ---------------------------------------------------------------------------

    /** Kept by the core from the start (setBuildRecipe takes it over), so delete frees nothing. */
    public static long new_ActiveRecipe(long rH, Recipe r, long ctxH, AppContext ctx) {
        return ref(new Active(st(), obj(rH, Model.Recipe.class)));
    }

    public static void delete_ActiveRecipe(long h) {
        release(h);
    }

    public static void ActiveRecipe_build(long h, ActiveRecipe self) {
        ar(h).build();
    }

    public static long ActiveRecipe_getContext(long h, ActiveRecipe self) {
        return ref(ar(h).core.app);
    }

    public static long ActiveRecipe_getDB(long h, ActiveRecipe self) {
        return ref(ar(h).core.db);
    }

    public static long ActiveRecipe_getRecipe(long h, ActiveRecipe self) {
        return ref(ar(h).recipe);
    }

    public static long ActiveRecipe_getScale(long h, ActiveRecipe self) {
        return ref(ar(h).core.devices);
    }

    public static long ActiveRecipe_getItems(long h, ActiveRecipe self) {
        return ref(ar(h).items);
    }

    public static long ActiveRecipe_getLoopArrows(long h, ActiveRecipe self) {
        return ref(ar(h).arrows);
    }

    public static long ActiveRecipe_getActiveItem(long h, ActiveRecipe self) {
        return ref(ar(h).active);
    }

    public static void ActiveRecipe_setActiveItem(long h, ActiveRecipe self, long iH, ActiveItem item) {
        ar(h).setActive(iH == 0 ? null : item(iH));
    }

    public static boolean ActiveRecipe_setActiveItemWithDirection(long h, ActiveRecipe self, boolean up) {
        return ar(h).step(up);
    }

    public static void ActiveRecipe_listenToScale(long h, ActiveRecipe self, boolean listen) {
        ar(h).listening = listen;
    }

    public static boolean ActiveRecipe_inProgress(long h, ActiveRecipe self) {
        return ar(h).inProgress();
    }

    public static void ActiveRecipe_reset(long h, ActiveRecipe self) {
        ar(h).reset();
    }

    public static void ActiveRecipe_resize(long h, ActiveRecipe self) {
        ar(h).resize();
    }

    public static void ActiveRecipe_setAutoAdvance(long h, ActiveRecipe self, boolean enable) {
        ar(h).autoAdvance = enable;
    }

    /** Auto-advance runs its clock once a scale has measured the active item in full. */
    public static boolean ActiveRecipe_willAutoAdvance(long h, ActiveRecipe self) {
        Active a = ar(h);
        Item i = a.active;
        return a.autoAdvance && a.scaleConnected() && i != null && i.measurable() && i.complete;
    }

    /** Items the build goes through have a Next button. */
    public static boolean ActiveRecipe_willDisplayNextButton(long h, ActiveRecipe self, long iH, ActiveItem item) {
        return ar(h).sequence.contains(item(iH));
    }

    /** Shown on the active item when nothing measures it (no scale, or a step) or it is done. */
    public static boolean ActiveRecipe_displayNextButton(long h, ActiveRecipe self, long iH, ActiveItem item) {
        Active a = ar(h);
        Item i = item(iH);
        return i == a.active && (!a.scaleConnected() || !i.measurable() || i.complete);
    }

    public static int ActiveRecipe_iconToDisplay(long h, ActiveRecipe self, long iH, ActiveItem item) {
        return item(iH).icon();
    }

    public static void ActiveRecipe_refreshColors(long h, ActiveRecipe self) {
        Active a = ar(h);
        for (Item i : a.all)
            a.itemChanged(i, false, true);
    }

    public static String ActiveRecipe_getState(long h, ActiveRecipe self) {
        return ar(h).state();
    }

    public static void ActiveRecipe_restoreState(long h, ActiveRecipe self, String state) {
        ar(h).restore(state);
    }

    public static boolean ActiveRecipe_isFlipped(long h, ActiveRecipe self) {
        return ar(h).flipped;
    }

    public static void ActiveRecipe_setLocked(long h, ActiveRecipe self, boolean lock) {
        ar(h).locked = lock;
    }

    public static boolean ActiveRecipe_isLocked(long h, ActiveRecipe self) {
        return ar(h).locked;
    }

    public static long ActiveRecipe_notifications(long h, ActiveRecipe self) {
        return ref(ar(h).notes);
    }

    public static int ActiveRecipe_getTrackedPercent(long h, ActiveRecipe self) {
        return ar(h).trackedPercent;
    }

    // ---- servings, portions and the final container -----------------------------------------

    public static float ActiveRecipe_getServings(long h, ActiveRecipe self) {
        return (float) ar(h).userServings;
    }

    public static float ActiveRecipe_getUserServings(long h, ActiveRecipe self) {
        return (float) ar(h).userServings;
    }

    public static float ActiveRecipe_getRecipeServings(long h, ActiveRecipe self) {
        return (float) ar(h).recipe.servings;
    }

    public static void ActiveRecipe_setUserServings(long h, ActiveRecipe self, float servings) {
        ar(h).setServings(servings, true);
    }

    public static float ActiveRecipe_minServings(long h, ActiveRecipe self) {
        return (float) ar(h).minServings();
    }

    public static float ActiveRecipe_maxServings(long h, ActiveRecipe self) {
        return (float) ar(h).maxServings();
    }

    public static float ActiveRecipe_servingsIncrement(long h, ActiveRecipe self) {
        return (float) ar(h).increment();
    }

    public static String ActiveRecipe_portionName(long h, ActiveRecipe self) {
        return ar(h).portionName();
    }

    /** One portion's liquid volume, in the region's unit (a fresh Amount). */
    public static long ActiveRecipe_portionVolume(long h, ActiveRecipe self) {
        Active a = ar(h);
        double ml = a.portionMl();
        Model.Unit milli = a.core.db.unit("milliliter");
        Model.Unit u = ml > 0 ? a.core.db.localUnit(milli, a.region()) : null;
        double v = u == null ? 0 : ml / u.base;
        return fresh(new Model.Amount(v, v, u, 0));
    }

    public static boolean ActiveRecipe_setPortionVolume(long h, ActiveRecipe self, long aH, Amount amount) {
        Active a = ar(h);
        Model.Amount want = obj(aH, Model.Amount.class);
        double base = a.portionMl() / a.portionScale;
        if (want == null || want.unit == null || base <= 0 || want.value <= 0)
            return false;
        a.portionScale = want.value * want.unit.base / base;
        a.recipeChanged();
        return true;
    }

    public static float ActiveRecipe_portionCalories(long h, ActiveRecipe self) {
        return (float) ar(h).portionKcal();
    }

    public static boolean ActiveRecipe_setPortionCalories(long h, ActiveRecipe self, float kcal) {
        Active a = ar(h);
        double base = a.portionKcal() / a.portionScale;
        if (base <= 0 || kcal <= 0)
            return false;
        a.portionScale = kcal / base;
        a.recipeChanged();
        return true;
    }

    /** A portion can grow to what the largest batch makes. */
    public static float ActiveRecipe_maxCaloriesForRecipe(long h, ActiveRecipe self) {
        Active a = ar(h);
        return (float) (a.portionKcal() / a.portionScale * a.maxServings());
    }

    public static void ActiveRecipe_resetServingsPortions(long h, ActiveRecipe self) {
        Active a = ar(h);
        a.portionScale = 1;
        a.userServings = a.recipe.servings;
        a.finalContainerSetToDefault();
        a.recipeChanged();
    }

    /** The grams of one portion, which the serve step weighs out. */
    public static float ActiveRecipe_portionGrams(long h, ActiveRecipe self) {
        Active a = ar(h);
        return (float) (Catalogue.nutrition(a.recipe).grams / Math.max(1e-9, a.recipe.servings) * a.portionScale);
    }

    /** The nutrition of what has been poured so far (a fresh NutritionInfo). */
    public static long ActiveRecipe_calcCurrentNutrition(long h, ActiveRecipe self) {
        return fresh(ar(h).poured());
    }

    public static double ActiveRecipe_calcTotalIngredientWeight(long h, ActiveRecipe self) {
        return ar(h).poured().grams;
    }

    public static double NutritionInfo_calories_kcal__SWIG_0(long h, NutritionInfo self) {
        return obj(h, Model.Nutrition.class).kcal;
    }

    public static long ActiveRecipe_finalContainerNode(long h, ActiveRecipe self) {
        return ref(ar(h).finalContainerNode());
    }

    public static boolean ActiveRecipe_userEditableContainer(long h, ActiveRecipe self) {
        return ar(h).editableContainer();
    }

    public static boolean ActiveRecipe_userEditableContainerShape(long h, ActiveRecipe self) {
        return ar(h).editableContainer();
    }

    public static boolean ActiveRecipe_userEditableContainerSize(long h, ActiveRecipe self) {
        return ar(h).editableContainer();
    }

    public static float ActiveRecipe_finalContainerWidth__SWIG_0(long h, ActiveRecipe self) {
        return (float) ar(h).widthCm;
    }

    public static float ActiveRecipe_finalContainerLength__SWIG_0(long h, ActiveRecipe self) {
        return (float) ar(h).lengthCm;
    }

    public static long ActiveRecipe_finalContainerShape__SWIG_0(long h, ActiveRecipe self) {
        return ar(h).shape;
    }

    /** A pan width out of the product's range is clamped to it; the servings follow the area. */
    public static void ActiveRecipe_finalContainerWidth__SWIG_1(long h, ActiveRecipe self, float cm) {
        Active a = ar(h);
        if (!a.editableContainer())
            return;
        a.widthCm = a.clampDim(cm);
        if ((a.shape & Model.FLAG_RECTANGULAR) == 0)
            a.lengthCm = a.widthCm;
        a.panChanged();
    }

    public static void ActiveRecipe_finalContainerLength__SWIG_1(long h, ActiveRecipe self, float cm) {
        Active a = ar(h);
        if (!a.editableContainer())
            return;
        a.lengthCm = (a.shape & Model.FLAG_RECTANGULAR) != 0 ? a.clampDim(cm) : a.widthCm;
        a.panChanged();
    }

    public static void ActiveRecipe_finalContainerShape__SWIG_1(long h, ActiveRecipe self, long shape) {
        Active a = ar(h);
        if (!a.editableContainer())
            return;
        a.shape = shape & (Model.FLAG_RECTANGULAR | Model.FLAG_ROUND);
        if ((a.shape & Model.FLAG_RECTANGULAR) == 0)
            a.lengthCm = a.widthCm;
        a.panChanged();
    }

    public static void ActiveRecipe_finalContainerSetToDefault(long h, ActiveRecipe self) {
        Active a = ar(h);
        a.finalContainerSetToDefault();
        a.panChanged();
    }

    // ---- ActiveItem / VisualItem ----------------------------------------------------------------

    public static long ActiveItem_SWIGSmartPtrUpcast(long h) {
        // Returns the handle it is given, unlike SWIG's smart-pointer upcast, which allocates a
        // new shared_ptr of the base type and returns that new pointer's address; here the base
        // and derived wrappers hold the same handle.
        return h;
    }

    public static long ActiveStep_SWIGSmartPtrUpcast(long h) {
        return h;
    }

    public static long ActiveIngredient_SWIGSmartPtrUpcast(long h) {
        return h;
    }

    public static long ActiveContainer_SWIGSmartPtrUpcast(long h) {
        return h;
    }

    public static void delete_ActiveItem(long h) {
        release(h);
    }

    public static void delete_ActiveStep(long h) {
        release(h);
    }

    public static void delete_ActiveIngredient(long h) {
        release(h);
    }

    public static void delete_ActiveContainer(long h) {
        release(h);
    }

    public static void delete_VisualItem(long h) {
        release(h);
    }

    public static void delete_ActiveItemDeque(long h) {
        release(h);
    }

    public static long ActiveItemDeque_size(long h, ActiveItemDeque self) {
        return vec(h).size();
    }

    public static long ActiveItemDeque_getitem(long h, ActiveItemDeque self, int i) {
        return ref(VectorNatives.<Item>vec(h).at(i));
    }

    public static long ActiveItem_getActiveRecipe(long h, ActiveItem self) {
        return ref(item(h).ar);
    }

    public static long ActiveItem_getNode(long h, ActiveItem self) {
        return ref(item(h).node);
    }

    public static long ActiveItem_getItems(long h, ActiveItem self) {
        return ref(item(h).children);
    }

    public static boolean ActiveItem_isSelected(long h, ActiveItem self) {
        return item(h).selected();
    }

    public static void ActiveItem_select(long h, ActiveItem self) {
        Item i = item(h);
        i.ar.setActive(i);
    }

    public static float ActiveItem_getLevel(long h, ActiveItem self) {
        return item(h).level();
    }

    public static boolean ActiveItem_measurable(long h, ActiveItem self) {
        return item(h).measurable();
    }

    public static void ActiveItem_reset(long h, ActiveItem self) {
        Item i = item(h);
        i.ar.resetItem(i);
    }

    public static String ActiveItem_getInlineNotification(long h, ActiveItem self) {
        return item(h).inlineNotification();
    }

    public static long ActiveItem_getInstructions(long h, ActiveItem self) {
        return fresh(new VectorNatives.Vec<>(item(h).instructions()));
    }

    /** Groups (containers with contents, steps with a destination) show their items. */
    public static boolean ActiveItem_shouldExpand(long h, ActiveItem self) {
        return item(h).children.size() > 0;
    }

    public static long ActiveItem_getContainer(long h, ActiveItem self) {
        return ref(item(h).container());
    }

    public static int ActiveItem_getContainerIndex(long h, ActiveItem self) {
        return item(h).containerIndex();
    }

    public static boolean ActiveItem_displayContainer__SWIG_1(long h, ActiveItem self) {
        return item(h).container() != null;
    }

    public static long ActiveItem_asStep(long h, ActiveItem self) {
        return item(h).kind == BuildModel.KIND_STEP ? h : 0;
    }

    public static long ActiveItem_asIngredient(long h, ActiveItem self) {
        return item(h).kind == BuildModel.KIND_INGREDIENT ? h : 0;
    }

    public static long ActiveItem_asContainer(long h, ActiveItem self) {
        return item(h).kind == BuildModel.KIND_CONTAINER ? h : 0;
    }

    /** One object keeps one handle, so two wrappers of an item have the same address. */
    public static boolean ActiveItem_equals(long h, ActiveItem self, long oH, ActiveItem other) {
        return oH != 0 && item(h) == item(oH);
    }

    public static int ActiveItem_hashCode(long h, ActiveItem self) {
        return System.identityHashCode(item(h));
    }

    /** Steady when no scale weighs it, or the scale shows no negative weight. */
    public static boolean ActiveItem_isStable(long h, ActiveItem self, long sH, Scale scale) {
        Devices.ScaleDev d = sH == 0 ? null : obj(sH, Devices.ScaleDev.class);
        return d == null || !d.connected || d.net() >= 0;
    }

    /** The auto-advance clock runs as long as the auto-tare wait the user set. */
    public static int ActiveItem_autoAdvanceTimeoutMS(long h, ActiveItem self) {
        int sec = item(h).ar.core.prefs.integer("AutoTareTimeSec");
        return Math.max(1, sec) * 1000;
    }

    public static String VisualItem_getText(long h, VisualItem self) {
        return item(h).text();
    }

    public static String VisualItem_getNote(long h, VisualItem self) {
        return Html.esc(item(h).node.note);
    }

    public static int VisualItem_getShape(long h, VisualItem self) {
        return item(h).shape();
    }

    public static boolean VisualItem_getDashed(long h, VisualItem self) {
        return item(h).dashed();
    }

    public static int VisualItem_getColor(long h, VisualItem self, int type, boolean selected) {
        return item(h).color(type, selected);
    }

    public static float VisualItem_getAlpha(long h, VisualItem self, int type, boolean selected) {
        return item(h).alpha(type, selected);
    }

    public static boolean Changes_selected_get(long h, Changes self) {
        return obj(h, BuildModel.Changes.class).selected;
    }

    public static boolean Changes_measurable_changed_get(long h, Changes self) {
        return obj(h, BuildModel.Changes.class).measurableChanged;
    }

    public static void delete_Changes(long h) {
        release(h);
    }

    // ---- ActiveStep (what the build's step views read; its timer is in StepNatives) -----

    public static long ActiveStep_getAction(long h, ActiveStep self) {
        return ref(item(h).action());
    }

    /** Steps with the blender tool. */
    public static boolean ActiveStep_isBlenderStep(long h, ActiveStep self) {
        Model.Action a = item(h).action();
        return a != null && a.tool != null && "Blender".equalsIgnoreCase(a.tool.name);
    }

    public static boolean ActiveStep_isTimedItem(long h, ActiveStep self) {
        return item(h).timeAmount() != null;
    }

    /** A step runs a device: its action's tool is one (the blender, a soda maker). */
    public static boolean ActiveStep_isRunnable(long h, ActiveStep self) {
        return StepModel.device(item(h)) != null;
    }

    public static boolean ActiveStep_countdownRunning(long h, ActiveStep self) {
        return item(h).timerRunning;
    }

    /** Tells the step's views where its timer is: its instructions until it starts, then the time. */
    public static void ActiveStep_refreshTimer(long h, ActiveStep self) {
        Item i = item(h);
        ActiveStep.TimerState ts = i.timerLeft < 0 ? ActiveStep.TimerState.tsInstructions
                : i.timerLeft == 0 ? ActiveStep.TimerState.tsFinished
                : i.timerRunning ? ActiveStep.TimerState.tsTimeUpdate : ActiveStep.TimerState.tsTimePause;
        Signals.emit("DisplayTimer", i, new ActiveStep(h, false), ts);
    }

    /** The step's time, in seconds. */
    public static float ActiveStep_totalCountdownSeconds(long h, ActiveStep self) {
        Model.Amount t = item(h).timeAmount();
        return t == null ? 0f : (float) (t.value * t.unit.base);
    }

    public static float ActiveStep_currentCountdownSeconds(long h, ActiveStep self) {
        Item i = item(h);
        return i.timerLeft >= 0 ? (float) i.timerLeft : ActiveStep_totalCountdownSeconds(h, self);
    }

    public static boolean ActiveStep_hasUserAmount(long h, ActiveStep self) {
        return !item(h).userAmounts.isEmpty();
    }

    /** Rotations asked for half way (a "rotate" amount on the step, or the user's). */
    public static float ActiveStep_rotate(long h, ActiveStep self) {
        Model.Amount r = StepModel.inForce(item(h), Amount.category_t.SPECIAL.swigValue());
        return r == null ? 0f : (float) r.value;
    }

    /** With no scale the step can't be tared: atUnstable; a weighed, settled scale is atStable. */
    public static int ActiveStep_getAutoTareState(long h, ActiveStep self) {
        Devices.ScaleDev d = item(h).ar.core.devices.current();
        return d.connected && d.net() > 0 ? ActiveStep.AutoTareState.atStable.swigValue() : ActiveStep.AutoTareState.atUnstable.swigValue();
    }

    // ---- loop arrows ------------------------------------------------------------------------------

    public static long ArrowVec_size(long h, ArrowVec self) {
        return vec(h).size();
    }

    public static long ArrowVec_getitem(long h, ArrowVec self, int i) {
        return ref(VectorNatives.<BuildModel.Arrow>vec(h).at(i));
    }

    public static void delete_ArrowVec(long h) {
        release(h);
    }

    public static void delete_Arrow(long h) {
        release(h);
    }

    public static long Arrow_getStartItem(long h, Arrow self) {
        return ref(obj(h, BuildModel.Arrow.class).start);
    }

    public static long Arrow_getEndItem(long h, Arrow self) {
        return ref(obj(h, BuildModel.Arrow.class).end);
    }

    public static int Arrow_getColor(long h, Arrow self) {
        return obj(h, BuildModel.Arrow.class).color;
    }

    // ---- notifications ------------------------------------------------------------------------------

    private static BuildModel.Notes notes(long h) {
        return obj(h, BuildModel.Notes.class);
    }

    public static void delete_BuildNotifications(long h) {
        release(h);
    }

    public static void delete_BuildNotificationItem(long h) {
        release(h);
    }

    public static long BuildNotifications_currentNotification(long h, BuildNotifications self) {
        return ref(notes(h).current());
    }

    public static int BuildNotifications_currentNotificationIndex(long h, BuildNotifications self) {
        return notes(h).list.isEmpty() ? -1 : 0;
    }

    public static int BuildNotifications_notificationCount(long h, BuildNotifications self) {
        return notes(h).list.size();
    }

    public static void BuildNotifications_remove(long h, BuildNotifications self, long nH, BuildNotificationItem n) {
        notes(h).remove(nH == 0 ? null : obj(nH, BuildModel.Note.class));
    }

    public static String BuildNotificationItem_text(long h, BuildNotificationItem self) {
        return obj(h, BuildModel.Note.class).text;
    }

    public static String BuildNotificationItem_buttonText(long h, BuildNotificationItem self) {
        return obj(h, BuildModel.Note.class).buttonText;
    }

    public static String BuildNotificationItem_infoURL(long h, BuildNotificationItem self) {
        return obj(h, BuildModel.Note.class).infoURL;
    }

    public static int BuildNotificationItem_notificationType(long h, BuildNotificationItem self) {
        return obj(h, BuildModel.Note.class).type;
    }

    /** The info button was tapped: the core counts it as read (the page is the app's to show). */
    public static void BuildNotificationItem_callBack(long h, BuildNotificationItem self) {
        BuildModel.Note n = obj(h, BuildModel.Note.class);
        Active a = st().building;
        if (a != null && a.notes.list.contains(n))
            a.notes.dismissed.add(n.text);
    }

    // ---- Browser: My Menu while building ----------------------------------------------------------

    /** The filter a browser showed before nav_my_menu; its back button goes back to it. */
    private static final Map<BrowserModel, BrowserModel.Filter> beforeMyMenu = Collections.synchronizedMap(new IdentityHashMap<>());

    /** Lists the recipes on My Menu (the My Menu filter). */
    public static void Browser_nav_my_menu(long h, Browser self) {
        BrowserModel b = obj(h, BrowserModel.class);
        Model.Tag menu = b.core.db.systemTag("MENU");
        for (BrowserModel.Filter f : b.filters)
            if (menu != null && f.tag == menu) {
                beforeMyMenu.putIfAbsent(b, b.filter());
                b.selectFilter(f);
                return;
            }
    }

    /** Launching a recipe starts a new build: the one before it ends, and the build screen builds the launched recipe. */
    public static void Browser_launch_button_clicked(long h, Browser self, long idx) {
        if (idx == 0 && st().building != null && obj(h, BrowserModel.class).selectedRecipe() != null)
            AppContext_setBuildRecipe(ref(st().app), null, 0, null);
        BrowserNatives.Browser_launch_button_clicked(h, self, idx);
    }

    /** Out of My Menu back to the list before it; otherwise the browser's own step back. */
    public static void Browser_back_button_clicked(long h, Browser self) {
        BrowserModel.Filter before = beforeMyMenu.remove(obj(h, BrowserModel.class));
        if (before != null)
            obj(h, BrowserModel.class).selectFilter(before);
        else
            BrowserNatives.Browser_back_button_clicked(h, self);
    }

    // ---- pages -------------------------------------------------------------------------------------

    public static String buildInfoHTML(long h, ActiveRecipe ar, long dbH, PerfectDB db) {
        return BuildModel.infoPage(ar(h));
    }

    public static String step_button_html(long h, ActiveItem item, long dbH, PerfectDB db, String lang) {
        return BuildModel.stepButtonPage(item(h), lang);
    }

    // ---- the parts of recipes and the database the build reads -------------------------------------

    /** The live list of a node's children (borrowed; one list object per node). */
    private static final Map<Node, VectorNatives.Vec<Node>> childLists = Collections.synchronizedMap(new IdentityHashMap<>());

    public static long RecipeNode_children(long h, RecipeNode self) {
        Node n = obj(h, Node.class);
        return ref(childLists.computeIfAbsent(n, k -> new VectorNatives.Vec<>(k.children)));
    }

    public static long RecipeNodeDeque_size(long h, RecipeNodeDeque self) {
        return vec(h).size();
    }

    public static long RecipeNodeDeque_getitem(long h, RecipeNodeDeque self, int i) {
        return ref(VectorNatives.<Node>vec(h).at(i));
    }

    public static void delete_RecipeNodeDeque(long h) {
        release(h);
    }

    /** A container node's index among the nodes of the same container in its recipe. */
    public static int RecipeNode_index__SWIG_1(long h, RecipeNode self) {
        Node n = obj(h, Node.class);
        Active a = st().building;
        if (a != null) {
            int k = a.nodeIndex(n);
            if (k >= 0)
                return k;
        }
        return n.parent == null ? 0 : n.parent.children.indexOf(n);
    }

    /** The container node a node sits in, or null at the top. */
    public static long RecipeNode_container_node__SWIG_0(long h, RecipeNode self) {
        for (Node p = obj(h, Node.class).parent; p != null; p = p.parent)
            if (p.item instanceof Model.Container)
                return ref(p);
        return 0;
    }

    public static long Recipe_length(long h, Recipe self, int list) {
        Model.ListType t = Model.ListType.of(list);
        return t == null ? 0 : obj(h, Model.Recipe.class).list(t).size();
    }

    public static boolean Action_container_transfer__SWIG_0(long h, Action self) {
        return obj(h, Model.Action.class).containerTransfer;
    }

    /** The action's instructions, one line per sentence (borrowed). */
    private static final Map<Model.Action, VectorNatives.Vec<String>> instructionLists = Collections.synchronizedMap(new IdentityHashMap<>());

    public static long Action_instructions__SWIG_1(long h, Action self) {
        Model.Action a = obj(h, Model.Action.class);
        return ref(instructionLists.computeIfAbsent(a, k -> {
            VectorNatives.Vec<String> v = new VectorNatives.Vec<>();
            for (String s : k.instructions.split("(?<=\\.)\\s+"))
                if (!s.trim().isEmpty())
                    v.add(s.trim());
            return v;
        }));
    }

    public static boolean PerfectDB_has_tag__SWIG_1(long dbH, PerfectDB db, long rH, Recipe r, long tH, Tag t) {
        return rH != 0 && tH != 0 && obj(rH, Model.Recipe.class).hasTag(obj(tH, Model.Tag.class));
    }

    /** Gives the recipe the tag, or takes it off; returns whether the recipe has it afterwards. */
    public static boolean PerfectDB_toggle_tag(long dbH, PerfectDB db, long rH, Recipe r, long tH, Tag t) {
        Model.Recipe rec = obj(rH, Model.Recipe.class);
        Model.Tag tag = obj(tH, Model.Tag.class);
        synchronized (db(dbH)) {
            if (!rec.tags.remove(tag))
                rec.tags.add(tag);
        }
        return rec.hasTag(tag);
    }

    public static int PerfectDB_build_count(long dbH, PerfectDB db, long rH, Recipe r) {
        return obj(rH, Model.Recipe.class).buildCount;
    }

    /** Recipes the user made (tagged as the user's) may be edited; the catalogue's may not. */
    public static boolean AppContext_user_editable__SWIG_0(long h, AppContext self, long rH, Recipe r) {
        Model.Recipe rec = obj(rH, Model.Recipe.class);
        Model.Tag user = st().db.systemTag("USER");
        return rec != null && user != null && rec.hasTag(user);
    }

    public static boolean flag_is_set(long flags, long flag) {
        return (flags & flag) == flag && flag != 0;
    }

    /** "2.5", "2 ½" with fractions allowed, to the given decimals. */
    public static String number_string_nt__SWIG_0(double v, int decimals, boolean fractions) {
        double whole = Math.floor(v + 1e-9);
        double frac = v - whole;
        if (fractions) {
            String[] names = {"", "¼", "½", "¾"};
            int q = (int) Math.round(frac * 4);
            if (Math.abs(frac - q / 4.0) < 1e-6 && q > 0 && q < 4)
                return whole > 0 ? String.format(Locale.US, "%d %s", (long) whole, names[q]) : names[q];
        }
        if (Math.abs(v - Math.rint(v)) < 1e-9)
            return String.valueOf((long) Math.rint(v));
        String s = String.format(Locale.US, "%." + Math.max(0, decimals) + "f", v);
        return s.contains(".") ? s.replaceAll("0+$", "").replaceAll("\\.$", "") : s;
    }

    // ---- Amount and Unit as the servings popup reads them -------------------------------------------

    public static long Amount_multiply_by(long h, Amount self, double k) {
        return fresh(obj(h, Model.Amount.class).times(k));
    }

    public static String Amount_to_string__SWIG_0(long h, Amount self, boolean abbreviate, boolean fractions) {
        Model.Amount a = obj(h, Model.Amount.class);
        if (a.unit == null)
            return number_string_nt__SWIG_0(a.value, 1, fractions);
        double v = a.unit.roundPoint > 0 ? Math.round(a.value / a.unit.roundPoint) * a.unit.roundPoint : a.value;
        String num = fractions ? number_string_nt__SWIG_0(v, a.unit.precision, true) : Catalogue.number(v, a.unit);
        String unit = abbreviate && !a.unit.abbreviation.isEmpty() ? a.unit.abbreviation
                : Math.abs(a.value - 1) < 1e-9 ? a.unit.name : a.unit.plural;
        return unit.isEmpty() ? num : num + " " + unit;
    }

    public static String Amount_to_string__SWIG_1(long h, Amount self, boolean abbreviate) {
        return Amount_to_string__SWIG_0(h, self, abbreviate, false);
    }

    public static String Unit_plural_abbrev__SWIG_0(long h, Unit self) {
        Model.Unit u = obj(h, Model.Unit.class);
        return u.abbreviation.isEmpty() ? u.plural : u.abbreviation;
    }

    public static String Unit_plural_name__SWIG_1(long h, Unit self) {
        return obj(h, Model.Unit.class).plural;
    }
}
