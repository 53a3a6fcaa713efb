// Stand-in for com.facebook.AccessTokenTracker (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour; the account issue will give it its login behaviour.
package com.facebook;

/**
 * Told when the current access token changes. No one logs in through the stand-in, so the current
 * token never changes and the callback is never called.
 */
public abstract class AccessTokenTracker {
    public AccessTokenTracker() {
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
                                                        AccessToken currentAccessToken);
}
