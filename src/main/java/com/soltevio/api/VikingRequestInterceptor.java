/*
 * Adds the same fixed set of headers to each Retrofit request, plus an Authorization Bearer header
 * while a token is set. The user agent and app version strings are built once in the constructor
 * from DeviceInfo. The token is the only mutable state, and it changes only through setToken.
 */
package com.soltevio.api;

import com.soltevio.utils.DeviceInfo;

import hugo.weaving.DebugLog;

import java.util.Locale;

import retrofit.RequestInterceptor;

public class VikingRequestInterceptor implements RequestInterceptor {

    private final DeviceInfo mDeviceInfo;
    private final String mUserAgent;
    private String mAppVersion;
    private String mToken;

    public VikingRequestInterceptor(DeviceInfo deviceInfo, String userAgentPrefix) {
        mDeviceInfo = deviceInfo;
        // For example, prefix "App", versionCode 12, sdkInt 19, manufacturer "Maker" and model
        // "M1" give "App/12 (Android (API-19) on Maker M1)". Each %d needs an integer field, or
        // format throws.
        mUserAgent = String.format(
                "%s/%d (Android (API-%d) on %s %s)",
                userAgentPrefix,
                mDeviceInfo.versionCode,
                mDeviceInfo.sdkInt,
                mDeviceInfo.manufacturer,
                mDeviceInfo.model
        );

        // With versionCode 12 and versionName "1.2", this gives "code=: 12;name=1.2".
        mAppVersion = String.format(
                "code=: %d;name=%s",
                mDeviceInfo.versionCode,
                mDeviceInfo.versionName
        );
    }

    @Override
    public void intercept(RequestFacade request) {
        // While no token is set, the Authorization header is omitted entirely.
        if (mToken != null) {
            request.addHeader("Authorization", "Bearer " + mToken);
        }
        request.addHeader("Accept", "application/json");
        // The language is read on each request, so a locale change applies from the next call.
        request.addHeader("Accept-Language", Locale.getDefault().getLanguage());
        request.addHeader("X-Viking-DeviceId", mDeviceInfo.uniqueId);
        request.addHeader("User-Agent", mUserAgent);
        request.addHeader("X-Viking-Version", "2014-07-13");
        request.addHeader("X-Viking-AppVersion", mAppVersion);
    }

    @DebugLog
    public void setToken(String accessToken) {
        mToken = accessToken;
    }
}
