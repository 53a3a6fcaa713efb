/*
 * Web view page for remote-sync sign-in that adds native Facebook and Google login to pages served
 * through a RemoteSyncWebInterface. onCreate sets the layout, the interface and the syncer, then
 * wires up the Facebook SDK login callbacks. onResume connects native signals from core to
 * onFacebookLogin, onGoogleLogin and reloadIfNeeded, and onPause disconnects them again. A
 * successful login with either provider ends in mSyncer.client_auth with an email, user id and
 * token, while failures switch the web interface to an error or loading display. Sync
 * configuration changes reload the page and drop a still-valid Facebook session once the syncer
 * reports a logged-in, registered account.
 */
package com.zenvebex.perfectcommon.fragment;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.AccountPicker;
import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.RemoteSyncWebInterface;
import com.zenvebex.perfectcommon.jni.RemoteSyncer;
import com.zenvebex.perfectcommon.jni.core;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONObject;

public class RemoteSyncFragment extends WebViewFragment {
    /**
     * Boolean intent extra. When it is true on the host activity's intent, onCreate switches the
     * interface to the create-account display.
     */
    public static final String DISPLAY_CREATE_ACCOUNT = "DisplayCreateAccount";
    private static final String LOG_TAG = "RemoteSyncFragment";

    private RemoteSyncer      mSyncer;
    /**
     * Connection handles returned by core.connect* in onResume. In onPause each handle is passed
     * to core.disconnectSlot and replaced with its return value; 0 is the initial value.
     */
    private long               mSyncConfigChanged = 0;
    private AccessToken        mFacebookAccessToken;
    private AccessTokenTracker mFacebookAccessTokenTracker;
    private CallbackManager    mCallbackManager; // FB
    private long               mFacebookLogin = 0;
    private long               mGoogleLogin = 0;
    /**
     * Account name taken from the account picker result, used later by the background token
     * request.
     */
    private String             mGoogleEmail;

