/*
 * Shows a question above two Material toggle buttons, left for the negative answer and right for
 * the positive, and reports checks to a listener. The view inflates its layout as it is built, and
 * bind must then set the texts and register the callbacks before any selection reaches the caller.
 * The select, enable, disable and clear methods let the caller drive the buttons' state from code,
 * and a check made this way also reaches the bind callbacks. showError and resetError only change
 * the stroke color of both buttons.
 */
package com.weltanor.driver.widgets.toggle_options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.weltanor.common.ui.extensions.disableWithAlphaIfNot
import com.weltanor.common.ui.extensions.enableWithAlphaIfNot
import com.weltanor.driver.R
import com.weltanor.driver.databinding.LayoutToggleOptionsBinding

class ToggleOptions : LinearLayout {

    /**
     * Inflated and attached to this layout as the view is built, so every method can use the child
     * views without extra setup.
     */
    private val binding: LayoutToggleOptionsBinding =
        LayoutToggleOptionsBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    fun bind(
        questionText: String,
        positiveButtonText: String,
        negativeButtonText: String,
        toggleOptionsSelectListener: ToggleOptionSelectListener,
    ) {
        with(binding) {
            textQuestion.text = questionText
            buttonLeft.text = negativeButtonText
            buttonRight.text = positiveButtonText
            // Only a check is reported and unchecking sends nothing. Each call to bind adds
            // another listener, so binding twice reports each check twice.
            buttonLeft.addOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    toggleOptionsSelectListener
                        .onOptionSelected(
                            ToggleOptionsListenerType.NegativeButtonListener
                        )
                }
            }
            buttonRight.addOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    toggleOptionsSelectListener
                        .onOptionSelected(
                            ToggleOptionsListenerType.PositiveButtonListener
                        )
                }
            }
        }
    }

    /**
     * Select Button if Not Selected
     */
    fun setSelectedButtonIfNot(toggleButtonType: ToggleButtonType) {
        // checkIfNot skips a button that is already checked, so repeating the same selection does
        // not notify the bind listener again.
        when (toggleButtonType) {
            ToggleButtonType.NEGATIVE ->
                binding.toggleGroup.checkIfNot(binding.buttonLeft)
            ToggleButtonType.POSITIVE ->
                binding.toggleGroup.checkIfNot(binding.buttonRight)
        }
    }

    /**
     * Enable or disable button
     */
    fun setButtonDisableIfNot(toggleButtonType: ToggleButtonType, isEnabled: Boolean = false) {
        // isEnabled defaults to false, so passing only a type disables that button.
        when (toggleButtonType) {
            ToggleButtonType.NEGATIVE -> {
                if (isEnabled) binding.buttonLeft.enableWithAlphaIfNot()
                else binding.buttonLeft.disableWithAlphaIfNot()
            }
            ToggleButtonType.POSITIVE -> {
                if (isEnabled) binding.buttonRight.enableWithAlphaIfNot()
                else binding.buttonRight.disableWithAlphaIfNot()
            }
        }
    }

    /**
     * Disable Buttons
     */
    fun disableButtons() {
        binding.buttonLeft.disableWithAlphaIfNot()
        binding.buttonRight.disableWithAlphaIfNot()
    }

    /**
     * Enable buttons
     */
    fun enableButtons() {
        binding.buttonLeft.enableWithAlphaIfNot()
        binding.buttonRight.enableWithAlphaIfNot()
    }

    /**
     * Deselect buttons
     */
    fun deSelectButtonsIfNot() {
        // Unchecking delivers isChecked false to the bind listeners, so no option is reported.
        binding.toggleGroup.clearChecked()
    }

    fun showError() {
        with(binding) {
            buttonLeft.setStrokeColorResource(R.color.pink_red)
            buttonLeft.setStrokeWidthResource(R.dimen.all_stroke_width)
            buttonRight.setStrokeColorResource(R.color.pink_red)
            buttonRight.setStrokeWidthResource(R.dimen.all_stroke_width)
        }
    }

    fun resetError() {
        with(binding) {
            // The width is set to the same dimension as in showError, so only the color changes
            // back.
            buttonLeft.setStrokeColorResource(R.color.toggle_btn_stroke_selector)
            buttonLeft.setStrokeWidthResource(R.dimen.all_stroke_width)
            buttonRight.setStrokeColorResource(R.color.toggle_btn_stroke_selector)
            buttonRight.setStrokeWidthResource(R.dimen.all_stroke_width)
        }
    }

}
