/*
 * Fills one RecyclerView row for a pickup line and turns the user's taps into
 * PickupCheckItemListenerType events sent to one PickupCheckItemClickListener. The holder never
 * changes the PickupLine it is given. Taps only report what the user wants, tagged with the row's
 * adapterPosition, so checkbox, tag and quantity state shown here come from whatever model bind
 * receives next. Rows are recycled, so bind sets every view's text, colours and enabled state
 * again, and every click listener is either replaced or cleared.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.R
import com.weltanor.driver.databinding.ItemPickupCheckItemBinding
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items.PickupCheckItemListenerType.AcceptPickupLineListener
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items.PickupCheckItemListenerType.CancelPickupLineListener
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items.PickupCheckItemListenerType.ChangeTagListener
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items.PickupCheckItemListenerType.CheckedQuantityChangedListener

class PickupCheckItemHolder(
    private val imageLoader: ImageLoader,
    private val binding: ItemPickupCheckItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TYPE_CHECK_ITEMS = 1

        /**
         * The row is inflated against the parent so it gets the parent's layout params, with
         * attachToRoot false because RecyclerView attaches the row itself.
         */
        fun create(imageLoader: ImageLoader, parent: ViewGroup): PickupCheckItemHolder {
            return PickupCheckItemHolder(
                imageLoader,
                ItemPickupCheckItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }


    /**
     * The lint warning is suppressed because the quantity is written as a string template rather
     * than from a resource.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        pickupLine: PickupCheckItemUiModel.PickupLine,
        checkItemClickListener: PickupCheckItemClickListener
    ) {
        with(binding) {
            val context = itemView.context
            // The same default drawable is shown while loading and on failure. CenterCrop runs
            // before RoundedCorners, so the 4 dp radius, converted to pixels, is applied to the
            // already cropped bitmap.
            imageLoader.loadImage(
                imageUrl = pickupLine.image,
                view = imgItem,
                loadingPlaceholder = R.drawable.ic_sku_default,
                errorPlaceholder = R.drawable.ic_sku_default,
                transformation = MultiTransformation(CenterCrop(), RoundedCorners(4.dpToPx))
            )

            textItemName.text = pickupLine.title
            textQuantity.text = "${pickupLine.quantity}"

            checkboxCross.isCheckable = true
            checkboxTick.isCheckable = true

            checkboxCross.isChecked = pickupLine.cancelled
            checkboxTick.isChecked = pickupLine.accepted

            // The edit area is open only on cancelled lines and is closed on the others, so a
            // recycled row does not keep a previous line's expanded state.
            if (pickupLine.cancelled) {
                layoutEdit.expand()
            } else {
                layoutEdit.collapse()
            }

            // The maximum is one below the ordered quantity, e.g. quantity 5 allows values up to
            // 4.
            layoutAddQuantity.render(
                quantity = pickupLine.checkedQuantity,
                maxQuantity = pickupLine.quantity - 1,
                isEditable = pickupLine.isEditable
            )

            // This listener is set on every bind, editable or not. adapterPosition is read when
            // the quantity changes, not when bind runs, so the event follows the row if it has
            // moved since.
            layoutAddQuantity.setOnQuantityChange {
                checkItemClickListener.onPickupCheckItemClick(
                    CheckedQuantityChangedListener(
                        adapterPosition,
                        it
                    )
                )
            }

            // Without a selected tag the dropdown shows the placeholder text, which overwrites any
            // tag text a recycled row still holds.
            if (pickupLine.selectedPickupTag != null) {
                dropdownDeliveryLineTags.setText(pickupLine.selectedPickupTag.description)
            } else {
                dropdownDeliveryLineTags.setText(itemView.context.getText(R.string.drop_down_placeholder))
            }

            // A check-item error gives the card a pink-red border. Otherwise the border is white.
            if (pickupLine.showCheckItemError) {
                cardView.strokeColor = ContextCompat.getColor(context, R.color.pink_red)
            } else {
                cardView.strokeColor = ContextCompat.getColor(context, R.color.white)
            }

            if (pickupLine.showPickupLineTagError) {
                dropdownDeliveryLineTags.setBackgroundResource(R.drawable.bg_red_outline)
            } else {
                dropdownDeliveryLineTags.setBackgroundResource(R.drawable.bg_input)
            }

            if (pickupLine.isEditable) {
                dropdownDeliveryLineTags.isEnabled = true
                checkboxTick.setOnClickListener {
                    // Only a line that is not yet accepted reports a tap, and the event always
                    // carries true. Tapping the tick on an accepted line sends nothing, so this
                    // row never reports un-accepting.
                    if (!pickupLine.accepted) {
                        checkItemClickListener.onPickupCheckItemClick(
                            AcceptPickupLineListener(
                                adapterPosition,
                                true
                            )
                        )
                    }
                }

                checkboxCross.setOnClickListener {
                    // Like the tick: only a line that is not yet cancelled reports a tap, always
                    // with true.
                    if (!pickupLine.cancelled) {
                        checkItemClickListener.onPickupCheckItemClick(
                            CancelPickupLineListener(
                                adapterPosition,
                                true
                            )
                        )
                    }
                }

                // The dropdown view is sent as the anchor, together with this line's tag list, so
                // the receiver can show the choices next to the row.
                dropdownDeliveryLineTags.setOnClickListener {
                    checkItemClickListener.onPickupCheckItemClick(
                        ChangeTagListener(
                            dropdownDeliveryLineTags,
                            adapterPosition,
                            pickupLine.pickupLineTags
                        )
                    )
                }
            } else {
                // The listeners are cleared because a recycled row may still hold listeners from
                // an earlier editable bind, and those listeners captured that older pickupLine.
                checkboxTick.setOnClickListener(null)
                checkboxCross.setOnClickListener(null)
                dropdownDeliveryLineTags.setOnClickListener(null)
                dropdownDeliveryLineTags.isEnabled = false
            }

            // The same-day delivery information group is shown only for lines that have an
            // additional item.
            if (pickupLine.hasAdditionalItem) {
                groupSameDayDeliveryInformation.visibleIfNot()
            } else {
                groupSameDayDeliveryInformation.goneIfNot()
            }
        }
    }
}
