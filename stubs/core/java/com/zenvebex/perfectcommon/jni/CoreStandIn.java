// Part of the stand-in for the app's native core: the entry class. The JNI bridge (stubs/core/gen_bridge.py)
// turns each coreJNI native into a call of the static method of the same name and signature found
// here or in a superclass; each superclass implements one area:
// CoreBase (system, files, audio) < SignalNatives < VectorNatives < BehaviorNatives < PreferencesNatives
// < DeviceNatives < SyncNatives < AppContextNatives < DbNatives < BrowserNatives < WebNatives < ShellNatives
// < BuildNatives < EditorNatives < CabinetNatives < HelpNatives < MealPlanNatives < StepNatives
// < EditorDialogNatives.
package com.zenvebex.perfectcommon.jni;

public final class CoreStandIn extends EditorDialogNatives {
    private CoreStandIn() {}
}
