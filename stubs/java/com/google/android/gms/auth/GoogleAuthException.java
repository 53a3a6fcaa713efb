// Stand-in for com.google.android.gms.auth.GoogleAuthException (play-services-auth), not the real
// library: that SDK is not served to this build and Google sign-in is not rebuilt.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
