/*
 * Supplies CheckReturnItemViewModel_AssistedFactory to Dagger as a Factory. It holds four
 * providers, for three use cases and analytics, and each get hands those same providers to a new
 * assisted factory. No dependency is resolved until that factory's create runs. create builds this
 * factory from the providers, and newInstance builds the assisted factory directly for callers
 * that already have the providers.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item;

import com.weltanor.domain.task_details.return_task.GetReturnItemUseCase;
import com.weltanor.domain.task_details.return_task.GetReturnReasonTagsUseCase;
import com.weltanor.domain.task_details.return_task.UpdateReturnItemDeliveryLinesUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckReturnItemViewModel_AssistedFactory_Factory implements Factory<CheckReturnItemViewModel_AssistedFactory> {
  private final Provider<GetReturnItemUseCase> getReturnItemUseCaseProvider;

  private final Provider<GetReturnReasonTagsUseCase> getReturnReasonTagsUseCaseProvider;

  private final Provider<UpdateReturnItemDeliveryLinesUseCase> updateReturnItemDeliveryLinesUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Only stores the providers; none is called here, so building this factory resolves nothing.
   */
  public CheckReturnItemViewModel_AssistedFactory_Factory(
      Provider<GetReturnItemUseCase> getReturnItemUseCaseProvider,
      Provider<GetReturnReasonTagsUseCase> getReturnReasonTagsUseCaseProvider,
      Provider<UpdateReturnItemDeliveryLinesUseCase> updateReturnItemDeliveryLinesUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.getReturnItemUseCaseProvider = getReturnItemUseCaseProvider;
    this.getReturnReasonTagsUseCaseProvider = getReturnReasonTagsUseCaseProvider;
    this.updateReturnItemDeliveryLinesUseCaseProvider = updateReturnItemDeliveryLinesUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * Not cached: each call yields a distinct assisted factory, though all of them share the same
   * four providers and so see the same bindings.
   */
  @Override
  public CheckReturnItemViewModel_AssistedFactory get() {
    return newInstance(getReturnItemUseCaseProvider, getReturnReasonTagsUseCaseProvider, updateReturnItemDeliveryLinesUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Does the same as the constructor, offered as a static entry point.
   */
  public static CheckReturnItemViewModel_AssistedFactory_Factory create(
      Provider<GetReturnItemUseCase> getReturnItemUseCaseProvider,
      Provider<GetReturnReasonTagsUseCase> getReturnReasonTagsUseCaseProvider,
      Provider<UpdateReturnItemDeliveryLinesUseCase> updateReturnItemDeliveryLinesUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CheckReturnItemViewModel_AssistedFactory_Factory(getReturnItemUseCaseProvider, getReturnReasonTagsUseCaseProvider, updateReturnItemDeliveryLinesUseCaseProvider, appAnalyticsProvider);
  }

  /**
   * Static, and does nothing beyond construction: it forwards the four providers without calling
   * any of them.
   */
  public static CheckReturnItemViewModel_AssistedFactory newInstance(
      Provider<GetReturnItemUseCase> getReturnItemUseCaseProvider,
      Provider<GetReturnReasonTagsUseCase> getReturnReasonTagsUseCaseProvider,
      Provider<UpdateReturnItemDeliveryLinesUseCase> updateReturnItemDeliveryLinesUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CheckReturnItemViewModel_AssistedFactory(getReturnItemUseCaseProvider, getReturnReasonTagsUseCaseProvider, updateReturnItemDeliveryLinesUseCaseProvider, appAnalyticsProvider);
  }
}
