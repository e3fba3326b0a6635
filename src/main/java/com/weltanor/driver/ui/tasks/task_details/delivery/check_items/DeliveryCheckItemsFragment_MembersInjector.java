/*
 * Fills the three dependency fields of a DeliveryCheckItemsFragment from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then resolves each provider
 * and passes the value to a static setter that writes the field directly. Because the setters
 * assign the fields directly, those fields must be non-private and visible within this package.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items;

import com.weltanor.base.util.image_loader.ImageLoader;
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryCheckItemsFragment_MembersInjector implements MembersInjector<DeliveryCheckItemsFragment> {
  // These are providers, not values, so each injectMembers call resolves them again.
  private final Provider<DeliveryViewModel.Factory> deliveryViewModelFactoryProvider;

  private final Provider<DeliveryCheckItemsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public DeliveryCheckItemsFragment_MembersInjector(
      Provider<DeliveryViewModel.Factory> deliveryViewModelFactoryProvider,
      Provider<DeliveryCheckItemsViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.deliveryViewModelFactoryProvider = deliveryViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DeliveryCheckItemsFragment> create(
      Provider<DeliveryViewModel.Factory> deliveryViewModelFactoryProvider,
      Provider<DeliveryCheckItemsViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new DeliveryCheckItemsFragment_MembersInjector(deliveryViewModelFactoryProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  // Resolves the providers in a fixed order: the delivery factory, then this screen's view-model
  // factory, then the image loader. Each provider's get is called once per call, so two fragments
  // may receive shared or distinct objects depending on how each provider is bound.
  @Override
  public void injectMembers(DeliveryCheckItemsFragment instance) {
    injectDeliveryViewModelFactory(instance, deliveryViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Static, so a caller that already holds a resolved value can set the field without building an
  // injector.
  public static void injectDeliveryViewModelFactory(DeliveryCheckItemsFragment instance,
      DeliveryViewModel.Factory deliveryViewModelFactory) {
    instance.deliveryViewModelFactory = deliveryViewModelFactory;
  }

  public static void injectViewModelFactory(DeliveryCheckItemsFragment instance,
      DeliveryCheckItemsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(DeliveryCheckItemsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
