// Stand-in for com.facebook.login.LoginManager (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour; the account issue will give it its login behaviour.
package com.facebook.login;

import android.app.Fragment;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Starts Facebook logins. In the stand-in no login is started or completed, so the registered
 * callback is never called, and there is never a logged-in user to log out.
 */
public final class LoginManager {
    private static final String LOG_TAG = "LoginManager";
    private static LoginManager sInstance;

    private LoginManager() {}

    public static synchronized LoginManager getInstance() {
        if (sInstance == null) sInstance = new LoginManager();
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Log.i(LOG_TAG, "Facebook login is not available (stand-in); permissions " + permissions);
    }

    public void logOut() {
    }
}
