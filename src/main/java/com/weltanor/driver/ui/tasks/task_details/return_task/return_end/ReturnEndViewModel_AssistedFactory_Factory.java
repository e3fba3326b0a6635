/*
 * Supplies ReturnEndViewModel_AssistedFactory objects as a Dagger Factory from two stored
 * providers, one for EndReturnUseCase and one for AppAnalytics. Both get and the static
 * newInstance end in the assisted factory's constructor, while create builds this Factory itself.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_end;

import com.weltanor.domain.task_details.return_task.EndReturnUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnEndViewModel_AssistedFactory_Factory implements Factory<ReturnEndViewModel_AssistedFactory> {
  private final Provider<EndReturnUseCase> endReturnUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public ReturnEndViewModel_AssistedFactory_Factory(
      Provider<EndReturnUseCase> endReturnUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.endReturnUseCaseProvider = endReturnUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public ReturnEndViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory; the two providers are shared between them and are
    // not resolved here.
    return newInstance(endReturnUseCaseProvider, appAnalyticsProvider);
  }

  public static ReturnEndViewModel_AssistedFactory_Factory create(
      Provider<EndReturnUseCase> endReturnUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new ReturnEndViewModel_AssistedFactory_Factory(endReturnUseCaseProvider, appAnalyticsProvider);
  }

  public static ReturnEndViewModel_AssistedFactory newInstance(
      Provider<EndReturnUseCase> endReturnUseCase, Provider<AppAnalytics> appAnalytics) {
    // The providers go in unresolved, so EndReturnUseCase and AppAnalytics are obtained only when
    // the assisted factory's create runs.
    return new ReturnEndViewModel_AssistedFactory(endReturnUseCase, appAnalytics);
  }
}
