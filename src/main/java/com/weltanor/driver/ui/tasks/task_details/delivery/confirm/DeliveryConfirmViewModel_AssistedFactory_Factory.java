/*
 * Supplies DeliveryConfirmViewModel_AssistedFactory objects as a Dagger Factory. The five
 * providers are stored at construction, either directly or through create. get forwards them
 * unchanged to newInstance, which wraps them in a new assisted factory. No use case, validator or
 * analytics object is resolved here; resolution happens only when the assisted factory's create is
 * called.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm;

import com.weltanor.domain.task_details.delivery.FinishDeliveryUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryTotalPriceUseCase;
import com.weltanor.domain.task_details.delivery.StartDeliveryPaymentUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryConfirmViewModel_AssistedFactory_Factory implements Factory<DeliveryConfirmViewModel_AssistedFactory> {
  /**
   * The field order mirrors the constructor and newInstance parameters, so keep all three aligned
   * when adding or removing a dependency.
   */
  private final Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCaseProvider;

  private final Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCaseProvider;

  private final Provider<FinishDeliveryUseCase> finishDeliveryUseCaseProvider;

  private final Provider<FieldsValidator> fieldsValidatorProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public DeliveryConfirmViewModel_AssistedFactory_Factory(
      Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCaseProvider,
      Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCaseProvider,
      Provider<FinishDeliveryUseCase> finishDeliveryUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.startDeliveryPaymentUseCaseProvider = startDeliveryPaymentUseCaseProvider;
    this.getDeliveryTotalPriceUseCaseProvider = getDeliveryTotalPriceUseCaseProvider;
    this.finishDeliveryUseCaseProvider = finishDeliveryUseCaseProvider;
    this.fieldsValidatorProvider = fieldsValidatorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  /**
   * Returns a new assisted factory on every call, and each one shares the same five provider
   * objects held by this instance.
   */
  @Override
  public DeliveryConfirmViewModel_AssistedFactory get() {
    return newInstance(startDeliveryPaymentUseCaseProvider, getDeliveryTotalPriceUseCaseProvider, finishDeliveryUseCaseProvider, fieldsValidatorProvider, appAnalyticsProvider);
  }

  /**
   * Static entry point that stores the providers in a new instance without calling get on any of
   * them.
   */
  public static DeliveryConfirmViewModel_AssistedFactory_Factory create(
      Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCaseProvider,
      Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCaseProvider,
      Provider<FinishDeliveryUseCase> finishDeliveryUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryConfirmViewModel_AssistedFactory_Factory(startDeliveryPaymentUseCaseProvider, getDeliveryTotalPriceUseCaseProvider, finishDeliveryUseCaseProvider, fieldsValidatorProvider, appAnalyticsProvider);
  }

  /**
   * Static, so a caller can build the assisted factory from its own providers without first
   * creating this Factory. The providers are passed through unresolved.
   */
  public static DeliveryConfirmViewModel_AssistedFactory newInstance(
      Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCaseProvider,
      Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCaseProvider,
      Provider<FinishDeliveryUseCase> finishDeliveryUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryConfirmViewModel_AssistedFactory(startDeliveryPaymentUseCaseProvider, getDeliveryTotalPriceUseCaseProvider, finishDeliveryUseCaseProvider, fieldsValidatorProvider, appAnalyticsProvider);
  }
}
