/*
 * Supplies UpdateDriverConfirmationUseCase objects that need both a DriverConfirmationRepository
 * and a GetLeaveEventsUseCase. Two providers are stored at construction and resolved in get(), in
 * the order the use case constructor expects. If the leave-events provider is a
 * GetLeaveEventsUseCase_Factory, each get() here also builds a new GetLeaveEventsUseCase.
 */
package com.weltanor.domain.duty_confirmation;

import com.weltanor.data.repositories.driver_confirmations.DriverConfirmationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDriverConfirmationUseCase_Factory implements Factory<UpdateDriverConfirmationUseCase> {
  private final Provider<DriverConfirmationRepository> driverConfirmationRepositoryProvider;

  /**
   * The dependency is a use case rather than a repository, so resolving it may itself create
   * further objects.
   */
  private final Provider<GetLeaveEventsUseCase> getLeaveEventsUseCaseProvider;

  public UpdateDriverConfirmationUseCase_Factory(
      Provider<DriverConfirmationRepository> driverConfirmationRepositoryProvider,
      Provider<GetLeaveEventsUseCase> getLeaveEventsUseCaseProvider) {
    this.driverConfirmationRepositoryProvider = driverConfirmationRepositoryProvider;
    this.getLeaveEventsUseCaseProvider = getLeaveEventsUseCaseProvider;
  }

  @Override
  public UpdateDriverConfirmationUseCase get() {
    // Arguments are evaluated left to right: the repository first, then the leave-events use case.
    // If the first provider throws, the second is never called.
    return newInstance(driverConfirmationRepositoryProvider.get(), getLeaveEventsUseCaseProvider.get());
  }

  public static UpdateDriverConfirmationUseCase_Factory create(
      Provider<DriverConfirmationRepository> driverConfirmationRepositoryProvider,
      Provider<GetLeaveEventsUseCase> getLeaveEventsUseCaseProvider) {
    return new UpdateDriverConfirmationUseCase_Factory(driverConfirmationRepositoryProvider, getLeaveEventsUseCaseProvider);
  }

  /**
   * The parameter order must match the use case constructor. The two types differ, so a swap fails
   * to compile.
   */
  public static UpdateDriverConfirmationUseCase newInstance(
      DriverConfirmationRepository driverConfirmationRepository,
      GetLeaveEventsUseCase getLeaveEventsUseCase) {
    return new UpdateDriverConfirmationUseCase(driverConfirmationRepository, getLeaveEventsUseCase);
  }
}