    /* Lifecycle */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Facebook SDK is initialized before the AccessTokenTracker and LoginManager are used
        // further down.
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());

        // The layout, the web view interface and the syncer are all assigned before super.onCreate
        // is called.
        mLayout = R.layout.fragment_remote_sync;

        // create the web view interface for this web view
        mWebViewInterface = new RemoteSyncWebInterface();

        // see if we need to perform any display overrides
        if (getActivity().getIntent().getBooleanExtra(DISPLAY_CREATE_ACCOUNT, false)) {
            getRemoteSyncWebInterface().display(RemoteSyncWebInterface.local_display_t.CREATE_ACCOUNT);
        }

        // grab the remote syncer for this app
        mSyncer = PerfectCommon.coreAppContext.remote_syncer();

        super.onCreate(savedInstanceState);

        // setup for facebook login
        mFacebookAccessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                // Keeps mFacebookAccessToken in step with token changes made outside the login
                // callback. The tracker is stopped in onDestroy.
                mFacebookAccessToken = currentAccessToken;
                Profile.fetchProfileForCurrentAccessToken();
            }
        };

        // callback manager for facebook login results
        mCallbackManager = CallbackManager.Factory.create();

        // register the facebook login callback
        LoginManager.getInstance().registerCallback(mCallbackManager,
            new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // On success, the loading-only display is shown first. Then a Graph "me"
                    // request asks for id, name and email, and only a non-empty email leads to
                    // client_auth under "/facebook_client".
                    mFacebookAccessToken = loginResult.getAccessToken();
                    prepareForNativeLogin();

                    // fetch the users email if we can and then call mSyncer.client_auth
                    GraphRequest request = GraphRequest.newMeRequest(
                        mFacebookAccessToken,
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject user, GraphResponse response) {
                                // grab email address
                                if (response.getError() != null) {
                                    Log.e(LOG_TAG, response.getError().toString());
                                    nativeLoginFailed(RemoteSyncWebInterface.facebook_auth_error_t.FACEBOOK_UNKNOWN_ERROR);
                                    mFacebookAccessToken = null;
                                    LoginManager.getInstance().logOut();
                                } else {
                                    // optString returns an empty string when the field is missing,
                                    // so an account that gives no email takes the
                                    // FACEBOOK_NO_EMAIL branch.
                                    String email = user.optString("email");
                                    if (email.isEmpty()) {
                                        LoginManager.getInstance().logOut(); // erase permissions so we can re-grant
                                        nativeLoginFailed(RemoteSyncWebInterface.facebook_auth_error_t.FACEBOOK_NO_EMAIL);
                                    } else {
                                        mSyncer.client_auth("/facebook_client",
                                                email,
                                                mFacebookAccessToken.getUserId(),
                                                mFacebookAccessToken.getToken());
                                    }
                                }
                            }
                        });
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,name,email");
                    request.setParameters(parameters);
                    // executeAsync delivers onCompleted later, so onSuccess returns while the
                    // loading display is still showing.
                    request.executeAsync();
                }

                @Override
                public void onCancel() {
                    nativeLoginFailed(RemoteSyncWebInterface.facebook_auth_error_t.FACEBOOK_CANCELED);
                }

                @Override
                public void onError(FacebookException error) {
                    Log.e(LOG_TAG, "FB StatusCallback", error);
                    nativeLoginFailed(RemoteSyncWebInterface.facebook_auth_error_t.FACEBOOK_UNKNOWN_ERROR);
                }
            });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass returns no view, the back button is not wired and null is passed on.
        if (root == null ) return null;

        View btn = root.findViewById(R.id.btnBack);
        if (btn != null ) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackButton();
                }
            });
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        RemoteSyncWebInterface intf = getRemoteSyncWebInterface();
        if (intf != null ) {
            // These two connections are made only when the web interface exists, while the
            // sync-config connection below is always made. The strings match the names of
            // onFacebookLogin, onGoogleLogin and reloadIfNeeded in this class.
            mFacebookLogin = core.connectNativeFacebookLogin(this, "onFacebookLogin", intf);
            mGoogleLogin = core.connectNativeGoogleLogin(this, "onGoogleLogin", intf);
        }
        mSyncConfigChanged = core.connectSyncConfigChanged(this, "reloadIfNeeded", mSyncer);
    }

    @Override
    public void onPause() {
        // Mirrors onResume, so the native callbacks stay connected only between resume and pause.
        mFacebookLogin = core.disconnectSlot(mFacebookLogin);
        mGoogleLogin = core.disconnectSlot(mGoogleLogin);
        mSyncConfigChanged = core.disconnectSlot(mSyncConfigChanged);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mFacebookAccessTokenTracker.stopTracking();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // R.id.google_account_request is used both for the account picker and for the recovery
        // intent. Every other request code is handed to the Facebook callback manager.
        if (requestCode == R.id.google_account_request) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra(AccountManager.KEY_ACCOUNT_NAME)) {
                    mGoogleEmail = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                }

                // GoogleAuthUtil.getToken performs network I/O, which is not allowed on the main
                // thread, so the token and account id are fetched in an AsyncTask.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            String token = GoogleAuthUtil.getToken(getActivity(), mGoogleEmail, "oauth2:profile email openid");
                            String user_id = GoogleAuthUtil.getAccountId(getActivity(), mGoogleEmail);
                            mSyncer.client_auth("/google_client", mGoogleEmail, user_id, token);
                        } catch (UserRecoverableAuthException e) {
                            // Recover (with e.getIntent())
                            if (e.getIntent().resolveActivity(getActivity().getPackageManager()) != null) {
                                // The recovery activity is started with the same request code, so
                                // its result re-enters this branch and retries the token fetch.
                                startActivityForResult(e.getIntent(), R.id.google_account_request);
                            }
                        } catch (GoogleAuthException | IOException e) {
                            Log.e(LOG_TAG, "Google Login", e);
                            nativeLoginFailed(null);
                        }
                        return null;
                    }
                }.execute();
            } else {
                // A cancelled picker, or any other result that is not OK, shows the loading
                // display with redirect rather than a Facebook error.
                nativeLoginFailed(null);
            }
        } else {
            // facebook callback
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /* View Methods */

    private RemoteSyncWebInterface getRemoteSyncWebInterface() {
        return (RemoteSyncWebInterface) mWebViewInterface;
    }

    private void prepareForNativeLogin() {
        getRemoteSyncWebInterface().display(RemoteSyncWebInterface.local_display_t.LOADING_ONLY);
    }

    /**
     * A null reason marks a failure that did not come from Facebook and selects the
     * loading-with-redirect display.
     */
    private void nativeLoginFailed(RemoteSyncWebInterface.facebook_auth_error_t reason) {
        // show the facebook error, or a loading page that redirects
        if ( reason != null ) {
            getRemoteSyncWebInterface().display_facebook_auth_error(reason);
        } else {
            getRemoteSyncWebInterface().display(RemoteSyncWebInterface.local_display_t.LOADING_WITH_REDIRECT);
        }
    }

    /* Actions */

    protected void reloadIfNeeded() {
        // When the interface asks to suppress reloads, the token check and the reload are both
        // skipped.
        if (getRemoteSyncWebInterface().suppress_reload()) return;

        // invalidate the facebook token if we have it
        if (mSyncer.sync_enabled() && mSyncer.logged_in_and_registered()) {
            // Once sync is enabled and the syncer is logged in and registered, an unexpired
            // Facebook session is cleared and logged out.
            if (mFacebookAccessToken != null && !mFacebookAccessToken.isExpired()) {
                mFacebookAccessToken = null;
                LoginManager.getInstance().logOut();
            }
        }

        // reload the page to get the updates we asked for
        wvContent.stopLoading();
        loadPageFromInterface();
    }

    protected void onFacebookLogin() {
       // Facebook login starts only when the fb_app_id string resource is non-empty, asking for
       // the public_profile and email permissions.
       if ( !getString(R.string.fb_app_id).isEmpty() ) {
           LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
       }
    }

    protected void onGoogleLogin() {
        String[] accountTypes = new String[]{"com.google"};
        // The picker is limited to "com.google" accounts. The loading display is shown only when
        // some activity can handle the intent and the picker actually starts.
        Intent intent = AccountPicker.newChooseAccountIntent(null, null, accountTypes, false, null, null, null, null);

        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            prepareForNativeLogin();
            startActivityForResult(intent, R.id.google_account_request);
        }
    }
}
