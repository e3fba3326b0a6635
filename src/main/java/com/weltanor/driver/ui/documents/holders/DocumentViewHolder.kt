/*
 * Binds one document row, showing its type and name and adding share, download and print icons.
 * Each click is reported to the DocumentItemClickListener as a typed event that carries the
 * document's url and type. Share is offered only when the item has a share_url.
 */
package com.weltanor.driver.ui.documents.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.databinding.ItemDocumentBinding
import com.weltanor.driver.ui.documents.DocumentItem
import com.weltanor.driver.ui.documents.DocumentItemClickListener
import com.weltanor.driver.ui.documents.DocumentItemListenerType

internal class DocumentViewHolder(private val binding: ItemDocumentBinding,
                                  private val documentItemClickListener: DocumentItemClickListener) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, documentItemClickListener: DocumentItemClickListener): DocumentViewHolder {
            return DocumentViewHolder(ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false), documentItemClickListener)
        }
    }

    fun bind(item: DocumentItem) {
        binding.apply {
            type.text = item.type
            name.text = item.name

            // Both branches run on every bind, so a recycled row never keeps a share icon or share
            // click left over from an earlier item that had a share_url.
            if (item.share_url != null) {
                imgShare.visibleIfNot()

                imgShare.setOnClickListener {
                    documentItemClickListener.onItemClick(DocumentItemListenerType.ShareListener(item.share_url, item.url, item.type))
                }
            } else
                imgShare.goneIfNot()

            // Download and print are wired for every item and use item.url without checking it.
            imgDownload.setOnClickListener {
                documentItemClickListener.onItemClick(DocumentItemListenerType.DownloadListener(item.url, item.type))
            }

            imgPrint.setOnClickListener {
                documentItemClickListener.onItemClick(DocumentItemListenerType.PrintListener(item.url, item.type))
            }
        }
    }
}
