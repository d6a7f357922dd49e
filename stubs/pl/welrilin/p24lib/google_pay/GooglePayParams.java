// Stand-in for the payment library's Google Pay order (pl.welrilin.p24lib.google_pay.GooglePayParams),
// which is not in the tree: what the app hands to GooglePayActivity.
package pl.welrilin.p24lib.google_pay;

import java.io.Serializable;

public class GooglePayParams implements Serializable {

    private final int merchantId;
    private final int amount;
    private final String currency;
    private final boolean sandbox;
    private final boolean shippingAddressRequired;

    /**
     * The amount is in minor units (cents).
     */
    public GooglePayParams(int merchantId, int amount, String currency, boolean sandbox,
            boolean shippingAddressRequired) {
        this.merchantId = merchantId;
        this.amount = amount;
        this.currency = currency;
        this.sandbox = sandbox;
        this.shippingAddressRequired = shippingAddressRequired;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public boolean isShippingAddressRequired() {
        return shippingAddressRequired;
    }
}
