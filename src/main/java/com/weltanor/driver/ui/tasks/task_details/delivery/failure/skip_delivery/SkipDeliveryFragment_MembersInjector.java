/*
 * Fills the two factory fields of a SkipDeliveryFragment from Dagger providers. injectMembers
 * takes one value from each provider and hands it to a static setter that writes the field
 * directly. The static setters can also be called on their own with ready-made values. The
 * fragment's fields must be visible in this package for those direct assignments to compile.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery;

import com.weltanor.driver.ui.tasks.task_details.delivery.failure.DeliveryFailureViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkipDeliveryFragment_MembersInjector implements MembersInjector<SkipDeliveryFragment> {
  /**
   * Supplies the shared delivery-failure view-model factory. It is read once per injectMembers
   * call.
   */
  private final Provider<DeliveryFailureViewModel.Factory> deliveryFailureViewModelFactoryProvider;

  private final Provider<SkipDeliveryViewModel.Factory> viewModelFactoryProvider;

  public SkipDeliveryFragment_MembersInjector(
      Provider<DeliveryFailureViewModel.Factory> deliveryFailureViewModelFactoryProvider,
      Provider<SkipDeliveryViewModel.Factory> viewModelFactoryProvider) {
    this.deliveryFailureViewModelFactoryProvider = deliveryFailureViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SkipDeliveryFragment> create(
      Provider<DeliveryFailureViewModel.Factory> deliveryFailureViewModelFactoryProvider,
      Provider<SkipDeliveryViewModel.Factory> viewModelFactoryProvider) {
    return new SkipDeliveryFragment_MembersInjector(deliveryFailureViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SkipDeliveryFragment instance) {
    // Each call asks the providers again. Whether two fragments end up sharing one factory
    // therefore depends on how the providers are bound, not on this class.
    injectDeliveryFailureViewModelFactory(instance, deliveryFailureViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDeliveryFailureViewModelFactory(
      SkipDeliveryFragment instance,
      DeliveryFailureViewModel.Factory deliveryFailureViewModelFactory) {
    instance.deliveryFailureViewModelFactory = deliveryFailureViewModelFactory;
  }

  public static void injectViewModelFactory(SkipDeliveryFragment instance,
      SkipDeliveryViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
