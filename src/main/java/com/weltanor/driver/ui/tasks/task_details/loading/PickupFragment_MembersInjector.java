/*
 * Injects the single view model factory field of a PickupFragment: injectMembers takes a
 * PickupViewModel.Factory from the stored provider on each call and assigns it through the static
 * setter.
 */
package com.weltanor.driver.ui.tasks.task_details.loading;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupFragment_MembersInjector implements MembersInjector<PickupFragment> {
  private final Provider<PickupViewModel.Factory> viewModelFactoryProvider;

  public PickupFragment_MembersInjector(Provider<PickupViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PickupFragment> create(
      Provider<PickupViewModel.Factory> viewModelFactoryProvider) {
    return new PickupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible in this package; a null factory is stored
   * unchecked.
   */
  public static void injectViewModelFactory(PickupFragment instance,
      PickupViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
