/*
 * Reads contacts, phone numbers and call-log entries from the Android content providers and turns
 * cursor rows into ContactManager objects. The live reads go through
 * BriteContentResolver.createQuery with notify-for-descendants on, so each returned Observable
 * emits again whenever the provider reports a change under the queried URI. Each emission is
 * mapped by a Func1 that runs the query, builds one object per row and closes the cursor.
 * getFavorites and getContact(String) instead query the ContentResolver once, at call time. When a
 * Detector is given, its setFlags is called on each object built. Column positions come from the
 * private projection interfaces.
 */
package com.soltevio.api.contact;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.squareup.sqlbrite.SqlBrite;
import com.squareup.sqlbrite.BriteContentResolver;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class AndroidContactService implements ContactService {

    private final Context mContext;
    /**
     * Source of the live queries; the plain ContentResolver from mContext is used for one-shot
     * reads and the starred update.
     */
    private final BriteContentResolver mSqlBriteContentProvider;
    /**
     * Supplies the region passed to every Phone and to the E.164 formatting of call-log numbers.
     */
    private final ConfigFieldProvider mConfigFieldProvider;

    public AndroidContactService(Context context, BriteContentResolver sqlBriteContentProvider, ConfigFieldProvider configFieldProvider) {
        mContext = context;
        mSqlBriteContentProvider = sqlBriteContentProvider;
        mConfigFieldProvider = configFieldProvider;
    }

    @Override
    public Observable<List<ContactManager.Contact>> getContacts(String query, final ContactService.Detector detector) {

        // The base filter drops contacts whose display name is null or empty and contacts with no
        // phone number.
        final StringBuffer selectionBuffer = new StringBuffer();
        selectionBuffer.append(Contacts.DISPLAY_NAME + " NOTNULL ");
        selectionBuffer.append(" AND ");
        selectionBuffer.append(Contacts.DISPLAY_NAME + " != '' ");
        selectionBuffer.append(" AND ");
        selectionBuffer.append(Contacts.HAS_PHONE_NUMBER + " =1 ");
        String[] selectionArgs = null;
        // A non-empty query becomes a bound LIKE argument wrapped in %, so "ann" matches "Joanna"
        // anywhere in the name. A null or empty query lists all contacts that pass the base
        // filter.
        if (!TextUtils.isEmpty(query)) {
            selectionBuffer.append(" AND ");
            selectionBuffer.append(Contacts.DISPLAY_NAME + " LIKE ?");
            selectionArgs = new String[]{"%" + query + "%"};
        }
        // COLLATE NOCASE sorts names without regard to case.
        String sortOrder = Contacts.DISPLAY_NAME + " COLLATE NOCASE";
        return mSqlBriteContentProvider.createQuery(Contacts.CONTENT_URI, ContactQuery.PROJECTION, selectionBuffer.toString(), selectionArgs, sortOrder, true).
                map(MAP_CONTACTS_QUERY_TO_LIST(detector));
    }

    @Override
    public Observable<ContactManager.Contact> getContact(Uri lookupUri, final Detector detector) {
        // The contact row is mapped to a Contact, or null when no row matches, and then to an
        // inner Observable that attaches the contact's live phone list.
        Observable<Observable<ContactManager.Contact>> contactObservable = mSqlBriteContentProvider.createQuery(lookupUri, ContactQuery.PROJECTION, null, null, null, true).
                map(mMapContactQueryToContact(detector)).
                map(MAP_ADD_PHONES_TO_CONTACT(lookupUri, detector));

        // switchOnNext follows only the latest inner stream the outer query emits. Each change to
        // the contact row replaces the earlier phone subscription.
        return Observable.switchOnNext(contactObservable);
    }

    @Override
    public Observable<List<ContactManager.Phone>> getPhoneNumbers(Detector detector) {
        // Reads all phone rows of all contacts, ordered by contact id, and re-emits on any change
        // to phone data.
        return mSqlBriteContentProvider.createQuery(Phone.CONTENT_URI, PhoneQuery.PROJECTION, null, null, Phone.CONTACT_ID, true).
                map(mMapPhonesQueryToList(detector));
    }

    @Override
    public Observable<List<ContactManager.Phone>> getPhoneNumbers(Uri lookupUri, final Detector detector) {

        // The last path segment is matched against Phone.CONTACT_ID. The URI must therefore end in
        // the numeric contact id, as the lookup URIs built in createContact do.
        String[] selectionArgs = new String[]{lookupUri.getLastPathSegment()};
        return mSqlBriteContentProvider.createQuery(Phone.CONTENT_URI, PhoneQuery.PROJECTION, Phone.CONTACT_ID + " =?", selectionArgs, Phone.CONTACT_ID, true).
                map(mMapPhonesQueryToList(detector));
    }

    @Override
    public Observable<List<ContactManager.Favorite>> getFavorites(List<String> phoneNumbers, final Detector detector) {
        // The lookups run on the calling thread before any subscription. An empty input gives an
        // Observable that emits one empty list.
        final ContentResolver contentResolver = mContext.getContentResolver();
        final List<ContactManager.Favorite> favorites = new ArrayList<>(phoneNumbers.size());

        for (int i = 0; i < phoneNumbers.size(); i++) {
            final String phoneNumber = phoneNumbers.get(i);

            final Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(phoneNumber));
            // PhoneLookup matches by number, so one number can yield several rows. Each row
            // becomes its own Favorite.
            final Cursor phonesCursor = contentResolver.query(uri, LookupQuery.PROJECTION, null, null, null);

            while (phonesCursor.moveToNext()) {
                final ContactManager.Favorite favorite = createFavoriteFromLookup(phonesCursor, detector);
                favorites.add(favorite);
            }
            phonesCursor.close();
        }

        // toSortedList uses natural ordering, so the ordering defined on Favorite decides the
        // result order.
        return Observable.from(favorites).toSortedList();
    }

    @Override
    public ContactManager.Contact getContact(String phone, Detector detector) {
        final ContentResolver contentResolver = mContext.getContentResolver();
        final Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phone));
        // The projection copies ContactQuery.PROJECTION so createContact can read it by the same
        // indices, then appends PhoneLookup.TYPE. With six columns, the copy has seven and TYPE
        // sits at index 6.
        final String[] projection = Arrays.copyOf(ContactQuery.PROJECTION, ContactQuery.PROJECTION.length + 1);
        projection[ContactQuery.PROJECTION.length] = PhoneLookup.TYPE;
        final Cursor phonesCursor = contentResolver.query(uri, projection, null, null, null);
        ContactManager.Contact contact = null;
        if (phonesCursor.moveToFirst()) {
            contact = createContact(phonesCursor, detector);
            // The given phone string is stored as both the number and the normalized number. Its
            // type is read from the appended column.
            contact.phones.add(new ContactManager.Phone(contact.id, phone, phone, phonesCursor.getInt(ContactQuery.PROJECTION.length), mConfigFieldProvider.getPhoneFormatRegion()));
        }
        phonesCursor.close();
        return contact;
    }

    @Override
    public Observable<List<ContactManager.RecentRecord>> getRecentCalls(Detector detector) {
        // The row limit is appended to the sort order, as the provider query has no separate limit argument
        String sortOrder = String.format("%s limit 100 ", CallLog.Calls.DEFAULT_SORT_ORDER);
        // CallLog.Calls.DEFAULT_SORT_ORDER is newest first, so the limit keeps the 100 most recent
        // calls.
        return mSqlBriteContentProvider.
                createQuery(CallLog.Calls.CONTENT_URI, CallLogsQuery.PROJECTION, null, null, sortOrder, true).
                map(mMapRecentCallsQueryToList());
    }

    @Override
    public void favoriteContact(String uriLastSegment, boolean favorite) {
        final ContentValues values = new ContentValues();
        values.put(Contacts.STARRED, favorite);
        mContext.getContentResolver().update(Contacts.CONTENT_URI, values, Contacts._ID + "= ?", new String[]{uriLastSegment});
    }

    /**
     * Turns each run of the call-log query into a list of RecentRecord, closing the cursor even if
     * row conversion throws.
     */
    private Func1<SqlBrite.Query, List<ContactManager.RecentRecord>> mMapRecentCallsQueryToList() {
        return new Func1<SqlBrite.Query, List<ContactManager.RecentRecord>>() {
            @Override
            public List<ContactManager.RecentRecord> call(SqlBrite.Query query) {
                Cursor c = query.run();

                try {
                    List<ContactManager.RecentRecord> records = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        records.add(createRecentRecord(c));
                    }
                    return records;
                } finally {
                    c.close();
                }
            }
        };
    }

    private ContactManager.RecentRecord createRecentRecord(Cursor c) {

        final String phone = c.getString(CallLogsQuery.NUMBER);
        // Keeps the raw number and also an E.164 form built with the configured region.
        String phoneNumberFmt = PhoneUtils.formatNumber(phone, mConfigFieldProvider.getPhoneFormatRegion(), PhoneNumberUtil.PhoneNumberFormat.E164);

        return new ContactManager.RecentRecord(c.getLong(CallLogsQuery.ID), c.getString(CallLogsQuery.NAME), phone, phoneNumberFmt, c.getLong(CallLogsQuery.DATE), c.getInt(CallLogsQuery.TYPE), c.getInt(CallLogsQuery.NUMBER_TYPE));
    }

    @NonNull
    private ContactManager.Favorite createFavoriteFromLookup(Cursor c, Detector detector) {
        final ContactManager.Favorite f = new ContactManager.Favorite();
        f.id = c.getLong(LookupQuery.CONTACT_ID);
        f.name = c.getString(LookupQuery.DISPLAY_NAME);
        f.avatarThumbnail = c.getString(LookupQuery.PHOTO_THUMBNAIL_URI);
        // Favorites carry no normalized number, so null is passed where createPhone passes
        // NORMALIZED_NUMBER.
        f.phone = new ContactManager.Phone(f.id, c.getString(LookupQuery.NUMBER), null, c.getInt(LookupQuery.TYPE), mConfigFieldProvider.getPhoneFormatRegion());
        if(detector != null){
            detector.setFlags(f);
        }
        return f;
    }

    private Func1<SqlBrite.Query, ContactManager.Contact> mMapContactQueryToContact(final Detector detector) {
        return new Func1<SqlBrite.Query, ContactManager.Contact>() {
            @Override
            public ContactManager.Contact call(SqlBrite.Query query) {
                Cursor c = query.run();
                try {
                    // A missing or deleted contact yields null rather than an error.
                    // MAP_ADD_PHONES_TO_CONTACT passes that null on.
                    if (!c.moveToFirst()) {
                        return null;
                    }
                    return createContact(c, detector);
                } finally {
                    c.close();
                }
            }
        };
    }

    @NonNull
    private Func1<ContactManager.Contact, Observable<ContactManager.Contact>> MAP_ADD_PHONES_TO_CONTACT(final Uri lookupUri, final Detector detector) {
        return new Func1<ContactManager.Contact, Observable<ContactManager.Contact>>() {
            @Override
            public Observable<ContactManager.Contact> call(final ContactManager.Contact contact) {
                if (contact == null) {
                    // RxJava 1 allows null items, so subscribers of getContact(Uri) receive null
                    // when the contact is absent.
                    return Observable.just(null);
                }
                // The inner phone query is itself live. Every change to phone data re-emits the
                // same Contact with a fresh phone list.
                return getPhoneNumbers(lookupUri, detector).
                        map(new Func1<List<ContactManager.Phone>, ContactManager.Contact>() {
                            @Override
                            public ContactManager.Contact call(List<ContactManager.Phone> phones) {
                                // The one Contact instance is mutated in place on each phone
                                // emission. A subscriber holding an earlier emission sees its
                                // phones replaced.
                                contact.phones = phones;
                                return contact;
                            }
                        });
            }
        };
    }

    private Func1<SqlBrite.Query, List<ContactManager.Phone>> mMapPhonesQueryToList(final Detector detector) {
        return new Func1<SqlBrite.Query, List<ContactManager.Phone>>() {
            @Override
            public List<ContactManager.Phone> call(SqlBrite.Query query) {

                Cursor c = query.run();

                try {
                    // Presizing from getCount avoids list growth; an empty cursor gives an empty
                    // list.
                    List<ContactManager.Phone> phones = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        phones.add(createPhone(c, detector));
                    }
                    return phones;
                } finally {
                    c.close();
                }
            }
        };
    }

    private ContactManager.Phone createPhone(Cursor c, Detector detector) {
        ContactManager.Phone phone = new ContactManager.Phone(c.getLong(PhoneQuery.CONTACT_ID), c.getString(PhoneQuery.NUMBER), c.getString(PhoneQuery.NORMALIZED_NUMBER), c.getInt(PhoneQuery.TYPE), mConfigFieldProvider.getPhoneFormatRegion());
        if(detector != null) {
            detector.setFlags(phone);
        }
        return phone;
    }

    private Func1<SqlBrite.Query, List<ContactManager.Contact>> MAP_CONTACTS_QUERY_TO_LIST(final Detector detector) {
        return new Func1<SqlBrite.Query, List<ContactManager.Contact>>() {
            @Override
            public List<ContactManager.Contact> call(SqlBrite.Query query) {

                Cursor c = query.run();
                try {
                    List<ContactManager.Contact> contacts = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        contacts.add(createContact(c, detector));
                    }
                    return contacts;
                } finally {
                    c.close();
                }
            }
        };
    }

    @NonNull
    private ContactManager.Contact createContact(Cursor c, Detector detector) {
        final ContactManager.Contact contact = new ContactManager.Contact();
        contact.id = c.getLong(ContactQuery._ID);
        contact.name = c.getString(ContactQuery.DISPLAY_NAME_PRIMARY);
        // The lookup URI ends in the contact id, which getPhoneNumbers(Uri) reads back as its last
        // path segment.
        contact.uri = Contacts.getLookupUri(c.getLong(ContactQuery._ID), c.getString(ContactQuery.LOOKUP_KEY));
        contact.avatar = c.getString(ContactQuery.PHOTO_URI);
        contact.avatarThumbnail = c.getString(ContactQuery.PHOTO_THUMBNAIL_URI);
        // Only a STARRED value of exactly 1 marks the contact as a phone favorite.
        contact.isPhoneFavorite = c.getInt(ContactQuery.STARRED) == 1;

        if(detector != null){
            detector.setFlags(contact);
        }

        return contact;
    }

    /**
     * Each index constant must equal the position of its column in PROJECTION. Reordering one
     * without the other makes the reads return the wrong column.
     */
    private interface CallLogsQuery {

        int ID = 0;
        int NAME = 1;
        int NUMBER = 2;
        int DATE = 3;
        int TYPE = 4;
        int NUMBER_TYPE = 5;

        String[] PROJECTION = {
                CallLog.Calls._ID,
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.NUMBER,
                CallLog.Calls.DATE,
                CallLog.Calls.TYPE,
                CallLog.Calls.CACHED_NUMBER_TYPE
        };
    }

    private interface LookupQuery {
        String[] PROJECTION = {
                PhoneLookup._ID,
                PhoneLookup.NUMBER,
                PhoneLookup.TYPE,
                PhoneLookup.DISPLAY_NAME,
                PhoneLookup.PHOTO_THUMBNAIL_URI,
                PhoneLookup.PHOTO_URI,
                PhoneLookup.STARRED
        };

        /**
         * Index 0 reads PhoneLookup._ID, which is stored as the Favorite's contact id.
         */
        int CONTACT_ID = 0;
        int NUMBER = 1;
        int TYPE = 2;
        int DISPLAY_NAME = 3;
        int PHOTO_THUMBNAIL_URI = 4;
        int PHOTO_URI = 5;
        int STARRED = 6;
    }

    private interface PhoneQuery {
        String[] PROJECTION = {
                Phone.CONTACT_ID,
                Phone.NUMBER,
                Phone.NORMALIZED_NUMBER,
                Phone.TYPE
        };

        int CONTACT_ID = 0;
        int NUMBER = 1;
        int NORMALIZED_NUMBER = 2;
        int TYPE = 3;
    }

    /**
     * getContact(String) reads an extra column at index PROJECTION.length. Growing this array
     * moves that column automatically, but each index below must still match its column's
     * position.
     */
    private interface ContactQuery {
        String[] PROJECTION = {
                Contacts._ID,
                Contacts.LOOKUP_KEY,
                Contacts.DISPLAY_NAME_PRIMARY,
                Contacts.PHOTO_URI,
                Contacts.PHOTO_THUMBNAIL_URI,
                Contacts.STARRED
        };

        int _ID = 0;
        int LOOKUP_KEY = 1;
        int DISPLAY_NAME_PRIMARY = 2;
        int PHOTO_URI = 3;
        int PHOTO_THUMBNAIL_URI = 4;
        int STARRED = 5;
    }
}
