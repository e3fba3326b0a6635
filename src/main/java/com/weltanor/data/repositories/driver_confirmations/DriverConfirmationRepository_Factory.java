/*
 * Supplies DriverConfirmationRepository objects to Dagger by taking a
 * DriverConfirmationsRemoteDataSource from the stored Provider and passing it to the repository
 * constructor in newInstance.
 */
package com.weltanor.data.repositories.driver_confirmations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverConfirmationRepository_Factory implements Factory<DriverConfirmationRepository> {
  private final Provider<DriverConfirmationsRemoteDataSource> remoteDataSourceProvider;

  public DriverConfirmationRepository_Factory(
      Provider<DriverConfirmationsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DriverConfirmationRepository get() {
    // Nothing is cached: every get call asks the provider again and returns a new repository, so
    // any reuse of one instance depends on how this factory is wrapped, not on this class.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DriverConfirmationRepository_Factory create(
      Provider<DriverConfirmationsRemoteDataSource> remoteDataSourceProvider) {
    return new DriverConfirmationRepository_Factory(remoteDataSourceProvider);
  }

  public static DriverConfirmationRepository newInstance(
      DriverConfirmationsRemoteDataSource remoteDataSource) {
    return new DriverConfirmationRepository(remoteDataSource);
  }
}
