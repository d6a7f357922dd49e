/*
 * Contract for reading an id token and a refresh token, and for saving both together.
 */
package app.remote;

public interface TokenStore {
    String getIdToken();

    String getRefreshToken();

    void saveTokens(String token, String refreshToken);
}
