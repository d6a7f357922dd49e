/*
 * Implements VikingService by forwarding faqs to a Retrofit proxy of the same interface. logout
 * sends no request; it only clears credentials through the token manager.
 */
package com.soltevio.api;

import com.soltevio.api.rest.response.FaqResponse;
import com.soltevio.api.rest.service.VikingService;

import retrofit.RestAdapter;
import retrofit.http.Header;

public class RestVikingService implements VikingService {

    private final VikingService mService;
    private final TokenManager mTokenManager;

    public RestVikingService(RestAdapter restAdapter, TokenManager tokenManager) {
        mTokenManager = tokenManager;
        mService = restAdapter.create(VikingService.class);
    }

    @Override
    public void logout() {
        mTokenManager.logout();
    }

    @Override
    public FaqResponse faqs(@Header("Accept-Language") String language) {
        return mService.faqs(language);
    }
}
