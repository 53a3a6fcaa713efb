// Part of the stand-in for the app's native core: the web page interfaces (WebViewInterface and
// BrowserInfoWebInterface, the shopping list pages, the news and the developer page): the page each
// one shows, built from the core's state, the commands its controls send (push_request), and its
// signals; and shop_for, which opens the add-to-shopping-list page.
package com.zenvebex.perfectcommon.jni;

import com.zenvebex.perfectcommon.jni.Model.Amount;
import com.zenvebex.perfectcommon.jni.Model.Recipe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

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

        /** Whether the page is a web address (url) rather than HTML (content). */
        boolean remote(CoreState s) {
            return false;
        }

        String url(CoreState s) {
            return "";
        }

        /** Whether links in the page open in it (so back goes through its history first). */
        boolean allowPageNavigation() {
            return false;
        }

        /** A command the page's JavaScript sent (push_request). */
        void request(String cmd) {
        }

        /** The page shows new state: the app loads it again. */
        void reload() {
            if (connected)
                Signals.emit("WebViewReload", this);
        }
    }

    /** The Browse info pane: the selected recipe of its Browser. */
    static final class BrowserInfoPage extends Page {
        volatile BrowserModel browser;

        @Override
        String content(CoreState s) {
            BrowserModel b = browser;
            Model.Recipe r = b == null ? null : b.selectedRecipe();
            if (r == null && b != null && b.selectedPlan() != null)
                return MealPlanModel.page(s, b.selectedPlan());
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

    /** A page of the app's own help files, by name ("api_status_message.html"): assets html/LANG/NAME. */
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
     * The Profile ACCOUNT page (RemoteSyncWebInterface). With no server here the syncer keeps the
     * account; signed out, the page offers the native Google and Facebook sign-ins, which it asks the
     * app for, and shows "loading" until the sign-in it waits on is over. LOADING_WITH_REDIRECT
     * goes straight on to the account page, the redirect's target.
     */
    static final class AccountPage extends Page {
        /** RemoteSyncWebInterface.local_display_t, or -1 for the account page itself */
        volatile int display = -1;
        volatile int facebookError = -1;
        /** The syncer's sign-in count when the display was set. */
        volatile int authSeen;

        /** A native sign-in is in flight: LOADING_ONLY, and no sign-in has finished since. */
        boolean waiting(CoreState s) {
            return display == 1 && s.syncer.authCount == authSeen;
        }

        @Override
        String content(CoreState s) {
            String lang = s.db.language;
            String title = s.tr("core_account", "Account");
            StringBuilder b = new StringBuilder("<h1>").append(Html.esc(title)).append("</h1>\n");
            if (waiting(s)) {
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
                        .append(Html.esc(y.email)).append("</p>\n");
                if (y.syncEnabled && y.lastSync > 0)
                    b.append("<p id=\"sync\">").append(Html.esc(String.format(Locale.ROOT,
                            s.tr("core_synced_recipes", "Synced: %d recipes"), y.syncedRecipes))).append("</p>");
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
            authSeen = st().syncer.authCount;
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

    /**
     * The handle is returned as is, since the page object behind it is also the WebViewInterface.
     * SWIG's generated upcast casts the C++ pointer to the base instead.
     */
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
        Object o = Handles.peek(h);
        if (o instanceof NewsPage)
            ((NewsPage) o).feed.pages.remove(o);
        release(h);
    }

    public static String WebViewInterface_content(long h, WebViewInterface self) {
        return page(h).content(st());
    }

    public static boolean WebViewInterface_is_remote(long h, WebViewInterface self) {
        return page(h).remote(st());
    }

    public static String WebViewInterface_url(long h, WebViewInterface self) {
        return page(h).url(st());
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

    /** Every page lets back (the device's, or the page's own Cancel) close it. */
    public static boolean WebViewInterface_allow_back_navigation(long h, WebViewInterface self) {
        return true;
    }

    public static boolean WebViewInterface_allow_page_navigation(long h, WebViewInterface self) {
        return page(h).allowPageNavigation();
    }

    public static void WebViewInterface_stop(long h, WebViewInterface self) {
        page(h).connected = false;
    }

    /** A command from the page's JavaScript (NativeBridge.callNative, or the query of a /js-call request). */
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
        if (!NewsPage.PAGE.equals(name))
            return fresh(new NamedPage(name));
        NewsPage p = new NewsPage(st().syncer.news);
        p.feed.pages.add(p);
        return fresh(p);
    }

    // ---- RemoteSyncWebInterface (the account page) -------------------------------------------

    public static long new_RemoteSyncWebInterface() {
        return fresh(new AccountPage());
    }

    public static void delete_RemoteSyncWebInterface(long h) {
        release(h);
    }

    /**
     * As with the other upcasts here, the handle comes back unchanged rather than being converted
     * to a base-class pointer the way SWIG's generated upcast does.
     */
    public static long RemoteSyncWebInterface_SWIGUpcast(long h) {
        return h;
    }

    /** No reload while a native sign-in is in flight. */
    public static boolean RemoteSyncWebInterface_suppress_reload(long h, RemoteSyncWebInterface self) {
        return obj(h, AccountPage.class).waiting(st());
    }

    public static void RemoteSyncWebInterface_display__SWIG_1(long h, RemoteSyncWebInterface self, int mode) {
        obj(h, AccountPage.class).show(mode, -1);
    }

    public static void RemoteSyncWebInterface_display_facebook_auth_error(long h, RemoteSyncWebInterface self, int error) {
        obj(h, AccountPage.class).show(-1, error);
    }

    // ---- the news (WebViewInterface "browse/news.html") --------------------------------------

    /**
     * The Profile NEWS page: the feed page of the syncer's last sync, which the WebView loads by its
     * address (from its cache when offline); before any sync, a note that there is no news yet.
     */
    static final class NewsPage extends Page {
        static final String PAGE = NewsFeed.PAGE;
        final NewsFeed feed;

        NewsPage(NewsFeed feed) {
            this.feed = feed;
        }

        @Override
        boolean remote(CoreState s) {
            return !feed.url(s).isEmpty();
        }

        @Override
        String url(CoreState s) {
            return feed.url(s);
        }

        @Override
        String content(CoreState s) {
            String title = s.tr("core_news", "News");
            return Html.page(s.db.language, title, "<h1>" + Html.esc(title) + "</h1>\n<p id=\"empty\">"
                    + Html.esc(s.tr("core_no_news", "No news yet. The news comes in when the app is online.")) + "</p>");
        }

        @Override
        String subdirectory() {
            return "browse/";
        }
    }

    // ---- shop_for and RecipeShoppingList -------------------------------------------------------

    private static ShoppingList.Recipes shopList(long h) {
        return obj(h, ShoppingList.Recipes.class);
    }

    private static ShoppingList.Entry shopEntry(long h) {
        return obj(h, ShoppingList.Entry.class);
    }

    /** Asks the app to open the add-to-shopping-list page for these recipes (ShopTriggered). */
    static void shopTriggered(ShoppingList.Recipes list) {
        Signals.emit("ShopTriggered", st().app, new RecipeShoppingList(ref(list), false));
    }

    private static void add(ShoppingList.Recipes list, Recipe r, double servings) {
        ShoppingList.Entry x = new ShoppingList.Entry();
        x.recipeId = r.id;
        x.servings = (float) servings;
        list.items.add(x);
    }

    /** A Browse row: its recipe for the servings it makes, or a started plan's day: each meal's recipe for the meal's servings. */
    private static void shopFor(BrowserModel.Entry e) {
        if (e == null)
            return;
        ShoppingList.Recipes list = new ShoppingList.Recipes();
        if (e.recipe != null)
            add(list, e.recipe, e.recipe.servings);
        else if (e.row != null && e.row.active != null)
            for (Model.MealPlanMeal m : e.row.active.days.get(e.row.day).meals)
                if (m.recipe != null)
                    add(list, m.recipe, m.servings);
        if (!list.items.isEmpty())
            shopTriggered(list);
    }

    /** The build screen's recipe, for the servings being built. */
    public static void AppContext_shop_for__SWIG_3(long h, AppContext self, long arH, ActiveRecipe ar) {
        BuildModel.Active a = obj(arH, BuildModel.Active.class);
        if (a == null)
            return;
        ShoppingList.Recipes list = new ShoppingList.Recipes();
        add(list, a.recipe, a.recipe.servings * a.factor());
        shopTriggered(list);
    }

    public static void Browser_shop_for(long h, Browser self, long idx) {
        shopFor(br(h).at(idx));
    }

    public static void BrowserItem_shop_for(long h, BrowserItem self) {
        shopFor(obj(h, BrowserModel.Entry.class));
    }

    /** A list of n default entries (recipe 0, no servings), as std::vector(n) makes them. */
    public static long new_RecipeShoppingList__SWIG_2(long n) {
        ShoppingList.Recipes list = new ShoppingList.Recipes();
        for (long i = 0; i < n; i++)
            list.items.add(new ShoppingList.Entry());
        return fresh(list);
    }

    public static void delete_RecipeShoppingList(long h) {
        release(h);
    }

    public static long RecipeShoppingList_size(long h, RecipeShoppingList self) {
        return shopList(h).items.size();
    }

    /** The element itself (the list keeps it). */
    public static long RecipeShoppingList_getitem(long h, RecipeShoppingList self, int i) {
        List<ShoppingList.Entry> items = shopList(h).items;
        if (i < 0 || i >= items.size())
            throw new IndexOutOfBoundsException("vector index out of range");
        return ref(items.get(i));
    }

    /** Appends a copy, as push_back does. */
    public static void RecipeShoppingList_push_back(long h, RecipeShoppingList self, long x, RecipeShoppingListEntry entry) {
        shopList(h).items.add(shopEntry(x).copy());
    }

    public static long new_RecipeShoppingListEntry() {
        return fresh(new ShoppingList.Entry());
    }

    public static void delete_RecipeShoppingListEntry(long h) {
        release(h);
    }

    public static int RecipeShoppingListEntry_recipe_id_get(long h, RecipeShoppingListEntry self) {
        return shopEntry(h).recipeId;
    }

    public static void RecipeShoppingListEntry_recipe_id_set(long h, RecipeShoppingListEntry self, int v) {
        shopEntry(h).recipeId = v;
    }

    public static float RecipeShoppingListEntry_servings_get(long h, RecipeShoppingListEntry self) {
        return shopEntry(h).servings;
    }

    public static void RecipeShoppingListEntry_servings_set(long h, RecipeShoppingListEntry self, float v) {
        shopEntry(h).servings = v;
    }

    // ---- AddToShoppingListWebInterface -----------------------------------------------------------

    /** The number in a command ("toggle:0:2" → 0, 2), or -1. */
    private static int arg(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i]) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The add-to-shopping-list page: each recipe with the servings to shop for (− and +) and its
     * ingredients, all ticked; "add" puts the ticked ones, scaled to the servings, on the shopping
     * list and closes the page; "cancel" closes it and adds nothing.
     */
    static final class AddToListPage extends Page {
        static final class Choice {
            final Recipe recipe;
            final List<ShoppingList.Line> lines;
            final Set<Integer> left = new HashSet<>();
            double servings;

            Choice(Recipe recipe, double servings) {
                this.recipe = recipe;
                this.servings = servings;
                lines = ShoppingList.lines(recipe);
            }
        }

        final List<Choice> choices = new ArrayList<>();

        AddToListPage(CoreState s, List<ShoppingList.Entry> entries) {
            for (ShoppingList.Entry e : entries) {
                // Entries made by default (recipe 0) name no recipe and add nothing.
                Recipe r = Catalogue.byId(s.db.recipes, e.recipeId);
                if (r != null)
                    choices.add(new Choice(r, e.servings > 0 ? e.servings : r.servings));
            }
        }

        // The page's JavaScript calls arrive on the WebView's bridge thread; the app loads content() on its main thread.
        @Override
        synchronized String content(CoreState s) {
            Catalogue db = s.db;
            String title = s.tr("core_add_to_shopping_list", "Add to shopping list");
            StringBuilder b = new StringBuilder(Html.SEND_SCRIPT).append("<h1>").append(Html.esc(title)).append("</h1>\n");
            if (choices.isEmpty())
                b.append("<p id=\"empty\">").append(Html.esc(s.tr("core_nothing_to_add", "There is nothing to add."))).append("</p>\n");
            for (int i = 0; i < choices.size(); i++) {
                Choice c = choices.get(i);
                b.append("<h2 id=\"recipe-").append(i).append("\">").append(Html.esc(c.recipe.display())).append("</h2>\n");
                b.append("<p class=\"servings\">").append(Html.esc(s.tr("core_servings", "Servings"))).append(' ')
                        .append(Html.button("less-" + i, "less:" + i, "−")).append(" <span id=\"servings-").append(i).append("\">")
                        .append(Html.esc(Catalogue.number(c.servings, db.units.get(0)))).append("</span> ")
                        .append(Html.button("more-" + i, "more:" + i, "+")).append("</p>\n<ul id=\"items-").append(i).append("\">\n");
                double factor = c.servings / Math.max(1e-9, c.recipe.servings);
                for (int j = 0; j < c.lines.size(); j++) {
                    ShoppingList.Line l = c.lines.get(j);
                    String amount = db.amountText(l.amount, s.region(), factor);
                    b.append("<li><label><input type=\"checkbox\" id=\"item-").append(i).append('-').append(j).append('"')
                            .append(c.left.contains(j) ? "" : " checked").append(" onchange=\"send('toggle:").append(i).append(':').append(j)
                            .append("')\"> ").append(Html.esc(amount.isEmpty() ? l.ingredient.display() : amount + " " + l.ingredient.display()))
                            .append("</label></li>\n");
                }
                b.append("</ul>\n");
            }
            b.append("<p>");
            if (!choices.isEmpty())
                b.append(Html.button("add", "add", s.tr("core_add_to_list", "Add to shopping list"))).append(' ');
            b.append(Html.button("cancel", "cancel", s.tr("core_cancel", "Cancel"))).append("</p>\n");
            return Html.page(db.language, title, b.toString());
        }

        @Override
        synchronized void request(String cmd) {
            CoreState s = st();
            String[] p = cmd.split(":");
            int i = arg(p, 1);
            Choice c = i >= 0 && i < choices.size() ? choices.get(i) : null;
            switch (p[0]) {
                case "more":
                case "less":
                    if (c == null)
                        return;
                    double next = c.servings + (p[0].equals("more") ? 1 : -1);
                    if (next < 1)
                        return;
                    c.servings = next;
                    reload();
                    break;
                case "toggle": {
                    int j = arg(p, 2);
                    if (c == null || j < 0 || j >= c.lines.size())
                        return;
                    if (!c.left.remove(j))
                        c.left.add(j);
                    reload();
                    break;
                }
                case "add":
                    for (Choice x : choices) {
                        double factor = x.servings / Math.max(1e-9, x.recipe.servings);
                        for (int j = 0; j < x.lines.size(); j++) {
                            if (x.left.contains(j))
                                continue;
                            Amount a = x.lines.get(j).amount;
                            s.shopping.add(s, x.lines.get(j).ingredient, a == null ? null : a.times(factor), x.recipe.display());
                        }
                    }
                    s.shopping.changed(s);
                    Signals.emit("WebViewBackButton", this);
                    break;
                case "cancel":
                    Signals.emit("WebViewBackButton", this);
                    break;
                default:
                    break;
            }
        }
    }

    public static long new_AddToShoppingListWebInterface(long listH, RecipeShoppingList list) {
        return fresh(new AddToListPage(st(), shopList(listH).items));
    }

    public static void delete_AddToShoppingListWebInterface(long h) {
        release(h);
    }

    /**
     * The same handle serves as the WebViewInterface handle, because the AddToListPage behind it
     * is that interface. SWIG's generated upcast converts the pointer to the base instead.
     */
    public static long AddToShoppingListWebInterface_SWIGUpcast(long h) {
        return h;
    }

    // ---- ShoppingListWebInterface ------------------------------------------------------------------

    /**
     * The shopping list: what is still to buy, each line with what it is for, a box to check it off
     * and a remove button; the lines checked off, with a button that removes them.
     */
    static final class ShoppingListPage extends Page {
        final ShoppingList list;

        ShoppingListPage(ShoppingList list) {
            this.list = list;
        }

        private static void line(CoreState s, StringBuilder b, ShoppingList.Item i) {
            String amount = s.db.amountText(i.amount, s.region(), 1);
            String text = amount.isEmpty() ? i.ingredient.display() : amount + " " + i.ingredient.display();
            b.append("<li id=\"item-").append(i.id).append("\"").append(i.checked ? " class=\"done\"" : "").append("><label>")
                    .append("<input type=\"checkbox\"").append(i.checked ? " checked" : "").append(" onchange=\"send('check:")
                    .append(i.id).append("')\"> ").append(i.checked ? "<s>" + Html.esc(text) + "</s>" : Html.esc(text)).append("</label> ")
                    .append("<span class=\"meta\">").append(Html.esc(s.tr("core_for", "for") + " " + String.join(", ", i.recipes)))
                    .append("</span> ").append(Html.button("remove-" + i.id, "remove:" + i.id, s.tr("core_remove", "Remove")))
                    .append("</li>\n");
        }

        @Override
        String content(CoreState s) {
            String title = s.tr("core_shopping_list", "Shopping list");
            StringBuilder b = new StringBuilder(Html.SEND_SCRIPT).append("<h1>").append(Html.esc(title)).append("</h1>\n");
            List<ShoppingList.Item> items = list.items(s);
            if (items.isEmpty()) {
                b.append("<p id=\"empty\">").append(Html.esc(s.tr("core_shopping_list_empty",
                        "Your shopping list is empty. Add a drink's ingredients from its page in Browse."))).append("</p>\n");
                return Html.page(s.db.language, title, b.toString());
            }
            int checked = 0;
            for (ShoppingList.Item i : items)
                if (i.checked)
                    checked++;
            // A link down to the lines checked off (the page's own navigation, which back retraces).
            if (checked > 0)
                b.append("<p><a id=\"to-cart\" href=\"#done\">").append(Html.esc(s.tr("core_in_the_cart", "In the cart")))
                        .append(" (").append(checked).append(")</a></p>\n");
            b.append("<ul id=\"to-buy\">\n");
            for (ShoppingList.Item i : items)
                if (!i.checked)
                    line(s, b, i);
            b.append("</ul>\n");
            if (checked > 0) {
                b.append("<h2>").append(Html.esc(s.tr("core_in_the_cart", "In the cart"))).append("</h2>\n<ul id=\"done\">\n");
                for (ShoppingList.Item i : items)
                    if (i.checked)
                        line(s, b, i);
                b.append("</ul>\n<p>").append(Html.button("clear", "clear_checked", s.tr("core_remove_checked", "Remove checked items")))
                        .append("</p>\n");
            }
            return Html.page(s.db.language, title, b.toString());
        }

        @Override
        boolean allowPageNavigation() {
            return true;
        }

        @Override
        void request(String cmd) {
            CoreState s = st();
            String[] p = cmd.split(":");
            boolean changed;
            switch (p[0]) {
                case "check": changed = list.toggle(s, arg(p, 1)); break;
                case "remove": changed = list.remove(s, arg(p, 1)); break;
                case "clear_checked": changed = list.removeChecked(s) > 0; break;
                default: changed = false; break;
            }
            if (changed)
                list.changed(s);
        }
    }

    public static long new_ShoppingListWebInterface() {
        ShoppingListPage p = new ShoppingListPage(st().shopping);
        p.list.pages.add(p);
        return fresh(p);
    }

    public static void delete_ShoppingListWebInterface(long h) {
        Object o = Handles.peek(h);
        if (o instanceof ShoppingListPage)
            ((ShoppingListPage) o).list.pages.remove(o);
        release(h);
    }

    /**
     * The handle is returned unchanged, since the ShoppingListPage behind it is also the
     * WebViewInterface. SWIG's generated upcast would convert the C++ pointer.
     */
    public static long ShoppingListWebInterface_SWIGUpcast(long h) {
        return h;
    }

    // ---- ChickenModeWebInterface (the developer page) ----------------------------------------------

    /** What the core knows about this run, for developers, with a few developer actions. */
    static final class ChickenPage extends Page {
        private static void row(StringBuilder b, String id, String name, Object value) {
            b.append("<tr id=\"").append(id).append("\"><th>").append(Html.esc(name)).append("</th><td>")
                    .append(Html.esc(String.valueOf(value))).append("</td></tr>\n");
        }

        @Override
        String content(CoreState s) {
            StringBuilder b = new StringBuilder(Html.SEND_SCRIPT).append("<h1>ChickenMode</h1>\n<table id=\"info\">\n");
            row(b, "version", "Version", s.versionName);
            row(b, "platform", "Platform", s.platform + " (SDK " + s.sdk + ")");
            row(b, "device", "Device", s.deviceId);
            row(b, "app-type", "App type", s.app.appType);
            row(b, "user-agent", "User agent", s.app.userAgent);
            row(b, "language", "Language", s.db.language);
            row(b, "region", "Region", s.region());
            row(b, "recipes", "Recipes", s.db.recipes.size());
            row(b, "ingredients", "Ingredients", s.db.ingredients.size());
            row(b, "api", "API status", s.syncer.apiStatus);
            row(b, "news", "News", s.syncer.news.url(s).isEmpty() ? "-" : s.syncer.news.id + (s.syncer.newsUpdated ? " (unread)" : ""));
            row(b, "shopping", "Shopping list lines", s.shopping.items(s).size());
            row(b, "onboarding", "Onboarding shown", s.app.onboardingDisplayed);
            b.append("</table>\n<p>").append(Html.button("reset-onboarding", "reset_onboarding", "Show onboarding again"))
                    .append(' ').append(Html.button("bluetooth", "enable_bluetooth", "Turn Bluetooth on")).append("</p>\n");
            return Html.page(s.db.language, "ChickenMode", b.toString());
        }

        @Override
        void request(String cmd) {
            switch (cmd) {
                case "reset_onboarding":
                    st().app.onboardingDisplayed = false;
                    reload();
                    break;
                case "enable_bluetooth":
                    Signals.emit("WebViewNativeCall", this, "enable_bluetooth", "");
                    break;
                default:
                    break;
            }
        }
    }

    public static long new_ChickenModeWebInterface() {
        return fresh(new ChickenPage());
    }

    public static void delete_ChickenModeWebInterface(long h) {
        release(h);
    }

    /**
     * The handle is returned unchanged, since the ChickenPage behind it is also the
     * WebViewInterface. SWIG's generated upcast casts to the base pointer.
     */
    public static long ChickenModeWebInterface_SWIGUpcast(long h) {
        return h;
    }
}
