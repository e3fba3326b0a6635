/*
 * Shows one group of documents as a row with a formatted task label, a nested vertical list of the
 * group's documents, and an arrow that shows or hides that list. create inflates the binding
 * without attaching it to the parent, because RecyclerView attaches the row itself. bind builds a
 * new DocumentsAdapter for the group's documents and passes this holder's click listener down to
 * it. The expanded state exists only as the nested list's visibility: the arrow reads it, and
 * expand and collapse change it together with the arrow icon.
 */
package com.weltanor.driver.ui.documents.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemDocumentGroupBinding
import com.weltanor.driver.ui.documents.DocumentItemClickListener
import com.weltanor.driver.ui.documents.DocumentsAdapter
import com.weltanor.driver.ui.documents.DocumentsGroupItem

internal class DocumentGroupViewHolder(private val binding: ItemDocumentGroupBinding,
                                       private val documentItemClickListener: DocumentItemClickListener) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, documentItemClickListener: DocumentItemClickListener): DocumentGroupViewHolder {
            return DocumentGroupViewHolder(ItemDocumentGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false), documentItemClickListener)
        }
    }

    fun bind(groupItem: DocumentsGroupItem) {
        binding.textRide.text = itemView.context.getString(R.string.task_label_formatted, groupItem.sequence)

        val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        // Uses the group's document count as the prefetch count. For example, 4 documents gives 4,
        // so when the outer list prefetches this row, the nested list can prepare all its rows in
        // the same pass.
        layoutManager.initialPrefetchItemCount = groupItem.documentItems.size


        val adapter = DocumentsAdapter(itemView.context, arrayListOf(), documentItemClickListener)
        adapter.submitList(groupItem.documentItems)
        binding.rvDocuments.layoutManager = layoutManager
        binding.rvDocuments.adapter = adapter
        binding.rvDocuments.setRecycledViewPool(viewPool)

        binding.imgArrow.setOnClickListener {
            // The choice depends on the list's current visibility, and bind never sets it, so a
            // row keeps whatever expanded state its view already had.
            if (binding.rvDocuments.visibility == View.VISIBLE) {
                collapse()
            } else {
                expand()
            }

        }
    }

    fun expand() {
        binding.rvDocuments.visibility = View.VISIBLE
        binding.imgArrow.setImageResource(R.drawable.ic_arrow_up)
    }

    fun collapse() {
        binding.rvDocuments.visibility = View.GONE
        binding.imgArrow.setImageResource(R.drawable.ic_arrow_down)
    }

    /**
     * This property is initialised during construction, so it exists before bind attaches it to
     * the nested list. Each holder creates its own pool rather than sharing one across groups.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
}
