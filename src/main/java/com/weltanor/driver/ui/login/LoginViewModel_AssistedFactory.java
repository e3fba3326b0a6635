/*
 * Builds LoginViewModel instances for a caller-supplied screen name, combining that name with four
 * dependencies held as providers rather than as resolved values.
 */
package com.weltanor.driver.ui.login;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.weltanor.domain.user.LoginUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements LoginViewModel.Factory {
  private final Provider<AppAnalytics> appAnalytics;

  private final Provider<LoginUseCase> loginUseCase;

  private final Provider<FirebaseCrashlytics> firebaseCrashlytics;

  private final Provider<FieldsValidator> fieldsValidator;

  @Inject
  public LoginViewModel_AssistedFactory(Provider<AppAnalytics> appAnalytics,
      Provider<LoginUseCase> loginUseCase, Provider<FirebaseCrashlytics> firebaseCrashlytics,
      Provider<FieldsValidator> fieldsValidator) {
    this.appAnalytics = appAnalytics;
    this.loginUseCase = loginUseCase;
    this.firebaseCrashlytics = firebaseCrashlytics;
    this.fieldsValidator = fieldsValidator;
  }

  /**
   * Every create call fetches each of the four providers again, so whether two view models share
   * an analytics, login use case, crash reporter or validator instance depends only on how each
   * provider is scoped; the screen name is passed first, ahead of those four.
   */
  @Override
  public LoginViewModel create(String screenName) {
    return new LoginViewModel(screenName, appAnalytics.get(), loginUseCase.get(), firebaseCrashlytics.get(), fieldsValidator.get());
  }
}
