/*
 * Drives the driver's screen for confirming duty for the next day, switching between a
 * ready-or-not choice, a status view of an existing confirmation, and an inline error view. User
 * actions go to DutyConfirmationViewModel, and the screen is redrawn from that view model's
 * LiveData: confirmation data, progress flags, one-shot error and navigation commands. Confirming
 * or rejecting sets the availability (and, on reject, the leave id) on the view model before
 * calling onConfirmAvailability, which sends the request. The leave dialog is built in initViews
 * and used by the observers, so initViews must run before observeViewModel.
 */
package com.weltanor.driver.ui.duty_confirmation

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.base.util.Constants
import com.weltanor.base.util.DateUtils
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.hideProgressDialog
import com.weltanor.common.ui.extensions.showProgressDialog
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.entities.DriverConfirmationConfig
import com.weltanor.data.entities.LeaveEventType
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentDutyConfirmationBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DutyConfirmationFragment : Hilt_DutyConfirmationFragment() {

    private val viewModel: DutyConfirmationViewModel by viewModels()

    /**
     * Read once from the fragment arguments written by createBundle; false when there are no
     * arguments or the key is absent.
     */
    private val isExtendReturn: Boolean by lazy {
        arguments?.getBoolean(KEY_IS_EXTEND_RETURN) ?: false
    }

    /**
     * Assigned in initViews; the leaveEvents and progress observers dereference it, so it must
     * exist before observeViewModel registers them.
     */
    private lateinit var leaveEventsDialog: LeaveEventsDialog

    override fun onViewCreated(binding: FragmentDutyConfirmationBinding, savedInstanceState: Bundle?) {
        initViews()
        observeViewModel()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDutyConfirmationBinding.inflate(inflater, container, false)

    private fun initViews() = with(requireBinding()) {
        // Registers pollScope as an observer of the view lifecycle, not the fragment lifecycle, so
        // it follows each view creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.pollScope)
        // The pattern gives weekday name, two-digit day, full month name and four-digit year of
        // tomorrow's date.
        val dialogSubtitle = getString(
            R.string.leave_dialog_subtitle,
            DateUtils.nextDayDisplayDate("EEEE, dd MMMM yyyy")
        )
        leaveEventsDialog = LeaveEventsDialog.newInstance(dialogSubtitle, ::onSubmitLeave)
        buttonReject.setOnClickListener { leaveEventsDialog.show(parentFragmentManager, LeaveEventsDialog.TAG) }
        // Availability is set to true first so that onConfirmAvailability sends the updated value.
        buttonConfirm.setOnClickListener { viewModel.onUpdateAvailability(true); viewModel.onConfirmAvailability() }
        // Both buttons on the status view lead back to the ready-or-not choice.
        layoutConfirmationStatus.onChangeButtonClick { viewModel.onShowDefaultConfirmationLayout() }
        layoutConfirmationStatus.onConfirmButtonClick { viewModel.onShowDefaultConfirmationLayout() }
    }

    private fun observeViewModel() {
        // Leave types without a display_name are dropped before they reach the dialog's list.
        viewModel.leaveEvents.observe(viewLifecycleOwner) { leaveEvents ->
            leaveEventsDialog.updateLeavesList(leaveEvents.filter { it.display_name != null })
        }

        // The pair holds the config first and the possibly null confirmation second. The status
        // layout is chosen only when the default flag is not true and the status is not
        // "available". For example, "not_available" gives the status layout, while "available"
        // gives the default one. A null confirmation has a null status, so it also gives the
        // status layout.
        viewModel.driverConfirmationAndConfig.observe(viewLifecycleOwner) {
            viewModel.updateDriverConfirmation(it.second)
            if (viewModel.showDefaultConfirmationLayout.value != true) {
                if (it.second?.status != "available") {
                    showConfirmationWithStatusLayout(it.first, it.second)
                } else {
                    showDefaultConfirmationLayout(it.first)
                }
            } else {
                showDefaultConfirmationLayout(it.first)
            }
            // Rebuilt on every emission from the config's end time and tomorrow's date;
            // Html.fromHtml renders the markup in the string resource.
            requireBinding().textConfirmationMessage.text = Html.fromHtml(
                getString(
                    R.string.duty_confirmation_confirm_tomorrrow_message,
                    it.first.confirmation_end_time.display24HourTime(),
                    DateUtils.nextDayDisplayDate("EEEE, dd MMMM yyyy")
                )
            )
        }

        viewModel.showUpdateDriverConfirmationProgress.observe(viewLifecycleOwner) { isProgress ->
            if (isProgress) {
                showProgressDialog(getString(R.string.all_label_updating_confirmation))
            } else {
                hideProgressDialog()
                // When an update finishes, the leave dialog is closed if it is still showing,
                // returning the user to this screen.
                if (leaveEventsDialog.isVisible) leaveEventsDialog.dismiss()
            }
        }

        viewModel.isGettingLeaveEvents.observe(viewLifecycleOwner) { isProgress ->
            if (isProgress) {
                showProgressDialog(getString(R.string.all_label_getting_confirmation_details))
            } else {
                // Both progress flags share one progress dialog, so either flag turning false
                // hides it.
                hideProgressDialog()
            }
        }

        viewModel.showDefaultConfirmationLayout.observe(viewLifecycleOwner) {
            if (it) {
                // Assumes driverConfirmationAndConfig already holds a value; the !! throws if it
                // does not.
                showDefaultConfirmationLayout(viewModel.driverConfirmationAndConfig.value?.first!!)
            } else {
                showConfirmationWithStatusLayout(
                    viewModel.driverConfirmationAndConfig.value?.first!!,
                    viewModel.driverConfirmationAndConfig.value?.second
                )
            }
        }

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ErrorCommand.GetLeaveEventsConnectionError, is ErrorCommand.GetLeaveEventsSystemError -> {
                    // Which error view appears is decided by comparing the command with the
                    // connection-error object; retry reloads the leave event types.
                    showErrorLayout(it == ErrorCommand.GetLeaveEventsConnectionError) { viewModel.getLeaveEventTypes() }
                }
                is ErrorCommand.UpdateConfirmationConnectionError, is ErrorCommand.UpdateConfirmationSystemError -> {
                    // The progress dialog is hidden because the update failed. Retry calls
                    // onConfirmAvailability again with whatever availability and leave id the view
                    // model still holds.
                    hideProgressDialog()
                    ApiErrorDialog.newInstance(it == ErrorCommand.UpdateConfirmationConnectionError
                    ) { viewModel.onConfirmAvailability() }.show(parentFragmentManager, ApiErrorDialog.TAG)
                }
                is ErrorCommand.DisplayError -> snackBar(SnackBarUiModel(
                    type = SnackBarType.ERROR_AT_BOTTOM,
                    message = it.message
                ))
                is ErrorCommand.Reset -> resetErrorLayout()
            }
        })

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is NavigationCommand.GoBack -> {
                    // Only when the screen was opened with the extend-return flag and the result
                    // was "not_available" does it pop back to the last-mile tasks destination,
                    // keeping that destination on the stack; every other case goes up one level.
                    if (isExtendReturn && it.status == "not_available") {
                        findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
                    } else {
                        findNavController().navigateUp()
                    }
                }
            }
        })
    }

    /**
     * Hides the status view, shows the ready-or-not buttons and renders the default warning
     * banner.
     */
    private fun showDefaultConfirmationLayout(confirmationConfig: DriverConfirmationConfig) = with(requireBinding()) {
        layoutConfirmationStatus.goneIfNot()
        val confirmationMessage = BannerUiModel(BannerType.WARNING_AT_TOP,getString(
            R.string.duty_confirmation_default_confirmation
        ))
        layoutReadyOrNot.visibleIfNot()
        layoutConfirmationBanner.render(confirmationMessage)
    }

    /**
     * The first parameter is the config, despite its name. It supplies the end time for the
     * banner, and both values are passed to the status view.
     */
    private fun showConfirmationWithStatusLayout(
        confirmationAndConfig: DriverConfirmationConfig,
        driverConfirmation: DriverConfirmation?
    ) = with(requireBinding()) {
        layoutReadyOrNot.goneIfNot()
        layoutConfirmationStatus.visibleIfNot()
        layoutConfirmationStatus.renderDriverConfirmationStatus(confirmationAndConfig, driverConfirmation)
        val confirmationMessage = BannerUiModel(
            type = BannerType.WARNING_AT_TOP,
            message = getString(
                R.string.duty_confirmation_time_change_confirmation,
                confirmationAndConfig.confirmation_end_time.display24HourTime()
            )
        )
        layoutConfirmationBanner.render(confirmationMessage)
    }

    /**
     * A null selection does nothing. Otherwise the leave id and availability false are set before
     * the confirm call, so the request carries both.
     */
    private fun onSubmitLeave(leaveEvent: LeaveEventType?) {
        leaveEvent?.let {
            viewModel.onUpdateSelectedLeaveEvent(it.id)
            viewModel.onUpdateAvailability(false)
            viewModel.onConfirmAvailability()
        }
    }

    /**
     * Shows exactly one of the connection or system error views and hides all main content. The
     * retry listener is replaced on each call, so only the latest callback runs.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) = with(requireBinding()) {
        layoutError.layoutApiError.visibleIfNot()
        if(isConnectionError) {
            layoutError.layoutConnectionError.root.visibleIfNot()
            layoutError.layoutSystemError.root.goneIfNot()
        } else {
            layoutError.layoutSystemError.root.visibleIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
        }
        scrollView.goneIfNot()
        layoutReadyOrNot.goneIfNot()
        layoutConfirmationBanner.goneIfNot()
        layoutConfirmationStatus.goneIfNot()
        layoutError.buttonRetryLayout.setOnClickListener {
            retryCallback()
        }
    }

    /**
     * Restores the main content with the ready-or-not buttons but leaves the status view hidden.
     * The retry listener is swapped for Constants.EMPTY_CLICK_ACTION so an earlier retry callback
     * can no longer fire.
     */
    private fun resetErrorLayout() = with(requireBinding()) {
        layoutError.layoutApiError.goneIfNot()
        layoutError.layoutConnectionError.root.goneIfNot()
        layoutError.layoutSystemError.root.goneIfNot()
        scrollView.visibleIfNot()
        layoutReadyOrNot.visibleIfNot()
        layoutConfirmationBanner.visibleIfNot()
        layoutConfirmationStatus.goneIfNot()
        val emptyClickAction = Constants.EMPTY_CLICK_ACTION
        layoutError.buttonRetryLayout.setOnClickListener {
            emptyClickAction()
        }
    }

    companion object {
        const val KEY_IS_EXTEND_RETURN: String = "key_is_extend_return"

        /**
         * With no argument the flag is false, which matches the default used by isExtendReturn
         * when the key is missing.
         */
        fun createBundle(isExtendReturn: Boolean = false): Bundle {
            return Bundle().apply { putBoolean(KEY_IS_EXTEND_RETURN, isExtendReturn) }
        }
    }

}
