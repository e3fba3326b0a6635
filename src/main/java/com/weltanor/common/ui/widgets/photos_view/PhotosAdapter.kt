/*
 * Feeds a list of image URIs to a grid of PhotoItemHolder cells, one cell per URI, and forwards
 * taps to an optional callback.
 */
package com.weltanor.common.ui.widgets.photos_view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.util.image_loader.ImageLoader

class PhotosAdapter(
    private val imageLoader: ImageLoader,
    private val imagesList: ArrayList<String>,
    private val clickListener: ((String) -> Unit)?
) :
    RecyclerView.Adapter<PhotoItemHolder>() {
    override fun getItemCount(): Int = imagesList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoItemHolder {
        return PhotoItemHolder.create(imageLoader, parent)
    }

    override fun onBindViewHolder(holder: PhotoItemHolder, position: Int) {
        // A non-null lambda is always passed, so each cell gets a click handler even when
        // clickListener is null; the tap then does nothing.
        holder.bind(imagesList[position]) {
            clickListener?.invoke(it)
        }
    }

    /**
     * Clears and refills the list given to the constructor in place, so the caller's list object
     * changes too, then redraws every cell.
     */
    fun submitList(newImagesList: List<String>) {
        imagesList.clear()
        imagesList.addAll(newImagesList)
        notifyDataSetChanged()
    }
}
