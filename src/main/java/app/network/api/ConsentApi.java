package app.network.api;


import kotlin.coroutines.Continuation;

public interface ConsentApi {
    /**
     * saveConsent takes an Continuation continuation; getConsent takes none.
     */
    Object saveConsent(String id, Continuation continuation);

    Object getConsent(kotlin.coroutines.Continuation<? super String> continuation);
}
