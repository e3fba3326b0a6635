/*
 * Requests an extension for a return task in two steps. It first uploads one picture, then sends
 * the chosen reason id, the free-text reason and the uploaded URL to the returns repository. The
 * caller receives the repository result paired with the full list of uploaded URLs. Unlike the end
 * use case, the upload here is called without the return id.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.RequestExtendReturn
import com.weltanor.data.entities.RequestExtendReturnResponse
import com.weltanor.data.repositories.returns.ReturnsRepository
import com.weltanor.domain.UploadImagesUseCase
import javax.inject.Inject

class RequestExtendReturnUseCase @Inject constructor(
    private val returnsRepository: ReturnsRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(returnId: String, reasonId: String, otherReason: String, picturePath: String): Pair<Result<RequestExtendReturnResponse?>, List<String?>> {
        val imagesToUpload = arrayListOf<Pair<String, String>>()
        imagesToUpload.add(Pair(picturePath, "extend_return"))

        val imagesUploadResult = uploadImagesUseCase(imagesToUpload)
        // If the upload fails, its errors are returned with an empty URL list and no extension
        // request is sent.
        if (imagesUploadResult is ErrorResult) return Pair(ErrorResult(imagesUploadResult.errors), emptyList())
        imagesUploadResult as Success.NotEmpty
        val proofOfPerformanceUrl = imagesUploadResult.data[0]
        val requestExtendReturn = RequestExtendReturn(
            reason_id = reasonId,
            other_reason = otherReason,
            photo_url = proofOfPerformanceUrl
        )
        // The uploaded URLs are paired with whatever the repository returns, so they reach the
        // caller even when the request itself fails.
        return Pair(returnsRepository.requestExtendReturn(
            returnId = returnId,
            rer = requestExtendReturn), imagesUploadResult.data)
    }
}
