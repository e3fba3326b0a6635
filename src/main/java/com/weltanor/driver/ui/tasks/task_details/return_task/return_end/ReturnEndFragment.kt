/*
 * Drives the final step of a return task. It hosts five single-image pickers, fills them from the
 * return task's stored picture URLs, and sends the finished return along with the device location.
 * ReturnTaskViewModel supplies task details, the done flag and the fee-collection flag, and its
 * observers fill the pickers and show or hide cards. Each picker callback passes its first chosen
 * path to ReturnEndViewModel. Sliding the submit button validates the input, fetches a location
 * when none is known, then calls onEndReturn. Error commands come back one at a time and either
 * mark a picker, show a snackbar or open a retry dialog. init must run before the observers,
 * because they touch the pickers' lateinit fields.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentReturnEndBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Injection fills both factory fields. The onStartGettingLocation, onLocationSuccess and
 * onLocationError overrides react to the location request that onReturnEnd starts through
 * getUserLocation.
 */
@AndroidEntryPoint
class ReturnEndFragment : Hilt_ReturnEndFragment() {

    companion object {
        /**
         * The %s placeholder is left unfilled here and passed to each picker as its screen event name.
         */
        private const val screenEventNameFormatted = "Selesai Retur - %s"
        /**
         * Sent to the parent view model on every resume, so the screen name is set again after
         * returning from another screen.
         */
        private const val screenEventName = "Selesai Retur"

        @JvmStatic
        fun newInstance() = ReturnEndFragment().apply {
            // An empty bundle; no argument is read from it in this class.
            arguments = Bundle()
        }
    }

    /**
     * Lazily built on first access, so the parent ViewModel is read after injection and only
     * once.
     */
    private val viewModel by assistedViewModelLazy { viewModelFactory.create(returnTaskViewModel) }

    /**
     * Assisted factory that receives returnTaskViewModel, so ReturnEndViewModel is built around
     * the same return-task instance this fragment observes.
     */
    @Inject
    lateinit var viewModelFactory: ReturnEndViewModel.Factory

    @Inject
    lateinit var returnTaskViewModelFactory: ReturnTaskViewModel.Factory

    /**
     * Source of rpbId, task details, done state and fee-collection state, and the target of
     * navigateToTasks and updateScreenName.
     */
    internal val returnTaskViewModel by parentAssistedViewModelLazy { returnTaskViewModelFactory.create() }

    /**
     * Assigned only in init. The observers and error handling use these fields without checks, so
     * any use before init throws UninitializedPropertyAccessException.
     */
    private lateinit var returnProofImagePickerFragment: ImagePickerFragment
    private lateinit var returnGoodsImagePickerFragment: ImagePickerFragment
    private lateinit var sellerDeliveryFeeImagePickerFragment: ImagePickerFragment
    private lateinit var moneyReceivedImagePickerFragment: ImagePickerFragment
    private lateinit var itemKeptImagePickerFragment: ImagePickerFragment

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentReturnEndBinding.inflate(inflater, container, false)

    /**
     * The pickers must exist before the observers run, because a LiveData that already holds a
     * value delivers it as soon as it is observed.
     */
    override fun onViewCreated(binding: FragmentReturnEndBinding, savedInstanceState: Bundle?) {
        init()
        observeReturnViewModel()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        returnTaskViewModel.updateScreenName(screenEventName)
    }

    private fun init() {
        initReturnProofPhoto()
        initReturnGoodsPhoto()
        initSellerDeliveryFeePhoto()
        initMoneyReceivedPhoto()
        initItemKeptPhoto()

        val binding = requireBinding()
        binding.textRpbId.text = getString(R.string.all_label_rpb_id, returnTaskViewModel.rpbId)
        // Sliding calls onReturnEnd directly; the same method is re-entered after a location fix
        // and from the retry dialogs.
        binding.buttonSubmit.bind(R.string.return_end_label_slide_when_finished) { onReturnEnd() }
        // Shown only after the task is done, in place of the submit button.
        binding.buttonViewTask.setOnClickListener { returnTaskViewModel.navigateToTasks() }
    }

    private fun initReturnProofPhoto() {
        // maxImages = 1 matches the callbacks, which keep only the first path of the list they
        // receive.
        returnProofImagePickerFragment = ImagePickerFragment.newInstance(screenEventName = screenEventNameFormatted, maxImages = 1, onImagesAdded = ::onReturnProofImageAdded)
        // replace clears whatever fragment sits in the container before adding the new picker, so
        // each container ends up holding the picker just assigned to the field.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_return_proof, returnProofImagePickerFragment)
            .commit()
    }

