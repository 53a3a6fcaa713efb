// Stand-in for com.facebook.GraphRequest (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour: the "me" request answers with the stand-in
// account of the stand-in LoginManager, giving its email only if the token was granted "email".
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Graph API request, answered on the main thread: the requested fields of the logged-in user, or
 * an error response (and no JSON object) for a token that is not the current one or has expired.
 */
public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken mAccessToken;
    private final GraphJSONObjectCallback mCallback;
    private Bundle mParameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        mAccessToken = accessToken;
        mCallback = callback;
    }

    /** A request for the logged-in user ("me"). */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters == null ? new Bundle() : parameters;
    }

    public void executeAsync() {
        if (mCallback == null) return;
        JSONObject me = null;
        GraphResponse response;
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (mAccessToken == null || mAccessToken.isExpired() || current == null
                || !current.getToken().equals(mAccessToken.getToken())) {
            response = new GraphResponse(new FacebookRequestError("Invalid OAuth access token (stand-in)"));
        } else {
            String email = LoginManager.sStandInEmail;
            String fields = mParameters.getString("fields", "id,name");
            me = new JSONObject();
            try {
                for (String f : fields.split(",")) {
                    switch (f.trim()) {
                        case "id": me.put("id", mAccessToken.getUserId()); break;
                        case "name": me.put("name", email.substring(0, Math.max(0, email.indexOf('@')))); break;
                        case "email":
                            if (mAccessToken.getPermissions().contains("email"))
                                me.put("email", email);
                            break;
                        default: break;
                    }
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            response = new GraphResponse(null);
        }
        final JSONObject user = me;
        final GraphResponse answer = response;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mCallback.onCompleted(user, answer);
            }
        });
    }
}
