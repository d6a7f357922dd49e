// Stand-in for the payment library's constants (pl.welrilin.p24lib.util.Constants), which are not in
// the tree. Each value is read by its callers through toString(). The hosts are the library's pinned
// hosts under the reserved .example domain, which resolves nowhere: no payment server is reached.
package pl.welrilin.p24lib.util;

public enum Constants {
    ALGORITHM_1("SHA-1"),
    FORMAT_1("%02x"),
    HTTPS("https://"),
    PLAIN_CONTENT_HTML("about:blank"),
    JS_INTERFACE_NAME_BUNDLE("P24PaymentBridge"),
    BANK_PACKAGE_URL("https://secure.gateway.example/mobile/bank-config"),
    DEFAULT_SSL_URL("https://ssl.gateway.example/"),
    DEFAULT_SANDBOX_URL("https://sandbox.gateway.example/"),
    EXTENDED_PAYMENT_ENDPOINT("mobile/rpc/init"),
    RPC_INIT_PARAM_1("token"),
    RPC_INIT_PARAM_2("blikCode"),
    RPC_INIT_RESPONSE("response"),
    RPC_INIT_ACTION("action"),
    RPC_INIT_ACTION_1("redirect"),
    RPC_INIT_ACTION_2("bankRedirect"),
    RPC_INIT_ACTION_3("error"),
    RPC_INIT_ACTION_4("complete"),
    RPC_INIT_ACTION_5("registered"),
    RPC_INIT_ACTION_6("postRedirect"),
    GP_GATEWAY("example"),
    GP_MERCHANT_ID_KEY("gatewayMerchantId"),
    GP_TRN_TOKEN("token"),
    GP_RPC_URL("https://secure.gateway.example/mobile/googlepay/rpc"),
    GP_RPC_URL_SANDBOX("https://sandbox.gateway.example/mobile/googlepay/rpc");

    private final String value;

    Constants(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
