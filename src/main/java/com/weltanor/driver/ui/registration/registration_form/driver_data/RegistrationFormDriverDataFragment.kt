/*
 * Runs the driver-data step of the registration form. It wires the text inputs, the license-type
 * dropdown, two date pickers and two single-image picker child fragments to
 * RegistrationFormDriverDataViewModel, which is built around the parent fragment's
 * RegistrationFormViewModel. User edits go into the driver-data view model, while rendering reads
 * back from the shared RegistrationFormViewModel's liveState. Errors come from the driver-data
 * view model as error commands and are shown either as a retry dialog or as a snackbar. init must
 * run before observeViewModel, because rendering uses the image picker fragments that init
 * assigns.
 */
package com.weltanor.driver.ui.registration.registration_form.driver_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.weltanor.base.extensions.toEpochMilli
import com.weltanor.base.extensions.toFormattedDate
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.onFocusRemoved
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.setErrorIfNot
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.showDropDown
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.DatePickerHelper
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationFormDriverDataBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewState
import com.weltanor.image_picker.ImagePickerFragment
import com.weltanor.image_picker.ImagePickerTypes
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationFormDriverDataFragment : Hilt_RegistrationFormDriverDataFragment() {

    companion object {
        /**
         * Used only by the birth-date picker to compute the latest selectable birth date.
         */
        const val MINIMUM_AGE = 17L
        /**
         * Together with the constant below, this bounds the license expiry picker to a window
         * running from today plus six months to today plus six years.
         */
        const val MINIMUM_MONTH_LICENSE_EXPIRED = 6L
        const val MAXIMUM_YEAR_LICENSE_EXPIRED = 6L

        fun newInstance() = RegistrationFormDriverDataFragment()
    }

    /**
     * Lazy, because getString needs the fragment to be attached. It is first read when the image
     * pickers are created in init.
     */
    private val screenEventName: String by lazy { getString(R.string.registration_label_account_data) }
    /**
     * Keeps a literal "%s" placeholder. This class never fills it in; the raw pattern is handed to
     * each ImagePickerFragment.
     */
    private val screenEventNameFormatted: String by lazy { "$screenEventName - %s" }

    /**
     * Assigned in init and read in renderRegistrationDetail. Rendering before init would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var licenseImagePickerFragment: ImagePickerFragment
    private lateinit var idCardImagePickerFragment: ImagePickerFragment

    /**
     * Scoped to the parent fragment, so this fragment reads and writes the same form state
     * instance as the parent and any other fragment asking that owner.
     */
    private val registrationFormViewModel: RegistrationFormViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var viewModelFactory: RegistrationFormDriverDataViewModel.Factory
    /**
     * The factory receives the shared form view model, so the view model is built per fragment
     * through assisted injection, not by the default provider.
     */
    private val viewModel: RegistrationFormDriverDataViewModel by assistedViewModelLazy {
        viewModelFactory.create(registrationFormViewModel)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationFormDriverDataBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentRegistrationFormDriverDataBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentRegistrationFormDriverDataBinding,
        savedInstanceState: Bundle?
    ) {
        // Must precede observeViewModel. An immediate liveState emission would otherwise reach
        // renderRegistrationDetail before the picker fragments exist.
        init()
        observeViewModel()
    }

    fun init() {
        requireBinding().apply {
            // Each text field reports every text change and its focus loss to separate view model
            // handlers.
            inputName.onTextChanged(viewModel::onNameChanged)
            inputName.onFocusRemoved(viewModel::onNameFocusRemoved)
            inputAddress.onTextChanged(viewModel::onAddressChanged)
            inputAddress.onFocusRemoved(viewModel::onAddressFocusRemoved)
            inputLicenseNumber.onTextChanged(viewModel::onLicenseNumberChanged)
            inputLicenseNumber.onFocusRemoved(viewModel::onLicenseNumberFocusRemoved)
            // License types are fetched from the view model on every click rather than once at
            // setup.
            dropdownLicenseType.setOnClickListener {
                showDropDown(dropdownLicenseType, viewModel.getLicenseTypes(), viewModel::onLicenseTypeSelection)
            }
        }

        initBirthDatePicker()
        initLicenseExpiredDatePicker()
        initLicenseImagePickerFragment()
        initIdCardImagePickerFragment()
        // The submit button and the API error dialog's retry both go through onSubmit.
        requireBinding().buttonSubmit.bind(R.string.all_label_next, ::onSubmit)
    }

    private fun initBirthDatePicker() {
        requireBinding().inputBirthDate.setOnClickListener {
            // Read from the shared state at click time, so the picker opens on whatever date was
            // last accepted.
            val currentDateOfBirth = registrationFormViewModel.currentState().registrationFormDriverDataUiModel.dateOfBirth

            // date of birth will be maximum date today minus minimum user age (17 years old)
            // if someone birth at 1 january 2003 so when 1 january 2020 that person will be 17 years old
            // maximum date that can be selected is 1 day after that.
            // that why we need to minus by minimum age year then plus 1 day
            val maxDateOfBirth = LocalDate.now().minusYears(MINIMUM_AGE).plusDays(1L)

            // Only an upper bound is passed, so any earlier birth date remains selectable.
            DatePickerHelper.render(
                fragmentManager = childFragmentManager,
                selectionDate = currentDateOfBirth,
                endDateConstraint = maxDateOfBirth.toEpochMilli(),
                openAtDate = currentDateOfBirth,
                positiveButtonClickListener = viewModel::onDateOfBirthChanged
            )
        }
    }

    private fun initLicenseExpiredDatePicker() {
        requireBinding().inputLicenseExpiredDate.setOnClickListener {
            val currentLicenseExpiredDate = registrationFormViewModel.currentState().registrationFormDriverDataUiModel.licenseExpiryDate

            // Both bounds are recomputed from the current date on each click, so the allowed
            // window moves with the clock while the screen stays open.
            val minLicenseDate = LocalDate.now().plusMonths(MINIMUM_MONTH_LICENSE_EXPIRED)
            val maxLicenseDate = LocalDate.now().plusYears(MAXIMUM_YEAR_LICENSE_EXPIRED)

            DatePickerHelper.render(
                fragmentManager = childFragmentManager,
                selectionDate = currentLicenseExpiredDate,
                startDateConstraint = minLicenseDate.toEpochMilli(),
                endDateConstraint = maxLicenseDate.toEpochMilli(),
                openAtDate = currentLicenseExpiredDate,
                positiveButtonClickListener = viewModel::onLicenseExpiredDateChanged
            )
        }
    }

    private fun initLicenseImagePickerFragment() {
        // Limited to one image. The added image is sent to the view model, and the shared state
        // then comes back through renderRegistrationDetail.
        licenseImagePickerFragment = ImagePickerFragment.newInstance(
            screenEventName = screenEventNameFormatted,
            maxImages = 1,
            onImagesAdded = viewModel::onLicensePhotoChanged,
            pickerType = ImagePickerTypes.CHOOSE_OPTION
        )

        // replace rather than add: when the view is recreated, the new picker takes the
        // container's place instead of stacking on an earlier one.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_license_photo, licenseImagePickerFragment)
            .commit()
    }

    private fun initIdCardImagePickerFragment() {
        // Built the same way as the license picker but reports to the ID card handler. It also
        // reuses the same event-name pattern.
        idCardImagePickerFragment = ImagePickerFragment.newInstance(
            screenEventName = screenEventNameFormatted,
            maxImages = 1,
            onImagesAdded = viewModel::onIdCardPhotoChanged,
            pickerType = ImagePickerTypes.CHOOSE_OPTION
        )

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_id_card_photo, idCardImagePickerFragment)
            .commit()
    }

    private fun observeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed, not when the fragment is.
        registrationFormViewModel.liveState.observe(viewLifecycleOwner, ::renderRegistrationDetail)
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver { errorCommand ->
            when {
                errorCommand == ErrorCommand.UpdateRegistrationDetailConnectionError
                        || errorCommand == ErrorCommand.UpdateRegistrationDetailSystemError -> {
                    // isConnectionError is true only for the connection variant; the system error
                    // shows the same dialog with it false. Retrying calls onSubmit, which repeats
                    // the whole update request.
                    ApiErrorDialog.newInstance(
                        isConnectionError = errorCommand == ErrorCommand.UpdateRegistrationDetailConnectionError,
                        onRetry = ::onSubmit
                    ).show(childFragmentManager, ApiErrorDialog.TAG)
                }
                errorCommand is ErrorCommand.DisplayError -> {
                    // The snackbar shows the message carried by the command, not a message built
                    // in this fragment.
                    snackBar(
                        SnackBarUiModel(
                            type = SnackBarType.ERROR_AT_BOTTOM,
                            message = errorCommand.message
                        )
                    )
                }
            }
        })
    }

    private fun renderRegistrationDetail(state: RegistrationFormViewState) {
        // Every field is rendered from the shared parent state, not from the driver-data view
        // model.
        val registrationFormDriverDataUiModel = state.registrationFormDriverDataUiModel

        requireBinding().apply {
            // A null value skips the call entirely, so the view keeps whatever text it already
            // shows.
            registrationFormDriverDataUiModel.name?.let { inputName.setTextIfNot(it) }
            registrationFormDriverDataUiModel.dateOfBirth?.let {
                // Both date fields are formatted with the same dd/MM/yyyy pattern.
                inputBirthDate.setTextIfNot(it.toFormattedDate("dd/MM/yyyy"))
            }
            registrationFormDriverDataUiModel.address?.let { inputAddress.setTextIfNot(it) }
            registrationFormDriverDataUiModel.licenseType?.let {
                dropdownLicenseType.setTextIfNot(it)
            }
            registrationFormDriverDataUiModel.licenseExpiryDate?.let {
                inputLicenseExpiredDate.setTextIfNot(it.toFormattedDate("dd/MM/yyyy"))
            }
            registrationFormDriverDataUiModel.licenseNumber?.let { inputLicenseNumber.setTextIfNot(it) }

            // Null and empty paths are both treated as no photo and reset the picker. A non-empty
            // path is wrapped in a one-element list and stays editable.
            if (registrationFormDriverDataUiModel.licensePhoto.isNullOrEmpty()) {
                licenseImagePickerFragment.resetImagesIfNot()
            } else {
                licenseImagePickerFragment.submitImagesPath(
                    listOf(registrationFormDriverDataUiModel.licensePhoto),
                    editable = true
                )
            }

            if (registrationFormDriverDataUiModel.identityCardPhoto.isNullOrEmpty()) {
                idCardImagePickerFragment.resetImagesIfNot()
            } else {
                idCardImagePickerFragment.submitImagesPath(
                    listOf(registrationFormDriverDataUiModel.identityCardPhoto),
                    editable = true
                )
            }

            // Each nullable error object is turned into text with the field's label as its
            // argument. When the error is null, null is passed to setErrorIfNot.
            layoutInputName.setErrorIfNot(registrationFormDriverDataUiModel.nameRequiredError?.getErrorWithArg(requireContext(), getString(R.string.all_label_name)))
            layoutInputBirthDate.setErrorIfNot(registrationFormDriverDataUiModel.dateOfBirthRequiredError?.getErrorWithArg(requireContext(), getString(R.string.registration_label_birth_date)))
            layoutInputAddress.setErrorIfNot(registrationFormDriverDataUiModel.addressRequiredError?.getErrorWithArg(requireContext(), getString(R.string.registration_label_address)))
            layoutDropdownLicenseType.setErrorIfNot(registrationFormDriverDataUiModel.licenseTypeRequiredError?.getErrorWithArg(requireContext(), getString(R.string.registration_label_license_type)))
            layoutInputLicenseExpiredDate.setErrorIfNot(registrationFormDriverDataUiModel.licenseExpiryDateRequiredError?.getErrorWithArg(requireContext(), getString(R.string.registration_label_license_expired_date)))
            layoutInputLicenseNumber.setErrorIfNot(registrationFormDriverDataUiModel.licenseNumberRequiredError?.getErrorWithArg(requireContext(), getString(R.string.registration_label_license_number)))

            // Photo errors are plain booleans with no message. They are shown only as a pink_red
            // stroke on the card, and as white when the photo is valid.
            if (registrationFormDriverDataUiModel.licensePhotoRequiredError) {
                cardPhotoLicense.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.pink_red))
            } else {
                cardPhotoLicense.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.white))
            }

            if (registrationFormDriverDataUiModel.identityCardPhotoRequiredError) {
                cardPhotoIdCard.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.pink_red))
            } else {
                cardPhotoIdCard.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
    }

    /**
     * Only starts the update. Its outcome arrives later through errorCommand or the shared state.
     */
    private fun onSubmit() {
        viewModel.updateRegistrationDetail()
    }
}
