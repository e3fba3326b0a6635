/*
 * Holds shared constant strings: a preferences key, a URL prefix, distance and currency unit
 * labels, action names, build flavour names and task type names, plus no-op click handlers.
 */
package com.weltanor.base.util

class Constants {
    companion object {

        const val SHARED_PREF_KEY = "com.weltanor.driver"
        const val URL_PREFIX = "http"
        const val UNIT_DISTANCE_M = "m"
        const val UNIT_DISTANCE_KM = "km"
        const val TEXT_CURRENCY_CODE = "Rp"

        // ACTION
        const val ACTION_FORCE_UPDATE = "action_force_update"
        const val ACTION_OPTIONAL_UPDATE = "action_optional_update"
        const val ACTION_CLEAR_LOCAL_DATA = "action_clear_local_data"

        const val ACTION_SHOW_BANNER = "action_show_banner"
        const val ACTION_HIDE_BANNER = "action_hide_banner"

        // FLAVOUR
        const val FLAVOUR_DEVELOPMENT = "dev"
        const val FLAVOUR_PRODUCTION = "prod"

        // TASK
        const val TASK_TYPE_PICKUP = "pickup"
        const val TASK_TYPE_DELIVERY = "delivery"
        const val TASK_TYPE_RETURN = "return"

        /**
         * No-op callbacks for places where a click handler is required but nothing should happen;
         * the second one takes a String and ignores it.
         */
        val EMPTY_CLICK_ACTION: () -> Unit = {}
        val EMPTY_CLICK_ACTION_WITH_STRING: (String) -> Unit = {}
    }
}
