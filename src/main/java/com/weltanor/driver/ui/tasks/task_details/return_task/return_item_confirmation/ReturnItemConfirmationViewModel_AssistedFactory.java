/*
 * Builds ReturnItemConfirmationViewModel instances. Each one combines a ReturnTaskViewModel passed
 * in at call time with a GetReturnItemConfirmation drawn from a provider.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation;

import com.weltanor.domain.task_details.return_task.GetReturnItemConfirmation;
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnItemConfirmationViewModel_AssistedFactory implements ReturnItemConfirmationViewModel.Factory {
  private final Provider<GetReturnItemConfirmation> getReturnItemConfirmation;

  @Inject
  public ReturnItemConfirmationViewModel_AssistedFactory(
      Provider<GetReturnItemConfirmation> getReturnItemConfirmation) {
    this.getReturnItemConfirmation = getReturnItemConfirmation;
  }

  @Override
  public ReturnItemConfirmationViewModel create(ReturnTaskViewModel viewModel) {
    // The use case is fetched from the provider on every create call. Whether two view models
    // share one use case therefore depends only on how that provider is bound.
    return new ReturnItemConfirmationViewModel(viewModel, getReturnItemConfirmation.get());
  }
}
