/*
 * Records a failed delivery: the driver picks failure reason tags in a picker dialog, attaches
 * photos through a child ImagePickerFragment, and submits. Two view models are keyed by the same
 * deliveryId: FailedDeliveryViewModel belongs to this fragment, and DeliveryFailureViewModel is
 * taken from the parent scope, so error banners and the next-task or return-goods steps are
 * handled there. Submitting first checks the inputs, then asks for the user's location; the
 * location callbacks overridden here store the coordinates and create the incident. The view model
 * replies through one-shot navigation and error events, which open dialogs, show a retry panel or
 * show a snackbar.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.dialogs.ErrorDialog
import com.weltanor.common.ui.dialogs.picker.PickerDialog
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.onClick
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentFailedDeliveryBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.ToggleQuestionDialog
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.DeliveryFailureViewModel
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects both factory fields before either lazy view model is first read, which the lambdas
 * below rely on.
 */
@AndroidEntryPoint
class FailedDeliveryFragment : Hilt_FailedDeliveryFragment() {

    companion object {
        private const val KEY_DELIVERY_ID = "key_delivery_id"
        private const val KEY_IS_DELIVERY_GROUP = "key_is_delivery_group"

        @JvmStatic
        fun newInstance(deliveryId: String, isDeliveryGroup: Boolean = false) =
            FailedDeliveryFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DELIVERY_ID, deliveryId)
                    putBoolean(KEY_IS_DELIVERY_GROUP, isDeliveryGroup)
                }
            }
    }

    private lateinit var imagePicker: ImagePickerFragment

    /**
     * Throws if the arguments or the id are missing; it is lazy, so it is first read when a view
     * model factory runs.
     */
    internal val deliveryId by lazy {
        arguments?.getString(KEY_DELIVERY_ID)!!
    }

    private val isDeliveryGroup by lazy {
        // A missing key reads as false, but requireArguments still throws if no arguments bundle
        // exists.
        requireArguments().getBoolean(KEY_IS_DELIVERY_GROUP, false)
    }

    private val screenEventName by lazy {
        getString(R.string.all_label_not_meet_customer)
    }

    /**
     * Appends a format placeholder to the label, so a label "X" becomes "X - %s", which is given
     * to the image picker.
     */
    private val screenEventNameFormatted by lazy {
        screenEventName.plus(" - %s")
    }

    @Inject
    lateinit var viewModelFactory: FailedDeliveryViewModel.Factory
    /**
     * This lambda uses deliveryFailureViewModelFactory, declared below; that works because it only
     * runs on first access, after injection.
     */
    internal val deliveryFailureViewModel: DeliveryFailureViewModel by parentAssistedViewModelLazy {
        deliveryFailureViewModelFactory.create(deliveryId)
    }

    @Inject
    lateinit var deliveryFailureViewModelFactory: DeliveryFailureViewModel.Factory
    val viewModel: FailedDeliveryViewModel by assistedViewModelLazy {
        viewModelFactory.create(deliveryId)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFailedDeliveryBinding {
        // attachToParent is false because the fragment container adds the view itself.
        return FragmentFailedDeliveryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentFailedDeliveryBinding,
        savedInstanceState: Bundle?
    ) {
        // init must run first: it assigns the lateinit imagePicker, which renderFailedDeliveryUi
        // calls when model updates arrive.
        init()
        observeViewModel()
    }

    private fun init() {
        requireBinding().buttonSubmit.bind(
            buttonTitleResId = R.string.all_label_save,
            onClickCallback = ::onSubmit
        )

        imagePicker = ImagePickerFragment.newInstance(
            R.string.text_failure_reason_failed_delviery,
            screenEventNameFormatted,
            5,
            ::onUpdateImages
        )
        // commit() is asynchronous, so the picker is not attached when this line returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_photos, imagePicker)
            .commit()

        requireBinding().dropdownFailureReason.setOnClickListener {
            // The picker is rebuilt on each click from the view model's current tag list, so newly
            // fetched tags appear without other refresh code.
            PickerDialog().setItems(viewModel.getDeliveryIncidentTagPickerUiModels())
                .setListener { items ->
                    viewModel.onReasonTagsSelection(items)
                }.show(childFragmentManager, PickerDialog.TAG)
        }
    }

    private fun observeViewModel() {
        viewModel.isGettingTags.observe(viewLifecycleOwner) {
            // While tags load, the reasons section is hidden behind the progress bar and the
            // submit button shows a loader.
            if (it) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_getting_tags)
                requireBinding().layoutFailureReasons.goneIfNot()
                requireBinding().progressBar.visibleIfNot()
            } else {
                requireBinding().buttonSubmit.hideLoader()
                requireBinding().layoutFailureReasons.visibleIfNot()
                requireBinding().progressBar.goneIfNot()
            }
        }
        viewModel.failedDeliveryUiModel.observe(viewLifecycleOwner) {
            renderFailedDeliveryUi(it)
        }
        viewModel.navigationCommand.observe(
            viewLifecycleOwner,
            EventObserver { navigationCommand ->
                if (navigationCommand is NavigationCommand.GotoNextTask) {
                    deliveryFailureViewModel.onGoToNextTask()
                } else if (navigationCommand is NavigationCommand.NearbyDelivery) {
                    // The yes/no answer is routed to onSubmitNearbyDelivery, which chooses between
                    // delivering and returning the goods.
                    ToggleQuestionDialog.newInstance(
                        getString(R.string.all_label_delivery_address),
                        getString(R.string.text_nearby_delivery_question)
                    ) { isNearby ->
                        onSubmitNearbyDelivery(isNearby)
                    }.show(parentFragmentManager, ToggleQuestionDialog.TAG)
                } else if (navigationCommand is NavigationCommand.FoundCustomer) {
                    ErrorDialog.newInstance(
                        getString(R.string.all_label_have_to_do),
                        getString(R.string.text_deliver_to_new_location),
                        getString(R.string.all_label_ok_got_it),
                        false
                    ) {
                        // When the dialog's callback fires, the view model is told that the
                        // customer was found.
                        viewModel.onFoundCustomer()
                    }.show(parentFragmentManager, ErrorDialog.TAG)
                } else if (navigationCommand is NavigationCommand.ReturnGoods) {
                    // The group flag is passed on so the parent handles a grouped delivery as a
                    // group.
                    deliveryFailureViewModel.onReturnGoods(isDeliveryGroup)
                }
            }
        )
        viewModel.isCreatingIncident.observe(viewLifecycleOwner) {
            if (it) {
                // This loader replaces the location loader that onLocationSuccess hides just
                // before creating the incident.
                requireBinding().buttonSubmit.showLoader(R.string.all_label_creating_incident)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            // Tag loading errors replace the form with the inline retry panel; the equality check
            // picks the connection or system variant.
            if (it is ErrorCommand.GetIncidentTagsConnectionError ||
                it is ErrorCommand.GetIncidentTagsSystemError
            ) {
                showErrorLayout(
                    it == ErrorCommand.GetIncidentTagsConnectionError,
                    object : () -> Unit {
                        override fun invoke() {
                            // Retry fetches the tags again and restores the form at once, without
                            // waiting for a result.
                            viewModel.getDeliveryIncidentTags()
                            resetErrorLayout()
                        }

                    }
                )
            } else if (it is ErrorCommand.CreateDeliveryIncidentConnectionError
                || it is ErrorCommand.CreateDeliveryIncidentSystemError
            ) {
                // Retry only recreates the incident; the location stored before the failed attempt
                // is reused, not fetched again.
                ApiErrorDialog.newInstance(
                    it == ErrorCommand.CreateDeliveryIncidentConnectionError
                ) {
                    viewModel.createDeliveryIncident(isDeliveryGroup)
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            } else if (it is ErrorCommand.DisplayError) {
                snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, it.message))
            } else if (it is ErrorCommand.Reset) {
                resetErrorLayout()
            }
        })
    }

    /**
     * Hides the form and buttons and shows the error panel with just one of its two variants
     * visible, then binds the retry button to the callback.
     */
    private fun showErrorLayout(
        isConnectionError: Boolean,
        callback: () -> Unit
    ) {
        requireBinding().layoutError.layoutApiError.visibleIfNot()
        if (isConnectionError) {
            requireBinding().layoutError.layoutConnectionError.root.visibleIfNot()
            requireBinding().layoutError.layoutSystemError.root.goneIfNot()
        } else {
            requireBinding().layoutError.layoutSystemError.root.visibleIfNot()
            requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        }
        requireBinding().scrollView.goneIfNot()
        requireBinding().layoutButtons.goneIfNot()
        requireBinding().layoutError.buttonRetryLayout.onClick(callback)
    }

    /**
     * Undoes showErrorLayout and binds the retry button to Constants.EMPTY_CLICK_ACTION, so a
     * hidden panel keeps no retry action.
     */
    private fun resetErrorLayout() {
        requireBinding().scrollView.visibleIfNot()
        requireBinding().layoutButtons.visibleIfNot()
        requireBinding().layoutError.layoutApiError.goneIfNot()
        requireBinding().layoutError.layoutConnectionError.root.goneIfNot()
        requireBinding().layoutError.layoutSystemError.root.goneIfNot()
        requireBinding().layoutError.buttonRetryLayout.onClick(Constants.EMPTY_CLICK_ACTION)
    }

    private fun renderFailedDeliveryUi(failedDeliveryUiModel: FailedDeliveryUiModel) {
        // A null or empty description shows the placeholder text.
        requireBinding().dropdownFailureReason.setText(
            failedDeliveryUiModel.selectedReasonTag?.description
                .takeIf { !it.isNullOrEmpty() } ?: getString(R.string.dropdown_placeholder_choose_failure_reason)
        )
        // Only an explicit false marks the field; null, meaning not yet checked, keeps the normal
        // background.
        if (failedDeliveryUiModel.isValidReasonTags == false) {
            requireBinding().dropdownFailureReason.setBackgroundResource(R.drawable.bg_red_outline)
        } else {
            requireBinding().dropdownFailureReason.setBackgroundResource(R.drawable.bg_input)
        }
        // imagePicker is assigned in init, which runs before any model update is observed.
        if (failedDeliveryUiModel.isValidPhotos == false) {
            imagePicker.showError()
        } else {
            imagePicker.resetError()
        }
        // Every render clears the parent's error banner, so editing a field after a failed submit
        // removes the banner.
        deliveryFailureViewModel.onHideErrorBanner()
    }

    internal fun onUpdateImages(images: List<String>) {
        viewModel.onUpdateImages(images)
    }

    internal fun onSubmitNearbyDelivery(isNearby: Boolean) {
        // Yes performs the delivery here; no returns the goods.
        if (isNearby) {
            viewModel.onPerformDelivery()
        } else {
            viewModel.onReturnGoods()
        }
    }

    internal fun onSubmit() {
        // Location is requested only after validation passes; otherwise the parent shows a banner
        // and no location is requested.
        if (viewModel.hasValidInputs()) {
            getUserLocation()
        } else {
            deliveryFailureViewModel.onShowErrorBanner(getString(R.string.all_label_fields_not_filled_yet))
        }
    }

    override fun onLocationSuccess(lat: Double, lng: Double) {
        // Clears the loader set in onStartGettingLocation before the incident request starts.
        requireBinding().buttonSubmit.hideLoader()
        viewModel.onCurrentLocationChanged(
            Pair(lat, lng)
        )
        // The location is stored first, so the incident request uses these coordinates.
        viewModel.createDeliveryIncident(isDeliveryGroup)
    }

    override fun onStartGettingLocation() {
        requireBinding().buttonSubmit.showLoader(R.string.all_label_getting_location)
    }

}
