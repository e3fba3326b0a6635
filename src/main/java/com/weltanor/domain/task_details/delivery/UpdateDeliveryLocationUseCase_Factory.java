/*
 * Constructs UpdateDeliveryLocationUseCase with a DeliveryFeedbackRepository drawn from a stored
 * provider. This location update therefore depends on the feedback repository, not the deliveries
 * one. The provider is captured by create() or the constructor and consulted only inside get(),
 * which delegates to newInstance for the actual construction.
 */
package com.weltanor.domain.task_details.delivery;

import com.weltanor.data.repositories.delivery_feedback.DeliveryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeliveryLocationUseCase_Factory implements Factory<UpdateDeliveryLocationUseCase> {
  private final Provider<DeliveryFeedbackRepository> deliveryFeedbackRepositoryProvider;

  public UpdateDeliveryLocationUseCase_Factory(
      Provider<DeliveryFeedbackRepository> deliveryFeedbackRepositoryProvider) {
    this.deliveryFeedbackRepositoryProvider = deliveryFeedbackRepositoryProvider;
  }

  @Override
  public UpdateDeliveryLocationUseCase get() {
    // Every call here produces a fresh use case.
    return newInstance(deliveryFeedbackRepositoryProvider.get());
  }

  public static UpdateDeliveryLocationUseCase_Factory create(
      Provider<DeliveryFeedbackRepository> deliveryFeedbackRepositoryProvider) {
    return new UpdateDeliveryLocationUseCase_Factory(deliveryFeedbackRepositoryProvider);
  }

  public static UpdateDeliveryLocationUseCase newInstance(
      DeliveryFeedbackRepository deliveryFeedbackRepository) {
    return new UpdateDeliveryLocationUseCase(deliveryFeedbackRepository);
  }
}
