package com.soltevio.vikingapp.rest.service;

import android.content.Context;
import android.content.Intent;

import com.soltevio.api.rest.model.CallType;

/**
 * Starts API calls in the background: ApiIntentService makes the call and posts its answer on the
 * bus.
 */
public final class ApiUtils {

    private ApiUtils() {
    }

    public static void doApiCall(Context context, CallType type) {
        Intent intent = new Intent(context, ApiIntentService.class);
        intent.putExtra("type_of_api_call", type);
        context.startService(intent);
    }
}
