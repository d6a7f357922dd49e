/*
 * Builds an event of origin "auto" from the stored name and parameters, stamped with
 * System.currentTimeMillis, and passes it with the stored tag to the MeasurementManager that the
 * host's delegate must be.
 */
package app.helpers;

import android.os.Bundle;

import app.services.DelegatingCallback;
import util.Preconditions;

public final class AutoEventRunnable implements Runnable {
    public final String tag;
    public final Bundle params;
    public final String eventName;
    public final DelegatingCallback host;

    public AutoEventRunnable(DelegatingCallback host, String tag, String eventName, Bundle params) {
        this.tag = tag;
        this.eventName = eventName;
        this.params = params;
        this.host = host;
    }

    @Override
    public final void run() {
        // The delegate is cast to MeasurementManager at each use, so a delegate of any other type
        // throws ClassCastException here, before any event is built.
        MeasurementUtils utils = ((MeasurementManager) host.delegate).utils();
        // only checks that the clock is present; the time is read from System below
        ((MeasurementManager) host.delegate).clock().getClass();
        ProgressUpdateListener event = utils.createEvent(this.eventName, this.params, "auto", System.currentTimeMillis(), false);
        Preconditions.checkNotNull(event);
        ((MeasurementManager) host.delegate).processEvent(event, this.tag);
    }
}
