/*
 * Fills PickupCheckItemsFragment's three fields from providers: two view model factories and an
 * image loader. injectMembers pulls one value from each provider and writes it through a static
 * setter that assigns the field directly, so those fields cannot be private.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items;

import com.weltanor.base.util.image_loader.ImageLoader;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupCheckItemsFragment_MembersInjector implements MembersInjector<PickupCheckItemsFragment> {
  private final Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider;

  private final Provider<PickupCheckItemsViewModel.Factory> viewModelFactoryProvider;

  /**
   * Unlike the arrived-screen injector, this one also carries an image loader provider.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public PickupCheckItemsFragment_MembersInjector(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PickupCheckItemsViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.pickupViewModelFactoryProvider = pickupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PickupCheckItemsFragment> create(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PickupCheckItemsViewModel.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PickupCheckItemsFragment_MembersInjector(pickupViewModelFactoryProvider, viewModelFactoryProvider, imageLoaderProvider);
  }

  /**
   * Sets the fields in a fixed order, with the pickup view model factory first and the image
   * loader last; if a provider throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(PickupCheckItemsFragment instance) {
    injectPickupViewModelFactory(instance, pickupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPickupViewModelFactory(PickupCheckItemsFragment instance,
      PickupViewModel.Factory pickupViewModelFactory) {
    instance.pickupViewModelFactory = pickupViewModelFactory;
  }

  public static void injectViewModelFactory(PickupCheckItemsFragment instance,
      PickupCheckItemsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the loader as given, so a null argument leaves the field null.
   */
  public static void injectImageLoader(PickupCheckItemsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
