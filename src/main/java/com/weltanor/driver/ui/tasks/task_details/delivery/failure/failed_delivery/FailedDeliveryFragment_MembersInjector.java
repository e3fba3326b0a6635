/*
 * Fills two factory fields on a FailedDeliveryFragment: one for DeliveryFailureViewModel and one
 * for FailedDeliveryViewModel. injectMembers draws one value from each held provider and routes it
 * through a static setter that writes the field directly. The setters are public, so other code
 * can set a single field without using this injector.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery;

import com.weltanor.driver.ui.tasks.task_details.delivery.failure.DeliveryFailureViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FailedDeliveryFragment_MembersInjector implements MembersInjector<FailedDeliveryFragment> {
  private final Provider<DeliveryFailureViewModel.Factory> deliveryFailureViewModelFactoryProvider;

  private final Provider<FailedDeliveryViewModel.Factory> viewModelFactoryProvider;

  public FailedDeliveryFragment_MembersInjector(
      Provider<DeliveryFailureViewModel.Factory> deliveryFailureViewModelFactoryProvider,
      Provider<FailedDeliveryViewModel.Factory> viewModelFactoryProvider) {
    this.deliveryFailureViewModelFactoryProvider = deliveryFailureViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FailedDeliveryFragment> create(
      Provider<DeliveryFailureViewModel.Factory> deliveryFailureViewModelFactoryProvider,
      Provider<FailedDeliveryViewModel.Factory> viewModelFactoryProvider) {
    return new FailedDeliveryFragment_MembersInjector(deliveryFailureViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FailedDeliveryFragment instance) {
    // The DeliveryFailureViewModel provider is asked before the FailedDeliveryViewModel one; the
    // two writes touch separate fields, so their order does not change either field's final value.
    injectDeliveryFailureViewModelFactory(instance, deliveryFailureViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDeliveryFailureViewModelFactory(FailedDeliveryFragment instance,
      DeliveryFailureViewModel.Factory deliveryFailureViewModelFactory) {
    // Writes the field as given, with no null check, and overwrites any earlier value.
    instance.deliveryFailureViewModelFactory = deliveryFailureViewModelFactory;
  }

  public static void injectViewModelFactory(FailedDeliveryFragment instance,
      FailedDeliveryViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
