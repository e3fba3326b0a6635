/*
 * Builds RegistrationSummaryViewModel instances for Dagger from four providers held as fields. get
 * asks each provider for a value and forwards the four results to newInstance, which calls the
 * view model constructor. create only wraps the given providers in a new factory. newInstance
 * builds a view model directly from dependencies that are already resolved, without providers.
 */
package com.weltanor.driver.ui.registration.registration_summary;

import com.weltanor.data.repositories.UrlCreator;
import com.weltanor.domain.user.registration.GetRegistrationDetailUseCase;
import com.weltanor.domain.user.registration.GetRegistrationDropdownListUseCase;
import com.weltanor.domain.user.registration.UpdateRegistrationSummaryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationSummaryViewModel_Factory implements Factory<RegistrationSummaryViewModel> {
  private final Provider<GetRegistrationDropdownListUseCase> getRegistrationDropdownListUseCaseProvider;

  private final Provider<GetRegistrationDetailUseCase> getRegistrationDetailUseCaseProvider;

  private final Provider<UpdateRegistrationSummaryUseCase> updateRegistrationSummaryUseCaseProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  public RegistrationSummaryViewModel_Factory(
      Provider<GetRegistrationDropdownListUseCase> getRegistrationDropdownListUseCaseProvider,
      Provider<GetRegistrationDetailUseCase> getRegistrationDetailUseCaseProvider,
      Provider<UpdateRegistrationSummaryUseCase> updateRegistrationSummaryUseCaseProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    this.getRegistrationDropdownListUseCaseProvider = getRegistrationDropdownListUseCaseProvider;
    this.getRegistrationDetailUseCaseProvider = getRegistrationDetailUseCaseProvider;
    this.updateRegistrationSummaryUseCaseProvider = updateRegistrationSummaryUseCaseProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  @Override
  public RegistrationSummaryViewModel get() {
    // The order of the provider calls matches the constructor's parameters. A fresh get on each
    // provider per view model means that sharing of the use cases or the UrlCreator is decided by
    // each binding's scope, not by this factory.
    return newInstance(getRegistrationDropdownListUseCaseProvider.get(), getRegistrationDetailUseCaseProvider.get(), updateRegistrationSummaryUseCaseProvider.get(), urlCreatorProvider.get());
  }

  public static RegistrationSummaryViewModel_Factory create(
      Provider<GetRegistrationDropdownListUseCase> getRegistrationDropdownListUseCaseProvider,
      Provider<GetRegistrationDetailUseCase> getRegistrationDetailUseCaseProvider,
      Provider<UpdateRegistrationSummaryUseCase> updateRegistrationSummaryUseCaseProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    // The providers are taken as given; a null one is not caught until get calls it.
    return new RegistrationSummaryViewModel_Factory(getRegistrationDropdownListUseCaseProvider, getRegistrationDetailUseCaseProvider, updateRegistrationSummaryUseCaseProvider, urlCreatorProvider);
  }

  public static RegistrationSummaryViewModel newInstance(
      GetRegistrationDropdownListUseCase getRegistrationDropdownListUseCase,
      GetRegistrationDetailUseCase getRegistrationDetailUseCase,
      UpdateRegistrationSummaryUseCase updateRegistrationSummaryUseCase, UrlCreator urlCreator) {
    // The dependencies are passed straight through with no null checks at this point.
    return new RegistrationSummaryViewModel(getRegistrationDropdownListUseCase, getRegistrationDetailUseCase, updateRegistrationSummaryUseCase, urlCreator);
  }
}
