/*
 * Closes a pickup's loading step in two ordered stages: it uploads the loading, proof-of-delivery
 * and optional pick-list photos, then writes the returned URLs, the end time, the check-out
 * coordinates and status "done" to the pickup task. The task update runs only after the upload
 * succeeds. An upload error is passed back as a new ErrorResult, and the task is not updated.
 */
package com.weltanor.domain.task_details.pickup

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.data.repositories.pickups.PickupsRepository
import com.weltanor.domain.UploadImagesUseCase

import java.util.Date

import javax.inject.Inject

open class EndLoadingUseCase @Inject constructor(
    private val pickupsRepository: PickupsRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(
        pickupId: String,
        checkoutLat: Double,
        checkoutLng: Double,
        loadingPicturePath: String,
        podPicturePath: String,
        pickListPicturePath: String?
    ): Result<PickupTask> {
        // Upload images associated with the pickup
        val images = mutableListOf<Pair<String, String>>()
        // Order matters, because the URLs are read back by position: loading photo at index 0,
        // proof of delivery at 1, pick list at 2.
        images.add(Pair(loadingPicturePath, "pickup"))
        images.add(Pair(podPicturePath, "pod"))
        if (pickListPicturePath != null)
            images.add(Pair(pickListPicturePath, "pick_list"))
        val uploadImagesResult = uploadImagesUseCase.invoke(images, pickupId)
        if (uploadImagesResult is ErrorResult) {
            return ErrorResult(uploadImagesResult.errors)
        } else {
            // Any non-error result is cast to Success.NotEmpty holding a string list in upload
            // order. Without a pick-list photo only two URLs come back, which is why index 2 is
            // read only under the same null check.
            val urls = (uploadImagesResult as Success.NotEmpty).data as List<String>

            // Update pickup task details
            val body = hashMapOf<String, Any>(
                "actual_time_end" to Date(),
                "check_out_lat" to checkoutLat,
                "check_out_lng" to checkoutLng,
                "loading_picture_url" to urls[0],
                "pod_picture_url" to urls[1]
            )
            if (pickListPicturePath != null)
                body["pick_list_picture_url"] = urls[2]
            body["status"] = "done"
            return pickupsRepository.updatePickupTask(pickupId, body)
        }
    }
}
