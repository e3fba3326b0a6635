/*
 * Creates GetDriverConfirmationUseCase objects from a DriverConfirmationRepository provider. The
 * provider is held until get() resolves it and newInstance wraps the repository. The wiring
 * matches the config use case factory in this package, which is built on the same repository type.
 */
package com.weltanor.domain.duty_confirmation;

import com.weltanor.data.repositories.driver_confirmations.DriverConfirmationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriverConfirmationUseCase_Factory implements Factory<GetDriverConfirmationUseCase> {
  private final Provider<DriverConfirmationRepository> driverConfirmationRepositoryProvider;

  public GetDriverConfirmationUseCase_Factory(
      Provider<DriverConfirmationRepository> driverConfirmationRepositoryProvider) {
    this.driverConfirmationRepositoryProvider = driverConfirmationRepositoryProvider;
  }

  @Override
  public GetDriverConfirmationUseCase get() {
    // Resolving the provider inside get() means a failing provider fails at this call, not when
    // the factory is created.
    return newInstance(driverConfirmationRepositoryProvider.get());
  }

  public static GetDriverConfirmationUseCase_Factory create(
      Provider<DriverConfirmationRepository> driverConfirmationRepositoryProvider) {
    // Same effect as calling the constructor directly.
    return new GetDriverConfirmationUseCase_Factory(driverConfirmationRepositoryProvider);
  }

  public static GetDriverConfirmationUseCase newInstance(
      DriverConfirmationRepository driverConfirmationRepository) {
    return new GetDriverConfirmationUseCase(driverConfirmationRepository);
  }
}
