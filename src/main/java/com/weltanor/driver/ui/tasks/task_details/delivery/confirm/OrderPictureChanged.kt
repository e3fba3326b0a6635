/*
 * A function reference that passes the current order picture strings to onOrderPictureChanged on a
 * DeliveryConfirmViewModel receiver.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference for when order picture changes
internal class OrderPictureChanged(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    DeliveryConfirmViewModel::class.java,
    "onOrderPictureChanged",
    "onOrderPictureChanged(Ljava/util/List;)V",
    0
),
    Function1<List<String>, Any?> {
    /**
     * The whole list is passed as received, with no filtering or copying in this method.
     */
    override fun invoke(pictures: List<String>) {
        (this.receiver as DeliveryConfirmViewModel).onOrderPictureChanged(
            pictures
        )
    }
}
