/*
 * Builds RegistrationStageViewModel instances for Dagger from five providers held as fields. Each
 * call to get asks every provider for a value and hands the five results to newInstance, which
 * calls the view model constructor directly. The static create method only wraps providers into a
 * new factory. newInstance lets a caller that already holds the five dependencies build a view
 * model without providers.
 */
package com.weltanor.driver.ui.registration.registration_stage;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.weltanor.domain.user.ClearLocalDataSourceUseCase;
import com.weltanor.domain.user.GetIdentityUseCase;
import com.weltanor.domain.user.registration.GetRegistrationStageUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationStageViewModel_Factory implements Factory<RegistrationStageViewModel> {
  private final Provider<GetRegistrationStageUseCase> getRegistrationStageUseCaseProvider;

  private final Provider<GetIdentityUseCase> getIdentityUseCaseProvider;

  private final Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public RegistrationStageViewModel_Factory(
      Provider<GetRegistrationStageUseCase> getRegistrationStageUseCaseProvider,
      Provider<GetIdentityUseCase> getIdentityUseCaseProvider,
      Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.getRegistrationStageUseCaseProvider = getRegistrationStageUseCaseProvider;
    this.getIdentityUseCaseProvider = getIdentityUseCaseProvider;
    this.clearLocalDataSourceUseCaseProvider = clearLocalDataSourceUseCaseProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public RegistrationStageViewModel get() {
    // The arguments are fetched in constructor parameter order. Every call to get asks each
    // provider again, so whether two view models share a dependency depends on that provider's
    // Dagger scope, not on this factory.
    return newInstance(getRegistrationStageUseCaseProvider.get(), getIdentityUseCaseProvider.get(), clearLocalDataSourceUseCaseProvider.get(), crashlyticsProvider.get(), appAnalyticsProvider.get());
  }

  public static RegistrationStageViewModel_Factory create(
      Provider<GetRegistrationStageUseCase> getRegistrationStageUseCaseProvider,
      Provider<GetIdentityUseCase> getIdentityUseCaseProvider,
      Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    // The providers are stored without any check; a null provider only fails later, when get
    // dereferences it.
    return new RegistrationStageViewModel_Factory(getRegistrationStageUseCaseProvider, getIdentityUseCaseProvider, clearLocalDataSourceUseCaseProvider, crashlyticsProvider, appAnalyticsProvider);
  }

  public static RegistrationStageViewModel newInstance(
      GetRegistrationStageUseCase getRegistrationStageUseCase,
      GetIdentityUseCase getIdentityUseCase,
      ClearLocalDataSourceUseCase clearLocalDataSourceUseCase,
      FirebaseCrashlytics crashlytics, AppAnalytics appAnalytics) {
    // No null checks are made here, so the values reach the view model constructor exactly as
    // passed.
    return new RegistrationStageViewModel(getRegistrationStageUseCase, getIdentityUseCase, clearLocalDataSourceUseCase, crashlytics, appAnalytics);
  }
}
