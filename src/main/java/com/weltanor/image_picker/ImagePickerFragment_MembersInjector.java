/*
 * Fills the imageLoader field of an ImagePickerFragment from a Provider held since construction.
 * injectMembers asks that provider for a loader on each call and hands it to the static
 * injectImageLoader setter.
 */
package com.weltanor.image_picker;

import com.weltanor.base.util.image_loader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePickerFragment_MembersInjector implements MembersInjector<ImagePickerFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ImagePickerFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImagePickerFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImagePickerFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImagePickerFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so imageLoader must stay visible to this package.
   */
  public static void injectImageLoader(ImagePickerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
