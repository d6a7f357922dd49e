package com.soltevio.api.rest.response;

import com.soltevio.utils.CoreUtils;

/**
 * The balance part of a full balance: the credit and until when it is valid, the SMS bundle, the
 * server's time of the answer and whether the subscription has expired.
 */
public class BalanceResponse {

    public boolean is_expired;
    public String now;
    public String credits;
    private String valid_until;
    private BalanceBundle sms_bundle;

    public String getNow() {
        return now;
    }

    public String getValid_until() {
        return valid_until;
    }

    public BalanceBundle getSmsBundle() {
        return sms_bundle;
    }

    /**
     * A bundle that is missing, or valid only until the server's time of this answer, has expired.
     */
    public boolean isBundleExpired(BalanceBundle bundle) {
        return bundle == null || CoreUtils.stringToDate(bundle.getValid_until()) <= CoreUtils.stringToDate(now);
    }
}
