/*
 * Builds MainViewModel instances from ten dependencies, each held as a provider. The constructor
 * and create only store the providers, and nothing is resolved until get runs. get asks every
 * provider once and hands the results, in a fixed order, to newInstance, which calls the
 * MainViewModel constructor. newInstance can also be used alone when the dependencies are already
 * at hand, bypassing the providers. Only the stored providers persist between calls, so each get
 * yields a new view model, while sharing of the dependencies is decided by each provider.
 */
package com.weltanor.driver.ui;

import com.weltanor.data.repositories.UrlCreator;
import com.weltanor.domain.DelayOptionalUpdateUseCase;
import com.weltanor.domain.ShouldShowOptionalUpdateUseCase;
import com.weltanor.domain.UpdateDeviceTokenUseCase;
import com.weltanor.domain.banners.GetBannerMessageUseCase;
import com.weltanor.domain.profile.GetHeaderProfileUseCase;
import com.weltanor.domain.user.ClearLocalDataSourceUseCase;
import com.weltanor.domain.user.IsUserLoggedInUseCase;
import com.weltanor.domain.user.LogoutUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are held rather than values so that each dependency is looked up only when get
   * builds a view model. All ten fields are final and set once by the constructor.
   */
  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<UpdateDeviceTokenUseCase> updateDeviceTokenUseCaseProvider;

  private final Provider<DelayOptionalUpdateUseCase> delayOptionalUpdateUseCaseProvider;

  private final Provider<ShouldShowOptionalUpdateUseCase> shouldShowOptionalUpdateUseCaseProvider;

  private final Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider;

  private final Provider<GetHeaderProfileUseCase> getHeaderProfileUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetBannerMessageUseCase> getBannerMessageUseCaseProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Only stores the ten providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public MainViewModel_Factory(Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<UpdateDeviceTokenUseCase> updateDeviceTokenUseCaseProvider,
      Provider<DelayOptionalUpdateUseCase> delayOptionalUpdateUseCaseProvider,
      Provider<ShouldShowOptionalUpdateUseCase> shouldShowOptionalUpdateUseCaseProvider,
      Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider,
      Provider<GetHeaderProfileUseCase> getHeaderProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetBannerMessageUseCase> getBannerMessageUseCaseProvider,
      Provider<UrlCreator> urlCreatorProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.updateDeviceTokenUseCaseProvider = updateDeviceTokenUseCaseProvider;
    this.delayOptionalUpdateUseCaseProvider = delayOptionalUpdateUseCaseProvider;
    this.shouldShowOptionalUpdateUseCaseProvider = shouldShowOptionalUpdateUseCaseProvider;
    this.clearLocalDataSourceUseCaseProvider = clearLocalDataSourceUseCaseProvider;
    this.getHeaderProfileUseCaseProvider = getHeaderProfileUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getBannerMessageUseCaseProvider = getBannerMessageUseCaseProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public MainViewModel get() {
    // Each provider's get is called once per call, left to right, so a provider that throws stops
    // construction before any view model exists. The argument order follows newInstance's
    // parameter list.
    return newInstance(isUserLoggedInUseCaseProvider.get(), updateDeviceTokenUseCaseProvider.get(), delayOptionalUpdateUseCaseProvider.get(), shouldShowOptionalUpdateUseCaseProvider.get(), clearLocalDataSourceUseCaseProvider.get(), getHeaderProfileUseCaseProvider.get(), logoutUseCaseProvider.get(), getBannerMessageUseCaseProvider.get(), urlCreatorProvider.get(), appAnalyticsProvider.get());
  }

  /**
   * Same as the constructor: each call returns a new factory holding the given providers, with no
   * caching.
   */
  public static MainViewModel_Factory create(
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<UpdateDeviceTokenUseCase> updateDeviceTokenUseCaseProvider,
      Provider<DelayOptionalUpdateUseCase> delayOptionalUpdateUseCaseProvider,
      Provider<ShouldShowOptionalUpdateUseCase> shouldShowOptionalUpdateUseCaseProvider,
      Provider<ClearLocalDataSourceUseCase> clearLocalDataSourceUseCaseProvider,
      Provider<GetHeaderProfileUseCase> getHeaderProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetBannerMessageUseCase> getBannerMessageUseCaseProvider,
      Provider<UrlCreator> urlCreatorProvider, Provider<AppAnalytics> appAnalyticsProvider) {
    return new MainViewModel_Factory(isUserLoggedInUseCaseProvider, updateDeviceTokenUseCaseProvider, delayOptionalUpdateUseCaseProvider, shouldShowOptionalUpdateUseCaseProvider, clearLocalDataSourceUseCaseProvider, getHeaderProfileUseCaseProvider, logoutUseCaseProvider, getBannerMessageUseCaseProvider, urlCreatorProvider, appAnalyticsProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, with no providers involved. get
   * delegates here, so both paths share one construction call.
   */
  public static MainViewModel newInstance(IsUserLoggedInUseCase isUserLoggedInUseCase,
      UpdateDeviceTokenUseCase updateDeviceTokenUseCase,
      DelayOptionalUpdateUseCase delayOptionalUpdateUseCase,
      ShouldShowOptionalUpdateUseCase shouldShowOptionalUpdateUseCase,
      ClearLocalDataSourceUseCase clearLocalDataSourceUseCase,
      GetHeaderProfileUseCase getHeaderProfileUseCase, LogoutUseCase logoutUseCase,
      GetBannerMessageUseCase getBannerMessageUseCase, UrlCreator urlCreator,
      AppAnalytics appAnalytics) {
    return new MainViewModel(isUserLoggedInUseCase, updateDeviceTokenUseCase, delayOptionalUpdateUseCase, shouldShowOptionalUpdateUseCase, clearLocalDataSourceUseCase, getHeaderProfileUseCase, logoutUseCase, getBannerMessageUseCase, urlCreator, appAnalytics);
  }
}
