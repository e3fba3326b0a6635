/*
 * Supplies ImageSigningsRepository objects: get() asks the held provider for an
 * ImageSigningsRemoteDataSource and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.weltanor.data.repositories.image_signings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageSigningsRepository_Factory implements Factory<ImageSigningsRepository> {
  private final Provider<ImageSigningsRemoteDataSource> imageSigningsRemoteDataSourceProvider;

  public ImageSigningsRepository_Factory(
      Provider<ImageSigningsRemoteDataSource> imageSigningsRemoteDataSourceProvider) {
    // The provider is stored without a null check, so a null provider fails only later, with a
    // NullPointerException on the first get() call.
    this.imageSigningsRemoteDataSourceProvider = imageSigningsRemoteDataSourceProvider;
  }

  @Override
  public ImageSigningsRepository get() {
    return newInstance(imageSigningsRemoteDataSourceProvider.get());
  }

  public static ImageSigningsRepository_Factory create(
      Provider<ImageSigningsRemoteDataSource> imageSigningsRemoteDataSourceProvider) {
    return new ImageSigningsRepository_Factory(imageSigningsRemoteDataSourceProvider);
  }

  public static ImageSigningsRepository newInstance(
      ImageSigningsRemoteDataSource imageSigningsRemoteDataSource) {
    return new ImageSigningsRepository(imageSigningsRemoteDataSource);
  }
}
