/*
 * Labels phone-number filter values using the cached MSISDN list. A matching entry's alias becomes
 * the title and its formatted number the subtitle. Without an alias, the formatted number is the
 * title and there is no subtitle. Unknown values pass through unchanged.
 */
package com.soltevio.vikingapp.ui.purchase.filter;

import android.text.TextUtils;

import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.utils.PhoneUtils;

import java.util.List;

public class MsisdnFilterLabelProvider implements FilterLabelProvider {

    private final List<Msisdn> mMsisdns;

    public MsisdnFilterLabelProvider(MsisdnManager msisdnManager) {
        // The list is read once here and reused by every later call; it is not fetched again.
        mMsisdns = msisdnManager.getMsisdnsFromCache();
    }

    @Override
    public String getTitle(String value) {
        for (int i = 0; i < mMsisdns.size(); i++) {
            Msisdn msisdn = mMsisdns.get(i);
            // Only the first matching entry is used, because of the break below.
            if (msisdn.msisdn.equals(value)) {
                if (TextUtils.isEmpty(msisdn.alias)) {
                    value = PhoneUtils.formatNumber(msisdn.msisdn, "PL");
                } else {
                    value = msisdn.alias;
                }
                break;
            }
        }

        return value;
    }

    @Override
    public String getSubtitle(String value) {
        for (int i = 0; i < mMsisdns.size(); i++) {
            Msisdn msisdn = mMsisdns.get(i);
            // A subtitle is produced only when an alias took the title, so the number is never
            // shown twice; e.g. an entry with alias "Work" gives title "Work" and the formatted
            // number as subtitle.
            if (msisdn.msisdn.equals(value) && !TextUtils.isEmpty(msisdn.alias)) {
                return PhoneUtils.formatNumber(msisdn.msisdn, "PL");
            }
        }

        return null;
    }
}
