/*
 * Chooses the sandbox or production RPC endpoint from Constants when the task is created; toString
 * gives the URL that HttpUtils.post is called with.
 */
package pl.welrilin.p24lib.google_pay;

import pl.welrilin.p24lib.util.Constants;

class GooglePayRpcUrl {
    private String url;

    private GooglePayRpcUrl(String url) {
        this.url = url;
    }

    public static GooglePayRpcUrl selectUrl(boolean isSandbox) {
        String url = (isSandbox ? Constants.GP_RPC_URL_SANDBOX : Constants.GP_RPC_URL).toString();
        return new GooglePayRpcUrl(url);
    }

    @Override
    public String toString() {
        return url;
    }
}
