/*
 * Builds a RegistrationFormAccountDataViewModel from one RegistrationFormViewModel given by the
 * caller, plus two dependencies the injector supplies. The constructor only stores providers and
 * resolves nothing. create pulls a registration use case and a FieldsValidator from those
 * providers on every call, so each view model gets whatever the providers hand out at that moment.
 */
package com.weltanor.driver.ui.registration.registration_form.account_data;

import com.weltanor.domain.user.registration.UpdateRegistrationAccountDataUseCase;
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegistrationFormAccountDataViewModel_AssistedFactory implements RegistrationFormAccountDataViewModel.Factory {
  private final Provider<UpdateRegistrationAccountDataUseCase> updateRegistrationAccountDataUseCase;

  private final Provider<FieldsValidator> fieldsValidator;

  @Inject
  public RegistrationFormAccountDataViewModel_AssistedFactory(
      Provider<UpdateRegistrationAccountDataUseCase> updateRegistrationAccountDataUseCase,
      Provider<FieldsValidator> fieldsValidator) {
    this.updateRegistrationAccountDataUseCase = updateRegistrationAccountDataUseCase;
    this.fieldsValidator = fieldsValidator;
  }

  @Override
  public RegistrationFormAccountDataViewModel create(RegistrationFormViewModel viewModel) {
    // The caller's parent view model goes first, then the resolved use case, then the resolved
    // validator.
    return new RegistrationFormAccountDataViewModel(viewModel, updateRegistrationAccountDataUseCase.get(), fieldsValidator.get());
  }
}
