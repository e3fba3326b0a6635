/*
 * Fills three fields of a PickupUnloadItemsFragment from Dagger providers: the pickup view model
 * factory, the fragment's own view model factory and an image loader. The constructor, or create,
 * stores the providers. injectMembers then pulls one value from each provider in a fixed order and
 * hands it to a static setter that writes the field directly. The static setters can also be
 * called on their own when a value is already at hand.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items;

import com.weltanor.base.util.image_loader.ImageLoader;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupUnloadItemsFragment_MembersInjector implements MembersInjector<PickupUnloadItemsFragment> {
  private final Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider;

  private final Provider<PickupUnloadItemsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PickupUnloadItemsFragment_MembersInjector(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PickupUnloadItemsViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.pickupViewModelFactoryProvider = pickupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PickupUnloadItemsFragment> create(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PickupUnloadItemsViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PickupUnloadItemsFragment_MembersInjector(pickupViewModelFactoryProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  /**
   * Each call asks every provider again, so whether the fragment gets a shared or a new instance
   * depends on how the provider is bound, not on this class.
   */
  @Override
  public void injectMembers(PickupUnloadItemsFragment instance) {
    injectPickupViewModelFactory(instance, pickupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPickupViewModelFactory(PickupUnloadItemsFragment instance,
      PickupViewModel.Factory pickupViewModelFactory) {
    // Writes the field directly, so the field must be visible from this package; nothing here
    // checks for null.
    instance.pickupViewModelFactory = pickupViewModelFactory;
  }

  public static void injectViewModelFactory(PickupUnloadItemsFragment instance,
      PickupUnloadItemsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(PickupUnloadItemsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
