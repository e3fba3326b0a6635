/*
 * Fills three fields of a DeliveryDetailFragment from providers: two view-model factories and an
 * image loader. injectMembers takes one value from each provider and hands it to a matching static
 * setter. Each setter writes straight to the fragment's field, so those fields must stay
 * non-private and inside this package. The static setters can also be called on their own to set a
 * single field.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.detail;

import com.weltanor.base.util.image_loader.ImageLoader;
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryDetailFragment_MembersInjector implements MembersInjector<DeliveryDetailFragment> {
  // Each provider is asked for a value once per injectMembers call, not when this injector is
  // built.
  private final Provider<DeliveryViewModel.Factory> deliveryViewModelFactoryProvider;

  private final Provider<DeliveryDetailViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public DeliveryDetailFragment_MembersInjector(
      Provider<DeliveryViewModel.Factory> deliveryViewModelFactoryProvider,
      Provider<DeliveryDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.deliveryViewModelFactoryProvider = deliveryViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DeliveryDetailFragment> create(
      Provider<DeliveryViewModel.Factory> deliveryViewModelFactoryProvider,
      Provider<DeliveryDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new DeliveryDetailFragment_MembersInjector(deliveryViewModelFactoryProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DeliveryDetailFragment instance) {
    // Fields are set in a fixed order: delivery factory, then detail factory, then image loader. A
    // provider that throws leaves the later fields unset.
    injectDeliveryViewModelFactory(instance, deliveryViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectDeliveryViewModelFactory(DeliveryDetailFragment instance,
      DeliveryViewModel.Factory deliveryViewModelFactory) {
    instance.deliveryViewModelFactory = deliveryViewModelFactory;
  }

  public static void injectViewModelFactory(DeliveryDetailFragment instance,
      DeliveryDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(DeliveryDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
