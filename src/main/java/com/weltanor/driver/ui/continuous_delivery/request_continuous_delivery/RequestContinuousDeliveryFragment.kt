/*
 * Screen where a driver asks for continuous delivery on a set of eligible stores that arrive as a
 * parcelable array in the fragment arguments. The list read from the arguments sets the store
 * count label, fills the store list and is passed to the assisted view model factory. The reason
 * picker, the one-image picker, the checkbox and the request button all send their input to the
 * view model. LiveData observers then write loading state, form state, response dialogs and error
 * handling back into the binding. Errors while loading reason tags swap the form for an inline
 * retry layout, while errors on the request itself open a retry dialog.
 */
package com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.dialogs.picker.PickerDialog
import com.weltanor.common.ui.divider_item_decoration.DividerItemDecoration
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.RequestContinuousDeliveryResponse
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRequestContinuousDeliveryBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.continuous_delivery.EligibleContinuousDeliveryUiModel
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RequestContinuousDeliveryFragment : Hilt_RequestContinuousDeliveryFragment() {

    /**
     * Set by Hilt injection before the view model is first read, which happens in init() during
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory : RequestContinuousDeliveryViewModel.Factory
    /**
     * Built lazily, so the factory gets the parsed delivery list only on first access.
     */
    private val viewModel by assistedViewModelLazy { viewModelFactory.create(continuousDelivery) }

    /**
     * Assigned in init(), so it is only usable after onViewCreated has run.
     */
    private lateinit var imagePicker : ImagePickerFragment

    /**
     * Missing arguments or a missing key give an empty list, so the label reads zero stores and
     * the adapter is empty. Each element is hard-cast, so anything other than
     * EligibleContinuousDeliveryUiModel throws ClassCastException.
     */
    private val continuousDelivery by lazy {
        arguments?.getParcelableArray(KEY_CONTINUOUS_DELIVERIES)?.map {
            it as EligibleContinuousDeliveryUiModel
        } ?: emptyList()
    }

    /**
     * attachToParent is false because the fragment host attaches the returned root view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentRequestContinuousDeliveryBinding.inflate(inflater, container, false)

    /**
     * init() wires views and installs the image picker before the observers start toggling those
     * same views.
     */
    override fun onViewCreated(binding: FragmentRequestContinuousDeliveryBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    private fun init() = with(requireBinding()) {
        // The store count fills the string's format argument, so three stores produce a label
        // built from the number 3.
        textNumberOfStores.text = getString(R.string.continuous_delivery_label_number_of_stores, continuousDelivery.size)

        listStores.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A null item animator turns off change animations on the store rows.
        listStores.itemAnimator = null
        listStores.addItemDecoration(DividerItemDecoration(requireContext(), R.drawable.line_gray_light_1dp))
        // The adapter gets its own ArrayList copy rather than the lazy list.
        listStores.adapter = RequestContinuousDeliveryAdapter(ArrayList(continuousDelivery))

        buttonViewStore.setOnClickListener {
            buttonViewStore.goneIfNot()
            // beginDelayedTransition must run before the visibility changes below so that the
            // transition records the start bounds and animates the reveal.
            TransitionManager.beginDelayedTransition(layoutWrapStoreIds, ChangeBounds())
            textWrapStores.visibleIfNot()
            layoutWrapStoreIds.visibleIfNot()
        }

        // Picking a tag only informs the view model, and the dropdown text is updated later from
        // the UI model in renderRequestContinuousDeliveryUi.
        dropdownRequestReason.setOnClickListener {
            PickerDialog()
                .setItems(viewModel.getContinuousDeliveryTagPickerUiModels())
                .setListener { selectedItem ->
                    viewModel.onReasonTagsSelection(selectedItem)
                }.show(childFragmentManager, PickerDialog.TAG)
        }

        // maxImages of 1 limits the request to one photo, and the event name is a template whose
        // %s the picker fills in.
        imagePicker = ImagePickerFragment.newInstance(
            screenEventName = screenEventNameFormatted,
            maxImages = 1,
            onImagesAdded = viewModel::onUpdateImage
        )

        // replace swaps out any picker already in the container instead of stacking a second one
        // when the view is recreated.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container_photo, imagePicker)
            .commit()

        checkbox.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckChanged(isChecked) }

        buttonRequest.bind(getString(R.string.continuous_delivery_button_request), viewModel::requestContinuousDelivery)
    }

    private fun observeViewModel() {
        // Tag loading hides the form behind the progress bar and shows a loader label on the
        // request button.
        viewModel.isGettingTags.observe(viewLifecycleOwner) {
            with(requireBinding()) {
                if (it) {
                    buttonRequest.showLoader(R.string.all_label_getting_tags)
                    scrollView.goneIfNot()
                    progressBar.visibleIfNot()
                } else {
                    buttonRequest.hideLoader()
                    scrollView.visibleIfNot()
                    progressBar.goneIfNot()
                }
            }
        }

        // Same view toggling as isGettingTags with a different label; because both observers write
        // the same views, the value emitted last decides the state.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            with(requireBinding()) {
                if (it) {
                    buttonRequest.showLoader(R.string.all_label_requesting)
                    scrollView.goneIfNot()
                    progressBar.visibleIfNot()
                } else {
                    buttonRequest.hideLoader()
                    scrollView.visibleIfNot()
                    progressBar.goneIfNot()
                }
            }
        }

        viewModel.requestContinuousDeliveryUiModel.observe(viewLifecycleOwner, ::renderRequestContinuousDeliveryUi)
        viewModel.requestContinuousDeliveryResponse.observe(viewLifecycleOwner,::renderRequestContinuousDeliveryResponse)

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    private fun renderRequestContinuousDeliveryUi(uiModel: RequestContinuousDeliveryUiModel) = with(requireBinding()) {
        // A null selected tag leaves the dropdown text unchanged.
        uiModel.selectedReasonTag?.let {
            dropdownRequestReason.setText(it.description)
        }

        if (uiModel.isRequestButtonEnabled) {
            buttonRequest.enableButton()
        } else {
            buttonRequest.disableButton()
        }
    }

    private fun renderRequestContinuousDeliveryResponse(response: RequestContinuousDeliveryResponse) {
        // Success and a failed_reason of "late" each open a dialog, and any other failed response
        // shows nothing.
        when {
            response.is_success -> {
                InformationDialog.newInstance(
                    getString(R.string.continuous_delivery_request_success_title),
                    getString(R.string.continuous_delivery_request_success_message),
                    getString(R.string.all_label_back_to_task_list),
                    R.drawable.ic_pending
                ).setListener {
                    // inclusive is false, so the task list stays as the visible destination and
                    // every screen above it is popped.
                    findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
                }.show(childFragmentManager, InformationDialog.TAG)
            }
            response.failed_reason == "late" -> {
                InformationDialog.newInstance(
                    getString(R.string.continuous_delivery_request_failed_late_title),
                    getString(R.string.continuous_delivery_request_failed_late_message, response.request_end_time.display24HourTime()),
                    getString(R.string.all_label_back_to_task_list),
                    R.drawable.ic_failed
                ).setListener {
                    findNavController().popBackStack(R.id.fragment_last_mile_tasks, false)
                }.show(childFragmentManager, InformationDialog.TAG)
            }
        }
    }

    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        // Any command outside the three handled groups falls through to resetErrorLayout, which
        // restores the form.
        when {
            errorCommand is ErrorCommand.GetContinuousDeliveryRequestReasonTagsConnectionError
                    || errorCommand is ErrorCommand.GetContinuousDeliveryRequestReasonTagsSystemError -> {
                showErrorLayout(
                    isConnectionError = errorCommand == ErrorCommand.GetContinuousDeliveryRequestReasonTagsConnectionError
                ) {
                    viewModel.getContinuousDeliveryReasonTags()
                }
            }
            errorCommand is ErrorCommand.RequestContinuousDeliveryConnectionError
                    || errorCommand is ErrorCommand.RequestContinuousDeliverySystemError -> {
                // Request failures open a dialog on the parent fragment manager, and its retry
                // sends the request again.
                ApiErrorDialog.newInstance(
                    isConnectionError = errorCommand == ErrorCommand.RequestContinuousDeliveryConnectionError
                ) {
                    viewModel.requestContinuousDelivery()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            errorCommand is ErrorCommand.DisplayError -> {
                // DisplayError shows its own message in a snack bar at the bottom and does not
                // touch the form.
                SnackBarUiModel(
                    type = SnackBarType.ERROR_AT_BOTTOM,
                    message = errorCommand.message
                ).also { snackBar(it) }
            }
            else -> resetErrorLayout()
        }
    }

    /**
     * Hides the form and buttons and shows exactly one of the connection or system error views;
     * each call replaces the retry listener.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) = with(requireBinding()) {
        layoutError.layoutApiError.visibleIfNot()
        if (isConnectionError) {
            layoutError.layoutConnectionError.root.visibleIfNot()
            layoutError.layoutSystemError.root.goneIfNot()
        } else {
            layoutError.layoutSystemError.root.visibleIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
        }
        scrollView.goneIfNot()
        layoutButtons.goneIfNot()

        layoutError.buttonRetryLayout.setOnClickListener {
            retryCallback()
        }
    }

    /**
     * Inverse of showErrorLayout, it also swaps the retry listener for
     * Constants.EMPTY_CLICK_ACTION so the hidden button no longer runs the old callback.
     */
    private fun resetErrorLayout() = with(requireBinding()) {
        layoutError.layoutApiError.goneIfNot()
        layoutError.layoutConnectionError.root.goneIfNot()
        layoutError.layoutSystemError.root.goneIfNot()
        scrollView.visibleIfNot()
        layoutButtons.visibleIfNot()

        val emptyClickAction = Constants.EMPTY_CLICK_ACTION
        layoutError.buttonRetryLayout.setOnClickListener {
            emptyClickAction()
        }
    }

    companion object {

        /**
         * The same key is used for writing in createBundle and for reading in continuousDelivery.
         */
        const val KEY_CONTINUOUS_DELIVERIES = "key_continuous_deliveries"

        private const val screenEventName = "Pengajuan Kirim Besok"
        /**
         * The %s placeholder is passed unfilled to ImagePickerFragment.
         */
        private const val screenEventNameFormatted = "$screenEventName - %s"

        /**
         * Callers use this to build the arguments that continuousDelivery later reads.
         */
        fun createBundle(continuousDeliveries: Array<EligibleContinuousDeliveryUiModel>): Bundle {
            return Bundle().apply {
                putParcelableArray(KEY_CONTINUOUS_DELIVERIES, continuousDeliveries)
            }
        }
    }
}
