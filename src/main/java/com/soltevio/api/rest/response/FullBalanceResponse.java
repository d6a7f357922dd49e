package com.soltevio.api.rest.response;

import java.util.ArrayList;
import java.util.List;

/**
 * A subscription's full balance: the balance and its bundles.
 */
public class FullBalanceResponse {

    public BalanceResponse balanceResponse;
    private List<BalanceBundle> bundles;

    public List<BalanceBundle> getBundles() {
        return bundles != null ? bundles : new ArrayList<BalanceBundle>();
    }
}
