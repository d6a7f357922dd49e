package com.soltevio.ui;

import android.support.annotation.StringRes;

/**
 * Supplies string resource ids for labels. getPhoneTypeLabel maps the given phone type value to
 * one label.
 */
public interface UiResourceProvider {
    @StringRes int getPhoneTypeLabel(int type);

    @StringRes int getFreeCallRemainingLabel();

    @StringRes int getEmptyFavLabel();

    @StringRes int getFreeSmsLabel();

    @StringRes int getFreeCallLabel();

    @StringRes int getNoNetworkLabel();

    @StringRes int getRoamingLabel();

    @StringRes int getForeignNumberLabel();

    @StringRes int getCurrencyLabel();

    @StringRes int getContactLabel();

    @StringRes int getContactCostLabel();

    @StringRes int getContactEmptyLabel();

    @StringRes int getUnlimitedCallsLabel();
}
