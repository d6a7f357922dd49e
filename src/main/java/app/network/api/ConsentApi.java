package app.network.api;

import app.consent.ConsentRequest;

import ve.i_2;

public interface ConsentApi {
    /**
     * saveConsent takes an i_2 continuation; getConsent takes none.
     */
    Object saveConsent(String id, i_2 continuation);

    Object getConsent(ConsentRequest consentRequest);
}
