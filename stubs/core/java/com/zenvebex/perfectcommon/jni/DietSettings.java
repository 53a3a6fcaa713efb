// Part of the stand-in for the app's native core: DietarySettings, the diets the user follows (from the
// catalogue) and whether the Browse filter shows their buttons.
package com.zenvebex.perfectcommon.jni;

final class DietSettings {
    final CoreState core;
    /** Whether the diet page is on screen (DietarySettings.display). */
    volatile boolean displayed;

    DietSettings(CoreState core) {
        this.core = core;
    }
}
