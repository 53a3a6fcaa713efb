// Stand-in for com.facebook.FacebookSdk (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {}

    /** Nothing to set up in the stand-in. */
    public static void sdkInitialize(Context applicationContext) {
    }
}
