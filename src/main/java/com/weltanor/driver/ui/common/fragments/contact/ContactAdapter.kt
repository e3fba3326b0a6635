/*
 * Displays contacts in a RecyclerView from a list it owns and mutates; rows come from
 * ContactItemHolder and pass the tapped contact's phone number to onItemClick.
 */
package com.weltanor.driver.ui.common.fragments.contact

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.data.entities.Contact

class ContactAdapter(
    private val contacts: ArrayList<Contact>,
    private val onItemClick: (String) -> Unit
) :
    RecyclerView.Adapter<ContactItemHolder>() {

    override fun getItemCount(): Int = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactItemHolder {
        return ContactItemHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ContactItemHolder, position: Int) {
        val currentItem = contacts[position]
        holder.bind(currentItem, onItemClick)
    }

    fun submitList(newContacts: List<Contact>) {
        contacts.clear()
        contacts.addAll(newContacts)
        // Clears and refills the constructor's list in place, so the caller's list changes too,
        // then redraws every row.
        notifyDataSetChanged()
    }
}
