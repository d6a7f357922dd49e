/*
 * Supplies two inbox settings as strings: an access token and a base URL.
 */
package app.api;

public interface AppCredentials {

    String getInboxToken();

    String getInboxBaseUrl();
}
