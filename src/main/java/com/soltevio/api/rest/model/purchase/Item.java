package com.soltevio.api.rest.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Something to buy in a section: its price, its labels, the payment methods that pay for it and
 * the items it can be bought together with.
 */
public class Item {

    public String id;
    public double amount;
    public String title;
    public String subtitle;
    @SerializedName("payment_method_ids")
    public List<String> paymentMethodIds = new ArrayList<>();
    @SerializedName("combinable_item_ids")
    public List<String> combinableItemIds = new ArrayList<>();
    public Map<String, List<String>> filters;

    public boolean matches(Filter filter, String value) {
        return Filter.allows(filters, filter, value);
    }
}
