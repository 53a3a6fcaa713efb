// Part of the stand-in for the app's native core: the build steps' timers, bake settings, device runs and nutrition tracking.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.BuildModel.Item;
import com.zenvebex.perfectcommon.jni.Model.Node;
import com.zenvebex.perfectcommon.jni.Model.Nutrition;

class StepNatives extends MealPlanNatives {
    protected StepNatives() {}

    private static Item step(long h) {
        return obj(h, Item.class);
    }

    // ---- ActiveStep: the timer ------------------------------------------------------------------

    public static void ActiveStep_startTimer(long h, ActiveStep self) {
        StepModel.start(step(h));
    }

    public static void ActiveStep_pauseTimer(long h, ActiveStep self) {
        StepModel.pause(step(h));
    }

    public static void ActiveStep_resetTimer(long h, ActiveStep self) {
        StepModel.reset(step(h));
    }

    public static int kMaxSeconds_get() {
        return StepModel.MAX_SECONDS;
    }

    /** "5:00" and "min" for 300 seconds (a fresh StringPair). */
    public static long Amount_secondsFormat__SWIG_0(int seconds) {
        return fresh(StepModel.secondsFormat(st(), seconds));
    }

    public static String StringPair_first_get(long h, StringPair self) {
        return obj(h, String[].class)[0];
    }

    public static String StringPair_second_get(long h, StringPair self) {
        return obj(h, String[].class)[1];
    }

    public static void delete_StringPair(long h) {
        release(h);
    }

    // ---- the timers the app keeps as alarms in the background -----------------------------------

    public static long PerfectTimerDeque_size(long h, PerfectTimerDeque self) {
        return vec(h).size();
    }

    public static long PerfectTimerDeque_getitem(long h, PerfectTimerDeque self, int i) {
        return ref(VectorNatives.<StepModel.AlarmTimer>vec(h).at(i));
    }

    public static void delete_PerfectTimerDeque(long h) {
        release(h);
    }

    public static void delete_PerfectCountdownTimer(long h) {
        release(h);
    }

    public static float PerfectCountdownTimer_valueSeconds(long h, PerfectCountdownTimer self) {
        return (float) obj(h, StepModel.AlarmTimer.class).seconds;
    }

    public static String PerfectCountdownTimer_alertTitle(long h, PerfectCountdownTimer self) {
        return obj(h, StepModel.AlarmTimer.class).title;
    }

    public static String PerfectCountdownTimer_alertBody(long h, PerfectCountdownTimer self) {
        return obj(h, StepModel.AlarmTimer.class).body;
    }

    // ---- ActiveStep: the user's bake time, temperature or power, and rotate -------------------------

    public static void ActiveStep_setUserTimerTemp(long h, ActiveStep self, float seconds, float temp, boolean rotate) {
        StepModel.setUser(step(h), seconds, temp, rotate);
    }

    public static void ActiveStep_removeUserAmounts(long h, ActiveStep self) {
        StepModel.removeUser(step(h));
    }

    public static boolean RecipeNode_use_user_amount(long h, RecipeNode self, long aH, Amount a) {
        return StepModel.useUserAmount(st(), obj(h, Node.class), obj(aH, Model.Amount.class));
    }

    /** The node's default amount (a copy; an empty one when it has none). */
    public static long RecipeNode_amount__SWIG_1(long h, RecipeNode self) {
        return RecipeNode_amount__SWIG_0(h, self, StepModel.CAT_DEFAULT);
    }

    public static void RecipeNode_amount__SWIG_2(long h, RecipeNode self, long aH, Amount a) {
        Model.Amount v = obj(aH, Model.Amount.class);
        if (v != null)
            obj(h, Node.class).amounts.put(v.category, v.copy());
    }

    public static long Recipe_prev_node_with_amount__SWIG_1(long h, Recipe self, long nH, RecipeNode node, int category, int unitType) {
        return ref(StepModel.prevNodeWithAmount(obj(h, Model.Recipe.class), obj(nH, Node.class), category,
                Model.UnitType.values()[unitType]));
    }

    public static long percent() {
        return ref(st().db.unit("percent"));
    }

    public static long rotate() {
        return ref(st().db.unit("rotate"));
    }

    public static void Amount_unit_set(long h, Amount self, long uH, Unit u) {
        obj(h, Model.Amount.class).unit = obj(uH, Model.Unit.class);
    }

    // ---- ActiveStep: running its device ----------------------------------------------------------

    public static String ActiveStep_getRunButtonText(long h, ActiveStep self) {
        return StepModel.runButtonText(step(h));
    }

    public static String ActiveStep_getRunButtonInfo(long h, ActiveStep self) {
        return StepModel.runButtonInfo(step(h));
    }

    public static long ActiveStep_run__SWIG_0(long h, ActiveStep self, int button) {
        return fresh(StepModel.run(step(h), button));
    }

    public static int ActiveStep_RunResponse_result_get(long h, ActiveStep.RunResponse self) {
        return obj(h, StepModel.RunResponse.class).result;
    }

    public static String ActiveStep_RunResponse_message_get(long h, ActiveStep.RunResponse self) {
        return obj(h, StepModel.RunResponse.class).message;
    }

    public static String ActiveStep_RunResponse_actionText_get(long h, ActiveStep.RunResponse self) {
        return obj(h, StepModel.RunResponse.class).actionText;
    }

    public static String ActiveStep_RunResponse_cancelText_get(long h, ActiveStep.RunResponse self) {
        return obj(h, StepModel.RunResponse.class).cancelText;
    }

    public static void delete_ActiveStep_RunResponse(long h) {
        release(h);
    }

    public static void ActiveRecipe_flipBlendBlocks(long h, ActiveRecipe self) {
        StepModel.flipBlendBlocks(obj(h, BuildModel.Active.class));
    }

    // ---- nutrition tracking ------------------------------------------------------------------------

    /** The share of the build tracked so far, in percent (at most all of it). */
    public static void ActiveRecipe_trackAmount(long h, ActiveRecipe self, int percent) {
        BuildModel.Active a = obj(h, BuildModel.Active.class);
        a.trackedPercent = Math.min(100, a.trackedPercent + Math.max(0, percent));
    }

    public static String NutritionInfo_to_yaml(long h, NutritionInfo self) {
        return StepModel.toYaml(obj(h, Nutrition.class));
    }

    public static void NutritionInfo_from_yaml(long h, NutritionInfo self, String yaml) {
        StepModel.fromYaml(obj(h, Nutrition.class), yaml);
    }

    public static long new_NutritionSummaryWebInterface() {
        return fresh(new StepModel.NutritionPage());
    }

    /**
     * Returns the handle unchanged because one Java object behind the handle stands for both the
     * derived and the base proxy. SWIG's own upcast instead converts the C++ pointer to the base
     * class, which can give a different address.
     */
    public static long NutritionSummaryWebInterface_SWIGUpcast(long h) {
        return h;
    }

    public static void delete_NutritionSummaryWebInterface(long h) {
        release(h);
    }

    /** The page shows a copy of the nutrition, and the tracker it went to ("" for none). */
    public static void NutritionSummaryWebInterface_set_nutrition_info(long h, NutritionSummaryWebInterface self, long nH,
                                                                        NutritionInfo info, boolean partialSave, String tracker) {
        StepModel.NutritionPage p = obj(h, StepModel.NutritionPage.class);
        Nutrition n = obj(nH, Nutrition.class);
        Nutrition copy = new Nutrition();
        if (n != null)
            StepModel.fromYaml(copy, StepModel.toYaml(n));
        p.info = copy;
        p.tracker = tracker == null ? "" : tracker;
        p.reload();
    }
}
