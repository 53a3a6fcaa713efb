// Stand-in for com.facebook.Profile (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour.
package com.facebook;

public final class Profile {
    private Profile() {}

    /** The app reads no profile of the logged-in user, so the stand-in has none to fetch. */
    public static void fetchProfileForCurrentAccessToken() {
    }
}
