/*
 * Holds immutable OAuth client credentials, with the grant type fixed to "password" for every
 * instance.
 */
package com.soltevio.api;

public class OauthConfig {
    public final String grant;
    public final String clientId;
    public final String clientSecret;

    public OauthConfig(String clientId, String clientSecret) {
        this.grant = "password";
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
