/*
 * Runs the operations-data step of driver registration: every field edit and dropdown pick
 * rewrites a copy of the ops-data UI model held in the shared parent RegistrationFormViewModel,
 * along with that field's error. Submitting first validates all fields, writing every error back
 * in one update. Only if all fields pass does it launch a single request through the update use
 * case. The result comes back as a one-off navigation or error Event, and the parent's progress
 * flag brackets the request. Dropdown indexes from the view map onto the parent's
 * registrationDropdownList, so the name and id lists must come from the same loaded data.
 */
package com.weltanor.driver.ui.registration.registration_form.ops_data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.domain.user.registration.UpdateRegistrationOpsDataUseCase
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel
import com.weltanor.driver.util.validation.validator.FieldsValidator
import com.weltanor.image_picker.extensions.isInvalidImage
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps no form state of its own: every read goes through registrationFormViewModel.currentState()
 * and every write through setFormOpsDataUiModel, so edits made here are visible to the parent and
 * its other steps.
 */
class RegistrationFormOpsDataViewModel @AssistedInject constructor(
    @Assisted val registrationFormViewModel: RegistrationFormViewModel,
    private val updateRegistrationOpsDataUseCase: UpdateRegistrationOpsDataUseCase,
    private val fieldsValidator: FieldsValidator
) : GadaViewModel() {

    /**
     * Assisted-injection factory: the caller supplies the parent view model at creation, and the
     * use case and validator come from the dependency graph.
     */
    interface Factory {
        fun create(registrationFormViewModel: RegistrationFormViewModel): RegistrationFormOpsDataViewModel
    }

    /**
     * Set from a viewModelScope coroutine on the main dispatcher, so assigning value directly is
     * allowed here.
     */
    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    /**
     * Last submission coroutine, kept only so a repeated submit can tell whether a request is
     * still running.
     */
    private var updateRegistrationOpsDataJob: Job? = null

    /**
     * Validation runs on every call, even while a request is in flight, so field errors are
     * refreshed each time; the job check only stops a second concurrent request.
     */
    fun updateRegistrationDetail() {
        if (isValid()) {
            updateRegistrationOpsDataJob?.run {
                if (isActive) return
            }
            updateRegistrationOpsDataJob = launchUpdateRegistrationDetail()
        }
    }

    /**
     * The form model is read once when the coroutine starts, so edits made while the request runs
     * are not sent.
     */
    private fun launchUpdateRegistrationDetail() = viewModelScope.launch {
        val currentFormOpsData =
            registrationFormViewModel.currentState().registrationFormOpsDataUiModel

        // Progress is switched on before the request and switched off again in both the success
        // and the error branch.
        registrationFormViewModel.setProgress(true)

        val response = launchRequest {
            updateRegistrationOpsDataUseCase(
                regionId = currentFormOpsData.regionId,
                secondaryRegionId = currentFormOpsData.secondaryRegionId,
                fleetTypeId = currentFormOpsData.fleetTypeId,
                productionYear = currentFormOpsData.productionYear,
                licensePlateColorId = currentFormOpsData.licensePlateColorId,
                licensePlate = currentFormOpsData.licensePlate,
                registrationCertificateExpiryDate = currentFormOpsData.registrationCertificateExpiryDate,
                kirExpiryDate = currentFormOpsData.kirExpiryDate,
                registrationCertificateName = currentFormOpsData.registrationCertificateName,
                registrationCertificatePhoto = currentFormOpsData.registrationCertificatePhoto,
                kirPhoto = currentFormOpsData.kirPhoto
            )
        }
        // On success the progress flag is cleared after the navigation event is posted.
        if (response is Success.NotEmpty) {
            navigationCommand.value =
                Event(NavigationCommand.GoToRegistrationSummary)
            registrationFormViewModel.setProgress(false)
        } else if (response is ErrorResult) {
            // Error kinds are checked in a fixed order: connection, then system failure, then
            // display message. For example, a response with both a connection error and a display
            // message yields only the connection event. If all three are empty, no event is posted
            // but progress is still cleared.
            if (response.connectionError().isNotEmpty()) {
                errorCommand.value =
                    Event(ErrorCommand.UpdateRegistrationDetailConnectionError)
            } else if (response.systemFailureError().isNotEmpty()) {
                errorCommand.value =
                    Event(ErrorCommand.UpdateRegistrationDetailSystemError)
            } else if (response.displayError().isNotEmpty()) {
                errorCommand.value =
                    Event(ErrorCommand.DisplayError(response.displayError()))
            }
            registrationFormViewModel.setProgress(false)
        }
    }

    /**
     * Returns names in the same order as the parent's region list, so a list index picked in the
     * view is also the index for its id in onRegionChanged and onSecondaryRegionChanged. Returns
     * an empty list while the dropdown data is not loaded.
     */
    fun getRegions(): List<String> {
        return registrationFormViewModel.registrationDropdownList?.regions?.map { it.name } ?: emptyList()
    }

    /**
     * Index-aligned with the parent's fleet_types list, as used by onFleetTypeChanged; empty when
     * nothing is loaded.
     */
    fun getFleetTypes(): List<String> {
        return registrationFormViewModel.registrationDropdownList?.fleet_types?.map { it.name } ?: emptyList()
    }

    /**
     * Index-aligned with the parent's license_plate_colors list, as used by
     * onLicensePlateColorChanged; empty when nothing is loaded.
     */
    fun getLicensePlateColors(): List<String> {
        return registrationFormViewModel.registrationDropdownList?.license_plate_colors?.map { it.name }
            ?: emptyList()
    }

    /**
     * Computes every field error before writing any of them, then stores them all in one copy so
     * the view can show all failures together rather than one at a time. The kir expiry date and
     * kir photo are not checked here.
     */
    private fun isValid(): Boolean {
        val registrationFormOpsDataUiModel =
            registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        val regionError = fieldsValidator.getRequiredFieldError(registrationFormOpsDataUiModel.region)
        val secondaryRegionError =
            fieldsValidator.getRequiredFieldError(registrationFormOpsDataUiModel.secondaryRegion)
        // Equal ids mark the secondary region as invalid, e.g. regionId 3 and secondaryRegionId 3.
        // Two null ids also compare equal, so this flag is set while neither region is chosen.
        val invalidSecondaryRegion =
            registrationFormOpsDataUiModel.regionId == registrationFormOpsDataUiModel.secondaryRegionId
        val fleetTypeError =
            fieldsValidator.getRequiredFieldError(registrationFormOpsDataUiModel.fleetType)
        // Uses the same minimum of 4 as onProductionYearChanged and onProductionYearFocusRemoved,
        // so a submit shows the same message as typing.
        val productionYearError =
            fieldsValidator.getMinLength(registrationFormOpsDataUiModel.productionYear, 4)
        val licensePlateColorError = fieldsValidator.getRequiredFieldError(registrationFormOpsDataUiModel.licensePlateColor)
        val licensePlateError = fieldsValidator.getPlateNumberError(registrationFormOpsDataUiModel.licensePlate)
        val registrationCertificateNameError =
            fieldsValidator.getRequiredFieldError(registrationFormOpsDataUiModel.registrationCertificateName)
        val registrationCertificateExpiryDateError =
            fieldsValidator.getRequiredFieldError(registrationFormOpsDataUiModel.registrationCertificateExpiryDate)
        // A missing photo counts as invalid
        val registrationCertificatePictureError =
            registrationFormOpsDataUiModel.registrationCertificatePhoto?.isInvalidImage() ?: true
        // Written to the parent even when every check passes, which also clears errors left over
        // from earlier edits.
        registrationFormViewModel.setFormOpsDataUiModel(
            registrationFormOpsDataUiModel.copy(
                regionRequiredError = regionError,
                secondaryRegionRequiredError = secondaryRegionError,
                isRegionSame = invalidSecondaryRegion,
                fleetTypeRequiredError = fleetTypeError,
                productionYearRequiredError = productionYearError,
                licensePlateColorRequiredError = licensePlateColorError,
                licensePlateRequiredError = licensePlateError,
                registrationCertificateExpiryDateRequiredError = registrationCertificateExpiryDateError,
                registrationCertificateNameRequiredError = registrationCertificateNameError,
                registrationCertificatePhotoRequiredError = registrationCertificatePictureError
            )
        )
        // Returns true only when every nullable error is null and both boolean flags are false.
        return !(regionError != null || secondaryRegionError != null || invalidSecondaryRegion ||
                fleetTypeError != null || productionYearError != null || licensePlateError != null ||
                registrationCertificateNameError != null || registrationCertificateExpiryDateError != null ||
                licensePlateColorError != null || registrationCertificatePictureError
                )
    }

    /**
     * Indexing getRegions() throws if index is outside the loaded list, including when no dropdown
     * data is loaded and the list is empty.
     */
    fun onRegionChanged(index: Int) {
        val region = getRegions()[index]
        val regionId =
            registrationFormViewModel.registrationDropdownList?.regions?.get(index)?.id

        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        // isRegionSame is recomputed against the current secondary id, so changing either region
        // can both set and clear the flag.
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                region = region,
                regionId = regionId,
                regionRequiredError = fieldsValidator.getRequiredFieldError(region),
                isRegionSame = regionId == uiModel.secondaryRegionId
            )
        )
    }

    /**
     * Mirrors onRegionChanged, comparing the new id against the stored primary regionId.
     */
    fun onSecondaryRegionChanged(index: Int) {
        val secondaryRegion = getRegions()[index]
        val secondaryRegionId =
            registrationFormViewModel.registrationDropdownList?.regions?.get(index)?.id

        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                secondaryRegion = secondaryRegion,
                secondaryRegionId = secondaryRegionId,
                secondaryRegionRequiredError = fieldsValidator.getRequiredFieldError(secondaryRegion),
                isRegionSame = secondaryRegionId == uiModel.regionId
            )
        )
    }

    /**
     * Same index contract as the region handlers, against the fleet_types list.
     */
    fun onFleetTypeChanged(index: Int) {
        val fleetType = getFleetTypes()[index]
        val fleetTypeId =
            registrationFormViewModel.registrationDropdownList?.fleet_types?.get(index)?.id

        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                fleetType = fleetType,
                fleetTypeId = fleetTypeId,
                fleetTypeRequiredError = fieldsValidator.getRequiredFieldError(fleetType),
            )
        )
    }

    /**
     * Validates on every keystroke with the same minimum length that isValid uses.
     */
    fun onProductionYearChanged(newProductionYear: String) {
        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                productionYear = newProductionYear,
                productionYearRequiredError = fieldsValidator.getMinLength(newProductionYear, 4)
            )
        )
    }

    /**
     * Re-checks the stored value without changing it, so leaving the field shows the error even if
     * the text was never edited.
     */
    fun onProductionYearFocusRemoved() {
        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                productionYearRequiredError = fieldsValidator.getMinLength(uiModel.productionYear, 4)
            )
        )
    }

    /**
     * Same index contract as the region handlers, against the license_plate_colors list.
     */
    fun onLicensePlateColorChanged(index: Int) {
        val licensePlateColor = getLicensePlateColors()[index]
        val licensePlateColorId =
            registrationFormViewModel.registrationDropdownList?.license_plate_colors?.get(index)?.id

        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                licensePlateColor = licensePlateColor,
                licensePlateColorId = licensePlateColorId,
                licensePlateColorRequiredError = fieldsValidator.getRequiredFieldError(licensePlateColor),
            )
        )
    }

    /**
     * Plate errors come from getPlateNumberError, the same check isValid applies.
     */
    fun onLicensePlateChanged(newLicensePlate: String) {
        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                licensePlate = newLicensePlate,
                licensePlateRequiredError = fieldsValidator.getPlateNumberError(newLicensePlate)
            )
        )
    }

    /**
     * Re-checks the stored plate so leaving an untouched field still shows its error.
     */
    fun onLicensePlateFocusRemoved() {
        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                licensePlateRequiredError = fieldsValidator.getPlateNumberError(uiModel.licensePlate)
            )
        )
    }

    /**
     * Stores the text and its required-field error together, so the error always matches the
     * stored value.
     */
    fun onRegistrationCertificateNameChanged(newRegistrationCertificateName: String) {
        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                registrationCertificateName = newRegistrationCertificateName,
                registrationCertificateNameRequiredError = fieldsValidator.getRequiredFieldError(
                    newRegistrationCertificateName
                )
            )
        )
    }

    /**
     * Re-checks the stored name when focus leaves the field, even if the text was never edited.
     */
    fun onRegistrationCertificateNameFocusRemoved() {
        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                registrationCertificateNameRequiredError = fieldsValidator.getRequiredFieldError(
                    uiModel.registrationCertificateName
                )
            )
        )
    }

    /**
     * Stores the date with no error field, and null is accepted; this matches isValid, which does
     * not check the kir date.
     */
    fun onKirExpiryDateChanged(newKirExpiryDate: Long?) {
        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                kirExpiryDate = newKirExpiryDate
            )
        )
    }

    /**
     * Takes a non-null Long, yet still computes a required-field error so this field follows the
     * same path as the other required fields.
     */
    fun onRegistrationCertificateExpiryDateChanged(newRegistrationCertificateExpiryDate: Long) {
        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        registrationFormViewModel.setFormOpsDataUiModel(
            uiModel.copy(
                registrationCertificateExpiryDate = newRegistrationCertificateExpiryDate,
                registrationCertificateExpiryDateRequiredError = fieldsValidator.getRequiredFieldError(
                    newRegistrationCertificateExpiryDate
                )
            )
        )
    }

    /**
     * When several pictures are given, only the last one is kept, e.g. a list of three paths
     * stores the third.
     */
    fun onRegistrationCertificatePhotoChanged(newRegistrationCertificatePictures: List<String>) {
        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        val modifiedUiModel =
            if (newRegistrationCertificatePictures.isNotEmpty()) {
                uiModel.copy(
                    registrationCertificatePhoto = newRegistrationCertificatePictures.last(),
                    registrationCertificatePhotoRequiredError = false
                )
            } else {
                // An empty picture list clears the photo to an empty string and sets the error
                // flag directly, without calling the image check that isValid uses.
                uiModel.copy(
                    registrationCertificatePhoto = "",
                    registrationCertificatePhotoRequiredError = true
                )
            }
        registrationFormViewModel.setFormOpsDataUiModel(modifiedUiModel)
    }

    /**
     * Keeps the last picture, or an empty string when the list is empty, and records no error,
     * since nothing in this class validates the kir photo.
     */
    fun onKirPhotoChanged(newKirPictures: List<String>) {
        val uiModel = registrationFormViewModel.currentState().registrationFormOpsDataUiModel
        val modifiedUiModel = if (newKirPictures.isNotEmpty()) {
            uiModel.copy(kirPhoto = newKirPictures.last())
        } else {
            uiModel.copy(kirPhoto = "")
        }
        registrationFormViewModel.setFormOpsDataUiModel(modifiedUiModel)
    }
}
