package app.network.api;

import ve.i_2;

public interface HealthApi {
    /**
     * The i_2 continuation is the only input; no request data is passed.
     */
    Object checkHealth(i_2 continuation);
}
