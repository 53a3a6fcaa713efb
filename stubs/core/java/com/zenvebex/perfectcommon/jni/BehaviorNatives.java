// Part of the stand-in for the app's native core: the static AppBehavior switches.
package com.zenvebex.perfectcommon.jni;

class BehaviorNatives extends VectorNatives {
    protected BehaviorNatives() {}

    private static Behavior b() {
        return st().behavior;
    }

    public static String AppBehavior_AT_BLEND_get() { return Behavior.BLEND; }

    public static String AppBehavior_PRODUCT() { return b().product(); }

    /** Borrowed: the vector stays the core's. */
    public static long AppBehavior_smAllProducts_get() { return ref(b().allProducts); }

    public static boolean AppBehavior_diet_available() { return b().dietAvailable(); }

    public static boolean AppBehavior_my_menu_available() { return b().myMenuAvailable(); }

    public static boolean AppBehavior_has_finish_area() { return b().hasFinishArea(); }

    public static boolean AppBehavior_allow_scale_by_volume() { return b().allowScaleByVolume(); }

    public static boolean AppBehavior_show_nutrition_in_blocks() { return b().showNutritionInBlocks(); }

    public static boolean AppBehavior_support_collapsable_containers() { return b().supportCollapsableContainers(); }

    public static boolean AppBehavior_support_external_nutrition_tracking() { return b().supportExternalNutritionTracking(); }

    public static boolean AppBehavior_treat_overpour_as_incomplete() { return b().treatOverpourAsIncomplete(); }

    public static float AppBehavior_selected_step_height_pct() { return b().selectedStepHeightPct(); }

    public static float AppBehavior_user_pan_dimension_min_cm() { return b().panMinCm(); }

    public static float AppBehavior_user_pan_dimension_max_cm() { return b().panMaxCm(); }

    public static float AppBehavior_user_pan_increment_cm() { return b().panIncrementCm(); }

}
