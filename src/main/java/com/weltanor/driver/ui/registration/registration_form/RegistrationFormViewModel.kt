/*
 * Holds the state of a multi-step driver registration form and fills it from the backend. Creating
 * the view model fetches the dropdown list of license types and plate colors, and a non-empty
 * result then chains into fetching the saved registration detail, whose ids are resolved to names
 * against that list. Both fetches share the progress flag: the dropdown fetch sets it and the
 * detail fetch clears it when it ends. Form data and the current step live in the Redux view
 * state, while errors and navigation go out as one-shot Events through LiveData.
 */
package com.weltanor.driver.ui.registration.registration_form

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.extensions.toEpochMilli
import com.weltanor.base.util.Event
import com.weltanor.common.ui.ReduxViewModel
import com.weltanor.data.entities.RegistrationDetail
import com.weltanor.data.entities.RegistrationDropdownList
import com.weltanor.domain.user.ClearLocalDataSourceUseCase
import com.weltanor.domain.user.registration.GetRegistrationDetailUseCase
import com.weltanor.domain.user.registration.GetRegistrationDropdownListUseCase
import com.weltanor.driver.ui.registration.registration_form.account_data.RegistrationFormAccountDataUiModel
import com.weltanor.driver.ui.registration.registration_form.driver_data.RegistrationFormDriverDataUiModel
import com.weltanor.driver.ui.registration.registration_form.ops_data.RegistrationFormOpsDataUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class RegistrationFormViewModel @Inject constructor(
    private val getRegistrationDetailUseCase: GetRegistrationDetailUseCase,
    private val getRegistrationDropdownListUseCase: GetRegistrationDropdownListUseCase,
    private val clearLocalDataSourceUseCase: ClearLocalDataSourceUseCase
) :
    ReduxViewModel<RegistrationFormViewState>(RegistrationFormViewState()) {

    /**
     * Each job field lets its public entry point ignore a new call while the previous request is
     * still active.
     */
    private var getRegistrationDropdownListJob: Job? = null
    private var getRegistrationDetailJob: Job? = null
    private var clearLocalDataJob: Job? = null

    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()
    /**
     * Set only by a non-empty dropdown result; while it is null, every license type and plate
     * color lookup returns null.
     */
    var registrationDropdownList: RegistrationDropdownList? = null

    init {
        getRegistrationDropdownList()
    }

    /**
     * FETCH REGISTRATION DROPDOWN LIST START
     */

    fun getRegistrationDropdownList() {
        // A call made while the fetch is running is dropped, not queued; a completed or cancelled
        // job lets a new fetch start.
        getRegistrationDropdownListJob?.run {
            if (this.isActive) return
        }

        this.getRegistrationDropdownListJob = launchGetRegistrationDropdownList()
    }

    private fun launchGetRegistrationDropdownList(): Job = viewModelScope.launch {
        // On success progress is left true here and cleared at the end of the detail fetch, so one
        // spinner covers both requests.
        launchSetState { it.copy(progress = true) }

        when (val result = launchRequest { getRegistrationDropdownListUseCase.invoke() }) {
            is Success.NotEmpty -> {
                registrationDropdownList = result.data
                getRegistrationDetail()
            }

            is ErrorResult -> {
                launchSetState { it.copy(progress = false) }

                when {
                    // Errors are checked in a fixed order: connection, then system failure, then
                    // display message. Only the first non-empty kind emits an event, and if all
                    // three are empty no error event is sent, though progress is still cleared.
                    result.connectionError().isNotEmpty() -> {
                        errorCommand.value =
                            Event(ErrorCommand.GetRegistrationDropdownListConnectionError)
                    }

                    result.systemFailureError().isNotEmpty() -> {
                        errorCommand.value =
                            Event(ErrorCommand.GetRegistrationDropdownListSystemError)
                    }

                    result.displayError().isNotEmpty() -> {
                        errorCommand.value =
                            Event(ErrorCommand.DisplayError(message = result.displayError()))
                    }
                }
            }

            else -> launchSetState { it.copy(progress = false) }
        }
    }

    /**
     * FETCH REGISTRATION DROPDOWN LIST END
     */

    fun setProgress(progress: Boolean) {
        launchSetState { it.copy(progress = progress) }
    }

    fun setAccountFormAccountData(
        registrationFormAccountDataUiModel: RegistrationFormAccountDataUiModel
    ) {
        // Replaces the whole account sub-model, as the other setters do for their own sections.
        launchSetState {
            it.copy(registrationFormAccountDataUiModel = registrationFormAccountDataUiModel)
        }
    }

    fun setDriverDataUiModel(
        registrationFormDriverDataUiModel: RegistrationFormDriverDataUiModel
    ) {
        launchSetState {
            it.copy(registrationFormDriverDataUiModel = registrationFormDriverDataUiModel)
        }
    }

    fun setFormOpsDataUiModel(registrationFormOpsDataUiModel: RegistrationFormOpsDataUiModel) {
        launchSetState {
            it.copy(registrationFormOpsDataUiModel = registrationFormOpsDataUiModel)
        }
    }

    /**
     * Reached from the dropdown fetch on success, and callable directly; then the dropdown list
     * may still be null.
     */
    fun getRegistrationDetail() {
        getRegistrationDetailJob?.run {
            if (this.isActive) return
        }

        this.getRegistrationDetailJob = launchGetRegistrationDetail()
    }

    private fun launchGetRegistrationDetail() = viewModelScope.launch {
        when (val result = launchRequest { getRegistrationDetailUseCase.invoke() }) {
            is Success.NotEmpty -> {
                // Only the stage "incomplete" pre-fills the form. Any other value, null included,
                // navigates to the registration stage screen instead.
                if (result.data.registration_stage == "incomplete") {
                    result.data.toRegistrationUiModel()
                } else {
                    navigationCommand.value = Event(NavigationCommand.GoToRegistrationStage)
                }

            }
            is ErrorResult -> when {
                // Same error priority as the dropdown fetch.
                result.connectionError().isNotEmpty() -> {
                    errorCommand.value =
                        Event(ErrorCommand.GetRegistrationDetailConnectionError)
                }

                result.systemFailureError().isNotEmpty() -> {
                    errorCommand.value = Event(ErrorCommand.GetRegistrationDetailSystemError)
                }

                result.displayError().isNotEmpty() -> {
                    errorCommand.value =
                        Event(ErrorCommand.DisplayError(message = result.displayError()))
                }
            }

            else -> Unit
        }

        // Runs after every branch, including an empty success or an error, so the progress set by
        // the dropdown fetch is always turned off.
        launchSetState { it.copy(progress = false) }
    }

    /**
     * Builds all three section models from the server detail and writes them in one state update,
     * replacing whatever those sections held before.
     */
    private fun RegistrationDetail.toRegistrationUiModel() {
        val accountFormAccountDataUiModel = RegistrationFormAccountDataUiModel(
            email = this.email
        )

        val registrationFormDriverDataUiModel = RegistrationFormDriverDataUiModel(
            name = this.name,
            dateOfBirth = this.date_of_birth?.toEpochMilli(),
            address = this.address,
            licenseType = getLicenseTypeById(this.license_type),
            licenseTypeId = this.license_type,
            licenseExpiryDate = this.license_expiry_date?.toEpochMilli(),
            licenseNumber = this.license_number,
            licensePhoto = this.license_photo_url,
            identityCardPhoto = this.identity_card_photo_url
        )

        val registrationFormOpsDataUiModel = RegistrationFormOpsDataUiModel(
            region = this.region?.name,
            regionId = this.region?.id,
            secondaryRegion = this.secondary_region?.name,
            secondaryRegionId = this.secondary_region?.id,
            fleetType = this.fleet_type?.name,
            fleetTypeId = this.fleet_type?.id,
            productionYear = this.production_year,
            licensePlateColor = getLicensePlateColorById(this.license_plate_color),
            licensePlateColorId = this.license_plate_color,
            licensePlate = this.license_plate,
            registrationCertificateExpiryDate = this.registration_certificate_expiry_date?.toEpochMilli(),
            kirExpiryDate = this.kir_expiry_date?.toEpochMilli(),
            registrationCertificateName = this.registration_certificate_name,
            registrationCertificatePhoto = this.registration_certificate_photo_url,
            kirPhoto = this.kir_photo_url
        )

        launchSetState {
            it.copy(
                registrationFormAccountDataUiModel = accountFormAccountDataUiModel,
                registrationFormDriverDataUiModel = registrationFormDriverDataUiModel,
                registrationFormOpsDataUiModel = registrationFormOpsDataUiModel
            )
        }
    }

    /**
     * The first entry whose id matches wins; a null id only matches an entry whose id is also
     * null.
     */
    private fun getLicenseTypeById(id: String?): String? =
        registrationDropdownList?.license_types?.find { it.id == id }?.name

    private fun getLicensePlateColorById(id: String?): String? =
        registrationDropdownList?.license_plate_colors?.find { it.id == id }?.name

    fun onStepChanged(newSteps: RegistrationFormSteps) {
        withState(viewModelScope) {
            // Selecting the step already shown makes no state update.
            if (it.currentStep == newSteps) return@withState

            launchSetState {
                it.copy(currentStep = newSteps)
            }
        }
    }

    fun onBackPressed() {
        withState(viewModelScope) {
            // On the first step, back leaves the form. On any later step it moves to the constant
            // declared just before the current one, so ordinal 2 goes back to ordinal 1.
            if (it.currentStep == RegistrationFormSteps.ACCOUNT_DATA) {
                navigationCommand.value = Event(NavigationCommand.GoBack)
            } else {
                val nextSteps = RegistrationFormSteps.values()[it.currentStep.ordinal.minus(1)]
                launchSetState { state -> state.copy(currentStep = nextSteps) }
            }
        }
    }

    fun clearLocalData() {
        // Same active-job guard as the fetches, so repeated calls start only one clear.
        clearLocalDataJob?.run {
            if (this.isActive) return
        }

        this.clearLocalDataJob = launchClearLocalDataJob()
    }

    private fun launchClearLocalDataJob(): Job = viewModelScope.launch {
        // The use case's result is not inspected, and state and events are left unchanged.
        clearLocalDataSourceUseCase.invoke()
    }

    /**
     * Does the same as setAccountFormAccountData: it swaps in the new account model.
     */
    fun updateFormAccountDataUiModel(newRegistrationFormAccountDataUiModel: RegistrationFormAccountDataUiModel) {
        launchSetState { it.copy(registrationFormAccountDataUiModel = newRegistrationFormAccountDataUiModel) }
    }
}
