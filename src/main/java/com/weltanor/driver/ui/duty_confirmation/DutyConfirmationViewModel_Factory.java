/*
 * Supplies DutyConfirmationViewModel instances to Dagger from five providers: a confirmation
 * updater, leave events, availability analytics, the current confirmation and its configuration.
 * get draws one value from each provider and hands them to newInstance, which calls the
 * constructor directly, while create only stores the providers. The same parameter order runs
 * through this constructor, create, newInstance and the view model constructor, so adding or
 * reordering a dependency means changing all four together.
 */
package com.weltanor.driver.ui.duty_confirmation;

import com.weltanor.domain.duty_confirmation.GetDriverConfirmationConfigUseCase;
import com.weltanor.domain.duty_confirmation.GetDriverConfirmationUseCase;
import com.weltanor.domain.duty_confirmation.GetLeaveEventsUseCase;
import com.weltanor.domain.duty_confirmation.UpdateDriverConfirmationUseCase;
import com.weltanor.driver.app_analytics.AvailabilityConfirmationAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyConfirmationViewModel_Factory implements Factory<DutyConfirmationViewModel> {
  /**
   * Each field keeps its Provider unresolved until get, so dependencies are fetched per
   * construction rather than once when this factory is created.
   */
  private final Provider<UpdateDriverConfirmationUseCase> updateDriverConfirmationUseCaseProvider;

  private final Provider<GetLeaveEventsUseCase> getLeaveEventsUseCaseProvider;

  private final Provider<AvailabilityConfirmationAnalytics> availabilityConfirmationAnalyticsProvider;

  private final Provider<GetDriverConfirmationUseCase> getDriverConfirmationUseCaseProvider;

  private final Provider<GetDriverConfirmationConfigUseCase> getDriverConfirmationConfigUseCaseProvider;

  public DutyConfirmationViewModel_Factory(
      Provider<UpdateDriverConfirmationUseCase> updateDriverConfirmationUseCaseProvider,
      Provider<GetLeaveEventsUseCase> getLeaveEventsUseCaseProvider,
      Provider<AvailabilityConfirmationAnalytics> availabilityConfirmationAnalyticsProvider,
      Provider<GetDriverConfirmationUseCase> getDriverConfirmationUseCaseProvider,
      Provider<GetDriverConfirmationConfigUseCase> getDriverConfirmationConfigUseCaseProvider) {
    this.updateDriverConfirmationUseCaseProvider = updateDriverConfirmationUseCaseProvider;
    this.getLeaveEventsUseCaseProvider = getLeaveEventsUseCaseProvider;
    this.availabilityConfirmationAnalyticsProvider = availabilityConfirmationAnalyticsProvider;
    this.getDriverConfirmationUseCaseProvider = getDriverConfirmationUseCaseProvider;
    this.getDriverConfirmationConfigUseCaseProvider = getDriverConfirmationConfigUseCaseProvider;
  }

  @Override
  public DutyConfirmationViewModel get() {
    // Providers are resolved left to right in constructor order; every call yields a new view
    // model, while the dependencies follow their own scopes.
    return newInstance(updateDriverConfirmationUseCaseProvider.get(), getLeaveEventsUseCaseProvider.get(), availabilityConfirmationAnalyticsProvider.get(), getDriverConfirmationUseCaseProvider.get(), getDriverConfirmationConfigUseCaseProvider.get());
  }

  /**
   * Static entry used when wiring; it only wraps the providers and resolves none of them.
   */
  public static DutyConfirmationViewModel_Factory create(
      Provider<UpdateDriverConfirmationUseCase> updateDriverConfirmationUseCaseProvider,
      Provider<GetLeaveEventsUseCase> getLeaveEventsUseCaseProvider,
      Provider<AvailabilityConfirmationAnalytics> availabilityConfirmationAnalyticsProvider,
      Provider<GetDriverConfirmationUseCase> getDriverConfirmationUseCaseProvider,
      Provider<GetDriverConfirmationConfigUseCase> getDriverConfirmationConfigUseCaseProvider) {
    return new DutyConfirmationViewModel_Factory(updateDriverConfirmationUseCaseProvider, getLeaveEventsUseCaseProvider, availabilityConfirmationAnalyticsProvider, getDriverConfirmationUseCaseProvider, getDriverConfirmationConfigUseCaseProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold all five dependencies.
   */
  public static DutyConfirmationViewModel newInstance(
      UpdateDriverConfirmationUseCase updateDriverConfirmationUseCase,
      GetLeaveEventsUseCase getLeaveEventsUseCase,
      AvailabilityConfirmationAnalytics availabilityConfirmationAnalytics,
      GetDriverConfirmationUseCase getDriverConfirmationUseCase,
      GetDriverConfirmationConfigUseCase getDriverConfirmationConfigUseCase) {
    // All five parameter types differ, so an order that does not match the view model constructor
    // fails to compile instead of passing the wrong dependency.
    return new DutyConfirmationViewModel(updateDriverConfirmationUseCase, getLeaveEventsUseCase, availabilityConfirmationAnalytics, getDriverConfirmationUseCase, getDriverConfirmationConfigUseCase);
  }
}
