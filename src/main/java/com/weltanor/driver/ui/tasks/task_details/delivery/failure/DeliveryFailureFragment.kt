package com.weltanor.driver.ui.tasks.task_details.delivery.failure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.hideProgressDialog
import com.weltanor.common.ui.extensions.showDropDown
import com.weltanor.common.ui.extensions.showProgressDialog
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.EditableDeliveryAddress
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentDeliveryFailureBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery.FailedDeliveryFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery.SkipDeliveryFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location.CurrentLocationFragment
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Navigation destination for a delivery that cannot be completed. The driver picks one of the
 * available failure options in the dropdown, and the matching screen (FailedDeliveryFragment or
 * SkipDeliveryFragment) is shown as a child in fragment_container_failure_option. The children
 * share this fragment's DeliveryFailureViewModel (through requireParentFragment()) to show or hide
 * the error banner and to finish the flow; this fragment does the navigation.
 */
@AndroidEntryPoint
class DeliveryFailureFragment : Hilt_DeliveryFailureFragment() {

    companion object {
        const val KEY_DELIVERY_ID = "key_delivery_id"
        const val KEY_ORDER_TYPE = "key_order_type"
        const val KEY_EDITABLE_ADDRESS_MODEL = "key_editable_address_model"
        const val KEY_IS_DELIVERY_GROUP = "key_is_delivery_group"
        const val KEY_IS_FROM_DELIVERY_GROUP = "key_is_from_delivery_group"
        const val KEY_AVAILABLE_REASONS = "key_available_reasons"

        /**
         * isDeliveryGroup: the failure is for the whole delivery group, so the task is finished
         * through the group status update. isFromDeliveryGroup: the screen was opened from the
         * delivery group screen, so a single delivery's failure returns there. availableReason
         * holds FailureReasons names; by default every option is offered, in enum order.
         */
        fun createBundle(
            deliveryId: String,
            orderType: String?,
            editableAddressModel: EditableDeliveryAddress,
            isDeliveryGroup: Boolean = false,
            isFromDeliveryGroup: Boolean = false,
            availableReason: Array<String> = FailureReasons.values().map { it.name }.toTypedArray()
        ): Bundle = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
            putString(KEY_ORDER_TYPE, orderType)
            putParcelable(KEY_EDITABLE_ADDRESS_MODEL, editableAddressModel)
            putBoolean(KEY_IS_DELIVERY_GROUP, isDeliveryGroup)
            putBoolean(KEY_IS_FROM_DELIVERY_GROUP, isFromDeliveryGroup)
            putStringArray(KEY_AVAILABLE_REASONS, availableReason)
        }
    }

    @Inject
    lateinit var viewModelFactory: DeliveryFailureViewModel.Factory

    /**
     * Throws on first access when the fragment was opened without the bundle from createBundle.
     */
    internal val deliveryId: String by lazy {
        requireArguments().getString(KEY_DELIVERY_ID)!!
    }

    private val editableAddressModel: EditableDeliveryAddress by lazy {
        requireArguments().getParcelable<EditableDeliveryAddress>(KEY_EDITABLE_ADDRESS_MODEL)!!
    }

    private val isDeliveryGroup: Boolean by lazy {
        requireArguments().getBoolean(KEY_IS_DELIVERY_GROUP, false)
    }

    private val isFromDeliveryGroup: Boolean by lazy {
        requireArguments().getBoolean(KEY_IS_FROM_DELIVERY_GROUP, false)
    }

    /**
     * The options offered in the dropdown, in FailureReasons order. Unknown names in the
     * arguments are ignored; a missing array offers every option.
     */
    private val failureReasonUiModels: List<DeliveryFailureReasonUiModel> by lazy {
        val availableReasons = requireArguments().getStringArray(KEY_AVAILABLE_REASONS)?.toList()
            ?: FailureReasons.values().map { it.name }

        FailureReasons.values()
            .filter { it.name in availableReasons }
            .map { DeliveryFailureReasonUiModel(it, getString(getDisplayNameResId(it))) }
    }

    /**
     * Kept in this fragment's view model store, so the child screens find the same instance
     * through requireParentFragment().
     */
    internal val viewModel: DeliveryFailureViewModel by assistedViewModelLazy {
        viewModelFactory.create(deliveryId)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeliveryFailureBinding {
        return FragmentDeliveryFailureBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: FragmentDeliveryFailureBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    private fun init() {
        requireBinding().bannerError.goneIfNot()

        requireBinding().dropdownFailureOptions.setOnClickListener { anchor ->
            showDropDown(anchor, failureReasonUiModels.map { it.display_name }) { index ->
                onFailureReasonSelected(failureReasonUiModels[index].failureReason)
            }
        }

        // A child restored by the fragment manager keeps its option; otherwise the first
        // available option is shown.
        val failureReason = getShownFailureReason() ?: failureReasonUiModels.firstOrNull()?.failureReason
        failureReason?.let { onFailureReasonSelected(it) }
    }

    private fun observeViewModel() {
        viewModel.isUpdatingTask.observe(viewLifecycleOwner) { isUpdating ->
            if (isUpdating == true) {
                showProgressDialog(getString(R.string.all_label_updating_task))
            } else {
                hideProgressDialog()
            }
        }

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver(::navigate))
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    /**
     * Shows the option's name in the dropdown and puts its screen in the container. Selecting the
     * option already shown keeps its screen and what was entered there.
     */
    private fun onFailureReasonSelected(failureReason: FailureReasons) {
        val failureReasonUiModel = failureReasonUiModels.firstOrNull { it.failureReason == failureReason } ?: return
        requireBinding().dropdownFailureOptions.text = failureReasonUiModel.display_name

        if (getShownFailureReason() == failureReason) return

        // A banner raised by the previous option does not apply to the new one.
        viewModel.onHideErrorBanner()

        val failureOptionFragment = when (failureReason) {
            FailureReasons.FAILED_DELIVERY -> FailedDeliveryFragment.newInstance(deliveryId, isDeliveryGroup)
            FailureReasons.SKIP_DELIVERY -> SkipDeliveryFragment.newInstance(deliveryId)
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_failure_option, failureOptionFragment)
            .commit()
    }

    private fun getShownFailureReason(): FailureReasons? =
        when (childFragmentManager.findFragmentById(R.id.fragment_container_failure_option)) {
            is FailedDeliveryFragment -> FailureReasons.FAILED_DELIVERY
            is SkipDeliveryFragment -> FailureReasons.SKIP_DELIVERY
            else -> null
        }

    private fun getDisplayNameResId(failureReason: FailureReasons): Int =
        when (failureReason) {
            FailureReasons.FAILED_DELIVERY -> R.string.all_label_not_meet_customer
            FailureReasons.SKIP_DELIVERY -> R.string.delivery_failure_label_skip_delivery
        }

    private fun navigate(navigationCommand: NavigationCommand) {
        when (navigationCommand) {
            is NavigationCommand.OnTaskDone -> onTaskDone()
            is NavigationCommand.ShowErrorBanner -> showErrorBanner(navigationCommand.errorMessage)
            is NavigationCommand.HideErrorBanner -> requireBinding().bannerError.goneIfNot()
            is NavigationCommand.GoToNextTask -> goToNextTask()
            is NavigationCommand.FinishTask -> viewModel.markTaskDone(isDeliveryGroup)
            // The driver continues the delivery (for example at the customer's new location).
            is NavigationCommand.GoToDeliveryDetails -> findNavController().navigateUp()
            // The skip request waits for approval; the task list polls it.
            is NavigationCommand.SkipDelivery -> findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
        }
    }

    /**
     * The task was marked done (for example after the goods are returned). One delivery of a
     * group goes back to the group screen, which carries on with the others. Otherwise the driver
     * is asked to check the outlet location, and that screen then opens the next task.
     */
    private fun onTaskDone() {
        if (isFromDeliveryGroup && !isDeliveryGroup) {
            findNavController().popBackStack(R.id.fragment_delivery_group, false)
        } else {
            findNavController().navigate(
                DeliveryFailureFragmentDirections.actionDeliveryFailureToLocationFeedbackCurrentAddress().actionId,
                CurrentLocationFragment.createBundle(
                    deliveryId,
                    editableAddressModel,
                    viewModel.nextTaskId
                )
            )
        }
    }

    /**
     * One delivery of a group goes back to the group screen; otherwise back to the task list, which
     * shows what is next.
     */
    private fun goToNextTask() {
        if (isFromDeliveryGroup && !isDeliveryGroup) {
            findNavController().popBackStack(R.id.fragment_delivery_group, false)
        } else {
            findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
        }
    }

    private fun showErrorBanner(errorMessage: String) {
        // render also makes the banner visible.
        requireBinding().bannerError.render(
            BannerUiModel(
                type = BannerType.CRITICAL_ERROR_AT_TOP,
                message = errorMessage
            )
        )
    }

    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            // Nothing of this screen shows an error that needs clearing.
            ErrorCommand.Reset -> Unit
            // Retry marks the task done again, with the same group flag.
            ErrorCommand.UpdateTaskConnectionError,
            ErrorCommand.UpdateTaskSystemError -> {
                ApiErrorDialog.newInstance(
                    errorCommand == ErrorCommand.UpdateTaskConnectionError
                ) {
                    viewModel.markTaskDone(isDeliveryGroup)
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError -> {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = errorCommand.message
                    )
                )
            }
        }
    }
}
