/*
 * Loads contacts for a search query through GetContactsUseCase and exposes the latest list to
 * observers as read-only LiveData.
 */
package com.weltanor.driver.ui.common.fragments.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.Contact
import com.weltanor.domain.contact.GetContactsUseCase
import javax.inject.Inject

class ContactListViewModel @Inject constructor(
    private val getContactsUseCase: GetContactsUseCase
) : GadaViewModel() {

    private val _contacts = MutableLiveData<List<Contact>>()
    val contacts: LiveData<List<Contact>> = _contacts

    /**
     * Sets value directly, so it must run on the main thread; each call replaces the previous
     * list, and no argument means an empty query.
     */
    fun getContactList(query: String = "") {
        _contacts.value = getContactsUseCase(query)
    }
}
