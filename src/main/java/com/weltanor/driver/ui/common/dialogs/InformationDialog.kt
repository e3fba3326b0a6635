/*
 * Shows a one-button information dialog whose title, description, confirm text, optional image and
 * cancelability are packed into the arguments Bundle by newInstance and read back by updateViews
 * once the view exists. The description text goes through StringUtils.parseHtmlString before
 * display. A caller may chain setListener after newInstance to attach a callback, which lives only
 * in a field and not in the Bundle. Pressing the confirm button runs that callback, if any, and
 * then dismisses the dialog.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.base.util.StringUtils
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.databinding.DialogInformationBinding

class InformationDialog : GadaDialog() {

    companion object {
        var TAG = InformationDialog::class.java.name

        private const val KEY_TITLE = "key_title"
        private const val KEY_DESCRIPTION = "key_description"
        private const val KEY_CONFIRM_BUTTON_TEXT = "key_confirm_button_text"
        private const val KEY_IMAGE_RESOURCE = "key_image_resource"
        private const val KEY_IS_CANCELABLE = "KEY_IS_CANCELABLE"

        @JvmStatic
        fun newInstance(
            title: String,
            description: String = "",
            confirmButtonText: String,
            imageResource: Int = -1,
            isCancelable: Boolean = false,
        ): InformationDialog {
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_DESCRIPTION, description)
            bundle.putString(KEY_CONFIRM_BUTTON_TEXT, confirmButtonText)
            // The default of -1 is the marker updateViews checks to decide whether the image view
            // is shown at all.
            bundle.putInt(KEY_IMAGE_RESOURCE, imageResource)
            bundle.putBoolean(KEY_IS_CANCELABLE, isCancelable)
            val fragment = InformationDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: DialogInformationBinding
    private var clickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflates through an inflater built from the context, not the one passed in, and attaches
        // the layout to no parent.
        binding = DialogInformationBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() {
        // A Bundle without the key falls back to false, giving the same result as the newInstance
        // default.
        setCancelable(requireArguments().getBoolean(KEY_IS_CANCELABLE, false))

        binding.textTitle.text = requireArguments().getString(KEY_TITLE)
        // A missing description becomes an empty string, so the HTML parser never receives null.
        binding.textDescription.text =
            StringUtils.parseHtmlString(requireArguments().getString(KEY_DESCRIPTION) ?: "")
        binding.buttonConfirm.text = requireArguments().getString(KEY_CONFIRM_BUTTON_TEXT)

        // -1 means no image is shown
        val imageResource = requireArguments().getInt(KEY_IMAGE_RESOURCE)
        if (imageResource != -1) {
            binding.imageDialog.setImageResource(imageResource)
            binding.imageDialog.visibleIfNot()
        } else {
            // Any image id other than -1 takes the branch above, so 0 would still be passed to
            // setImageResource.
            binding.imageDialog.goneIfNot()
        }

        // The callback runs before dismiss; with no listener set, the button only dismisses.
        binding.buttonConfirm.setOnClickListener {
            clickListener?.invoke()
            dismiss()
        }
    }

    /**
     * Returns the same instance so it can be chained, as in newInstance(...).setListener { ... }.
     */
    fun setListener(clickListener: (() -> Unit)? = null): InformationDialog {
        this.clickListener = clickListener
        return this
    }
}
