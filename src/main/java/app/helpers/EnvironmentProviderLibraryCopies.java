// Play services measurement's logging check (an empty app id and a logger at level 3) as the shrinker
// merged it into EnvironmentProvider. play-services-measurement-impl in the build holds the real one, so
// this file stays out of the build (see README).
package app.helpers;

import android.text.TextUtils;

final class EnvironmentProviderLibraryCopies {
    public final Object source;

    EnvironmentProviderLibraryCopies(Object source) {
        this.source = source;
    }

    /**
     * Returns true only when appId is empty and the logger accepts level 3; a non-empty appId
     * always gives false.
     */
    public boolean isLoggable() {
        MeasurementRuntime runtime = ((MeasurementRuntime) source);
        if (TextUtils.isEmpty(runtime.appId)) {
            MeasurementLogger logger = runtime.logger;
            MeasurementRuntime.ensureInitialized(logger);
            return logger.isLoggable(3);
        }
        return false;
    }
}
