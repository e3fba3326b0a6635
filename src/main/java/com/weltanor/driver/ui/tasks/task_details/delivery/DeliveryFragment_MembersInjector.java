/*
 * Fills the viewModelFactory field of a DeliveryFragment. injectMembers fetches a
 * DeliveryViewModel.Factory from the stored provider and hands it to the static setter.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryFragment_MembersInjector implements MembersInjector<DeliveryFragment> {
  private final Provider<DeliveryViewModel.Factory> viewModelFactoryProvider;

  public DeliveryFragment_MembersInjector(
      Provider<DeliveryViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryFragment> create(
      Provider<DeliveryViewModel.Factory> viewModelFactoryProvider) {
    return new DeliveryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryFragment instance) {
    // The provider is asked once for each injected fragment, so each fragment gets whatever
    // instance the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeliveryFragment instance,
      DeliveryViewModel.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory cannot be private in DeliveryFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
