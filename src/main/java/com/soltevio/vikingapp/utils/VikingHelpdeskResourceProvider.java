/*
 * Supplies the helpdesk screen with its texts. Most getters return string resource ids for the
 * caller to resolve. The email address, Twitter handle and telephone are resolved here, through
 * the stored Context, into ready strings.
 */
package com.soltevio.vikingapp.utils;

import android.content.Context;
import android.support.annotation.Nullable;

import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.helpdesk.HelpdeskResourceProvider;

public class VikingHelpdeskResourceProvider implements HelpdeskResourceProvider {

    private final Context mContext;

    public VikingHelpdeskResourceProvider(Context context) {
        mContext = context;
    }

    @Override
    public int getHelpdeskTitle() {
        return R.string.menu_label_helpdesk;
    }

    @Override
    public int getEmailSubject() {
        return R.string.helpdesk_email_subject;
    }

    @Override
    public String getEmailAddress() {
        // Resolved eagerly, so each call reads the current resource configuration of mContext.
        return mContext.getString(R.string.helpdesk_email_address);
    }

    @Override
    public String getTwitterHandle() {
        return mContext.getString(R.string.helpdesk_twitter_handle);
    }

    @Nullable
    @Override
    public String getTelephone() {
        // Declared nullable, but this implementation always resolves the helpdesk_tel resource, so
        // callers here get a string.
        return mContext.getString(R.string.helpdesk_tel);
    }

    @Override
    public int getEmailButtonTitle() {
        return R.string.helpdesk_button_email;
    }

    @Override
    public int getEmailButtonSubtitle() {
        return R.string.helpdesk_label_diagnostic;
    }

    @Override
    public int getTwitterButtonTitle() {
        return R.string.helpdesk_buttontweet;
    }

    @Override
    public int getTwitterButtonSubtitle() {
        // Zero is not a valid resource id, so the Twitter button is given no subtitle resource.
        return 0;
    }

    @Override
    public int getTelephoneButtonTitle() {
        return R.string.helpdesk_tel_label;
    }

    @Override
    public int getTelephoneButtonSubtitle() {
        return R.string.helpdesk_label_info;
    }

}
