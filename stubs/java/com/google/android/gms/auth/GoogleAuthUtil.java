// Stand-in for com.google.android.gms.auth.GoogleAuthUtil (play-services-auth), not the real
// library: that SDK is not served to this build and Google sign-in is not rebuilt. For now no
// account can be signed in, so every call fails with GoogleAuthException; the account issue will
// give it its login behaviour.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {}

    /** Blocking; callers run it off the main thread. */
    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        throw new GoogleAuthException("Google sign-in is not available (stand-in): " + accountName);
    }

    /** Blocking; callers run it off the main thread. */
    public static String getAccountId(Context context, String accountName)
            throws IOException, GoogleAuthException {
        throw new GoogleAuthException("Google sign-in is not available (stand-in): " + accountName);
    }
}
