/*
 * Populates a RegistrationFormOpsDataFragment's viewModelFactory field from a stored Provider. The
 * constructor and the static create give equal injectors. injectMembers resolves one factory per
 * call and hands it to the static injectViewModelFactory, which callers may also use directly with
 * their own factory.
 */
package com.weltanor.driver.ui.registration.registration_form.ops_data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFormOpsDataFragment_MembersInjector implements MembersInjector<RegistrationFormOpsDataFragment> {
  private final Provider<RegistrationFormOpsDataViewModel.Factory> viewModelFactoryProvider;

  public RegistrationFormOpsDataFragment_MembersInjector(
      Provider<RegistrationFormOpsDataViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationFormOpsDataFragment> create(
      Provider<RegistrationFormOpsDataViewModel.Factory> viewModelFactoryProvider) {
    return new RegistrationFormOpsDataFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationFormOpsDataFragment instance) {
    // The provider is consulted again each time a fragment is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegistrationFormOpsDataFragment instance,
      RegistrationFormOpsDataViewModel.Factory viewModelFactory) {
    // A direct assignment, which needs a non-private field and replaces any factory already set.
    instance.viewModelFactory = viewModelFactory;
  }
}
