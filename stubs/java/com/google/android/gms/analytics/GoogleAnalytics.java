// Stand-in for com.google.android.gms.analytics.GoogleAnalytics, not the real library: the Google
// Analytics SDK is not served to this build and the analytics service is not rebuilt, so this only
// hands out trackers that log their hits locally.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics sInstance;

    private GoogleAnalytics() {}

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) sInstance = new GoogleAnalytics();
        return sInstance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /** Nothing is dispatched anywhere, so the period is not used. */
    public void setLocalDispatchPeriod(int seconds) {
    }
}
