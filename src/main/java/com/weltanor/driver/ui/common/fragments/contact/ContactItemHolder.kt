/*
 * Builds and fills one contact row: create inflates the item layout without attaching it to the
 * parent, and bind writes the initial, name and phone and sets a tap handler.
 */
package com.weltanor.driver.ui.common.fragments.contact

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.data.entities.Contact
import com.weltanor.driver.databinding.ItemContactBinding

class ContactItemHolder(private val binding: ItemContactBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(contact: Contact, onItemClick: (String) -> Unit) {
        binding.apply {
            textInitial.text = contact.initial
            textName.text = contact.name
            textPhone.text = contact.phone

            // Each bind replaces the previous listener, so a recycled row reports only the phone
            // of the contact it now shows.
            itemView.setOnClickListener {
                onItemClick(contact.phone)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): ContactItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemContactBinding.inflate(inflater, parent, false)
            return ContactItemHolder(binding)
        }
    }
}
