/*
 * Supplies PhotoDialog's imageLoader field from a Provider, fetching a fresh value on each
 * injectMembers call.
 */
package com.weltanor.common.ui.dialogs;

import com.weltanor.base.util.image_loader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDialog_MembersInjector implements MembersInjector<PhotoDialog> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public PhotoDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PhotoDialog> create(Provider<ImageLoader> imageLoaderProvider) {
    return new PhotoDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PhotoDialog instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so imageLoader in PhotoDialog must stay non-private and visible to
   * this package. Callers that already hold an ImageLoader can skip the provider.
   */
  public static void injectImageLoader(PhotoDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
