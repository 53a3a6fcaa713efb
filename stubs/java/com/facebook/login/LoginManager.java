// Stand-in for com.facebook.login.LoginManager (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour: a login ends as the host's part (a test) decides,
// through the static switch below, with a stand-in account; the app never sets it.
package com.facebook.login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Starts Facebook logins. The stand-in's login screen answers at once, through the fragment's
 * activity result (as the real login screen's result comes back), with the answer the host set.
 */
public final class LoginManager {
    /** How the user answers the stand-in's login screen. */
    public enum StandInAnswer {
        /** Logs in and grants every permission asked for. */
        LOG_IN,
        /** Logs in but declines the "email" permission. */
        DECLINE_EMAIL,
        /** Closes the login screen. */
        CANCEL
    }

    /** The host's part: how the next logins end, and the stand-in account's email. */
    public static volatile StandInAnswer sStandInAnswer = StandInAnswer.CANCEL;
    public static volatile String sStandInEmail = "pat.doe@example.com";

    /** The request code of the login screen's result. */
    static final int LOGIN_REQUEST_CODE = 0xface;
    private static final String EXTRA_TOKEN = "standin:token";
    private static final String EXTRA_USER_ID = "standin:user_id";
    private static final String EXTRA_GRANTED = "standin:granted";
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;

    private static LoginManager sInstance;

    private LoginManager() {}

    public static synchronized LoginManager getInstance() {
        if (sInstance == null) sInstance = new LoginManager();
        return sInstance;
    }

    /** The stand-in account's Facebook user id, made from its email. */
    public static String standInUserId(String email) {
        return Long.toString(Math.abs((long) email.toLowerCase(Locale.ROOT).hashCode()) + 100000000000L);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).register(LOGIN_REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK || data == null) {
                    callback.onCancel();
                    return;
                }
                AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER_ID),
                        new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS), data.getStringArrayListExtra(EXTRA_GRANTED));
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        StandInAnswer answer = sStandInAnswer;
        final Intent data = new Intent();
        final int resultCode = answer == StandInAnswer.CANCEL ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> granted = new ArrayList<>(permissions);
            if (answer == StandInAnswer.DECLINE_EMAIL)
                granted.remove("email");
            data.putStringArrayListExtra(EXTRA_GRANTED, granted);
            data.putExtra(EXTRA_USER_ID, standInUserId(sStandInEmail));
            data.putExtra(EXTRA_TOKEN, "standin-" + UUID.randomUUID());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(LOGIN_REQUEST_CODE, resultCode, data);
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
