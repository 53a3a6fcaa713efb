// Stand-in for com.facebook.AccessToken (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour: the stand-in LoginManager makes the token of its
// stand-in account and sets it as the current one.
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** A Facebook user's access token, with the permissions the user granted. */
public final class AccessToken {
    private static AccessToken sCurrent;

    private final String mToken;
    private final String mUserId;
    private final Date mExpires;
    private final Set<String> mPermissions;

    public AccessToken(String token, String userId, Date expires) {
        this(token, userId, expires, Collections.<String>emptySet());
    }

    public AccessToken(String token, String userId, Date expires, Collection<String> permissions) {
        mToken = token;
        mUserId = userId;
        mExpires = expires == null ? null : new Date(expires.getTime());
        mPermissions = Collections.unmodifiableSet(new HashSet<>(permissions));
    }

    public String getToken() {
        return mToken;
    }

    public String getUserId() {
        return mUserId;
    }

    public Set<String> getPermissions() {
        return mPermissions;
    }

    /** A token without an expiry date never expires. */
    public boolean isExpired() {
        return mExpires != null && new Date().after(mExpires);
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    /** Sets the logged-in user's token (null: logged out) and tells the trackers of a change. */
    public static void setCurrentAccessToken(AccessToken token) {
        AccessToken old;
        synchronized (AccessToken.class) {
            old = sCurrent;
            sCurrent = token;
        }
        if (old != token)
            AccessTokenTracker.changed(old, token);
    }
}
