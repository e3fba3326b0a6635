/*
 * Builds RegistrationFormViewModel instances from providers of three use cases: one fetches
 * registration details, one fetches dropdown lists, and one clears the local data source. The
 * static create wraps the providers in a factory. get resolves each provider on every call and
 * passes the three results to newInstance, which invokes the constructor. The arguments keep the
 * same order at every step, matching the constructor's parameters.
 */
package com.weltanor.driver.ui.registration.registration_form;

import com.weltanor.domain.user.ClearLocalDataSourceUseCase;
import com.weltanor.domain.user.registration.GetRegistrationDetailUseCase;
import com.weltanor.domain.user.registration.GetRegistrationDropdownListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationFormViewModel_Factory implements Factory<RegistrationFormViewModel> {
  private final Provider<GetRegistrationDetailUseCase> getRegistrationDetailUseCaseProvider;

  private final Provider<GetRegistrationDropdownListUseCase> getRegistrationDropdownListUseCaseProvider;

  private final Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider;

  public RegistrationFormViewModel_Factory(
      Provider<GetRegistrationDetailUseCase> getRegistrationDetailUseCaseProvider,
      Provider<GetRegistrationDropdownListUseCase> getRegistrationDropdownListUseCaseProvider,
      Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider) {
    this.getRegistrationDetailUseCaseProvider = getRegistrationDetailUseCaseProvider;
    this.getRegistrationDropdownListUseCaseProvider = getRegistrationDropdownListUseCaseProvider;
    this.clearLocalDataSourceUseCaseProvider = clearLocalDataSourceUseCaseProvider;
  }

  @Override
  public RegistrationFormViewModel get() {
    // A new view model is made on each call. The providers are asked in argument order: details,
    // then dropdown lists, then local-data clearing. If any provider throws, the call ends before
    // the view model is built.
    return newInstance(getRegistrationDetailUseCaseProvider.get(), getRegistrationDropdownListUseCaseProvider.get(), clearLocalDataSourceUseCaseProvider.get());
  }

  public static RegistrationFormViewModel_Factory create(
      Provider<GetRegistrationDetailUseCase> getRegistrationDetailUseCaseProvider,
      Provider<GetRegistrationDropdownListUseCase> getRegistrationDropdownListUseCaseProvider,
      Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider) {
    // The providers are only stored here. None of them is resolved until get runs.
    return new RegistrationFormViewModel_Factory(getRegistrationDetailUseCaseProvider, getRegistrationDropdownListUseCaseProvider, clearLocalDataSourceUseCaseProvider);
  }

  public static RegistrationFormViewModel newInstance(
      GetRegistrationDetailUseCase getRegistrationDetailUseCase,
      GetRegistrationDropdownListUseCase getRegistrationDropdownListUseCase,
      ClearLocalDataSourceUseCase clearLocalDataSourceUseCase) {
    return new RegistrationFormViewModel(getRegistrationDetailUseCase, getRegistrationDropdownListUseCase, clearLocalDataSourceUseCase);
  }
}
