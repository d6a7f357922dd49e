/*
 * Turns the app's screen and event reports into hits on the one analytics tracker handed in at
 * construction.
 */
package com.soltevio.vikingapp.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.soltevio.utils.tracking.TrackingManager;

/**
 * Sends the screens and events that the app reports to Google Analytics.
 */
public class GoogleTrackingManager implements TrackingManager {

    private final Tracker mTracker;

    public GoogleTrackingManager(Tracker tracker) {
        mTracker = tracker;
    }

    @Override
    public void trackScreen(String screenName) {
        // The screen name is set on the tracker itself, so it stays attached to later hits from
        // this tracker until another screen is reported.
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void trackEvent(String category, String eventAction, String label) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(eventAction)
                .setLabel(label)
                .build());
    }
}
