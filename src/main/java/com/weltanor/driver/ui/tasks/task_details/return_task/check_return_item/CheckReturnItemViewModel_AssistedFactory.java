/*
 * Builds CheckReturnItemViewModel instances from a parent ReturnTaskViewModel given at call time,
 * plus three use cases and an analytics object resolved from injected providers. The providers are
 * stored once. Each create fetches one value from each of the four and builds a new view model
 * with them.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item;

import com.weltanor.domain.task_details.return_task.GetReturnItemUseCase;
import com.weltanor.domain.task_details.return_task.GetReturnReasonTagsUseCase;
import com.weltanor.domain.task_details.return_task.UpdateReturnItemDeliveryLinesUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CheckReturnItemViewModel_AssistedFactory implements CheckReturnItemViewModel.Factory {
  private final Provider<GetReturnItemUseCase> getReturnItemUseCase;

  private final Provider<GetReturnReasonTagsUseCase> getReturnReasonTagsUseCase;

  private final Provider<UpdateReturnItemDeliveryLinesUseCase> updateReturnItemDeliveryLinesUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  @Inject
  public CheckReturnItemViewModel_AssistedFactory(
      Provider<GetReturnItemUseCase> getReturnItemUseCase,
      Provider<GetReturnReasonTagsUseCase> getReturnReasonTagsUseCase,
      Provider<UpdateReturnItemDeliveryLinesUseCase> updateReturnItemDeliveryLinesUseCase,
      Provider<AppAnalytics> appAnalytics) {
    this.getReturnItemUseCase = getReturnItemUseCase;
    this.getReturnReasonTagsUseCase = getReturnReasonTagsUseCase;
    this.updateReturnItemDeliveryLinesUseCase = updateReturnItemDeliveryLinesUseCase;
    this.appAnalytics = appAnalytics;
  }

  /**
   * The parent is forwarded without checks as the first argument. The four dependencies are
   * fetched in the order the view model constructor takes them, so each view model receives
   * whatever the four providers return at that moment.
   */
  @Override
  public CheckReturnItemViewModel create(ReturnTaskViewModel parentViewModel) {
    return new CheckReturnItemViewModel(parentViewModel, getReturnItemUseCase.get(), getReturnReasonTagsUseCase.get(), updateReturnItemDeliveryLinesUseCase.get(), appAnalytics.get());
  }
}
