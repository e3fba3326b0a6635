/*
 * Lists the three steps the registration form can be on.
 */
package com.weltanor.driver.ui.registration.registration_form

enum class RegistrationFormSteps {
    ACCOUNT_DATA,
    DRIVER_DATA,
    OPS_DATA
}
