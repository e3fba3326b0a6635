/*
 * Fills PickupArrivedFragment's two factory fields from Dagger providers. injectMembers pulls one
 * value from each provider and passes it to a static setter that writes the field directly, so
 * those fields cannot be private.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived;

import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupArrivedFragment_MembersInjector implements MembersInjector<PickupArrivedFragment> {
  private final Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider;

  private final Provider<PickupArrivedViewModel.Factory> viewModelFactoryProvider;

  public PickupArrivedFragment_MembersInjector(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PickupArrivedViewModel.Factory> viewModelFactoryProvider) {
    this.pickupViewModelFactoryProvider = pickupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PickupArrivedFragment> create(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PickupArrivedViewModel.Factory> viewModelFactoryProvider) {
    return new PickupArrivedFragment_MembersInjector(pickupViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupArrivedFragment instance) {
    // The get() calls run on every injection, so whether fragments share a factory depends on how
    // each provider is scoped.
    injectPickupViewModelFactory(instance, pickupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setters let a component assign one field without building this injector; a null
   * argument is stored as is.
   */
  public static void injectPickupViewModelFactory(PickupArrivedFragment instance,
      PickupViewModel.Factory pickupViewModelFactory) {
    instance.pickupViewModelFactory = pickupViewModelFactory;
  }

  public static void injectViewModelFactory(PickupArrivedFragment instance,
      PickupArrivedViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
