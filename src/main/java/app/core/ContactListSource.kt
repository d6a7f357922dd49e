/*
 * Loads contacts from the Android contacts provider. One query walks every contact row, and for
 * each contact flagged as having a phone number, a second query fetches that contact's phone data
 * rows, whose first row ContactReader.readContact converts into an entity.
 */
package app.core

import android.provider.ContactsContract
import app.api.UploadApi
import app.contacts3.ContactReader
import contacts.ContactEntity
import java.io.IOException

class ContactListSource(val contactsProvider: ContactReader) : UploadApi {
    /**
     * Reads every contact that has a phone number and returns the first phone entry of each.
     */
    @Throws(IOException::class)
    override suspend fun parseResponse(): List<ContactEntity> {
        val results = mutableListOf<ContactEntity>()

        // The resolver comes from contactsProvider's context and is reused for both queries and
        // for readContact.
        val contentResolver = contactsProvider.context.contentResolver

        // This query takes all columns and all rows in default order. If it returns null, use is
        // skipped and the method returns an empty list.
        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                // HAS_PHONE_NUMBER arrives as a string such as 0 or 1, and toInt throws if the
                // value is not numeric.
                val hasPhone =
                    cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                        .toInt() > 0

                if (hasPhone) {
                    // Second query: get phone numbers for this id
                    contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )?.use { phoneCursor ->
                        if (phoneCursor.moveToNext()) {
                            // Only the first phone row is read, even when a contact has several.
                            // If the phone query has no rows, nothing is added, and use closes
                            // each phone cursor before the next contact.
                            results.add(ContactReader.readContact(phoneCursor, contentResolver))
                        }
                    }
                }
            }
        }

        return results
    }
}
