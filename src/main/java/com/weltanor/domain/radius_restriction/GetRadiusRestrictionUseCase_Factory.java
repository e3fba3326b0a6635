/*
 * Hands out GetRadiusRestrictionUseCase objects by resolving a RadiusRestrictionRepository
 * provider on each get call and passing the repository to the use case constructor through
 * newInstance.
 */
package com.weltanor.domain.radius_restriction;

import com.weltanor.data.repositories.radius_restriction.RadiusRestrictionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRadiusRestrictionUseCase_Factory implements Factory<GetRadiusRestrictionUseCase> {
  /**
   * Held as a provider rather than a repository, so lookup waits until get runs.
   */
  private final Provider<RadiusRestrictionRepository> radiusRestrictionRepositoryProvider;

  public GetRadiusRestrictionUseCase_Factory(
      Provider<RadiusRestrictionRepository> radiusRestrictionRepositoryProvider) {
    this.radiusRestrictionRepositoryProvider = radiusRestrictionRepositoryProvider;
  }

  @Override
  public GetRadiusRestrictionUseCase get() {
    return newInstance(radiusRestrictionRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; both just wrap the provider.
   */
  public static GetRadiusRestrictionUseCase_Factory create(
      Provider<RadiusRestrictionRepository> radiusRestrictionRepositoryProvider) {
    return new GetRadiusRestrictionUseCase_Factory(radiusRestrictionRepositoryProvider);
  }

  /**
   * Usable without providers when a repository is already at hand.
   */
  public static GetRadiusRestrictionUseCase newInstance(
      RadiusRestrictionRepository radiusRestrictionRepository) {
    return new GetRadiusRestrictionUseCase(radiusRestrictionRepository);
  }
}
