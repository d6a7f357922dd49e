package net.ralmero;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Holds two javax.inject Providers, one for an SSLSocketFactory and one for an X509TrustManager;
 * no instance is obtained until a caller invokes get.
 */
public final class TlsProviders {
    public final javax.inject.Provider<SSLSocketFactory> sslSocketFactory;
    public final javax.inject.Provider<X509TrustManager> trustManager;

    public TlsProviders(javax.inject.Provider sslSocketFactory, javax.inject.Provider trustManager) {
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
    }
}
