/*
 * Fills the two view-model factory fields of a DeliveryConfirmFragment from Dagger providers.
 * Construction, direct or via create, stores the providers. injectMembers resolves each one and
 * passes the value to a static setter that assigns the field directly, which requires the fields
 * to be non-private and visible in this package.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm;

import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryConfirmFragment_MembersInjector implements MembersInjector<DeliveryConfirmFragment> {
  // Held as providers, so every injectMembers call resolves them afresh.
  private final Provider<DeliveryViewModel.Factory> deliveryViewModelFactoryProvider;

  private final Provider<DeliveryConfirmViewModel.Factory> viewModelFactoryProvider;

  public DeliveryConfirmFragment_MembersInjector(
      Provider<DeliveryViewModel.Factory> deliveryViewModelFactoryProvider,
      Provider<DeliveryConfirmViewModel.Factory> viewModelFactoryProvider) {
    this.deliveryViewModelFactoryProvider = deliveryViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryConfirmFragment> create(
      Provider<DeliveryViewModel.Factory> deliveryViewModelFactoryProvider,
      Provider<DeliveryConfirmViewModel.Factory> viewModelFactoryProvider) {
    return new DeliveryConfirmFragment_MembersInjector(deliveryViewModelFactoryProvider, viewModelFactoryProvider);
  }

  // Sets the DeliveryViewModel factory before the confirm view-model factory, calling each
  // provider's get once per call.
  @Override
  public void injectMembers(DeliveryConfirmFragment instance) {
    injectDeliveryViewModelFactory(instance, deliveryViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so an already resolved factory can be assigned without an injector instance.
  public static void injectDeliveryViewModelFactory(DeliveryConfirmFragment instance,
      DeliveryViewModel.Factory deliveryViewModelFactory) {
    instance.deliveryViewModelFactory = deliveryViewModelFactory;
  }

  public static void injectViewModelFactory(DeliveryConfirmFragment instance,
      DeliveryConfirmViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
