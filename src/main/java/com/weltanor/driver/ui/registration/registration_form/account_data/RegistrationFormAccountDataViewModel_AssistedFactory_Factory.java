/*
 * Supplies RegistrationFormAccountDataViewModel_AssistedFactory instances to the Dagger graph. It
 * holds the use-case and validator providers. get passes the providers themselves, not their
 * values, to newInstance, so building an assisted factory resolves neither dependency; both are
 * resolved later inside that factory's create. The static create wraps two providers in this
 * Factory, and the static newInstance builds an assisted factory directly, without one.
 */
package com.weltanor.driver.ui.registration.registration_form.account_data;

import com.weltanor.domain.user.registration.UpdateRegistrationAccountDataUseCase;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationFormAccountDataViewModel_AssistedFactory_Factory implements Factory<RegistrationFormAccountDataViewModel_AssistedFactory> {
  private final Provider<UpdateRegistrationAccountDataUseCase> updateRegistrationAccountDataUseCaseProvider;

  private final Provider<FieldsValidator> fieldsValidatorProvider;

  public RegistrationFormAccountDataViewModel_AssistedFactory_Factory(
      Provider<UpdateRegistrationAccountDataUseCase> updateRegistrationAccountDataUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    this.updateRegistrationAccountDataUseCaseProvider = updateRegistrationAccountDataUseCaseProvider;
    this.fieldsValidatorProvider = fieldsValidatorProvider;
  }

  /**
   * Each call returns a new assisted factory, but every one of them shares the same two providers
   * held here.
   */
  @Override
  public RegistrationFormAccountDataViewModel_AssistedFactory get() {
    return newInstance(updateRegistrationAccountDataUseCaseProvider, fieldsValidatorProvider);
  }

  public static RegistrationFormAccountDataViewModel_AssistedFactory_Factory create(
      Provider<UpdateRegistrationAccountDataUseCase> updateRegistrationAccountDataUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new RegistrationFormAccountDataViewModel_AssistedFactory_Factory(updateRegistrationAccountDataUseCaseProvider, fieldsValidatorProvider);
  }

  /**
   * Callers that already hold both providers can use this without first creating a Factory.
   */
  public static RegistrationFormAccountDataViewModel_AssistedFactory newInstance(
      Provider<UpdateRegistrationAccountDataUseCase> updateRegistrationAccountDataUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new RegistrationFormAccountDataViewModel_AssistedFactory(updateRegistrationAccountDataUseCaseProvider, fieldsValidatorProvider);
  }
}
