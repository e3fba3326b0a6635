/*
 * Dagger factory that produces ReturnStartViewModel_AssistedFactory objects. It keeps seven
 * providers, one per dependency of ReturnStartViewModel, and passes those providers unchanged to
 * each new assisted factory. Because no get() is called on them here, none of the use cases or
 * analytics objects is created when this factory or its product is built. They are resolved only
 * when the assisted factory's create runs.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_start;

import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase;
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase;
import com.weltanor.domain.task_details.return_task.GetReturnTaskDetailsUseCase;
import com.weltanor.domain.task_details.return_task.SetPendingItemStatusUseCase;
import com.weltanor.domain.task_details.return_task.StartReturnUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.app_analytics.ExtendReturnAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnStartViewModel_AssistedFactory_Factory implements Factory<ReturnStartViewModel_AssistedFactory> {
  // The seven provider fields follow the same order as the assisted factory's constructor
  // parameters. That order is relied on positionally in get, create and newInstance.
  private final Provider<GetReturnTaskDetailsUseCase> getReturnTaskDetailsUseCaseProvider;

  private final Provider<StartReturnUseCase> startReturnUseCaseProvider;

  private final Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider;

  private final Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider;

  private final Provider<SetPendingItemStatusUseCase> setPendingItemStatusUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<ExtendReturnAnalytics> extendReturnAnalyticsProvider;

  // Only stores the providers. Nothing is validated, so a null provider is kept as is and only
  // shows up once the built assisted factory calls get() on it.
  public ReturnStartViewModel_AssistedFactory_Factory(
      Provider<GetReturnTaskDetailsUseCase> getReturnTaskDetailsUseCaseProvider,
      Provider<StartReturnUseCase> startReturnUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider,
      Provider<SetPendingItemStatusUseCase> setPendingItemStatusUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<ExtendReturnAnalytics> extendReturnAnalyticsProvider) {
    this.getReturnTaskDetailsUseCaseProvider = getReturnTaskDetailsUseCaseProvider;
    this.startReturnUseCaseProvider = startReturnUseCaseProvider;
    this.getRadiusRestrictionUseCaseProvider = getRadiusRestrictionUseCaseProvider;
    this.getPopupNotificationUseCaseProvider = getPopupNotificationUseCaseProvider;
    this.setPendingItemStatusUseCaseProvider = setPendingItemStatusUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.extendReturnAnalyticsProvider = extendReturnAnalyticsProvider;
  }

  @Override
  public ReturnStartViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory from the same seven providers. This Factory keeps no
    // cached instance, so any single shared copy has to come from the scope of the binding that
    // uses it.
    return newInstance(getReturnTaskDetailsUseCaseProvider, startReturnUseCaseProvider, getRadiusRestrictionUseCaseProvider, getPopupNotificationUseCaseProvider, setPendingItemStatusUseCaseProvider, appAnalyticsProvider, extendReturnAnalyticsProvider);
  }

  // Static entry point that wraps the seven providers in a new Factory. It does the same work as
  // the constructor, in the same parameter order.
  public static ReturnStartViewModel_AssistedFactory_Factory create(
      Provider<GetReturnTaskDetailsUseCase> getReturnTaskDetailsUseCaseProvider,
      Provider<StartReturnUseCase> startReturnUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider,
      Provider<SetPendingItemStatusUseCase> setPendingItemStatusUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<ExtendReturnAnalytics> extendReturnAnalyticsProvider) {
    return new ReturnStartViewModel_AssistedFactory_Factory(getReturnTaskDetailsUseCaseProvider, startReturnUseCaseProvider, getRadiusRestrictionUseCaseProvider, getPopupNotificationUseCaseProvider, setPendingItemStatusUseCaseProvider, appAnalyticsProvider, extendReturnAnalyticsProvider);
  }

  // Static path to a ready assisted factory without an instance of this Factory. get delegates to
  // it. Swapping two same-typed arguments here would not be caught by the compiler only if their
  // types matched, and none of the seven types repeat.
  public static ReturnStartViewModel_AssistedFactory newInstance(
      Provider<GetReturnTaskDetailsUseCase> getReturnTaskDetailsUseCaseProvider,
      Provider<StartReturnUseCase> startReturnUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider,
      Provider<SetPendingItemStatusUseCase> setPendingItemStatusUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<ExtendReturnAnalytics> extendReturnAnalyticsProvider) {
    return new ReturnStartViewModel_AssistedFactory(getReturnTaskDetailsUseCaseProvider, startReturnUseCaseProvider, getRadiusRestrictionUseCaseProvider, getPopupNotificationUseCaseProvider, setPendingItemStatusUseCaseProvider, appAnalyticsProvider, extendReturnAnalyticsProvider);
  }
}
