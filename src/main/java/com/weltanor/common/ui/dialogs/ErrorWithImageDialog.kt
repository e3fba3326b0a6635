/*
 * Error dialog with a title, subtitle and confirm button whose texts come from arguments set by
 * newInstance. An optional listener, attached by chaining setListener, runs when the button is
 * tapped, after which the dialog dismisses itself.
 */
package com.weltanor.common.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.common.ui.databinding.DialogErrorWithImageBinding

class ErrorWithImageDialog : GadaDialog() {

    private lateinit var binding: DialogErrorWithImageBinding

    private var clickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogErrorWithImageBinding.inflate(
            LayoutInflater.from(context)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() {
        binding.apply {
            // requireArguments throws if the dialog was built without newInstance, since only that
            // path sets the bundle.
            textTitle.text = requireArguments().getString(KEY_TITLE)
            textSubtitle.text = requireArguments().getString(KEY_SUBTITLE)

            buttonConfirm.text = requireArguments().getString(KEY_CONFIRM_BUTTON_TEXT)
            buttonConfirm.setOnClickListener {
                // With no listener set, the tap only dismisses.
                clickListener?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Returns this for chaining, e.g. newInstance(t, s, "OK").setListener { ... }.show(manager,
     * TAG); it must be called before the button is tapped to have any effect.
     */
    fun setListener(clickListener: () -> Unit): ErrorWithImageDialog {
        this.clickListener = clickListener
        return this
    }

    companion object {
        var TAG: String = ErrorWithImageDialog::class.java.name

        private const val KEY_TITLE = "key_title"
        private const val KEY_SUBTITLE = "key_subtitle"
        private const val KEY_CONFIRM_BUTTON_TEXT = "key_confirm_button_text"

        @JvmStatic
        fun newInstance(
            title: String,
            subtitle: String,
            confirmButtonText: String,
        ) = ErrorWithImageDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_SUBTITLE, subtitle)
                putString(KEY_CONFIRM_BUTTON_TEXT, confirmButtonText)
            }
        }
    }
}
