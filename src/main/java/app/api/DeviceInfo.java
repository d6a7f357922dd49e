/*
 * Supplies the MObywatel scope, redirect, client id, base URL and state as strings.
 */
package app.api;

public interface DeviceInfo {

    String getMObywatelScope();

    String getMObywatelRedirect();

    String getMObywatelClientId();

    String getMObywatelBaseUrl();

    String getMObywatelState();
}
