/*
 * A function reference that forwards a changed list of money picture strings to
 * onMoneyPicturesChanged on a DeliveryConfirmViewModel receiver.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference for when money pictures changes
internal class MoneyReceivedPicturesChanged(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    DeliveryConfirmViewModel::class.java,
    "onMoneyPicturesChanged",
    "onMoneyPicturesChanged(Ljava/util/List;)V",
    0
),
    Function1<List<String>, Any?> {
    /**
     * The JVM signature names java.util.List because the String element type is erased.
     */
    override fun invoke(pictures: List<String>) {
        (this.receiver as DeliveryConfirmViewModel).onMoneyPicturesChanged(
            pictures
        )
    }
}
