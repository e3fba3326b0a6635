/*
 * A function reference that hands a ToggleButtonType feedback value to onSubmitLocationFeedback on
 * a DeliveryConfirmFragment receiver, rather than on the view model.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import com.weltanor.driver.widgets.toggle_options.ToggleButtonType
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference for when user submits a location feedback
internal class LocationFeedbackReference(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    DeliveryConfirmFragment::class.java,
    "onSubmitLocationFeedback",
    "onSubmitLocationFeedback(Lcom/weltanor/driver/widgets/toggle_options/ToggleButtonType;)V",
    0
),
    Function1<ToggleButtonType, Any?> {
    /**
     * The receiver is cast on each call; the signature string above must keep matching this
     * one-argument void method, including the ToggleButtonType class path.
     */
    override fun invoke(feedback: ToggleButtonType) {
        (this.receiver as DeliveryConfirmFragment).onSubmitLocationFeedback(
            feedback
        )
    }
}
