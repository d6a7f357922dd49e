package app.api;

import app.contacts2.SelectableContactsContinuation;
import java.io.IOException;

public interface UploadApi {

    /**
     * Declares IOException, so Java callers must catch or rethrow it.
     */
    Object parseResponse(SelectableContactsContinuation successCallback) throws IOException;
}
