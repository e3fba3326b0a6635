/*
 * Marks a return task as started by sending the current device time and the check-in coordinates
 * as a partial field map. Unlike the end use case, it uploads nothing and sets no status.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.tasks.ReturnTask
import com.weltanor.data.repositories.returns.ReturnsRepository
import java.util.Date
import javax.inject.Inject

class StartReturnUseCase @Inject constructor(
    private val returnsRepository: ReturnsRepository
) {
    suspend operator fun invoke(returnId: String, checkinLat: Double, checkinLng: Double): Result<ReturnTask> {
        val updateData = hashMapOf<String, Any>().apply {
            put("actual_time_start", Date())
            put("check_in_lat", checkinLat)
            put("check_in_lng", checkinLng)
        }
        return returnsRepository.updateReturnTask(returnId, updateData)
    }
}
