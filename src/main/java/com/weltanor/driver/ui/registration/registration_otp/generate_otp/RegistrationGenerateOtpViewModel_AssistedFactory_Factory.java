/*
 * A Dagger Factory that produces RegistrationGenerateOtpViewModel_AssistedFactory objects. It
 * keeps the use-case and validator providers and passes the Provider objects themselves into each
 * new assisted factory. Nothing is resolved here; the dependencies are fetched only later, when
 * the assisted factory's create builds a view model.
 */
package com.weltanor.driver.ui.registration.registration_otp.generate_otp;

import com.weltanor.domain.user.GenerateOtpUseCase;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationGenerateOtpViewModel_AssistedFactory_Factory implements Factory<RegistrationGenerateOtpViewModel_AssistedFactory> {
  private final Provider<GenerateOtpUseCase> generateOtpUseCaseProvider;

  private final Provider<FieldsValidator> fieldsValidatorProvider;

  public RegistrationGenerateOtpViewModel_AssistedFactory_Factory(
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    this.generateOtpUseCaseProvider = generateOtpUseCaseProvider;
    this.fieldsValidatorProvider = fieldsValidatorProvider;
  }

  @Override
  public RegistrationGenerateOtpViewModel_AssistedFactory get() {
    // Every get builds a new assisted factory instance. Any sharing or caching must come from how
    // the component wraps this factory.
    return newInstance(generateOtpUseCaseProvider, fieldsValidatorProvider);
  }

  public static RegistrationGenerateOtpViewModel_AssistedFactory_Factory create(
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new RegistrationGenerateOtpViewModel_AssistedFactory_Factory(generateOtpUseCaseProvider, fieldsValidatorProvider);
  }

  /**
   * Static entry point, so a component can construct the assisted factory directly from providers
   * without first creating this class.
   */
  public static RegistrationGenerateOtpViewModel_AssistedFactory newInstance(
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new RegistrationGenerateOtpViewModel_AssistedFactory(generateOtpUseCaseProvider, fieldsValidatorProvider);
  }
}
