/*
 * Fills the two factory fields of a PickupLoadingFragment through Dagger's MembersInjector
 * contract. The instance keeps one Provider per field, set by the constructor or the static create
 * method. injectMembers asks each Provider for a value and hands it to a static setter, which
 * writes the fragment's field directly. Those fields must therefore be visible within this
 * package.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading;

import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupLoadingFragment_MembersInjector implements MembersInjector<PickupLoadingFragment> {
  private final Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider;

  private final Provider<PickupLoadingViewModel.Factory> viewModelFactoryProvider;

  public PickupLoadingFragment_MembersInjector(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PickupLoadingViewModel.Factory> viewModelFactoryProvider) {
    this.pickupViewModelFactoryProvider = pickupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PickupLoadingFragment> create(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PickupLoadingViewModel.Factory> viewModelFactoryProvider) {
    return new PickupLoadingFragment_MembersInjector(pickupViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickupLoadingFragment instance) {
    // Both get calls happen at injection time, not at construction, so each Provider decides
    // whether the fragment receives a shared or a new factory; the pickup factory is assigned
    // before the loading one.
    injectPickupViewModelFactory(instance, pickupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters let a caller inject one field with a value it already holds, without going
   * through the stored Providers.
   */
  public static void injectPickupViewModelFactory(PickupLoadingFragment instance,
      PickupViewModel.Factory pickupViewModelFactory) {
    instance.pickupViewModelFactory = pickupViewModelFactory;
  }

  public static void injectViewModelFactory(PickupLoadingFragment instance,
      PickupLoadingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
