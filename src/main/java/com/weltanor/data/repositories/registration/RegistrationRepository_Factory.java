/*
 * Supplies RegistrationRepository instances by taking a RegistrationRemoteDataSource from its
 * provider and handing it to the repository constructor. create() only wraps the provider, and the
 * dependency is fetched at get() time.
 */
package com.weltanor.data.repositories.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<RegistrationRemoteDataSource> remoteDataSourceProvider;

  public RegistrationRepository_Factory(
      Provider<RegistrationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Each call returns a new repository; whether the data source is shared depends on how its
    // provider is bound.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static RegistrationRepository_Factory create(
      Provider<RegistrationRemoteDataSource> remoteDataSourceProvider) {
    return new RegistrationRepository_Factory(remoteDataSourceProvider);
  }

  public static RegistrationRepository newInstance(
      RegistrationRemoteDataSource remoteDataSource) {
    return new RegistrationRepository(remoteDataSource);
  }
}
