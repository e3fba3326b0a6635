/*
 * A compound widget that lets the user change a whole-number quantity with minus and plus buttons
 * or by typing it in. render stores the quantity and its maximum, writes the value into the field,
 * and either enables the controls or disables them and passes empty actions to their listeners.
 * Clicks and typed edits change the stored quantity, and each change is reported through the
 * callback set with setOnQuantityChange. Before render is first called the maximum is 0, so any
 * typed value is reduced to 0.
 */
package com.weltanor.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.weltanor.base.util.Constants
import com.weltanor.base.util.StringUtils
import com.weltanor.common.ui.R
import com.weltanor.common.ui.extensions.onClick
import com.weltanor.common.ui.extensions.onTextChanged

class AddQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * A no-op default, so changes made before setOnQuantityChange is called notify nothing.
         */
        val DEFAULT_ON_QUANTITY_CHANGE : (Int) -> Unit = {}
    }

    private val btnMinus: MaterialButton
    private val btnAdd: MaterialButton

    private val inputQuantity: TextInputEditText

    private var quantity: Int = 0

    private var onQuantityChange : (Int) -> Unit = DEFAULT_ON_QUANTITY_CHANGE

    fun setOnQuantityChange(onQuantityChange: (Int) -> Unit) {
        this.onQuantityChange = onQuantityChange
    }

    /**
     * Increment and decrement change only the stored value and the callback. They update neither
     * the field nor the button states, and the only limit on them is the enabled states set by
     * render.
     */
    private fun onIncrementClick() {
        quantity += 1
        onQuantityChange(quantity)
    }

    private fun onDecrementClick() {
        quantity -= 1
        onQuantityChange(quantity)
    }

    private var maxQuantity: Int = 0

    @VisibleForTesting
    internal fun onBulkChangeQuantity(changedQuantity : String) {
        // The field must have focus, so the setText in render does not count as a user edit. The
        // text must also differ from quantity, so the setText below does not run this again.
        if (inputQuantity.isFocused && changedQuantity != quantity.toString()) {
            val cleansedText = StringUtils.removePrecedingZeros(changedQuantity)
            // Example with maxQuantity 10: "007" becomes 7, and "15" is capped to 10. A number too
            // large for an Int parses to null and falls back to maxQuantity.
            val newQuantity = if(cleansedText.isEmpty()) 0 else cleansedText.toIntOrNull() ?: maxQuantity

            // Negative values fall back to 0, values above the maximum are capped
            quantity =
                if(newQuantity in 0..maxQuantity) newQuantity
                else if (newQuantity < 0) 0
                else maxQuantity

            // Setting the text fires the listener again with a string equal to quantity, which
            // takes the else branch and ends the cycle.
            inputQuantity.setText(quantity.toString())
            moveCursorToEnd()
            onQuantityChange(quantity)
        } else {
            moveCursorToEnd()
        }
    }

    private fun moveCursorToEnd() {
        inputQuantity.apply {
            // This places the cursor after the digits, because the field's text is always quantity
            // written as a string at this point.
            this.setSelection(quantity.toString().length)
        }
    }

    fun render(quantity: Int, maxQuantity: Int, isEditable: Boolean) {
        this.quantity = quantity
        this.maxQuantity = maxQuantity
        inputQuantity.setText(quantity.toString())

        if (isEditable) {
            // For example, with quantity 0 and max 5, minus is disabled and plus is enabled.
            btnMinus.isEnabled = quantity > 0
            btnAdd.isEnabled = quantity < maxQuantity

            btnAdd.setOnClickListener { onIncrementClick() }
            btnMinus.setOnClickListener { onDecrementClick() }

            inputQuantity.isEnabled = true
        } else {
            btnMinus.apply {
                isEnabled = false
                // In read-only mode the listeners are given empty actions as well as the controls
                // being disabled.
                onClick(Constants.EMPTY_CLICK_ACTION)
            }
            btnAdd.apply {
                isEnabled = false
                onClick(Constants.EMPTY_CLICK_ACTION)
            }

            inputQuantity.apply {
                this.isEnabled = false
                onTextChanged(Constants.EMPTY_CLICK_ACTION_WITH_STRING)
            }
        }
    }

    init {
        // The layout is attached to this view. The text listener is registered here once and stays
        // active across every later call to render.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_update_quantity, this, true)

        btnMinus = view.findViewById(R.id.btn_minus)
        btnAdd = view.findViewById(R.id.btn_add)
        inputQuantity = view.findViewById(R.id.input_quantity)

        inputQuantity.onTextChanged(this::onBulkChangeQuantity)
    }
}
