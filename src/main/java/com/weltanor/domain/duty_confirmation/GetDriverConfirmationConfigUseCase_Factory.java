/*
 * Supplies GetDriverConfirmationConfigUseCase objects built on a DriverConfirmationRepository.
 * Dagger calls get(), which resolves the repository provider and passes the result to newInstance
 * for construction. The factory keeps no state besides the provider, so calls to get() do not
 * affect one another.
 */
package com.weltanor.domain.duty_confirmation;

import com.weltanor.data.repositories.driver_confirmations.DriverConfirmationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriverConfirmationConfigUseCase_Factory implements Factory<GetDriverConfirmationConfigUseCase> {
  /**
   * The only state. It is final and set once in the constructor.
   */
  private final Provider<DriverConfirmationRepository> driverConfirmationRepositoryProvider;

  public GetDriverConfirmationConfigUseCase_Factory(
      Provider<DriverConfirmationRepository> driverConfirmationRepositoryProvider) {
    this.driverConfirmationRepositoryProvider = driverConfirmationRepositoryProvider;
  }

  @Override
  public GetDriverConfirmationConfigUseCase get() {
    // A new use case comes back on every call. Any sharing of the repository depends on the
    // provider's binding.
    return newInstance(driverConfirmationRepositoryProvider.get());
  }

  public static GetDriverConfirmationConfigUseCase_Factory create(
      Provider<DriverConfirmationRepository> driverConfirmationRepositoryProvider) {
    return new GetDriverConfirmationConfigUseCase_Factory(driverConfirmationRepositoryProvider);
  }

  public static GetDriverConfirmationConfigUseCase newInstance(
      DriverConfirmationRepository driverConfirmationRepository) {
    return new GetDriverConfirmationConfigUseCase(driverConfirmationRepository);
  }
}
