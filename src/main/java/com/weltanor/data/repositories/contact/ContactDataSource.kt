/*
 * Reads phone rows from the Android contacts provider, either all of them or only those whose
 * display name contains a query, and maps each row to a Contact of name and number. Both public
 * methods query with the same projection and a name-ascending order. They then pass the cursor to
 * queryContacts, which reads it and closes it.
 */
package com.weltanor.data.repositories.contact

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract

import com.weltanor.data.entities.Contact

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun getContacts(): List<Contact> {
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            PROJECTION,
            null,
            null,
            SORT_ORDER
        )

        // The provider may return null, and callers then get an empty list.
        if (cursor == null) {
            return emptyList()
        }

        return queryContacts(cursor)
    }

    fun search(query: String): List<Contact> {
        // The query is wrapped in % so that LIKE matches anywhere in the name: "ann" becomes
        // "%ann%" and matches "Joanna".
        val cursor =
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION,
                SELECTION, arrayOf("%$query%"),
                SORT_ORDER
            )

        if (cursor == null) {
            return emptyList()
        }

        return queryContacts(cursor)
    }

    private fun queryContacts(cursor: Cursor): List<Contact> {
        val contacts = mutableListOf<Contact>()

        // On an empty cursor this lands past the last row, so the loop below is skipped and an
        // empty list is returned.
        cursor.moveToFirst()

        while (!cursor.isAfterLast) {
            // Indexes 1 and 2 of PROJECTION are the display name and the number; the _ID column is
            // selected but not read.
            val name = cursor.getString(cursor.getColumnIndex(PROJECTION[1]))
            val phoneNumber = cursor.getString(cursor.getColumnIndex(PROJECTION[2]))
            contacts.add(Contact(name, phoneNumber))
            cursor.moveToNext()
        }

        cursor.close()

        return contacts
    }

    companion object {
        private val SELECTION = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE ?"
        private val CONTACT_NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        private val PROJECTION = arrayOf(
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        private val SORT_ORDER = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
    }

}
