/*
 * A contacts tab that keeps only contacts whose isViking flag is set. It wraps ContactsView's
 * loading in an observer that filters each result list and passes completion and errors straight
 * through.
 */
package com.soltevio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.soltevio.api.manager.ContactManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

/**
 * The contacts tab of the contacts who are customers too.
 */
public class VikingContactsView extends ContactsView {

    public VikingContactsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Subscription loadContacts(String query, final Observer<List<ContactManager.Contact>> observer) {
        // The query is still applied by the base load, so this list is the matching contacts
        // narrowed to those with the flag.
        return super.loadContacts(query, new Observer<List<ContactManager.Contact>>() {
            @Override
            public void onCompleted() {
                observer.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onNext(List<ContactManager.Contact> contacts) {
                List<ContactManager.Contact> vikings = new ArrayList<>();
                for (ContactManager.Contact contact : contacts) {
                    if (contact.isViking) {
                        vikings.add(contact);
                    }
                }
                // An empty filtered list is still passed on, so the tab shows its empty text.
                observer.onNext(vikings);
            }
        });
    }
}
