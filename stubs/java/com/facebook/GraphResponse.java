// Stand-in for com.facebook.GraphResponse (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour.
package com.facebook;

/** The answer to a GraphRequest. */
public final class GraphResponse {
    private final FacebookRequestError mError;

    public GraphResponse(FacebookRequestError error) {
        mError = error;
    }

    /** Null when the request succeeded. */
    public FacebookRequestError getError() {
        return mError;
    }
}
