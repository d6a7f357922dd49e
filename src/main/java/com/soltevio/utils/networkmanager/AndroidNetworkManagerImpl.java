/*
 * Answers network questions from TelephonyManager, comparing against the phone-format region that
 * is read from configuration once, at construction.
 */
package com.soltevio.utils.networkmanager;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.soltevio.utils.ConfigFieldProvider;

public class AndroidNetworkManagerImpl implements NetworkManager2 {

    private TelephonyManager mTelephonyManager;
    private String mPhoneFormatRegion;

    public AndroidNetworkManagerImpl(TelephonyManager telephonyManager, ConfigFieldProvider configFieldProvider)
    {
        mTelephonyManager = telephonyManager;
        mPhoneFormatRegion = configFieldProvider.getPhoneFormatRegion();
    }

    @Override
    public boolean isRoaming() {
        // The comparison ignores case, so a network ISO of "pl" with region "PL" is not roaming.
        return !mTelephonyManager.getNetworkCountryIso().equalsIgnoreCase(mPhoneFormatRegion);
    }

    @Override
    public boolean hasNetwork() {
        // TextUtils.isEmpty treats both a null and an empty operator code as no network.
        return !TextUtils.isEmpty(mTelephonyManager.getNetworkOperator());
    }
}
