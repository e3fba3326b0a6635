/*
 * Runs the last step of a delivery group, where the driver attaches an outlet photo and, when the
 * task has has_cod_delivery set, a money received photo before finishing. Two image picker child
 * fragments report picture changes to this screen's view model. The parent-scoped group view model
 * supplies task details, which decide card visibility, preload existing photos and lock the screen
 * once the group is done. Submitting validates, then submits through the view model, which answers
 * with one-shot navigation and error commands. A finish command opens a location feedback dialog
 * whose answer either moves to the next task or opens the location feedback screen.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.spannable.underline
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.invisibleIfNot
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentDeliveryGroupConfirmationBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.LocationFeedbackDialog
import com.weltanor.driver.ui.common.dialogs.SampleImageDialog
import com.weltanor.driver.ui.tasks.toEditableAddressModel
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location.CurrentLocationFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel
import com.weltanor.driver.widgets.toggle_options.ToggleButtonType
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryGroupConfirmationFragment : Hilt_DeliveryGroupConfirmationFragment() {

    @Inject
    lateinit var viewModelFactory: DeliveryGroupConfirmationViewModel.Factory

    @Inject
    lateinit var deliveryGroupViewModelFactory: DeliveryGroupViewModel.Factory

    /**
     * The factory receives the parent-scoped group view model, so the first access to viewModel
     * also resolves deliveryGroupViewModel.
     */
    private val viewModel: DeliveryGroupConfirmationViewModel by assistedViewModelLazy {
        viewModelFactory.create(deliveryGroupViewModel)
    }

    /**
     * Scoped to the parent so this screen shares group state with its host; the parent has
     * already created it, so the factory's defaults are never used to build it here.
     */
    private val deliveryGroupViewModel: DeliveryGroupViewModel by parentAssistedViewModelLazy {
        deliveryGroupViewModelFactory.create()
    }

    private var shouldScrollToErrorView = false

    /**
     * Assigned in init; any observer or callback that reads a picker before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var outletImagePickerFragment: ImagePickerFragment

    private lateinit var moneyReceivedImagePickerFragment: ImagePickerFragment

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeliveryGroupConfirmationBinding {
        return FragmentDeliveryGroupConfirmationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: FragmentDeliveryGroupConfirmationBinding, savedInstanceState: Bundle?) {
        // init must come first because the observers registered next read the lateinit picker
        // fields.
        init()

        observeViewModel()
    }

    private fun init() {
        initOutletPhoto()

        initMoneyReceivedPhoto()

        // isValid runs synchronously on every tap, and onSubmit is reached only when it returns
        // true.
        requireBinding().buttonSubmit.bind(R.string.all_label_next) {
            shouldScrollToErrorView = true
            if (viewModel.isValid()) {
                onSubmit()
            } else {
                shouldScrollToErrorView = false
            }
        }

        requireBinding().buttonViewTask.setOnClickListener {
            // This button is only made visible after the group is reported done.
            deliveryGroupViewModel.gotoTasks()
        }
    }

    private fun observeViewModel() {
        // Each emission re-renders the money card and both pickers, so photo state always follows
        // the latest group detail.
        deliveryGroupViewModel.groupTaskDetail.observe(viewLifecycleOwner) { task ->

            if (task.has_cod_delivery) {
                requireBinding().cardPhotoMoney.visibleIfNot()
            } else {
                requireBinding().cardPhotoMoney.goneIfNot()
            }

            if (task.outlet_picture_url.isNullOrEmpty()) {
                outletImagePickerFragment.resetImagesIfNot()
            } else {

                // Photos stay removable only while status is not "done" and need_to_submit_photos
                // is true; with status "done" canRemove is false whatever the flag says.
                val canRemove = task.status != "done" && task.need_to_submit_photos
                // The non-null assertion holds because the empty-or-null case was handled in the
                // branch above.
                outletImagePickerFragment.submitImagesPath(listOf(task.outlet_picture_url!!), canRemove)
            }

            if (task.money_received_picture_url.isNullOrEmpty()) {
                moneyReceivedImagePickerFragment.resetImagesIfNot()
            } else {

                val canRemove = task.status != "done" && task.need_to_submit_photos
                moneyReceivedImagePickerFragment.submitImagesPath(listOf(task.money_received_picture_url!!), canRemove)
            }
        }

        // Only a true value acts; a later false does not restore the submit button or re-enable
        // the pickers.
        deliveryGroupViewModel.isGroupTaskDone.observe(viewLifecycleOwner) { isDone ->
            if (isDone) {
                val binding = requireBinding()
                binding.buttonSubmit.goneIfNot()
                binding.buttonViewTask.visibleIfNot()
                // Invisible views keep their layout space and take no clicks, so the sample
                // dialogs can no longer be opened.
                requireBinding().buttonSamplePhotoOutlet.invisibleIfNot()
                requireBinding().buttonSamplePhotoMoneyReceived.invisibleIfNot()
                outletImagePickerFragment.disable()
                moneyReceivedImagePickerFragment.disable()
            }
        }

        // While submitting, the submit button shows a loader with the updating-task label in place
        // of its text.
        viewModel.showSubmitLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_updating_task)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            onNavigate(it)
        })

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            renderErrorCommand(it)
        })
    }

    private fun initOutletPhoto() {
        requireBinding().buttonSamplePhotoOutlet.text = underline(getString(R.string.all_label_sample_photo))
        requireBinding().buttonSamplePhotoOutlet.setOnClickListener {
            // The dialog's upload callback calls the same add-photo action as the picker, so
            // uploading from the sample behaves like tapping the picker itself.
            val dialog = SampleImageDialog.newInstance(
                photoType = getString(R.string.all_label_outlet),
                drawable = R.drawable.sample_photo_outlet,
                photoDescription = getString(R.string.sample_photo_outlet_description),
                onUploadImage = {
                    outletImagePickerFragment.onAddPhotoClicked()
                },
            )
            dialog.show(childFragmentManager, SampleImageDialog.TAG)
        }
        // Picture changes flow to onOutletPicturesChanged; the formatted event name still holds
        // its %s placeholder for the receiver to fill.
        outletImagePickerFragment = ImagePickerFragment.newInstance(
            R.string.all_label_outlet,
            screenEventNameFormatted,
            1,
            viewModel::onOutletPicturesChanged
        )
        // Replace swaps out whatever already sits in the container, so running init again leaves a
        // single outlet picker there.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_outlet_photo, outletImagePickerFragment)
            .commit()
    }

    private fun initMoneyReceivedPhoto() {
        requireBinding().buttonSamplePhotoMoneyReceived.text = underline(getString(R.string.all_label_sample_photo))
        requireBinding().buttonSamplePhotoMoneyReceived.setOnClickListener {
            val dialog = SampleImageDialog.newInstance(
                photoType = getString(R.string.all_label_money_received),
                drawable = R.drawable.sample_photo_money_received,
                photoDescription = getString(R.string.sample_photo_money_received_description),
                onUploadImage = {
                    moneyReceivedImagePickerFragment.onAddPhotoClicked()
                },
            )
            dialog.show(childFragmentManager, SampleImageDialog.TAG)
        }
        // Built the same way as the outlet picker, but its changes flow to onMoneyPicturesChanged.
        moneyReceivedImagePickerFragment = ImagePickerFragment.newInstance(
            R.string.all_label_money_received,
            screenEventNameFormatted,
            1,
            viewModel::onMoneyPicturesChanged
        )
        // Replace keeps a single money received picker in its container for the same reason as the
        // outlet one.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_money_received_photo, moneyReceivedImagePickerFragment)
            .commit()
    }

    /**
     * Skips isValid, so the retry from the API error dialog resubmits without validating again.
     */
    private fun onSubmit() {
        viewModel.onSubmit()
    }

    private fun onNavigate(command: NavigationCommand) {
        when (command) {
            NavigationCommand.ShowFinishDeliveryDialog -> {
                // The pair gives this delivery's position and the group total, for example (2, 5),
                // which the dialog shows to the driver.
                val (currentDelivery, totalDeliveries) = deliveryGroupViewModel.currentDeliveryPositionAndTotalDeliveries
                LocationFeedbackDialog.newInstance(
                    currentDelivery = currentDelivery,
                    totalDeliveries = totalDeliveries,
                ) {
                    // The selected toggle value is passed on unchanged to decide where the driver
                    // goes next.
                    onSubmitLocationFeedback(it)
                }.show(childFragmentManager, LocationFeedbackDialog.TAG)
            }
        }
    }

    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            // Validation failures mark the matching picker instead of opening a dialog.
            ErrorCommand.NoOutletImage -> {
                outletImagePickerFragment.showError()
            }
            ErrorCommand.NoMoneyReceivedImage -> {
                moneyReceivedImagePickerFragment.showError()
            }
            ErrorCommand.FinishDeliveryGroupConnectionError,
            ErrorCommand.FinishDeliveryGroupSystemError -> {
                // The flag is true only for the connection error, letting the dialog tell the two
                // failures apart; its retry action reruns onSubmit.
                ApiErrorDialog.newInstance(errorCommand == ErrorCommand.FinishDeliveryGroupConnectionError) {
                    onSubmit()
                }.show(childFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError -> {
                // Free-form messages appear as a snack bar at the bottom instead of a dialog.
                val snackBarModel = SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, errorCommand.message)
                snackBar(snackBarModel)
            }
        }
    }

    private fun onSubmitLocationFeedback(selectedOption: ToggleButtonType) {
        when (selectedOption) {
            // The match is tracked before moving on, so the event is recorded even if moving to
            // the next task fails.
            ToggleButtonType.POSITIVE -> {
                viewModel.trackAddressMatchActualLocationEvent()
                viewModel.onGotoNextTask()
            }

            ToggleButtonType.NEGATIVE -> {
                viewModel.trackAddressDidNotMatchActualLocationEvent()
                // The non-null assertion requires the group detail to have loaded already; if it
                // is still null, this throws NullPointerException.
                val groupTaskDetail = deliveryGroupViewModel.groupTaskDetail.value!!
                val parentDeliveryId = deliveryGroupViewModel.parentDeliveryId
                // The store name is combined with the delivery address to build the address the
                // driver can correct on the next screen.
                val address = groupTaskDetail.delivery_address.toEditableAddressModel(groupTaskDetail.store_name)
                // next_task may be null, in which case a null id is passed in the bundle.
                findNavController().navigate(
                    R.id.action_delivery_group_to_location_feedback,
                    CurrentLocationFragment.createBundle(parentDeliveryId, address, groupTaskDetail.next_task?.id),
                )
            }

            else -> Unit
        }
    }

    companion object {

        /**
         * Prefix shared by both pickers' event names.
         */
        private const val screenEventName = "Ambil Foto Bukti Keseluruhan"
        private const val screenEventNameFormatted = "$screenEventName - %s"

        @JvmStatic
        fun newInstance() = DeliveryGroupConfirmationFragment().apply {
            arguments = Bundle()
        }
    }
}
