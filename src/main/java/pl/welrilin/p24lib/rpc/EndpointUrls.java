/*
 * Returns the base URL for requests: the sandbox address when the flag is set, otherwise the
 * default SSL address, both read from constants.
 */
package pl.welrilin.p24lib.rpc;

import pl.welrilin.p24lib.util.Constants;

public class EndpointUrls {

    private static final String sslUrl = Constants.DEFAULT_SSL_URL.toString();

    private static final String sandboxUrl = Constants.DEFAULT_SANDBOX_URL.toString();

    public static String getBaseUrl(boolean isSandbox) {
        return isSandbox ? sandboxUrl : sslUrl;
    }
}
