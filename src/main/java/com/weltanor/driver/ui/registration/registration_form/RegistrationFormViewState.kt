/*
 * Holds the registration form's screen state: a progress flag, the current step, and one UI model
 * for each step's data. The defaults describe a form on ACCOUNT_DATA with progress off.
 */
package com.weltanor.driver.ui.registration.registration_form

import com.weltanor.driver.ui.registration.registration_form.account_data.RegistrationFormAccountDataUiModel
import com.weltanor.driver.ui.registration.registration_form.driver_data.RegistrationFormDriverDataUiModel
import com.weltanor.driver.ui.registration.registration_form.ops_data.RegistrationFormOpsDataUiModel

/**
 * All three step models are kept together, so changing currentStep alone leaves every step's model
 * as it was.
 */
data class RegistrationFormViewState(
        val progress: Boolean = false,
        val currentStep: RegistrationFormSteps = RegistrationFormSteps.ACCOUNT_DATA,
        val registrationFormAccountDataUiModel: RegistrationFormAccountDataUiModel = RegistrationFormAccountDataUiModel(),
        val registrationFormDriverDataUiModel: RegistrationFormDriverDataUiModel = RegistrationFormDriverDataUiModel(),
        val registrationFormOpsDataUiModel: RegistrationFormOpsDataUiModel = RegistrationFormOpsDataUiModel()
)
