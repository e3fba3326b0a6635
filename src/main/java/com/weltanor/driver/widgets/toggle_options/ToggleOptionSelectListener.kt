/*
 * Callback telling the caller which toggle answer, positive or negative, was just checked.
 */
package com.weltanor.driver.widgets.toggle_options

interface ToggleOptionSelectListener {
    fun onOptionSelected(option: ToggleOptionsListenerType)
}
