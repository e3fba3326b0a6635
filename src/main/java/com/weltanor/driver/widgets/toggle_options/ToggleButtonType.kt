package com.weltanor.driver.widgets.toggle_options

/**
 * Chooses which ToggleOptions button a call acts on: POSITIVE is buttonRight, NEGATIVE is
 * buttonLeft.
 */
enum class ToggleButtonType {

    /**
     * Right Button
     */
    POSITIVE,

    /**
     * Left Button
     */
    NEGATIVE
}
