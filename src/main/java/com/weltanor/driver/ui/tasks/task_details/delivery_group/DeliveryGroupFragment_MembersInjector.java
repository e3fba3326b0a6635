/*
 * Sets a DeliveryGroupFragment's viewModelFactory field from a provider during member injection.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryGroupFragment_MembersInjector implements MembersInjector<DeliveryGroupFragment> {
  private final Provider<DeliveryGroupViewModel.Factory> viewModelFactoryProvider;

  public DeliveryGroupFragment_MembersInjector(
      Provider<DeliveryGroupViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryGroupFragment> create(
      Provider<DeliveryGroupViewModel.Factory> viewModelFactoryProvider) {
    return new DeliveryGroupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryGroupFragment instance) {
    // Calls get() once per injected fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeliveryGroupFragment instance,
      DeliveryGroupViewModel.Factory viewModelFactory) {
    // Writes directly to a field visible from this package, replacing any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
