/*
 * Supplies the app's bundle id and app name as plain strings.
 */
package app.api;

public interface ClientCredentials {

    String getAppBundleId();

    String getAppName();
}
