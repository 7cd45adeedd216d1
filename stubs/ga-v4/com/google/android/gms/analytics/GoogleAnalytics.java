// Stand-in for Google Analytics v4's com.google.android.gms.analytics.GoogleAnalytics (not served on Maven
// Central). Only what the app calls: getInstance(Context) and newTracker(String), which GlobalApplication
// uses to create its default Tracker.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
