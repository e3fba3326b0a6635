/*
 * Shows a bottom sheet that tracks a task's document through the view model and then lets the user
 * either print it through an external printer app or download it, depending on the flag passed to
 * newInstance. The arguments are read lazily and passed to the view model factory. Each
 * documentUrl update fills the file name, progress bar and status text. When progress reaches 1
 * with a URL present, the URI is stored and the one visible action button is enabled. Error
 * commands either swap the content for a connection or system error layout with a retry, or show a
 * snackbar and close.
 */
package com.weltanor.driver.ui.common.dialogs.print_download_document

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.disableWithAlpha
import com.weltanor.common.ui.extensions.enableWithAlpha
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogPrintDownloadDocumentBinding
import com.weltanor.driver.util.DownloadFile
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PrintDownloadDocumentDialog : Hilt_PrintDownloadDocumentDialog() {

    private lateinit var binding: DialogPrintDownloadDocumentBinding

    @Inject lateinit var viewModelFactory: PrintDownloadDocumentViewModel.Factory

    /**
     * Lazy with no synchronisation, since it is touched only from view callbacks here.
     * ViewModelProvider runs the anonymous factory only when no instance exists yet for this
     * dialog, so taskId and taskType reach the view model once.
     */
    private val viewModel: PrintDownloadDocumentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(
                    taskId = taskId,
                    taskType = taskType
                ) as T
            }

        })[PrintDownloadDocumentViewModel::class.java]
    }

    /**
     * Missing arguments fall back to an empty string, which is still passed to the factory.
     */
    private val taskId by lazy {
        arguments?.getString(KEY_TASK_ID) ?: ""
    }
    private val taskType by lazy {
        arguments?.getString(KEY_TASK_TYPE) ?: ""
    }
    /**
     * Without arguments the dialog falls back to download mode.
     */
    private val isPrint by lazy {
        arguments?.getBoolean(KEY_IS_PRINT) ?: false
    }

    /**
     * Overwritten by every documentUrl emission and used as the target name when downloading.
     */
    private var fileName = ""

    override fun getTheme(): Int = R.style.BottomSheetDialog_Rounded

    /**
     * Stays null until an emission reports full progress with a non-null URL, so neither click
     * handler acts on it before then.
     */
    private var uri: Uri? = null

    companion object {

        val TAG: String = PrintDownloadDocumentDialog::class.java.name

        private const val KEY_TASK_ID = "task_id"
        private const val KEY_TASK_TYPE = "task_type"
        private const val KEY_IS_PRINT = "is_print"

        const val TASK_TYPE_PICKUP = "pickup"
        const val TASK_TYPE_RETURN = "return"

        /**
         * The values go into the arguments bundle, so the fragment can read them again after the
         * system recreates it.
         */
        fun newInstance(
            taskId: String,
            taskType: String,
            isPrint: Boolean
        ): PrintDownloadDocumentDialog {
            return PrintDownloadDocumentDialog().apply {
                arguments = bundleOf(
                    KEY_TASK_ID to taskId,
                    KEY_TASK_TYPE to taskType,
                    KEY_IS_PRINT to isPrint
                )
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded, and the binding is inflated without attaching it to
        // the container.
        super.onCreateView(inflater, container, savedInstanceState)

        // view binding
        binding = DialogPrintDownloadDocumentBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
        observeViewModel()
    }

    private fun updateViews() {
        // lifecycle
        viewLifecycleOwner.lifecycle.addObserver(viewModel.pollScope)

        // Back presses and outside taps do not close the sheet, so it closes only through its
        // buttons or a DisplayError command.
        isCancelable = false

        // The chosen action button starts disabled and is enabled only in observeViewModel once
        // the document is complete. The other button is hidden.
        if (isPrint) {
            binding.buttonPrint.disableWithAlpha()
            binding.buttonPrint.visibleIfNot()
            binding.buttonDownload.goneIfNot()
            binding.imageDocument.setImageResource(R.drawable.ic_print_document)
        } else {
            binding.buttonDownload.disableWithAlpha()
            binding.buttonDownload.visibleIfNot()
            binding.buttonPrint.goneIfNot()
            binding.imageDocument.setImageResource(R.drawable.ic_download_document)
        }

        // button print click listener
        binding.buttonPrint.setOnClickListener {
            // With a null URI nothing is launched, but the snackbar is still shown and the dialog
            // still closes.
            uri?.let {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, it)
                    // Restricting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is not installed, which leads to the
                    // store fallback.
                    intent.setPackage("ru.a402d.rawbtprinter")
                    startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    // printer app missing: open its store page instead
                    activity?.let { activity ->
                        val uri = Uri.parse("https://play.google.com/store/apps/details?id=ru.a402d.rawbtprinter")
                        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            }
            snackBar(
                SnackBarUiModel(
                    type = SnackBarType.INFO_AT_BOTTOM,
                    message = getString(R.string.return_print_document_information),
                    -1
                )
            )
            dismiss()
        }

        // button download click listener
        binding.buttonDownload.setOnClickListener {
            uri?.let {
                // requireParentFragment throws if this dialog was not shown as a child of a
                // fragment.
                DownloadFile(requireContext(), it, fileName)
                    .execute(this.requireParentFragment())
            }
            dismiss()
        }

        // button close click listener
        binding.buttonCloseDialog.setOnClickListener { dismiss() }
    }

    private fun observeViewModel() {
        viewModel.documentUrl.observe(viewLifecycleOwner) {
            with(binding) {
                textFileName.setTextIfNot(it.file_name)
                // Progress is a fraction scaled to the bar's percent. For example, 0.42 becomes
                // 42. toInt truncates, so 0.999 shows 99.
                progressBar.progress = (it.progress * 100).toInt()
                textStatus.setTextIfNot(it.status)
            }
            fileName = it.file_name
            // Both conditions are needed. A progress of 1 with a null URL leaves the button
            // disabled.
            if (it.progress >= 1f && it.file_url != null) {
                uri = Uri.parse(it.file_url)
                if (isPrint) {
                    binding.buttonPrint.enableWithAlpha()
                } else {
                    binding.buttonDownload.enableWithAlpha()
                }
            }
        }

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    private fun renderErrorCommand(it: ErrorCommand) {
        if (it is ErrorCommand.PollDocumentUrlConnectionError
            || it is ErrorCommand.PollDocumentUrlSystemError
        ) {
            // The connection flag comes from an equality check against the connection error, so a
            // system error gets false. Retry polls the document URL again.
            showErrorLayout(isConnectionError = it == ErrorCommand.PollDocumentUrlConnectionError) {
                viewModel.pollDocumentUrl()
            }
        } else if (it is ErrorCommand.DisplayError) {
            snackBar(
                SnackBarUiModel(
                    type = SnackBarType.ERROR_AT_BOTTOM,
                    message = it.message
                )
            )
            // The dialog closes after the error snackbar instead of offering a retry.
            dismiss()
        } else resetErrorLayout()
    }

    private fun showErrorLayout(
        isConnectionError: Boolean,
        retryCallback: () -> Unit,
    ) {
        binding.apply {
            imageDocument.goneIfNot()
            textFileName.goneIfNot()
            progressBar.goneIfNot()
            textStatus.goneIfNot()
            buttonPrint.goneIfNot()
            buttonDownload.goneIfNot()
            // Every content view, both action buttons included, is hidden. Then one of the two
            // error variants is shown.
            layoutError.layoutApiError.visibleIfNot()

            if (isConnectionError) {
                layoutError.layoutConnectionError.root.visibleIfNot()
                layoutError.layoutSystemError.root.goneIfNot()
            } else {
                layoutError.layoutSystemError.root.visibleIfNot()
                layoutError.layoutConnectionError.root.goneIfNot()
            }

            // Setting the listener replaces any earlier one, so only the latest retry callback
            // fires.
            layoutError.buttonRetryLayout.setOnClickListener {
                retryCallback()
            }
        }
    }

    private fun resetErrorLayout() {
        binding.apply {
            imageDocument.visibleIfNot()
            textFileName.visibleIfNot()
            progressBar.visibleIfNot()
            textStatus.visibleIfNot()

            // Only the button for the current mode is shown again. Its enabled state is left as it
            // was before the error.
            if (isPrint) {
                binding.buttonPrint.visibleIfNot()
            } else {
                binding.buttonDownload.visibleIfNot()
            }

            layoutError.layoutApiError.goneIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
            layoutError.layoutSystemError.root.goneIfNot()
            // The retry listener is replaced with a no-op, so a hidden retry button no longer
            // triggers polling.
            val emptyClickAction = Constants.EMPTY_CLICK_ACTION
            layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction() }
        }
    }

}
