/*
 * Asks a single yes/no question and reports the answer through the onSubmit callback given to the
 * constructor. The title and question text travel in the fragment arguments. The current choice
 * lives in the answer LiveData, which stays null until an option is tapped. Each tap clears any
 * shown error and overwrites the stored choice. Submitting with no choice shows an error on the
 * toggle and keeps the dialog open. Otherwise the dialog dismisses and passes the stored Boolean
 * to onSubmit.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogToggleQuestionBinding
import com.weltanor.driver.widgets.toggle_options.ToggleOptionSelectListener
import com.weltanor.driver.widgets.toggle_options.ToggleOptionsListenerType

class ToggleQuestionDialog(
    private val onSubmit: (Boolean) -> Unit
) : GadaDialog() {

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_QUESTION_TEXT = "key_question_text"

        val TAG = ToggleQuestionDialog::class.java.name

        @JvmStatic
        fun newInstance(
            title: String,
            questionText: String,
            onSubmit: (answer: Boolean) -> Unit
        ): ToggleQuestionDialog =
            ToggleQuestionDialog(onSubmit).apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_QUESTION_TEXT, questionText)
                }
            }
    }

    private lateinit var binding: DialogToggleQuestionBinding

    private val title: String by lazy {
        // Throws on first read if arguments or this key are missing; that read happens in init.
        arguments?.getString(KEY_TITLE)!!
    }

    private val questionText: String by lazy {
        arguments?.getString(KEY_QUESTION_TEXT)!!
    }

    /**
     * Null means nothing has been chosen yet. onSubmitDialog relies on this value to decide
     * between showing an error and submitting.
     */
    internal val answer = MutableLiveData<Boolean?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogToggleQuestionBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.textDialogTitle.text = title

        // The yes and no labels map to true and false respectively through the listener below.
        binding.toggleOptions.bind(
            questionText,
            getString(R.string.all_label_yes),
            getString(R.string.all_label_no),
            object : ToggleOptionSelectListener {
                // Tapping yes and then no leaves false, because only the latest tap is kept.
                override fun onOptionSelected(option: ToggleOptionsListenerType) {
                    when (option) {
                        is ToggleOptionsListenerType.PositiveButtonListener -> {
                            binding.toggleOptions.resetError()
                            answer.value = true
                        }
                        is ToggleOptionsListenerType.NegativeButtonListener -> {
                            binding.toggleOptions.resetError()
                            answer.value = false
                        }
                    }
                }
            }
        )

        // The save button is the only path in this class that calls onSubmitDialog.
        binding.buttonSubmit.bind(R.string.all_label_save) {
            onSubmitDialog()
        }
        binding.buttonCloseDialog.setOnClickListener {
            dismiss()
        }
    }

    /**
     * It reads answer.value at call time, so a choice set directly on answer counts as well. The
     * not-null assertion sits in the branch reached only after the null check. The dialog is
     * dismissed before onSubmit receives the answer.
     */
    internal fun onSubmitDialog() {
        if (answer.value == null) {
            binding.toggleOptions.showError()
        } else {
            dismiss()
            onSubmit(answer.value!!)
        }
    }
}
