/*
 * Fills the viewModelFactory field of a PicklistUpdatePhoneNumberFragment, acting as a Dagger
 * MembersInjector. The Provider is kept from construction. Each injectMembers call draws one
 * factory from it and passes that factory to the static injectViewModelFactory. A caller already
 * holding a factory can call that setter directly.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicklistUpdatePhoneNumberFragment_MembersInjector implements MembersInjector<PicklistUpdatePhoneNumberFragment> {
  private final Provider<PicklistUpdatePhoneNumberViewModel.Factory> viewModelFactoryProvider;

  public PicklistUpdatePhoneNumberFragment_MembersInjector(
      Provider<PicklistUpdatePhoneNumberViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PicklistUpdatePhoneNumberFragment> create(
      Provider<PicklistUpdatePhoneNumberViewModel.Factory> viewModelFactoryProvider) {
    return new PicklistUpdatePhoneNumberFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PicklistUpdatePhoneNumberFragment instance) {
    // A fresh get() runs for every fragment injected, so whether fragments share a factory is
    // decided by the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PicklistUpdatePhoneNumberFragment instance,
      PicklistUpdatePhoneNumberViewModel.Factory viewModelFactory) {
    // The field is assigned directly, with no null check, which requires it to be non-private in
    // the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
