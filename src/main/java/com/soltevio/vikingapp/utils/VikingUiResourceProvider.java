/*
 * Maps contact-screen labels and Android phone-type codes to this app's string resource ids. Every
 * method returns an id for the caller to resolve, and none needs a Context or holds state.
 */
package com.soltevio.vikingapp.utils;

import android.provider.ContactsContract;

import com.soltevio.ui.UiResourceProvider;
import com.soltevio.vikingapp.R;

public class VikingUiResourceProvider implements UiResourceProvider {

    @Override
    public int getPhoneTypeLabel(int type) {
        int label;
        // Collapses the ContactsContract phone types into four labels. TYPE_MOBILE and
        // TYPE_WORK_MOBILE share the mobile label. TYPE_OTHER and any code not listed, for example
        // TYPE_FAX_HOME, fall through to the other label.
        switch (type) {
            case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                label = R.string.phone_type_home;
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                label = R.string.phone_type_mobile;
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                label = R.string.phone_type_work;
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER:
            default:
                label = R.string.phone_type_other;
                break;
        }
        // The switch assigns label on every path, including the default, so a valid id is always
        // returned.
        return label;
    }


    @Override
    public int getContactCostLabel() {
        return R.string.contact_label_cost;
    }

    @Override
    public int getContactLabel() {
        return R.string.menu_label_contacts;
    }

    @Override
    public int getContactEmptyLabel() {
        return R.string.contact_label_empty;
    }

    @Override
    public int getEmptyFavLabel() {
        // Reuses the same resource as the empty contact list, so changing contact_label_empty
        // changes both messages.
        return R.string.contact_label_empty;
    }

    @Override
    public int getFreeCallLabel() {
        return R.string.contact_button_free_call;
    }

    @Override
    public int getFreeCallRemainingLabel() {
        return R.string.contact_button_free_call_remaining;
    }

    @Override
    public int getFreeSmsLabel() {
        // Free SMS points at the general usage_label_free string rather than a contact-specific
        // one.
        return R.string.usage_label_free;
    }

    @Override
    public int getUnlimitedCallsLabel() {
        return R.string.contact_label_unlimited_calls;
    }

    @Override
    public int getNoNetworkLabel() {
        return R.string.contact_label_no_network;
    }

    @Override
    public int getRoamingLabel() {
        return R.string.contact_label_roaming;
    }

    @Override
    public int getForeignNumberLabel() {
        return R.string.contact_label_foreign_number;
    }

    @Override
    public int getCurrencyLabel() {
        return R.string.currency_value;
    }


}
