package app.network.api;

import app.consent.ConsentRequest;

import kotlin.coroutines.Continuation;

public interface ConsentApi {
    /**
     * saveConsent takes an Continuation continuation; getConsent takes none.
     */
    Object saveConsent(String id, Continuation continuation);

    Object getConsent(ConsentRequest consentRequest);
}
