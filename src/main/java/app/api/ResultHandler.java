package app.api;

import kotlin.coroutines.Continuation;

public interface ResultHandler {

    /**
     * Takes only the Continuation argument; no Either wrapper is declared.
     */
    Object checkHealth(Continuation continuation);
}
