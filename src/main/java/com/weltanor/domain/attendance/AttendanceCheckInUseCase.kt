/*
 * Runs the check-in flow by uploading the store and vehicle photos through UploadImagesUseCase,
 * then sending the two strings the upload returns to AttendanceRepository.attendanceCheckIn. The
 * caller gets the check-in result paired with those strings. If the upload fails, the caller gets
 * the upload error with an empty list instead.
 */
package com.weltanor.domain.attendance

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.AttendanceCheckInRequest
import com.weltanor.data.entities.AttendanceCheckInResponse
import com.weltanor.data.repositories.attendance.AttendanceRepository
import com.weltanor.domain.UploadImagesUseCase
import javax.inject.Inject

open class AttendanceCheckInUseCase @Inject constructor(
    private val attendanceRepository: AttendanceRepository,
    private val uploadImagesUseCase: UploadImagesUseCase
) {
    suspend operator fun invoke(
        storePicturePath: String,
        vehiclePicturePath: String
    ): Pair<Result<AttendanceCheckInResponse>, List<String>> {
        // Each pair joins a local file path with its upload label, and the store photo must stay
        // first because its upload result is read back by position.
        val imageFileWithPathList = listOf(
            Pair(storePicturePath, "attendance_store"),
            Pair(vehiclePicturePath, "attendance_vehicle")
        )
        // An upload failure returns early with its errors, so the repository is never called.
        val uploadDataList = when (val uploadImagesResult = uploadImagesUseCase(imageFileWithPathList)) {
            is ErrorResult -> return Pair(ErrorResult(uploadImagesResult.errors), emptyList())
            else -> (uploadImagesResult as Success.NotEmpty).data
        }
        val attendanceCheckInRequest =
            AttendanceCheckInRequest(uploadDataList[0], uploadDataList[1])
        return Pair(
            attendanceRepository.attendanceCheckIn(attendanceCheckInRequest),
            uploadDataList
        )
    }
}
