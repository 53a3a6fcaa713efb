// Part of the stand-in for the app's native core: meal plans (EditMealPlan, its items, days and meals, active plans).
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.MealPlanModel.Edit;
import com.zenvebex.perfectcommon.jni.MealPlanModel.Item;
import com.zenvebex.perfectcommon.jni.Model.Nutrition;

import java.util.Date;

class MealPlanNatives extends HelpNatives {
    protected MealPlanNatives() {}

    private static Edit mpEdit(long h) {
        return obj(h, Edit.class);
    }

    private static Item mpRow(long h) {
        return obj(h, Item.class);
    }

    // ---- starting a plan, and Browse showing it ----------------------------------------------------

    /** Starts the plan on the day given; the id of the started plan, 0 when there is no such plan. */
    public static int PerfectDB_create_new_active_mealplan(long h, PerfectDB self, int planId, Date start) {
        return st().mealPlans.start(planId, start);
    }

    public static void Browser_display_active_meal_plan(long h, Browser self) {
        br(h).showActivePlan();
    }

    // ---- EditMealPlan --------------------------------------------------------------------------------

    /** The plan being edited (Browse's Edit on a plan picks it); the core keeps it. */
    public static long AppContext_getEditMealPlan(long h, AppContext self) {
        return ref(st().mealPlans.editing());
    }

    public static void delete_EditMealPlan(long h) {
        release(h);
    }

    public static long connectEditMealPlanDismissDialog(Object obj, String method, long emitter, EditMealPlan emitter_) {
        return Signals.connect("EditMealPlanDismissDialog", mpEdit(emitter), obj, method);
    }

    public static long EditMealPlan_item_count(long h, EditMealPlan self) {
        return mpEdit(h).count();
    }

    /** The row at i (one object per row, so its handle is stable); 0 past the end. */
    public static long EditMealPlan_item_at(long h, EditMealPlan self, long i) {
        return ref(mpEdit(h).at(i));
    }

    public static String EditMealPlan_save(long h, EditMealPlan self, long dbH, PerfectDB db) {
        return mpEdit(h).save();
    }

    public static boolean EditMealPlan_modified(long h, EditMealPlan self) {
        return mpEdit(h).modified();
    }

    public static void EditMealPlan_setName__SWIG_0(long h, EditMealPlan self, String n) {
        mpEdit(h).setName(n);
    }

    public static String EditMealPlan_getName(long h, EditMealPlan self) {
        return mpEdit(h).name;
    }

    public static void EditMealPlan_setDescription(long h, EditMealPlan self, String d) {
        mpEdit(h).setDescription(d);
    }

    public static String EditMealPlan_getDescription(long h, EditMealPlan self) {
        return mpEdit(h).description;
    }

    /** The square size (pixels) the core keeps a user's photo at (recipes, ingredients, plans). */
    static final long CUSTOM_IMAGE_SIZE = 480;

    public static long custom_recipe_image_width_get() {
        return CUSTOM_IMAGE_SIZE;
    }

    public static long custom_recipe_image_height_get() {
        return CUSTOM_IMAGE_SIZE;
    }

    public static void EditMealPlan_setPhoto(long h, EditMealPlan self, String data, String type) {
        mpEdit(h).setPhoto(data, type);
    }

    public static String EditMealPlan_getPhoto(long h, EditMealPlan self) {
        return mpEdit(h).photoData;
    }

    public static String EditMealPlan_getPhotoType(long h, EditMealPlan self) {
        return mpEdit(h).photoType;
    }

    public static void EditMealPlan_addDay(long h, EditMealPlan self, long iH, EditMealPlanItem item) {
        mpEdit(h).addDay();
    }

    public static void EditMealPlan_removeDay(long h, EditMealPlan self, long iH, EditMealPlanItem item) {
        mpEdit(h).removeDay(mpRow(iH));
    }

    public static void EditMealPlan_toggleCollapse(long h, EditMealPlan self, long iH, EditMealPlanItem item) {
        mpEdit(h).toggleCollapse(mpRow(iH));
    }

    /** The row's day (the copy being edited; the core keeps it). */
    public static long EditMealPlan_getDay(long h, EditMealPlan self, long iH, EditMealPlanItem item) {
        Item i = mpRow(iH);
        return ref(i == null ? null : i.day);
    }

    public static long EditMealPlan_getMeal(long h, EditMealPlan self, long iH, EditMealPlanItem item) {
        Item i = mpRow(iH);
        return ref(i == null ? null : i.meal);
    }

    public static void EditMealPlan_setMealName(long h, EditMealPlan self, long iH, EditMealPlanItem item, String n) {
        mpEdit(h).setMealName(mpRow(iH), n);
    }

