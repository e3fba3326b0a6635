/*
 * Polls for a pickup's document URL by delegating once to the repository per call. Any repeat or
 * wait between polls has to be driven by the caller.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DocumentUrl
import com.weltanor.data.repositories.pickup_document_url.PickupDocumentUrlRepository

import javax.inject.Inject

class PollPickupDocumentUrlUseCase @Inject constructor(
    private val pickupDocumentUrlRepository: PickupDocumentUrlRepository
) {
    suspend operator fun invoke(pickupId: String): Result<DocumentUrl> {
        return pickupDocumentUrlRepository.pollPickupDocumentUtl(pickupId)
    }
}
