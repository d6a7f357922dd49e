/*
 * Implements the contact contract on top of a device ContactService and the REST service, and acts
 * as the ContactService detector whose setFlags methods stamp favorite and viking flags on Phone,
 * Contact and Favorite objects. Three pieces of state, the favorite E.164 list and the sets of
 * viking contact ids and E.164 numbers, are loaded from the disk cache in the constructor, written
 * back after each change made here and cleared in memory on logout. Query methods run the device
 * lookup on the io scheduler and relay results through a PublishSubject on the main thread.
 * syncContacts uploads all device numbers in batches and rebuilds the viking sets from the
 * server's answer.
 */
package com.soltevio.api.manager;

import android.net.Uri;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.soltevio.api.DiskCache;
import com.soltevio.api.VikingService2;
import com.soltevio.api.contact.ContactService;
import com.soltevio.api.rest.model.ContactObject;
import com.soltevio.api.rest.model.ContactsRequestBody;
import com.soltevio.api.rest.response.SyncContactsResponse;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class ContactsManagerImpl implements ContactService.Detector, ContactManager{

    private final VikingService2 mVikingService;
    private final DiskCache mDiskCache;
    private final Bus mBus;
    private final DeviceInfo mDeviceInfo;
    private final ContactService mContactService;
    /**
     * Favorite E.164 numbers in the order they were favorited, most recent last; favorite keeps
     * each number at most once.
     */
    private List<String> mFavorites = new ArrayList<>();
    /**
     * Device contact ids having at least one number the server reported; used to flag Contact and
     * Favorite.
     */
    private Set<Long> mVikingContactIds = new HashSet<>();
    /**
     * E.164 numbers the server reported among the device's; used to flag Phone and to count
     * vikings.
     */
    private Set<String> mVikingContactE164s = new HashSet<>();
    /**
     * Set on entry to syncContacts and cleared on completion or error, so calls made while a sync
     * runs are ignored rather than queued.
     */
    private boolean mOngoingSync;

    public ContactsManagerImpl(final ContactService contactService,
                               final VikingService2 vikingService,
                               final DiskCache diskCache,
                               final Bus bus,
                               final DeviceInfo deviceInfo) {

        mContactService = contactService;
        mVikingService = vikingService;
        mDiskCache = diskCache;
        mBus = bus;
        mBus.register(this);
        mDeviceInfo = deviceInfo;

        // Each emission replaces the whole collection; until the first one arrives the empty
        // defaults are used.
        mDiskCache.getFavorites().subscribe(new Action1<List<String>>() {
            @Override
            public void call(List<String> strings) {
                mFavorites = strings;
            }
        });

        mDiskCache.getVikingContactIds().subscribe(new Action1<Set<Long>>() {
            @Override
            public void call(Set<Long> vikingsContactIds) {
                mVikingContactIds = vikingsContactIds;
            }
        });

        mDiskCache.getVikingContactE164s().subscribe(new Action1<Set<String>>() {
            @Override
            public void call(Set<String> vikingsContactE164s) {
                mVikingContactE164s = vikingsContactE164s;
            }
        });
    }

    /**
     * Clears the in-memory collections in place; nothing is written to the disk cache here.
     */
    @Subscribe
    public void onLogout(final UserManager.LogoutEvent logoutEvent) {
        mFavorites.clear();
        mVikingContactE164s.clear();
        mVikingContactIds.clear();
    }

    @Override
    public Subscription getContacts(final String query, Observer<List<Contact>> observer) {
        // The caller subscribes to the subject before the source starts, so no result is missed;
        // unsubscribing through the returned Subscription detaches only that observer from the
        // subject.
        final PublishSubject<List<Contact>> request = PublishSubject.create();
        Subscription subscription = request.subscribe(observer);
        mContactService.getContacts(query, this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(request);

        return subscription;
    }

    @Override
    public Subscription getContact(final Uri contactUri, final Observer<Contact> observer) {
        final PublishSubject<Contact> request = PublishSubject.create();
        Subscription subscription = request.subscribe(observer);
        // first() keeps only the initial contact the service emits and then completes, so later
        // emissions from the source never reach the observer.
        mContactService.getContact(contactUri, this)
                .subscribeOn(Schedulers.io())
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request);

        return subscription;
    }

    @Override
    public Contact getContact(final String e164) {
        // Runs synchronously on the caller's thread, with this as detector.
        return mContactService.getContact(e164, this);
    }

    @Override
    public void favorite(final Phone phone) {
        // Removing before adding moves an existing favorite to the end instead of duplicating it,
        // e.g. [A, B] with A favorited gives [B, A]; the whole list is persisted after every
        // change.
        mFavorites.remove(phone.e164);
        mFavorites.add(phone.e164);
        mDiskCache.setFavorites(mFavorites);
    }

    @Override
    public void unfavorite(final Phone phone) {
        // Removing an absent number changes nothing, but the list is still persisted.
        mFavorites.remove(phone.e164);
        mDiskCache.setFavorites(mFavorites);
    }

    @Override
    public void favoriteDeviceContact(final String contactId, final boolean favorite) {
        // Delegates straight to the device contact store; this list and the disk cache are left
        // untouched.
        mContactService.favoriteContact(contactId, favorite);
    }

    @Override
    public void syncContacts() {
        if (!mOngoingSync) {
            mOngoingSync = true;
            // Keeps the full phone list from the first emission so the viking E.164s returned by
            // the server can be matched back to contact ids at the end.
            final List<Phone> tmpPhones = new ArrayList<>();

            // first() takes only the initial phone list; the numbers are then regrouped into
            // batches of 100, so 250 phones make three upload calls of 100, 100 and 50.
            mContactService.getPhoneNumbers(this)
                    .first()
                    .map(new Func1<List<Phone>, List<Phone>>() {
                        @Override
                        public List<Phone> call(List<Phone> phones) {
                            tmpPhones.addAll(phones);
                            return phones;
                        }
                    })
                    .flatMap(new Func1<List<Phone>, Observable<Phone>>() {
                        @Override
                        public Observable<Phone> call(List<Phone> phones) {
                            return Observable.from(phones);
                        }
                    })
                    .buffer(100)
                    .map(new Func1<List<Phone>, ContactsRequestBody>() {
                        @Override
                        public ContactsRequestBody call(List<Phone> phoneNumbers) {
                            ContactsRequestBody request = new ContactsRequestBody();
                            List<ContactObject> contactObjects = new ArrayList<ContactObject>();
                            for (int i = 0; i < phoneNumbers.size(); i++) {
                                ContactObject co = new ContactObject();
                                final String e164 = phoneNumbers.get(i).e164;
                                // Numbers without an E.164 form are left out, so a batch can send
                                // fewer than 100 entries; the msisdn sent is the E.164 string
                                // without its first character, the plus sign.
                                if (e164 != null) {
                                    co.msisdn = e164.substring(1);
                                    contactObjects.add(co);
                                }
                            }
                            request.contacts = contactObjects.toArray(new ContactObject[contactObjects.size()]);
                            return request;
                        }
                    })
                    .flatMap(new Func1<ContactsRequestBody, Observable<SyncContactsResponse>>() {
                        @Override
                        public Observable<SyncContactsResponse> call(ContactsRequestBody contactsRequestBody) {
                            // Any failing batch ends the whole chain in onError, leaving the
                            // viking sets as they were.
                            return mVikingService.syncContacts(mDeviceInfo.uniqueId, contactsRequestBody);
                        }
                    })
                    .flatMap(new Func1<SyncContactsResponse, Observable<String>>() {
                        @Override
                        public Observable<String> call(SyncContactsResponse syncContactsResponse) {
                            // Server answers are bare numbers; a plus is prefixed so they compare
                            // equal to Phone.e164.
                            List<String> vikings = new ArrayList<String>(syncContactsResponse.vikings.length);
                            for (int i = 0; i < syncContactsResponse.vikings.length; i++) {
                                vikings.add("+" + syncContactsResponse.vikings[i]);
                            }
                            return Observable.from(vikings);
                        }
                    })
                    .toList()
                    .map(new Func1<List<String>, List<Phone>>() {
                        @Override
                        public List<Phone> call(List<String> vikingE164) {
                            // toList above waits for every batch, so this runs once with all
                            // viking numbers; a device phone is kept when its e164 appears in that
                            // list, e.g. phones +1 and +2 with answer [+2] keep only +2.
                            List<Phone> vikingPhones = new ArrayList<Phone>();
                            for (int i = 0; i < tmpPhones.size(); i++) {
                                Phone phone = tmpPhones.get(i);
                                if (vikingE164.contains(phone.e164)) {
                                    vikingPhones.add(phone);
                                }
                            }
                            return vikingPhones;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<Phone>>() {
                        @Override
                        public void onCompleted() {
                            mOngoingSync = false;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            mOngoingSync = false;
                        }

                        @Override
                        public void onNext(List<Phone> vikingPhones) {
                            // The sets are rebuilt from scratch, so numbers the server no longer
                            // reports lose their viking flag; both are then persisted.
                            mVikingContactIds.clear();
                            mVikingContactE164s.clear();

                            for (Phone phone : vikingPhones) {
                                mVikingContactIds.add(phone.contactId);
                                mVikingContactE164s.add(phone.e164);
                            }

                            mDiskCache.setVikingContactIds(mVikingContactIds);
                            mDiskCache.setVikingContactE164s(mVikingContactE164s);
                        }
                    });

        }
    }

    @Override
    public Subscription getRecentCalls(Observer<List<RecentRecord>> observer) {
        final PublishSubject<List<RecentRecord>> request = PublishSubject.create();
        Subscription subscription = request.subscribe(observer);
        mContactService.getRecentCalls(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(request);
        return subscription;
    }

    @Override
    public Subscription getFavorites(Observer<List<Favorite>> observer) {
        final PublishSubject<List<Favorite>> request = PublishSubject.create();
        Subscription subscription = request.subscribe(observer);
        mContactService.getFavorites(mFavorites, this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(request);

        return subscription;
    }

    @Override
    public int getVikingContactsCount() {
        // Counts viking numbers, not contacts: a contact with two viking numbers adds two.
        return mVikingContactE164s.size();
    }

    /**
     * Detector callback: flags come from the in-memory state at the moment it is called, so
     * objects flagged earlier don't change when favorites or sync results change later.
     */
    @Override
    public void setFlags(Phone phone) {
        phone.isFavorite = mFavorites.contains(phone.e164);
        phone.isViking = mVikingContactE164s.contains(phone.e164);
    }

    @Override
    public void setFlags(Contact contact) {
        // Contacts are matched by device contact id, since a contact can hold several numbers;
        // isPhoneFavorite is not set here.
        contact.isViking = mVikingContactIds.contains(contact.id);
    }

    @Override
    public void setFlags(Favorite favorite) {
        favorite.isViking = mVikingContactIds.contains(favorite.id);
    }

}
