package com.soltevio.utils.tracking;

public interface TrackingManager {
    /**
     * Tracks a screen within the app.
     *
     * @param screenName name of the screen
     */
    void trackScreen(String screenName);

    /**
     * Records one event, identified by category, action and label.
     */
    void trackEvent(String category, String eventAction, String label);
}
