/*
 * Sends the task-list view and task-list download events through the injected AppAnalytics, both
 * without properties.
 */
package com.weltanor.driver.app_analytics

import javax.inject.Inject

class TaskListAnalytics @Inject constructor(private val appAnalytics: AppAnalytics) {
    fun trackTaskListViewed() {
        appAnalytics.track(name = Events.taskListViewed)
    }

    fun trackDownloadDaftarTugasFromTaskListViewed() {
        appAnalytics.track(name = Events.downloadDaftarTugasFromTaskListViewed)
    }


}
