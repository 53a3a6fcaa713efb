// Part of the stand-in for the app's native core: the RemoteSyncer's state. There is no account
// server here: the syncer itself keeps the account that signed in (through a sign-in provider's
// client_auth or the core's external login, set_auth) and its sync state; each sync reads the API
// status from the stand-in server's data (server.json in stubs/core/data/, on the test class path).
package com.zenvebex.perfectcommon.jni;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Locale;

final class Syncer {
    /** RemoteSyncer.api_status_t */
    static final int API_UNKNOWN = 0, API_CURRENT = 1, API_DEPRECATED = 2, API_OBSOLETE = 3;

    volatile String email = "";
    volatile String userId = "";
    volatile boolean registered;
    volatile boolean syncEnabled;
    volatile int apiStatus = API_CURRENT;
    volatile boolean newsUpdated;
    volatile boolean newsCached;
    /** The news feed: what was synced and what the user read. */
    final NewsFeed news = new NewsFeed();
    /** How the account signed in: the client_auth endpoint, or "external" for set_auth. */
    volatile String provider = "";
    volatile String authToken = "";
    /** The last sync (ms since epoch, 0 = never) and how many recipes it took in. */
    volatile long lastSync;
    volatile int syncedRecipes;
    /** Sign-ins finished (accepted or not), so a page waiting on one can tell when it is over. */
    volatile int authCount;

    /** The stand-in server's data: "api_status" is "current", "deprecated" or "obsolete" (or "unknown"). */
    static final String SERVER = "server.json";

    /** A sync: the server answers its API status; a change is told to the app (ServerAPIStatus). */
    void syncApiStatus() {
        String answer;
        try {
            answer = new JSONObject(Catalogue.readResource(SERVER)).getString("api_status");
        } catch (JSONException e) {
            throw new IllegalStateException("core stand-in: bad " + SERVER + ": " + e.getMessage(), e);
        }
        int status = Arrays.asList("unknown", "current", "deprecated", "obsolete").indexOf(answer.trim().toLowerCase(Locale.ROOT));
        if (status < 0)
            throw new IllegalStateException("core stand-in: " + SERVER + ": no API status " + answer);
        if (status != apiStatus) {
            apiStatus = status;
            Signals.emit("ServerAPIStatus", this, RemoteSyncer.api_status_t.swigToEnum(status));
        }
    }

    /** Whether the API status is one the user must be told about. */
    boolean apiNeedsNotice() {
        return apiStatus == API_DEPRECATED || apiStatus == API_OBSOLETE;
    }

    /**
     * Keeps the account a sign-in handed over and syncs it; a sign-in without an email or a token
     * is refused and signs the user out. Returns whether the account was accepted.
     */
    synchronized boolean signIn(String how, String mail, String id, String token, int recipes) {
        boolean ok = mail != null && !mail.trim().isEmpty() && token != null && !token.isEmpty();
        email = ok ? mail.trim() : "";
        userId = ok && id != null ? id : "";
        provider = ok ? how : "";
        authToken = ok ? token : "";
        registered = ok;
        syncEnabled = ok;
        lastSync = ok ? System.currentTimeMillis() : 0;
        syncedRecipes = ok ? recipes : 0;
        authCount++;
        if (ok)
            syncApiStatus();
        return ok;
    }
}
