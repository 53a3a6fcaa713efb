// Stand-in for com.facebook.CallbackManager (Facebook Android SDK), not the real library:
// that SDK is not served to this build and Facebook login is not rebuilt, so this has only the
// members the app calls, with plain behaviour: it hands the result of the stand-in's login screen
// to the login callback registered with it.
package com.facebook;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Routes activity results to the Facebook callbacks registered with it. */
public interface CallbackManager {
    /** Returns true if the result was for a Facebook operation. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** What a Facebook operation does with its screen's result. */
    interface ResultHandler {
        void onActivityResult(int resultCode, Intent data);
    }

    class Factory {
        private Factory() {}

        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** Keeps one handler per request code (the stand-in LoginManager registers the login's). */
    final class Impl implements CallbackManager {
        private final Map<Integer, ResultHandler> mHandlers = new ConcurrentHashMap<>();

        public void register(int requestCode, ResultHandler handler) {
            mHandlers.put(requestCode, handler);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            ResultHandler h = mHandlers.get(requestCode);
            if (h == null)
                return false;
            h.onActivityResult(resultCode, data);
            return true;
        }
    }
}
