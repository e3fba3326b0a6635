/*
 * A confirmation dialog with a title, a subtitle and two buttons. All four texts are passed
 * through the arguments Bundle in newInstance and read again in updateViews once the view exists.
 * The click callbacks are kept in fields set through setListener, and each button runs its own
 * callback before it dismisses the dialog.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.driver.databinding.DialogConfirmationBinding

class ConfirmationDialog : GadaDialog() {

    companion object {

        private const val KEY_TITLE = "key_title"
        private const val KEY_SUBTITLE = "key_subtitle"
        private const val KEY_CONFIRM_BUTTON_TEXT = "key_confirm_button_text"
        private const val KEY_CANCEL_BUTTON_TEXT = "key_cancel_button_text"

        var TAG = ConfirmationDialog::class.java.name

        @JvmStatic
        fun newInstance(
            title: String,
            subtitle: String,
            confirmButtonText: String,
            cancelButtonText: String
        ): ConfirmationDialog {
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_SUBTITLE, subtitle)
            args.putString(KEY_CONFIRM_BUTTON_TEXT, confirmButtonText)
            args.putString(KEY_CANCEL_BUTTON_TEXT, cancelButtonText)
            return ConfirmationDialog().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: DialogConfirmationBinding

    private var confirmClickListener: (() -> Unit)? = null

    private var cancelClickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmationBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    /**
     * requireArguments throws if the dialog was created without newInstance.
     */
    private fun updateViews() {

        binding.textDialogConfirmTitle.text = requireArguments().getString(KEY_TITLE)
        binding.textDialogConfirmSubtitle.text = requireArguments().getString(KEY_SUBTITLE)
        binding.btnDialogConfirm.text = requireArguments().getString(KEY_CONFIRM_BUTTON_TEXT)
        // The cancel text is applied only when it is non-null, otherwise the layout's own label
        // stays. The other three texts are assigned even when null.
        requireArguments().getString(KEY_CANCEL_BUTTON_TEXT)?.let {
            binding.btnDialogCancel.text = it
        }

        // Here the callback runs before dismiss, which is the reverse of the retry order in
        // ApiErrorDialog.
        binding.btnDialogConfirm.setOnClickListener {
            confirmClickListener?.invoke()
            dismiss()
        }

        binding.btnDialogCancel.setOnClickListener {
            cancelClickListener?.invoke()
            dismiss()
        }
    }

    /**
     * Both fields are overwritten on every call, so passing only confirmClickListener clears any
     * cancel callback set before. The method returns this so it can be chained after newInstance.
     */
    fun setListener(
        confirmClickListener: (() -> Unit)? = null,
        cancelClickListener: (() -> Unit)? = null
    ): ConfirmationDialog {
        this.confirmClickListener = confirmClickListener
        this.cancelClickListener = cancelClickListener
        return this
    }
}
