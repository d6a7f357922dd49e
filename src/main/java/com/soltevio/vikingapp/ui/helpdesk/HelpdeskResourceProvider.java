/*
 * Supplies helpdesk texts and contact details, where int values are string resource ids.
 * HelpdeskScreen hides a contact option whose string is empty and drops any subtitle whose id is
 * zero.
 */
package com.soltevio.vikingapp.ui.helpdesk;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public interface HelpdeskResourceProvider {

    @StringRes
    int getHelpdeskTitle();

    String getEmailAddress();

    @StringRes
    int getEmailSubject();

    @StringRes
    int getEmailButtonTitle();

    @StringRes
    int getEmailButtonSubtitle();

    String getTwitterHandle();

    @StringRes
    int getTwitterButtonTitle();

    @StringRes
    int getTwitterButtonSubtitle();

    @Nullable
    String getTelephone();

    @StringRes
    int getTelephoneButtonTitle();

    @StringRes
    int getTelephoneButtonSubtitle();
}
