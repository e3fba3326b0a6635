/*
 * Lets the user pick a phone number for a pickup and submit it, using a view model built from the
 * pickup id passed in the arguments. `onCreateView` inflates the binding, and then `onViewCreated`
 * wires the listeners and subscribes to the view model's LiveData. LiveData streams switch between
 * a spinner, the form and an inline error layout, and show a loader inside the submit button. When
 * the view model signals `PhoneUpdated`, the registered callback runs and the screen closes.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.dialogs.phone_picker.PhonePickerDialog
import com.weltanor.common.ui.dialogs.picker.PickerDialog
import com.weltanor.common.ui.extensions.assistedViewModel
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarHelper
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentPicklistUpdatePhoneNumberBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PicklistUpdatePhoneNumberFragment : Hilt_PicklistUpdatePhoneNumberFragment() {
    private lateinit var binding: FragmentPicklistUpdatePhoneNumberBinding

    private var phoneUpdatedListener: (() -> Unit)? = null

    @Inject
    lateinit var viewModelFactory: PicklistUpdatePhoneNumberViewModel.Factory

    /**
     * Read on first use from the arguments written by `newInstance`; `!!` throws if the fragment
     * was created without that key.
     */
    private val pickupId: String by lazy { arguments?.getString(KEY_PICKUP_ID)!! }

    /**
     * With no synchronization, first access must happen on one thread; it occurs in `init`, where
     * the bound reference `viewModel::updatePhoneNumber` forces creation.
     */
    private val viewModel: PicklistUpdatePhoneNumberViewModel by lazy(LazyThreadSafetyMode.NONE) {
        assistedViewModel {
            viewModelFactory.create(
                pickupId
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPicklistUpdatePhoneNumberBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls rely on `binding`, which `onCreateView` has already set.
        init()
        observeViewModel()
    }

    private fun init() {

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Choosing an entry fills the name and phone fields, hands the number to the view model
        // and only then enables submit.
        binding.layoutPhoneNumber.setOnClickListener {

            val dialog = PhonePickerDialog()
                .setItems(viewModel.getPhonePickerUiModels())
                .setListener {
                    binding.textName.setText(it.name)
                    binding.textPhone.setText(it.phone)
                    viewModel.onPhoneNumberSelected(it.phone)

                    binding.buttonSubmit.enableButton()
                }

            dialog.show(childFragmentManager, PickerDialog.TAG)
        }

        // Submit stays disabled until a number has been picked, so an update cannot start with
        // nothing selected.
        binding.buttonSubmit.disableButton()
        binding.buttonSubmit.bind(R.string.pickup_picklist_button_update_phone_number, viewModel::updatePhoneNumber)
    }

    private fun observeViewModel() {

        // While loading, the form and buttons are hidden and only the spinner shows; `false`
        // restores them.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                binding.scrollView.goneIfNot()
                binding.layoutButtons.goneIfNot()
                binding.progressBar.visibleIfNot()
            } else {
                binding.scrollView.visibleIfNot()
                binding.layoutButtons.visibleIfNot()
                binding.progressBar.goneIfNot()
            }
        }

        // Separate from `showProgress`: the update keeps the form visible and shows progress
        // inside the submit button.
        viewModel.showUpdatingPhoneNumberProgress.observe(viewLifecycleOwner) {
            if (it) {
                binding.buttonSubmit.showLoader(R.string.pickup_update_phone_number_loading_updating_phone_number)
            } else {
                binding.buttonSubmit.hideLoader()
            }
        }

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                NavigationCommand.PhoneUpdated -> {

                    // The callback runs before `dismiss`; if none was registered, the screen just
                    // closes.
                    phoneUpdatedListener?.invoke()
                    dismiss()
                }
            }
        })

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }


    /**
     * Failures while fetching numbers replace the form with an inline retry that refetches.
     * Failures while updating open a dialog whose retry resubmits. Any other command clears the
     * error layout.
     */
    private fun renderErrorCommand(errorCommand: ErrorCommand) {

        when (errorCommand) {

            ErrorCommand.GetPhoneNumberConnectionError,
            ErrorCommand.GetPhoneNumberySystemError -> {

                // For example, `GetPhoneNumberConnectionError` gives `true` and shows the
                // connection variant, while `GetPhoneNumberySystemError` gives `false` and shows
                // the system one.
                val isConnectionError =
                    errorCommand == ErrorCommand.GetPhoneNumberConnectionError

                showErrorLayout(isConnectionError) {
                    viewModel.getPhoneNumber()
                }
            }

            ErrorCommand.UpdatePhoneNumberConnectionError,
            ErrorCommand.UpdatePhoneNumberySystemError -> {
                ApiErrorDialog.newInstance(errorCommand == ErrorCommand.UpdatePhoneNumberConnectionError) {
                    viewModel.updatePhoneNumber()
                }
                    .show(parentFragmentManager, ApiErrorDialog.TAG)
            }

            is ErrorCommand.DisplayError ->
                SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, errorCommand.message).run {
                    SnackBarHelper.render(requireView(), this)
                }
            else ->
                resetErrorLayout()
        }
    }

    /**
     * Shows exactly one of the two error variants and hides the form. The retry listener is set
     * again on each call, so it always runs the latest callback.
     */
    private fun showErrorLayout(
        isConnectionError: Boolean,
        retryCallback: () -> Unit
    ) {
        binding.layoutError.layoutApiError.visibleIfNot()

        if (isConnectionError) {
            binding.layoutError.layoutConnectionError.root.visibleIfNot()
            binding.layoutError.layoutSystemError.root.goneIfNot()
        } else {
            binding.layoutError.layoutSystemError.root.visibleIfNot()
            binding.layoutError.layoutConnectionError.root.goneIfNot()
        }

        binding.scrollView.goneIfNot()
        binding.layoutButtons.goneIfNot()

        binding.layoutError.buttonRetryLayout.setOnClickListener { retryCallback.invoke() }
    }

    private fun resetErrorLayout() {
        binding.layoutError.layoutApiError.goneIfNot()
        binding.layoutError.layoutConnectionError.root.goneIfNot()
        binding.layoutError.layoutSystemError.root.goneIfNot()

        binding.scrollView.visibleIfNot()
        binding.layoutButtons.visibleIfNot()

        // Replaces the retry action with a no-op so an old retry callback cannot fire after the
        // error is cleared.
        binding.layoutError.buttonRetryLayout.setOnClickListener { Constants.EMPTY_CLICK_ACTION.invoke() }
    }

    /**
     * Returns the fragment so it can be chained after `newInstance`; the listener is held only in
     * this field, not in the arguments.
     */
    fun setPhoneUpdatedListener(listener: () -> Unit): PicklistUpdatePhoneNumberFragment {
        this.phoneUpdatedListener = listener
        return this
    }

    companion object {

        private const val KEY_PICKUP_ID = "key_pickup_id"
        var TAG: String = PicklistUpdatePhoneNumberFragment::class.java.name

        /**
         * The pickup id is stored in the arguments, so the lazy `pickupId` can find it later.
         */
        fun newInstance(pickupId: String): PicklistUpdatePhoneNumberFragment {

            return PicklistUpdatePhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PICKUP_ID, pickupId)
                }
            }
        }
    }
}
