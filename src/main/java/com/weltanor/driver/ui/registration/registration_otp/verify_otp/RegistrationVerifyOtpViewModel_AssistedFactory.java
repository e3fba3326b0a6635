/*
 * Builds RegistrationVerifyOtpViewModel instances for the verify-OTP screen from a view state
 * given by the caller and six injected dependencies: OTP generation, OTP login, device-token
 * update, registration-stage lookup, AppAnalytics and LoginAnalytics. The six providers are stored
 * unresolved and are asked for values only inside create, so each view model gets its dependencies
 * at the moment it is built.
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp;

import com.weltanor.domain.UpdateDeviceTokenUseCase;
import com.weltanor.domain.user.GenerateOtpUseCase;
import com.weltanor.domain.user.LoginOtpUseCase;
import com.weltanor.domain.user.registration.GetRegistrationStageUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.app_analytics.LoginAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegistrationVerifyOtpViewModel_AssistedFactory implements RegistrationVerifyOtpViewModel.Factory {
  private final Provider<GenerateOtpUseCase> generateOtpUseCase;

  private final Provider<LoginOtpUseCase> loginOtpUseCase;

  private final Provider<UpdateDeviceTokenUseCase> updateDeviceTokenUseCase;

  private final Provider<GetRegistrationStageUseCase> getRegistrationStageUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  private final Provider<LoginAnalytics> loginAnalytics;

  @Inject
  public RegistrationVerifyOtpViewModel_AssistedFactory(
      Provider<GenerateOtpUseCase> generateOtpUseCase, Provider<LoginOtpUseCase> loginOtpUseCase,
      Provider<UpdateDeviceTokenUseCase> updateDeviceTokenUseCase,
      Provider<GetRegistrationStageUseCase> getRegistrationStageUseCase,
      Provider<AppAnalytics> appAnalytics, Provider<LoginAnalytics> loginAnalytics) {
    this.generateOtpUseCase = generateOtpUseCase;
    this.loginOtpUseCase = loginOtpUseCase;
    this.updateDeviceTokenUseCase = updateDeviceTokenUseCase;
    this.getRegistrationStageUseCase = getRegistrationStageUseCase;
    this.appAnalytics = appAnalytics;
    this.loginAnalytics = loginAnalytics;
  }

  @Override
  public RegistrationVerifyOtpViewModel create(RegistrationVerifyOtpViewState state) {
    // The argument order must match the view model's constructor: the state first, then the six
    // dependencies in the order of the fields. Every create resolves all six providers again.
    return new RegistrationVerifyOtpViewModel(state, generateOtpUseCase.get(), loginOtpUseCase.get(), updateDeviceTokenUseCase.get(), getRegistrationStageUseCase.get(), appAnalytics.get(), loginAnalytics.get());
  }
}
