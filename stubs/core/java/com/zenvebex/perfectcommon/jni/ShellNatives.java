// Part of the stand-in for the app's native core: the main screen and base activity (deep links, screens, age check, messages and prompts).
package com.zenvebex.perfectcommon.jni;

import android.net.Uri;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

class ShellNatives extends WebNatives {
    protected ShellNatives() {}

    static final String URI_SCHEME = "perfectcommon";

    // ---- age check -----------------------------------------------------------------------------

    /** Legal drinking age by ISO country; the others are 18. An unknown country gets the highest. */
    private static final Map<String, Integer> LEGAL_AGE = new HashMap<>();
    static {
        for (String cc : new String[] {"US", "PW", "LK", "ID", "OM"})
            LEGAL_AGE.put(cc, 21);
        for (String cc : new String[] {"JP", "IS", "TH", "UZ", "PY"})
            LEGAL_AGE.put(cc, 20);
        for (String cc : new String[] {"KR", "CA", "NI"})
            LEGAL_AGE.put(cc, 19);
    }

    static int legalAge(String countryCode) {
        if (countryCode == null || countryCode.trim().isEmpty())
            return 21;
        Integer a = LEGAL_AGE.get(countryCode.trim().toUpperCase(Locale.ROOT));
        return a == null ? 18 : a;
    }

    /** Whole years from the birthday to today; -1 for a date that doesn't exist or lies ahead. */
    static int age(int year, int month, int day, LocalDate today) {
        try {
            LocalDate born = LocalDate.of(year, month, day);
            return born.isAfter(today) ? -1 : Period.between(born, today).getYears();
        } catch (DateTimeException e) {
            return -1;
        }
    }

    /** Only the drink product asks for the user's age. */
    public static boolean AppBehavior_require_age_verification() {
        return st().behavior.drink();
    }

    // ---- server API status ---------------------------------------------------------------------

    /**
     * RemoteSyncer.force_api_status: the syncer takes the status as if the server had answered
     * it, and tells the app (ServerAPIStatus).
     */
    public static void RemoteSyncer_force_api_status(long h, RemoteSyncer self, int status) {
        Syncer s = obj(h, Syncer.class);
        s.apiStatus = status;
        Signals.emit("ServerAPIStatus", s, RemoteSyncer.api_status_t.swigToEnum(status));
    }

    // ---- deep links ----------------------------------------------------------------------------

    /**
     * A link the core understands: perfectcommon://[app id/]SCREEN[/ITEM], where an app id (a
     * host with a dot, as the app's own timer links carry) is skipped. Screens: recipe/R (the
     * recipe shown in Browse), build/R (its build), menu/R (asks to add it to My Menu), help[/ENTRY],
     * cabinet[/INGREDIENT], browse, account, login?auth=A&login=L, shopping-list, new. R is a recipe's id, remote id or name.
     * Returns false, and does nothing, for any other link.
     */
    static boolean deepLink(CoreState.App app, String url) {
        if (url == null)
            return false;
        Uri uri = Uri.parse(url.trim());
        if (!URI_SCHEME.equalsIgnoreCase(uri.getScheme()) || uri.isOpaque())
            return false;
        List<String> path = new java.util.ArrayList<>();
        String host = uri.getHost();
        if (host != null && !host.isEmpty() && !host.contains("."))
            path.add(host);
        path.addAll(uri.getPathSegments());
        if (path.isEmpty())
            return false;
        String screen = path.get(0).toLowerCase(Locale.ROOT);
        String item = path.size() > 1 ? path.get(1) : "";
        CoreState s = st();
        switch (screen) {
            case "browse":
                return screen(app, AppContext.ScreenType.stBrowse, "", 0);
            case "account":
                return screen(app, AppContext.ScreenType.stMyAccount, "", 0);
            case "login": {
                // login?auth=HEADER&login=EMAIL: a web sign-in hands its session to the app
                // (ExternalLogin, which the app's LoginActivity passes to the remote syncer).
                String auth = uri.getQueryParameter("auth"), login = uri.getQueryParameter("login");
                if (auth == null || auth.isEmpty() || login == null || login.isEmpty())
                    return false;
                Signals.emitNow("ExternalLogin", app, auth, login);
                return true;
            }
            case "shopping-list":
                return screen(app, AppContext.ScreenType.stShoppingList, "", 0);
            case "new":
                return screen(app, AppContext.ScreenType.stNew, "", 0);
            case "help":
                // The help page takes the path: topic "help", then the entry's name.
                return screen(app, AppContext.ScreenType.stHelp,
                        item.isEmpty() ? "" : "/help/" + item.toLowerCase(Locale.ROOT), 0);
            case "cabinet": {
                if (item.isEmpty())
                    return screen(app, AppContext.ScreenType.stCabinet, "", 0);
                Model.Ingredient g = find(s.db.ingredients, item);
                if (g == null)
                    return missing(app, s.tr("core_link_no_ingredient", "That ingredient is not in the catalogue."));
                return screen(app, AppContext.ScreenType.stCabinet, g.name, g.id);
            }
            case "recipe":
            case "build":
            case "menu": {
                if (item.isEmpty())
                    return false;
                Model.Recipe r = recipe(s, item);
                if (r == null)
                    return missing(app, s.tr("core_link_no_recipe", "That drink is not in your recipes."));
                if (screen.equals("recipe"))
                    return showRecipe(app, s, r);
                if (screen.equals("build")) {
                    Signals.emitNow("BuildTriggered", app, new Recipe(ref(r), true));
                    return true;
                }
                return askToAddToMenu(app, s, r);
            }
            default:
                return false;
        }
    }

