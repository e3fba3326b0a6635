/*
 * Builds PicklistConfirmationViewModel instances, each pairing an order id from the caller with
 * two use cases from the injector. The two use-case Providers are kept from construction and read
 * only inside create. Each view model therefore receives whatever the providers hand out at the
 * moment it is built.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation;

import com.weltanor.domain.task_details.pickup.picklist.GetPicklistStatusUseCase;
import com.weltanor.domain.task_details.pickup.picklist.RequestApprovalUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PicklistConfirmationViewModel_AssistedFactory implements PicklistConfirmationViewModel.Factory {
  private final Provider<GetPicklistStatusUseCase> getPicklistStatusUseCase;

  private final Provider<RequestApprovalUseCase> requestApprovalUseCase;

  @Inject
  public PicklistConfirmationViewModel_AssistedFactory(
      Provider<GetPicklistStatusUseCase> getPicklistStatusUseCaseProvider,
      Provider<RequestApprovalUseCase> requestApprovalUseCaseProvider) {
    this.getPicklistStatusUseCase = getPicklistStatusUseCaseProvider;
    this.requestApprovalUseCase = requestApprovalUseCaseProvider;
  }

  @Override
  public PicklistConfirmationViewModel create(String orderId) {
    // orderId is passed on without a check, so a null or empty id reaches the view model
    // unchanged; each call asks both providers again, so whether calls share use-case instances
    // depends on how those providers are scoped.
    return new PicklistConfirmationViewModel(orderId, getPicklistStatusUseCase.get(), requestApprovalUseCase.get());
  }
}
