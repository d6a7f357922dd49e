package com.soltevio.ui;

import com.soltevio.ui.adapter.ContactsAdapter;
import com.soltevio.ui.view.ContactDetailItemView;
import com.soltevio.ui.view.ContactPhoneMessageView;
import com.soltevio.ui.view.ContactsView;
import com.soltevio.ui.view.PasswordView;
import com.soltevio.ui.view.screen.ContactDetailScreen;
import com.soltevio.ui.view.screen.ContactsScreen;

/*
 * Base interface used by Dagger for ClassInjections
 *
 * Any new UI Classes that require Injections should be registered here
 */
public interface UiGraph {
    void inject(ContactsAdapter object);

    void inject(ContactDetailItemView object);

    void inject(ContactPhoneMessageView object);

    void inject(ContactsView object);

    void inject(PasswordView object);

    void inject(ContactDetailScreen object);

    void inject(ContactsScreen object);
}
