/*
 * Non-cancelable progress dialog that shows an optional message passed through the arguments by
 * newInstance.
 */
package com.weltanor.common.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.common.ui.databinding.DialogProgressBinding

class ProgressDialog : GadaDialog() {

    private val message by lazy {
        arguments?.getString(KEY_MESSAGE)
    }

    private lateinit var binding: DialogProgressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProgressBinding.inflate(
            LayoutInflater.from(context)
        )
        // A null or empty message leaves the text view as inflated; e.g. newInstance("") keeps its
        // existing text.
        if (message.isNullOrEmpty().not()) {
            binding.messageTextView.text = message
        }
        // Back and outside taps cannot dismiss it, so the caller must dismiss it when the work
        // ends.
        isCancelable = false
        return binding.root
    }

    companion object {

        var TAG: String = ProgressDialog::class.java.name
        const val KEY_MESSAGE = "keyMeesage"

        fun newInstance(
            message: String
        ) = ProgressDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_MESSAGE, message)
            }
        }
    }
}
