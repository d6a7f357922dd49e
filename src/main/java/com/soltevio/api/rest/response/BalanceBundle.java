package com.soltevio.api.rest.response;

import com.soltevio.utils.CoreUtils;

/**
 * One bundle of a balance: its usage type and subtype, title, validity, rate, and the amount
 * used and assigned. Bundles sort by the end of their validity, the soonest first.
 */
public class BalanceBundle implements Comparable<BalanceBundle> {

    public String usageType;
    public String usageSubType;
    public String title;
    public String valid_from;
    public String valid_until;
    public String rate;
    private long value;
    private long assigned;

    public String getValid_until() {
        return valid_until;
    }

    public long getValue() {
        return value;
    }

    public long getAssigned() {
        return assigned;
    }

    @Override
    public int compareTo(BalanceBundle other) {
        return Long.compare(CoreUtils.stringToDate(valid_until), CoreUtils.stringToDate(other.valid_until));
    }
}
