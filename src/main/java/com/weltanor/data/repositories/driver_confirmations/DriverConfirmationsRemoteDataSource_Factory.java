/*
 * Supplies DriverConfirmationsRemoteDataSource objects to Dagger, the layer beneath
 * DriverConfirmationRepository_Factory: get pulls a DriverConfirmationApi from the stored provider
 * and newInstance passes it to the data source constructor.
 */
package com.weltanor.data.repositories.driver_confirmations;

import com.weltanor.data.api.DriverConfirmationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverConfirmationsRemoteDataSource_Factory implements Factory<DriverConfirmationsRemoteDataSource> {
  private final Provider<DriverConfirmationApi> driverConfirmationApiProvider;

  /**
   * The provider is stored without a null check, so a null one is only noticed when get
   * dereferences it and throws NullPointerException.
   */
  public DriverConfirmationsRemoteDataSource_Factory(
      Provider<DriverConfirmationApi> driverConfirmationApiProvider) {
    this.driverConfirmationApiProvider = driverConfirmationApiProvider;
  }

  @Override
  public DriverConfirmationsRemoteDataSource get() {
    return newInstance(driverConfirmationApiProvider.get());
  }

  public static DriverConfirmationsRemoteDataSource_Factory create(
      Provider<DriverConfirmationApi> driverConfirmationApiProvider) {
    return new DriverConfirmationsRemoteDataSource_Factory(driverConfirmationApiProvider);
  }

  public static DriverConfirmationsRemoteDataSource newInstance(
      DriverConfirmationApi driverConfirmationApi) {
    return new DriverConfirmationsRemoteDataSource(driverConfirmationApi);
  }
}
