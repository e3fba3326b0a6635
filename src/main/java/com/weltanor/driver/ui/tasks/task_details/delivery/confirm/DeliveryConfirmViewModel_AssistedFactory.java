/*
 * Builds DeliveryConfirmViewModel instances around a DeliveryViewModel that the caller passes in.
 * The payment, total-price and finish use cases, the fields validator and analytics are captured
 * as providers at construction. create resolves each one and hands them to the view-model
 * constructor after the DeliveryViewModel.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm;

import com.weltanor.domain.task_details.delivery.FinishDeliveryUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryTotalPriceUseCase;
import com.weltanor.domain.task_details.delivery.StartDeliveryPaymentUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DeliveryConfirmViewModel_AssistedFactory implements DeliveryConfirmViewModel.Factory {
  /**
   * Only the providers are stored, so resolution is deferred until create runs.
   */
  private final Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCase;

  private final Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCase;

  private final Provider<FinishDeliveryUseCase> finishDeliveryUseCase;

  private final Provider<FieldsValidator> fieldsValidator;

  private final Provider<AppAnalytics> appAnalytics;

  @Inject
  public DeliveryConfirmViewModel_AssistedFactory(
      Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCase,
      Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCase,
      Provider<FinishDeliveryUseCase> finishDeliveryUseCase,
      Provider<FieldsValidator> fieldsValidator, Provider<AppAnalytics> appAnalytics) {
    this.startDeliveryPaymentUseCase = startDeliveryPaymentUseCase;
    this.getDeliveryTotalPriceUseCase = getDeliveryTotalPriceUseCase;
    this.finishDeliveryUseCase = finishDeliveryUseCase;
    this.fieldsValidator = fieldsValidator;
    this.appAnalytics = appAnalytics;
  }

  /**
   * Each call resolves all five providers again and returns a new view model. The arguments must
   * stay in the constructor's order: DeliveryViewModel first, then payment, total price, finish,
   * validator and analytics.
   */
  @Override
  public DeliveryConfirmViewModel create(DeliveryViewModel deliveryViewModel) {
    return new DeliveryConfirmViewModel(deliveryViewModel, startDeliveryPaymentUseCase.get(), getDeliveryTotalPriceUseCase.get(), finishDeliveryUseCase.get(), fieldsValidator.get(), appAnalytics.get());
  }
}
