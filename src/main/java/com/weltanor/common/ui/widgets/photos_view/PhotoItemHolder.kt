/*
 * Binds one image URI into a photo grid cell. The image loader draws it center-cropped with 4 dp
 * rounded corners, and the white rounded background is passed for both drawable arguments. An
 * optional click listener reports the cell's URI back to the caller. The companion create inflates
 * the item layout and wraps it in a holder.
 */
package com.weltanor.common.ui.widgets.photos_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.common.ui.R
import com.weltanor.common.ui.databinding.ItemPhotoBinding
import com.weltanor.common.ui.extensions.dpToPx

class PhotoItemHolder(
    private val imageLoader: ImageLoader,
    private val binding: ItemPhotoBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(imageUri: String, clickListener: ((String) -> Unit)? = null) {
        imageLoader.loadImage(
            imageUri, binding.imageViewPhoto,
            R.drawable.bg_white_rounded, R.drawable.bg_white_rounded,
            MultiTransformation(CenterCrop(), RoundedCorners(4.dpToPx))
        )
        if (clickListener != null) itemView.setOnClickListener { clickListener.invoke(imageUri) }
    }

    companion object {
        fun create(
            imageLoader: ImageLoader,
            parent: ViewGroup
        ): PhotoItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself; attaching it here as well would fail.
            val binding = ItemPhotoBinding.inflate(inflater, parent, false)
            return PhotoItemHolder(imageLoader, binding)
        }
    }
}
