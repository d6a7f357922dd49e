/*
 * Wires the app's REST stack for Dagger. An OkHttp client with a disk cache, a TLS context and
 * fixed timeouts is wrapped in an Ok3Client. That client goes into one Retrofit 1 RestAdapter,
 * together with a request interceptor, a converter, an error handler and a base URL. The adapter
 * and a token manager back both REST service objects, and the second service in turn backs the
 * device manager. Every binding is @Singleton, so within a component the token manager and the
 * adapter get the same interceptor instance. The @Named strings must match exactly where a binding
 * is provided and where it is consumed.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.jakewharton.retrofit.Ok3Client;
import com.squareup.otto.Bus;
import com.soltevio.api.RestTokenManager;
import com.soltevio.api.RestVikingService;
import com.soltevio.api.RestVikingService2;
import com.soltevio.api.TokenManager;
import com.soltevio.api.VikingErrorHandler;
import com.soltevio.api.VikingRequestInterceptor;
import com.soltevio.api.VikingService2;
import com.soltevio.api.rest.service.VikingService;
import com.soltevio.utils.DeviceInfo;
import com.soltevio.vikingapp.managers.DeviceManager;
import com.soltevio.vikingapp.managers.DeviceManagerImpl;

import dagger.Provides;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit.Endpoints;
import retrofit.ErrorHandler;
import retrofit.RestAdapter;
import retrofit.converter.Converter;

@dagger.Module
public final class RestModule {

    /**
     * Timeouts in seconds, applied in provideOkHttpClient: 10 s to connect, 10 s per write and 30
     * s per read, so reading a response gets three times as long as connection setup.
     */
    public static final int CONNECT_TIMEOUT = 10;
    public static final int WRITE_TIMEOUT = 10;
    public static final int READ_TIMEOUT = 30;

    /**
     * Upper bound of the HTTP disk cache in bytes: 10 * 1024 * 1024 = 10,485,760; OkHttp evicts
     * stored responses once their total size goes beyond it.
     */
    private static long SIZE_OF_CACHE = 10 * 1024 * 1024; // 10 MiB

    @Singleton
    @Provides
    DeviceManager provideDeviceManager(VikingService2 service, DeviceInfo deviceInfo) {
        // Takes the VikingService2 built by provideVikingService2, so the device manager reaches
        // the API through the shared named RestAdapter.
        return new DeviceManagerImpl(service, deviceInfo);
    }

    @Singleton
    @Provides
    VikingService provideVikingService(RestVikingService restVikingService) {
        // Returns the injected RestVikingService itself rather than building a second one, so code
        // injecting VikingService and code injecting RestVikingService share one object and any
        // state it holds.
        return restVikingService;
    }

    @Singleton
    @Provides
    RestVikingService provideRestVikingService(@Named("api_rest_adapter")
                                               RestAdapter restAdapter,
                                               TokenManager tokenManager) {
        return new RestVikingService(restAdapter, tokenManager);
    }

    @Singleton
    @Provides
    VikingService2 provideVikingService2(@Named("api_rest_adapter")
                                         RestAdapter restAdapter,
                                         TokenManager tokenManager) {
        return new RestVikingService2(restAdapter, tokenManager);
    }

    @Singleton
    @Provides
    TokenManager provideTokenManager(Context context,
                                     Gson gson,
                                     @Named("api_interceptor")
                                     VikingRequestInterceptor apiRequestInterceptor) {
        // Receives the same singleton interceptor instance that provideApiRestAdapter installs on
        // the adapter.
        return new RestTokenManager(context, gson, apiRequestInterceptor);
    }

    @Provides
    @Singleton
    SSLContext provideSSLContext() {
        SSLContext sslContext = null;

        try {
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source make init fall back to the
            // platform defaults, so server certificates are checked against the system trust
            // store. Exceptions from getInstance or init are reported to Crashlytics.
            sslContext.init(null, null, null);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            Crashlytics.logException(e);
        }

        return sslContext;
    }

    @Provides
    @Singleton
    Cache provideCache(Context context) {
        // Places the cache in a VikingsHttpCache subfolder of the app's cache directory, which
        // Android may clear when storage runs low.
        File httpCacheDirectory = new File(context.getCacheDir().getAbsolutePath(), "VikingsHttpCache");
        return new Cache(httpCacheDirectory, SIZE_OF_CACHE);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(SSLContext sslContext, Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        builder.cache(cache);
        // Takes the socket factory from the injected SSLContext, so any change to TLS setup there
        // applies to every request made through this client.
        builder.sslSocketFactory(sslContext.getSocketFactory());
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

        return builder.build();
    }

    @Provides
    @Named("api_interceptor")
    @Singleton
    VikingRequestInterceptor provideApiRequestInterceptor(DeviceInfo deviceInfo) {
        return new VikingRequestInterceptor(deviceInfo, "VikingApp");
    }

    @Provides
    @Singleton
    ErrorHandler provideErrorHandler(Bus bus) {
        return new VikingErrorHandler(bus);
    }

    @Provides
    @Named("api_rest_adapter")
    @Singleton
    RestAdapter provideApiRestAdapter(@Named("api_interceptor")
                                      VikingRequestInterceptor requestInterceptor,
                                      OkHttpClient client,
                                      Converter converter,
                                      @Named("api_base_url")
                                      String apiBaseUrl,
                                      ErrorHandler errorHandler) {
        // Turns logging off and runs the interceptor before each request. The error handler
        // receives failures, and Ok3Client adapts OkHttp 3 to Retrofit 1. The endpoint is fixed to
        // the injected base URL, so pointing at another URL takes a new adapter.
        return new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(requestInterceptor)
                .setErrorHandler(errorHandler)
                .setClient(new Ok3Client(client))
                .setConverter(converter)
                .setEndpoint(Endpoints.newFixedEndpoint(apiBaseUrl))
                .build();
    }

}
