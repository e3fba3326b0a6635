/*
 * Lists deliveries that can be moved to continuous delivery, lets the driver tick some of them,
 * and hands the ticked ones to the request screen. Data flows from ContinuousDeliveryViewModel
 * through LiveData observers that update the banner, the request buttons, the progress and error
 * layouts, and the adapter. The adapter reports each checkbox change back to the view model. The
 * field isEligibleToRequest is written by one observer and read by another.
 */
package com.weltanor.driver.ui.continuous_delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.disableWithAlpha
import com.weltanor.common.ui.extensions.enableWithAlpha
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentContinuousDeliveryBinding
import com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery.RequestContinuousDeliveryFragment
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContinuousDeliveryFragment :
   Hilt_ContinuousDeliveryFragment() {
   
   private val viewModel: ContinuousDeliveryViewModel by viewModels()
   private lateinit var adapter: ContinuousDeliveryAdapter
   /**
    * Set from the latest raw delivery list and passed to the adapter with every UI-model list; it
    * stays false until the first raw list arrives.
    */
   private var isEligibleToRequest: Boolean = false
   
   override fun createBinding(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): FragmentContinuousDeliveryBinding =
      FragmentContinuousDeliveryBinding.inflate(inflater, container, false)
   
   override fun onViewCreated(
      binding: FragmentContinuousDeliveryBinding,
      savedInstanceState: Bundle?
   ) {
      // init must run first because the UI-model observer calls submitList on the lateinit
      // adapter.
      init()
      observeViewModel()
   }
   
   private fun init() {
      adapter = ContinuousDeliveryAdapter(arrayListOf()) { eligibleDeliveryContinuousDeliveryUiModel, isChecked ->
         viewModel.onCheckChanged(eligibleDeliveryContinuousDeliveryUiModel,
            isChecked)
      }
      
      with(requireBinding()) {
         listDeliveries.apply {
            layoutManager =
               LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            
            // With no item animator, rows that rebind after a check change are redrawn in place
            // without change animations.
            itemAnimator = null
            adapter = this@ContinuousDeliveryFragment.adapter
         }
         
         swipeRefresh.setOnRefreshListener {
            viewModel.getContinuousDeliveryEligibleDeliveries()
            // The pull indicator is cleared straight away instead of waiting for the reload, so
            // the pull gesture never leaves a spinner on screen.
            swipeRefresh.isRefreshing = false
         }
         
         buttonRequest.setOnClickListener {
            // The list value is read with !!, so the UI models must already be loaded. Only rows
            // with isChecked set are sent, as an array.
            findNavController()
               .navigate(R.id.action_continuous_delivery_to_request_continuous_delivery,
                  RequestContinuousDeliveryFragment.createBundle(
                     viewModel.eligibleContinuousDeliveryUiModels.value!!.filter { it.isChecked }
                        .toTypedArray()))
         }
      }
   }
   
   private fun observeViewModel() {
      viewModel.eligibleContinuousDeliveries.observe(viewLifecycleOwner) {
         // A pending request shows the waiting banner; otherwise the banner is hidden
         it.find { item -> item.request_status == "waiting_for_approval" }?.let {
            requireBinding().layoutContinuousDeliveryBanner.render(
               BannerUiModel(
                  BannerType.WARNING_AT_TOP,
                  getString(R.string.continuous_delivery_request_status_waiting_for_approval_information))
            )
         } ?: run {
            requireBinding().layoutContinuousDeliveryBanner.goneIfNot()
         }
         
         // A row counts only if it is eligible and not already waiting. For example, one eligible
         // row that is waiting plus one ineligible row gives false, and the buttons are hidden.
         isEligibleToRequest = it.any {
            it.request_status != "waiting_for_approval" && it.is_eligible
         }
         if (isEligibleToRequest) {
            // The button starts disabled even when requesting is allowed; only an enableButton
            // emission of true turns it on.
            requireBinding().buttonRequest.disableWithAlpha()
            requireBinding().layoutButtons.visibleIfNot()
         } else {
            requireBinding().layoutButtons.goneIfNot()
         }
      }
      
      viewModel.eligibleContinuousDeliveryUiModels.observe(viewLifecycleOwner) {
         // The list is read again from the view model rather than taken from the observer
         // argument, and it is paired with the current eligibility flag.
         adapter.submitList(viewModel.eligibleContinuousDeliveryUiModels.value!!,
            isEligibleToRequest)
      }
      
      viewModel.enableButton.observe(viewLifecycleOwner) {
         if (it) {
            requireBinding().buttonRequest.enableWithAlpha()
         } else {
            requireBinding().buttonRequest.disableWithAlpha()
         }
      }
      
      viewModel.showProgress.observe(viewLifecycleOwner) {
         with(requireBinding()) {
            if (it) {
               // While loading, the banner, list and buttons are hidden. The false branch brings
               // back only the list, so the banner and buttons wait for the next raw-list
               // emission.
               layoutContinuousDeliveryBanner.goneIfNot()
               swipeRefresh.goneIfNot()
               layoutButtons.goneIfNot()
               progressBar.visibleIfNot()
            } else {
               swipeRefresh.visibleIfNot()
               progressBar.goneIfNot()
            }
         }
      }
      
      viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver { errorCommand ->
         renderErrorCommand(errorCommand)
      })
   }
   
   private fun renderErrorCommand(errorCommand: ErrorCommand) {
      // Both fetch errors show the error layout with a retry that reloads the list. The equality
      // check against the connection-error object picks which child layout is shown.
      when (errorCommand) {
         is ErrorCommand.GetContinuousDeliveryEligibleDeliveriesConnectionError, is ErrorCommand.GetContinuousDeliveryEligibleDeliveriesSystemError -> showErrorLayout(
            errorCommand == ErrorCommand.GetContinuousDeliveryEligibleDeliveriesConnectionError)
         { viewModel.getContinuousDeliveryEligibleDeliveries() }
         
         is ErrorCommand.DisplayError -> snackBar(SnackBarUiModel(
            type = SnackBarType.ERROR_AT_BOTTOM,
            message = errorCommand.message))
         
         else -> resetErrorLayout()
      }
   }
   
   /**
    * Shows the shared error container with exactly one of its two children. It also hides the list
    * and buttons, and replaces any earlier retry listener with retryCallback.
    */
   private fun showErrorLayout(
      isConnectionError: Boolean,
      retryCallback: () -> Unit
   ) {
      with(requireBinding()) {
         layoutError.layoutApiError.visibleIfNot()
         if (isConnectionError) {
            layoutError.layoutConnectionError.root.visibleIfNot()
            layoutError.layoutSystemError.root.goneIfNot()
         } else {
            layoutError.layoutSystemError.root.visibleIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
         }
         swipeRefresh.goneIfNot()
         layoutButtons.goneIfNot()
         layoutError.buttonRetryLayout.setOnClickListener { retryCallback() }
      }
   }
   
   private fun resetErrorLayout() {
      with(requireBinding()) {
         layoutError.layoutApiError.goneIfNot()
         layoutError.layoutConnectionError.root.goneIfNot()
         layoutError.layoutSystemError.root.goneIfNot()
         val emptyClickAction = Constants.EMPTY_CLICK_ACTION
         // Rebinding the retry button replaces the last retry callback, so a hidden error layout
         // cannot trigger a reload. This method does not bring the list back into view.
         layoutError.buttonRetryLayout.setOnClickListener { emptyClickAction() }
      }
   }
   
   companion object {
      fun newInstance() = ContinuousDeliveryFragment().apply {
         // An empty Bundle is attached, so arguments is never null for this instance.
         arguments = Bundle()
      }
   }
}
