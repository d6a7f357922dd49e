/*
 * Turns one row of a phone-number cursor into a ContactEntity. It reads the raw contact id,
 * display name and number by column name, then probes the raw contact's display photo through the
 * content resolver, so only a photo that can be opened yields a photo URI. The cursor must already
 * be positioned on a row.
 */
package app.contacts3

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import contacts.ContactEntity
import java.io.FileNotFoundException

class ContactReader(val context: Context) {

    companion object {

        /**
         * Throws IllegalArgumentException if the cursor lacks any of the three columns, because
         * getColumnIndexOrThrow is used for each of them.
         */
        fun readContact(cursor: Cursor, contentResolver: ContentResolver): ContactEntity {
            val rawId = cursor.getInt(
                cursor.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID
                )
            )
            val name = cursor.getString(
                cursor.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                )
            )
            val phoneNumber = cursor.getString(
                cursor.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                )
            )
            val rawContactUri: Uri = ContentUris.withAppendedId(
                ContactsContract.RawContacts.CONTENT_URI, rawId.toLong()
            )
            var avatarUri: Uri? =
                Uri.withAppendedPath(rawContactUri, "display_photo")
            // Keep the photo URI only if the raw contact actually has a photo.
            try {
                // The descriptor is opened for reading and closed at once. Only a
                // FileNotFoundException clears the URI; any other exception propagates to the
                // caller.
                contentResolver.openAssetFileDescriptor(avatarUri!!, "r")?.close()
            } catch (e: FileNotFoundException) {
                avatarUri = null
            }

            return ContactEntity(
                photoUri = avatarUri?.toString(),
                id = rawId,
                name = name,
                msisdn = phoneNumber
            )
        }
    }
}
