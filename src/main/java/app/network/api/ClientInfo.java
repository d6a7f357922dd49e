/*
 * Supplies the client id, scope and secret strings, each through its own getter.
 */
package app.network.api;

public interface ClientInfo {
    String getClientId();

    String getClientScope();

    String getClientSecret();
}
