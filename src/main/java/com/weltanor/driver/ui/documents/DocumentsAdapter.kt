/*
 * Shows DocumentItem rows in a RecyclerView, binding each position's item to a DocumentViewHolder.
 * Every holder gets the same click listener, so all row actions reach one handler.
 */
package com.weltanor.driver.ui.documents

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.driver.ui.documents.holders.DocumentViewHolder

internal class DocumentsAdapter(
    val context: Context,
    var data: ArrayList<DocumentItem>,
    private val documentItemClickListener: DocumentItemClickListener
) : RecyclerView.Adapter<DocumentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder.create(parent, documentItemClickListener)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = this.data[position]
        holder.bind(item)
    }

    /**
     * Replaces the contents of data in place, then makes every row rebind, since no per-item
     * change is computed.
     */
    fun submitList(newDocumentItems: List<DocumentItem>) {
        this.data.clear()
        this.data.addAll(newDocumentItems)
        notifyDataSetChanged()
    }

}
