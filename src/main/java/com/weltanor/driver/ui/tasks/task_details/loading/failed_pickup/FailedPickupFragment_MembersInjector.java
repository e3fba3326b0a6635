/*
 * Injects the single view model factory field of a FailedPickupFragment. Each injectMembers call
 * takes a FailedPickupViewModel.Factory from the stored provider and assigns it with the static
 * setter, which writes the field directly and so needs it visible in this package.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FailedPickupFragment_MembersInjector implements MembersInjector<FailedPickupFragment> {
  private final Provider<FailedPickupViewModel.Factory> viewModelFactoryProvider;

  public FailedPickupFragment_MembersInjector(
      Provider<FailedPickupViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FailedPickupFragment> create(
      Provider<FailedPickupViewModel.Factory> viewModelFactoryProvider) {
    return new FailedPickupFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * If the provider throws, the field keeps whatever value it had before.
   */
  @Override
  public void injectMembers(FailedPickupFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FailedPickupFragment instance,
      FailedPickupViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
