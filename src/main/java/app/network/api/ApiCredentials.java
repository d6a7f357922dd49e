/*
 * Read-only access to four credential strings: key, realm, scope and secret.
 */
package app.network.api;

public interface ApiCredentials {
    String getCredentialKey();

    String getCredentialRealm();

    String getCredentialScope();

    String getCredentialSecret();
}
