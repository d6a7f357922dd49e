package app.api;

import kotlin.coroutines.Continuation;

public interface EventRequestApi {

    Object saveConsent(String value, Continuation<? super kotlin.Unit> continuation);

    /**
     * Reading suspends for the stored value; saving takes the value.
     */
    Object getConsent(Continuation<? super String> continuation);
}
