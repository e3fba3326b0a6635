/*
 * Asks the deliveries repository to check GMV for one return id and hands back its Result as is.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.CheckGmvResponse
import com.weltanor.data.repositories.deliveries.DeliveriesRepository

import javax.inject.Inject

class CheckGmvUseCase @Inject constructor(
    private val deliveriesRepository: DeliveriesRepository
) {
    /**
     * returnId is forwarded without validation.
     */
    suspend operator fun invoke(
        returnId: String
    ): Result<CheckGmvResponse> {
        return deliveriesRepository.checkGmv(
            returnId
        )
    }
}
