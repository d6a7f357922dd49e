package com.soltevio.api.rest.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user can buy: the products and every payment method, with the one used last time.
 */
public class ProductsResponse {

    public List<Product> products = new ArrayList<>();
    @SerializedName("payment_methods")
    public List<PaymentMethod> paymentMethods = new ArrayList<>();
    @SerializedName("last_used_payment_method_id")
    public String lastUsedPaymentMethodId;

    public PaymentMethod getLastUsedPaymentMethod() {
        for (PaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod.id.equals(lastUsedPaymentMethodId)) {
                return paymentMethod;
            }
        }
        return null;
    }
}
