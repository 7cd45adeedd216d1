// Stand-in for Google Analytics v4's com.google.android.gms.analytics.Tracker (play-services-analytics-impl,
// not served on Maven Central). Only the members the app calls: setScreenName(String) and send(Map).
// A hit is kept in memory (with the screen name set at the time) instead of being sent to a server.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;
    private final List<Map<String, String>> sentHits = new ArrayList<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Records the hit's parameters, adding the tracking id and the current screen name. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>();
        if (params != null) hit.putAll(params);
        hit.put("&tid", trackingId);
        if (screenName != null) hit.put("&cd", screenName);
        synchronized (sentHits) {
            sentHits.add(Collections.unmodifiableMap(hit));
        }
    }

    /** The hits recorded so far, oldest first. */
    public List<Map<String, String>> getSentHits() {
        synchronized (sentHits) {
            return new ArrayList<>(sentHits);
        }
    }
}
