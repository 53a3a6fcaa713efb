// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth), not the real
// library: that SDK is not served to this build and Google sign-in is not rebuilt. It is how Google Fit
// (stand-in in com.google.android.gms.fitness) is granted access. Its consent screen answers at once: it
// grants the asked scopes for a Google account that the device has (AccountManager, type "com.google";
// the default account is the device's first), and with none it is closed unanswered (RESULT_CANCELED).
// What was granted to which account is kept in memory. GoogleSignInAccount is play-services-base's own.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class GoogleSignIn {
    /** The scopes that each account (by name, lower case) has granted this app. */
    private static final Map<String, Set<Scope>> sGranted = new HashMap<>();

    private GoogleSignIn() {}

    /** No one signs in to the app itself here, so this is always the default account. */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        return GoogleSignInAccount.createDefault();
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.getGrantedScopes().containsAll(extension.getImpliedScopes());
    }

    /** Opens the consent screen; its answer comes back to the activity's onActivityResult. */
    public static void requestPermissions(final Activity activity, final int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        String name = deviceAccount(activity, account);
        if (name != null)
            synchronized (sGranted) {
                if (!sGranted.containsKey(name)) sGranted.put(name, new HashSet<Scope>());
                sGranted.get(name).addAll(extension.getImpliedScopes());
            }
        final int resultCode = name != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    result.setAccessible(true);
                    result.invoke(activity, requestCode, resultCode, new Intent());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /** For the stand-in's Google services: the name of the device's account that account is, if it granted all the scopes; else null. */
    public static String standInGrantedAccount(Context context, GoogleSignInAccount account, Collection<Scope> scopes) {
        String name = deviceAccount(context, account);
        synchronized (sGranted) {
            return name != null && sGranted.containsKey(name) && sGranted.get(name).containsAll(scopes) ? name : null;
        }
    }

    private static String deviceAccount(Context context, GoogleSignInAccount account) {
        String asked = account == null ? null : account.getEmail();
        boolean any = asked == null || asked.equals(GoogleSignInAccount.createDefault().getEmail());
        for (Account a : AccountManager.get(context).getAccountsByType("com.google"))
            if (any || a.name.equalsIgnoreCase(asked))
                return a.name.toLowerCase(Locale.ROOT);
        return null;
    }
}
