/*
 * String keys for incident actions, held as compile-time constants, with internal limiting them to
 * this module.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery

internal object IncidentActions {
    const val AUTO_REDELIVERY = "auto_redelivery"
    const val MEET_CUSTOMER = "meet_customer"
    const val RETURN_GOODS = "return_goods"
    const val DELIVER_NEARBY = "deliver_if_nearby"
    const val OFFER_REDELIVERY = "offer_redelivery"
}
