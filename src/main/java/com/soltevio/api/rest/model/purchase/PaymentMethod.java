package com.soltevio.api.rest.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A way to pay, with the balance it holds: one balance, or one per filter value (such as the
 * credit of each number). Without a balance it pays any amount.
 */
public class PaymentMethod {

    public String id;
    public String description;
    public String icon;
    @SerializedName("balance_visible")
    public boolean balanceVisible;
    public Double balance;
    @SerializedName("filter_balances")
    public Map<String, Map<String, Double>> filterBalances;
    public Map<String, List<String>> filters;

    public boolean matches(Filter filter, String value) {
        return Filter.allows(filters, filter, value);
    }

    public double getBalance(Filter filter, String value) {
        if (filter != null && filterBalances != null && filterBalances.containsKey(filter.key)) {
            Double filtered = filterBalances.get(filter.key).get(value);
            return filtered == null ? 0 : filtered;
        }
        return balance == null ? Double.MAX_VALUE : balance;
    }
}
