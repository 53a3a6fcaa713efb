// Part of the stand-in for the app's native core: the RemoteSyncer's state. There is no server here:
// the user is not logged in, sync is off, and the API is current.
package com.zenvebex.perfectcommon.jni;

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
    /** The last client_auth request: provider, token, user id, secret. */
    volatile String[] clientAuth = new String[0];

    /** Whether the API status is one the user must be told about. */
    boolean apiNeedsNotice() {
        return apiStatus == API_DEPRECATED || apiStatus == API_OBSOLETE;
    }
}
