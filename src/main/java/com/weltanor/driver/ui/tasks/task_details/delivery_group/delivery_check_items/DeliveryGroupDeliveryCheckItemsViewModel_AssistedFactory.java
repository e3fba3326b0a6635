/*
 * Builds a check-items view model from one runtime argument, the parent group view model, and five
 * dependencies supplied by injection. The constructor stores only providers. create pulls a value
 * from each provider at call time, so every create call gets whatever those providers return at
 * that moment. Code that holds the Factory interface supplies groupVM itself.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items;

import com.weltanor.domain.task_details.delivery.CheckGmvUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryLineTagsUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryLinesUseCase;
import com.weltanor.domain.task_details.delivery.UpdateDeliveryLinesUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory implements DeliveryGroupDeliveryCheckItemsViewModel.Factory {
  private final Provider<GetDeliveryLinesUseCase> getDeliveryLinesUseCase;

  private final Provider<GetDeliveryLineTagsUseCase> getDeliveryLineTagsUseCase;

  private final Provider<UpdateDeliveryLinesUseCase> updateDeliveryLinesUseCase;

  private final Provider<CheckGmvUseCase> checkGmvUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  // With @Inject, Dagger can build this factory directly from the five providers.
  @Inject
  public DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory(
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

  @Override
  public DeliveryGroupDeliveryCheckItemsViewModel create(DeliveryGroupViewModel groupVM) {
    // The argument order must match the view model's constructor: groupVM first, then the four use
    // cases and analytics in field order. groupVM is passed on with no null check.
    return new DeliveryGroupDeliveryCheckItemsViewModel(groupVM, getDeliveryLinesUseCase.get(), getDeliveryLineTagsUseCase.get(), updateDeliveryLinesUseCase.get(), checkGmvUseCase.get(), appAnalytics.get());
  }
}
