/*
 * Fetches the documents by passing straight through to DocumentsRepository and returns its Result
 * unchanged, with no mapping or error handling.
 */
package com.weltanor.domain

import com.weltanor.base.data.entities.Result
import com.weltanor.data.api.contract.Document
import com.weltanor.data.repositories.documents.DocumentsRepository

import javax.inject.Inject

class GetDocumentsUseCase @Inject constructor(
    private val documentsRepository: DocumentsRepository
) {
    suspend operator fun invoke(): Result<List<Document>> {
        return documentsRepository.getDocuments()
    }
}