    private fun initReturnGoodsPhoto() {
        returnGoodsImagePickerFragment = ImagePickerFragment.newInstance(screenEventName = screenEventNameFormatted, maxImages = 1, onImagesAdded = ::onReturnGoodsImageAdded)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_return_goods, returnGoodsImagePickerFragment)
            .commit()
    }

    private fun initSellerDeliveryFeePhoto() {
        sellerDeliveryFeeImagePickerFragment = ImagePickerFragment.newInstance(screenEventName = screenEventNameFormatted, maxImages = 1, onImagesAdded = ::onSellerDeliveryFeeImageAdded)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_seller_delivery_fee, sellerDeliveryFeeImagePickerFragment)
            .commit()
    }

    private fun initMoneyReceivedPhoto() {
        moneyReceivedImagePickerFragment = ImagePickerFragment.newInstance(screenEventName = screenEventNameFormatted, maxImages = 1, onImagesAdded = ::onMoneyReceivedImageAdded)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_money_received, moneyReceivedImagePickerFragment)
            .commit()
    }

    private fun initItemKeptPhoto() {
        itemKeptImagePickerFragment = ImagePickerFragment.newInstance(screenEventName = screenEventNameFormatted, maxImages = 1, onImagesAdded = ::onItemKeptImageAdded)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_item_kept, itemKeptImagePickerFragment)
            .commit()
    }

    private fun observeReturnViewModel() {
        returnTaskViewModel.taskDetails.observe(viewLifecycleOwner) { task ->

            if (!task.return_goods_picture_url.isNullOrEmpty()) {
                // A stored photo is editable until the task status becomes "done". For example,
                // status "done" with a URL shows the photo read-only.
                val isAllowedToEdit = task.status != "done"
                returnGoodsImagePickerFragment.submitImagesPath(listOf(task.return_goods_picture_url!!), isAllowedToEdit)
            } else {
                // With no stored URL, the picker is cleared. Repeated task updates therefore never
                // leave an old photo showing.
                returnGoodsImagePickerFragment.resetImagesIfNot()
            }

            if (!task.return_proof_picture_url.isNullOrEmpty()) {
                val isAllowedToEdit = task.status != "done"
                returnProofImagePickerFragment.submitImagesPath(listOf(task.return_proof_picture_url!!), isAllowedToEdit)
            } else {
                returnProofImagePickerFragment.resetImagesIfNot()
            }

            if (!task.seller_delivery_fee_document_picture_url.isNullOrEmpty()) {
                val isAllowedToEdit = task.status != "done"
                sellerDeliveryFeeImagePickerFragment.submitImagesPath(listOf(task.seller_delivery_fee_document_picture_url!!), isAllowedToEdit)
            } else {
                sellerDeliveryFeeImagePickerFragment.resetImagesIfNot()
            }

            if (!task.money_received_picture_url.isNullOrEmpty()) {
                val isAllowedToEdit = task.status != "done"
                moneyReceivedImagePickerFragment.submitImagesPath(listOf(task.money_received_picture_url!!), isAllowedToEdit)
            } else {
                moneyReceivedImagePickerFragment.resetImagesIfNot()
            }

            if (!task.item_kept_by_driver_document_picture_url.isNullOrEmpty()) {
                val isAllowedToEdit = task.status != "done"
                itemKeptImagePickerFragment.submitImagesPath(listOf(task.item_kept_by_driver_document_picture_url!!), isAllowedToEdit)
            } else {
                itemKeptImagePickerFragment.resetImagesIfNot()
            }

            // The item-kept photo card appears only when pending_item_status is exactly
            // "kept_by_driver"; any other value, including null, hides it.
            if (task.pending_item_status == "kept_by_driver") {
                requireBinding().cardPhotoItemKept.visibleIfNot()
            } else {
                requireBinding().cardPhotoItemKept.goneIfNot()
            }
        }

        // Only true is acted on. A later false does not bring back the submit button or hide the
        // view-task button.
        returnTaskViewModel.isTaskDone.observe(viewLifecycleOwner) { isDone ->
            if (isDone) {
                requireBinding().buttonSubmit.goneIfNot()
                requireBinding().buttonViewTask.visibleIfNot()
            }
        }

        // The seller delivery fee card and the money received card are always shown or hidden
        // together.
        returnTaskViewModel.isSellerDeliveryFeeCollected.observe(viewLifecycleOwner) { isCollected ->
            if (isCollected) {
                requireBinding().cardPhotoSellerDeliverFee.visibleIfNot()
                requireBinding().cardPhotoMoneyReceived.visibleIfNot()
            } else {
                requireBinding().cardPhotoSellerDeliverFee.goneIfNot()
                requireBinding().cardPhotoMoneyReceived.goneIfNot()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.isUpdatingTask.observe(viewLifecycleOwner) { isUpdating ->
            if (isUpdating) {
                // While an update runs, the slide button shows a loader with the updating label
                // instead of its normal text.
                requireBinding().buttonSubmit.showLoader(R.string.all_label_updating_task)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }
        // EventObserver hands each error command over once, so a rotation does not replay an old
        // dialog or snackbar.
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    override fun onStartGettingLocation() {
        super.onStartGettingLocation()
        // The location wait reuses the submit button's loader, with a different label from the
        // updating state.
        requireBinding().buttonSubmit.showLoader(R.string.all_label_getting_location)
    }

    /**
     * The coordinates passed in are not used here; onReturnEnd reads them from currentLocation
     * instead.
     */
    override fun onLocationSuccess(lat: Double, lng: Double) {
        requireBinding().buttonSubmit.hideLoader()
        onReturnEnd()
    }

    /**
     * On failure, only the loader is removed and nothing is submitted. The driver has to slide
     * again.
     */
    override fun onLocationError() {
        requireBinding().buttonSubmit.hideLoader()
    }

    /**
     * Nothing happens here when isValid returns false.
     */
    internal fun onReturnEnd() {
        if (viewModel.isValid()) {
            // Without a known location, fetch it first; onLocationSuccess retries this call
            if (currentLocation.value == null) {
                getUserLocation()
            } else {
                // The location pair is read as first = latitude and second = longitude.
                viewModel.onEndReturn(checkoutLat = currentLocation.value?.first!!, checkoutLng = currentLocation.value?.second!!)
            }
        }
    }

    internal fun renderErrorCommand(errorCommand: ErrorCommand) {
        // Both API error dialogs retry through onReturnEnd, which validates again and reuses the
        // stored location instead of asking for a new one.
        when (errorCommand) {
            is ErrorCommand.EndReturnConnectionError -> {
                ApiErrorDialog.newInstance(isConnectionError = true) {
                    onReturnEnd()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.EndReturnSystemError -> {
                ApiErrorDialog.newInstance(isConnectionError = false) {
                    onReturnEnd()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.NoReturnProofImage -> {
                // Each missing-image command marks only its own picker; the matching add callback
                // clears that mark.
                returnProofImagePickerFragment.showError()
            }
            is ErrorCommand.NoReturnGoodsImage -> {
                returnGoodsImagePickerFragment.showError()
            }
            is ErrorCommand.NoSellerDeliveryFeeImage -> {
                sellerDeliveryFeeImagePickerFragment.showError()
            }
            is ErrorCommand.NoMoneyReceivedImage -> {
                moneyReceivedImagePickerFragment.showError()
            }
            is ErrorCommand.NoItemKeptImage -> {
                itemKeptImagePickerFragment.showError()
            }
            is ErrorCommand.DisplayError -> {
                // Shows the message carried by the command in a bottom error snackbar.
                snackBar(SnackBarUiModel(type = SnackBarType.ERROR_AT_BOTTOM, message = errorCommand.message))
            }
        }
    }

    /**
     * getOrNull(0) sends null to the view model when the picker reports an empty list.
     */
    internal fun onReturnProofImageAdded(mediaPath: List<String>) {
        returnProofImagePickerFragment.resetError()
        viewModel.onUpdateReturnProofImage(mediaPath.getOrNull(0))
    }

    internal fun onReturnGoodsImageAdded(mediaPath: List<String>) {
        returnGoodsImagePickerFragment.resetError()
        viewModel.onUpdateReturnGoodsImage(mediaPath.getOrNull(0))
    }

    internal fun onSellerDeliveryFeeImageAdded(mediaPath: List<String>) {
        sellerDeliveryFeeImagePickerFragment.resetError()
        viewModel.onUpdateSellerDeliveryFeeImage(mediaPath.getOrNull(0))
    }

    internal fun onMoneyReceivedImageAdded(mediaPath: List<String>) {
        moneyReceivedImagePickerFragment.resetError()
        viewModel.onUpdateMoneyReceivedImage(mediaPath.getOrNull(0))
    }

    internal fun onItemKeptImageAdded(mediaPath: List<String>) {
        itemKeptImagePickerFragment.resetError()
        viewModel.onUpdateItemKeptImage(mediaPath.getOrNull(0))
    }
}
