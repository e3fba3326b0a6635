/*
 * Shows picked image URIs in a RecyclerView, with an add-photo tile at position 0 while the list
 * is non-empty and holds fewer than maxItems images. Every mutator edits imageList and then
 * redraws the whole list. getItemCount, getItemViewType and onBindViewHolder must agree on the
 * one-slot shift that the tile causes.
 */
package com.weltanor.image_picker

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.util.image_loader.ImageLoader

class ImageAdapter(
    private val imageLoader: ImageLoader,
    val imageList: MutableList<String> = mutableListOf(),
    private val maxItems: Int,
    private val onAddPhotoClick: () -> Unit,
    private val pickedImageListener: PickedImageListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by submit. It selects the view type, so editable and read-only holders, which fix their
     * close button when created, are never recycled into each other.
     */
    private var editable = true

    override fun getItemCount(): Int {
        // With maxItems 5 and 3 images this gives 4 rows, and with 5 images it gives 5 rows. An
        // empty list gives 0 rows, so no add tile shows.
        return if (imageList.isNotEmpty() && imageList.size < maxItems) {
            imageList.size + 1
        } else {
            imageList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && imageList.size < maxItems) {
            VIEW_TYPE_ADD_PHOTO
        } else if (editable) {
            VIEW_TYPE_PHOTO
        } else {
            VIEW_TYPE_PHOTO_READONLY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADD_PHOTO) {
            AddPhotoItemHolder.create(parent)
        } else {
            PickedImageHolder.create(imageLoader, maxItems, viewType == VIEW_TYPE_PHOTO, parent)
        }
    }

    fun addImage(imageUri: String): Int {
        imageList.add(imageUri)
        notifyDataSetChanged()

        // This is the index of the new image in imageList, not its adapter position.
        return imageList.size - 1
    }

    fun updateImage(imageUri: String, index: Int) {
        imageList[index] = imageUri
        notifyDataSetChanged()
    }

    fun removeImage(imageUri: String) {
        imageList.remove(imageUri)
        notifyDataSetChanged()
    }

    fun submit(newImages: List<String>, editable: Boolean) {
        imageList.clear()
        imageList.addAll(newImages)
        this.editable = editable
        notifyDataSetChanged()
    }

    fun removeAll() {
        if (imageList.size > 0) {
            imageList.clear()
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PickedImageHolder -> {
                // Undoes the add tile's shift: with 3 of 5 images, position 2 maps to index 1. At
                // the limit, positions map directly.
                val index = if (imageList.size < maxItems) {
                    position - 1
                } else {
                    position
                }
                val imageUri = imageList[index]
                holder.bind(imageUri, pickedImageListener)
            }
            is AddPhotoItemHolder -> {
                holder.bind(onAddPhotoClick)
            }
        }
    }

    companion object {
        const val VIEW_TYPE_ADD_PHOTO = 1
        const val VIEW_TYPE_PHOTO = 2
        const val VIEW_TYPE_PHOTO_READONLY = 3
    }
}
