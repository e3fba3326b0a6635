/*
 * Shows a two-button choice dialog whose title, subtitle and button labels travel in the arguments
 * Bundle filled by newInstance. onViewCreated calls updateViews, which reads those arguments into
 * the views and wires both buttons. Callbacks are attached later through setListener, which
 * returns the dialog so it can be chained after newInstance. Each button runs its callback, if
 * any, then dismisses.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.base.util.StringUtils
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.driver.databinding.DialogOptionBinding

class OptionDialog : GadaDialog() {
    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_SUBTITLE = "key_subtitle"
        private const val KEY_LEFT_BUTTON_TEXT = "key_left_button_text"
        private const val KEY_RIGHT_BUTTON_TEXT = "key_right_button_text"
        var TAG: String = OptionDialog::class.java.name

        @JvmStatic
        fun newInstance(
                title: String,
                subtitle: String,
                leftButtonText: String,
                rightButtonText: String
        ): OptionDialog {
            // Storing the texts as arguments keeps them readable by updateViews when the fragment
            // is rebuilt.
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_SUBTITLE, subtitle)
            args.putString(KEY_LEFT_BUTTON_TEXT, leftButtonText)
            args.putString(KEY_RIGHT_BUTTON_TEXT, rightButtonText)
            val fragment = OptionDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogOptionBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // updateViews reads this lateinit binding from onViewCreated, so it must be assigned here
        // first.
        binding = DialogOptionBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    /**
     * With a null listener the matching button only dismisses.
     */
    private var leftClickListener: (() -> Unit)? = null
    private var rightClickListener: (() -> Unit)? = null

    private fun updateViews() = binding.run {
        // requireArguments throws unless the dialog came from newInstance; a null subtitle becomes
        // an empty string before StringUtils.parseHtmlString.
        textDialogTitle.text = requireArguments().getString(KEY_TITLE)
        textDialogSubtitle.text = StringUtils.parseHtmlString(requireArguments().getString(KEY_SUBTITLE) ?: "")

        buttonLeft.text = requireArguments().getString(KEY_LEFT_BUTTON_TEXT)
        buttonRight.text = requireArguments().getString(KEY_RIGHT_BUTTON_TEXT)

        buttonLeft.setOnClickListener {
            leftClickListener?.invoke()
            dismiss()
        }

        buttonRight.setOnClickListener {
            rightClickListener?.invoke()
            dismiss()
        }

    }

    /**
     * Both parameters default to null, so setListener(rightClickListener = { ... }) also clears an
     * earlier left callback.
     */
    fun setListener(
            leftClickListener: (() -> Unit)? = null,
            rightClickListener: (() -> Unit)? = null
    ) = run {
        this.leftClickListener = leftClickListener
        this.rightClickListener = rightClickListener
        this
    }
}
