/*
 * Builds GetDistanceFromLatLngUseCase objects around a DistanceRepository for Dagger. The stored
 * provider is resolved inside get(), and newInstance then calls the constructor. The result is one
 * new use case per request, whatever the provider returns.
 */
package com.weltanor.domain.distance;

import com.weltanor.data.repositories.distance.DistanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDistanceFromLatLngUseCase_Factory implements Factory<GetDistanceFromLatLngUseCase> {
  private final Provider<DistanceRepository> distanceRepositoryProvider;

  public GetDistanceFromLatLngUseCase_Factory(
      Provider<DistanceRepository> distanceRepositoryProvider) {
    this.distanceRepositoryProvider = distanceRepositoryProvider;
  }

  @Override
  public GetDistanceFromLatLngUseCase get() {
    // The provider is called here rather than in the constructor, so the repository is not needed
    // until a use case is requested.
    return newInstance(distanceRepositoryProvider.get());
  }

  public static GetDistanceFromLatLngUseCase_Factory create(
      Provider<DistanceRepository> distanceRepositoryProvider) {
    return new GetDistanceFromLatLngUseCase_Factory(distanceRepositoryProvider);
  }

  public static GetDistanceFromLatLngUseCase newInstance(DistanceRepository distanceRepository) {
    return new GetDistanceFromLatLngUseCase(distanceRepository);
  }
}
