/*
 * Base class for the last-mile task detail screens. It inflates the shared task-details layout and
 * sends both the system back button and the toolbar home button to the subclass's onBackPressed.
 * findNextTaskAndNavigate looks an id up in the task list held by a view model scoped to the
 * last-mile navigation graph and turns the matching group into a TaskItemModel.
 * navigateToTaskDetails then pops back to the task list and opens the screen for that task's type.
 * When nothing matches, the driver is returned to the task list.
 */
package com.weltanor.driver.ui.tasks.task_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.weltanor.common.ui.GadaFragment
import com.weltanor.data.entities.tasks.LastMileTask
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentTaskDetailsBinding
import com.weltanor.driver.ui.common.TaskItemModel
import com.weltanor.driver.ui.tasks.LastMileTasksViewModel
import com.weltanor.driver.ui.tasks.toTaskItemModel
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupFragment
import com.weltanor.driver.ui.tasks.task_details.loading.PickupFragment
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnFragment
import com.weltanor.driver.widgets.task_type_label.TaskType
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel

abstract class LastMileDetailsFragment : GadaFragment() {

    /**
     * Scoped to the navigation_last_mile_tasks graph, so every screen inside that graph shares one
     * instance and its lastMileTasks list.
     */
    val lastMileTasksViewModel: LastMileTasksViewModel by navGraphViewModels(R.id.navigation_last_mile_tasks) {
        defaultViewModelProviderFactory
    }
    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var taskDetailsBinding: FragmentTaskDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets this fragment receive onOptionsItemSelected calls, including the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        taskDetailsBinding = FragmentTaskDetailsBinding.inflate(inflater, container, false)

        return taskDetailsBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It is created enabled, so while the view exists it takes every back press instead of the
        // default back navigation.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is handled the same way as the system back button, and returning
        // true marks the item as consumed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A null id, an unloaded list or an id that no group contains all leave nextTaskGroup null,
     * and the driver is sent back to the task list.
     */
    fun findNextTaskAndNavigate(nextTaskId: String?) {
        val nextTaskGroup: LastMileTask?

        nextTaskGroup = if (nextTaskId != null) {
            // The first group whose pickup, delivery or return id equals nextTaskId is used.
            lastMileTasksViewModel.lastMileTasks.value?.find {
                it.pickup?.id == nextTaskId || it.delivery?.id == nextTaskId || it.return_task?.id == nextTaskId
            }
        } else {
            null
        }

        val pickup = nextTaskGroup?.pickup
        val delivery = nextTaskGroup?.delivery
        val returnTask = nextTaskGroup?.return_task

        // Pickup takes precedence over delivery, delivery over return
        val nextTaskUiModel: TaskItemModel? = when {
            // For example, a group holding both a pickup and a delivery opens the pickup screen,
            // even when nextTaskId was the delivery's id.
            pickup != null -> {
                pickup.toTaskItemModel(
                    requireContext(),
                    nextTaskGroup!!.color_hex,
                    nextTaskGroup.is_pickup_cancelled,
                    nextTaskGroup.seller_collection_method,
                    nextTaskGroup.seller_pricing_type,
                    nextTaskGroup.seller_fee_group,
                )
            }
            delivery != null -> {
                delivery.toTaskItemModel(
                    requireContext(),
                    nextTaskGroup!!.color_hex,
                    nextTaskGroup.is_pickup_cancelled,
                )
            }
            returnTask != null -> {
                returnTask.toTaskItemModel(
                    requireContext(),
                    nextTaskGroup!!.color_hex,
                    nextTaskGroup.seller_collection_method,
                    nextTaskGroup.seller_pricing_type,
                    nextTaskGroup.seller_fee_group,
                    nextTaskGroup.is_pickup_cancelled,
                )
            }
            else -> null
        }

        if (nextTaskUiModel != null) {
            navigateToTaskDetails(
                nextTaskUiModel.type,
                nextTaskUiModel.id,
                nextTaskUiModel.taskLabelUiModel,
                nextTaskUiModel.totalSteps
            )
        } else {
            // Passing false keeps the task list itself on the back stack, so it becomes the
            // visible screen.
            findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
        }
    }

    /**
     * Each handled type first pops back to the task list, so detail screens do not stack on each
     * other, and the navigation actions start from that list. Any other type does nothing and
     * leaves the current screen open.
     */
    private fun navigateToTaskDetails(
        taskType: TaskType,
        taskId: String,
        taskItemUiModel: TaskTypeLabelUiModel,
        totalSteps: Int
    ) {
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
            TaskType.DELIVERY_GROUP -> {
                findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)

                // Only the id goes into this bundle; the label and step count are not passed to
                // the group screen.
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
            else -> {

            }
        }
    }

    /**
     * Subclasses decide what back does. It is called from both the dispatcher callback and the
     * toolbar home item.
     */
    abstract fun onBackPressed()
}
