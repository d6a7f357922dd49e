package com.soltevio.api.rest.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A purchase: the items, the payment method and the user's password that confirms it.
 */
public class PurchaseRequest {

    @SerializedName("payment_method_id")
    public String paymentMethodId;
    public List<OrderItem> items = new ArrayList<>();
    public String password;
}
