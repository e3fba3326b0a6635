/*
 * Shows a non-cancelable picklist confirmation screen for one pickup and reports the driver's
 * outcome to the host through three optional callbacks. The pickup id travels through the fragment
 * arguments into an assisted view model. The fragment renders the view model's status, loading
 * state, navigation and error streams. Polling is paused while the phone-number sheet is open and
 * restarted once the number is updated. Each status render decides which buttons are enabled, or
 * ends the screen early through a callback and dismiss.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.disableWithAlpha
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarHelper
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.PicklistStatus
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentPicklistConfirmationBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number.PicklistUpdatePhoneNumberFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PicklistConfirmationFragment : Hilt_PicklistConfirmationFragment() {

    companion object {
        private const val KEY_PICKUP_ID = "key_pickup_id"
        var TAG: String = PicklistConfirmationFragment::class.java.name
        /**
         * Stores the id in the arguments bundle so it is still there when the system recreates the
         * fragment. Instances built any other way fail when pickupId is first read.
         */
        fun newInstance(pickupId: String): PicklistConfirmationFragment {
            val fragment = PicklistConfirmationFragment()
            val bundle = Bundle().apply {
                putString(KEY_PICKUP_ID, pickupId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentPicklistConfirmationBinding

    @Inject
    lateinit var viewModelFactory: PicklistConfirmationViewModel.Factory
    /**
     * Created on first access, which happens in init via pollScope. That first access reads
     * pickupId and so needs the arguments set by newInstance.
     */
    private val viewModel: PicklistConfirmationViewModel by assistedViewModelLazy {
        viewModelFactory.create(pickupId)
    }
    /**
     * The non-null assertion throws if the arguments or the key are missing, rather than polling
     * with a null id.
     */
    private val pickupId by lazy { arguments?.getString(KEY_PICKUP_ID)!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPicklistConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observeViewModel()
    }

    private fun init() {
        // Back presses and outside touches cannot close the screen. It closes only through Next,
        // the rejection dialog, or an additional delivery.
        isCancelable = false

        // Registers pollScope on the view lifecycle rather than the fragment lifecycle, so it
        // follows the view's events.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.pollScope)

        binding.textUpdatePhoneNumber.setOnClickListener {
            // Safe-call leaves things as they are when no poll is running. Polling resumes only
            // through the phone-updated listener below, which also shows the progress bar until
            // the next status arrives.
            viewModel.pollPicklistStatusJob?.cancel()

            PicklistUpdatePhoneNumberFragment.newInstance(pickupId = pickupId)
                .setPhoneUpdatedListener {
                    binding.progressBar.visibleIfNot()
                    viewModel.pollPicklistStatus()
                }.show(
                    childFragmentManager, PicklistUpdatePhoneNumberFragment.TAG
                )
        }

        // Stays disabled until a status render finds is_eligible_to_request true and the status is
        // neither confirmed nor rejected.
        binding.buttonRequestApproval.disableButton()
        binding.buttonRequestApproval.bind(R.string.pickup_picklist_button_request_approval) {
            viewModel.requestApproval()
            // Disabled right after the request so a second tap cannot send a duplicate. Only a
            // later status render can enable it again.
            binding.buttonRequestApproval.disableButton()
        }

        binding.buttonContinue.disableButton()
        // Enabled only for the confirmed_by_ops or confirmed_by_seller statuses. The host callback
        // runs before the dismiss.
        binding.buttonContinue.bind(R.string.all_label_next) {
            confirmClickListener?.invoke()
            dismiss()
        }
    }

    private fun observeViewModel() {
        viewModel.picklistStatus.observe(viewLifecycleOwner, ::renderPicklistStatus)

        viewModel.isRequestingApproval.observe(viewLifecycleOwner) { isRequesting ->
            if (isRequesting) {
                binding.buttonRequestApproval.showLoader(
                    R.string.pickup_picklist_loading_request_approval
                )
            } else {
                binding.buttonRequestApproval.hideLoader()
            }
        }

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            navigate(it)
        })

        viewModel.errorCommand.observe(
            viewLifecycleOwner, EventObserver { renderErrorCommand(it) }
        )
    }

    /**
     * Only ApprovalRequested exists here. It shows a pending dialog with no listener, so this
     * screen stays open behind it.
     */
    internal fun navigate(navigationCommand: NavigationCommand) {
        when (navigationCommand) {
            NavigationCommand.ApprovalRequested -> {
                val dialog = InformationDialog.newInstance(
                    title = getString(
                        R.string.pickup_picklist_confirmation_request_status_in_progress_title
                    ),
                    description = getString(
                        R.string.pickup_picklist_confirmation_request_status_in_progress_message
                    ),
                    confirmButtonText = getString(R.string.all_label_ok_got_it),
                    imageResource = R.drawable.ic_pending
                )
                dialog.show(childFragmentManager, InformationDialog.TAG)
            }
        }

    }

    /**
     * Poll failures replace the content with an inline error layout whose retry polls again.
     * Approval failures open a dialog whose retry sends the request again. Any other command
     * restores the normal layout.
     */
    internal fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            ErrorCommand.PollPicklistStatusConnectionError,
            ErrorCommand.PollPicklistStatusSystemError -> {
                // Passes true only for the connection variant, so both poll errors share one
                // handler.
                showErrorLayout(errorCommand == ErrorCommand.PollPicklistStatusConnectionError) {
                    viewModel.pollPicklistStatus()
                }
            }
            ErrorCommand.RequestApprovalConnectionError,
            ErrorCommand.RequestApprovalSystemError -> {
                // The boolean is true for the connection error and false for the system error.
                val dialog = ApiErrorDialog.newInstance(
                    errorCommand == ErrorCommand.RequestApprovalConnectionError
                ) {
                    viewModel.requestApproval()
                }
                dialog.show(childFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError -> {
                val uiModel = SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, errorCommand.message)
                SnackBarHelper.render(requireView(), uiModel)
            }
            else -> resetErrorLayout()
        }
    }

    /**
     * Every status, including one that follows an error, hides the progress bar and shows both
     * buttons. Their enabled state is then set per case below.
     */
    private fun renderPicklistStatus(picklistStatus: PicklistStatus) {
        binding.progressBar.goneIfNot()
        binding.buttonRequestApproval.visibleIfNot()
        binding.buttonContinue.visibleIfNot()

        binding.textPhone.setTextIfNot(picklistStatus.phone)

        // An additional delivery takes precedence over confirmation_status: the host is notified
        // and the screen closes whatever the status is.
        if (picklistStatus.has_additional_delivery) {
            hasAdditionalDeliveryListener?.invoke()
            dismiss()
        } else {
            // For example, "confirmed_by_seller" enables Next, disables the request button and
            // dims phone updating. Any string not listed, including an unknown one, falls to the
            // else branch.
            when (picklistStatus.confirmation_status) {
                "confirmed_by_ops",
                "confirmed_by_seller" -> {
                    binding.buttonContinue.enableButton()

                    binding.buttonRequestApproval.disableButton()
                    binding.textUpdatePhoneNumber.disableWithAlpha()
                }
                "rejected_by_ops" -> {
                    // This screen stays open until the driver acknowledges the dialog. The
                    // listener then notifies the host and dismisses this fragment.
                    val dialog = InformationDialog.newInstance(
                        title = getString(
                            R.string.pickup_picklist_confirmation_request_status_rejected_title
                        ),
                        description = getString(
                            R.string.pickup_picklist_confirmation_request_status_rejected_message
                        ),
                        confirmButtonText = getString(R.string.all_label_ok_got_it),
                        imageResource = R.drawable.ic_failed
                    ).setListener {
                        onRejectedListener?.invoke()
                        dismiss()
                    }
                    dialog.show(childFragmentManager, InformationDialog.TAG)
                }
                else -> {
                    // In this branch, eligibility alone decides the request button, and Next is
                    // always disabled.
                    if (picklistStatus.is_eligible_to_request) {
                        binding.buttonRequestApproval.enableButton()
                    } else {
                        binding.buttonRequestApproval.disableButton()
                    }

                    binding.buttonContinue.disableButton()
                }
            }
        }
    }

    /**
     * The flag picks which one of the two error sub-layouts is visible. Retry is re-bound on every
     * call, so it runs the most recent callback.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        binding.layoutError.layoutApiError.visibleIfNot()

        if (isConnectionError) {
            binding.layoutError.layoutConnectionError.root.visibleIfNot()
            binding.layoutError.layoutSystemError.root.goneIfNot()
        } else {
            binding.layoutError.layoutSystemError.root.visibleIfNot()
            binding.layoutError.layoutConnectionError.root.goneIfNot()
        }

        binding.scrollView.goneIfNot()
        binding.buttonRequestApproval.goneIfNot()
        binding.buttonContinue.goneIfNot()
        // Replaces any earlier retry action rather than adding to it.
        binding.layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
    }

    /**
     * Undoes showErrorLayout. The retry button is pointed at a shared constant action so a stale
     * poll callback cannot fire later.
     */
    private fun resetErrorLayout() {
        binding.layoutError.layoutApiError.goneIfNot()
        binding.layoutError.layoutConnectionError.root.goneIfNot()
        binding.layoutError.layoutSystemError.root.goneIfNot()
        binding.scrollView.visibleIfNot()
        binding.buttonRequestApproval.visibleIfNot()
        binding.buttonContinue.visibleIfNot()
        val emptyClickAction = Constants.EMPTY_CLICK_ACTION
        binding.layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction() }
    }

    /**
     * All three default to null and are called with safe-calls, so an unset callback is simply
     * skipped.
     */
    private var confirmClickListener: (() -> Unit)? = null
    private var onRejectedListener: (() -> Unit)? = null
    private var hasAdditionalDeliveryListener: (() -> Unit)? = null

    /**
     * Returns this so it can be chained after newInstance. The callbacks are kept only in fields,
     * not in arguments, so a recreated instance starts with none. Calling it with no arguments
     * clears all three.
     */
    fun setListener(
        confirmClickListener: (() -> Unit)? = null,
        onRejectedListener: (() -> Unit)? = null,
        hasAdditionalDelivery: (() -> Unit)? = null
    ): PicklistConfirmationFragment {
        this.confirmClickListener = confirmClickListener
        this.onRejectedListener = onRejectedListener
        this.hasAdditionalDeliveryListener = hasAdditionalDelivery
        return this
    }
}
