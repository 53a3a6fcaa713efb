// Stand-in for com.google.android.gms.analytics.Tracker, not the real library: the Google Analytics
// SDK is not served to this build and the analytics service is not rebuilt, so hits are only logged
// (tag "Tracker", verbose) and nothing is kept or sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final String LOG_TAG = "Tracker";
    private final String mTrackingId;
    private String mScreenName;

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.v(LOG_TAG, mTrackingId + " screen=" + mScreenName + " " + hit);
    }
}
