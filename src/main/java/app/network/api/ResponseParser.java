package app.network.api;

import java.io.IOException;

import app.contacts2.SelectableContactsContinuation;

public interface ResponseParser {
    /**
     * Declares IOException, so callers must catch it or pass it on.
     */
    Object parseResponse(SelectableContactsContinuation selectableContactsContinuation) throws IOException;
}
