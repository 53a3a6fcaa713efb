// Stand-in for com.google.android.gms.auth.GoogleAuthUtil (play-services-auth), not the real
// library: that SDK is not served to this build and Google sign-in is not rebuilt. It signs in the
// Google accounts that the device has (AccountManager, type "com.google"): the host's part (a test)
// decides which those are; any other account fails with GoogleAuthException.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

public final class GoogleAuthUtil {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {}

    /** Blocking; callers run it off the main thread. A new token for each call. */
    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        deviceAccount(context, accountName);
        if (scope == null || !scope.startsWith("oauth2:"))
            throw new GoogleAuthException("Unknown scope (stand-in): " + scope);
        return "ya29.standin-" + UUID.randomUUID();
    }

    /** Blocking; callers run it off the main thread. The account's stable id. */
    public static String getAccountId(Context context, String accountName)
            throws IOException, GoogleAuthException {
        Account a = deviceAccount(context, accountName);
        return Long.toString(Math.abs((long) a.name.toLowerCase(Locale.ROOT).hashCode()) + 100000000000000000L);
    }

    private static Account deviceAccount(Context context, String accountName) throws GoogleAuthException {
        if (accountName != null)
            for (Account a : AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE))
                if (a.name.equalsIgnoreCase(accountName))
                    return a;
        throw new GoogleAuthException("No Google account " + accountName + " on this device (stand-in)");
    }
}