    public static void EditMealPlan_removeMeal(long h, EditMealPlan self, long iH, EditMealPlanItem item) {
        mpEdit(h).removeMeal(mpRow(iH));
    }

    /** A recipe browser whose launch button adds the recipe picked as a new meal of the row's day. */
    public static long EditMealPlan_addRecipe(long h, EditMealPlan self, long iH, EditMealPlanItem item) {
        return ref(mpEdit(h).picker(mpRow(iH)));
    }

    /** A recipe browser whose launch button gives the row's meal the recipe picked. */
    public static long EditMealPlan_selectRecipe(long h, EditMealPlan self, long iH, EditMealPlanItem item) {
        return ref(mpEdit(h).picker(mpRow(iH)));
    }

    public static void EditMealPlan_beginSetPortionScale(long h, EditMealPlan self, long iH, EditMealPlanItem item) {
        mpEdit(h).beginSetPortionScale(mpRow(iH));
    }

    public static void EditMealPlan_endSetPortionScale(long h, EditMealPlan self, long dbH, PerfectDB db) {
        mpEdit(h).endSetPortionScale();
    }

    // ---- EditMealPlanItem, MealPlanDay, MealPlanMeal ----------------------------------------------------

    public static void delete_EditMealPlanItem(long h) {
        release(h);
    }

    /** Its kind (EditMealPlanItem.ItemType); a day header is "closed" while its day is collapsed. */
    public static int EditMealPlanItem_getType(long h, EditMealPlanItem self) {
        Item i = mpRow(h);
        return i == null ? MealPlanModel.INVALID : i.edit.type(i);
    }

    public static void delete_MealPlanDay(long h) {
        release(h);
    }

    public static String MealPlanDay_name__SWIG_0(long h, MealPlanDay self) {
        return obj(h, Model.MealPlanDay.class).name;
    }

    /** The day's nutrition: its meals' recipes for their servings (a NutritionInfo the caller owns). */
    public static long MealPlanDay_nutrition(long h, MealPlanDay self, long dbH, PerfectDB db) {
        return fresh(MealPlanModel.nutrition(obj(h, Model.MealPlanDay.class)));
    }

    public static void delete_MealPlanMeal(long h) {
        release(h);
    }

    public static String MealPlanMeal_name__SWIG_0(long h, MealPlanMeal self) {
        return obj(h, Model.MealPlanMeal.class).name;
    }

    public static long MealPlanMeal_recipe__SWIG_0(long h, MealPlanMeal self) {
        return ref(obj(h, Model.MealPlanMeal.class).recipe);
    }

    /** How many of the recipe's servings the meal is. */
    public static float MealPlanMeal_serving_scale__SWIG_0(long h, MealPlanMeal self) {
        return (float) obj(h, Model.MealPlanMeal.class).servings;
    }

    /** What the meal makes, in the region's unit (a fresh Amount). */
    public static long MealPlanMeal_get_plan_size(long h, MealPlanMeal self) {
        return fresh(st().mealPlans.planSize(obj(h, Model.MealPlanMeal.class)));
    }

    // ---- what a meal's row reads of its recipe -----------------------------------------------------------

    /** One serving's nutrition (a NutritionInfo the caller owns). */
    public static long Recipe_nutrition_summary(long h, Recipe self, long dbH, PerfectDB db) {
        return fresh(Catalogue.nutritionPerServing(obj(h, Model.Recipe.class)));
    }

    public static double NutritionInfo_carbohydrates_g__SWIG_0(long h, NutritionInfo self) {
        return nut(h).carbs;
    }

    public static double NutritionInfo_fat_g__SWIG_0(long h, NutritionInfo self) {
        return nut(h).fat;
    }

    public static double NutritionInfo_protein_g__SWIG_0(long h, NutritionInfo self) {
        return nut(h).protein;
    }

    /** Sets the share of the info's whole amounts that it gives (a meal's share of the recipe, a tracked part). */
    public static void NutritionInfo_scale_fraction(long h, NutritionInfo self, double fraction) {
        Nutrition n = nut(h);
        if (n.whole == null)
            n.whole = n.scaled(1);
        Nutrition s = n.whole.scaled(fraction);
        n.kcal = s.kcal;
        n.carbs = s.carbs;
        n.sugar = s.sugar;
        n.fat = s.fat;
        n.protein = s.protein;
        n.sodium = s.sodium;
        n.grams = s.grams;
        n.ml = s.ml;
    }

    /** Amount.to_string(): abbreviated, as decimals. */
    public static String Amount_to_string__SWIG_2(long h, Amount self) {
        return Amount_to_string__SWIG_0(h, self, true, false);
    }
}
