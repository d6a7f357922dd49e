package app.network.api;

import kotlin.coroutines.Continuation;

public interface HealthApi {
    /**
     * The Continuation continuation is the only input; no request data is passed.
     */
    Object checkHealth(Continuation continuation);
}
