/*
 * Produces a RegistrationFormOpsDataViewModel from a RegistrationFormViewModel given at call time
 * and two injected dependencies. Construction stores only the providers. Every create call
 * resolves an ops-data use case and a FieldsValidator from them before building the view model.
 */
package com.weltanor.driver.ui.registration.registration_form.ops_data;

import com.weltanor.domain.user.registration.UpdateRegistrationOpsDataUseCase;
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegistrationFormOpsDataViewModel_AssistedFactory implements RegistrationFormOpsDataViewModel.Factory {
  private final Provider<UpdateRegistrationOpsDataUseCase> updateRegistrationOpsDataUseCase;

  private final Provider<FieldsValidator> fieldsValidator;

  @Inject
  public RegistrationFormOpsDataViewModel_AssistedFactory(
      Provider<UpdateRegistrationOpsDataUseCase> updateRegistrationOpsDataUseCase,
      Provider<FieldsValidator> fieldsValidator) {
    this.updateRegistrationOpsDataUseCase = updateRegistrationOpsDataUseCase;
    this.fieldsValidator = fieldsValidator;
  }

  @Override
  public RegistrationFormOpsDataViewModel create(RegistrationFormViewModel viewModel) {
    // The parent view model comes first, followed by the resolved use case and then the validator.
    return new RegistrationFormOpsDataViewModel(viewModel, updateRegistrationOpsDataUseCase.get(), fieldsValidator.get());
  }
}
