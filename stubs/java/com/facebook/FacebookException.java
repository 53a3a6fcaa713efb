// Stand-in for com.facebook.FacebookException (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
