/*
 * Checks a button in its toggle group only when it is not already checked.
 */
package com.weltanor.driver.widgets.toggle_options

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

fun MaterialButtonToggleGroup.checkIfNot(button: MaterialButton) {
    if (!button.isChecked) {
        this.check(button.id)
    }
}
