package com.soltevio.api.rest;

import android.os.Bundle;

import com.soltevio.api.rest.model.CallType;

import retrofit.RetrofitError;

/**
 * A failed background API call, posted on the bus with the kind of call and the request's extras.
 */
public class ApiAccessException extends Exception {

    public CallType type;
    public Bundle bundle;
    public RetrofitError retrofitError;
}
