/*
 * Sends analytics through a FirebaseAnalytics instance. trackEvent flattens an AnalyticsEvent into
 * a Bundle and logs it under the event's own name. trackSession logs a screen_view event that
 * carries the route path. Each call goes straight to logEvent with no buffering.
 */
package app.analytics2;

import app.analytics.AnalyticsEvent;
import app.analytics.Route2;
import app.analytics.Tracker;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Pair;

public final class FirebaseAnalyticsSink implements Tracker {

    public final FirebaseAnalytics analytics;
    public FirebaseAnalyticsSink(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
    @Override
    public final void trackEvent(AnalyticsEvent event) {
        Bundle bundle = new Bundle();
        // The fixed keys go in first. A param with the same key, such as "label", replaces them,
        // because Bundle keeps the last value put for a key.
        bundle.putString("category", event.getPath());
        Number value = event.getValue();
        if (value != null) {
            // intValue truncates, so a value of 2.9 is sent as 2.
            bundle.putInt("custom_value", value.intValue());
        }
        String label = event.getLabel();
        if (label != null) {
            bundle.putString("label", label);
        }
        List<Pair<String, Object>> params = event.getParams();
        if (params != null) {
            for (Pair param : params) {
                String key = (String) param.getFirst();
                Object paramValue = param.getSecond();
                // Only Integer values stay numeric; a Long 5 or a Double 1.5 is sent as the string
                // "5" or "1.5". Values must be non-null, because the last branch calls toString on
                // them.
                if (paramValue instanceof Integer == false) {
                    if (paramValue instanceof String) {
                        bundle.putString(key, (String)paramValue);
                    }
                    else {
                        bundle.putString(key, paramValue.toString());
                    }
                } else {
                    bundle.putInt(key, ((Number)paramValue).intValue());
                }
            }
        }
        String eventName = event.getEventName();
        analytics.logEvent(eventName, bundle);
    }

    @Override
    public final void trackSession(Route2 route) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", route.getPath());
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        firebaseAnalytics.logEvent("screen_view", bundle);
    }
}
