/*
 * A function reference that forwards a customer name string to onCustomerNameChanged on a
 * DeliveryConfirmViewModel receiver; the name and JVM signature passed to FunctionReferenceImpl
 * describe that method.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference for when customer name changes
internal class CustomerNameChangedReference(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    DeliveryConfirmViewModel::class.java,
    "onCustomerNameChanged",
    "onCustomerNameChanged(Ljava/lang/String;)V",
    0
),
    Function1<String, Any?> {
    /**
     * The receiver is cast on every call, so a receiver of another type fails here.
     */
    override fun invoke(customerName: String) {
        (this.receiver as DeliveryConfirmViewModel).onCustomerNameChanged(
            customerName
        )
    }
}
