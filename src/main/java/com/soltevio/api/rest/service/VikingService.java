/*
 * Retrofit interface whose faqs call fetches FAQ questions as JSON in the language sent as
 * Accept-Language, cacheable for one day (86400 seconds).
 */
package com.soltevio.api.rest.service;

import com.soltevio.api.rest.response.FaqResponse;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;

public interface VikingService {


    @Headers("Cache-Control: public, max-age=86400")
    @GET("/faq/topics/vikingapp/questions/?format=json")
    FaqResponse faqs(@Header("Accept-Language") String language);

    void logout();
}
