// Stand-in for com.facebook.FacebookRequestError (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour.
package com.facebook;

/** Why a Graph API request failed. */
public final class FacebookRequestError {
    private final String mMessage;

    public FacebookRequestError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return "FacebookRequestError: " + mMessage;
    }
}
