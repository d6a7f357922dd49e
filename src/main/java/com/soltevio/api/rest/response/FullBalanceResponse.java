package com.soltevio.api.rest.response;

import java.util.ArrayList;
import java.util.List;

/**
 * A subscription's full balance: the balance, its bundles and the wallet of points.
 */
public class FullBalanceResponse {

    public BalanceResponse balanceResponse;
    public Wallet wallet;
    private List<BalanceBundle> bundles;

    public List<BalanceBundle> getBundles() {
        return bundles != null ? bundles : new ArrayList<BalanceBundle>();
    }

    /**
     * The points that the customer has saved up.
     */
    public static class Wallet {
        public String balance;
    }
}
