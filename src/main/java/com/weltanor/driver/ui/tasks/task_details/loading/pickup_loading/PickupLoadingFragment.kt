/*
 * Drives the end-of-loading screen for a pickup task. It hosts single-image pickers for the
 * loading photo and proof photo, plus a pick list photo unless the pickup uses a digital pick
 * list. Picked paths go to PickupLoadingViewModel, and the shared PickupViewModel's task detail is
 * pushed back into the pickers. Sliding the submit button calls checkAdditionalDelivery, and the
 * view model answers through navigationCommand and errorCommand events. Ending loading needs
 * isValid() and a location: with no cached location, getUserLocation runs, and onLocationSuccess
 * then calls onEndLoading again.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentPickupLoadingBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The superclass supplies the binding lifecycle (createBinding, the binding-taking onViewCreated,
 * requireBinding) and the location hooks overridden below.
 */
@AndroidEntryPoint
class PickupLoadingFragment : Hilt_PickupLoadingFragment() {

    companion object {
        /**
         * Reported to pickupViewModel on every resume.
         */
        private const val screenEventName = "Selesai Loading"
        /**
         * Passed as screenEventName to each image picker with its %s placeholder still unfilled.
         */
        private const val screenEventNameFormatted = "Selesai Loading - %s"

        @JvmStatic
        fun newInstance() =
            PickupLoadingFragment().apply {
                arguments = bundleOf()
            }
    }

    @Inject
    lateinit var pickupViewModelFactory: PickupViewModel.Factory

    @Inject
    lateinit var viewModelFactory: PickupLoadingViewModel.Factory

    private lateinit var pickupLoadingImagePickerFragment: ImagePickerFragment
    private lateinit var pickupLoadingPodImagePickerFragment: ImagePickerFragment
    /**
     * Assigned only in the non-digital pick list branch of init, so reads of it are valid only on
     * that path.
     */
    private lateinit var pickupLoadingPickListImagePickerFragment: ImagePickerFragment

    /**
     * Obtained through parentAssistedViewModelLazy and handed into viewModel's factory, so both
     * view models work on the same pickup instance.
     */
    private val pickupViewModel: PickupViewModel by parentAssistedViewModelLazy {
        pickupViewModelFactory.create()
    }

    /**
     * Created on first access; building it forces pickupViewModel to be created first.
     */
    private val viewModel: PickupLoadingViewModel by assistedViewModelLazy {
        viewModelFactory.create(pickupViewModel)
    }

    override fun onViewCreated(
        binding: FragmentPickupLoadingBinding,
        savedInstanceState: Bundle?
    ) {
        // Runs before the observers because their callbacks read the lateinit picker fields that
        // init assigns.
        init()
        observeLoadingViewModel()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Done on each resume, not once at creation, so coming back to this screen sets the name
        // again.
        pickupViewModel.updateScreenName(screenEventName)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPickupLoadingBinding = FragmentPickupLoadingBinding.inflate(
        inflater, container, false
    )

    private fun init() {
        // maxImages = 1 is why each onImagesAdded handler reads only index 0.
        pickupLoadingImagePickerFragment = ImagePickerFragment.newInstance(
            screenEventName = screenEventNameFormatted,
            maxImages = 1,
            onImagesAdded = ::onPickupLoadingImageAdded
        )

        // replace swaps out any fragment already in the container, so the picker bound to this
        // instance's callback is the one shown.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container_loading,
                pickupLoadingImagePickerFragment
            )
            .commit()

        pickupLoadingPodImagePickerFragment = ImagePickerFragment.newInstance(
            screenEventName = screenEventNameFormatted,
            maxImages = 1,
            onImagesAdded = ::onPickupLoadingPodImageAdded
        )

        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container_pod,
                pickupLoadingPodImagePickerFragment
            )
            .commit()

        // With a digital pick list, the pick list section is hidden and no third picker is
        // created.
        if (pickupViewModel.isUsingDigitalPicklist) {
            requireBinding().labelPicklist.goneIfNot()
            requireBinding().labelPicklistGuideLines.goneIfNot()
            requireBinding().fragmentContainerPickList.goneIfNot()
        } else {
            pickupLoadingPickListImagePickerFragment = ImagePickerFragment.newInstance(
                screenEventName = screenEventNameFormatted,
                maxImages = 1,
                onImagesAdded = ::onPickupLoadingPickListImageAdded
            )

            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container_pick_list,
                    pickupLoadingPickListImagePickerFragment
                )
                .commit()

