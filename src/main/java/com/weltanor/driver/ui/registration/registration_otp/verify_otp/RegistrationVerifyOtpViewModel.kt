package com.weltanor.driver.ui.registration.registration_otp.verify_otp

// Creates the view model with an initial state holding only the phone number
fun RegistrationVerifyOtpViewModel.Factory.create(
    phoneNumber: String
): RegistrationVerifyOtpViewModel {
    // Every other field keeps its default, such as four empty OTP slots.
    return create(RegistrationVerifyOtpViewState(phoneNumber = phoneNumber))
}
