/*
 * Fills the pickupViewModelFactory and viewModelFactory fields of a PickupOrderAllocationFragment
 * via Dagger's MembersInjector contract. The injector keeps one Provider per field, set once by
 * the constructor or the static create method. injectMembers reads each Provider and routes the
 * value through a static setter that assigns the fragment's field directly. Until injectMembers
 * has run on a fragment, those fields keep whatever values they had before.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation;

import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupOrderAllocationFragment_MembersInjector implements MembersInjector<PickupOrderAllocationFragment> {
  private final Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider;

  private final Provider<PickupOrderAllocationViewModel.Factory> viewModelFactoryProvider;

  public PickupOrderAllocationFragment_MembersInjector(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PickupOrderAllocationViewModel.Factory> viewModelFactoryProvider) {
    this.pickupViewModelFactoryProvider = pickupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PickupOrderAllocationFragment> create(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PickupOrderAllocationViewModel.Factory> viewModelFactoryProvider) {
    return new PickupOrderAllocationFragment_MembersInjector(pickupViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupOrderAllocationFragment instance) {
    // The Providers are queried at injection time, so each injectMembers call fetches their
    // current values; the pickup factory is assigned before the allocation factory.
    injectPickupViewModelFactory(instance, pickupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPickupViewModelFactory(PickupOrderAllocationFragment instance,
      PickupViewModel.Factory pickupViewModelFactory) {
    instance.pickupViewModelFactory = pickupViewModelFactory;
  }

  /**
   * Like injectPickupViewModelFactory, this static setter lets a caller set the field with a value
   * it already holds, bypassing the stored Providers.
   */
  public static void injectViewModelFactory(PickupOrderAllocationFragment instance,
      PickupOrderAllocationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
