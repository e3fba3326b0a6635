/*
 * Feeds document groups to a RecyclerView, creating each DocumentGroupViewHolder with the same
 * click listener. The first group is shown expanded and every other group collapsed.
 */
package com.weltanor.driver.ui.documents

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.driver.ui.documents.holders.DocumentGroupViewHolder

internal class DocumentsGroupItemsAdapter(
    val context: Context,
    var data: ArrayList<DocumentsGroupItem>,
    private val documentItemClickListener: DocumentItemClickListener
) : RecyclerView.Adapter<DocumentGroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentGroupViewHolder {
        return DocumentGroupViewHolder.create(parent, documentItemClickListener)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: DocumentGroupViewHolder, position: Int) {
        holder.bind(data[position])
        // Set on every bind because holders are recycled; without the else branch a reused holder
        // could keep its expanded state at a later position.
        if (position == 0) {
            holder.expand()
        } else {
            holder.collapse()
        }
    }

    /**
     * Replaces the contents in place and redraws every row, so the expand and collapse state
     * resets with position 0 expanded again.
     */
    fun submitList(newDocumentsGroupItem: List<DocumentsGroupItem>) {
        data.clear()
        data.addAll(newDocumentsGroupItem)
        notifyDataSetChanged()
    }
}
