/*
 * Gives out DeliveryGroupDeliveriesViewModel_AssistedFactory objects through Dagger's Factory
 * interface. It holds four use-case Providers and, on each get, passes those same Provider
 * references into a new assisted factory, which leaves resolving the use cases to that factory's
 * create. The static create mirrors the constructor, and the static newInstance does the
 * construction for both get and outside callers.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries;

import com.weltanor.domain.task_details.delivery.DeliveryFailedUseCase;
import com.weltanor.domain.task_details.delivery.DeliveryGroupFailedUseCase;
import com.weltanor.domain.task_details.delivery.DeliveryReceivedUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryGroupDeliveriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryGroupDeliveriesViewModel_AssistedFactory_Factory implements Factory<DeliveryGroupDeliveriesViewModel_AssistedFactory> {
  /**
   * The four fields are set once and never reassigned, and every assisted factory this object
   * returns shares them.
   */
  private final Provider<GetDeliveryGroupDeliveriesUseCase> getDeliveryGroupDeliveriesUseCaseProvider;

  private final Provider<DeliveryReceivedUseCase> deliveryReceivedUseCaseProvider;

  private final Provider<DeliveryFailedUseCase> deliveryFailedUseCaseProvider;

  private final Provider<DeliveryGroupFailedUseCase> deliveryGroupFailedUseCaseProvider;

  public DeliveryGroupDeliveriesViewModel_AssistedFactory_Factory(
      Provider<GetDeliveryGroupDeliveriesUseCase> getDeliveryGroupDeliveriesUseCaseProvider,
      Provider<DeliveryReceivedUseCase> deliveryReceivedUseCaseProvider,
      Provider<DeliveryFailedUseCase> deliveryFailedUseCaseProvider,
      Provider<DeliveryGroupFailedUseCase> deliveryGroupFailedUseCaseProvider) {
    this.getDeliveryGroupDeliveriesUseCaseProvider = getDeliveryGroupDeliveriesUseCaseProvider;
    this.deliveryReceivedUseCaseProvider = deliveryReceivedUseCaseProvider;
    this.deliveryFailedUseCaseProvider = deliveryFailedUseCaseProvider;
    this.deliveryGroupFailedUseCaseProvider = deliveryGroupFailedUseCaseProvider;
  }

  @Override
  public DeliveryGroupDeliveriesViewModel_AssistedFactory get() {
    // Returns a distinct assisted factory per call, and because they all share the same Providers,
    // their view models draw from the same bindings.
    return newInstance(getDeliveryGroupDeliveriesUseCaseProvider, deliveryReceivedUseCaseProvider, deliveryFailedUseCaseProvider, deliveryGroupFailedUseCaseProvider);
  }

  /**
   * Only stores the Providers and calls none of them here, so their cost and any failure show up
   * later, at the assisted factory's create.
   */
  public static DeliveryGroupDeliveriesViewModel_AssistedFactory_Factory create(
      Provider<GetDeliveryGroupDeliveriesUseCase> getDeliveryGroupDeliveriesUseCaseProvider,
      Provider<DeliveryReceivedUseCase> deliveryReceivedUseCaseProvider,
      Provider<DeliveryFailedUseCase> deliveryFailedUseCaseProvider,
      Provider<DeliveryGroupFailedUseCase> deliveryGroupFailedUseCaseProvider) {
    return new DeliveryGroupDeliveriesViewModel_AssistedFactory_Factory(getDeliveryGroupDeliveriesUseCaseProvider, deliveryReceivedUseCaseProvider, deliveryFailedUseCaseProvider, deliveryGroupFailedUseCaseProvider);
  }

  /**
   * Passes Providers, not their values, which keeps use-case creation put off until each view
   * model is built.
   */
  public static DeliveryGroupDeliveriesViewModel_AssistedFactory newInstance(
      Provider<GetDeliveryGroupDeliveriesUseCase> getDeliveryGroupDeliveriesUseCaseProvider,
      Provider<DeliveryReceivedUseCase> deliveryReceivedUseCaseProvider,
      Provider<DeliveryFailedUseCase> deliveryFailedUseCaseProvider,
      Provider<DeliveryGroupFailedUseCase> deliveryGroupFailedUseCaseProvider) {
    return new DeliveryGroupDeliveriesViewModel_AssistedFactory(getDeliveryGroupDeliveriesUseCaseProvider, deliveryReceivedUseCaseProvider, deliveryFailedUseCaseProvider, deliveryGroupFailedUseCaseProvider);
  }
}
