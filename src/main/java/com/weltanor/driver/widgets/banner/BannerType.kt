/*
 * Banner styles, each pairing a severity with a top or bottom placement.
 */
package com.weltanor.driver.widgets.banner

enum class BannerType {
    SUCCESS_AT_TOP,
    WARNING_AT_TOP,
    ERROR_AT_TOP,
    SUCCESS_AT_BOTTOM,
    WARNING_AT_BOTTOM,
    ERROR_AT_BOTTOM,
    CRITICAL_ERROR_AT_TOP
}
