/*
 * Exposes the application's bundle id and name as plain strings.
 */
package app.network.api;

public interface AppConfig {
    String getAppBundleId();

    String getAppName();
}
