/*
 * Implements ChangePasswordViewModel.Factory so a caller can supply a String when the view model
 * is created, while the use case and the fields validator come from the dependency graph. The
 * constructor stores providers rather than instances. Each create call resolves both providers
 * anew and passes them to the view model constructor after the caller's value.
 */
package com.weltanor.driver.ui.change_password;

import com.weltanor.domain.user.ChangePasswordUseCase;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordViewModel_AssistedFactory implements ChangePasswordViewModel.Factory {
  private final Provider<ChangePasswordUseCase> changePasswordUseCase;

  private final Provider<FieldsValidator> fieldsValidator;

  @Inject
  public ChangePasswordViewModel_AssistedFactory(Provider<ChangePasswordUseCase> changePasswordUseCase,
      Provider<FieldsValidator> fieldsValidator) {
    this.changePasswordUseCase = changePasswordUseCase;
    this.fieldsValidator = fieldsValidator;
  }

  @Override
  public ChangePasswordViewModel create(String value) {
    return new ChangePasswordViewModel(value, changePasswordUseCase.get(), fieldsValidator.get());
  }
}
