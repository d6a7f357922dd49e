package app.api;

import app.consent.ConsentRequest;
import kotlin.coroutines.Continuation;

public interface EventRequestApi {

    Object saveConsent(ConsentRequest request);

    /**
     * Reading consent takes a deviceFilter string; saving takes only the request.
     */
    Object getConsent(String deviceFilter, Continuation continuation);
}
