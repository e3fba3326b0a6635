/*
 * Supplies LoginViewModel_AssistedFactory objects to Dagger by holding the four providers that
 * factory needs and handing them over unchanged. get routes through newInstance, so the assisted
 * factory's constructor is called in one place. No provider is called in this class, which defers
 * fetching analytics, login use case, crash reporter and validator until the assisted factory's
 * create runs.
 */
package com.weltanor.driver.ui.login;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.weltanor.domain.user.LoginUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<FieldsValidator> fieldsValidatorProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.fieldsValidatorProvider = fieldsValidatorProvider;
  }

  /**
   * Each get call returns a new assisted factory; no caching happens in this class.
   */
  @Override
  public LoginViewModel_AssistedFactory get() {
    return newInstance(appAnalyticsProvider, loginUseCaseProvider, firebaseCrashlyticsProvider, fieldsValidatorProvider);
  }

  /**
   * create only wraps the providers in a new instance of this class; no assisted factory is built
   * until get runs.
   */
  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<AppAnalytics> appAnalyticsProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new LoginViewModel_AssistedFactory_Factory(appAnalyticsProvider, loginUseCaseProvider, firebaseCrashlyticsProvider, fieldsValidatorProvider);
  }

  /**
   * Passes the Provider objects themselves, not their values, so the assisted factory can fetch
   * values again for every view model it creates.
   */
  public static LoginViewModel_AssistedFactory newInstance(
      Provider<AppAnalytics> appAnalyticsProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FieldsValidator> fieldsValidatorProvider) {
    return new LoginViewModel_AssistedFactory(appAnalyticsProvider, loginUseCaseProvider, firebaseCrashlyticsProvider, fieldsValidatorProvider);
  }
}
