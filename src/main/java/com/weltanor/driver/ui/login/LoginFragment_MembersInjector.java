/*
 * Fills a LoginFragment's analytics and view-model-factory fields from two providers, pulling
 * values from each provider on every injectMembers call.
 */
package com.weltanor.driver.ui.login;

import com.weltanor.driver.app_analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<LoginViewModel.Factory> viewModelFactoryProvider;

  public LoginFragment_MembersInjector(Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<LoginViewModel.Factory> viewModelFactoryProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create only wraps the two providers in a new injector; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<LoginViewModel.Factory> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(loginAnalyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each provider's get() runs at injection time, so a provider without a scope hands this
    // fragment its own instance; analytics is assigned before the factory.
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly, so a single field can be
   * assigned without building this injector.
   */
  public static void injectLoginAnalytics(LoginFragment instance, LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectViewModelFactory(LoginFragment instance,
      LoginViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
