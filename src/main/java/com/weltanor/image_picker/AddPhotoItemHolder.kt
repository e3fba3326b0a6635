/*
 * RecyclerView holder for the add-photo cell: create builds it from the item_add_photo layout
 * through inflateView, and bind makes a tap anywhere on the item run the given callback.
 */
package com.weltanor.image_picker

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.extensions.inflateView

class AddPhotoItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(clickListener: () -> Unit) {
        itemView.setOnClickListener { clickListener() }
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): AddPhotoItemHolder =
            AddPhotoItemHolder(
                parent.inflateView(
                    R.layout.item_add_photo
                )
            )
    }

}
