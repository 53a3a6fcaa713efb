// Stand-in for com.facebook.Profile (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour; the account issue will give it its login behaviour.
package com.facebook;

public final class Profile {
    private Profile() {}

    /** No one is logged in through the stand-in, so there is no profile to fetch. */
    public static void fetchProfileForCurrentAccessToken() {
    }
}
