/*
 * Chooses between listing all contacts and searching them in the contact repository.
 */
package com.weltanor.domain.contact

import com.weltanor.data.entities.Contact
import com.weltanor.data.repositories.contact.ContactRepository

import javax.inject.Inject

class GetContactsUseCase @Inject constructor(
    private val contactRepository: ContactRepository
) {
    operator fun invoke(query: String): List<Contact> {
        // Only an exactly empty query lists every contact, so a whitespace-only query still goes
        // to search.
        return if (query.isEmpty()) contactRepository.getContacts()
        else contactRepository.search(query)
    }
}
