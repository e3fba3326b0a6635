/*
 * Builds ReturnStartViewModel instances from a ReturnTaskViewModel given at call time plus seven
 * dependencies drawn from providers. Those are five use cases (return task details, start return,
 * radius restriction, popup notification, pending item status) and two analytics objects. The
 * constructor only stores the providers; no dependency is resolved until create runs.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_start;

import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase;
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase;
import com.weltanor.domain.task_details.return_task.GetReturnTaskDetailsUseCase;
import com.weltanor.domain.task_details.return_task.SetPendingItemStatusUseCase;
import com.weltanor.domain.task_details.return_task.StartReturnUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.app_analytics.ExtendReturnAnalytics;
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnStartViewModel_AssistedFactory implements ReturnStartViewModel.Factory {
  // Each field is a provider rather than a value, so its dependency is looked up on each create
  // call instead of once at construction.
  private final Provider<GetReturnTaskDetailsUseCase> getReturnTaskDetailsUseCase;

  private final Provider<StartReturnUseCase> startReturnUseCase;

  private final Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCase;

  private final Provider<GetPopupNotificationUseCase> getPopupNotificationUseCase;

  private final Provider<SetPendingItemStatusUseCase> setPendingItemStatusUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  private final Provider<ExtendReturnAnalytics> extendReturnAnalytics;

  @Inject
  public ReturnStartViewModel_AssistedFactory(
      Provider<GetReturnTaskDetailsUseCase> getReturnTaskDetailsUseCase,
      Provider<StartReturnUseCase> startReturnUseCase,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCase,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCase,
      Provider<SetPendingItemStatusUseCase> setPendingItemStatusUseCase,
      Provider<AppAnalytics> appAnalytics, Provider<ExtendReturnAnalytics> extendReturnAnalytics) {
    this.getReturnTaskDetailsUseCase = getReturnTaskDetailsUseCase;
    this.startReturnUseCase = startReturnUseCase;
    this.getRadiusRestrictionUseCase = getRadiusRestrictionUseCase;
    this.getPopupNotificationUseCase = getPopupNotificationUseCase;
    this.setPendingItemStatusUseCase = setPendingItemStatusUseCase;
    this.appAnalytics = appAnalytics;
    this.extendReturnAnalytics = extendReturnAnalytics;
  }

  @Override
  public ReturnStartViewModel create(ReturnTaskViewModel viewModel) {
    // Argument order must match the ReturnStartViewModel constructor: the passed-in viewModel
    // comes first, then the seven dependencies in field order. Every get() runs on each call, so
    // two view models share a dependency only if its provider returns the same object.
    return new ReturnStartViewModel(viewModel, getReturnTaskDetailsUseCase.get(), startReturnUseCase.get(), getRadiusRestrictionUseCase.get(), getPopupNotificationUseCase.get(), setPendingItemStatusUseCase.get(), appAnalytics.get(), extendReturnAnalytics.get());
  }
}
