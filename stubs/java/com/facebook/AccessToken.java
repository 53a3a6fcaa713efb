// Stand-in for com.facebook.AccessToken (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour; the account issue will give it its login behaviour.
package com.facebook;

import java.util.Date;

/** A Facebook user's access token. */
public final class AccessToken {
    private final String mToken;
    private final String mUserId;
    private final Date mExpires;

    public AccessToken(String token, String userId, Date expires) {
        mToken = token;
        mUserId = userId;
        mExpires = expires == null ? null : new Date(expires.getTime());
    }

    public String getToken() {
        return mToken;
    }

    public String getUserId() {
        return mUserId;
    }

    /** A token without an expiry date never expires. */
    public boolean isExpired() {
        return mExpires != null && new Date().after(mExpires);
    }
}
