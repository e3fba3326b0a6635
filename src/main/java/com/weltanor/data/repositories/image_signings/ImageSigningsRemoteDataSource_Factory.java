/*
 * Creates ImageSigningsRemoteDataSource objects by taking an ImageSigningsApi from its provider
 * and passing it to the constructor; create and newInstance give the same construction without
 * calling new on the factory, or without a provider at all.
 */
package com.weltanor.data.repositories.image_signings;

import com.weltanor.data.api.ImageSigningsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageSigningsRemoteDataSource_Factory implements Factory<ImageSigningsRemoteDataSource> {
  private final Provider<ImageSigningsApi> imageSigningsApiProvider;

  public ImageSigningsRemoteDataSource_Factory(
      Provider<ImageSigningsApi> imageSigningsApiProvider) {
    this.imageSigningsApiProvider = imageSigningsApiProvider;
  }

  @Override
  public ImageSigningsRemoteDataSource get() {
    return newInstance(imageSigningsApiProvider.get());
  }

  public static ImageSigningsRemoteDataSource_Factory create(
      Provider<ImageSigningsApi> imageSigningsApiProvider) {
    return new ImageSigningsRemoteDataSource_Factory(imageSigningsApiProvider);
  }

  /**
   * Builds directly from a ready API object and bypasses the provider, so callers can construct
   * the data source by hand.
   */
  public static ImageSigningsRemoteDataSource newInstance(ImageSigningsApi imageSigningsApi) {
    return new ImageSigningsRemoteDataSource(imageSigningsApi);
  }
}
