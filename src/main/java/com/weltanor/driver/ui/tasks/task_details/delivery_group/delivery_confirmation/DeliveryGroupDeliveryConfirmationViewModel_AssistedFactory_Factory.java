/*
 * Supplies instances of the confirmation assisted factory to Dagger. create captures the five
 * providers once. Every get call passes those same providers to newInstance, which wraps them in a
 * new assisted factory. No provider is called here, so nothing behind them is built until that
 * factory's create runs. newInstance is static, so code holding the providers can make the
 * assisted factory directly without this wrapper.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation;

import com.weltanor.domain.task_details.delivery.FinishDeliveryGroupDeliveryUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryTotalPriceUseCase;
import com.weltanor.domain.task_details.delivery.StartDeliveryPaymentUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory_Factory implements Factory<DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory> {
  // The provider itself is stored, not its value, so the use case is resolved later, at each
  // create on the assisted factory.
  private final Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCaseProvider;

  private final Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCaseProvider;

  private final Provider<FinishDeliveryGroupDeliveryUseCase> finishDeliveryGroupDeliveryUseCaseProvider;

  private final Provider<FieldsValidator> fieldsValidatorProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory_Factory(
      Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCaseProvider,
      Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCaseProvider,
      Provider<FinishDeliveryGroupDeliveryUseCase> finishDeliveryGroupDeliveryUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.startDeliveryPaymentUseCaseProvider = startDeliveryPaymentUseCaseProvider;
    this.getDeliveryTotalPriceUseCaseProvider = getDeliveryTotalPriceUseCaseProvider;
    this.finishDeliveryGroupDeliveryUseCaseProvider = finishDeliveryGroupDeliveryUseCaseProvider;
    this.fieldsValidatorProvider = fieldsValidatorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory get() {
    // There is no caching, so each get call returns a distinct assisted factory that shares the
    // same five providers.
    return newInstance(startDeliveryPaymentUseCaseProvider, getDeliveryTotalPriceUseCaseProvider, finishDeliveryGroupDeliveryUseCaseProvider, fieldsValidatorProvider, appAnalyticsProvider);
  }

  public static DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory_Factory create(
      Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCaseProvider,
      Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCaseProvider,
      Provider<FinishDeliveryGroupDeliveryUseCase> finishDeliveryGroupDeliveryUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory_Factory(startDeliveryPaymentUseCaseProvider, getDeliveryTotalPriceUseCaseProvider, finishDeliveryGroupDeliveryUseCaseProvider, fieldsValidatorProvider, appAnalyticsProvider);
  }

  // Parameters follow the assisted factory's constructor order. Each Provider has a different type
  // argument, so passing two in the wrong order fails to compile.
  public static DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory newInstance(
      Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCaseProvider,
      Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCaseProvider,
      Provider<FinishDeliveryGroupDeliveryUseCase> finishDeliveryGroupDeliveryUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory(startDeliveryPaymentUseCaseProvider, getDeliveryTotalPriceUseCaseProvider, finishDeliveryGroupDeliveryUseCaseProvider, fieldsValidatorProvider, appAnalyticsProvider);
  }
}
