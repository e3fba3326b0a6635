/*
 * Text label that shows a delivery tag status as coloured text. render maps the status string to a
 * background colour and message and hides the label for any other string. It then reapplies the
 * text colour and padding.
 */
package com.weltanor.driver.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.textview.MaterialTextView
import com.weltanor.common.ui.extensions.getColorCompat
import com.weltanor.driver.R

class DeliveryTagStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * Dimensions resolve to pixels, and toInt drops the fraction.
     */
    private val paddingVertical = resources.getDimension(R.dimen.all_spacing_4).toInt()
    private val paddingHorizontal = resources.getDimension(R.dimen.all_spacing_8).toInt()

    private lateinit var deliveryTagStatus: MaterialTextView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.item_delivery_tag_status, null)
        deliveryTagStatus = findViewById(R.id.delivery_tag_status)
    }

    fun render(status: String) {
        // Reset to visible on every call, so a label hidden by an unknown status shows again for a
        // known one.
        deliveryTagStatus.visibility = VISIBLE
        when(status) {
            SUCCESS -> {
                deliveryTagStatus.setBackgroundResource(R.color.green_primary)
                deliveryTagStatus.text = context.getString(R.string.delivery_tag_status_success)
            }
            FAILED -> {
                deliveryTagStatus.setBackgroundResource(R.color.red_primary)
                deliveryTagStatus.text = context.getString(R.string.delivery_tag_status_failed)
            }
            PARTIAL -> {
                deliveryTagStatus.setBackgroundResource(R.color.main)
                deliveryTagStatus.text = context.getString(R.string.delivery_tag_status_partial)
            }
            else -> deliveryTagStatus.visibility = GONE
        }
        // Text colour and padding are applied after the when on every call, even when the label
        // was just hidden.
        deliveryTagStatus.setTextColor(context.getColorCompat(R.color.neutral_1))
        deliveryTagStatus.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical,
        )
    }

    companion object {
        /**
         * Statuses are matched exactly, so "Success" falls to the else branch and hides the label.
         */
        const val SUCCESS = "success"
        const val FAILED = "failed"
        const val PARTIAL = "partial"
    }
}
