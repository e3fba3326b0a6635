/*
 * Fills three fields of a DeliveryGroupDetailFragment from Dagger providers: the parent delivery
 * group view model factory, the detail view model factory and the image loader. The constructor or
 * create stores the providers. Each injectMembers call then asks every provider for a value and
 * hands it to a static setter. The setters write the fragment's fields directly, so those fields
 * must be non-private and visible in this package.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.detail;

import com.weltanor.base.util.image_loader.ImageLoader;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryGroupDetailFragment_MembersInjector implements MembersInjector<DeliveryGroupDetailFragment> {
  private final Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider;

  private final Provider<DeliveryGroupDetailViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public DeliveryGroupDetailFragment_MembersInjector(
      Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider,
      Provider<DeliveryGroupDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.deliveryGroupViewModelFactoryProvider = deliveryGroupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DeliveryGroupDetailFragment> create(
      Provider<DeliveryGroupViewModel.Factory> deliveryGroupViewModelFactoryProvider,
      Provider<DeliveryGroupDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new DeliveryGroupDetailFragment_MembersInjector(deliveryGroupViewModelFactoryProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DeliveryGroupDetailFragment instance) {
    // Each provider's get() runs on every injection, in the order shown; an exception from one
    // leaves the later fields unset.
    injectDeliveryGroupViewModelFactory(instance, deliveryGroupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Overwrites any value already in the field, and a null argument is stored as is, with no check
   * here.
   */
  public static void injectDeliveryGroupViewModelFactory(
      DeliveryGroupDetailFragment instance,
      DeliveryGroupViewModel.Factory deliveryGroupViewModelFactory) {
    instance.deliveryGroupViewModelFactory = deliveryGroupViewModelFactory;
  }

  public static void injectViewModelFactory(DeliveryGroupDetailFragment instance,
      DeliveryGroupDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(DeliveryGroupDetailFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
