/*
 * Decides whether the delivery priority dialog is due by comparing the calendar dates of the
 * stored and current timestamps. A true answer also overwrites the stored timestamp, so each call
 * can change state.
 */
package com.weltanor.domain.tasks

import com.weltanor.base.extensions.toLocalDate
import com.weltanor.data.repositories.last_mile_tasks.LastMileTasksRepository

import javax.inject.Inject

import org.threeten.bp.temporal.ChronoUnit

open class ShouldShowDeliveryPriorityDialogUseCase @Inject constructor(
    private val lastMileTasksRepository: LastMileTasksRepository
) {

    operator fun invoke(): Boolean {
        val lastTimestamp = lastMileTasksRepository.deliveryPriorityDialogTimestamp
        val currentTimestamp = System.currentTimeMillis()

        val lastDate = lastTimestamp.toLocalDate()
        val currentDate = currentTimestamp.toLocalDate()

        // Counts whole days between the two dates, so 23:59 yesterday to 00:01 today gives 1. A
        // stored date later than today gives a negative count, so no dialog is shown.
        val daysSeparate = lastDate.until(currentDate, ChronoUnit.DAYS)

        // Show the dialog at most once per calendar day and remember when it was shown
        val shouldShowDialog = daysSeparate > 0
        if (shouldShowDialog) {
            lastMileTasksRepository.deliveryPriorityDialogTimestamp = currentTimestamp
        }
        return shouldShowDialog
    }
}
