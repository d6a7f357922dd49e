/*
 * Contract for storing a fresh OAuth response and for discarding stored credentials on logout.
 */
package com.soltevio.api;

import android.support.annotation.NonNull;

import com.soltevio.api.rest.response.OauthResponse;

import hugo.weaving.DebugLog;

public interface TokenManager {
    @DebugLog
    void saveOauthResponse(@NonNull OauthResponse oauthResponse);

    @DebugLog
    void logout();
}
