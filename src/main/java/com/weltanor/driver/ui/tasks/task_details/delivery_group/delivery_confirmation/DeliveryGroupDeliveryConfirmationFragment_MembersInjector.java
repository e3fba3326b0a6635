/*
 * Fills the two factory fields of the confirmation fragment from Dagger providers. The constructor
 * or create stores one provider per field. injectMembers calls get on each provider and passes the
 * result to the matching static inject method, which assigns it directly. The fragment receives
 * two factories: one for the shared group view model and one for its own confirmation view model.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation;

import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeliveryGroupDeliveryConfirmationFragment_MembersInjector implements MembersInjector<DeliveryGroupDeliveryConfirmationFragment> {
  private final Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider;

  private final Provider<DeliveryGroupDeliveryConfirmationViewModel.Factory> viewModelFactoryProvider;

  public DeliveryGroupDeliveryConfirmationFragment_MembersInjector(
      Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider,
      Provider<DeliveryGroupDeliveryConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.deliveryGroupViewModelFactoryProvider = deliveryGroupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryGroupDeliveryConfirmationFragment> create(
      Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider,
      Provider<DeliveryGroupDeliveryConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new DeliveryGroupDeliveryConfirmationFragment_MembersInjector(deliveryGroupViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryGroupDeliveryConfirmationFragment instance) {
    // If the first provider throws, the second field is never set. After a partial failure, the
    // fragment has the group factory but no view-model factory.
    injectDeliveryGroupViewModelFactory(instance, deliveryGroupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDeliveryGroupViewModelFactory(
      DeliveryGroupDeliveryConfirmationFragment instance,
      DeliveryGroupViewModel.Factory deliveryGroupViewModelFactory) {
    // This is a plain field write from this package, so the fragment's field must not be private.
    instance.deliveryGroupViewModelFactory = deliveryGroupViewModelFactory;
  }

  public static void injectViewModelFactory(DeliveryGroupDeliveryConfirmationFragment instance,
      DeliveryGroupDeliveryConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
