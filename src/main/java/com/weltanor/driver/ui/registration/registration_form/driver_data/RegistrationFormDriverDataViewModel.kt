/*
 * Runs the driver-data step of a registration form. It reads and writes the step's fields inside
 * the parent RegistrationFormViewModel's state rather than holding them itself. Each field handler
 * takes registrationFormDriverDataUiModel from currentState(), copies it with the new value and
 * its error, and hands it back through setDriverDataUiModel. updateRegistrationDetail validates
 * every field, then starts one submit coroutine at a time. On success that coroutine moves the
 * parent to OPS_DATA; on failure it posts a one-shot ErrorCommand event.
 */
package com.weltanor.driver.ui.registration.registration_form.driver_data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.domain.user.registration.UpdateRegistrationDriverDataUseCase
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormSteps
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel
import com.weltanor.driver.util.validation.validator.FieldsValidator
import com.weltanor.image_picker.extensions.isInvalidImage
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The parent view model is passed in at creation through the Factory, while the use case and
 * validator are injected; every method here depends on the parent's current state.
 */
class RegistrationFormDriverDataViewModel @AssistedInject constructor(
    @Assisted val registrationFormViewModel: RegistrationFormViewModel,
    private val updateRegistrationDriverDataUseCase: UpdateRegistrationDriverDataUseCase,
    private val fieldsValidator: FieldsValidator
) : GadaViewModel() {

    /**
     * Keeps the last submit coroutine so that tapping submit again while a request is still
     * running does not start a second request.
     */
    private var updateRegistrationDriverDataJob: Job? = null

    /**
     * Shared by the live check in onLicenseNumberChanged, the focus-loss check and the full check
     * in isValid, so changing it changes all three consistently.
     */
    private val minLicenseNumberLength = 12

    /**
     * Wrapped in Event so each error is handled once by the observer; success never posts here.
     */
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    /**
     * Validation runs on every call, even while a request is pending, so error flags are
     * refreshed; a request starts only when isValid is true and no job is active. Example: first
     * valid tap launches a job, and a second valid tap before it finishes sees isActive true and
     * launches nothing.
     */
    fun updateRegistrationDetail() {
        if (isValid()) {
            // A null job, meaning nothing was submitted yet, compares as not active.
            val isJobActive = updateRegistrationDriverDataJob?.isActive == true

            if (!isJobActive) {
                updateRegistrationDriverDataJob = launchUpdateRegistrationDetail()
            }
        }
    }

    /**
     * The UI model is read once at coroutine start, so edits made while the request is in flight
     * are not part of this submission.
     */
    private fun launchUpdateRegistrationDetail(): Job {
        return viewModelScope.launch {
            val registrationFormDriverDataUiModel =
                registrationFormViewModel.currentState().registrationFormDriverDataUiModel

            // Loading
            registrationFormViewModel.setProgress(true)

            // The use case result is then checked against Success.NotEmpty and ErrorResult to
            // decide between advancing the step and reporting an error.
            val updateRegistrationDriverDataResponse = launchRequest {
                updateRegistrationDriverDataUseCase.invoke(
                    registrationFormDriverDataUiModel.name,
                    registrationFormDriverDataUiModel.dateOfBirth,
                    registrationFormDriverDataUiModel.address,
                    registrationFormDriverDataUiModel.licenseTypeId,
                    registrationFormDriverDataUiModel.licenseExpiryDate,
                    registrationFormDriverDataUiModel.licenseNumber,
                    registrationFormDriverDataUiModel.licensePhoto,
                    registrationFormDriverDataUiModel.identityCardPhoto
                )
            }

            // Check is response successful and has data
            if (updateRegistrationDriverDataResponse is Success.NotEmpty) {
                // Move to Ops Data step
                registrationFormViewModel.onStepChanged(RegistrationFormSteps.OPS_DATA)

                // Dismiss Loading
                registrationFormViewModel.setProgress(false)
            } else if (updateRegistrationDriverDataResponse is ErrorResult) {
                // Branch order sets precedence: a connection error wins over a system failure,
                // which wins over display messages; if all three are empty no event is posted,
                // though the progress indicator is still dismissed below.
                when {
                    updateRegistrationDriverDataResponse.connectionError().isNotEmpty() -> {
                        // Internet Connection Error
                        errorCommand.value =
                            Event(ErrorCommand.UpdateRegistrationDetailConnectionError)
                    }
                    updateRegistrationDriverDataResponse.systemFailureError().isNotEmpty() -> {
                        // System Failure Error
                        errorCommand.value =
                            Event(ErrorCommand.UpdateRegistrationDetailSystemError)
                    }
                    // The same displayError() value that was tested for emptiness is what gets
                    // sent to the view.
                    updateRegistrationDriverDataResponse.displayError().isNotEmpty() -> {
                        // Get Display Error Messages
                        errorCommand.value =
                            Event(ErrorCommand.DisplayError(updateRegistrationDriverDataResponse.displayError()))
                    }
                }

                // Dismiss Loading
                registrationFormViewModel.setProgress(false)
            }
        }
    }

    /**
     * Returns names in the same order as license_types, which onLicenseTypeSelection relies on to
     * map a dropdown index back to an id; a missing dropdown list or missing license_types gives
     * an empty list.
     */
    fun getLicenseTypes(): List<String> {
        return registrationFormViewModel.registrationDropdownList?.license_types?.map { it.name } ?: emptyList()
    }

    /**
     * Computes every field's error without stopping at the first failure, so all invalid fields
     * are flagged together in one state update before the overall result is returned.
     */
    private fun isValid(): Boolean {
        val registrationFormDriverDataUiModel =
            registrationFormViewModel.currentState().registrationFormDriverDataUiModel

        val nameError = fieldsValidator.getRequiredFieldError(registrationFormDriverDataUiModel.name)
        val dateOfBirthError = fieldsValidator.getRequiredFieldError(registrationFormDriverDataUiModel.dateOfBirth)
        val addressError = fieldsValidator.getRequiredFieldError(registrationFormDriverDataUiModel.address)
        val licenseTypeError = fieldsValidator.getRequiredFieldError(registrationFormDriverDataUiModel.licenseType)
        val licenseExpiredDateError = fieldsValidator.getRequiredFieldError(
            registrationFormDriverDataUiModel.licenseExpiryDate
        )
        // License number is checked against minLicenseNumberLength rather than just for presence.
        val licenceNumberError = fieldsValidator.getMinLength(
            registrationFormDriverDataUiModel.licenseNumber,
            minLicenseNumberLength
        )

        // A null photo counts as invalid; a non-null photo is judged by isInvalidImage. For
        // example, null gives true, while the empty string stored by onLicensePhotoChanged goes to
        // isInvalidImage.
        val licensePhotoInvalid = registrationFormDriverDataUiModel.licensePhoto?.let {
            registrationFormDriverDataUiModel.licensePhoto?.isInvalidImage() ?: false } ?: true

        val identityCardPhotoInvalid = registrationFormDriverDataUiModel.identityCardPhoto?.let {
            registrationFormDriverDataUiModel.identityCardPhoto?.isInvalidImage() ?: false } ?: true

        // Errors are written to the parent state before returning, so a failed submit attempt also
        // shows every field's message.
        registrationFormViewModel.setDriverDataUiModel(
            registrationFormDriverDataUiModel.copy(
                nameRequiredError = nameError,
                dateOfBirthRequiredError = dateOfBirthError,
                addressRequiredError = addressError,
                licenseTypeRequiredError = licenseTypeError,
                licenseExpiryDateRequiredError = licenseExpiredDateError,
                licenseNumberRequiredError = licenceNumberError,
                licensePhotoRequiredError = licensePhotoInvalid,
                identityCardPhotoRequiredError = identityCardPhotoInvalid
            )
        )

        // True only when every text field has no error and both photos are valid.
        return nameError == null &&
                dateOfBirthError == null &&
                addressError == null &&
                licenseTypeError == null &&
                licenseExpiredDateError == null &&
                licenceNumberError == null &&
                !licensePhotoInvalid &&
                !identityCardPhotoInvalid
    }

    /**
     * Re-validating on every change lets the required error clear as soon as the user types.
     */
    fun onNameChanged(newName: String) {
        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel

        registrationFormViewModel.setDriverDataUiModel(
            driverDataTabUiModel.copy(
                name = newName,
                nameRequiredError = fieldsValidator.getRequiredFieldError(newName)
            )
        )
    }

    /**
     * Re-checks the stored name without changing it, so leaving an untouched empty field still
     * shows its error.
     */
    fun onNameFocusRemoved() {
        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel

        registrationFormViewModel.setDriverDataUiModel(
            driverDataTabUiModel.copy(
                nameRequiredError = fieldsValidator.getRequiredFieldError(driverDataTabUiModel.name)
            )
        )
    }

    /**
     * The date arrives as a Long, and whether it counts as missing is decided by
     * getRequiredFieldError.
     */
    fun onDateOfBirthChanged(newDateOfBirth: Long) {
        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel

        val dateOfBirthError = fieldsValidator.getRequiredFieldError(newDateOfBirth)

        registrationFormViewModel.setDriverDataUiModel(
            driverDataTabUiModel.copy(
                dateOfBirth = newDateOfBirth,
                dateOfBirthRequiredError = dateOfBirthError
            )
        )
    }

    fun onAddressChanged(newAddress: String) {
        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel

        registrationFormViewModel.setDriverDataUiModel(
            driverDataTabUiModel.copy(
                address = newAddress,
                addressRequiredError = fieldsValidator.getRequiredFieldError(newAddress)
            )
        )
    }

    /**
     * Same focus-loss re-check as for the name, using the stored address.
     */
    fun onAddressFocusRemoved() {
        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel

        registrationFormViewModel.setDriverDataUiModel(
            driverDataTabUiModel.copy(
                addressRequiredError = fieldsValidator.getRequiredFieldError(driverDataTabUiModel.address)
            )
        )
    }

    /**
     * The index must be within the license types list: the name and the id are both taken from the
     * same position, and licenseTypes[index] throws for an index out of range.
     */
    fun onLicenseTypeSelection(index: Int) {
        val licenseTypes = getLicenseTypes()
        val newLicenseType = licenseTypes[index]
        // The id can be null when the dropdown list or its license_types is null, and it is stored
        // as null in that case.
        val newLicenseTypeId = registrationFormViewModel.registrationDropdownList?.license_types?.get(index)?.id

        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel

        registrationFormViewModel.setDriverDataUiModel(
            driverDataTabUiModel.copy(
                licenseType = newLicenseType,
                licenseTypeId = newLicenseTypeId,
                licenseTypeRequiredError = fieldsValidator.getRequiredFieldError(newLicenseType)
            )
        )
    }

    /**
     * Follows the same pattern as the date of birth: store the Long and its required-field error
     * together.
     */
    fun onLicenseExpiredDateChanged(newLicenseExpiredDate: Long) {
        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel
        val licenseExpiredDateError = fieldsValidator.getRequiredFieldError(newLicenseExpiredDate)
        registrationFormViewModel.setDriverDataUiModel(
            driverDataTabUiModel.copy(
                licenseExpiryDate = newLicenseExpiredDate,
                licenseExpiryDateRequiredError = licenseExpiredDateError
            )
        )
    }

    /**
     * Checks the length on every edit, using the same minimum as isValid.
     */
    fun onLicenseNumberChanged(newLicenseNumber: String) {
        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel
        registrationFormViewModel.setDriverDataUiModel(
            driverDataTabUiModel.copy(
                licenseNumber = newLicenseNumber,
                licenseNumberRequiredError = fieldsValidator.getMinLength(
                    newLicenseNumber,
                    minLicenseNumberLength
                )
            )
        )
    }

    /**
     * Re-checks the stored number on focus loss so a short value left untouched is flagged.
     */
    fun onLicenseNumberFocusRemoved() {
        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel
        registrationFormViewModel.setDriverDataUiModel(
            driverDataTabUiModel.copy(
                licenseNumberRequiredError = fieldsValidator.getMinLength(
                    driverDataTabUiModel.licenseNumber,
                    minLicenseNumberLength
                )
            )
        )
    }

    /**
     * Only the last picture in the list is kept. For example, ["a", "b"] stores "b" with no error.
     * An empty list stores "" and sets the error flag directly, without the validator.
     */
    fun onLicensePhotoChanged(newLicensePictures: List<String>) {
        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel

        val newUiModel = if (newLicensePictures.isNotEmpty()) {
            driverDataTabUiModel.copy(
                licensePhoto = newLicensePictures.last(),
                licensePhotoRequiredError = false
            )
        } else {
            driverDataTabUiModel.copy(
                licensePhoto = "",
                licensePhotoRequiredError = true
            )
        }

        registrationFormViewModel.setDriverDataUiModel(newUiModel)
    }

    /**
     * Mirrors onLicensePhotoChanged for the identity card photo: keep the last picture, or clear
     * it to "" and flag the error.
     */
    fun onIdCardPhotoChanged(newIdCardPictures: List<String>) {
        val driverDataTabUiModel = registrationFormViewModel.currentState()
            .registrationFormDriverDataUiModel

        val newUiModel = if (newIdCardPictures.isNotEmpty()) {
            driverDataTabUiModel.copy(
                identityCardPhoto = newIdCardPictures.last(),
                identityCardPhotoRequiredError = false
            )
        } else {
            driverDataTabUiModel.copy(
                identityCardPhoto = "",
                identityCardPhotoRequiredError = true
            )
        }

        registrationFormViewModel.setDriverDataUiModel(newUiModel)
    }

    /**
     * create takes only the parent view model; the other constructor arguments are supplied by
     * injection.
     */
    interface Factory {
        fun create(
            registrationFormViewModel: RegistrationFormViewModel
        ): RegistrationFormDriverDataViewModel
    }
}
