// Stand-in for com.facebook.AccessTokenTracker (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour: a tracker tracks from its creation until it is
// stopped, and is told when the stand-in's login or logout changes the current token.
package com.facebook;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Told when the current access token changes (on the thread that changed it). */
public abstract class AccessTokenTracker {
    private static final List<WeakReference<AccessTokenTracker>> sTrackers = new CopyOnWriteArrayList<>();

    public AccessTokenTracker() {
        sTrackers.add(new WeakReference<>(this));
    }

    /** Stops telling this tracker of token changes. */
    public void stopTracking() {
        for (WeakReference<AccessTokenTracker> ref : sTrackers) {
            if (ref.get() == this)
                sTrackers.remove(ref);
        }
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
                                                        AccessToken currentAccessToken);

    static void changed(AccessToken oldAccessToken, AccessToken currentAccessToken) {
        for (WeakReference<AccessTokenTracker> ref : sTrackers) {
            AccessTokenTracker t = ref.get();
            if (t == null)
                sTrackers.remove(ref);
            else
                t.onCurrentAccessTokenChanged(oldAccessToken, currentAccessToken);
        }
    }
}
