/*
 * Creates a RegistrationFormDriverDataViewModel from a caller-supplied RegistrationFormViewModel
 * and two dependencies the injector provides. Only providers are stored at construction. Each
 * create call asks them for an update use case and a FieldsValidator, and passes both to the view
 * model together with the parent view model.
 */
package com.weltanor.driver.ui.registration.registration_form.driver_data;

import com.weltanor.domain.user.registration.UpdateRegistrationDriverDataUseCase;
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegistrationFormDriverDataViewModel_AssistedFactory implements RegistrationFormDriverDataViewModel.Factory {
  private final Provider<UpdateRegistrationDriverDataUseCase> updateRegistrationDriverDataUseCase;

  private final Provider<FieldsValidator> fieldsValidator;

  @Inject
  public RegistrationFormDriverDataViewModel_AssistedFactory(
      Provider<UpdateRegistrationDriverDataUseCase> updateRegistrationDriverDataUseCase,
      Provider<FieldsValidator> fieldsValidator) {
    this.updateRegistrationDriverDataUseCase = updateRegistrationDriverDataUseCase;
    this.fieldsValidator = fieldsValidator;
  }

  @Override
  public RegistrationFormDriverDataViewModel create(RegistrationFormViewModel viewModel) {
    // The arguments follow the view model constructor's order: parent view model, then use case,
    // then validator.
    return new RegistrationFormDriverDataViewModel(viewModel, updateRegistrationDriverDataUseCase.get(), fieldsValidator.get());
  }
}
