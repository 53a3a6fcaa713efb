// Part of the stand-in for the app's native core: core.connectXxx and disconnectSlot. Each connect keeps
// the Java object and method name with the emitting core object and returns the slot's handle; the
// core object later emits the signal by name (see Signals).
package com.zenvebex.perfectcommon.jni;

/**
 * Each connect method names a fixed signal and hands it to slot, which turns the emitter handle
 * into its object with Handles.peek and registers the Java object and method name with
 * Signals.connect, returning the new slot's handle. A handle that peek cannot resolve throws
 * IllegalStateException with the handle in hex, so an emitter must be registered before anything
 * connects to it. connectRecipeUploadComplete takes no emitter handle and binds to CoreState.get()
 * instead. disconnectSlot passes the slot handle to Signals.disconnect.
 */
class SignalNatives extends CoreBase {
    protected SignalNatives() {}

    /** The core object behind an emitter handle (the AppContext, a Browser, the ScaleManager...). */
    private static long slot(String signal, long emitter, Object target, String method) {
        Object e = Handles.peek(emitter);
        if (e == null)
            throw new IllegalStateException("core stand-in: connect" + signal + " on unknown emitter 0x" + Long.toHexString(emitter));
        return Signals.connect(signal, e, target, method);
    }

    public static long disconnectSlot(long h) {
        return Signals.disconnect(h);
    }

    public static long connectActiveItemChanged(Object obj, String method, long emitter, ActiveItem emitter_) {
        return slot("ActiveItemChanged", emitter, obj, method);
    }

    public static long connectActiveRecipeChanged(Object obj, String method, long emitter, ActiveRecipe emitter_) {
        return slot("ActiveRecipeChanged", emitter, obj, method);
    }

    public static long connectAppSkinChanged(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("AppSkinChanged", emitter, obj, method);
    }

    public static long connectBatteryStatus(Object obj, String method, long emitter, ScaleManager emitter_) {
        return slot("BatteryStatus", emitter, obj, method);
    }

    public static long connectBrowserDisplayBrowser(Object obj, String method, long emitter, Browser emitter_) {
        return slot("BrowserDisplayBrowser", emitter, obj, method);
    }

    public static long connectBrowserDisplayFilters(Object obj, String method, long emitter, Browser emitter_) {
        return slot("BrowserDisplayFilters", emitter, obj, method);
    }

    public static long connectBrowserDisplaySorts(Object obj, String method, long emitter, Browser emitter_) {
        return slot("BrowserDisplaySorts", emitter, obj, method);
    }

    public static long connectBrowserItemRefresh(Object obj, String method, long emitter, Browser emitter_) {
        return slot("BrowserItemRefresh", emitter, obj, method);
    }

    public static long connectBrowserItemSelected(Object obj, String method, long emitter, Browser emitter_) {
        return slot("BrowserItemSelected", emitter, obj, method);
    }

    public static long connectBrowserRefreshAll(Object obj, String method, long emitter, Browser emitter_) {
        return slot("BrowserRefreshAll", emitter, obj, method);
    }

    public static long connectBuildRecipeChanged(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("BuildRecipeChanged", emitter, obj, method);
    }

    public static long connectBuildTriggered(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("BuildTriggered", emitter, obj, method);
    }

    public static long connectCabinetItemUpdatedSignal(Object obj, String method, long emitter, Cabinet emitter_) {
        return slot("CabinetItemUpdatedSignal", emitter, obj, method);
    }

    public static long connectDisplayExcludeSearchList(Object obj, String method, long emitter, DietarySettings emitter_) {
        return slot("DisplayExcludeSearchList", emitter, obj, method);
    }

    public static long connectDisplayExcludeSearchString(Object obj, String method, long emitter, DietarySettings emitter_) {
        return slot("DisplayExcludeSearchString", emitter, obj, method);
    }

    public static long connectDisplayTimer(Object obj, String method, long emitter, ActiveStep emitter_) {
        return slot("DisplayTimer", emitter, obj, method);
    }

    public static long connectEditMealPlanFocusItem(Object obj, String method, long emitter, EditMealPlan emitter_) {
        return slot("EditMealPlanFocusItem", emitter, obj, method);
    }

    public static long connectEditMealPlanRefresh(Object obj, String method, long emitter, EditMealPlan emitter_) {
        return slot("EditMealPlanRefresh", emitter, obj, method);
    }

    public static long connectEditTriggered(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("EditTriggered", emitter, obj, method);
    }

