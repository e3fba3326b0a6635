/*
 * Holds the state of the OTP flow: the step the pager should show, the step it actually shows, the
 * entered phone number and one-shot navigation commands. Back handling walks currentStep down by
 * one ordinal and, at the first step, emits GoBack instead.
 */
package com.weltanor.driver.ui.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class OtpViewModel @AssistedInject constructor(
    @Assisted val type: String
) : GadaViewModel() {
    interface Factory {
        fun create(type: String = ""): OtpViewModel
    }

    private val _currentStep = MutableLiveData(OtpSteps.GENERATE)
    val currentStep: LiveData<OtpSteps>
        get() = _currentStep

    private val _currentStepSelected = MutableLiveData(OtpSteps.GENERATE)
    val currentStepSelected: LiveData<OtpSteps>
        get() = _currentStepSelected

    private val _otpNavigationCommand = MutableLiveData<Event<OtpNavigationCommand>>()
    val otpNavigationCommand: LiveData<Event<OtpNavigationCommand>>
        get() = _otpNavigationCommand

    var phoneNumber: String = ""

    fun onPhoneNumberChanged(newPhoneNumber: String) {
        phoneNumber = newPhoneNumber
    }

    fun getFormattedPhoneNumber(): String {
        // Prepends the fixed prefix, e.g. "8123" becomes "+628123".
        return "+62$phoneNumber"
    }

    fun onStepChanged(newStep: OtpSteps) {
        _currentStep.value = newStep
    }

    fun onStepSelected(newStep: OtpSteps) {
        _currentStepSelected.value = newStep
    }

    fun onBackPressed() {
        // Non-null because currentStep starts at GENERATE.
        val currentStepInt = currentStep.value!!.ordinal

        if(OtpSteps.values()[currentStepInt] != OtpSteps.GENERATE) {
            // From VERIFY (ordinal 1) this sets GENERATE (ordinal 0), which the fragment turns
            // into a page change.
            _currentStep.value = OtpSteps.values()[currentStepInt-1]
        } else {
            _otpNavigationCommand.value = Event(OtpNavigationCommand.GoBack)
        }
    }

    fun setNavigationCommand(otpNavigationCommand: OtpNavigationCommand) {
        // Emits any command, including OtpVerified with its token, which the fragment acts on
        // before dismissing.
        _otpNavigationCommand.value = Event(otpNavigationCommand)
    }
}
