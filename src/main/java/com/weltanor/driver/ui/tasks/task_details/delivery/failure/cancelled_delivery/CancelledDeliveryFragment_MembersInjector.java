/*
 * Fills a CancelledDeliveryFragment's viewModelFactory field. injectMembers takes one factory from
 * the held provider and passes it to the static setter, which writes the field directly.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelledDeliveryFragment_MembersInjector implements MembersInjector<CancelledDeliveryFragment> {
  private final Provider<CancelledDeliveryViewModel.Factory> viewModelFactoryProvider;

  public CancelledDeliveryFragment_MembersInjector(
      Provider<CancelledDeliveryViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancelledDeliveryFragment> create(
      Provider<CancelledDeliveryViewModel.Factory> viewModelFactoryProvider) {
    return new CancelledDeliveryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelledDeliveryFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice replaces the
    // field with whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CancelledDeliveryFragment instance,
      CancelledDeliveryViewModel.Factory viewModelFactory) {
    // Writes the field as given, with no null check, and overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
