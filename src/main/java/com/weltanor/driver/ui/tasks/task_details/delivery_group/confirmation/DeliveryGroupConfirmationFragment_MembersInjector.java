/*
 * Fills the two factory fields of a DeliveryGroupConfirmationFragment through Dagger's
 * MembersInjector contract. The constructor and create both store two javax.inject Providers.
 * injectMembers pulls one value from each Provider and hands it to the matching static setter,
 * which writes straight into the fragment's field. The static setters can also be called on their
 * own with a ready value, without going through the Providers.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation;

import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryGroupConfirmationFragment_MembersInjector implements MembersInjector<DeliveryGroupConfirmationFragment> {
  private final Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider;

  private final Provider<DeliveryGroupConfirmationViewModel.Factory> viewModelFactoryProvider;

  public DeliveryGroupConfirmationFragment_MembersInjector(
      Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider,
      Provider<DeliveryGroupConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.deliveryGroupViewModelFactoryProvider = deliveryGroupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryGroupConfirmationFragment> create(
      Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider,
      Provider<DeliveryGroupConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new DeliveryGroupConfirmationFragment_MembersInjector(deliveryGroupViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryGroupConfirmationFragment instance) {
    // Each call asks the Providers anew, so whether the fragment gets a shared or a fresh factory
    // depends on how those Providers are bound.
    injectDeliveryGroupViewModelFactory(instance, deliveryGroupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDeliveryGroupViewModelFactory(
      DeliveryGroupConfirmationFragment instance,
      DeliveryGroupViewModel.Factory deliveryGroupViewModelFactory) {
    // Writes the field directly, so the field must be visible from this package and not final, and
    // nothing here checks for null.
    instance.deliveryGroupViewModelFactory = deliveryGroupViewModelFactory;
  }

  public static void injectViewModelFactory(DeliveryGroupConfirmationFragment instance,
      DeliveryGroupConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
