package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Reads total price from ViewModel
 */
internal class TotalPriceReadSecond(
    private val fragment: DeliveryConfirmFragment
) : Lambda<Unit>(
    0
),
    Function0<Unit> {
    override fun invoke() {
        // As in the first reader, this fetches the total price again.
        fragment.viewModel.getTotalPrice()
    }
}
