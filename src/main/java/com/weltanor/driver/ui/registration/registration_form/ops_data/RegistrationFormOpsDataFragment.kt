/*
 * Shows one step of a registration form, where the user enters vehicle details: production year,
 * plate number and colour, registration owner name, delivery regions, fleet type, two expiry dates
 * and two photos. Each user action goes to RegistrationFormOpsDataViewModel. That view model is
 * built around the RegistrationFormViewModel owned by the parent fragment, whose shared state is
 * what renderRegistrationDetail reads back and draws. The screen is therefore redrawn from shared
 * state, not from the widgets themselves. onViewCreated must run init before observeViewModel,
 * because rendering uses the picker fragments that init assigns.
 */
package com.weltanor.driver.ui.registration.registration_form.ops_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weltanor.base.extensions.toEpochMilli
import com.weltanor.base.extensions.toFormattedDate
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.setErrorIfNot
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.showDropDown
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.DatePickerHelper
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationFormOpsDataBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewState
import com.weltanor.image_picker.ImagePickerFragment
import com.weltanor.image_picker.ImagePickerTypes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.LocalDate

@AndroidEntryPoint
class RegistrationFormOpsDataFragment : Hilt_RegistrationFormOpsDataFragment() {

    companion object {
        fun newInstance(): RegistrationFormOpsDataFragment =
            RegistrationFormOpsDataFragment()

        /**
         * Kir Expiry date must be 6 months after current date and maximum 6 years after current date
         */
        const val MINIMUM_MONTH_KIR_EXPIRED = 6L
        const val MAXIMUM_YEAR_KIR_EXPIRED = 6L

        /**
         * Registration Certificate Expiry date must be 6 months after current date
         * and maximum 6 years after current date
         */
        const val MINIMUM_MONTH_VEHICLE_REGISTRATION_EXPIRED = 6L
        const val MAXIMUM_YEAR_VEHICLE_REGISTRATION_EXPIRED = 6L
    }

    /**
     * Lazy because getString needs an attached context. It is first read in init, through
     * screenEventNameFormatted.
     */
    private val screenEventName by lazy {
        getString(R.string.registration_label_ops_data)
    }

    /**
     * Keeps a literal %s placeholder that is never filled here. The template is handed as-is to
     * both image pickers.
     */
    private val screenEventNameFormatted by lazy {
        "$screenEventName - %s"
    }

    /**
     * Reassigned on every onViewCreated, so after the view is recreated they point at the current
     * child pickers.
     */
    private lateinit var vehicleRegistrationImagePickerFragment: ImagePickerFragment
    private lateinit var kirImagePickerFragment: ImagePickerFragment

    /**
     * ownerProducer scopes this to the parent fragment, so this step, its sibling steps and the
     * parent share one instance and one state.
     */
    private val registrationFormViewModel: RegistrationFormViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    /**
     * Built lazily from the injected factory, passing the shared parent view model, so both view
     * models work on the same form state.
     */
    private val viewModel: RegistrationFormOpsDataViewModel by assistedViewModelLazy {
        viewModelFactory.create(
            registrationFormViewModel
        )
    }

    @Inject
    lateinit var viewModelFactory: RegistrationFormOpsDataViewModel.Factory

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationFormOpsDataBinding =
        FragmentRegistrationFormOpsDataBinding.inflate(inflater, container, false)

    /**
     * init wires listeners and creates the pickers first, so the first state emission seen by
     * observeViewModel finds the lateinit pickers assigned.
     */
    override fun onViewCreated(
        binding: FragmentRegistrationFormOpsDataBinding,
        savedInstanceState: Bundle?
    ) {
        init()
        observeViewModel()
    }

