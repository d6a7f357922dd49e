package com.soltevio.api.rest.model.purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A choice that narrows what can be bought, such as the number a top-up is for: its key and the
 * values to choose from.
 */
public class Filter {

    private static final String KEY_MSISDN = "msisdn";

    public String key;
    public List<FilterValue> values = new ArrayList<>();

    public void setMsisdn() {
        key = KEY_MSISDN;
    }

    public boolean isMsisdn() {
        return KEY_MSISDN.equals(key);
    }

    public boolean contains(String value) {
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).key.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether something limited to the given values per filter key is open to the chosen value.
     * Without a filter, or without a limit for its key, it is.
     */
    static boolean allows(Map<String, List<String>> limits, Filter filter, String value) {
        if (filter == null || limits == null || !limits.containsKey(filter.key)) {
            return true;
        }
        return limits.get(filter.key).contains(value);
    }
}
