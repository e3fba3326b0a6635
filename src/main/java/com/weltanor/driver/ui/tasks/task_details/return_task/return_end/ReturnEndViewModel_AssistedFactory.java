/*
 * Creates a ReturnEndViewModel from a ReturnTaskViewModel that the caller supplies, and resolves
 * the end-return use case and app analytics from injected providers on every create call.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_end;

import com.weltanor.domain.task_details.return_task.EndReturnUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReturnEndViewModel_AssistedFactory implements ReturnEndViewModel.Factory {
  private final Provider<EndReturnUseCase> endReturnUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  @Inject
  public ReturnEndViewModel_AssistedFactory(Provider<EndReturnUseCase> endReturnUseCase,
      Provider<AppAnalytics> appAnalytics) {
    this.endReturnUseCase = endReturnUseCase;
    this.appAnalytics = appAnalytics;
  }

  @Override
  public ReturnEndViewModel create(ReturnTaskViewModel returnTaskViewModel) {
    // The ReturnTaskViewModel reference is passed on unchecked, so the new view model works on
    // that same instance, and a null argument arrives as null.
    return new ReturnEndViewModel(returnTaskViewModel, endReturnUseCase.get(), appAnalytics.get());
  }
}
