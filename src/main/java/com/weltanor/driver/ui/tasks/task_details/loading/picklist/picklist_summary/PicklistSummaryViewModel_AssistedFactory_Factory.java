/*
 * A Dagger Factory that produces PicklistSummaryViewModel_AssistedFactory objects from the two
 * use-case Providers it keeps. get passes the Providers themselves, not instances drawn from them,
 * into a fresh assisted factory, so use cases are created only when that factory's create runs.
 * create builds this Factory; newInstance is the static step that performs the construction.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary;

import com.weltanor.domain.task_details.pickup.picklist.ConfirmPicklistSummaryUseCase;
import com.weltanor.domain.task_details.pickup.picklist.GetPicklistSummaryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicklistSummaryViewModel_AssistedFactory_Factory implements Factory<PicklistSummaryViewModel_AssistedFactory> {
  private final Provider<GetPicklistSummaryUseCase> getPicklistSummaryUseCaseProvider;

  private final Provider<ConfirmPicklistSummaryUseCase> confirmPicklistSummaryUseCaseProvider;

  public PicklistSummaryViewModel_AssistedFactory_Factory(
      Provider<GetPicklistSummaryUseCase> getPicklistSummaryUseCaseProvider,
      Provider<ConfirmPicklistSummaryUseCase> confirmPicklistSummaryUseCaseProvider) {
    this.getPicklistSummaryUseCaseProvider = getPicklistSummaryUseCaseProvider;
    this.confirmPicklistSummaryUseCaseProvider = confirmPicklistSummaryUseCaseProvider;
  }

  @Override
  public PicklistSummaryViewModel_AssistedFactory get() {
    // A new assisted factory is returned on every get; nothing here caches it, so sharing one
    // across fragments depends on the scope of the enclosing binding.
    return newInstance(getPicklistSummaryUseCaseProvider, confirmPicklistSummaryUseCaseProvider);
  }

  public static PicklistSummaryViewModel_AssistedFactory_Factory create(
      Provider<GetPicklistSummaryUseCase> getPicklistSummaryUseCaseProvider,
      Provider<ConfirmPicklistSummaryUseCase> confirmPicklistSummaryUseCaseProvider) {
    return new PicklistSummaryViewModel_AssistedFactory_Factory(getPicklistSummaryUseCaseProvider, confirmPicklistSummaryUseCaseProvider);
  }

  /**
   * Because Providers rather than use-case values are handed over, a provider that yields new
   * objects gives each summary view model its own use cases.
   */
  public static PicklistSummaryViewModel_AssistedFactory newInstance(
      Provider<GetPicklistSummaryUseCase> getPicklistSummaryUseCaseProvider,
      Provider<ConfirmPicklistSummaryUseCase> confirmPicklistSummaryUseCaseProvider) {
    return new PicklistSummaryViewModel_AssistedFactory(getPicklistSummaryUseCaseProvider, confirmPicklistSummaryUseCaseProvider);
  }
}
