/*
 * Submits a continuous delivery request for a list of ids and a reason, first uploading an
 * optional picture and then sending its URL with the request. If the upload fails, the flow stops
 * there and the repository is never called.
 */
package com.weltanor.domain.continuous_delivery_request

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.RequestContinuousDelivery
import com.weltanor.data.entities.RequestContinuousDeliveryResponse
import com.weltanor.data.repositories.continuous_delivery_request.ContinuousDeliveryRequestRepository
import com.weltanor.domain.UploadImagesUseCase

import javax.inject.Inject

class RequestContinuousDeliveryUseCase @Inject constructor(
    private val continuousDeliveryRequestRepository: ContinuousDeliveryRequestRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(
        id: List<String>,
        reason_id: String,
        picturePath: String?,
    ): Result<RequestContinuousDeliveryResponse> {
        var pictureUrl: String? = null
        if (picturePath != null) {
            // The picture is uploaded under the continuous_delivery_request tag, and an upload
            // error list is rewrapped in a new ErrorResult.
            when (val result =
                uploadImagesUseCase(listOf(Pair(picturePath, "continuous_delivery_request")))) {
                is ErrorResult -> return ErrorResult(result.errors)
                else -> {
                    // Any result that is not an error is treated as a non-empty success, and its
                    // first URL becomes photo_url.
                    pictureUrl = (result as Success.NotEmpty).data[0]
                }
            }
        }
        val continuousDeliveryRequest =
            RequestContinuousDelivery(id = id, reason_id = reason_id, photo_url = pictureUrl)
        return continuousDeliveryRequestRepository.requestContinuousDelivery(continuousDeliveryRequest)
    }
}