    fun init() = with(requireBinding()) {
        // Every text change goes to the view model. Losing focus sends a separate call, and that
        // call is the only signal this screen gives for a completed edit.
        inputProductionYear.onTextChanged {
            viewModel.onProductionYearChanged(it)
        }
        inputProductionYear.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onProductionYearFocusRemoved()
            }
        }
        inputPlateNumber.onTextChanged {
            viewModel.onLicensePlateChanged(it)
        }
        inputPlateNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onLicensePlateFocusRemoved()
            }
        }
        inputVehicleRegistrationOwnerName.onTextChanged {
            viewModel.onRegistrationCertificateNameChanged(it)
        }
        inputVehicleRegistrationOwnerName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onRegistrationCertificateNameFocusRemoved()
            }
        }

        // Both region dropdowns draw from the same getRegions list. The resulting isRegionSame
        // flag is drawn in renderRegistrationDetail.
        dropdownMainDeliveryArea.setOnClickListener {
            showDropDown(dropdownMainDeliveryArea, viewModel.getRegions()) { region ->
                viewModel.onRegionChanged(region)
            }
        }

        dropdownAdditionalDeliveryArea.setOnClickListener {
            showDropDown(dropdownAdditionalDeliveryArea, viewModel.getRegions()) { region ->
                viewModel.onSecondaryRegionChanged(region)
            }
        }

        dropdownFleetType.setOnClickListener {
            showDropDown(dropdownFleetType, viewModel.getFleetTypes()) { fleetType ->
                viewModel.onFleetTypeChanged(fleetType)
            }
        }

        dropdownPlateType.setOnClickListener {
            showDropDown(dropdownPlateType, viewModel.getLicensePlateColors()) { licensePlateColor ->
                viewModel.onLicensePlateColorChanged(licensePlateColor)
            }
        }

        // The selected date is read from shared state, not from the field's text, so the picker
        // opens on the value the view model holds.
        inputKirExpiredDate.setOnClickListener {
            val currentKirExpiryDate = registrationFormViewModel.currentState()
                .registrationFormOpsDataUiModel.kirExpiryDate

            // The bounds are computed on each click, so they move with today's date. For example,
            // opened in month M, the earliest selectable day is the same day in month M+6 and the
            // latest is the same day six years on. plusMonths clamps to the month's last valid
            // day, so the 31st plus six months into a 30-day month lands on the 30th.
            DatePickerHelper.render(
                childFragmentManager,
                currentKirExpiryDate,
                LocalDate.now().plusMonths(MINIMUM_MONTH_KIR_EXPIRED).toEpochMilli(),
                LocalDate.now().plusYears(MAXIMUM_YEAR_KIR_EXPIRED).toEpochMilli(),
                currentKirExpiryDate,
            ) {
                viewModel.onKirExpiryDateChanged(it)
            }
        }

        // The end icon clears the date by sending null. The render path then empties the field,
        // because the KIR text defaults to an empty string.
        layoutInputKirExpiredDate.setEndIconOnClickListener {
            viewModel.onKirExpiryDateChanged(null)
        }

        // Follows the same pattern as the KIR date, with its own six-month and six-year bounds,
        // against the registration certificate expiry date.
        inputVehicleRegistrationExpiredDate.setOnClickListener {
            val currentVehicleRegistrationDate =
                registrationFormViewModel.currentState()
                    .registrationFormOpsDataUiModel.registrationCertificateExpiryDate

            DatePickerHelper.render(
                childFragmentManager,
                currentVehicleRegistrationDate,
                LocalDate.now().plusMonths(MINIMUM_MONTH_VEHICLE_REGISTRATION_EXPIRED).toEpochMilli(),
                LocalDate.now().plusYears(MAXIMUM_YEAR_VEHICLE_REGISTRATION_EXPIRED).toEpochMilli(),
                currentVehicleRegistrationDate,
            ) {
                viewModel.onRegistrationCertificateExpiryDateChanged(it)
            }
        }

        initVehicleRegistrationImagePickerFragment()
        initKirImagePickerFragment()

        // The button and the error dialog's retry both go through onSubmit, so there is one path
        // to updateRegistrationDetail.
        buttonSubmit.bind(R.string.all_label_next) {
            onSubmit()
        }
    }

    /**
     * Allows a single image. The chosen image goes to onRegistrationCertificatePhotoChanged, and
     * the picker's own display is then driven back from state by renderRegistrationDetail.
     */
    private fun initVehicleRegistrationImagePickerFragment() {
        vehicleRegistrationImagePickerFragment =
            ImagePickerFragment.newInstance(
                screenEventName = screenEventNameFormatted,
                maxImages = 1,
                onImagesAdded = viewModel::onRegistrationCertificatePhotoChanged,
                pickerType = ImagePickerTypes.CHOOSE_OPTION
            )

        // replace, not add, keeps at most one picker in the container when the view is recreated
        // and init runs again.
        childFragmentManager.beginTransaction().replace(
            R.id.fragment_container_vehicle_registration_photo,
            vehicleRegistrationImagePickerFragment
        ).commit()
    }

    /**
     * Mirrors the registration picker, but feeds onKirPhotoChanged and is placed in the KIR photo
     * container.
     */
    private fun initKirImagePickerFragment() {
        kirImagePickerFragment =
            ImagePickerFragment.newInstance(
                screenEventName = screenEventNameFormatted,
                maxImages = 1,
                onImagesAdded = viewModel::onKirPhotoChanged,
                pickerType = ImagePickerTypes.CHOOSE_OPTION
            )

        childFragmentManager.beginTransaction().replace(
            R.id.fragment_container_kir_photo,
            kirImagePickerFragment
        ).commit()
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, while
        // the shared state stays in the parent-scoped view model.
        registrationFormViewModel.liveState.observe(viewLifecycleOwner, ::renderRegistrationDetail)

        // Navigation and error commands arrive wrapped for EventObserver, and both are handled
        // with an exhaustive when.
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver { command ->
            when (command) {
                NavigationCommand.GoToRegistrationSummary -> {
                    findNavController().navigate(R.id.action_registration_form_to_registration_summary)
                }
            }
        })

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver { command ->
            when (command) {
                // Connection and system errors share one dialog. isConnectionError is true only
                // for the connection case. Retry calls onSubmit, which sends the same update
                // request again.
                ErrorCommand.UpdateRegistrationDetailConnectionError,
                ErrorCommand.UpdateRegistrationDetailSystemError -> {
                    ApiErrorDialog.newInstance(
                        isConnectionError = command == ErrorCommand.UpdateRegistrationDetailConnectionError,
                        onRetry = {
                            onSubmit()
                        }
                    ).show(childFragmentManager, ApiErrorDialog.TAG)
                }
                is ErrorCommand.DisplayError -> {
                    // Any other error is shown as a bottom snackbar with the message the command
                    // carries.
                    snackBar(
                        snackBarUiModel = SnackBarUiModel(
                            type = SnackBarType.ERROR_AT_BOTTOM,
                            message = command.message
                        )
                    )
                }
            }
        })
    }

    /**
     * Redraws the whole step from shared state on each emission. For most fields a null value is
     * skipped, so the widget keeps its current text instead of being cleared.
     */
    private fun renderRegistrationDetail(viewState: RegistrationFormViewState) {
        val uiModel = viewState.registrationFormOpsDataUiModel
        requireBinding().apply {
            uiModel.region?.let {
                dropdownMainDeliveryArea.setTextIfNot(it)
            }

            uiModel.secondaryRegion?.let {
                dropdownAdditionalDeliveryArea.setTextIfNot(it)
            }

            uiModel.fleetType?.let {
                dropdownFleetType.setTextIfNot(it)
            }
            // update UI
            uiModel.productionYear?.let { inputProductionYear.setTextIfNot(it) }
            uiModel.licensePlateColor?.let { dropdownPlateType.setTextIfNot(it) }
            uiModel.licensePlate?.let { inputPlateNumber.setTextIfNot(it) }
            uiModel.registrationCertificateName?.let { inputVehicleRegistrationOwnerName.setTextIfNot(it) }
            // Formatted as day/month/year. A null date leaves the field untouched, unlike the KIR
            // date below.
            uiModel.registrationCertificateExpiryDate?.let { expiryDate ->
                inputVehicleRegistrationExpiredDate.setTextIfNot(expiryDate.toFormattedDate("dd/MM/yyyy"))
            }

            // Starts empty so that a null date, or one toFormattedDate returns null for, writes
            // empty text and clears the field.
            var kirExpiryDateText = ""
            uiModel.kirExpiryDate?.let { expiryDate ->
                expiryDate.toFormattedDate("dd/MM/yyyy")?.let {
                    kirExpiryDateText = it
                }
            }
            inputKirExpiredDate.setTextIfNot(kirExpiryDateText)

            // update image picker fragment
            val registrationCertificatePhoto = uiModel.registrationCertificatePhoto
            // A stored path is handed to the picker as editable. Without a path the
            // picker is reset, so clearing the photo in state also clears it on screen.
            if (!registrationCertificatePhoto.isNullOrEmpty()) {
                vehicleRegistrationImagePickerFragment.submitImagesPath(
                    listOf(registrationCertificatePhoto),
                    editable = true
                )
            } else {
                vehicleRegistrationImagePickerFragment.resetImagesIfNot()
            }

            // The KIR photo follows the same rule as the certificate photo: a non-empty path is
            // shown as editable, otherwise the picker is reset.
            val kirPhoto = uiModel.kirPhoto
            if (!kirPhoto.isNullOrEmpty()) {
                kirImagePickerFragment.submitImagesPath(
                    newImagesPath = listOf(kirPhoto),
                    editable = true
                )
            } else {
                kirImagePickerFragment.resetImagesIfNot()
            }

            // Render Error
            var errorMessage = uiModel.regionRequiredError?.getErrorWithArg(
                requireContext(),
                getString(R.string.registration_label_main_delivery_area)
            )
            // Each required error is built with its field's label as the argument. When there is
            // no error, null is passed, which is what setErrorIfNot receives for the cleared case.
            layoutDropdownMainDeliveryArea.setErrorIfNot(errorMessage)
            errorMessage = uiModel.secondaryRegionRequiredError?.getErrorWithArg(
                requireContext(),
                getString(R.string.registration_label_additional_delivery_area)
            )
            layoutDropdownAdditionalDeliveryArea.setErrorIfNot(errorMessage)

            // the same-region error is shown only when there is no required error
            uiModel.secondaryRegionRequiredError?.getErrorWithArg(
                requireContext(),
                getString(R.string.registration_label_additional_delivery_area)
            )?.let {
                layoutDropdownAdditionalDeliveryArea.setErrorIfNot(it)
            } ?: run {
                if (uiModel.isRegionSame) {
                    layoutDropdownAdditionalDeliveryArea.setErrorIfNot(
                        getString(R.string.registration_form_error_same_region)
                    )
                }
            }

            // Render Error
            errorMessage = uiModel.fleetTypeRequiredError?.getErrorWithArg(
                requireContext(),
                getString(R.string.registration_label_fleet_type)
            )
            // The remaining required-field errors each follow the same pattern: build the message
            // from the field's label, then pass it, or null, to that field's layout.
            layoutDropdownFleetType.setErrorIfNot(errorMessage)
            errorMessage = uiModel.productionYearRequiredError?.getErrorWithArg(
                requireContext(),
                getString(R.string.registration_label_production_year)
            )
            layoutInputProductionYear.setErrorIfNot(errorMessage)
            errorMessage = uiModel.licensePlateColorRequiredError?.getErrorWithArg(
                requireContext(),
                getString(R.string.registration_label_license_type)
            )
            layoutDropdownPlateType.setErrorIfNot(errorMessage)
            errorMessage = uiModel.licensePlateRequiredError?.getErrorWithArg(
                requireContext(),
                getString(R.string.registration_label_license_number)
            )
            layoutInputPlateNumber.setErrorIfNot(errorMessage)
            errorMessage = uiModel.registrationCertificateNameRequiredError?.getErrorWithArg(
                requireContext(),
                getString(R.string.registration_label_vehicle_registration_owner_name)
            )
            layoutInputVehicleRegistrationOwnerName.setErrorIfNot(errorMessage)
            errorMessage = uiModel.registrationCertificateExpiryDateRequiredError?.getErrorWithArg(
                requireContext(),
                getString(R.string.registration_label_vehicle_registration_expired_date)
            )
            layoutInputVehicleRegistrationExpiredDate.setErrorIfNot(errorMessage)

            // The photo card has no error text. A missing-photo error is shown only by switching
            // the card's stroke between the pink_red and white colours.
            if (uiModel.registrationCertificatePhotoRequiredError) {
                cardPhotoVehicleRegistration.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.pink_red)
            } else {
                cardPhotoVehicleRegistration.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.white)
            }
        }
    }

    /**
     * Only asks the view model to send the update. The result comes back through navigationCommand
     * or errorCommand.
     */
    private fun onSubmit() {
        viewModel.updateRegistrationDetail()
    }
}
