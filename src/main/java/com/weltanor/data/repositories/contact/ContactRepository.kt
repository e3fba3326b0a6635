/*
 * Passes contact reads and searches straight to ContactDataSource; it switches no dispatcher, so
 * the provider queries run on the caller's thread.
 */
package com.weltanor.data.repositories.contact

import com.weltanor.data.entities.Contact

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactRepository @Inject constructor(
    private val contactDataSource: ContactDataSource
) {

    fun getContacts(): List<Contact> = contactDataSource.getContacts()

    fun search(query: String): List<Contact> = contactDataSource.search(query)

}