    public static long connectExternalLogin(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("ExternalLogin", emitter, obj, method);
    }

    /** atFront: the slot wants the button before the others (kept for the ScaleManager's order). */
    public static long connectHardwareButton(Object obj, String method, long emitter, ScaleManager emitter_, boolean atFront) {
        return slot("HardwareButton", emitter, obj, method);
    }

    public static long connectInitUpdateSignal(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("InitUpdateSignal", emitter, obj, method);
    }

    public static long connectNativeFacebookLogin(Object obj, String method, long emitter, RemoteSyncWebInterface emitter_) {
        return slot("NativeFacebookLogin", emitter, obj, method);
    }

    public static long connectNativeGoogleLogin(Object obj, String method, long emitter, RemoteSyncWebInterface emitter_) {
        return slot("NativeGoogleLogin", emitter, obj, method);
    }

    public static long connectNewsFeedChanged(Object obj, String method, long emitter, RemoteSyncer emitter_) {
        return slot("NewsFeedChanged", emitter, obj, method);
    }

    public static long connectNewsStatusChanged(Object obj, String method, long emitter, RemoteSyncer emitter_) {
        return slot("NewsStatusChanged", emitter, obj, method);
    }

    public static long connectNotificationsChanged(Object obj, String method, long emitter, BuildNotifications emitter_) {
        return slot("NotificationsChanged", emitter, obj, method);
    }

    public static long connectPopupMessageSignal(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("PopupMessageSignal", emitter, obj, method);
    }

    public static long connectPreferencesSaved(Object obj, String method, long emitter, Preferences emitter_) {
        return slot("PreferencesSaved", emitter, obj, method);
    }

    public static long connectPromptYesNoSignal(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("PromptYesNoSignal", emitter, obj, method);
    }

    public static long connectRecipeUploadComplete(Object obj, String method) {
        return Signals.connect("RecipeUploadComplete", CoreState.get(), obj, method);
    }

    public static long connectRefreshDiets(Object obj, String method, long emitter, DietarySettings emitter_) {
        return slot("RefreshDiets", emitter, obj, method);
    }

    public static long connectRefreshExcludes(Object obj, String method, long emitter, DietarySettings emitter_) {
        return slot("RefreshExcludes", emitter, obj, method);
    }

    public static long connectRequestMicPermission(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("RequestMicPermission", emitter, obj, method);
    }

    public static long connectScaleManagerStatusChanged(Object obj, String method, long emitter, ScaleManager emitter_) {
        return slot("ScaleManagerStatusChanged", emitter, obj, method);
    }

    public static long connectScaleStatusChanged(Object obj, String method, long emitter, Scale emitter_) {
        return slot("ScaleStatusChanged", emitter, obj, method);
    }

    public static long connectScaleWeightChanged(Object obj, String method, long emitter, ScaleManager emitter_) {
        return slot("ScaleWeightChanged", emitter, obj, method);
    }

    public static long connectScreenRequested(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("ScreenRequested", emitter, obj, method);
    }

    public static long connectServerAPIStatus(Object obj, String method, long emitter, RemoteSyncer emitter_) {
        return slot("ServerAPIStatus", emitter, obj, method);
    }

    public static long connectShareTriggered(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("ShareTriggered", emitter, obj, method);
    }

    public static long connectShopTriggered(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("ShopTriggered", emitter, obj, method);
    }

    public static long connectSyncConfigChanged(Object obj, String method, long emitter, RemoteSyncer emitter_) {
        return slot("SyncConfigChanged", emitter, obj, method);
    }

    public static long connectUpgradeCleared(Object obj, String method, long emitter, AppContext emitter_) {
        return slot("UpgradeCleared", emitter, obj, method);
    }

    public static long connectWebViewBackButton(Object obj, String method, long emitter, WebViewInterface emitter_) {
        return slot("WebViewBackButton", emitter, obj, method);
    }

    public static long connectWebViewEvalJS(Object obj, String method, long emitter, WebViewInterface emitter_) {
        return slot("WebViewEvalJS", emitter, obj, method);
    }

    public static long connectWebViewNativeCall(Object obj, String method, long emitter, WebViewInterface emitter_) {
        return slot("WebViewNativeCall", emitter, obj, method);
    }

    public static long connectWebViewReload(Object obj, String method, long emitter, WebViewInterface emitter_) {
        return slot("WebViewReload", emitter, obj, method);
    }
}
