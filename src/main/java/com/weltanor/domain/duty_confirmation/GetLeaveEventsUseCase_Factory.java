/*
 * Builds GetLeaveEventsUseCase objects for Dagger from a LeaveEventsRepository provider. get()
 * resolves the repository and newInstance constructs the use case, so each request gets a separate
 * instance around whatever repository the provider returns.
 */
package com.weltanor.domain.duty_confirmation;

import com.weltanor.data.repositories.leave_events.LeaveEventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLeaveEventsUseCase_Factory implements Factory<GetLeaveEventsUseCase> {
  private final Provider<LeaveEventsRepository> leaveEventsRepositoryProvider;

  public GetLeaveEventsUseCase_Factory(
      Provider<LeaveEventsRepository> leaveEventsRepositoryProvider) {
    this.leaveEventsRepositoryProvider = leaveEventsRepositoryProvider;
  }

  @Override
  public GetLeaveEventsUseCase get() {
    // The repository is fetched again on every call. Nothing is cached in this factory.
    return newInstance(leaveEventsRepositoryProvider.get());
  }

  public static GetLeaveEventsUseCase_Factory create(
      Provider<LeaveEventsRepository> leaveEventsRepositoryProvider) {
    return new GetLeaveEventsUseCase_Factory(leaveEventsRepositoryProvider);
  }

  public static GetLeaveEventsUseCase newInstance(LeaveEventsRepository leaveEventsRepository) {
    return new GetLeaveEventsUseCase(leaveEventsRepository);
  }
}
