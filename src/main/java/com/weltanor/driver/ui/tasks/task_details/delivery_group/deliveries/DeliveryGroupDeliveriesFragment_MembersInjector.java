/*
 * Sets the DeliveryGroupViewModel factory and the DeliveryGroupDeliveriesViewModel factory on a
 * DeliveryGroupDeliveriesFragment through Dagger's MembersInjector interface. Two Providers are
 * kept from construction. injectMembers reads each Provider once, parent factory first, and passes
 * the results to static setters that assign the fragment's fields. Callers that already hold the
 * factories can use those setters directly.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries;

import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryGroupDeliveriesFragment_MembersInjector implements MembersInjector<DeliveryGroupDeliveriesFragment> {
  private final Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider;

  private final Provider<DeliveryGroupDeliveriesViewModel.Factory> viewModelFactoryProvider;

  public DeliveryGroupDeliveriesFragment_MembersInjector(
      Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider,
      Provider<DeliveryGroupDeliveriesViewModel.Factory> viewModelFactoryProvider) {
    this.deliveryGroupViewModelFactoryProvider = deliveryGroupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryGroupDeliveriesFragment> create(
      Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider,
      Provider<DeliveryGroupDeliveriesViewModel.Factory> viewModelFactoryProvider) {
    return new DeliveryGroupDeliveriesFragment_MembersInjector(deliveryGroupViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryGroupDeliveriesFragment instance) {
    // The two fields are independent of each other, but if the first Provider throws, the second
    // field is left unset.
    injectDeliveryGroupViewModelFactory(instance, deliveryGroupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDeliveryGroupViewModelFactory(
      DeliveryGroupDeliveriesFragment instance,
      DeliveryGroupViewModel.Factory deliveryGroupViewModelFactory) {
    instance.deliveryGroupViewModelFactory = deliveryGroupViewModelFactory;
  }

  /**
   * Assigns without a null check, so a null factory is stored as it is.
   */
  public static void injectViewModelFactory(DeliveryGroupDeliveriesFragment instance,
      DeliveryGroupDeliveriesViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
