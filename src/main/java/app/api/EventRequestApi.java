package app.api;

import app.consent.ConsentRequest;
import ve.i_2;

public interface EventRequestApi {

    Object saveConsent(ConsentRequest request);

    /**
     * Reading consent takes a deviceFilter string; saving takes only the request.
     */
    Object getConsent(String deviceFilter, i_2 continuation);
}
