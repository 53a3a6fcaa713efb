// Part of the stand-in for the app's native core: AppBehavior, the per-product switches. The product
// comes from the app type given to AppContext.init (this app is "drink").
package com.zenvebex.perfectcommon.jni;

import java.util.Arrays;

final class Behavior {
    static final String DRINK = "drink", BAKE = "bake", BLEND = "blend";

    final VectorNatives.Vec<String> allProducts = new VectorNatives.Vec<>(Arrays.asList(DRINK, BAKE, BLEND));
    private volatile String product = DRINK;

    String product() {
        return product;
    }

    /** AppBehavior::setAppType: true when the type is a known product. */
    boolean setAppType(String type) {
        if (type == null)
            return false;
        String t = type.trim().toLowerCase(java.util.Locale.ROOT);
        if (!allProducts.items.contains(t))
            return false;
        product = t;
        return true;
    }

    boolean drink() { return DRINK.equals(product); }

    boolean bake() { return BAKE.equals(product); }

    boolean blend() { return BLEND.equals(product); }

    boolean myMenuAvailable() { return drink() || blend(); }

    boolean dietAvailable() { return true; }

    boolean hasFinishArea() { return drink() || bake(); }

    boolean allowScaleByVolume() { return drink() || blend(); }

    boolean showNutritionInBlocks() { return bake(); }

    boolean supportCollapsableContainers() { return drink(); }

    /** Nutrition may go to a fitness service, except on the Amazon platform (core.platform "amazon"), which has none. */
    boolean supportExternalNutritionTracking() { return !"amazon".equals(CoreState.get().platform); }

    boolean treatOverpourAsIncomplete() { return bake(); }

    float selectedStepHeightPct() { return drink() ? 0.45f : 0.5f; }

    float panMinCm() { return 10f; }

    float panMaxCm() { return 60f; }

    /** Half an inch, so the pan editor steps in whole half inches as well as in centimetres. */
    float panIncrementCm() { return 1.27f; }
}
