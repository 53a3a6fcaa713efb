// Part of the stand-in for the app's native core: the web page interfaces (WebViewInterface and
// BrowserInfoWebInterface): the page each one shows, built from the core's state, and its signals.
package com.zenvebex.perfectcommon.jni;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class WebNatives extends BrowserNatives {
    protected WebNatives() {}

    /** A WebViewInterface: what it shows and what the page told it. */
    static class Page {
        volatile boolean connected;
        volatile boolean loaded;
        volatile String lastRequested = "";
        final List<String> requests = new ArrayList<>();

        String content(CoreState s) {
            return "";
        }

        String subdirectory() {
            return "";
        }

        String analyticsName() {
            return "";
        }

        /** A command the page's JavaScript sent (push_request). */
        void request(String cmd) {
        }
    }

    /** The Browse info pane: the selected recipe of its Browser. */
    static final class BrowserInfoPage extends Page {
        volatile BrowserModel browser;

        @Override
        String content(CoreState s) {
            BrowserModel b = browser;
            Model.Recipe r = b == null ? null : b.selectedRecipe();
            if (r == null)
                return Html.page(s.db.language, s.tr("core_browse", "Browse"),
                        "<p id=\"empty\">" + Html.esc(s.tr("core_choose_recipe", "Choose a drink to see how it is made.")) + "</p>");
            return Html.recipePage(s, r);
        }

        @Override
        String subdirectory() {
            return "browse/";
        }
    }

    /** A page of the app's own help files, by name ("browse/news.html"): assets html/LANG/NAME. */
    static final class NamedPage extends Page {
        final String name;

        NamedPage(String name) {
            this.name = name == null ? "" : name;
        }

        @Override
        String content(CoreState s) {
            String lang = s.db.language;
            String text = asset("html/" + lang + "/" + name);
            if (text == null && !"en".equals(lang))
                text = asset("html/en/" + name);
            if (text != null)
                return text;
            switch (name) {
                case "browse/news.html":
                    return Html.page(lang, s.tr("core_news", "News"), "<h1>" + Html.esc(s.tr("core_news", "News")) + "</h1><p id=\"empty\">"
                            + Html.esc(s.tr("core_no_news", "No news yet.")) + "</p>");
                case "api_status_message.html": {
                    String msg = s.syncer.apiStatus == Syncer.API_OBSOLETE
                            ? s.tr("core_api_obsolete", "This version of the app no longer works with the recipe service. Please update the app.")
                            : s.syncer.apiStatus == Syncer.API_DEPRECATED
                            ? s.tr("core_api_deprecated", "A new version of the app is available. Please update soon.")
                            : s.tr("core_api_current", "The app is up to date.");
                    return Html.page(lang, "", "<p id=\"message\">" + Html.esc(msg) + "</p>");
                }
                default:
                    return htmlFile(name, lang);
            }
        }

        @Override
        String subdirectory() {
            int slash = name.lastIndexOf('/');
            return slash < 0 ? "" : name.substring(0, slash + 1);
        }
    }

    /**
     * The Profile ACCOUNT page (RemoteSyncWebInterface). With no server here the user is not signed
     * in; the page offers the native Google and Facebook sign-ins, which it asks the app for.
     */
    static final class AccountPage extends Page {
        /** RemoteSyncWebInterface.local_display_t, or -1 for the account page itself */
        volatile int display = -1;
        volatile int facebookError = -1;

        @Override
        String content(CoreState s) {
            String lang = s.db.language;
            String title = s.tr("core_account", "Account");
            StringBuilder b = new StringBuilder("<h1>").append(Html.esc(title)).append("</h1>\n");
            if (display == 0 || display == 1) {
                b.append("<p id=\"loading\">").append(Html.esc(s.tr("core_signing_in", "Signing in…"))).append("</p>");
                return Html.page(lang, title, b.toString());
            }
            if (facebookError >= 0) {
                String[] msgs = {
                        s.tr("core_fb_no_email", "Facebook did not share your email address, which the account needs."),
                        s.tr("core_fb_canceled", "Facebook sign-in was canceled."),
                        s.tr("core_fb_error", "Facebook sign-in failed.")};
                b.append("<p id=\"error\">").append(Html.esc(msgs[Math.min(facebookError, 2)])).append("</p>\n");
            }
            Syncer y = s.syncer;
            if (y.registered && !y.email.isEmpty()) {
                b.append("<p id=\"status\">").append(Html.esc(s.tr("core_signed_in_as", "Signed in as"))).append(' ')
                        .append(Html.esc(y.email)).append("</p>");
                return Html.page(lang, title, b.toString());
            }
            if (display == 2)
                b.append("<p id=\"create\">").append(Html.esc(s.tr("core_create_account",
                        "Create an account with your Google or Facebook sign-in."))).append("</p>\n");
            else
                b.append("<p id=\"status\">").append(Html.esc(s.tr("core_not_signed_in",
                        "You are not signed in. Sign in to keep your recipes, favorites and cabinet on all your devices."))).append("</p>\n");
            b.append("<script>function send(c){if(window.NativeBridge)NativeBridge.callNative(c);else{var i=new Image();i.src='/js-call?'+c;}}</script>\n");
            b.append("<p><button id=\"google\" onclick=\"send('google_login')\">").append(Html.esc(s.tr("core_google_sign_in", "Sign in with Google")))
                    .append("</button></p>\n<p><button id=\"facebook\" onclick=\"send('facebook_login')\">")
                    .append(Html.esc(s.tr("core_facebook_sign_in", "Sign in with Facebook"))).append("</button></p>\n");
            return Html.page(lang, title, b.toString());
        }

        @Override
        void request(String cmd) {
            switch (cmd) {
                case "google_login": Signals.emit("NativeGoogleLogin", this); break;
                case "facebook_login": Signals.emit("NativeFacebookLogin", this); break;
                default: break;
            }
        }

        void show(int mode, int fbError) {
            display = mode;
            facebookError = fbError;
            if (connected)
                Signals.emit("WebViewReload", this);
        }
    }

    static Page page(long h) {
        return obj(h, Page.class);
    }

    // ---- BrowserInfoWebInterface -------------------------------------------------------------

    public static long new_BrowserInfoWebInterface() {
        return fresh(new BrowserInfoPage());
    }

    public static void delete_BrowserInfoWebInterface(long h) {
        Object o = Handles.peek(h);
        if (o instanceof BrowserInfoPage && ((BrowserInfoPage) o).browser != null)
            ((BrowserInfoPage) o).browser.pages.remove(o);
        release(h);
    }

    public static long BrowserInfoWebInterface_SWIGUpcast(long h) {
        return h;
    }

    /** Shows this Browser's selection; the page reloads when the selection changes. */
    public static void BrowserInfoWebInterface_set_browser(long h, BrowserInfoWebInterface self, long b, Browser browser) {
        BrowserInfoPage p = obj(h, BrowserInfoPage.class);
        if (p.browser != null)
            p.browser.pages.remove(p);
        p.browser = b == 0 ? null : br(b);
        if (p.browser != null)
            p.browser.pages.add(p);
    }

    // ---- WebViewInterface --------------------------------------------------------------------

    public static void delete_WebViewInterface(long h) {
        release(h);
    }

    public static String WebViewInterface_content(long h, WebViewInterface self) {
        return page(h).content(st());
    }

    public static boolean WebViewInterface_is_remote(long h, WebViewInterface self) {
        return false;
    }

    public static String WebViewInterface_url(long h, WebViewInterface self) {
        return "";
    }

    public static String WebViewInterface_load_in_subdirectory(long h, WebViewInterface self) {
        return page(h).subdirectory();
    }

    public static String WebViewInterface_analytics_name(long h, WebViewInterface self) {
        return page(h).analyticsName();
    }

    public static void WebViewInterface_connect(long h, WebViewInterface self) {
        page(h).connected = true;
    }

    public static void WebViewInterface_disconnect(long h, WebViewInterface self) {
        page(h).connected = false;
    }

    /** Pages of the app's own assets and inline pages load in place; web links open outside. */
    public static boolean WebViewInterface_should_load(long h, WebViewInterface self, String url) {
        return url != null;
    }

    public static boolean WebViewInterface_should_load_external(long h, WebViewInterface self, String url) {
        if (url == null)
            return false;
        String u = url.toLowerCase(Locale.ROOT);
        return u.startsWith("http://") || u.startsWith("https://") || u.startsWith("mailto:");
    }

    public static void WebViewInterface_requesting(long h, WebViewInterface self, String url) {
        page(h).lastRequested = url == null ? "" : url;
    }

    public static void WebViewInterface_load_complete(long h, WebViewInterface self) {
        page(h).loaded = true;
    }

    public static boolean WebViewInterface_allow_back_navigation(long h, WebViewInterface self) {
        return true;
    }

    public static boolean WebViewInterface_allow_page_navigation(long h, WebViewInterface self) {
        return false;
    }

    public static void WebViewInterface_stop(long h, WebViewInterface self) {
        page(h).connected = false;
    }

    /** A command from the page's JavaScript; the pages built so far send none, so it is only kept. */
    public static void WebViewInterface_push_request(long h, WebViewInterface self, String request) {
        Page p = page(h);
        synchronized (p.requests) {
            p.requests.add(request);
        }
        if (request != null)
            p.request(request.trim());
    }

    public static long new_WebViewInterface__SWIG_0() {
        return fresh(new Page());
    }

    public static long new_WebViewInterface__SWIG_1(String name) {
        return fresh(new NamedPage(name));
    }

    // ---- RemoteSyncWebInterface (the account page) -------------------------------------------

    public static long new_RemoteSyncWebInterface() {
        return fresh(new AccountPage());
    }

    public static void delete_RemoteSyncWebInterface(long h) {
        release(h);
    }

    public static long RemoteSyncWebInterface_SWIGUpcast(long h) {
        return h;
    }

    /** No reload while a native sign-in is in flight. */
    public static boolean RemoteSyncWebInterface_suppress_reload(long h, RemoteSyncWebInterface self) {
        return obj(h, AccountPage.class).display == 1;
    }

    public static void RemoteSyncWebInterface_display__SWIG_1(long h, RemoteSyncWebInterface self, int mode) {
        obj(h, AccountPage.class).show(mode, -1);
    }

    public static void RemoteSyncWebInterface_display_facebook_auth_error(long h, RemoteSyncWebInterface self, int error) {
        obj(h, AccountPage.class).show(-1, error);
    }
}
