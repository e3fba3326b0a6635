/*
 * Creates PicklistSummaryViewModel instances from a PickupViewModel supplied at call time plus two
 * use cases drawn from stored Providers. In the confirmation and phone-number factories the
 * runtime argument is a String order id; here it is another view model. The providers are read
 * only when create runs.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary;

import com.weltanor.domain.task_details.pickup.picklist.ConfirmPicklistSummaryUseCase;
import com.weltanor.domain.task_details.pickup.picklist.GetPicklistSummaryUseCase;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PicklistSummaryViewModel_AssistedFactory implements PicklistSummaryViewModel.Factory {
  private final Provider<GetPicklistSummaryUseCase> getPicklistSummaryUseCase;

  private final Provider<ConfirmPicklistSummaryUseCase> confirmPicklistSummaryUseCase;

  @Inject
  public PicklistSummaryViewModel_AssistedFactory(
      Provider<GetPicklistSummaryUseCase> getPicklistSummaryUseCaseProvider,
      Provider<ConfirmPicklistSummaryUseCase> confirmPicklistSummaryUseCaseProvider) {
    this.getPicklistSummaryUseCase = getPicklistSummaryUseCaseProvider;
    this.confirmPicklistSummaryUseCase = confirmPicklistSummaryUseCaseProvider;
  }

  @Override
  public PicklistSummaryViewModel create(PickupViewModel pickupViewModel) {
    // pickupViewModel is passed on as the same reference without a check, so a null reaches the
    // constructor; both use cases are fetched again on every call.
    return new PicklistSummaryViewModel(pickupViewModel, getPicklistSummaryUseCase.get(), confirmPicklistSummaryUseCase.get());
  }
}
