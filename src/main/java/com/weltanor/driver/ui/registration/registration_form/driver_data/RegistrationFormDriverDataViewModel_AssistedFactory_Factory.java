/*
 * Gives the Dagger graph a way to obtain RegistrationFormDriverDataViewModel_AssistedFactory. It
 * keeps the driver-data use-case provider and the validator provider. get forwards the providers
 * unresolved to newInstance, so neither dependency is created until the assisted factory's create
 * runs. The static create wraps providers in this Factory, and the static newInstance skips it and
 * builds the assisted factory at once.
 */
package com.weltanor.driver.ui.registration.registration_form.driver_data;

import com.weltanor.domain.user.registration.UpdateRegistrationDriverDataUseCase;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationFormDriverDataViewModel_AssistedFactory_Factory implements Factory<RegistrationFormDriverDataViewModel_AssistedFactory> {
  private final Provider<UpdateRegistrationDriverDataUseCase> updateRegistrationDriverDataUseCaseProvider;

  private final Provider<FieldsValidator> fieldsValidatorProvider;

  public RegistrationFormDriverDataViewModel_AssistedFactory_Factory(
      Provider<UpdateRegistrationDriverDataUseCase> updateRegistrationDriverDataUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    this.updateRegistrationDriverDataUseCaseProvider = updateRegistrationDriverDataUseCaseProvider;
    this.fieldsValidatorProvider = fieldsValidatorProvider;
  }

  /**
   * A fresh assisted factory comes back on every call, and all of them share the two providers
   * stored here.
   */
  @Override
  public RegistrationFormDriverDataViewModel_AssistedFactory get() {
    return newInstance(updateRegistrationDriverDataUseCaseProvider, fieldsValidatorProvider);
  }

  public static RegistrationFormDriverDataViewModel_AssistedFactory_Factory create(
      Provider<UpdateRegistrationDriverDataUseCase> updateRegistrationDriverDataUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new RegistrationFormDriverDataViewModel_AssistedFactory_Factory(updateRegistrationDriverDataUseCaseProvider, fieldsValidatorProvider);
  }

  /**
   * This lets code that already holds both providers build the assisted factory without a Factory
   * instance.
   */
  public static RegistrationFormDriverDataViewModel_AssistedFactory newInstance(
      Provider<UpdateRegistrationDriverDataUseCase> updateRegistrationDriverDataUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new RegistrationFormDriverDataViewModel_AssistedFactory(updateRegistrationDriverDataUseCaseProvider, fieldsValidatorProvider);
  }
}
