/*
 * Shows the confirmation step of a delivery: the seller, a payment breakdown chosen by payment
 * type, a customer name field and four photo pickers for order, outlet, proof of delivery and
 * money received. The fragment gets a DeliveryViewModel shared through its parent fragment, builds
 * its own DeliveryConfirmViewModel from it, and mostly just renders the LiveData streams that view
 * model emits. User input goes back through callbacks given to the name field, the photo pickers
 * and the dialogs. The submit button asks the view model whether delivery can finish. The
 * isGettingLocation, navigationCommand and errorCommand streams then drive the location fetch, the
 * location feedback dialog and the retry dialogs, and the feedback answer either moves on to the
 * next task or opens the location feedback screen.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.ScrollUtils
import com.weltanor.base.util.StringUtils
import com.weltanor.base.util.spannable.formatPrice
import com.weltanor.base.util.spannable.underline
import com.weltanor.common.ui.extensions.disableWithAlpha
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.invisibleIfNot
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.setErrorIfNot
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.utils.KeyboardEventListener
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentDeliveryConfirmBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.LocationFeedbackDialog
import com.weltanor.driver.ui.common.dialogs.SampleImageDialog
import com.weltanor.driver.ui.tasks.toEditableAddressModel
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliverySteps
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location.CurrentLocationFragment
import com.weltanor.driver.widgets.toggle_options.ToggleButtonType
import com.weltanor.image_picker.ImagePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryConfirmFragment : Hilt_DeliveryConfirmFragment() {

    companion object {
        /**
         * Screen name sent to the shared view model on every resume, and the prefix for the
         * formatted event names below.
         */
        private const val screenEventName = "Pembayaran"
        /**
         * Passed to every image picker as its event name format; the single %s is filled in by the
         * picker.
         */
        private const val screenEventNameFormatted = "${screenEventName} - %s"
        private const val samplePhotoClickedEventName = "${screenEventName} - %1s %2s"

        @JvmStatic
        fun newInstance() =
            DeliveryConfirmFragment().apply {
                // Arguments are an empty Bundle, so the fragment needs no input of its own; all
                // task data comes from the parent's DeliveryViewModel.
                arguments = Bundle()
            }
    }

    /**
     * Scoped to this fragment and built with deliveryViewModel, so it can only be created after
     * deliveryViewModel is assigned.
     */
    internal lateinit var viewModel: DeliveryConfirmViewModel

    @Inject
    lateinit var viewModelFactory: DeliveryConfirmViewModel.Factory

    /**
     * Scoped to the parent fragment in init(), so sibling step fragments under the same parent get
     * the same instance and share its state.
     */
    private lateinit var deliveryViewModel: DeliveryViewModel

    @Inject
    lateinit var deliveryViewModelFactory: DeliveryViewModel.Factory

    /**
     * The four picker fields are assigned in init(); renderDeliveryConfirmUiModel calls them, so
     * no render may run before init() has finished.
     */
    internal lateinit var orderImagePickerFragment: ImagePickerFragment
    internal lateinit var outletImagePickerFragment: ImagePickerFragment
    internal lateinit var podImagePickerFragment: ImagePickerFragment
    internal lateinit var moneyReceivedImagePickerFragment: ImagePickerFragment
    private lateinit var voucherItemsAdapter: VoucherItemsAdapter
    /**
     * True only while a submit attempt is being validated; scrollToErrorIfNot reads it and clears
     * it, so at most one scroll happens per attempt.
     */
    private var shouldScrollToErrorView: Boolean = false

    /**
     * init() must run before observeViewModel(), because the observers use viewModel,
     * deliveryViewModel and the picker fields, which init() assigns.
     */
    override fun onViewCreated(binding: FragmentDeliveryConfirmBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from a dialog or another screen, so the shared
        // view model always holds this screen's name while it is visible.
        deliveryViewModel.updateScreenName(screenEventName)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentDeliveryConfirmBinding =
        FragmentDeliveryConfirmBinding.inflate(layoutInflater, container, false)

    private fun init() {
        // The provider is keyed on the parent fragment, so the factory below runs only when the
        // parent has no DeliveryViewModel yet; otherwise the existing instance is returned and the
        // injected factory is not used.
        deliveryViewModel =
            ViewModelProvider(requireParentFragment(), object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    deliveryViewModelFactory.create() as T
            }).get(DeliveryViewModel::class.java)

        // The order matters: the factory passes deliveryViewModel into the new view model, so
        // swapping this block with the one above would throw an uninitialized lateinit error.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(deliveryViewModel) as T
        }).get(DeliveryConfirmViewModel::class.java)

        // The name listeners and the photo inits below capture viewModel in their callbacks, so
        // they have to come after viewModel is assigned.
        initVouchers()
        requireBinding().inputName.onTextChanged(customerNameTextWatcher(viewModel))
        // Focus loss is reported on its own, separate from text changes.
        requireBinding().inputName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                viewModel.onCustomerNameFocusRemoved()
            }
        }
        initOrderPhoto()
        initOutletPhoto()
        initPodPhoto()
        initMoneyReceivedPhoto()
        // Setting the flag before the check lets any error render that happens while
        // shouldFinishDelivery runs scroll to the first invalid card; when the check fails, the
        // flag is cleared so later renders don't scroll on their own.
        requireBinding().buttonSubmit.bind(R.string.all_label_next) {
            // Scroll to the first invalid field only for this submit attempt
            shouldScrollToErrorView = true

            if (viewModel.shouldFinishDelivery()) {
                onSubmit()
            } else {
                shouldScrollToErrorView = false
            }
        }
        // Only shown once isTaskDone emits true, in place of the submit button.
        requireBinding().buttonViewTask.setOnClickListener {
            deliveryViewModel.gotoTasks()
        }

        // The listener is built from the activity and a callback made from the current binding; no
        // reference to it is kept here.
        KeyboardEventListener(requireActivity(), keyboardVisibilityCallback(requireBinding()))
    }

    private fun initVouchers() {
        // Starts with an empty list; nothing in this fragment adds vouchers to it.
        voucherItemsAdapter = VoucherItemsAdapter(ArrayList())
        val linearLayoutManager = LinearLayoutManager(requireContext())
        requireBinding().rvVouchers.run {
            layoutManager = linearLayoutManager
            // No item animator and no nested scrolling, so the list scrolls along with the outer
            // nestedScrollView.
            itemAnimator = null
            adapter = voucherItemsAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * The four photo init methods share one pattern: an underlined sample-photo link that opens a
     * SampleImageDialog, then an ImagePickerFragment put into that photo's container with a
     * callback that reports to viewModel.
     */
    private fun initOrderPhoto() {
        requireBinding().buttonSamplePhotoOrder.apply {
            val label = getString(R.string.all_label_sample_photo)
            text = underline(label)
            setOnClickListener {
                val title = getString(R.string.all_label_order)
                val description = getString(R.string.sample_photo_order_description)
                val dialog =
                    SampleImageDialog.newInstance(title, R.drawable.sample_photo_order, description,
                        orderSampleCallback(this@DeliveryConfirmFragment))
                dialog.show(childFragmentManager, SampleImageDialog.TAG)
            }
        }

        orderImagePickerFragment =
            ImagePickerFragment.newInstance(R.string.all_label_order, screenEventNameFormatted, 1,
                orderPhotoCallback(viewModel))
        // commit() runs the transaction later, not at once, so the picker is not attached yet when
        // init() returns, although its field is already set.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_order_photo, orderImagePickerFragment).commit()
    }

    private fun initOutletPhoto() {
        requireBinding().buttonSamplePhotoOutlet.apply {
            val label = getString(R.string.all_label_sample_photo)
            text = underline(label)
            setOnClickListener {
                val title = getString(R.string.all_label_outlet)
                val description = getString(R.string.sample_photo_outlet_description)
                val dialog =
                    SampleImageDialog.newInstance(title, R.drawable.sample_photo_outlet, description,
                        outletSampleCallback(this@DeliveryConfirmFragment))
                dialog.show(childFragmentManager, SampleImageDialog.TAG)
            }
        }

        outletImagePickerFragment =
            ImagePickerFragment.newInstance(R.string.all_label_outlet, screenEventNameFormatted, 1,
                outletPhotoCallback(viewModel))
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_outlet_photo, outletImagePickerFragment).commit()
    }

    private fun initPodPhoto() {
        requireBinding().buttonSamplePhotoPod.apply {
            val label = getString(R.string.all_label_sample_photo)
            text = underline(label)
            setOnClickListener {
                val title = getString(R.string.all_label_pod)
                val description = getString(R.string.sample_photo_pod_description)
                val dialog =
                    SampleImageDialog.newInstance(title, R.drawable.sample_photo_pod, description,
                        podSampleCallback(this@DeliveryConfirmFragment))
                dialog.show(childFragmentManager, SampleImageDialog.TAG)
            }
        }

        podImagePickerFragment =
            ImagePickerFragment.newInstance(R.string.all_label_pod, screenEventNameFormatted, 1,
                podPhotoCallback(viewModel))
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_pod_photo, podImagePickerFragment).commit()
    }

    private fun initMoneyReceivedPhoto() {
        requireBinding().buttonSamplePhotoMoneyReceived.apply {
            val label = getString(R.string.all_label_sample_photo)
            text = underline(label)
            setOnClickListener {
                val title = getString(R.string.all_label_money_received)
                val description = getString(R.string.sample_photo_money_received_description)
                val dialog =
                    SampleImageDialog.newInstance(title, R.drawable.sample_photo_money_received,
                        description, moneyReceivedSampleCallback(this@DeliveryConfirmFragment))
                dialog.show(childFragmentManager, SampleImageDialog.TAG)
            }
        }

        // The money picker is always created; whether its card is shown is decided later from the
        // payment type in renderDeliveryConfirmUiModel.
        moneyReceivedImagePickerFragment =
            ImagePickerFragment.newInstance(R.string.all_label_money_received, screenEventNameFormatted, 1,
                moneyReceivedPhotoCallback(viewModel))

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_money_received_photo, moneyReceivedImagePickerFragment).commit()
    }

    private fun observeViewModel() {
        // LiveData replays its current value to a new observer, so initViewModel also runs when
        // the view is created with CONFIRM already selected, and it runs again each time CONFIRM
        // is selected afterwards.
        deliveryViewModel.currentStepSelected.observe(viewLifecycleOwner, {
            if (it == DeliverySteps.CONFIRM) {
                viewModel.initViewModel()
            }
        })

        deliveryViewModel.isTaskDone.observe(viewLifecycleOwner, {
            // Only true is handled; a later false leaves the view-task button showing and the
            // sample links hidden.
            if (it) {
                requireBinding().buttonViewTask.visibleIfNot()
                requireBinding().buttonSubmit.goneIfNot()
                requireBinding().buttonSamplePhotoOrder.invisibleIfNot()
                requireBinding().buttonSamplePhotoPod.invisibleIfNot()
                requireBinding().buttonSamplePhotoOutlet.invisibleIfNot()
                requireBinding().buttonSamplePhotoMoneyReceived.invisibleIfNot()
            }
        })

        viewModel.deliveryConfirmUiModel.observe(viewLifecycleOwner, ::renderDeliveryConfirmUiModel)

        // Only ShowFinishDeliveryDialog is handled; every other command is ignored here.
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                NavigationCommand.ShowFinishDeliveryDialog -> {
                    // The position and total are passed to the dialog; its two location callbacks
                    // keep their defaults.
                    val (currentDelivery, totalDeliveries) =
                        deliveryViewModel.currentDeliveryPositionAndTotalDeliveries
                    val dialog =
                        LocationFeedbackDialog.newInstance(currentDelivery, totalDeliveries,
                            onSubmit = locationFeedbackCallback(this))
                    // The dialog's answer comes back through locationFeedbackCallback, which leads
                    // to onSubmitLocationFeedback.
                    dialog.show(childFragmentManager, LocationFeedbackDialog.TAG)
                }
                else -> {}
            }
        })

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            // Each failing call has a connection variant and a system variant. Both open the same
            // ApiErrorDialog, with isConnectionError true only for the connection variant and a
            // retry callback for that call; for example, FinishDeliveryPaymentSystemError opens
            // the dialog with false and paymentFinishRetryCallback.
            when {
                it == ErrorCommand.GetTotalPriceConnectionError || it == ErrorCommand.GetTotalPriceSystemError -> {
                    val isConnectionError = it == ErrorCommand.GetTotalPriceConnectionError
                    val dialog = ApiErrorDialog.newInstance(isConnectionError, connectionRetryCallback(this))
                    dialog.show(childFragmentManager, ApiErrorDialog.TAG)
                }
                it == ErrorCommand.StartDeliveryPaymentConnectionError || it == ErrorCommand.StartDeliveryPaymentSystemError -> {
                    val isConnectionError = it == ErrorCommand.StartDeliveryPaymentConnectionError
                    val dialog = ApiErrorDialog.newInstance(isConnectionError, paymentStartRetryCallback(this))
                    dialog.show(childFragmentManager, ApiErrorDialog.TAG)
                }
                it == ErrorCommand.FinishDeliveryPaymentConnectionError || it == ErrorCommand.FinishDeliveryPaymentSystemError -> {
                    val isConnectionError = it == ErrorCommand.FinishDeliveryPaymentConnectionError
                    val dialog = ApiErrorDialog.newInstance(isConnectionError, paymentFinishRetryCallback(this))
                    dialog.show(childFragmentManager, ApiErrorDialog.TAG)
                }
                // Any command not matched above falls through with no effect.
                it is ErrorCommand.DisplayError -> {
                    snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, it.message))
                }
            }
        })

        // While loading, the progress bar takes the place of both the scroll content and the
        // button bar.
        viewModel.showProgress.observe(viewLifecycleOwner, {
            if (it) {
                requireBinding().progressBar.visibleIfNot()
                requireBinding().nestedScrollView.goneIfNot()
                requireBinding().layoutButtons.goneIfNot()
            } else {
                requireBinding().progressBar.goneIfNot()
                requireBinding().nestedScrollView.visibleIfNot()
                requireBinding().layoutButtons.visibleIfNot()
            }
        })

        // Emitting true both starts the location request and shows the loader; onLocationSuccess
        // or onLocationError then report back.
        viewModel.isGettingLocation.observe(viewLifecycleOwner, {
            if (it) {
                getUserLocation()
                requireBinding().buttonSubmit.showLoader(R.string.all_label_getting_location)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        })

        // This and isGettingLocation drive the same loader on buttonSubmit, so a false from either
        // stream hides it, even if the other stream is still true.
        viewModel.showSubmitLoading.observe(viewLifecycleOwner, {
            if (it) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_updating_task)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        })
    }

    /**
     * The flag is cleared before scrolling, so only the first failing card in render order is
     * scrolled to: name, order, outlet, pod, then money. With errors on both order and pod, only
     * cardPhotoOrder is brought into view.
     */
    private fun scrollToErrorIfNot(errorView: View) {
        if (shouldScrollToErrorView) {
            shouldScrollToErrorView = false
            ScrollUtils.scrollToView(requireBinding().nestedScrollView, errorView)
        }
    }

    private fun renderDeliveryConfirmUiModel(deliveryConfirmUiModel: DeliveryConfirmUiModel) {
        with(deliveryConfirmUiModel) {
            requireBinding().textSellerName.text =
                getString(R.string.delivery_detail_label_seller_name, sellerName)

            requireBinding().paymentTypeLabel.render(paymentType, deliveryConfirmUiModel.paymentTypeEnum)
            // "cod" shows the subtotal, fee and grand total. "seller_credit" sets the fee and
            // total text but hides the grand total group. Any other value hides the payment card
            // and the money photo card.
            when (deliveryConfirmUiModel.paymentTypeEnum) {
                "cod" -> {
                    requireBinding().notePaymentIssue.setTextIfNot(getString(R.string.note_payment_issue_bill))
                    requireBinding().textSubtotal.setTextIfNot(totalPrice.formatPrice())
                    requireBinding().textPostalFee.setTextIfNot(deliveryFee.formatPrice())
                    requireBinding().textGrandTotal.setTextIfNot(grandTotal.formatPrice())
                    requireBinding().groupGrandTotal.visibleIfNot()
                    requireBinding().cardPaymentInfo.visibleIfNot()
                    requireBinding().cardPhotoMoney.visibleIfNot()
                }
                "seller_credit" -> {
                    // The text is set directly here, not through setTextIfNot, because it is HTML
                    // parsed into styled text.
                    requireBinding().notePaymentIssue.text =
                        StringUtils.parseHtmlString(getString(R.string.note_payment_issue_bill_delivery_fee))
                    requireBinding().textPostalFee.setTextIfNot(deliveryFee.formatPrice())
                    requireBinding().textGrandTotal.setTextIfNot(grandTotal.formatPrice())
                    requireBinding().groupGrandTotal.goneIfNot()
                    requireBinding().cardPaymentInfo.visibleIfNot()
                    requireBinding().cardPhotoMoney.visibleIfNot()
                }
                else -> {
                    requireBinding().notePaymentIssue.setTextIfNot(getString(R.string.note_payment_issue_no_billing))
                    requireBinding().cardPaymentInfo.goneIfNot()
                    requireBinding().cardPhotoMoney.goneIfNot()
                }
            }

            requireBinding().inputName.setTextIfNot(customerName)

            // Null when the model has no required error; setErrorIfNot then gets null and the card
            // stroke goes back to white.
            val customerNameError =
                customerNameRequiredError?.getErrorWithArg(requireContext(),
                    getString(R.string.all_label_customer_name))
            requireBinding().layoutInputName.setErrorIfNot(customerNameError)

            if (customerNameError != null) {
                scrollToErrorIfNot(requireBinding().cardCustomerName)
                requireBinding().cardCustomerName.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.pink_red)
            } else {
                requireBinding().cardCustomerName.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.white)
            }

            if (orderPicture.isNotEmpty()) {
                // The second argument is true unless the status is "done"; the same rule is used
                // for all four pickers.
                orderImagePickerFragment.submitImagesPath(listOf(orderPicture), status != "done")
            } else {
                orderImagePickerFragment.resetImagesIfNot()
            }

            if (orderPictureRequiredError) {
                scrollToErrorIfNot(requireBinding().cardPhotoOrder)
                requireBinding().cardPhotoOrder.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.pink_red)
            } else {
                requireBinding().cardPhotoOrder.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.white)
            }

            if (outletPicture.isNotEmpty()) {
                outletImagePickerFragment.submitImagesPath(listOf(outletPicture), status != "done")
            } else {
                outletImagePickerFragment.resetImagesIfNot()
            }

            if (outletPictureRequiredError) {
                scrollToErrorIfNot(requireBinding().cardPhotoOutlet)
                requireBinding().cardPhotoOutlet.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.pink_red)
            } else {
                requireBinding().cardPhotoOutlet.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.white)
            }

            if (podPicture.isNotEmpty()) {
                podImagePickerFragment.submitImagesPath(listOf(podPicture), status != "done")
            } else {
                podImagePickerFragment.resetImagesIfNot()
            }

            if (podPictureRequiredError) {
                scrollToErrorIfNot(requireBinding().cardPhotoPod)
                requireBinding().cardPhotoPod.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.pink_red)
            } else {
                requireBinding().cardPhotoPod.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.white)
            }

            // The money picture can be null, unlike the other three, so null and empty both reset
            // the picker; the !! holds because this branch is only reached with a non-null value.
            if (!moneyReceivedPicture.isNullOrEmpty()) {
                moneyReceivedImagePickerFragment.submitImagesPath(listOf(moneyReceivedPicture!!), status != "done")
            } else {
                moneyReceivedImagePickerFragment.resetImagesIfNot()
            }

            if (moneyPictureRequiredError) {
                scrollToErrorIfNot(requireBinding().cardPhotoMoney)
                requireBinding().cardPhotoMoney.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.pink_red)
            } else {
                requireBinding().cardPhotoMoney.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.white)
            }

            // Only disables; nothing here enables the field again if the status changes from
            // "done".
            if (status == "done") {
                requireBinding().inputName.disableWithAlpha()
            }
        }
    }

    /**
     * Called from outside this file once a location fix comes in after getUserLocation(); the
     * coordinates go to the view model.
     */
    override fun onLocationSuccess(lat: Double, lng: Double) {
        viewModel.onLatLongChanged(lat, lng)
    }

    override fun onLocationError() {
        // Writing false to the LiveData triggers the isGettingLocation observer, which hides the
        // submit loader.
        viewModel.isGettingLocation.value = false
    }

    fun onSubmitLocationFeedback(selectedOption: ToggleButtonType) {
        when (selectedOption) {
            // A match records the event and moves on to the next task.
            ToggleButtonType.POSITIVE -> {
                viewModel.trackAddressMatchActualLocationEvent()
                viewModel.onGotoNextTask()
            }
            // A mismatch opens the location feedback screen with the delivery id, the task as an
            // editable address, and the next task id, which is null when there is no next task.
            ToggleButtonType.NEGATIVE -> {
                viewModel.trackAddressDidNotMatchActualLocationEvent()
                val deliveryId = deliveryViewModel.deliveryId
                // The !! assumes task details were loaded before this dialog could be shown.
                val address = deliveryViewModel.taskDetails.value!!.toEditableAddressModel()
                val nextTaskId = deliveryViewModel.taskDetails.value!!.next_task?.id
                findNavController().navigate(R.id.action_delivery_to_location_feedback,
                    CurrentLocationFragment.createBundle(deliveryId, address, nextTaskId))
            }
        }
    }

    /**
     * Public so the dialog callbacks can reach it as well as the submit button; it only passes the
     * call on to the view model.
     */
    fun onSubmit() {
        viewModel.onSubmit()
    }
}
