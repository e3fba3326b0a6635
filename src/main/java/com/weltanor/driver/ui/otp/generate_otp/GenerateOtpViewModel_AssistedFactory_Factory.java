/*
 * Supplies GenerateOtpViewModel_AssistedFactory objects to Dagger, storing three providers and
 * handing the Provider objects themselves, not their values, to the factory it builds. get, create
 * and newInstance differ in whether they return this provider or a built factory; newInstance is
 * the one place the assisted factory's constructor is called.
 */
package com.weltanor.driver.ui.otp.generate_otp;

import com.weltanor.domain.user.ClearLocalDataSourceUseCase;
import com.weltanor.domain.user.GenerateOtpUseCase;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateOtpViewModel_AssistedFactory_Factory implements Factory<GenerateOtpViewModel_AssistedFactory> {
  private final Provider<GenerateOtpUseCase> generateOtpUseCaseProvider;

  private final Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider;

  private final Provider<FieldsValidator> fieldsValidatorProvider;

  public GenerateOtpViewModel_AssistedFactory_Factory(
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    this.generateOtpUseCaseProvider = generateOtpUseCaseProvider;
    this.clearLocalDataSourceUseCaseProvider = clearLocalDataSourceUseCaseProvider;
    this.fieldsValidatorProvider = fieldsValidatorProvider;
  }

  /**
   * No provider is read here, so the OTP use case, data-clearing use case and validator are
   * resolved only when a view model is created; each get call yields a new assisted factory.
   */
  @Override
  public GenerateOtpViewModel_AssistedFactory get() {
    return newInstance(generateOtpUseCaseProvider, clearLocalDataSourceUseCaseProvider, fieldsValidatorProvider);
  }

  /**
   * create only wraps the three providers in a new instance of this class; nothing is built until
   * get runs.
   */
  public static GenerateOtpViewModel_AssistedFactory_Factory create(
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new GenerateOtpViewModel_AssistedFactory_Factory(generateOtpUseCaseProvider, clearLocalDataSourceUseCaseProvider, fieldsValidatorProvider);
  }

  public static GenerateOtpViewModel_AssistedFactory newInstance(
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new GenerateOtpViewModel_AssistedFactory(generateOtpUseCaseProvider, clearLocalDataSourceUseCaseProvider, fieldsValidatorProvider);
  }
}
