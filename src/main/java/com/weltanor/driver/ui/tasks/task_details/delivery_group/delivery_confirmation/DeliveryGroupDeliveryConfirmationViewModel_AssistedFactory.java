/*
 * Builds a confirmation view model from the parent group view model passed at call time and five
 * dependencies supplied by injection. The constructor stores providers only. create resolves all
 * five at once and passes them with groupVM to the view model's constructor. Because resolution
 * happens inside create, every view model built here gets whatever instances the providers hand
 * out at that moment, not ones fixed when the factory was made.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation;

import com.weltanor.domain.task_details.delivery.FinishDeliveryGroupDeliveryUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryTotalPriceUseCase;
import com.weltanor.domain.task_details.delivery.StartDeliveryPaymentUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory implements DeliveryGroupDeliveryConfirmationViewModel.Factory {
  private final Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCase;

  private final Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCase;

  private final Provider<FinishDeliveryGroupDeliveryUseCase> finishDeliveryGroupDeliveryUseCase;

  private final Provider<FieldsValidator> fieldsValidator;

  private final Provider<AppAnalytics> appAnalytics;

  // With @Inject, Dagger can construct this factory from the five providers without a separate
  // binding.
  @Inject
  public DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory(
      Provider<StartDeliveryPaymentUseCase> startDeliveryPaymentUseCase,
      Provider<GetDeliveryTotalPriceUseCase> getDeliveryTotalPriceUseCase,
      Provider<FinishDeliveryGroupDeliveryUseCase> finishDeliveryGroupDeliveryUseCase,
      Provider<FieldsValidator> fieldsValidator, Provider<AppAnalytics> appAnalytics) {
    this.startDeliveryPaymentUseCase = startDeliveryPaymentUseCase;
    this.getDeliveryTotalPriceUseCase = getDeliveryTotalPriceUseCase;
    this.finishDeliveryGroupDeliveryUseCase = finishDeliveryGroupDeliveryUseCase;
    this.fieldsValidator = fieldsValidator;
    this.appAnalytics = appAnalytics;
  }

  @Override
  public DeliveryGroupDeliveryConfirmationViewModel create(DeliveryGroupViewModel groupVM) {
    // The argument order matches the view model's constructor: groupVM, the three use cases, the
    // validator, then analytics. groupVM is passed on unchecked, so a null reaches the constructor
    // as is.
    return new DeliveryGroupDeliveryConfirmationViewModel(groupVM, startDeliveryPaymentUseCase.get(), getDeliveryTotalPriceUseCase.get(), finishDeliveryGroupDeliveryUseCase.get(), fieldsValidator.get(), appAnalytics.get());
  }
}
