// Stand-in for com.facebook.CallbackManager (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour; the account issue will give it its login behaviour.
package com.facebook;

import android.content.Intent;

/** Routes activity results to the Facebook callbacks registered with it. */
public interface CallbackManager {
    /** Returns true if the result was for a Facebook operation. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {}

        /** No Facebook activity is ever started by the stand-in, so no result is ever its own. */
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
