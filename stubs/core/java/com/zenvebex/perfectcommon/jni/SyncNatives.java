// Part of the stand-in for the app's native core: RemoteSyncer (account, sync and news state).
package com.zenvebex.perfectcommon.jni;

class SyncNatives extends DeviceNatives {
    protected SyncNatives() {}

    private static Syncer s(long h) {
        return obj(h, Syncer.class);
    }

    public static void delete_RemoteSyncer(long h) {
        release(h);
    }

    public static String RemoteSyncer_email(long h, RemoteSyncer self) {
        return s(h).email;
    }

    public static String RemoteSyncer_userID(long h, RemoteSyncer self) {
        return s(h).userId;
    }

    public static boolean RemoteSyncer_logged_in_and_registered(long h, RemoteSyncer self) {
        Syncer s = s(h);
        return s.registered && !s.email.isEmpty();
    }

    public static boolean RemoteSyncer_sync_enabled(long h, RemoteSyncer self) {
        return s(h).syncEnabled;
    }

    public static int RemoteSyncer_api_status(long h, RemoteSyncer self) {
        return s(h).apiStatus;
    }

    public static boolean RemoteSyncer_news_feed_updated(long h, RemoteSyncer self) {
        return s(h).newsUpdated;
    }

    /** The user has seen the news: the badge goes away. */
    public static void RemoteSyncer_newsFeedRead(long h, RemoteSyncer self) {
        Syncer s = s(h);
        if (s.newsUpdated) {
            s.newsUpdated = false;
            s.news.markRead(st());
            Signals.emit("NewsStatusChanged", s, false);
        }
    }

    public static void RemoteSyncer_news_cached__SWIG_0(long h, RemoteSyncer self, boolean cached) {
        s(h).newsCached = cached;
    }

    /**
     * A sign-in provider's account ("/facebook_client" or "/google_client"): with no server here the
     * syncer takes the account at its word, syncs it, and tells the pages (SyncConfigChanged).
     */
    public static void RemoteSyncer_client_auth(long h, RemoteSyncer self, String provider, String email, String user, String token) {
        Syncer s = s(h);
        boolean known = "/facebook_client".equals(provider) || "/google_client".equals(provider);
        s.signIn(provider, known ? email : null, user, token, st().db.recipes.size());
        Signals.emit("SyncConfigChanged", s);
    }

    /** The core's external login (LoginActivity): an auth header and the login's email. */
    public static void RemoteSyncer_set_auth(long h, RemoteSyncer self, String authHeader, String email) {
        Syncer s = s(h);
        s.signIn("external", email, email, authHeader, st().db.recipes.size());
        Signals.emit("SyncConfigChanged", s);
    }

    /** Where a downloaded photo is kept, relative to the user dir: photos/<last path segment>. */
    public static String RemoteSyncer_photo_local_path(String url) {
        if (url == null)
            return "photos/";
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0)
            path = path.substring(0, q);
        int slash = path.lastIndexOf('/');
        String name = slash >= 0 ? path.substring(slash + 1) : path;
        if (name.isEmpty())
            name = Integer.toHexString(url.hashCode());
        return "photos/" + name;
    }
}
