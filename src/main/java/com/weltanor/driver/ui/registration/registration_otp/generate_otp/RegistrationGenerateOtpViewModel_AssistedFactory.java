/*
 * Builds RegistrationGenerateOtpViewModel instances from a view state given by the caller plus a
 * GenerateOtpUseCase and a FieldsValidator taken from injected providers.
 */
package com.weltanor.driver.ui.registration.registration_otp.generate_otp;

import com.weltanor.domain.user.GenerateOtpUseCase;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegistrationGenerateOtpViewModel_AssistedFactory implements RegistrationGenerateOtpViewModel.Factory {
  private final Provider<GenerateOtpUseCase> generateOtpUseCase;

  private final Provider<FieldsValidator> fieldsValidator;

  @Inject
  public RegistrationGenerateOtpViewModel_AssistedFactory(
      Provider<GenerateOtpUseCase> generateOtpUseCase,
      Provider<FieldsValidator> fieldsValidator) {
    this.generateOtpUseCase = generateOtpUseCase;
    this.fieldsValidator = fieldsValidator;
  }

  @Override
  public RegistrationGenerateOtpViewModel create(RegistrationGenerateOtpViewState state) {
    // Each create call asks both providers again, so the view model receives whatever instances
    // their bindings give at that moment, after the caller's state.
    return new RegistrationGenerateOtpViewModel(state, generateOtpUseCase.get(), fieldsValidator.get());
  }
}
