/*
 * Creates SplashViewModel instances for Dagger from four providers stored as fields. get resolves
 * each provider and passes the results to newInstance, which invokes the view model constructor.
 * create only builds a factory around the given providers. newInstance builds a view model from
 * dependencies that are already resolved.
 */
package com.weltanor.driver.ui.splash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.weltanor.domain.user.GetLoggedInUserUseCase;
import com.weltanor.domain.user.IsDriverCandidateUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<IsDriverCandidateUseCase> isDriverCandidateUseCaseProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public SplashViewModel_Factory(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<IsDriverCandidateUseCase> isDriverCandidateUseCaseProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.isDriverCandidateUseCaseProvider = isDriverCandidateUseCaseProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are called in the constructor's parameter order, once per view model built;
    // each binding's scope decides whether the instances are shared.
    return newInstance(getLoggedInUserUseCaseProvider.get(), isDriverCandidateUseCaseProvider.get(), crashlyticsProvider.get(), appAnalyticsProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<IsDriverCandidateUseCase> isDriverCandidateUseCaseProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    // No provider is checked here; a null one only fails when get dereferences it.
    return new SplashViewModel_Factory(getLoggedInUserUseCaseProvider, isDriverCandidateUseCaseProvider, crashlyticsProvider, appAnalyticsProvider);
  }

  public static SplashViewModel newInstance(GetLoggedInUserUseCase getLoggedInUserUseCase,
      IsDriverCandidateUseCase isDriverCandidateUseCase, FirebaseCrashlytics crashlytics,
      AppAnalytics appAnalytics) {
    // The arguments are forwarded unchanged and are not checked for null here.
    return new SplashViewModel(getLoggedInUserUseCase, isDriverCandidateUseCase, crashlytics, appAnalytics);
  }
}
