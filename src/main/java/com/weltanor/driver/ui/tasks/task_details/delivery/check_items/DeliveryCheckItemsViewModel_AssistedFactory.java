/*
 * Builds DeliveryCheckItemsViewModel instances that need a DeliveryViewModel known only at call
 * time. Five providers, for the use cases and analytics, are captured at construction. create
 * resolves each of them and passes them, along with the caller's DeliveryViewModel, to the
 * view-model constructor.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items;

import com.weltanor.domain.task_details.delivery.CheckGmvUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryLineTagsUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryLinesUseCase;
import com.weltanor.domain.task_details.delivery.UpdateDeliveryLinesUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DeliveryCheckItemsViewModel_AssistedFactory implements DeliveryCheckItemsViewModel.Factory {
  /**
   * Providers rather than instances are stored, so nothing is resolved until create runs.
   */
  private final Provider<GetDeliveryLinesUseCase> getDeliveryLinesUseCase;

  private final Provider<GetDeliveryLineTagsUseCase> getDeliveryLineTagsUseCase;

  private final Provider<UpdateDeliveryLinesUseCase> updateDeliveryLinesUseCase;

  private final Provider<CheckGmvUseCase> checkGmvUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  @Inject
  public DeliveryCheckItemsViewModel_AssistedFactory(
      Provider<GetDeliveryLinesUseCase> getDeliveryLinesUseCase,
      Provider<GetDeliveryLineTagsUseCase> getDeliveryLineTagsUseCase,
      Provider<UpdateDeliveryLinesUseCase> updateDeliveryLinesUseCase,
      Provider<CheckGmvUseCase> checkGmvUseCase, Provider<AppAnalytics> appAnalytics) {
    this.getDeliveryLinesUseCase = getDeliveryLinesUseCase;
    this.getDeliveryLineTagsUseCase = getDeliveryLineTagsUseCase;
    this.updateDeliveryLinesUseCase = updateDeliveryLinesUseCase;
    this.checkGmvUseCase = checkGmvUseCase;
    this.appAnalytics = appAnalytics;
  }

  /**
   * Each call resolves every provider again and builds a new view model. The argument order must
   * match the DeliveryCheckItemsViewModel constructor, which takes the DeliveryViewModel first and
   * then the lines, tags, update, GMV check and analytics dependencies.
   */
  @Override
  public DeliveryCheckItemsViewModel create(DeliveryViewModel deliveryViewModel) {
    return new DeliveryCheckItemsViewModel(deliveryViewModel, getDeliveryLinesUseCase.get(), getDeliveryLineTagsUseCase.get(), updateDeliveryLinesUseCase.get(), checkGmvUseCase.get(), appAnalytics.get());
  }
}
