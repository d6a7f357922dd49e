/*
 * Keeps the current OAuth response in memory, mirrors it as Gson JSON in the private
 * "TokenManager" preferences file, and pushes its access token to the shared request interceptor
 * whenever it changes. The constructor loads the stored response, falling back to migrating older
 * keys from the default preferences, and then seeds the interceptor. saveOauthResponse and logout
 * are the only mutators after construction. Each of them updates memory, the interceptor and disk
 * together, so the three stay consistent.
 */
package com.soltevio.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.soltevio.api.rest.response.OauthResponse;

import hugo.weaving.DebugLog;

/**
 * Token manager that persists the OAuth response and hands its access token
 * to the request interceptor.
 */
public class RestTokenManager implements TokenManager {

    private static final String OAUTH_RESPONSE = "OAUTH_RESPONSE";
    private final Context mContext;
    private final SharedPreferences mPrefs;
    private final Gson mGson;
    private final VikingRequestInterceptor mVikingRequestInterceptor;

    /**
     * In-memory copy of the OauthResponse stored in SharedPreferences.
     */
    private OauthResponse mOauthResponse;

    public RestTokenManager(Context context, Gson gson,
            VikingRequestInterceptor vikingRequestInterceptor) {
        mContext = context;
        mPrefs = context.getSharedPreferences("TokenManager", Context.MODE_PRIVATE);
        mGson = gson;
        mVikingRequestInterceptor = vikingRequestInterceptor;
        // This must run before the next line, since getOauthToken reads mOauthResponse. Seeding
        // the interceptor means requests built right after construction already carry a stored
        // token.
        mOauthResponse = loadOauthResponse();
        mVikingRequestInterceptor.setToken(getOauthToken());
    }

    private OauthResponse loadOauthResponse() {
        String oauthStr = mPrefs.getString(OAUTH_RESPONSE, null);
        // TextUtils.isEmpty treats a missing and an empty string alike, and both lead to the
        // legacy migration.
        return TextUtils.isEmpty(oauthStr) ?
                loadLegacyVikingAppOauthResponse() :
                mGson.fromJson(oauthStr, OauthResponse.class);
    }

    private String getOauthToken() {
        return mOauthResponse == null ? null : mOauthResponse.accessToken;
    }

    @DebugLog
    private OauthResponse loadLegacyVikingAppOauthResponse() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        final String token = prefs.getString("access_token", null);
        // Migration happens only when the old access_token exists. The copy is written under
        // OAUTH_RESPONSE, so the next load reads the new key and skips this path.
        OauthResponse oauthResponse = token == null ? null : new OauthResponse();
        if (oauthResponse != null) {
            oauthResponse.accessToken = token;
            oauthResponse.refreshToken = prefs.getString("refresh_token", null);
            // Missing legacy long values default to 0.
            oauthResponse.expiresIn = prefs.getLong("expires_in", 0);
            oauthResponse.created = prefs.getLong("token_date", 0);
            mPrefs.edit().putString(OAUTH_RESPONSE, mGson.toJson(oauthResponse)).apply();
        }
        return oauthResponse;
    }

    @Override @DebugLog
    public void saveOauthResponse(@NonNull OauthResponse oauthResponse) {
        mOauthResponse = oauthResponse;
        mVikingRequestInterceptor.setToken(mOauthResponse.accessToken);
        mPrefs.edit().putString(OAUTH_RESPONSE, mGson.toJson(mOauthResponse)).apply();
    }

    @Override @DebugLog
    public void logout() {
        mOauthResponse = null;
        // commit() writes synchronously, unlike apply(). The legacy keys are removed too;
        // otherwise the next construction would find no OAUTH_RESPONSE and migrate the old token
        // back in.
        mPrefs.edit().remove(OAUTH_RESPONSE).commit();
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().remove("access_token")
                .remove("refresh_token").remove("expires_in").remove("token_date").commit();
        mVikingRequestInterceptor.setToken(null);
    }
}
