/*
 * Adds a factory overload that wraps a country code into the initial view state.
 */
@file:JvmName("RegistrationGenerateOtpViewModelKt")

package com.weltanor.driver.ui.registration.registration_otp.generate_otp

fun RegistrationGenerateOtpViewModel.Factory.create(
    countryCode: String,
): RegistrationGenerateOtpViewModel =
    create(RegistrationGenerateOtpViewState(countryCode = countryCode))
