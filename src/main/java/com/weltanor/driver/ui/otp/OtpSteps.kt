/*
 * Ordered flow steps; ordinals double as pager positions, so their order matters.
 */
package com.weltanor.driver.ui.otp

enum class OtpSteps {
    GENERATE, VERIFY
}
