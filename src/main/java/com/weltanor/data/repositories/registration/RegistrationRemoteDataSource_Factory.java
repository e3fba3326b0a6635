/*
 * Builds RegistrationRemoteDataSource objects for Dagger. The factory keeps a Provider of
 * RegistrationApi, asks it for an API instance on each get(), and passes that instance to the data
 * source constructor through newInstance.
 */
package com.weltanor.data.repositories.registration;

import com.weltanor.data.api.RegistrationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRemoteDataSource_Factory implements Factory<RegistrationRemoteDataSource> {
  private final Provider<RegistrationApi> registrationApiProvider;

  public RegistrationRemoteDataSource_Factory(Provider<RegistrationApi> registrationApiProvider) {
    this.registrationApiProvider = registrationApiProvider;
  }

  @Override
  public RegistrationRemoteDataSource get() {
    // The API is fetched here rather than in the constructor, so each call builds a fresh data
    // source.
    return newInstance(registrationApiProvider.get());
  }

  public static RegistrationRemoteDataSource_Factory create(
      Provider<RegistrationApi> registrationApiProvider) {
    return new RegistrationRemoteDataSource_Factory(registrationApiProvider);
  }

  public static RegistrationRemoteDataSource newInstance(RegistrationApi registrationApi) {
    return new RegistrationRemoteDataSource(registrationApi);
  }
}
