/*
 * Builds NavDirections for each navigation action leaving the last-mile tasks screen. Every
 * factory wraps one action id from R in an ActionOnlyNavDirections, which carries no arguments.
 * The class cannot be instantiated, and all factories live on the companion object, so callers
 * reach them through the class name and hand the result to a NavController.
 */
package com.weltanor.driver.ui.tasks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.weltanor.driver.R

/**
 * The private constructor leaves the companion's factories as the only entry points.
 */
public class TasksFragmentDirections private constructor() {
  public companion object {
    /**
     * Each call makes a new instance, and navigation with it fails if the current destination has
     * no such action id.
     */
    public fun actionLastMileTasksToDutyConfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_last_mile_tasks_to_duty_confirmation)

    public fun actionLastMileTasksToAttendanceDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_last_mile_tasks_to_attendance_detail)

    public fun actionLastMileTasksToLoading(): NavDirections =
        ActionOnlyNavDirections(R.id.action_last_mile_tasks_to_loading)

    public fun actionLastMileTasksToDelivery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_last_mile_tasks_to_delivery)

    public fun actionLastMileTasksToDeliveryGroup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_last_mile_tasks_to_delivery_group)

    public fun actionLastMileTasksToReturnTask(): NavDirections =
        ActionOnlyNavDirections(R.id.action_last_mile_tasks_to_return_task)

    public fun actionLastMileTasksToRequestExtendReturn(): NavDirections =
        ActionOnlyNavDirections(R.id.action_last_mile_tasks_to_request_extend_return)

    /**
     * This id begins with tasks rather than last_mile_tasks, so it must match that exact name in
     * the graph.
     */
    public fun actionTasksToDocuments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tasks_to_documents)

    public fun actionLastMileTasksToContinuousDelivery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_last_mile_tasks_to_continuous_delivery)

    public fun actionLastMileTasksToProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_last_mile_tasks_to_profile)

    public fun actionLastMileTasksToContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_last_mile_tasks_to_contact_us)
  }
}
