/*
 * Returns an access token as a String, without suspending.
 */
package app.network.api;

public interface TokenProvider {
    String getAccessToken();
}
