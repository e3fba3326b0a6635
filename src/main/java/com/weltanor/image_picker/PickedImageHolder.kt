/*
 * Binds one picked image into a card and loads it center-cropped with rounded corners. Taps on the
 * card trigger preview and taps on the close icon trigger delete. The close icon shows only on
 * editable holders. maxItems and editable are fixed when the holder is created, while the URI and
 * listener arrive on every bind.
 */
package com.weltanor.image_picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.image_picker.databinding.ItemPickedImageBinding

class PickedImageHolder(
    private val imageLoader: ImageLoader,
    private val maxItems: Int,
    private val editable: Boolean,
    private val binding: ItemPickedImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageUri: String, pickedImageListener: PickedImageListener) {
        // Only single-image pickers change the ratio. A holder's maxItems never changes, so the
        // change never needs undoing on rebind.
        if (maxItems == 1) {
            val lp = binding.imagePicked.layoutParams
            (lp as ConstraintLayout.LayoutParams).dimensionRatio = "W,2:0.8"
            binding.imagePicked.layoutParams = lp
        }

        imageLoader.loadImage(imageUri, binding.imagePicked,
            R.drawable.placeholder_image,
            R.drawable.placeholder_image,
            MultiTransformation(CenterCrop(), RoundedCorners(4.dpToPx))
        )

        // Listeners are replaced on each bind so that a recycled holder reports its current URI.
        itemView.setOnClickListener {
            pickedImageListener.onItemClick(PickedImageListenerType.PreviewClickListener(imageUri))
        }
        with(binding.imageViewClose) {
            setOnClickListener {
                pickedImageListener.onItemClick(PickedImageListenerType.DeleteClickListener(imageUri))
            }

            if (editable == true) {
                visibleIfNot()
            } else {
                goneIfNot()
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the view itself.
         */
        fun create(
            imageLoader: ImageLoader,
            maxItems: Int,
            editable: Boolean,
            parent: ViewGroup
        ): PickedImageHolder = ItemPickedImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run { PickedImageHolder(imageLoader, maxItems, editable, this) }
    }
}
