/*
 * Produces UploadRepository instances. Each get() fetches an UploadRemoteDataSource from the
 * stored Provider and passes it to the repository constructor through newInstance.
 * UploadRemoteDataSource_Factory can serve as that Provider.
 */
package com.weltanor.data.repositories.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRepository_Factory implements Factory<UploadRepository> {
  private final Provider<UploadRemoteDataSource> uploadRemoteDataSourceProvider;

  public UploadRepository_Factory(Provider<UploadRemoteDataSource> uploadRemoteDataSourceProvider) {
    this.uploadRemoteDataSourceProvider = uploadRemoteDataSourceProvider;
  }

  @Override
  public UploadRepository get() {
    return newInstance(uploadRemoteDataSourceProvider.get());
  }

  /**
   * Static alternative to the constructor. Neither checks the provider for null, so a null only
   * fails later, inside get().
   */
  public static UploadRepository_Factory create(
      Provider<UploadRemoteDataSource> uploadRemoteDataSourceProvider) {
    return new UploadRepository_Factory(uploadRemoteDataSourceProvider);
  }

  public static UploadRepository newInstance(UploadRemoteDataSource uploadRemoteDataSource) {
    return new UploadRepository(uploadRemoteDataSource);
  }
}
