/*
 * Base for last-mile task detail screens that need location: it shares the last-mile task list
 * view model scoped to the navigation graph, and sends both the system back button and the toolbar
 * home button to one abstract onBackPressed that each subclass implements. findNextTaskAndNavigate
 * finds the task whose pickup, delivery or return part has the given id and turns the task after
 * it into a TaskItemModel. navigateToTaskDetails then resets the stack to the task list and opens
 * the details screen that matches that model's type.
 */
package com.weltanor.driver.ui.tasks.task_details

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBinding
import com.weltanor.data.entities.tasks.LastMileTask
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentTaskDetailsBinding
import com.weltanor.driver.ui.common.TaskItemModel
import com.weltanor.driver.ui.common.fragments.location.LocationFragment
import com.weltanor.driver.ui.tasks.LastMileTasksViewModel
import com.weltanor.driver.ui.tasks.toTaskItemModel
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupFragment
import com.weltanor.driver.ui.tasks.task_details.loading.PickupFragment
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnFragment
import com.weltanor.driver.widgets.task_type_label.TaskType
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel

/**
 * Subclasses pass their view binding type V on to LocationFragment and must implement
 * onBackPressed.
 */
abstract class LastMileDetailsWithLocationFragment<V : ViewBinding> : LocationFragment<V>() {
    /**
     * Stays unset until a subclass assigns it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var taskDetailsBinding: FragmentTaskDetailsBinding

    /**
     * Scoped to the navigation_last_mile_tasks graph, so every destination in that graph shares
     * one instance and the same loaded task list; that graph must be on the back stack when this
     * is first read.
     */
    val lastMileTasksViewModel: LastMileTasksViewModel by navGraphViewModels(
        R.id.navigation_last_mile_tasks
    ) { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected is not called, so the home arrow would not reach
        // onBackPressed.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // being enabled, it takes every back press while the view exists instead of the default
        // pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    /**
     * Both the back button and the home arrow end here, so each subclass decides where back leads.
     */
    abstract fun onBackPressed()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar home/up arrow; returning true marks the event as
        // handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Opens the task that follows the one containing [taskId]; otherwise returns to the task list.
    fun findNextTaskAndNavigate(taskId: String) {
        // Null while the list has not been loaded, so no next task can be found.
        val tasks = lastMileTasksViewModel.lastMileTasks.value
        if (tasks == null) {
            findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
            return
        }
        // The label lets the break below leave the loop right after one navigation.
        listeners@ for (i in tasks.indices) {
            val nextIndex = i + 1
            // The task at the next index is opened only if one exists: with three tasks and taskId
            // inside tasks[1], tasks[2] is opened, but taskId inside tasks[2] gives nextIndex 3,
            // which is outside 0..2.
            if (isChildTaskExist(tasks[i], taskId) && nextIndex in tasks.indices) {
                val task = tasks[nextIndex]
                val pickup = task.pickup
                val delivery = task.delivery
                val returnTask = task.return_task
                var taskItem: TaskItemModel? = null
                // Parts are checked in the order pickup, delivery, return, and only the first
                // non-null one is converted; each converter takes a different set of seller
                // fields.
                if (pickup != null) {
                    taskItem = pickup.toTaskItemModel(
                        requireContext(),
                        task.color_hex,
                        task.is_pickup_cancelled,
                        task.seller_collection_method,
                        task.seller_pricing_type,
                        task.seller_fee_group
                    )
                } else if (delivery != null) {
                    taskItem = delivery.toTaskItemModel(
                        requireContext(),
                        task.color_hex,
                        task.is_pickup_cancelled
                    )
                } else if (returnTask != null) {
                    taskItem = returnTask.toTaskItemModel(
                        requireContext(),
                        task.color_hex,
                        task.seller_collection_method,
                        task.seller_pricing_type,
                        task.seller_fee_group,
                        task.is_pickup_cancelled
                    )
                }
                // If the next task has none of the three parts, nothing is opened and the loop
                // goes on.
                if (taskItem != null) {
                    navigateToTaskDetails(
                        taskItem.type,
                        taskItem.id,
                        taskItem.taskLabelUiModel,
                        taskItem.totalSteps
                    )
                    break@listeners
                }
            } else {
                findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
            }
        }
    }

    private fun isChildTaskExist(lastMileTask: LastMileTask, childTaskId: String): Boolean {
        // A missing part gives null through the safe call, and null never equals the non-null
        // childTaskId, so only parts that exist can match.
        return lastMileTask.pickup?.id == childTaskId ||
                lastMileTask.delivery?.id == childTaskId ||
                lastMileTask.return_task?.id == childTaskId
    }

    private fun navigateToTaskDetails(
        taskType: TaskType,
        taskId: String,
        taskItemUiModel: TaskTypeLabelUiModel,
        totalSteps: Int
    ) {
        // Each branch first pops back to the task list while keeping it (inclusive false), so the
        // new details screen sits directly above the list and not on top of the current screen.
        when (taskType) {
            TaskType.LOADING -> {
                findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
                findNavController().navigate(
                    R.id.action_last_mile_tasks_to_loading,
                    PickupFragment.createBundle(taskId, taskItemUiModel, totalSteps)
                )
            }

            TaskType.DELIVERY -> {
                findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
                findNavController().navigate(
                    R.id.action_last_mile_tasks_to_delivery,
                    DeliveryFragment.createBundle(taskId, taskItemUiModel, totalSteps)
                )
            }

            // The group bundle carries only the id; the label model and step count are not passed
            // on.
            TaskType.DELIVERY_GROUP -> {
                findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
                findNavController().navigate(
                    R.id.action_last_mile_tasks_to_delivery_group,
                    DeliveryGroupFragment.createBundle(taskId)
                )
            }

            TaskType.RETURN -> {
                findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
                findNavController().navigate(
                    R.id.action_last_mile_tasks_to_return_task,
                    ReturnFragment.createBundle(taskId, taskItemUiModel, totalSteps)
                )
            }

            else -> {}
        }
    }
}
