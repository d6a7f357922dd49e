// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics, in play-services-analytics-impl,
// which no registry here serves): no analytics service can be reached from here, so each hit that the
// app sends goes to the device log, with the screen name set last.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.i("Analytics", trackingId + " screen=" + screenName + " " + params);
    }
}
