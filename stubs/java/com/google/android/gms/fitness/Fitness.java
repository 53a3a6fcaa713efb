// Stand-in for com.google.android.gms.fitness.Fitness (play-services-fitness), not the real library:
// that SDK is not served to this build and Google Fit is not rebuilt. It hands out the client of the
// History API for an account; HistoryClient says what the stand-in's Google Fit keeps.
package com.google.android.gms.fitness;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {}

    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
        return new HistoryClient(activity, account);
    }
}
