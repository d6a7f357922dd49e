package com.soltevio.api;

import com.squareup.otto.Bus;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hands every failed call back to its caller; an answer of 401 (the token is no longer accepted)
 * is also posted on the bus as an AuthenticationExceptionEvent, so the user is signed out.
 */
public class VikingErrorHandler implements ErrorHandler {

    private final Bus mBus;

    public VikingErrorHandler(Bus bus) {
        mBus = bus;
    }

    @Override
    public Throwable handleError(RetrofitError cause) {
        Response response = cause.getResponse();
        if (response != null && response.getStatus() == 401) {
            mBus.post(new AuthenticationExceptionEvent());
        }
        return cause;
    }
}