            requireBinding().labelPicklist.visibleIfNot()
            requireBinding().labelPicklistGuideLines.visibleIfNot()
            requireBinding().fragmentContainerPickList.visibleIfNot()
        }

        // Sliding the button runs checkAdditionalDelivery; results come back as navigationCommand
        // or errorCommand events.
        requireBinding().buttonSubmit.bind(
            R.string.loading_end_label_slide_when_finished,
            viewModel::checkAdditionalDelivery
        )

        requireBinding().buttonViewTask.setOnClickListener { pickupViewModel.navigateToTasks() }
    }

    private fun observeViewModel() {
        viewModel.isUpdatingTask.observe(viewLifecycleOwner) {
            // Any task update shows a loader on the same button that triggered it, and hides it
            // when the update finishes.
            if (it) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_updating_task)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }

        viewModel.navigationCommand.observe(
            viewLifecycleOwner,
            EventObserver(::navigate)
        )

        viewModel.errorCommand.observe(
            viewLifecycleOwner,
            EventObserver(::renderErrorCommand)
        )
    }

    private fun observeLoadingViewModel() {
        pickupViewModel.taskDetail.observe(viewLifecycleOwner) {
            renderLoadingInfo(it)
        }

        // Only a true value changes the buttons; false leaves whatever is currently shown.
        pickupViewModel.isTaskDone.observe(viewLifecycleOwner) { isDone ->
            if (isDone) {
                requireBinding().buttonSubmit.goneIfNot()
                requireBinding().buttonViewTask.visibleIfNot()
            }
        }
    }

    override fun onStartGettingLocation() {
        requireBinding().buttonSubmit.showLoader(R.string.all_label_getting_location)
    }

    /**
     * Clears the location loader and re-enters onEndLoading, which reads the position from
     * currentLocation rather than these parameters.
     */
    override fun onLocationSuccess(lat: Double, lng: Double) {
        requireBinding().buttonSubmit.hideLoader()
        onEndLoading()
    }

    /**
     * Only the loader is cleared; the user must slide again to retry.
     */
    override fun onLocationError() {
        requireBinding().buttonSubmit.hideLoader()
    }

    private fun renderLoadingInfo(pickupTask: PickupTask) {
        // An empty URL skips its picker, leaving whatever it already shows.
        if (pickupTask.loading_picture_url.isNotEmpty()) {
            updateLoadingImages(pickupTask)
        }
        if (pickupTask.pod_picture_url.isNotEmpty()) {
            updatePodImages(pickupTask)
        }
        if (pickupTask.pick_list_picture_url.isNotEmpty()) {
            updatePickListImage(pickupTask)
        }
    }

    private fun updateLoadingImages(pickupTask: PickupTask) {
        // Launched in the fragment's lifecycleScope, so the pending submit is cancelled if the
        // fragment is destroyed during the 50 ms wait.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(50)
            // The flag is true for any status other than "done": "in_progress" gives true, "done"
            // gives false.
            pickupLoadingImagePickerFragment.submitImagesPath(
                arrayListOf(pickupTask.loading_picture_url),
                pickupTask.status != "done"
            )
        }
    }

    private fun updatePodImages(pickupTask: PickupTask) {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(50)
            pickupLoadingPodImagePickerFragment.submitImagesPath(
                arrayListOf(pickupTask.pod_picture_url),
                pickupTask.status != "done"
            )
        }
    }

    private fun updatePickListImage(pickupTask: PickupTask) {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(50)
            pickupLoadingPickListImagePickerFragment.submitImagesPath(
                arrayListOf(pickupTask.pick_list_picture_url),
                pickupTask.status != "done"
            )
        }
    }

    private fun navigate(navigationCommand: NavigationCommand) {
        when (navigationCommand) {
            is NavigationCommand.NextTask -> {
                // Show additional info if delivery fee collections still need to be collected
                val task = pickupViewModel.taskDetail.value
                // A null task fails this test and goes straight to the next task, as does any
                // method other than "auto_deduct".
                if (task?.seller_collection_method == "auto_deduct") {
                    if (task.seller_fee_group != "GADA_STORE" && task.seller_fee_group != "GADA_STORE_MIRRORING") {
                        // "rpb" picks the rpb text; "order", any other value and null all pick the
                        // order text.
                        val descId =
                            if (pickupViewModel.taskDetail.value?.seller_pricing_type == "order") {
                                R.string.pickup_collect_order_delivery_fee_information_description
                            } else if (pickupViewModel.taskDetail.value?.seller_pricing_type == "rpb") {
                                R.string.pickup_collect_rpb_delivery_fee_information_description
                            } else {
                                R.string.pickup_collect_order_delivery_fee_information_description
                            }

                        // Navigation waits until the driver dismisses the dialog through its
                        // listener.
                        InformationDialog.newInstance(
                            getString(R.string.pickup_collect_delivery_fee_information_title),
                            getString(descId),
                            getString(R.string.all_label_ok_got_it),
                            R.drawable.img_collection
                        )
                            .setListener { pickupViewModel.navigateToNextTask() }
                            .show(parentFragmentManager, InformationDialog.TAG)
                    } else {
                        pickupViewModel.navigateToNextTask()
                    }
                } else {
                    pickupViewModel.navigateToNextTask()
                }
            }
            is NavigationCommand.EndLoadingTask -> {
                // Routes through the same validation and location path as a retry.
                onEndLoading()
            }
            else -> {
                // nothing to do
            }
        }
    }

    private fun renderErrorCommand(it: ErrorCommand) {
        when (it) {
            is ErrorCommand.EndLoadingTaskConnectionError,
            is ErrorCommand.EndLoadingTaskSystemError,
            -> {
                // The boolean is true only for the connection error, false for the system error;
                // the dialog's action retries onEndLoading.
                ApiErrorDialog.newInstance(it == ErrorCommand.EndLoadingTaskConnectionError) {
                    onEndLoading()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.CheckAdditionalDeliveryConnectionError,
            is ErrorCommand.CheckAdditionalDeliverySystemError
            -> {
                // Same pattern, but the retry repeats checkAdditionalDelivery instead of ending
                // loading.
                ApiErrorDialog.newInstance(it == ErrorCommand.CheckAdditionalDeliveryConnectionError) {
                    viewModel.checkAdditionalDelivery()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.NoLoadingImage -> {
                // The error mark stays until the next image is picked, when
                // onPickupLoadingImageAdded calls resetError.
                pickupLoadingImagePickerFragment.showError()
            }
            is ErrorCommand.NoPodImage -> {
                pickupLoadingPodImagePickerFragment.showError()
            }
            is ErrorCommand.NoPickListImage -> {
                pickupLoadingPickListImagePickerFragment.showError()
            }

            else -> {
                // nothing to do
            }
        }
    }

    private fun onPickupLoadingImageAdded(newImages: List<String>) {
        pickupLoadingImagePickerFragment.resetError()
        // getOrNull(0) forwards null when the picker reports an empty list.
        viewModel.onUpdatePickupLoadingImage(newImages.getOrNull(0))
    }

    private fun onPickupLoadingPodImageAdded(newImages: List<String>) {
        pickupLoadingPodImagePickerFragment.resetError()
        viewModel.onUpdatePickupLoadingPodImage(newImages.getOrNull(0))
    }

    private fun onPickupLoadingPickListImageAdded(newImages: List<String>) {
        pickupLoadingPickListImagePickerFragment.resetError()
        viewModel.onUpdatePickupLoadingPickListImage(newImages.getOrNull(0))
    }

    /**
     * Nothing happens if isValid() is false; the view model is expected to report missing images
     * through errorCommand.
     */
    private fun onEndLoading() {
        if (viewModel.isValid()) {
            // With no cached location, getUserLocation starts a lookup; onLocationSuccess later
            // calls this method again.
            if (currentLocation.value == null) {
                getUserLocation()
            } else {
                val loc = currentLocation.value
                // first is passed as the latitude argument and second as the longitude argument of
                // endLoading.
                viewModel.endLoading(loc!!.first, loc.second)
            }
        }
    }
}
