/*
 * Lists the three modes that choose PhoneNumberConfirmationDialog's texts and number color.
 */
package com.weltanor.driver.ui.common.dialogs

enum class PhoneNumberConfirmationTypes {
    CONFIRMATION,
    REGISTERED,
    UNREGISTERED
}
