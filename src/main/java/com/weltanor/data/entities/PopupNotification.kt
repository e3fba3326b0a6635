/*
 * Holds two popup flags and a list of status strings, and folds that list into a single status.
 */
package com.weltanor.data.entities

data class PopupNotification(
        val force_driver_confirmation_popup: Boolean,
        val same_day_delivery_popup: Boolean,
        val continuous_delivery_status_pop_up: List<String>) {
    /**
     * An empty list yields an empty string; all-equal entries yield that entry.
     */
    val continuousDeliveryStatus: String
        get() {
            var state = ""
            for (s in this.continuous_delivery_status_pop_up) {
                // Empty entries leave state empty, so they are skipped until a non-empty value
                // arrives.
                if (state.isEmpty()) {
                    state = s
                } else if (state != s) {
                    // For example, [approved, rejected] gives partially_approved, and any later
                    // entry leaves it unchanged.
                    state = "partially_approved"
                }
            }
            return state
        }
}
