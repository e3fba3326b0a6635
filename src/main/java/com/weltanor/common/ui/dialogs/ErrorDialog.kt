/*
 * Non-cancelable error dialog with a title, subtitle, optional icon and one button, all read from
 * the arguments bundle that newInstance fills. The button runs the onClose callback given to the
 * constructor and then dismisses, which is the only way to close it, since back and outside taps
 * are disabled.
 */
package com.weltanor.common.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.base.util.Constants
import com.weltanor.common.ui.databinding.DialogErrorBinding
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot

class ErrorDialog (private val onClose: () -> Unit = Constants.EMPTY_CLICK_ACTION): GadaDialog() {

    private lateinit var binding: DialogErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogErrorBinding.inflate(
            LayoutInflater.from(context)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() {
        isCancelable = false

        // getString yields null when arguments were never set, which leaves the text empty.
        binding.textDialogErrorTitle.text = arguments?.getString(KEY_TITLE)
        binding.textDialogErrorSubtitle.text = arguments?.getString(KEY_SUBTITLE)

        // Tombol aksi
        binding.btnDialogError.text = arguments?.getString(KEY_BUTTON_TEXT)
        binding.dialogErrorIcon.apply {
            // Comparing with true treats missing arguments as false, so the icon is hidden unless
            // showIcon was stored as true.
            if (arguments?.getBoolean(KEY_SHOW_ICON) == true) {
                visibleIfNot()
            } else {
                goneIfNot()
            }
        }

        binding.btnDialogError.setOnClickListener {
            // The callback runs before dismiss, so its work happens while the dialog is still
            // showing.
            onClose.invoke()
            this.dismiss()
        }
    }

    companion object {

        var TAG = ErrorDialog::class.java.name

        private const val KEY_TITLE = "key_title"
        private const val KEY_SUBTITLE = "key_subtitle"
        private const val KEY_SHOW_ICON = "key_show_icon"
        private const val KEY_BUTTON_TEXT = "key_button_text"

        /**
         * Texts and the icon flag go into the bundle, while onClose goes to the constructor; e.g.
         * newInstance(t, s, "OK", showIcon = false) gives a dialog with the icon gone.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            subtitle: String,
            buttonText: String,
            showIcon: Boolean = true,
            onClose: () -> Unit = Constants.EMPTY_CLICK_ACTION,
        ) = ErrorDialog(onClose).apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_SUBTITLE, subtitle)
                putString(KEY_BUTTON_TEXT, buttonText)
                putBoolean(KEY_SHOW_ICON, showIcon)
            }
        }

    }
}
