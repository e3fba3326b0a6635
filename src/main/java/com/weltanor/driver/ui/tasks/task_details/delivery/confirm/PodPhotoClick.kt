package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Forwards an add-photo click to the pod image picker
internal class PodPhotoClick(
    private val fragment: DeliveryConfirmFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The pod picker is read from the fragment on each click, not when this is built.
        fragment.podImagePickerFragment.onAddPhotoClicked()
    }
}
