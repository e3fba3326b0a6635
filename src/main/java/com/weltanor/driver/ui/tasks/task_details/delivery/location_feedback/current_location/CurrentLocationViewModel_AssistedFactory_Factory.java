/*
 * A Dagger Factory that builds CurrentLocationViewModel_AssistedFactory instances from two
 * providers. get() delegates to the static newInstance, and create() wraps the providers in a new
 * Factory. The providers themselves are passed on, not their values, so the use case and analytics
 * are only resolved later, when the assisted factory creates a view model.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location;

import com.weltanor.domain.task_details.delivery.UpdateOutletLocationUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLocationViewModel_AssistedFactory_Factory implements Factory<CurrentLocationViewModel_AssistedFactory> {
  private final Provider<UpdateOutletLocationUseCase> updateOutletLocationUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public CurrentLocationViewModel_AssistedFactory_Factory(
      Provider<UpdateOutletLocationUseCase> updateOutletLocationUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.updateOutletLocationUseCaseProvider = updateOutletLocationUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public CurrentLocationViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call; nothing is cached here.
    return newInstance(updateOutletLocationUseCaseProvider, appAnalyticsProvider);
  }

  public static CurrentLocationViewModel_AssistedFactory_Factory create(
      Provider<UpdateOutletLocationUseCase> updateOutletLocationUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CurrentLocationViewModel_AssistedFactory_Factory(updateOutletLocationUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Static, so a caller that already holds the two providers can build the assisted factory
   * without first creating a Factory object.
   */
  public static CurrentLocationViewModel_AssistedFactory newInstance(
      Provider<UpdateOutletLocationUseCase> updateOutletLocationUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CurrentLocationViewModel_AssistedFactory(updateOutletLocationUseCaseProvider, appAnalyticsProvider);
  }
}
