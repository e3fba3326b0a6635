/*
 * Rounded label that displays a payment type's text and picks its background from a separate
 * payment type code.
 */
package com.weltanor.driver.widgets

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textview.MaterialTextView
import com.weltanor.common.ui.extensions.getColorCompat
import com.weltanor.driver.R

class PaymentTypeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialTextView(context, attrs, defStyleAttr) {

    private lateinit var paymentTypeLabel: MaterialTextView
    /**
     * Padding is read once at construction and reapplied on every render call.
     */
    private val paddingVertical = resources.getDimension(R.dimen.all_spacing_4).toInt()
    private val paddingHorizontal = resources.getDimension(R.dimen.all_spacing_8).toInt()

    init {
        paymentTypeLabel = findViewById(R.id.payment_type_label)
    }

    /**
     * paymentType is shown as given, and paymentTypeEnum only selects the background. Any code
     * other than COD or SELLER_CREDIT, including an empty one, gets the secondary blue background,
     * and the label stays visible.
     */
    fun render(paymentType: String, paymentTypeEnum: String) {
        paymentTypeLabel.visibility = VISIBLE
        paymentTypeLabel.text = paymentType
        paymentTypeLabel.setTextColor(context.getColorCompat(R.color.neutral_1))
        paymentTypeLabel.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical,
        )
        when(paymentTypeEnum) {
            COD -> {
                paymentTypeLabel.setBackgroundResource(R.drawable.bg_neutral_dark_rounded)
            }
            SELLER_CREDIT -> {
                paymentTypeLabel.setBackgroundResource(R.drawable.bg_blue_primary_rounded)
            }
            else -> {
                paymentTypeLabel.setBackgroundResource(R.drawable.bg_blue_secondary_rounded)
            }
        }
    }

    companion object {
        /**
         * Codes are compared exactly, so "COD" gets the fallback background.
         */
        const val COD = "cod"
        const val SELLER_CREDIT = "seller_credit"
    }
}
