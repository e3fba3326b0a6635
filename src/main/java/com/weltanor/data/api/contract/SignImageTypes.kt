/*
 * Groups the accepted image type strings as compile-time constants, so they can serve as
 * annotation arguments and when-branch labels.
 */
package com.weltanor.data.api.contract

/**
 * SignImageRequest.image_type is a plain String, so nothing forces callers to pick one of these
 * values.
 */
object SignImageTypes {
    /**
     * Some constant names differ from their string values, as here, so code that matches raw
     * strings must use the value, not the name.
     */
    const val REDELIVERY = "other_delivery_incident"
    const val LICENSE = "license"
    const val REGISTRATION_CERTIFICATE = "registration_certificate"
    const val KIR = "kir"
    const val RETURN = "return"
    const val RETURN_MONEY_RECEIVED = "return_task_money_received"
    const val INCIDENT = "incident"
    const val IDENTITY_CARD = "identity_card"
    const val DRIVER_PHOTO = "driver_photo"
    const val DELIVERY_MONEY_RECEIVED = "delivery_money_received"
    const val CONTINUOUS_DELIVERY_REQUEST = "continuous_delivery_request"
    const val PICK_LIST = "pick_list"
    const val POD = "pod"
    const val PICKUP = "pickup"
    const val PICKUP_INCIDENT = "pickup_incident"
    const val EXTEND_RETURN = "extend_return"
    const val ATTENDANCE_VEHICLE = "attendance_vehicle"
    const val ATTENDANCE_STORE = "attendance_store"
    const val OUTLET = "outlet"
    const val ORDER = "order"
}
