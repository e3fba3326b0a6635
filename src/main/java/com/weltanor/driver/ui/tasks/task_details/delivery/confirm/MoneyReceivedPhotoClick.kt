package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Forwards an add-photo click to the money received image picker
internal class MoneyReceivedPhotoClick(
    private val fragment: DeliveryConfirmFragment
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The picker is looked up on the fragment at click time, so it must exist by then.
     */
    override fun invoke() {
        fragment.moneyReceivedImagePickerFragment.onAddPhotoClicked()
    }
}
