/*
 * Groups PinEntry host and pin pairs into a map from each host to its list of pins, built once in
 * the private constructor reached through create. CertificatePinning reads getHosts to decide
 * whether a host is pinned and getPins to get the candidate fingerprints. Entries that repeat a
 * host are appended to the same list in input order.
 */
package pl.welrilin.p24lib.certificate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificatePinStore {

    private Map<String, List<String>> pinsByHost = new HashMap<>();

    public Collection<String> getHosts(){
        return pinsByHost.keySet();
    }

    public Collection<String> getPins(String host) {
        // Returns null for a host with no entries, so callers check getHosts first.
        return pinsByHost.get(host);
    }

    public static CertificatePinStore create(PinEntry[] entries) {
        return new CertificatePinStore(entries);
    }

    private CertificatePinStore(PinEntry[] entries) {
        try {

            for (PinEntry entry : entries) {
                String host = entry.getHost();
                String pin = entry.getPin();

                if (pinsByHost.containsKey(host)) {
                    pinsByHost.get(host).add(pin);
                } else {
                    List<String> pins = new ArrayList<>();
                    pins.add(pin);
                    pinsByHost.put(host, pins);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading entries, including a null array or a null entry, aborts
            // construction rather than leaving a partly filled store.
            throw new IllegalStateException(e);
        }
    }
}
