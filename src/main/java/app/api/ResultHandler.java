package app.api;

import ve.i_2;

public interface ResultHandler {

    /**
     * Takes only the i_2 argument; no Either wrapper is declared.
     */
    Object checkHealth(i_2 continuation);
}
