/*
 * Declares the contacts contract and the value types it passes around. Recent calls, favorites,
 * contact searches and lookups by Uri are delivered to RxJava observers and return a Subscription,
 * while getContact by E.164 and getVikingContactsCount answer synchronously. Phone normalises a
 * raw number into E.164 and keeps a parsed libphonenumber object for display formatting; Contact
 * groups several Phone entries. Nothing in the constructors of these types sets their isViking and
 * isFavorite flags.
 */
package com.soltevio.api.manager;

import android.net.Uri;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.soltevio.utils.ParseResult;
import com.soltevio.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import rx.Observer;
import rx.Subscription;

public interface ContactManager {

    Subscription getRecentCalls(Observer<List<RecentRecord>> observer);
    Subscription getFavorites(Observer<List<Favorite>> observer);
    Subscription getContacts(final String query, Observer<List<Contact>> observer);
    void syncContacts();
    int getVikingContactsCount();
    void favorite(final Phone phone);
    void unfavorite(final Phone phone);
    Subscription getContact(final Uri contactUri, Observer<Contact> observer);
    Contact getContact(final String e164);
    void favoriteDeviceContact(final String contactId, final boolean favorite);

    /**
     * One call-log entry; date is boxed so it may be null, and clickable starts true.
     */
    class RecentRecord implements Comparator<RecentRecord> {
        public long id;
        public String name;
        public String number;
        public String e164;
        public Long date;
        public int type;
        public boolean clickable = true;
        public int numberType;

        public RecentRecord(long id, String name, String number, String e164, Long date, int type, int numberType) {
            this.id = id;
            this.name = name;
            this.number = number;
            this.e164 = e164;
            this.date = date;
            this.type = type;
            this.numberType = numberType;
        }

        @Override
        public int compare(RecentRecord recentRecord, RecentRecord recentRecord2) {
            return 0;
        }
    }

    /**
     * Sorted by name with String.compareTo, which is case-sensitive and requires name to be
     * non-null.
     */
    class Favorite implements Comparable<Favorite> {
        public String avatarThumbnail;
        public long id;
        public String name;
        public Phone phone;
        public boolean isViking;

        @Override
        public int compareTo(Favorite favorite) {
            return this.name.compareTo(favorite.name);
        }

        @Override
        public String toString() {
            return "Favorite{" +
                    "id='" + id + "'" +
                    "name='" + name + '\'' +
                    ", avatarThumbnail='" + avatarThumbnail + '\'' +
                    ", phone=" + phone +
                    ", isViking=" + isViking +
                    '}';
        }
    }

    /**
     * Same name ordering rule as Favorite; phones starts empty rather than null, so callers can
     * add to it directly.
     */
    class Contact implements Comparable<Contact> {
        public String name;
        public Uri uri;
        public String avatarThumbnail;
        public String avatar;
        public long id;
        public boolean isViking;
        public List<Phone> phones = new ArrayList<>();
        public boolean isPhoneFavorite;

        @Override
        public int compareTo(Contact contact) {
            return this.name.compareTo(contact.name);
        }

        @Override
        public String toString() {
            return "Contact{" +
                    "name='" + name + '\'' +
                    ", uri=" + uri +
                    ", avatar=" + avatar +
                    ", isViking=" + isViking +
                    ", phones=" + phones +
                    ", isPhoneFavorite=" + isPhoneFavorite +
                    '}';
        }
    }

    /**
     * Ordered by the raw number string, not by e164, so the same number written with and without
     * spaces sorts as two different entries.
     */
    class Phone implements Comparable<Phone> {
        public final String number;
        /**
         * Region code used for parsing and display; the device's country when none was given.
         */
        private final String mlocale;
        public final String e164;
        public final int type;
        /**
         * Non-null only when the E.164 string parsed; getLabel treats it as the signal that
         * display formatting will work.
         */
        public final Phonenumber.PhoneNumber mPhoneNumber;
        public final long contactId;
        public boolean isFavorite;
        public boolean isViking;

        /**
         * Builds a phone from an msisdn without a plus sign: "123" becomes e164 "+123", with
         * contact id 0, type 0 and the device's country as region.
         */
        public Phone(final String msisdn) {
            this(0, msisdn, ("+" + msisdn), 0, null);
        }

        public Phone(final long contactId,
                     final String phone,
                     final String e164,
                     final int type,
                     final String locale) {

            this.contactId = contactId;
            this.number = phone;
            this.type = type;

            mlocale = TextUtils.isEmpty(locale) ? Locale.getDefault().getCountry() : locale;
            // An e164 passed in is taken as is; only a null one is derived from the raw number,
            // using the locale argument as given.
            String formattedE164 = e164;
            if (formattedE164 == null) {
                formattedE164 = PhoneUtils.formatNumber(phone, locale, PhoneNumberUtil.PhoneNumberFormat.E164);
            }

            final ParseResult<Phonenumber.PhoneNumber> parsed = PhoneUtils.tryGetPhoneNumberFromE164(formattedE164, mlocale);
            if (parsed.didParse) {
                mPhoneNumber = parsed.result;
            }
            else {
                mPhoneNumber = null;
            }

            // If the first formatting pass gave null, formatting is retried with the resolved
            // region mlocale, which may still yield null.
            this.e164 = formattedE164 != null ?
                    formattedE164 :
                    PhoneUtils.formatNumber(this.number, mlocale, PhoneNumberUtil.PhoneNumberFormat.E164);
        }

        /**
         * Display text: the number formatted for mlocale when it parsed as a phone number, else
         * the raw number unchanged.
         */
        public String getLabel() {
            return (mPhoneNumber != null) ?
                    PhoneUtils.formatNumber(number, mlocale) :
                    number;
        }

        @Override
        public int compareTo(Phone phone) {
            return this.number.compareTo(phone.number);
        }

        @Override
        public String toString() {
            return "Phone{" +
                    "contactId=" + contactId +
                    ", number='" + number + '\'' +
                    ", e164='" + e164 + '\'' +
                    ", type=" + type +
                    ", isFavorite=" + isFavorite +
                    ", mPhoneNumber=" + mPhoneNumber +
                    '}';
        }
    }


}
