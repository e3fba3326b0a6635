/*
 * Sets the viewModelFactory field of a RegistrationFormAccountDataFragment from a Provider kept
 * since construction. The static create and the public constructor build the same injector.
 * injectMembers takes one factory from the provider and passes it to the static
 * injectViewModelFactory, which can also be called on its own with a factory already in hand.
 */
package com.weltanor.driver.ui.registration.registration_form.account_data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFormAccountDataFragment_MembersInjector implements MembersInjector<RegistrationFormAccountDataFragment> {
  private final Provider<RegistrationFormAccountDataViewModel.Factory> viewModelFactoryProvider;

  public RegistrationFormAccountDataFragment_MembersInjector(
      Provider<RegistrationFormAccountDataViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationFormAccountDataFragment> create(
      Provider<RegistrationFormAccountDataViewModel.Factory> viewModelFactoryProvider) {
    return new RegistrationFormAccountDataFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationFormAccountDataFragment instance) {
    // The provider is asked once for each injected fragment, not once for the whole injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegistrationFormAccountDataFragment instance,
      RegistrationFormAccountDataViewModel.Factory viewModelFactory) {
    // This is a plain field write, so the field cannot be private, and any factory set earlier is
    // replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
