/*
 * Supplies RegistrationFormOpsDataViewModel_AssistedFactory to the Dagger graph. It holds the
 * ops-data use-case provider and the validator provider. get hands those providers unresolved to
 * newInstance, which defers both dependencies until the assisted factory's create is called. The
 * static create builds this Factory, and the static newInstance builds the assisted factory
 * directly.
 */
package com.weltanor.driver.ui.registration.registration_form.ops_data;

import com.weltanor.domain.user.registration.UpdateRegistrationOpsDataUseCase;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationFormOpsDataViewModel_AssistedFactory_Factory implements Factory<RegistrationFormOpsDataViewModel_AssistedFactory> {
  private final Provider<UpdateRegistrationOpsDataUseCase> updateRegistrationOpsDataUseCaseProvider;

  private final Provider<FieldsValidator> fieldsValidatorProvider;

  public RegistrationFormOpsDataViewModel_AssistedFactory_Factory(
      Provider<UpdateRegistrationOpsDataUseCase> updateRegistrationOpsDataUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    this.updateRegistrationOpsDataUseCaseProvider = updateRegistrationOpsDataUseCaseProvider;
    this.fieldsValidatorProvider = fieldsValidatorProvider;
  }

  /**
   * Every call yields a new assisted factory built over the same two shared providers.
   */
  @Override
  public RegistrationFormOpsDataViewModel_AssistedFactory get() {
    return newInstance(updateRegistrationOpsDataUseCaseProvider, fieldsValidatorProvider);
  }

  public static RegistrationFormOpsDataViewModel_AssistedFactory_Factory create(
      Provider<UpdateRegistrationOpsDataUseCase> updateRegistrationOpsDataUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new RegistrationFormOpsDataViewModel_AssistedFactory_Factory(updateRegistrationOpsDataUseCaseProvider, fieldsValidatorProvider);
  }

  /**
   * This is an entry point for callers that hold both providers and need no Factory wrapper.
   */
  public static RegistrationFormOpsDataViewModel_AssistedFactory newInstance(
      Provider<UpdateRegistrationOpsDataUseCase> updateRegistrationOpsDataUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new RegistrationFormOpsDataViewModel_AssistedFactory(updateRegistrationOpsDataUseCaseProvider, fieldsValidatorProvider);
  }
}
