/*
 * Lets Dagger build ChangePasswordViewModel_AssistedFactory from two providers, a change password
 * use case and a fields validator. Unlike the view model factories above, get passes the providers
 * themselves to newInstance without calling get on them. This is because the assisted factory
 * keeps providers and resolves them only when a view model is created. create stores the providers
 * in a new factory without resolving anything.
 */
package com.weltanor.driver.ui.change_password;

import com.weltanor.domain.user.ChangePasswordUseCase;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordViewModel_AssistedFactory_Factory implements Factory<ChangePasswordViewModel_AssistedFactory> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<FieldsValidator> fieldsValidatorProvider;

  public ChangePasswordViewModel_AssistedFactory_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.fieldsValidatorProvider = fieldsValidatorProvider;
  }

  @Override
  public ChangePasswordViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory, but every one of them shares these same provider
    // objects.
    return newInstance(changePasswordUseCaseProvider, fieldsValidatorProvider);
  }

  public static ChangePasswordViewModel_AssistedFactory_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new ChangePasswordViewModel_AssistedFactory_Factory(changePasswordUseCaseProvider, fieldsValidatorProvider);
  }

  public static ChangePasswordViewModel_AssistedFactory newInstance(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new ChangePasswordViewModel_AssistedFactory(changePasswordUseCaseProvider, fieldsValidatorProvider);
  }
}
