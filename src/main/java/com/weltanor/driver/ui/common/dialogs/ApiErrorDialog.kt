/*
 * A bottom sheet error dialog with two variants, picked by a connection-error flag. The flag
 * travels in the fragment arguments, while the retry callback is kept only in a field set through
 * setListener. The views are filled when the view is created, and the retry button closes the
 * sheet before it runs the callback.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weltanor.common.ui.dialogs.BottomSheetDialog
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogApiErrorBinding

class ApiErrorDialog : BottomSheetDialog() {

    companion object {

        private const val KEY_IS_CONNECTION_ERROR = "key_is_connection_error"

        /**
         * This is the tag that callers pass when they show the dialog.
         */
        var TAG = ApiErrorDialog::class.java.name

        /**
         * The connection flag is stored in the Bundle; the retry callback is attached directly to
         * the new instance.
         */
        @JvmStatic
        fun newInstance(
            isConnectionError: Boolean,
            onRetry: () -> Unit
        ): ApiErrorDialog {
            val args = Bundle()
            args.putBoolean(KEY_IS_CONNECTION_ERROR, isConnectionError)
            return ApiErrorDialog().apply {
                setListener(onRetry)
                arguments = args
            }
        }
    }

    private lateinit var binding: DialogApiErrorBinding
    /**
     * This is read lazily on first use, in updateViews. It relies on the arguments that
     * newInstance sets, because the !! throws if there are no arguments.
     */
    private val isConnectionError by lazy { arguments?.getBoolean(KEY_IS_CONNECTION_ERROR)!! }

    private var onRetry: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogApiErrorBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() {
        // A connection error makes the sheet non-cancelable, so the retry button is then the way
        // out; a system error can still be cancelled.
        isCancelable = !isConnectionError
        if (isConnectionError) {
            binding.imgErrorType.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_connection_error)
            )
            binding.titleErrorType.text = getString(R.string.connection_error_dialog_title)
            binding.messageErrorType.text = getString(R.string.connection_error_dialog_message)
        } else {
            binding.imgErrorType.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.img_system_error)
            )
            binding.titleErrorType.text = getString(R.string.system_error_dialog_title)
            binding.messageErrorType.text = getString(R.string.system_error_dialog_message)
        }
        // The dialog dismisses first and then calls the retry callback. If no callback was set,
        // the button only closes the sheet.
        binding.buttonRetry.setOnClickListener {
            dismiss()
            onRetry?.invoke()
        }
    }

    fun setListener(onRetryClickListener: (() -> Unit)? = null): ApiErrorDialog {
        this.onRetry = onRetryClickListener
        return this
    }
}
