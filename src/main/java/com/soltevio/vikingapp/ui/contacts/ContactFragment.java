/*
 * Shows the contact list in a ContactsScreen built in code and opens ContactDetailActivity in
 * response to Otto bus events. A clicked contact opens the activity by its URI, and a clicked
 * recent call opens it by the recent record's e164 value.
 */
package com.soltevio.vikingapp.ui.contacts;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.soltevio.ui.event.ContactClickedEvent;
import com.soltevio.ui.view.screen.ContactsScreen;
import com.soltevio.utils.view.TopLevelView;
import com.soltevio.vikingapp.event.RecentCallClickedEvent;
import com.soltevio.vikingapp.ui.common.BaseFragment;

/**
 * Fragment showing the list of contacts
 */
public class ContactFragment extends BaseFragment implements TopLevelView {

    private ContactsScreen mContactsScreen;

    public static TopLevelView newInstance() {
        return new ContactFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The screen is created directly with no attributes rather than inflated, so the container
        // is not used.
        mContactsScreen = new ContactsScreen(getContext(), null);
        return mContactsScreen;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when the view has not been created yet; otherwise the tabs are refreshed with an
        // empty string on every resume.
        if (mContactsScreen != null) {
            mContactsScreen.updateTabs("");
        }
    }

    @Override
    public Toolbar getToolbar() {
        return mContactsScreen.getToolbar();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Subscribe
    public void onContactClicked(ContactClickedEvent event) {
        ContactDetailActivity.start(getContext(), event.contact.uri);
    }

    @Subscribe
    public void onRecentClicked(RecentCallClickedEvent event) {
        // A number-only start makes the detail screen treat the caller as an unknown contact, with
        // Edit hidden.
        ContactDetailActivity.start(getContext(), event.recentRecord.e164);
    }
}
