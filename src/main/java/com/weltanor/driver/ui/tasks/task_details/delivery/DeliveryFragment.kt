/*
 * Hosts the three-step delivery flow: it builds a DeliveryViewModel for the delivery id passed in
 * its arguments, places the step fragments in a ViewPager2 and keeps the pager and the step header
 * in sync with the view model. The view model is the only source of step changes, because swiping
 * is disabled. A step emitted by the view model moves the pager, the pager's page callback reports
 * the step back, and a guard stops that round trip from looping. Navigation commands from the view
 * model are turned into NavController calls. Some of these read the already loaded DeliveryTask.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.driver.R
import com.weltanor.driver.ui.common.LogNavigationEventCommand
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.DeliveryFailureFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location.CurrentLocationFragment
import com.weltanor.driver.ui.tasks.toEditableAddressModel
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import com.weltanor.driver.widgets.task_header.TaskHeaderUiModel
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryFragment : Hilt_DeliveryFragment() {

    /**
     * Argument keys shared by createBundle and the lazy readers below, so a caller must build
     * arguments through createBundle for the fragment to start.
     */
    companion object {
        const val KEY_DELIVERY_TASK_ID = "key_delivery_task_id"
        const val KEY_TASK_LABEL_UI_MODEL = "key_task_label_ui_model"
        const val KEY_TASK_TOTAL_STEPS = "key_task_total_step"

        fun createBundle(
            deliveryId: String,
            taskLabelUiModel: TaskTypeLabelUiModel,
            totalSteps: Int,
        ) = Bundle().apply {
            putString(KEY_DELIVERY_TASK_ID, deliveryId)
            putParcelable(KEY_TASK_LABEL_UI_MODEL, taskLabelUiModel)
            putInt(KEY_TASK_TOTAL_STEPS, totalSteps)
        }
    }

    @Inject
    lateinit var viewModelFactory: DeliveryViewModel.Factory
    lateinit var viewModel: DeliveryViewModel

    /**
     * Read on first use and fails with a NullPointerException if the arguments or the id are
     * absent.
     */
    val deliveryId: String by lazy { arguments?.getString(KEY_DELIVERY_TASK_ID)!! }
    /**
     * Initial header always shows step 1 (DETAILS ordinal 0 plus 1). getInt returns 0 for a
     * missing key, so only null arguments make this fail.
     */
    private val taskHeaderUiModel: TaskHeaderUiModel by lazy {
        return@lazy TaskHeaderUiModel(
            taskTypeLabelUiModel = arguments?.getParcelable(KEY_TASK_LABEL_UI_MODEL)!!,
            currentStep = DeliverySteps.DETAILS.ordinal + 1,
            totalSteps = arguments?.getInt(KEY_TASK_TOTAL_STEPS)!!,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observeViewModel()
    }

    /**
     * Back handling is handed to the view model, which reacts through its navigation command
     * rather than popping here.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun init() {
        // The anonymous factory passes deliveryId and lastMileTasksViewModel into the injected
        // assisted factory. ViewModelProvider reuses an existing instance for this owner, so
        // create runs only when none exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(
                    deliveryId, lastMileTasksViewModel
                ) as T
            }
        })[DeliveryViewModel::class.java]

        taskDetailsBinding.taskHeader.render(taskHeaderUiModel)
        val pagerAdapter = DeliveryPagerAdapter(taskHeaderUiModel.totalSteps, this)
        // Disabling swipes means pages change only through renderTaskHeaderUiModel.
        taskDetailsBinding.viewPager.isUserInputEnabled = false
        taskDetailsBinding.viewPager.adapter = pagerAdapter
        // Maps the pager position to a step by ordinal, for example position 1 becomes
        // CHECK_ITEMS, and reports it to the view model.
        taskDetailsBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onStepSelected(DeliverySteps.values()[position])
            }
        })
    }

    private fun observeViewModel() {
        // Each emitted step drives both the pager position and the header.
        viewModel.currentStep.observe(viewLifecycleOwner, ::renderTaskHeaderUiModel)
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver(::navigate))
        viewModel.logNavigationEventCommand.observe(viewLifecycleOwner, EventObserver {
            it is LogNavigationEventCommand.GoBack
        })
        // The banner is rendered and shown on true and hidden on false, so a later false hides a
        // banner that an earlier true showed.
        viewModel.bannerCommand.observe(viewLifecycleOwner) { bannerCommand ->
            when (bannerCommand) {
                is BannerCommand.AllItemsUnavailable -> if (bannerCommand.show) {
                    taskDetailsBinding.layoutInformationBanner.render(
                        BannerUiModel(
                            type = BannerType.WARNING_AT_TOP,
                            message = getString(R.string.delivery_all_items_unavailable_message),
                        )
                    )
                    taskDetailsBinding.layoutInformationBanner.visibleIfNot()
                } else {
                    taskDetailsBinding.layoutInformationBanner.goneIfNot()
                }
            }
        }
    }

    private fun renderTaskHeaderUiModel(step: DeliverySteps) {
        // Guard against the feedback loop: setting currentItem fires onPageSelected, which reports
        // the same step back. When the step already matches the page, nothing is redone.
        if (step.ordinal != taskDetailsBinding.viewPager.currentItem) {
            taskDetailsBinding.viewPager.currentItem = step.ordinal
            taskDetailsBinding.viewPager.adapter?.itemCount
            // The header step is one-based, so CONFIRM (ordinal 2) shows as step 3 of totalSteps.
            taskDetailsBinding.taskHeader.render(
                taskHeaderUiModel.copy(
                    currentStep = step.ordinal + 1
                )
            )
        }
    }

    /**
     * Both the failure and location branches assume taskDetails already holds a DeliveryTask. They
     * throw if it is null or of another type.
     */
    fun navigate(navigationCommand: NavigationCommand) {
        when (navigationCommand) {
            is NavigationCommand.GoBack -> findNavController().navigateUp()

            is NavigationCommand.GotoDeliveryFailure -> {
                val deliveryTask = viewModel.taskDetails.value!! as DeliveryTask
                findNavController().navigate(
                    R.id.action_delivery_to_delivery_failure,
                    DeliveryFailureFragment.createBundle(
                        deliveryId = viewModel.deliveryId,
                        orderType = deliveryTask.order_type,
                        editableAddressModel = deliveryTask.toEditableAddressModel()
                    )
                )
            }

            is NavigationCommand.GotoNextTask -> findNextTaskAndNavigate(navigationCommand.nextTaskId)
            is NavigationCommand.UpdateLocation -> {
                // nextTaskId is null when the task has no next_task.
                findNavController().navigate(
                    R.id.action_delivery_to_location_feedback, CurrentLocationFragment.createBundle(
                        deliveryId = deliveryId,
                        deliveryAddress = (viewModel.taskDetails.value!! as DeliveryTask).toEditableAddressModel(),
                        nextTaskId = (viewModel.taskDetails.value!! as DeliveryTask).next_task?.id
                    )
                )
            }

            is NavigationCommand.Tasks -> findNavController().popBackStack(
                R.id.fragment_last_mile_tasks,
                false,
            )
        }
    }
}
