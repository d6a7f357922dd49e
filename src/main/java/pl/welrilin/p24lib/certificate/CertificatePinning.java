/*
 * Decides whether an HTTPS host may be used by checking its server certificates against pins held
 * in a static CertificatePinStore. setPins must run first, through
 * PinnedCertificates.ensureInitialized; until it builds a store, or when SdkConfig disables
 * pinning, needsVerification is false and every host is allowed. Hosts missing from the store are
 * also allowed, while a pinned host passes only if some server certificate's fingerprint equals
 * one of its pins. isUriAllowed opens its own probe connection to the host, and
 * isConnectionAllowed inspects a connection the caller already holds.
 */
package pl.welrilin.p24lib.certificate;

import android.net.Uri;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import pl.welrilin.p24lib.settings.SdkConfig;
import pl.welrilin.p24lib.util.Constants;

public class CertificatePinning {

    private static CertificatePinStore pinStore;
    /**
     * Records hosts that passed a check; the lock taken in markVerified makes its
     * contains-then-add step atomic, so a host appears at most once.
     */
    private static List<String> verifiedHosts = Collections.synchronizedList(new ArrayList<String>());

    public static void setPins(PinEntry[] pins) {
        // When pinning is disabled the store stays null, so no host needs verification.
        if(SdkConfig.isCertificatePinningEnabled())
            pinStore = CertificatePinStore.create(pins);
    }

    private static boolean hasPinStore(){
        return pinStore != null;
    }

    public static boolean isUriAllowed(Uri uri) {
        try {
            String host = uri.getHost();

            if (needsVerification(host)) {
                // The URL is built from the host alone, so the probe reaches the host root
                // whatever path the original URI had.
                URL url = new URL(Constants.HTTPS.toString() + uri.getHost());
                HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

                try {
                    // Reading the content type forces the connection and TLS handshake, which
                    // makes getServerCertificates usable; a null type counts as a failed check.
                    if (connection.getContentType() != null) {
                        return checkServerCertificates(connection, host);
                    } else {
                        return false;
                    }
                } finally {
                    // Disconnecting in finally closes the probe on every path, including when the
                    // certificate check throws.
                    connection.disconnect();
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a malformed host or a network error, blocks the URI instead of
            // allowing it.
            return false;
        }
    }

    public static boolean needsVerification(String host) {
        return hasPinStore()
                && pinStore.getHosts().contains(host);
    }

    private static boolean fingerprintMatches(X509Certificate certificate, String pin)
            throws NoSuchAlgorithmException, CertificateEncodingException {

        String remoteFp = CertificateFingerprint.computeFingerprint(certificate);
        System.out.println("Server: " + remoteFp + " - " + pin);
        // Exact comparison, so letter case and separators must match the stored pin.
        return remoteFp.equals(pin);
    }

    /**
     * The caller's connection must already be connected, because getServerCertificates throws on
     * an unconnected connection and that exception ends as false.
     */
    public static boolean isConnectionAllowed(HttpsURLConnection connection) {
        try {
            String host = connection.getURL().getHost();

            if (needsVerification(host)) {
                return checkServerCertificates(connection, host);
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean checkServerCertificates(HttpsURLConnection connection, String host) throws NoSuchAlgorithmException, CertificateEncodingException, SSLPeerUnverifiedException {
        // Returns true at the first match; pins form the outer loop and chain certificates the
        // inner one, so with pins A and B and a chain of leaf and intermediate, B matching the
        // intermediate is found only after A has been tried against both.
        for (String pin : pinStore.getPins(host)) {
            Certificate[] serverCerts = connection.getServerCertificates();
            for (Certificate certificate : serverCerts) {
                if (fingerprintMatches((X509Certificate) certificate, pin)) {
                    markVerified(host);
                    return true;
                }
            }
        }
        return false;
    }

    private static void markVerified(String host) {
        synchronized (verifiedHosts) {
            if(!verifiedHosts.contains(host))
                verifiedHosts.add(host);
        }
    }
}
