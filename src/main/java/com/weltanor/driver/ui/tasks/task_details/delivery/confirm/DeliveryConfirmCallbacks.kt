package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import com.weltanor.driver.databinding.FragmentDeliveryConfirmBinding
import com.weltanor.driver.widgets.toggle_options.ToggleButtonType

// The callbacks DeliveryConfirmFragment hands to its views, pickers and dialogs, built from the
// function classes in this package. Those classes implement kotlin.jvm.functions types, which
// Kotlin does not treat as its function types, so each is passed on through its invoke.

internal fun customerNameTextWatcher(viewModel: DeliveryConfirmViewModel): (String) -> Unit =
    CustomerNameChangedReference(viewModel)::invoke

internal fun keyboardVisibilityCallback(binding: FragmentDeliveryConfirmBinding): (Boolean) -> Unit =
    ButtonsVisibilityToggle(binding)::invoke

internal fun orderSampleCallback(fragment: DeliveryConfirmFragment): () -> Unit = OrderPhotoClick(fragment)::invoke

internal fun orderPhotoCallback(viewModel: DeliveryConfirmViewModel): (List<String>) -> Unit =
    OrderPictureChanged(viewModel)::invoke

internal fun outletSampleCallback(fragment: DeliveryConfirmFragment): () -> Unit = OutletPhotoClick(fragment)::invoke

internal fun outletPhotoCallback(viewModel: DeliveryConfirmViewModel): (List<String>) -> Unit =
    OutletPicturesChanged(viewModel)::invoke

internal fun podSampleCallback(fragment: DeliveryConfirmFragment): () -> Unit = PodPhotoClick(fragment)::invoke

internal fun podPhotoCallback(viewModel: DeliveryConfirmViewModel): (List<String>) -> Unit =
    PodPicturesChanged(viewModel)::invoke

internal fun moneyReceivedSampleCallback(fragment: DeliveryConfirmFragment): () -> Unit =
    MoneyReceivedPhotoClick(fragment)::invoke

internal fun moneyReceivedPhotoCallback(viewModel: DeliveryConfirmViewModel): (List<String>) -> Unit =
    MoneyReceivedPicturesChanged(viewModel)::invoke

internal fun locationFeedbackCallback(fragment: DeliveryConfirmFragment): (ToggleButtonType) -> Unit =
    LocationFeedbackReference(fragment)::invoke

// Retry callbacks for the error dialogs: both price and payment-start errors fetch the total price
// again, a finish error submits again.
internal fun connectionRetryCallback(fragment: DeliveryConfirmFragment): () -> Unit = TotalPriceReadFirst(fragment)::invoke

internal fun paymentStartRetryCallback(fragment: DeliveryConfirmFragment): () -> Unit = TotalPriceReadSecond(fragment)::invoke

internal fun paymentFinishRetryCallback(fragment: DeliveryConfirmFragment): () -> Unit =
    SubmitReference(fragment)::invoke
