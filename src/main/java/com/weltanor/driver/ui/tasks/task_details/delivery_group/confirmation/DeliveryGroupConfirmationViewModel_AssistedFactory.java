/*
 * Builds DeliveryGroupConfirmationViewModel instances that need a DeliveryGroupViewModel from the
 * caller alongside injected services. It holds Providers for the finish use case and analytics and
 * resolves them only when create runs, pairing them with the parent view model that was passed in.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation;

import com.weltanor.domain.task_details.delivery.FinishDeliveryGroupUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DeliveryGroupConfirmationViewModel_AssistedFactory implements DeliveryGroupConfirmationViewModel.Factory {
  private final Provider<FinishDeliveryGroupUseCase> finishDeliveryGroupUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  @Inject
  public DeliveryGroupConfirmationViewModel_AssistedFactory(
      Provider<FinishDeliveryGroupUseCase> finishDeliveryGroupUseCase,
      Provider<AppAnalytics> appAnalytics) {
    this.finishDeliveryGroupUseCase = finishDeliveryGroupUseCase;
    this.appAnalytics = appAnalytics;
  }

  @Override
  public DeliveryGroupConfirmationViewModel create(DeliveryGroupViewModel deliveryGroupViewModel) {
    // Each create call gets the services afresh from their Providers, and the argument order here
    // must match the view model constructor.
    return new DeliveryGroupConfirmationViewModel(deliveryGroupViewModel, finishDeliveryGroupUseCase.get(), appAnalytics.get());
  }
}
