/*
 * Fills the viewModelFactory field of a RegistrationFormDriverDataFragment from the Provider
 * passed in at construction. create is a static shortcut for the constructor. injectMembers draws
 * one factory from that provider and delegates to the static injectViewModelFactory, which also
 * accepts a factory the caller already has.
 */
package com.weltanor.driver.ui.registration.registration_form.driver_data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFormDriverDataFragment_MembersInjector implements MembersInjector<RegistrationFormDriverDataFragment> {
  private final Provider<RegistrationFormDriverDataViewModel.Factory> viewModelFactoryProvider;

  public RegistrationFormDriverDataFragment_MembersInjector(
      Provider<RegistrationFormDriverDataViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationFormDriverDataFragment> create(
      Provider<RegistrationFormDriverDataViewModel.Factory> viewModelFactoryProvider) {
    return new RegistrationFormDriverDataFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationFormDriverDataFragment instance) {
    // One get call is made for each fragment injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegistrationFormDriverDataFragment instance,
      RegistrationFormDriverDataViewModel.Factory viewModelFactory) {
    // The field is written directly, so it must be visible within the package, and a second
    // injection overwrites the first factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
