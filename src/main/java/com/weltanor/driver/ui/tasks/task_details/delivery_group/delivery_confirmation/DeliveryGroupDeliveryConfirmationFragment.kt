/*
 * Drives the delivery-confirmation step of a delivery group: it shows the payment summary, takes
 * the customer's name and an order photo and a proof-of-delivery photo, and submits them. It works
 * with two view models. One is the group-level DeliveryGroupViewModel, and the other is its own
 * DeliveryGroupDeliveryConfirmationViewModel, which is built from the group one. User input goes
 * one way into the own view model; its UI model, navigation, error, progress and location LiveData
 * come back through observers that redraw the screen. init must run before observeViewModel
 * because rendering reads the picker fields that init assigns. Location is fetched when the view
 * model asks for it, and the result comes back through onLocationSuccess or onLocationError.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.ScrollUtils
import com.weltanor.base.util.StringUtils
import com.weltanor.base.util.spannable.formatPrice
import com.weltanor.base.util.spannable.underline
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.disableWithAlpha
import com.weltanor.common.ui.extensions.enableWithAlpha
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.invisibleIfNot
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.parentAssistedViewModelLazy
import com.weltanor.common.ui.extensions.setErrorIfNot
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.utils.KeyboardEventListener
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentDeliveryGroupDeliveryConfirmationBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.common.dialogs.SampleImageDialog
import com.weltanor.driver.ui.tasks.task_details.delivery.confirm.VoucherItemsAdapter
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupSteps
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryGroupDeliveryConfirmationFragment :
    Hilt_DeliveryGroupDeliveryConfirmationFragment() {
    companion object {
        /**
         * Of these constants, only screenEventNameFormatted is read in this class; it is passed to
         * both image pickers.
         */
        private const val screenEventName = "Pembayaran"
        private const val screenEventNameFormatted = "Pembayaran - %s"
        private const val samplePhotoClickedEventName = "Pembayaran - %1s %2s"

        @JvmStatic
        fun newInstance(): DeliveryGroupDeliveryConfirmationFragment {
            return DeliveryGroupDeliveryConfirmationFragment().apply {
                // An empty bundle is set so that arguments is non-null even though nothing is
                // passed.
                arguments = bundleOf()
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: DeliveryGroupDeliveryConfirmationViewModel.Factory

    @Inject
    lateinit var deliveryGroupViewModelFactory: DeliveryGroupViewModel.Factory

    /**
     * This must be resolvable before viewModel, since viewModel's factory takes it as an argument,
     * so the first access of viewModel also forces this lazy.
     */
    private val deliveryGroupViewModel: DeliveryGroupViewModel by parentAssistedViewModelLazy { deliveryGroupViewModelFactory.create() }
    private val viewModel: DeliveryGroupDeliveryConfirmationViewModel by assistedViewModelLazy { viewModelFactory.create(deliveryGroupViewModel) }
    /**
     * Both pickers are assigned in init. renderDeliveryConfirmationUiModel reads them, so a render
     * before init would throw UninitializedPropertyAccessException.
     */
    private lateinit var orderImagePickerFragment: ImagePickerFragment
    private lateinit var podImagePickerFragment: ImagePickerFragment
    private lateinit var voucherItemsAdapter: VoucherItemsAdapter

    /**
     * A one-shot flag. The submit click sets it, and the first scrollToErrorIfNot call that sees
     * it clears it, so at most one error card is scrolled to per submit attempt.
     */
    private var shouldScrollToErrorView = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeliveryGroupDeliveryConfirmationBinding {
        return FragmentDeliveryGroupDeliveryConfirmationBinding.inflate(
            inflater, container, false
        )
    }

    override fun onViewCreated(
        binding: FragmentDeliveryGroupDeliveryConfirmationBinding,
        savedInstanceState: Bundle?
    ) {

        // init comes first because the observers registered next render into views and child
        // fragments that init sets up.
        init()
        observeViewModel()
    }

    private fun init() {
        initVouchers()
        initOrderPhoto()
        initPodPhoto()

        val binding = requireBinding()
        binding.inputName.onTextChanged(viewModel::onCustomerNameChanged)
        // Losing focus is reported separately from text changes, so the view model can react when
        // the user leaves the field as well as on every keystroke.
        binding.inputName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onCustomerNameFocusRemoved()
            }
        }
        binding.buttonSubmit.bind(R.string.all_label_next) {
            // The flag is raised before validation so that any render emitted while
            // shouldFinishDelivery runs can scroll to the first invalid card. On failure it is
            // cleared so later, unrelated renders do not scroll. On success it stays set through
            // onSubmit.
            shouldScrollToErrorView = true
            if (viewModel.shouldFinishDelivery()) {
                onSubmit()
            } else {
                shouldScrollToErrorView = false
            }
        }
        binding.buttonViewTask.setOnClickListener {
            deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.DELIVERIES)
        }
        // The button bar is hidden while the soft keyboard is open. The showProgress observer also
        // toggles layoutButtons, so whichever of the two fires last decides its visibility.
        KeyboardEventListener(requireActivity()) { isKeyboardOpen ->
            if (isKeyboardOpen) {
                binding.layoutButtons.goneIfNot()
            } else {
                binding.layoutButtons.visibleIfNot()
            }
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // initViewModel runs each time the parent switches to DELIVERY_CONFIRMATION, and again
        // when the stored value is redelivered to a new view. Other steps are ignored.
        deliveryGroupViewModel.currentStepSelected.observe(viewLifecycleOwner) {
            when (it) {
                DeliveryGroupSteps.DELIVERY_CONFIRMATION -> {
                    viewModel.initViewModel()
                }
                else -> {
                    // do nothing
                }
            }
        }
        // When the active task is done, submit is swapped for a button that goes back to the
        // deliveries list, and the sample-photo links are hidden.
        deliveryGroupViewModel.isActiveTaskDone.observe(viewLifecycleOwner){
            val binding = requireBinding()
            if (it){
                binding.buttonViewTask.visibleIfNot()
                binding.buttonSubmit.goneIfNot()
                binding.buttonSamplePhotoOrder.invisibleIfNot()
                binding.buttonSamplePhotoPod.invisibleIfNot()
            }else{
                binding.buttonViewTask.goneIfNot()
                binding.buttonSubmit.visibleIfNot()
                binding.buttonSamplePhotoOrder.visibleIfNot()
                binding.buttonSamplePhotoPod.visibleIfNot()
            }
        }
        deliveryConfirmationUiModel.observe(
            viewLifecycleOwner,
            ::renderDeliveryConfirmationUiModel
        )
        // EventObserver wraps one-shot events, so a navigation or error is handled once and is not
        // replayed when the view is recreated.
        navigationCommand.observe(viewLifecycleOwner, EventObserver(::onNavigate))
        errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
        // While loading, the whole content and the button bar give way to the progress bar.
        showProgress.observe(viewLifecycleOwner) {
            val binding = requireBinding()
            if (it) {
                binding.progressBar.visibleIfNot()
                binding.nestedScrollView.goneIfNot()
                binding.layoutButtons.goneIfNot()
            } else {
                binding.progressBar.goneIfNot()
                binding.nestedScrollView.visibleIfNot()
                binding.layoutButtons.visibleIfNot()
            }
        }
        // A true value starts the inherited location request; its result arrives in
        // onLocationSuccess or onLocationError.
        isGettingLocation.observe(viewLifecycleOwner) {
            if (it) {
                getUserLocation()
                requireBinding().buttonSubmit.showLoader(R.string.all_label_getting_location)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }
        // This shares the submit button's loader with isGettingLocation, so a false from either
        // observer hides the loader even if the other state is still active.
        showSubmitLoading.observe(viewLifecycleOwner) {
            if (it) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_updating_task)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }
    }

    private fun initVouchers() {
        voucherItemsAdapter = VoucherItemsAdapter(arrayListOf())

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val binding = requireBinding()
        binding.rvVouchers.layoutManager = layoutManager
        // With the item animator removed, updates swap rows in place. With nested scrolling off,
        // the surrounding NestedScrollView scrolls the list together with the rest of the form.
        binding.rvVouchers.itemAnimator = null
        binding.rvVouchers.adapter = voucherItemsAdapter
        binding.rvVouchers.isNestedScrollingEnabled = false
    }

    private fun initOrderPhoto() {
        requireBinding().buttonSamplePhotoOrder.text =
            underline(getString(R.string.all_label_sample_photo))

        requireBinding().buttonSamplePhotoOrder.setOnClickListener {
            // The sample dialog is informational only; its callback is empty.
            val dialog = SampleImageDialog.newInstance(
                getString(R.string.all_label_order),
                R.drawable.sample_photo_order,
                getString(R.string.sample_photo_order_description),
                {}
            )
            dialog.show(childFragmentManager, SampleImageDialog.TAG)
        }

        // The picked image is passed to onOrderPictureChanged. The view model then re-emits the UI
        // model, which calls back into submitImagesPath or resetImagesIfNot on this picker.
        orderImagePickerFragment = ImagePickerFragment.newInstance(
            R.string.all_label_order,
            screenEventNameFormatted,
            1,
            viewModel::onOrderPictureChanged
        )
        // replace rather than add, so that running init again on a new view swaps the picker in
        // the container instead of stacking a second one.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_order_photo, orderImagePickerFragment)
            .commit()
    }

    private fun initPodPhoto() {
        requireBinding().buttonSamplePhotoPod.text =
            underline(getString(R.string.all_label_sample_photo))

        requireBinding().buttonSamplePhotoPod.setOnClickListener {
            val dialog = SampleImageDialog.newInstance(
                getString(R.string.all_label_pod),
                R.drawable.sample_photo_pod,
                getString(R.string.sample_photo_pod_description),
                {}
            )
            dialog.show(childFragmentManager, SampleImageDialog.TAG)
        }

        // This mirrors the order picker, but results go to onPodPicturesChanged.
        podImagePickerFragment = ImagePickerFragment.newInstance(
            R.string.all_label_pod,
            screenEventNameFormatted,
            1,
            viewModel::onPodPicturesChanged
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_pod_photo, podImagePickerFragment)
            .commit()
    }

    /**
     * The full UI model is reapplied on every emission. The IfNot helpers are used so that
     * unchanged views are not touched, and in the text field this avoids resetting what the user
     * is typing.
     */
    private fun renderDeliveryConfirmationUiModel(uiModel: DeliveryGroupDeliveryConfirmationUiModel) =
        with(requireBinding()) {
            textSellerName.text = getString(
                R.string.delivery_detail_label_seller_name,
                uiModel.sellerName
            )
            paymentTypeLabel.render(uiModel.paymentType, uiModel.paymentTypeEnum)
            // Three payment layouts are possible. "cod" fills subtotal, delivery fee and grand
            // total and shows them all. "seller_credit" fills the fee and grand total but hides
            // groupGrandTotal. Any other value, including an empty one, hides the payment card and
            // shows the no-billing note.
            when (uiModel.paymentTypeEnum) {
                "cod" -> {
                    notePaymentIssue.setTextIfNot(getString(R.string.note_payment_issue_bill))
                    textSubtotal.setTextIfNot(uiModel.totalPrice.formatPrice())
                    textPostalFee.setTextIfNot(uiModel.deliveryFee.formatPrice())
                    textGrandTotal.setTextIfNot(uiModel.grandTotal.formatPrice())
                    groupGrandTotal.visibleIfNot()
                    cardPaymentInfo.visibleIfNot()
                }
                "seller_credit" -> {
                    // Here the note is parsed as HTML and assigned directly, so it is set on every
                    // render, unlike the setTextIfNot calls in the other branches.
                    notePaymentIssue.text =
                        StringUtils.parseHtmlString(getString(R.string.note_payment_issue_bill_delivery_fee))
                    textPostalFee.setTextIfNot(uiModel.deliveryFee.formatPrice())
                    textGrandTotal.setTextIfNot(uiModel.grandTotal.formatPrice())
                    groupGrandTotal.goneIfNot()
                    cardPaymentInfo.visibleIfNot()
                }
                else -> {
                    notePaymentIssue.setTextIfNot(getString(R.string.note_payment_issue_no_billing))
                    cardPaymentInfo.goneIfNot()
                }
            }

            inputName.setTextIfNot(uiModel.customerName)

            // The error is resolved with the localized field label as its argument; it is null
            // when the name is valid, which clears the field error below.
            val nameError: String? =
                uiModel.customerNameRequiredError?.getErrorWithArg(
                    requireContext(),
                    getString(R.string.all_label_customer_name)
                )
            layoutInputName.setErrorIfNot(nameError)
            if (nameError != null) {
                // Checks run in the order name, order photo, POD photo, and scrolling is consumed
                // once. For example, if both the name and the POD photo are missing, only the name
                // card is scrolled to, while both cards still get the red stroke.
                scrollToErrorIfNot(cardCustomerName)
                cardCustomerName.setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.pink_red
                    )
                )
            } else {
                cardCustomerName.setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }

            if (uiModel.orderPicture.isNotEmpty()) {
                // Only one path is shown. The second argument makes it editable unless the status
                // is "done".
                orderImagePickerFragment.submitImagesPath(
                    listOf(uiModel.orderPicture), uiModel.status != "done"
                )
            } else {
                // An empty path clears the picker, which keeps it in step with the view model
                // after a reset.
                orderImagePickerFragment.resetImagesIfNot()
            }

            if (uiModel.orderPictureRequiredError) {
                scrollToErrorIfNot(cardPhotoOrder)
                cardPhotoOrder.setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.pink_red
                    )
                )
            } else {
                cardPhotoOrder.setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }

            if (uiModel.podPicture.isNotEmpty()) {
                podImagePickerFragment.submitImagesPath(
                    listOf(uiModel.podPicture), uiModel.status != "done"
                )
            } else {
                podImagePickerFragment.resetImagesIfNot()
            }

            if (uiModel.podPictureRequiredError) {
                scrollToErrorIfNot(cardPhotoPod)
                cardPhotoPod.setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.pink_red
                    )
                )
            } else {
                cardPhotoPod.setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }

            // A finished delivery locks the name and both pickers. Any other status unlocks them
            // again, so a re-emitted model can undo the lock.
            if (uiModel.status == "done") {
                inputName.disableWithAlpha()
                orderImagePickerFragment.disable()
                podImagePickerFragment.disable()
            } else {
                inputName.enableWithAlpha()
                orderImagePickerFragment.enable()
                podImagePickerFragment.enable()
            }
        }

    /**
     * Only ShowFinishDeliveryDialog exists as a case here.
     */
    internal fun onNavigate(command: NavigationCommand) {
        when (command) {
            NavigationCommand.ShowFinishDeliveryDialog -> {
                // The title counts this delivery as already finished. For example, with
                // deliveriesDone 2 and deliveriesCount 5, it is formatted with 3 and 5.
                val dialog = InformationDialog.newInstance(
                    title = getString(
                        R.string.delivery_group_delivery_finish_dialog_title,
                        deliveryGroupViewModel.deliveriesDone + 1,
                        deliveryGroupViewModel.deliveriesCount
                    ),
                    description = getString(R.string.delivery_group_delivery_finish_dialog_description),
                    confirmButtonText = getString(R.string.delivery_group_delivery_finish_dialog_button),
                    R.drawable.ic_success
                ).setListener {
                    // Confirming returns the parent to the deliveries list. The dialog is shown on
                    // parentFragmentManager, whereas the error dialogs use childFragmentManager.
                    deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.DELIVERIES)
                }
                dialog.show(parentFragmentManager, InformationDialog.TAG)
            }
        }
    }

    /**
     * Connection and system variants share one dialog. Only isConnectionError differs
     * between them.
     */
    internal fun renderErrorCommand(command: ErrorCommand) {
        when (command) {
            // Failures when loading the total price and when starting payment both retry
            // getTotalPrice.
            ErrorCommand.GetTotalPriceConnectionError, ErrorCommand.GetTotalPriceSystemError -> {
                val apiErrorDialog = ApiErrorDialog.newInstance(
                    isConnectionError = command == ErrorCommand.GetTotalPriceConnectionError
                ) { viewModel.getTotalPrice() }
                apiErrorDialog.show(childFragmentManager, ApiErrorDialog.TAG)
            }

            ErrorCommand.StartDeliveryPaymentConnectionError, ErrorCommand.StartDeliveryPaymentSystemError -> {
                val apiErrorDialog = ApiErrorDialog.newInstance(
                    isConnectionError = command == ErrorCommand.StartDeliveryPaymentConnectionError
                ) { viewModel.getTotalPrice() }
                apiErrorDialog.show(childFragmentManager, ApiErrorDialog.TAG)
            }

            ErrorCommand.FinishDeliveryPaymentConnectionError, ErrorCommand.FinishDeliveryPaymentSystemError -> {
                // A failed finish retries the whole submit through onSubmit, not just the last
                // request.
                val apiErrorDialog = ApiErrorDialog.newInstance(
                    isConnectionError = command == ErrorCommand.FinishDeliveryPaymentConnectionError,
                    { onSubmit() }
                )
                apiErrorDialog.show(childFragmentManager, ApiErrorDialog.TAG)
            }

            is ErrorCommand.DisplayError -> {
                snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, command.message))
            }
            else -> {
            }
        }
    }

    /**
     * Only the first caller after a submit click scrolls; later error views in the same render are
     * skipped because the flag is cleared first.
     */
    private fun scrollToErrorIfNot(errorView: View) {
        if (shouldScrollToErrorView) {
            shouldScrollToErrorView = false

            val scrollView = requireBinding().nestedScrollView
            ScrollUtils.scrollToView(scrollView, errorView)
        }
    }

    internal fun onSubmit() {
        viewModel.onSubmit()
    }

    override fun onLocationSuccess(lat: Double, lng: Double) {
        // The coordinates are handed to the view model, which continues the submit flow that set
        // isGettingLocation.
        viewModel.onLatLongChanged(lat, lng)
    }

    override fun onLocationError() {
        // On failure the view model is told that location fetching has stopped; the
        // isGettingLocation observer then hides the submit loader.
        viewModel.isGettingLocation(false)
    }
}
