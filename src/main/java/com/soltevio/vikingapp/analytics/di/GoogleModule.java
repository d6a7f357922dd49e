/*
 * Binds analytics in the object graph: one tracker built from the tracking id string resource,
 * wrapped by a GoogleTrackingManager that is served as the TrackingManager. Both bindings are
 * singletons, so every screen reports through the same tracker.
 */
package com.soltevio.vikingapp.analytics.di;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.analytics.GoogleTrackingManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Analytics bindings: one tracker for the app's tracking id, behind the TrackingManager that the
 * screens report to.
 */
@Module
public final class GoogleModule {

    @Provides @Singleton
    Tracker provideTracker(Context context) {
        // Uses the application-wide GoogleAnalytics instance for the given context.
        return GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.google_analytics_ua));
    }

    @Provides @Singleton
    TrackingManager provideTrackingManager(Bus bus, Tracker tracker) {
        return new GoogleTrackingManager(tracker);
    }
}
