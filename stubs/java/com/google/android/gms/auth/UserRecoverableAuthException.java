// Stand-in for com.google.android.gms.auth.UserRecoverableAuthException (play-services-auth), not
// the real library: that SDK is not served to this build and Google sign-in is not rebuilt. It
// carries the Intent of the screen where the user can fix the problem (e.g. grant consent).
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent mIntent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        mIntent = intent;
    }

    public Intent getIntent() {
        return mIntent == null ? null : new Intent(mIntent);
    }
}
