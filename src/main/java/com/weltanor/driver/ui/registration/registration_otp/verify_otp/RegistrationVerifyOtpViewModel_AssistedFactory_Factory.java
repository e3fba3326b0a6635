/*
 * A Dagger Factory that produces RegistrationVerifyOtpViewModel_AssistedFactory objects. It holds
 * one Provider for each of the six view-model dependencies and hands those same Provider objects
 * on to each new assisted factory. Nothing is resolved at this level. A component builds this
 * class through create, then calls get, and later calls that assisted factory's create with a view
 * state. Only that final step asks the providers for values. Because of this, adding or reordering
 * a dependency means changing the constructor, create, newInstance and get together, so their
 * parameter lists stay in the same order.
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp;

import com.weltanor.domain.UpdateDeviceTokenUseCase;
import com.weltanor.domain.user.GenerateOtpUseCase;
import com.weltanor.domain.user.LoginOtpUseCase;
import com.weltanor.domain.user.registration.GetRegistrationStageUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.app_analytics.LoginAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationVerifyOtpViewModel_AssistedFactory_Factory implements Factory<RegistrationVerifyOtpViewModel_AssistedFactory> {
  private final Provider<GenerateOtpUseCase> generateOtpUseCaseProvider;

  private final Provider<LoginOtpUseCase> loginOtpUseCaseProvider;

  private final Provider<UpdateDeviceTokenUseCase> updateDeviceTokenUseCaseProvider;

  private final Provider<GetRegistrationStageUseCase> getRegistrationStageUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  /**
   * Stores the six providers as given. The parameter order matches that of the assisted factory's
   * constructor, which get and newInstance rely on when forwarding them.
   */
  public RegistrationVerifyOtpViewModel_AssistedFactory_Factory(
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<LoginOtpUseCase> loginOtpUseCaseProvider,
      Provider<UpdateDeviceTokenUseCase> updateDeviceTokenUseCaseProvider,
      Provider<GetRegistrationStageUseCase> getRegistrationStageUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.generateOtpUseCaseProvider = generateOtpUseCaseProvider;
    this.loginOtpUseCaseProvider = loginOtpUseCaseProvider;
    this.updateDeviceTokenUseCaseProvider = updateDeviceTokenUseCaseProvider;
    this.getRegistrationStageUseCaseProvider = getRegistrationStageUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  @Override
  public RegistrationVerifyOtpViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory that shares the same six providers. Any caching of
    // the returned object must come from how the component wraps this factory.
    return newInstance(generateOtpUseCaseProvider, loginOtpUseCaseProvider, updateDeviceTokenUseCaseProvider, getRegistrationStageUseCaseProvider, appAnalyticsProvider, loginAnalyticsProvider);
  }

  /**
   * Static constructor the component uses to obtain this factory from its six providers. It
   * performs no resolution of its own.
   */
  public static RegistrationVerifyOtpViewModel_AssistedFactory_Factory create(
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<LoginOtpUseCase> loginOtpUseCaseProvider,
      Provider<UpdateDeviceTokenUseCase> updateDeviceTokenUseCaseProvider,
      Provider<GetRegistrationStageUseCase> getRegistrationStageUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new RegistrationVerifyOtpViewModel_AssistedFactory_Factory(generateOtpUseCaseProvider, loginOtpUseCaseProvider, updateDeviceTokenUseCaseProvider, getRegistrationStageUseCaseProvider, appAnalyticsProvider, loginAnalyticsProvider);
  }

  /**
   * Static path that builds the assisted factory straight from providers, without first creating
   * this class. get delegates here, so both routes produce identical assisted factories.
   */
  public static RegistrationVerifyOtpViewModel_AssistedFactory newInstance(
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<LoginOtpUseCase> loginOtpUseCaseProvider,
      Provider<UpdateDeviceTokenUseCase> updateDeviceTokenUseCaseProvider,
      Provider<GetRegistrationStageUseCase> getRegistrationStageUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new RegistrationVerifyOtpViewModel_AssistedFactory(generateOtpUseCaseProvider, loginOtpUseCaseProvider, updateDeviceTokenUseCaseProvider, getRegistrationStageUseCaseProvider, appAnalyticsProvider, loginAnalyticsProvider);
  }
}
