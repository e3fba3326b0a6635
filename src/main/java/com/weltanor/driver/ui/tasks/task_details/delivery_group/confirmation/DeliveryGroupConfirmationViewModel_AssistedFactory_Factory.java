/*
 * Supplies DeliveryGroupConfirmationViewModel_AssistedFactory objects through Dagger's Factory
 * contract. It keeps two Providers and passes the Providers themselves, not their values, to each
 * new assisted factory, so no use case or analytics object is resolved here.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation;

import com.weltanor.domain.task_details.delivery.FinishDeliveryGroupUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryGroupConfirmationViewModel_AssistedFactory_Factory implements Factory<DeliveryGroupConfirmationViewModel_AssistedFactory> {
  private final Provider<FinishDeliveryGroupUseCase> finishDeliveryGroupUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public DeliveryGroupConfirmationViewModel_AssistedFactory_Factory(
      Provider<FinishDeliveryGroupUseCase> finishDeliveryGroupUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.finishDeliveryGroupUseCaseProvider = finishDeliveryGroupUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public DeliveryGroupConfirmationViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every get call, because this class caches nothing.
    return newInstance(finishDeliveryGroupUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Does the same as the constructor and stores the Providers without calling them.
   */
  public static DeliveryGroupConfirmationViewModel_AssistedFactory_Factory create(
      Provider<FinishDeliveryGroupUseCase> finishDeliveryGroupUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryGroupConfirmationViewModel_AssistedFactory_Factory(finishDeliveryGroupUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Static path for building the assisted factory from given Providers without first creating this
   * Factory object.
   */
  public static DeliveryGroupConfirmationViewModel_AssistedFactory newInstance(
      Provider<FinishDeliveryGroupUseCase> finishDeliveryGroupUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryGroupConfirmationViewModel_AssistedFactory(finishDeliveryGroupUseCaseProvider, appAnalyticsProvider);
  }
}
