/*
 * Drives the registration summary screen by first loading the dropdown list of license options and
 * then the registration detail, whose license type and plate color ids are swapped for readable
 * names from that list before they enter the view state. Each of the three requests has its own
 * Job guard, so a repeated call is ignored while the earlier one is still running. Results go to
 * the view either as state updates, which toggle the loader flags around each request, or as
 * navigation and error commands wrapped in Event. Submitting calls the update use case and asks
 * for navigation only when the server reports success.
 */
package com.weltanor.driver.ui.registration.registration_summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.ReduxViewModel
import com.weltanor.data.entities.RegistrationDetail
import com.weltanor.data.entities.RegistrationDropdownList
import com.weltanor.data.repositories.UrlCreator
import com.weltanor.domain.user.registration.GetRegistrationDetailUseCase
import com.weltanor.domain.user.registration.GetRegistrationDropdownListUseCase
import com.weltanor.domain.user.registration.UpdateRegistrationSummaryUseCase
import com.weltanor.driver.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegistrationSummaryViewModel @Inject constructor(
    private val getRegistrationDropdownListUseCase: GetRegistrationDropdownListUseCase,
    private val getRegistrationDetailUseCase: GetRegistrationDetailUseCase,
    private val updateRegistrationSummaryUseCase: UpdateRegistrationSummaryUseCase,
    private val urlCreator: UrlCreator
) : ReduxViewModel<RegistrationSummaryViewState>(RegistrationSummaryViewState()) {

    val registrationDetail = MutableLiveData<RegistrationDetail>()

    /**
     * One Job per request type, so the guards do not block each other: a submit can run while a
     * detail fetch is still in flight.
     */
    private var getRegistrationDropdownListJob: Job? = null
    private var getRegistrationDetailJob: Job? = null
    private var updateRegistrationOpsDataJob: Job? = null
    /**
     * Stays null until the dropdown request returns a non-empty result; until then both id-to-name
     * lookups return null.
     */
    private var registrationDropdownList: RegistrationDropdownList? = null

    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    init {
        // Only the dropdown list is requested here, because the detail fetch is chained after it
        // and needs the cached list for its name mapping.
        getRegistrationDropdownList()
    }

    //region get registration dropdown list
    fun getRegistrationDropdownList() {
        // A finished, failed or cancelled job is no longer active, so calling this again after an
        // error starts a fresh request.
        if (getRegistrationDropdownListJob?.isActive == true) return
        getRegistrationDropdownListJob = launchGetRegistrationDropdownList()
    }

    private fun launchGetRegistrationDropdownList() = viewModelScope.launch {
        withContext(Dispatchers.Main) {
            // The loader is switched on before the request and, on success, is left on until the
            // chained detail fetch clears it.
            launchSetState { copy(loaderEnabled = true) }
        }
        val getRegistrationDropdownListResult = launchRequest { getRegistrationDropdownListUseCase() }
        withContext(Dispatchers.Main) {
            when (getRegistrationDropdownListResult) {
                is Success.NotEmpty -> {
                    registrationDropdownList = getRegistrationDropdownListResult.data
                    // Caching the list before fetching the detail keeps the mapping in
                    // launchGetRegistrationDetail from producing null names. Calling
                    // fetchRegistrationDetail on its own before this point would map every id to
                    // null.
                    fetchRegistrationDetail()
                }
                is ErrorResult -> {
                    // The checks run in order and only the first non-empty error category sends an
                    // event, so a connection error hides any display message. If all three are
                    // empty, no event is sent, but the loader is still cleared below.
                    when {
                        getRegistrationDropdownListResult.connectionError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.GetRegistrationDropdownListConnectionError)

                        getRegistrationDropdownListResult.systemFailureError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.GetRegistrationDropdownListSystemError)

                        getRegistrationDropdownListResult.displayError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.DisplayError(
                                getRegistrationDropdownListResult.displayError())
                            )
                    }
                    launchSetState { copy(loaderEnabled = false) }
                }
                is Success.Empty -> launchSetState { copy(loaderEnabled = false) }
            }
        }
    }
    //endregion

    //region get registration detail
    fun fetchRegistrationDetail() {
        if (getRegistrationDetailJob?.isActive == true) return
        getRegistrationDetailJob = launchGetRegistrationDetail()
    }

    private fun launchGetRegistrationDetail() = viewModelScope.launch {
        withContext(Dispatchers.Main) {
            launchSetState { copy(loaderEnabled = true) }
        }
        val getRegistrationDetailResult = launchRequest {
            getRegistrationDetailUseCase()
        }
        withContext(Dispatchers.Main) {
            when(getRegistrationDetailResult) {
                is Success.NotEmpty -> {
                    val registrationDetailData = getRegistrationDetailResult.data
                    // For example, a license_type of "2" becomes the name of the list entry whose
                    // id is "2". An id with no matching entry, or a list that was never loaded,
                    // turns the field into null.
                    val mappedRegistrationDetailData = registrationDetailData.copy(
                        license_type = getLicenseTypeById(registrationDetailData.license_type),
                        license_plate_color = getLicensePlateColorById(registrationDetailData.license_plate_color)
                    )
                    // Stores the mapped detail and clears the loader in one update, so the view
                    // never shows the new detail while the loader is still on.
                    launchSetState { copy(registrationDetail = mappedRegistrationDetailData, loaderEnabled = false) }
                }
                is ErrorResult -> {
                    when {
                        getRegistrationDetailResult.connectionError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.GetRegistrationDetailConnectionError)

                        getRegistrationDetailResult.systemFailureError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.GetRegistrationDetailSystemError)

                        getRegistrationDetailResult.displayError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.DisplayError(
                                getRegistrationDetailResult.displayError())
                            )
                    }
                    launchSetState { copy(loaderEnabled = false) }
                }
                is Success.Empty -> launchSetState { copy(loaderEnabled = false) }
            }
        }
    }
    //endregion

    //region update registration detail
    fun updateRegistrationDetail() {
        if (updateRegistrationOpsDataJob?.isActive == true) return
        updateRegistrationOpsDataJob = launchUpdateRegistrationDetail()
    }

    private fun launchUpdateRegistrationDetail() = viewModelScope.launch {
        withContext(Dispatchers.Main) {
            // Uses submitLoaderEnabled rather than loaderEnabled, so submit progress is tracked
            // apart from the loading of the screen data.
            launchSetState { copy(submitLoaderEnabled = true) }
        }
        val updateRegistrationDetailResult = launchRequest { updateRegistrationSummaryUseCase() }
        withContext(Dispatchers.Main) {
            when (updateRegistrationDetailResult) {
                is Success.NotEmpty -> {
                    // A non-empty response with success false only clears the submit loader; no
                    // error or navigation event is sent.
                    if (updateRegistrationDetailResult.data.success) {
                        navigationCommand.value = Event(NavigationCommand.GoToRegistrationSuccess)
                    }
                    launchSetState { copy(submitLoaderEnabled = false) }
                }
                is ErrorResult -> {
                    // Same priority as the other requests: connection error first, then system
                    // failure, then the display message.
                    when {
                        updateRegistrationDetailResult.connectionError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.UpdateRegistrationDetailConnectionError)

                        updateRegistrationDetailResult.systemFailureError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.UpdateRegistrationDetailSystemError)

                        updateRegistrationDetailResult.displayError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.DisplayError(
                                updateRegistrationDetailResult.displayError())
                            )
                    }
                    launchSetState { copy(submitLoaderEnabled = false) }
                }
                is Success.Empty -> launchSetState { copy(submitLoaderEnabled = false) }
            }
        }
    }
    //endregion

    // region util functions
    internal fun getLicenseTypeById(id: String?): String? {
        // Returns the name of the first entry whose id equals the given id. Returns null when the
        // list is not loaded, has no license types, or has no matching entry.
        return registrationDropdownList?.license_types?.find { it.id == id }?.name
    }

    internal fun getLicensePlateColorById(id: String?): String? {
        return registrationDropdownList?.license_plate_colors?.find { it.id == id }?.name
    }
    // endregion

    //region handling listeners
    fun navigateToTermsAndConditions() {
        // Pairs a string resource for the screen title with the terms URL taken from urlCreator.
        navigationCommand.value = Event(NavigationCommand.GoToWebView(
            R.string.all_label_terms_and_condition,urlCreator.termsUrl))
    }

    fun navigateToPrivacyPolicy() {
        navigationCommand.value = Event(NavigationCommand.GoToWebView(
            R.string.all_label_privacy_policy, urlCreator.privacyPolicyUrl))
    }

    fun onCheckChanged(isChecked: Boolean) {
        // The submit button is enabled or disabled to match the checkbox state exactly, with no
        // other condition checked here.
        launchSetState { copy(submitButtonEnabled = isChecked) }
    }

    fun navigateToRegistrationForm(position: Int) {
        // The position is passed through unchanged in the navigation command.
        navigationCommand.value = Event(NavigationCommand.GoRegistrationForm(position))
    }
    //endregion
}
