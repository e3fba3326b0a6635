package com.weltanor.driver.ui.documents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.api.contract.Document
import com.weltanor.domain.GetDocumentsUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DocumentsViewModel @Inject constructor(
    val getDocumentsUseCase: GetDocumentsUseCase,
    private val appAnalytics: AppAnalytics,
) : GadaViewModel() {

    val showProgress = MutableLiveData<Boolean>()
    val documentsGroupItems = MutableLiveData<List<DocumentsGroupItem>>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    /**
     * The last load launched, checked so that only one load runs at a time.
     */
    private var getDocumentsJob: Job? = null

    init {
        getDocuments()
    }

    fun getDocuments() {
        getDocumentsJob.run {
            // Because run is inline, this return leaves getDocuments itself, so a call during an
            // active load is ignored rather than starting a second request.
            if (this?.isActive == true) return
            getDocumentsJob = launchGetDocuments()
        }
    }

    private fun launchGetDocuments(): Job {
        return viewModelScope.launch {
            // Cleared first so observers drop any earlier error before this attempt's outcome
            // arrives.
            errorCommand.value = Event(ErrorCommand.Reset)
            // Success.Empty leaves documentsGroupItems as it was, so an empty reply does not clear
            // groups already shown.
            when (val result = launchRequest(showProgress) { getDocumentsUseCase() }) {
                is Success.NotEmpty -> {
                    documentsGroupItems.value = toDocumentsGroupItems(result.data)
                }
                is ErrorResult -> {
                    // Checks run in order and only the first non-empty error emits a command; if
                    // all three are empty, Reset stays the last command.
                    when {
                        result.connectionError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.GetDocumentsConnectionError)
                        }
                        result.systemFailureError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.GetDocumentsSystemError)
                        }
                        result.displayError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.DisplayError(result.displayError()))
                        }
                    }
                }
                is Success.Empty -> {}
            }
        }
    }

    private fun toDocumentsGroupItems(documents: List<Document>): List<DocumentsGroupItem> {
        val documentsGroupItems = mutableListOf<DocumentsGroupItem>()
        /** Group items by their sequences
        [
            seq_1 : [
                { Invoice }
                { Delivery order }
            ],
            seq_2 : [
                { Invoice }
            ],
            seq_3 : [
                { Invoice }
                { Delivery order }
                { Invoice }
            ]
        ]
         */
        val documentItemsPerSeq = mutableMapOf<Int, MutableList<Document>>()
        // mutableMapOf keeps insertion order, so groups follow the first appearance of each
        // sequence. For example, sequences 2, 1, 2 give groups [2: first and third documents, 1:
        // second document], and the adapter expands group 2.
        documents.forEach { document ->
            val sequence = document.ride.sequence
            documentItemsPerSeq.getOrPut(sequence) { mutableListOf() }.add(document)
        }
        // Now that we have groups of document items per sequences, lets map them to our domain
        documentItemsPerSeq.entries.forEach { (sequence, documents) ->
            val documentItems = documents.map { document ->
                DocumentItem(
                    type = document.type,
                    name = document.store_name,
                    url = document.url,
                    share_url = document.share_url
                )
            }
            DocumentsGroupItem(sequence, documentItems).let {
                documentsGroupItems.add(it)
            }
        }
        return documentsGroupItems
    }

    /**
     * Sends a "Generate document" event with the URL, document type and action under the keys
     * below.
     */
    fun trackGenerateDocument(url: String, type: String, action: String) {
        appAnalytics.track("Generate document") {
            mapOf(
                "url_doc" to url,
                "document_type" to type,
                "action" to action,
            )
        }
    }

}
