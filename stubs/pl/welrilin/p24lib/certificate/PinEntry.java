// Stand-in for the payment library's certificate pin (pl.welrilin.p24lib.certificate.PinEntry), which
// is not in the tree: a host and the fingerprint of a certificate trusted for it.
package pl.welrilin.p24lib.certificate;

public class PinEntry {

    private final String host;
    private final String pin;

    public PinEntry(String host, String pin) {
        this.host = host;
        this.pin = pin;
    }

    public String getHost() {
        return host;
    }

    public String getPin() {
        return pin;
    }
}
