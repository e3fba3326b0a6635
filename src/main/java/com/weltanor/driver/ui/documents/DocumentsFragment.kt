/*
 * Shows the driver's documents as grouped list items and lets each be shared, downloaded or
 * printed. LiveData from DocumentsViewModel drives the screen: a progress flag toggles the
 * spinner, the group list fills the adapter or shows the empty layout, and one-shot error commands
 * show a retry panel or a snackbar. Item taps arrive through a single listener that first asks the
 * view model to track the action with a label, then starts the matching share, download or print
 * intent.
 */
package com.weltanor.driver.ui.documents

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.setDrawableTop
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentDocumentsBinding
import com.weltanor.driver.util.DownloadFile
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentsFragment: Hilt_DocumentsFragment() {

    private val viewModel: DocumentsViewModel by viewModels()
    private lateinit var documentsGroupItemAdapter: DocumentsGroupItemsAdapter

    /**
     * Dispatches on the click subtype. Tracking always receives clicked.url, while sharing sends
     * clicked.shareUrl instead, so the tracked link and the shared text can differ.
     */
    private var documentItemClickListener: DocumentItemClickListener = object : DocumentItemClickListener {
        override fun onItemClick(clicked: DocumentItemListenerType) {
            if(clicked is DocumentItemListenerType.ShareListener){
                viewModel.trackGenerateDocument(
                    clicked.url, clicked.type, "Share WA"
                )
                onShareClicked(clicked.shareUrl)
            } else if(clicked is DocumentItemListenerType.DownloadListener){
                viewModel.trackGenerateDocument(
                    clicked.url, clicked.type, "Download"
                )
                onDownloadClicked(clicked.url)
            } else if(clicked is DocumentItemListenerType.PrintListener){
                viewModel.trackGenerateDocument(
                    clicked.url, clicked.type, "Print"
                )
                onPrintClicked(clicked.url)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentDocumentsBinding  = FragmentDocumentsBinding.inflate(inflater, container, false)

    /**
     * The adapter must exist before observeViewModel, because the list observer calls submitList
     * on the lateinit field and would throw if it were still unassigned.
     */
    override fun onViewCreated(binding: FragmentDocumentsBinding, savedInstanceState: Bundle?) {
        init()
        initRecyclerView()
        observeViewModel()
    }

    private fun initRecyclerView() {
        documentsGroupItemAdapter = DocumentsGroupItemsAdapter(requireContext(), ArrayList(), documentItemClickListener)
        requireBinding().rvDocuments.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = documentsGroupItemAdapter
        }
    }

    fun init() {
        requireBinding().layoutEmpty.textEmpty.setDrawableTop(ContextCompat.getDrawable(requireContext(), R.drawable.img_no_documents))
        requireBinding().layoutEmpty.textEmpty.setText(R.string.label_no_documents)
    }

    private fun observeViewModel() {
        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) requireBinding().progressBar.visibleIfNot()
            else requireBinding().progressBar.goneIfNot()
        }
        // An empty list first runs resetErrorLayout, which shows the spinner and hides the error
        // panels, then showEmptyLayout hides the spinner again. The result is only the empty
        // layout with no leftover error panel.
        viewModel.documentsGroupItems.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                documentsGroupItemAdapter.submitList(it)
                showDocuments()
            } else {
                resetErrorLayout()
                showEmptyLayout()
            }
        }
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    private fun showEmptyLayout() {
        requireBinding().progressBar.goneIfNot()
        requireBinding().layoutEmpty.root.visibleIfNot()
    }

    private fun renderErrorCommand(it: ErrorCommand) {
        when(it) {
            is ErrorCommand.GetDocumentsConnectionError, is ErrorCommand.GetDocumentsSystemError -> {
                // Both error kinds share one panel. The equality check picks the connection
                // variant, and retry calls getDocuments to reload.
                showErrorLayout(it == ErrorCommand.GetDocumentsConnectionError) { viewModel.getDocuments() }
            }
            is ErrorCommand.DisplayError -> {
                snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, it.message))
            }
            else -> resetErrorLayout()
        }
    }

    /**
     * Hides the spinner, the list and the empty layout so that only the error panel is visible.
     * Exactly one of the connection or system sub-panels is shown.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        requireBinding().progressBar.goneIfNot()
        requireBinding().rvDocuments.goneIfNot()
        requireBinding().layoutEmpty.root.goneIfNot()
        requireBinding().layoutError.layoutApiError.visibleIfNot()
        if (isConnectionError) {
            requireBinding().layoutError.layoutConnectionError.root.visibleIfNot()
            requireBinding().layoutError.layoutSystemError.root.goneIfNot()
        } else {
            requireBinding().layoutError.layoutSystemError.root.visibleIfNot()
            requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        }
        // A new retry listener is set on each call, so retry runs the callback from the most
        // recent error.
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
    }

    private fun showDocuments() {
        requireBinding().layoutEmpty.root.goneIfNot()
    }

    /**
     * Besides hiding every error panel, this swaps the retry listener for a no-op, so a hidden
     * button cannot trigger a stale reload.
     */
    private fun resetErrorLayout() {
        requireBinding().progressBar.visibleIfNot()
        requireBinding().layoutError.layoutApiError.goneIfNot()
        requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        requireBinding().layoutError.layoutSystemError.root.goneIfNot()
        requireBinding().layoutError.buttonRetryLayout.setOnClickListener { Constants.EMPTY_CLICK_ACTION() }
    }

    private fun onShareClicked(shareUrl: String) {
        // The intent is limited to the com.whatsapp package. If that app is missing, startActivity
        // throws, and shareAction catches it and shows an error snackbar.
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            setPackage("com.whatsapp")
            putExtra(Intent.EXTRA_TEXT, shareUrl)
        }
        shareAction(shareIntent)
    }

    private fun onDownloadClicked(url: String){
        val uri: Uri = Uri.parse(url)
        val fileName: String = url.substring(url.lastIndexOf('/') + 1, url.length)
        DownloadFile(requireContext(), uri, fileName).execute(this)
    }

    private fun onPrintClicked(url: String) {
        val uri: Uri? = Uri.parse(url)
        if (uri != null) {
            try {
                // Sends the URI with no MIME type to a single fixed printer app package. If that
                // app is not installed, the catch block opens its store listing instead.
                val intent: Intent = Intent("android.intent.action.VIEW")
                intent.setDataAndType(uri, null)
                intent.setPackage("ru.a402d.rawbtprinter")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Printer app is missing, open its store page instead
                activity?.apply {
                    val storeUri: Uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=ru.a402d.rawbtprinter")
                    startActivity(Intent(Intent.ACTION_VIEW, storeUri))
                }
            }
        }
        // The info snackbar appears after every print attempt, whether the printer app opened or
        // the store page did.
        val snackBarUiModel = SnackBarUiModel(
            SnackBarType.INFO_AT_BOTTOM,
            getString(R.string.return_print_document_information),
            -1
        )
        snackBar(snackBarUiModel)
    }

    /**
     * Wraps startActivity so that a missing share target shows an error snackbar instead of
     * crashing.
     */
    private fun shareAction(shareIntent: Intent) {
        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            snackBar(
                SnackBarUiModel(
                    SnackBarType.ERROR_AT_BOTTOM,
                    getString(R.string.all_label_wa_not_installed)
                )
            )
        }
    }
}
