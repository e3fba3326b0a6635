/*
 * A zero-argument function reference that calls onSubmit on a DeliveryConfirmFragment receiver,
 * matching arity 0 and the signature onSubmit()V.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference for when user clicks on submit
internal class SubmitReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, DeliveryConfirmFragment::class.java, "onSubmit", "onSubmit()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as DeliveryConfirmFragment).onSubmit()
    }
}
