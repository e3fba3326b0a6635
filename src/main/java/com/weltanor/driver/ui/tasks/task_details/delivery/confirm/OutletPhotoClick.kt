package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Forwards an add-photo click to the outlet image picker
internal class OutletPhotoClick(
    private val fragment: DeliveryConfirmFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The outlet picker is read from the fragment on each click, not when this is built.
        fragment.outletImagePickerFragment.onAddPhotoClicked()
    }
}
