/*
 * Builds GetAddressFromLatLngUseCase objects for Dagger's Factory contract. It does this by
 * pulling a GeoCodingRepository from a provider and passing it to the use case's constructor.
 */
package com.weltanor.domain.geocoding;

import com.weltanor.data.repositories.geocoding.GeoCodingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressFromLatLngUseCase_Factory implements Factory<GetAddressFromLatLngUseCase> {
  /**
   * Kept unresolved: the repository is fetched only when get runs, so building this factory
   * touches no repository.
   */
  private final Provider<GeoCodingRepository> geoCodingRepositoryProvider;

  public GetAddressFromLatLngUseCase_Factory(
      Provider<GeoCodingRepository> geoCodingRepositoryProvider) {
    this.geoCodingRepositoryProvider = geoCodingRepositoryProvider;
  }

  @Override
  public GetAddressFromLatLngUseCase get() {
    return newInstance(geoCodingRepositoryProvider.get());
  }

  public static GetAddressFromLatLngUseCase_Factory create(
      Provider<GeoCodingRepository> geoCodingRepositoryProvider) {
    return new GetAddressFromLatLngUseCase_Factory(geoCodingRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static GetAddressFromLatLngUseCase newInstance(GeoCodingRepository geoCodingRepository) {
    return new GetAddressFromLatLngUseCase(geoCodingRepository);
  }
}
