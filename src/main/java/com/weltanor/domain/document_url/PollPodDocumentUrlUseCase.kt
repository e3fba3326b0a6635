/*
 * Asks the Pod document URL repository for the document URL of a return, identified by returnId,
 * and passes its Result back unchanged.
 */
package com.weltanor.domain.document_url

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DocumentUrl
import com.weltanor.data.repositories.pod_document_url.PodDocumentUrlRepository

import javax.inject.Inject

class PollPodDocumentUrlUseCase @Inject constructor(
    private val podDocumentUrlRepository: PodDocumentUrlRepository
) {
    /**
     * Each call polls the repository once; there is no loop here.
     */
    suspend operator fun invoke(returnId: String): Result<DocumentUrl> {
        return podDocumentUrlRepository.pollPodDocumentUrl(returnId = returnId)
    }
}
