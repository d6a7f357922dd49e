/*
 * Reads the "ARG_INITIAL_DATA" extra of an Intent as a MgmNotAvailableForContext through the typed
 * getSerializableExtra overload, returning null when it is absent.
 */
package app.screen2;

import android.content.Intent;

import java.io.Serializable;

import mgm.notavailable.MgmNotAvailableForContext;

public final class InitialDataExtractor {
    public static Serializable getInitialData(Intent intent) {
        return intent.getSerializableExtra(
            "ARG_INITIAL_DATA",
            MgmNotAvailableForContext.class
        );
    }
}
