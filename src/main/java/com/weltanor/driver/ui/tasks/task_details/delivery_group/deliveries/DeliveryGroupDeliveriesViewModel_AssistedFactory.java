/*
 * Creates DeliveryGroupDeliveriesViewModel objects that combine a DeliveryGroupViewModel given at
 * call time with four injected use-case objects. The constructor only stores Providers. Each
 * create call pulls one instance from every Provider and forwards those instances, with the parent
 * view model, in constructor order.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries;

import com.weltanor.domain.task_details.delivery.DeliveryFailedUseCase;
import com.weltanor.domain.task_details.delivery.DeliveryGroupFailedUseCase;
import com.weltanor.domain.task_details.delivery.DeliveryReceivedUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryGroupDeliveriesUseCase;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DeliveryGroupDeliveriesViewModel_AssistedFactory implements DeliveryGroupDeliveriesViewModel.Factory {
  /**
   * Provider fields put off resolution until create runs, so building this factory never creates a
   * use case.
   */
  private final Provider<GetDeliveryGroupDeliveriesUseCase> getDeliveryGroupDeliveriesUseCase;

  private final Provider<DeliveryReceivedUseCase> deliveryReceivedUseCase;

  private final Provider<DeliveryFailedUseCase> deliveryFailedUseCase;

  private final Provider<DeliveryGroupFailedUseCase> deliveryGroupFailedUseCase;

  @Inject
  public DeliveryGroupDeliveriesViewModel_AssistedFactory(
      Provider<GetDeliveryGroupDeliveriesUseCase> getDeliveryGroupDeliveriesUseCase,
      Provider<DeliveryReceivedUseCase> deliveryReceivedUseCase,
      Provider<DeliveryFailedUseCase> deliveryFailedUseCase,
      Provider<DeliveryGroupFailedUseCase> deliveryGroupFailedUseCase) {
    this.getDeliveryGroupDeliveriesUseCase = getDeliveryGroupDeliveriesUseCase;
    this.deliveryReceivedUseCase = deliveryReceivedUseCase;
    this.deliveryFailedUseCase = deliveryFailedUseCase;
    this.deliveryGroupFailedUseCase = deliveryGroupFailedUseCase;
  }

  @Override
  public DeliveryGroupDeliveriesViewModel create(DeliveryGroupViewModel deliveryGroupViewModel) {
    // The parent view model goes first, then the four use cases in field order. The types all
    // differ, so reordering them fails to compile instead of wiring the wrong object.
    return new DeliveryGroupDeliveriesViewModel(deliveryGroupViewModel, getDeliveryGroupDeliveriesUseCase.get(), deliveryReceivedUseCase.get(), deliveryFailedUseCase.get(), deliveryGroupFailedUseCase.get());
  }
}
