/*
 * Binds one pickup line row. The image loads through ImageLoader with the default SKU drawable as
 * both placeholder and fallback, center-cropped with 4dp rounded corners. The title and the
 * checked, unloaded and loaded counts are shown, and the checkbox is ticked from isUnloaded. The
 * card outline turns pink-red when the line carries an unload error. Checkbox taps reach the
 * adapter's listener as this holder's position, and only for editable lines.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemUnloadItemBinding

class PickupUnloadItemHolder(
    private val imageLoader: ImageLoader,
    private val binding: ItemUnloadItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(pickupLine: PickupUnloadItemUiModel.PickupLine, clickListener: (Int) -> Unit) {
        imageLoader.loadImage(
            pickupLine.image,
            binding.imageItem,
            R.drawable.ic_sku_default,
            R.drawable.ic_sku_default,
            MultiTransformation(CenterCrop(), RoundedCorners(4.dpToPx))
        )
        binding.textItemName.text = pickupLine.title
        // Converting to String matters, because passing an Int to setText would treat it as a
        // string resource id.
        binding.textCheckedQuantity.text = pickupLine.checkedQuantity.toString()
        binding.textUnloadedQuantity.text = pickupLine.unloadedQuantity.toString()
        binding.textLoadedQuantity.text = pickupLine.loadedQuantity.toString()
        binding.checkboxTick.isCheckable = true
        binding.checkboxTick.isChecked = pickupLine.isUnloaded

        val context = itemView.context
        if (pickupLine.showUnloadItemError) {
            binding.cardView.strokeColor = ContextCompat.getColor(context, R.color.pink_red)
        } else {
            // Both branches set a colour because holders are recycled, so a reused row would
            // otherwise keep the previous line's red border.
            binding.cardView.strokeColor = ContextCompat.getColor(context, R.color.white)
        }

        if (pickupLine.isEditable) {
            // adapterPosition is read when the click happens, not at bind time, so it follows
            // later moves. It can be NO_POSITION (-1) if the item was removed.
            binding.checkboxTick.setOnClickListener { clickListener.invoke(adapterPosition) }
        } else {
            // A recycled holder would otherwise keep forwarding clicks for a non-editable line.
            binding.checkboxTick.setOnClickListener(null)
        }
    }

    companion object {
        const val TYPE_CHECK_ITEMS = 1
        fun create(imageLoader: ImageLoader, parent: ViewGroup): PickupUnloadItemHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemUnloadItemBinding.inflate(layoutInflater, parent, false)
            return PickupUnloadItemHolder(imageLoader, binding)
        }
    }

}
