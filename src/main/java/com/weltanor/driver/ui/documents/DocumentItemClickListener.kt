/*
 * Receives a document row's chosen action, wrapped as a DocumentItemListenerType value.
 */
package com.weltanor.driver.ui.documents

interface DocumentItemClickListener {
    fun onItemClick(clicked: DocumentItemListenerType)
}
