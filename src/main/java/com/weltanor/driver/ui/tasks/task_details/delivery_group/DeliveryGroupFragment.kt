/*
 * Hosts a delivery group flow as a ViewPager2 with one page per DeliveryGroupSteps value. Swiping
 * is disabled, so the DeliveryGroupViewModel moves between pages through currentStep, while every
 * page selection is reported back through onStepSelected. The view model is built through the
 * injected factory from the parent delivery id argument and lastMileTasksViewModel. One-shot
 * navigation commands are mapped to nav-graph actions: delivery failure, location feedback, back
 * to the task list, up, or the next task. createBundle supplies the required argument.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.driver.R
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.DeliveryFailureFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location.CurrentLocationFragment
import com.weltanor.driver.ui.tasks.toEditableAddressModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class DeliveryGroupFragment : Hilt_DeliveryGroupFragment() {
    // -----------------------------------------------------------------------------------------------------------------
    // <editor-fold desc="Properties">
    @Inject
    lateinit var viewModelFactory: DeliveryGroupViewModel.Factory

    /**
     * Created on first access without synchronization. ViewModelProvider returns the instance
     * already stored for this fragment, so the factory below runs only when none exists yet.
     */
    private val viewModel: DeliveryGroupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // modelClass is ignored; this factory builds only DeliveryGroupViewModel, from the
                // parent delivery id and lastMileTasksViewModel.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(
                        parentDeliveryId,
                        lastMileTasksViewModel
                    ) as T
                }
            }
        ).get(DeliveryGroupViewModel::class.java)
    }

    /**
     * Requires the argument set by createBundle; if it is missing, the first access throws a
     * NullPointerException.
     */
    internal val parentDeliveryId: String by lazy {
        arguments?.getString(KEY_PARENT_DELIVERY_ID)!!
    }

    // </editor-fold>
    // -----------------------------------------------------------------------------------------------------------------
    // <editor-fold desc="Creation">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager gets its adapter and page callback before currentStep is observed, so the
        // observer's page change lands on a configured pager.
        init()
        observeViewModel()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
// </editor-fold>
    // -----------------------------------------------------------------------------------------------------------------
    // <editor-fold desc="Configuration">
    private fun init() {
        taskDetailsBinding.taskHeader.goneIfNot()
        // The page count equals the number of steps, so page position i is the step whose ordinal
        // is i.
        val pagerAdapter = DeliveryGroupPagerAdapter(DeliveryGroupSteps.values().size, this)
        taskDetailsBinding.viewPager.apply {
            // The user cannot swipe, so pages change only through currentStep.
            isUserInputEnabled = false
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This also fires for changes made in code, so the view model hears about every
                // page shown, including ones it asked for.
                override fun onPageSelected(position: Int) {
                    viewModel.onStepSelected(DeliveryGroupSteps.values()[position])
                }
            })
        }
    }

    private fun observeViewModel() {
        // The pager moves only when the step differs from the shown page. For example, a step with
        // ordinal 2 while page 0 is shown moves the pager to page 2, which onPageSelected then
        // reports back.
        viewModel.currentStep.observe(viewLifecycleOwner) { step ->
            if (step.ordinal != taskDetailsBinding.viewPager.currentItem) {
                taskDetailsBinding.viewPager.currentItem = step.ordinal
            }
        }

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            navigate(it)
        })
    }
    // </editor-fold>
    // -----------------------------------------------------------------------------------------------------------------
    // <editor-fold desc="Navigation">
    internal fun navigate(navigationCommand: NavigationCommand) {
        when (navigationCommand) {
            is NavigationCommand.GotoDeliveryFailure -> {
                // Assumes the active task detail is loaded and is a DeliveryTask; otherwise the
                // cast or !! throws.
                val task = viewModel.activeTaskDetail.value!! as DeliveryTask
                findNavController().navigate(
                    R.id.action_delivery_group_to_delivery_failure,
                    DeliveryFailureFragment.createBundle(
                        task.id,
                        task.order_type,
                        task.toEditableAddressModel(),
                        navigationCommand.isDeliveryGroup,
                        true,
                        navigationCommand.availableReason
                    )
                )
            }
            is NavigationCommand.Tasks -> {
                // Pops back to the task list screen, keeping that screen itself on the stack.
                findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
            }
            is NavigationCommand.GotoNextTask -> {
                findNextTaskAndNavigate(navigationCommand.nextTaskId)
            }
            is NavigationCommand.GoBack -> {
                findNavController().navigateUp()
            }
            is NavigationCommand.UpdateLocation -> {
                // Assumes the group task detail is loaded and is a DeliveryGroupTask; the next
                // task id passed on may be null.
                val groupTask = viewModel.groupTaskDetail.value!! as DeliveryGroupTask
                findNavController().navigate(
                    R.id.action_delivery_group_to_location_feedback,
                    CurrentLocationFragment.createBundle(
                        groupTask.id,
                        groupTask.delivery_address.toEditableAddressModel(groupTask.store_name),
                        groupTask.next_task?.id
                    )
                )
            }
        }
    }

    // </editor-fold>
    // -----------------------------------------------------------------------------------------------------------------
    // <editor-fold desc="Friends">
    companion object {
        /**
         * The same key is written by createBundle and read by parentDeliveryId.
         */
        const val KEY_PARENT_DELIVERY_ID = "key_parent_delivery_id"
        fun createBundle(parentDeliveryId: String): Bundle =
            Bundle().apply {
                putString(KEY_PARENT_DELIVERY_ID, parentDeliveryId)
            }
    }
// </editor-fold>
}
