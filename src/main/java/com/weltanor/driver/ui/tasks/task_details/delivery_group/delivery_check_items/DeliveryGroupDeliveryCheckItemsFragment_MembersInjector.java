/*
 * Fills the three injectable fields of the check-items fragment from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then asks each provider for a
 * value and hands it to the matching static inject method, which writes it straight into the
 * fragment. The static methods can also set a single field without any provider. Each
 * injectMembers call fetches values anew, so whether fragments share an instance depends only on
 * what each provider returns.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items;

import com.weltanor.base.util.image_loader.ImageLoader;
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
public final class DeliveryGroupDeliveryCheckItemsFragment_MembersInjector implements MembersInjector<DeliveryGroupDeliveryCheckItemsFragment> {
  // Supplies the parent group's view-model factory, which is separate from the fragment's own
  // view-model factory held in the next field.
  private final Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider;

  private final Provider<DeliveryGroupDeliveryCheckItemsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public DeliveryGroupDeliveryCheckItemsFragment_MembersInjector(
      Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider,
      Provider<DeliveryGroupDeliveryCheckItemsViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.deliveryGroupViewModelFactoryProvider = deliveryGroupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DeliveryGroupDeliveryCheckItemsFragment> create(
      Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider,
      Provider<DeliveryGroupDeliveryCheckItemsViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new DeliveryGroupDeliveryCheckItemsFragment_MembersInjector(deliveryGroupViewModelFactoryProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DeliveryGroupDeliveryCheckItemsFragment instance) {
    // The three assignments do not depend on each other. If one provider's get throws, fields set
    // by earlier lines stay assigned and the later ones are never set.
    injectDeliveryGroupViewModelFactory(instance, deliveryGroupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectDeliveryGroupViewModelFactory(
      DeliveryGroupDeliveryCheckItemsFragment instance,
      DeliveryGroupViewModel.Factory deliveryGroupViewModelFactory) {
    // This writes the field directly, so the fragment's field must not be private. It needs at
    // least package access, since this class shares the fragment's package.
    instance.deliveryGroupViewModelFactory = deliveryGroupViewModelFactory;
  }

  public static void injectViewModelFactory(DeliveryGroupDeliveryCheckItemsFragment instance,
      DeliveryGroupDeliveryCheckItemsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(DeliveryGroupDeliveryCheckItemsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
