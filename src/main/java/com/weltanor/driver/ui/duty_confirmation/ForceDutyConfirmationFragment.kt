/*
 * Shows a non-cancelable screen where a driver confirms or declines duty for the next day, and
 * renders whatever the view model reports back. The flow is one-way: buttons and the leave picker
 * call into DutyConfirmationViewModel, and its LiveData streams drive which layout is visible.
 * That layout is either a ready-or-not prompt, a status summary or an error panel. A single
 * progress dialog is shared by the leave-loading and confirmation-update streams. Error and
 * navigation events arrive as one-shot commands through EventObserver.
 */
package com.weltanor.driver.ui.duty_confirmation

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.base.util.Constants
import com.weltanor.base.util.DateUtils
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.hideProgressDialog
import com.weltanor.common.ui.extensions.showProgressDialog
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarHelper
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.entities.DriverConfirmationConfig
import com.weltanor.data.entities.LeaveEventType
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentForceDutyConfirmationBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForceDutyConfirmationFragment : Hilt_ForceDutyConfirmationFragment() {
    /**
     * Assigned in onCreateView and read by every other method, so nothing may touch it before the
     * view is inflated.
     */
    private lateinit var binding: FragmentForceDutyConfirmationBinding
    /**
     * Built once per view in initViews and reused for every reject click. The leave-events
     * observer fills its list, and the progress observer dismisses it.
     */
    private lateinit var leaveEventsDialog: LeaveEventsDialog
    /**
     * Scoped to this fragment by viewModels(), so its state lives only as long as this fragment
     * instance.
     */
    private val viewModel: DutyConfirmationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForceDutyConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first: the observers below read leaveEventsDialog, and a LiveData
        // that already holds a value delivers it on observe, which would hit the uninitialized
        // lateinit.
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        // With cancel disabled, back press and outside touches do not close the screen; in this
        // code only the GoBack navigation command calls dismiss.
        this.isCancelable = false
        binding.toolbar.title = getString(R.string.confirmation_screen_title)
        val subTitle = getString(
            R.string.leave_dialog_subtitle,
            DateUtils.nextDayDisplayDate("EEEE, dd MMMM yyyy")
        )
        leaveEventsDialog =
            LeaveEventsDialog.newInstance(subTitle, ::onSubmitLeave)
        binding.buttonReject.setOnClickListener {
            leaveEventsDialog.show(parentFragmentManager, LeaveEventsDialog.TAG)
        }
        binding.buttonConfirm.setOnClickListener {
            // The flag is set before onConfirmAvailability is called, so the submit runs after
            // availability has been marked true.
            viewModel.onUpdateAvailability(true)
            viewModel.onConfirmAvailability()
        }
        // Both buttons on the status summary only switch back to the ready-or-not prompt; neither
        // submits anything.
        binding.layoutConfirmationStatus.onChangeButtonClick {
            viewModel.onShowDefaultConfirmationLayout()
        }
        binding.layoutConfirmationStatus.onConfirmButtonClick {
            viewModel.onShowDefaultConfirmationLayout()
        }
    }

    private fun observeViewModel() {
        viewModel.leaveEvents.observe(viewLifecycleOwner) {
            // Entries without a display_name are dropped before reaching the picker.
            val activeLeaveEvents = it.filter { leave -> leave.display_name != null }
            leaveEventsDialog.updateLeavesList(activeLeaveEvents)
        }
        viewModel.driverConfirmationAndConfig.observe(viewLifecycleOwner) {
            viewModel.updateDriverConfirmation(it.second)
            val showDefaultLayout = viewModel.showDefaultConfirmationLayout.value == true
            // The pair holds the config first and the driver's confirmation second. The prompt
            // wins if the view model's flag is true or the status is "available". A null
            // confirmation or any other status shows the summary, for example status "unavailable"
            // with the flag false.
            if (showDefaultLayout || it.second?.status == "available") {
                showDefaultConfirmationLayout(it.first)
            } else {
                showConfirmationWithStatusLayout(it.first, it.second)
            }
            // The message is parsed as HTML, so markup in the string resource is rendered rather
            // than shown literally.
            binding.textConfirmationMessage.text = Html.fromHtml(
                getString(
                    R.string.duty_confirmation_confirm_tomorrrow_message,
                    it.first.confirmation_end_time.display24HourTime(),
                    DateUtils.nextDayDisplayDate("EEEE, dd MMMM yyyy")
                )
            )
        }

        viewModel.showUpdateDriverConfirmationProgress.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog(getString(R.string.all_label_updating_confirmation))
            } else {
                hideProgressDialog()
                // A false value also marks the end of an update, so the leave picker is closed
                // only if it is currently showing.
                if (leaveEventsDialog.isVisible) leaveEventsDialog.dismiss()
            }
        }

        viewModel.isGettingLeaveEvents.observe(viewLifecycleOwner) {
            if (it) {
                // This shares the progress dialog with the update stream; whichever stream emits
                // false last hides it.
                showProgressDialog(getString(R.string.all_label_getting_confirmation_details))
            } else {
                hideProgressDialog()
            }
        }

        viewModel.showDefaultConfirmationLayout.observe(viewLifecycleOwner) { showDefaultConfirmationFlow ->
            if (showDefaultConfirmationFlow) {
                // This assumes driverConfirmationAndConfig already holds a pair; the config half
                // is force-unwrapped.
                showDefaultConfirmationLayout(viewModel.driverConfirmationAndConfig.value?.first!!)
            } else {
                showConfirmationWithStatusLayout(
                    viewModel.driverConfirmationAndConfig.value?.first!!,
                    viewModel.driverConfirmationAndConfig.value?.second
                )
            }
        }

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver { command ->
            when (command) {
                is ErrorCommand.GetLeaveEventsConnectionError,
                is ErrorCommand.GetLeaveEventsSystemError -> {
                    // Connection and system errors share one handler, told apart by equality with
                    // the connection-error command. Retry reloads the leave event types.
                    showErrorLayout(command == ErrorCommand.GetLeaveEventsConnectionError) {
                        viewModel.getLeaveEventTypes()
                    }
                }

                is ErrorCommand.UpdateConfirmationConnectionError,
                is ErrorCommand.UpdateConfirmationSystemError -> {
                    // The progress dialog is hidden first so it does not stay up behind the error
                    // dialog. Retry resubmits with whatever availability and leave choice the view
                    // model still holds.
                    hideProgressDialog()
                    val errorDialog = ApiErrorDialog.newInstance(isConnectionError = command == ErrorCommand.UpdateConfirmationConnectionError) {
                        viewModel.onConfirmAvailability()
                    }
                    errorDialog.show(parentFragmentManager, ApiErrorDialog.TAG)

                }
                is ErrorCommand.DisplayError -> {
                    SnackBarHelper.render(
                        requireView(),
                        SnackBarUiModel(
                            SnackBarType.ERROR_AT_BOTTOM,
                            command.message
                        )
                    )
                }

                is ErrorCommand.Reset -> {
                    resetErrorLayout()
                }
            }

        })

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver { command ->
            when (command) {
                is NavigationCommand.GoBack -> {
                    // This is the only place in this code where the screen is closed.
                    dismiss()
                }
            }
        })
    }

    private fun showDefaultConfirmationLayout(confirmationConfig: DriverConfirmationConfig) {
        binding.layoutConfirmationStatus.goneIfNot()
        val bannerModel = BannerUiModel(
            BannerType.WARNING_AT_TOP,
            getString(R.string.duty_confirmation_default_confirmation)
        )
        // The status summary is hidden and the prompt shown, with a fixed banner text that does
        // not depend on the config.
        binding.layoutReadyOrNot.visibleIfNot()
        binding.layoutConfirmationBanner.render(bannerModel)
    }

    private fun showConfirmationWithStatusLayout(
        driverConfirmationConfig: DriverConfirmationConfig,
        driverConfirmation: DriverConfirmation?
    ) {
        binding.layoutReadyOrNot.goneIfNot()
        binding.layoutConfirmationStatus.visibleIfNot()
        // The confirmation may be null here, which happens when the status branch is taken with no
        // confirmation on record.
        binding.layoutConfirmationStatus.renderDriverConfirmationStatus(
            driverConfirmationConfig,
            driverConfirmation
        )
        val bannerModel = BannerUiModel(
            BannerType.WARNING_AT_TOP,
            getString(
                R.string.duty_confirmation_time_change_confirmation,
                driverConfirmationConfig.confirmation_end_time.display24HourTime()
            )
        )
        binding.layoutConfirmationBanner.render(bannerModel)
    }

    fun onSubmitLeave(leaveEvent: LeaveEventType?) {
        // A null selection is ignored. Otherwise the leave id and availability false are stored
        // before the submit, mirroring the confirm button's order.
        leaveEvent?.let {
            viewModel.onUpdateSelectedLeaveEvent(it.id)
            viewModel.onUpdateAvailability(false)
            viewModel.onConfirmAvailability()
        }
    }


    private fun showErrorLayout(
        isConnectionError: Boolean,
        retryCallback: () -> Unit
    ) {
        // The error container is shown with exactly one of its two children visible, and all
        // confirmation content is hidden.
        binding.layoutError.layoutApiError.visibleIfNot()

        if (isConnectionError) {
            binding.layoutError.layoutConnectionError.root.visibleIfNot()
            binding.layoutError.layoutSystemError.root.goneIfNot()
        } else {
            binding.layoutError.layoutSystemError.root.visibleIfNot()
            binding.layoutError.layoutConnectionError.root.goneIfNot()
        }

        // Hide regular confirmation layout
        binding.scrollView.goneIfNot()
        binding.layoutReadyOrNot.goneIfNot()
        binding.layoutConfirmationBanner.goneIfNot()
        binding.layoutConfirmationStatus.goneIfNot()

        // The listener is replaced on every call, so retry always runs the most recent callback.
        binding.layoutError.buttonRetryLayout.setOnClickListener {
            retryCallback()
        }
    }

    private fun resetErrorLayout() {
        binding.layoutError.layoutApiError.goneIfNot()
        binding.layoutError.layoutConnectionError.root.goneIfNot()
        binding.layoutError.layoutSystemError.root.goneIfNot()

        // Restore confirmation layout
        binding.scrollView.visibleIfNot()
        binding.layoutReadyOrNot.visibleIfNot()
        binding.layoutConfirmationBanner.visibleIfNot()
        // The status summary stays hidden, so after a reset the prompt is shown even if the status
        // layout was on screen before the error.
        binding.layoutConfirmationStatus.goneIfNot()

        val emptyClickAction = Constants.EMPTY_CLICK_ACTION
        // The retry callback is swapped for Constants.EMPTY_CLICK_ACTION, so the earlier retry
        // lambda is no longer held by the button.
        binding.layoutError.buttonRetryLayout.setOnClickListener {
            emptyClickAction()
        }
    }

    companion object {
        /**
         * The class name doubles as the fragment-manager tag for this screen.
         */
        var TAG: String = ForceDutyConfirmationFragment::class.java.name
        fun newInstance() = ForceDutyConfirmationFragment()
    }
}
