/*
 * Hosts the pickup flow of one task as a ViewPager2 whose pages are indexed by PickupSteps
 * ordinal, with a task header showing the matching step number. The PickupViewModel, built for the
 * pickup id from the arguments, owns the current step. Its currentStep LiveData moves the pager
 * and updates the header, while page selections are reported back through onStepSelected.
 * Navigation commands from this view model and from lastMileTasksViewModel become dialogs,
 * back-stack pops or navigation actions. The arguments must come from createBundle, because the
 * lazy properties read them with !! and throw if a key is absent.
 */
package com.weltanor.driver.ui.tasks.task_details.loading

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.dialogs.ErrorDialog
import com.weltanor.common.ui.extensions.hideProgressDialog
import com.weltanor.common.ui.extensions.showProgressDialog
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.driver.R
import com.weltanor.driver.ui.common.LogNavigationEventCommand
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup.FailedPickupFragment
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation.PicklistConfirmationFragment
import com.weltanor.driver.widgets.task_header.TaskHeaderUiModel
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PickupFragment : Hilt_PickupFragment() {

    companion object {
        const val KEY_PICKUP_TASK_ID = "key_pickup_task_id"
        const val KEY_TASK_LABEL_UI_MODEL = "key_task_label_ui_model"
        const val KEY_TASK_TOTAL_STEPS = "key_task_total_step"

        // Step numbers shown in the task header
        private const val ARRIVED_STEP = 1
        private const val CHECK_ITEM_STEP = 2
        private const val PICKLIST_SUMMARY_STEP = 3
        private const val ORDER_ALLOCATION_STEP = 4
        private const val LOADING_STEP = 5

        /**
         * Stores the three arguments under the companion keys, which pickupId and
         * taskHeaderUiModel read back on first access.
         */
        fun createBundle(pickupId: String, taskLabelUiModel: TaskTypeLabelUiModel, totalSteps: Int): Bundle {
            return Bundle().apply {
                putString(KEY_PICKUP_TASK_ID, pickupId)
                putParcelable(KEY_TASK_LABEL_UI_MODEL, taskLabelUiModel)
                putInt(KEY_TASK_TOTAL_STEPS, totalSteps)
            }
        }
    }

    @Inject lateinit var viewModelFactory: PickupViewModel.Factory
    lateinit var viewModel: PickupViewModel

    private val pickupId: String by lazy {
        arguments?.getString(KEY_PICKUP_TASK_ID)!!
    }

    /**
     * The header starts at ARRIVED.ordinal + 1, which is step 1 of totalSteps; later steps render
     * copies of it with another currentStep.
     */
    private val taskHeaderUiModel: TaskHeaderUiModel by lazy {
        TaskHeaderUiModel(
            taskTypeLabelUiModel = arguments?.getParcelable(KEY_TASK_LABEL_UI_MODEL)!!,
            currentStep = PickupSteps.ARRIVED.ordinal + 1,
            totalSteps = arguments?.getInt(KEY_TASK_TOTAL_STEPS)!!,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        observeViewModel()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun init() {
        // ViewModelProvider returns the existing PickupViewModel for this fragment if one is
        // present, so the factory, and with it pickupId, is only used when none exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(pickupId) as T
            }
        }).get(PickupViewModel::class.java)

        // Initialize header
        taskDetailsBinding.taskHeader.render(taskHeaderUiModel)

        // Prepare content
        val adapter = PickupPagerAdapter(taskHeaderUiModel.totalSteps + 1, this)
        // Swiping is disabled, so pages change only when currentItem is set from the view model's
        // currentStep.
        taskDetailsBinding.viewPager.isUserInputEnabled = false
        taskDetailsBinding.viewPager.adapter = adapter
        taskDetailsBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val steps = PickupSteps.values()[position]
                viewModel.onStepSelected(steps)
            }
        })
    }

    private fun observeViewModel() {
        // Setting currentItem here fires onPageSelected, which reports the same step back to the
        // view model through onStepSelected.
        viewModel.currentStep.observe(viewLifecycleOwner, {
            // The pager moves and the header is re-rendered only when the step's ordinal differs
            // from the shown page. When the page already matches, only CHECK_ITEMS sets the item
            // again, and the header is left as it is.
            if (it.ordinal != taskDetailsBinding.viewPager.currentItem) {
                taskDetailsBinding.viewPager.currentItem = it.ordinal
                // Maps the six pager steps onto the five header numbers, so that CHECK_ITEMS and
                // UNLOAD_ITEMS both show step 2.
                val currentStep = when (it) {
                    PickupSteps.ARRIVED -> ARRIVED_STEP
                    PickupSteps.CHECK_ITEMS, PickupSteps.UNLOAD_ITEMS -> CHECK_ITEM_STEP
                    PickupSteps.PICKLIST_SUMMARY -> PICKLIST_SUMMARY_STEP
                    PickupSteps.ORDER_ALLOCATION -> ORDER_ALLOCATION_STEP
                    PickupSteps.LOADING -> LOADING_STEP
                }
                val currentHeader = taskHeaderUiModel.copy(currentStep = currentStep)
                taskDetailsBinding.taskHeader.render(currentHeader)
            } else if(it == PickupSteps.CHECK_ITEMS) {
                taskDetailsBinding.viewPager.currentItem = it.ordinal
            }
        })

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is NavigationCommand.GoBack -> {
                    findNavController().navigateUp()
                }
                is NavigationCommand.NextTask ->{
                    // Reloads the task list with navigateToNextTask set. The move to the next task
                    // is made by the lastMileTasksViewModel observer below when it receives
                    // NavigateToNextTask.
                    lastMileTasksViewModel.getLastMileTasks(navigateToNextTask =  true)
                }
                is NavigationCommand.Tasks ->{
                    // Pops back to the task list and keeps it on the stack, because inclusive is
                    // false.
                    findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
                }
                is NavigationCommand.ShowAdditionalDeliveryInformation -> {
                    val dialog = InformationDialog.newInstance(
                        title = getString(R.string.pickup_additional_delivery_information_title),
                        description = getString(R.string.pickup_additional_delivery_information_description),
                        confirmButtonText = getString(R.string.pickup_additional_delivery_information_button_reload))
                    // Confirming sends the flow back to CHECK_ITEMS.
                    dialog.setListener {
                        viewModel.onStepChanged(PickupSteps.CHECK_ITEMS)
                    }
                    dialog.show(childFragmentManager, InformationDialog.TAG)
                }
                is NavigationCommand.ShowPickupCancelledDueToBelowGmvInformation ->{
                    val dialog = ErrorDialog.newInstance(
                        getString(R.string.pickup_failed_below_gmv_dialog_title),
                        getString(R.string.pickup_failed_below_gmv_dialog_message),
                        getString(R.string.all_label_ok_got_it),
                        false
                    ) {
                        // The dialog's action asks the view model to go to the failed pickup,
                        // which arrives back here as GoToFailedPickup.
                        viewModel.goToFailedPickup()
                    }
                    dialog.show(childFragmentManager, InformationDialog.TAG)
                }
                is NavigationCommand.GoToFailedPickup -> {
                    findNavController().navigate(R.id.action_pickup_to_failed_pickup, FailedPickupFragment.createBundle(pickupId))
                }
                is NavigationCommand.ShowPicklistConfirmation -> {
                    val dialog = PicklistConfirmationFragment.newInstance(pickupId)
                    // Confirming moves to ORDER_ALLOCATION, rejecting returns to the task list,
                    // and an additional delivery hands over to the view model's
                    // additional-delivery information.
                    dialog.setListener(
                        confirmClickListener = {
                            viewModel.onStepChanged(PickupSteps.ORDER_ALLOCATION)
                        },
                        onRejectedListener = {
                            findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
                        },
                        hasAdditionalDelivery = {
                            viewModel.showAdditionalDeliveryInformation()
                        }
                    ).show(childFragmentManager, PicklistConfirmationFragment.TAG)
                }
            }
        })

        lastMileTasksViewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                com.weltanor.driver.ui.tasks.NavigationCommand.NavigateToNextTask -> {
                    // The task detail must be a PickupTask or null, since any other type makes
                    // this cast throw. A missing detail or missing next task passes a null id on.
                    val nextTaskId: String? = (viewModel.taskDetail.value as PickupTask?)?.next_task?.id

                    findNextTaskAndNavigate(
                        nextTaskId
                    )
                }
                else -> Unit
            }

        })

        viewModel.logNavigationEventCommand.observe(viewLifecycleOwner, EventObserver {
            when(it){
                is LogNavigationEventCommand.GoBack -> {
                }
                else -> Unit
            }
        })

        // Shows the loading dialog while the flag is true and hides it when the flag is false.
        viewModel.showProgress.observe(viewLifecycleOwner, { isShow ->
            if (isShow) {
                showProgressDialog(message = getString(R.string.all_label_loading))
            } else {
                hideProgressDialog()
            }
        })
    }
}
