/*
 * Supplies DocumentsViewModel instances to Dagger. get resolves the documents use case and the
 * analytics object from their providers and passes them to newInstance, which calls the
 * constructor directly. create wraps the two providers without resolving either one.
 */
package com.weltanor.driver.ui.documents;

import com.weltanor.domain.GetDocumentsUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public DocumentsViewModel_Factory(Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.getDocumentsUseCaseProvider = getDocumentsUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Providers are resolved on every call, so each get builds a new view model; whether its
    // dependencies are shared depends on their scopes.
    return newInstance(getDocumentsUseCaseProvider.get(), appAnalyticsProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DocumentsViewModel_Factory(getDocumentsUseCaseProvider, appAnalyticsProvider);
  }

  public static DocumentsViewModel newInstance(GetDocumentsUseCase getDocumentsUseCase,
      AppAnalytics appAnalytics) {
    return new DocumentsViewModel(getDocumentsUseCase, appAnalytics);
  }
}
