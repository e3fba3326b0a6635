/*
 * A Dagger Factory that produces PicklistConfirmationViewModel_AssistedFactory objects. It keeps
 * the two use-case Providers it was built with. On every get it passes those Providers themselves,
 * not values drawn from them, into a new assisted factory, so no use case is created here. create
 * builds this Factory, and newInstance is the static construction step that get delegates to.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation;

import com.weltanor.domain.task_details.pickup.picklist.GetPicklistStatusUseCase;
import com.weltanor.domain.task_details.pickup.picklist.RequestApprovalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicklistConfirmationViewModel_AssistedFactory_Factory implements Factory<PicklistConfirmationViewModel_AssistedFactory> {
  private final Provider<GetPicklistStatusUseCase> getPicklistStatusUseCaseProvider;

  private final Provider<RequestApprovalUseCase> requestApprovalUseCaseProvider;

  public PicklistConfirmationViewModel_AssistedFactory_Factory(
      Provider<GetPicklistStatusUseCase> getPicklistStatusUseCaseProvider,
      Provider<RequestApprovalUseCase> requestApprovalUseCaseProvider) {
    this.getPicklistStatusUseCaseProvider = getPicklistStatusUseCaseProvider;
    this.requestApprovalUseCaseProvider = requestApprovalUseCaseProvider;
  }

  @Override
  public PicklistConfirmationViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory and nothing is cached here, so any reuse must come
    // from the scope of the binding around it.
    return newInstance(getPicklistStatusUseCaseProvider, requestApprovalUseCaseProvider);
  }

  public static PicklistConfirmationViewModel_AssistedFactory_Factory create(
      Provider<GetPicklistStatusUseCase> getPicklistStatusUseCaseProvider,
      Provider<RequestApprovalUseCase> requestApprovalUseCaseProvider) {
    return new PicklistConfirmationViewModel_AssistedFactory_Factory(getPicklistStatusUseCaseProvider, requestApprovalUseCaseProvider);
  }

  /**
   * Handing over the Providers rather than their values delays use-case creation until the
   * assisted factory's create runs for an order id.
   */
  public static PicklistConfirmationViewModel_AssistedFactory newInstance(
      Provider<GetPicklistStatusUseCase> getPicklistStatusUseCaseProvider,
      Provider<RequestApprovalUseCase> requestApprovalUseCaseProvider) {
    return new PicklistConfirmationViewModel_AssistedFactory(getPicklistStatusUseCaseProvider, requestApprovalUseCaseProvider);
  }
}
