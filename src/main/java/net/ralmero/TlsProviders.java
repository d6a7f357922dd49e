package net.ralmero;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class TlsProviders {
    public final ne.a_2<SSLSocketFactory> sslSocketFactory;
    public final ne.a_2<X509TrustManager> trustManager;

    /**
     * Parameters are raw types, so mismatched element types surface only where the fields are
     * read.
     */
    public TlsProviders(ne.a_2 sslSocketFactory, ne.a_2 trustManager) {
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
    }
}