    private static boolean screen(CoreState.App app, AppContext.ScreenType type, String value, int id) {
        Signals.emitNow("ScreenRequested", app, type, value, id);
        return true;
    }

    /** A link of a known kind to something the catalogue lacks: the user is told. */
    private static boolean missing(CoreState.App app, String message) {
        Signals.emitNow("PopupMessageSignal", app, message, 3.0f);
        return true;
    }

    private static <T extends Model.Entity> T find(List<T> list, String key) {
        try {
            T e = Catalogue.byId(list, Integer.parseInt(key));
            if (e != null)
                return e;
        } catch (NumberFormatException e) {
            // not an id: a remote id or a name
        }
        for (T e : list)
            if (e.remoteId.equals(key))
                return e;
        return Catalogue.byName(list, key);
    }

    private static Model.Recipe recipe(CoreState s, String key) {
        Model.Recipe r = find(s.db.recipes, key);
        Model.Tag deleted = s.db.systemTag("DELETED");
        return r == null || (deleted != null && r.hasTag(deleted)) ? null : r;
    }

    /** Browse comes up with the recipe selected; a filter that hides it gives way to all drinks. */
    private static boolean showRecipe(CoreState.App app, CoreState s, Model.Recipe r) {
        BrowserModel b = s.browser;
        screen(app, AppContext.ScreenType.stBrowse, "", 0);
        if (index(b, r) < 0 && !b.filters.isEmpty())
            b.selectFilter(b.filters.get(0));
        int i = index(b, r);
        if (i < 0)
            return missing(app, s.tr("core_link_recipe_hidden", "That drink is hidden by your diet settings."));
        b.select(i);
        return true;
    }

    private static int index(BrowserModel b, Model.Recipe r) {
        for (int i = 0; i < b.count(); i++)
            if (b.at(i).recipe == r)
                return i;
        return -1;
    }

    private static boolean askToAddToMenu(CoreState.App app, CoreState s, Model.Recipe r) {
        Model.Tag menu = s.db.systemTag("MENU");
        if (menu == null || !s.behavior.myMenuAvailable())
            return false;
        if (r.hasTag(menu))
            return missing(app, String.format(s.tr("core_menu_already_s", "%s is already on My Menu."), r.display()));
        ask(s, String.format(s.tr("core_menu_add_s", "Add %s to My Menu?"), r.display()), yes -> {
            if (!yes || r.hasTag(menu))
                return;
            r.tags.add(menu);
            s.browser.rebuild();
            s.browser.emit("BrowserRefreshAll");
            Signals.emit("PopupMessageSignal", app,
                    String.format(s.tr("core_menu_added_s", "%s is on My Menu now."), r.display()), 3.0f);
        });
        return true;
    }

    // ---- yes/no prompts ------------------------------------------------------------------------

    /** The question the core waits on, for the run (CoreState) that asked it. */
    private static final class Prompt {
        final CoreState state;
        final Consumer<Boolean> answer;

        Prompt(CoreState state, Consumer<Boolean> answer) {
            this.state = state;
            this.answer = answer;
        }
    }

    private static Prompt pending;

    /** Asks the user (PromptYesNoSignal); a newer question replaces one still unanswered. */
    static synchronized void ask(CoreState s, String question, Consumer<Boolean> answer) {
        pending = new Prompt(s, answer);
        Signals.emitNow("PromptYesNoSignal", s.app, question);
    }

    /** AppContext.promptYesNoResponse: the answer goes to the waiting question; with none, it is dropped. */
    static void answer(boolean yes) {
        Prompt p;
        synchronized (ShellNatives.class) {
            p = pending;
            pending = null;
        }
        if (p != null && p.state == st())
            p.answer.accept(yes);
    }
}
