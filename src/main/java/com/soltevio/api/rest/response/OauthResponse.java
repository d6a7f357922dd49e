package com.soltevio.api.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * The OAuth token answer of the API: the access and refresh tokens, how long the access token
 * lives (seconds) and when it was created.
 * Field names are OAuth 2's token response names.
 */
public class OauthResponse {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("expires_in")
    public long expiresIn;
    public long created;
}
