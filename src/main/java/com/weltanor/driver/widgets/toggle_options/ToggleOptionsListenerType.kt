package com.weltanor.driver.widgets.toggle_options

/**
 * Sent by ToggleOptions: PositiveButtonListener means buttonRight was checked,
 * NegativeButtonListener means buttonLeft.
 */
sealed class ToggleOptionsListenerType {
    /**
     * On Listener Called Right Button Selected
     */
    object PositiveButtonListener: ToggleOptionsListenerType()

    /**
     * On Listener Called Left Button Selected
     */
    object NegativeButtonListener: ToggleOptionsListenerType()
}
