/*
 * Submits a manual attendance request by uploading the store and vehicle photos first, then
 * sending the reason, its detail and the two upload strings to
 * AttendanceRepository.requestAttendance. The returned pair holds the repository result and the
 * upload strings. If the upload fails, it holds the upload error and an empty list, and no request
 * is made.
 */
package com.weltanor.domain.attendance

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.AttendanceCheckInResponse
import com.weltanor.data.entities.RequestAttendance
import com.weltanor.data.repositories.attendance.AttendanceRepository
import com.weltanor.domain.UploadImagesUseCase
import javax.inject.Inject

open class RequestAttendanceUseCase @Inject constructor(
    private val attendanceRepository: AttendanceRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(
        reason: String,
        reason_detail: String,
        storePicturePath: String,
        vehiclePicturePath: String
    ): Pair<Result<AttendanceCheckInResponse>, List<String>> {
        val imageFileWithPathList = listOf(
            Pair(storePicturePath, "attendance_store"),
            Pair(vehiclePicturePath, "attendance_vehicle")
        )
        val uploadDataList = when (val uploadImagesResult = uploadImagesUseCase(imageFileWithPathList)) {
            is ErrorResult -> return Pair(ErrorResult(uploadImagesResult.errors), emptyList())
            else -> (uploadImagesResult as Success.NotEmpty).data
        }
        // Index 0 is the store photo and index 1 the vehicle photo, following the order of
        // imageFileWithPathList.
        val requestAttendance =
            RequestAttendance(reason, reason_detail, uploadDataList[0], uploadDataList[1])
        return Pair(
            attendanceRepository.requestAttendance(requestAttendance),
            uploadDataList
        )
    }
}
