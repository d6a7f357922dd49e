/*
 * Checks that CertificatePinning accepts a connection to a pinned host only when the certificate
 * it presents matches the pinned fingerprint. The test pins the fingerprint of the PINNED
 * certificate for the stub connection's host. It then checks one stub presenting that certificate
 * and one presenting OTHER. The stubs do no networking: connect and disconnect do nothing, so the
 * check can only read the URL and the server certificate list. Pins are set through a static call,
 * so they have to be in place before the first check.
 */
package pl.welrilin.p24lib.certificate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment library's certificate pins, checked on the connections that it opens to a pinned host. */
@RunWith(RobolectricTestRunner.class)
public class CertificatePinningTest {

    // Two self-signed certificates (DER, Base64) for the pinned host.
    private static final String PINNED = ""
            + "MIIBiTCCAS+gAwIBAgIUe4N0KfWAXYpobsa3BtwUH7Wy4pIwCgYIKoZIzj0EAwIw"
            + "GjEYMBYGA1UEAwwPZ2F0ZXdheS5leGFtcGxlMB4XDTI2MTIxOTA2MjgzMFoXDTM2"
            + "MTIxNjA2MjgzMFowGjEYMBYGA1UEAwwPZ2F0ZXdheS5leGFtcGxlMFkwEwYHKoZI"
            + "zj0CAQYIKoZIzj0DAQcDQgAEeBOlDVjl6oPgRWxCmQPRqhcGd4mYAPT4/zwpeVNt"
            + "s6SR6kXJ36bvhEa3cCdusNom6Slpd+1WhmDjFRdQgRYeAKNTMFEwHQYDVR0OBBYE"
            + "FKVT09toD9O1jMRdykut1jR61rEmMB8GA1UdIwQYMBaAFKVT09toD9O1jMRdykut"
            + "1jR61rEmMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhAMs8rUfo"
            + "/ItIc7LdCaZtufw3HwA8ncehpcS9JTJZ9XRiAiB11OsKZMKl/5TA4Lyq95FY3fXD"
            + "q8gLTba+19M/4sGFYw==";
    private static final String OTHER = ""
            + "MIIBiDCCAS+gAwIBAgIUasgDFheEw/mWWJST2GrAv1TfMNAwCgYIKoZIzj0EAwIw"
            + "GjEYMBYGA1UEAwwPZ2F0ZXdheS5leGFtcGxlMB4XDTI2MTIxOTA2MjgzMFoXDTM2"
            + "MTIxNjA2MjgzMFowGjEYMBYGA1UEAwwPZ2F0ZXdheS5leGFtcGxlMFkwEwYHKoZI"
            + "zj0CAQYIKoZIzj0DAQcDQgAEyKyo+bFzrMRUYw3aA6SCJ8WtCXYk1UxPmqYEpS4z"
            + "qrrV2LqarMxqTGdqCFlBBFrZ5PTAtVMjUtHnYvtlmd8M36NTMFEwHQYDVR0OBBYE"
            + "FHrDZH038kyuUQijO9jGb+NGO06hMB8GA1UdIwQYMBaAFHrDZH038kyuUQijO9jG"
            + "b+NGO06hMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDRwAwRAIgPNjtOBJ7"
            + "Xd/5LeE6juCsJJe4K3mEClMP4fyHtX+OoOQCIDV9GTq1ruxk7b1M5HnrVet6Dj2q"
            + "r+hXRZV/MzFRfFQw";

    /**
     * Decodes the Base64 text to DER bytes and parses them as X.509; a malformed string fails here
     * with an exception rather than inside the pinning check.
     */
    private static HttpsURLConnection presenting(String base64) throws Exception {
        final Certificate certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
        // The URL's host is the pinned host name, so each stub falls under the pin.
        return new HttpsURLConnection(new URL("https://ssl.gateway.example/mobile/rpc/init")) {
            @Override public String getCipherSuite() { return null; }
            @Override public Certificate[] getLocalCertificates() { return null; }
            // A one-element chain holding the decoded certificate; the cipher suite and local
            // certificates are left null.
            @Override public Certificate[] getServerCertificates() { return new Certificate[]{certificate}; }
            @Override public void disconnect() { }
            @Override public boolean usingProxy() { return false; }
            @Override public void connect() { }
        };
    }

    @Test
    public void eachConnectionToAPinnedHostIsAllowedOnlyOnAPinnedCertificate() throws Exception {
        HttpsURLConnection pinned = presenting(PINNED);
        // The fingerprint comes from the same certificate this stub presents, so the first check
        // compares like with like.
        CertificatePinning.setPins(new PinEntry[]{new PinEntry("ssl.gateway.example",
                CertificateFingerprint.computeFingerprint(pinned.getServerCertificates()[0]))});
        assertTrue(CertificatePinning.isConnectionAllowed(pinned));
        // A connection allowed before lets no later one through on another certificate.
        assertFalse(CertificatePinning.isConnectionAllowed(presenting(OTHER)));
    }
}
