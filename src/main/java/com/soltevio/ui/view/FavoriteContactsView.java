/*
 * A contacts tab that lists the user's favourites instead of all contacts. loadContacts asks the
 * contact manager for favourites, keeps those whose name matches the query, turns each into a
 * contact with that favourite's id, name, avatar, customer flag, contact URI and one phone, and
 * passes the list to ContactsView's observer. Completion and errors are passed straight through.
 */
package com.soltevio.ui.view;

import android.content.ContentUris;
import android.content.Context;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.soltevio.api.manager.ContactManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

/**
 * The contacts tab of the user's favourite numbers, each shown as its contact.
 */
public class FavoriteContactsView extends ContactsView {

    public FavoriteContactsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Subscription loadContacts(final String query, final Observer<List<ContactManager.Contact>> observer) {
        // getFavorites takes no query, so the query is applied here to each result list.
        return mContactManager.getFavorites(new Observer<List<ContactManager.Favorite>>() {
            @Override
            public void onCompleted() {
                observer.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onNext(List<ContactManager.Favorite> favorites) {
                List<ContactManager.Contact> contacts = new ArrayList<>();
                for (ContactManager.Favorite favorite : favorites) {
                    // With a non-empty query a favourite is kept only if its name contains the
                    // query regardless of case, so "ann" keeps "Joanna" but drops a favourite with
                    // a null name; an empty query keeps every favourite.
                    if (!TextUtils.isEmpty(query) && (favorite.name == null
                            || !favorite.name.toLowerCase().contains(query.toLowerCase()))) {
                        continue;
                    }
                    ContactManager.Contact contact = new ContactManager.Contact();
                    contact.id = favorite.id;
                    contact.name = favorite.name;
                    contact.avatarThumbnail = favorite.avatarThumbnail;
                    contact.isViking = favorite.isViking;
                    // The contact URI is built from the favourite's id under the device contacts
                    // URI.
                    contact.uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, favorite.id);
                    // Each built contact holds only the favourite phone, even if the device
                    // contact has more numbers.
                    contact.phones.add(favorite.phone);
                    contacts.add(contact);
                }
                observer.onNext(contacts);
            }
        });
    }

    @Override
    protected int getEmptyLabel() {
        return mUiResourceProvider.getEmptyFavLabel();
    }
}
