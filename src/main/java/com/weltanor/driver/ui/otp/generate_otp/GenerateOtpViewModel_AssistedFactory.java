/*
 * Builds GenerateOtpViewModel instances from an OtpViewModel passed by the caller plus three
 * dependencies kept as providers: OTP generation, local data clearing and field validation.
 */
package com.weltanor.driver.ui.otp.generate_otp;

import com.weltanor.domain.user.ClearLocalDataSourceUseCase;
import com.weltanor.domain.user.GenerateOtpUseCase;
import com.weltanor.driver.ui.otp.OtpViewModel;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GenerateOtpViewModel_AssistedFactory implements GenerateOtpViewModel.Factory {
  private final Provider<GenerateOtpUseCase> generateOtpUseCase;

  private final Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCase;

  private final Provider<FieldsValidator> fieldsValidator;

  @Inject
  public GenerateOtpViewModel_AssistedFactory(Provider<GenerateOtpUseCase> generateOtpUseCase,
      Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCase,
      Provider<FieldsValidator> fieldsValidator) {
    this.generateOtpUseCase = generateOtpUseCase;
    this.clearLocalDataSourceUseCase = clearLocalDataSourceUseCase;
    this.fieldsValidator = fieldsValidator;
  }

  /**
   * Each create call fetches all three providers again and passes the caller's OtpViewModel first;
   * whether separate view models share a use case or validator depends only on how those providers
   * are scoped.
   */
  @Override
  public GenerateOtpViewModel create(OtpViewModel otpViewModel) {
    return new GenerateOtpViewModel(otpViewModel, generateOtpUseCase.get(), clearLocalDataSourceUseCase.get(), fieldsValidator.get());
  }
}
