/*
 * Declares the contact reads and the starred-flag write. Most reads return RxJava Observables,
 * while getContact(String) returns a Contact directly. Each read takes a Detector, whose setFlags
 * overload matching the built type is called on each object. AndroidContactService skips that call
 * when the Detector is null.
 */
package com.soltevio.api.contact;

import android.net.Uri;

import com.soltevio.api.manager.ContactManager;
import com.soltevio.api.manager.ContactManager.Contact;
import com.soltevio.api.manager.ContactManager.Favorite;
import com.soltevio.api.manager.ContactManager.Phone;
import com.soltevio.api.manager.ContactManager.RecentRecord;

import java.util.List;

import rx.Observable;

public interface ContactService {

    Observable<List<Contact>> getContacts(String query, Detector detector);

    Observable<Contact> getContact(Uri lookupUri, Detector detector);

    Observable<List<Phone>> getPhoneNumbers(Detector detector);

    Observable<List<Phone>> getPhoneNumbers(Uri lookupUri, Detector detector);

    Observable<List<Favorite>> getFavorites(List<String> phoneNumbers, Detector detector);

    Contact getContact(String phone, Detector detector);

    Observable<List<RecentRecord>> getRecentCalls(Detector detector);

    /**
     * The implementation matches lastPathSegment against the contact's _ID and stores favoring as
     * its starred flag.
     */
    void favoriteContact(String lastPathSegment, boolean favoring);

    interface Detector{
        void setFlags(ContactManager.Contact contact);
        void setFlags(ContactManager.Phone phone);
        void setFlags(ContactManager.Favorite favorite);
    }
}
